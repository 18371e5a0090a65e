package com.prinonia.mvvm.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number from min to max.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val value = result.toIntOrNull()
        return if (value != null && value in min..max) null else ""
    }
}
