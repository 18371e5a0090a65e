// Stand-in for Play services' com.google.android.gms.tasks.Task: a task that is already complete,
// so listeners run as they are added.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        if (exception == null && !activity.isFinishing()) listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (exception != null && !activity.isFinishing()) listener.onFailure(exception);
        return this;
    }
}
