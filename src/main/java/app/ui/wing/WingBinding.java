/*
 * Binds the seventeen required child views of the activity_main_wing layout, plus its root, to
 * public final fields. Either inflate() variant inflates that layout and passes the root to
 * bind(). bind() looks up the children by ID in field order and builds the object only when all
 * are present. Otherwise it throws a NullPointerException naming the first ID it could not find.
 * Callers hold the binding, use getRoot() as the screen's content, and reach the children through
 * the fields.
 */
package app.ui.wing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sytaren.flyv.R;

public final class WingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView image176;

  @NonNull
  public final ImageView image220;

  @NonNull
  public final ImageView image288;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageNode;

  @NonNull
  public final ImageView imageSet;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutNode;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView textNode;

  @NonNull
  public final ImageView wingAd;

  @NonNull
  public final ImageView wingTest;

  private WingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ImageView image176, @NonNull ImageView image220, @NonNull ImageView image288,
      @NonNull ImageView imageBg, @NonNull ImageView imageIcon, @NonNull ImageView imageNode,
      @NonNull ImageView imageSet, @NonNull ImageView imageState, @NonNull ImageView imageTitle,
      @NonNull FrameLayout layoutBottom, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutNode, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView textNode, @NonNull ImageView wingAd, @NonNull ImageView wingTest) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.image176 = image176;
    this.image220 = image220;
    this.image288 = image288;
    this.imageBg = imageBg;
    this.imageIcon = imageIcon;
    this.imageNode = imageNode;
    this.imageSet = imageSet;
    this.imageState = imageState;
    this.imageTitle = imageTitle;
    this.layoutBottom = layoutBottom;
    this.layoutImage = layoutImage;
    this.layoutNode = layoutNode;
    this.layoutTop = layoutTop;
    this.textNode = textNode;
    this.wingAd = wingAd;
    this.wingTest = wingTest;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. The root is inflated without parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate() returns the layout's own root. Passing true would
    // return the parent and make bind() search the wrong view.
    View root = inflater.inflate(R.layout.activity_main_wing, parent, false);
    if (attachToParent) {
      // Attaches by hand when asked. With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run in field order, and the first null one breaks to the error path. For example, if
    // image_220 is absent, image_288 and the later IDs are never searched.
    missingId: {
      id = R.id.adlayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.image_176;
      ImageView image176 = ViewBindings.findChildViewById(rootView, id);
      if (image176 == null) {
        break missingId;
      }

      id = R.id.image_220;
      ImageView image220 = ViewBindings.findChildViewById(rootView, id);
      if (image220 == null) {
        break missingId;
      }

      id = R.id.image_288;
      ImageView image288 = ViewBindings.findChildViewById(rootView, id);
      if (image288 == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_node;
      ImageView imageNode = ViewBindings.findChildViewById(rootView, id);
      if (imageNode == null) {
        break missingId;
      }

      id = R.id.image_set;
      ImageView imageSet = ViewBindings.findChildViewById(rootView, id);
      if (imageSet == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_node;
      ConstraintLayout layoutNode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNode == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.text_node;
      TextView textNode = ViewBindings.findChildViewById(rootView, id);
      if (textNode == null) {
        break missingId;
      }

      id = R.id.wing_ad;
      ImageView wingAd = ViewBindings.findChildViewById(rootView, id);
      if (wingAd == null) {
        break missingId;
      }

      id = R.id.wing_test;
      ImageView wingTest = ViewBindings.findChildViewById(rootView, id);
      if (wingTest == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new WingBinding((ConstraintLayout) rootView, adLayout, image176, image220, image288,
          imageBg, imageIcon, imageNode, imageSet, imageState, imageTitle, layoutBottom,
          layoutImage, layoutNode, layoutTop, textNode, wingAd, wingTest);
    }
    // Builds the error from the ID's resource name rather than its integer value, so the message
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
