/*
 * Binds VipServersFragment's views by id and wires its back button. The constructor stores the
 * recycler and the purchase layout in the target's fields, looks up the remaining views and makes
 * a back click call the host activity's onBackPressed. Each findRequired call throws if its id is
 * missing from view, so the layout must contain every one of them. unbind clears nothing, so the
 * fields and the click listener stay set.
 */
package com.alrolin.vpn.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

public class VipServersFragment_ViewBinding implements Unbinder {
    public View backButton;

    public VipServersFragment_ViewBinding(final VipServersFragment target, View view) {
        target.rcvServers = Utils.findRequiredViewAsType(view, R.id.rcv_servers, "field 'rcvServers'", RecyclerView.class);
        target.mPurchaseLayout = Utils.findRequiredViewAsType(view, R.id.purchase_layout, "field 'mPurchaseLayout'", RelativeLayout.class);
        ImageButton button = Utils.findRequiredViewAsType(view, R.id.vip_unblock, "field 'mUnblockButton'", ImageButton.class);
        View button2 = Utils.findRequiredView(view, R.id.btnBack, "method 'back'");
        this.backButton = button2;
        // The debouncing listener drops a repeat click that arrives while a previous click is
        // still being handled.
        button2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // getActivity() returns null once the fragment is detached, so a late click then
                // does nothing.
                if (target.getActivity() != null) {
                    target.getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void unbind() {
    }
}
