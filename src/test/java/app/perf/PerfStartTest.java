/*
 * Checks, in a fresh Robolectric sandbox, that app start-up has already given the performance SDK
 * a session with a non-empty id. It then initialises Firebase again and checks three things: the
 * app-state monitor and the app-start trace are each registered exactly once as activity lifecycle
 * callbacks, the trace is bound to this application, and the session id has changed.
 */
package app.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.FirebaseApp;

// Its own sandbox (instrumentedPackages makes Robolectric build a separate class loader), so the
// process-wide performance state starts fresh here, as in a new app process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.perf")
public class PerfStartTest {
    @Test
    public void appStartRegistersPerfCallbacksOnceAndHandsTheSessionOn() {
        Application app = RuntimeEnvironment.getApplication();
        // The first session is read before re-initialisation so that its id can be compared with
        // the one that follows.
        PerfSession first = SessionManager.getInstance().session;
        assertTrue(first != null && !first.id.isEmpty());

        FirebaseApp.initializeApp(app); // Firebase initialised again: nothing is registered twice
        // Reads the framework's private callback list by reflection; Collections.frequency counts
        // by equals, so a duplicate registration would show as 2.
        List<Object> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertEquals(1, Collections.frequency(callbacks, AppStateMonitor.getInstance()));
        assertEquals(1, Collections.frequency(callbacks, AppStartTrace.instance));
        assertTrue(AppStartTrace.instance.isRegisteredForLifecycleCallbacks && AppStartTrace.instance.appContext == app);
        // Initialising again is expected to start a new session, so the id must differ from the
        // first one.
        assertNotEquals(first.id, SessionManager.getInstance().session.id);
    }
}
