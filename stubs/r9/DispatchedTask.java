// Stands in for kotlinx.coroutines' queued task type DispatchedTask (internal to kotlinx, so Kotlin
// code outside it cannot name it): a Runnable that the event loop r9.EventLoop queues and runs; the
// task's own run() does the work.
package r9;

public abstract class DispatchedTask<T> implements Runnable {
}
