/*
 * Binds the activity_game_rates layout to typed, final references, so callers reach each view as a
 * field rather than through repeated id lookups. An instance is created one of two ways: inflate
 * builds the view tree from the layout and passes its root to bind, or a caller that already has
 * an inflated tree calls bind directly. bind looks up each required id under the root in a fixed
 * order. If all are found it hands them to the private constructor; otherwise it throws on the
 * first one missing. Apart from those references the object holds no state, and getRoot returns
 * the top RelativeLayout that contains all of them.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrevan.saraframe_klive.R;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * this layout. The class is final and its constructor is private, so the only way to get an
 * instance is through inflate or bind, and any instance has all of its views found.
 */
public final class ActivityGameRatesBinding implements ViewBinding {
  /**
   * This is the layout's top view, reachable only through getRoot. It is the same object bind
   * received, cast to RelativeLayout, so it contains every view held in the public fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to the view found under the root by the id of the same name. The
   * left_border ids are the exception: their underscores are dropped. The fields are final and set
   * once, so they keep pointing at the views found at bind time even if the tree is changed later.
   */
  @NonNull
  public final LinearLayout abc;

  @NonNull
  public final RelativeLayout b1;

  @NonNull
  public final RelativeLayout b2;

  @NonNull
  public final RelativeLayout b3;

  @NonNull
  public final RelativeLayout b4;

  @NonNull
  public final RelativeLayout b5;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView doublepanatext;

  @NonNull
  public final TextView doubletext;

  @NonNull
  public final TextView fulltext;

  @NonNull
  public final TextView galii;

  @NonNull
  public final TextView game;

  @NonNull
  public final TextView gameratestext;

  @NonNull
  public final TextView halftext;

  @NonNull
  public final CardView homme;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView jodidigittext;

  @NonNull
  public final TextView joditext;

  @NonNull
  public final LinearLayout layout100;

  @NonNull
  public final RelativeLayout layoutt;

  /**
   * This field is typed only as View, so only View methods are available on it without a cast. Its
   * id is left_border, and the following leftBorderr fields map their left_borderr ids the same
   * way.
   */
  @NonNull
  public final View leftBorder;

  @NonNull
  public final View leftBorderr;

  @NonNull
  public final View leftBorderr10;

  @NonNull
  public final View leftBorderr11;

  @NonNull
  public final View leftBorderr2;

  @NonNull
  public final View leftBorderr3;

  @NonNull
  public final View leftBorderr4;

  @NonNull
  public final View leftBorderr5;

  @NonNull
  public final View leftBorderr6;

  @NonNull
  public final View leftBorderr7;

  @NonNull
  public final View leftBorderr8;

  @NonNull
  public final View leftBorderr9;

  @NonNull
  public final View leftBorderrr;

  @NonNull
  public final View leftBorderrrr;

  @NonNull
  public final TextView lefttext;

  @NonNull
  public final RelativeLayout loco3;

  /**
   * main is a Material AppBarLayout held as an ordinary field; it is not the root, which stays in
   * rootView.
   */
  @NonNull
  public final AppBarLayout main;

  @NonNull
  public final TextView put1;

  @NonNull
  public final TextView put10;

  @NonNull
  public final TextView put11;

  @NonNull
  public final TextView put111;

  @NonNull
  public final TextView put12;

  @NonNull
  public final TextView put2;

  @NonNull
  public final TextView put22;

  @NonNull
  public final TextView put3;

  @NonNull
  public final TextView put33;

  @NonNull
  public final TextView put4;

  @NonNull
  public final TextView put5;

  @NonNull
  public final TextView put6;

  @NonNull
  public final TextView put7;

  @NonNull
  public final TextView put9;

  @NonNull
  public final TextView rates;

  @NonNull
  public final TextView righttext;

  @NonNull
  public final TextView singledigittext;

  @NonNull
  public final TextView singlepanatext;

  @NonNull
  public final TextView singlepanatextt;

  @NonNull
  public final TextView singletext;

  @NonNull
  public final TextView startext;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so code that expects the
   * platform type cannot take this field directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tripletext;

  @NonNull
  public final TextView tripletextt;

  private ActivityGameRatesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout abc,
      @NonNull RelativeLayout b1, @NonNull RelativeLayout b2, @NonNull RelativeLayout b3,
      @NonNull RelativeLayout b4, @NonNull RelativeLayout b5, @NonNull ImageView back,
      @NonNull TextView doublepanatext, @NonNull TextView doubletext, @NonNull TextView fulltext,
      @NonNull TextView galii, @NonNull TextView game, @NonNull TextView gameratestext,
      @NonNull TextView halftext, @NonNull CardView homme, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull TextView jodidigittext, @NonNull TextView joditext, @NonNull LinearLayout layout100,
      @NonNull RelativeLayout layoutt, @NonNull View leftBorder, @NonNull View leftBorderr,
      @NonNull View leftBorderr10, @NonNull View leftBorderr11, @NonNull View leftBorderr2,
      @NonNull View leftBorderr3, @NonNull View leftBorderr4, @NonNull View leftBorderr5,
      @NonNull View leftBorderr6, @NonNull View leftBorderr7, @NonNull View leftBorderr8,
      @NonNull View leftBorderr9, @NonNull View leftBorderrr, @NonNull View leftBorderrrr,
      @NonNull TextView lefttext, @NonNull RelativeLayout loco3, @NonNull AppBarLayout main,
      @NonNull TextView put1, @NonNull TextView put10, @NonNull TextView put11,
      @NonNull TextView put111, @NonNull TextView put12, @NonNull TextView put2,
      @NonNull TextView put22, @NonNull TextView put3, @NonNull TextView put33,
      @NonNull TextView put4, @NonNull TextView put5, @NonNull TextView put6, @NonNull TextView put7,
      @NonNull TextView put9, @NonNull TextView rates, @NonNull TextView righttext,
      @NonNull TextView singledigittext, @NonNull TextView singlepanatext,
      @NonNull TextView singlepanatextt, @NonNull TextView singletext, @NonNull TextView startext,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull Toolbar toolbar, @NonNull TextView tripletext,
      @NonNull TextView tripletextt) {
    // Unlike the parameter order, the order of these assignments has no effect; each field is
    // written exactly once.
    this.rootView = rootView;
    this.abc = abc;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.back = back;
    this.doublepanatext = doublepanatext;
    this.doubletext = doubletext;
    this.fulltext = fulltext;
    this.galii = galii;
    this.game = game;
    this.gameratestext = gameratestext;
    this.halftext = halftext;
    this.homme = homme;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.jodidigittext = jodidigittext;
    this.joditext = joditext;
    this.layout100 = layout100;
    this.layoutt = layoutt;
    this.leftBorder = leftBorder;
    this.leftBorderr = leftBorderr;
    this.leftBorderr10 = leftBorderr10;
    this.leftBorderr11 = leftBorderr11;
    this.leftBorderr2 = leftBorderr2;
    this.leftBorderr3 = leftBorderr3;
    this.leftBorderr4 = leftBorderr4;
    this.leftBorderr5 = leftBorderr5;
    this.leftBorderr6 = leftBorderr6;
    this.leftBorderr7 = leftBorderr7;
    this.leftBorderr8 = leftBorderr8;
    this.leftBorderr9 = leftBorderr9;
    this.leftBorderrr = leftBorderrr;
    this.leftBorderrrr = leftBorderrrr;
    this.lefttext = lefttext;
    this.loco3 = loco3;
    this.main = main;
    this.put1 = put1;
    this.put10 = put10;
    this.put11 = put11;
    this.put111 = put111;
    this.put12 = put12;
    this.put2 = put2;
    this.put22 = put22;
    this.put3 = put3;
    this.put33 = put33;
    this.put4 = put4;
    this.put5 = put5;
    this.put6 = put6;
    this.put7 = put7;
    this.put9 = put9;
    this.rates = rates;
    this.righttext = righttext;
    this.singledigittext = singledigittext;
    this.singlepanatext = singlepanatext;
    this.singlepanatextt = singlepanatextt;
    this.singletext = singletext;
    this.startext = startext;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toolbar = toolbar;
    this.tripletext = tripletext;
    this.tripletextt = tripletextt;
  }

  /**
   * The stored root is returned without any lookup. The narrower RelativeLayout return type lets
   * callers use RelativeLayout methods while still satisfying ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates with no parent and no attachment. With a null parent the inflater has
   * nothing to build LayoutParams from, so the root's layout_width and layout_height attributes
   * from the XML are not applied until a caller adds it to a parent with its own params.
   */
  @NonNull
  public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. Passing parent still lets the
    // inflater build LayoutParams for the root from the XML. Keeping the flag false makes inflate
    // return the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_game_rates, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent, using the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails when the binding
    // is created rather than later, when a field is used.
    return bind(root);
  }

  /**
   * This works on any view tree whose root is a RelativeLayout holding the required ids, including
   * one inflated elsewhere. Lookups search the root's descendants. Each result takes its type from
   * the variable it is assigned to, so a view found under the right id but of another class causes
   * a ClassCastException at that assignment instead of the missing-view error.
   */
  @NonNull
  public static ActivityGameRatesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block stands in for deeply nested ifs. The first null jumps straight past the
    // constructor call to the error code below, with id still holding the id just tried. For
    // example, if abc and b1 are found but b2 is not, id equals R.id.b2 when control leaves the
    // block.
    missingId: {
      // id is assigned before each lookup, not after, so that at a break it names the view that
      // failed rather than the previous one.
      id = R.id.abc;
      // Lookups run in the order of this block, so when several ids are missing only the first in
      // this order is reported. Fixing that one may reveal the next.
      LinearLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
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

      id = R.id.b4;
      RelativeLayout b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      RelativeLayout b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.doublepanatext;
      TextView doublepanatext = ViewBindings.findChildViewById(rootView, id);
      if (doublepanatext == null) {
        break missingId;
      }

      id = R.id.doubletext;
      TextView doubletext = ViewBindings.findChildViewById(rootView, id);
      if (doubletext == null) {
        break missingId;
      }

      id = R.id.fulltext;
      TextView fulltext = ViewBindings.findChildViewById(rootView, id);
      if (fulltext == null) {
        break missingId;
      }

      id = R.id.galii;
      TextView galii = ViewBindings.findChildViewById(rootView, id);
      if (galii == null) {
        break missingId;
      }

      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gameratestext;
      TextView gameratestext = ViewBindings.findChildViewById(rootView, id);
      if (gameratestext == null) {
        break missingId;
      }

      id = R.id.halftext;
      TextView halftext = ViewBindings.findChildViewById(rootView, id);
      if (halftext == null) {
        break missingId;
      }

      id = R.id.homme;
      CardView homme = ViewBindings.findChildViewById(rootView, id);
      if (homme == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.jodidigittext;
      TextView jodidigittext = ViewBindings.findChildViewById(rootView, id);
      if (jodidigittext == null) {
        break missingId;
      }

      id = R.id.joditext;
      TextView joditext = ViewBindings.findChildViewById(rootView, id);
      if (joditext == null) {
        break missingId;
      }

      id = R.id.layout100;
      LinearLayout layout100 = ViewBindings.findChildViewById(rootView, id);
      if (layout100 == null) {
        break missingId;
      }

      id = R.id.layoutt;
      RelativeLayout layoutt = ViewBindings.findChildViewById(rootView, id);
      if (layoutt == null) {
        break missingId;
      }

      // Here the id name differs from the field name: the XML id left_border becomes the field
      // leftBorder, so a text search for one will not find the other.
      id = R.id.left_border;
      View leftBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftBorder == null) {
        break missingId;
      }

      id = R.id.left_borderr;
      View leftBorderr = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr == null) {
        break missingId;
      }

      id = R.id.left_borderr10;
      View leftBorderr10 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr10 == null) {
        break missingId;
      }

      id = R.id.left_borderr11;
      View leftBorderr11 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr11 == null) {
        break missingId;
      }

      id = R.id.left_borderr2;
      View leftBorderr2 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr2 == null) {
        break missingId;
      }

      id = R.id.left_borderr3;
      View leftBorderr3 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr3 == null) {
        break missingId;
      }

      id = R.id.left_borderr4;
      View leftBorderr4 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr4 == null) {
        break missingId;
      }

      id = R.id.left_borderr5;
      View leftBorderr5 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr5 == null) {
        break missingId;
      }

      id = R.id.left_borderr6;
      View leftBorderr6 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr6 == null) {
        break missingId;
      }

      id = R.id.left_borderr7;
      View leftBorderr7 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr7 == null) {
        break missingId;
      }

      id = R.id.left_borderr8;
      View leftBorderr8 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr8 == null) {
        break missingId;
      }

      id = R.id.left_borderr9;
      View leftBorderr9 = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderr9 == null) {
        break missingId;
      }

      id = R.id.left_borderrr;
      View leftBorderrr = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderrr == null) {
        break missingId;
      }

      id = R.id.left_borderrrr;
      View leftBorderrrr = ViewBindings.findChildViewById(rootView, id);
      if (leftBorderrrr == null) {
        break missingId;
      }

      id = R.id.lefttext;
      TextView lefttext = ViewBindings.findChildViewById(rootView, id);
      if (lefttext == null) {
        break missingId;
      }

      id = R.id.loco3;
      RelativeLayout loco3 = ViewBindings.findChildViewById(rootView, id);
      if (loco3 == null) {
        break missingId;
      }

      id = R.id.main;
      AppBarLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.put1;
      TextView put1 = ViewBindings.findChildViewById(rootView, id);
      if (put1 == null) {
        break missingId;
      }

      id = R.id.put10;
      TextView put10 = ViewBindings.findChildViewById(rootView, id);
      if (put10 == null) {
        break missingId;
      }

      id = R.id.put11;
      TextView put11 = ViewBindings.findChildViewById(rootView, id);
      if (put11 == null) {
        break missingId;
      }

      // Fields such as put11, put111 and put12 differ by a single digit and are matched to
      // constructor parameters only by position, so keep them in the same relative order in the
      // constructor and in the call below.
      id = R.id.put111;
      TextView put111 = ViewBindings.findChildViewById(rootView, id);
      if (put111 == null) {
        break missingId;
      }

      id = R.id.put12;
      TextView put12 = ViewBindings.findChildViewById(rootView, id);
      if (put12 == null) {
        break missingId;
      }

      id = R.id.put2;
      TextView put2 = ViewBindings.findChildViewById(rootView, id);
      if (put2 == null) {
        break missingId;
      }

      id = R.id.put22;
      TextView put22 = ViewBindings.findChildViewById(rootView, id);
      if (put22 == null) {
        break missingId;
      }

      id = R.id.put3;
      TextView put3 = ViewBindings.findChildViewById(rootView, id);
      if (put3 == null) {
        break missingId;
      }

      id = R.id.put33;
      TextView put33 = ViewBindings.findChildViewById(rootView, id);
      if (put33 == null) {
        break missingId;
      }

      id = R.id.put4;
      TextView put4 = ViewBindings.findChildViewById(rootView, id);
      if (put4 == null) {
        break missingId;
      }

      id = R.id.put5;
      TextView put5 = ViewBindings.findChildViewById(rootView, id);
      if (put5 == null) {
        break missingId;
      }

      id = R.id.put6;
      TextView put6 = ViewBindings.findChildViewById(rootView, id);
      if (put6 == null) {
        break missingId;
      }

      id = R.id.put7;
      TextView put7 = ViewBindings.findChildViewById(rootView, id);
      if (put7 == null) {
        break missingId;
      }

      id = R.id.put9;
      TextView put9 = ViewBindings.findChildViewById(rootView, id);
      if (put9 == null) {
        break missingId;
      }

      id = R.id.rates;
      TextView rates = ViewBindings.findChildViewById(rootView, id);
      if (rates == null) {
        break missingId;
      }

      id = R.id.righttext;
      TextView righttext = ViewBindings.findChildViewById(rootView, id);
      if (righttext == null) {
        break missingId;
      }

      id = R.id.singledigittext;
      TextView singledigittext = ViewBindings.findChildViewById(rootView, id);
      if (singledigittext == null) {
        break missingId;
      }

      id = R.id.singlepanatext;
      TextView singlepanatext = ViewBindings.findChildViewById(rootView, id);
      if (singlepanatext == null) {
        break missingId;
      }

      id = R.id.singlepanatextt;
      TextView singlepanatextt = ViewBindings.findChildViewById(rootView, id);
      if (singlepanatextt == null) {
        break missingId;
      }

      id = R.id.singletext;
      TextView singletext = ViewBindings.findChildViewById(rootView, id);
      if (singletext == null) {
        break missingId;
      }

      id = R.id.startext;
      TextView startext = ViewBindings.findChildViewById(rootView, id);
      if (startext == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The declared variable type selects androidx.appcompat.widget.Toolbar, so a platform
      // Toolbar under this id would fail with ClassCastException at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tripletext;
      TextView tripletext = ViewBindings.findChildViewById(rootView, id);
      if (tripletext == null) {
        break missingId;
      }

      // Getting past this check means every id in the block was found, so the constructor below
      // never receives null.
      id = R.id.tripletextt;
      TextView tripletextt = ViewBindings.findChildViewById(rootView, id);
      if (tripletextt == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded, not the missing-view error.
      // rootView is passed on unchanged and is never itself matched by id.
      return new ActivityGameRatesBinding((RelativeLayout) rootView, abc, b1, b2, b3, b4, b5, back,
          doublepanatext, doubletext, fulltext, galii, game, gameratestext, halftext, homme,
          image1, image2, image3, image4, jodidigittext, joditext, layout100, layoutt, leftBorder,
          leftBorderr, leftBorderr10, leftBorderr11, leftBorderr2, leftBorderr3, leftBorderr4,
          leftBorderr5, leftBorderr6, leftBorderr7, leftBorderr8, leftBorderr9, leftBorderrr,
          leftBorderrrr, lefttext, loco3, main, put1, put10, put11, put111, put12, put2, put22,
          put3, put33, put4, put5, put6, put7, put9, rates, righttext, singledigittext,
          singlepanatext, singlepanatextt, singletext, startext, text1, text2, text3, text4,
          toolbar, tripletext, tripletextt);
    }
    // The numeric id is turned into its resource name, in the form package:type/entry, so in the
    // trace above the name ends in id/b2. The message then names the view instead of showing an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers that catch that type also catch
    // this one. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
