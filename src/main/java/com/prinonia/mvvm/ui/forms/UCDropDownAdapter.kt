/*
 * Labels each spinner row with a UCModelData's name.
 */
package com.prinonia.mvvm.ui.forms

import android.content.Context
import com.prinonia.mvvm.data.remote.domain.UCModel.UCModelData

class UCDropDownAdapter(context: Context, list: List<UCModelData>) :
    NameDropDownAdapter<UCModelData>(context, list, { it.name })
