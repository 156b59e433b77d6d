// Stands in for androidx.databinding.ViewDataBinding, the base of the app's bindings. mapBindings() collects
// the layout's views into slots (root 0, tag "binding_N" -> N, id in the map -> its slot);
// requestRebind() posts one executePendingBindings() on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final View root;
    private boolean rebindPosted;

    protected ViewDataBinding(int localFieldCount, View root, Object component) {
        this.root = root;
    }

    public static Object[] mapBindings(View root, int count, SparseIntArray ids) {
        Object[] slots = new Object[count];
        collect(root, slots, ids);
        slots[0] = root;
        return slots;
    }

    private static void collect(View view, Object[] slots, SparseIntArray ids) {
        Object tag = view.getTag();
        int i = ids.indexOfKey(view.getId());
        if (tag instanceof String s && s.startsWith("binding_")) {
            slots[Integer.parseInt(s.substring(8))] = view;
        } else if (i >= 0) {
            slots[ids.valueAt(i)] = view;
        }
        if (view instanceof ViewGroup group) {
            for (int c = 0; c < group.getChildCount(); c++) collect(group.getChildAt(c), slots, ids);
        }
    }

    protected void requestRebind() {
        if (rebindPosted) return;
        rebindPosted = true;
        // This posts to the main looper, while the real binding waits for the next frame.
        MAIN.post(() -> {
            rebindPosted = false;
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    // Would notify property observers of a changed variable; this app registers none.
    protected void notifyChange() {
    }

    // The owner would drive LiveData observed by the layout; this app's layouts observe none.
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public View getRoot() {
        return root;
    }
}
