/*
 * Runs ioThread tasks one at a time, in order, on one background thread.
 */
package com.prinonia.mvvm.util

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
