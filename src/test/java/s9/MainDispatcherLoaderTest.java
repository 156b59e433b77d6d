/*
 * Checks that MainDispatcherLoader.asHandler gives a Handler on whatever looper it is passed,
 * either a background HandlerThread's or the main one, and that the static mainDispatcher is set.
 */
package s9;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDispatcherLoaderTest {
    @Test
    public void handlerRunsOnTheGivenLooper() {
        HandlerThread thread = new HandlerThread("other");
        thread.start();
        assertSame(thread.getLooper(), MainDispatcherLoader.asHandler(thread.getLooper()).getLooper());
        assertSame(Looper.getMainLooper(), MainDispatcherLoader.asHandler(Looper.getMainLooper()).getLooper());
        // quit() ends the background thread's looper once its handler has been checked.
        thread.quit();
        assertNotNull(MainDispatcherLoader.mainDispatcher);
    }
}
