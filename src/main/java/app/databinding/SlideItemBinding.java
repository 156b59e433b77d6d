/*
 * Wraps one ImageView from a slide item layout. A subclass finds the view, and this constructor
 * only stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SlideItemBinding extends ViewDataBinding {
    public final ImageView itemImage;

    public SlideItemBinding(Object _bindingComponent, View _root,
                               ImageView itemImage) {
        super(0, _root, _bindingComponent);
        this.itemImage = itemImage;
    }
}
