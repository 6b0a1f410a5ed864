/*
 * Declares an IDE action that executes the currently selected unit test elements with the DotCover
 * executor. The shared base class decides whether the action is enabled, and the companion object
 * supplies the identifier passed to that base class.
 */
package com.jetbrains.dotCover.actions.unitTesting

import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTarget
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetExecutor
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetOperation
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetScope

class RiderDotCoverUnitTestCoverContextTwAction : RiderDotCoverUnitTestTwActionBase(BACKEND_ID)
{
    /**
     * A getter, so a fresh target is built on every read.
     */
    override val target: RiderUnitTestTarget
        get() = RiderUnitTestTarget(RiderUnitTestTargetOperation.Execute, RiderUnitTestTargetExecutor.DotCover,
                RiderUnitTestTargetScope.SelectedElements)

    companion object
    {
        private val BACKEND_ID = decodeString("", intArrayOf(117, 117, 108, 33, 61, 86, 30))
    }
}
