/*
 * Picks the binding class for an inflated layout. getDataBinder compares the layout id with each
 * known layout in turn and builds a new binding from the given component and view.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.*;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

/** The app's layout-to-binding table, as data binding generates it into each app. */
public class DataBinderMapperImpl {
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tests run in order and the first match wins. For example,
        // R.layout.activity_save_audio fails the twelve tests before it and returns an
        // AudioResultBinding.
        if (layoutId == R.layout.activity_base) return new MainDrawerBindingImpl(component, view);
        if (layoutId == R.layout.activity_main) return new MainActivityBindingImpl(component, view);
        if (layoutId == R.layout.activity_edit_audio) return new EditAudioBindingImpl(component, view);
        if (layoutId == R.layout.activity_intro_screens) return new IntroScreenBindingImpl(component, view);
        if (layoutId == R.layout.activity_my_collection) return new MainToolbarBindingImpl(component, view);
        if (layoutId == R.layout.activity_relaxing_sounds) return new ToolbarBindingImpl(component, view);
        if (layoutId == R.layout.activity_privacy_policy) return new PrivacyPolicyBindingImpl(component, view);
        if (layoutId == R.layout.activity_privacy_policy_web_view) return new WebViewBindingImpl(component, view);
        if (layoutId == R.layout.activity_record_audio) return new RecordAudioBindingImpl(component, view);
        if (layoutId == R.layout.activity_splash_screen) return new SplashBinding(component, view);
        if (layoutId == R.layout.activity_voice_message) return new RecordingBinding(component, view);
        if (layoutId == R.layout.activity_text_to_voice) return new TextToVoiceBinding(component, view);
        if (layoutId == R.layout.activity_save_audio) return new AudioResultBinding(component, view);
        if (layoutId == R.layout.intro_slide_item) return new IntroSlideItemBinding(component, view);
        if (layoutId == R.layout.slide_image) return new SlideImageBindingImpl(component, view);
        if (layoutId == R.layout.slide_item) return new SlideItemBindingImpl(component, view);
        // Any id not listed here, 0 included, falls through to null, so callers have to handle a
        // missing binding.
        return null;
    }
}
