// Stand-in for AppCompat's support ActionBar (minified name a_2), backed by the screen's Toolbar:
// the toolbar shows the activity's title; m() hides that title (the screen shows its own title view).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class a_2 {
    private final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar.getContext() instanceof Activity activity) {
            toolbar.setTitle(activity.getTitle());
        }
    }

    public void m() {
        toolbar.setTitle(null);
    }
}
