// Stands in for Firebase Performance's transport (TransportManager): the shared instance that
// PerfInitializer hands to AppStartTrace. No record is sent anywhere here (AppStartTrace logs its
// record with android.util.Log), so it has no other member.
package com.google.firebase.perf.transport;

public final class TransportManager {
    private static final TransportManager instance = new TransportManager();

    public static TransportManager getInstance() {
        return instance;
    }
}
