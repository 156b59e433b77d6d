// Stand-in for Firebase Storage's FirebaseStorage. The bucket is a local folder on this machine:
// system property "storage.root", default "stubs/storage". getInstance(app, bucketUri) opens it;
// getReference() is the reference to its root.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

import com.google.firebase.FirebaseApp;

public final class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    /**
     * App and bucket are ignored, unlike Firebase.
     */
    public static FirebaseStorage getInstance(FirebaseApp app, Uri bucketUri) {
        return new FirebaseStorage(new File(System.getProperty("storage.root", "stubs/storage")));
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
