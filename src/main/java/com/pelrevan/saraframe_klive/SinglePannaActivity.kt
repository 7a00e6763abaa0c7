/*
 * Reuses the triple panna bid screen unchanged, swapping in the single panna list and its bid
 * type.
 */
package com.pelrevan.saraframe_klive

/** Single panna bids: the triple panna screen with the 120 single pannas, sent as single_pana. */
class SinglePannaActivity : TriplePannaActivity() {
    override val pannas = singlePannas.toTypedArray()
    override val bidType = "single_pana"
}
