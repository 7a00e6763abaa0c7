/*
 * Walks the screens table against the manifest in one test: the table's activity names must equal
 * the declared ones minus notOpened, and then each row's activity is opened with its extras and
 * every listed id is looked up and type-checked. Screen rows pair a class with extras and with
 * view classes mapped to id arrays built by ids, while pannaCardViews and bidExtras are shared by
 * several rows. Clock, login and the stored questions set are prepared once before any screen
 * opens, so every screen sees the same state. A newly declared activity needs a row here or a
 * place in notOpened, or the name check fails.
 */
package com.pelrevan.saraframe_klive

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Opens every Activity in the manifest with the extras its caller gives and finds each view that
 * its own code looks up, of the type the code takes it as. The screens that inflate through a
 * binding class are checked by the binding's own bind() as they open.
 */
class LayoutsTest : AppTest() {

    /**
     * One row of the table. cls is matched to the manifest by its simple name, extras go to open
     * unchanged, and each views pair says that every id in its IntArray must be found and be an
     * instance of its class. Because the check uses isInstance, a subclass passes, and a View
     * entry accepts any view that is found, so it tests presence only. A row with no pairs still
     * has its screen opened, so an exception while the screen is created still fails the test.
     */
    private class Screen(val cls: Class<out Activity>, val extras: Array<Pair<String, String>>,
                         vararg val views: Pair<Class<out View>, IntArray>)

    /**
     * Returns the vararg array as it is, so each type reads as a single call such as
     * ids(R.id.back). Every occurrence is looked up once, and an empty call checks nothing for
     * that type.
     */
    private fun ids(vararg ids: Int) = ids

    /**
     * Shared empty extras for screens opened with no intent data; the test only reads it, so every
     * such row can use the same array.
     */
    private val none = arrayOf<Pair<String, String>>()

    /** What GameStage gives each bid screen (GameStage.kt:105-121), before the market opens. */
    private val bidExtras = arrayOf("game" to "1", "code" to "101", "gamename" to "DAWN BAZAR", "opentime" to "12:00",
        "closetime" to "18:00", "disable" to "enable", "starlines" to "no")

    /** Not opened: the two web pages take their addresses from NativeHelper's native-lib, which
     * can't load here; MMAPPSChart reads activity_chart's recycler_view as a RecyclerView, while
     * ChartActivity, which the app opens, reads it as the LinearLayout it is. */
    private val notOpened = setOf("webactivity", "WebViewActivityes", "MMAPPSChart")

    /** DP common, single pana bulk and double pana bulk look up the same views of their digit-card layouts. */
    private val pannaCardViews = arrayOf(
        AppCompatButton::class.java to ids(R.id.addbutton),
        CardView::class.java to ids(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9),
        CheckBox::class.java to ids(R.id.check1, R.id.check2, R.id.check3),
        EditText::class.java to ids(R.id.date, R.id.edittext1, R.id.edittext2),
        LinearLayout::class.java to ids(R.id.kunal, R.id.parent_layout, R.id.parent_layout1),
        RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
        Spinner::class.java to ids(R.id.spinner1),
        TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.timer1, R.id.timer2, R.id.totalbid, R.id.totalpoint, R.id.wallett))

    /**
     * Holds exactly one row per declared activity that is not in notOpened, or the set comparison
     * in the test fails. Rows are compared by simple name, so their order does not matter there,
     * but it is also the order the screens open in. The same id name can need a different type per
     * layout: recycler_view is a LinearLayout for ChartActivity but a RecyclerView for
     * ChartsssActivity, and reCont is a RelativeLayout for FundHistory but only a View for the two
     * history screens. Rows that spread pannaCardViews share that whole list, so changing it
     * changes three screens.
     */
    private val screens = listOf(
        Screen(MMAPPSSplash::class.java, none,
            ImageView::class.java to ids(R.id.image),
            TextView::class.java to ids(R.id.text1, R.id.text2, R.id.text3, R.id.text4)),
        Screen(BiddActivity::class.java, none,
            CardView::class.java to ids(R.id.Bidd, R.id.galidesawarbidd, R.id.galiwinn, R.id.homme, R.id.starlinebid, R.id.starlinewin, R.id.winng),
            RelativeLayout::class.java to ids(R.id.b1, R.id.b2, R.id.b3, R.id.b4),
            TextView::class.java to ids(R.id.bidtext, R.id.bidtext1, R.id.galibidtext, R.id.galibidtext2, R.id.galiwin, R.id.starbidtext, R.id.starbidtext2, R.id.starwintext2, R.id.starwintextt, R.id.texttt, R.id.wintext, R.id.wintext2, R.id.withtext3)),
        Screen(ChartActivity::class.java, arrayOf("gamecode" to "101", "gamename" to "DAWN BAZAR", "gtype" to "main"),
            ImageView::class.java to ids(R.id.back),
            LinearLayout::class.java to ids(R.id.recycler_view),
            ProgressBar::class.java to ids(R.id.progress),
            TextView::class.java to ids(R.id.name)),
        Screen(ChartsssActivity::class.java, none,
            GridLayout::class.java to ids(R.id.loaderGrid),
            ImageView::class.java to ids(R.id.back),
            RecyclerView::class.java to ids(R.id.recycler_view),
            RelativeLayout::class.java to ids(R.id.progress)),
        Screen(ChatActivity::class.java, none),
        Screen(Cycle2Activity::class.java, none),
        Screen(CycleJodiActivity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.addbutton, R.id.runsbutton),
            CheckBox::class.java to ids(R.id.check1, R.id.check2, R.id.check3),
            EditText::class.java to ids(R.id.date, R.id.edittext1, R.id.edittext2, R.id.edittext3),
            LinearLayout::class.java to ids(R.id.extra, R.id.layoutt, R.id.parent_layout, R.id.parent_layout1),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
            Spinner::class.java to ids(R.id.spinner1),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.timer1, R.id.totalbid, R.id.totalpoint, R.id.wallett)),
        Screen(DoublePanaBulk::class.java, bidExtras, *pannaCardViews),
        Screen(DpCommonActivity::class.java, bidExtras, *pannaCardViews),
        Screen(FamilyJodiActivity::class.java, none),
        Screen(ForgotPasswordActivity::class.java, none,
            TextInputEditText::class.java to ids(R.id.registernumber),
            TextView::class.java to ids(R.id.sendnumber)),
        Screen(FundActivity::class.java, none,
            CardView::class.java to ids(R.id.addpoint, R.id.bank, R.id.homme, R.id.img8, R.id.with, R.id.withdrawfund),
            RelativeLayout::class.java to ids(R.id.b1, R.id.b2, R.id.b3, R.id.b4),
            TextView::class.java to ids(R.id.addbanktext, R.id.addbanktext2, R.id.addfundtext, R.id.addfundtext2, R.id.addhistoryy, R.id.addhistoryy2, R.id.texttt, R.id.withtext, R.id.withtext2, R.id.withtext3, R.id.withtext4)),
        Screen(FundHistory::class.java, arrayOf("types" to "deposit"),
            AppCompatButton::class.java to ids(R.id.btn_cancel, R.id.btn_filter),
            CheckBox::class.java to ids(R.id.checkBoxClose, R.id.checkBoxLoose, R.id.checkBoxOpen, R.id.checkBoxWin),
            ImageView::class.java to ids(R.id.back),
            LinearLayout::class.java to ids(R.id.typehide),
            ProgressBar::class.java to ids(R.id.progress),
            RecyclerView::class.java to ids(R.id.recycler_view),
            RelativeLayout::class.java to ids(R.id.filtmain, R.id.popking, R.id.reCont),
            Spinner::class.java to ids(R.id.spinner_games),
            TextView::class.java to ids(R.id.name),
            ViewPager2::class.java to ids(R.id.view_pager)),
        Screen(GGameFinalActivity::class.java, none),
        Screen(GGameStageActivity::class.java, arrayOf("gamecode" to "302", "gamename" to "GALI NOON", "opentime" to "14:00", "closetime" to "14:00", "starlines" to "no"),
            LinearLayout::class.java to ids(R.id.img2, R.id.img7, R.id.single),
            TextView::class.java to ids(R.id.namee),
            Toolbar::class.java to ids(R.id.toolbar)),
        Screen(GameRatesActivity::class.java, none,
            TextView::class.java to ids(R.id.galii, R.id.game, R.id.gameratestext, R.id.rates, R.id.startext)),
        Screen(GameStage::class.java, arrayOf("gamecode" to "101", "gamename" to "DAWN BAZAR", "opentime" to "12:00", "closetime" to "18:00", "starlines" to "no"),
            ImageView::class.java to ids(R.id.img00, R.id.img10, R.id.img11, R.id.img12, R.id.img13, R.id.img14, R.id.img15, R.id.img16, R.id.img2, R.id.img3, R.id.img33, R.id.img4, R.id.img44, R.id.img5, R.id.img55, R.id.img6, R.id.img7, R.id.img77, R.id.img8, R.id.img88, R.id.img9, R.id.single),
            LinearLayout::class.java to ids(R.id.extra, R.id.extra2, R.id.jodilayout, R.id.layoutt, R.id.layoutt2, R.id.layoutt3),
            TextView::class.java to ids(R.id.namee),
            Toolbar::class.java to ids(R.id.toolbar)),
        Screen(JodiBulkActivity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.submitted),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress),
            TextInputEditText::class.java to ids(R.id.edittext1, R.id.edittext2),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.timer1, R.id.totalbid, R.id.totalpoint, R.id.wallett)),
        Screen(LoginActivity::class.java, none,
            Button::class.java to ids(R.id.send_otp_btn),
            CardView::class.java to ids(R.id.whatsapp),
            EditText::class.java to ids(R.id.num_input, R.id.num_input2),
            TextView::class.java to ids(R.id.forget_button, R.id.login2, R.id.logintext, R.id.onee, R.id.signintxt)),
        Screen(MMAPPSAddPoint::class.java, none,
            AppCompatButton::class.java to ids(R.id.submit),
            CardView::class.java to ids(R.id.button2, R.id.mtextdiv),
            EditText::class.java to ids(R.id.amount),
            LinearLayout::class.java to ids(R.id.extra2, R.id.extra3),
            RadioButton::class.java to ids(R.id.payy2),
            RelativeLayout::class.java to ids(R.id.back, R.id.button1),
            TextView::class.java to ids(R.id.addtext, R.id.helpp, R.id.maxtext, R.id.minitext, R.id.mtext, R.id.mtextt, R.id.payment1, R.id.payment2, R.id.payment3, R.id.payment4, R.id.payment5, R.id.payment6, R.id.pointss),
            View::class.java to ids(R.id.googlepay, R.id.navi, R.id.paytm, R.id.phonepe),
            WebView::class.java to ids(R.id.webview)),
        Screen(MMAPPSBank::class.java, none,
            AppCompatButton::class.java to ids(R.id.submit),
            EditText::class.java to ids(R.id.account1, R.id.account2, R.id.accountname, R.id.branchaddress, R.id.ifsc),
            ImageView::class.java to ids(R.id.back),
            TextView::class.java to ids(R.id.banktext)),
        Screen(MMAPPSContactus::class.java, none,
            ImageView::class.java to ids(R.id.img1, R.id.img2, R.id.img3, R.id.img4),
            RelativeLayout::class.java to ids(R.id.back),
            TextView::class.java to ids(R.id.call, R.id.call2, R.id.chat, R.id.contactusstext, R.id.contactusstext2, R.id.email, R.id.mnobiletxt, R.id.whatsapp, R.id.whatsapptext)),
        Screen(MMAPPSGaliDesawar::class.java, none,
            AppCompatButton::class.java to ids(R.id.galinew, R.id.marketnew, R.id.starlinenew),
            ImageView::class.java to ids(R.id.back),
            LinearLayout::class.java to ids(R.id.mainContainer),
            RelativeLayout::class.java to ids(R.id.progress),
            ScrollView::class.java to ids(R.id.scrollview),
            SwipeRefreshLayout::class.java to ids(R.id.pullToRefresh),
            TextView::class.java to ids(R.id.bid, R.id.put1, R.id.put2, R.id.put3, R.id.win),
            View::class.java to ids(R.id.namegalistar)),
        Screen(MMAPPSHistory::class.java, arrayOf("types" to "bid"),
            AppCompatButton::class.java to ids(R.id.btn_cancel, R.id.btn_filter),
            CheckBox::class.java to ids(R.id.checkBoxClose, R.id.checkBoxLoose, R.id.checkBoxOpen, R.id.checkBoxWin),
            ImageView::class.java to ids(R.id.back),
            LinearLayout::class.java to ids(R.id.typehide),
            ProgressBar::class.java to ids(R.id.progress),
            RecyclerView::class.java to ids(R.id.recycler_view),
            RelativeLayout::class.java to ids(R.id.filtmain, R.id.popking),
            Spinner::class.java to ids(R.id.spinner_games),
            TextView::class.java to ids(R.id.name),
            View::class.java to ids(R.id.reCont),
            ViewPager2::class.java to ids(R.id.view_pager)),
        Screen(MMAPPSHistory1::class.java, arrayOf("types" to "winning"),
            AppCompatButton::class.java to ids(R.id.btn_cancel, R.id.btn_filter),
            CheckBox::class.java to ids(R.id.checkBoxClose, R.id.checkBoxLoose, R.id.checkBoxOpen, R.id.checkBoxWin),
            ImageView::class.java to ids(R.id.back),
            LinearLayout::class.java to ids(R.id.typehide),
            ProgressBar::class.java to ids(R.id.progress),
            RecyclerView::class.java to ids(R.id.recycler_view),
            RelativeLayout::class.java to ids(R.id.filtmain, R.id.popking),
            Spinner::class.java to ids(R.id.spinner_games),
            TextView::class.java to ids(R.id.name),
            View::class.java to ids(R.id.reCont),
            ViewPager2::class.java to ids(R.id.view_pager)),
        Screen(MMAPPSHowPlay::class.java, none,
            Button::class.java to ids(R.id.submit1, R.id.submit2, R.id.submit3, R.id.submit4),
            ImageView::class.java to ids(R.id.back),
            TextView::class.java to ids(R.id.howtoplaytext)),
        Screen(MMAPPSPassword::class.java, none,
            Button::class.java to ids(R.id.submit),
            EditText::class.java to ids(R.id.email, R.id.user),
            ImageView::class.java to ids(R.id.back),
            RelativeLayout::class.java to ids(R.id.progress),
            TextView::class.java to ids(R.id.changepasstext)),
        Screen(MMAPPSPaymentPage::class.java, arrayOf("appid" to "1", "nameapp" to "Paytm"),
            Button::class.java to ids(R.id.submit),
            ImageView::class.java to ids(R.id.logo),
            RelativeLayout::class.java to ids(R.id.back),
            TextView::class.java to ids(R.id.name, R.id.nameapp)),
        Screen(MMAPPSProfile::class.java, none,
            Button::class.java to ids(R.id.submit),
            EditText::class.java to ids(R.id.email, R.id.user),
            ImageView::class.java to ids(R.id.back),
            RelativeLayout::class.java to ids(R.id.progress),
            TextView::class.java to ids(R.id.myprofiletext)),
        Screen(MMAPPSStarline::class.java, none,
            AppCompatButton::class.java to ids(R.id.galinew, R.id.marketnew, R.id.starlinenew),
            ImageView::class.java to ids(R.id.back),
            LinearLayout::class.java to ids(R.id.mainContainer),
            RelativeLayout::class.java to ids(R.id.progress),
            ScrollView::class.java to ids(R.id.scrollview),
            SwipeRefreshLayout::class.java to ids(R.id.pullToRefresh),
            TextView::class.java to ids(R.id.bid, R.id.namegalistar, R.id.put1, R.id.put2, R.id.put3, R.id.win)),
        Screen(MMAPPSSupport::class.java, none,
            RecyclerView::class.java to ids(R.id.idRVChats),
            Spinner::class.java to ids(R.id.idEdtMessage),
            TextView::class.java to ids(R.id.query)),
        Screen(MMAPPSTimetable::class.java, none,
            GridLayout::class.java to ids(R.id.loaderGrid),
            ImageView::class.java to ids(R.id.back),
            RecyclerView::class.java to ids(R.id.recycler_view),
            RelativeLayout::class.java to ids(R.id.progress),
            TextView::class.java to ids(R.id.gamename, R.id.jodis, R.id.panels, R.id.timetabletxt)),
        Screen(MMAPPSTransferPoint::class.java, none,
            ImageView::class.java to ids(R.id.back),
            TextView::class.java to ids(R.id.textnotice)),
        Screen(MMAPPSWallet::class.java, none,
            CardView::class.java to ids(R.id.homme),
            ImageView::class.java to ids(R.id.back, R.id.main),
            LinearLayout::class.java to ids(R.id.addhis, R.id.card2, R.id.card4, R.id.section7, R.id.section8, R.id.withdrawh),
            RelativeLayout::class.java to ids(R.id.b1, R.id.b2, R.id.b3, R.id.b4),
            TextView::class.java to ids(R.id.textss, R.id.wallet)),
        Screen(MMAPPSWithdrawPoint::class.java, none,
            AppCompatButton::class.java to ids(R.id.submit),
            Button::class.java to ids(R.id.btn_accept),
            CardView::class.java to ids(R.id.homme),
            CheckBox::class.java to ids(R.id.checked),
            EditText::class.java to ids(R.id.name),
            ImageView::class.java to ids(R.id.whatsapp_help),
            LinearLayout::class.java to ids(R.id.card5, R.id.card6, R.id.card7, R.id.card8),
            RecyclerView::class.java to ids(R.id.recycler_view),
            RelativeLayout::class.java to ids(R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.back, R.id.progress, R.id.withdraws),
            Spinner::class.java to ids(R.id.payment_spinner),
            TextView::class.java to ids(R.id.amm, R.id.banktxt, R.id.gpaytxt, R.id.mtextt, R.id.nnn, R.id.paytmtxt, R.id.phnpaytxt, R.id.pointss, R.id.textmax, R.id.textmini, R.id.toolbar_title, R.id.tv_content, R.id.with, R.id.withdrawoff, R.id.withtext1)),
        Screen(MMAPPSWithdrawStatement::class.java, none,
            ImageView::class.java to ids(R.id.back),
            ProgressBar::class.java to ids(R.id.progress),
            RecyclerView::class.java to ids(R.id.recycler_view)),
        Screen(MainActivity::class.java, none,
            AppCompatButton::class.java to ids(R.id.buttonOk, R.id.marketnew),
            CardView::class.java to ids(R.id.homme),
            DrawerLayout::class.java to ids(R.id.drawer_layout),
            LinearLayout::class.java to ids(R.id.addmoney, R.id.navs, R.id.rules, R.id.section1, R.id.section10, R.id.section11, R.id.section12, R.id.section13, R.id.section15, R.id.section16, R.id.section2, R.id.section24, R.id.section3, R.id.section8, R.id.section9, R.id.whatsapp, R.id.winHistory, R.id.withdraw),
            MaterialTextView::class.java to ids(R.id.galinew, R.id.starlinenew),
            RelativeLayout::class.java to ids(R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.popuuuuu, R.id.progress),
            ScrollView::class.java to ids(R.id.scrollview),
            SwipeRefreshLayout::class.java to ids(R.id.pullToRefresh),
            TextView::class.java to ids(R.id.addpointtext, R.id.banktext, R.id.bidtext, R.id.changepass, R.id.contacttxt, R.id.gamesss, R.id.hometetxt, R.id.htptext, R.id.kdkdk, R.id.logouttxt, R.id.mtext, R.id.myprofile, R.id.names, R.id.noticetxt, R.id.numbers, R.id.passbooktxt, R.id.points, R.id.put10, R.id.put11, R.id.put12, R.id.put2, R.id.put3, R.id.put9, R.id.saratext, R.id.settingtxt, R.id.sharetxt, R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.textlanguage, R.id.timetabletxt, R.id.whatsapptxtt, R.id.wintext, R.id.withdrawtextt),
            Toolbar::class.java to ids(R.id.toolbar)),
        Screen(MainPassbookActivity::class.java, none),
        Screen(NoInternetActivity::class.java, none,
            Button::class.java to ids(R.id.btnRetry),
            TextView::class.java to ids(R.id.tvMessage)),
        Screen(Notification::class.java, none,
            CardView::class.java to ids(R.id.homme),
            RelativeLayout::class.java to ids(R.id.b1, R.id.b2, R.id.b3, R.id.b4),
            SwitchCompat::class.java to ids(R.id.switchButton, R.id.switchButton2, R.id.switchButton3),
            TextView::class.java to ids(R.id.galitxt, R.id.maintext, R.id.notificationtxt, R.id.settingtxt, R.id.starlinetxt)),
        Screen(PassbookActivity::class.java, none,
            Button::class.java to ids(R.id.rotate_button),
            GridLayout::class.java to ids(R.id.loaderGrid),
            RecyclerView::class.java to ids(R.id.recycler_view),
            RelativeLayout::class.java to ids(R.id.progress),
            TextView::class.java to ids(R.id.passbooktxtt)),
        Screen(PointView::class.java, arrayOf("amount" to "500", "sssss" to "1"),
            Button::class.java to ids(R.id.screens, R.id.submitt),
            EditText::class.java to ids(R.id.utr),
            ImageView::class.java to ids(R.id.payment),
            RelativeLayout::class.java to ids(R.id.id1, R.id.id2, R.id.id3, R.id.id4),
            TextView::class.java to ids(R.id.paymenttext),
            View::class.java to ids(R.id.abc)),
        Screen(RedJodiActivity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.addbutton),
            EditText::class.java to ids(R.id.date, R.id.edit0, R.id.edit1, R.id.edit10, R.id.edit11, R.id.edit12, R.id.edit13, R.id.edit14, R.id.edit15, R.id.edit16, R.id.edit17, R.id.edit18, R.id.edit19, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6, R.id.edit7, R.id.edit8, R.id.edit9),
            LinearLayout::class.java to ids(R.id.newlayouts, R.id.parent_layout, R.id.parent_layout1),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
            Spinner::class.java to ids(R.id.spinner1),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.timer1, R.id.timer2, R.id.totalbid, R.id.totalpoint, R.id.wallet, R.id.walletpresent),
            View::class.java to ids(R.id.deleteall)),
        Screen(RegisterActivity::class.java, none,
            AppCompatButton::class.java to ids(R.id.gologinn),
            CardView::class.java to ids(R.id.whatsapp),
            EditText::class.java to ids(R.id.name, R.id.number, R.id.password),
            TextView::class.java to ids(R.id.onee, R.id.register2, R.id.signuptxt, R.id.textregister)),
        Screen(ResetPasswordActivity::class.java, arrayOf("mobile" to "9876543210", "vtoken" to "t", "reset_token" to "t", "verification_code" to "123456"),
            TextInputEditText::class.java to ids(R.id.etConfirmPassword, R.id.etNewPassword),
            TextView::class.java to ids(R.id.btnChangePassword)),
        Screen(SingleDigitActivity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.addbutton, R.id.runsbutton),
            AutoCompleteTextView::class.java to ids(R.id.edittext1),
            EditText::class.java to ids(R.id.date, R.id.edittext2),
            LinearLayout::class.java to ids(R.id.parent_layout, R.id.parent_layout1),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
            Spinner::class.java to ids(R.id.spinner1),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.timer1, R.id.timer2, R.id.totalbid, R.id.totalpoint, R.id.wallet)),
        Screen(SingleDigitBulkActivity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.runsbutton),
            EditText::class.java to ids(R.id.amounttype),
            RelativeLayout::class.java to ids(R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.progress),
            Spinner::class.java to ids(R.id.spinner1),
            TextView::class.java to ids(R.id.add0, R.id.add1, R.id.add2, R.id.add3, R.id.add4, R.id.add5, R.id.add6, R.id.add7, R.id.add8, R.id.add9, R.id.bid, R.id.namee, R.id.points, R.id.timer1, R.id.timer2)),
        Screen(SinglePanaBulkActivity::class.java, bidExtras, *pannaCardViews),
        Screen(SpCommonActivity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.addbutton),
            CardView::class.java to ids(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9),
            EditText::class.java to ids(R.id.date, R.id.edittext1, R.id.edittext2),
            LinearLayout::class.java to ids(R.id.kunal, R.id.parent_layout),
            RelativeLayout::class.java to ids(R.id.clear),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.timer1, R.id.timer2, R.id.wallett)),
        Screen(SpDpTp2Activity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.addbutton, R.id.runsbutton),
            CheckBox::class.java to ids(R.id.check1, R.id.check2, R.id.check3),
            EditText::class.java to ids(R.id.date, R.id.edittext1, R.id.edittext2),
            LinearLayout::class.java to ids(R.id.extra, R.id.layoutt, R.id.parent_layout, R.id.parent_layout1),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
            Spinner::class.java to ids(R.id.spinner1),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.totalbid, R.id.totalpoint, R.id.wallett)),
        Screen(SpDpTp3Activity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.addbutton, R.id.runsbutton),
            CheckBox::class.java to ids(R.id.check1, R.id.check2, R.id.check3),
            EditText::class.java to ids(R.id.date, R.id.edittext1, R.id.edittext2),
            LinearLayout::class.java to ids(R.id.extra, R.id.parent_layout, R.id.parent_layout1),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
            Spinner::class.java to ids(R.id.spinner1),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.totalbid, R.id.totalpoint, R.id.wallet)),
        Screen(SpDpTpActivity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.addbutton),
            CheckBox::class.java to ids(R.id.check1, R.id.check2, R.id.check3),
            EditText::class.java to ids(R.id.date, R.id.edittext1, R.id.edittext2),
            LinearLayout::class.java to ids(R.id.parent_layout),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
            Spinner::class.java to ids(R.id.spinner1),
            TextView::class.java to ids(R.id.after, R.id.gnaam, R.id.namee, R.id.timer1, R.id.timer2, R.id.wallett)),
        Screen(SplashActivity::class.java, none,
            ImageView::class.java to ids(R.id.image)),
        Screen(Translate::class.java, none,
            AppCompatButton::class.java to ids(R.id.continuee),
            RelativeLayout::class.java to ids(R.id.English, R.id.bangla, R.id.gujrati, R.id.hindi, R.id.kanada, R.id.marathi, R.id.tamil, R.id.telugu),
            View::class.java to ids(R.id.banglatext, R.id.englishtext, R.id.gujratitext, R.id.hinditext, R.id.kanadatext, R.id.marathitext, R.id.tamiltext, R.id.telugutext)),
        Screen(TriplePannaActivity::class.java, bidExtras,
            AppCompatButton::class.java to ids(R.id.addbutton, R.id.runsbutton),
            EditText::class.java to ids(R.id.date, R.id.edittext1, R.id.edittext2),
            LinearLayout::class.java to ids(R.id.parent_layout, R.id.parent_layout1),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
            Spinner::class.java to ids(R.id.spinner1),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.timer1, R.id.timer2, R.id.totalbid, R.id.totalpoint, R.id.wallet)),
        Screen(VerifyOTPActivityPassword::class.java, arrayOf("mobile" to "9876543210", "token" to "t", "vid" to "v", "vtoken" to "t", "vcode" to "c")),
        Screen(SinglePannaActivity::class.java, bidExtras),
        Screen(DoublePannaActivity::class.java, bidExtras),
        Screen(SpMotorActivity::class.java, bidExtras),
        Screen(DpMotorActivity::class.java, bidExtras),
        Screen(TwoDigitPanaActivity::class.java, bidExtras),
        Screen(JodiDigitActivity::class.java, bidExtras,
            AutoCompleteTextView::class.java to ids(R.id.edittext1),
            EditText::class.java to ids(R.id.date, R.id.edittext2),
            LinearLayout::class.java to ids(R.id.parent_layout, R.id.parent_layout1),
            RelativeLayout::class.java to ids(R.id.clear, R.id.progress, R.id.visible1),
            TextView::class.java to ids(R.id.after, R.id.bid, R.id.gnaam, R.id.namee, R.id.points, R.id.totalbid, R.id.totalpoint, R.id.wallet),
            View::class.java to ids(R.id.addbutton, R.id.timer1)),
        Screen(GameFinalActivity::class.java, bidExtras),
        Screen(NewGameFinal::class.java, arrayOf("game" to "1", "gamename" to "GALI NOON", "opentime" to "10:00", "closetime" to "16:00", "disabled" to "enable", "maxtime" to "", "gamenamehindi" to "")),
        Screen(OtpVerificationActivity::class.java, arrayOf("mobile" to "9876543210", "name" to "demo", "password" to "demo123"),
            EditText::class.java to ids(R.id.etOTP),
            TextView::class.java to ids(R.id.btnVerifyOTP)),
    )

    /**
     * One test covers every row, so the first failing assertion ends the run and later screens go
     * unchecked until it passes. Failure messages name the screen and the id, for example
     * JodiDigitActivity: edittext1 is missing, which points straight at the layout and the row to
     * look at.
     */
    @Test
    fun everyScreenHoldsTheViewsItsCodeLooksUp() {
        // 10:00 is earlier than the 12:00 open time of the bid extras, the 12:00 of the GameStage
        // row and the 14:00 of the gali stage row, so those screens open with their markets not
        // yet started.
        atLocalTime(10)
        // Logged in once here; every screen in the loop opens under this one session, since
        // nothing below logs out or in again.
        logIn()
        // The support screen opens only with the questions set, which nothing in the app writes.
        RuntimeEnvironment.getApplication().getSharedPreferences("MMAPPSLogin", Context.MODE_PRIVATE).edit()
            .putStringSet("questions", setOf("How do I add points?")).commit()
        // The same application whose preferences were just written; its package manager reports
        // the activities the manifest declares.
        val app = RuntimeEnvironment.getApplication()
        // GET_ACTIVITIES is needed, because without it PackageInfo.activities is null and the !!
        // would throw. Names come back fully qualified, and substringAfterLast('.') keeps the part
        // after the last dot, so com.pelrevan.saraframe_klive.LoginActivity becomes LoginActivity
        // and matches Class.simpleName. Two activities with the same simple name in different
        // packages would merge into one entry of this set.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name.substringAfterLast('.') }.toSet()
        // Set equality catches both directions: a declared activity with no row, and a row whose
        // class is not declared. It runs before any screen opens, so a missing row is reported
        // first. A name in notOpened that is not declared removes nothing, and a row listed twice
        // collapses in toSet and still passes this check.
        assertEquals(declared - notOpened, screens.map { it.cls.simpleName }.toSet())
        // Screens open one after another in table order; nothing here resets state between them,
        // so each one sees the login, clock and preferences set above.
        for (screen in screens) {
            // The spread passes the row's pairs as open's vararg extras, and rows built with none
            // pass no extras at all.
            val activity = open(screen.cls, *screen.extras)
            // Destructures each pair into the expected class and its ids, then visits every id of
            // every pair.
            for ((type, ids) in screen.views) for (id in ids) {
                // Looked up as a plain View, so no cast happens here; a wrong type is then
                // reported by the isInstance check below with the class actually found, rather
                // than as a ClassCastException.
                val view = activity.findViewById<View>(id)
                // getResourceEntryName gives the bare id name without package or type, for example
                // recycler_view, so the messages below point at the layout id.
                val name = screen.cls.simpleName + ": " + app.resources.getResourceEntryName(id)
                // Must come before the type check: the next line reads view.javaClass, which would
                // throw a NullPointerException on a missing view and lose this message.
                assertTrue(name + " is missing", view != null)
                // isInstance accepts subclasses, so an AppCompatButton found under a TextView
                // entry passes, since AppCompatButton extends Button and Button extends TextView.
                // On a mismatch the message gives the class found, for example ChartActivity:
                // recycler_view is a RecyclerView if that layout's view changed type.
                assertTrue(name + " is a " + view.javaClass.simpleName, type.isInstance(view))
            }
        }
    }
}
