/*
 * Binds the wallet_data layout: a RelativeLayout root with five children, four TextViews and the
 * LinearLayout colorrr. inflate creates the views and calls bind. bind succeeds only if all five
 * are found; otherwise it throws with the resource name of the first one missing. The fields are
 * final, so a binding always points at the views of the one layout it was built from.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class WalletDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amounts;

  @NonNull
  public final LinearLayout colorrr;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView remark;

  private WalletDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView amounts, @NonNull LinearLayout colorrr, @NonNull TextView date,
      @NonNull TextView remark) {
    this.rootView = rootView;
    this.amount = amount;
    this.amounts = amounts;
    this.colorrr = colorrr;
    this.date = date;
    this.remark = remark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned unattached so the caller can add it later.
   * parent, if given, still shapes the root's layout params.
   */
  @NonNull
  public static WalletDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run amount, amounts, colorrr, date, remark. Because id always holds the ID being
    // tried, a missing date after three successful lookups is reported as date.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amounts;
      TextView amounts = ViewBindings.findChildViewById(rootView, id);
      if (amounts == null) {
        break missingId;
      }

      id = R.id.colorrr;
      // A view with ID colorrr that is not a LinearLayout fails with ClassCastException here,
      // instead of taking the missing-view path.
      LinearLayout colorrr = ViewBindings.findChildViewById(rootView, id);
      if (colorrr == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new WalletDataBinding((RelativeLayout) rootView, amount, amounts, colorrr, date,
          remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
