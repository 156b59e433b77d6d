// Stand-in for AndroidX FragmentPagerAdapter: the pages of a ViewPager are fragments (getItem);
// a page's view is its fragment's view, made through the FragmentManager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // This returns the page's view, while the real adapter returns the Fragment.
        return fragmentManager.viewOf(getItem(position), container);
    }
}
