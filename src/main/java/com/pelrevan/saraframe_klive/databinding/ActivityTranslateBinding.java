/*
 * Binds the activity_translate layout and holds final references to its twenty-seven required
 * child views: nine RelativeLayouts, eight ImageViews, nine TextViews and one AppCompatButton.
 * Either inflate overload builds the tree and passes it to bind. bind looks every id up beneath
 * the root and stops at the first missing one to throw; otherwise it hands all views to the
 * private constructor. The root must be a RelativeLayout. Once built, an instance never changes,
 * since every field is final.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrevan.saraframe_klive.R;

public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly after its id, capital letter included, because each field takes its id's
   * spelling; it is the only field here that starts with an uppercase letter.
   */
  @NonNull
  public final RelativeLayout English;

  @NonNull
  public final ImageView bangimg;

  @NonNull
  public final RelativeLayout bangla;

  @NonNull
  public final TextView banglatext;

  @NonNull
  public final RelativeLayout cardlanguage;

  /**
   * The only button in this binding, typed as AppCompatButton.
   */
  @NonNull
  public final AppCompatButton continuee;

  @NonNull
  public final ImageView engimg;

  @NonNull
  public final TextView englishtext;

  @NonNull
  public final ImageView gujimg;

  @NonNull
  public final RelativeLayout gujrati;

  @NonNull
  public final TextView gujratitext;

  @NonNull
  public final RelativeLayout hindi;

  @NonNull
  public final ImageView hindimg;

  @NonNull
  public final TextView hinditext;

  @NonNull
  public final RelativeLayout kanada;

  @NonNull
  public final TextView kanadatext;

  @NonNull
  public final ImageView kanaimg;

  @NonNull
  public final ImageView maraimg;

  @NonNull
  public final RelativeLayout marathi;

  @NonNull
  public final TextView marathitext;

  @NonNull
  public final RelativeLayout tamil;

  @NonNull
  public final TextView tamiltext;

  @NonNull
  public final ImageView tamimg;

  @NonNull
  public final RelativeLayout telugu;

  @NonNull
  public final TextView telugutext;

  @NonNull
  public final ImageView teluimg;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field order, and bind must pass its locals in this same order. Many
   * parameters share a type, such as RelativeLayout or TextView, so a swapped pair would still
   * compile but leave two fields pointing at each other's views.
   */
  private ActivityTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout English, @NonNull ImageView bangimg, @NonNull RelativeLayout bangla,
      @NonNull TextView banglatext, @NonNull RelativeLayout cardlanguage,
      @NonNull AppCompatButton continuee, @NonNull ImageView engimg, @NonNull TextView englishtext,
      @NonNull ImageView gujimg, @NonNull RelativeLayout gujrati, @NonNull TextView gujratitext,
      @NonNull RelativeLayout hindi, @NonNull ImageView hindimg, @NonNull TextView hinditext,
      @NonNull RelativeLayout kanada, @NonNull TextView kanadatext, @NonNull ImageView kanaimg,
      @NonNull ImageView maraimg, @NonNull RelativeLayout marathi, @NonNull TextView marathitext,
      @NonNull RelativeLayout tamil, @NonNull TextView tamiltext, @NonNull ImageView tamimg,
      @NonNull RelativeLayout telugu, @NonNull TextView telugutext, @NonNull ImageView teluimg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.English = English;
    this.bangimg = bangimg;
    this.bangla = bangla;
    this.banglatext = banglatext;
    this.cardlanguage = cardlanguage;
    this.continuee = continuee;
    this.engimg = engimg;
    this.englishtext = englishtext;
    this.gujimg = gujimg;
    this.gujrati = gujrati;
    this.gujratitext = gujratitext;
    this.hindi = hindi;
    this.hindimg = hindimg;
    this.hinditext = hinditext;
    this.kanada = kanada;
    this.kanadatext = kanadatext;
    this.kanaimg = kanaimg;
    this.maraimg = maraimg;
    this.marathi = marathi;
    this.marathitext = marathitext;
    this.tamil = tamil;
    this.tamiltext = tamiltext;
    this.tamimg = tamimg;
    this.telugu = telugu;
    this.telugutext = telugutext;
    this.teluimg = teluimg;
    this.title = title;
  }

  /**
   * Returns the root that bind received, not a copy; every bound child lies beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; attaching is done here by addView when attachToParent is
   * true. In that case parent must be non-null, or a NullPointerException is thrown before bind
   * runs.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in sorted name order, uppercase before lowercase, so if English and title were
   * both missing, the exception would name English, the first one checked. A view found under an
   * id but of another type fails with ClassCastException at its assignment rather than producing
   * null.
   */
  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.English;
      RelativeLayout English = ViewBindings.findChildViewById(rootView, id);
      if (English == null) {
        break missingId;
      }

      id = R.id.bangimg;
      ImageView bangimg = ViewBindings.findChildViewById(rootView, id);
      if (bangimg == null) {
        break missingId;
      }

      id = R.id.bangla;
      RelativeLayout bangla = ViewBindings.findChildViewById(rootView, id);
      if (bangla == null) {
        break missingId;
      }

      id = R.id.banglatext;
      TextView banglatext = ViewBindings.findChildViewById(rootView, id);
      if (banglatext == null) {
        break missingId;
      }

      id = R.id.cardlanguage;
      RelativeLayout cardlanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardlanguage == null) {
        break missingId;
      }

      // Assigned as AppCompatButton, so a view of another type under this id throws
      // ClassCastException here instead of reaching the missing-id branch.
      id = R.id.continuee;
      AppCompatButton continuee = ViewBindings.findChildViewById(rootView, id);
      if (continuee == null) {
        break missingId;
      }

      id = R.id.engimg;
      ImageView engimg = ViewBindings.findChildViewById(rootView, id);
      if (engimg == null) {
        break missingId;
      }

      id = R.id.englishtext;
      TextView englishtext = ViewBindings.findChildViewById(rootView, id);
      if (englishtext == null) {
        break missingId;
      }

      id = R.id.gujimg;
      ImageView gujimg = ViewBindings.findChildViewById(rootView, id);
      if (gujimg == null) {
        break missingId;
      }

      id = R.id.gujrati;
      RelativeLayout gujrati = ViewBindings.findChildViewById(rootView, id);
      if (gujrati == null) {
        break missingId;
      }

      id = R.id.gujratitext;
      TextView gujratitext = ViewBindings.findChildViewById(rootView, id);
      if (gujratitext == null) {
        break missingId;
      }

      id = R.id.hindi;
      RelativeLayout hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.hindimg;
      ImageView hindimg = ViewBindings.findChildViewById(rootView, id);
      if (hindimg == null) {
        break missingId;
      }

      id = R.id.hinditext;
      TextView hinditext = ViewBindings.findChildViewById(rootView, id);
      if (hinditext == null) {
        break missingId;
      }

      id = R.id.kanada;
      RelativeLayout kanada = ViewBindings.findChildViewById(rootView, id);
      if (kanada == null) {
        break missingId;
      }

      id = R.id.kanadatext;
      TextView kanadatext = ViewBindings.findChildViewById(rootView, id);
      if (kanadatext == null) {
        break missingId;
      }

      id = R.id.kanaimg;
      ImageView kanaimg = ViewBindings.findChildViewById(rootView, id);
      if (kanaimg == null) {
        break missingId;
      }

      id = R.id.maraimg;
      ImageView maraimg = ViewBindings.findChildViewById(rootView, id);
      if (maraimg == null) {
        break missingId;
      }

      id = R.id.marathi;
      RelativeLayout marathi = ViewBindings.findChildViewById(rootView, id);
      if (marathi == null) {
        break missingId;
      }

      id = R.id.marathitext;
      TextView marathitext = ViewBindings.findChildViewById(rootView, id);
      if (marathitext == null) {
        break missingId;
      }

      id = R.id.tamil;
      RelativeLayout tamil = ViewBindings.findChildViewById(rootView, id);
      if (tamil == null) {
        break missingId;
      }

      id = R.id.tamiltext;
      TextView tamiltext = ViewBindings.findChildViewById(rootView, id);
      if (tamiltext == null) {
        break missingId;
      }

      id = R.id.tamimg;
      ImageView tamimg = ViewBindings.findChildViewById(rootView, id);
      if (tamimg == null) {
        break missingId;
      }

      id = R.id.telugu;
      RelativeLayout telugu = ViewBindings.findChildViewById(rootView, id);
      if (telugu == null) {
        break missingId;
      }

      id = R.id.telugutext;
      TextView telugutext = ViewBindings.findChildViewById(rootView, id);
      if (telugutext == null) {
        break missingId;
      }

      id = R.id.teluimg;
      ImageView teluimg = ViewBindings.findChildViewById(rootView, id);
      if (teluimg == null) {
        break missingId;
      }

      // title is the last lookup, so its absence is reported only when every earlier view exists.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type, and it runs
      // only after all twenty-seven lookups succeed.
      return new ActivityTranslateBinding((RelativeLayout) rootView, English, bangimg, bangla,
          banglatext, cardlanguage, continuee, engimg, englishtext, gujimg, gujrati, gujratitext,
          hindi, hindimg, hinditext, kanada, kanadatext, kanaimg, maraimg, marathi, marathitext,
          tamil, tamiltext, tamimg, telugu, telugutext, teluimg, title);
    }
    // Only a break reaches this point, leaving id as the id of the failed lookup; getResourceName
    // gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
