/*
 * Binds a layout whose only named view is a WebView. mapBindings resolves two slots, the root at 0
 * and the WebView at 1, and the WebView goes to the base class. Nothing is bound by expression, so
 * executeBindings only clears the flag that the constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBindingImpl extends WebViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public WebViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // A count of 2 covers slots 0 and 1; adding a slot needs a larger count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 2, sViewsWithIds));
    }

    // Receives the views of the layout, resolved once, and hands them to the base binding.
    private WebViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (WebView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the first pass. Nothing in this class sets dirtyFlags again, so
        // hasPendingBindings stays false after that pass.
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.webView, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
