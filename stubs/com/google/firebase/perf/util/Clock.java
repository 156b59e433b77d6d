// Stand-in for Firebase Performance's Clock, which Firebase Performance's start-up
// (app.perf.PerfInitializer) creates and hands to AppStartTrace; the trace reads the time itself.
package com.google.firebase.perf.util;

public final class Clock {
}
