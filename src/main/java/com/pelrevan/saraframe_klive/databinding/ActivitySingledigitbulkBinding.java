/*
 * Binds the views of the activity_singledigitbulk layout to typed final fields: a root
 * RelativeLayout, ten add TextViews, ten button RelativeLayouts and seventeen further widgets.
 * inflate builds the view tree from the layout resource and passes its root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind resolves all thirty-seven child ids
 * in declaration order and constructs the binding only after every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id. The finished binding keeps only these
 * references, and getRoot hands back the bound root.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

/**
 * Instances are immutable holders: fields are final and assigned once, so re-inflating the layout
 * requires a new binding rather than updating this one.
 */
public final class ActivitySingledigitbulkBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * add0 to add9 are found under ids add0 to add9 and kept as ten separate fields, not an array,
   * so code that treats them as a group must list each one.
   */
  @NonNull
  public final TextView add0;

  @NonNull
  public final TextView add1;

  @NonNull
  public final TextView add2;

  @NonNull
  public final TextView add3;

  @NonNull
  public final TextView add4;

  @NonNull
  public final TextView add5;

  @NonNull
  public final TextView add6;

  @NonNull
  public final TextView add7;

  @NonNull
  public final TextView add8;

  @NonNull
  public final TextView add9;

  @NonNull
  public final EditText amounttype;

  @NonNull
  public final RelativeLayout b1;

  @NonNull
  public final RelativeLayout b2;

  @NonNull
  public final RelativeLayout b3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bid;

  /**
   * button0 to button9 are RelativeLayouts rather than Button widgets, so a click handler set on
   * one covers the whole container; nothing in this class links each one to the add TextView with
   * the same number.
   */
  @NonNull
  public final RelativeLayout button0;

  @NonNull
  public final RelativeLayout button1;

  @NonNull
  public final RelativeLayout button2;

  @NonNull
  public final RelativeLayout button3;

  @NonNull
  public final RelativeLayout button4;

  @NonNull
  public final RelativeLayout button5;

  @NonNull
  public final RelativeLayout button6;

  @NonNull
  public final RelativeLayout button7;

  @NonNull
  public final RelativeLayout button8;

  @NonNull
  public final RelativeLayout button9;

  @NonNull
  public final RelativeLayout extra;

  @NonNull
  public final TextView image1;

  @NonNull
  public final TextView image2;

  @NonNull
  public final RelativeLayout loco3;

  @NonNull
  public final TextView namee;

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

  /**
   * Only bind calls this private constructor, after every view was found, so each argument is
   * non-null; the parameter order must match the argument list at the end of bind.
   */
  private ActivitySingledigitbulkBinding(@NonNull RelativeLayout rootView, @NonNull TextView add0,
      @NonNull TextView add1, @NonNull TextView add2, @NonNull TextView add3,
      @NonNull TextView add4, @NonNull TextView add5, @NonNull TextView add6,
      @NonNull TextView add7, @NonNull TextView add8, @NonNull TextView add9,
      @NonNull EditText amounttype, @NonNull RelativeLayout b1, @NonNull RelativeLayout b2,
      @NonNull RelativeLayout b3, @NonNull ImageView back, @NonNull TextView bid,
      @NonNull RelativeLayout button0, @NonNull RelativeLayout button1,
      @NonNull RelativeLayout button2, @NonNull RelativeLayout button3,
      @NonNull RelativeLayout button4, @NonNull RelativeLayout button5,
      @NonNull RelativeLayout button6, @NonNull RelativeLayout button7,
      @NonNull RelativeLayout button8, @NonNull RelativeLayout button9,
      @NonNull RelativeLayout extra, @NonNull TextView image1, @NonNull TextView image2,
      @NonNull RelativeLayout loco3, @NonNull TextView namee, @NonNull TextView points,
      @NonNull RelativeLayout progress, @NonNull AppCompatButton runsbutton,
      @NonNull Spinner spinner1, @NonNull TextView timer1, @NonNull TextView timer2) {
    this.rootView = rootView;
    this.add0 = add0;
    this.add1 = add1;
    this.add2 = add2;
    this.add3 = add3;
    this.add4 = add4;
    this.add5 = add5;
    this.add6 = add6;
    this.add7 = add7;
    this.add8 = add8;
    this.add9 = add9;
    this.amounttype = amounttype;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.back = back;
    this.bid = bid;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.extra = extra;
    this.image1 = image1;
    this.image2 = image2;
    this.loco3 = loco3;
    this.namee = namee;
    this.points = points;
    this.progress = progress;
    this.runsbutton = runsbutton;
    this.spinner1 = spinner1;
    this.timer1 = timer1;
    this.timer2 = timer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingledigitbulkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the layout is built detached, and the caller
    // places getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingledigitbulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so the returned View is
    // the layout root that bind requires, not the parent LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_singledigitbulk, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this line throws
      // NullPointerException, so callers that attach must pass a parent.
      parent.addView(root);
    }
    // Binding happens after addView, so if bind throws while attachToParent is true, the inflated
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_singledigitbulk or an equivalent tree; it must be a
   * RelativeLayout and contain all thirty-seven ids below.
   */
  @NonNull
  public static ActivitySingledigitbulkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Each step stores the id first so that a break leaves id pointing at the lookup that
      // returned null; for example, if add3 is absent, add0 to add2 were found and the message
      // names add3.
      id = R.id.add0;
      // findChildViewById looks only among rootView's descendants, so the root's own id never
      // satisfies a lookup.
      TextView add0 = ViewBindings.findChildViewById(rootView, id);
      if (add0 == null) {
        break missingId;
      }

      id = R.id.add1;
      TextView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      TextView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.add3;
      TextView add3 = ViewBindings.findChildViewById(rootView, id);
      if (add3 == null) {
        break missingId;
      }

      id = R.id.add4;
      TextView add4 = ViewBindings.findChildViewById(rootView, id);
      if (add4 == null) {
        break missingId;
      }

      id = R.id.add5;
      TextView add5 = ViewBindings.findChildViewById(rootView, id);
      if (add5 == null) {
        break missingId;
      }

      id = R.id.add6;
      TextView add6 = ViewBindings.findChildViewById(rootView, id);
      if (add6 == null) {
        break missingId;
      }

      id = R.id.add7;
      TextView add7 = ViewBindings.findChildViewById(rootView, id);
      if (add7 == null) {
        break missingId;
      }

      id = R.id.add8;
      TextView add8 = ViewBindings.findChildViewById(rootView, id);
      if (add8 == null) {
        break missingId;
      }

      id = R.id.add9;
      TextView add9 = ViewBindings.findChildViewById(rootView, id);
      if (add9 == null) {
        break missingId;
      }

      id = R.id.amounttype;
      // If the view under R.id.amounttype is not an EditText, the implicit cast on the generic
      // findChildViewById result throws ClassCastException here rather than the missing-view
      // exception.
      EditText amounttype = ViewBindings.findChildViewById(rootView, id);
      if (amounttype == null) {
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

      id = R.id.bid;
      TextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      // The button lookups follow all the add lookups, so a layout lacking both add5 and button5
      // reports add5.
      id = R.id.button0;
      RelativeLayout button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      RelativeLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RelativeLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RelativeLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RelativeLayout button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      RelativeLayout button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      RelativeLayout button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      RelativeLayout button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      RelativeLayout button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      RelativeLayout button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      // extra is the first lookup after the numbered buttons; like every other view here it is
      // required, so a layout variant without it cannot be bound.
      id = R.id.extra;
      RelativeLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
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

      // Reached only if no break happened; the RelativeLayout cast on rootView is the last check,
      // so a root of another type fails here with ClassCastException after all thirty-seven
      // lookups.
      return new ActivitySingledigitbulkBinding((RelativeLayout) rootView, add0, add1, add2, add3,
          add4, add5, add6, add7, add8, add9, amounttype, b1, b2, b3, back, bid, button0, button1,
          button2, button3, button4, button5, button6, button7, button8, button9, extra, image1,
          image2, loco3, namee, points, progress, runsbutton, spinner1, timer1, timer2);
    }
    // Converts the failing int id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the guarantee that a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
