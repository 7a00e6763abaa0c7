/*
 * Stand-in for Google Play services' on-device vision Frame, which the registry here does not
 * serve: it only carries the bitmap to the recognizer.
 */
package com.google.android.gms.vision

import android.graphics.Bitmap

class Frame private constructor(val bitmap: Bitmap?) {

    class Builder {
        private var bitmap: Bitmap? = null

        fun setBitmap(bitmap: Bitmap): Builder = apply { this.bitmap = bitmap }

        /**
         * No bitmap set still builds; the library throws.
         */
        fun build(): Frame = Frame(bitmap)
    }
}
