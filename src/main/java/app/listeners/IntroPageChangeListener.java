package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.IntroScreens;

import app.databinding.IntroScreenBinding;

/**
 * Keeps the intro's next button text and the skip layout in step with the current page.
 */
public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final IntroScreens screens;

    /**
     * Intentionally empty.
     */
    @Override
    public final void onPageScrolled(float offset, int offsetPixels)
    {
    }

    @Override
    public final void onPageSelected(int position)
    {
        IntroScreens screens = this.screens;
        // The index is compared with the pager's child count.
        ConstraintLayout constraintLayout = screens.binding.skipLayout;
        IntroScreenBinding intro_screen = screens.binding;
        // The last page shows "start" and hides the skip option
        if (position == intro_screen.viewPager.getChildCount())
        {
            String string = screens.getString(R.string.start);
            intro_screen.nextButton.setText(string);
            constraintLayout.setVisibility(View.GONE);
        } else {
            // The skip layout is made visible only if introScreenSeen is set. Otherwise it stays
            // GONE after leaving the last page.
            if (screens.introScreenSeen) {
                constraintLayout.setVisibility(View.VISIBLE);
            }
            String string2 = screens.getString(R.string.next);
            intro_screen.nextButton.setText(string2);
        }
    }

    /**
     * Intentionally empty.
     */
    @Override
    public final void onPageScrollStateChanged()
    {
    }

    public IntroPageChangeListener(IntroScreens screens)
    {
        this.screens = screens;
    }
}
