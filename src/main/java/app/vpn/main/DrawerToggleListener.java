/*
 * Toggles the main activity's side drawer from a fragment click, closing it when open on the start
 * edge and opening it otherwise, with animation in both cases.
 */
package app.vpn.main;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.alrolin.vpn.view.MainActivity;

public class DrawerToggleListener implements View.OnClickListener {

    public final MainFragment fragment;

    public DrawerToggleListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Does nothing while the fragment is detached.
        if (fragment.getActivity() != null) {
            // The cast requires the fragment to be hosted by MainActivity; any other host throws
            // ClassCastException here.
            MainActivity ma = (MainActivity) fragment.getActivity();
            if (ma.sideDrawer.isDrawerOpen(GravityCompat.START)) {
                ma.sideDrawer.closeDrawer(GravityCompat.START, true);
            } else {
                ma.sideDrawer.openDrawer(GravityCompat.START, true);
            }
        }
    }
}
