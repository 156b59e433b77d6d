/*
 * Holds typed references to five views of a layout plus the screen object, whose setter the
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.SplashScreen;

public abstract class BaseSplashBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView mainBgView;
    public final ProgressBar progressBar;
    public final ImageView splashIconView;
    /**
     * Written by SplashBinding.setSplashScreen; while it is null, SplashBinding.onClick does
     * nothing.
     */
    public SplashScreen splashScreen;
    public final TextView pleaseWaitText;

    public abstract void setSplashScreen(SplashScreen splashScreen);

    /**
     * Views are assigned by position, so callers must keep this parameter order.
     */
    public BaseSplashBinding(Object _bindingComponent, View _root, CardView cardView, ImageView mainBgView, ImageView splashIconView, ProgressBar progressBar, TextView pleaseWaitText) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.mainBgView = mainBgView;
        this.splashIconView = splashIconView;
        this.progressBar = progressBar;
        this.pleaseWaitText = pleaseWaitText;
    }
}
