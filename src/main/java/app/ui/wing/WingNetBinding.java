/*
 * Binds the activity_wing_net layout. inflate() builds it, and bind() fetches seven required
 * children by ID into public final fields next to the ConstraintLayout root. A missing child makes
 * bind() throw a NullPointerException naming its ID, so a half-filled binding is never returned.
 */
package app.ui.wing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sytaren.flyv.R;

public final class WingNetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ConstraintLayout layoutTop;

  private WingNetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageBack, @NonNull ImageView imageBg, @NonNull ImageView imageCircle,
      @NonNull ImageView imageContent, @NonNull ImageView imageLogo,
      @NonNull ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageBg = imageBg;
    this.imageCircle = imageCircle;
    this.imageContent = imageContent;
    this.imageLogo = imageLogo;
    this.layoutTop = layoutTop;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WingNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WingNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind() expects.
    // Attaching, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_wing_net, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. A null parent is only allowed with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WingNetBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up. After a break it identifies the missing view for the error
    // message.
    int id;
    // Labelled block: each null lookup breaks out past the return. For example, a missing
    // image_circle skips image_content, image_logo and layout_top.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_circle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      return new WingNetBinding((ConstraintLayout) rootView, frameLayout, imageBack, imageBg,
          imageCircle, imageContent, imageLogo, layoutTop);
    }
    // Resource name of the missing ID, used so the exception names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
