package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.ads.NativeAdLayoutHelper
import app.ads.NativeAdListener
import app.ads.NativeAdLoaderHolder
import app.databinding.BaseTextToVoiceBinding

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.appClass.AppClass
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File

/**
 * Speaks the typed text with the voice picked in the spinner at the speed of the seek bar, and
 * writes the same speech to a file in the external cache that the share card sends.
 */
class TextToVoice : AppCompatActivity() {
    lateinit var bindingTTS: BaseTextToVoiceBinding
    private lateinit var textToSpeech: TextToSpeech

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingTTS = DataBindingUtil.setContentView(this, R.layout.activity_text_to_voice)
        bindingTTS.setVoice(this)
        bindingTTS.backButton.setOnClickListener { goHome() }

        // Same choice as the other screens: long screens show the native ad, others the banner;
        // a remote flag of TRUE forces the banner.
        val metrics = resources.displayMetrics
        // Integer maths. For example, 1080x2400 gives 2400*9/17 = 1270, which is >= 1079, so the
        // native ad shows. 1080x1920 gives 1016, which is < 1079, so the banner shows. A null
        // playData counts as not TRUE.
        if (metrics.heightPixels * 9 / 17 >= metrics.widthPixels - 1 && AppClass.playData != true) {
            bindingTTS.bannerAdParentLayout.visibility = View.GONE
            if (AppClass.firstLaunch) {
                val loader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", this)
                NativeAdLoaderHolder.nativeAdLoader = loader
                loader.setNativeAdListener(NativeAdListener(bindingTTS.nativeAdFrameLayout, bindingTTS.adLoadingText))
                loader.loadAd()
            } else {
                bindingTTS.nativeAdParentLayout.visibility = View.GONE
            }
        } else {
            bindingTTS.nativeAdParentLayout.visibility = View.GONE
            NativeAdLayoutHelper.showBannerAd(this, bindingTTS.bannerAdLayout, bindingTTS.bannerAdParentLayout, bindingTTS.bannerAdLoadingText)
        }

        // Voices are known only once init succeeds. On failure the spinner gets no adapter.
        textToSpeech = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // Sorted by name. If voices is null, the list is empty.
                val names = textToSpeech.voices?.map { it.name }?.sorted().orEmpty()
                bindingTTS.voiceSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
            }
        }
    }

    /** The file the speech is written to and the share card sends. */
    fun getAudioFilePath(): String = File(externalCacheDir, "text_to_voice.wav").absolutePath

    fun speakText(text: String, voiceName: String) {
        // A name with no matching voice leaves the current voice as it is.
        textToSpeech.voices?.firstOrNull { it.name == voiceName }?.let { textToSpeech.voice = it }
        // Seek bar 1..20 gives 0.1x..2.0x; 10 is normal speed.
        textToSpeech.setSpeechRate(bindingTTS.speedSeekBar.progress / 10f)
        // QUEUE_FLUSH drops whatever is still being spoken.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts")
        // The same file is overwritten each time, so the share card always sends the latest text.
        textToSpeech.synthesizeToFile(text, null, File(getAudioFilePath()), "tts_file")
    }

    /** Every event gets the same one-entry bundle with key "__", as on the home screen. */
    fun logEvent(name: String) {
        val bundle = Bundle()
        bundle.putString("__", "__")
        FirebaseAnalytics.getInstance(this).logEvent(name, bundle)
    }

    private fun goHome() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        goHome()
    }

    override fun onDestroy() {
        // Called before super, and textToSpeech is always set by then because onCreate assigns it.
        textToSpeech.shutdown()
        super.onDestroy()
    }
}
