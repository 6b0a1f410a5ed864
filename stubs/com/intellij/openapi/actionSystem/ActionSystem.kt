// Stand-in for the host IDE's action system.
package com.intellij.openapi.actionSystem

import com.intellij.openapi.project.Project

abstract class AnAction(text: String) {
    open fun update(e: AnActionEvent) {}

    abstract fun actionPerformed(e: AnActionEvent)
}

class AnActionEvent(val project: Project?, val dataContext: DataContext) {
    val presentation = Presentation()
}

class Presentation {
    var isEnabledAndVisible = true
}

interface DataContext {
    fun <T> getData(key: DataKey<T>): T?
}

class DataKey<T> {
    companion object {
        /**
         * Ignores the name: each call gives a new key, whereas IntelliJ gives one key per name.
         */
        fun <T> create(name: String) = DataKey<T>()
    }
}

class ActionManager {
    private val actions = LinkedHashMap<String, AnAction>()

    fun registerAction(id: String, action: AnAction) {
        actions[id] = action
    }

    fun getAction(id: String) = actions[id]

    fun getId(action: AnAction) = actions.entries.first { it.value === action }.key

    companion object {
        var current = ActionManager()

        fun getInstance() = current
    }
}
