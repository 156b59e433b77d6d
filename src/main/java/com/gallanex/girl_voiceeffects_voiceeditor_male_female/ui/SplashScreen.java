package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.BaseSplashBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

/**
 * The launcher. Its card leads to the intro once privacy consent is stored, and to the consent
 * screen before that.
 */
public final class SplashScreen extends AppCompatActivity {
    /**
     * Read only in onCreate, so consent given later shows only after this screen is created again.
     */
    public boolean privacyAccepted;
    public BaseSplashBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        // The layout reads privacyAccepted through this reference to decide where the card leads.
        binding.setSplashScreen(this);
        // Written by the consent screen (PrivacyPolicyBindingImpl).
        privacyAccepted = getSharedPreferences("VoiceChanger", MODE_PRIVATE).getBoolean("privacyPolicy", false);
    }
}
