/*
 * Plays one audio URL at a time in a foreground service and tears it down on request. A start
 * intent carrying an "audioUrl" extra posts an ongoing notification with a Stop button, then
 * builds a MediaPlayer that prepares asynchronously; a start with no URL only makes sure the stop
 * receiver is registered. Playback can be ended by the notification button, which restarts this
 * service with the STOP_FOREGROUND_SERVICE action, or by an ACTION_STOP_AUDIO broadcast reaching
 * the inner receiver. Those paths and onDestroy share mediaPlayer and receiverRegistered, which
 * keep the receiver registered and unregistered once.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R

import player.PlayerErrorListener
import player.PlayerPreparedListener

import java.io.IOException

class AudioPlayBackService : Service() {
    /**
     * Null whenever no player is held; onDestroy and the receiver release it and set it back to
     * null, so a later release finds nothing to release.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Guards both register and unregister, since unregistering a receiver that is not registered
     * throws IllegalArgumentException and both the receiver and onDestroy may try.
     */
    private var receiverRegistered = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        if (receiverRegistered) {
            unregisterReceiver(stopReceiver)
            receiverRegistered = false
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's Stop button lands here; START_NOT_STICKY keeps the system from
        // restarting the service after it stops, and the player is released later in onDestroy.
        if (intent?.action == "STOP_FOREGROUND_SERVICE") {
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }
        // After a sticky restart the intent is null, so audioUrl is null and only the receiver
        // registration below runs.
        val audioUrl = intent?.getStringExtra("audioUrl")

        if (!receiverRegistered) {
            val intentFilter = IntentFilter("com.gallanex.girl_voiceeffects_voiceeditor_male_female.ACTION_STOP_AUDIO")
            registerReceiver(stopReceiver, intentFilter)
            receiverRegistered = true
        }

        if (audioUrl != null) {
            val stopIntent = Intent(this, AudioPlayBackService::class.java).apply {
                action = "STOP_FOREGROUND_SERVICE"
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts;
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            val stopPendingIntent = PendingIntent.getService(
                this,
                0,
                stopIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val action = NotificationCompat.Action.Builder(
                R.drawable.baseline_stop_24, "Stop", stopPendingIntent
            ).build()

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "audio_channel", "Audio Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            val builder = NotificationCompat.Builder(this, "audio_channel").apply {
                setSmallIcon(R.drawable.play_icon_svg)
                setContentTitle("Relaxing Sounds")
                setContentText("Playing audio...")
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setCategory(Notification.CATEGORY_SERVICE)
                setOngoing(true)
                addAction(action)
            }
            val notification: Notification = builder.build()
            // Using id 1 on every start replaces the same notification rather than adding another.
            startForeground(1, notification)

            // Each start with a URL builds a new player and assigns it here, in place of any
            // previous one, which is released first so it stops playing.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                // prepareAsync returns at once, so the outcome of preparation reaches these
                // listeners rather than this method.
                setOnPreparedListener(PlayerPreparedListener())
                setOnErrorListener(PlayerErrorListener())
                try {
                    setDataSource(audioUrl)
                    prepareAsync()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Nothing can play, so the service and its notification go away.
                    stopSelf()
                }
            }
        }
        return START_STICKY
    }

    /**
     * One receiver instance for the service's lifetime, so the object unregistered is the one that
     * was registered.
     */
    private val stopReceiver = StopAudioReceiver()

    inner class StopAudioReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.gallanex.girl_voiceeffects_voiceeditor_male_female.ACTION_STOP_AUDIO") {
                mediaPlayer?.let { player ->
                    player.stop()
                    player.release()
                }
                mediaPlayer = null
                if (receiverRegistered) {
                    unregisterReceiver(stopReceiver)
                    receiverRegistered = false
                }
                stopForeground(true)
                stopSelf()
            }
        }
    }

}
