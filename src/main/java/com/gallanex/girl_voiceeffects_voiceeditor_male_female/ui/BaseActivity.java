/*
 * Base for screens that share a navigation drawer. Its onCreate inflates activity_base through
 * data binding and makes the toolbar the action bar. It then wires an ActionBarDrawerToggle into
 * the drawer by hand: it registers the toggle as a listener, sets its slider position and sets the
 * up indicator with its description. Drawer menu taps open a share chooser, the store listing or
 * the privacy policy page, and then close the drawer. Subclasses must let this onCreate run before
 * calling getBinding, which throws while binding is unset.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.MainDrawerBinding;

import com.google.android.material.navigation.NavigationView;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public MainDrawerBinding binding;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Assigned first because getBinding, used on the next line, throws while the field is
        // null.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        MainDrawerBinding drawerBinding = getBinding();

        drawerBinding.initViews();
        setSupportActionBar(drawerBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        drawerBinding.navMenu.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerBinding.drawerLayout, drawerBinding.toolbar);
        DrawerLayout drawerLayout = drawerBinding.drawerLayout;
        // The listener list can still be null when no listener has been added yet. It is created
        // here so the toggle can be added and then receive the drawer's slide, open and close
        // events.
        if (drawerLayout.listeners == null) {
            drawerLayout.listeners = new ArrayList();
        }
        drawerLayout.listeners.add(drawerToggle);
        // sync the toggle with the current state of the start drawer
        DrawerLayout toggleDrawerLayout = drawerToggle.drawerLayout;
        View drawer = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
        float position = 1.0f;
        // An open start drawer gives a slider position of 1.0. A closed drawer, or no drawer with
        // START gravity, gives 0.0.
        if (!(drawer != null ? toggleDrawerLayout.isDrawerOpen(drawer) : false)) {
            position = 0.0f;
        }
        drawerToggle.setPosition(position);
        View startDrawer = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
        // The same rule applies here: a null drawer selects the open-drawer description, and only
        // an open drawer selects the close-drawer one.
        int contentDescriptionRes = (startDrawer != null ? toggleDrawerLayout.isDrawerOpen(startDrawer) : false) ? drawerToggle.closeDrawerContentDescRes : drawerToggle.openDrawerContentDescRes;
        ActionBarDrawerToggle.Delegate toggleDelegate = drawerToggle.activityImpl;
        // Logged at most once per toggle, because the flag is set right after the first warning.
        if (!drawerToggle.warnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedForDisplayHomeAsUp = true;
        }
        // Puts the toggle's slider drawable and the description chosen above on the toolbar's
        // navigation button.
        toggleDelegate.setActionBarUpIndicator(drawerToggle.slider, contentDescriptionRes);
    }

    @Override
    public final void onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        // Only share, rate and privacy are handled. Any other id returns early and leaves the
        // drawer open.
        if (id == R.id.nav_share) {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out my app!");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, Check out this Voice Changer App. Download it from the Play Store: https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share via"));


        } else if (id == R.id.nav_rate) {

            String packageName = getPackageName();
            // Tries the market: URI first. If no activity can handle it, the same intent is sent
            // again with the https store page.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                startActivity(intent);
            }
        } else if (id == R.id.nav_privacy) {
            // Uses the application context to open PrivacyPolicyWebView.
            startActivity(new Intent(getApplicationContext(), PrivacyPolicyWebView.class));
        } else {
            return;
        }

        // Reached only after one of the three handled items has started its activity.
        getBinding().drawerLayout.closeDrawers();
    }

    /**
     * Returns the binding once onCreate has set it. Before that, the Kotlin helper throws
     * UninitializedPropertyAccessException, so the throw null after it is never reached.
     */
    public final MainDrawerBinding getBinding() {
        if (this.binding != null) {
            return this.binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
