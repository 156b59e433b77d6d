// Stand-in for Firebase Storage's list-all continuation (minified h_2). After each listed page it
// gathers the page's items and prefixes; while a next page token comes back it lists that page too
// (c4.o6_2 on the executor) and continues with itself; after the last page it completes `source`
// with the whole list. A failed page fails `source`.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.Executor;

public final class h_2 implements Continuation<ListResult, Task<ListResult>> {
    private final i_2 reference;
    private final List<i_2> items;
    private final List<i_2> prefixes;
    private final Executor executor;
    private final TaskCompletionSource<ListResult> source;

    public h_2(i_2 reference, List<i_2> items, List<i_2> prefixes, Executor executor, TaskCompletionSource<ListResult> source) {
        this.reference = reference;
        this.items = items;
        this.prefixes = prefixes;
        this.executor = executor;
        this.source = source;
    }

    @Override
    public Task<ListResult> then(Task<ListResult> page) {
        if (!page.isSuccessful()) {
            source.setException(page.getException());
            return source.getTask();
        }
        ListResult result = page.getResult();
        items.addAll(result.items);
        prefixes.addAll(result.prefixes);
        if (result.pageToken != null) {
            TaskCompletionSource<ListResult> next = new TaskCompletionSource<>();
            executor.execute(new c4.o6_2(reference, result.pageToken, next));
            return next.getTask().continueWithTask(executor, this);
        }
        source.setResult(new ListResult(items, prefixes, null));
        return source.getTask();
    }
}
