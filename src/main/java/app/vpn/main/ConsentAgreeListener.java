/*
 * Records the user's consent in shared preferences and moves from the consent screen to the main
 * screen when the agree button is clicked.
 */
package app.vpn.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.alrolin.vpn.view.Activity_Consent;
import com.alrolin.vpn.view.MainActivity;

public class ConsentAgreeListener implements View.OnClickListener {

    public final Activity_Consent activity;

    public ConsentAgreeListener(Activity_Consent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Writes "Agreed" as true to the default shared preferences; apply() queues an
        // asynchronous write and commit() then writes the same edit synchronously before the
        // screen changes.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).edit();
        editor.putBoolean("Agreed", true);
        editor.apply();
        editor.commit();
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        // Finishing removes the consent screen from the back stack, so Back from the main screen
        // does not return to it.
        this.activity.finish();
    }
}
