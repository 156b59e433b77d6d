// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the (Context) constructor gives a
// vertical list, the orientation RecyclerView lays its rows out in.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    final int orientation = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }
}
