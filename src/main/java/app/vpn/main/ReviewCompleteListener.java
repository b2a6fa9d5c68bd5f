/*
 * Receives the outcome of a review-info request on the activity's reviewManager and stores the
 * ReviewInfo on the activity, so the same object is then passed to launchReviewFlow.
 */
package app.vpn.main;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.alrolin.vpn.view.MainActivity;

/**
 * Handles the review-info request. When the task is successful, it launches the review flow
 * with that info.
 */
public class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {

    public final MainActivity activity;

    public ReviewCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        // An unsuccessful task is ignored: nothing is stored, no flow starts, and reviewInfo keeps
        // whatever value it had before.
        if (task.isSuccessful()) {
            this.activity.reviewInfo = task.getResult();
            // Both listeners on the launch task have empty bodies, so failure or completion of the
            // review flow changes nothing here.
            this.activity.reviewManager.launchReviewFlow(this.activity, this.activity.reviewInfo).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            }).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                }
            });
        }
    }
}
