// Stands in for kotlinx.coroutines' queued task type under its minified name r9.h0_2: a Runnable
// that the event loop r9.n0_2 queues and runs; the task's own run() does the work.
package r9;

public abstract class h0_2<T> implements Runnable {
}
