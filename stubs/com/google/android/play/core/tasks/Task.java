/*
 * Stand-in for Play Core's Task (its 1.x tasks API is not served): isSuccessful() tells success,
 * getResult() gives the result, addOnCompleteListener() and addOnFailureListener() add a listener.
 * A task here is already finished, so a listener runs when it is added.
 */
package com.google.android.play.core.tasks;

public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    /**
     * Gives null on a failed task here, where Play Core's Task throws instead.
     */
    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }
}
