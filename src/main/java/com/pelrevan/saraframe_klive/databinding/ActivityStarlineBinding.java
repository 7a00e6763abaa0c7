/*
 * Gives typed access to the fifteen required views of the activity_starline layout, such as its
 * toolbar, swipe-to-refresh container and scroll view. inflate builds the tree from that layout,
 * and bind resolves each id in a fixed order before the private constructor stores the results.
 * The root must be a RelativeLayout; a missing id raises an exception naming that id, and a view
 * of the wrong class raises a cast error.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrevan.saraframe_klive.R;

public final class ActivityStarlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bid;

  @NonNull
  public final AppCompatButton galinew;

  /**
   * Bound from the id main and typed as the Material AppBarLayout, so the view with that id must
   * be that class or a subclass.
   */
  @NonNull
  public final AppBarLayout main;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton marketnew;

  @NonNull
  public final RelativeLayout progress;

  /**
   * The id is camel-cased in the layout, so field and id share the name pullToRefresh, as do
   * mainContainer and the rest.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView put1;

  @NonNull
  public final TextView put2;

  @NonNull
  public final TextView put3;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatButton starlinenew;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under
   * this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView win;

  private ActivityStarlineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView bid, @NonNull AppCompatButton galinew, @NonNull AppBarLayout main,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatButton marketnew,
      @NonNull RelativeLayout progress, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull TextView put1, @NonNull TextView put2, @NonNull TextView put3,
      @NonNull ScrollView scrollview, @NonNull AppCompatButton starlinenew, @NonNull Toolbar toolbar,
      @NonNull TextView win) {
    // Stores only; every argument was already checked non-null by bind.
    this.rootView = rootView;
    this.back = back;
    this.bid = bid;
    this.galinew = galinew;
    this.main = main;
    this.mainContainer = mainContainer;
    this.marketnew = marketnew;
    this.progress = progress;
    this.pullToRefresh = pullToRefresh;
    this.put1 = put1;
    this.put2 = put2;
    this.put3 = put3;
    this.scrollview = scrollview;
    this.starlinenew = starlinenew;
    this.toolbar = toolbar;
    this.win = win;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same RelativeLayout instance that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from the XML and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so root is the layout's own
    // top view, not the parent.
    View root = inflater.inflate(R.layout.activity_starline, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that has these ids; it performs no inflation.
   */
  @NonNull
  public static ActivityStarlineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bid;
      TextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.galinew;
      AppCompatButton galinew = ViewBindings.findChildViewById(rootView, id);
      if (galinew == null) {
        break missingId;
      }

      id = R.id.main;
      AppBarLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.marketnew;
      AppCompatButton marketnew = ViewBindings.findChildViewById(rootView, id);
      if (marketnew == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.put1;
      TextView put1 = ViewBindings.findChildViewById(rootView, id);
      if (put1 == null) {
        break missingId;
      }

      id = R.id.put2;
      TextView put2 = ViewBindings.findChildViewById(rootView, id);
      if (put2 == null) {
        break missingId;
      }

      id = R.id.put3;
      TextView put3 = ViewBindings.findChildViewById(rootView, id);
      if (put3 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.starlinenew;
      AppCompatButton starlinenew = ViewBindings.findChildViewById(rootView, id);
      if (starlinenew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      // The layout root must itself be a RelativeLayout, since this cast is not checked.
      return new ActivityStarlineBinding((RelativeLayout) rootView, back, bid, galinew, main,
          mainContainer, marketnew, progress, pullToRefresh, put1, put2, put3, scrollview,
          starlinenew, toolbar, win);
    }
    // id still holds the first missing view's id, so only that one is reported even if later ones
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
