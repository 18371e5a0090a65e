/*
 * Writes each received permission result into the given BooleanRef, overwriting any earlier value.
 */
package com.prinonia.mvvm.ui.customIndicators

import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class PermissionGrantConsumer(val grant: Ref.BooleanRef) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
      grant.element = granted
    }
}
