package app.listeners

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.VoiceMessage

import app.ads.AdNavigator

suspend fun VoiceMessage.stopRecordingUi() {
    // Remove all pending callbacks, including updateRunnable
    handler!!.removeCallbacksAndMessages(null)

    // Open the editor with the recorded file
    AdNavigator.navigateWithAd(
        this@stopRecordingUi, EditAudioActivity::class.java, "filePath", outputFilePath!!, "from", "Voice", this@stopRecordingUi
    )
}
