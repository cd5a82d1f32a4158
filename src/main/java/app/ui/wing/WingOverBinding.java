/*
 * Inflates the activity_wing_over screen layout and collects fourteen child views into final
 * public fields, next to the root ConstraintLayout. They run from the ad container and the rate
 * and test rows to the state text and back image. inflate builds the view tree and hands it to
 * bind. bind looks up each view by id in a fixed order and either returns a full binding or
 * throws, naming the first id it did not find. Nothing is held beyond these references.
 */
package app.ui.wing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sytaren.flyv.R;

public final class WingOverBinding {
    /**
     * Returned by getRootView; bind gets it by casting the view it receives, not by an id lookup.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout adLayout;

    public final ImageView goRate;

    public final ImageView goTest;

    public final ImageView imageBack;

    public final ImageView imageRate;

    public final ImageView imageState;

    public final ImageView imageTest;

    public final ImageView imageTitle;

    public final ConstraintLayout layoutTop;

    public final LinearLayoutCompat layoutWing;

    public final TextView textState;

    public final ImageView wingAd;

    public final LinearLayoutCompat wingRate;

    public final LinearLayoutCompat wingTest;

    private WingOverBinding(ConstraintLayout rootView, LinearLayout adLayout, ImageView goRate,
            ImageView goTest, ImageView imageBack, ImageView imageRate, ImageView imageState,
            ImageView imageTest, ImageView imageTitle, ConstraintLayout layoutTop,
            LinearLayoutCompat layoutWing, TextView textState, ImageView wingAd,
            LinearLayoutCompat wingRate, LinearLayoutCompat wingTest) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.goRate = goRate;
        this.goTest = goTest;
        this.imageBack = imageBack;
        this.imageRate = imageRate;
        this.imageState = imageState;
        this.imageTest = imageTest;
        this.imageTitle = imageTitle;
        this.layoutTop = layoutTop;
        this.layoutWing = layoutWing;
        this.textState = textState;
        this.wingAd = wingAd;
        this.wingRate = wingRate;
        this.wingTest = wingTest;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static WingOverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout parameters until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WingOverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attaching is done below instead, so the inflated
        // root itself always reaches bind; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wing_over, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WingOverBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order; the first null breaks out with id still naming that
        // view, and later views are never searched.
        missingId: {
            id = R.id.adlayout;
            // Searched beneath rootView, so the root's own id is not checked here.
            LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.go_rate;
            ImageView goRate = ViewBindings.findChildViewById(rootView, id);
            if (goRate == null) {
                break missingId;
            }

            id = R.id.go_test;
            ImageView goTest = ViewBindings.findChildViewById(rootView, id);
            if (goTest == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_rate;
            ImageView imageRate = ViewBindings.findChildViewById(rootView, id);
            if (imageRate == null) {
                break missingId;
            }

            id = R.id.image_state;
            ImageView imageState = ViewBindings.findChildViewById(rootView, id);
            if (imageState == null) {
                break missingId;
            }

            id = R.id.image_test;
            ImageView imageTest = ViewBindings.findChildViewById(rootView, id);
            if (imageTest == null) {
                break missingId;
            }

            id = R.id.image_title;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            // A nested ConstraintLayout found by id, separate from the root that getRootView
            // returns.
            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_wing;
            LinearLayoutCompat layoutWing = ViewBindings.findChildViewById(rootView, id);
            if (layoutWing == null) {
                break missingId;
            }

            id = R.id.text_state;
            TextView textState = ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }

            // wingAd is an ImageView, while wingRate and wingTest below are LinearLayoutCompat
            // rows; the declared types must match the layout or the assignment fails.
            id = R.id.wing_ad;
            ImageView wingAd = ViewBindings.findChildViewById(rootView, id);
            if (wingAd == null) {
                break missingId;
            }

            id = R.id.wing_rate;
            LinearLayoutCompat wingRate = ViewBindings.findChildViewById(rootView, id);
            if (wingRate == null) {
                break missingId;
            }

            id = R.id.wing_test;
            LinearLayoutCompat wingTest = ViewBindings.findChildViewById(rootView, id);
            if (wingTest == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the root cast also requires the
            // layout's top element to be a ConstraintLayout.
            return new WingOverBinding((ConstraintLayout) rootView, adLayout, goRate, goTest,
                    imageBack, imageRate, imageState, imageTest, imageTitle, layoutTop, layoutWing,
                    textState, wingAd, wingRate, wingTest);
        }
        // Example: if wing_ad is absent but every earlier view exists, id holds R.id.wing_ad here,
        // and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
