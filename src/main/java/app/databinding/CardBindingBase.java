package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is nullable, so callers must check each one before use.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    @Nullable
    public final ImageView imageOne;
    @Nullable
    public final TextView textOne;
    @Nullable
    public final ImageView imageTwo;
    @Nullable
    public final TextView textTwo;
    @Nullable
    public final ImageView imageThree;
    @Nullable
    public final FrameLayout frameLayout;
    @Nullable
    public final ConstraintLayout layoutContainer;
    @Nullable
    public final CardView cardOne;
    @Nullable
    public final CardView cardTwo;
    @Nullable
    public final TextView textThree;

    /**
     * Fields are stored exactly as passed. A null argument leaves that view field null for the
     * life of the binding.
     */
    public CardBindingBase(@Nullable Object dataBindingComponent, View view, @Nullable ImageView imageOne,
                              @Nullable TextView textOne, @Nullable ImageView imageTwo, @Nullable TextView textTwo,
                              @Nullable ImageView imageThree,@Nullable FrameLayout frameLayout,
                              @Nullable ConstraintLayout layoutContainer, @Nullable CardView cardOne,
                              @Nullable CardView cardTwo,@Nullable TextView textThree) {
        super( 0, view, dataBindingComponent);
        this.imageOne = imageOne;
        this.textOne = textOne;
        this.imageTwo = imageTwo;
        this.textTwo = textTwo;
        this.imageThree = imageThree;
        this.frameLayout = frameLayout;
        this.layoutContainer = layoutContainer;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.textThree = textThree;
    }
}
