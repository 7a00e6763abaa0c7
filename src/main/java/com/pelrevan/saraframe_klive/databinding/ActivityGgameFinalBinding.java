/*
 * Binds the ten child views of activity_ggame_final, among them text input layouts, their edit
 * fields and a submit button, plus the RelativeLayout root, to final typed fields. inflate creates
 * the layout and passes its root to bind, which checks each id in a fixed order and throws, naming
 * the first one that is absent.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrevan.saraframe_klive.R;

public final class ActivityGgameFinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityname;

  /**
   * amount and amountbox are looked up separately, and bind does not check that this edit field
   * sits inside that TextInputLayout; each only has to exist somewhere under the root.
   */
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final TextInputLayout amountbox;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final MaterialAutoCompleteTextView digit;

  @NonNull
  public final TextInputLayout digitbox;

  @NonNull
  public final TextInputLayout namebox;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGgameFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityname, @NonNull TextInputEditText amount,
      @NonNull TextInputLayout amountbox, @NonNull ImageView back, @NonNull TextInputEditText date,
      @NonNull MaterialAutoCompleteTextView digit, @NonNull TextInputLayout digitbox,
      @NonNull TextInputLayout namebox, @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityname = activityname;
    this.amount = amount;
    this.amountbox = amountbox;
    this.back = back;
    this.date = date;
    this.digit = digit;
    this.digitbox = digitbox;
    this.namebox = namebox;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGgameFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGgameFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent serves only to build layout params. Attaching by
    // hand keeps bind receiving the layout root, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ggame_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGgameFinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing view. Example: if
    // date is missing, activityname, amount, amountbox and back have passed, id is R.id.date, and
    // digit onward are never checked.
    missingId: {
      id = R.id.activityname;
      TextView activityname = ViewBindings.findChildViewById(rootView, id);
      if (activityname == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountbox;
      TextInputLayout amountbox = ViewBindings.findChildViewById(rootView, id);
      if (amountbox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextInputEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.digit;
      // The typed local casts the lookup result, so a view with this id that is not a
      // MaterialAutoCompleteTextView throws ClassCastException here instead of reporting a missing
      // id.
      MaterialAutoCompleteTextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.digitbox;
      TextInputLayout digitbox = ViewBindings.findChildViewById(rootView, id);
      if (digitbox == null) {
        break missingId;
      }

      id = R.id.namebox;
      TextInputLayout namebox = ViewBindings.findChildViewById(rootView, id);
      if (namebox == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned non-null; the RelativeLayout cast of the root is
      // checked last.
      return new ActivityGgameFinalBinding((RelativeLayout) rootView, activityname, amount,
          amountbox, back, date, digit, digitbox, namebox, submit, toolbar);
    }
    // Only the first missing view in lookup order is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
