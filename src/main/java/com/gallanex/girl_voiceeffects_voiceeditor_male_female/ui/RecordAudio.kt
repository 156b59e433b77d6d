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

import com.bumptech.glide.Glide

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.utils.WaveFormView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ads.NativeAdLayoutHelper

import databinding.ActivityRecordAudioBinding

import java.io.File
import java.io.IOException

/**
 * Records microphone audio to a file in the recordings folder and shows a live waveform.
 */
class RecordAudio : AppCompatActivity() {
    private lateinit var mediaRecorder: MediaRecorder
    private var recordingPath: String? = null
    private var isRecording = false
    private var isPaused = false
    private lateinit var bindingRecord: ActivityRecordAudioBinding
    private lateinit var waveFormView: WaveFormView
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingRecord = ActivityRecordAudioBinding.inflate(layoutInflater)
        setContentView(bindingRecord.root)
        val adLayout = bindingRecord.adLayout
        NativeAdLayoutHelper.setup(this@RecordAudio, bindingRecord.adFrame, adLayout, bindingRecord.adLoadingText)


        // The folders live in static state, so they are rebuilt when any of them is missing.
        if (AppClass.savedFolder == null || AppClass.effectsFolder == null || AppClass.mainFolder == null || AppClass.recordingsFolder == null) {
            AppClass.initFolders(applicationContext)
        }

        bindingRecord.setLifecycleOwner(this)


        bindingRecord.btnRecord.setOnClickListener {
            scope.launch {
                requestRecordPermission()
            }
        }
    }

    /**
     * When permission is missing this only requests it, so the user must press record again after
     * granting.
     */
    private suspend fun requestRecordPermission() {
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
        runOnUiThread {
            updateWaveForm(true)
            // The background update runs in a coroutine because setRecordingActive suspends.
            scope.launch { setRecordingActive(true) }
        }
    }


    private suspend fun setupMediaRecorder() {
        // Recorder setup runs on the IO dispatcher so prepare and start do not block the UI
        // thread.
        withContext(Dispatchers.IO) {
            try {
                mediaRecorder = MediaRecorder()
                // MediaRecorder requires source, then output format, then encoder, in that order,
                // before the output file is set and prepare is called.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                // The millisecond timestamp keeps file names unique between recordings.
                val fileName = System.currentTimeMillis().toString() + "_recording.mp3"
                val file = File(AppClass.recordingsFolder, fileName)
                recordingPath = file.absolutePath

                mediaRecorder.setOutputFile(recordingPath)

                mediaRecorder.setOnErrorListener { _, _, _ ->
                    Toast.makeText(this@RecordAudio, "Media recorder error", Toast.LENGTH_SHORT).show()
                    stopRecording()
                }

                mediaRecorder.setOnInfoListener { _, _, _ ->
                    Toast.makeText(this@RecordAudio, "Recording info", Toast.LENGTH_SHORT).show()
                }

                mediaRecorder.prepare()
                mediaRecorder.start()
                // The flags change only after start succeeds; on IOException they remain
                // unchanged.
                isRecording = true
                isPaused = false
            } catch (e: IOException) {
                e.printStackTrace()
                stopRecording()
            }
        }
    }


    private fun stopRecording() {
        CoroutineScope(Dispatchers.IO).launch {

            finishRecordingSession()
        }
    }

    private suspend fun finishRecordingSession() {
        withContext(Dispatchers.IO) {
            // stop, reset and release are called in this order; after release this recorder cannot
            // be used again, so the next recording builds a new one.
            mediaRecorder.stop()
            mediaRecorder.reset()
            mediaRecorder.release()
            isRecording = false
        }
        // View updates are sent back to the main thread after the recorder work on IO finishes.
        runOnUiThread {
            updateWaveForm(false)
            scope.launch { setRecordingActive(false) }
            loadIconImage(R.drawable.microphone, View.VISIBLE, View.GONE)
        }
    }


    private suspend fun setRecordingActive(active: Boolean) {
        withContext(Dispatchers.IO) {
            isPaused = false
        }
        runOnUiThread {
            with(bindingRecord) {
                // Active recording uses drawable_background; the idle state uses
                // recording_background.
                btnRecord.setBackgroundResource(
                    when (active) {
                        true -> R.drawable.drawable_background
                        else -> R.drawable.recording_background
                    }
                )
            }
        }
    }

    fun loadIconImage(icon: Int?, visibly: Int, invisible: Int) {
        Glide.with(applicationContext).load(icon).fitCenter().into(bindingRecord.ivRecordIcon)
        bindingRecord.idleLayout.visibility = visibly
        bindingRecord.recordingLayout.visibility = invisible
    }

    fun updateWaveForm(isrecording: Boolean) {
        waveFormView = bindingRecord.waveformView
        if (isrecording) {
            // The waveform gets a fixed -0.1 offset and the primary colour while recording.
            waveFormView.offset = -0.1F
            val pColorID: Int = ContextCompat.getColor(this, R.color.primaryColor)
            waveFormView.paint.color = pColorID
            waveFormView.isActive = true
            var amplitude = 0f
            try {
                // maxAmplitude reports the peak since the last call, scaled down by 500: a peak of
                // 5000 gives 10. An IllegalStateException keeps 0, which is then raised to the
                // view's minimum.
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

    override fun onBackPressed() {
        // Back always opens MainActivity and closes this screen.
        startActivity(Intent(this, MainActivity::class.java))
        this.finish()
    }
}
