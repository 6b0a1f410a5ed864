/*
 * Declares an action built on RiderDotCoverAnActionBaseWithBackendUpdate with a decoded title, and
 * exposes a mutable running flag on its public companion.
 */
package com.jetbrains.dotCover.actions.continuousTesting

import com.jetbrains.dotCover.actions.RiderDotCoverAnActionBaseWithBackendUpdate

public class RiderDotCoverTriggerContinuousTestingAction : RiderDotCoverAnActionBaseWithBackendUpdate(title) {
    public companion object {
        private val title: String =
            decode("", intArrayOf(61, 61, 90, 112, 55, 82, 68))

        @JvmField
        public var running: Boolean = false

        // The string is stored XOR-masked with a repeating 7-value key.
        private fun decode(encoded: String, key: IntArray): String {
            val chars = encoded.toCharArray()
            for (i in chars.indices) {
                chars[i] = (chars[i].code xor key[i % 7]).toChar()
            }
            return String(chars).intern()
        }
    }
}
