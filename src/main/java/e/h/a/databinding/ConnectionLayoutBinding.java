/*
 * Data-binding class for the connection screen layout. A static table maps 28 view ids to slots
 * 1–28 of an array, mapBindings fills that array from the inflated view, and the constructor hands
 * the slots to MainLayoutBinding's fields. The layout has no bound variables, so executeBindings
 * only clears dirtyFlags; the flag exists so hasPendingBindings reports work between construction
 * and the first execution. Construction tags the view with this binding and then runs the pending
 * bindings at once.
 */
package e.h.a.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.snnitrostudio.xxnxx.browser.vpnxxx.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class ConnectionLayoutBinding extends MainLayoutBinding {

    /**
     * Keys are view ids and values are array slots 1–28; slot 0 is left for the root layout, which
     * is why mapBindings allocates 29 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means bindings are pending; it is -1 (all bits set) during construction and 0 once
     * executed.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        // The toolbar id comes from another library's R class rather than the app's R; the lookup
        // uses only its integer value.
        sViewsWithIds.put(com.ironsource.adapters.facebook.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.category, 2);
        sViewsWithIds.put(R.id.currentConnectionLayout, 3);
        sViewsWithIds.put(R.id.selectedServerIcon, 4);
        sViewsWithIds.put(R.id.countryName, 5);
        sViewsWithIds.put(R.id.framits, 6);
        sViewsWithIds.put(R.id.pulsator, 7);
        sViewsWithIds.put(R.id.bgin, 8);
        sViewsWithIds.put(R.id.vpnBtn, 9);
        sViewsWithIds.put(R.id.logTv, 10);
        sViewsWithIds.put(R.id.durationTv, 11);
        sViewsWithIds.put(R.id.hyo, 12);
        sViewsWithIds.put(R.id.bawah, 13);
        sViewsWithIds.put(R.id.download_speed, 14);
        sViewsWithIds.put(R.id.download_img, 15);
        sViewsWithIds.put(R.id.byteInTv, 16);
        sViewsWithIds.put(R.id.upload_speed, 17);
        sViewsWithIds.put(R.id.upload_img, 18);
        sViewsWithIds.put(R.id.byteOutTv, 19);
        sViewsWithIds.put(R.id.currentConnectionLayout2, 20);
        sViewsWithIds.put(R.id.countryName2, 21);
        sViewsWithIds.put(R.id.adView, 22);
        sViewsWithIds.put(R.id.vpn_linear_bottom, 23);
        sViewsWithIds.put(R.id.vpn_lytTemp, 24);
        sViewsWithIds.put(R.id.bottomBanner, 25);
        sViewsWithIds.put(R.id.textViewAd, 26);
        sViewsWithIds.put(R.id.layBanner, 27);
        sViewsWithIds.put(R.id.fl_adplaceholder, 28);
    }

    public ConnectionLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the views first, then delegates, so every field is assigned from the same array.
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private ConnectionLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must match MainLayoutBinding's constructor exactly: each cast pairs a
        // slot with a parameter, e.g. bindings[22] is adView and bindings[9] is vpnBtn; a wrong
        // index throws ClassCastException or binds the wrong view. The 0 is the count of
        // observable local fields.
        super(bindingComponent, view, 0, (LinearLayout) bindings[22], (LinearLayout) bindings[13], (FrameLayout) bindings[8], (RelativeLayout) bindings[25], (TextView) bindings[16], (TextView) bindings[19], (FrameLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[21], (RelativeLayout) bindings[3], (LinearLayout) bindings[20], (ImageView) bindings[15], (LinearLayout) bindings[14], (TextView) bindings[11], (FrameLayout) bindings[28], (RelativeLayout) bindings[6], (RelativeLayout) bindings[12], (RelativeLayout) bindings[27], (TextView) bindings[10], (PulsatorLayout) bindings[7], (ImageView) bindings[4], (TextView) bindings[26], (RelativeLayout) bindings[1], (ImageView) bindings[18], (LinearLayout) bindings[17], (ImageView) bindings[9], (FrameLayout) bindings[23], (FrameLayout) bindings[24]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root layout's tag is cleared, and the binding is stored on the view under
        // R.id.dataBinding so it can be found from the view later.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets one pending flag, so hasPendingBindings() reports true until executeBindings()
            // clears it.
            this.dirtyFlags = 1L;
        }
        // Runs immediately, so executeBindings resets dirtyFlags to 0 before the constructor
        // returns.
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to bind, executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    // Fills the view array for the layout root and all views with ids
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = new Object[29];
        // Slots are filled by id through sViewsWithIds; a slot with no matching view stays null,
        // and the constructor's cast passes that null through.
        ViewDataBinding.mapBindings(bindingComponent, view, bindings, sViewsWithIds, true);
        return bindings;
    }
}
