/*
 * Gives typed access to the four required views of the activity_support layout: a Spinner, a
 * LinearLayout, a RecyclerView and a TextView. inflate builds the tree and hands its root to bind,
 * which looks up each id in order and builds the binding only when all are present. The root must
 * be a RelativeLayout.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a Spinner, so the view under the id idEdtMessage must be a Spinner or subclass for
   * bind to succeed.
   */
  @NonNull
  public final Spinner idEdtMessage;

  @NonNull
  public final LinearLayout idLLMessage;

  @NonNull
  public final RecyclerView idRVChats;

  @NonNull
  public final TextView query;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull Spinner idEdtMessage,
      @NonNull LinearLayout idLLMessage, @NonNull RecyclerView idRVChats, @NonNull TextView query) {
    this.rootView = rootView;
    this.idEdtMessage = idEdtMessage;
    this.idLLMessage = idLLMessage;
    this.idRVChats = idRVChats;
    this.query = query;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // A miss here leaves id as idEdtMessage, so that id is the one reported, whatever else is
      // missing.
      id = R.id.idEdtMessage;
      Spinner idEdtMessage = ViewBindings.findChildViewById(rootView, id);
      if (idEdtMessage == null) {
        break missingId;
      }

      id = R.id.idLLMessage;
      LinearLayout idLLMessage = ViewBindings.findChildViewById(rootView, id);
      if (idLLMessage == null) {
        break missingId;
      }

      id = R.id.idRVChats;
      RecyclerView idRVChats = ViewBindings.findChildViewById(rootView, id);
      if (idRVChats == null) {
        break missingId;
      }

      id = R.id.query;
      TextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout.
      return new ActivitySupportBinding((RelativeLayout) rootView, idEdtMessage, idLLMessage,
          idRVChats, query);
    }
    // Turns the numeric id back into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
