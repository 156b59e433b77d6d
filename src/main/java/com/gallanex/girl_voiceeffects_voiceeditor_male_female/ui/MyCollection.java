/*
 * Lists the .mp3 files found in the Voice Changer folder under the public Downloads directory, and
 * places either a native ad or a banner depending on the screen shape. onCreate binds the layout
 * and stores the RecyclerView, then picks the ad, then calls loadAudioFiles, which needs that
 * RecyclerView. Each matching file is recorded in a static list shared with other code and in a
 * local list that feeds a new AudioFileAdapter. Row menu taps come back through showFileMenu,
 * which opens a popup handled by CollectionItemMenuListener.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLayoutHelper;
import app.ads.NativeAdListener;
import app.ads.NativeAdLoaderHolder;
import app.databinding.ListScreenBinding;
import app.listeners.CollectionItemMenuListener;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.AudioFileAdapter;
import adapters.FileMenuListener;

import kotlin.text.StringsKt;

import app.model.AudioFile;

public final class MyCollection extends AppCompatActivity implements FileMenuListener {
    /**
     * Static and shared, so its contents outlive this activity. loadAudioFiles clears it only when
     * the folder exists; otherwise the entries from an earlier scan remain.
     */
    public static final ArrayList<AudioFile> audioFiles = new ArrayList<>();
    public ListScreenBinding binding;
    public AudioFileAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Scans only the top level of the folder, and subfolders are skipped by the isFile check. Each
     * matching file gets two separate AudioFile objects, one for the static list and one for the
     * adapter's list.
     */
    public final void loadAudioFiles() {
        ArrayList<File> folderEntries = new ArrayList<>();
        ArrayList<AudioFile> foundFiles = new ArrayList<>();
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Voice Changer";
        File folder = new File(folderPath);
        if (folder.exists()) {
            audioFiles.clear();
            File[] listedFiles = folder.listFiles();
            if (listedFiles != null) {
                List<File> asList = Arrays.asList(listedFiles);
                Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
                folderEntries.addAll(asList);
            }
            int size = folderEntries.size();
            for (int index = 0; index < size; index++) {
                if (folderEntries.get(index).isFile()) {
                    String path = folderEntries.get(index).getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    // A case-sensitive substring match anywhere in the path, so a name like
                    // a.mp3.txt matches while a.MP3 does not.
                    boolean isMp3 = StringsKt.indexOf(path, ".mp3", 0, false) >= 0;
                    if (isMp3) {
                        audioFiles.add(new AudioFile(folderEntries.get(index)));
                        foundFiles.add(new AudioFile(folderEntries.get(index)));
                    }
                }
            }
        }
        // When no file matches, the adapter and layout manager are left as they were, so on first
        // creation the list stays without an adapter.
        if (!foundFiles.isEmpty()) {
            AudioFileAdapter audioFileAdapter = new AudioFileAdapter(foundFiles, this, this);
            this.adapter = audioFileAdapter;
            recyclerView.setAdapter(audioFileAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back always opens MainActivity afresh and closes this screen instead of returning to the
        // previous activity.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean isScreenLong;
        boolean showNativeAd;
        super.onCreate(bundle);
        ListScreenBinding listScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        Intrinsics.checkNotNullExpressionValue(listScreenBinding, "setContentView(...)");
        this.binding = listScreenBinding;
        RecyclerView recyclerView = listScreenBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // Integer arithmetic that treats the screen as long when height/width is at least about
        // 17/9. For 2400x1080, 21600/17 = 1270 >= 1079 gives true. For 1920x1080, 17280/17 = 1016
        // >= 1079 gives false.
        if ((heightPixels * 9) / 17 >= widthPixels - 1) {
            isScreenLong = true;
        } else {
            isScreenLong = false;
        }
        Log.d("ScreenCheck", "isScreenLong: " + isScreenLong);
        // When playData is TRUE the banner is used whatever the screen shape.
        if (Intrinsics.areEqual(AppClass.playData, Boolean.TRUE)) {
            showNativeAd = false;
        } else {
            showNativeAd = isScreenLong;
        }
        if (showNativeAd) {
            binding.bannerAdParentLayout.setVisibility(View.GONE);
            binding.nativeAdParentLayout.setVisibility(View.VISIBLE);
            if (AppClass.firstLaunch) {
                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
                NativeAdLoaderHolder.nativeAdLoader = maxNativeAdLoader;
                maxNativeAdLoader.setNativeAdListener(new NativeAdListener(binding.nativeAdFrameLayout, binding.adLoadingText));
                maxNativeAdLoader.loadAd();
            } else {
                // After the first launch this branch hides the native parent too, so neither ad
                // container is visible on a long screen.
                View view = binding.nativeAdParentLayout;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            binding.bannerAdParentLayout.setVisibility(View.VISIBLE);
            binding.nativeAdParentLayout.setVisibility(View.GONE);
            NativeAdLayoutHelper.showBannerAd(this, binding.bannerAdLayout, binding.bannerAdParentLayout, binding.bannerLoadingText);
        }
        // Must run after recyclerView is assigned above.
        loadAudioFiles();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void showFileMenu(File file, ImageView menuBtn) {
        Intrinsics.checkNotNullParameter(menuBtn, "menuBtn");
        PopupMenu popupMenu = new PopupMenu(this, menuBtn);
        popupMenu.inflate(R.menu.popupmenu2);
        popupMenu.setOnMenuItemClickListener(new CollectionItemMenuListener(file, this));
        popupMenu.show();
    }
}
