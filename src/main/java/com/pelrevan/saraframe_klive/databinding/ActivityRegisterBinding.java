/*
 * Binds the activity_register layout, whose root is a ConstraintLayout, to seven typed fields. The
 * inflate overloads create the tree and pass its root to bind. bind resolves each id in turn and
 * constructs the binding only after all seven are found; a missing one ends in a
 * NullPointerException naming it.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelrevan.saraframe_klive.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * ConstraintLayout here, so getRoot returns that type, and bind's cast throws ClassCastException
   * for any other root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnRegister is declared as a TextView, so only TextView methods are reachable through it
   * without a further cast.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvLogin;

  /**
   * The field name whatsappIcon and the resource name differ: bind reads R.id.whatsapp_icon.
   */
  @NonNull
  public final ImageView whatsappIcon;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRegister, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etUsername,
      @NonNull ScrollView scrollView2, @NonNull TextView tvLogin, @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.scrollView2 = scrollView2;
    this.tvLogin = tvLogin;
    this.whatsappIcon = whatsappIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself; attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw with id still set to that lookup's id. Order
    // matters: with etPhone and tvLogin both absent, the message names etPhone.
    missingId: {
      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.whatsapp_icon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast to ConstraintLayout happens last.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, etPassword,
          etPhone, etUsername, scrollView2, tvLogin, whatsappIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
