/*
 * Enforces the dotCover license for a solution by disabling coverage features whenever the license
 * manager does not report it as enabled. When the model extension is created, it reacts to the
 * backend's checkLicense signal with a one-off check that may also show a message box. It also
 * starts a background loop for each non-null snapshot of every workspace, re-checking silently for
 * as long as that snapshot exists.
 */
package com.jetbrains.dotCover.license

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.util.launchNonUrgentBackground
import com.jetbrains.dotCover.RiderDotCoverService
import com.jetbrains.dotCover.ui.components.RiderDotCoverLicenseMessageBox
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.viewNotNull
import com.jetbrains.rider.model.DotCoverModel

import kotlinx.coroutines.delay

class RiderDotCoverLicenseWatcher : SolutionExtListener<DotCoverModel> {
    override fun extensionCreated(lifetime: Lifetime, session: ClientProjectSession, model: DotCoverModel) {
        // Without the service, no subscriptions are made, so neither check runs for this session.
        if (!RiderDotCoverService.isAvailable()) return

        model.licenseHost.checkLicense.advise(lifetime) {
            disableFeaturesIfNeed(session.project)
        }

        // Each watchdog is scoped to its snapshot's lifetime, so replacing or clearing a snapshot
        // ends its loop.
        model.workspaces.view(lifetime) { workspaceLifetime, _, workspace ->
            workspace.snapshot.viewNotNull(workspaceLifetime) { snapshotLifetime, _ ->
                startSnapshotWatchdog(snapshotLifetime, session.project)
            }
        }
    }

    private fun disableFeaturesIfNeed(project: Project) {
        val app = ApplicationManager.getApplication()
        // Queued with invokeLater so the check and the message box run on the application's event
        // thread.
        app.invokeLater {
            val isEnabled = RiderDotCoverLicenseManager.getInstance().isEnabled()
            // Only true skips; both false and null disable features, and null is passed to the
            // message box as true.
            if (isEnabled == true) {
                return@invokeLater
            }
            RiderDotCoverFeatureDisabler.disableFeatures(project)
            RiderDotCoverLicenseMessageBox.show(isEnabled == null)
        }
    }

    private fun startSnapshotWatchdog(lifetime: Lifetime, project: Project) {
        lifetime.launchNonUrgentBackground {
            // Re-checks the license every minute while the snapshot lifetime is alive
            while (lifetime.isAlive) {
                // Unlike the signal path, no message box is shown here, and disabling is repeated
                // on every pass while the license stays not enabled.
                if (RiderDotCoverLicenseManager.getInstance().isEnabled() != true) {
                    RiderDotCoverFeatureDisabler.disableFeatures(project)
                }
                delay(60000)
            }
        }
    }
}
