/*
 * Binds R.layout.activity_game_final: a RelativeLayout root and 14 typed children, including edit
 * fields, two auto-complete inputs, a spinner, a submit button, text views and a progress layout.
 * inflate creates the view tree and passes its root to bind. bind finds each child by id and only
 * then calls the private constructor, so an instance always has all 14 views. A missing id ends in
 * an exception that names it.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivityGameFinalBinding implements ViewBinding {
  /**
   * Returned by getRoot. Typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText date;

  @NonNull
  public final AutoCompleteTextView digit;

  @NonNull
  public final TextView ele1;

  @NonNull
  public final TextView ele2;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView namee;

  @NonNull
  public final AutoCompleteTextView panna;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView timer1;

  @NonNull
  public final TextView timer2;

  /**
   * Reached only from bind after every child was found, so it just stores the references.
   */
  private ActivityGameFinalBinding(@NonNull RelativeLayout rootView, @NonNull EditText amount,
      @NonNull ImageView back, @NonNull EditText date, @NonNull AutoCompleteTextView digit,
      @NonNull TextView ele1, @NonNull TextView ele2, @NonNull LinearLayout group,
      @NonNull TextView namee, @NonNull AutoCompleteTextView panna,
      @NonNull RelativeLayout progress, @NonNull Spinner spinner1, @NonNull Button submit,
      @NonNull TextView timer1, @NonNull TextView timer2) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.date = date;
    this.digit = digit;
    this.ele1 = ele1;
    this.ele2 = ele2;
    this.group = group;
    this.namee = namee;
    this.panna = panna;
    this.progress = progress;
    this.spinner1 = spinner1;
    this.submit = submit;
    this.timer1 = timer1;
    this.timer2 = timer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, nothing attached, and no container layout params applied to the
   * root.
   */
  @NonNull
  public static ActivityGameFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because it is dereferenced when
   * attaching.
   */
  @NonNull
  public static ActivityGameFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent, which bind requires.
    // The parent, when given, still shapes the root's layout params before addView attaches it.
    View root = inflater.inflate(R.layout.activity_game_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces a full binding or throws NullPointerException for the first absent id. rootView has
   * to be this layout's RelativeLayout root.
   */
  @NonNull
  public static ActivityGameFinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view. With
    // amount, back and date present but digit absent, the thrown message names digit and the later
    // lookups never run.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.digit;
      AutoCompleteTextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.ele1;
      TextView ele1 = ViewBindings.findChildViewById(rootView, id);
      if (ele1 == null) {
        break missingId;
      }

      id = R.id.ele2;
      TextView ele2 = ViewBindings.findChildViewById(rootView, id);
      if (ele2 == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.namee;
      TextView namee = ViewBindings.findChildViewById(rootView, id);
      if (namee == null) {
        break missingId;
      }

      id = R.id.panna;
      AutoCompleteTextView panna = ViewBindings.findChildViewById(rootView, id);
      if (panna == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.timer1;
      TextView timer1 = ViewBindings.findChildViewById(rootView, id);
      if (timer1 == null) {
        break missingId;
      }

      id = R.id.timer2;
      TextView timer2 = ViewBindings.findChildViewById(rootView, id);
      if (timer2 == null) {
        break missingId;
      }

      // Only reached when all 14 views exist. The cast raises ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityGameFinalBinding((RelativeLayout) rootView, amount, back, date, digit,
          ele1, ele2, group, namee, panna, progress, spinner1, submit, timer1, timer2);
    }
    // Turns the integer id into its readable package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
