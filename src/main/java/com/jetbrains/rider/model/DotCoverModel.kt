/*
 * Holds the state shared with the backend: properties and maps whose values one side sets and the
 * other reads or observes, and signals that carry requests such as an action id to perform or a
 * licence check.
 */
package com.jetbrains.rider.model

import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

// The protocol model that the plug-in shares with its backend, one per solution.
class DotCoverModel {
    var protocol: Protocol? = null
    val licenseHost = DotCoverLicenseHost()
    val workspaces = ViewableMap<String, DotCoverWorkspace>()
    val performAction = Signal<String>()
    /**
     * Action id to its backend switch; an id that is absent here reads as disabled.
     */
    val enabledActions = ViewableMap<String, Boolean>()
    val continuousTestingHasIssues = Property<Boolean?>(null)
}

class DotCoverLicenseHost { val checkLicense = Signal<Unit>() }

class DotCoverWorkspace { val snapshot = Property<DotCoverSnapshot?>(null) }

class DotCoverSnapshot { val configuration = DotCoverSnapshotConfiguration() }

class DotCoverSnapshotConfiguration { val highlightingEnabled = Property<Boolean?>(null) }
