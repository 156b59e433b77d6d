package app.listeners

import android.media.MediaRecorder
import android.os.Build

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.VoiceMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.IOException

suspend fun VoiceMessage.startRecording()
{
    outputFilePath = externalCacheDir?.absolutePath + "/recording.mp3"
    // The Context constructor exists from API 31; older devices use the no-arg one.
    mediaRecorder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        MediaRecorder(this)
    } else {
        MediaRecorder()
    }

    // Source, format, output file and encoder are set in this order, all before prepare.
    mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
    mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
    mediaRecorder?.setOutputFile(outputFilePath)
    mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
    try {
        mediaRecorder?.prepare()
        mediaRecorder?.start()
        // Set only when both prepare and start succeed.
        isRecording = true
    } catch (e: IOException) {
        // A failed prepare frees the recorder; the next tap builds a new one
        mediaRecorder?.release()
    }
    // The UI switches to recording state only when the recording started.
    if (isRecording) withContext(Dispatchers.Main){
        startRecordingUi()}
}
