/*
 * Stand-in for Play Core's Task (its 1.x tasks API is not served), under the shrunk names the app
 * calls: h() tells success, f() gives the result, a() and b() add a complete and a failure
 * listener. A task here is already finished, so a listener runs when it is added.
 */
package com.google.android.play.core.tasks;

public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean h() {
        return error == null;
    }

    public T f() {
        return result;
    }

    public Task<T> a(OnCompleteListener<T> listener) {
        listener.a(this);
        return this;
    }

    public Task<T> b(OnFailureListener listener) {
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }
}
