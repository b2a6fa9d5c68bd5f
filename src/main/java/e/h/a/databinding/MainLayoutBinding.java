/*
 * Abstract data-binding base for the connection layout, holding view references that a subclass
 * supplies through one long positional constructor; several fields are renamed from their
 * parameters, shown below.
 */
package e.h.a.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout vpnLinearBottom;

    @NonNull
    public final FrameLayout vpnLytTemp;

    /**
     * Set from the bgin parameter, which ConnectionLayoutBinding fills from the view with id
     * R.id.bgin.
     */
    @NonNull
    public final FrameLayout backgroundFrame;

    @NonNull
    public final TextView byteInText;

    @NonNull
    public final TextView byteOutText;

    /**
     * Set from the category parameter, slot 2 in ConnectionLayoutBinding.
     */
    @NonNull
    public final FrameLayout categoryFrame;

    @NonNull
    public final TextView countryName;

    /**
     * ServerInfoObserver sets this label to the fixed text "Browser", and countryName to the
     * server's country.
     */
    @NonNull
    public final TextView countryName2;

    /**
     * Set from currentConnectionLayout; connectionLayout2 is likewise set from
     * currentConnectionLayout2.
     */
    @NonNull
    public final RelativeLayout connectionLayout;

    @NonNull
    public final LinearLayout connectionLayout2;

    @NonNull
    public final TextView durationText;

    /**
     * Set from flAdplaceholder, the view with id R.id.fl_adplaceholder.
     */
    @NonNull
    public final FrameLayout adPlaceholder;

    @NonNull
    public final TextView logText;

    @NonNull
    public final PulsatorLayout pulsator;

    /**
     * Set from selectedServerIcon; ServerInfoObserver loads the server's flag image into it with
     * Glide.
     */
    @NonNull
    public final ImageView serverIcon;

    /**
     * Set from vpnBtn, the view with id R.id.vpnBtn.
     */
    @NonNull
    public final ImageView vpnButton;

    public MainLayoutBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout adView, LinearLayout bawah, FrameLayout bgin, RelativeLayout bottomBanner, TextView byteInTv, TextView byteOutTv, FrameLayout category, TextView countryName, TextView countryName2, RelativeLayout currentConnectionLayout, LinearLayout currentConnectionLayout2, ImageView downloadImg, LinearLayout downloadSpeed, TextView durationTv, FrameLayout flAdplaceholder, RelativeLayout framits, RelativeLayout hyo, RelativeLayout layBanner, TextView logTv, PulsatorLayout pulsator, ImageView selectedServerIcon, TextView textViewAd, RelativeLayout toolbar, ImageView uploadImg, LinearLayout uploadSpeed, ImageView vpnBtn, FrameLayout vpnLinearBottom, FrameLayout vpnLytTemp) {
        super(bindingComponent, view, localFieldCount);
        this.backgroundFrame = bgin;
        this.byteInText = byteInTv;
        this.byteOutText = byteOutTv;
        this.categoryFrame = category;
        this.countryName = countryName;
        this.countryName2 = countryName2;
        this.connectionLayout = currentConnectionLayout;
        this.connectionLayout2 = currentConnectionLayout2;
        this.durationText = durationTv;
        this.adPlaceholder = flAdplaceholder;
        this.logText = logTv;
        this.pulsator = pulsator;
        this.serverIcon = selectedServerIcon;
        this.vpnButton = vpnBtn;
        this.vpnLinearBottom = vpnLinearBottom;
        this.vpnLytTemp = vpnLytTemp;
    }
}
