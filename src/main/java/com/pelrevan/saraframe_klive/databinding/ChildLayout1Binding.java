/*
 * Holds direct references to the views of the child_layout1 layout, so callers can reach its 120
 * EditText fields without searching the tree again. inflate builds the view tree from that layout
 * and hands the root to bind. bind searches the tree once per field, in string order of the field
 * names, and stops at the first missing view by throwing a NullPointerException that names the
 * resource. When every lookup succeeds, bind passes the root and all found views to the private
 * constructor, which only stores them. The root must be a LinearLayout, and it serves both as the
 * value of getRoot and as the layout1 field.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

/**
 * Implements ViewBinding so generic code can call getRoot. The constructor is private, so
 * instances exist only through bind: every instance has passed all 120 lookups and holds no null
 * view.
 */
public final class ChildLayout1Binding implements ViewBinding {
  /**
   * The view bind was given, typed as LinearLayout. It is the same object as layout1, so adding
   * this root to a parent or removing it affects both references.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field below points at the view in the bound tree whose id matches the field
   * name. The references are final, so a binding never switches to another tree, but the views'
   * text and state stay mutable and are shared with anything else that holds those views.
   */
  @NonNull
  public final EditText id1;

  /**
   * Fields are declared in string order of their names, so id10 and id100 sit between id1 and
   * id11. The constructor parameters, the assignments and the lookups in bind all follow the same
   * order.
   */
  @NonNull
  public final EditText id10;

  @NonNull
  public final EditText id100;

  @NonNull
  public final EditText id11;

  @NonNull
  public final EditText id12;

  @NonNull
  public final EditText id13;

  @NonNull
  public final EditText id14;

  @NonNull
  public final EditText id15;

  @NonNull
  public final EditText id16;

  @NonNull
  public final EditText id17;

  @NonNull
  public final EditText id18;

  @NonNull
  public final EditText id19;

  @NonNull
  public final EditText id2;

  @NonNull
  public final EditText id20;

  @NonNull
  public final EditText id21;

  @NonNull
  public final EditText id22;

  @NonNull
  public final EditText id23;

  @NonNull
  public final EditText id24;

  @NonNull
  public final EditText id25;

  @NonNull
  public final EditText id26;

  @NonNull
  public final EditText id27;

  @NonNull
  public final EditText id28;

  @NonNull
  public final EditText id29;

  @NonNull
  public final EditText id3;

  @NonNull
  public final EditText id30;

  @NonNull
  public final EditText id31;

  @NonNull
  public final EditText id32;

  @NonNull
  public final EditText id33;

  @NonNull
  public final EditText id34;

  @NonNull
  public final EditText id35;

  @NonNull
  public final EditText id36;

  @NonNull
  public final EditText id37;

  @NonNull
  public final EditText id38;

  @NonNull
  public final EditText id39;

  @NonNull
  public final EditText id4;

  @NonNull
  public final EditText id40;

  @NonNull
  public final EditText id41;

  @NonNull
  public final EditText id42;

  @NonNull
  public final EditText id43;

  @NonNull
  public final EditText id44;

  @NonNull
  public final EditText id45;

  @NonNull
  public final EditText id46;

  @NonNull
  public final EditText id47;

  @NonNull
  public final EditText id48;

  @NonNull
  public final EditText id49;

  @NonNull
  public final EditText id5;

  @NonNull
  public final EditText id50;

  @NonNull
  public final EditText id51;

  @NonNull
  public final EditText id52;

  @NonNull
  public final EditText id53;

  @NonNull
  public final EditText id54;

  @NonNull
  public final EditText id55;

  @NonNull
  public final EditText id56;

  @NonNull
  public final EditText id57;

  @NonNull
  public final EditText id58;

  @NonNull
  public final EditText id59;

  @NonNull
  public final EditText id6;

  @NonNull
  public final EditText id60;

  @NonNull
  public final EditText id61;

  @NonNull
  public final EditText id62;

  @NonNull
  public final EditText id63;

  @NonNull
  public final EditText id64;

  @NonNull
  public final EditText id65;

  @NonNull
  public final EditText id66;

  @NonNull
  public final EditText id67;

  @NonNull
  public final EditText id68;

  @NonNull
  public final EditText id69;

  @NonNull
  public final EditText id7;

  @NonNull
  public final EditText id70;

  @NonNull
  public final EditText id71;

  @NonNull
  public final EditText id72;

  @NonNull
  public final EditText id73;

  @NonNull
  public final EditText id74;

  @NonNull
  public final EditText id75;

  @NonNull
  public final EditText id76;

  @NonNull
  public final EditText id77;

  @NonNull
  public final EditText id78;

  @NonNull
  public final EditText id79;

  @NonNull
  public final EditText id8;

  @NonNull
  public final EditText id80;

  @NonNull
  public final EditText id81;

  @NonNull
  public final EditText id82;

  @NonNull
  public final EditText id83;

  @NonNull
  public final EditText id84;

  @NonNull
  public final EditText id85;

  @NonNull
  public final EditText id86;

  @NonNull
  public final EditText id87;

  @NonNull
  public final EditText id88;

  @NonNull
  public final EditText id89;

  @NonNull
  public final EditText id9;

  @NonNull
  public final EditText id90;

  @NonNull
  public final EditText id91;

  @NonNull
  public final EditText id92;

  @NonNull
  public final EditText id93;

  @NonNull
  public final EditText id94;

  @NonNull
  public final EditText id95;

  @NonNull
  public final EditText id96;

  @NonNull
  public final EditText id97;

  @NonNull
  public final EditText id98;

  @NonNull
  public final EditText id99;

  /**
   * The ida group has ten fields, ida1 through ida10, again in string order, so ida10 comes right
   * after ida1.
   */
  @NonNull
  public final EditText ida1;

  @NonNull
  public final EditText ida10;

  @NonNull
  public final EditText ida2;

  @NonNull
  public final EditText ida3;

  @NonNull
  public final EditText ida4;

  @NonNull
  public final EditText ida5;

  @NonNull
  public final EditText ida6;

  @NonNull
  public final EditText ida7;

  @NonNull
  public final EditText ida8;

  @NonNull
  public final EditText ida9;

  /**
   * The idb group mirrors the ida group: ten fields, idb1 through idb10, with idb10 placed second.
   */
  @NonNull
  public final EditText idb1;

  @NonNull
  public final EditText idb10;

  @NonNull
  public final EditText idb2;

  @NonNull
  public final EditText idb3;

  @NonNull
  public final EditText idb4;

  @NonNull
  public final EditText idb5;

  @NonNull
  public final EditText idb6;

  @NonNull
  public final EditText idb7;

  @NonNull
  public final EditText idb8;

  @NonNull
  public final EditText idb9;

  /**
   * Not found by an id lookup: bind fills it with the root itself, so layout1 and getRoot() are
   * the same object for every instance.
   */
  @NonNull
  public final LinearLayout layout1;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have rejected null views. The
   * parameter list has 122 entries: the root, 120 EditText views and layout1. Any change to the
   * layout's set of ids must change this list, the fields and the call in bind together, keeping
   * their positions aligned.
   */
  private ChildLayout1Binding(@NonNull LinearLayout rootView, @NonNull EditText id1,
      @NonNull EditText id10, @NonNull EditText id100, @NonNull EditText id11,
      @NonNull EditText id12, @NonNull EditText id13, @NonNull EditText id14,
      @NonNull EditText id15, @NonNull EditText id16, @NonNull EditText id17,
      @NonNull EditText id18, @NonNull EditText id19, @NonNull EditText id2,
      @NonNull EditText id20, @NonNull EditText id21, @NonNull EditText id22,
      @NonNull EditText id23, @NonNull EditText id24, @NonNull EditText id25,
      @NonNull EditText id26, @NonNull EditText id27, @NonNull EditText id28,
      @NonNull EditText id29, @NonNull EditText id3, @NonNull EditText id30,
      @NonNull EditText id31, @NonNull EditText id32, @NonNull EditText id33,
      @NonNull EditText id34, @NonNull EditText id35, @NonNull EditText id36,
      @NonNull EditText id37, @NonNull EditText id38, @NonNull EditText id39,
      @NonNull EditText id4, @NonNull EditText id40, @NonNull EditText id41,
      @NonNull EditText id42, @NonNull EditText id43, @NonNull EditText id44,
      @NonNull EditText id45, @NonNull EditText id46, @NonNull EditText id47,
      @NonNull EditText id48, @NonNull EditText id49, @NonNull EditText id5,
      @NonNull EditText id50, @NonNull EditText id51, @NonNull EditText id52,
      @NonNull EditText id53, @NonNull EditText id54, @NonNull EditText id55,
      @NonNull EditText id56, @NonNull EditText id57, @NonNull EditText id58,
      @NonNull EditText id59, @NonNull EditText id6, @NonNull EditText id60,
      @NonNull EditText id61, @NonNull EditText id62, @NonNull EditText id63,
      @NonNull EditText id64, @NonNull EditText id65, @NonNull EditText id66,
      @NonNull EditText id67, @NonNull EditText id68, @NonNull EditText id69,
      @NonNull EditText id7, @NonNull EditText id70, @NonNull EditText id71,
      @NonNull EditText id72, @NonNull EditText id73, @NonNull EditText id74,
      @NonNull EditText id75, @NonNull EditText id76, @NonNull EditText id77,
      @NonNull EditText id78, @NonNull EditText id79, @NonNull EditText id8,
      @NonNull EditText id80, @NonNull EditText id81, @NonNull EditText id82,
      @NonNull EditText id83, @NonNull EditText id84, @NonNull EditText id85,
      @NonNull EditText id86, @NonNull EditText id87, @NonNull EditText id88,
      @NonNull EditText id89, @NonNull EditText id9, @NonNull EditText id90,
      @NonNull EditText id91, @NonNull EditText id92, @NonNull EditText id93,
      @NonNull EditText id94, @NonNull EditText id95, @NonNull EditText id96,
      @NonNull EditText id97, @NonNull EditText id98, @NonNull EditText id99,
      @NonNull EditText ida1, @NonNull EditText ida10, @NonNull EditText ida2,
      @NonNull EditText ida3, @NonNull EditText ida4, @NonNull EditText ida5,
      @NonNull EditText ida6, @NonNull EditText ida7, @NonNull EditText ida8,
      @NonNull EditText ida9, @NonNull EditText idb1, @NonNull EditText idb10,
      @NonNull EditText idb2, @NonNull EditText idb3, @NonNull EditText idb4,
      @NonNull EditText idb5, @NonNull EditText idb6, @NonNull EditText idb7,
      @NonNull EditText idb8, @NonNull EditText idb9, @NonNull LinearLayout layout1) {
    // Assignments follow the parameter order. Every parameter except the first and the last is an
    // EditText, so a misordered argument in bind would still compile and would bind a field to the
    // wrong view.
    this.rootView = rootView;
    this.id1 = id1;
    this.id10 = id10;
    this.id100 = id100;
    this.id11 = id11;
    this.id12 = id12;
    this.id13 = id13;
    this.id14 = id14;
    this.id15 = id15;
    this.id16 = id16;
    this.id17 = id17;
    this.id18 = id18;
    this.id19 = id19;
    this.id2 = id2;
    this.id20 = id20;
    this.id21 = id21;
    this.id22 = id22;
    this.id23 = id23;
    this.id24 = id24;
    this.id25 = id25;
    this.id26 = id26;
    this.id27 = id27;
    this.id28 = id28;
    this.id29 = id29;
    this.id3 = id3;
    this.id30 = id30;
    this.id31 = id31;
    this.id32 = id32;
    this.id33 = id33;
    this.id34 = id34;
    this.id35 = id35;
    this.id36 = id36;
    this.id37 = id37;
    this.id38 = id38;
    this.id39 = id39;
    this.id4 = id4;
    this.id40 = id40;
    this.id41 = id41;
    this.id42 = id42;
    this.id43 = id43;
    this.id44 = id44;
    this.id45 = id45;
    this.id46 = id46;
    this.id47 = id47;
    this.id48 = id48;
    this.id49 = id49;
    this.id5 = id5;
    this.id50 = id50;
    this.id51 = id51;
    this.id52 = id52;
    this.id53 = id53;
    this.id54 = id54;
    this.id55 = id55;
    this.id56 = id56;
    this.id57 = id57;
    this.id58 = id58;
    this.id59 = id59;
    this.id6 = id6;
    this.id60 = id60;
    this.id61 = id61;
    this.id62 = id62;
    this.id63 = id63;
    this.id64 = id64;
    this.id65 = id65;
    this.id66 = id66;
    this.id67 = id67;
    this.id68 = id68;
    this.id69 = id69;
    this.id7 = id7;
    this.id70 = id70;
    this.id71 = id71;
    this.id72 = id72;
    this.id73 = id73;
    this.id74 = id74;
    this.id75 = id75;
    this.id76 = id76;
    this.id77 = id77;
    this.id78 = id78;
    this.id79 = id79;
    this.id8 = id8;
    this.id80 = id80;
    this.id81 = id81;
    this.id82 = id82;
    this.id83 = id83;
    this.id84 = id84;
    this.id85 = id85;
    this.id86 = id86;
    this.id87 = id87;
    this.id88 = id88;
    this.id89 = id89;
    this.id9 = id9;
    this.id90 = id90;
    this.id91 = id91;
    this.id92 = id92;
    this.id93 = id93;
    this.id94 = id94;
    this.id95 = id95;
    this.id96 = id96;
    this.id97 = id97;
    this.id98 = id98;
    this.id99 = id99;
    // The ida and idb assignments come after all 100 id assignments, matching their place in the
    // parameter list.
    this.ida1 = ida1;
    this.ida10 = ida10;
    this.ida2 = ida2;
    this.ida3 = ida3;
    this.ida4 = ida4;
    this.ida5 = ida5;
    this.ida6 = ida6;
    this.ida7 = ida7;
    this.ida8 = ida8;
    this.ida9 = ida9;
    this.idb1 = idb1;
    this.idb10 = idb10;
    this.idb2 = idb2;
    this.idb3 = idb3;
    this.idb4 = idb4;
    this.idb5 = idb5;
    this.idb6 = idb6;
    this.idb7 = idb7;
    this.idb8 = idb8;
    this.idb9 = idb9;
    // layout1 receives the same reference that was stored in rootView at the top of this
    // constructor.
    this.layout1 = layout1;
  }

  /**
   * Satisfies the ViewBinding contract. The return type is narrowed to LinearLayout, which Java
   * allows for an override, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference, the same object that was passed to bind. No lookup happens
    // here.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The returned root is not attached to any ViewGroup,
   * and the caller must add it somewhere before it can be shown.
   */
  @NonNull
  public static ChildLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps this path from reaching the addView call, which would otherwise run on
    // the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on parent directly.
   */
  @NonNull
  public static ChildLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. With true,
    // LayoutInflater.inflate would return the parent instead of the layout's own root, and bind
    // needs the layout root. Passing parent still lets the inflater build layout parameters for
    // the root from it.
    View root = inflater.inflate(R.layout.child_layout1, parent, false);
    // Attaching here, after inflation, gives the same tree as inflating with attach true, while
    // root keeps pointing at the inflated view.
    if (attachToParent) {
      // addView runs before bind, so if bind throws, the new view stays inside parent.
      parent.addView(root);
    }
    // bind does all the lookups. Any exception it throws passes straight out of inflate, and no
    // binding is returned.
    return bind(root);
  }

  /**
   * Works on any inflated view, not only one from inflate, as long as its tree holds all 120 ids
   * as EditText views and the root is a LinearLayout. A missing id throws NullPointerException. A
   * view of another type under a listed id throws ClassCastException at the assignment, because
   * findChildViewById is generic and the cast happens where the result is stored.
   */
  @NonNull
  public static ChildLayout1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the lookup
    // that failed. Every break is preceded by an assignment, which satisfies Java's
    // definite-assignment rule for the read on the error path.
    int id;
    // Labeled block used as a forward jump. Any break missingId skips the constructor call and
    // lands on the error path below, so the block ends either by return or by break, never by
    // falling through.
    missingId: {
      // Every lookup sets id first and then searches, so after a break id holds the id of the view
      // that was not found. Example: if id1 and id10 are found but id100 is not, the break happens
      // with id holding the id100 value, and the message names id100.
      id = R.id.id1;
      // findChildViewById searches below rootView for a view with this id and gives null when none
      // matches. Its result type is inferred from the declared EditText variable.
      EditText id1 = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search, so only one missing view is reported even if several are
      // absent.
      if (id1 == null) {
        break missingId;
      }

      // The second lookup is id10, not id2, because the sequence follows the same string order as
      // the fields.
      id = R.id.id10;
      EditText id10 = ViewBindings.findChildViewById(rootView, id);
      if (id10 == null) {
        break missingId;
      }

      id = R.id.id100;
      EditText id100 = ViewBindings.findChildViewById(rootView, id);
      if (id100 == null) {
        break missingId;
      }

      id = R.id.id11;
      EditText id11 = ViewBindings.findChildViewById(rootView, id);
      if (id11 == null) {
        break missingId;
      }

      id = R.id.id12;
      EditText id12 = ViewBindings.findChildViewById(rootView, id);
      if (id12 == null) {
        break missingId;
      }

      id = R.id.id13;
      EditText id13 = ViewBindings.findChildViewById(rootView, id);
      if (id13 == null) {
        break missingId;
      }

      id = R.id.id14;
      EditText id14 = ViewBindings.findChildViewById(rootView, id);
      if (id14 == null) {
        break missingId;
      }

      id = R.id.id15;
      EditText id15 = ViewBindings.findChildViewById(rootView, id);
      if (id15 == null) {
        break missingId;
      }

      id = R.id.id16;
      EditText id16 = ViewBindings.findChildViewById(rootView, id);
      if (id16 == null) {
        break missingId;
      }

      id = R.id.id17;
      EditText id17 = ViewBindings.findChildViewById(rootView, id);
      if (id17 == null) {
        break missingId;
      }

      id = R.id.id18;
      EditText id18 = ViewBindings.findChildViewById(rootView, id);
      if (id18 == null) {
        break missingId;
      }

      id = R.id.id19;
      EditText id19 = ViewBindings.findChildViewById(rootView, id);
      if (id19 == null) {
        break missingId;
      }

      // id2 comes after id19 here. This order decides which missing view is reported when several
      // are absent: if both id2 and id11 are missing, the message names id11.
      id = R.id.id2;
      EditText id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id20;
      EditText id20 = ViewBindings.findChildViewById(rootView, id);
      if (id20 == null) {
        break missingId;
      }

      id = R.id.id21;
      EditText id21 = ViewBindings.findChildViewById(rootView, id);
      if (id21 == null) {
        break missingId;
      }

      id = R.id.id22;
      EditText id22 = ViewBindings.findChildViewById(rootView, id);
      if (id22 == null) {
        break missingId;
      }

      id = R.id.id23;
      EditText id23 = ViewBindings.findChildViewById(rootView, id);
      if (id23 == null) {
        break missingId;
      }

      id = R.id.id24;
      EditText id24 = ViewBindings.findChildViewById(rootView, id);
      if (id24 == null) {
        break missingId;
      }

      id = R.id.id25;
      EditText id25 = ViewBindings.findChildViewById(rootView, id);
      if (id25 == null) {
        break missingId;
      }

      id = R.id.id26;
      EditText id26 = ViewBindings.findChildViewById(rootView, id);
      if (id26 == null) {
        break missingId;
      }

      id = R.id.id27;
      EditText id27 = ViewBindings.findChildViewById(rootView, id);
      if (id27 == null) {
        break missingId;
      }

      id = R.id.id28;
      EditText id28 = ViewBindings.findChildViewById(rootView, id);
      if (id28 == null) {
        break missingId;
      }

      id = R.id.id29;
      EditText id29 = ViewBindings.findChildViewById(rootView, id);
      if (id29 == null) {
        break missingId;
      }

      id = R.id.id3;
      EditText id3 = ViewBindings.findChildViewById(rootView, id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.id30;
      EditText id30 = ViewBindings.findChildViewById(rootView, id);
      if (id30 == null) {
        break missingId;
      }

      id = R.id.id31;
      EditText id31 = ViewBindings.findChildViewById(rootView, id);
      if (id31 == null) {
        break missingId;
      }

      id = R.id.id32;
      EditText id32 = ViewBindings.findChildViewById(rootView, id);
      if (id32 == null) {
        break missingId;
      }

      id = R.id.id33;
      EditText id33 = ViewBindings.findChildViewById(rootView, id);
      if (id33 == null) {
        break missingId;
      }

      id = R.id.id34;
      EditText id34 = ViewBindings.findChildViewById(rootView, id);
      if (id34 == null) {
        break missingId;
      }

      id = R.id.id35;
      EditText id35 = ViewBindings.findChildViewById(rootView, id);
      if (id35 == null) {
        break missingId;
      }

      id = R.id.id36;
      EditText id36 = ViewBindings.findChildViewById(rootView, id);
      if (id36 == null) {
        break missingId;
      }

      id = R.id.id37;
      EditText id37 = ViewBindings.findChildViewById(rootView, id);
      if (id37 == null) {
        break missingId;
      }

      id = R.id.id38;
      EditText id38 = ViewBindings.findChildViewById(rootView, id);
      if (id38 == null) {
        break missingId;
      }

      id = R.id.id39;
      EditText id39 = ViewBindings.findChildViewById(rootView, id);
      if (id39 == null) {
        break missingId;
      }

      id = R.id.id4;
      EditText id4 = ViewBindings.findChildViewById(rootView, id);
      if (id4 == null) {
        break missingId;
      }

      id = R.id.id40;
      EditText id40 = ViewBindings.findChildViewById(rootView, id);
      if (id40 == null) {
        break missingId;
      }

      id = R.id.id41;
      EditText id41 = ViewBindings.findChildViewById(rootView, id);
      if (id41 == null) {
        break missingId;
      }

      id = R.id.id42;
      EditText id42 = ViewBindings.findChildViewById(rootView, id);
      if (id42 == null) {
        break missingId;
      }

      id = R.id.id43;
      EditText id43 = ViewBindings.findChildViewById(rootView, id);
      if (id43 == null) {
        break missingId;
      }

      id = R.id.id44;
      EditText id44 = ViewBindings.findChildViewById(rootView, id);
      if (id44 == null) {
        break missingId;
      }

      id = R.id.id45;
      EditText id45 = ViewBindings.findChildViewById(rootView, id);
      if (id45 == null) {
        break missingId;
      }

      id = R.id.id46;
      EditText id46 = ViewBindings.findChildViewById(rootView, id);
      if (id46 == null) {
        break missingId;
      }

      id = R.id.id47;
      EditText id47 = ViewBindings.findChildViewById(rootView, id);
      if (id47 == null) {
        break missingId;
      }

      id = R.id.id48;
      EditText id48 = ViewBindings.findChildViewById(rootView, id);
      if (id48 == null) {
        break missingId;
      }

      id = R.id.id49;
      EditText id49 = ViewBindings.findChildViewById(rootView, id);
      if (id49 == null) {
        break missingId;
      }

      id = R.id.id5;
      EditText id5 = ViewBindings.findChildViewById(rootView, id);
      if (id5 == null) {
        break missingId;
      }

      id = R.id.id50;
      EditText id50 = ViewBindings.findChildViewById(rootView, id);
      if (id50 == null) {
        break missingId;
      }

      id = R.id.id51;
      EditText id51 = ViewBindings.findChildViewById(rootView, id);
      if (id51 == null) {
        break missingId;
      }

      id = R.id.id52;
      EditText id52 = ViewBindings.findChildViewById(rootView, id);
      if (id52 == null) {
        break missingId;
      }

      id = R.id.id53;
      EditText id53 = ViewBindings.findChildViewById(rootView, id);
      if (id53 == null) {
        break missingId;
      }

      id = R.id.id54;
      EditText id54 = ViewBindings.findChildViewById(rootView, id);
      if (id54 == null) {
        break missingId;
      }

      id = R.id.id55;
      EditText id55 = ViewBindings.findChildViewById(rootView, id);
      if (id55 == null) {
        break missingId;
      }

      id = R.id.id56;
      EditText id56 = ViewBindings.findChildViewById(rootView, id);
      if (id56 == null) {
        break missingId;
      }

      id = R.id.id57;
      EditText id57 = ViewBindings.findChildViewById(rootView, id);
      if (id57 == null) {
        break missingId;
      }

      id = R.id.id58;
      EditText id58 = ViewBindings.findChildViewById(rootView, id);
      if (id58 == null) {
        break missingId;
      }

      id = R.id.id59;
      EditText id59 = ViewBindings.findChildViewById(rootView, id);
      if (id59 == null) {
        break missingId;
      }

      id = R.id.id6;
      EditText id6 = ViewBindings.findChildViewById(rootView, id);
      if (id6 == null) {
        break missingId;
      }

      id = R.id.id60;
      EditText id60 = ViewBindings.findChildViewById(rootView, id);
      if (id60 == null) {
        break missingId;
      }

      id = R.id.id61;
      EditText id61 = ViewBindings.findChildViewById(rootView, id);
      if (id61 == null) {
        break missingId;
      }

      id = R.id.id62;
      EditText id62 = ViewBindings.findChildViewById(rootView, id);
      if (id62 == null) {
        break missingId;
      }

      id = R.id.id63;
      EditText id63 = ViewBindings.findChildViewById(rootView, id);
      if (id63 == null) {
        break missingId;
      }

      id = R.id.id64;
      EditText id64 = ViewBindings.findChildViewById(rootView, id);
      if (id64 == null) {
        break missingId;
      }

      id = R.id.id65;
      EditText id65 = ViewBindings.findChildViewById(rootView, id);
      if (id65 == null) {
        break missingId;
      }

      id = R.id.id66;
      EditText id66 = ViewBindings.findChildViewById(rootView, id);
      if (id66 == null) {
        break missingId;
      }

      id = R.id.id67;
      EditText id67 = ViewBindings.findChildViewById(rootView, id);
      if (id67 == null) {
        break missingId;
      }

      id = R.id.id68;
      EditText id68 = ViewBindings.findChildViewById(rootView, id);
      if (id68 == null) {
        break missingId;
      }

      id = R.id.id69;
      EditText id69 = ViewBindings.findChildViewById(rootView, id);
      if (id69 == null) {
        break missingId;
      }

      id = R.id.id7;
      EditText id7 = ViewBindings.findChildViewById(rootView, id);
      if (id7 == null) {
        break missingId;
      }

      id = R.id.id70;
      EditText id70 = ViewBindings.findChildViewById(rootView, id);
      if (id70 == null) {
        break missingId;
      }

      id = R.id.id71;
      EditText id71 = ViewBindings.findChildViewById(rootView, id);
      if (id71 == null) {
        break missingId;
      }

      id = R.id.id72;
      EditText id72 = ViewBindings.findChildViewById(rootView, id);
      if (id72 == null) {
        break missingId;
      }

      id = R.id.id73;
      EditText id73 = ViewBindings.findChildViewById(rootView, id);
      if (id73 == null) {
        break missingId;
      }

      id = R.id.id74;
      EditText id74 = ViewBindings.findChildViewById(rootView, id);
      if (id74 == null) {
        break missingId;
      }

      id = R.id.id75;
      EditText id75 = ViewBindings.findChildViewById(rootView, id);
      if (id75 == null) {
        break missingId;
      }

      id = R.id.id76;
      EditText id76 = ViewBindings.findChildViewById(rootView, id);
      if (id76 == null) {
        break missingId;
      }

      id = R.id.id77;
      EditText id77 = ViewBindings.findChildViewById(rootView, id);
      if (id77 == null) {
        break missingId;
      }

      id = R.id.id78;
      EditText id78 = ViewBindings.findChildViewById(rootView, id);
      if (id78 == null) {
        break missingId;
      }

      id = R.id.id79;
      EditText id79 = ViewBindings.findChildViewById(rootView, id);
      if (id79 == null) {
        break missingId;
      }

      id = R.id.id8;
      EditText id8 = ViewBindings.findChildViewById(rootView, id);
      if (id8 == null) {
        break missingId;
      }

      id = R.id.id80;
      EditText id80 = ViewBindings.findChildViewById(rootView, id);
      if (id80 == null) {
        break missingId;
      }

      id = R.id.id81;
      EditText id81 = ViewBindings.findChildViewById(rootView, id);
      if (id81 == null) {
        break missingId;
      }

      id = R.id.id82;
      EditText id82 = ViewBindings.findChildViewById(rootView, id);
      if (id82 == null) {
        break missingId;
      }

      id = R.id.id83;
      EditText id83 = ViewBindings.findChildViewById(rootView, id);
      if (id83 == null) {
        break missingId;
      }

      id = R.id.id84;
      EditText id84 = ViewBindings.findChildViewById(rootView, id);
      if (id84 == null) {
        break missingId;
      }

      id = R.id.id85;
      EditText id85 = ViewBindings.findChildViewById(rootView, id);
      if (id85 == null) {
        break missingId;
      }

      id = R.id.id86;
      EditText id86 = ViewBindings.findChildViewById(rootView, id);
      if (id86 == null) {
        break missingId;
      }

      id = R.id.id87;
      EditText id87 = ViewBindings.findChildViewById(rootView, id);
      if (id87 == null) {
        break missingId;
      }

      id = R.id.id88;
      EditText id88 = ViewBindings.findChildViewById(rootView, id);
      if (id88 == null) {
        break missingId;
      }

      id = R.id.id89;
      EditText id89 = ViewBindings.findChildViewById(rootView, id);
      if (id89 == null) {
        break missingId;
      }

      id = R.id.id9;
      EditText id9 = ViewBindings.findChildViewById(rootView, id);
      if (id9 == null) {
        break missingId;
      }

      id = R.id.id90;
      EditText id90 = ViewBindings.findChildViewById(rootView, id);
      if (id90 == null) {
        break missingId;
      }

      id = R.id.id91;
      EditText id91 = ViewBindings.findChildViewById(rootView, id);
      if (id91 == null) {
        break missingId;
      }

      id = R.id.id92;
      EditText id92 = ViewBindings.findChildViewById(rootView, id);
      if (id92 == null) {
        break missingId;
      }

      id = R.id.id93;
      EditText id93 = ViewBindings.findChildViewById(rootView, id);
      if (id93 == null) {
        break missingId;
      }

      id = R.id.id94;
      EditText id94 = ViewBindings.findChildViewById(rootView, id);
      if (id94 == null) {
        break missingId;
      }

      id = R.id.id95;
      EditText id95 = ViewBindings.findChildViewById(rootView, id);
      if (id95 == null) {
        break missingId;
      }

      id = R.id.id96;
      EditText id96 = ViewBindings.findChildViewById(rootView, id);
      if (id96 == null) {
        break missingId;
      }

      id = R.id.id97;
      EditText id97 = ViewBindings.findChildViewById(rootView, id);
      if (id97 == null) {
        break missingId;
      }

      id = R.id.id98;
      EditText id98 = ViewBindings.findChildViewById(rootView, id);
      if (id98 == null) {
        break missingId;
      }

      // Last of the 100 plain id lookups. The ida and idb lookups follow.
      id = R.id.id99;
      EditText id99 = ViewBindings.findChildViewById(rootView, id);
      if (id99 == null) {
        break missingId;
      }

      // The ida lookups use the same pattern, and ida10 is checked second, right after ida1.
      id = R.id.ida1;
      EditText ida1 = ViewBindings.findChildViewById(rootView, id);
      if (ida1 == null) {
        break missingId;
      }

      id = R.id.ida10;
      EditText ida10 = ViewBindings.findChildViewById(rootView, id);
      if (ida10 == null) {
        break missingId;
      }

      id = R.id.ida2;
      EditText ida2 = ViewBindings.findChildViewById(rootView, id);
      if (ida2 == null) {
        break missingId;
      }

      id = R.id.ida3;
      EditText ida3 = ViewBindings.findChildViewById(rootView, id);
      if (ida3 == null) {
        break missingId;
      }

      id = R.id.ida4;
      EditText ida4 = ViewBindings.findChildViewById(rootView, id);
      if (ida4 == null) {
        break missingId;
      }

      id = R.id.ida5;
      EditText ida5 = ViewBindings.findChildViewById(rootView, id);
      if (ida5 == null) {
        break missingId;
      }

      id = R.id.ida6;
      EditText ida6 = ViewBindings.findChildViewById(rootView, id);
      if (ida6 == null) {
        break missingId;
      }

      id = R.id.ida7;
      EditText ida7 = ViewBindings.findChildViewById(rootView, id);
      if (ida7 == null) {
        break missingId;
      }

      id = R.id.ida8;
      EditText ida8 = ViewBindings.findChildViewById(rootView, id);
      if (ida8 == null) {
        break missingId;
      }

      id = R.id.ida9;
      EditText ida9 = ViewBindings.findChildViewById(rootView, id);
      if (ida9 == null) {
        break missingId;
      }

      // The idb lookups run after all ida lookups, so a missing idb view is reported only when
      // every id and ida view was found.
      id = R.id.idb1;
      EditText idb1 = ViewBindings.findChildViewById(rootView, id);
      if (idb1 == null) {
        break missingId;
      }

      id = R.id.idb10;
      EditText idb10 = ViewBindings.findChildViewById(rootView, id);
      if (idb10 == null) {
        break missingId;
      }

      id = R.id.idb2;
      EditText idb2 = ViewBindings.findChildViewById(rootView, id);
      if (idb2 == null) {
        break missingId;
      }

      id = R.id.idb3;
      EditText idb3 = ViewBindings.findChildViewById(rootView, id);
      if (idb3 == null) {
        break missingId;
      }

      id = R.id.idb4;
      EditText idb4 = ViewBindings.findChildViewById(rootView, id);
      if (idb4 == null) {
        break missingId;
      }

      id = R.id.idb5;
      EditText idb5 = ViewBindings.findChildViewById(rootView, id);
      if (idb5 == null) {
        break missingId;
      }

      id = R.id.idb6;
      EditText idb6 = ViewBindings.findChildViewById(rootView, id);
      if (idb6 == null) {
        break missingId;
      }

      id = R.id.idb7;
      EditText idb7 = ViewBindings.findChildViewById(rootView, id);
      if (idb7 == null) {
        break missingId;
      }

      id = R.id.idb8;
      EditText idb8 = ViewBindings.findChildViewById(rootView, id);
      if (idb8 == null) {
        break missingId;
      }

      // Last of the 120 lookups. Getting past it means every EditText argument handed to the
      // constructor is non-null.
      id = R.id.idb9;
      EditText idb9 = ViewBindings.findChildViewById(rootView, id);
      if (idb9 == null) {
        break missingId;
      }

      // layout1 is the root itself, not a child found by id, so it needs no null check. The cast
      // throws ClassCastException if the root is some other view type, after all 120 lookups have
      // already succeeded.
      LinearLayout layout1 = (LinearLayout) rootView;

      // The root is cast a second time for the rootView parameter, so both the first and the last
      // argument are the same object. All other arguments follow the constructor's parameter order
      // exactly.
      return new ChildLayout1Binding((LinearLayout) rootView, id1, id10, id100, id11, id12, id13,
          id14, id15, id16, id17, id18, id19, id2, id20, id21, id22, id23, id24, id25, id26, id27,
          id28, id29, id3, id30, id31, id32, id33, id34, id35, id36, id37, id38, id39, id4, id40,
          id41, id42, id43, id44, id45, id46, id47, id48, id49, id5, id50, id51, id52, id53, id54,
          id55, id56, id57, id58, id59, id6, id60, id61, id62, id63, id64, id65, id66, id67, id68,
          id69, id7, id70, id71, id72, id73, id74, id75, id76, id77, id78, id79, id8, id80, id81,
          id82, id83, id84, id85, id86, id87, id88, id89, id9, id90, id91, id92, id93, id94, id95,
          id96, id97, id98, id99, ida1, ida10, ida2, ida3, ida4, ida5, ida6, ida7, ida8, ida9,
          idb1, idb10, idb2, idb3, idb4, idb5, idb6, idb7, idb8, idb9, layout1);
    }
    // Reached only through break missingId, with id set to the failed lookup. getResourceName
    // returns the full name in package:type/entry form. For example, a missing id42 gives "Missing
    // required view with ID: com.pelrevan.saraframe_klive:id/id42".
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resolved name rather than the raw integer id, so the failure points to
    // the layout entry by name. The exception leaves bind, and through it inflate, without
    // returning a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
