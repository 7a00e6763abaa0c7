/*
 * Binds the views of the activity_game_stage layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, or a caller passes an already-inflated root straight to bind. bind resolves all thirty-one
 * child ids in a fixed order and builds the object only when every one of them is found. Once
 * built, the instance holds no other state and its fields never change, so it can be kept for as
 * long as the view tree it was bound from.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

/**
 * Every view field is final and non-null because the private constructor is called only from bind,
 * and only after every lookup there has succeeded.
 */
public final class ActivityGameStageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout extra;

  @NonNull
  public final LinearLayout extra2;

  @NonNull
  public final ImageView img00;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img15;

  @NonNull
  public final ImageView img16;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img44;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img55;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img77;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img88;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final LinearLayout jodilayout;

  @NonNull
  public final LinearLayout layoutt;

  @NonNull
  public final LinearLayout layoutt2;

  @NonNull
  public final LinearLayout layoutt3;

  @NonNull
  public final TextView namee;

  @NonNull
  public final ImageView single;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in the same order in which bind finds the views. Many of them share the
   * ImageView type, so two swapped arguments at the call in bind would still compile but would
   * wire the fields to the wrong views.
   */
  private ActivityGameStageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout extra, @NonNull LinearLayout extra2, @NonNull ImageView img00,
      @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img12,
      @NonNull ImageView img13, @NonNull ImageView img14, @NonNull ImageView img15,
      @NonNull ImageView img16, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img33, @NonNull ImageView img4, @NonNull ImageView img44,
      @NonNull ImageView img5, @NonNull ImageView img55, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img77, @NonNull ImageView img8,
      @NonNull ImageView img88, @NonNull ImageView img9, @NonNull LinearLayout jodilayout,
      @NonNull LinearLayout layoutt, @NonNull LinearLayout layoutt2, @NonNull LinearLayout layoutt3,
      @NonNull TextView namee, @NonNull ImageView single, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.extra = extra;
    this.extra2 = extra2;
    this.img00 = img00;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img15 = img15;
    this.img16 = img16;
    this.img2 = img2;
    this.img3 = img3;
    this.img33 = img33;
    this.img4 = img4;
    this.img44 = img44;
    this.img5 = img5;
    this.img55 = img55;
    this.img6 = img6;
    this.img7 = img7;
    this.img77 = img77;
    this.img8 = img8;
    this.img88 = img88;
    this.img9 = img9;
    this.jodilayout = jodilayout;
    this.layoutt = layoutt;
    this.layoutt2 = layoutt2;
    this.layoutt3 = layoutt3;
    this.namee = namee;
    this.single = single;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and attaching by hand below means bind
    // always receives the layout's own root instead of the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_game_stage, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGameStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failures. Each lookup stores its id in id first, so
    // when a view is absent the break leaves id holding exactly the id that failed. Example: if
    // img13 is missing, the lookups for back through img12 succeed, id is R.id.img13 at the break,
    // and img14 onward are never checked.
    missingId: {
      id = R.id.back;
      // Assigning the lookup result to a typed local casts it, so a view with this id but of
      // another class fails here with ClassCastException, not as a missing id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.extra;
      LinearLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra2;
      LinearLayout extra2 = ViewBindings.findChildViewById(rootView, id);
      if (extra2 == null) {
        break missingId;
      }

      id = R.id.img00;
      ImageView img00 = ViewBindings.findChildViewById(rootView, id);
      if (img00 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img13;
      ImageView img13 = ViewBindings.findChildViewById(rootView, id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img14;
      ImageView img14 = ViewBindings.findChildViewById(rootView, id);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img15;
      ImageView img15 = ViewBindings.findChildViewById(rootView, id);
      if (img15 == null) {
        break missingId;
      }

      id = R.id.img16;
      ImageView img16 = ViewBindings.findChildViewById(rootView, id);
      if (img16 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = ViewBindings.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img44;
      ImageView img44 = ViewBindings.findChildViewById(rootView, id);
      if (img44 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img55;
      ImageView img55 = ViewBindings.findChildViewById(rootView, id);
      if (img55 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img77;
      ImageView img77 = ViewBindings.findChildViewById(rootView, id);
      if (img77 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img88;
      ImageView img88 = ViewBindings.findChildViewById(rootView, id);
      if (img88 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.jodilayout;
      LinearLayout jodilayout = ViewBindings.findChildViewById(rootView, id);
      if (jodilayout == null) {
        break missingId;
      }

      id = R.id.layoutt;
      LinearLayout layoutt = ViewBindings.findChildViewById(rootView, id);
      if (layoutt == null) {
        break missingId;
      }

      id = R.id.layoutt2;
      LinearLayout layoutt2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutt2 == null) {
        break missingId;
      }

      id = R.id.layoutt3;
      LinearLayout layoutt3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutt3 == null) {
        break missingId;
      }

      id = R.id.namee;
      TextView namee = ViewBindings.findChildViewById(rootView, id);
      if (namee == null) {
        break missingId;
      }

      id = R.id.single;
      ImageView single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The cast of rootView is the
      // last check, and it is not covered by the missing-id path.
      return new ActivityGameStageBinding((RelativeLayout) rootView, back, extra, extra2, img00,
          img10, img11, img12, img13, img14, img15, img16, img2, img3, img33, img4, img44, img5,
          img55, img6, img7, img77, img8, img88, img9, jodilayout, layoutt, layoutt2, layoutt3,
          namee, single, toolbar);
    }
    // Turns the failing id into its full resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view in lookup order, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
