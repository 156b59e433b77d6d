package app.listeners

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.VoiceMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoiceMessage.stopRecording() {
    try {
        // If stop throws, release still runs and isRecording is cleared.
        try {
            mediaRecorder?.stop()
        } finally {
            mediaRecorder?.release()
            isRecording = false
        }
    } catch (e: Exception) {
        // A failed stop is ignored
    }
    withContext(Dispatchers.Main){stopRecordingUi()}
}
