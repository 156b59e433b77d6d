/*
 * Binds the privacy policy screen and routes a click on its card to onClick, which records
 * acceptance in shared preferences and opens the intro screens. The constructor resolves seven
 * view slots, creates one ActionClickListener and marks bit 2 dirty. The requested rebind then
 * runs executeBindings, which attaches that listener to the card. setActivity sets only bit 1, and
 * because onClick reads activity at click time, a later activity takes effect without reattaching
 * the listener.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.IntroScreens;
import com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui.PrivacyPolicyActivity;

import app.callback.ActionClickListener;

public final class PrivacyPolicyBindingImpl extends PrivacyPolicyBindingBase implements ActionClickListener.ClickActionHandler {

    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.Nullable
    public final ActionClickListener clickListener;
    /**
     * Bit 1 marks a new activity and bit 2 the one-time listener setup. The field starts with all
     * bits set until the constructor assigns 2.
     */
    public long dirtyFlags = -1L;

    public PrivacyPolicyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots, 0 to 6. Slot 1, the card, has no entry in sViewsWithIds, so mapBindings has
        // to find it by its binding tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 7, sViewsWithIds));
    }

    // Receives the views of the layout, resolved once, and hands them to the base binding.
    private PrivacyPolicyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CardView) bindings[1], (TextView) bindings[6]);
        // Views without a field are still cast to their declared types.
        ImageView mainBackground = (ImageView) bindings[2];
        ImageView privacyPolicyImage = (ImageView) bindings[3];
        TextView privacyDescription = (TextView) bindings[5];
        TextView privacyTitle = (TextView) bindings[4];
        // Clears the tag that the card was found by, as is done for the root on the next line.
        openPolicyCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        // onClick ignores sourceId, so the id given here has no effect and every click takes the
        // same path.
        clickListener = new ActionClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivMainBg, 2);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivPrivacyPolicyImage, 3);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvPrivacyTitle, 4);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvPrivacyDesc, 5);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvOpenPrivacyPolicy, 6);
    }

    @Override
    public void onClick(int sourceId) {
        // PrivacyPolicyActivity is used as a Context. If setActivity has not run or was given
        // null, the click does nothing.
        Context context = this.activity;
        if (context != null) {
            // apply() updates memory at once and writes to disk in the background.
            context.getApplicationContext().getSharedPreferences("VoiceChanger", Context.MODE_PRIVATE).edit().putBoolean("privacyPolicy", true).apply();
            // The intent is built from the application context, but the start goes through the
            // activity itself, so no new-task flag is set.
            context.startActivity(new Intent(context.getApplicationContext(), IntroScreens.class));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2, which is set once in the constructor, attaches the listener. Bit 1 from
        // setActivity is cleared here without any view change.
        if ((dirtyFlags & 2L) != 0L) {
            openPolicyCard.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setActivity(final PrivacyPolicyActivity privacyPolicyActivity) {
        activity = privacyPolicyActivity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
