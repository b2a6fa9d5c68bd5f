/*
 * Click handler for the dialog's negative button; it stores nothing and its onClick does nothing.
 */
package app.vpn.main;

import android.content.DialogInterface;

public class CancelCloseListener implements DialogInterface.OnClickListener {
    public CancelCloseListener(MainFragment mainFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
