// Stand-in for the host's unit-test window action: hands its target to the unit-test runner.
package com.jetbrains.rider.unitTesting.actions.base

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.jetbrains.rider.unitTesting.RiderUnitTestToolWindowManager
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTarget

abstract class RiderUnitTestTwActionBase(backendId: String, availableInSearchField: Boolean) : AnAction(backendId) {
    abstract val target: RiderUnitTestTarget

    override fun update(e: AnActionEvent) {
        e.presentation.isEnabledAndVisible = e.project != null
    }

    override fun actionPerformed(e: AnActionEvent) {
        RiderUnitTestToolWindowManager.getInstance(e.project!!).rdHost.run(target)
    }
}
