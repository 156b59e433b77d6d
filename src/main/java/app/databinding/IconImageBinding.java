/*
 * Holds the single ImageView of a one-image layout. The constructor stores the view a subclass
 * passes in and adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconImageBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public IconImageBinding(Object _bindingComponent, View _root,
                               ImageView iconImage) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
    }

}
