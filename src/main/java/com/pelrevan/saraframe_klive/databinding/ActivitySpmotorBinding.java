/*
 * Gives typed access to the views of the activity_spmotor layout through public fields, so callers
 * don't repeat id lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds all thirty-two required ids under the root and only then calls the
 * private constructor, so an instance exists only when every view was found. The root must be a
 * RelativeLayout, and each view found must match its field's widget class; otherwise bind fails
 * with a cast error instead of the missing-view exception.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same view objects for its whole life; re-inflating means creating a new binding.
 */
public final class ActivitySpmotorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the widget for the id of the same name that bind looks up. Because
   * bind returns nothing when a lookup fails, none of these fields is ever null on a live
   * instance.
   */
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
  public final EditText edittext1;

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

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout loco3;

  @NonNull
  public final TextView namee;

  /**
   * The field is camel-cased, but bind looks it up under the id parent_layout; parentLayout1
   * likewise comes from parent_layout1.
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
   * Only stores the references and checks nothing; it relies on bind having already proved every
   * argument non-null and correctly typed.
   */
  private ActivitySpmotorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addbutton, @NonNull TextView after, @NonNull RelativeLayout b1,
      @NonNull RelativeLayout b2, @NonNull RelativeLayout b3, @NonNull ImageView back,
      @NonNull CardView bbb1, @NonNull TextView bid, @NonNull RelativeLayout clear,
      @NonNull EditText date, @NonNull EditText edittext1, @NonNull EditText edittext2,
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
    this.layout = layout;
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

  /**
   * Returns the same RelativeLayout object that was passed to bind, i.e. the top of the inflated
   * tree, which is what gets attached to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout params, and
   * nothing is attached; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivitySpmotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpmotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the returned view is the layout's own root (with true it would be the
    // parent), which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_spmotor, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null. Attaching happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains these ids; no inflation
   * happens here.
   */
  @NonNull
  public static ActivitySpmotorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.addbutton;
      // The generic lookup takes its type from the variable, so a view with this id that is not an
      // AppCompatButton fails with a ClassCastException here, not with the missing-view error
      // below. The same holds for each later lookup.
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
      EditText edittext1 = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast without a check, so bind requires the layout root itself to be a
      // RelativeLayout.
      return new ActivitySpmotorBinding((RelativeLayout) rootView, addbutton, after, b1, b2, b3,
          back, bbb1, bid, clear, date, edittext1, edittext2, footer, gnaam, image1, image2,
          layout, layout1, loco3, namee, parentLayout, parentLayout1, points, progress, runsbutton,
          spinner1, timer1, timer2, totalbid, totalpoint, visible1, wallet);
    }
    // Reached only through a break, with id holding the first absent view in the sequence above.
    // For example, if both addbutton and wallet are absent, the message names only addbutton,
    // because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the full resource name, so callers
    // catching a different exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
