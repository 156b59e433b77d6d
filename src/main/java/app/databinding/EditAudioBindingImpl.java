/*
 * Binds the audio-editing layout to EditAudioBinding and turns clicks on its four controls into
 * calls on the attached activity. The constructor resolves the views into a slot array with
 * mapBindings and passes them to the base class. It then creates one click listener per control
 * and schedules a first binding pass. That pass, executeBindings, attaches the listeners only when
 * bit 0x2 of dirtyFlags is set, which the constructor does. onClick reads the activity field at
 * click time, so setActivity works the same whether it is called before or after binding.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.EditAudioActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.SaveAudioActivity;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.utils.WaveFormView;

import app.callback.ActionClickListener;
import app.ads.AdNavigator;

import java.io.File;

public final class EditAudioBindingImpl extends EditAudioBinding implements ActionClickListener.ClickActionHandler {

    /**
     * Pending binding work, read and written under this object's lock. Bit 0x2 means the click
     * listeners still need attaching, and bit 0x1 marks a changed activity. The constructor
     * replaces the all-bits initial value with 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps layout view ids to slot indices in the array that mapBindings returns. For example,
     * waveformView maps to slot 15, which the constructor casts to WaveFormView. Slots 0 to 4 have
     * no entry here; they hold the root and the four clickable controls.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.applovin.mediation.adapters.facebook.R.id.toolbar, 5);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.adsParentLayout, 6);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdParentLayout, 7);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdLayout, 8);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvBannerAdisLoading, 9);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdParentLayout, 10);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdFrameLayout, 11);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvAdisLoading, 12);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivAdLabel, 13);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.audioContainer, 14);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.waveformView, 15);
        viewIds.put(com.applovin.sdk.R.id.time, 16);
        viewIds.put(com.applovin.sdk.R.id.scrollView, 17);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.normalAudio, 18);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivNormalIcon, 19);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.girlAudio, 20);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivGirlIcon, 21);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.babyAudio, 22);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivBabyIcon, 23);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.boyAudio, 24);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivBoyIcon, 25);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.manAudio, 26);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivManIcon, 27);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.radioAudio, 28);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivRadioIcon, 29);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.womenAudio, 30);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivWomanIcon, 31);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.robotAudio, 32);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivRobotIcon, 33);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.chipMunkAudio, 34);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivChipmunkIcon, 35);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.caveAudio, 36);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivCaveIcon, 37);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.hallAudio, 38);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivHallIcon, 39);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.catAudio, 40);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivCatIcon, 41);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dogAudio, 42);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivDogIcon, 43);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.alienAudio, 44);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivAlienIcon, 45);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.heliumAudio, 46);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivHeliumIcon, 47);
    }

    /**
     * Each listener is created with this handler and a number that matches a case in onClick: 1
     * play, 2 done, 3 discard, 4 back.
     */
    public final ActionClickListener doneClickListener;
    
    public final ActionClickListener cancelClickListener;
    
    public final ActionClickListener discardClickListener;
    public final ActionClickListener playClickListener;

    /**
     * Builds the binding over an already inflated root. mapBindings is asked for 48 slots because
     * the highest slot index in viewIds is 47.
     */
    public EditAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(root, 48, viewIds);

        ConstraintLayout adsParentLayout = (ConstraintLayout) bindings[6];
        LinearLayout alienAudioLayout = (LinearLayout) bindings[44];
        RelativeLayout audioContainer = (RelativeLayout) bindings[14];
        LinearLayout babyAudioLayout = (LinearLayout) bindings[22];
        ImageView playIcon = (ImageView) bindings[1];
        FrameLayout bannerAdLayout = (FrameLayout) bindings[8];
        ConstraintLayout bannerAdParentLayout = (ConstraintLayout) bindings[7];
        LinearLayout boyAudioLayout = (LinearLayout) bindings[24];
        Button discardButton = (Button) bindings[3];
        LinearLayout catAudioLayout = (LinearLayout) bindings[40];
        LinearLayout caveAudioLayout = (LinearLayout) bindings[36];
        LinearLayout chipmunkAudioLayout = (LinearLayout) bindings[34];
        LinearLayout dogAudioLayout = (LinearLayout) bindings[42];
        ImageView doneIcon = (ImageView) bindings[2];
        LinearLayout girlAudioLayout = (LinearLayout) bindings[20];
        LinearLayout hallAudioLayout = (LinearLayout) bindings[38];
        LinearLayout heliumAudioLayout = (LinearLayout) bindings[46];
        ImageView adLabelIcon = (ImageView) bindings[13];
        ImageView alienIcon = (ImageView) bindings[45];
        ImageView babyIcon = (ImageView) bindings[23];
        ImageView boyIcon = (ImageView) bindings[25];
        ImageView catIcon = (ImageView) bindings[41];
        ImageView caveIcon = (ImageView) bindings[37];
        ImageView chipmunkIcon = (ImageView) bindings[35];
        ImageView dogIcon = (ImageView) bindings[43];
        ImageView girlIcon = (ImageView) bindings[21];
        ImageView hallIcon = (ImageView) bindings[39];
        ImageView heliumIcon = (ImageView) bindings[47];
        ImageView manIcon = (ImageView) bindings[27];
        ImageView normalIcon = (ImageView) bindings[19];
        ImageView radioIcon = (ImageView) bindings[29];
        ImageView robotIcon = (ImageView) bindings[33];
        ImageView womanIcon = (ImageView) bindings[31];
        LinearLayout manAudioLayout = (LinearLayout) bindings[26];
        FrameLayout nativeAdFrameLayout = (FrameLayout) bindings[11];
        ConstraintLayout nativeAdParentLayout = (ConstraintLayout) bindings[10];
        LinearLayout normalAudioLayout = (LinearLayout) bindings[18];
        ImageView backIcon = (ImageView) bindings[4];
        LinearLayout radioAudioLayout = (LinearLayout) bindings[28];
        LinearLayout robotAudioLayout = (LinearLayout) bindings[32];
        ScrollView scrollView = (ScrollView) bindings[17];
        TextView timeText = (TextView) bindings[16];
        TextView adLoadingText = (TextView) bindings[12];
        TextView bannerLoadingText = (TextView) bindings[9];
        RelativeLayout toolbar = (RelativeLayout) bindings[5];
        WaveFormView waveFormView = (WaveFormView) bindings[15];
        LinearLayout womenAudioLayout = (LinearLayout) bindings[30];

        super(bindingComponent, root, alienAudioLayout, babyAudioLayout, playIcon,
                bannerAdLayout, bannerAdParentLayout, boyAudioLayout, discardButton, catAudioLayout,
                caveAudioLayout, chipmunkAudioLayout, dogAudioLayout, doneIcon, girlAudioLayout,
                hallAudioLayout, heliumAudioLayout, alienIcon, babyIcon, boyIcon, catIcon, caveIcon,
                chipmunkIcon, dogIcon, girlIcon, hallIcon, heliumIcon, manIcon, normalIcon, radioIcon,
                robotIcon, womanIcon, manAudioLayout, nativeAdFrameLayout, nativeAdParentLayout,
                normalAudioLayout, backIcon, radioAudioLayout, robotAudioLayout, timeText, adLoadingText,
                bannerLoadingText, waveFormView, womenAudioLayout);

        // Resets the tags of the views in slots 0 to 4, which are the four controls and the root.
        this.playIcon.setTag(null);
        this.discardButton.setTag(null);
        this.doneIcon.setTag(null);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.backIcon.setTag(null);

        // Registers this binding on the root under the dataBinding id, so code that holds only the
        // root view can get the binding back from its tag.
        root.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        // The listeners are created here but are attached to their views only when executeBindings
        // runs with bit 0x2 set.
        doneClickListener = new ActionClickListener(this, 2);
        
        cancelClickListener = new ActionClickListener(this, 4);
        
        discardClickListener = new ActionClickListener(this, 3);
        playClickListener = new ActionClickListener(this, 1);
        // Sets exactly the bit that executeBindings checks before it attaches the listeners. The
        // lock is the same one that executeBindings and hasPendingBindings take.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now. Until it runs, hasPendingBindings
        // reports true and the controls have no click listeners.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The pending bits are taken and cleared under the lock, and the pass then works on
            // the local copy. A setActivity call during the pass therefore sets its bit for the
            // next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 on its own changes nothing here, because the listeners read the activity when
        // clicked. For example, flags 0x3 attach all four listeners, while flags 0x1 only clear
        // the pending state.
        if ((dirtyFlags & 0x2L) != 0) {
            this.playIcon.setOnClickListener(playClickListener);
            this.discardButton.setOnClickListener(discardClickListener);
            this.doneIcon.setOnClickListener(doneClickListener);
            this.backIcon.setOnClickListener(cancelClickListener);
        }
    }

    /**
     * True from construction until the first binding pass, and again after each setActivity call
     * until the next pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The field is written before the lock is taken. The 0x1 bit then marks a pending pass, and
     * notifyChange tells the observers of this binding that it changed.
     */
    @Override
    public final void setActivity(EditAudioActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Dispatches on the number the calling listener was built with. Numbers outside 1 to 4 match
     * no case and do nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        EditAudioActivity activity;
        switch(sourceId) {
            // Done: the "from" extra of the intent that opened this screen picks both the extra
            // passed on to SaveAudioActivity and the analytics event.
            case 2: {
                activity = this.activity;
                if ((activity) != null) {
                    // Hand the edited file to the save screen and log where editing started
                    EditAudioActivity.tempFile = new File(activity.audioFilePath);
                    String eventName;
                    // Example: from = "Record" forwards from=Record and logs
                    // Edit_Done_From_RecordActivity, and from = "Voice" forwards from=Voice and
                    // logs Edit_Done_From_VoiceMessage. equals is called on the literal, so a
                    // missing extra is null and falls through to the else branch.
                    if ("Record".equals(activity.getIntent().getStringExtra("from"))) {
                        AdNavigator.navigateWithAd(activity, SaveAudioActivity.class, "from", "Record", null, null, activity);
                        eventName = "Edit_Done_From_RecordActivity";
                    } else if ("Voice".equals(activity.getIntent().getStringExtra("from"))) {
                        AdNavigator.navigateWithAd(activity, SaveAudioActivity.class, "from", "Voice", null, null, activity);
                        eventName = "Edit_Done_From_VoiceMessage";
                    } else {
                        // Any other or missing source navigates with null extras and returns
                        // early, so no analytics event is logged for it.
                        AdNavigator.navigateWithAd(activity, SaveAudioActivity.class, null, null, null, null, activity);
                        return;
                    }
                    // Reached only from the Record and Voice branches. The bundle sent with the
                    // event carries one fixed parameter.
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("_", "_");
                    analytics.logEvent(eventName, bundle);
                }
                break;
            }
            // Back icon. Case 3, the discard button, makes the same goBack call, so the two
            // controls behave the same.
            case 4: {
                activity = this.activity;
                if ((activity) != null) {
                    activity.goBack();
                }
                break;
            }
            case 3: {
                activity = this.activity;
                if ((activity) != null) {
                    activity.goBack();
                }
                break;
            }
            // Play icon: each click makes one togglePlayback call on the activity.
            case 1: {
                activity = this.activity;
                if ((activity) != null) {
                    activity.togglePlayback();
                }
                break;
            }
        }
    }
}
