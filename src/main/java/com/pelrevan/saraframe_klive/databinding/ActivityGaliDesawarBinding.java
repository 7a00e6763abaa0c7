/*
 * Wraps R.layout.activity_gali_desawar as a RelativeLayout root plus 16 typed child references:
 * buttons, text views, a toolbar inside an app bar, a swipe-to-refresh container, a scroll view
 * and a progress layout. Inflation goes through inflate into bind, which resolves each child by id
 * before the private constructor stores them. If any id is absent, bind throws instead of
 * returning, so every public field is non-null for the object's whole life. getRoot returns the
 * view given to bind.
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

public final class ActivityGaliDesawarBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. Declared as RelativeLayout because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bid;

  @NonNull
  public final AppCompatButton galinew;

  @NonNull
  public final AppBarLayout main;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton marketnew;

  @NonNull
  public final TextView namegalistar;

  @NonNull
  public final RelativeLayout progress;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView win;

  /**
   * Only bind calls this, after confirming all 16 children exist, so the arguments are never null
   * here.
   */
  private ActivityGaliDesawarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView bid, @NonNull AppCompatButton galinew, @NonNull AppBarLayout main,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatButton marketnew,
      @NonNull TextView namegalistar, @NonNull RelativeLayout progress,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView put1, @NonNull TextView put2,
      @NonNull TextView put3, @NonNull ScrollView scrollview, @NonNull AppCompatButton starlinenew,
      @NonNull Toolbar toolbar, @NonNull TextView win) {
    this.rootView = rootView;
    this.back = back;
    this.bid = bid;
    this.galinew = galinew;
    this.main = main;
    this.mainContainer = mainContainer;
    this.marketnew = marketnew;
    this.namegalistar = namegalistar;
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
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root is returned
   * detached and without container layout params.
   */
  @NonNull
  public static ActivityGaliDesawarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView runs without a check.
   */
  @NonNull
  public static ActivityGaliDesawarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false
    // so inflate returns the layout's root, not the parent. That root is what bind searches and
    // casts.
    View root = inflater.inflate(R.layout.activity_gali_desawar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws NullPointerException naming the first id that could not
   * be found. The argument must be the RelativeLayout root of this layout, not a child or another
   * layout's root.
   */
  @NonNull
  public static ActivityGaliDesawarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, and a miss breaks out with that id still set. Checks
    // follow field order, so if back and bid resolve but galinew does not, the error names galinew
    // and later lookups are skipped.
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

      id = R.id.namegalistar;
      TextView namegalistar = ViewBindings.findChildViewById(rootView, id);
      if (namegalistar == null) {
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

      // Runs only after all 16 lookups succeed. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ActivityGaliDesawarBinding((RelativeLayout) rootView, back, bid, galinew, main,
          mainContainer, marketnew, namegalistar, progress, pullToRefresh, put1, put2, put3,
          scrollview, starlinenew, toolbar, win);
    }
    // Resolves the failing integer id to its package:id/name string, for example ending in
    // id/galinew, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
