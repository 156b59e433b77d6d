/*
 * Keeps typed references to a drawer screen's views: the drawer and its navigation menu, a toolbar
 * with a title label, the main content container, and a banner ad container with its loading
 * label. The constructor stores views that a subclass has already resolved. initViews is declared
 * here for that subclass to define.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final FrameLayout bannerAdLayout;
    public final ConstraintLayout bannerAdParentLayout;
    public final DrawerLayout drawerLayout;
    public final FrameLayout mainContentLayout;
    public final NavigationView navMenu;
    public final Toolbar toolbar;
    public final TextView activityTitle;
    public final TextView bannerLoadingText;

    /**
     * Each parameter goes into the field of the same name. The two FrameLayout parameters and the
     * two TextView parameters can be swapped unnoticed, because each swap still compiles.
     */
    public MainDrawerBinding(Object _bindingComponent, View _root,
                                FrameLayout bannerAdLayout, ConstraintLayout bannerAdParentLayout, 
                                DrawerLayout drawerLayout, FrameLayout mainContentLayout, 
                                NavigationView navMenu, Toolbar toolbar, TextView activityTitle,
                                TextView bannerLoadingText) {
        super(0, _root, _bindingComponent);
        this.bannerAdLayout = bannerAdLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.drawerLayout = drawerLayout;
        this.mainContentLayout = mainContentLayout;
        this.navMenu = navMenu;
        this.toolbar = toolbar;
        this.activityTitle = activityTitle;
        this.bannerLoadingText = bannerLoadingText;
    }

    // Abstract methods to be implemented in MainDrawerBindingImpl
    public abstract void initViews();
}
