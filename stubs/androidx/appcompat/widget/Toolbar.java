// Stand-in for AppCompat's Toolbar: a horizontal row holding the navigation button (made when a
// navigation icon, description or click listener is first set), the bar's own title (shown while it
// is not empty), then the views the layout puts in it.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private ImageButton navButton;
    private TextView titleView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            if (titleView != null) {
                removeView(titleView);
                titleView = null;
            }
            return;
        }
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView, navButton == null ? 0 : 1);
        }
        titleView.setText(title);
    }

    public void setNavigationIcon(Drawable icon) {
        navButton().setImageDrawable(icon);
    }

    public void setNavigationContentDescription(int resId) {
        navButton().setContentDescription(resId != 0 ? getContext().getText(resId) : null);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        navButton().setOnClickListener(listener);
    }

    private ImageButton navButton() {
        if (navButton == null) {
            navButton = new ImageButton(getContext());
            addView(navButton, 0);
        }
        return navButton;
    }
}
