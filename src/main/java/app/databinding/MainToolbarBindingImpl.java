/*
 * Binds a list screen layout with a toolbar and ad areas that has no binding expressions. The
 * public constructor resolves thirteen view slots with mapBindings, and the private one hands
 * seven of them to the base class and only casts the rest. Construction marks the binding dirty
 * and requests a rebind. executeBindings then just clears the flag, so hasPendingBindings is true
 * only from construction until that first pass.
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
import androidx.recyclerview.widget.RecyclerView;

public final class MainToolbarBindingImpl extends ListScreenBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root
     * and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor replaces it with 1 before it requests the first
     * rebind.
     */
    public long dirtyFlags = -1L;

    public MainToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 13 is one above the highest slot, 12 for the RecyclerView. A new slot above 12
        // needs a larger count, or the array has no room for it.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 13, sViewsWithIds));
    }

    // Receives the views of the layout, resolved once, and hands them to the base binding.
    private MainToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes slots 6, 5, 9, 8, 12, 10 and 7 in this fixed order. A cast throws
        // ClassCastException if the layout's view at that slot has another type.
        super(dataBindingComponent, view, (FrameLayout) bindings[6], (ConstraintLayout) bindings[5], (FrameLayout) bindings[9], (ConstraintLayout) bindings[8], (RecyclerView) bindings[12], (TextView) bindings[10], (TextView) bindings[7]);
        // Views without a field are still cast to their declared types.
        ConstraintLayout adsParentLayout = (ConstraintLayout) bindings[4];
        ImageView backButton = (ImageView) bindings[2];
        ImageView adLabel = (ImageView) bindings[11];
        ImageView searchButton = (ImageView) bindings[3];
        RelativeLayout toolbar = (RelativeLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from its view.
        view.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id is read from a library's R class, so this entry matches only if that
        // value equals the id on the layout's toolbar view.
        sViewsWithIds.put(com.applovin.mediation.adapters.facebook.R.id.toolbar, 1);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.backBtn, 2);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.search, 3);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.adsParentLayout, 4);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdParentLayout, 5);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.bannerAdLayout, 6);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvBannerAdisLoading, 7);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdParentLayout, 8);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.nativeAdFrameLayout, 9);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvAdisLoading, 10);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivAdLabel, 11);
        sViewsWithIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.recyclerView, 12);
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
