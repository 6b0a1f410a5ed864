// Stand-in for the rd library's listener of a solution's protocol model.
package com.jetbrains.rd.protocol

import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.rd.util.lifetime.Lifetime

interface SolutionExtListener<T> {
    fun extensionCreated(lifetime: Lifetime, session: ClientProjectSession, model: T)
}
