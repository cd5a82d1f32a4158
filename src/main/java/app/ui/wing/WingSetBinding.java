/*
 * Inflates the activity_wing_set layout and gathers its back image, its top bar and four rows for
 * privacy, rate, share and terms into one object with the root ConstraintLayout. inflate creates
 * the tree and passes it to bind. bind finds the six views by id in order and throws with the name
 * of the first missing one instead of returning a partial binding.
 */
package app.ui.wing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sytaren.flyv.R;

public final class WingSetBinding {
    /**
     * The inflated root, returned by getRootView; bind obtains it by casting, not by id.
     */
    private final ConstraintLayout rootView;

    public final ImageView imageBack;

    public final ConstraintLayout layoutTop;

    public final LinearLayoutCompat wingPrivacy;

    public final LinearLayoutCompat wingRate;

    public final LinearLayoutCompat wingShare;

    public final LinearLayoutCompat wingTerms;

    private WingSetBinding(ConstraintLayout rootView, ImageView imageBack,
            ConstraintLayout layoutTop, LinearLayoutCompat wingPrivacy,
            LinearLayoutCompat wingRate, LinearLayoutCompat wingShare,
            LinearLayoutCompat wingTerms) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.layoutTop = layoutTop;
        this.wingPrivacy = wingPrivacy;
        this.wingRate = wingRate;
        this.wingShare = wingShare;
        this.wingTerms = wingTerms;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static WingSetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WingSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root that parent's layout
        // parameters; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_wing_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WingSetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming exactly the view that
        // was missing.
        missingId: {
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // The four rows are looked up as LinearLayoutCompat; a different view type in the
            // layout makes the assignment fail.
            id = R.id.wing_privacy;
            LinearLayoutCompat wingPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (wingPrivacy == null) {
                break missingId;
            }

            id = R.id.wing_rate;
            LinearLayoutCompat wingRate = ViewBindings.findChildViewById(rootView, id);
            if (wingRate == null) {
                break missingId;
            }

            id = R.id.wing_share;
            LinearLayoutCompat wingShare = ViewBindings.findChildViewById(rootView, id);
            if (wingShare == null) {
                break missingId;
            }

            id = R.id.wing_terms;
            LinearLayoutCompat wingTerms = ViewBindings.findChildViewById(rootView, id);
            if (wingTerms == null) {
                break missingId;
            }

            // Reached only if all six views were found; the cast also requires the layout's top
            // element to be a ConstraintLayout.
            return new WingSetBinding((ConstraintLayout) rootView, imageBack, layoutTop,
                    wingPrivacy, wingRate, wingShare, wingTerms);
        }
        // Example: with wing_share missing, the earlier lookups succeed, id holds R.id.wing_share,
        // and the NullPointerException message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
