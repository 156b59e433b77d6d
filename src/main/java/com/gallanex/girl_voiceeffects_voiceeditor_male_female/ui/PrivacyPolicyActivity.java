package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        PrivacyPolicyBindingBase privacyPolicyBindingBase = (PrivacyPolicyBindingBase) viewDataBinding;
        // Assigned before the null check below, so its throw branch cannot run here.
        this.binding = privacyPolicyBindingBase;
        // Gives the layout access to this activity through its binding variable.
        privacyPolicyBindingBase.setActivity(this);
        PrivacyPolicyBindingBase privacyPolicyBindingBase2 = this.binding;
        if (privacyPolicyBindingBase2 != null) {
            // The int given to ClickListener differs by screen: 3 for the sponsored button on the
            // main screen, 4 here.
            privacyPolicyBindingBase2.openPolicyButton.setOnClickListener(new ClickListener(this, 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public PrivacyPolicyBindingBase binding;
}
