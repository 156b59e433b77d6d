/*
 * Inflates intro_slide_item with data binding and returns the binding's root as the first intro
 * page. No variables are set on the binding.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.IconImageBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

/**
 * The intro's first slide: its image, title and description come from its layout.
 */
public final class IntroFirstFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container supplies only the layout parameters. Passing false leaves attaching the view
        // to the fragment manager, which fails if the view is already attached.
        IconImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.intro_slide_item, container, false);
        return binding.getRoot();
    }
}
