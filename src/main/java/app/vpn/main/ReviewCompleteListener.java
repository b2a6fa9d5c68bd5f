package app.vpn.main;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.alrolin.vpn.view.MainActivity;

/**
 * Handles the review-info request. When the task passes the h() check, it launches the review flow
 * with that info.
 */
public class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {

    public final MainActivity activity;

    public ReviewCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Task<ReviewInfo> task) {
        if (task.h()) {
            // The info is kept on the activity before launching. Both listeners below are empty,
            // so failure and completion of the flow are ignored.
            this.activity.reviewInfo = task.f();
            this.activity.reviewManager.a(this.activity, this.activity.reviewInfo).b(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            }).a(new OnCompleteListener<Void>() {
                @Override
                public void a(@NonNull Task<Void> task) {
                }
            });
        }
    }
}
