/*
 * Pages the intro's fragments. Callers fill the public fragments list, and both the page count and
 * each page come straight from it, so list order is page order.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The intro's pages, one fragment each, in the order they are added.
 */
public final class IntroPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fill this before the pager is attached, because later changes reach the pager only through
     * notifyDataSetChanged.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public IntroPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
