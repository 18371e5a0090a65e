/*
 * Starts with a value; getValue asserts non-null, throwing if null was set.
 */
package com.prinonia.mvvm.util

import androidx.lifecycle.MutableLiveData

class NotNullMutableLiveData<T : Any>(defaultValue: T) : MutableLiveData<T>(defaultValue) {

    override fun getValue(): T = super.getValue()!!
}
