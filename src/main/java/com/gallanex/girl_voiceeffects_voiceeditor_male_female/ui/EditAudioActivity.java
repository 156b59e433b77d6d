/*
 * Lets the user play a recorded audio file and run it through FFmpeg audio filters, showing
 * elapsed time and an animated waveform while it plays. onCreate reads the file path from the
 * launching intent, loads the effect icons, picks a native or banner ad layout by screen shape,
 * and attaches an indexed click listener to each effect row. runFfmpegCommand writes the filtered
 * result to the external cache in the background and, on success, points audioFilePath at it.
 * togglePlayback then plays either that file or the source, depending on useSourceFilePath. Two
 * MediaPlayers are kept: one only measures the source length, the other plays, and onDestroy stops
 * and releases both.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.arthenica.ffmpegkit.AsyncFFmpegExecuteTask;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.bumptech.glide.Glide;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.utils.WaveFormView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.ads.NativeAdLayoutHelper;
import app.ads.NativeAdListener;
import app.ads.NativeAdLoaderHolder;

import app.databinding.EditAudioBinding;

import app.listeners.EffectClickListener;
import app.listeners.ForwardCompletionListener;
import app.listeners.IconClickListener;
import app.listeners.SourceCompletionListener;
import app.listeners.SpeedClickListener;

public final class EditAudioActivity extends AppCompatActivity {

    /**
     * Tag for this activity's debug log lines; the screen-ratio log in onCreate uses its own tag.
     */
    public final String logTag = "EditAudioLogs";
    public EditAudioBinding binding;

    public Handler handler;
    /**
     * Created from the source file in onCreate and read only for its duration, which sets the time
     * label at start and again after stopping.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The player that is actually heard; togglePlayback resets and reloads it on every start.
     */
    public MediaPlayer playbackPlayer;
    /**
     * Holds the play/stop toggle state: set true when playback starts and false when it stops.
     */
    public boolean isPlaying;
    public WaveFormView waveFormView;

    /**
     * Starts equal to the source path and is replaced by the output file of each successful FFmpeg
     * run.
     */
    public String audioFilePath = "";
    public static File tempFile;

    public String sourceFilePath = "";
    /**
     * While true, playback uses sourceFilePath; audioFilePath, the processed output, is played
     * only when this is false.
     */
    public boolean useSourceFilePath = true;

    /**
     * Static, so it keeps the value last formatted in onCreate across instances of the activity.
     */
    public static String currentDuration = "";

    public final long updateIntervalMs = 1000L;

    /**
     * Reschedules itself every updateIntervalMs while posted, whether or not the playback player is
     * playing; only the label update depends on playback. An exception stops the rescheduling.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {

            try {

                if (playbackPlayer.isPlaying()) {
                    binding.timeText.setText(formatDuration(playbackPlayer.getCurrentPosition()));
                }

                handler.postDelayed(this, updateIntervalMs);
            } catch (Exception e) {

                Log.d(logTag, "run: " + e);
            }

        }
    };

    /**
     * Formats milliseconds as minutes and seconds, dropping leftover milliseconds; minutes never
     * wrap into hours, so 125000 ms gives 02:05 and 3725000 ms gives 62:05. Negative input throws.
     */
    public static String formatDuration(int timeInMillis) {
        if (timeInMillis < 0) {
            throw new IllegalArgumentException("TimeInMillis cannot be negative.");
        }

        int timeInSeconds = timeInMillis / 1000;
        int minutes = timeInSeconds / 60;
        int seconds = timeInSeconds % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Returns to the screen named by the "from" intent extra: Record opens RecordAudio, Voice
     * opens VoiceMessage, and any other value, including a missing extra, opens MainActivity. Each
     * branch finishes this activity so it does not stay on the back stack.
     */
    public final void goBack() {

        if (Objects.equals(getIntent().getStringExtra("from"), "Record")) {
            startActivity(new Intent(EditAudioActivity.this, RecordAudio.class));
            finish();
        } else if (Objects.equals(getIntent().getStringExtra("from"), "Voice")) {
            startActivity(new Intent(EditAudioActivity.this, VoiceMessage.class));
            finish();
        } else {
            startActivity(new Intent(EditAudioActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Looks up the view from the binding on each call. Showing it sets the offset, the primary
     * color, the active flag and an amplitude of at least 0.2, or the view's own minimum if that
     * is larger. Hiding it only clears the flag. Both cases end with invalidate so the view
     * redraws.
     */
    public final void setWaveformVisible(boolean isVisible) {

        waveFormView = binding.waveFormView;

        if (isVisible){

            waveFormView.offset = -0.1f;

            int color = ContextCompat.getColor(this, R.color.primaryColor);
            waveFormView.paint.setColor(color);

            waveFormView.isActive = true;

            waveFormView.amplitude = Math.max(0.2f, waveFormView.minAmplitude);

        } else {
            waveFormView.isActive = false;
        }
        waveFormView.invalidate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding and hands this activity to the binding, so
        // layout expressions can reach its public members.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_audio);
        binding.setActivity(this);

        // Each effect row's icon is loaded through Glide rather than set on the view directly.
        loadIcon(R.drawable.normal_icon, binding.normalIcon);
        loadIcon(R.drawable.girl_icon, binding.girlIcon);
        loadIcon(R.drawable.baby_icon, binding.babyIcon);
        loadIcon(R.drawable.boy_icon, binding.boyIcon);
        loadIcon(R.drawable.man_icon, binding.manIcon);
        loadIcon(R.drawable.radio_icon, binding.radioIcon);
        loadIcon(R.drawable.women_icon, binding.womanIcon);
        loadIcon(R.drawable.robot_icon, binding.robotIcon);
        loadIcon(R.drawable.chipmunk_icon, binding.chipmunkIcon);
        loadIcon(R.drawable.cave_icon, binding.caveIcon);
        loadIcon(R.drawable.hall_icon, binding.hallIcon);
        loadIcon(R.drawable.cat_icon, binding.catIcon);
        loadIcon(R.drawable.dog_icon, binding.dogIcon);
        loadIcon(R.drawable.alien_icon, binding.alienIcon);
        loadIcon(R.drawable.helium_icon, binding.heliumIcon);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        // A screen counts as long when its aspect ratio is at least about 17:9
        boolean isScreenLong = (screenHeight * 9 / 17) >= (screenWidth - 1);

        // For example, 1080x2340 gives 2340*9/17 = 1238, which is at least 1079, so the screen
        // counts as long; 1080x1920 gives 1016 and does not.
        Log.d("ScreenCheck", "isScreenLong: " + isScreenLong);

        // Only an exact true forces the banner layout; false or null leaves the screen-shape
        // choice as computed.
        if (Objects.equals(AppClass.playData, true)) {
            isScreenLong = false;
        }

        if (isScreenLong) {
            binding.bannerAdParentLayout.setVisibility(View.GONE);
            binding.nativeAdParentLayout.setVisibility(View.VISIBLE);

            // Native ads load only when ads are enabled; the loader is kept in a static holder,
            // and its listener receives the frame to fill and the loading text.
            if (AppClass.adsEnabled) {

                NativeAdLoaderHolder.nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this);
                NativeAdLoaderHolder.nativeAdLoader.setNativeAdListener(new NativeAdListener(binding.nativeAdFrameLayout, binding.adLoadingText));

                NativeAdLoaderHolder.nativeAdLoader.loadAd();
            } else {
                if (binding.nativeAdParentLayout != null) {

                    binding.nativeAdParentLayout.setVisibility(View.GONE);
                }
            }

        } else {
            // Shorter screens show the banner container instead, which the shared helper fills.
            binding.bannerAdParentLayout.setVisibility(View.VISIBLE);
            binding.nativeAdParentLayout.setVisibility(View.GONE);

            NativeAdLayoutHelper.showBannerAd(this, binding.bannerAdLayout, binding.bannerAdParentLayout, binding.bannerLoadingText);
        }

        // Both paths come from the same "filePath" extra; String.valueOf turns a missing extra
        // into the text "null" rather than a null reference.
        audioFilePath = String.valueOf(getIntent().getStringExtra("filePath"));
        sourceFilePath = String.valueOf(getIntent().getStringExtra("filePath"));

        // Bound to the main looper so progressUpdater runs on the thread that may touch views.
        handler = new Handler(Looper.getMainLooper());

        mediaPlayer = MediaPlayer.create(this, Uri.parse(sourceFilePath));
        playbackPlayer = new MediaPlayer();
        // The source length is formatted once here and seeds both the static currentDuration and
        // the time label.
        currentDuration = formatDuration(mediaPlayer.getDuration());

        binding.timeText.setText(currentDuration);

        // Each row gets one of three listener classes plus an index. Indices repeat across the
        // classes, 0 to 4 for the speed and effect listeners and up to 5 for the icon listener, so
        // a row is identified by the pair, not by the index alone.
        binding.normalAudioLayout.setOnClickListener(new IconClickListener(this, 0));
        binding.girlAudioLayout.setOnClickListener(new SpeedClickListener(this, 2));
        binding.babyAudioLayout.setOnClickListener(new EffectClickListener(this, 2));

        binding.boyAudioLayout.setOnClickListener(new IconClickListener(this, 3));
        binding.manAudioLayout.setOnClickListener(new SpeedClickListener(this, 3));
        binding.radioAudioLayout.setOnClickListener(new EffectClickListener(this, 3));

        binding.womenAudioLayout.setOnClickListener(new IconClickListener(this, 4));
        binding.robotAudioLayout.setOnClickListener(new SpeedClickListener(this, 4));
        binding.chipmunkAudioLayout.setOnClickListener(new EffectClickListener(this, 4));

        binding.caveAudioLayout.setOnClickListener(new IconClickListener(this, 5));
        binding.hallAudioLayout.setOnClickListener(new SpeedClickListener(this, 0));
        binding.catAudioLayout.setOnClickListener(new EffectClickListener(this, 0));

        binding.dogAudioLayout.setOnClickListener(new IconClickListener(this, 1));
        binding.alienAudioLayout.setOnClickListener(new SpeedClickListener(this, 1));
        binding.heliumAudioLayout.setOnClickListener(new EffectClickListener(this, 1));

        // The back icon uses IconClickListener with index 2, a pair that no effect row uses.
        binding.backIcon.setOnClickListener(new IconClickListener(this, 2));

    }

    /**
     * Uses the application context, so Glide ties the load to the application's lifetime rather
     * than this activity's; a null context throws with a descriptive message.
     */
    public final void loadIcon(int icon, ImageView imageView) {
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }

        Glide.get(applicationContext).getRequestManagerRetriever().get(applicationContext).load(icon).into(imageView);
    }

    /**
     * Builds an FFmpeg command that reads inputPath, applies filterArgs and writes a new MP3 into
     * the external cache, named by the current time in milliseconds. The run is submitted to
     * FFmpegKit's executor, so this method returns before processing ends.
     */
    public final void runFfmpegCommand(String inputPath, String filterArgs) {

        Toast.makeText(
                this,
                "Please wait while we process your audio..",
                Toast.LENGTH_SHORT
        ).show();

        File externalCacheDir = getExternalCacheDir();
        String outputPath = (externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null) + '/' + System.currentTimeMillis() + ".mp3";
        // Paths are quoted, so a path with a space (such as the "Voice Changer" folder) stays one
        // argument; filter arguments are joined with plain spaces.
        String command = "-i \"" + inputPath + "\" " + filterArgs + " \"" + outputPath + "\"";

        // Runs once the session finishes, after runFfmpegCommand has already returned.
        FFmpegSessionCompleteCallback completeCallback = session -> {
            // On success the new file is the one Play and Done use; a failed run is only logged.
            if (session.returnCode == 0) {
                audioFilePath = outputPath;
            } else {
                Log.d(logTag, "FFmpeg failed with return code " + session.returnCode);
            }
        };
        // Split the command into arguments, keeping quoted parts together
        ArrayList<String> arguments = new ArrayList<>();
        StringBuilder currentArgument = new StringBuilder();
        // Tracks quoting state while scanning. A quote that opens or closes a section is dropped;
        // a quote preceded by a backslash is kept as text, as is a quote of the other kind inside
        // a section.
        boolean inSingleQuote = false;
        boolean inDoubleQuote = false;
        for (int index = 0; index < command.length(); index++) {
            Character previousChar = index > 0 ? Character.valueOf(command.charAt(index - 1)) : null;
            char currentChar = command.charAt(index);
            // Spaces outside quotes end the current argument, and repeated spaces add no empty
            // arguments because only non-empty builders are stored; inside quotes the space falls
            // through and is appended.
            if (currentChar == ' ') {
                if (!inSingleQuote && !inDoubleQuote) {
                    if (currentArgument.length() > 0) {
                        arguments.add(currentArgument.toString());
                        currentArgument = new StringBuilder();
                    }
                    continue;
                }
            } else if (currentChar == '\'' && (previousChar == null || previousChar.charValue() != '\\')) {
                if (inSingleQuote) {
                    inSingleQuote = false;
                    continue;
                }
                if (!inDoubleQuote) {
                    inSingleQuote = true;
                    continue;
                }
            } else if (currentChar == '\"' && (previousChar == null || previousChar.charValue() != '\\')) {
                if (inDoubleQuote) {
                    inDoubleQuote = false;
                    continue;
                }
                if (!inSingleQuote) {
                    inDoubleQuote = true;
                    continue;
                }
            }
            currentArgument.append(currentChar);
        }
        // Flushes the last argument, since the command does not end with a space. For example, -i
        // "/a b/in.mp3" -filter:a aecho=0.8:0.9:1000:0.3 "/c/1.mp3" splits into five arguments:
        // -i, /a b/in.mp3, -filter:a, the filter, and /c/1.mp3.
        if (currentArgument.length() > 0) {
            arguments.add(currentArgument.toString());
        }
        String[] argumentArray = new String[arguments.size()];
        // The session gets the argument array and the completion callback; running it as an
        // AsyncFFmpegExecuteTask on FFmpegKitConfig's executor keeps the work off the calling
        // thread.
        FFmpegSession ffmpegSession = new FFmpegSession(
                arguments.toArray(argumentArray),
                completeCallback,
                FFmpegKitConfig.logTag
        );

        AsyncFFmpegExecuteTask executeTask = new AsyncFFmpegExecuteTask(ffmpegSession);
        FFmpegKitConfig.asyncExecutorService.submit(executeTask);
    }

    /**
     * Each filter string is an option and a filter graph separated by one space, with no other
     * spaces or quotes, so the splitter turns it into exactly two arguments. asetrate reinterprets
     * the sample rate, shifting pitch and speed together, and the atempo steps that follow change
     * the tempo.
     */
    public final String slowDownFilter = "-filter:a asetrate=14900,atempo=1/2";
    public final String reverseSlowFilter = "-filter_complex asetrate=25100,atempo=1/2,areverse";
    public final String lowPitchSlowFilter = "-filter:a asetrate=12100,atempo=1/2,asettb=1000,asetpts=N/SR/TB/0.9091";
    public final String deepVoiceFilter = "-filter:a asetrate=6100,atempo=4/3,asettb=1000,asetpts=N/SR/TB/0.6667";
    public final String pulsatorFilter = "-filter_complex apulsator=mode=sine:hz=3:width=0.1:offset_r=0";
    public final String mildLowPitchFilter = "-filter:a asetrate=14500,atempo=5/6,asettb=1000,asetpts=N/SR/TB/0.8333";
    public final String multiTempoFilter = "-filter:a asetrate=11100,atempo=4/3,atempo=1/2,atempo=3/4";
    public final String halfTempoFilter = "-filter:a asetrate=22100,atempo=1/2";
    /**
     * aecho takes input gain, output gain, delays in milliseconds and decays; here there is one
     * echo at 1000 ms with decay 0.3.
     */
    public final String singleEchoFilter = "-filter:a aecho=0.8:0.9:1000:0.3";
    /**
     * Three echoes at 40, 50 and 70 ms, paired by position with decays 0.4, 0.3 and 0.2.
     */
    public final String multiEchoFilter = "-filter_complex aecho=0.8:0.9:40|50|70:0.4|0.3|0.2";
    public final String pitchUpSlowFilter = "-filter_complex asetrate=28100,atempo=2/4";
    public final String veryLowPitchFilter = "-filter:a asetrate=4500,atempo=3/2,asettb=1000,asetpts=N/SR/TB/0.6667";
    /**
     * The same graph as pulsatorFilter.
     */
    public final String secondPulsatorFilter = "-filter_complex apulsator=mode=sine:hz=3:width=0.1:offset_r=0";
    public final String highPitchSlowFilter = "-filter_complex asetrate=28100,atempo=1/2";

    /**
     * Starting playback always resets the playback player and reloads the file from scratch;
     * stopping does not pause, so the next start begins at the beginning.
     */
    public final void togglePlayback() {

        try {

            // On start, the waveform animates and the label updater first runs after one interval.
            if (!isPlaying) {
                setWaveformVisible(true);

                handler.postDelayed(progressUpdater, updateIntervalMs);
                isPlaying = true;

                if (!useSourceFilePath) {

                    try {
                        playbackPlayer.reset();
                        playbackPlayer.setDataSource(this.audioFilePath);
                        playbackPlayer.prepare();
                        playbackPlayer.start();
                        // The completion listener is attached after start, and the processed file
                        // gets a different listener class from the source.
                        playbackPlayer.setOnCompletionListener(new ForwardCompletionListener(this));
                    } catch (Exception e) {

                    }

                    binding.playIcon.setImageResource(R.drawable.pause_icon_edit_audio);

                } else {

                    try {
                        playbackPlayer.reset();
                        playbackPlayer.setDataSource(this.sourceFilePath);
                        playbackPlayer.prepare();
                        playbackPlayer.start();
                        playbackPlayer.setOnCompletionListener(new SourceCompletionListener(this));
                    } catch (Exception e) {

                    }

                    binding.playIcon.setImageResource(R.drawable.pause_icon_edit_audio);

                }

            } else {

                // On stop the label returns to the length of mediaPlayer, which always holds the
                // source file.
                binding.timeText.setText(formatDuration(mediaPlayer.getDuration()));

                setWaveformVisible(false);

                playbackPlayer.stop();
                binding.playIcon.setImageResource(R.drawable.play_icon_edit_audio);
                isPlaying = false;
            }

        } catch (Exception e) {
            // Failures in either branch are logged and not rethrown.
            Log.d(logTag, "playAudio: " + e);
        }
    }

    @Override
    public final void onBackPressed() {
        // The system back action follows the same routing as the back icon instead of simply
        // closing the activity.
        goBack();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both players are stopped and released when the activity is destroyed, freeing their
        // native resources.
        mediaPlayer.stop();
        mediaPlayer.release();
        playbackPlayer.stop();
        playbackPlayer.release();
    }

}
