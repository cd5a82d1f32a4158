/*
 * Holds typed references to the six views of the add0 native ad layout: the ad container,
 * call-to-action button, icon, media view, body text and title. Callers get an instance from
 * inflate. It inflates the layout through the data binding runtime with the default component and
 * returns the result as this type. The fields can then be filled from a loaded ad.
 */
package app.ui.wing;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.sytaren.flyv.R;

public abstract class NativeAd0Binding extends ViewDataBinding {
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;

    /**
     * Only stores the view references; the subclass finds them in the inflated tree and passes
     * them in, so none of them is null after construction.
     */
    protected NativeAd0Binding(Object _bindingComponent, View _root, int _localFieldCount,
            NativeAdView adView, MaterialButton actionButton, ImageView iconView,
            MediaView mediaView, TextView bodyText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @NonNull
    public static NativeAd0Binding inflate(@NonNull LayoutInflater inflater) {
        return NativeAd0Binding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NativeAd0Binding inflateWithComponent(@NonNull LayoutInflater inflater,
            Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add0, null, false, component);
    }
}
