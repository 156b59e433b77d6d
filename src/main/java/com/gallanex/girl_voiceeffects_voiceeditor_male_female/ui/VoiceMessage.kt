package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui

import android.content.Intent
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R

import app.ads.NativeAdLayoutHelper
import app.databinding.BaseRecordingBinding
import app.listeners.startRecording
import app.listeners.stopRecording

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Records a voice message into the cache and counts its seconds; the second tap hands the file to
 * the editor.
 */
class VoiceMessage : AppCompatActivity() {
    var outputFilePath: String? = null
    var mediaRecorder: MediaRecorder? = null
    var isRecording = false
    var updateRunnable: Runnable? = null
    var handler: Handler? = null
    var binding: BaseRecordingBinding? = null
    private var seconds = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_message)
        handler = Handler(Looper.getMainLooper())
        NativeAdLayoutHelper.showBannerAd(this, binding!!.bannerAdLayout, binding!!.bannerAdParentLayout, binding!!.bannerAdLoadingText)

        binding!!.backButton.setOnClickListener { onBackPressed() }
        // The recorder is prepared, started and stopped off the main thread.
        binding!!.startRecordingButton.setOnClickListener {
            // A new scope on each tap. isRecording decides between start and stop and is read on
            // an IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                if (isRecording) stopRecording() else startRecording()
            }
        }
    }

    // Shows the seconds recorded so far and runs again one second later.
    fun updateRecordingTime() {
        // For example, 75 seconds shows as 01:15.
        binding!!.counterText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        // The count goes up after the display, so the first display reads 00:00.
        seconds++
        handler!!.postDelayed(updateRunnable!!, 1000)
    }

    override fun onBackPressed() {
        // Back always opens a fresh MainActivity and finishes this screen.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
