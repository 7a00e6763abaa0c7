/*
 * Binds the how-to-play screen layout: a RelativeLayout root holding a back image, a text view, an
 * AppBarLayout, four buttons and a toolbar. The inflate overloads build the tree and pass it to
 * bind, which checks the eight children in order and constructs the holder only when all of them
 * exist. Otherwise it throws NullPointerException carrying the resource name of the first absent
 * ID.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrevan.saraframe_klive.R;

public final class ActivityHowPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView howtoplaytext;

  @NonNull
  public final AppBarLayout main;

  @NonNull
  public final Button submit1;

  @NonNull
  public final Button submit2;

  @NonNull
  public final Button submit3;

  @NonNull
  public final Button submit4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that every instance comes from bind and has passed its null checks.
   */
  private ActivityHowPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView howtoplaytext, @NonNull AppBarLayout main, @NonNull Button submit1,
      @NonNull Button submit2, @NonNull Button submit3, @NonNull Button submit4,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.howtoplaytext = howtoplaytext;
    this.main = main;
    this.submit1 = submit1;
    this.submit2 = submit2;
    this.submit3 = submit3;
    this.submit4 = submit4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_how_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // On the first null, control leaves this block with id set to the missing view's ID. A layout
    // lacking both submit2 and toolbar, for example, reports submit2, since it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.howtoplaytext;
      TextView howtoplaytext = ViewBindings.findChildViewById(rootView, id);
      if (howtoplaytext == null) {
        break missingId;
      }

      id = R.id.main;
      // The view under this ID must be an AppBarLayout; a different widget class throws
      // ClassCastException at this assignment instead of triggering the missing-view path.
      AppBarLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The four buttons are looked up separately, each with its own ID, so each can be reported
      // as missing on its own.
      id = R.id.submit1;
      Button submit1 = ViewBindings.findChildViewById(rootView, id);
      if (submit1 == null) {
        break missingId;
      }

      id = R.id.submit2;
      Button submit2 = ViewBindings.findChildViewById(rootView, id);
      if (submit2 == null) {
        break missingId;
      }

      id = R.id.submit3;
      Button submit3 = ViewBindings.findChildViewById(rootView, id);
      if (submit3 == null) {
        break missingId;
      }

      id = R.id.submit4;
      Button submit4 = ViewBindings.findChildViewById(rootView, id);
      if (submit4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching getRoot's return
      // type.
      return new ActivityHowPlayBinding((RelativeLayout) rootView, back, howtoplaytext, main,
          submit1, submit2, submit3, submit4, toolbar);
    }
    // Builds the error message from the resource name, not the integer, so the failing entry can
    // be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
