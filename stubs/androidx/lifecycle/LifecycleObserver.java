// Stand-in for AndroidX Lifecycle's LifecycleObserver (a marker for @OnLifecycleEvent observers).
package androidx.lifecycle;

public interface LifecycleObserver {
}
