/*
 * Reuses the SP motor screen whole and changes only the panna list it draws from and the bid type
 * posted.
 */
package com.pelrevan.saraframe_klive

/** DP motor: the SP motor screen with the double pannas ("123": 112, 113, 122, 133, 223, 233). */
class DpMotorActivity : SpMotorActivity() {
    override val pannas = doublePannas.toTypedArray()
    override val bidType = "double_pana"
}
