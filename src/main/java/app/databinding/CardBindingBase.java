/*
 * Holds final references to the views of a card layout: icons, the file name and duration texts,
 * two cards, and a native ad frame with its parent layout and loading text. A subclass passes the
 * views to the constructor once, and they stay fixed for the life of the binding. Every field is
 * declared nullable, so callers check each one before use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    @Nullable
    public final ImageView saveLogo;
    @Nullable
    public final TextView durationAndSizeText;
    @Nullable
    public final ImageView doneButton;
    @Nullable
    public final TextView fileNameText;
    @Nullable
    public final ImageView audioIcon;
    @Nullable
    public final FrameLayout nativeAdFrameLayout;
    @Nullable
    public final ConstraintLayout nativeAdParentLayout;
    @Nullable
    public final CardView ringtoneCard;
    @Nullable
    public final CardView shareCard;
    @Nullable
    public final TextView adLoadingText;

    /**
     * Parameters are assigned by position, so a caller that swaps two of the same type still
     * compiles but fills the wrong field. For example, ringtoneCard and shareCard are both
     * CardView, and durationAndSizeText, fileNameText and adLoadingText are all TextView.
     */
    public CardBindingBase(@Nullable Object dataBindingComponent, View view, @Nullable ImageView saveLogo,
                              @Nullable TextView durationAndSizeText, @Nullable ImageView doneButton, @Nullable TextView fileNameText,
                              @Nullable ImageView audioIcon,@Nullable FrameLayout nativeAdFrameLayout,
                              @Nullable ConstraintLayout nativeAdParentLayout, @Nullable CardView ringtoneCard,
                              @Nullable CardView shareCard,@Nullable TextView adLoadingText) {
        super( 0, view, dataBindingComponent);
        this.saveLogo = saveLogo;
        this.durationAndSizeText = durationAndSizeText;
        this.doneButton = doneButton;
        this.fileNameText = fileNameText;
        this.audioIcon = audioIcon;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.ringtoneCard = ringtoneCard;
        this.shareCard = shareCard;
        this.adLoadingText = adLoadingText;
    }
}
