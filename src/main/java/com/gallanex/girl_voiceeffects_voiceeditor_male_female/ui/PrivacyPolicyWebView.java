package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.WebViewBindingBase;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the privacy policy page inside a WebView on this screen.
 */
public final class PrivacyPolicyWebView extends AppCompatActivity {
    public final String policyUrl = "https://policy.example/privacy-policy/home";
    public WebViewBindingBase binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_web_view);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        WebViewBindingBase webViewBindingBase = (WebViewBindingBase) viewDataBinding;
        this.binding = webViewBindingBase;
        // With a plain WebViewClient set, links followed from the page load in this WebView
        // instead of being handed to another app. It is set before loadUrl so the first load
        // already uses it.
        webViewBindingBase.webView.setWebViewClient(new WebViewClient());
        WebViewBindingBase webViewBindingBase2 = this.binding;
        if (webViewBindingBase2 != null) {
            webViewBindingBase2.webView.loadUrl(this.policyUrl);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
