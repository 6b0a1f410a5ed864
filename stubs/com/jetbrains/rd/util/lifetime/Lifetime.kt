// Stand-in for the rd library's lifetime.
package com.jetbrains.rd.util.lifetime

class Lifetime {
    internal var terminated = false
    private val terminationActions = ArrayList<() -> Unit>()

    fun onTermination(action: () -> Unit) = terminationActions.add(action)

    fun createNested() = Lifetime().also { onTermination(it::terminate) }

    fun terminate() {
        if (terminated) return
        terminated = true
        terminationActions.asReversed().forEach { it() }
    }
}

val Lifetime.isAlive get() = !terminated
