package com.prinonia.mvvm.util.MultiSelectionSpinner

interface MultiSpinnerListener {
    /** Gets the items selected when the user closes the list. */
    fun onItemsSelected(items: MutableList<KeyPairBoolData>)
}
