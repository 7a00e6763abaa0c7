/*
 * Binds the views of the activity_gamenewfinal layout, twenty-three of them plus the
 * RelativeLayout root, to final typed fields. inflate creates the layout and hands the new root to
 * bind. bind looks up each id under that root in a fixed order and constructs the object only when
 * none is missing; otherwise it throws, naming the first missing id. The object holds nothing but
 * these references.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrevan.saraframe_klive.R;

/**
 * Fields are set once, in the private constructor, and are never null afterward, because bind is
 * the only caller and it checks every view first.
 */
public final class ActivityGamenewfinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityname;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatEditText amounts;

  @NonNull
  public final LinearLayout camfilter;

  @NonNull
  public final CardView card;

  @NonNull
  public final RadioGroup extra;

  @NonNull
  public final TextView filter1;

  @NonNull
  public final TextView filter2;

  @NonNull
  public final TextView filter3;

  @NonNull
  public final AppCompatEditText first;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final LinearLayout layout2;

  /**
   * The ViewStub is captured as it stands at bind time. Once a stub is inflated it removes itself
   * from its parent, so from then on this field points at the detached stub, and the inflated
   * content must be reached through the view that the stub's inflate returns.
   */
  @NonNull
  public final ViewStub layoutStub;

  @NonNull
  public final TextView limittext;

  @NonNull
  public final RadioButton pay1;

  @NonNull
  public final RadioButton pay2;

  @NonNull
  public final Button play;

  /**
   * Typed as RelativeLayout, so the layout must declare a RelativeLayout or a subclass of it under
   * this id; otherwise bind fails at the assignment with ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LinearLayout tabledata;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolsbar;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type
   * (TextView, LinearLayout, RadioButton), so a swap there would compile but attach fields to the
   * wrong views.
   */
  private ActivityGamenewfinalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityname, @NonNull TextView amount, @NonNull AppCompatEditText amounts,
      @NonNull LinearLayout camfilter, @NonNull CardView card, @NonNull RadioGroup extra,
      @NonNull TextView filter1, @NonNull TextView filter2, @NonNull TextView filter3,
      @NonNull AppCompatEditText first, @NonNull RelativeLayout footer, @NonNull ImageView gif,
      @NonNull LinearLayout layout2, @NonNull ViewStub layoutStub, @NonNull TextView limittext,
      @NonNull RadioButton pay1, @NonNull RadioButton pay2, @NonNull Button play,
      @NonNull RelativeLayout progressBar, @NonNull LinearLayout tabledata, @NonNull TextView timer,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolsbar) {
    this.rootView = rootView;
    this.activityname = activityname;
    this.amount = amount;
    this.amounts = amounts;
    this.camfilter = camfilter;
    this.card = card;
    this.extra = extra;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.first = first;
    this.footer = footer;
    this.gif = gif;
    this.layout2 = layout2;
    this.layoutStub = layoutStub;
    this.limittext = limittext;
    this.pay1 = pay1;
    this.pay2 = pay2;
    this.play = play;
    this.progressBar = progressBar;
    this.tabledata = tabledata;
    this.timer = timer;
    this.toolbar = toolbar;
    this.toolsbar = toolsbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamenewfinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout attributes get no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamenewfinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // layout params. Attaching by hand below keeps bind receiving the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_gamenewfinal, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamenewfinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was not found.
    // Example: if pay2 is absent, activityname through pay1 pass, id is R.id.pay2 at the break,
    // and play through toolsbar are never checked.
    missingId: {
      id = R.id.activityname;
      TextView activityname = ViewBindings.findChildViewById(rootView, id);
      if (activityname == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amounts;
      AppCompatEditText amounts = ViewBindings.findChildViewById(rootView, id);
      if (amounts == null) {
        break missingId;
      }

      id = R.id.camfilter;
      LinearLayout camfilter = ViewBindings.findChildViewById(rootView, id);
      if (camfilter == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.extra;
      RadioGroup extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.filter1;
      TextView filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter2;
      TextView filter2 = ViewBindings.findChildViewById(rootView, id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.filter3;
      TextView filter3 = ViewBindings.findChildViewById(rootView, id);
      if (filter3 == null) {
        break missingId;
      }

      id = R.id.first;
      AppCompatEditText first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The field is layoutStub but the resource id is layout_stub, so a search of the layout XML
      // needs the underscore form.
      id = R.id.layout_stub;
      ViewStub layoutStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutStub == null) {
        break missingId;
      }

      id = R.id.limittext;
      TextView limittext = ViewBindings.findChildViewById(rootView, id);
      if (limittext == null) {
        break missingId;
      }

      id = R.id.pay1;
      RadioButton pay1 = ViewBindings.findChildViewById(rootView, id);
      if (pay1 == null) {
        break missingId;
      }

      id = R.id.pay2;
      RadioButton pay2 = ViewBindings.findChildViewById(rootView, id);
      if (pay2 == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabledata;
      LinearLayout tabledata = ViewBindings.findChildViewById(rootView, id);
      if (tabledata == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolsbar;
      AppBarLayout toolsbar = ViewBindings.findChildViewById(rootView, id);
      if (toolsbar == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded. The root cast here lies outside the
      // missing-id path and throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityGamenewfinalBinding((RelativeLayout) rootView, activityname, amount,
          amounts, camfilter, card, extra, filter1, filter2, filter3, first, footer, gif, layout2,
          layoutStub, limittext, pay1, pay2, play, progressBar, tabledata, timer, toolbar, toolsbar);
    }
    // Builds the message from the resource name of whichever id the loop stopped at, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
