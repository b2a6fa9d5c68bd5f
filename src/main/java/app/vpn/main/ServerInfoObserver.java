package app.vpn.main;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.servers.ServerInfo;

import java.util.Objects;

public class ServerInfoObserver implements Observer<Object> {

    public final MainFragment viewModel;

    public ServerInfoObserver(MainFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        ServerInfo info = (ServerInfo) o;
        viewModel.profile = info;
        // profile is assigned first, so connectFromAsset sees the new server. It is called only
        // when viewReused is set.
        if (viewModel.viewReused) {
            viewModel.connectFromAsset();
        }
        viewModel.binding.countryName.setText(viewModel.profile.country);
        // The second label is always the fixed text "Browser", whatever the server.
        viewModel.binding.countryName2.setText("Browser");
        String imageUrl = viewModel.profile.flagUrl;
        FragmentActivity activity = viewModel.getActivity();
        // Throws with this message when the fragment is not attached, instead of starting a load.
        Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.with(activity);
        // Loads the server's image URL as a Drawable into the server icon.
        requestManager.as(Drawable.class).load(imageUrl).into(viewModel.binding.serverIcon);
    }
}
