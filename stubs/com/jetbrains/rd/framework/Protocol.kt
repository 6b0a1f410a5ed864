// Stand-in for the rd library's protocol: its scheduler runs each task at once.
package com.jetbrains.rd.framework

class Protocol {
    val scheduler = Scheduler()
}

class Scheduler {
    fun invokeOrQueue(task: () -> Unit) = task()
}
