package app.listeners

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio

suspend fun RecordAudio.cancelRecording() {
    // Passes false; stopRecordingButton passes true to the same call.
    setRecordingActive(false)
}
