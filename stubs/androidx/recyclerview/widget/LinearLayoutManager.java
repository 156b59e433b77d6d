// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: it carries the orientation
// (0 horizontal, 1 vertical, as in LinearLayout) that RecyclerView lays its rows out in.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
