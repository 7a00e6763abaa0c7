/*
 * Resolves the views of the activity_login_old layout once and keeps them in final fields, so
 * callers use typed references instead of repeated id lookups. Either inflate overload inflates
 * the layout and hands its root to bind, and bind alone builds the object through the private
 * constructor. Because bind throws on the first absent child, every instance holds all twenty-one
 * children, including a CircleImageView, and getRoot returns the enclosing RelativeLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoginOldBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type depends on the cast in bind succeeding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null for the life of the binding, because construction happens
   * only after all lookups succeed.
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

  /**
   * Typed as CircleImageView, so the matching view in the layout must be that class or a subclass
   * of it.
   */
  @NonNull
  public final CircleImageView imag;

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
   * Arguments must arrive in the same order bind passes them; types repeat among neighbours, such
   * as numInput and numInput2 or onee and onee2, so the compiler cannot catch a reordering.
   */
  private ActivityLoginOldBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backlog, @NonNull ImageView cancell, @NonNull RelativeLayout first,
      @NonNull TextView forgetButton, @NonNull TextView helptext, @NonNull CircleImageView imag,
      @NonNull CardView impcard, @NonNull TextView login2, @NonNull TextView logintext,
      @NonNull EditText numInput, @NonNull EditText numInput2, @NonNull TextView onee,
      @NonNull TextView onee2, @NonNull RelativeLayout progress,
      @NonNull TextInputEditText registernumber, @NonNull Button sendOtpBtn,
      @NonNull Button sendnumber, @NonNull TextView signintxt, @NonNull CardView whatsapp,
      @NonNull TextInputLayout xxx, @NonNull TextView zz) {
    this.rootView = rootView;
    this.backlog = backlog;
    this.cancell = cancell;
    this.first = first;
    this.forgetButton = forgetButton;
    this.helptext = helptext;
    this.imag = imag;
    this.impcard = impcard;
    this.login2 = login2;
    this.logintext = logintext;
    this.numInput = numInput;
    this.numInput2 = numInput2;
    this.onee = onee;
    this.onee2 = onee2;
    this.progress = progress;
    this.registernumber = registernumber;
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
    // Gives the ViewBinding interface the root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityLoginOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not built against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root and not the
    // parent; the attachToParent flag is honoured manually just below.
    View root = inflater.inflate(R.layout.activity_login_old, parent, false);
    if (attachToParent) {
      // Calls addView on the given parent, which must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // The lookups happen after any attach, so a failure leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.backlog;
      // findChildViewById searches beneath rootView and returns null when no view has the id,
      // which is the case the break handles.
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

      id = R.id.imag;
      // If the view with this id is a plain ImageView rather than a CircleImageView, the
      // assignment throws ClassCastException instead of breaking out of the block.
      CircleImageView imag = ViewBindings.findChildViewById(rootView, id);
      if (imag == null) {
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

      // The cast on rootView means a root that is not a RelativeLayout fails with
      // ClassCastException, only after all twenty-one children were found.
      return new ActivityLoginOldBinding((RelativeLayout) rootView, backlog, cancell, first,
          forgetButton, helptext, imag, impcard, login2, logintext, numInput, numInput2, onee, onee2,
          progress, registernumber, sendOtpBtn, sendnumber, signintxt, whatsapp, xxx, zz);
    }
    // With two views missing, only the first in lookup order is named, for example "Missing
    // required view with ID: com.pelrevan.saraframe_klive:id/backlog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
