// Stand-in for AndroidX FragmentManager: one per activity; it makes each fragment's view once,
// with the activity's inflater, and keeps it while the activity lives.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    private final Activity activity;
    private final Map<Fragment, View> views = new HashMap<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    View viewOf(Fragment fragment, ViewGroup container) {
        View view = views.get(fragment);
        if (view == null) {
            view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
            views.put(fragment, view);
        }
        return view;
    }
}
