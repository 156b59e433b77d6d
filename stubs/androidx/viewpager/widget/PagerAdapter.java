// Stand-in for AndroidX PagerAdapter: how many pages there are and the view of each.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract View instantiateItem(ViewGroup container, int position);
}
