// Stand-in for Firebase Storage's ListTask, which lists one page: lists the folder of the
// reference in name order, starting after the page token (null: from the start), at most PAGE_SIZE
// entries, and completes `source` with the files as items, the folders as prefixes and, when more
// entries remain, the name to continue after as the next page token.
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListTask implements Runnable {
    static final int PAGE_SIZE = 1000;
    private final StorageReference reference;
    private final String pageToken;
    private final TaskCompletionSource<ListResult> source;

    public ListTask(StorageReference reference, String pageToken, TaskCompletionSource<ListResult> source) {
        this.reference = reference;
        this.pageToken = pageToken;
        this.source = source;
    }

    @Override
    public void run() {
        String[] names = reference.file().list();
        // A missing folder fails here; Firebase Storage gives an empty listing for a prefix with
        // no objects.
        if (names == null) {
            source.setException(new FileNotFoundException("Cannot list " + reference.file()));
            return;
        }
        Arrays.sort(names);
        List<StorageReference> items = new ArrayList<>();
        List<StorageReference> prefixes = new ArrayList<>();
        String last = null;
        for (String name : names) {
            if (pageToken != null && name.compareTo(pageToken) <= 0) {
                continue;
            }
            if (items.size() + prefixes.size() == PAGE_SIZE) {
                source.setResult(new ListResult(items, prefixes, last));
                return;
            }
            StorageReference child = reference.child(name);
            (new File(reference.file(), name).isDirectory() ? prefixes : items).add(child);
            last = name;
        }
        source.setResult(new ListResult(items, prefixes, null));
    }
}
