package permissions;

import android.content.Context;

/**
 * Holds the screen that asks for runtime permissions and the request code its results come back
 * with.
 */
public final class PermissionsHelper {
    public final Context context;
    /**
     * Results come back with this code, so match it before reading them.
     */
    public final int requestCode = 100;

    public PermissionsHelper(Context context) {
        this.context = context;
    }
}
