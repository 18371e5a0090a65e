/*
 * One multi-select entry: id, shown name, and checked state.
 */
package com.prinonia.mvvm.util.MultiSelectionSpinner

class KeyPairBoolData {
    var id: Long = 0
    var name: String? = null
    var isSelected = false
}
