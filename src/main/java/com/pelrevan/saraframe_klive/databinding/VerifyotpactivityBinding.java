/*
 * Binds the verifyotpactivity layout, whose root is a ScrollView. inflate builds the layout and
 * passes its root to bind. bind looks up the TextView btnVerifyOTP, the TextInputEditText etOTP
 * and the CardView impcard in that order, and returns the binding only when all three exist.
 * getRoot then returns the ScrollView.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelrevan.saraframe_klive.R;

public final class VerifyotpactivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a TextView, so only TextView methods are reachable through it; a layout that uses
   * a TextView subclass under this ID still binds.
   */
  @NonNull
  public final TextView btnVerifyOTP;

  @NonNull
  public final TextInputEditText etOTP;

  @NonNull
  public final CardView impcard;

  private VerifyotpactivityBinding(@NonNull ScrollView rootView, @NonNull TextView btnVerifyOTP,
      @NonNull TextInputEditText etOTP, @NonNull CardView impcard) {
    this.rootView = rootView;
    this.btnVerifyOTP = btnVerifyOTP;
    this.etOTP = etOTP;
    this.impcard = impcard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyotpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyotpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.verifyotpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyotpactivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run btnVerifyOTP, etOTP, impcard. If etOTP and impcard are both missing, the message
    // names etOTP, because the first break wins.
    missingId: {
      id = R.id.btnVerifyOTP;
      TextView btnVerifyOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOTP == null) {
        break missingId;
      }

      id = R.id.etOTP;
      TextInputEditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.impcard;
      CardView impcard = ViewBindings.findChildViewById(rootView, id);
      if (impcard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ScrollView.
      return new VerifyotpactivityBinding((ScrollView) rootView, btnVerifyOTP, etOTP, impcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
