/*
 * Reports a failed in-app request to the user as a short toast on the main activity; the exception
 * itself is neither shown nor logged.
 */
package app.vpn.main;

import android.widget.Toast;

import com.google.android.play.core.tasks.OnFailureListener;
import com.alrolin.vpn.view.MainActivity;

public class InAppRequestFailureListener implements OnFailureListener {

    public final MainActivity activity;

    public InAppRequestFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(this.activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }
}
