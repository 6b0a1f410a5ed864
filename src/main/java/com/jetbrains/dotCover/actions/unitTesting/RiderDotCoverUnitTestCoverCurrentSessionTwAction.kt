/*
 * Runs the current, non-empty unit test session under the DotCover executor. It differs from the
 * other current-session action only in the identifier it hands to the base class; both build the
 * same target on every read.
 */
package com.jetbrains.dotCover.actions.unitTesting

import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTarget
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetExecutor
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetOperation
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetScope

class RiderDotCoverUnitTestCoverCurrentSessionTwAction: RiderDotCoverUnitTestTwActionBase(BACKEND_ID)
{
    override val target: RiderUnitTestTarget
        get() =
                RiderUnitTestTarget(RiderUnitTestTargetOperation.Execute, RiderUnitTestTargetExecutor.DotCover,
                        RiderUnitTestTargetScope.CurrentNotEmptySession)

    companion object
    {
        private val BACKEND_ID = decodeString("", intArrayOf(98, 65, 24, 111, 55, 67, 47))
    }
}
