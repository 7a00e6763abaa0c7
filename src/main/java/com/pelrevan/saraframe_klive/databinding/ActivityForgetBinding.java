/*
 * Holds typed, non-null references to the root RelativeLayout of R.layout.activity_forget and to
 * 22 views inside it, so callers read fields instead of searching by id. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. bind looks up every child
 * by id and throws before construction if any is absent, so an instance never has an empty field.
 * getRoot hands back the same view bind received, for use as a screen's content or a container's
 * child.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelrevan.saraframe_klive.R;

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its type is RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backlog;

  @NonNull
  public final RelativeLayout cardLogin;

  @NonNull
  public final RelativeLayout cardLogin1;

  @NonNull
  public final TextInputEditText cpassword;

  @NonNull
  public final CardView ioii;

  @NonNull
  public final CardView ioiii;

  @NonNull
  public final ImageView logoss;

  @NonNull
  public final TextInputEditText npassword;

  @NonNull
  public final RelativeLayout oloo;

  @NonNull
  public final RelativeLayout olooo;

  @NonNull
  public final ImageView ooooo;

  @NonNull
  public final TextInputEditText otpNum;

  @NonNull
  public final LinearLayout part2;

  @NonNull
  public final LinearLayout part22;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextInputEditText registernumber;

  @NonNull
  public final AppCompatButton sendnumber;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textt;

  @NonNull
  public final TextView textt123;

  @NonNull
  public final AppCompatButton verifynumber;

  @NonNull
  public final TextView whatsapp;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null. The constructor only stores the arguments and does no lookups.
   */
  private ActivityForgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView backlog,
      @NonNull RelativeLayout cardLogin, @NonNull RelativeLayout cardLogin1,
      @NonNull TextInputEditText cpassword, @NonNull CardView ioii, @NonNull CardView ioiii,
      @NonNull ImageView logoss, @NonNull TextInputEditText npassword, @NonNull RelativeLayout oloo,
      @NonNull RelativeLayout olooo, @NonNull ImageView ooooo,
      @NonNull TextInputEditText otpNum, @NonNull LinearLayout part2, @NonNull LinearLayout part22,
      @NonNull RelativeLayout progress, @NonNull TextInputEditText registernumber,
      @NonNull AppCompatButton sendnumber, @NonNull TextView text, @NonNull TextView textt,
      @NonNull TextView textt123, @NonNull AppCompatButton verifynumber, @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.backlog = backlog;
    this.cardLogin = cardLogin;
    this.cardLogin1 = cardLogin1;
    this.cpassword = cpassword;
    this.ioii = ioii;
    this.ioiii = ioiii;
    this.logoss = logoss;
    this.npassword = npassword;
    this.oloo = oloo;
    this.olooo = olooo;
    this.ooooo = ooooo;
    this.otpNum = otpNum;
    this.part2 = part2;
    this.part22 = part22;
    this.progress = progress;
    this.registernumber = registernumber;
    this.sendnumber = sendnumber;
    this.text = text;
    this.textt = textt;
    this.textt123 = textt123;
    this.verifynumber = verifynumber;
    this.whatsapp = whatsapp;
  }

  /**
   * Returns exactly the view passed to bind. The RelativeLayout return type narrows ViewBinding's
   * View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, LayoutInflater returns the parent
    // rather than the layout's root, and bind needs the layout's own root to search children and
    // cast to RelativeLayout. A non-null parent still supplies layout params, and addView below
    // attaches the view afterwards.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with all 22 views or throws NullPointerException naming the first
   * absent id, never a partly filled binding. rootView must be this layout's RelativeLayout root.
   * Any other root fails either one of the lookups or the cast at the end.
   */
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. Lookups run in field order and stop at the first miss. For example, if backlog
    // is found but card_login is not, id stays R.id.card_login and the remaining views are never
    // searched.
    missingId: {
      id = R.id.backlog;
      TextView backlog = ViewBindings.findChildViewById(rootView, id);
      if (backlog == null) {
        break missingId;
      }

      id = R.id.card_login;
      RelativeLayout cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.card_login1;
      RelativeLayout cardLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin1 == null) {
        break missingId;
      }

      id = R.id.cpassword;
      TextInputEditText cpassword = ViewBindings.findChildViewById(rootView, id);
      if (cpassword == null) {
        break missingId;
      }

      id = R.id.ioii;
      CardView ioii = ViewBindings.findChildViewById(rootView, id);
      if (ioii == null) {
        break missingId;
      }

      id = R.id.ioiii;
      CardView ioiii = ViewBindings.findChildViewById(rootView, id);
      if (ioiii == null) {
        break missingId;
      }

      id = R.id.logoss;
      ImageView logoss = ViewBindings.findChildViewById(rootView, id);
      if (logoss == null) {
        break missingId;
      }

      id = R.id.npassword;
      TextInputEditText npassword = ViewBindings.findChildViewById(rootView, id);
      if (npassword == null) {
        break missingId;
      }

      id = R.id.oloo;
      RelativeLayout oloo = ViewBindings.findChildViewById(rootView, id);
      if (oloo == null) {
        break missingId;
      }

      id = R.id.olooo;
      RelativeLayout olooo = ViewBindings.findChildViewById(rootView, id);
      if (olooo == null) {
        break missingId;
      }

      id = R.id.ooooo;
      ImageView ooooo = ViewBindings.findChildViewById(rootView, id);
      if (ooooo == null) {
        break missingId;
      }

      id = R.id.otp_num;
      TextInputEditText otpNum = ViewBindings.findChildViewById(rootView, id);
      if (otpNum == null) {
        break missingId;
      }

      id = R.id.part2;
      LinearLayout part2 = ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.part22;
      LinearLayout part22 = ViewBindings.findChildViewById(rootView, id);
      if (part22 == null) {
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

      id = R.id.sendnumber;
      AppCompatButton sendnumber = ViewBindings.findChildViewById(rootView, id);
      if (sendnumber == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textt;
      TextView textt = ViewBindings.findChildViewById(rootView, id);
      if (textt == null) {
        break missingId;
      }

      id = R.id.textt123;
      TextView textt123 = ViewBindings.findChildViewById(rootView, id);
      if (textt123 == null) {
        break missingId;
      }

      id = R.id.verifynumber;
      AppCompatButton verifynumber = ViewBindings.findChildViewById(rootView, id);
      if (verifynumber == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view. The cast throws ClassCastException if
      // the root is some other view type.
      return new ActivityForgetBinding((RelativeLayout) rootView, backlog, cardLogin, cardLogin1,
          cpassword, ioii, ioiii, logoss, npassword, oloo, olooo, ooooo, otpNum,
          part2, part22, progress, registernumber, sendnumber, text, textt, textt123, verifynumber,
          whatsapp);
    }
    // getResourceName turns the integer id into package:type/name form, so the message reads like
    // com.pelrevan.saraframe_klive:id/card_login rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
