/*
 * Finds the add0 layout's views and puts them into the NativeAd0Binding fields, and tracks whether
 * a rebind is pending. The layout has no bound variables, so a rebind only clears the dirty flag.
 * Construction marks the binding dirty and requests one rebind.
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

public class NativeAd0BindingImpl extends NativeAd0Binding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and is filled
     * from the layout's tagged view instead of by id.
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
     * Nonzero means a rebind is pending; -1 marks a new instance until setDirty sets it to 1.
     */
    private long dirtyFlags = -1;

    public NativeAd0BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the tagged view plus slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NativeAd0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, e.g. slot 5 holds junk_action and becomes
        // actionButton; if the layout changes a view's type, this cast throws ClassCastException.
        super(bindingComponent, root, 0, (NativeAdView) bindings[0], (MaterialButton) bindings[5],
                (ImageView) bindings[2], (MediaView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3]);
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on it
        // after binding.
        this.adView.setTag(null);
        setRootTag(root);
        setDirty();
    }

    public void setDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which resets dirtyFlags to 0.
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
        // There are no values to push into views; clearing the flag makes hasPendingBindings false
        // until setDirty runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
