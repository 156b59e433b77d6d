// Stand-in for the Firebase Remote Config lambda class k6.c_2 (index 1: activate on fetch): an
// OnCompleteListener that, when a fetch succeeded, makes the fetched values the active ones.
package k6;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import b8.e_2;

public final class c_2 implements OnCompleteListener<Void> {
    private final e_2 instance;

    public c_2(e_2 instance, int index) {
        this.instance = instance;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            instance.activate();
        }
    }
}
