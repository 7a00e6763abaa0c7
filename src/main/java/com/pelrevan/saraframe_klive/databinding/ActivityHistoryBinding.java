/*
 * Holds the inflated history screen layout: a LinearLayout root plus nineteen required child
 * views, among them four check boxes, two buttons, a spinner, a progress bar, a RecyclerView and a
 * ViewPager2. Either inflate overload creates the tree and passes it to bind. bind looks up each
 * child by ID in a fixed order and either returns a fully populated instance or throws naming the
 * first ID it could not find. Callers then use the public final fields directly, and getRoot
 * supplies the view to place on screen.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrevan.saraframe_klive.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final CheckBox checkBoxClose;

  @NonNull
  public final CheckBox checkBoxLoose;

  @NonNull
  public final CheckBox checkBoxOpen;

  @NonNull
  public final CheckBox checkBoxWin;

  @NonNull
  public final ImageView filtermain;

  @NonNull
  public final TextView filters;

  @NonNull
  public final RelativeLayout filtmain;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout popking;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout reCont;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerGames;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout typehide;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and must match the order used in bind's call. Swapping two of the
   * same type, such as any pair of the four CheckBoxes, still compiles but silently wires the
   * wrong view to a field.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnFilter,
      @NonNull CheckBox checkBoxClose, @NonNull CheckBox checkBoxLoose, @NonNull CheckBox checkBoxOpen,
      @NonNull CheckBox checkBoxWin, @NonNull ImageView filtermain, @NonNull TextView filters,
      @NonNull RelativeLayout filtmain, @NonNull TextView name, @NonNull RelativeLayout popking,
      @NonNull ProgressBar progress, @NonNull RelativeLayout reCont,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinnerGames, @NonNull Toolbar toolbar,
      @NonNull LinearLayout typehide, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnFilter = btnFilter;
    this.checkBoxClose = checkBoxClose;
    this.checkBoxLoose = checkBoxLoose;
    this.checkBoxOpen = checkBoxOpen;
    this.checkBoxWin = checkBoxWin;
    this.filtermain = filtermain;
    this.filters = filters;
    this.filtmain = filtmain;
    this.name = name;
    this.popking = popking;
    this.progress = progress;
    this.reCont = reCont;
    this.recyclerView = recyclerView;
    this.spinnerGames = spinnerGames;
    this.toolbar = toolbar;
    this.typehide = typehide;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout bind received, so it is the view to pass to setContentView or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed to the inflater as false and handled below, so bind
    // always receives the layout's own root and never the parent. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.back;
      // The lookup searches the views below rootView. Its generic return type is cast to the
      // declared local type, so a view of another class under this ID throws ClassCastException
      // rather than returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Underscored IDs become camel-case names in the fields and parameters, for example
      // btn_cancel becomes btnCancel and recycler_view becomes recyclerView; IDs without
      // underscores, such as checkBoxClose, keep their form.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.checkBoxClose;
      CheckBox checkBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClose == null) {
        break missingId;
      }

      id = R.id.checkBoxLoose;
      CheckBox checkBoxLoose = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLoose == null) {
        break missingId;
      }

      id = R.id.checkBoxOpen;
      CheckBox checkBoxOpen = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOpen == null) {
        break missingId;
      }

      id = R.id.checkBoxWin;
      CheckBox checkBoxWin = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWin == null) {
        break missingId;
      }

      id = R.id.filtermain;
      ImageView filtermain = ViewBindings.findChildViewById(rootView, id);
      if (filtermain == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filtmain;
      RelativeLayout filtmain = ViewBindings.findChildViewById(rootView, id);
      if (filtmain == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.popking;
      RelativeLayout popking = ViewBindings.findChildViewById(rootView, id);
      if (popking == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The reCont and recycler_view lookups are separate entries, so either one can be the
      // reported missing ID.
      id = R.id.reCont;
      RelativeLayout reCont = ViewBindings.findChildViewById(rootView, id);
      if (reCont == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner_games;
      Spinner spinnerGames = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGames == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typehide;
      LinearLayout typehide = ViewBindings.findChildViewById(rootView, id);
      if (typehide == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityHistoryBinding((LinearLayout) rootView, back, btnCancel, btnFilter,
          checkBoxClose, checkBoxLoose, checkBoxOpen, checkBoxWin, filtermain, filters, filtmain,
          name, popking, progress, reCont, recyclerView, spinnerGames, toolbar, typehide, viewPager);
    }
    // Reached only through a break, so id always holds a real ID from the sequence above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
