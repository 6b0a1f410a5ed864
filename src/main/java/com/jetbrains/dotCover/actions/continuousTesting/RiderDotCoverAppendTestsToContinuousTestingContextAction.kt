/*
 * Declares a context action whose title is unmasked by its companion at class initialization and
 * passed to RiderDotCoverContextAnActionBase, which supplies the rest of its behaviour.
 */
package com.jetbrains.dotCover.actions.continuousTesting

import com.jetbrains.dotCover.actions.RiderDotCoverContextAnActionBase

public class RiderDotCoverAppendTestsToContinuousTestingContextAction : RiderDotCoverContextAnActionBase(title) {
    private companion object {
        private val title: String =
            decode("", intArrayOf(41, 61, 105, 69, 58, 91, 113))

        // The string is stored XOR-masked with a repeating 7-value key.
        private fun decode(encoded: String, key: IntArray): String {
            val chars = encoded.toCharArray()
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor key[i % 7]).toChar()
            }
            // intern() returns the JVM's canonical instance of the decoded text.
            return String(chars).intern()
        }
    }
}
