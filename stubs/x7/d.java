// Stands in for Firebase Performance's transport under its minified name x7.d: the shared instance u
// that PerfInitializer hands to AppStartTrace. No record is sent anywhere here (AppStartTrace logs
// its record with android.util.Log), so it has no other member.
package x7;

public final class d {
    public static final d u = new d();
}
