/*
 * Binds the views of the activity_net_over layout to typed fields, so callers reach them without
 * repeated lookups. inflate() builds the layout and hands its root to bind(). bind() looks up each
 * required child by ID in a fixed order and passes them all to the private constructor. getRoot()
 * then returns the root ConstraintLayout to set as content or add to a parent. A missing ID stops
 * binding with a NullPointerException naming that ID, so a binding object only exists with every
 * field filled.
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

public final class ActivityNetOverBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView goRate;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageRate;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat layoutWing;

  @NonNull
  public final ImageView wingAd;

  @NonNull
  public final TextView wingCity;

  @NonNull
  public final TextView wingDown;

  @NonNull
  public final TextView wingIp;

  @NonNull
  public final LinearLayoutCompat wingRate;

  @NonNull
  public final TextView wingUp;

  private ActivityNetOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ImageView goRate, @NonNull ImageView imageBack,
      @NonNull ImageView imageRate, @NonNull ImageView imageTitle,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayoutCompat layoutWing,
      @NonNull ImageView wingAd, @NonNull TextView wingCity, @NonNull TextView wingDown,
      @NonNull TextView wingIp, @NonNull LinearLayoutCompat wingRate, @NonNull TextView wingUp) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.goRate = goRate;
    this.imageBack = imageBack;
    this.imageRate = imageRate;
    this.imageTitle = imageTitle;
    this.layoutTop = layoutTop;
    this.layoutWing = layoutWing;
    this.wingAd = wingAd;
    this.wingCity = wingCity;
    this.wingDown = wingDown;
    this.wingIp = wingIp;
    this.wingRate = wingRate;
    this.wingUp = wingUp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, and the root view, not the parent, is what bind() receives. Attaching then happens
    // by hand.
    View root = inflater.inflate(R.layout.activity_net_over, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The parent must then be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetOverBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so after a break it names the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this block to the error path below. Only a full
    // run reaches the return.
    missingId: {
      id = R.id.adlayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.go_rate;
      ImageView goRate = ViewBindings.findChildViewById(rootView, id);
      if (goRate == null) {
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

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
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

      id = R.id.wing_ad;
      ImageView wingAd = ViewBindings.findChildViewById(rootView, id);
      if (wingAd == null) {
        break missingId;
      }

      id = R.id.wing_city;
      TextView wingCity = ViewBindings.findChildViewById(rootView, id);
      if (wingCity == null) {
        break missingId;
      }

      id = R.id.wing_down;
      TextView wingDown = ViewBindings.findChildViewById(rootView, id);
      if (wingDown == null) {
        break missingId;
      }

      id = R.id.wing_ip;
      TextView wingIp = ViewBindings.findChildViewById(rootView, id);
      if (wingIp == null) {
        break missingId;
      }

      id = R.id.wing_rate;
      LinearLayoutCompat wingRate = ViewBindings.findChildViewById(rootView, id);
      if (wingRate == null) {
        break missingId;
      }

      id = R.id.wing_up;
      TextView wingUp = ViewBindings.findChildViewById(rootView, id);
      if (wingUp == null) {
        break missingId;
      }

      // All thirteen children were found. The argument order matches the constructor's parameters.
      return new ActivityNetOverBinding((ConstraintLayout) rootView, adLayout, goRate, imageBack,
          imageRate, imageTitle, layoutTop, layoutWing, wingAd, wingCity, wingDown, wingIp, wingRate,
          wingUp);
    }
    // Turns the numeric ID into its resource name, so a missing go_rate, for example, is reported
    // by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
