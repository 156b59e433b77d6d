/*
 * Resolves the drawer layout's views from the inflated root, hands them to MainDrawerBinding and
 * registers the binding on the root. No view is bound to data and no listener is attached.
 * executeBindings therefore only clears the pending flags that the constructor sets before it
 * calls requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBindingImpl extends MainDrawerBinding {
    /**
     * Pending-work bits, guarded by this object's lock. Only whether the value is zero matters
     * here, because executeBindings acts on no single bit.
     */
    public long dirtyFlags = -1L;

    /**
     * The seven ids map to slots 1 to 7. Slot 0 holds the root DrawerLayout, so mapBindings needs
     * 8 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.applovin.mediation.adapters.facebook.R.id.toolbar, 1);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvActivityTitle, 2);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdParentLayout, 3);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdLayout, 4);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvBannerAdisLoading, 5);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.mainContentLayout, 6);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.navmenu, 7);
    }

    public MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(root, 8, viewIds);

        FrameLayout bannerAdLayout = (FrameLayout) bindings[4];
        ConstraintLayout bannerAdParentLayout = (ConstraintLayout) bindings[3];
        DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
        FrameLayout mainContentLayout = (FrameLayout) bindings[6];
        NavigationView navMenu = (NavigationView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView activityTitle = (TextView) bindings[2];
        TextView bannerLoadingText = (TextView) bindings[5];

        super(bindingComponent, root, bannerAdLayout, bannerAdParentLayout, drawerLayout,
                mainContentLayout, navMenu, toolbar, activityTitle, bannerLoadingText);

        // Clears the tag of the root, which is the one view taken from slot 0 rather than looked
        // up by id.
        this.drawerLayout.setTag(null);

        root.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Clears the flags without touching any view. After this, hasPendingBindings reports false
     * until something sets a bit again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
