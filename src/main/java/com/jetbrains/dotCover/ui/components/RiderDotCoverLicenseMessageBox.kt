/*
 * Tells the user that coverage features were switched off after a licence check, naming whether
 * the check failed or refused.
 */
package com.jetbrains.dotCover.ui.components

import com.intellij.openapi.ui.Messages

object RiderDotCoverLicenseMessageBox {
    fun show(licenseUnknown: Boolean) {
        val reason = if (licenseUnknown) "The licence could not be checked" else "The licence was refused"
        Messages.showWarningDialog("$reason: coverage highlighting and continuous testing were turned off.")
    }
}
