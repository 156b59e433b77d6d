/*
 * Tests the relaxing-sounds list and its playback service against a local folder. setUp copies two
 * mp3 stubs into a temporary "audio" folder with an empty nested subfolder and points the
 * storage.root system property at it; tearDown clears that property. The activity test waits for
 * the listing, checks the names, and checks that a tap starts the service with the file's URI
 * while a second tap broadcasts the stop action. The service tests start from playing() on
 * rain.mp3 and check the foreground notification, stopping on the broadcast, a second sound
 * releasing the first player, and the notification's Stop action.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.service.AudioPlayBackService;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.RelaxingSoundsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {
    /**
     * The action the second tap broadcasts and the service stops on.
     */
    private static final String STOP = "com.gallanex.girl_voiceeffects_voiceeditor_male_female.ACTION_STOP_AUDIO";
    private File rain;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        File root = Files.createTempDirectory("bucket").toFile();
        // The nested subfolder lets the listing test check that only the two files are shown.
        new File(root, "audio/nested").mkdirs();
        rain = new File(root, "audio/rain.mp3");
        Files.copy(new File("stubs/storage/audio/rain.mp3").toPath(), rain.toPath());
        // The chime stub is copied as chime.mp3, so the listed name comes from the stored file
        // name.
        Files.copy(new File("stubs/storage/audio/soft_chime.mp3").toPath(), new File(root, "audio/chime.mp3").toPath());
        // tearDown clears this property so the root does not carry over into other tests.
        System.setProperty("storage.root", root.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("storage.root");
    }

    @Test
    public void listsTheAudioFolderAndATapStartsThenStopsTheSound() throws Exception {
        RelaxingSoundsActivity activity = Robolectric.buildActivity(RelaxingSoundsActivity.class).setup().get();
        // The listing and the download URLs come from the storage thread.
        for (int i = 0; i < 200 && activity.sounds.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = activity.binding.recyclerView;
        List<String> names = new ArrayList<>();
        View rainButton = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.soundName)).getText().toString());
            // names.get(i) is the name just added for row i.
            if (names.get(i).equals("rain.mp3")) {
                rainButton = list.getChildAt(i).findViewById(R.id.playBtn);
            }
        }
        names.sort(null);
        assertEquals(List.of("chime.mp3", "rain.mp3"), names);

        // rainButton stays null if no row shows rain.mp3, and this click then throws.
        rainButton.performClick();
        Intent start = shadowOf(activity).getNextStartedService();
        // The service must get the file URI of the copied stub as a string.
        assertEquals(Uri.fromFile(rain).toString(), start.getStringExtra("audioUrl"));
        rainButton.performClick();
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        // Only the last broadcast is checked, since others may have been sent before it.
        assertEquals(STOP, sent.get(sent.size() - 1).getAction());
    }

    private ServiceController<AudioPlayBackService> playing() {
        Intent intent = new Intent().putExtra("audioUrl", Uri.fromFile(rain).toString());
        ServiceController<AudioPlayBackService> controller =
                Robolectric.buildService(AudioPlayBackService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // mediaPlayer is a private field, so it is read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
        // STARTED after idling shows that preparation finished and playback began.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        return controller;
    }

    @Test
    public void servicePlaysWithANotificationAndStopsOnTheBroadcast() {
        ServiceController<AudioPlayBackService> controller = playing();
        Service service = controller.get();
        MediaPlayer player = ReflectionHelpers.getField(service, "mediaPlayer");
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        service.sendBroadcast(new Intent(STOP));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        // END is the shadow's state once the player has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void aSecondSoundReleasesThePlayerOfTheFirst() {
        ServiceController<AudioPlayBackService> controller = playing();
        MediaPlayer first = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
        File chime = new File(rain.getParentFile(), "chime.mp3");
        // The second start command reaches the same service while the first player is still
        // playing.
        controller.withIntent(new Intent().putExtra("audioUrl", Uri.fromFile(chime).toString())).startCommand(0, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void theNotificationsStopActionStopsTheService() throws Exception {
        ServiceController<AudioPlayBackService> controller = playing();
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("Stop", notification.actions[0].title.toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent; delivering it as a start
        // command goes through the service's own handling of that action.
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
