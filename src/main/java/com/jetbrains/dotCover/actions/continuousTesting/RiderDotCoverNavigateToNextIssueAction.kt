/*
 * Declares a context action that decodes its title like its siblings. On each update it reads two
 * flags published by CoverageIndicatorWidget from the event's data context, and it shows the
 * action only while continuous testing is enabled and has issues.
 */
package com.jetbrains.dotCover.actions.continuousTesting

import com.intellij.openapi.actionSystem.AnActionEvent
import com.jetbrains.dotCover.actions.RiderDotCoverContextAnActionBase
import com.jetbrains.dotCover.ui.coverageIndicator.CoverageIndicatorWidget

public class RiderDotCoverNavigateToNextIssueAction : RiderDotCoverContextAnActionBase(title) {
    private companion object {
        private val title: String =
            decode("", intArrayOf(64, 127, 67, 98, 32, 93, 61))

        // The string is stored XOR-masked with a repeating 7-value key.
        private fun decode(encoded: String, key: IntArray): String {
            val chars = encoded.toCharArray()
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor key[i % 7]).toChar()
            }
            return String(chars).intern()
        }
    }

    public override fun update(e: AnActionEvent) {
        super.update(e)
        // A missing value in the data context counts as false, so without the widget's data the
        // action stays hidden.
        val continuousTestingEnabled = e.dataContext.getData(CoverageIndicatorWidget.continuousTestingEnabled) ?: false
        val continuousTestingHasIssues = e.dataContext.getData(CoverageIndicatorWidget.continuousTestingHasIssues) ?: false
        e.presentation.isEnabledAndVisible = continuousTestingEnabled && continuousTestingHasIssues
    }
}
