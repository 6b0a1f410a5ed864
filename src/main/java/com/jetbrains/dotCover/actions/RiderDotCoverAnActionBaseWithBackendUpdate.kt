/*
 * Adds a backend switch to the base action's rule. The action shows only if the base allows it and
 * enabledActions holds true under this action's registered id, so an id the backend never listed
 * stays hidden.
 */
package com.jetbrains.dotCover.actions

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.jetbrains.dotCover.RiderDotCoverService

abstract class RiderDotCoverAnActionBaseWithBackendUpdate(title: String) : RiderDotCoverContextAnActionBase(title) {
    override fun update(e: AnActionEvent) {
        super.update(e)
        val project = e.project ?: return
        val enabledActions = RiderDotCoverService.getInstance(project).solutionCoverageBrowser.enabledActions
        e.presentation.isEnabledAndVisible = e.presentation.isEnabledAndVisible && enabledActions[ActionManager.getInstance().getId(this)] == true
    }
}
