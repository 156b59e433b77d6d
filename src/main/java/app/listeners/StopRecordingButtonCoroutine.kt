package app.listeners

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RecordAudio.stopRecordingButton() {
    // Passes true; cancelRecording passes false to the same call.
    setRecordingActive(true)
}

/**
 * The coroutine body the binding launches for a card click: it runs stopRecordingButton, which may suspend.
 */
class StopRecordingButtonCoroutine(
    @JvmField val audio: RecordAudio,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = audio.stopRecordingButton()
}
