/*
 * Binds the user_msg layout: inflate builds it and hands the root to bind, which finds the one
 * required TextView, idTVUser, and wraps it with the RelativeLayout root.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class UserMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idTVUser;

  private UserMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView idTVUser) {
    this.rootView = rootView;
    this.idTVUser = idTVUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the inflated root, not parent, comes back. Attaching happens next only
    // when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With a single lookup, idTVUser is the only ID that can be reported missing. The cast on the
    // return throws ClassCastException if the root is not a RelativeLayout.
    missingId: {
      id = R.id.idTVUser;
      TextView idTVUser = ViewBindings.findChildViewById(rootView, id);
      if (idTVUser == null) {
        break missingId;
      }

      return new UserMsgBinding((RelativeLayout) rootView, idTVUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
