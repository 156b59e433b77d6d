// Stand-in for AppCompat's support ActionBar, backed by the screen's Toolbar: the toolbar shows the
// activity's title; setDisplayShowTitleEnabled(false) hides that title (the screen shows its own
// title view).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    private final Toolbar toolbar;

    public ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar.getContext() instanceof Activity activity) {
            toolbar.setTitle(activity.getTitle());
        }
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        Context context = toolbar.getContext();
        toolbar.setTitle(showTitle && context instanceof Activity activity ? activity.getTitle() : null);
    }
}
