/*
 * Drives the home screen MainActivity. start grants the storage permissions and builds the
 * activity, tap clicks the view that shows a given string as text or content description, logged
 * searches the FirebaseAnalytics log tag for an event, and started reads the class of the next
 * launched activity. The tests cover each card's target screen and visit event, picking an audio
 * file (both cancelled and accepted), the drawer items, Back handling including the process exit
 * checked in a child JVM, and hiding the ad areas when it is not the first launch. tearDown
 * restores the static firstLaunch flag that one test changes.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;


import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void tearDown() {
        // firstLaunch is static and adAreasHideWhenNotFirstLaunch sets it to false, so it is put
        // back to true for the tests that follow.
        AppClass.firstLaunch = true;
    }

    // Storage permissions granted, as after the user's first answer.
    private static MainActivity start() {
        // Both the newer media permission and the older storage permissions are granted, so the
        // screen finds access whichever one it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Taps the view under parent that shows this text or description.
    private static void tap(MainActivity home, View parent, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Both flags are set so that icon buttons matched only by content description are found;
        // found.get(0) takes the first match and throws if nothing matches.
        parent.findViewsWithText(found, home.getString(text), View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    private static boolean logged(String event) {
        // The trailing space after the name stops an event from matching a longer one that starts
        // with the same name.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("event " + event + " "));
    }

    private static String started(Activity from) {
        // getNextStartedActivity consumes the queued intent, so each call sees the next launch;
        // with none queued this line throws.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachCardOpensItsScreenAndLogsItsVisit() {
        // screens and events line up by index with the cards clicked below.
        Class<?>[] screens = {RecordAudio.class, VoiceMessage.class, MyCollection.class, RelaxingSoundsActivity.class, TextToVoice.class};
        String[] events = {"RecordAudio", "Voice Message", "MyCollection", "Relaxing_Sounds", "Text_To_Voice"};
        for (int i = 0; i < screens.length; i++) {
            // A fresh activity for each card keeps that card's launch as the only intent queued.
            MainActivity home = start();
            var b = home.bindingMain;
            new View[] {b.recordCard, b.voiceMessageCard, b.myCollectionCard, b.relaxingSoundCard, b.textToVoiceCard}[i].performClick();
            assertEquals(screens[i].getName(), started(home));
            // events[i] is the assertion message, so a failure names the missing event.
            assertTrue(events[i], logged(events[i] + "_Activity_Visit"));
        }
    }

    @Test
    public void aPickedFileIsCopiedToTheCacheAndOpensTheEditorWhileACancelledPickDoesNothing() throws Exception {
        MainActivity home = start();
        home.bindingMain.openAudioCard.performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals("audio/*", pick.getType());
        assertTrue(logged("PickAudio_Activity_Visit"));
        // The picked audio is expected at this fixed cache name.
        File cached = new File(home.getCacheDir(), "temp_audio_file");
        // A cancelled pick must start nothing and leave no cached copy.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(cached.exists());

        byte[] audio = new byte[10000];
        // Random seeded with 1 gives the same 10000 bytes on every run, so the byte comparison is
        // reproducible.
        new java.util.Random(1).nextBytes(audio);
        Uri picked = Uri.parse("content://media/external/audio/media/7");
        // The shadow content resolver serves these bytes for the URI, so the copy must be read
        // through the resolver.
        shadowOf(home.getApplicationContext().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(audio));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(EditAudioActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(cached.getAbsolutePath(), editor.getStringExtra("filePath"));
        assertArrayEquals(audio, Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void drawerItemsShareRateAndShowThePolicyThenCloseTheDrawer() {
        MainActivity home = start();
        View toolbar = home.getBinding().toolbar, menu = home.getBinding().navMenu;
        // The store path is shared by the market link, the web address and the end of the share
        // text.
        String store = "details?id=" + home.getPackageName(), web = "https://play.google.com/store/apps/" + store;
        // nav_rate appears twice: first with the market link resolving, then in round 3 with only
        // a browser available.
        int[] items = {R.string.nav_share, R.string.nav_privacy, R.string.nav_rate, R.string.nav_rate};
        for (int i = 0; i < items.length; i++) {
            if (i == 3) {
                // No store app: the market link finds no activity, a browser takes the web address.
                shadowOf(home.getApplication()).checkActivities(true);
                ResolveInfo browser = new ResolveInfo();
                browser.activityInfo = new ActivityInfo();
                // The chained assignment sets both the package and the class name to "browser".
                browser.activityInfo.packageName = browser.activityInfo.name = "browser";
                shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
            }
            // The drawer is opened again each round, because choosing an item closes it.
            tap(home, toolbar, R.string.drawer_open);
            assertTrue(home.getBinding().drawerLayout.isDrawerOpen(menu));
            tap(home, menu, items[i]);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertFalse(home.getBinding().drawerLayout.isDrawerOpen(menu));
            if (i == 0) {
                assertEquals(Intent.ACTION_CHOOSER, next.getAction());
                assertTrue(next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
            } else if (i == 1) {
                assertEquals(PrivacyPolicyWebView.class.getName(), next.getComponent().getClassName());
            } else {
                // Round 2 expects the market link and round 3 the web address.
                assertEquals(i == 2 ? "market://" + store : web, next.getDataString());
            }
        }
        // Each item started exactly one activity, so nothing is left queued.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backClosesTheDrawerThenASecondBackWithinTwoSecondsExits() throws Exception {
        MainActivity home = start();
        tap(home, home.getBinding().toolbar, R.string.drawer_open);
        // With the drawer open, the first Back only closes it and shows no toast.
        home.onBackPressed();
        assertFalse(home.getBinding().drawerLayout.isDrawerOpen(home.getBinding().navMenu));
        assertNull(ShadowToast.getLatestToast());
        home.onBackPressed();
        // With the drawer closed, Back shows the toast and arms the exit.
        assertEquals(home.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        // After 2000 ms of looper time the flag is cleared again, so the exit window is at most
        // two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(home.backPressedOnce);

        // Two quick Backs end the process (System.exit), so they run in a JVM of their own.
        File log = File.createTempFile("exit-probe", ".log");
        // Relaunches the same java binary with this classpath and sets home.exitProbe, the
        // property that lets ExitProbe run.
        Process child = new ProcessBuilder(ProcessHandle.current().info().command().orElseThrow(), "-cp",
                System.getProperty("java.class.path"), "-Dhome.exitProbe=true", "-Drobolectric.usePreinstrumentedJars=false",
                "org.junit.runner.JUnitCore", ExitProbe.class.getName()).redirectErrorStream(true).redirectOutput(log).start();
        int code = child.waitFor();
        String out = Files.readString(log.toPath());
        // The marker is needed as well as exit code 0, because a probe skipped by its assumption
        // would also exit 0 without pressing anything.
        assertTrue(out, code == 0 && out.contains("pressing Back twice"));
    }

    /** Run by the test above in a child JVM: exit code 0 only if the second Back exits before fail(). */
    @RunWith(RobolectricTestRunner.class)
    public static class ExitProbe {
        @Test
        public void twoBacks() {
            // In a normal test run the property is unset, so this probe is skipped instead of
            // ending the JVM.
            Assume.assumeTrue(Boolean.getBoolean("home.exitProbe"));
            MainActivity home = start();
            System.out.println("pressing Back twice");
            home.onBackPressed();
            home.onBackPressed();
            // Reached only if the process is still alive; JUnitCore then exits with a non-zero
            // code.
            fail("the second Back did not exit");
        }
    }

    @Test
    public void adAreasHideWhenNotFirstLaunch() {
        MainActivity home = start();
        // With firstLaunch true, the banner area is visible.
        assertEquals(View.VISIBLE, home.getBinding().bannerAdParentLayout.getVisibility());
        AppClass.firstLaunch = false;
        // A new activity is built after the flag is changed, so its setup runs with firstLaunch
        // false.
        home = start();
        assertEquals(View.GONE, home.getBinding().bannerAdParentLayout.getVisibility());
        assertEquals(View.GONE, home.bindingMain.nativeAdParent.getVisibility());
    }
}
