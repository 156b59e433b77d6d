// Stand-in for Firebase Storage's list-all continuation. After each listed page it gathers the page's
// items and prefixes; while a next page token comes back it lists that page too (ListTask on the
// executor) and continues with itself; after the last page it completes `source`
// with the whole list. A failed page fails `source`.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.Executor;

public final class ListAllContinuation implements Continuation<ListResult, Task<ListResult>> {
    private final StorageReference reference;
    private final List<StorageReference> items;
    private final List<StorageReference> prefixes;
    private final Executor executor;
    private final TaskCompletionSource<ListResult> source;

    public ListAllContinuation(StorageReference reference, List<StorageReference> items, List<StorageReference> prefixes, Executor executor, TaskCompletionSource<ListResult> source) {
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
            executor.execute(new ListTask(reference, result.pageToken, next));
            return next.getTask().continueWithTask(executor, this);
        }
        source.setResult(new ListResult(items, prefixes, null));
        return source.getTask();
    }
}
