/*
 * An AppCompatEditText adding nothing, with the constructor XML inflation uses.
 */
package com.prinonia.mvvm.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MaskedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
