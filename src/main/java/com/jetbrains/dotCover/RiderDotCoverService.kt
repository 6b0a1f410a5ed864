/*
 * Per-project entry to the model shared with the backend. Both getters fetch it from the project's
 * services on every read. isAvailable asks the application, not a project, whether this class is
 * registered at all.
 */
package com.jetbrains.dotCover

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project
import com.jetbrains.rider.model.DotCoverModel

class RiderDotCoverService(private val project: Project) {
    val solutionCoverageBrowser: DotCoverModel
        get() = project.getService(DotCoverModel::class.java)

    val workspaces
        get() = solutionCoverageBrowser.workspaces

    companion object {
        fun getInstance(project: Project): RiderDotCoverService = project.getService(RiderDotCoverService::class.java)

        fun isAvailable() = ApplicationManager.getApplication().isServiceRegistered(RiderDotCoverService::class.java)
    }
}
