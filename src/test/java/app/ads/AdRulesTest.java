/*
 * Checks the interstitial rules of AdNavigator and InterstitialAdManager under Robolectric,
 * working through the static fields both of them read. The first test sets the session count and
 * the ad counter and navigates once to create the manager. It then swaps in an ad that is always
 * ready and counts how many navigations show it, first on first launch and then off it. The second
 * test steps the main looper's clock to each back-off time and checks when the load retries
 * happen.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;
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
        // Static fields outlive a single test, so they are reset here for the next one.
        AppClass.firstLaunch = true;
        AppClass.sessionCount = 1;
        AdNavigator.interstitialAdManager = null;
    }

    // Interstitials requested so far: each one's "no fill" is logged by InterstitialAdManager.
    private static int adsRequested() {
        // Runs pending main-thread work first, so loads that were posted have failed and logged
        // before the count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("interstitialAd").size();
    }

    @Test
    public void oneKeptInterstitialShowsOnEverySessionCountPlusOneNavigationOnlyOnFirstLaunch() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppClass.sessionCount = 2;
        AdNavigator.adCounter = 2;
        AdNavigator.interstitialAdManager = null;
        AdNavigator.navigateWithAd(from, OpenAudioFile.class, null, null, null, null, null);
        assertEquals(1, adsRequested());
        // The interstitial that manager loads comes in, as one from an ad server would.
        int[] shown = {0};
        AdNavigator.interstitialAdManager.interstitialAd = new MaxInterstitialAd("unit", from) {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void showAd() {
                shown[0]++;
            }
        };
        // These are the running totals after each of six navigations with session count 2. Ads
        // show on the third and the sixth, which is once every session count plus one navigations.
        int[] expected = {0, 0, 1, 1, 1, 2};
        for (int ads : expected) {
            AdNavigator.navigateWithAd(from, OpenAudioFile.class, null, null, null, null, null);
            assertEquals(OpenAudioFile.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
            assertEquals(ads, shown[0]);
        }
        // Off first launch, four more navigations show nothing, so the total stays at 2.
        AppClass.firstLaunch = false;
        for (int i = 0; i < 4; i++) {
            AdNavigator.navigateWithAd(from, OpenAudioFile.class, null, null, null, null, null);
        }
        assertEquals(2, shown[0]);
        // Still only one request, which means later navigations reuse the kept manager instead of
        // creating a new one.
        assertEquals(1, adsRequested());
    }

    @Test
    public void aFailedInterstitialLoadIsRetriedAfter2To64Seconds() {
        InterstitialAdManager manager = new InterstitialAdManager(Robolectric.buildActivity(Activity.class).setup().get());
        adsRequested();
        // The constructor's load has already failed once by the time the looper has run, so the
        // count starts at 1.
        assertEquals(1, (int) manager.retryCount);
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            int before = (int) manager.retryCount;
            // One millisecond short of each delay, no retry may happen yet. The last millisecond
            // has to trigger it. The delays double from 2 seconds and stay at 64 seconds from then
            // on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 - 1));
            assertEquals(before, (int) manager.retryCount);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(before + 1, (int) manager.retryCount);
        }
    }
}
