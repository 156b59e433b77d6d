/*
 * Shows a WebView that loads the fixed policy address as soon as the activity is created.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewBindingBase;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyWebView extends AppCompatActivity {
    public final String policyUrl = "https://policy.example/privacy-policy/home";
    public WebViewBindingBase binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_web_view);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(this.policyUrl);
    }
}
