/*
 * Keeps the intro screens' next button and skip layout in step with the ViewPager page. Only page
 * selection acts; both scroll callbacks are empty.
 */
package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.IntroScreens;

import app.databinding.IntroScreenBinding;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final IntroScreens screens;

    @Override
    public final void onPageScrolled(float offset, int offsetPixels)
    {
    }

    @Override
    public final void onPageSelected(int position)
    {
        ConstraintLayout skipLayout = screens.binding.skipLayout;
        IntroScreenBinding binding = screens.binding;
        // The last page shows "start" and hides the skip option
        if (position == binding.viewPager.getChildCount())
        {
            binding.nextButton.setText(screens.getString(R.string.start));
            skipLayout.setVisibility(View.GONE);
        } else {
            // Skip becomes visible again only when introScreenSeen is set. Otherwise its
            // visibility is left as it was, so a skip hidden on the last page stays hidden after
            // moving back.
            if (screens.introScreenSeen) {
                skipLayout.setVisibility(View.VISIBLE);
            }
            binding.nextButton.setText(screens.getString(R.string.next));
        }
    }

    @Override
    public final void onPageScrollStateChanged()
    {
    }

    public IntroPageChangeListener(IntroScreens screens)
    {
        this.screens = screens;
    }
}
