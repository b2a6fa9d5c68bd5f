/*
 * Main screen host: onCreate seeds vipServerLiveData with the stored profile, shows MainFragment
 * on a fresh start, then starts the ad consent update and the review request, whose results come
 * back to listener objects. Fragments are swapped in R.id.container through showFragment. A server
 * chosen through ServerSelection is saved first and then published to MainFragment through the
 * LiveData.
 */
package com.alrolin.vpn.view;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import app.ads.AdManager;
import app.consent.ConsentInfoUpdateFailureListener;
import app.consent.ConsentInfoUpdateListener;
import app.servers.ServerInfo;
import app.vpn.ProfileStore;
import app.vpn.main.InAppRequestFailureListener;
import app.vpn.main.MainFragment;
import app.vpn.main.ReviewCompleteListener;

/**
 * Hosts the main screen and the server list in a side drawer layout. It hands the selected
 * server to MainFragment through vipServerLiveData, asks for ad consent and for a review.
 */
public class MainActivity extends FragmentActivity {
    public DrawerLayout sideDrawer;
    /**
     * Holds the chosen server; onCreate seeds it from ProfileStore, so the main screen shows the
     * last saved server.
     */
    public final MutableLiveData<ServerInfo> vipServerLiveData = new MutableLiveData<>();
    public final ServerSelection serverSelection = new ServerSelection();
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sideDrawer = findViewById(R.id.sideDrawer);
        vipServerLiveData.setValue(new ProfileStore(this).getProfile());
        // After recreation the fragment manager restores the shown fragment itself, so adding
        // MainFragment again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(new MainFragment(), false);
        }

        // Stored in a static field so AdManager and the consent listeners share the same consent
        // information.
        AdManager.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        AdManager.consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new ConsentInfoUpdateListener(this), new ConsentInfoUpdateFailureListener());

        reviewManager = ReviewManagerFactory.create(this);
        // The result arrives later: on completion, ReviewCompleteListener receives it, and a
        // failure goes to InAppRequestFailureListener.
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(this))
                .addOnFailureListener(new InAppRequestFailureListener(this));
    }

    /**
     * Replaces the shown screen; with addToBackStack, back returns to the one before.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * A server picked in the list: saved as the profile and handed to the main screen.
     */
    public class ServerSelection {
        public void select(ServerInfo server) {
            // Saved before publishing, so the profile on disk already matches when observers react
            // to the new value.
            new ProfileStore(MainActivity.this).saveProfile(server);
            vipServerLiveData.setValue(server);
        }
    }
}
