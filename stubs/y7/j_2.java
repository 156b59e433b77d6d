// Stands in for Firebase Performance's helpers under their minified name y7.j_2: a(Context) tells
// whether the app is built debuggable, which PerfInitializer uses as the log-verbosely switch.
package y7;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class j_2 {
    public static boolean a(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
