// Stand-in for Firebase's FirebaseOptions under its minified name x5.g_2: the project settings a
// FirebaseApp is made with; only the storage bucket (f) is read.
package x5;

public final class g_2 {
    public final String f;

    public g_2(String storageBucket) {
        this.f = storageBucket;
    }
}
