/*
 * Declares typed references to the audio-editing screen's views: voice-effect rows and their
 * icons, the play, done, back and discard controls, ad containers with their loading labels, a
 * time label and a waveform view. The constructor only stores views that a concrete subclass has
 * already located in the inflated layout. That subclass also does the click wiring. The screen's
 * activity is attached afterwards through setActivity, and the subclass reads the activity field
 * each time a control is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.utils.WaveFormView;

public abstract class EditAudioBinding extends ViewDataBinding {

    /**
     * Null until setActivity assigns it. Every click case in the implementation checks it first
     * and ignores the click while it is still null, so clicks before setActivity have no effect.
     */
    public EditAudioActivity activity;

    /**
     * One row per voice effect. Each row field here pairs with an icon field of the same prefix
     * declared further down, such as alienAudioLayout with alienIcon and womenAudioLayout with
     * womanIcon.
     */
    public final LinearLayout alienAudioLayout;

    public final LinearLayout babyAudioLayout;

    /**
     * A click on it calls the activity's togglePlayback, through the play listener the
     * implementation attaches in its first binding pass.
     */
    public final ImageView playIcon;

    public final FrameLayout bannerAdLayout;

    public final ConstraintLayout bannerAdParentLayout;

    public final LinearLayout boyAudioLayout;

    /**
     * A click on it calls the activity's goBack, the same action that backIcon triggers.
     */
    public final Button discardButton;

    public final LinearLayout catAudioLayout;

    public final LinearLayout caveAudioLayout;

    public final LinearLayout chipmunkAudioLayout;

    public final LinearLayout dogAudioLayout;

    /**
     * A click on it sends the current audio file on to the save screen, and for some sources it
     * also logs an analytics event.
     */
    public final ImageView doneIcon;

    public final LinearLayout girlAudioLayout;

    public final LinearLayout hallAudioLayout;

    public final LinearLayout heliumAudioLayout;

    public final ImageView alienIcon;

    public final ImageView babyIcon;

    public final ImageView boyIcon;

    public final ImageView catIcon;

    public final ImageView caveIcon;

    public final ImageView chipmunkIcon;

    public final ImageView dogIcon;

    public final ImageView girlIcon;

    public final ImageView hallIcon;

    public final ImageView heliumIcon;

    public final ImageView manIcon;

    public final ImageView normalIcon;

    public final ImageView radioIcon;

    public final ImageView robotIcon;

    public final ImageView womanIcon;

    public final LinearLayout manAudioLayout;

    public final FrameLayout nativeAdFrameLayout;

    public final ConstraintLayout nativeAdParentLayout;

    public final LinearLayout normalAudioLayout;


    public final ImageView backIcon;

    public final LinearLayout radioAudioLayout;

    public final LinearLayout robotAudioLayout;

    public final TextView timeText;

    public final TextView adLoadingText;

    public final TextView bannerLoadingText;

    public final WaveFormView waveFormView;

    public final LinearLayout womenAudioLayout;

    /**
     * Stores each view exactly as passed. Many neighbouring parameters share a type, so a caller
     * that swaps two of them still compiles but binds the wrong view; the argument order must
     * follow this parameter list.
     */
    public EditAudioBinding(Object _bindingComponent, View _root,
                               LinearLayout alienAudioLayout,
                               LinearLayout babyAudioLayout,  ImageView playIcon,
                               FrameLayout bannerAdLayout,  ConstraintLayout bannerAdParentLayout,
                               LinearLayout boyAudioLayout,  Button discardButton,
                               LinearLayout catAudioLayout,  LinearLayout caveAudioLayout,
                               LinearLayout chipmunkAudioLayout,  LinearLayout dogAudioLayout,
                               ImageView doneIcon,  LinearLayout girlAudioLayout,
                               LinearLayout hallAudioLayout,  LinearLayout heliumAudioLayout,
                               ImageView alienIcon,  ImageView babyIcon,  ImageView boyIcon,
                               ImageView catIcon,  ImageView caveIcon,  ImageView chipmunkIcon,
                               ImageView dogIcon,  ImageView girlIcon,  ImageView hallIcon,
                               ImageView heliumIcon,  ImageView manIcon,  ImageView normalIcon,
                               ImageView radioIcon,  ImageView robotIcon,  ImageView womanIcon,
                               LinearLayout manAudioLayout,  FrameLayout nativeAdFrameLayout,
                               ConstraintLayout nativeAdParentLayout,  LinearLayout normalAudioLayout,
                               ImageView backIcon,  LinearLayout radioAudioLayout,
                               LinearLayout robotAudioLayout,
                               TextView timeText,  TextView adLoadingText,  TextView bannerLoadingText,
                               WaveFormView waveFormView,  LinearLayout womenAudioLayout) {
        super(0, _root, _bindingComponent);
        this.alienAudioLayout = alienAudioLayout;
        this.babyAudioLayout = babyAudioLayout;
        this.playIcon = playIcon;
        this.bannerAdLayout = bannerAdLayout;
        this.bannerAdParentLayout = bannerAdParentLayout;
        this.boyAudioLayout = boyAudioLayout;
        this.discardButton = discardButton;
        this.catAudioLayout = catAudioLayout;
        this.caveAudioLayout = caveAudioLayout;
        this.chipmunkAudioLayout = chipmunkAudioLayout;
        this.dogAudioLayout = dogAudioLayout;
        this.doneIcon = doneIcon;
        this.girlAudioLayout = girlAudioLayout;
        this.hallAudioLayout = hallAudioLayout;
        this.heliumAudioLayout = heliumAudioLayout;
        this.alienIcon = alienIcon;
        this.babyIcon = babyIcon;
        this.boyIcon = boyIcon;
        this.catIcon = catIcon;
        this.caveIcon = caveIcon;
        this.chipmunkIcon = chipmunkIcon;
        this.dogIcon = dogIcon;
        this.girlIcon = girlIcon;
        this.hallIcon = hallIcon;
        this.heliumIcon = heliumIcon;
        this.manIcon = manIcon;
        this.normalIcon = normalIcon;
        this.radioIcon = radioIcon;
        this.robotIcon = robotIcon;
        this.womanIcon = womanIcon;
        this.manAudioLayout = manAudioLayout;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.nativeAdParentLayout = nativeAdParentLayout;
        this.normalAudioLayout = normalAudioLayout;
        this.backIcon = backIcon;
        this.radioAudioLayout = radioAudioLayout;
        this.robotAudioLayout = robotAudioLayout;
        this.timeText = timeText;
        this.adLoadingText = adLoadingText;
        this.bannerLoadingText = bannerLoadingText;
        this.waveFormView = waveFormView;
        this.womenAudioLayout = womenAudioLayout;
    }
    /**
     * The implementation stores the activity and marks a pending rebind. The stored reference is
     * what the click handlers act on later.
     */
    public abstract void setActivity(EditAudioActivity _activity);
}
