// Stand-in for AndroidX ConstraintLayout. Constraints are not solved here: the children are laid
// out one under the other (a vertical LinearLayout), so every view of a screen shows and is reachable.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
