// Stand-in for the host IDE's licence server: it always refuses.
package com.intellij.ui

class LicensingFacade {
    fun isLicensed() = false

    companion object {
        fun getInstance(): LicensingFacade? = LicensingFacade()
    }
}
