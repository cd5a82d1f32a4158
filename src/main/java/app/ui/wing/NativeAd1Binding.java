/*
 * Holds typed references to the six views of the add1 native ad layout: the ad container, action
 * button, icon, media view, body text and title. inflate inflates add1 through the data binding
 * runtime with the default component and returns the result as this type. The caller can then fill
 * the views from an ad.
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

public abstract class NativeAd1Binding extends ViewDataBinding {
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
     * Stores the views handed in by the subclass, which has already found each of them in the
     * inflated layout.
     */
    protected NativeAd1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static NativeAd1Binding inflate(@NonNull LayoutInflater inflater) {
        return NativeAd1Binding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NativeAd1Binding inflateWithComponent(@NonNull LayoutInflater inflater,
            Object component) {
        // Neither a parent nor attaching is used here, so the returned root has no container
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add1, null, false, component);
    }
}
