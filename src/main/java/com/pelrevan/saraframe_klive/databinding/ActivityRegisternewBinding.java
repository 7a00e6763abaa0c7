/*
 * Binds the activity_registernew layout, the largest here, to 27 typed view fields under a
 * RelativeLayout root. inflate produces the view tree and hands the root to bind. bind looks each
 * id up in the order the fields are declared and leaves the labelled block at the first null;
 * otherwise it passes all 27 views to the private constructor in that same order. A binding is
 * built whole or not at all: a missing id raises a NullPointerException naming it, and a view of
 * the wrong class raises ClassCastException.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrevan.saraframe_klive.R;

public final class ActivityRegisternewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backlog;

  @NonNull
  public final ImageView cancell;

  /**
   * Input fields use two classes: email, name, number, password and refer are plain EditText,
   * while registernumber is a TextInputEditText, a subclass of EditText from the Material library.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final AppCompatButton gologinn;

  @NonNull
  public final TextView helptext;

  /**
   * Five fields are CardView: imp2, ioii, logocard, rrr and whatsapp. Because they are typed as
   * CardView, card-specific setters such as setCardBackgroundColor are available without a cast.
   */
  @NonNull
  public final CardView imp2;

  @NonNull
  public final CardView ioii;

  @NonNull
  public final RelativeLayout layoutrell;

  @NonNull
  public final CardView logocard;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  @NonNull
  public final RelativeLayout oloo;

  @NonNull
  public final TextView onee;

  @NonNull
  public final TextView onee2;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final EditText refer;

  @NonNull
  public final TextView register2;

  @NonNull
  public final TextInputEditText registernumber;

  @NonNull
  public final CardView rrr;

  /**
   * sendnumber is a plain Button and gologinn an AppCompatButton, which extends Button, so both
   * accept the same click listener calls.
   */
  @NonNull
  public final Button sendnumber;

  @NonNull
  public final TextView signuptxt;

  @NonNull
  public final TextView textregister;

  @NonNull
  public final CardView whatsapp;

  @NonNull
  public final TextInputLayout xxx;

  @NonNull
  public final TextView zz;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbours share a type,
   * such as name and number both being EditText, so swapping two of them would still compile and
   * would mix up the fields.
   */
  private ActivityRegisternewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backlog, @NonNull ImageView cancell, @NonNull EditText email,
      @NonNull RelativeLayout first, @NonNull AppCompatButton gologinn, @NonNull TextView helptext,
      @NonNull CardView imp2, @NonNull CardView ioii, @NonNull RelativeLayout layoutrell,
      @NonNull CardView logocard, @NonNull EditText name, @NonNull EditText number,
      @NonNull RelativeLayout oloo, @NonNull TextView onee, @NonNull TextView onee2,
      @NonNull EditText password, @NonNull RelativeLayout progress, @NonNull EditText refer,
      @NonNull TextView register2, @NonNull TextInputEditText registernumber,
      @NonNull CardView rrr, @NonNull Button sendnumber, @NonNull TextView signuptxt,
      @NonNull TextView textregister, @NonNull CardView whatsapp, @NonNull TextInputLayout xxx,
      @NonNull TextView zz) {
    this.rootView = rootView;
    this.backlog = backlog;
    this.cancell = cancell;
    this.email = email;
    this.first = first;
    this.gologinn = gologinn;
    this.helptext = helptext;
    this.imp2 = imp2;
    this.ioii = ioii;
    this.layoutrell = layoutrell;
    this.logocard = logocard;
    this.name = name;
    this.number = number;
    this.oloo = oloo;
    this.onee = onee;
    this.onee2 = onee2;
    this.password = password;
    this.progress = progress;
    this.refer = refer;
    this.register2 = register2;
    this.registernumber = registernumber;
    this.rrr = rrr;
    this.sendnumber = sendnumber;
    this.signuptxt = signuptxt;
    this.textregister = textregister;
    this.whatsapp = whatsapp;
    this.xxx = xxx;
    this.zz = zz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisternewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are left without LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisternewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is always the new root, which bind needs;
    // the parent argument still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_registernew, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisternewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All 27 checks lead to one exit: the first null breaks out of this block past the return, and
    // the code after it reports the id last assigned. For example, if every view through
    // layoutrell exists but logocard does not, id holds R.id.logocard and later views such as name
    // are never looked up.
    missingId: {
      id = R.id.backlog;
      RelativeLayout backlog = ViewBindings.findChildViewById(rootView, id);
      if (backlog == null) {
        break missingId;
      }

      id = R.id.cancell;
      ImageView cancell = ViewBindings.findChildViewById(rootView, id);
      if (cancell == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.gologinn;
      AppCompatButton gologinn = ViewBindings.findChildViewById(rootView, id);
      if (gologinn == null) {
        break missingId;
      }

      id = R.id.helptext;
      TextView helptext = ViewBindings.findChildViewById(rootView, id);
      if (helptext == null) {
        break missingId;
      }

      id = R.id.imp2;
      CardView imp2 = ViewBindings.findChildViewById(rootView, id);
      if (imp2 == null) {
        break missingId;
      }

      id = R.id.ioii;
      CardView ioii = ViewBindings.findChildViewById(rootView, id);
      if (ioii == null) {
        break missingId;
      }

      id = R.id.layoutrell;
      RelativeLayout layoutrell = ViewBindings.findChildViewById(rootView, id);
      if (layoutrell == null) {
        break missingId;
      }

      id = R.id.logocard;
      CardView logocard = ViewBindings.findChildViewById(rootView, id);
      if (logocard == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.oloo;
      RelativeLayout oloo = ViewBindings.findChildViewById(rootView, id);
      if (oloo == null) {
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

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // R.id.progress is also used by the other bindings here; the lookup searches only under
      // rootView, so it finds this layout's view.
      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refer;
      EditText refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.register2;
      TextView register2 = ViewBindings.findChildViewById(rootView, id);
      if (register2 == null) {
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

      id = R.id.sendnumber;
      Button sendnumber = ViewBindings.findChildViewById(rootView, id);
      if (sendnumber == null) {
        break missingId;
      }

      id = R.id.signuptxt;
      TextView signuptxt = ViewBindings.findChildViewById(rootView, id);
      if (signuptxt == null) {
        break missingId;
      }

      id = R.id.textregister;
      TextView textregister = ViewBindings.findChildViewById(rootView, id);
      if (textregister == null) {
        break missingId;
      }

      // whatsapp here is a CardView; the activity_register binding uses a different id,
      // whatsapp_icon, for an ImageView.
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

      // Arguments follow the constructor's parameter order. rootView is cast here, so a root that
      // is not a RelativeLayout fails with ClassCastException only after all 27 lookups have
      // succeeded.
      return new ActivityRegisternewBinding((RelativeLayout) rootView, backlog, cancell, email,
          first, gologinn, helptext, imp2, ioii, layoutrell, logocard, name, number, oloo, onee,
          onee2, password, progress, refer, register2, registernumber, rrr, sendnumber, signuptxt,
          textregister, whatsapp, xxx, zz);
    }
    // Resolves the numeric id to its resource name so the message identifies the view; this path
    // never returns a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
