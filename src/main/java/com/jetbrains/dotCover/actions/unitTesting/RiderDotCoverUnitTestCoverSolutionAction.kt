/*
 * Declares an IDE action that executes every test in the solution under DotCover. The target is
 * rebuilt on each read of the property, and the base class hides the action when
 * RiderDotCoverService is unavailable.
 */
package com.jetbrains.dotCover.actions.unitTesting

import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTarget
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetExecutor
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetOperation
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetScope

class RiderDotCoverUnitTestCoverSolutionAction : RiderDotCoverUnitTestTwActionBase(ACTION_ID) {
  override val target: RiderUnitTestTarget
    get() =
      RiderUnitTestTarget(RiderUnitTestTargetOperation.Execute, RiderUnitTestTargetExecutor.DotCover,
        RiderUnitTestTargetScope.Solution)

  companion object {
    private val ACTION_ID = decodeString("", intArrayOf(100, 55, 44, 25, 53, 98, 91))
  }
}
