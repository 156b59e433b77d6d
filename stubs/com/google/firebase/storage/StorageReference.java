// Stand-in for Firebase Storage's StorageReference: a path under the local folder that stands in for
// the bucket. child(path) is a child; getName() the last path segment; getDownloadUrl() a Task,
// completed on the storage executor, with the file's file: URI.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public File file() {
        return new File(root, path);
    }

    public StorageReference child(String child) {
        return new StorageReference(root, path.isEmpty() ? child : path + "/" + child);
    }

    public String getName() {
        return file().getName();
    }

    /**
     * Gives a file: URI, where Firebase gives an https download URL.
     */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        StorageTaskScheduler.INSTANCE.execute(() -> {
            File file = file();
            if (file.isFile()) {
                source.setResult(Uri.fromFile(file));
            } else {
                source.setException(new FileNotFoundException("Object does not exist: " + path));
            }
        });
        return source.getTask();
    }
}
