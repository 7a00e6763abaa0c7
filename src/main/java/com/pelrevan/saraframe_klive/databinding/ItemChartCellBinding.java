/*
 * Binds the item_chart_cell layout, a LinearLayout root with three TextViews, to typed fields.
 * inflate creates the layout and defers to bind, which can also wrap an existing view. bind looks
 * the three cells up in ID order and returns a binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class ItemChartCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartCell1;

  @NonNull
  public final TextView chartCell2;

  @NonNull
  public final TextView chartCell3;

  private ItemChartCellBinding(@NonNull LinearLayout rootView, @NonNull TextView chartCell1,
      @NonNull TextView chartCell2, @NonNull TextView chartCell3) {
    this.rootView = rootView;
    this.chartCell1 = chartCell1;
    this.chartCell2 = chartCell2;
    this.chartCell3 = chartCell3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and never attaches, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value bind expects, while the parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_chart_cell, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartCellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // If chart_cell2 is missing, the block exits with id set to it, and chart_cell3 is never
    // checked.
    missingId: {
      id = R.id.chart_cell1;
      TextView chartCell1 = ViewBindings.findChildViewById(rootView, id);
      if (chartCell1 == null) {
        break missingId;
      }

      id = R.id.chart_cell2;
      TextView chartCell2 = ViewBindings.findChildViewById(rootView, id);
      if (chartCell2 == null) {
        break missingId;
      }

      id = R.id.chart_cell3;
      TextView chartCell3 = ViewBindings.findChildViewById(rootView, id);
      if (chartCell3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemChartCellBinding((LinearLayout) rootView, chartCell1, chartCell2, chartCell3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
