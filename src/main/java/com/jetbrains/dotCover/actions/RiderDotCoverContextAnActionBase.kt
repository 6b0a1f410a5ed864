/*
 * Base for actions whose work happens in the backend. They show whenever there is a project and
 * the service is registered. When invoked, they fire performAction with their own registered
 * action id for the backend to act on.
 */
package com.jetbrains.dotCover.actions

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.jetbrains.dotCover.RiderDotCoverService

abstract class RiderDotCoverContextAnActionBase(title: String) : AnAction(title) {
    override fun update(e: AnActionEvent) {
        e.presentation.isEnabledAndVisible = e.project != null && RiderDotCoverService.isAvailable()
    }

    override fun actionPerformed(e: AnActionEvent) {
        val project = e.project ?: return
        RiderDotCoverService.getInstance(project).solutionCoverageBrowser.performAction.fire(ActionManager.getInstance().getId(this))
    }
}
