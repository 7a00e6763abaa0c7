/*
 * Turns the triple panna screen into a digit-driven one, where the entered digits pick rows out of
 * the single panna list.
 */
package com.pelrevan.saraframe_klive

/**
 * SP motor: the user types a set of digits and an amount, and every single panna made only of
 * those digits becomes a row ("1234": 123, 124, 134, 234). DpMotorActivity is this screen with the
 * double pannas.
 */
open class SpMotorActivity : TriplePannaActivity() {
    override val layout = R.layout.activity_spmotor
    override val pannas = singlePannas.toTypedArray()
    override val bidType = "single_pana"
    /**
     * A panna is chosen when every one of its digits occurs somewhere in the entry. Repeated
     * digits in the entry change nothing, and an empty entry chooses none.
     */
    override fun pannasOf(entry: String) = pannas.filter { panna -> panna.all { it in entry } }
}
