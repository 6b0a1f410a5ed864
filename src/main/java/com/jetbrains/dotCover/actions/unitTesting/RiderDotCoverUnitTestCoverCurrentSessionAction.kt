/*
 * Declares an IDE action that runs the current test session under DotCover, and its scope limits
 * it to sessions that are not empty. It shares the base class's availability check with the other
 * cover actions in this package.
 */
package com.jetbrains.dotCover.actions.unitTesting

import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTarget
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetExecutor
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetOperation
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTargetScope

class RiderDotCoverUnitTestCoverCurrentSessionAction : RiderDotCoverUnitTestTwActionBase(ACTION_ID) {
  override val target: RiderUnitTestTarget
    get() =
      RiderUnitTestTarget(RiderUnitTestTargetOperation.Execute, RiderUnitTestTargetExecutor.DotCover,
        RiderUnitTestTargetScope.CurrentNotEmptySession)

  companion object {
    private val ACTION_ID = decodeString("", intArrayOf(73, 65, 95, 1, 125, 2, 11))
  }
}
