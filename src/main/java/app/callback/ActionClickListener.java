package app.callback;

import android.view.View;

/** Click listener the bindings attach to views: passes its source id on to the binding's onClick. */
public final class ActionClickListener implements View.OnClickListener {
    private final ClickActionHandler handler;
    /**
     * One handler can serve many views, and this id is how they are told apart.
     */
    private final int id;

    public ActionClickListener(ClickActionHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, and only the id given at construction is passed on.
        handler.onClick(id);
    }

    public interface ClickActionHandler {
        void onClick(int sourceId);
    }
}
