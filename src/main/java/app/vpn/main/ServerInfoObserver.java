package app.vpn.main;

import android.graphics.drawable.Drawable;

import c.t.s;

import app.vpn.core.model.ServerInfo;

import java.util.Objects;

public class ServerInfoObserver implements s {

    public final MainFragment viewModel;

    public ServerInfoObserver(MainFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Object o) {
        ServerInfo info = (ServerInfo) o;
        viewModel.profile = info;
        // profile is assigned first, so connectFromAsset sees the new server. It is called only
        // when viewReused is set.
        if (viewModel.viewReused) {
            viewModel.connectFromAsset();
        }
        viewModel.binding.countryName.setText(viewModel.profile.name);
        // The second label is always the fixed text "Browser", whatever the server.
        viewModel.binding.countryName2.setText("Browser");
        String imageUrl = viewModel.profile.imageUrl;
        c.q.c.m activity = viewModel.getActivity();
        // Throws with this message when the fragment is not attached, instead of starting a load.
        Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        e.c.a.i_2 requestManager = e.c.a.b_2.b(activity).f.c(activity);
        // Loads the server's image URL as a Drawable into the server icon.
        new e.c.a.h_2(requestManager.a_4, requestManager, Drawable.class, requestManager.b).w(imageUrl).v(viewModel.binding.serverIcon);
    }
}
