package app.listeners

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio

suspend fun RecordAudio.startRecordingButton() {
    // Only calls finishRecordingSession; the recorder is not touched here.
    finishRecordingSession()
}
