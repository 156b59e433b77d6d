/*
 * Holds the single WebView of a layout as a final field, which a subclass constructor passes in
 * and which is stored as given.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final WebView webView;

    public WebViewBindingBase(Object dataBindingComponent, View view, WebView webView) {
        super(0, view, dataBindingComponent);
        this.webView = webView;
    }
}
