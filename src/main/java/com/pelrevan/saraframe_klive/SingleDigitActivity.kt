/*
 * Lets a user build a list of single-digit bids (a digit 0 to 9, a point amount and an Open or
 * Close session) and send them in one request. onCreate reads the launching intent to choose which
 * sessions the spinner offers and which mode flags apply, starts countdowns to the open and close
 * times, and wires the add button. The add button checks each entry against the wallet and the min
 * and max limits, adds a row to two on-screen lists, appends to the comma-terminated values and
 * amountss strings, and updates shared running totals. Each row's delete area removes that entry
 * from the lists and strings and recomputes the totals. runs shows the review panel once the total
 * is non-zero, and button checks the time window, posts the strings as JSON to a path chosen by
 * mode, and relaunches the screen on a "notice" status.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the entry state between onCreate's listeners and the runs and button handlers: the values
 * and amountss strings, the mode flags and the view references all live on the instance so that
 * later clicks can reach them.
 */
class SingleDigitActivity : BaseActivity() {
    var text1: AutoCompleteTextView? = null
    var text2: EditText? = null
    var button: AppCompatButton? = null
    var runsButton: AppCompatButton? = null
    var parentLayout: LinearLayout? = null
    var parentLayout1: LinearLayout? = null
    var relativeLayout: RelativeLayout? = null
    var bidd: TextView? = null
    var point: TextView? = null
    var totalbidd: TextView? = null
    var totalpointt: TextView? = null
    var sessionSpinner: Spinner? = null
    var textToSpeech: TextToSpeech? = null
    var gamenames: String? = null
    var game: String? = null
    /**
     * Either "no" or "yes"; it becomes "yes" only when the intent extra "gali" is "yes". It is
     * sent as the gali field and, when "yes", selects the gali play path.
     */
    var gali: String = "no"

    /**
     * Stays "no" unless gali mode is on, in which case it takes the "digit_left_right" extra. In
     * the request, "no" sends an empty bid_type_ext and any other value is added as a suffix.
     */
    var gali_left_right: String = "no"
    /**
     * Either empty or "starline". It is sent as the startline field and, when gali is off, picks
     * the star play path.
     */
    var startliness: String = ""

    /**
     * Comma-terminated list of the chosen digits in the order they were added. For example, bids
     * on 3 then 7 give "3,7,". Its entries line up by index with amountss and with the rows in
     * parentLayout.
     */
    var values: String = ""

    /**
     * Comma-terminated point amounts that match values entry by entry. For example, 50 on 3 and 20
     * on 7 give "50,20,". Deletions rebuild both strings together so the indexes stay aligned.
     */
    var amountss: String = ""
    var progress: RelativeLayout? = null

    var opentime: String? = null
    var closetime: String? = null
    /**
     * Set to true by the close countdown's onFinish and by nothing else shown here.
     */
    var isCloseEnded = false
    var isOpenEnded = false
    /**
     * Provides wallet, min and max bid, token, user id and username. The wallet is read again at
     * each add and delete, so the remaining amount follows the latest stored wallet.
     */
    private  val sessionManager = SessionManager(AppContext.context)


    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_singledigit)

        GetSession.loginGo(this, this);

        // The language is set inside the init callback because the engine can only be configured
        // after it reports a non-error status.
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeech!!.language = Locale.UK
            }
        }

        val str = getIntent().getStringExtra("game")
         game = str;

        val disable = getIntent().getStringExtra("disable")
        // Picks the sessions from the "disable" extra: the exact value "disable" leaves only
        // Close, and anything else, including a missing extra, offers Open and Close.
        val str2 = if (disable == "disable") arrayOf("Close") else arrayOf("Open", "Close")

        val ff = getIntent().getStringExtra("gamename");
         gamenames = ff

        // Starts from the disable-based choice. The starline and gali checks below may each
        // replace it with Open only, and gali is checked last, so it wins when both are "yes".
        var oo: Array<String> = str2

        // The isEmpty test first rules out a null or empty extra, and only the exact value "yes"
        // switches to starline mode.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("starlines"))) {
            if (getIntent().getStringExtra("starlines") == "yes") {
                startliness = "starline"
            oo = arrayOf("Open")
            }
        }


        if (!TextUtils.isEmpty(getIntent().getStringExtra("gali"))) {
            if (getIntent().getStringExtra("gali") == "yes") {
                gali = "yes"
                // In gali mode the "digit_left_right" extra must be present, because the !! throws
                // when it is missing.
                gali_left_right = getIntent().getStringExtra("digit_left_right")!!
                oo = arrayOf("Open")
            }
        }




            progress = findViewById<RelativeLayout>(R.id.progress)
            opentime = getIntent().getStringExtra("opentime")
            closetime = getIntent().getStringExtra("closetime")
            sessionSpinner = findViewById<Spinner>(R.id.spinner1)
            val ud1: ArrayAdapter<String> =
                object : ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, oo) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val view = super.getView(position, convertView, parent)
                        (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        return view
                    }

                    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
                        val view = super.getDropDownView(position, convertView, parent)
                        (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        return view
                    }
                }

            ud1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            sessionSpinner!!.setAdapter(ud1)
            val countdownTextView1 = findViewById<TextView>(R.id.timer1)
            val countdownTextView2 = findViewById<TextView>(R.id.timer2)
            // Builds the current time as "H:m" text and parses it with the same HH:mm pattern as
            // the stored times. Both sides then fall on the same base day, so the difference below
            // counts only time of day.
            val cal3 = Calendar.getInstance()
            val Hr = cal3[Calendar.HOUR_OF_DAY].toString()
            val Mm = cal3[Calendar.MINUTE].toString()
            val df2 = SimpleDateFormat("HH:mm")
        try {
            val userDate = df2.parse("$Hr:$Mm")
            val sdf2 = SimpleDateFormat( "HH:mm")
            // Parses the open time. Although the variable is called closeTime, it holds the open
            // time that drives the first countdown. A value that does not match HH:mm throws
            // ParseException, which jumps to the outer catch and skips all of the setup below.
            val closeTime = sdf2.parse(opentime)
            val openTimeMillis = closeTime.getTime()
            // Milliseconds until the open time. For example, an open time of 14:30 at 13:05 gives
            // 85 minutes, which is 5,100,000 ms. A time that has already passed gives a negative
            // length.
            val remainingTimeMillis = openTimeMillis - userDate.getTime()


            val countDownTimer1 = object : CountDownTimer(remainingTimeMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time into h:m:s. The hours are not wrapped, and minutes
                    // and seconds are taken mod 60. For example, 5,100,000 ms gives 1, 85 % 60 =
                    // 25 and 5100 % 60 = 0, shown as 01:25:00.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                    val format = String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        hours, minutes, seconds
                    )

                    countdownTextView1.text = "लास्ट टाइम : $format"
                }

                // When the open countdown ends it hides its own text and marks isOpenEnded.
                override fun onFinish() {
                    countdownTextView1.text = "00:00:00 ! "
                    countdownTextView1.visibility = View.GONE
                    isOpenEnded = true
                }
            }
            startCountDown(countDownTimer1)

            // Repeats the same calculation against the close time for the second timer, reusing
            // the already formatted current time.
            val userDate2 = df2.parse("$Hr:$Mm")
            val sdf3 = SimpleDateFormat( "HH:mm")
            val closeTime2 = sdf3.parse(closetime)
            val closeTimeMillis2 = closeTime2.getTime()
            val remainingTimeMillis2 = closeTimeMillis2 - userDate2.getTime()

            val countDownTimer2 = object : CountDownTimer(remainingTimeMillis2, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                    val format = String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        hours, minutes, seconds
                    )

                    countdownTextView2.text = "लास्ट टाइम : $format"
                }

                override fun onFinish() {
                    countdownTextView2.text = "00:00:00 ! "
                    countdownTextView2.visibility = View.GONE
                    isCloseEnded = true
                }
            }
            startCountDown(countDownTimer2)

            // With a single session there is no listener, so the right timer is picked once from
            // the only item. With two sessions, the listener swaps the visible timer each time the
            // selection changes.
            if (oo.size == 1) {
                if(sessionSpinner!!.selectedItem == "Open") {
                    countdownTextView2.visibility = View.GONE
                    countdownTextView1.visibility = View.VISIBLE
                }
                if(sessionSpinner!!.selectedItem == "Close") {
                    countdownTextView1.visibility = View.GONE
                    countdownTextView2.visibility = View.VISIBLE
                }

            } else {
                // Open shows only the open countdown and Close shows only the close countdown.
                sessionSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
                        if(sessionSpinner!!.selectedItem == "Open") {
                            countdownTextView2.visibility = View.GONE
                            countdownTextView1.visibility = View.VISIBLE
                        }
                        if(sessionSpinner!!.selectedItem == "Close") {
                            countdownTextView1.visibility = View.GONE
                            countdownTextView2.visibility = View.VISIBLE
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            }

            // Runs after the choice above, so in starline mode the close timer is shown and the
            // open timer is hidden no matter which session is selected.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("starlines"))) {
                if (getIntent().getStringExtra("starlines") == "yes") {
                    countdownTextView1.visibility = View.GONE
                    countdownTextView2.visibility = View.VISIBLE
                }
            }


            val date = findViewById<EditText>(R.id.date)
            val cal = Calendar.getInstance()
            val dd = cal[Calendar.DAY_OF_MONTH]
            val yy = cal[Calendar.YEAR]
            val mm = cal[Calendar.MONTH]
            // Calendar.MONTH counts from zero, so one is added. For example, March is month 2 and
            // is written as 3, in day-month-year order.
            date.setText("$dd-${mm+1}-$yy")
            // Removes any click handler, so the date field only shows today's date.
            date.setOnClickListener(null)

            text1 = findViewById(R.id.edittext1)
            text2 = findViewById<EditText>(R.id.edittext2)

            parentLayout = findViewById<LinearLayout>(R.id.parent_layout)
            relativeLayout = findViewById<RelativeLayout>(R.id.visible1)
            button = findViewById<AppCompatButton>(R.id.addbutton)
            totalbidd = findViewById<TextView>(R.id.totalbid)
            totalpointt = findViewById<TextView>(R.id.totalpoint)
            bidd = findViewById<TextView>(R.id.bid)
            runsButton = findViewById<AppCompatButton>(R.id.runsbutton)
            parentLayout1 = findViewById<LinearLayout>(R.id.parent_layout1)
            point = findViewById<TextView>(R.id.points)
            text1 = findViewById(R.id.edittext1)

            val pannas = arrayOf("0", "1", "2", "3", "4", "5", "6" ,"7","8","9")
            Arrays.sort(pannas)

            val adapter1 = object : ArrayAdapter<String?>(
                this@SingleDigitActivity,
                android.R.layout.simple_dropdown_item_1line,
                pannas
            ) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    return  view
                }

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getDropDownView(position, convertView, parent)
                    (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                    return view
                }
            }

            text1!!.setAdapter<ArrayAdapter<String?>?>(adapter1)
            // With a threshold of 1, the digit suggestions appear after a single typed character.
            text1!!.setThreshold(1)

            val imageView = findViewById<RelativeLayout>(R.id.clear)
            // The clear control hides the review panel that runs() shows. It does not touch the
            // entries or the totals.
            imageView.setOnClickListener(View.OnClickListener {
                relativeLayout!!.setVisibility(View.GONE)
            })

            val namee = findViewById<TextView>(R.id.gnaam)
            val game = getIntent().getStringExtra("gamename")
            namee.setText(game)

            val naa = findViewById<TextView>(R.id.namee)
            val gamee = getIntent().getStringExtra("gamename")
            naa.setText(gamee)

            // Button click listener for both regular and starline modes
            val totalPoints = intArrayOf(0)
            val totalCombinationsCount = intArrayOf(0)
            // A one-element array serves as a mutable cell that the add listener and every row's
            // delete listener share. totalPoints1 is the same array under a second name, so
            // updates through either name are seen by all of them.
            val totalPoints1 = totalPoints

            button!!.setOnClickListener {
                val digit = text1!!.getText().toString()
                val points = text2!!.getText().toString()

                // Accepts only text that is exactly one character long and one of the ten digits.
                // Anything else, including an empty field, falls to the "Fill Digit Properly"
                // toast.
                if (digit.length == 1 && Arrays.asList(*pannas).contains(digit)) {
                    if (points.length == 0 || points == "0") {
                        Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    val walletText = sessionManager.getWallet().toString()
                    // An empty wallet string counts as 0. A non-numeric string makes toInt throw,
                    // because this call has no handler.
                    val walletAmount =
                        if (TextUtils.isEmpty(walletText)) 0 else walletText.toInt()

                    if (points.length == 0 || points == "0") {
                        Toast.makeText(applicationContext, "Fill Amount", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    // Compares this one bid with the stored wallet. The bids already in the list
                    // are not added here. Their sum only appears in the remaining amount shown
                    // later.
                    if (points.toInt() > walletAmount) {
                        Toast.makeText(applicationContext, "Wallet Balance is low", Toast.LENGTH_SHORT)
                            .show()
                        return@setOnClickListener
                    }


                    val s = sessionManager.getMinbid()

                    val ss = sessionManager.getMaxbid()


                    // Enforces the session's bid limits in order: minimum first, then maximum.
                    // Each failure shows its limit and leaves the lists unchanged.
                    if (points.toInt()<s) {
                        Toast.makeText(
                            this@SingleDigitActivity,
                            "Minimum Point Bid is $s Rs",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    if (points.toInt()>ss) {
                        Toast.makeText(
                            this@SingleDigitActivity,
                            "Maximum Point Bid is $ss Rs",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }




                    // Builds the main list row. It is 80 px high with margins, and its weight sum
                    // of 4 gives equal shares to the digit, points, session and delete columns
                    // added below.
                    val linearLayout = LinearLayout(this@SingleDigitActivity)
                    val layoutParams = LinearLayout.LayoutParams(-1, 80)
                    layoutParams.setMargins(25, 10, 25, 5)
                    linearLayout.setLayoutParams(layoutParams)
                    linearLayout.setWeightSum(4f)
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL)
                    linearLayout.setVisibility(View.VISIBLE)
                    linearLayout.setElevation(5f)
                    linearLayout.setBackground(
                        getResources().getDrawable(R.drawable.backgroundradious)
                    )
                    linearLayout.setPadding(10, 10, 10, 10)

                    val panaTextView = TextView(this@SingleDigitActivity)
                    panaTextView.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))
                    // The digit and amount are appended before the row is finished. This keeps
                    // entry N of values and amountss in step with row N of parentLayout, which the
                    // delete handler relies on.
                    values+=text1!!.getText().toString()+","
                    amountss+=text2!!.getText().toString()+","

                    panaTextView.setText(text1!!.getText().toString())
                    panaTextView.setTextColor(getResources().getColor(R.color.black))
                    panaTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    panaTextView.setTypeface(null, Typeface.BOLD)
                    panaTextView.setGravity(Gravity.CENTER)

                    val pointTextView = TextView(this@SingleDigitActivity)
                    pointTextView.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))
                    pointTextView.setText(points)
                    pointTextView.setTextColor(getResources().getColor(R.color.black))
                    pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    pointTextView.setTypeface(null, Typeface.BOLD)
                    pointTextView.setGravity(Gravity.CENTER)

                    val pointsValue = points.toInt()
                    // Adds this bid to the shared total. pointsValue is also captured by this
                    // row's delete listener so that it can subtract the same amount later.
                    totalPoints1[0] += pointsValue


                     // Update wallet TextView
                    val wallet = sessionManager.getWallet().toString()
                    // Shows the stored wallet and, below it, the wallet minus the running total.
                    // For example, a wallet of 500 with bids of 50 and 20 shows 430.
                    var walletamount = findViewById<TextView>(R.id.wallet)
                    walletamount.setText(wallet)

                    var afterWalletAmount : Int = 0

                    // The remaining amount is computed from the stored wallet each time rather
                    // than reduced step by step, so it always reflects the current total.
                    try {
                         afterWalletAmount = wallet.toInt() - totalPoints1[0]
                    } catch (e: NumberFormatException) {
                        // A non-numeric wallet leaves the remaining amount at 0
                    }

                    try {
                        val afterWallet = findViewById<TextView>(R.id.after)
                        afterWallet.setText(afterWalletAmount.toString())
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        Toast.makeText(this@SingleDigitActivity, "Invalid wallet amount", Toast.LENGTH_SHORT).show()

                        val typeTextView = TextView(this@SingleDigitActivity)
                        typeTextView.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))

                        val selectedItem = sessionSpinner!!.getSelectedItem().toString()
                        typeTextView.setText(selectedItem)
                        typeTextView.setTextColor(getResources().getColor(R.color.black))
                        typeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        typeTextView.setTypeface(null, Typeface.BOLD)
                        typeTextView.setGravity(Gravity.CENTER)

                        val relativeLayout = RelativeLayout(this@SingleDigitActivity)
                        relativeLayout.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))

                        val imageView = ImageView(this@SingleDigitActivity)
                        val imageLayoutParams = RelativeLayout.LayoutParams(40, 40)
                        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                        imageView.setLayoutParams(imageLayoutParams)
                        imageView.setBackgroundResource(R.drawable.delete)

                        linearLayout.addView(panaTextView)
                        linearLayout.addView(pointTextView)
                        linearLayout.addView(typeTextView)
                        linearLayout.addView(relativeLayout)

                        totalCombinationsCount[0]++
                        parentLayout!!.addView(linearLayout)

                        bidd!!.setText(totalCombinationsCount[0].toString())
                        point!!.setText(totalPoints1[0].toString())

                        val linearLayout2 = LinearLayout(this@SingleDigitActivity)
                        val layoutParams2 = LinearLayout.LayoutParams(-1, 80)
                        layoutParams2.setMargins(25, 10, 40, 5)
                        linearLayout2.setLayoutParams(layoutParams)
                        linearLayout2.setWeightSum(3f)
                        linearLayout2.setOrientation(LinearLayout.HORIZONTAL)
                        linearLayout2.setVisibility(View.VISIBLE)
                        linearLayout2.setElevation(5f)
                        linearLayout2.setBackground(
                            getResources().getDrawable(R.drawable.backgroundradious)
                        )
                        linearLayout2.setPadding(10, 10, 10, 10)

                        val panaTextView2 = TextView(this@SingleDigitActivity)
                        panaTextView2.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))
                        panaTextView2.setText(text1!!.getText().toString())
                        panaTextView2.setTextColor(getResources().getColor(R.color.black))
                        panaTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        panaTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        panaTextView2.setTypeface(null, Typeface.BOLD)
                        panaTextView2.setGravity(Gravity.CENTER)

                        val pointTextView2 = TextView(this@SingleDigitActivity)
                        pointTextView2.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))
                        pointTextView2.setText(points)
                        pointTextView2.setTextColor(getResources().getColor(R.color.black))
                        pointTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        pointTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        pointTextView2.setTypeface(null, Typeface.BOLD)
                        pointTextView2.setGravity(Gravity.CENTER)

                        val typeTextView2 = TextView(this@SingleDigitActivity)
                        typeTextView2.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))
                        typeTextView2.setText(selectedItem)
                        typeTextView2.setTextColor(getResources().getColor(R.color.black))
                        typeTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        typeTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        typeTextView2.setTypeface(null, Typeface.BOLD)
                        typeTextView2.setGravity(Gravity.CENTER)

                        linearLayout2.addView(panaTextView2)
                        linearLayout2.addView(pointTextView2)
                        linearLayout2.addView(typeTextView2)
                        parentLayout1!!.addView(linearLayout2)

                        relativeLayout.setOnClickListener {
                            if(!TextUtils.isEmpty(values)) {
                                var vv = ""
                                var vvv = ""
                                var ee = values.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                                var rr = amountss.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                                for( i in ee.indices ){
                                    if(ee[i]!=panaTextView.text.toString()) {
                                        vv+=ee[i]+","
                                        vvv+=rr[i]+","
                                    }
                                }
                                values=vv
                                amountss=vvv
                            }
                            parentLayout!!.removeView(linearLayout)
                            parentLayout1!!.removeView(linearLayout2)
                            totalPoints1[0] -= pointsValue
                            totalCombinationsCount[0] = totalPoints1[0] - 1

                            val wallet = sessionManager.getWallet().toString()
                            try {
                                 val afterWalletAmount = wallet.toInt() - totalPoints1[0]
                                val afterWallet = findViewById<TextView>(R.id.after)
                                afterWallet.setText(afterWalletAmount.toString())
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                e.printStackTrace()
                                Toast.makeText(this@SingleDigitActivity, "Total points array is empty", Toast.LENGTH_SHORT).show()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                                Toast.makeText(this@SingleDigitActivity, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
                            }


                            bidd!!.setText(totalCombinationsCount[0].toString())
                            point!!.setText(totalPoints1[0].toString())
                            totalbidd!!.setText(totalCombinationsCount[0].toString())
                            totalpointt!!.setText(totalPoints1[0].toString())
                        }

                        totalbidd!!.setText(totalCombinationsCount[0].toString())
                        totalpointt!!.setText(totalPoints1[0].toString())
                        text1!!.setText("")
                    }







                    // This is the normal row-finishing path. It adds the session label and a
                    // centered 40 px delete icon as the third and fourth columns of the row.
                    val typeTextView = TextView(this@SingleDigitActivity)
                    typeTextView.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))

                    val selectedItem = sessionSpinner!!.getSelectedItem().toString()
                    typeTextView.setText(selectedItem)
                    typeTextView.setTextColor(getResources().getColor(R.color.black))
                    typeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    typeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    typeTextView.setTypeface(null, Typeface.BOLD)
                    typeTextView.setGravity(Gravity.CENTER)

                    val relativeLayout = RelativeLayout(this@SingleDigitActivity)
                    relativeLayout.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))

                    val imageView = ImageView(this@SingleDigitActivity)
                    val imageLayoutParams = RelativeLayout.LayoutParams(40, 40)
                    imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    imageView.setLayoutParams(imageLayoutParams)
                    imageView.setBackgroundResource(R.drawable.delete)
                    relativeLayout.addView(imageView)

                    linearLayout.addView(panaTextView)
                    linearLayout.addView(pointTextView)
                    linearLayout.addView(typeTextView)
                    linearLayout.addView(relativeLayout)

                    // The bid count and point total are updated after the row is added. The same
                    // numbers are shown in the list header and, below, in the review panel totals.
                    totalCombinationsCount[0]++
                    parentLayout!!.addView(linearLayout)

                    bidd!!.setText(totalCombinationsCount[0].toString())
                    point!!.setText(totalPoints1[0].toString())

                    // Mirrors the entry as a three-column row (digit, points, session) in the
                    // review list parentLayout1. It reuses the first row's layout parameters, and
                    // the delete listener removes it together with the main row.
                    val linearLayout2 = LinearLayout(this@SingleDigitActivity)
                    val layoutParams2 = LinearLayout.LayoutParams(-1, 80)
                    layoutParams2.setMargins(25, 10, 40, 5)
                    linearLayout2.setLayoutParams(layoutParams)
                    linearLayout2.setWeightSum(3f)
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL)
                    linearLayout2.setVisibility(View.VISIBLE)
                    linearLayout2.setElevation(5f)
                    linearLayout2.setBackground(
                        getResources().getDrawable(R.drawable.backgroundradious)
                    )
                    linearLayout2.setPadding(10, 10, 10, 10)

                    val panaTextView2 = TextView(this@SingleDigitActivity)
                    panaTextView2.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))
                    panaTextView2.setText(text1!!.getText().toString())
                    panaTextView2.setTextColor(getResources().getColor(R.color.black))
                    panaTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    panaTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    panaTextView2.setTypeface(null, Typeface.BOLD)
                    panaTextView2.setGravity(Gravity.CENTER)

                    val pointTextView2 = TextView(this@SingleDigitActivity)
                    pointTextView2.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))
                    pointTextView2.setText(points)
                    pointTextView2.setTextColor(getResources().getColor(R.color.black))
                    pointTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    pointTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    pointTextView2.setTypeface(null, Typeface.BOLD)
                    pointTextView2.setGravity(Gravity.CENTER)

                    val typeTextView2 = TextView(this@SingleDigitActivity)
                    typeTextView2.setLayoutParams(LinearLayout.LayoutParams(0, -1, 1f))
                    typeTextView2.setText(selectedItem)
                    typeTextView2.setTextColor(getResources().getColor(R.color.black))
                    typeTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    typeTextView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    typeTextView2.setTypeface(null, Typeface.BOLD)
                    typeTextView2.setGravity(Gravity.CENTER)

                    linearLayout2.addView(panaTextView2)
                    linearLayout2.addView(pointTextView2)
                    linearLayout2.addView(typeTextView2)
                    parentLayout1!!.addView(linearLayout2)

                    relativeLayout.setOnClickListener {
                        // The row's position in its list picks the entry to drop
                        val rowLayout = relativeLayout.parent as LinearLayout
                        val listLayout = rowLayout.parent as LinearLayout
                        // Finds the row's current position in parentLayout at click time.
                        // Positions shift after earlier deletions, and this lookup takes that into
                        // account. For example, deleting the first of three rows makes the old
                        // third row index 1.
                        val index = listLayout.indexOfChild(rowLayout)
                        var count = 0
                        // Rebuilds both strings, skipping the entry at the row's index. count ends
                        // at the number of entries that existed before the delete.
                        if(!TextUtils.isEmpty(values)) {
                            var vv = ""
                            var vvv = ""
                            var ee = values.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                            var rr = amountss.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                            for( i in ee.indices ){
                                if(i != index) {
                                    vv+=ee[i]+","
                                    vvv+=rr[i]+","
                                }
                                count++
                            }
                            values=vv
                            amountss=vvv
                        }
                        parentLayout!!.removeView(rowLayout)
                        parentLayout1!!.removeView(linearLayout2)
                        // Subtracts the amount this row added, taken from the pointsValue captured
                        // when the row was built.
                        totalPoints1[0] -= pointsValue
                        // Sets the bid count to the entries left after the delete. For example,
                        // three entries give count 3, so the new count is 2.
                        totalCombinationsCount[0] = count - 1

                        // Recomputes the remaining amount from the stored wallet and the reduced
                        // total. A non-numeric wallet shows the "Invalid wallet amount" toast
                        // instead.
                        val wallet = sessionManager.getWallet().toString()
                        try {
                             val afterWalletAmount = wallet.toInt() - totalPoints1[0]
                            val afterWallet = findViewById<TextView>(R.id.after)
                            afterWallet.setText(afterWalletAmount.toString())
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                            Toast.makeText(this@SingleDigitActivity, "Total points array is empty", Toast.LENGTH_SHORT).show()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            Toast.makeText(this@SingleDigitActivity, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
                        }


                        // Refreshes both the list header and the review panel totals so that they
                        // match after the delete.
                        bidd!!.setText(totalCombinationsCount[0].toString())
                        point!!.setText(totalPoints1[0].toString())
                        totalbidd!!.setText(totalCombinationsCount[0].toString())
                        totalpointt!!.setText(totalPoints1[0].toString())
                    }

                    // Sets the review panel totals and clears the digit field for the next entry.
                    // The points field keeps its value, so the same amount can be used again.
                    totalbidd!!.setText(totalCombinationsCount[0].toString())
                    totalpointt!!.setText(totalPoints1[0].toString())
                    // Clearing only the digit field means the next add needs a new digit, while
                    // the amount typed in text2 is kept.
                    text1!!.setText("")
                } else {
                    Toast.makeText(applicationContext, "Fill Digit Properly", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e1: ParseException) {
            // Unparsable times leave the rest of the screen unset
        }

    }

    /**
     * Takes a View so that it can act as a click handler. It opens the review panel only when the
     * point total is neither "0" nor empty.
     */
    fun runs(view: View) {
        if (point!!.text.toString() != "0" && !TextUtils.isEmpty(point!!.text.toString())) {
            relativeLayout!!.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Submits every entry in one request after checking the total and the time window. JSON
     * building can throw JSONException, which is declared to the caller.
     */
    @Throws(JSONException::class)
    fun button(view: View) {
        if (point!!.text.toString() == "0" || TextUtils.isEmpty(point!!.text.toString())) {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }

        val token = sessionManager.getToken()
        val username = sessionManager.getUsername()

        // The selected session decides both the time rule applied below and the open_close value
        // sent in the request.
        val outputType = sessionSpinner!!.selectedItem.toString()

        // Time validation

        val parser = SimpleDateFormat("HH:mm", Locale.getDefault())
        var opening: Date? = null
        var closing: Date? = null
        var userDate: Date? = null

        // The open, close and current times are all parsed with one HH:mm parser, so the
        // comparisons below use time of day only.
        try {
            opening = parser.parse(opentime)
            closing = parser.parse(closetime)
            val calendar = Calendar.getInstance()
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            userDate = parser.parse("$hour:$minute")
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Open bids are refused from the open time onward. For example, an open time of 14:30
        // blocks Open at 14:30 but allows it at 14:29.
        if (!userDate!!.before(opening) && outputType == "Open") {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }

        // Both sessions must be placed before the close time. A Close bid after the open time
        // passes as long as it is still before closing.
        if (userDate!!.before(closing)) {
            // Time is valid
        } else {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }

        // Network call for both regular and starline modes

        progress!!.visibility=View.VISIBLE
        // The request carries the session credentials, the game code from the "code" extra, and
        // the mode flags along with the bid data.
        val json = JSONObject()
        json.put("token", token)
        json.put("userid", sessionManager.getUserId())
        json.put("username", username)
        json.put("gid", intent.getStringExtra("code"))

        json.put("bid_type", "single_digit")

        // With gali_left_right "no", the value sent is empty. With any other value, for example
        // "left", it becomes "single_digit_left".
        json.put("bid_type_ext", if (gali_left_right == "no"  ) "" else "single_digit_${gali_left_right}")

        json.put("total", point!!.text)
        // The digits and amounts go as the matching comma-terminated strings, for example values
        // "3,7," and points "50,20,", and total is the displayed point total.
        json.put("points", amountss)
        json.put("game",  game)
        json.put("game_name", gamenames)
        json.put("open_close", if (outputType == "Open") "open" else "close")
        json.put("values", values)

        json.put("gali", gali)
        json.put("startline", startliness)
        // Logged copy of the request without the session token
        val logJson = JSONObject(json.toString())
        // Only this copy loses the token. The request sent below still contains it.
        logJson.remove("token")
        Log.d("Single Digit Play Game",logJson.toString())


        // Gali mode takes precedence over starline mode, and the plain play path is used when
        // neither mode applies.
        val PATH  = if(gali == "yes") "/gali-play/" else if(startliness == "starline") "/star-play/" else "/play/"

        Log.d("PATH",PATH);
        Log.d("PATH DATA",logJson.toString())


        // The progress overlay stays visible until one of the two callbacks hides it.
        fetchHttp.post(PATH, json.toString(), object : fetchHttp.HttpCallback {
            // Both callbacks post their work through runOnUiThread, so the toasts and view changes
            // run on the main thread.
            override fun onSuccess(response: String?) = runOnUiThread {
                // Always hide loader on UI thread
                 progress!!.visibility=View.GONE
                try {
                    Log.d("Play Response",response.toString())
                    // A null response is treated as an empty object, so the status falls back to
                    // "error" and the "Unknown response" message is shown. Text that is not JSON
                    // lands in the catch below.
                    val res = JSONObject(response ?: "{}")
                    val status = res.optString("status", "error")
                    val message = res.optString("message", "Unknown response")
                    // Only the status "notice" counts as a placed bid. Any other status shows the
                    // server's message and leaves the entries in place.
                    if (status == "notice") {
                        Toast.makeText(this@SingleDigitActivity, "Successfully Bid !", Toast.LENGTH_SHORT).show()


                        sessionManager.sound
                        // Restarts this screen with the same intent and its extras, using
                        // FLAG_ACTIVITY_CLEAR_TOP. The fresh onCreate starts again with empty
                        // values, amountss and totals.
                        val intent = Intent(getIntent())
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    } else {
                        Toast.makeText(this@SingleDigitActivity, message, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@SingleDigitActivity, "Invalid response format", Toast.LENGTH_SHORT).show()
                }
            }

            // Hides the overlay and shows the error text, or "Network error" when the error is
            // null. The entries are kept, so the user can try again.
            override fun onError(error: String?) = runOnUiThread {
                // Always hide loader on UI thread
                 progress!!.visibility=View.GONE
                Toast.makeText(this@SingleDigitActivity, error ?: "Network error", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
