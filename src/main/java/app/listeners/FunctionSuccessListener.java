/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener by passing the task result
 * straight to the callback.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class FunctionSuccessListener implements OnSuccessListener<Object> {
    public final int index;
    public final Function1 callback;

    public FunctionSuccessListener(final Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object object) {
        // All three branches make the same call, so index does not change the outcome.
        switch (index) {
            case 0:
                callback.invoke(object);
                break;
            case 1:
                callback.invoke(object);
                break;
            default:
                callback.invoke(object);
                break;
        }

    }
}
