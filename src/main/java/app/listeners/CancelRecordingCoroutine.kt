package app.listeners

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RecordAudio.cancelRecording() {
    // Passes false; stopRecordingButton passes true to the same call.
    setRecordingActive(false)
}

/**
 * The coroutine body the binding launches for a card click: it runs cancelRecording, which may suspend.
 */
class CancelRecordingCoroutine(
    @JvmField val audio: RecordAudio,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = audio.cancelRecording()
}
