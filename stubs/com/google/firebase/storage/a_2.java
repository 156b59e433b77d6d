// Stand-in for Firebase Storage's storage instance (minified a_2). The bucket is a local folder on
// this machine: system property "storage.root", default "stubs/storage". c(app, bucketUri) opens it;
// d() is the reference to its root.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

import com.google.firebase.FirebaseApp;

public final class a_2 {
    private final File root;

    private a_2(File root) {
        this.root = root;
    }

    public static a_2 c(FirebaseApp app, Uri bucketUri) {
        return new a_2(new File(System.getProperty("storage.root", "stubs/storage")));
    }

    public i_2 d() {
        return new i_2(root, "");
    }
}
