/*
 * Shows the activity_open_audio_file layout and adds no further behaviour.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

public final class OpenAudioFile extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_open_audio_file);
    }
}
