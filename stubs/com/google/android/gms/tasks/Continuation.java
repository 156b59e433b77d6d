// Stand-in for Google Play services' Continuation: turns a completed Task into the next result
// (for continueWithTask, the next Task).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
