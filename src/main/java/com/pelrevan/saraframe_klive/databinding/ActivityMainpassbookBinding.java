/*
 * Binds the activity_mainpassbook layout: a RelativeLayout root holding one LinearLayout, one
 * Button and six TextViews, found by id once in bind and then kept in final fields. The inflate
 * overloads inflate the layout without attaching it, attach by hand on request, and pass the root
 * to bind, which either returns a complete binding or throws for the first view it cannot find.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivityMainpassbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor and never null; the same holds for every public field here.
   */
  @NonNull
  public final LinearLayout colorrr;

  @NonNull
  public final Button rotateButton;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPreviousBalance;

  @NonNull
  public final TextView tvTransactionAmount;

  /**
   * Only bind calls this; six of the parameters are TextViews, so the order must match the call in
   * bind or values such as tvCredit and tvCurrentBalance end up swapped without a compile error.
   */
  private ActivityMainpassbookBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout colorrr, @NonNull Button rotateButton, @NonNull TextView tvCredit,
      @NonNull TextView tvCurrentBalance, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescription, @NonNull TextView tvPreviousBalance,
      @NonNull TextView tvTransactionAmount) {
    this.rootView = rootView;
    this.colorrr = colorrr;
    this.rotateButton = rotateButton;
    this.tvCredit = tvCredit;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvTransactionAmount = tvTransactionAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainpassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainpassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_mainpassbook, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainpassbookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.colorrr;
      LinearLayout colorrr = ViewBindings.findChildViewById(rootView, id);
      if (colorrr == null) {
        break missingId;
      }

      // Field names follow the ids in camel case, so rotate_button becomes rotateButton while an
      // id like tvCredit is kept unchanged.
      id = R.id.rotate_button;
      Button rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPreviousBalance;
      TextView tvPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBalance == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException once all eight
      // lookups have passed.
      return new ActivityMainpassbookBinding((RelativeLayout) rootView, colorrr, rotateButton,
          tvCredit, tvCurrentBalance, tvDateTime, tvDescription, tvPreviousBalance,
          tvTransactionAmount);
    }
    // Names only the first missing id, for example "Missing required view with ID:
    // com.pelrevan.saraframe_klive:id/colorrr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
