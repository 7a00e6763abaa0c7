/*
 * Wraps one inflated screen layout as a typed holder of its root and six child views, so callers
 * reach each view through a final field instead of looking it up. Both inflate methods build the
 * view tree and hand it to bind, which resolves every required child by ID before the private
 * constructor runs; calling bind on an existing tree goes through the same checks. Construction is
 * all-or-nothing: any missing child throws before an instance exists.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivityGgameStageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout img2;

  @NonNull
  public final LinearLayout img7;

  @NonNull
  public final TextView namee;

  @NonNull
  public final LinearLayout single;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityGgameStageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout img2, @NonNull LinearLayout img7, @NonNull TextView namee,
      @NonNull LinearLayout single, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.img2 = img2;
    this.img7 = img7;
    this.namee = namee;
    this.single = single;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGgameStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGgameStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.activity_ggame_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGgameStageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first missing
    // view in this order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img2;
      LinearLayout img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img7;
      LinearLayout img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.namee;
      TextView namee = ViewBindings.findChildViewById(rootView, id);
      if (namee == null) {
        break missingId;
      }

      id = R.id.single;
      LinearLayout single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityGgameStageBinding((RelativeLayout) rootView, back, img2, img7, namee,
          single, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
