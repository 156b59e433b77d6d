package app.listeners

import android.view.View

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RecordAudio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import java.io.IOException

suspend fun RecordAudio.resumeRecording() {
    // When not paused, this asks for record permission instead of resuming.
    if (isPaused) {
        try {
            // Throws if no recorder was set up yet.
            mediaRecorder.resume()
            // Views are changed on the UI thread, since this function may run elsewhere.
            runOnUiThread {
                binding.recordingAudioAnim.addTextChangedListener(TextSizeWatcher(20.0f))
                binding.recordingAudioAnim.text = "_"
                binding.pauseRecordingAudioAnim.visibility = View.GONE
                binding.recordingAudioAnim.visibility = View.VISIBLE
                binding.startStopIcon.setColorFilter(
                    resources.getColor(R.color.black)
                )
                binding.titleText.text = getString(R.string.tap_mic_to_stop)
            }
            // The flags change right after posting, possibly before the posted UI block runs.
            isPaused = false
            isRecording = true
        } catch (e: IOException) {
            // A failed resume is ignored
        }
    } else {
        requestRecordPermission()
    }
}

/**
 * The coroutine body the binding launches for a card click: it runs resumeRecording, which may suspend.
 */
class ResumeRecordingCoroutine(
    @JvmField val audio: RecordAudio,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = audio.resumeRecording()
}
