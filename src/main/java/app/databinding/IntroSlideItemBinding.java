/*
 * Binds one intro slide layout and passes only its slide image view to IconImageBinding. It has no
 * variables, so executeBindings only clears the dirty flag, and the title and description views
 * are mapped but kept in no field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R;

public final class IntroSlideItemBinding extends IconImageBinding  {
  public long dirtyFlags = -1L;
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.ivSlideImage, 1);
    viewIdToIndex.put(R.id.tvSlideTitle, 2);
    viewIdToIndex.put(R.id.tvSlideDesc, 3);
  }

  public IntroSlideItemBinding(DataBindingComponent component, View root) {
    // 4 slots: the root FrameLayout at 0 and the three mapped ids at 1 to 3.
    this(component, root, ViewDataBinding.mapBindings(root, 4, viewIdToIndex));
  }

  private IntroSlideItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, ((ImageView) bindings[1]));
    ((FrameLayout) bindings[0])
        .setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x1 makes hasPendingBindings report true until the first executeBindings clears it.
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
