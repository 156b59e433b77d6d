// Stand-in for Firebase's FirebaseOptions: the project settings a FirebaseApp is made with; only the
// storage bucket is read.
package com.google.firebase;

public final class FirebaseOptions {
    public final String storageBucket;

    public FirebaseOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }
}
