/*
 * Runs the app's start-up path under Robolectric: the remote ad list is parsed into AppClass's
 * static fields, and the screens go splash, privacy consent, intro, then home. serve() writes a
 * remote-config file, points the remoteconfig.file property at it, fetches, and advances the main
 * looper 3 s so the delayed parse runs. tearDown() clears that property and AppClass.adUrl so
 * neither reaches the next test. The screen tests steer the flow through the privacyPolicy and
 * introScreen booleans in the VoiceChanger preferences, and check which activity each click
 * starts.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.IntroScreens;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.MainActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.PrivacyPolicyActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.PrivacyPolicyWebView;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.SplashScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    /**
     * A JSON object without its closing brace: callers close it with "}" alone (four keys) or add
     * ,"firebase_crashlytics":"fc" before the brace (five keys).
     */
    private static final String AD = "{\"enabled\":true,\"ad\":\"unit\",\"analytical_id\":\"ga\",\"ad_url\":\"https://ads.example/x\"";

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
        AppClass.adUrl = null;
    }

    // The server holds this ad_json_list; the app fetches it and parses it 3 s after start.
    private static void serve(String adJsonList) throws Exception {
        Path file = Files.createTempFile("remote-config", ".json");
        // The argument goes in as raw JSON text, so "\"no ads today\"" makes ad_json_list a string
        // rather than an array.
        Files.writeString(file, "{\"play_data\":true,\"ad_json_list\":" + adJsonList + "}");
        System.setProperty("remoteconfig.file", file.toString());
        AppClass.FirebaseSetup.fetchRemoteConfig(RuntimeEnvironment.getApplication());
        CountDownLatch fetched = new CountDownLatch(1);
        // Waits for a fetch on the "firebase" instance using a same-thread executor. The latch
        // counts down on completion whether or not the fetch succeeded, and the 5 s await fails
        // the test if the fetch never completes.
        FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase").fetch().addOnCompleteListener(Runnable::run, task -> fetched.countDown());
        assertTrue(fetched.await(5, TimeUnit.SECONDS));
        // Set to true before the delayed parse, so the tests that expect false show that the parse
        // itself turned ads off.
        AppClass.adsEnabled = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("VoiceChanger", Context.MODE_PRIVATE);
    }

    /**
     * Gives the class name of the next started activity; if nothing was started this throws a
     * NullPointerException, which fails the test.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fullAdListSetsTheRemoteValuesAndTheSponsoredButtonOpensItsUrl() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities(); // its permission request
        // With no ad URL, the sponsored button must start nothing.
        AppClass.adUrl = null;
        home.bindingMain.sponsoredButton.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // AD closed after a crashlytics key, so all five keys are present, ads stay on and each
        // value is copied into AppClass.
        serve("[" + AD + ",\"firebase_crashlytics\":\"fc\"}]");
        assertTrue(AppClass.adsEnabled);
        assertEquals(Boolean.TRUE, AppClass.playData);
        assertEquals("unit ga https://ads.example/x fc", String.join(" ", AppClass.adUnitId,
                AppClass.analyticsId, AppClass.adUrl, AppClass.crashlyticsId));
        home.bindingMain.sponsoredButton.performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://ads.example/x", browser.getDataString());
    }

    @Test
    public void aMissingKeyTurnsAdsOff() throws Exception {
        // The same object without firebase_crashlytics; that one missing key is enough to turn ads
        // off.
        serve("[" + AD + "}]");
        assertFalse(AppClass.adsEnabled);
    }

    @Test
    public void nonJsonTurnsAdsOff() throws Exception {
        serve("\"no ads today\"");
        assertFalse(AppClass.adsEnabled);
    }

    @Test
    public void splashLeadsToConsentFirstAndToTheIntroOnceConsentIsStored() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // No privacyPolicy flag is stored yet, so the card leads to the consent screen.
        splash.binding.cardView.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(splash));

        // apply() updates the in-memory preferences at once, so the next splash built already sees
        // the flag.
        prefs().edit().putBoolean("privacyPolicy", true).apply();
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.binding.cardView.performClick();
        assertEquals(IntroScreens.class.getName(), next(splash));
    }

    @Test
    public void consentStoresTheFlagAndOpensTheIntroAndItsLinkOpensThePolicy() {
        PrivacyPolicyActivity consent = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Opening the policy text on its own stores no consent.
        consent.binding.openPolicyButton.performClick();
        assertEquals(PrivacyPolicyWebView.class.getName(), next(consent));
        assertFalse(prefs().getBoolean("privacyPolicy", false));

        // The card is the accept action: it stores the flag and then starts the intro.
        consent.binding.openPolicyCard.performClick();
        assertTrue(prefs().getBoolean("privacyPolicy", false));
        assertEquals(IntroScreens.class.getName(), next(consent));
    }

    @Test
    public void nextPagesThroughTheSlidesThenStoresTheIntroAndGoesHome() {
        IntroScreens intro = Robolectric.buildActivity(IntroScreens.class).setup().get();
        shadowOf(intro).clearNextStartedActivities(); // its permission request
        // On a first run there is no introScreen flag, so skip is hidden; three dots mean three
        // slides, indexed 0 to 2.
        assertEquals(View.GONE, intro.binding.skipLayout.getVisibility());
        assertEquals(3, intro.binding.dotsIndicator.getChildCount());
        intro.binding.nextCard.performClick();
        assertEquals(1, intro.binding.viewPager.getCurrentItem());
        // Pages 0 and 1 label the button "next"; the last page, 2, labels it "start", and only a
        // click there leaves the intro.
        assertEquals(intro.getString(R.string.next), intro.binding.nextButton.getText().toString());
        intro.binding.nextCard.performClick();
        assertEquals(2, intro.binding.viewPager.getCurrentItem());
        assertTrue(intro.binding.dotsIndicator.getChildAt(2).isSelected());
        assertEquals(intro.getString(R.string.start), intro.binding.nextButton.getText().toString());
        assertNull(shadowOf(intro).getNextStartedActivity());

        intro.binding.nextCard.performClick();
        assertTrue(prefs().getBoolean("introScreen", false));
        assertEquals(MainActivity.class.getName(), next(intro));
    }

    @Test
    public void skipShowsOnceTheIntroWasSeenAndGoesHome() {
        // With the intro already seen, skip is shown and goes straight to the home screen.
        prefs().edit().putBoolean("introScreen", true).apply();
        IntroScreens intro = Robolectric.buildActivity(IntroScreens.class).setup().get();
        assertEquals(View.VISIBLE, intro.binding.skipLayout.getVisibility());
        intro.binding.skipLayout.performClick();
        assertEquals(MainActivity.class.getName(), next(intro));
    }

    @Test
    public void deniedPermissionsToastWhetherTheyCanBeAskedAgainOrNot() {
        IntroScreens intro = Robolectric.buildActivity(IntroScreens.class).setup().get();
        // This is the request the intro made during setup; every permission in it is answered as
        // denied.
        ShadowActivity.PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // With no rationale to show (the shadow's default), the denial gives permissions_error.
        assertEquals(intro.getString(R.string.permissions_error), ShadowToast.getTextOfLatestToast());

        // Once the first permission may be asked again with a rationale, the same denial gives
        // permission_required instead.
        shadowOf(intro.getPackageManager()).setShouldShowRequestPermissionRationale(asked.requestedPermissions[0], true);
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals(intro.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast());
    }
}
