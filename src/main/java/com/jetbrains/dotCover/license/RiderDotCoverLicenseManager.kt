/*
 * Application-wide wrapper over the host's licence check; returning Boolean? lets callers tell a
 * refusal from a check that gave no answer.
 */
package com.jetbrains.dotCover.license

import com.intellij.openapi.application.ApplicationManager
import com.intellij.ui.LicensingFacade

class RiderDotCoverLicenseManager {
    // True when licensed, false when refused, null when the host's licensing gives no answer.
    fun isEnabled(): Boolean? = LicensingFacade.isLicensed()

    companion object {
        fun getInstance(): RiderDotCoverLicenseManager =
            ApplicationManager.getApplication().getService(RiderDotCoverLicenseManager::class.java)
    }
}
