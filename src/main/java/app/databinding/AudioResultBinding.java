/*
 * Wires an inflated layout to the view fields declared in CardBindingBase and attaches click
 * listeners to two of those views. The public constructor walks the view tree once into a
 * fifteen-slot array, and the private one hands typed slots to the base, marks the binding dirty
 * and schedules a rebind. dirtyFlags is the shared state: the constructor sets it to 2,
 * executeBindings copies and clears it under the lock, and hasPendingBindings reports whether any
 * bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ActionClickListener;

public final class AudioResultBinding extends CardBindingBase implements ActionClickListener.ClickActionHandler {
    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slots 0 to 2 are not listed
     * here; they hold the root and the two views the layout marks with binding tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final ActionClickListener saveLogoClickListener;
    /**
     * Bit set of pending work, read and written only inside synchronized blocks; the -1 start
     * value is replaced by 2 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ActionClickListener audioIconClickListener;

    static {
        viewIndexMap.put(com.applovin.mediation.adapters.facebook.R.id.toolbar, 3);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.editDone, 4);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdParentLayout, 5);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdFrameLayout, 6);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvAdisLoading, 7);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivAdLabel, 8);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.audioContainer, 9);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.playBtn, 10);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.fileName, 11);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.durationNSize, 12);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.setAsRingTone, 13);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.shareButton, 14);
    }

    public AudioResultBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the highest index in viewIndexMap, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 15, viewIndexMap));
    }

    // Receives the views mapped once from the layout and hands them to the base binding.
    private AudioResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[12], (ImageView) bindings[4], (TextView) bindings[11], (ImageView) bindings[2], (FrameLayout) bindings[6], (ConstraintLayout) bindings[5], (CardView) bindings[13], (CardView) bindings[14], (TextView) bindings[7]);
        // The tag-marked views and the root get their tags cleared once mapped, and the root is
        // then tagged with this binding so the binding can be found from the view.
        this.saveLogo.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.audioIcon.setTag(null);
        root.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        // Id 2 goes with audioIcon and id 1 with saveLogo, matching the listeners attached in
        // executeBindings.
        this.audioIconClickListener = new ActionClickListener(this, 2);
        this.saveLogoClickListener = new ActionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Queues executeBindings, which sees bit 2 and attaches both listeners.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a flag set while the rest of this method
            // runs triggers a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 marks a full rebind, when the click listeners get attached.
        if ((dirtyFlags & 2) != 0) {
            this.saveLogo.setOnClickListener(this.saveLogoClickListener);
            this.audioIcon.setOnClickListener(this.audioIconClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
