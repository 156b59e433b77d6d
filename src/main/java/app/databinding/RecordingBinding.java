/*
 * Binds the ten views of BaseRecordingBinding from a fourteen-slot array built by one pass over
 * the view tree. It attaches no listeners and holds no variables, so its binding pass only clears
 * dirtyFlags. hasPendingBindings reports true from construction until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecordingBinding extends BaseRecordingBinding {
    /**
     * Maps view ids to slots 1 to 13; slot 0 is the root, whose layout tag is cleared after
     * mapping.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Set to 2 by the constructor and zeroed by executeBindings, always under the object's lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(com.applovin.mediation.adapters.facebook.R.id.toolbar, 1);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.backBtn, 2);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.adsParentLayout, 3);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdParentLayout, 4);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdLayout, 5);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvBannerAdisLoading, 6);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdParentLayout, 7);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdFrameLayout, 8);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvAdisLoading, 9);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivAdLabel, 10);
        viewIndexMap.put(com.applovin.sdk.R.id.text, 11);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.startRecording, 12);
        viewIndexMap.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.counter, 13);
    }

    public RecordingBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus indices 1 to 13 from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 14, viewIndexMap));
    }

    // Receives the views mapped once from the layout and hands them to the base binding.
    private RecordingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (FrameLayout) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[13], (FrameLayout) bindings[8], (ConstraintLayout) bindings[7], (RelativeLayout) bindings[12], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found later from the root view.
        root.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Queues executeBindings; until it runs, hasPendingBindings returns true because
        // dirtyFlags is 2.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No work depends on the flag bits here, so clearing them is the whole pass.
            this.dirtyFlags = 0;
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
