// Stands in for kotlinx.coroutines-android's dispatcher over a Handler under its minified name s9.c_2.
// s9.e_2 builds one over the main-thread handler; nothing dispatches through it here.
package s9;

import android.os.Handler;

public final class c_2 extends d {
    public c_2(Handler handler) {
    }
}
