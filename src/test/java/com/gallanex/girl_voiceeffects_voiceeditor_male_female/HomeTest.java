package com.gallanex.girl_voiceeffects_voiceeditor_male_female;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.MainActivityBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MainActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MyCollection;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.PrivacyPolicyWebView;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RelaxingSoundsActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.TextToVoice;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.VoiceMessage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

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
        AppClass.firstLaunch = true;
    }

    // Storage permissions are granted, as after the user's first answer.
    private static MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Taps the view in the drawer or toolbar that shows this text or description.
    private static void tap(MainActivity home, View parent, int text) {
        ArrayList<View> found = new ArrayList<>();
        parent.findViewsWithText(found, home.getString(text), View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    private static boolean drawerOpen(MainActivity home) {
        return DrawerLayout.n(home.getBinding().navMenu);
    }

    @Test
    public void eachCardOpensItsScreenAndLogsItsVisit() {
        List<Function<MainActivityBinding, View>> cards = List.of(b -> b.recordCard, b -> b.voiceMessageCard,
                b -> b.myCollectionCard, b -> b.relaxingSoundCard, b -> b.textToVoiceCard);
        Class<?>[] screens = {RecordAudio.class, VoiceMessage.class, MyCollection.class, RelaxingSoundsActivity.class, TextToVoice.class};
        String[] events = {"RecordAudio_Activity_Visit", "Voice Message_Activity_Visit", "MyCollection_Activity_Visit",
                "Relaxing_Sounds_Activity_Visit", "Text_To_Voice_Activity_Visit"};
        for (int i = 0; i < screens.length; i++) {
            MainActivity home = start();
            cards.get(i).apply(home.binding2).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            String event = events[i];
            assertTrue(event, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("event " + event + " ")));
        }
    }

    @Test
    public void aPickedFileIsCopiedToTheCacheAndOpensTheEditorWhileACancelledPickDoesNothing() throws Exception {
        MainActivity home = start();
        home.binding2.openAudioCard.performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals("audio/*", pick.getType());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("event PickAudio_Activity_Visit ")));
        File cached = new File(home.getCacheDir(), "temp_audio_file");

        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(cached.exists());

        byte[] audio = new byte[10000];
        new Random(1).nextBytes(audio);
        Uri picked = Uri.parse("content://media/external/audio/media/7");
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
        View toolbar = home.getBinding().toolbar;
        View menu = home.getBinding().navMenu;
        String store = "details?id=" + home.getPackageName();

        tap(home, toolbar, R.string.drawer_open);
        assertTrue(drawerOpen(home));
        tap(home, menu, R.string.nav_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertFalse(drawerOpen(home));

        tap(home, toolbar, R.string.drawer_open);
        tap(home, menu, R.string.nav_privacy);
        assertEquals(PrivacyPolicyWebView.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawerOpen(home));

        tap(home, toolbar, R.string.drawer_open);
        tap(home, menu, R.string.nav_rate);
        assertEquals("market://" + store, shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(drawerOpen(home));

        // No store app: the market link finds no activity, a browser takes the web address.
        String web = "https://play.google.com/store/apps/" + store;
        shadowOf(home.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        tap(home, toolbar, R.string.drawer_open);
        tap(home, menu, R.string.nav_rate);
        assertEquals(web, shadowOf(home).getNextStartedActivity().getDataString());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(drawerOpen(home));
    }

    @Test
    public void backClosesTheDrawerThenASecondBackWithinTwoSecondsExits() throws Exception {
        MainActivity home = start();
        tap(home, home.getBinding().toolbar, R.string.drawer_open);
        home.onBackPressed();
        assertFalse(drawerOpen(home));
        assertNull(ShadowToast.getLatestToast());

        home.onBackPressed();
        assertEquals(home.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(home.backPressedOnce);
        assertFalse(home.isFinishing());

        // Two Backs end the process (System.exit), so they run in a JVM of their own.
        String java = ProcessHandle.current().info().command().orElseThrow();
        File log = File.createTempFile("exit-probe", ".log");
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-Dhome.exitProbe=true",
                "-Drobolectric.usePreinstrumentedJars=false", "org.junit.runner.JUnitCore", ExitProbe.class.getName())
                .redirectErrorStream(true).redirectOutput(log).start();
        int code = child.waitFor();
        String out = Files.readString(log.toPath());
        assertTrue(out, code == 0 && out.contains("pressing Back twice"));
    }

    /** Run by the test above in a child JVM: exit code 0 only if the second Back exits before fail(). */
    @RunWith(RobolectricTestRunner.class)
    public static class ExitProbe {
        @Test
        public void twoBacks() {
            Assume.assumeTrue(Boolean.getBoolean("home.exitProbe"));
            MainActivity home = start();
            System.out.println("pressing Back twice");
            home.onBackPressed();
            home.onBackPressed();
            org.junit.Assert.fail("the second Back did not exit");
        }
    }

    @Test
    public void adAreasHideWhenNotFirstLaunch() {
        MainActivity home = start();
        assertEquals(View.VISIBLE, home.getBinding().bannerAdParentLayout.getVisibility());
        assertEquals(View.VISIBLE, home.binding2.nativeAdParent.getVisibility());
        AppClass.firstLaunch = false;
        home = start();
        assertEquals(View.GONE, home.getBinding().bannerAdParentLayout.getVisibility());
        assertEquals(View.GONE, home.binding2.nativeAdParent.getVisibility());
    }
}
