package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableAnimationListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandableAnimationListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Runs when the animation finishes or is cancelled, and clears the behavior's current animation
     * either way.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.currentAnimation = null;
    }
}
