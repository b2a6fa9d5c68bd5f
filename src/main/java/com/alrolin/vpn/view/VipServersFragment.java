/*
 * Builds the VIP server screen once its view exists and starts the ad loads that go with it.
 * onCreateView inflates the layout. onViewCreated then binds the views, hides the purchase layout
 * and replaces the adapter's rows with a fixed list, then runs three switches on
 * AdConfig.selectedAds for the open ad, the interstitial and the banner. Every view creation
 * repeats all of this, including new ad load requests. All ad settings are read from static
 * AdConfig fields at that moment.
 */
package com.alrolin.vpn.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import app.ads.AdManager;
import app.consent.InterstitialAds;
import app.servers.ServerAdapter;
import app.servers.ServerInfo;
import app.util.ImageEncoder;
import app.vpn.main.AdConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the VIP server list in a vertical RecyclerView, then starts the open ad, interstitial and
 * banner loads for the network named in AdConfig.selectedAds. Server picks come back through
 * ServerSelectionListener.
 */
public class VipServersFragment extends Fragment implements ServerAdapter.ServerSelectionListener {
    /**
     * Filled by ButterKnife.bind in onViewCreated and null before that call.
     */
    @BindView(R.id.rcv_servers)
    public RecyclerView rcvServers;
    @BindView(R.id.purchase_layout)
    public RelativeLayout mPurchaseLayout;
    /**
     * A new instance is created in every onViewCreated and replaces the previous one.
     */
    public ServerAdapter serverAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing true would make that later add fail, because the view would already have
        // a parent.
        return inflater.inflate(R.layout.fragment_vip_server, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before rcvServers or mPurchaseLayout is used, because both stay null until this
        // call fills them from view.
        ButterKnife.bind(this, view);

        mPurchaseLayout.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // getActivity() returns the hosting activity here, because onViewCreated runs only while
        // the fragment is attached.
        serverAdapter = new ServerAdapter(getActivity());
        // Row taps are reported to this fragment through the adapter's listener field, which is
        // set before any rows exist.
        serverAdapter.listener = this;
        rcvServers.setLayoutManager(layoutManager);
        rcvServers.setAdapter(serverAdapter);

        // The list is rebuilt every time the view is created, and rows appear in the order they
        // are added. Several rows share one .ovpn file (config9, config10), so a config
        // name alone does not identify a row.
        List<ServerInfo> serverInfoList = new ArrayList<>();
        // Each row takes a display name, a flag encoded by ImageEncoder from a mipmap id, an .ovpn
        // file name, and two strings that are "vpn" on every row.
        serverInfoList.add(new ServerInfo("Singapore", ImageEncoder.encode(R.mipmap.sg),
                "config1.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Netherlands", ImageEncoder.encode(R.mipmap.nl),
                "config9.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Germany", ImageEncoder.encode(R.mipmap.de),
                "config10.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("France", ImageEncoder.encode(R.mipmap.fr),
                "config9.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Autralia", ImageEncoder.encode(R.mipmap.au),
                "config10.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Japan", ImageEncoder.encode(R.mipmap.jp),
                "config9.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Brazil", ImageEncoder.encode(R.mipmap.br),
                "config7.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("United States", ImageEncoder.encode(R.mipmap.us),
                "USA_2.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Ukraine", ImageEncoder.encode(R.mipmap.ua),
                "Ukraine.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Canada", ImageEncoder.encode(R.mipmap.ca),
                "Canada.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Korea", ImageEncoder.encode(R.mipmap.kr),
                "Korea.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Rusian", ImageEncoder.encode(R.mipmap.ru),
                "Russia.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Indonesia", ImageEncoder.encode(R.mipmap.id),
                "config8.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Hong Kong", ImageEncoder.encode(R.mipmap.hk),
                "HongKong_1.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("United Kingdom", ImageEncoder.encode(R.mipmap.gb),
                "UnitedKingdom.ovpn", "vpn", "vpn"));
        serverInfoList.add(new ServerInfo("Finland", ImageEncoder.encode(R.mipmap.fi),
                "Finland.ovpn", "vpn", "vpn"));

        // Clearing first makes the adapter hold exactly these 16 rows, whatever it held before.
        // notifyDataSetChanged is needed because the list is changed directly rather than through
        // adapter methods that notify on their own.
        serverAdapter.servers.clear();
        serverAdapter.servers.addAll(serverInfoList);
        serverAdapter.notifyDataSetChanged();

        // Only ADMOB and the two AppLovin values start an open ad, each with openAdId and
        // backupAds. FACEBOOK, UNITY or any other value loads none, and a null selectedAds would
        // throw NullPointerException here.
        switch (AdConfig.selectedAds) {
            case "ADMOB":
                AdManager.loadAdmobOpenAd(getActivity(), AdConfig.backupAds, AdConfig.openAdId);
                break;
            case "APPLOVIN-D":
                AdManager.loadAppLovinDiscoveryOpenAd(getActivity(), AdConfig.backupAds, AdConfig.openAdId);
                break;
            case "APPLOVIN-M":
                AdManager.loadAppLovinMaxOpenAd(getActivity(), AdConfig.backupAds, AdConfig.openAdId);
                break;
        }


        // Every call gets backupAds along with the ids. UNITY is passed only
        // interstitialBackupId, never interstitialId, and only ADMOB gets the five keywords. An
        // unlisted network loads no interstitial.
        switch (AdConfig.selectedAds) {
            case "ADMOB":
                InterstitialAds.loadAdmobInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                break;
            case "FACEBOOK":
                InterstitialAds.loadFacebookInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId);
                break;
            case "UNITY":
                InterstitialAds.loadUnityInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialBackupId);
                break;
            case "APPLOVIN-D":
                InterstitialAds.loadAppLovinDiscoveryInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId);
                break;
            case "APPLOVIN-M":
                InterstitialAds.loadAppLovinMaxInterstitial(getActivity(), AdConfig.backupAds, AdConfig.interstitialId, AdConfig.interstitialBackupId);
                break;
        }

        //ADS Banner
        RelativeLayout bannerContainer = view.findViewById(R.id.layBanner);
        // ADMOB and APPLOVIN-D get the five admobParam values and the others only the ids. Unlike
        // the interstitial, UNITY here gets both bannerId and bannerBackupId.
        switch (AdConfig.selectedAds) {
            case "ADMOB":
                AdManager.loadAdmobBanner(getActivity(), bannerContainer, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                break;
            case "FACEBOOK":
                AdManager.loadFacebookBanner(getActivity(), bannerContainer, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId);
                break;
            case "UNITY":
                AdManager.loadUnityBanner(getActivity(), bannerContainer, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId);
                break;
            case "APPLOVIN-D":
                AdManager.loadAppLovinDiscoveryBanner(getActivity(), bannerContainer, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId, AdConfig.admobParam1, AdConfig.admobParam2, AdConfig.admobParam3, AdConfig.admobParam4, AdConfig.admobParam5);
                break;
            case "APPLOVIN-M":
                AdManager.loadAppLovinMaxBanner(getActivity(), bannerContainer, AdConfig.backupAds, AdConfig.bannerId, AdConfig.bannerBackupId);
                break;
        }
    }
}
