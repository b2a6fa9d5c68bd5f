/*
 * Stand-in for Play Core's OnFailureListener: told when a Task fails.
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
