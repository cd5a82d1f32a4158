/*
 * Fills the NativeAd1Binding fields from the add1 layout and tracks one dirty flag. No variables
 * are declared, so executeBindings has nothing to write to the views and only clears the flag. The
 * constructor sets the flag and requests a rebind, so a new binding reports pending work until
 * that rebind has run.
 */
package app.ui.wing;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.sytaren.flyv.R;

public class NativeAd1BindingImpl extends NativeAd1Binding {

    /**
     * Id-to-slot table for mapBindings; the views are stored at slots 1 to 5, and slot 0 holds the
     * tagged view, which has no id here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.junk_media, 1);
        sViewsWithIds.put(R.id.junk_icon, 2);
        sViewsWithIds.put(R.id.junk_title, 3);
        sViewsWithIds.put(R.id.junk_text, 4);
        sViewsWithIds.put(R.id.junk_action, 5);
    }

    /**
     * Pending-rebind marker: -1 at creation, 1 after setDirty, 0 once executeBindings has run.
     */
    private long dirtyFlags = -1;

    public NativeAd1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the tagged view plus the five ids listed above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NativeAd1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types; slot 1 is junk_media and becomes
        // mediaView, slot 3 is junk_title and becomes titleText.
        super(bindingComponent, root, 0, (NativeAdView) bindings[0], (MaterialButton) bindings[5],
                (ImageView) bindings[2], (MediaView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3]);
        // Removes the tag that mapBindings used to locate this view.
        this.adView.setTag(null);
        setRootTag(root);
        setDirty();
    }

    public void setDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks the runtime to run executeBindings, which brings dirtyFlags back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because the layout has no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
