// Stands in for Material's expandable transformation behaviour: the app's listener
// (app.ui.ExpandableAnimationListener) clears currentAnimation, the behaviour's running animation,
// when it ends.
package com.google.android.material.transformation;

import android.animation.Animator;

public abstract class ExpandableTransformationBehavior {
    public Animator currentAnimation;
}
