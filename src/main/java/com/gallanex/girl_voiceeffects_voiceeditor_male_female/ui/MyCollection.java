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
import androidx.databinding.ViewDataBinding;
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

/**
 * Lists the .mp3 files found in the "Voice Changer" folder under public Downloads and opens a
 * popup menu for each file.
 */
public final class MyCollection extends AppCompatActivity implements FileMenuListener {
    /**
     * Static, so its contents outlive this activity and are shared across instances. It is cleared
     * and refilled only when the folder exists. Otherwise it keeps the previous list.
     */
    public static final ArrayList<AudioFile> audioFiles = new ArrayList<>();
    public ListScreenBinding binding;
    public AudioFileAdapter adapter;
    public RecyclerView recyclerView;

    public final void loadAudioFiles() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Voice Changer";
        File file = new File(folderPath);
        if (file.exists()) {
            ArrayList<AudioFile> arrayList3 = audioFiles;
            arrayList3.clear();
            // listFiles returns null when the path is not a directory or cannot be read, and that
            // case is treated as an empty folder. Entries are not sorted here.
            File[] listedFiles = file.listFiles();
            if (listedFiles != null) {
                List asList = Arrays.asList(listedFiles);
                Intrinsics.checkNotNullExpressionValue(asList, "asList(this)");
                arrayList.addAll(asList);
            }
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                if (((File) arrayList.get(index)).isFile()) {
                    String path = ((File) arrayList.get(index)).getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    // Only regular files whose path check against ".mp3" gives a non-negative
                    // result are kept.
                    boolean isMp3 = StringsKt.indexOf(path, ".mp3", 0, false) >= 0;
                    if (isMp3) {
                        // Each kept file gets two separate AudioFile objects: one in the static
                        // list and one in the list handed to the adapter.
                        Object fileEntry = arrayList.get(index);
                        Intrinsics.checkNotNullExpressionValue(fileEntry, "get(...)");
                        File file2 = (File) fileEntry;
                        arrayList3.add(new AudioFile(file2));
                        Object fileEntry2 = arrayList.get(index);
                        Intrinsics.checkNotNullExpressionValue(fileEntry2, "get(...)");
                        File file3 = (File) fileEntry2;
                        arrayList2.add(new AudioFile(file3));
                    }
                }
            }
        }
        // With no matching files the adapter is neither created nor attached, so the list view
        // keeps whatever adapter it already had.
        if (true ^ arrayList2.isEmpty()) {
            MyCollection myCollection = this;
            AudioFileAdapter audioFileAdapter = new AudioFileAdapter(arrayList2, myCollection, myCollection);
            this.adapter = audioFileAdapter;
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setAdapter(audioFileAdapter);
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView2.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView3.setHasFixedSize(true);
            AudioFileAdapter audioFileAdapter2 = this.adapter;
            if (audioFileAdapter2 != null) {
                audioFileAdapter2.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back always starts a new MainActivity and finishes this one, instead of returning to the
        // previous screen.
        startActivity(new Intent(getApplicationContext(), (Class<?>) MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean isScreenLong;
        boolean showNativeAd;
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        ListScreenBinding listScreenBinding = (ListScreenBinding) viewDataBinding;
        this.binding = listScreenBinding;
        RecyclerView recyclerView = listScreenBinding.itemList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // This long-screen test uses integer math. For example, 1080x2400 gives 2400*9/17 = 1270,
        // which is at least 1079, so true. 1080x1920 gives 1016, which is below 1079, so false.
        if ((heightPixels * 9) / 17 >= widthPixels - 1) {
            isScreenLong = true;
        } else {
            isScreenLong = false;
        }
        Log.d("ScreenCheck", "isScreenLong: " + isScreenLong);
        // A remote flag of TRUE forces the banner layout. Null or FALSE leaves the choice to the
        // screen shape.
        if (Intrinsics.areEqual(AppClass.remoteFlag, Boolean.TRUE)) {
            showNativeAd = false;
        } else {
            showNativeAd = isScreenLong;
        }
        // Long screens show the native ad in the bottom layout and hide the top one. Other screens
        // show a banner in the top layout and hide the bottom one.
        if (showNativeAd) {
            ListScreenBinding listScreenBinding2 = this.binding;
            if (listScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listScreenBinding2.topLayout.setVisibility(8);
            ListScreenBinding listScreenBinding3 = this.binding;
            if (listScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listScreenBinding3.bottomLayout.setVisibility(0);
            ListScreenBinding listScreenBinding4 = this.binding;
            if (listScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The native ad loads only on first launch. On later launches the bottom layout is
            // hidden too, so neither ad area shows.
            if (AppClass.firstLaunch) {
                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
                NativeAdLoaderHolder.nativeAdLoader = maxNativeAdLoader;
                maxNativeAdLoader.setNativeAdListener(new NativeAdListener(listScreenBinding4.bottomFrame, listScreenBinding4.titleText));
                MaxNativeAdLoader nativeAdLoader = NativeAdLoaderHolder.nativeAdLoader;
                if (nativeAdLoader != null) {
                    nativeAdLoader.loadAd();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nativeAdLoader");
                    throw null;
                }
            } else {
                View view = listScreenBinding4.bottomLayout;
                if (view != null) {
                    view.setVisibility(8);
                }
            }
        } else {
            ListScreenBinding listScreenBinding5 = this.binding;
            if (listScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listScreenBinding5.topLayout.setVisibility(0);
            ListScreenBinding listScreenBinding6 = this.binding;
            if (listScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listScreenBinding6.bottomLayout.setVisibility(8);
            ListScreenBinding listScreenBinding7 = this.binding;
            if (listScreenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            NativeAdLayoutHelper.showBannerAd(this, listScreenBinding7.topFrame, listScreenBinding7.topLayout, listScreenBinding7.subtitleText);
        }
        // Must run after recyclerView is assigned above, or loadAudioFiles throws on the
        // uninitialized field.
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
    public final void showFileMenu(File file, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "menuBtn");
        // The menu is anchored to the row's menu button, and the file goes to the item listener
        // unchanged.
        PopupMenu popupMenu = new PopupMenu(this, imageView);
        popupMenu.inflate(R.menu.popupmenu2);
        popupMenu.setOnMenuItemClickListener(new CollectionItemMenuListener(file, this));
        popupMenu.show();
    }
}
