/*
 * One back-press hook returning a Boolean to its caller.
 */
package com.prinonia.mvvm.util

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
