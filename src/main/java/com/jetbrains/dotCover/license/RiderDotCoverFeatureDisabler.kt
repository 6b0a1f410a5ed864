/*
 * Turns off coverage highlighting and continuous testing for a project by setting the relevant
 * reactive flags to false. Each change runs inside the matching protocol's scheduler through
 * invokeOrQueue, so the flags are written on that scheduler rather than on the calling thread.
 */
package com.jetbrains.dotCover.license

import com.intellij.openapi.project.Project
import com.jetbrains.dotCover.RiderDotCoverService
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.rider.unitTesting.RiderUnitTestToolWindowManager

object RiderDotCoverFeatureDisabler {
    fun disableFeatures(project: Project) {
        disableHighlighting(project)
        disableContinuousTesting(project)
    }

    private fun disableContinuousTesting(project: Project) {
        val rdHost = RiderUnitTestToolWindowManager.getInstance(project).rdHost
        // The protocol must already exist; a null protocol throws before anything is queued.
        rdHost.protocol!!.scheduler.invokeOrQueue {
            for ((_, session) in rdHost.sessions) {
                // An unset flag counts as false, so only sessions with it explicitly on get
                // written.
                if (session.options.continuousTesting.enabled.valueOrDefault(false)) {
                    session.options.continuousTesting.enabled.set(false)
                }
            }
        }
    }

    private fun disableHighlighting(project: Project) {
        val service = RiderDotCoverService.getInstance(project)
        service.solutionCoverageBrowser.protocol!!.scheduler.invokeOrQueue {
            for ((_, workspace) in RiderDotCoverService.getInstance(project).workspaces) {
                // Workspaces without a loaded snapshot have nothing to switch off and are skipped.
                val snapshot = workspace.snapshot.value ?: continue

                if (snapshot.configuration.highlightingEnabled.valueOrDefault(false)) {
                    snapshot.configuration.highlightingEnabled.set(false)
                }
            }
        }
    }
}
