/*
 * Binds the activity_profile layout: inflate builds the view tree, then bind finds nine child
 * views by id and checks each for null in a fixed order. It stores them in final fields, with the
 * root cast to RelativeLayout. A binding is only created through bind, so every field refers to a
 * view that was present when the binding was built, and the first absent id aborts with a
 * NullPointerException that names it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrevan.saraframe_klive.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailbox;

  @NonNull
  public final TextView myprofiletext;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final Button submit;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so it is the type AppCompat's
   * setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText user;

  @NonNull
  public final TextInputLayout userbox;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailbox,
      @NonNull TextView myprofiletext, @NonNull RelativeLayout progress, @NonNull Button submit,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText user, @NonNull TextInputLayout userbox) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.emailbox = emailbox;
    this.myprofiletext = myprofiletext;
    this.progress = progress;
    this.submit = submit;
    this.toolbar = toolbar;
    this.user = user;
    this.userbox = userbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root's XML are not applied as
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below, so the view passed to bind is always
    // the new root, never the parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every null check one shared exit: break skips the return, and the
    // code after the block reports whichever id was being looked up. With back present but email
    // missing, id equals R.id.email when the throw runs.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailbox;
      TextInputLayout emailbox = ViewBindings.findChildViewById(rootView, id);
      if (emailbox == null) {
        break missingId;
      }

      id = R.id.myprofiletext;
      TextView myprofiletext = ViewBindings.findChildViewById(rootView, id);
      if (myprofiletext == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.user;
      TextInputEditText user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userbox;
      TextInputLayout userbox = ViewBindings.findChildViewById(rootView, id);
      if (userbox == null) {
        break missingId;
      }

      return new ActivityProfileBinding((RelativeLayout) rootView, back, email, emailbox,
          myprofiletext, progress, submit, toolbar, user, userbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so a caller
    // handling missing views must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
