package app.listeners

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio

suspend fun RecordAudio.stopRecordingButton() {
    // Passes true; cancelRecording passes false to the same call.
    setRecordingActive(true)
}
