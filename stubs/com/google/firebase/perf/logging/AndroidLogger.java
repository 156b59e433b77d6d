// Stands in for Firebase Performance's logger (AndroidLogger): the type of PerfComponent.logger.
// Nothing is logged through it here, so it has no member.
package com.google.firebase.perf.logging;

public final class AndroidLogger {
}
