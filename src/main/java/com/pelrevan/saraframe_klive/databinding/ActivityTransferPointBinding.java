/*
 * Binds the activity_transfer_point layout. An inflate overload builds the view tree, and bind
 * resolves its five required children into final fields or throws a NullPointerException naming
 * the first one it cannot find. The root of the tree must be a RelativeLayout because bind casts
 * it.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivityTransferPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textnotice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private ActivityTransferPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout progress, @NonNull TextView text, @NonNull TextView textnotice,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.progress = progress;
    this.text = text;
    this.textnotice = textnotice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false and the root is added to parent afterwards, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTransferPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textnotice;
      TextView textnotice = ViewBindings.findChildViewById(rootView, id);
      if (textnotice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityTransferPointBinding((RelativeLayout) rootView, back, progress, text,
          textnotice, toolbar);
    }
    // id is the first id whose lookup returned null, turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
