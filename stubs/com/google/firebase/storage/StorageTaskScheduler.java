// Stand-in for the scheduler Firebase Storage runs its work on: one background (daemon) thread that
// runs the given work in order. INSTANCE lists folders and resolves download URLs.
package com.google.firebase.storage;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StorageTaskScheduler implements Executor {
    public static final StorageTaskScheduler INSTANCE = new StorageTaskScheduler();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(work -> {
        Thread t = new Thread(work, "storage");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable work) {
        thread.execute(work);
    }
}
