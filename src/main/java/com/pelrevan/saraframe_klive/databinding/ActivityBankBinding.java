/*
 * Binds the nine child views of the activity_bank layout, mostly text inputs plus a submit button
 * and a toolbar, to typed public fields under a RelativeLayout root. Entry works the same way as
 * in the add-point binding: inflate hands off to bind, which resolves every id in order and either
 * returns a full binding or throws on the first missing view.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivityBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText account1;

  @NonNull
  public final EditText account2;

  @NonNull
  public final EditText accountname;

  /**
   * The add-point binding has a view under this same id, but there it is a RelativeLayout; here it
   * is an ImageView. The field type follows each layout, so code written against one binding's
   * back cannot assume the other's widget type.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView banktext;

  @NonNull
  public final EditText branchaddress;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so no field is ever null.
   */
  private ActivityBankBinding(@NonNull RelativeLayout rootView, @NonNull EditText account1,
      @NonNull EditText account2, @NonNull EditText accountname, @NonNull ImageView back,
      @NonNull TextView banktext, @NonNull EditText branchaddress, @NonNull EditText ifsc,
      @NonNull AppCompatButton submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.account1 = account1;
    this.account2 = account2;
    this.accountname = accountname;
    this.back = back;
    this.banktext = banktext;
    this.branchaddress = branchaddress;
    this.ifsc = ifsc;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is left to the check below, so the
    // view handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // Same labeled-block pattern: a break skips the return and leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.account1;
      EditText account1 = ViewBindings.findChildViewById(rootView, id);
      if (account1 == null) {
        break missingId;
      }

      id = R.id.account2;
      EditText account2 = ViewBindings.findChildViewById(rootView, id);
      if (account2 == null) {
        break missingId;
      }

      id = R.id.accountname;
      EditText accountname = ViewBindings.findChildViewById(rootView, id);
      if (accountname == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banktext;
      TextView banktext = ViewBindings.findChildViewById(rootView, id);
      if (banktext == null) {
        break missingId;
      }

      id = R.id.branchaddress;
      EditText branchaddress = ViewBindings.findChildViewById(rootView, id);
      if (branchaddress == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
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

      // The cast requires the inflated root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown even though every child was found.
      return new ActivityBankBinding((RelativeLayout) rootView, account1, account2, accountname,
          back, banktext, branchaddress, ifsc, submit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in :id/ifsc when that input is
    // absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
