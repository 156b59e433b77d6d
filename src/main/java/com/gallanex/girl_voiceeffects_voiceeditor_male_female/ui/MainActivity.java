/*
 * Hosts the app's home screen inside the drawer layout supplied by BaseActivity, then sets up its
 * ads, asks for storage or audio permissions, and keeps retrying the remote config fetch while any
 * AppClass value is missing. When the user picks an audio file, the result comes back through
 * onActivityResult. The file is copied into the cache and its path is passed to EditAudioActivity.
 * Back presses first close an open start drawer. Otherwise two presses within 2000 ms are needed
 * to exit, with backPressedOnce as the state shared by the press and the delayed reset.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdNavigator;
import app.ads.NativeAdLayoutHelper;
import app.ads.NativeAdListener;
import app.ads.NativeAdLoaderHolder;
import app.databinding.MainActivityBinding;
import app.databinding.MainDrawerBinding;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;

import handlers.ClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity {
    /**
     * onActivityResult acts only on results returned with this request code; results with any
     * other code are passed to super and otherwise ignored.
     */
    public final int pickAudioRequestCode = 123;
    /**
     * Set to true by the first back press and cleared by a runnable posted 2000 ms later; a press
     * while it is still true ends the app.
     */
    public boolean backPressedOnce = false;
    public MainActivityBinding bindingMain;

    /**
     * Starts the remote config fetch whenever any of the four static AppClass values is null.
     * Because onCreate and onResume both call it, the fetch runs again each time until all four
     * are set.
     */
    public final void ensureAppInitialized() {
        if (AppClass.crashlyticsId == null || AppClass.adUrl == null || AppClass.adUnitId == null || AppClass.analyticsId == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppClass.FirebaseSetup.fetchRemoteConfig(applicationContext);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The inflated layout is added into mainContentLayout of the binding from BaseActivity, so
        // getBinding() must already be usable once super.onCreate has returned.
        MainActivityBinding mainBinding = MainActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(mainBinding, "inflate(...)");
        this.bindingMain = mainBinding;
        getBinding().mainContentLayout.addView(mainBinding.getRoot());
        bindingMain.setActivity(this);
        ensureAppInitialized();
        // The native ad loads only on first launch. Otherwise its parent is hidden. The loader is
        // kept in a static holder, so each load replaces the loader left by any earlier screen.
        if (AppClass.firstLaunch) {
            MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
            NativeAdLoaderHolder.nativeAdLoader = maxNativeAdLoader;
            maxNativeAdLoader.setNativeAdListener(new NativeAdListener(bindingMain.nativeAdFrame, bindingMain.adLoadingText));
            maxNativeAdLoader.loadAd();
        } else {
            View view = bindingMain.nativeAdParent;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        MainDrawerBinding drawerBinding = getBinding();
        // The banner in the drawer layout is requested on every creation, whether or not the
        // native ad was loaded above.
        NativeAdLayoutHelper.showBannerAd(this, drawerBinding.bannerAdLayout, drawerBinding.bannerAdParentLayout, drawerBinding.bannerLoadingText);
        getBinding().activityTitle.setText("Voice Changer");
        // On API 33 (TIRAMISU) and later only READ_MEDIA_AUDIO is requested; earlier levels
        // request both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE together.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_AUDIO} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The request fires when any one of this level's permissions is not granted. Results for
        // code 202 are only passed on to super.
        boolean missing = false;
        for (String permission : permissions) {
            missing |= ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
        }
        if (missing) {
            ActivityCompat.requestPermissions(this, permissions, 202);
        }
        bindingMain.sponsoredButton.setOnClickListener(new ClickListener(this, 3));
    }

    /**
     * Fetches the analytics instance on each call and logs the given event name with a bundle
     * holding one fixed string entry.
     */
    public final void logEvent(String name) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        Bundle bundle = new Bundle();
        bundle.putString("__", "__");
        firebaseAnalytics.logEvent(name, bundle);
    }

    /**
     * Navigation is delegated to AdNavigator.navigateWithAd, with this activity passed in the
     * first and last positions and null in the four between.
     */
    public final void openActivity(Class<?> cls) {
        AdNavigator.navigateWithAd(this, cls, null, null, null, null, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Cancelled picks and a missing intent return without touching the cache.
            if (requestCode != this.pickAudioRequestCode || resultCode != RESULT_OK || intent == null) {
                return;
            }
            // A null URI skips everything below, so no activity is started.
            Uri audioUri = intent.getData();
            if (audioUri != null) {
                ContentResolver contentResolver = getApplicationContext().getContentResolver();
                InputStream inputStream = contentResolver.openInputStream(audioUri);
                // Every pick is written to the same cache file name, so each new pick overwrites
                // the previous copy.
                File file = new File(getApplicationContext().getCacheDir(), "temp_audio_file");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                while (true) {
                    // The copy reads in 4096-byte chunks until read returns -1. If openInputStream
                    // gave null, bytesRead is null here, checkNotNull throws, and the catch below
                    // passes that on.
                    Integer bytesRead = inputStream != null ? Integer.valueOf(inputStream.read(buffer)) : null;
                    Intrinsics.checkNotNull(bytesRead);
                    if (bytesRead.intValue() == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, bytesRead.intValue());
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                if (inputStream != null) {
                    inputStream.close();
                }
                String absolutePath = file.getAbsolutePath();
                Log.d("File", String.valueOf(absolutePath));
                // EditAudioActivity gets the absolute path of the cache copy under the extra key
                // filePath, not the original content URI.
                Intent editIntent = new Intent(this, EditAudioActivity.class);
                editIntent.putExtra("filePath", absolutePath);
                startActivity(editIntent);
            }
        } catch (Throwable throwable) {
            // Any failure, including IO errors from the copy, leaves through rethrow unchanged
            // instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = getBinding().drawerLayout;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawerLayout");
        // When this branch returns, the exit flag is left as it was.
        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawerView != null ? drawerLayout.isDrawerOpen(drawerView) : false) {
            drawerLayout.closeDrawers();
            return;
        }
        if (this.backPressedOnce) {
            // finishAffinity closes the activities in this task before System.exit ends the
            // process.
            finishAffinity();
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        this.backPressedOnce = true;
        Toast.makeText(getApplicationContext(), getString(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT).show();
        // The runnable posted here runs 2000 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.backPressedOnce = false, 2000L);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only the base handling runs here, so a denied permission causes no further reaction on
        // this screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Running the check again on every return to the screen repeats the fetch while any of the
        // values is still null.
        ensureAppInitialized();
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets checked exceptions be thrown without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
