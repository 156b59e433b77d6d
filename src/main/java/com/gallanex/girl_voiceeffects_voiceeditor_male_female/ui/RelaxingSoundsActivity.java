/*
 * Lists the relaxing sounds kept under the audio folder of Firebase Storage and plays or stops
 * them through AudioPlayBackService. onCreate picks a native ad or a banner with the same
 * screen-shape rule as the collection screen, then attaches a SoundsAdapter over the sounds list
 * before starting the listing. Success goes to a RelaxingSoundsSuccessListener wrapping a
 * SoundsListLoader, and failure is only logged. togglePlayback uses isPlaying and playingButton as
 * the shared state between the tap that starts a sound and the tap that stops it.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.NativeAdLayoutHelper;
import app.ads.NativeAdListener;
import app.ads.NativeAdLoaderHolder;
import app.databinding.ToolbarBindingBase;
import app.listeners.RelaxingSoundsSuccessListener;
import app.listeners.SoundsListLoader;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListAllContinuation;
import com.google.firebase.storage.ListTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;
import com.google.firebase.storage.internal.Util;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.service.AudioPlayBackService;

import kotlin.jvm.internal.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import adapters.SoundItemListener;
import adapters.SoundsAdapter;

import app.model.RelaxingSound;

public final class RelaxingSoundsActivity extends AppCompatActivity implements SoundItemListener {
    /**
     * Tracks only what this activity started or stopped; nothing shown here clears it when the
     * service finishes playing by itself.
     */
    public boolean isPlaying;
    /**
     * The play button of the row whose sound was started here.
     */
    public ImageView playingButton;
    public ToolbarBindingBase binding;
    /**
     * Created empty in the constructor and handed to the adapter in onCreate, so the adapter works
     * on this same list instance.
     */
    public final ArrayList<RelaxingSound> sounds;
    public SoundsAdapter adapter;

    public RelaxingSoundsActivity() {
        this.sounds = new ArrayList<>();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity first, and then MainActivity is started
        // fresh.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean isScreenLong;
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_relaxing_sounds);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // Same integer ratio test as the collection screen: 2400x1080 gives 1270 >= 1079, a long
        // screen; 1920x1080 gives 1016 >= 1079, not long.
        if ((heightPixels * 9) / 17 >= widthPixels - 1) {
            isScreenLong = true;
        } else {
            isScreenLong = false;
        }
        Log.d("ScreenCheck", "isScreenLong: " + isScreenLong);
        // When playData is TRUE the banner is used whatever the screen shape.
        if (Intrinsics.areEqual(AppClass.playData, Boolean.TRUE)) {
            isScreenLong = false;
        }
        if (isScreenLong) {
            binding.bannerAdParentLayout.setVisibility(View.GONE);
            binding.nativeAdParentLayout.setVisibility(View.VISIBLE);
            if (AppClass.firstLaunch) {
                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
                NativeAdLoaderHolder.nativeAdLoader = maxNativeAdLoader;
                maxNativeAdLoader.setNativeAdListener(new NativeAdListener(binding.nativeAdFrameLayout, binding.adLoadingText));
                maxNativeAdLoader.loadAd();
            } else {
                View nativeAdParentLayout = binding.nativeAdParentLayout;
                if (nativeAdParentLayout != null) {
                    nativeAdParentLayout.setVisibility(View.GONE);
                }
            }
        } else {
            binding.bannerAdParentLayout.setVisibility(View.VISIBLE);
            binding.nativeAdParentLayout.setVisibility(View.GONE);
            NativeAdLayoutHelper.showBannerAd(this, binding.bannerAdLayout, binding.bannerAdParentLayout, binding.bannerLoadingText);
        }
        // The adapter is attached while the list is still empty, before the listing below has run.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SoundsAdapter soundsAdapter = new SoundsAdapter(this.sounds, this, this);
        this.adapter = soundsAdapter;
        binding.recyclerView.setAdapter(soundsAdapter);
        // Resolve the storage instance for the app's configured bucket and list everything under "audio".
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        FirebaseOptions options = firebaseApp.options;
        String bucket = options.storageBucket;
        FirebaseStorage storage;
        if (bucket == null) {
            storage = FirebaseStorage.getInstance(firebaseApp, null);
        } else {
            try {
                firebaseApp.checkNotDeleted();
                storage = FirebaseStorage.getInstance(firebaseApp, Util.normalize("gs://" + options.storageBucket));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        StorageReference audioRef = storage.getReference().child("audio");
        TaskCompletionSource listAllSource = new TaskCompletionSource<>();
        ArrayList items = new ArrayList<>();
        ArrayList prefixes = new ArrayList<>();
        StorageTaskScheduler executor = StorageTaskScheduler.INSTANCE;
        // There are two completion sources. firstPageSource is given to the first page task, and
        // its result continues on the same executor into listAllSource. Only the outer task gets
        // listeners.
        TaskCompletionSource firstPageSource = new TaskCompletionSource<>();
        // A null page token makes this the first page of the listing under audioRef, and the task
        // is run on the storage scheduler.
        ListTask listPageTask = new ListTask(audioRef, null, firstPageSource);
        StorageTaskScheduler.INSTANCE.execute(listPageTask);
        // items and prefixes start empty and are passed to ListAllContinuation together with
        // listAllSource and the same executor.
        firstPageSource.getTask().continueWithTask(executor, new ListAllContinuation(audioRef, items, prefixes, executor, listAllSource));
        Task listAllTask = listAllSource.getTask();
        SoundsListLoader soundsListLoader = new SoundsListLoader(this);
        // RelaxingSoundsSuccessListener gets the loader for this activity and the value 0, while a
        // failure only writes an error to the log.
        listAllTask.addOnSuccessListener(new RelaxingSoundsSuccessListener(soundsListLoader, 0)).addOnFailureListener(exception -> Log.e("FirebaseStorage", "Listing the sounds failed", exception));
        // Shown right after the listing starts, before any result arrives.
        Toast.makeText(this, getString(R.string.fetching_audios_please_wait), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void togglePlayback(String url, ImageView playBtn) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(playBtn, "playBtn");
        // A tap while isPlaying is true stops playback whichever row was tapped, and resets the
        // icon of the playing row's button.
        if (!this.isPlaying) {
            this.isPlaying = true;
            this.playingButton = playBtn;
            // The service receives the sound URL under the extra key audioUrl. The icon switches
            // to pause right away, before any audio is ready.
            Intent intent = new Intent(this, AudioPlayBackService.class);
            intent.putExtra("audioUrl", url);
            startService(intent);
            playBtn.setImageResource(R.drawable.pause_icon_svg);
            Toast.makeText(this, getString(R.string.preparing_sound), Toast.LENGTH_LONG).show();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            Bundle bundle = new Bundle();
            bundle.putString("__", "__");
            firebaseAnalytics.logEvent("User_Played_Relaxing_Sound", bundle);
            return;
        }
        // Stopping is signalled by a broadcast with this action string rather than by stopService.
        sendBroadcast(new Intent("com.gallanex.girl_voiceeffects_voiceeditor_male_female.ACTION_STOP_AUDIO"));
        this.isPlaying = false;
        // Resets the icon of the button that started playback, which may be a different row from
        // the button tapped now.
        this.playingButton.setImageResource(R.drawable.relaxing_sound_btn);
    }
}
