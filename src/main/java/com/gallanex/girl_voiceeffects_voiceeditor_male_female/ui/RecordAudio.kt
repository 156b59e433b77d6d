/*
 * Records microphone audio to a file and hands it to the editor. A tap on the pause/resume card
 * checks RECORD_AUDIO, then setupMediaRecorder builds, prepares and starts a MediaRecorder on the
 * IO dispatcher writing into AppClass.recordingsFolder. isRecording and isPaused track the session
 * and are open to the companion's action objects and, through the binding, to the layout; the
 * waveform and card background follow them on the UI thread. Ending a session, by error or by a
 * stop, goes through finishRecordingSession, which releases the recorder and, only when stop
 * succeeded, opens EditAudioActivity with the file path.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.utils.WaveFormView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.ads.AdNavigator
import app.ads.NativeAdLayoutHelper
import app.databinding.RecordAudioBindingBase
import app.listeners.RecordAudioPauseAction
import app.listeners.RecordAudioStartAction
import app.listeners.RecordAudioStopAction

import java.io.File
import java.io.IOException

class RecordAudio : AppCompatActivity() {
    /**
     * Rebuilt for each recording, since finishRecordingSession releases it; being lateinit,
     * reading it before the first recording throws.
     */
    lateinit var mediaRecorder: MediaRecorder
    @JvmField var outputFilePath: String? = null
    @JvmField var isRecording = false
    @JvmField var isPaused = false
    lateinit var binding: RecordAudioBindingBase
    private lateinit var waveFormView: WaveFormView
    /**
     * Work launched here runs on the main thread unless it switches with withContext, as the
     * recorder steps do.
     */
    @JvmField val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    companion object {
        private const val PERMISSION_REQUEST_CODE = 1

        // Entry points of the recorder actions, each run on the IO dispatcher.
        @JvmStatic
        suspend fun startRecording(audio: RecordAudio) =
            withContext(Dispatchers.IO, RecordAudioStartAction(audio, null) as suspend CoroutineScope.() -> Unit)

        @JvmStatic
        suspend fun pauseRecording(audio: RecordAudio) =
            withContext(Dispatchers.IO, RecordAudioPauseAction(audio, null) as suspend CoroutineScope.() -> Unit)

        @JvmStatic
        suspend fun stopRecording(audio: RecordAudio, paused: Boolean) =
            withContext(Dispatchers.IO, RecordAudioStopAction(audio, null) as suspend CoroutineScope.() -> Unit)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_audio)
        NativeAdLayoutHelper.showBannerAd(this@RecordAudio, binding.bannerAdLayout, binding.bannerAdParentLayout, binding.bannerLoadingText)


        // The recordings folder must exist before setupMediaRecorder builds a path in it, so all
        // folders are initialised when any of them is missing.
        if (AppClass.savedFolder == null || AppClass.effectsFolder == null || AppClass.mainFolder == null || AppClass.recordingsFolder == null) {
            AppClass.initFolders(applicationContext)
        }

        binding.setLifecycleOwner(this)
        binding.setAudio(this)


        binding.pauseResumeCard.setOnClickListener {
            coroutineScope.launch {
                requestRecordPermission()
            }
        }
    }

    /**
     * When the permission is missing this only asks for it and returns without recording; with it
     * granted, recording starts straight away.
     */
    suspend fun requestRecordPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                PERMISSION_REQUEST_CODE
            )
        } else {
            startRecording()
        }
    }

    private suspend fun startRecording() {
        setupMediaRecorder()
        // Only a recorder that started shows the recording state.
        if (isRecording) runOnUiThread {
            updateWaveForm(true)
            coroutineScope.launch { setRecordingActive(true) }
        }
    }


    private suspend fun setupMediaRecorder() {
        // MediaRecorder must be configured in this order: source, then output format, then encoder
        // and output file, then prepare and start; a different order throws IllegalStateException.
        withContext(Dispatchers.IO) {
            try {
                mediaRecorder = MediaRecorder()
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                // The name is the current epoch milliseconds followed by "_recording.mp3", so a
                // time of 1234 ms gives 1234_recording.mp3 and each recording gets its own file.
                val fileName = System.currentTimeMillis().toString() + "_recording.mp3"
                val file = File(AppClass.recordingsFolder, fileName)
                outputFilePath = file.absolutePath

                mediaRecorder.setOutputFile(outputFilePath)

                // A recorder error ends the session the same way a normal stop does.
                mediaRecorder.setOnErrorListener { _, _, _ ->
                    Toast.makeText(this@RecordAudio, "Media recorder error", Toast.LENGTH_SHORT).show()
                    stopRecording()
                }

                mediaRecorder.setOnInfoListener { _, _, _ ->
                    Toast.makeText(this@RecordAudio, "Recording info", Toast.LENGTH_SHORT).show()
                }

                mediaRecorder.prepare()
                mediaRecorder.start()
                isRecording = true
                isPaused = false
            } catch (e: IOException) {
                e.printStackTrace()
                stopRecording()
            }
        }
    }


    /**
     * Launches on a fresh IO scope rather than coroutineScope and returns at once, so the finish
     * runs on its own.
     */
    private fun stopRecording() {
        CoroutineScope(Dispatchers.IO).launch {

            finishRecordingSession()
        }
    }

    suspend fun finishRecordingSession() {
        val recorded = withContext(Dispatchers.IO) {
            // stop, reset and release are called in this order; after release this recorder cannot
            // be used again, so the next recording builds a new one. stop throws when nothing was
            // recorded (prepare failed, or stop came right after start); the rest runs all the same.
            val stopped = runCatching { mediaRecorder.stop() }.isSuccess
            mediaRecorder.reset()
            mediaRecorder.release()
            isRecording = false
            stopped
        }
        runOnUiThread {
            updateWaveForm(false)
            coroutineScope.launch { setRecordingActive(false) }
            loadIconImage(R.drawable.microphone, View.VISIBLE, View.GONE)
            // A finished recording goes on to the editor, which returns here on Back.
            if (recorded) AdNavigator.navigateWithAd(this@RecordAudio, EditAudioActivity::class.java, "filePath", outputFilePath, "from", "Record", this@RecordAudio)
        }
    }


    /**
     * active true gives the card drawable_background and false gives recording_background;
     * isPaused is cleared either way.
     */
    suspend fun setRecordingActive(active: Boolean) {
        withContext(Dispatchers.IO) {
            isPaused = false
        }
        runOnUiThread {
            with(binding) {
                pauseResumeCard.setBackgroundResource(
                    when (active) {
                        true -> R.drawable.drawable_background
                        else -> R.drawable.recording_background
                    }
                )
            }
        }
    }

    /**
     * Glide puts the icon into startStopIcon; the two visibility arguments set the start and stop
     * cards, for example VISIBLE and GONE after a session ends.
     */
    fun loadIconImage(icon: Int?, startCardVisibility: Int, stopCardVisibility: Int) {
        Glide.with(applicationContext).load(icon).fitCenter().into(binding.startStopIcon)
        binding.startCard.visibility = startCardVisibility
        binding.stopCard.visibility = stopCardVisibility
    }

    /**
     * Draws one frame: while recording, the amplitude is maxAmplitude / 500, so a peak of 16000
     * gives 32, raised to minAmplitude if smaller; the catch keeps 0 when the recorder's state
     * does not allow maxAmplitude, which then becomes minAmplitude. Otherwise the view is only
     * marked inactive.
     */
    fun updateWaveForm(isrecording: Boolean) {
        waveFormView = binding.waveformView
        if (isrecording) {
            waveFormView.offset = -0.1F
            waveFormView.paint.color = ContextCompat.getColor(this, R.color.primaryColor)
            waveFormView.isActive = true
            var amplitude = 0f
            try {
                amplitude = mediaRecorder.maxAmplitude / 500f
            } catch (e: java.lang.IllegalStateException) {
                e.printStackTrace()
            }
            waveFormView.amplitude = (amplitude.coerceAtLeast(waveFormView.minAmplitude))
        } else {
            waveFormView.isActive = false
        }
        waveFormView.invalidate()
    }

    /**
     * Back always opens MainActivity and finishes this screen rather than returning to whatever
     * was below it.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recording still running when the screen closes gives the microphone back.
        if (isRecording) mediaRecorder.release()
    }
}
