/*
 * Switches the voice message screen into its recording state once a recording has started: it
 * schedules the timer runnable, changes the title and button, then logs an analytics event.
 */
package app.listeners

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.VoiceMessage

suspend fun VoiceMessage.startRecordingUi() {
    updateRunnable = Runnable { updateRecordingTime() }
    // Posting runs updateRecordingTime on the handler's thread. Both handler and binding must
    // already be set, or the !! operators throw.
    handler!!.post(updateRunnable!!)

    // Update title text
    binding!!.titleText.text = getString(R.string.tap_to_stop)

    // Change button background
    binding!!.startRecordingButton.background = resources.getDrawable(R.drawable.green_circle, null)

    // Log analytics event
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val params = Bundle()
    params.putString("clickEvent", "User_Clicked_This")
    params.putString("___", "____")
    params.putString("____", "__")
    firebaseAnalytics.logEvent("VoiceMessage_Recorded", params)

}
