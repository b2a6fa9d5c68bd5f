/*
 * Handles a tap on a server row. It takes the server at the stored position, gives it to the
 * hosting MainActivity's serverSelection, and then goes back to close the list.
 */
package app.servers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrolin.vpn.view.MainActivity;
import com.alrolin.vpn.view.VipServersFragment;


public class ServerClickListener implements View.OnClickListener {

    public final ServerAdapter adapter;
    public final int position;

    public ServerClickListener(ServerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ServerAdapter adapter = this.adapter;
        ServerAdapter.ServerSelectionListener listener = adapter.listener;
        ServerInfo server = adapter.servers.get(position);
        // The adapter's listener must be a VipServersFragment and its activity a MainActivity,
        // since both are cast.
        Fragment fragment = (VipServersFragment) listener;
        // A fragment that is no longer attached has no activity, and then the tap does nothing.
        if (fragment.getActivity() != null) {
            ((MainActivity) fragment.getActivity()).serverSelection.select(server);
            fragment.getActivity().onBackPressed();
        }
    }
}
