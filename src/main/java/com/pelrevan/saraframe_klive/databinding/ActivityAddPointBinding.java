/*
 * Maps each view of the activity_add_point layout onto a typed public field, so callers do not
 * have to look views up by id themselves. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up all 37 child views by id in a fixed order and fails on the first one it cannot
 * find, so a returned instance has every field set. Fields are final and written once in the
 * private constructor, and getRoot hands back the RelativeLayout that contains them.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

/**
 * Holds only view references, each set once and never reassigned, so an instance stays tied to the
 * one hierarchy that was passed to bind.
 */
public final class ActivityAddPointBinding implements ViewBinding {
  /**
   * The top of the inflated layout; bind casts the view it receives to this type, so the layout's
   * root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aaa12;

  @NonNull
  public final TextView addtext;

  @NonNull
  public final EditText amount;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout button1;

  @NonNull
  public final CardView button2;

  @NonNull
  public final LinearLayout extra;

  @NonNull
  public final LinearLayout extra2;

  @NonNull
  public final LinearLayout extra3;

  @NonNull
  public final LinearLayout googlepay;

  @NonNull
  public final TextView helpp;

  @NonNull
  public final TextView maxtext;

  @NonNull
  public final TextView minitext;

  @NonNull
  public final TextView mtext;

  @NonNull
  public final CardView mtextdiv;

  @NonNull
  public final TextView mtextt;

  @NonNull
  public final TextView mtexttt;

  @NonNull
  public final LinearLayout navi;

  @NonNull
  public final RadioButton pay1;

  @NonNull
  public final RadioButton pay2;

  @NonNull
  public final RadioButton pay3;

  @NonNull
  public final TextView payment1;

  @NonNull
  public final TextView payment2;

  @NonNull
  public final TextView payment3;

  @NonNull
  public final TextView payment4;

  @NonNull
  public final TextView payment5;

  @NonNull
  public final TextView payment6;

  @NonNull
  public final LinearLayout paytm;

  @NonNull
  public final RadioButton payy1;

  @NonNull
  public final RadioButton payy2;

  @NonNull
  public final LinearLayout phonepe;

  @NonNull
  public final TextView pointss;

  @NonNull
  public final RadioGroup rahul;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout whatsapp;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityAddPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aaa12,
      @NonNull TextView addtext, @NonNull EditText amount, @NonNull RelativeLayout back,
      @NonNull RelativeLayout button1, @NonNull CardView button2, @NonNull LinearLayout extra,
      @NonNull LinearLayout extra2, @NonNull LinearLayout extra3, @NonNull LinearLayout googlepay,
      @NonNull TextView helpp, @NonNull TextView maxtext, @NonNull TextView minitext,
      @NonNull TextView mtext, @NonNull CardView mtextdiv, @NonNull TextView mtextt,
      @NonNull TextView mtexttt, @NonNull LinearLayout navi, @NonNull RadioButton pay1,
      @NonNull RadioButton pay2, @NonNull RadioButton pay3, @NonNull TextView payment1,
      @NonNull TextView payment2, @NonNull TextView payment3, @NonNull TextView payment4,
      @NonNull TextView payment5, @NonNull TextView payment6, @NonNull LinearLayout paytm,
      @NonNull RadioButton payy1, @NonNull RadioButton payy2, @NonNull LinearLayout phonepe,
      @NonNull TextView pointss, @NonNull RadioGroup rahul, @NonNull AppCompatButton submit,
      @NonNull Toolbar toolbar, @NonNull WebView webview, @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.aaa12 = aaa12;
    this.addtext = addtext;
    this.amount = amount;
    this.back = back;
    this.button1 = button1;
    this.button2 = button2;
    this.extra = extra;
    this.extra2 = extra2;
    this.extra3 = extra3;
    this.googlepay = googlepay;
    this.helpp = helpp;
    this.maxtext = maxtext;
    this.minitext = minitext;
    this.mtext = mtext;
    this.mtextdiv = mtextdiv;
    this.mtextt = mtextt;
    this.mtexttt = mtexttt;
    this.navi = navi;
    this.pay1 = pay1;
    this.pay2 = pay2;
    this.pay3 = pay3;
    this.payment1 = payment1;
    this.payment2 = payment2;
    this.payment3 = payment3;
    this.payment4 = payment4;
    this.payment5 = payment5;
    this.payment6 = payment6;
    this.paytm = paytm;
    this.payy1 = payy1;
    this.payy2 = payy2;
    this.phonepe = phonepe;
    this.pointss = pointss;
    this.rahul = rahul;
    this.submit = submit;
    this.toolbar = toolbar;
    this.webview = webview;
    this.whatsapp = whatsapp;
  }

  /**
   * Returns the same object bind received as its root, not a child found by id.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; the three-argument form takes a parent when one is known.
   */
  @NonNull
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attaching is never done here: with
    // attach set, inflate would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_add_point, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both cases the inflated root, not the parent, is what reaches bind.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id and returns a binding holding all 37 views,
   * or throws naming the first id it could not find.
   */
  @NonNull
  public static ActivityAddPointBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error lines below,
    // while id still holds the id that was being searched for.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that failed.
      id = R.id.aaa12;
      // The result type is taken from the local variable; if the layout holds a different widget
      // type under this id, the call fails with a ClassCastException rather than the missing-view
      // error.
      ImageView aaa12 = ViewBindings.findChildViewById(rootView, id);
      if (aaa12 == null) {
        break missingId;
      }

      id = R.id.addtext;
      TextView addtext = ViewBindings.findChildViewById(rootView, id);
      if (addtext == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button1;
      RelativeLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      CardView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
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

      id = R.id.extra3;
      LinearLayout extra3 = ViewBindings.findChildViewById(rootView, id);
      if (extra3 == null) {
        break missingId;
      }

      id = R.id.googlepay;
      LinearLayout googlepay = ViewBindings.findChildViewById(rootView, id);
      if (googlepay == null) {
        break missingId;
      }

      id = R.id.helpp;
      TextView helpp = ViewBindings.findChildViewById(rootView, id);
      if (helpp == null) {
        break missingId;
      }

      id = R.id.maxtext;
      TextView maxtext = ViewBindings.findChildViewById(rootView, id);
      if (maxtext == null) {
        break missingId;
      }

      id = R.id.minitext;
      TextView minitext = ViewBindings.findChildViewById(rootView, id);
      if (minitext == null) {
        break missingId;
      }

      id = R.id.mtext;
      TextView mtext = ViewBindings.findChildViewById(rootView, id);
      if (mtext == null) {
        break missingId;
      }

      id = R.id.mtextdiv;
      CardView mtextdiv = ViewBindings.findChildViewById(rootView, id);
      if (mtextdiv == null) {
        break missingId;
      }

      id = R.id.mtextt;
      TextView mtextt = ViewBindings.findChildViewById(rootView, id);
      if (mtextt == null) {
        break missingId;
      }

      id = R.id.mtexttt;
      TextView mtexttt = ViewBindings.findChildViewById(rootView, id);
      if (mtexttt == null) {
        break missingId;
      }

      id = R.id.navi;
      LinearLayout navi = ViewBindings.findChildViewById(rootView, id);
      if (navi == null) {
        break missingId;
      }

      // The checks run in declaration order, so when several views are missing only the earliest
      // in this sequence is reported; for example, if both pay1 and toolbar are absent, the error
      // names pay1.
      id = R.id.pay1;
      RadioButton pay1 = ViewBindings.findChildViewById(rootView, id);
      if (pay1 == null) {
        break missingId;
      }

      id = R.id.pay2;
      RadioButton pay2 = ViewBindings.findChildViewById(rootView, id);
      if (pay2 == null) {
        break missingId;
      }

      id = R.id.pay3;
      RadioButton pay3 = ViewBindings.findChildViewById(rootView, id);
      if (pay3 == null) {
        break missingId;
      }

      id = R.id.payment1;
      TextView payment1 = ViewBindings.findChildViewById(rootView, id);
      if (payment1 == null) {
        break missingId;
      }

      id = R.id.payment2;
      TextView payment2 = ViewBindings.findChildViewById(rootView, id);
      if (payment2 == null) {
        break missingId;
      }

      id = R.id.payment3;
      TextView payment3 = ViewBindings.findChildViewById(rootView, id);
      if (payment3 == null) {
        break missingId;
      }

      id = R.id.payment4;
      TextView payment4 = ViewBindings.findChildViewById(rootView, id);
      if (payment4 == null) {
        break missingId;
      }

      id = R.id.payment5;
      TextView payment5 = ViewBindings.findChildViewById(rootView, id);
      if (payment5 == null) {
        break missingId;
      }

      id = R.id.payment6;
      TextView payment6 = ViewBindings.findChildViewById(rootView, id);
      if (payment6 == null) {
        break missingId;
      }

      id = R.id.paytm;
      LinearLayout paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.payy1;
      RadioButton payy1 = ViewBindings.findChildViewById(rootView, id);
      if (payy1 == null) {
        break missingId;
      }

      id = R.id.payy2;
      RadioButton payy2 = ViewBindings.findChildViewById(rootView, id);
      if (payy2 == null) {
        break missingId;
      }

      id = R.id.phonepe;
      LinearLayout phonepe = ViewBindings.findChildViewById(rootView, id);
      if (phonepe == null) {
        break missingId;
      }

      id = R.id.pointss;
      TextView pointss = ViewBindings.findChildViewById(rootView, id);
      if (pointss == null) {
        break missingId;
      }

      id = R.id.rahul;
      RadioGroup rahul = ViewBindings.findChildViewById(rootView, id);
      if (rahul == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 37 child views were found.
      id = R.id.whatsapp;
      LinearLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root of another type, even when
      // every id was found.
      return new ActivityAddPointBinding((RelativeLayout) rootView, aaa12, addtext, amount, back,
          button1, button2, extra, extra2, extra3, googlepay, helpp, maxtext, minitext, mtext,
          mtextdiv, mtextt, mtexttt, navi, pay1, pay2, pay3, payment1, payment2, payment3, payment4,
          payment5, payment6, paytm, payy1, payy2, phonepe, pointss, rahul, submit, toolbar,
          webview, whatsapp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the toolbar view produces a message ending in :id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
