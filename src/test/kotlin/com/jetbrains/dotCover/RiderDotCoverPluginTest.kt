/*
 * Starts a scripted host from the plug-in's descriptor, feeds it commands and action ids, and
 * compares everything it prints with the expected lines. Each Host installs a fresh application
 * and action manager, so registrations don't carry over between tests.
 */
package com.jetbrains.dotCover

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rider.model.DotCoverWorkspace
import host.Host
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class RiderDotCoverPluginTest {
    /**
     * Maps each cover action suffix to the unit-test scope it must request; Solution and
     * CurrentNotEmptySession each appear twice.
     */
    private val coverScopes = mapOf("Solution" to "Solution", "CurrentSession" to "CurrentNotEmptySession", "SolutionTw" to "Solution",
        "CurrentSessionTw" to "CurrentNotEmptySession", "ContextTw" to "SelectedElements", "TreeTw" to "SelectedNotEmptyTree")
    private val coverActions = coverScopes.keys.map { "RiderDotCoverUnitTestCover${it}Action" }
    private val continuousTestingActions = listOf("SetTestsToContinuousTestingContext", "AppendTestsToContinuousTestingContext",
        "AppendAndEnableContinuousTesting").map { "RiderDotCover${it}Action" }
    private val trigger = "RiderDotCoverTriggerContinuousTestingAction"
    private val nextIssue = "RiderDotCoverNavigateToNextIssueAction"
    private val refused = "message: The licence was refused: coverage highlighting and continuous testing were turned off."
    /**
     * The host starts with session first on and second off; these are the report lines once a
     * shutdown has switched both off.
     */
    private val sessionsOff = listOf("session first: continuous testing off", "session second: continuous testing off")

    /**
     * Captures stdout while run executes and restores it even if run throws; dropLast removes the
     * empty string left after the final newline.
     */
    private fun output(run: () -> Unit): List<String> {
        val standardOutput = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer))
        try { run() } finally { System.setOut(standardOutput) }
        return buffer.toString().lines().dropLast(1)
    }

    private fun host(vararg args: String) = output { Host(*args).report() }

    @Test
    fun coverActionsRunTheirScopeUnderCoverage() {
        // Six actions give twelve lines, each a runner line followed by a performed line. For
        // example, ContextTw gives "unit tests: Execute DotCover SelectedElements". take(12) then
        // cuts off the session lines that report prints after them.
        val expected = coverActions.zip(coverScopes.values).flatMap { (name, scope) -> listOf("unit tests: Execute DotCover $scope", "$name: performed") }
        assertEquals(expected, host(*coverActions.toTypedArray()).take(12))
    }

    @Test
    fun continuousTestingActionsAskTheBackendUnderTheirId() {
        val expected = continuousTestingActions.flatMap { listOf("backend: $it", "$it: performed") }
        assertEquals(expected, host(*continuousTestingActions.toTypedArray()).take(6))
    }

    @Test
    fun triggerIsHiddenUntilTheBackendEnablesIt() {
        // The first run comes before enable= sets the backend switch, so it is hidden; the enable
        // command itself prints nothing.
        assertEquals(listOf("$trigger: hidden", "backend: $trigger", "$trigger: performed"), host(trigger, "enable=$trigger", trigger).take(3))
    }

    @Test
    fun nextIssueNeedsContinuousTestingOnAndIssues() {
        // Hidden before issues is set. After snapshot=1, which the test below expects to switch
        // both sessions' continuous testing off, it is hidden again.
        assertEquals(listOf("$nextIssue: hidden", "backend: $nextIssue", "$nextIssue: performed", "$nextIssue: hidden"),
            host(nextIssue, "issues", nextIssue, "snapshot=1", nextIssue).take(4))
    }

    @Test
    fun refusedLicenceTurnsFeaturesOffAndSaysSo() {
        assertEquals(listOf(refused) + sessionsOff, host("checkLicense"))
        val lines = output {
            Host().apply {
                model.workspaces["withoutSnapshot"] = DotCoverWorkspace()
                run("snapshot=1")
                // Highlighting is already off after snapshot=1, as the test below expects, so it
                // is switched back on here to show that the licence check turns it off.
                model.workspaces.getValue("1").snapshot.value!!.configuration.highlightingEnabled.set(true)
                run("checkLicense")
                report()
            }
        }
        assertEquals(listOf(refused) + sessionsOff + "snapshot 1: highlighting off", lines)
    }

    @Test
    fun openingSnapshotTurnsFeaturesOffWithoutMessage() {
        assertEquals(sessionsOff + "snapshot 1: highlighting off", host("snapshot=1"))
    }

    @Test
    fun actionsAreHiddenWithoutTheService() {
        val actions = coverActions + continuousTestingActions + trigger + nextIssue
        val lines = output {
            Host().apply {
                // With nothing registered, isAvailable is false, so even the trigger the backend
                // enabled prints hidden, and neither the runner nor the backend prints a line.
                ApplicationManager.getApplication().registeredServices.clear()
                run("enable=$trigger")
                actions.forEach(::run)
            }
        }
        assertEquals(actions.map { "$it: hidden" }, lines)
    }
}
