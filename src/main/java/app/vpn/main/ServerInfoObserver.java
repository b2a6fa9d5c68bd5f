/*
 * Reacts to each new ServerInfo by making it the fragment's current profile, calling
 * connectFromAsset() when viewReused is set, and refreshing the country label and flag icon from
 * the new profile.
 */
package app.vpn.main;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.servers.ServerInfo;

import java.util.Objects;

public class ServerInfoObserver implements Observer<ServerInfo> {

    public final MainFragment fragment;

    public ServerInfoObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ServerInfo info) {
        fragment.profile = info;
        if (fragment.viewReused) {
            fragment.connectFromAsset();
        }
        fragment.binding.countryName.setText(fragment.profile.country);
        // The second label always gets the fixed text "Browser", whatever server was chosen.
        fragment.binding.countryName2.setText("Browser");
        String imageUrl = fragment.profile.flagUrl;
        FragmentActivity activity = fragment.getActivity();
        // Glide needs an attached activity; a detached fragment fails here with
        // NullPointerException carrying this message, before any load starts.
        Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.with(activity);
        requestManager.as(Drawable.class).load(imageUrl).into(fragment.binding.serverIcon);
    }
}
