/*
 * Holds typed references to the views of the activity_login layout, so callers read fields instead
 * of looking views up by id. Both inflate overloads end in bind, which finds every required child
 * under the root view. Only bind calls the private constructor, so an instance exists only once
 * all twenty-one children were found. The fields are final and set once, so a binding keeps
 * pointing at the same view objects for as long as it is held, and getRoot returns the outer
 * RelativeLayout that contains them all.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrevan.saraframe_klive.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated layout itself rather than one of its children; it is exposed only through getRoot
   * and is typed RelativeLayout because bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is a child found by its id in bind; none is ever null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final RelativeLayout backlog;

  @NonNull
  public final ImageView cancell;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final TextView forgetButton;

  @NonNull
  public final TextView helptext;

  @NonNull
  public final CardView impcard;

  @NonNull
  public final TextView login2;

  @NonNull
  public final TextView logintext;

  @NonNull
  public final EditText numInput;

  @NonNull
  public final EditText numInput2;

  @NonNull
  public final TextView onee;

  @NonNull
  public final TextView onee2;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextInputEditText registernumber;

  @NonNull
  public final CardView rrr;

  @NonNull
  public final Button sendOtpBtn;

  @NonNull
  public final Button sendnumber;

  @NonNull
  public final TextView signintxt;

  @NonNull
  public final CardView whatsapp;

  @NonNull
  public final TextInputLayout xxx;

  @NonNull
  public final TextView zz;

  /**
   * Parameter order follows the lookup order in bind and must match the new call there exactly;
   * several parameters share a type (two EditTexts, three RelativeLayouts, many TextViews), so a
   * swap would still compile and silently mix up views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backlog,
      @NonNull ImageView cancell, @NonNull RelativeLayout first, @NonNull TextView forgetButton,
      @NonNull TextView helptext, @NonNull CardView impcard, @NonNull TextView login2,
      @NonNull TextView logintext, @NonNull EditText numInput, @NonNull EditText numInput2,
      @NonNull TextView onee, @NonNull TextView onee2, @NonNull RelativeLayout progress,
      @NonNull TextInputEditText registernumber, @NonNull CardView rrr, @NonNull Button sendOtpBtn,
      @NonNull Button sendnumber, @NonNull TextView signintxt, @NonNull CardView whatsapp,
      @NonNull TextInputLayout xxx, @NonNull TextView zz) {
    this.rootView = rootView;
    this.backlog = backlog;
    this.cancell = cancell;
    this.first = first;
    this.forgetButton = forgetButton;
    this.helptext = helptext;
    this.impcard = impcard;
    this.login2 = login2;
    this.logintext = logintext;
    this.numInput = numInput;
    this.numInput2 = numInput2;
    this.onee = onee;
    this.onee2 = onee2;
    this.progress = progress;
    this.registernumber = registernumber;
    this.rrr = rrr;
    this.sendOtpBtn = sendOtpBtn;
    this.sendnumber = sendnumber;
    this.signintxt = signintxt;
    this.whatsapp = whatsapp;
    this.xxx = xxx;
    this.zz = zz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, which satisfies the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from
    // one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent; the
    // parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout lacking a view throws even though its root is
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.backlog;
      // The generic result is cast to the declared type on assignment, so a view whose id matches
      // but whose class differs throws ClassCastException here instead of reaching the
      // missing-view message.
      RelativeLayout backlog = ViewBindings.findChildViewById(rootView, id);
      if (backlog == null) {
        break missingId;
      }

      id = R.id.cancell;
      ImageView cancell = ViewBindings.findChildViewById(rootView, id);
      if (cancell == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.forget_button;
      TextView forgetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.helptext;
      TextView helptext = ViewBindings.findChildViewById(rootView, id);
      if (helptext == null) {
        break missingId;
      }

      id = R.id.impcard;
      CardView impcard = ViewBindings.findChildViewById(rootView, id);
      if (impcard == null) {
        break missingId;
      }

      id = R.id.login2;
      TextView login2 = ViewBindings.findChildViewById(rootView, id);
      if (login2 == null) {
        break missingId;
      }

      id = R.id.logintext;
      TextView logintext = ViewBindings.findChildViewById(rootView, id);
      if (logintext == null) {
        break missingId;
      }

      id = R.id.num_input;
      EditText numInput = ViewBindings.findChildViewById(rootView, id);
      if (numInput == null) {
        break missingId;
      }

      id = R.id.num_input2;
      EditText numInput2 = ViewBindings.findChildViewById(rootView, id);
      if (numInput2 == null) {
        break missingId;
      }

      id = R.id.onee;
      TextView onee = ViewBindings.findChildViewById(rootView, id);
      if (onee == null) {
        break missingId;
      }

      id = R.id.onee2;
      TextView onee2 = ViewBindings.findChildViewById(rootView, id);
      if (onee2 == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.registernumber;
      TextInputEditText registernumber = ViewBindings.findChildViewById(rootView, id);
      if (registernumber == null) {
        break missingId;
      }

      id = R.id.rrr;
      CardView rrr = ViewBindings.findChildViewById(rootView, id);
      if (rrr == null) {
        break missingId;
      }

      id = R.id.send_otp_btn;
      Button sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.sendnumber;
      Button sendnumber = ViewBindings.findChildViewById(rootView, id);
      if (sendnumber == null) {
        break missingId;
      }

      id = R.id.signintxt;
      TextView signintxt = ViewBindings.findChildViewById(rootView, id);
      if (signintxt == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      CardView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.xxx;
      TextInputLayout xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      id = R.id.zz;
      TextView zz = ViewBindings.findChildViewById(rootView, id);
      if (zz == null) {
        break missingId;
      }

      // The cast makes a RelativeLayout root a precondition; any other root class throws
      // ClassCastException, but only after every child lookup has succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, backlog, cancell, first,
          forgetButton, helptext, impcard, login2, logintext, numInput, numInput2, onee, onee2,
          progress, registernumber, rrr, sendOtpBtn, sendnumber, signintxt, whatsapp, xxx, zz);
    }
    // Resource names read package:type/entry, so a missing cancell is reported as "Missing
    // required view with ID: com.pelrevan.saraframe_klive:id/cancell". Lookups run top to bottom, so
    // only the first missing id is named.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what a caller sees for any incomplete layout; a layout lacking only
    // zz passes the twenty earlier checks and is reported as zz.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
