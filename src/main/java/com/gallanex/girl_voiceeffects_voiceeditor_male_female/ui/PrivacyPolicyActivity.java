/*
 * Shows the privacy policy screen, and the button on it is wired to a ClickListener with action
 * code 4. The back button does nothing here, so the user can leave only through the screen's own
 * controls.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.PrivacyPolicyBindingBase;
import handlers.ClickListener;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is stored in the field declared at the end of the class and given this
        // activity before the click listener is attached.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        binding.setActivity(this);
        binding.openPolicyButton.setOnClickListener(new ClickListener(this, 4));
    }

    public PrivacyPolicyBindingBase binding;
}
