/*
 * Binds the views of the activity_singledigit layout to typed final fields so callers reach each
 * widget without repeated lookups. A caller either inflates the layout through inflate, which
 * hands the new root to bind, or passes an already-inflated root straight to bind. bind looks up
 * all thirty-two child views by resource id in a fixed order and builds the instance only when
 * every one is found. The first id that is absent ends the search and is reported in a
 * NullPointerException. Once built, the instance holds no other state, and getRoot returns the
 * RelativeLayout that was bound.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

/**
 * Every public field is final and set once by the private constructor, so a binding always refers
 * to the view objects it was built with; a freshly inflated layout needs a new binding.
 */
public final class ActivitySingledigitBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is not found by id but is the same object passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addbutton;

  @NonNull
  public final TextView after;

  @NonNull
  public final RelativeLayout b1;

  @NonNull
  public final RelativeLayout b2;

  @NonNull
  public final RelativeLayout b3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView bbb1;

  @NonNull
  public final TextView bid;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final EditText date;

  @NonNull
  public final AutoCompleteTextView edittext1;

  @NonNull
  public final EditText edittext2;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView gnaam;

  @NonNull
  public final TextView image1;

  @NonNull
  public final TextView image2;

  /**
   * Holds the view found under R.id.layout; the field name differs from both that id and the
   * constructor parameter, so search for layout_2 when tracing uses of that view.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout loco3;

  @NonNull
  public final TextView namee;

  /**
   * Filled from the R.id.parent_layout lookup; the underscore in the resource id becomes camel
   * case in the field name, as with parentLayout1.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayout1;

  @NonNull
  public final TextView points;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final AppCompatButton runsbutton;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView timer1;

  @NonNull
  public final TextView timer2;

  @NonNull
  public final TextView totalbid;

  @NonNull
  public final TextView totalpoint;

  @NonNull
  public final RelativeLayout visible1;

  @NonNull
  public final TextView wallet;

  /**
   * Private so that bind is the only way to create a binding; it just stores each argument and
   * relies on bind having checked that none is null.
   */
  private ActivitySingledigitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addbutton, @NonNull TextView after, @NonNull RelativeLayout b1,
      @NonNull RelativeLayout b2, @NonNull RelativeLayout b3, @NonNull ImageView back,
      @NonNull CardView bbb1, @NonNull TextView bid, @NonNull RelativeLayout clear,
      @NonNull EditText date, @NonNull AutoCompleteTextView edittext1, @NonNull EditText edittext2,
      @NonNull LinearLayout footer, @NonNull TextView gnaam, @NonNull TextView image1,
      @NonNull TextView image2, @NonNull LinearLayout layout, @NonNull LinearLayout layout1,
      @NonNull RelativeLayout loco3, @NonNull TextView namee, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout parentLayout1, @NonNull TextView points,
      @NonNull RelativeLayout progress, @NonNull AppCompatButton runsbutton,
      @NonNull Spinner spinner1, @NonNull TextView timer1, @NonNull TextView timer2,
      @NonNull TextView totalbid, @NonNull TextView totalpoint, @NonNull RelativeLayout visible1,
      @NonNull TextView wallet) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.after = after;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.back = back;
    this.bbb1 = bbb1;
    this.bid = bid;
    this.clear = clear;
    this.date = date;
    this.edittext1 = edittext1;
    this.edittext2 = edittext2;
    this.footer = footer;
    this.gnaam = gnaam;
    this.image1 = image1;
    this.image2 = image2;
    this.layout_2 = layout;
    this.layout1 = layout1;
    this.loco3 = loco3;
    this.namee = namee;
    this.parentLayout = parentLayout;
    this.parentLayout1 = parentLayout1;
    this.points = points;
    this.progress = progress;
    this.runsbutton = runsbutton;
    this.spinner1 = spinner1;
    this.timer1 = timer1;
    this.timer2 = timer2;
    this.totalbid = totalbid;
    this.totalpoint = totalpoint;
    this.visible1 = visible1;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the bound root itself, so changes made through it show up in the live view
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivitySingledigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingledigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater would return the
    // parent rather than the new layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_singledigit, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root; rootView must be a RelativeLayout containing all
   * thirty-two ids below, or bind throws.
   */
  @NonNull
  public static ActivitySingledigitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // id is set before each lookup, so that when a lookup returns null the break leaves id
      // naming exactly the view that failed.
      id = R.id.addbutton;
      // findChildViewById searches only below rootView, so a matching id on rootView itself would
      // not count.
      AppCompatButton addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.after;
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
        break missingId;
      }

      id = R.id.b1;
      RelativeLayout b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      RelativeLayout b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      RelativeLayout b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bbb1;
      CardView bbb1 = ViewBindings.findChildViewById(rootView, id);
      if (bbb1 == null) {
        break missingId;
      }

      id = R.id.bid;
      TextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.clear;
      RelativeLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edittext1;
      AutoCompleteTextView edittext1 = ViewBindings.findChildViewById(rootView, id);
      if (edittext1 == null) {
        break missingId;
      }

      id = R.id.edittext2;
      EditText edittext2 = ViewBindings.findChildViewById(rootView, id);
      if (edittext2 == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gnaam;
      TextView gnaam = ViewBindings.findChildViewById(rootView, id);
      if (gnaam == null) {
        break missingId;
      }

      id = R.id.image1;
      TextView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      TextView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.loco3;
      RelativeLayout loco3 = ViewBindings.findChildViewById(rootView, id);
      if (loco3 == null) {
        break missingId;
      }

      id = R.id.namee;
      TextView namee = ViewBindings.findChildViewById(rootView, id);
      if (namee == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout1;
      LinearLayout parentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout1 == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.runsbutton;
      AppCompatButton runsbutton = ViewBindings.findChildViewById(rootView, id);
      if (runsbutton == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.timer1;
      TextView timer1 = ViewBindings.findChildViewById(rootView, id);
      if (timer1 == null) {
        break missingId;
      }

      id = R.id.timer2;
      TextView timer2 = ViewBindings.findChildViewById(rootView, id);
      if (timer2 == null) {
        break missingId;
      }

      id = R.id.totalbid;
      TextView totalbid = ViewBindings.findChildViewById(rootView, id);
      if (totalbid == null) {
        break missingId;
      }

      id = R.id.totalpoint;
      TextView totalpoint = ViewBindings.findChildViewById(rootView, id);
      if (totalpoint == null) {
        break missingId;
      }

      id = R.id.visible1;
      RelativeLayout visible1 = ViewBindings.findChildViewById(rootView, id);
      if (visible1 == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout, even though every child was found.
      return new ActivitySingledigitBinding((RelativeLayout) rootView, addbutton, after, b1, b2, b3,
          back, bbb1, bid, clear, date, edittext1, edittext2, footer, gnaam, image1, image2, layout,
          layout1, loco3, namee, parentLayout, parentLayout1, points, progress, runsbutton,
          spinner1, timer1, timer2, totalbid, totalpoint, visible1, wallet);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null lets every caller treat the result and
    // all its fields as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
