/*
 * Declares the views of the privacy policy screen, which are its card and the text inside it. It
 * also declares a nullable activity field that PrivacyPolicyBindingImpl reads when the card is
 * clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.PrivacyPolicyActivity;

public abstract class PrivacyPolicyBindingBase extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView openPolicyButton;
    @androidx.annotation.NonNull
    public final CardView openPolicyCard;
    @androidx.annotation.Nullable
    public PrivacyPolicyActivity activity;

    public PrivacyPolicyBindingBase(Object dataBindingComponent, View view, CardView openPolicyCard, TextView openPolicyButton) {
        super(0, view, dataBindingComponent);
        this.openPolicyCard = openPolicyCard;
        this.openPolicyButton = openPolicyButton;
    }

    /**
     * Implementations store the activity, set a dirty bit and request a rebind. A null activity
     * makes card clicks do nothing.
     */
    public abstract void setActivity(@Nullable PrivacyPolicyActivity activity);
}
