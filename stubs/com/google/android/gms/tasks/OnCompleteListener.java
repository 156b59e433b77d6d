// Stand-in for Google Play services' OnCompleteListener: told the Task when it completes either way.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
