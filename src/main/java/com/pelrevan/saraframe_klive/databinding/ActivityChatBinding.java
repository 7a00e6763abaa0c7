/*
 * Binds the chat layout to typed fields. inflate builds the view tree and passes its root to bind,
 * which finds the recycler, the message input and the send button by ID. The instance holds those
 * three references together with the LinearLayout root that getRoot returns. A layout that lacks
 * any of the three views fails inside bind rather than later, at the view's first use.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

/**
 * Typed handles to the views of R.layout.activity_chat. Fields are set once by bind and are never
 * null.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final EditText msgInput;

  @NonNull
  public final AppCompatButton sendBtn;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatRecycler,
      @NonNull EditText msgInput, @NonNull AppCompatButton sendBtn) {
    this.rootView = rootView;
    this.chatRecycler = chatRecycler;
    this.msgInput = msgInput;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied and the tree is left detached.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the flag below decides it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    // However the root was inflated, the lookups start from it in the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was missing.
    // The order of the lookups decides which view is reported when several are absent.
    missingId: {
      id = R.id.chat_recycler;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.msg_input;
      EditText msgInput = ViewBindings.findChildViewById(rootView, id);
      if (msgInput == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, chatRecycler, msgInput, sendBtn);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.pelrevan.saraframe_klive:id/send_btn", so the message names the layout's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
