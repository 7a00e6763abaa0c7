/*
 * Builds a list of panna bids from one entered panna and places them with a single request.
 * Pressing Add checks the 3-digit panna and the amount against the session's minimum and maximum
 * bid. It then replaces both on-screen lists with every panna from the chart group that holds it,
 * each at that amount. While doing so it sorts each panna into comma-terminated SP, DP or TP
 * strings by how many distinct digits it has and keeps running totals. Row delete cells and the
 * three checkboxes shrink that shared state. runs() opens the confirmation overlay, and button()
 * checks limits and session times before posting the bid JSON.
 */
package com.pelrevan.saraframe_klive

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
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
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * State is kept in plain fields, so the lists, the values strings and the two totals must be
 * changed together; the row delete listener is the one place that does this for a single row.
 */
class SpDpTp2Activity : BaseActivity() {

    /**
     * When one of these is unchecked, every listed row whose panna appears in the linked table is
     * removed; checking it again restores nothing.
     */
    private lateinit var checkBox1:CheckBox
    private lateinit var checkBox2:CheckBox
    private lateinit var checkBox3:CheckBox
    /**
     * parentLayout holds the editable rows (panna, amount, session, delete cell); parentLayout1
     * holds a three-cell copy of each row for the confirmation overlay.
     */
    private lateinit var parentLayout:LinearLayout
    private lateinit var parentLayout1:LinearLayout
    private lateinit var text1:EditText
    private lateinit var text2:EditText
    private lateinit var buttonAdd:AppCompatButton
    /**
     * Number of rows in parentLayout and sum of their amounts; each row adds its amount on Add and
     * takes the same amount back when deleted.
     */
    private var totalCombinationsCount = 0
    private var totalPoints = 0
    private lateinit var bidd:TextView
    private lateinit var point:TextView
    private lateinit var layout1:LinearLayout
    private lateinit var runsButton: AppCompatButton
    /**
     * Times read from the intent and parsed in button() with the pattern HH:mm.
     */
    private var closetime = ""
    private var game = ""
    private var gamenames = ""
    private var opentime = ""
    private var rowPoints = ""
    /**
     * Set to "starline" only when the intent's starlines extra is "yes"; it is sent as startline
     * and picks the /star-play/ path.
     */
    private var startliness = ""
    private val sortedList = mutableListOf<String>()
    /**
     * Every listed panna, each followed by a comma, so an empty string means nothing is listed;
     * button() splits it to count the rows.
     */
    private var values  = ""
    /**
     * The same pannas split by kind: SP when all three digits differ, DP when exactly two match,
     * TP when all three match.
     */
    private var valuesSP : String = ""
    private var valuesDP : String = ""
    private var valuesTP : String = ""
    /**
     * Created along with the activity from the app-wide context; it supplies the bid limits,
     * wallet, token and user details.
     */
    private val sessionManager: SessionManager = SessionManager(AppContext.context)

    private lateinit var sessionSpinner:Spinner
    /**
     * Confirmation overlay: runs() shows it and the clear view hides it again.
     */
    private lateinit var relativeLayout: RelativeLayout

    /**
     * Shown while the bid request is in flight and hidden in both callbacks.
     */
    private lateinit var progress: RelativeLayout

    /**
     * Totals shown in the overlay; they are refreshed after each added row and after each delete.
     */
    private lateinit var totalbidd: TextView
    private lateinit var totalpointt: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spdptp2)
        GetSession.loginGo(this,this)
        checkBox1 = findViewById(R.id.check1)
        checkBox2 = findViewById(R.id.check2)
        parentLayout1 = findViewById(R.id.parent_layout1)
        checkBox3 = findViewById(R.id.check3)
        runsButton = findViewById(R.id.runsbutton)
        totalbidd = findViewById(R.id.totalbid)
        totalpointt = findViewById(R.id.totalpoint)
        // Missing extras become empty strings, so later comparisons and the JSON never see null.
        game = intent.getStringExtra("game") ?: ""
        val disable = intent.getStringExtra("disable") ?: ""

        // When the disable extra is "disable", the spinner offers only Close, so an open-session
        // bid can't be chosen.
        val options: Array<String> = if (disable == "disable") {
            arrayOf("Close")
        } else {
            arrayOf("Open", "Close")
        }

        val extra = findViewById<LinearLayout>(R.id.extra)


        gamenames = intent.getStringExtra("gamename") ?: ""

        // Only the exact value "yes" switches to starline mode; the extra section is then hidden.
        if (!TextUtils.isEmpty(intent.getStringExtra("starlines"))) {
            if (intent.getStringExtra("starlines") == "yes") {
                startliness = "starline"
                extra.visibility = View.GONE
            }
        }
        progress = findViewById(R.id.progress)
        opentime = intent.getStringExtra("opentime") ?: ""
        closetime = intent.getStringExtra("closetime") ?: ""

        sessionSpinner = findViewById(R.id.spinner1)
        relativeLayout = findViewById(R.id.visible1)

        // The adapter changes only the text size, to 16sp, for both the closed spinner and its
        // dropdown rows.
        val outputadaptert = object : ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item,
            options
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                return view
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                return view
            }
        }

        outputadaptert.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sessionSpinner.adapter = outputadaptert

        val input = findViewById<EditText>(R.id.date)
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        // Calendar months start at zero, hence the +1; day 5 of month index 2 shows as 5-3-<year>,
        // with no zero padding.
        input.setText("$day-${month+1}-$year")
        // With the listener cleared, tapping the date field does nothing, so the field stays fixed
        // to today.
        input.setOnClickListener(null)
        text1 = findViewById(R.id.edittext1)
        text2 = findViewById(R.id.edittext2)
        parentLayout = findViewById(R.id.parent_layout)
        buttonAdd = findViewById(R.id.addbutton)
        bidd = findViewById(R.id.bid)
        layout1 = findViewById(R.id.layoutt)
        point = findViewById(R.id.points)

        checkBox1.buttonTintList = ColorStateList.valueOf(Color.BLACK)
        checkBox2.buttonTintList = ColorStateList.valueOf(Color.BLACK)
        checkBox3.buttonTintList = ColorStateList.valueOf(Color.BLACK)

        findViewById<TextView>(R.id.gnaam).text = intent.getStringExtra("gamename")
        findViewById<TextView>(R.id.namee).text = intent.getStringExtra("gamename")

        findViewById<RelativeLayout>(R.id.clear).setOnClickListener{
            relativeLayout.visibility = View.GONE
        }

        // Set up "Add" button click listener


        buttonAdd.setOnClickListener {

            // The Add handler rebuilds both lists from scratch for one entered panna and one
            // amount.
            val digitInput = text1.text.toString()
            val pointInput = text2.text.toString()

            // Any entry that isn't exactly three characters is refused before a lookup is made.
            if(digitInput.length!= 3){
                Toast.makeText(applicationContext,"Fill Atleast One Panna",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // An amount of "0" or an empty amount is refused here; other values still reach
            // toInt() below.
            if(pointInput.isEmpty() || pointInput == "0"){
                Toast.makeText(applicationContext,"Fill Amount",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The limit stays 0 if the session can't supply it, so the minimum check then accepts
            // any amount.
            var list = 0

            try {
                list = sessionManager.getMinbid()
            }
            catch (e: Exception){

            }

            if(pointInput.toInt() < list){
                Toast.makeText(this, "Minimum Point Bid is $list Rs", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }


            // This limit stays 0 if it can't be read, and any positive amount then fails the
            // maximum check.
            var list1 = 0

            try {
                list1 = sessionManager.getMaxbid()
            }
            catch (e: Exception){

            }

            if(pointInput.toInt() > list1){
                Toast.makeText(this, "Maximum Point Bid is $list1 Rs", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }


            // Clear previous data
            parentLayout1.removeAllViews()
            // Both lists, the panna lists and both totals are reset, so each Add holds only the
            // latest group.
            parentLayout.removeAllViews()
            totalPoints = 0
            totalCombinationsCount = 0
            values = ""; valuesSP = ""; valuesDP = ""; valuesTP = ""

            // Loop through the panna family chart
            for (pannaGroup in pannaFamilyChart) {
                // The loop doesn't stop at the first match, so each group that contains the
                // entered panna adds all of its members. A panna found in no group leaves both
                // lists empty.
                if (digitInput in pannaGroup) {
                    // Match found, display all combinations in this group
                    for (comb in pannaGroup) {
                        // This is the outer layoutt view, shown once a match is found; it is a
                        // different view from the local layout1 row built further down.
                        layout1.visibility = View.VISIBLE

                        // Create and add a layout for each combination
                        val layout = LinearLayout(this).apply {
                            // Four cells of weight 1 share weightSum 4: panna, amount, session and
                            // the delete cell. The height is 100 pixels.
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                100
                            ).apply {
                                setMargins(10, 10, 20, 5)
                            }
                            weightSum = 4f
                            orientation = LinearLayout.HORIZONTAL
                            visibility = View.VISIBLE
                            elevation = 5f
                            background = resources.getDrawable(R.drawable.backgroundradious,null)
                            setPadding(10,10,10,10)
                        }

                        // Example: entering 116 with 20 matches the group 111,116,166,666. values
                        // becomes "111,116,166,666,", valuesTP becomes "111,666," and valuesDP
                        // becomes "116,166,".
                        values += comb+",";
                        val digits = comb.toList()

                        // A panna whose digits are all different falls to the SP branch; the digit
                        // test, not the tables further down, decides which kind string it joins.
                        if(digits.distinct().size  == 1){
                            valuesTP += comb+","
                            println("$comb → all digits same")
                        }
                        else if(digits.distinct().size == 2){
                            valuesDP += comb+",";
                            println("$comb → two digits same")
                        }
                        else{
                            valuesSP += comb+",";
                            println("$comb → all digits different")
                        }

                        // Add combination text view
                        layout.addView(TextView(this).apply {
                            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                            text = comb
                            setTextColor(resources.getColor(R.color.black,null))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                            setTypeface(null, Typeface.BOLD)
                            gravity = Gravity.CENTER
                        })

                        // Add point value text view
                        layout.addView(TextView(this).apply {
                            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                            text = pointInput
                            setTextColor(resources.getColor(R.color.black,null))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                            setTypeface(null, Typeface.BOLD)
                            gravity = Gravity.CENTER
                        })
                        // Each row's parsed amount is kept in ctwoo, so the row's delete listener
                        // can subtract exactly what this row added; a failed parse counts as 0.
                        var ctwoo = 0

                        try{
                            ctwoo = Integer.valueOf(pointInput)
                        }
                        catch (e:Exception){

                        }

                        totalPoints += ctwoo


                        // The wallet is re-read for every row, and the after field is refreshed to
                        // the balance minus the running total.
                        var walletBalance = sessionManager.getWallet().toString()


                        val search = findViewById<TextView>(R.id.wallett)
                        search.text = walletBalance


                        // If the wallet text doesn't parse as an integer, the after field shows 0.
                        var ctwoss = 0

                        try{
                            ctwoss = Integer.valueOf(walletBalance) - totalPoints
                        }
                        catch (e:Exception){

                        }

                        findViewById<TextView>(R.id.after).text = ctwoss.toString()


                        // The session chosen at the time of Add is copied into the row, so
                        // changing the spinner later doesn't change rows already listed.
                        val selectedName = sessionSpinner.selectedItem.toString()
                        val nameTextView = TextView(this).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                1f
                            )
                            text = selectedName
                            setTextColor(this.resources.getColor(R.color.black,null)) // Ensure a visible color
                            setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                            setTypeface(null, Typeface.BOLD)
                            gravity = Gravity.CENTER
                        }

                        // Add name text view
                        layout.addView(nameTextView)

                        // The delete icon sits centred in this RelativeLayout, and the click
                        // listener is set on the layout itself. removeLayout() clicks the row's
                        // last child, which is this cell.
                        val relative = RelativeLayout(this).apply {
                            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                        }

                        val delete = ImageView(this).apply {
                            layoutParams = RelativeLayout.LayoutParams(40, 40).apply {
                                addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                            setBackgroundResource(R.drawable.delete)
                        }

                        relative.addView(delete)

                        // Add remove button to the layout
                        layout.addView(relative)

                        // Add new layout to the parent layout
                        totalCombinationsCount++
                        parentLayout.addView(layout)
                        // With the example above, these read 4 rows and 80 points once the group
                        // is fully listed.
                        bidd.text = totalCombinationsCount.toString()
                        point.text = totalPoints.toString()

                        // This local layout1 hides the layoutt field inside the lambda. It is the
                        // overlay copy of the row, with three cells and no delete.
                        val layout1 = LinearLayout(this).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                100
                            ).apply {
                                setMargins(10, 10, 20, 5)
                            }
                            weightSum = 3f
                            orientation = LinearLayout.HORIZONTAL
                            visibility = View.VISIBLE
                            elevation = 5f
                            background = resources.getDrawable(R.drawable.backgroundradious,null)
                            setPadding(10,10,10,10)
                        }

                        // Add combination text view
                        layout1.addView(TextView(this).apply {
                            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                            text = comb
                            setTextColor(resources.getColor(R.color.black,null))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                            setTypeface(null, Typeface.BOLD)
                            gravity = Gravity.CENTER
                        })

                        // Add point value text view
                        layout1.addView(TextView(this).apply {
                            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                            text = pointInput
                            setTextColor(resources.getColor(R.color.black,null))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                            setTypeface(null, Typeface.BOLD)
                            gravity = Gravity.CENTER
                        })


                        // Add name text view
                        layout1.addView(TextView(this).apply {
                            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                            text = selectedName
                            setTextColor(resources.getColor(R.color.black,null))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                            setTypeface(null, Typeface.BOLD)
                            gravity = Gravity.CENTER
                        })

                        // The delete listener below captures this row pair, so one click removes
                        // both copies.
                        parentLayout1.addView(layout1)

                        // Deleting a row removes its panna from values and from its kind's list,
                        // drops both of its rows and subtracts this row's amount from the totals.
                        relative.setOnClickListener {

                            // All occurrences of comb are dropped from values. Stopping at size -
                            // 1 skips the empty piece after the trailing comma, so the result
                            // stays comma-terminated.
                            if (!TextUtils.isEmpty(values)) {
                                var vv = ""
                                val vvv = values.split(",")
                                for (i in 0 until vvv.size - 1) {
                                    if (vvv[i] != comb) {
                                        vv += vvv[i] + ","
                                    }
                                }
                                values = vv
                                // Every entry is three digits plus a comma, so a "$comb," match
                                // can only cover a whole entry. Only one of the three kind strings
                                // actually holds comb.
                                valuesSP = valuesSP.replace("$comb,", "")
                                valuesDP = valuesDP.replace("$comb,", "")
                                valuesTP = valuesTP.replace("$comb,", "")
                            }

                            // Both views are removed by reference, so this works however the other
                            // rows have moved.
                            parentLayout.removeView(layout)
                            parentLayout1.removeView(layout1)
                            // Example: deleting 116 from the 20-point list above leaves 3 rows and
                            // 80 - 20 = 60 points.
                            totalCombinationsCount--
                            totalPoints -= ctwoo
                            bidd.text = totalCombinationsCount.toString()
                            point.text = totalPoints.toString()

                            // Here the wallet is used as a number, unlike the Add path, which goes
                            // through its string form.
                            try {
                                val wallet = sessionManager.getWallet()
                                val remaining = wallet - totalPoints
                                findViewById<TextView>(R.id.after).text = remaining.toString()
                            } catch (e: Exception) {
                                Toast.makeText(this, "Invalid wallet amount", Toast.LENGTH_SHORT).show()
                            }

                            // The overlay totals get the same values as the list totals.
                            totalbidd.text = totalCombinationsCount.toString()
                            totalpointt.text = totalPoints.toString()
                        }

                                // This runs once per added row, after the listener is set, so the
                                // overlay totals follow the running count while the group is
                                // built.
                                totalbidd.text = totalCombinationsCount.toString()
                                totalpointt.text = totalPoints.toString()

                    }

                }
            }
        }


        // Only unchecking does something here. Each matching row is removed through its own delete
        // cell, so the totals and values strings stay in step.
        checkBox1.setOnCheckedChangeListener { _, isChecked ->
            if(!isChecked) {
                removeLayoutsForTable(combinationTable1)
            }

        }

        checkBox2.setOnCheckedChangeListener { _, isChecked ->
            if(!isChecked) {
                removeLayoutsForTable(combinationTable2)
            }

        }

        checkBox3.setOnCheckedChangeListener { _, isChecked ->
            if(!isChecked) {
                removeLayoutsForTable(combinationTable3)
            }
        }
    }

    /**
     * The rows hold pannas with three different digits; this table is passed in when checkBox1 is
     * unchecked. The second table holds pannas with exactly two equal digits, and the third holds
     * the all-equal ones.
     */
    private val combinationTable1 = arrayOf(
        arrayOf("127", "136", "145", "190", "235", "280", "370", "389", "460", "479", "569", "578"),
        arrayOf("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"),
        arrayOf("129", "138", "147", "156", "237", "246", "345", "390", "480", "570", "589", "679"),
        arrayOf("120", "139", "148", "157", "238", "247", "256", "346", "490", "580", "670", "689"),
        arrayOf("130", "149", "158", "167", "239", "248", "257", "347", "356", "590", "680", "789"),
        arrayOf("140", "159", "168", "230", "249", "258", "267", "348", "357", "456", "690", "780"),
        arrayOf("123", "150", "169", "178", "240", "259", "268", "349", "358", "367", "457", "790"),
        arrayOf("124", "160", "278", "179", "250", "269", "340", "359", "368", "458", "467", "890"),
        arrayOf("125", "134", "170", "189", "260", "279", "350", "369", "468", "378", "459", "567"),
        arrayOf("126", "135", "180", "234", "270", "289", "360", "379", "450", "469", "478", "568")
    )

    // Define the second combination table
    private val combinationTable2 = arrayOf(
        arrayOf("118", "226", "244", "299", "334", "488", "550", "668", "677"),
        arrayOf("100", "119", "155", "227", "335", "344", "399", "588", "669"),
        arrayOf("110", "200", "228", "255", "336", "499", "660", "688", "778"),
        arrayOf("166", "229", "300", "337", "355", "445", "599", "779", "788"),
        arrayOf("112", "220", "266", "338", "400", "446", "455", "699", "770"),
        arrayOf("113", "122", "177", "339", "366", "447", "500", "799", "889"),
        arrayOf("600", "114", "277", "330", "448", "466", "556", "880", "899"),
        arrayOf("115", "133", "188", "223", "377", "449", "557", "566", "700"),
        arrayOf("116", "224", "233", "288", "440", "477", "558", "800", "990"),
        arrayOf("117", "144", "199", "225", "388", "559", "577", "667", "900")
    )

    // Define the third table
    private val combinationTable3 = arrayOf(
        "000", "777", "444", "111", "888", "555", "222", "999", "666", "333"
    )


    /**
     * Add searches this chart for the entered panna. Every member of the group it finds becomes a
     * row, mixing SP, DP and TP pannas. For example, the group holding 116 also yields 111, 166
     * and 666.
     */
    private val pannaFamilyChart = arrayOf(
        arrayOf("111", "116", "166", "666"), // Group 1
        arrayOf("112", "117", "126", "167", "266", "667"), // Group 2
        arrayOf("113", "118", "136", "168", "366", "668"), // Group 3
        arrayOf("114", "119", "146", "169", "466", "669"), // Group 4
        arrayOf("110", "115", "156", "160", "566", "660"), // Group 5
        arrayOf("122", "127", "177", "226", "267", "677"), // Group 6
        arrayOf("123", "128", "137", "178", "236", "268", "367", "678"), // Group 7
        arrayOf("124", "129", "147", "179", "246", "269", "467", "679"), // Group 8
        arrayOf("120", "125", "157", "170", "256", "260", "567", "670"), // Group 9
        arrayOf("133", "138", "188", "336", "368", "688"), // Group 10
        arrayOf("134", "139", "148", "189", "346", "369", "468", "689"), // Group 11
        arrayOf("130", "135", "158", "180", "356", "360", "568", "680"), // Group 12
        arrayOf("144", "149", "199", "446", "469", "699"), // Group 13
        arrayOf("140", "145", "159", "190", "456", "460", "569", "690"), // Group 14
        arrayOf("100", "150", "155", "556", "560", "600"), // Group 15
        arrayOf("222", "227", "277", "777"), // Group 16
        arrayOf("223", "228", "237", "278", "377", "778"), // Group 17
        arrayOf("224", "229", "247", "279", "477", "779"), // Group 18
        arrayOf("220", "225", "257", "270", "577", "770"), // Group 19
        arrayOf("233", "238", "288", "337", "378", "788"), // Group 20
        arrayOf("234", "239", "248", "289", "347", "379", "478", "789"), // Group 21
        arrayOf("230", "235", "258", "280", "357", "370", "578", "780"), // Group 22
        arrayOf("244", "249", "299", "447", "479", "799"), // Group 23
        arrayOf("240", "245", "259", "290", "457", "470", "579", "790"), // Group 24
        arrayOf("200", "250", "255", "557", "570", "700"), // Group 25
        arrayOf("333", "338", "388", "888"), // Group 26
        arrayOf("334", "339", "348", "389", "488", "889"), // Group 27
        arrayOf("330", "335", "358", "380", "588", "880"), // Group 28
        arrayOf("344", "349", "399", "448", "489", "899"), // Group 29
        arrayOf("340", "345", "359", "390", "458", "480", "589", "890"), // Group 30
        arrayOf("300", "350", "355", "558", "580", "800"), // Group 31
        arrayOf("444", "449", "499", "999"), // Group 32
        arrayOf("440", "445", "459", "490", "599", "990"), // Group 33
        arrayOf("400", "450", "455", "559", "590", "900"), // Group 34
        arrayOf("000", "500", "550", "555")  // Group 35
    )

    // Function to remove layouts for a two-dimensional table
    private fun removeLayoutsForTable(table: Array<Array<String>>) {
        // Each entry in the table is looked up on its own, so pannas that aren't listed cost only
        // a scan of parentLayout.
        for (row in table) {
            for (combination in row) {
                removeLayout(combination)
            }
        }
    }

    // Function to remove layouts for Table 3
    private fun removeLayoutsForTable(table: Array<String>) {
        // Overload for the one-dimensional table; it works the same as the two-dimensional
        // version.
        for (combination in table) {
            removeLayout(combination)
        }
    }

    /**
     * Removes every row in parentLayout whose first cell shows the given panna. Calling it again
     * for a panna that is already gone does nothing.
     */
    private fun removeLayout(combination: String) {
        var i = 0
        // childCount is read on every pass because a removal makes the list shorter while the loop
        // runs.
        while (i < parentLayout.childCount) {
            val childView = parentLayout.getChildAt(i)
            if (childView is LinearLayout) {

                // Get the first TextView safely
                val textView = try {
                    // The safe cast gives null when the first cell isn't a TextView, and such rows
                    // are skipped.
                    childView.getChildAt(0) as? TextView
                } catch (e: Exception) {
                    null
                }

                // The comparison is on the exact text, so "116" matches only a row for 116.
                if (textView != null && combination == textView.text.toString()) {
                    // The row's own delete cell drops it from both lists, from the values and
                    // from the totals.
                    childView.getChildAt(childView.childCount - 1).performClick()

                    // Reset index after removal
                    i--
                }
            }
            // After a removal, i-- and then i++ leave the index where it was, so the row that
            // moved into this slot is checked next.
            i++
        }
    }
    /**
     * The point text must be non-empty, not "0" and no larger than the wallet before the
     * confirmation overlay is shown.
     */
    fun runs(view: View){

        // The point text is the running total written by Add and by deletes, not the amount typed
        // in.
        if(TextUtils.isEmpty(point.text.toString()) || point.text.toString() == "0") {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }


        // The comparison uses the whole list total, so a list is refused when its sum is more than
        // the balance.
        if(point.text.toString().toInt() > sessionManager.getWallet() ){
            Toast.makeText(applicationContext,"Wallet Balance is low",Toast.LENGTH_SHORT).show()
            return
        }

        // The overlay only shows the rows; the bid itself is sent by button().
        relativeLayout.visibility = View.VISIBLE
    }

    /**
     * Checks the list again, splits the total across the listed pannas, refuses bids after the
     * session time and posts the result. The outcome is handled on the UI thread.
     */
    fun button(view: View) {

        if(TextUtils.isEmpty(point.text.toString()) || point.text.toString() == "0") {
            Toast.makeText(this, "No Input", Toast.LENGTH_SHORT).show()
            return
        }

        // If reading a limit fails, the minimum falls back to 0 and the maximum to Int.MAX_VALUE,
        // so the check that needs it passes.
        var list = 0

        try {
            list = sessionManager.getMinbid()
        }
        catch (e: Exception){

        }

        var list1 = Int.MAX_VALUE

        try {
            list1 = sessionManager.getMaxbid()
        }
        catch (e: Exception){

        }

        // The limits here are checked against the list total shown in point, not against a single
        // row's amount.
        var pointInput = 0

        try {
            pointInput = point.text.toString().toInt()
        }
        catch (e: Exception){

        }

        if(pointInput < list){
            Toast.makeText(this, "Minimum Point Bid is $list Rs", Toast.LENGTH_SHORT).show()
            return
        }


        if(pointInput > list1){
            Toast.makeText(this, "Maximum Point Bid is $list1 Rs", Toast.LENGTH_SHORT).show()
            return
        }


        // Blank pieces are filtered out, so parts.size is the number of listed rows.
        val parts = values.split(",").filter { it.isNotEmpty() }
        val spPanas = valuesSP.split(",").dropLastWhile { it.isEmpty() }
        val dpPanas = valuesDP.split(",").dropLastWhile { it.isEmpty() }
        val tpPanas = valuesTP.split(",").dropLastWhile { it.isEmpty() }

        // Each row carries the same amount, so integer division gives that amount back. Example:
        // 123 at 10 lists the group of eight, 80 / 8 = 10.
        val amount  = if (parts.isNotEmpty()) point.text.toString().toInt() / parts.size else 0
        val amountsp = spPanas.map { amount }.joinToString(",")
        val amountdp = dpPanas.map { amount }.joinToString(",")
        val amounttp = tpPanas.map { amount }.joinToString(",")

        // This check runs after the division, but the division already guards against an empty
        // list by using 0.
        if (parts.isEmpty()) {
            Toast.makeText(this, "No combinations selected", Toast.LENGTH_SHORT).show()
            return
        }


        val amount2 = if (parts.isNotEmpty()) pointInput / parts.size else 0

        val selected = sessionSpinner.selectedItem.toString().lowercase(Locale.getDefault())

        // Both session times and the current time are parsed with the same pattern, so they all
        // fall on the same base day and only the time of day is compared.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        var opening: Date? = null
        var closing: Date? = null
        var userDate: Date? = null

        try {
            opening = sdf.parse(opentime)
            closing = sdf.parse(closetime)

            // Get current time from the system
            val rightNow = Calendar.getInstance()
            // Hour and minute aren't zero-padded, for example "9:5". The parse still accepts that
            // form, and the result is checked against opening and closing below.
            val currentHour = rightNow[Calendar.HOUR_OF_DAY].toString()  // 24-hour format
            val currentMinute = rightNow[Calendar.MINUTE].toString()
            val currentTimeString = "$currentHour:$currentMinute"
            userDate = sdf.parse(currentTimeString)

        } catch (e: ParseException) {
            e.printStackTrace()
        }


        // Reaching the opening time closes only Open bids; Close bids stay allowed until the
        // closing time.
        if (userDate != null && opening != null && !userDate.before(opening)) {
            if(sessionSpinner.selectedItem.toString().equals("Open",true)) {
                Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // Reaching the closing time refuses every bid. If a time failed to parse, its Date stays
        // null and that check is skipped.
        if (userDate != null && closing != null && !userDate.before(closing)) {
            Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
            return
        }

        // gid comes from the intent's code extra and may be null when the extra is missing.
        val token = sessionManager.getToken()
        val gid = intent.getStringExtra("code")


        val selectedOpenClose= sessionSpinner.getSelectedItem().toString()

        val username = sessionManager.getUsername()




        progress.visibility = View.VISIBLE

        // Only the exact text "Open" maps to "open"; every other choice is sent as "close".
        var outputValue = if (selectedOpenClose == "Open") "open" else "close"
        val metadata = JSONObject()
        metadata.put("token", token)
        metadata.put("userid",sessionManager.getUserId())
        metadata.put("username", username)
        metadata.put("gid", gid)
        metadata.put("bid_type", "spdptp")
        // These sums equal the amount times the number of that kind. In the 116-at-20 example,
        // totalTP and totalDP are both 40 and totalSP is 0, because amountsp is empty.
        metadata.put("totalSP", amountsp.split(",").filter { it.isNotBlank() }.sumOf { it.toInt() })
        metadata.put("totalDP", amountdp.split(",").filter { it.isNotBlank() }.sumOf { it.toInt() })
        metadata.put("totalTP", amounttp.split(",").filter { it.isNotBlank() }.sumOf { it.toInt() })
        metadata.put("game", game)

        // Each amount string has one entry per panna, in the same order as its values string. The
        // values strings keep their trailing comma.
        metadata.put("game_name", gamenames)
        metadata.put("amountSP", amountsp)
        metadata.put("amountDP", amountdp)
        metadata.put("amountTP", amounttp)
        metadata.put("valuesSP", valuesSP)
        metadata.put("valuesDP", valuesDP)
        metadata.put("valuesTP", valuesTP)
        metadata.put("values", values)
        metadata.put("open_close", outputValue)
        metadata.put("startline",startliness)

        // Logged copy without the session token
        val logMetadata = JSONObject(metadata.toString()).apply { remove("token") }

        Log.d("SpDpTp", "$logMetadata")

        // The starline flag picks the endpoint; everything else is posted to /play/.
        var path = "/play/"
        if(startliness == "starline"){
            path = "/star-play/"
        }

        Log.d("PATH",path)

        Log.d("PATH DATA","$logMetadata")

        // The callbacks may arrive off the main thread, so each one moves back with runOnUiThread
        // before touching views.
        fetchHttp.post(path, metadata.toString(), object : fetchHttp.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnUiThread {
                    progress.visibility = View.GONE

                    try {
                        Log.d("Play Response",response.toString())
                        // A null body is parsed as an empty object and falls into the error branch
                        // with the default message.
                        val res = JSONObject(response ?: "{}")
                        val status = res.optString("status", "error")
                        val message = res.optString("message", "Unknown response")

                        // Only the status "notice" counts as success; any other status shows the
                        // server's message.
                        if (status == "notice") {
                            Toast.makeText(this@SpDpTp2Activity, "Successfully Bid !", Toast.LENGTH_SHORT).show()
                            sessionManager.sound
                            // The activity is started again with its own intent and
                            // FLAG_ACTIVITY_CLEAR_TOP, which gives a fresh screen with the list
                            // and totals empty.
                            val refreshIntent = Intent(intent)
                            refreshIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(refreshIntent)
                        } else {
                            Toast.makeText(this@SpDpTp2Activity, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@SpDpTp2Activity, "Invalid response format", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // A network failure hides the progress view and shows the error text. The list stays
            // as it was, so the user can send again.
            override fun onError(error: String?) {
                runOnUiThread {
                    progress.visibility = View.GONE
                    Toast.makeText(this@SpDpTp2Activity, error ?: "Network error", Toast.LENGTH_SHORT).show()
                }
            }
        })

    }

}
