/*
 * Wraps the inflated activity_timetable layout and keeps a typed, final reference to each of its
 * eleven required child views, so callers use fields instead of id lookups. Both inflate overloads
 * turn the layout resource into a view tree and pass it to bind. bind checks the ids in a fixed
 * order and builds an instance only when all are found. bind can also take a tree inflated
 * elsewhere, provided its root is a RelativeLayout.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrevan.saraframe_klive.R;

public final class ActivityTimetableBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and cast to RelativeLayout there; getRoot returns this same
   * object unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView gamename;

  @NonNull
  public final CardView iiio;

  @NonNull
  public final TextView jodis;

  @NonNull
  public final GridLayout loaderGrid;

  @NonNull
  public final AppBarLayout main;

  @NonNull
  public final TextView panels;

  @NonNull
  public final RelativeLayout progress;

  /**
   * Bound from the id recycler_view, so this is the one field here whose name differs from the
   * spelling of its id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timetabletxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is ever null.
   */
  private ActivityTimetableBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView gamename, @NonNull CardView iiio, @NonNull TextView jodis,
      @NonNull GridLayout loaderGrid, @NonNull AppBarLayout main, @NonNull TextView panels,
      @NonNull RelativeLayout progress, @NonNull RecyclerView recyclerView,
      @NonNull TextView timetabletxt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.gamename = gamename;
    this.iiio = iiio;
    this.jodis = jodis;
    this.loaderGrid = loaderGrid;
    this.main = main;
    this.panels = panels;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.timetabletxt = timetabletxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand, while parent still
   * supplies layout parameters. If attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, so when several views are absent the exception names only the
   * first one; for example, back is reported before toolbar.
   */
  @NonNull
  public static ActivityTimetableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gamename;
      TextView gamename = ViewBindings.findChildViewById(rootView, id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.iiio;
      CardView iiio = ViewBindings.findChildViewById(rootView, id);
      if (iiio == null) {
        break missingId;
      }

      id = R.id.jodis;
      TextView jodis = ViewBindings.findChildViewById(rootView, id);
      if (jodis == null) {
        break missingId;
      }

      id = R.id.loaderGrid;
      GridLayout loaderGrid = ViewBindings.findChildViewById(rootView, id);
      if (loaderGrid == null) {
        break missingId;
      }

      id = R.id.main;
      AppBarLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.panels;
      TextView panels = ViewBindings.findChildViewById(rootView, id);
      if (panels == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timetabletxt;
      TextView timetabletxt = ViewBindings.findChildViewById(rootView, id);
      if (timetabletxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child view
      // was found.
      return new ActivityTimetableBinding((RelativeLayout) rootView, back, gamename, iiio, jodis,
          loaderGrid, main, panels, progress, recyclerView, timetabletxt, toolbar);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName renders
    // it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
