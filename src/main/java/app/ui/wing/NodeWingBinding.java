/*
 * Inflates the node_wing layout and finds its node image, check image and node text by id. It
 * wraps them, together with the root ConstraintLayout, in one object. bind looks them up in a
 * fixed order and stops at the first view that is missing, then throws an exception that names its
 * resource. inflate passes a newly inflated root to bind.
 */
package app.ui.wing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sytaren.flyv.R;

public final class NodeWingBinding {
    private final ConstraintLayout rootView;

    public final ImageView nodeImage;

    public final ImageView okImage;

    @SuppressWarnings("unused")
    public final ConstraintLayout rootLayout;

    public final TextView nodeText;

    private NodeWingBinding(ConstraintLayout rootView, ImageView nodeImage, ImageView okImage,
            ConstraintLayout rootLayout, TextView nodeText) {
        this.rootView = rootView;
        this.nodeImage = nodeImage;
        this.okImage = okImage;
        this.rootLayout = rootLayout;
        this.nodeText = nodeText;
    }

    @NonNull
    public static NodeWingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NodeWingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout parameters from it, while false leaves
        // attaching to the next step; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.node_wing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NodeWingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's id,
        // so the message below names that view.
        missingId: {
            id = R.id.image_node;
            ImageView nodeImage = ViewBindings.findChildViewById(rootView, id);
            if (nodeImage == null) {
                break missingId;
            }

            id = R.id.image_ok;
            ImageView okImage = ViewBindings.findChildViewById(rootView, id);
            if (okImage == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException even though both images were found.
            ConstraintLayout constraintLayoutrootView = (ConstraintLayout) rootView;

            id = R.id.text_node;
            TextView nodeText = ViewBindings.findChildViewById(rootView, id);
            if (nodeText == null) {
                break missingId;
            }

            return new NodeWingBinding((ConstraintLayout) rootView, nodeImage, okImage,
                    constraintLayoutrootView, nodeText);
        }
        // Example: if image_ok is absent, id still holds R.id.image_ok here, and getResourceName
        // gives its full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
