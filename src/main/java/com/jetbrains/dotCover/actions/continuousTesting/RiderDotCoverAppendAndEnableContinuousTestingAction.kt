/*
 * Declares a context action that passes its companion-decoded title to
 * RiderDotCoverContextAnActionBase and adds no behaviour of its own.
 */
package com.jetbrains.dotCover.actions.continuousTesting

import com.jetbrains.dotCover.actions.RiderDotCoverContextAnActionBase

public class RiderDotCoverAppendAndEnableContinuousTestingAction : RiderDotCoverContextAnActionBase(title) {
    private companion object {
        private val title: String =
            decode("", intArrayOf(33, 93, 107, 29, 7, 68, 30))

        // The string is stored XOR-masked with a repeating 7-value key.
        private fun decode(encoded: String, key: IntArray): String {
            val chars = encoded.toCharArray()
            for (i in chars.indices) {
                // i % 7 cycles the key, so character 8 reuses key[0]; a key shorter than seven
                // values would throw.
                chars[i] = (chars[i].code xor key[i % 7]).toChar()
            }
            return String(chars).intern()
        }
    }
}
