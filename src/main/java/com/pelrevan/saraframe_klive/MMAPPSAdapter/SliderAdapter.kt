/*
 * Declares SliderAdapter as an empty class with no members or behavior.
 */
package com.pelrevan.saraframe_klive.MMAPPSAdapter

class SliderAdapter
