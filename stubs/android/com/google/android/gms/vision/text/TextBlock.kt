/* Stand-in for a block of text that Google Play services' recognizer finds (it finds none here). */
package com.google.android.gms.vision.text

class TextBlock(val value: String)
