/*
 * Connects the views declared in the activity_redjodi layout to typed final fields, so activity
 * code can reach each one without its own findViewById calls or casts. Both inflate overloads end
 * in bind. bind looks up every required ID under the given root, casts the root to RelativeLayout,
 * and passes the found views to the private constructor, which stores them once. Instances
 * therefore come only from inflate or bind, and the fields never change after construction. If any
 * listed view is absent, bind creates no binding and throws a NullPointerException naming the
 * first missing ID.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivityRedjodiBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts whatever root it receives to
   * RelativeLayout, so the layout's outermost element must stay a RelativeLayout. Otherwise
   * binding fails with a ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names rather than by screen position. Every
   * field is final and annotated NonNull because bind refuses to build a binding if any one of
   * them is missing.
   */
  @NonNull
  public final AppCompatButton addbutton;

  @NonNull
  public final TextView after;

  @NonNull
  public final ImageView back;

  /**
   * Typed as CardView, so changing this element to another view class in the layout XML without
   * regenerating the binding would make the lookup in bind fail its implied cast.
   */
  @NonNull
  public final CardView bbb1;

  @NonNull
  public final TextView bid;

  /**
   * A CardView rather than a Button, even though the name suggests a button. Click handling must
   * be attached to the card itself.
   */
  @NonNull
  public final CardView buttonOk;

  @NonNull
  public final RelativeLayout clear;

  /**
   * The layout ID is close_button in snake_case; bind looks it up under that ID, while the field
   * uses the camelCase form.
   */
  @NonNull
  public final AppCompatButton closeButton;

  /**
   * An EditText, so its content is free text typed or set at run time. Any caller expecting a date
   * must parse and check the string itself.
   */
  @NonNull
  public final EditText date;

  @NonNull
  public final RelativeLayout deleteall;

  /**
   * First of 20 EditTexts named edit0 to edit19. Because they are ordered alphabetically, edit10
   * through edit19 come right after edit1 and before edit2. Code that walks them by number must
   * build its own ordered list rather than rely on declaration order.
   */
  @NonNull
  public final EditText edit0;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit10;

  @NonNull
  public final EditText edit11;

  @NonNull
  public final EditText edit12;

  @NonNull
  public final EditText edit13;

  @NonNull
  public final EditText edit14;

  @NonNull
  public final EditText edit15;

  @NonNull
  public final EditText edit16;

  @NonNull
  public final EditText edit17;

  @NonNull
  public final EditText edit18;

  @NonNull
  public final EditText edit19;

  /**
   * edit2 follows edit19 here for the same alphabetical reason. Its numeric neighbours are edit1
   * and edit3.
   */
  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final EditText edit6;

  @NonNull
  public final EditText edit7;

  @NonNull
  public final EditText edit8;

  @NonNull
  public final EditText edit9;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView gnaam;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final RelativeLayout layout122;

  /**
   * A NestedScrollView, so whatever it wraps can scroll vertically, including inside another
   * scrolling parent.
   */
  @NonNull
  public final NestedScrollView layout123;

  @NonNull
  public final TextView namee;

  @NonNull
  public final LinearLayout newlayouts;

  @NonNull
  public final AppCompatButton openButton;

  /**
   * FrameLayout that the layout uses as a container. It is looked up under open_button_container
   * and bound separately from openButton.
   */
  @NonNull
  public final FrameLayout openButtonContainer;

  /**
   * Bound from parent_layout; parentLayout1 below comes from parent_layout1. The two are distinct
   * views despite the similar names.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout parentLayout1;

  @NonNull
  public final TextView points;

  /**
   * Despite its name this is a RelativeLayout, not a ProgressBar. Showing or hiding it means
   * toggling its visibility.
   */
  @NonNull
  public final RelativeLayout progress;

  /**
   * The binding sets no adapter or listener on this Spinner. Its entries and selection handling
   * must be supplied by the code that uses the binding.
   */
  @NonNull
  public final Spinner spinner1;

  /**
   * First of 20 TextViews named text0 to text19. They follow the same alphabetical ordering as the
   * edit fields, so text10 sits between text1 and text11.
   */
  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final TextView text18;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * The only field whose ID uses camelCase in the layout itself (textViewMessage). It is bound
   * under that exact ID.
   */
  @NonNull
  public final TextView textViewMessage;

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

  @NonNull
  public final TextView walletpresent;

  /**
   * Last field alphabetically and the last view bind looks up. A missing yyyyyy is reported only
   * after all other lookups succeed.
   */
  @NonNull
  public final AppCompatButton yyyyyy;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   * Parameters arrive in the same alphabetical order as the fields. bind must pass its found views
   * in exactly this sequence, because many neighbouring parameters share a type and a swap would
   * compile silently.
   */
  private ActivityRedjodiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addbutton, @NonNull TextView after, @NonNull ImageView back,
      @NonNull CardView bbb1, @NonNull TextView bid, @NonNull CardView buttonOk,
      @NonNull RelativeLayout clear, @NonNull AppCompatButton closeButton, @NonNull EditText date,
      @NonNull RelativeLayout deleteall, @NonNull EditText edit0, @NonNull EditText edit1,
      @NonNull EditText edit10, @NonNull EditText edit11, @NonNull EditText edit12,
      @NonNull EditText edit13, @NonNull EditText edit14, @NonNull EditText edit15,
      @NonNull EditText edit16, @NonNull EditText edit17, @NonNull EditText edit18,
      @NonNull EditText edit19, @NonNull EditText edit2, @NonNull EditText edit3,
      @NonNull EditText edit4, @NonNull EditText edit5, @NonNull EditText edit6,
      @NonNull EditText edit7, @NonNull EditText edit8, @NonNull EditText edit9,
      @NonNull LinearLayout footer, @NonNull TextView gnaam, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout11,
      @NonNull RelativeLayout layout122, @NonNull NestedScrollView layout123,
      @NonNull TextView namee, @NonNull LinearLayout newlayouts,
      @NonNull AppCompatButton openButton, @NonNull FrameLayout openButtonContainer,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout parentLayout1,
      @NonNull TextView points, @NonNull RelativeLayout progress, @NonNull Spinner spinner1,
      @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text10,
      @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text13,
      @NonNull TextView text14, @NonNull TextView text15, @NonNull TextView text16,
      @NonNull TextView text17, @NonNull TextView text18, @NonNull TextView text19,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TextView text9, @NonNull TextView textViewMessage,
      @NonNull TextView timer1, @NonNull TextView timer2, @NonNull TextView totalbid,
      @NonNull TextView totalpoint, @NonNull RelativeLayout visible1, @NonNull TextView wallet,
      @NonNull TextView walletpresent, @NonNull AppCompatButton yyyyyy) {
    // The root is kept privately and exposed only through getRoot. The remaining assignments copy
    // each argument into the same-named public field.
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.after = after;
    this.back = back;
    this.bbb1 = bbb1;
    this.bid = bid;
    this.buttonOk = buttonOk;
    this.clear = clear;
    this.closeButton = closeButton;
    this.date = date;
    this.deleteall = deleteall;
    this.edit0 = edit0;
    this.edit1 = edit1;
    this.edit10 = edit10;
    this.edit11 = edit11;
    this.edit12 = edit12;
    this.edit13 = edit13;
    this.edit14 = edit14;
    this.edit15 = edit15;
    this.edit16 = edit16;
    this.edit17 = edit17;
    this.edit18 = edit18;
    this.edit19 = edit19;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.edit8 = edit8;
    this.edit9 = edit9;
    this.footer = footer;
    this.gnaam = gnaam;
    this.imageView = imageView;
    this.layout = layout;
    this.layout11 = layout11;
    this.layout122 = layout122;
    this.layout123 = layout123;
    this.namee = namee;
    this.newlayouts = newlayouts;
    this.openButton = openButton;
    this.openButtonContainer = openButtonContainer;
    this.parentLayout = parentLayout;
    this.parentLayout1 = parentLayout1;
    this.points = points;
    this.progress = progress;
    this.spinner1 = spinner1;
    this.text0 = text0;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textViewMessage = textViewMessage;
    this.timer1 = timer1;
    this.timer2 = timer2;
    this.totalbid = totalbid;
    this.totalpoint = totalpoint;
    this.visible1 = visible1;
    this.wallet = wallet;
    this.walletpresent = walletpresent;
    this.yyyyyy = yyyyyy;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast. This is the view an activity passes to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater therefore ignores the root
   * element's layout_ attributes, since there is no parent to generate layout parameters from.
   * This suits an activity, which hands the root to setContentView.
   */
  @NonNull
  public static ActivityRedjodiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With a null parent and
   * attachToParent true, the addView call dereferences null and throws.
   */
  @NonNull
  public static ActivityRedjodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view. The parent is still supplied so the root's layout parameters
    // are built for that parent type.
    View root = inflater.inflate(R.layout.activity_redjodi, parent, false);
    if (attachToParent) {
      // Attaches after inflation using the layout parameters the inflater already generated from
      // parent. The result matches an attached inflate while keeping the returned view the layout
      // root.
      parent.addView(root);
    }
    // Binding runs after any attach, so a lookup failure in bind throws while the root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * rootView must be the root of the activity_redjodi layout or a view with the same IDs beneath
   * it. Each ID is searched for under this view, and the view itself is later cast to
   * RelativeLayout.
   */
  @NonNull
  public static ActivityRedjodiBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the block and its ID is reported.
    int id;
    // Labeled block used as a single exit for failures. A break skips the final return and lands
    // on the throw below, with id still holding the ID whose lookup returned null. Trace: if
    // addbutton is found but after is not, id equals R.id.after at the break, and the message
    // names the after ID.
    missingId: {
      // id is assigned before each lookup rather than after, so that at any break it identifies
      // the view that was just not found.
      id = R.id.addbutton;
      // The generic findChildViewById infers the target type from the local variable. A view of
      // another class under this ID fails with a ClassCastException here, not with the
      // missing-view message.
      AppCompatButton addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
        break missingId;
      }

      id = R.id.after;
      TextView after = ViewBindings.findChildViewById(rootView, id);
      if (after == null) {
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

      id = R.id.buttonOk;
      CardView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.clear;
      RelativeLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // Looked up by the snake_case ID close_button. Renaming the ID in the layout changes both
      // this lookup and the generated field name.
      id = R.id.close_button;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleteall;
      RelativeLayout deleteall = ViewBindings.findChildViewById(rootView, id);
      if (deleteall == null) {
        break missingId;
      }

      // Lookups run in field order, so a missing edit10 is reported before a missing edit2 even
      // though 2 is numerically smaller.
      id = R.id.edit0;
      EditText edit0 = ViewBindings.findChildViewById(rootView, id);
      if (edit0 == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit10;
      EditText edit10 = ViewBindings.findChildViewById(rootView, id);
      if (edit10 == null) {
        break missingId;
      }

      id = R.id.edit11;
      EditText edit11 = ViewBindings.findChildViewById(rootView, id);
      if (edit11 == null) {
        break missingId;
      }

      id = R.id.edit12;
      EditText edit12 = ViewBindings.findChildViewById(rootView, id);
      if (edit12 == null) {
        break missingId;
      }

      id = R.id.edit13;
      EditText edit13 = ViewBindings.findChildViewById(rootView, id);
      if (edit13 == null) {
        break missingId;
      }

      id = R.id.edit14;
      EditText edit14 = ViewBindings.findChildViewById(rootView, id);
      if (edit14 == null) {
        break missingId;
      }

      id = R.id.edit15;
      EditText edit15 = ViewBindings.findChildViewById(rootView, id);
      if (edit15 == null) {
        break missingId;
      }

      id = R.id.edit16;
      EditText edit16 = ViewBindings.findChildViewById(rootView, id);
      if (edit16 == null) {
        break missingId;
      }

      id = R.id.edit17;
      EditText edit17 = ViewBindings.findChildViewById(rootView, id);
      if (edit17 == null) {
        break missingId;
      }

      id = R.id.edit18;
      EditText edit18 = ViewBindings.findChildViewById(rootView, id);
      if (edit18 == null) {
        break missingId;
      }

      id = R.id.edit19;
      EditText edit19 = ViewBindings.findChildViewById(rootView, id);
      if (edit19 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, id);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.edit7;
      EditText edit7 = ViewBindings.findChildViewById(rootView, id);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.edit8;
      EditText edit8 = ViewBindings.findChildViewById(rootView, id);
      if (edit8 == null) {
        break missingId;
      }

      id = R.id.edit9;
      EditText edit9 = ViewBindings.findChildViewById(rootView, id);
      if (edit9 == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout11;
      LinearLayout layout11 = ViewBindings.findChildViewById(rootView, id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.layout122;
      RelativeLayout layout122 = ViewBindings.findChildViewById(rootView, id);
      if (layout122 == null) {
        break missingId;
      }

      id = R.id.layout123;
      NestedScrollView layout123 = ViewBindings.findChildViewById(rootView, id);
      if (layout123 == null) {
        break missingId;
      }

      id = R.id.namee;
      TextView namee = ViewBindings.findChildViewById(rootView, id);
      if (namee == null) {
        break missingId;
      }

      id = R.id.newlayouts;
      LinearLayout newlayouts = ViewBindings.findChildViewById(rootView, id);
      if (newlayouts == null) {
        break missingId;
      }

      // The open_button ID maps to openButton. Its container, open_button_container, is looked up
      // next as a separate FrameLayout.
      id = R.id.open_button;
      AppCompatButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.open_button_container;
      FrameLayout openButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (openButtonContainer == null) {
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

      // The lookup expects a RelativeLayout under this ID. Replacing it in XML with a progress
      // widget of another class needs the field type changed to match.
      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Only presence and type are checked here. Nothing about the Spinner's items is validated at
      // bind time.
      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text13;
      TextView text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text14;
      TextView text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      id = R.id.text15;
      TextView text15 = ViewBindings.findChildViewById(rootView, id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.text16;
      TextView text16 = ViewBindings.findChildViewById(rootView, id);
      if (text16 == null) {
        break missingId;
      }

      id = R.id.text17;
      TextView text17 = ViewBindings.findChildViewById(rootView, id);
      if (text17 == null) {
        break missingId;
      }

      id = R.id.text18;
      TextView text18 = ViewBindings.findChildViewById(rootView, id);
      if (text18 == null) {
        break missingId;
      }

      id = R.id.text19;
      TextView text19 = ViewBindings.findChildViewById(rootView, id);
      if (text19 == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // Checked near the end, so if several views are missing only the first in this alphabetical
      // sequence is reported. Others surface one by one on later runs after each is fixed.
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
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

      id = R.id.walletpresent;
      TextView walletpresent = ViewBindings.findChildViewById(rootView, id);
      if (walletpresent == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all 75 child views were found with matching
      // types.
      id = R.id.yyyyyy;
      AppCompatButton yyyyyy = ViewBindings.findChildViewById(rootView, id);
      if (yyyyyy == null) {
        break missingId;
      }

      // Casting rootView here is the last point of failure. A root that is not a RelativeLayout
      // throws ClassCastException even though every child was found. Argument order mirrors the
      // constructor's parameter list exactly.
      return new ActivityRedjodiBinding((RelativeLayout) rootView, addbutton, after, back, bbb1, bid,
          buttonOk, clear, closeButton, date, deleteall, edit0, edit1, edit10, edit11, edit12,
          edit13, edit14, edit15, edit16, edit17, edit18, edit19, edit2, edit3, edit4, edit5, edit6,
          edit7, edit8, edit9, footer, gnaam, imageView, layout, layout11, layout122, layout123,
          namee, newlayouts, openButton, openButtonContainer, parentLayout, parentLayout1, points,
          progress, spinner1, text0, text1, text10, text11, text12, text13, text14, text15, text16,
          text17, text18, text19, text2, text3, text4, text5, text6, text7, text8, text9,
          textViewMessage, timer1, timer2, totalbid, totalpoint, visible1, wallet, walletpresent,
          yyyyyy);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, for example an entry of id/after. The error then names the layout
    // ID rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Callers that catch by exception
    // type must catch that class; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
