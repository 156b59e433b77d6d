// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the (Context) constructor gives a
// vertical list (1, as in LinearLayout), the orientation RecyclerView lays its rows out in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation = 1;

    public LinearLayoutManager(Context context) {
    }
}
