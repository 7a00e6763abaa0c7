/*
 * Holds typed references to the views of the tools layout, so callers don't repeat findViewById
 * calls. A binding comes from inflate, which builds the layout and passes its root to bind, or
 * from bind alone for a root inflated elsewhere. bind looks up twenty-five child views by ID in a
 * fixed order. It builds the binding only when every one is found; otherwise it throws, naming the
 * first ID that was missing. Every field is final and set once, and getRoot returns the
 * RelativeLayout that contains them.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelrevan.saraframe_klive.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class ToolsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed as RelativeLayout because bind casts the supplied
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchMaterial abcccc;

  @NonNull
  public final LinearLayout extra;

  @NonNull
  public final LinearLayout linearrefer;

  @NonNull
  public final TextView names;

  /**
   * Filled from the view whose resource ID is nav_view; that is the one lookup where the field
   * name and the ID spelling differ.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout navs;

  @NonNull
  public final LinearLayout notifications;

  @NonNull
  public final TextView numbers;

  @NonNull
  public final TextView rahull;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section10;

  @NonNull
  public final LinearLayout section11;

  @NonNull
  public final LinearLayout section12;

  @NonNull
  public final LinearLayout section13;

  @NonNull
  public final LinearLayout section14;

  @NonNull
  public final LinearLayout section15;

  @NonNull
  public final LinearLayout section16;

  @NonNull
  public final LinearLayout section17;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final TextView section222;

  @NonNull
  public final LinearLayout section24;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section8;

  @NonNull
  public final LinearLayout section8888;

  @NonNull
  public final LinearLayout section9;

  private ToolsBinding(@NonNull RelativeLayout rootView, @NonNull SwitchMaterial abcccc,
      @NonNull LinearLayout extra, @NonNull LinearLayout linearrefer, @NonNull TextView names,
      @NonNull NavigationView navView, @NonNull LinearLayout navs,
      @NonNull LinearLayout notifications, @NonNull TextView numbers, @NonNull TextView rahull,
      @NonNull LinearLayout section1, @NonNull LinearLayout section10,
      @NonNull LinearLayout section11, @NonNull LinearLayout section12,
      @NonNull LinearLayout section13, @NonNull LinearLayout section14,
      @NonNull LinearLayout section15, @NonNull LinearLayout section16,
      @NonNull LinearLayout section17, @NonNull LinearLayout section2,
      @NonNull TextView section222, @NonNull LinearLayout section24, @NonNull LinearLayout section3,
      @NonNull LinearLayout section8, @NonNull LinearLayout section8888,
      @NonNull LinearLayout section9) {
    this.rootView = rootView;
    this.abcccc = abcccc;
    this.extra = extra;
    this.linearrefer = linearrefer;
    this.names = names;
    this.navView = navView;
    this.navs = navs;
    this.notifications = notifications;
    this.numbers = numbers;
    this.rahull = rahull;
    this.section1 = section1;
    this.section10 = section10;
    this.section11 = section11;
    this.section12 = section12;
    this.section13 = section13;
    this.section14 = section14;
    this.section15 = section15;
    this.section16 = section16;
    this.section17 = section17;
    this.section2 = section2;
    this.section222 = section222;
    this.section24 = section24;
    this.section3 = section3;
    this.section8 = section8;
    this.section8888 = section8888;
    this.section9 = section9;
  }

  /**
   * Returns the root that was given to bind, which is the top of the tree that all the other
   * fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs, and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent,
    // which bind's RelativeLayout cast would reject. parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the ID that
    // failed. Code after this block runs only through a break, because the block ends in a return.
    missingId: {
      id = R.id.abcccc;
      // A null result means no view with this ID was found. A view with this ID but of another
      // class fails with ClassCastException at the assignment, not on the missing-view path.
      SwitchMaterial abcccc = ViewBindings.findChildViewById(rootView, id);
      if (abcccc == null) {
        break missingId;
      }

      id = R.id.extra;
      LinearLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.linearrefer;
      LinearLayout linearrefer = ViewBindings.findChildViewById(rootView, id);
      if (linearrefer == null) {
        break missingId;
      }

      id = R.id.names;
      TextView names = ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navs;
      LinearLayout navs = ViewBindings.findChildViewById(rootView, id);
      if (navs == null) {
        break missingId;
      }

      id = R.id.notifications;
      LinearLayout notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.numbers;
      TextView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.rahull;
      TextView rahull = ViewBindings.findChildViewById(rootView, id);
      if (rahull == null) {
        break missingId;
      }

      // Sections are checked in the listed order, not numeric order: section10 to section17 come
      // before section2. So if section2 and section10 are both absent, the error names section10.
      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section10;
      LinearLayout section10 = ViewBindings.findChildViewById(rootView, id);
      if (section10 == null) {
        break missingId;
      }

      id = R.id.section11;
      LinearLayout section11 = ViewBindings.findChildViewById(rootView, id);
      if (section11 == null) {
        break missingId;
      }

      id = R.id.section12;
      LinearLayout section12 = ViewBindings.findChildViewById(rootView, id);
      if (section12 == null) {
        break missingId;
      }

      id = R.id.section13;
      LinearLayout section13 = ViewBindings.findChildViewById(rootView, id);
      if (section13 == null) {
        break missingId;
      }

      id = R.id.section14;
      LinearLayout section14 = ViewBindings.findChildViewById(rootView, id);
      if (section14 == null) {
        break missingId;
      }

      id = R.id.section15;
      LinearLayout section15 = ViewBindings.findChildViewById(rootView, id);
      if (section15 == null) {
        break missingId;
      }

      id = R.id.section16;
      LinearLayout section16 = ViewBindings.findChildViewById(rootView, id);
      if (section16 == null) {
        break missingId;
      }

      id = R.id.section17;
      LinearLayout section17 = ViewBindings.findChildViewById(rootView, id);
      if (section17 == null) {
        break missingId;
      }

      id = R.id.section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section222;
      TextView section222 = ViewBindings.findChildViewById(rootView, id);
      if (section222 == null) {
        break missingId;
      }

      id = R.id.section24;
      LinearLayout section24 = ViewBindings.findChildViewById(rootView, id);
      if (section24 == null) {
        break missingId;
      }

      id = R.id.section3;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section8;
      LinearLayout section8 = ViewBindings.findChildViewById(rootView, id);
      if (section8 == null) {
        break missingId;
      }

      id = R.id.section8888;
      LinearLayout section8888 = ViewBindings.findChildViewById(rootView, id);
      if (section8888 == null) {
        break missingId;
      }

      id = R.id.section9;
      LinearLayout section9 = ViewBindings.findChildViewById(rootView, id);
      if (section9 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ToolsBinding((RelativeLayout) rootView, abcccc, extra, linearrefer, names, navView,
          navs, notifications, numbers, rahull, section1, section10, section11, section12, section13,
          section14, section15, section16, section17, section2, section222, section24, section3,
          section8, section8888, section9);
    }
    // getResourceName returns the package-qualified form, package:id/entry, so a missing extra
    // view is reported as that full name ending in id/extra.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at inflate or bind time with this exception,
    // rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
