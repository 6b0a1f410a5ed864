/*
 * Adds a shared update step for the DotCover unit test actions and the decoder for their
 * identifier strings.
 */
package com.jetbrains.dotCover.actions.unitTesting

import com.intellij.openapi.actionSystem.AnActionEvent
import com.jetbrains.dotCover.RiderDotCoverService
import com.jetbrains.rider.unitTesting.actions.base.RiderUnitTestTwActionBase

abstract class RiderDotCoverUnitTestTwActionBase(backendId: String, availableInSearchField: Boolean = false): RiderUnitTestTwActionBase(backendId, availableInSearchField)
{
    override fun update(e: AnActionEvent)
    {
        val serviceNotRegistered = !RiderDotCoverService.isAvailable()
        if (serviceNotRegistered)
        {
            // Returning here skips super.update, so the parent cannot make the action visible
            // again.
            e.presentation.isEnabledAndVisible = false
            return
        }

        super.update(e)
    }
}

// Restores an encoded string constant by XOR-ing each char with the repeating key.
internal fun decodeString(encoded: String, key: IntArray): String
{
    val chars = encoded.toCharArray()
    for (i in chars.indices)
    {
        // Key index wraps around: with seven entries, char 9 uses key[2]; an empty key throws
        // ArithmeticException on non-empty input.
        chars[i] = (chars[i].code xor key[i % key.size]).toChar()
    }
    return String(chars).intern()
}
