package s9;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class E2Test {
    @Test
    public void handlerRunsOnTheGivenLooper() {
        HandlerThread thread = new HandlerThread("other");
        thread.start();
        assertSame(thread.getLooper(), e_2.a(thread.getLooper()).getLooper());
        assertSame(Looper.getMainLooper(), e_2.a(Looper.getMainLooper()).getLooper());
        thread.quit();
        assertNotNull(e_2.mainDispatcher);
    }
}
