package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.OpenAudioFile;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    @After
    public void tearDown() {
        AppClass.firstLaunch = true;
        AppClass.sessionCount = 1;
    }

    // Interstitials requested so far: each one's "no fill" is logged by InterstitialAdManager.
    private static int adsRequested() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("interstitialAd").size();
    }

    @Test
    public void anInterstitialComesOnEverySessionCountPlusOneNavigationOnlyOnFirstLaunch() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppClass.sessionCount = 2;
        AdNavigator.adCounter = 2;
        int[] expected = {1, 1, 1, 2, 2, 2, 3};
        for (int ads : expected) {
            AdNavigator.navigateWithAd(from, OpenAudioFile.class, null, null, null, null, null);
            assertEquals(OpenAudioFile.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
            assertEquals(ads, adsRequested());
        }
        AppClass.firstLaunch = false;
        for (int i = 0; i < 4; i++) {
            AdNavigator.navigateWithAd(from, OpenAudioFile.class, null, null, null, null, null);
        }
        assertEquals(3, adsRequested());
    }

    @Test
    public void aFailedInterstitialLoadIsRetriedAfter2To64Seconds() {
        InterstitialAdManager manager = new InterstitialAdManager(Robolectric.buildActivity(Activity.class).setup().get());
        adsRequested();
        assertEquals(1, (int) manager.retryCount);
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            int before = (int) manager.retryCount;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 - 1));
            assertEquals(before, (int) manager.retryCount);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(before + 1, (int) manager.retryCount);
        }
    }
}
