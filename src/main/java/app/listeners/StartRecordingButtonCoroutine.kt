package app.listeners

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RecordAudio.startRecordingButton() {
    // Only calls finishRecordingSession; the recorder is not touched here.
    finishRecordingSession()
}

/**
 * The coroutine body the binding launches for a card click: it runs startRecordingButton, which may suspend.
 */
class StartRecordingButtonCoroutine(
    @JvmField val audio: RecordAudio,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = audio.startRecordingButton()
}
