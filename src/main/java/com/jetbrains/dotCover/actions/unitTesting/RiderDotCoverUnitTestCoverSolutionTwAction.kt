/*
 * Runs the whole solution's tests under the DotCover executor. Its target is the same as that of
 * the other solution action; only the identifier given to the base class differs, and that string
 * is decoded when the companion object initializes.
 */
package com.jetbrains.dotCover.actions.unitTesting

import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTarget
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetExecutor
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetOperation
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetScope

class RiderDotCoverUnitTestCoverSolutionTwAction : RiderDotCoverUnitTestTwActionBase(BACKEND_ID)
{
    override val target: RiderUnitTestTarget
        get() =
                RiderUnitTestTarget(RiderUnitTestTargetOperation.Execute, RiderUnitTestTargetExecutor.DotCover,
                        RiderUnitTestTargetScope.Solution)

    companion object
    {
        private val BACKEND_ID = decodeString("", intArrayOf(58, 37, 103, 9, 92, 19, 105))
    }
}
