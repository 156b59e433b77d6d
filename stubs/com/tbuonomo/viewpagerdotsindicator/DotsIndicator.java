// Stand-in for the viewpagerdotsindicator library's DotsIndicator: attachTo(pager) shows a row of
// one dot per page of the pager; the current page's dot is wide and opaque, the others round and
// faded, and the marking follows the pager's page changes.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    private final int dotSize = (int) (10 * getResources().getDisplayMetrics().density);

    /**
     * Unlike the library, which reads dot colour, size and spacing from these attributes, this
     * stub ignores them, so dots are always white and 10dp.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachTo(ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.WHITE);
            dot.setCornerRadius(dotSize / 2f);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            addView(view, params);
        }
        mark(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged() {
            }

            // Scroll offsets are ignored here, while the library resizes the dots gradually as the
            // page scrolls.
            @Override
            public void onPageScrolled(float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
    }

    private void mark(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            dot.setSelected(i == current);
            dot.setAlpha(i == current ? 1f : 0.5f);
            dot.getLayoutParams().width = i == current ? dotSize * 3 : dotSize;
        }
        requestLayout();
    }
}
