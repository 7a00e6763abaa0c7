/*
 * Reuses the triple panna screen whole and changes only the list offered and the bid type posted.
 */
package com.pelrevan.saraframe_klive

/** Double panna bids: the triple panna screen with the 90 double pannas, sent as double_pana. */
class DoublePannaActivity : TriplePannaActivity() {
    override val pannas = doublePannas.toTypedArray()
    override val bidType = "double_pana"
}
