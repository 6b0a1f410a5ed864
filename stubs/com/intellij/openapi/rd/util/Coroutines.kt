// Stand-in for the host IDE's background coroutine launcher: runs the block's first pass at once.
package com.intellij.openapi.rd.util

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * Lifetime ignored; rd cancels on its termination.
 */
fun Lifetime.launchNonUrgentBackground(block: suspend () -> Unit) =
    block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
