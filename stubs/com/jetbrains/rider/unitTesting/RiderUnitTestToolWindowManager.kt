// Stand-in for the host's unit-test runner.
package com.jetbrains.rider.unitTesting

import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.rider.unitTesting.actions.targets.RiderUnitTestTarget

class RiderUnitTestToolWindowManager {
    val rdHost = RdUnitTestHost()

    companion object {
        fun getInstance(project: Project) = project.getService(RiderUnitTestToolWindowManager::class.java)
    }
}

class RdUnitTestHost {
    var protocol: Protocol? = null
    val sessions = ViewableMap<String, RdUnitTestSession>()

    /**
     * Only prints the target's operation, executor and scope, unlike the host's runner, which
     * starts the tests.
     */
    fun run(target: RiderUnitTestTarget) = println("unit tests: ${target.operation} ${target.executor} ${target.scope}")
}

class RdUnitTestSession { val options = RdUnitTestSessionOptions() }

class RdUnitTestSessionOptions { val continuousTesting = RdContinuousTestingOptions() }

class RdContinuousTestingOptions { val enabled = Property<Boolean?>(null) }
