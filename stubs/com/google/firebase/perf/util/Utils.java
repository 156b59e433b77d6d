// Stands in for Firebase Performance's helpers (Utils): isDebugLoggingEnabled(Context) tells whether
// the app is built debuggable, which PerfInitializer uses as the log-verbosely switch.
package com.google.firebase.perf.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class Utils {
    public static boolean isDebugLoggingEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
