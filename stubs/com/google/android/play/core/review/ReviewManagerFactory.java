/*
 * Stand-in for Play Core's ReviewManagerFactory. There is no Play Store here, so every request
 * of the manager it makes fails.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Fails at once here, where the real request completes later through the store.
                return new Task<>(null, new IllegalStateException("Play Store not found"));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return new Task<>(null, new IllegalStateException("Play Store not found"));
            }
        };
    }
}
