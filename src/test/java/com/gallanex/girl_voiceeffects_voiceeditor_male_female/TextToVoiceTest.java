/*
 * Drives the text-to-voice screen under Robolectric against the shadow speech engine. Speaking
 * applies the typed text, the chosen voice and the speed, and writes the audio file; empty text
 * does nothing; sharing sends that file as a content URI through a chooser. setUp builds the
 * screen after Host.setUp and keeps the engine the screen made, so each test inspects that
 * engine's shadow.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.Spinner;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.TextToVoice;

import java.io.File;

import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import app.databinding.BaseTextToVoiceBinding;

@RunWith(RobolectricTestRunner.class)
public class TextToVoiceTest {
    private TextToVoice activity;
    private BaseTextToVoiceBinding views;
    private TextToSpeech engine;

    @Before
    public void setUp() {
        Host.setUp();
        activity = Robolectric.buildActivity(TextToVoice.class).setup().get();
        views = activity.bindingTTS;
        // This is the engine the activity made during setup, since it is the last one created.
        engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Runs work posted to the main looper, such as an init callback, before any test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void speakUsesTextVoiceAndSpeedAndWritesTheFile() {
        Spinner spinner = views.voiceSpinner;
        // The spinner has one entry per voice the engine reports; Host.setUp added two.
        assertEquals(engine.getVoices().size(), spinner.getCount());
        spinner.setSelection(spinner.getCount() - 1);
        String voice = spinner.getSelectedItem().toString();
        views.speedSeekBar.setProgress(15);
        views.inputEditText.setText("Hello there");
        views.speakCard.performClick();

        ShadowTextToSpeech tts = shadowOf(engine);
        assertEquals("Hello there", tts.getLastSpokenText());
        assertEquals(voice, tts.getCurrentVoice().getName());
        // Here a speed progress of 15 gives a rate of 150, read by reflection from the engine's
        // private mParams bundle.
        assertEquals(150, ((Bundle) ReflectionHelpers.getField(engine, "mParams")).getInt("rate"));
        File file = new File(activity.getAudioFilePath());
        assertEquals(file, tts.getLastSynthesizeToFile());
        assertTrue(file.length() > 0);
    }

    @Test
    public void emptyTextSpeaksNothing() {
        views.inputEditText.setText("");
        views.speakCard.performClick();
        // Empty text must reach neither speak nor synthesizeToFile.
        assertNull(shadowOf(engine).getLastSpokenText());
        assertNull(shadowOf(engine).getLastSynthesizeToFile());
    }

    @Test
    public void shareSendsTheFileThroughItsContentUri() {
        views.shareCard.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus ".provider", and the URI path equals the file's
        // own path.
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        assertEquals(activity.getAudioFilePath(), uri.getPath());
    }
}
