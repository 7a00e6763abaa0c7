/*
 * Maps the item_bid_layout layout onto typed fields: a LinearLayout root holding two nested
 * LinearLayouts and five TextViews. inflate creates the layout and passes its root to bind, and
 * bind can also wrap a view created elsewhere. bind resolves seven IDs one after another and
 * builds the binding only after all of them are found, so no field of a returned object is null. A
 * missing child stops the search at that point and throws a NullPointerException naming its ID.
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

public final class ItemBidLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBidNumbers;

  @NonNull
  public final LinearLayout layoutExpandable;

  @NonNull
  public final TextView tvBidDate;

  @NonNull
  public final TextView tvBidTypeHeader;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final TextView tvWinAmount;

  private ItemBidLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBidNumbers, @NonNull LinearLayout layoutExpandable,
      @NonNull TextView tvBidDate, @NonNull TextView tvBidTypeHeader, @NonNull TextView tvGameInfo,
      @NonNull TextView tvToggle, @NonNull TextView tvWinAmount) {
    this.rootView = rootView;
    this.layoutBidNumbers = layoutBidNumbers;
    this.layoutExpandable = layoutExpandable;
    this.tvBidDate = tvBidDate;
    this.tvBidTypeHeader = tvBidTypeHeader;
    this.tvGameInfo = tvGameInfo;
    this.tvToggle = tvToggle;
    this.tvWinAmount = tvWinAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params; the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of the parent, and bind must
    // receive that root.
    View root = inflater.inflate(R.layout.item_bid_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups follow a fixed order, so the error names the earliest missing view; for example,
    // with tv_bid_date and tv_toggle both absent, the message names tv_bid_date.
    missingId: {
      id = R.id.layout_bid_numbers;
      LinearLayout layoutBidNumbers = ViewBindings.findChildViewById(rootView, id);
      if (layoutBidNumbers == null) {
        break missingId;
      }

      id = R.id.layout_expandable;
      LinearLayout layoutExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.tv_bid_date;
      TextView tvBidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBidDate == null) {
        break missingId;
      }

      id = R.id.tv_bid_type_header;
      TextView tvBidTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBidTypeHeader == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      id = R.id.tv_win_amount;
      TextView tvWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinAmount == null) {
        break missingId;
      }

      // Fields are passed in the constructor's parameter order; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemBidLayoutBinding((LinearLayout) rootView, layoutBidNumbers, layoutExpandable,
          tvBidDate, tvBidTypeHeader, tvGameInfo, tvToggle, tvWinAmount);
    }
    // The resource name gives the full package:type/entry form of the ID that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
