/*
 * Gives typed access to the fragment_main_game_bid layout: a LinearLayout root holding a
 * RecyclerView and two TextViews. Callers get a binding either from inflate, which inflates the
 * layout and then calls bind, or from bind on a view they already have. bind resolves the three
 * children in order and throws a NullPointerException naming the first ID it cannot find, so
 * callers can use every field without null checks.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class FragmentMainGameBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBidHistory;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotalWinning;

  private FragmentMainGameBidBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBidHistory, @NonNull TextView tvNoData,
      @NonNull TextView tvTotalWinning) {
    this.rootView = rootView;
    this.recyclerBidHistory = recyclerBidHistory;
    this.tvNoData = tvNoData;
    this.tvTotalWinning = tvTotalWinning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGameBidBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGameBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root, which bind requires; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_main_game_bid, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGameBidBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // If recycler_bid_history is missing, the block exits right away and the error names that ID
    // without checking tv_no_data or tv_total_winning.
    missingId: {
      id = R.id.recycler_bid_history;
      RecyclerView recyclerBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBidHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_total_winning;
      TextView tvTotalWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWinning == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentMainGameBidBinding((LinearLayout) rootView, recyclerBidHistory, tvNoData,
          tvTotalWinning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
