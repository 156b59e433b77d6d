package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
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

/**
 * Home screen. Its own layout is inflated into the content frame of the base drawer layout, and a
 * picked audio file is routed on to EditAudioActivity.
 */
public final class MainActivity extends BaseActivity {
    /**
     * onActivityResult ignores results that carry any other request code.
     */
    public final int pickAudioRequestCode = 123;
    /**
     * Set by the first back press. A second press while it is true exits the app.
     */
    public boolean backPressedOnce = false;
    public MainActivityBinding binding2;

    /**
     * Starts a remote config fetch when any of the four remote values is still null. It runs from
     * onCreate and again from every onResume, so a missing value causes a fresh fetch each time
     * the screen comes back.
     */
    public final void ensureAppInitialized() {
        if (AppClass.remoteValueFour == null || AppClass.remoteValueThree == null || AppClass.remoteValueOne == null || AppClass.remoteValueTwo == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppClass.FirebaseSetup.fetchRemoteConfig(applicationContext);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MainActivityBinding inflate = MainActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Assigned before the null checks below, so those throw branches cannot be reached from
        // onCreate.
        this.binding2 = inflate;
        getBinding().mainContentLayout.addView(inflate.getRoot());
        MainActivityBinding mainActivityBinding = this.binding2;
        if (mainActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
            throw null;
        }
        mainActivityBinding.setActivity(this);
        ensureAppInitialized();
        MainActivityBinding mainActivityBinding2 = this.binding2;
        if (mainActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
            throw null;
        }
        // The native ad loads only on first launch. Otherwise its parent is hidden (8 is
        // View.GONE). The loader is kept in a static holder, so each load replaces the loader left
        // by any earlier screen.
        if (AppClass.firstLaunch) {
            MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
            NativeAdLoaderHolder.nativeAdLoader = maxNativeAdLoader;
            maxNativeAdLoader.setNativeAdListener(new NativeAdListener(mainActivityBinding2.nativeAdFrame, mainActivityBinding2.adLoadingText));
            MaxNativeAdLoader nativeAdLoader = NativeAdLoaderHolder.nativeAdLoader;
            if (nativeAdLoader != null) {
                nativeAdLoader.loadAd();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("nativeAdLoader");
                throw null;
            }
        } else {
            View view = mainActivityBinding2.nativeAdParent;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        MainDrawerBinding binding = getBinding();
        MainDrawerBinding binding2 = getBinding();
        MainDrawerBinding binding3 = getBinding();
        NativeAdLayoutHelper.showBannerAd(this, binding.bannerAdLayout, binding2.bannerAdParentLayout, binding3.bannerLoadingText);
        getBinding().activityTitle.setText("Voice Changer");
        // The requested set depends on API level. Level 33 and above asks for READ_MEDIA_AUDIO,
        // and older levels ask for the two storage permissions.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // The request fires when any one of this level's permissions is not granted (0 is
        // PERMISSION_GRANTED). Results for code 202 are only passed on to super.
        boolean missing = false;
        for (String permission : permissions) {
            missing |= ContextCompat.checkSelfPermission(this, permission) != 0;
        }
        if (missing) {
            ActivityCompat.requestPermissions(this, permissions, 202);
        }
        MainActivityBinding mainActivityBinding3 = this.binding2;
        if (mainActivityBinding3 != null) {
            mainActivityBinding3.sponsoredButton.setOnClickListener(new ClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
            throw null;
        }
    }

    /**
     * Every event gets the same one-entry bundle with key "__". Only the name varies.
     */
    public final void logEvent(String str) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        Bundle bundle = new Bundle();
        bundle.putString("__", "__");
        firebaseAnalytics.logEvent(str, bundle);
    }

    public final void openActivity(Class<?> cls) {
        AdNavigator.navigateWithAd(this, cls, null, null, null, null, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // -1 is RESULT_OK. Cancelled picks and a missing intent return without touching the
            // cache.
            if (requestCode != this.pickAudioRequestCode || resultCode != -1 || intent == null) {
                return;
            }
            Uri data = intent.getData();
            if (data != null) {
                ContentResolver contentResolver = getApplicationContext().getContentResolver();
                getApplicationContext();
                InputStream inputStream = contentResolver.openInputStream(data);
                // The file name is fixed, so each pick overwrites the previous copy in the cache
                // directory.
                File file = new File(getApplicationContext().getCacheDir(), "temp_audio_file");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                while (true) {
                    // A null stream makes checkNotNull throw on the first pass. read returns -1 at
                    // end of stream, which ends the loop.
                    Integer valueOf = inputStream != null ? Integer.valueOf(inputStream.read(buffer)) : null;
                    Intrinsics.checkNotNull(valueOf);
                    if (valueOf.intValue() == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, valueOf.intValue());
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                if (inputStream != null) {
                    inputStream.close();
                }
                String absolutePath = file.getAbsolutePath();
                Log.d("File", String.valueOf(absolutePath));
                Intent intent2 = new Intent(this, (Class<?>) EditAudioActivity.class);
                intent2.putExtra("filePath", absolutePath);
                startActivity(intent2);
            }
        } catch (Throwable throwable) {
            // Exceptions leave this method unchanged through rethrow, checked ones included.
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
            finishAffinity();
            // System.exit does not return. The throw after it only keeps the method from falling
            // through.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        this.backPressedOnce = true;
        Toast.makeText(getApplicationContext(), getString(R.string.press_back_again_to_exit), 0).show();
        // 0 is Toast.LENGTH_SHORT. The runnable posted here runs 2000 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.backPressedOnce = false, 2000L);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ensureAppInitialized();
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
