/*
 * Wraps the view tree of the main_screen layout, whose root is a DrawerLayout, and gives callers a
 * typed, final reference to each view they need by id. Either inflate method builds the tree
 * through a LayoutInflater and hands its root to bind; a caller that already holds the root calls
 * bind directly. bind looks up each id under the root in a fixed order, stops at the first id that
 * finds no view, and reports that id by its resource name in a NullPointerException. Only when
 * every lookup succeeds does it call the private constructor, so a returned binding never holds a
 * null view field. Beyond these references the binding keeps no state, and they stay tied to the
 * one tree they were found in.
 */
package com.pelrevan.saraframe_klive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelrevan.saraframe_klive.R;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot.
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each instance belongs to exactly one tree: a new inflate call creates new views and a new
 * binding rather than reusing this one.
 */
public final class MainScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as the
   * public drawerLayout field, because bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * First view that bind looks up. Like the other public view fields it is final and assigned once
   * in the constructor, and its declared type is the type the found view is cast to. A layout that
   * puts a different widget class under this id therefore fails in bind with a ClassCastException,
   * not with the missing-id error.
   */
  @NonNull
  public final SwitchMaterial abcccc;

  @NonNull
  public final LinearLayout addmoney;

  @NonNull
  public final TextView addpointtext;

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
  public final TextView banktext;

  @NonNull
  public final TextView bidtext;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final TextView changepass;

  @NonNull
  public final LinearLayout chartssss;

  @NonNull
  public final TextView contacttxt;

  @NonNull
  public final CardView counter;

  @NonNull
  public final TextView countervalue;

  @NonNull
  public final TextView doublepanaa;

  /**
   * Unlike the other view fields, this one is not looked up by id: bind casts the root itself, so
   * it always refers to the same DrawerLayout that getRoot returns, and either reference can be
   * used.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout extraa;

  @NonNull
  public final LinearLayout galidesawar;

  @NonNull
  public final TextView galinew;

  @NonNull
  public final TextView gamesss;

  @NonNull
  public final RelativeLayout homes;

  @NonNull
  public final TextView hometetxt;

  @NonNull
  public final CardView homme;

  @NonNull
  public final TextView htptext;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView kdkdk;

  @NonNull
  public final RelativeLayout loco3;

  @NonNull
  public final CardView logos;

  @NonNull
  public final TextView logouttxt;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton marketnew;

  @NonNull
  public final TextView mtext;

  @NonNull
  public final TextView myprofile;

  @NonNull
  public final TextView names;

  /**
   * Filled from the lookup of R.id.nav_view, so the field name and the layout id differ in
   * spelling; searching for one will not turn up the other.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout navs;

  @NonNull
  public final TextView noticetxt;

  @NonNull
  public final LinearLayout notifications;

  @NonNull
  public final TextView numbers;

  @NonNull
  public final CardView okkkk;

  @NonNull
  public final TextView passbooktxt;

  @NonNull
  public final CardView pkkkk;

  @NonNull
  public final TextView points;

  @NonNull
  public final RelativeLayout popuuuuu;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView put10;

  @NonNull
  public final TextView put11;

  @NonNull
  public final TextView put12;

  @NonNull
  public final TextView put2;

  @NonNull
  public final TextView put3;

  @NonNull
  public final TextView put9;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final LinearLayout relative2;

  @NonNull
  public final LinearLayout rules;

  @NonNull
  public final TextView saratext;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section10;

  @NonNull
  public final LinearLayout section1011;

  @NonNull
  public final LinearLayout section11;

  @NonNull
  public final LinearLayout section12;

  @NonNull
  public final LinearLayout section13;

  @NonNull
  public final LinearLayout section14;

  @NonNull
  public final LinearLayout section15;

  @NonNull
  public final LinearLayout section16;

  @NonNull
  public final LinearLayout section17;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section24;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section8;

  @NonNull
  public final LinearLayout section8888;

  @NonNull
  public final LinearLayout section9;

  @NonNull
  public final TextView settingtxt;

  @NonNull
  public final TextView sharetxt;

  @NonNull
  public final TextView singleeee;

  @NonNull
  public final TextView singleeee12;

  @NonNull
  public final TextView singlepanas;

  @NonNull
  public final TextView singlepanas1;

  @NonNull
  public final LinearLayout starline;

  @NonNull
  public final TextView starlinenew;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textlanguage;

  @NonNull
  public final LinearLayout timetables;

  @NonNull
  public final TextView timetabletxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView triplepanas;

  @NonNull
  public final TextView updatebutton;

  @NonNull
  public final RelativeLayout updatediv;

  @NonNull
  public final TextView updatetext1;

  @NonNull
  public final TextView updatetext2;

  @NonNull
  public final ImageView walliconn;

  @NonNull
  public final LinearLayout whatsapp;

  @NonNull
  public final TextView whatsapptxtt;

  @NonNull
  public final LinearLayout winHistory;

  @NonNull
  public final TextView wintext;

  @NonNull
  public final ImageView withd;

  @NonNull
  public final LinearLayout withdraw;

  @NonNull
  public final TextView withdrawtextt;

  @NonNull
  public final LinearLayout xx;

  /**
   * Last field, and also the last id bind checks, so when several ids are absent this one is
   * reported only if every earlier lookup succeeded.
   */
  @NonNull
  public final RelativeLayout yogesh;

  /**
   * Takes the root followed by one argument per public field, in the same order as the field
   * declarations. bind passes its locals by position, so swapping two parameters of the same type
   * here, such as two TextViews, would silently swap which view each field holds with no compile
   * error. Private, so that only bind can create an instance and only after checking every lookup
   * for null.
   */
  private MainScreenBinding(@NonNull DrawerLayout rootView, @NonNull SwitchMaterial abcccc,
      @NonNull LinearLayout addmoney, @NonNull TextView addpointtext, @NonNull RelativeLayout b1,
      @NonNull RelativeLayout b2, @NonNull RelativeLayout b3, @NonNull RelativeLayout b4,
      @NonNull RelativeLayout b5, @NonNull TextView banktext, @NonNull TextView bidtext,
      @NonNull AppCompatButton buttonOk, @NonNull TextView changepass,
      @NonNull LinearLayout chartssss, @NonNull TextView contacttxt, @NonNull CardView counter,
      @NonNull TextView countervalue, @NonNull TextView doublepanaa,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout extraa,
      @NonNull LinearLayout galidesawar, @NonNull TextView galinew, @NonNull TextView gamesss,
      @NonNull RelativeLayout homes, @NonNull TextView hometetxt, @NonNull CardView homme,
      @NonNull TextView htptext, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView imageView,
      @NonNull TextView kdkdk, @NonNull RelativeLayout loco3, @NonNull CardView logos,
      @NonNull TextView logouttxt, @NonNull LinearLayout mainContainer,
      @NonNull AppCompatButton marketnew, @NonNull TextView mtext, @NonNull TextView myprofile,
      @NonNull TextView names, @NonNull NavigationView navView, @NonNull LinearLayout navs,
      @NonNull TextView noticetxt, @NonNull LinearLayout notifications, @NonNull TextView numbers,
      @NonNull CardView okkkk, @NonNull TextView passbooktxt, @NonNull CardView pkkkk,
      @NonNull TextView points, @NonNull RelativeLayout popuuuuu, @NonNull RelativeLayout progress,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView put10, @NonNull TextView put11,
      @NonNull TextView put12, @NonNull TextView put2, @NonNull TextView put3,
      @NonNull TextView put9, @NonNull TextView refresh, @NonNull RelativeLayout rel,
      @NonNull LinearLayout relative2, @NonNull LinearLayout rules, @NonNull TextView saratext,
      @NonNull ScrollView scrollview, @NonNull LinearLayout section1,
      @NonNull LinearLayout section10, @NonNull LinearLayout section1011,
      @NonNull LinearLayout section11, @NonNull LinearLayout section12,
      @NonNull LinearLayout section13, @NonNull LinearLayout section14,
      @NonNull LinearLayout section15, @NonNull LinearLayout section16,
      @NonNull LinearLayout section17, @NonNull LinearLayout section2,
      @NonNull LinearLayout section24, @NonNull LinearLayout section3,
      @NonNull LinearLayout section8, @NonNull LinearLayout section8888,
      @NonNull LinearLayout section9, @NonNull TextView settingtxt, @NonNull TextView sharetxt,
      @NonNull TextView singleeee, @NonNull TextView singleeee12, @NonNull TextView singlepanas,
      @NonNull TextView singlepanas1, @NonNull LinearLayout starline,
      @NonNull TextView starlinenew, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView textViewMessage,
      @NonNull TextView textlanguage, @NonNull LinearLayout timetables,
      @NonNull TextView timetabletxt, @NonNull Toolbar toolbar, @NonNull TextView triplepanas,
      @NonNull TextView updatebutton, @NonNull RelativeLayout updatediv,
      @NonNull TextView updatetext1, @NonNull TextView updatetext2, @NonNull ImageView walliconn,
      @NonNull LinearLayout whatsapp, @NonNull TextView whatsapptxtt,
      @NonNull LinearLayout winHistory, @NonNull TextView wintext, @NonNull ImageView withd,
      @NonNull LinearLayout withdraw, @NonNull TextView withdrawtextt, @NonNull LinearLayout xx,
      @NonNull RelativeLayout yogesh) {
    // Stores the references as given, with no checks of its own; bind has already turned any null
    // into an exception before getting here.
    this.rootView = rootView;
    this.abcccc = abcccc;
    this.addmoney = addmoney;
    this.addpointtext = addpointtext;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.banktext = banktext;
    this.bidtext = bidtext;
    this.buttonOk = buttonOk;
    this.changepass = changepass;
    this.chartssss = chartssss;
    this.contacttxt = contacttxt;
    this.counter = counter;
    this.countervalue = countervalue;
    this.doublepanaa = doublepanaa;
    // Receives the same object as rootView, since bind passes the cast root twice.
    this.drawerLayout = drawerLayout;
    this.extraa = extraa;
    this.galidesawar = galidesawar;
    this.galinew = galinew;
    this.gamesss = gamesss;
    this.homes = homes;
    this.hometetxt = hometetxt;
    this.homme = homme;
    this.htptext = htptext;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageView = imageView;
    this.kdkdk = kdkdk;
    this.loco3 = loco3;
    this.logos = logos;
    this.logouttxt = logouttxt;
    this.mainContainer = mainContainer;
    this.marketnew = marketnew;
    this.mtext = mtext;
    this.myprofile = myprofile;
    this.names = names;
    this.navView = navView;
    this.navs = navs;
    this.noticetxt = noticetxt;
    this.notifications = notifications;
    this.numbers = numbers;
    this.okkkk = okkkk;
    this.passbooktxt = passbooktxt;
    this.pkkkk = pkkkk;
    this.points = points;
    this.popuuuuu = popuuuuu;
    this.progress = progress;
    this.pullToRefresh = pullToRefresh;
    this.put10 = put10;
    this.put11 = put11;
    this.put12 = put12;
    this.put2 = put2;
    this.put3 = put3;
    this.put9 = put9;
    this.refresh = refresh;
    this.rel = rel;
    this.relative2 = relative2;
    this.rules = rules;
    this.saratext = saratext;
    this.scrollview = scrollview;
    this.section1 = section1;
    this.section10 = section10;
    this.section1011 = section1011;
    this.section11 = section11;
    this.section12 = section12;
    this.section13 = section13;
    this.section14 = section14;
    this.section15 = section15;
    this.section16 = section16;
    this.section17 = section17;
    this.section2 = section2;
    this.section24 = section24;
    this.section3 = section3;
    this.section8 = section8;
    this.section8888 = section8888;
    this.section9 = section9;
    this.settingtxt = settingtxt;
    this.sharetxt = sharetxt;
    this.singleeee = singleeee;
    this.singleeee12 = singleeee12;
    this.singlepanas = singlepanas;
    this.singlepanas1 = singlepanas1;
    this.starline = starline;
    this.starlinenew = starlinenew;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textViewMessage = textViewMessage;
    this.textlanguage = textlanguage;
    this.timetables = timetables;
    this.timetabletxt = timetabletxt;
    this.toolbar = toolbar;
    this.triplepanas = triplepanas;
    this.updatebutton = updatebutton;
    this.updatediv = updatediv;
    this.updatetext1 = updatetext1;
    this.updatetext2 = updatetext2;
    this.walliconn = walliconn;
    this.whatsapp = whatsapp;
    this.whatsapptxtt = whatsapptxtt;
    this.winHistory = winHistory;
    this.wintext = wintext;
    this.withd = withd;
    this.withdraw = withdraw;
    this.withdrawtextt = withdrawtextt;
    this.xx = xx;
    // Last assignment. The constructor does nothing else, so creating a binding changes nothing on
    // the views themselves.
    this.yogesh = yogesh;
  }

  /**
   * Returns the root that was passed to bind. Repeated calls return the same instance, and the
   * result is never null, because bind throws instead of building a binding from a missing tree.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates main_screen with no parent and without attaching it, then binds the result. With a
   * null parent the inflater has nothing to build LayoutParams from, so layout parameters declared
   * on the root element are not applied. The caller must attach the returned root itself.
   */
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates main_screen, optionally adds it to parent, and binds the result. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly. When it is false,
   * parent may be null and is used only during inflation.
   */
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent set to false lets the inflater build the root's
    // LayoutParams from parent's type while leaving the new tree detached. Attaching is then done
    // explicitly just below, with those params already in place.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      // addView(View) places root after parent's existing children and keeps the LayoutParams set
      // during inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the tree is already inside parent when
    // the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, or throws. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the descendants of rootView and returns null
   * when none of them has the id. A root with no children therefore fails at the first lookup.
   * rootView must also be a DrawerLayout, or the root cast throws ClassCastException. The lookups
   * run in a fixed order and the first null ends the search, so that order decides which id the
   * error names when several are absent.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, the code below the block can still read which id failed.
    int id;
    // Labeled block used as the single exit for every failed lookup. Each null check breaks out of
    // it, skipping all later lookups and the return, and control falls through to the throw after
    // the block. A run in which every lookup succeeds never leaves the block normally, because it
    // ends in the return.
    missingId: {
      // id is always set before its lookup and never changed after it, so at the moment of any
      // break it names exactly the view that was not found.
      id = R.id.abcccc;
      // The type findChildViewById returns is inferred from this local's declared type, and the
      // cast to SwitchMaterial happens on assignment. A view of another class under this id throws
      // ClassCastException here instead of producing the missing-id error.
      SwitchMaterial abcccc = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant of rootView carries R.id.abcccc. The break reports this
      // id, and no later view is looked up: if both abcccc and b1 are absent, only abcccc appears
      // in the message.
      if (abcccc == null) {
        break missingId;
      }

      // Each block that follows repeats the same three steps: record the id, look it up with the
      // cast given by the local's type, and break on null.
      id = R.id.addmoney;
      LinearLayout addmoney = ViewBindings.findChildViewById(rootView, id);
      if (addmoney == null) {
        break missingId;
      }

      id = R.id.addpointtext;
      TextView addpointtext = ViewBindings.findChildViewById(rootView, id);
      if (addpointtext == null) {
        break missingId;
      }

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

      id = R.id.banktext;
      TextView banktext = ViewBindings.findChildViewById(rootView, id);
      if (banktext == null) {
        break missingId;
      }

      id = R.id.bidtext;
      TextView bidtext = ViewBindings.findChildViewById(rootView, id);
      if (bidtext == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.changepass;
      TextView changepass = ViewBindings.findChildViewById(rootView, id);
      if (changepass == null) {
        break missingId;
      }

      id = R.id.chartssss;
      LinearLayout chartssss = ViewBindings.findChildViewById(rootView, id);
      if (chartssss == null) {
        break missingId;
      }

      id = R.id.contacttxt;
      TextView contacttxt = ViewBindings.findChildViewById(rootView, id);
      if (contacttxt == null) {
        break missingId;
      }

      id = R.id.counter;
      CardView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.countervalue;
      TextView countervalue = ViewBindings.findChildViewById(rootView, id);
      if (countervalue == null) {
        break missingId;
      }

      id = R.id.doublepanaa;
      TextView doublepanaa = ViewBindings.findChildViewById(rootView, id);
      if (doublepanaa == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because it is the view being searched, not
      // one of its descendants. This line throws ClassCastException if main_screen's root is not a
      // DrawerLayout. It leaves id untouched, so a missing view earlier or later is still reported
      // under its own id.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.extraa;
      LinearLayout extraa = ViewBindings.findChildViewById(rootView, id);
      if (extraa == null) {
        break missingId;
      }

      id = R.id.galidesawar;
      LinearLayout galidesawar = ViewBindings.findChildViewById(rootView, id);
      if (galidesawar == null) {
        break missingId;
      }

      id = R.id.galinew;
      TextView galinew = ViewBindings.findChildViewById(rootView, id);
      if (galinew == null) {
        break missingId;
      }

      id = R.id.gamesss;
      TextView gamesss = ViewBindings.findChildViewById(rootView, id);
      if (gamesss == null) {
        break missingId;
      }

      id = R.id.homes;
      RelativeLayout homes = ViewBindings.findChildViewById(rootView, id);
      if (homes == null) {
        break missingId;
      }

      id = R.id.hometetxt;
      TextView hometetxt = ViewBindings.findChildViewById(rootView, id);
      if (hometetxt == null) {
        break missingId;
      }

      id = R.id.homme;
      CardView homme = ViewBindings.findChildViewById(rootView, id);
      if (homme == null) {
        break missingId;
      }

      id = R.id.htptext;
      TextView htptext = ViewBindings.findChildViewById(rootView, id);
      if (htptext == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.kdkdk;
      TextView kdkdk = ViewBindings.findChildViewById(rootView, id);
      if (kdkdk == null) {
        break missingId;
      }

      id = R.id.loco3;
      RelativeLayout loco3 = ViewBindings.findChildViewById(rootView, id);
      if (loco3 == null) {
        break missingId;
      }

      id = R.id.logos;
      CardView logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.logouttxt;
      TextView logouttxt = ViewBindings.findChildViewById(rootView, id);
      if (logouttxt == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.marketnew;
      AppCompatButton marketnew = ViewBindings.findChildViewById(rootView, id);
      if (marketnew == null) {
        break missingId;
      }

      id = R.id.mtext;
      TextView mtext = ViewBindings.findChildViewById(rootView, id);
      if (mtext == null) {
        break missingId;
      }

      id = R.id.myprofile;
      TextView myprofile = ViewBindings.findChildViewById(rootView, id);
      if (myprofile == null) {
        break missingId;
      }

      id = R.id.names;
      TextView names = ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      // The id looked up is R.id.nav_view, while the local and the field are named navView.
      // Renaming this id in the layout means changing this line, and the field name would stay as
      // it is.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navs;
      LinearLayout navs = ViewBindings.findChildViewById(rootView, id);
      if (navs == null) {
        break missingId;
      }

      id = R.id.noticetxt;
      TextView noticetxt = ViewBindings.findChildViewById(rootView, id);
      if (noticetxt == null) {
        break missingId;
      }

      id = R.id.notifications;
      LinearLayout notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.numbers;
      TextView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.okkkk;
      CardView okkkk = ViewBindings.findChildViewById(rootView, id);
      if (okkkk == null) {
        break missingId;
      }

      id = R.id.passbooktxt;
      TextView passbooktxt = ViewBindings.findChildViewById(rootView, id);
      if (passbooktxt == null) {
        break missingId;
      }

      id = R.id.pkkkk;
      CardView pkkkk = ViewBindings.findChildViewById(rootView, id);
      if (pkkkk == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.popuuuuu;
      RelativeLayout popuuuuu = ViewBindings.findChildViewById(rootView, id);
      if (popuuuuu == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.put10;
      TextView put10 = ViewBindings.findChildViewById(rootView, id);
      if (put10 == null) {
        break missingId;
      }

      id = R.id.put11;
      TextView put11 = ViewBindings.findChildViewById(rootView, id);
      if (put11 == null) {
        break missingId;
      }

      id = R.id.put12;
      TextView put12 = ViewBindings.findChildViewById(rootView, id);
      if (put12 == null) {
        break missingId;
      }

      id = R.id.put2;
      TextView put2 = ViewBindings.findChildViewById(rootView, id);
      if (put2 == null) {
        break missingId;
      }

      id = R.id.put3;
      TextView put3 = ViewBindings.findChildViewById(rootView, id);
      if (put3 == null) {
        break missingId;
      }

      id = R.id.put9;
      TextView put9 = ViewBindings.findChildViewById(rootView, id);
      if (put9 == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.relative2;
      LinearLayout relative2 = ViewBindings.findChildViewById(rootView, id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.rules;
      LinearLayout rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.saratext;
      TextView saratext = ViewBindings.findChildViewById(rootView, id);
      if (saratext == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Each child of the root is searched at any depth, so views such as this one are found
      // however deeply they sit in the tree. If two views share an id, the first one met in child
      // order is the one returned.
      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section10;
      LinearLayout section10 = ViewBindings.findChildViewById(rootView, id);
      if (section10 == null) {
        break missingId;
      }

      id = R.id.section1011;
      LinearLayout section1011 = ViewBindings.findChildViewById(rootView, id);
      if (section1011 == null) {
        break missingId;
      }

      id = R.id.section11;
      LinearLayout section11 = ViewBindings.findChildViewById(rootView, id);
      if (section11 == null) {
        break missingId;
      }

      id = R.id.section12;
      LinearLayout section12 = ViewBindings.findChildViewById(rootView, id);
      if (section12 == null) {
        break missingId;
      }

      id = R.id.section13;
      LinearLayout section13 = ViewBindings.findChildViewById(rootView, id);
      if (section13 == null) {
        break missingId;
      }

      id = R.id.section14;
      LinearLayout section14 = ViewBindings.findChildViewById(rootView, id);
      if (section14 == null) {
        break missingId;
      }

      id = R.id.section15;
      LinearLayout section15 = ViewBindings.findChildViewById(rootView, id);
      if (section15 == null) {
        break missingId;
      }

      id = R.id.section16;
      LinearLayout section16 = ViewBindings.findChildViewById(rootView, id);
      if (section16 == null) {
        break missingId;
      }

      id = R.id.section17;
      LinearLayout section17 = ViewBindings.findChildViewById(rootView, id);
      if (section17 == null) {
        break missingId;
      }

      id = R.id.section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section24;
      LinearLayout section24 = ViewBindings.findChildViewById(rootView, id);
      if (section24 == null) {
        break missingId;
      }

      id = R.id.section3;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section8;
      LinearLayout section8 = ViewBindings.findChildViewById(rootView, id);
      if (section8 == null) {
        break missingId;
      }

      id = R.id.section8888;
      LinearLayout section8888 = ViewBindings.findChildViewById(rootView, id);
      if (section8888 == null) {
        break missingId;
      }

      id = R.id.section9;
      LinearLayout section9 = ViewBindings.findChildViewById(rootView, id);
      if (section9 == null) {
        break missingId;
      }

      id = R.id.settingtxt;
      TextView settingtxt = ViewBindings.findChildViewById(rootView, id);
      if (settingtxt == null) {
        break missingId;
      }

      id = R.id.sharetxt;
      TextView sharetxt = ViewBindings.findChildViewById(rootView, id);
      if (sharetxt == null) {
        break missingId;
      }

      id = R.id.singleeee;
      TextView singleeee = ViewBindings.findChildViewById(rootView, id);
      if (singleeee == null) {
        break missingId;
      }

      id = R.id.singleeee12;
      TextView singleeee12 = ViewBindings.findChildViewById(rootView, id);
      if (singleeee12 == null) {
        break missingId;
      }

      id = R.id.singlepanas;
      TextView singlepanas = ViewBindings.findChildViewById(rootView, id);
      if (singlepanas == null) {
        break missingId;
      }

      id = R.id.singlepanas1;
      TextView singlepanas1 = ViewBindings.findChildViewById(rootView, id);
      if (singlepanas1 == null) {
        break missingId;
      }

      id = R.id.starline;
      LinearLayout starline = ViewBindings.findChildViewById(rootView, id);
      if (starline == null) {
        break missingId;
      }

      id = R.id.starlinenew;
      TextView starlinenew = ViewBindings.findChildViewById(rootView, id);
      if (starlinenew == null) {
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

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textlanguage;
      TextView textlanguage = ViewBindings.findChildViewById(rootView, id);
      if (textlanguage == null) {
        break missingId;
      }

      id = R.id.timetables;
      LinearLayout timetables = ViewBindings.findChildViewById(rootView, id);
      if (timetables == null) {
        break missingId;
      }

      id = R.id.timetabletxt;
      TextView timetabletxt = ViewBindings.findChildViewById(rootView, id);
      if (timetabletxt == null) {
        break missingId;
      }

      // The cast target is androidx.appcompat.widget.Toolbar, so the layout must use that class
      // under this id. The framework's android.widget.Toolbar is a different class and would fail
      // this assignment with a ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.triplepanas;
      TextView triplepanas = ViewBindings.findChildViewById(rootView, id);
      if (triplepanas == null) {
        break missingId;
      }

      id = R.id.updatebutton;
      TextView updatebutton = ViewBindings.findChildViewById(rootView, id);
      if (updatebutton == null) {
        break missingId;
      }

      id = R.id.updatediv;
      RelativeLayout updatediv = ViewBindings.findChildViewById(rootView, id);
      if (updatediv == null) {
        break missingId;
      }

      id = R.id.updatetext1;
      TextView updatetext1 = ViewBindings.findChildViewById(rootView, id);
      if (updatetext1 == null) {
        break missingId;
      }

      id = R.id.updatetext2;
      TextView updatetext2 = ViewBindings.findChildViewById(rootView, id);
      if (updatetext2 == null) {
        break missingId;
      }

      id = R.id.walliconn;
      ImageView walliconn = ViewBindings.findChildViewById(rootView, id);
      if (walliconn == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsapptxtt;
      TextView whatsapptxtt = ViewBindings.findChildViewById(rootView, id);
      if (whatsapptxtt == null) {
        break missingId;
      }

      id = R.id.winHistory;
      LinearLayout winHistory = ViewBindings.findChildViewById(rootView, id);
      if (winHistory == null) {
        break missingId;
      }

      id = R.id.wintext;
      TextView wintext = ViewBindings.findChildViewById(rootView, id);
      if (wintext == null) {
        break missingId;
      }

      id = R.id.withd;
      ImageView withd = ViewBindings.findChildViewById(rootView, id);
      if (withd == null) {
        break missingId;
      }

      id = R.id.withdraw;
      LinearLayout withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdrawtextt;
      TextView withdrawtextt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawtextt == null) {
        break missingId;
      }

      id = R.id.xx;
      LinearLayout xx = ViewBindings.findChildViewById(rootView, id);
      if (xx == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required view has been found and the block ends in the
      // return below, so the throw after the block is not reached on this path.
      id = R.id.yogesh;
      RelativeLayout yogesh = ViewBindings.findChildViewById(rootView, id);
      if (yogesh == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the private root and once as drawerLayout. The
      // remaining arguments follow the constructor's parameter order exactly, which is also the
      // order of the field declarations.
      return new MainScreenBinding((DrawerLayout) rootView, abcccc, addmoney, addpointtext, b1, b2,
          b3, b4, b5, banktext, bidtext, buttonOk, changepass, chartssss, contacttxt, counter,
          countervalue, doublepanaa, drawerLayout, extraa, galidesawar, galinew, gamesss, homes,
          hometetxt, homme, htptext, image1, image2, image3, image4, imageView, kdkdk, loco3, logos,
          logouttxt, mainContainer, marketnew, mtext, myprofile, names, navView, navs, noticetxt,
          notifications, numbers, okkkk, passbooktxt, pkkkk, points, popuuuuu, progress,
          pullToRefresh, put10, put11, put12, put2, put3, put9, refresh, rel, relative2, rules,
          saratext, scrollview, section1, section10, section1011, section11, section12, section13,
          section14, section15, section16, section17, section2, section24, section3, section8,
          section8888, section9, settingtxt, sharetxt, singleeee, singleeee12, singlepanas,
          singlepanas1, starline, starlinenew, text1, text2, text3, text4, textViewMessage,
          textlanguage, timetables, timetabletxt, toolbar, triplepanas, updatebutton, updatediv,
          updatetext1, updatetext2, walliconn, whatsapp, whatsapptxtt, winHistory, wintext, withd,
          withdraw, withdrawtextt, xx, yogesh);
    }
    // Reached only through a break, so id holds the view that was missing. getResourceName turns
    // the numeric id into a readable name of the form package:type/entry; a missing b3, for
    // example, gives a name ending in id/b3.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name. For the b3 example
    // it ends in ":id/b3", which points straight at the layout entry that has to be added back or
    // renamed to match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
