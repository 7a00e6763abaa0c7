/*
 * Stand-in for Google Play services' on-device text recognizer, which the registry here does not
 * serve: it says it is not operational and finds no text.
 */
package com.google.android.gms.vision.text

import android.content.Context
import android.util.SparseArray
import com.google.android.gms.vision.Frame

class TextRecognizer private constructor() {

    /**
     * Fixed false, where the library checks its dependencies.
     */
    val isOperational: Boolean get() = false

    fun detect(frame: Frame): SparseArray<TextBlock> = SparseArray()

    class Builder(context: Context) {
        fun build(): TextRecognizer = TextRecognizer()
    }
}
