/*
 * Wraps the chart_new layout, a CardView root holding a TextView and two AppCompatButtons, in an
 * object that exposes each child as a public final field. Both inflate methods finish in bind, and
 * callers can also pass an existing view straight to bind. bind looks up the children by ID in a
 * fixed order and throws on the first one it cannot find, so a returned binding always holds all
 * three views.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ChartNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView gamename;

  @NonNull
  public final AppCompatButton jodis;

  @NonNull
  public final AppCompatButton panels;

  private ChartNewBinding(@NonNull CardView rootView, @NonNull TextView gamename,
      @NonNull AppCompatButton jodis, @NonNull AppCompatButton panels) {
    this.rootView = rootView;
    this.gamename = gamename;
    this.jodis = jodis;
    this.panels = panels;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, and bind
    // needs that root; the given parent still supplies layout params.
    View root = inflater.inflate(R.layout.chart_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.gamename;
      TextView gamename = ViewBindings.findChildViewById(rootView, id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.jodis;
      AppCompatButton jodis = ViewBindings.findChildViewById(rootView, id);
      if (jodis == null) {
        break missingId;
      }

      id = R.id.panels;
      AppCompatButton panels = ViewBindings.findChildViewById(rootView, id);
      if (panels == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView.
      return new ChartNewBinding((CardView) rootView, gamename, jodis, panels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
