/*
 * Declares a context action that hands its companion-decoded title to
 * RiderDotCoverContextAnActionBase and defines no members of its own.
 */
package com.jetbrains.dotCover.actions.continuousTesting

import com.jetbrains.dotCover.actions.RiderDotCoverContextAnActionBase

public class RiderDotCoverSetTestsToContinuousTestingContextAction : RiderDotCoverContextAnActionBase(title) {
    private companion object {
        private val title: String =
            decode("", intArrayOf(86, 51, 73, 102, 51, 47, 56))

        // The string is stored XOR-masked with a repeating 7-value key.
        private fun decode(encoded: String, key: IntArray): String {
            // Decoding works on a copy of the characters, XORing position i with key[i % 7].
            val chars = encoded.toCharArray()
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor key[i % 7]).toChar()
            }
            return String(chars).intern()
        }
    }
}
