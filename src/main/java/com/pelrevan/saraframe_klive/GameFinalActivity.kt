/*
 * Validates one sangam entry per tap and posts it through BidRules. The game extra sets the mode
 * once in onCreate. That mode decides the field labels, which list the first field offers and
 * accepts, whether the session spinner and the close timer show, and the bid type sent. Each tap
 * re-reads the fields and checks the first value, then the panna, then the amount, then the open
 * time, and stops with a toast at the first failure.
 */
package com.pelrevan.saraframe_klive

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Toast

import com.pelrevan.saraframe_klive.databinding.ActivityGameFinalBinding

import java.util.Calendar

/**
 * Screen for sangam bids, opened from GameStage with game "6" (half sangam) or "7" (full sangam).
 * Half sangam pairs a digit with a panna: with "Open" an open digit and a close panna, with
 * "Close" a close digit and an open panna. Full sangam pairs an open panna (in the digit field)
 * with a close panna. Each submit sends one bid, before the open time.
 */
class GameFinalActivity : BaseActivity() {
    var progress: RelativeLayout? = null
    /**
     * Built from the application context rather than from this activity.
     */
    val sessionManager = SessionManager(AppContext.context)
    private lateinit var binding: ActivityGameFinalBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameFinalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GetSession.loginGo(this, this)

        progress = binding.progress
        // Any game other than "7" is handled as half sangam.
        val fullSangam = intent.getStringExtra("game") == "7"
        val opentime = intent.getStringExtra("opentime")
        binding.namee.text = intent.getStringExtra("gamename")
        binding.back.setOnClickListener { finish() }
        val cal = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1, and no field is zero-padded.
        binding.date.setText("${cal[Calendar.DAY_OF_MONTH]}-${cal[Calendar.MONTH] + 1}-${cal[Calendar.YEAR]}")

        startCountDown(GameFinalCountDownTimer(BidRules.millisUntil(opentime), binding.timer1))
        // The close countdown starts in both modes; full sangam only hides its view.
        startCountDown(GameFinalSecondCountDownTimer(BidRules.millisUntil(intent.getStringExtra("closetime")), binding.timer2))

        // Sessions as the other bid screens offer them; full sangam is always "Open".
        val sessions = if (fullSangam || intent.getStringExtra("starlines") == "yes") arrayOf("Open")
            else if (intent.getStringExtra("disable") == "disable") arrayOf("Close") else arrayOf("Open", "Close")
        // With a single entry the spinner offers no choice.
        binding.spinner1.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, sessions)
        binding.panna.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, BidRules.pannas))
        if (fullSangam) {
            binding.group.visibility = View.GONE
            binding.timer2.visibility = View.GONE
            binding.ele1.text = "Enter Open Panna"
            binding.ele2.text = "Enter Close Panna"
            // In full sangam the digit field gets the panna list, which matches the check made at
            // submit.
            binding.digit.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, BidRules.pannas))
        } else {
            // Relabels the prompts and switches the timers as the session turns.
            binding.spinner1.onItemSelectedListener =
                GameFinalItemSelectedListener(binding.ele2, binding.ele1, binding.spinner1, binding.timer2, binding.timer1)
            binding.digit.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, BidRules.digits))
        }

        binding.submit.setOnClickListener {
            val first = binding.digit.text.toString()
            val panna = binding.panna.text.toString()
            val pnt = binding.amount.text.toString()
            // The check is an exact membership test. In half sangam "5" passes and "05" fails. In
            // full sangam "821" fails, because only the listed digit order is accepted.
            if (!(if (fullSangam) BidRules.pannas else BidRules.digits).contains(first)) {
                Toast.makeText(this, if (fullSangam) "Fill Panna Properly" else "Fill Digit Properly", Toast.LENGTH_SHORT).show()
            } else if (!BidRules.pannas.contains(panna)) {
                Toast.makeText(this, "Fill Panna Properly", Toast.LENGTH_SHORT).show()
            } else if (BidRules.amountOk(this, sessionManager, pnt)) {
                // Checked at tap time against the open time in both sessions, so a screen left
                // open past that minute still refuses.
                if (BidRules.millisUntil(opentime) <= 0) {
                    Toast.makeText(this, "Time Up !", Toast.LENGTH_SHORT).show()
                } else {
                    // One entry: "digit-panna" (half) or "openpanna-closepanna" (full).
                    val openClose = if (binding.spinner1.selectedItem == "Open") "open" else "close"
                    // Full sangam has only "Open" in the spinner, so it always sends open. Digit 5
                    // with panna 128 for 50 points sends values "5-128,", points "50," and total
                    // "50".
                    BidRules.post(this, sessionManager, binding.progress, if (fullSangam) "full_sangam" else "half_sangam",
                        openClose, "$first-$panna,", "$pnt,", pnt, GameFinalResponseCallback(this))
                }
            }
        }
    }
}
