// Stand-in for the host IDE's licence server: it always refuses.
package com.intellij.ui

object LicensingFacade {
    fun isLicensed(): Boolean? = false
}
