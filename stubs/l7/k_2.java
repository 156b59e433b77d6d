// Stand-in for the Firebase Remote Config lambda class l7.k_2 (index 1: apply settings): run as a
// Callable (Tasks.call), it gives the remote config instance its settings.
package l7;

import java.util.concurrent.Callable;

import b8.e_2;
import b8.j_2;

public final class k_2 implements Callable<Void> {
    private final e_2 instance;
    private final j_2 settings;

    public k_2(e_2 instance, int index, j_2 settings) {
        this.instance = instance;
        this.settings = settings;
    }

    @Override
    public Void call() {
        instance.setConfigSettings(settings);
        return null;
    }
}
