/*
 * Finds the slide image in the inflated layout, passes it to SlideItemBinding as itemImage and
 * registers the binding on the root view. No data is bound, so executeBindings only clears the
 * pending flag that the constructor sets before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SlideItemBindingImpl extends SlideItemBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.ivSlideImage, 1);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvSlideTitle, 2);
        viewIds.put(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.tvSlideDesc, 3);
    }

    public SlideItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root FrameLayout, and slots 1 to 3 are filled through viewIds,
        // for example ivSlideImage in slot 1.
        Object[] bindings = ViewDataBinding.mapBindings(root, 4, viewIds);
        ImageView slideImage = (ImageView) bindings[1];
        TextView slideDesc = (TextView) bindings[3];
        TextView slideTitle = (TextView) bindings[2];
        super(bindingComponent, root, slideImage);

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(com.gallanex.girl_voiceeffects_voiceeditor_male_female.R.id.dataBinding, this);
        synchronized(this) {
            // A nonzero value keeps hasPendingBindings true until the scheduled executeBindings
            // resets it to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
