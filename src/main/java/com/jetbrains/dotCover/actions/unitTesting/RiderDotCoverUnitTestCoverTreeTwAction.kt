/*
 * Executes the selected tree of tests under DotCover, with a scope that requires the selection to
 * be non-empty.
 */
package com.jetbrains.dotCover.actions.unitTesting

import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTarget
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetExecutor
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetOperation
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetScope

/**
 * The only action here that passes availableInSearchField as true; the others keep the base
 * default of false.
 */
class RiderDotCoverUnitTestCoverTreeTwAction : RiderDotCoverUnitTestTwActionBase(BACKEND_ID, availableInSearchField = true)
{
    override val target: RiderUnitTestTarget
        get() =
                RiderUnitTestTarget(RiderUnitTestTargetOperation.Execute, RiderUnitTestTargetExecutor.DotCover,
                        RiderUnitTestTargetScope.SelectedNotEmptyTree)

    companion object
    {
        private val BACKEND_ID = decodeString("", intArrayOf(65, 40, 88, 115, 73, 109, 125))
    }
}
