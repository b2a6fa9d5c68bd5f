package app.vpn.main;

import android.view.View;

import com.alrolin.vpn.view.MainActivity;

public class DrawerToggleListener implements View.OnClickListener {

    public final MainFragment fragment;

    public DrawerToggleListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Does nothing while the fragment is detached. The same constant goes to the check and to
        // both calls; change all three together.
        if (fragment.getActivity() != null) {
            MainActivity ma = (MainActivity) fragment.getActivity();
            if (ma.sideDrawer.isDrawerOpen(8388611)) {
                ma.sideDrawer.closeDrawer(8388611, true);
            } else {
                ma.sideDrawer.openDrawer(8388611, true);
            }
        }
    }
}
