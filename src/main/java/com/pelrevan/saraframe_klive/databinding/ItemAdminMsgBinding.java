/*
 * Holds the item_admin_msg layout, a LinearLayout root with a single TextView, as typed fields.
 * Both inflate methods create the layout and pass it to bind, which finds the one child by ID and
 * throws a NullPointerException naming that ID if it is absent, so a returned binding always has a
 * TextView.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ItemAdminMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminMessage;

  private ItemAdminMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView adminMessage) {
    this.rootView = rootView;
    this.adminMessage = adminMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself for bind; a supplied parent is used only for layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.item_admin_msg, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.adminMessage;
      TextView adminMessage = ViewBindings.findChildViewById(rootView, id);
      if (adminMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws ClassCastException.
      return new ItemAdminMsgBinding((LinearLayout) rootView, adminMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
