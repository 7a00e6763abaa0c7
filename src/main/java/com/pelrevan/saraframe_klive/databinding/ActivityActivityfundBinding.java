/*
 * Connects the views of the activity_activityfund layout to typed, final fields so callers can
 * reach each child without looking it up again. The inflate overloads build the view tree from
 * that layout, attach it to a parent if asked, and pass the root to bind. bind finds each required
 * child by ID in a fixed order. It then either builds the holder with every child or throws,
 * naming the first ID it could not find. The root must be a RelativeLayout, because bind casts it
 * to one before building the holder.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

/**
 * Instances come only from bind, through the private constructor, so a binding never holds a
 * partial set of views.
 */
public final class ActivityActivityfundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and non-null, because the constructor runs only after each of
     * the 33 lookups in bind has found its view.
     */
    @NonNull
    public final TextView addbanktext;

    @NonNull
    public final TextView addbanktext2;

    @NonNull
    public final TextView addfundtext;

    @NonNull
    public final TextView addfundtext2;

    @NonNull
    public final TextView addhistoryy;

    @NonNull
    public final TextView addhistoryy2;

    @NonNull
    public final CardView addpoint;

    @NonNull
    public final RelativeLayout b1;

    @NonNull
    public final RelativeLayout b2;

    @NonNull
    public final RelativeLayout b3;

    @NonNull
    public final RelativeLayout b4;

    @NonNull
    public final RelativeLayout b5;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView bank;

    @NonNull
    public final CardView homme;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    /**
     * Declared as a CardView, so the view under this ID in the layout has to be a CardView for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final CardView img8;

    @NonNull
    public final RelativeLayout loco3;

    @NonNull
    public final ImageView single;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView texttt;

    @NonNull
    public final CardView with;

    @NonNull
    public final CardView withdrawfund;

    @NonNull
    public final TextView withtext;

    @NonNull
    public final TextView withtext2;

    @NonNull
    public final TextView withtext3;

    @NonNull
    public final TextView withtext4;

    /**
     * Takes the root plus 33 children in a fixed order, and bind passes its local variables in
     * that same order. Adding a view means changing the fields, this parameter list, the
     * assignments and the call in bind together.
     */
    private ActivityActivityfundBinding(@NonNull RelativeLayout rootView, @NonNull TextView addbanktext,
            @NonNull TextView addbanktext2, @NonNull TextView addfundtext, @NonNull TextView addfundtext2,
            @NonNull TextView addhistoryy, @NonNull TextView addhistoryy2, @NonNull CardView addpoint,
            @NonNull RelativeLayout b1, @NonNull RelativeLayout b2, @NonNull RelativeLayout b3,
            @NonNull RelativeLayout b4, @NonNull RelativeLayout b5, @NonNull ImageView back, @NonNull CardView bank,
            @NonNull CardView homme, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull CardView img8, @NonNull RelativeLayout loco3, @NonNull ImageView single,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
            @NonNull TextView texttt, @NonNull CardView with, @NonNull CardView withdrawfund,
            @NonNull TextView withtext, @NonNull TextView withtext2, @NonNull TextView withtext3,
            @NonNull TextView withtext4) {
        this.rootView = rootView;
        this.addbanktext = addbanktext;
        this.addbanktext2 = addbanktext2;
        this.addfundtext = addfundtext;
        this.addfundtext2 = addfundtext2;
        this.addhistoryy = addhistoryy;
        this.addhistoryy2 = addhistoryy2;
        this.addpoint = addpoint;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.b5 = b5;
        this.back = back;
        this.bank = bank;
        this.homme = homme;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.img8 = img8;
        this.loco3 = loco3;
        this.single = single;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.texttt = texttt;
        this.with = with;
        this.withdrawfund = withdrawfund;
        this.withtext = withtext;
        this.withtext2 = withtext2;
        this.withtext3 = withtext3;
        this.withtext4 = withtext4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActivityfundBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and false. The inflated tree is
        // then not attached, and no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivityfundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed to the inflater only to supply layout params, because
        // attachToParent is always false at this call. Attaching is done separately below, so the
        // root handed to bind is the inflated layout itself in both cases.
        View root = inflater.inflate(R.layout.activity_activityfund, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise this addView call throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivityfundBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, and the error path reads it from here.
        int id;
        // Each failed lookup breaks out of this labeled block to the error code after it. Only
        // when all 33 lookups succeed does the return inside the block run.
        missingId: {
            id = R.id.addbanktext;
            // findChildViewById searches the descendants of rootView for this ID and returns null
            // if none matches. Its generic result is cast to the declared type at assignment, so a
            // view of a different class under the same ID fails with a ClassCastException rather
            // than a null.
            TextView addbanktext = ViewBindings.findChildViewById(rootView, id);
            if (addbanktext == null) {
                break missingId;
            }

            // The lookups run in declaration order, and only the first absent view is reported.
            // For example, if addbanktext is found but addbanktext2 is not, id equals
            // R.id.addbanktext2 at the break, and no later view is checked.
            id = R.id.addbanktext2;
            TextView addbanktext2 = ViewBindings.findChildViewById(rootView, id);
            if (addbanktext2 == null) {
                break missingId;
            }

            id = R.id.addfundtext;
            TextView addfundtext = ViewBindings.findChildViewById(rootView, id);
            if (addfundtext == null) {
                break missingId;
            }

            id = R.id.addfundtext2;
            TextView addfundtext2 = ViewBindings.findChildViewById(rootView, id);
            if (addfundtext2 == null) {
                break missingId;
            }

            id = R.id.addhistoryy;
            TextView addhistoryy = ViewBindings.findChildViewById(rootView, id);
            if (addhistoryy == null) {
                break missingId;
            }

            id = R.id.addhistoryy2;
            TextView addhistoryy2 = ViewBindings.findChildViewById(rootView, id);
            if (addhistoryy2 == null) {
                break missingId;
            }

            id = R.id.addpoint;
            CardView addpoint = ViewBindings.findChildViewById(rootView, id);
            if (addpoint == null) {
                break missingId;
            }

            // Found and checked the same way as the named views. The binding needs this ID to be
            // present like every other.
            id = R.id.b1;
            RelativeLayout b1 = ViewBindings.findChildViewById(rootView, id);
            if (b1 == null) {
                break missingId;
            }

            id = R.id.b2;
            RelativeLayout b2 = ViewBindings.findChildViewById(rootView, id);
            if (b2 == null) {
                break missingId;
            }

            id = R.id.b3;
            RelativeLayout b3 = ViewBindings.findChildViewById(rootView, id);
            if (b3 == null) {
                break missingId;
            }

            id = R.id.b4;
            RelativeLayout b4 = ViewBindings.findChildViewById(rootView, id);
            if (b4 == null) {
                break missingId;
            }

            id = R.id.b5;
            RelativeLayout b5 = ViewBindings.findChildViewById(rootView, id);
            if (b5 == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bank;
            CardView bank = ViewBindings.findChildViewById(rootView, id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.homme;
            CardView homme = ViewBindings.findChildViewById(rootView, id);
            if (homme == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            // Stored as a CardView here and in the field, whatever the ID suggests.
            id = R.id.img8;
            CardView img8 = ViewBindings.findChildViewById(rootView, id);
            if (img8 == null) {
                break missingId;
            }

            id = R.id.loco3;
            RelativeLayout loco3 = ViewBindings.findChildViewById(rootView, id);
            if (loco3 == null) {
                break missingId;
            }

            id = R.id.single;
            ImageView single = ViewBindings.findChildViewById(rootView, id);
            if (single == null) {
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

            id = R.id.texttt;
            TextView texttt = ViewBindings.findChildViewById(rootView, id);
            if (texttt == null) {
                break missingId;
            }

            id = R.id.with;
            CardView with = ViewBindings.findChildViewById(rootView, id);
            if (with == null) {
                break missingId;
            }

            id = R.id.withdrawfund;
            CardView withdrawfund = ViewBindings.findChildViewById(rootView, id);
            if (withdrawfund == null) {
                break missingId;
            }

            id = R.id.withtext;
            TextView withtext = ViewBindings.findChildViewById(rootView, id);
            if (withtext == null) {
                break missingId;
            }

            id = R.id.withtext2;
            TextView withtext2 = ViewBindings.findChildViewById(rootView, id);
            if (withtext2 == null) {
                break missingId;
            }

            id = R.id.withtext3;
            TextView withtext3 = ViewBindings.findChildViewById(rootView, id);
            if (withtext3 == null) {
                break missingId;
            }

            // This is the last lookup. Passing its check means every local below is non-null.
            id = R.id.withtext4;
            TextView withtext4 = ViewBindings.findChildViewById(rootView, id);
            if (withtext4 == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a RelativeLayout. A root of any other
            // class fails here with a ClassCastException, after every child lookup has already
            // succeeded.
            return new ActivityActivityfundBinding((RelativeLayout) rootView, addbanktext, addbanktext2, addfundtext,
                    addfundtext2, addhistoryy, addhistoryy2, addpoint, b1, b2, b3, b4, b5, back, bank, homme, image1,
                    image2, image3, image4, img8, loco3, single, text1, text2, text3, text4, texttt, with, withdrawfund,
                    withtext, withtext2, withtext3, withtext4);
        }
        // getResourceName turns the numeric ID kept in id into its full resource name, of the form
        // package:id/entryname. For example, if withtext4 were missing, the name would end in
        // id/withtext4. This also requires the ID to exist in the app's resources, which holds for
        // any R.id constant.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller either gets a complete binding or
        // an exception that names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
