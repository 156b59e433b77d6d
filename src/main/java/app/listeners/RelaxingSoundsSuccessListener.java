/*
 * Passes a Play services task result on to a Kotlin Function1. Both switch branches make the same
 * call, so index does not alter behaviour.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class RelaxingSoundsSuccessListener implements OnSuccessListener<Object>
{
    public final int index;
    public final Function1 callback;

    public RelaxingSoundsSuccessListener(Function1 callback, int index)
    {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o)
    {
        switch (index)
        {
            case 0:
                callback.invoke(o);
                break;
            default:
                callback.invoke(o);
        }
    }
}
