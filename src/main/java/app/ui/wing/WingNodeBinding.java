/*
 * Binds the root ConstraintLayout of the activity_wing_node layout and its seven required children
 * to public final fields. inflate() inflates the layout and defers to bind(). bind() finds each
 * child by ID in field order and throws a NullPointerException naming the first absent ID. Every
 * field of a returned binding is therefore non-null.
 */
package app.ui.wing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sytaren.flyv.R;

public final class WingNodeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageNode;

  @NonNull
  public final ConstraintLayout layoutNode;

  @NonNull
  public final LinearLayoutCompat layoutNodes;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat layoutWing;

  @NonNull
  public final TextView textNode;

  private WingNodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageNode, @NonNull ConstraintLayout layoutNode,
      @NonNull LinearLayoutCompat layoutNodes, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayoutCompat layoutWing, @NonNull TextView textNode) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageNode = imageNode;
    this.layoutNode = layoutNode;
    this.layoutNodes = layoutNodes;
    this.layoutTop = layoutTop;
    this.layoutWing = layoutWing;
    this.textNode = textNode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WingNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WingNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that the layout's root, not the parent, comes back for
    // bind(). Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_wing_node, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WingNodeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block breaks it still holds the ID that failed.
    int id;
    // Each child lookup that returns null leaves this block early. For example, without
    // layout_nodes, layout_top and the rest are not looked up.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_node;
      ImageView imageNode = ViewBindings.findChildViewById(rootView, id);
      if (imageNode == null) {
        break missingId;
      }

      id = R.id.layout_node;
      ConstraintLayout layoutNode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNode == null) {
        break missingId;
      }

      id = R.id.layout_nodes;
      LinearLayoutCompat layoutNodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodes == null) {
        break missingId;
      }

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

      id = R.id.text_node;
      TextView textNode = ViewBindings.findChildViewById(rootView, id);
      if (textNode == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast happens here.
      return new WingNodeBinding((ConstraintLayout) rootView, imageBack, imageNode, layoutNode,
          layoutNodes, layoutTop, layoutWing, textNode);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
