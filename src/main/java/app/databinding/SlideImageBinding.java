/*
 * Holds the one ImageView a slide layout exposes. The constructor stores the view a subclass has
 * already looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SlideImageBinding extends ViewDataBinding {
    public final ImageView slideImage;

    public SlideImageBinding(Object _bindingComponent, View _root,
                                ImageView slideImage) {
        super(0, _root, _bindingComponent);
        this.slideImage = slideImage;
    }

}
