/*
 * Holds typed references to the views of the activity_pointview layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up 17 child views by id in a fixed order and passes them, with the root
 * cast to RelativeLayout, to the private constructor. Every field is final and set once, and the
 * first id that cannot be found stops binding with a NullPointerException naming that id.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivityPointviewBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; its type is RelativeLayout because bind casts the
   * root to that class, which throws ClassCastException for any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout abc;

  @NonNull
  public final RelativeLayout id1;

  @NonNull
  public final RelativeLayout id2;

  @NonNull
  public final RelativeLayout id3;

  @NonNull
  public final RelativeLayout id4;

  @NonNull
  public final ImageView imagephn;

  @NonNull
  public final ImageView payment;

  @NonNull
  public final TextView paymenttext;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final AppCompatButton screens;

  /**
   * submit is a TextView while submitt is a Button; they are looked up by different ids and are
   * separate view objects, so setting something on one does not affect the other.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final Button submitt;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final EditText utr;

  private ActivityPointviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout abc,
      @NonNull RelativeLayout id1, @NonNull RelativeLayout id2, @NonNull RelativeLayout id3,
      @NonNull RelativeLayout id4, @NonNull ImageView imagephn, @NonNull ImageView payment,
      @NonNull TextView paymenttext, @NonNull RelativeLayout progress,
      @NonNull AppCompatButton screens, @NonNull TextView submit, @NonNull Button submitt,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull EditText utr) {
    this.rootView = rootView;
    this.abc = abc;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
    this.imagephn = imagephn;
    this.payment = payment;
    this.paymenttext = paymenttext;
    this.progress = progress;
    this.screens = screens;
    this.submit = submit;
    this.submitt = submitt;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.utr = utr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams matching the parent's type;
    // attachToRoot is always false, so inflate returns the new root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_pointview, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // below with id still holding the id that failed. Lookups run in the order written, so if both
    // id3 and text2 are absent only id3 is reported.
    missingId: {
      id = R.id.abc;
      // findChildViewById returns whatever view has that id, so if the layout gives abc a type
      // other than LinearLayout, the assignment throws ClassCastException instead of reaching the
      // missing-id path.
      LinearLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.id1;
      RelativeLayout id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      RelativeLayout id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id3;
      RelativeLayout id3 = ViewBindings.findChildViewById(rootView, id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.id4;
      RelativeLayout id4 = ViewBindings.findChildViewById(rootView, id);
      if (id4 == null) {
        break missingId;
      }

      id = R.id.imagephn;
      ImageView imagephn = ViewBindings.findChildViewById(rootView, id);
      if (imagephn == null) {
        break missingId;
      }

      id = R.id.payment;
      ImageView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymenttext;
      TextView paymenttext = ViewBindings.findChildViewById(rootView, id);
      if (paymenttext == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.screens;
      AppCompatButton screens = ViewBindings.findChildViewById(rootView, id);
      if (screens == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitt;
      Button submitt = ViewBindings.findChildViewById(rootView, id);
      if (submitt == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.utr;
      EditText utr = ViewBindings.findChildViewById(rootView, id);
      if (utr == null) {
        break missingId;
      }

      return new ActivityPointviewBinding((RelativeLayout) rootView, abc, id1, id2, id3, id4,
          imagephn, payment, paymenttext, progress, screens, submit, submitt, text1, text2, text3,
          text4, utr);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
