/*
 * Answers data lookups for the status-bar coverage indicator, reading each flag live from its
 * source on every call.
 */
package com.jetbrains.dotCover.ui.coverageIndicator

import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.project.Project
import com.jetbrains.dotCover.RiderDotCoverService
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rider.unitTesting.RiderUnitTestToolWindowManager

// The status-bar coverage indicator; the actions invoked from it get it as their data context.
class CoverageIndicatorWidget(private val project: Project) : DataContext {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getData(key: DataKey<T>): T? = when (key) {
        // True if any unit-test session has continuous testing on; a session whose setting is
        // still unset counts as off, and having no sessions gives false.
        continuousTestingEnabled -> RiderUnitTestToolWindowManager.getInstance(project).rdHost.sessions.values
            .any { it.options.continuousTesting.enabled.valueOrDefault(false) }
        // Passed on as the model holds it, so it stays null until the backend sets it, and callers
        // then see the same null as for an unknown key.
        continuousTestingHasIssues -> RiderDotCoverService.getInstance(project).solutionCoverageBrowser.continuousTestingHasIssues.value
        else -> null
    } as T?

    companion object {
        val continuousTestingEnabled = DataKey.create<Boolean>("continuousTestingEnabled")
        val continuousTestingHasIssues = DataKey.create<Boolean>("continuousTestingHasIssues")
    }
}
