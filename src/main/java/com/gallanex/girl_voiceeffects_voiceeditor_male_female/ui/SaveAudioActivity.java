/*
 * Copies the edited audio into the saved folder under a time-stamped name, shows its name,
 * duration and size, and ties the play, share, ringtone and done actions to that one copy.
 * onCreate does everything in order. It loads or hides the native ad, makes sure the folders exist
 * and copies the file. Only if the copy succeeds does it build a MediaPlayer and attach the
 * listeners. savedFileUri turns the copy into a content URI for sharing and for the ringtone, and
 * goHome closes the screen on Done, on Back or after a failed copy.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.ads.NativeAdListener;
import app.ads.NativeAdLoaderHolder;
import app.databinding.AudioResultBinding;

/**
 * Saves the editor's result (EditAudioActivity.tempFile) into the collection folder as a new .mp3
 * file, then offers play, share and set as ringtone. Done and Back go home.
 */
public final class SaveAudioActivity extends AppCompatActivity {

    public final String logTag = "SaveAudioLogs";
    public AudioResultBinding binding;
    /**
     * This is set once in onCreate and read by savedFileUri, so sharing and the ringtone both act
     * on the same copy.
     */
    public File savedFile;
    public MediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_audio);

        // The native ad loads on first launch, as on the other screens; otherwise its area is hidden.
        if (AppClass.firstLaunch) {
            NativeAdLoaderHolder.nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this);
            NativeAdLoaderHolder.nativeAdLoader.setNativeAdListener(new NativeAdListener(binding.nativeAdFrameLayout, binding.adLoadingText));
            NativeAdLoaderHolder.nativeAdLoader.loadAd();
        } else {
            binding.nativeAdParentLayout.setVisibility(View.GONE);
        }

        // initFolders runs only while savedFolder is still null, so the folder exists before the
        // new File is built inside it.
        if (AppClass.savedFolder == null) {
            AppClass.initFolders(this);
        }
        // The millisecond clock gives each save its own name, for example Voice_123456789.mp3.
        savedFile = new File(AppClass.savedFolder, "Voice_" + System.currentTimeMillis() + ".mp3");
        try {
            // Files.copy with no options throws if the target already exists, which is why the
            // name has to be unique. The temporary file stays where it is.
            Files.copy(EditAudioActivity.tempFile.toPath(), savedFile.toPath());
        } catch (IOException e) {
            Log.d(logTag, "save: " + e);
            Toast.makeText(this, "Could not save the audio", Toast.LENGTH_SHORT).show();
            goHome();
            // Without this return, the rest of onCreate would run after goHome and reach a player
            // that was never created.
            return;
        }

        // MediaPlayer.create returns a player that is already prepared, so getDuration can be read
        // on the next lines.
        mediaPlayer = MediaPlayer.create(this, Uri.parse(savedFile.getAbsolutePath()));
        binding.fileNameText.setText(savedFile.getName());
        binding.durationAndSizeText.setText(EditAudioActivity.formatDuration(mediaPlayer.getDuration()) + " | "
                + Formatter.formatShortFileSize(this, savedFile.length()));

        // Play starts from the beginning; a second tap stops and rewinds.
        ImageView playBtn = findViewById(R.id.playBtn);
        playBtn.setOnClickListener(view -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // Pausing and seeking to 0 acts as a stop but keeps the player prepared. After a
                // real stop, start would need another prepare.
                mediaPlayer.seekTo(0);
                playBtn.setImageResource(R.drawable.play_icon_edit_audio);
            } else {
                mediaPlayer.start();
                playBtn.setImageResource(R.drawable.pause_icon_edit_audio);
            }
        });
        // This resets the icon when playback ends on its own. A later start from that completed
        // state plays again from the beginning.
        mediaPlayer.setOnCompletionListener(player -> playBtn.setImageResource(R.drawable.play_icon_edit_audio));

        binding.shareCard.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("audio/*");
            intent.putExtra(Intent.EXTRA_STREAM, savedFileUri());
            // Lets the receiving app read the content URI without needing its own storage access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share"));
        });

        // Setting the ringtone needs the write-settings permission; without it that settings screen opens.
        binding.ringtoneCard.setOnClickListener(view -> {
            // canWrite is checked on every tap, so once the user grants access in settings, the
            // next tap sets the ringtone.
            if (!Settings.System.canWrite(this)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
                return;
            }
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, savedFileUri());
            Toast.makeText(this, "Ringtone set", Toast.LENGTH_SHORT).show();
        });

        binding.doneButton.setOnClickListener(view -> goHome());
    }

    public final Uri savedFileUri() {
        // The path strategy maps the file to a content URI under this authority, which has to
        // match the app's declared FileProvider.
        return FileProvider.getPathStrategy(this, "com.gallanex.girl_voiceeffects_voiceeditor_male_female.provider").getUriForFile(savedFile);
    }

    public final void goHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onBackPressed() {
        goHome();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is still null when the copy failed, so it is released only if it exists.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
