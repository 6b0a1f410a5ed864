// Stand-in for the host IDE and the plug-in's backend.
package host

import com.intellij.openapi.actionSystem.*
import com.intellij.openapi.application.*
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.protocol.SolutionExtListener
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rider.model.*
import com.jetbrains.rider.unitTesting.*
import javax.xml.parsers.DocumentBuilderFactory

class Host(vararg args: String) {
    private val project = Project()
    val model: DotCoverModel = project.getService(DotCoverModel::class.java)
    private val unitTestHost = RiderUnitTestToolWindowManager.getInstance(project).rdHost
    private val widget: DataContext

    init {
        ApplicationManager.current = Application()
        ActionManager.current = ActionManager()
        val plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(javaClass.getResourceAsStream("/META-INF/plugin.xml"))
        fun classes(tag: String) = plugin.getElementsByTagName(tag).let { nodes ->
            (0 until nodes.length).map { Class.forName(nodes.item(it).attributes.item(0).nodeValue) }
        }
        (classes("applicationService") + classes("projectService")).forEach(ApplicationManager.getApplication()::registerService)
        // Registers each action under its class's simple name; the IDE uses the action's id
        // attribute.
        classes("action").forEach { ActionManager.getInstance().registerAction(it.simpleName, it.getConstructor().newInstance() as AnAction) }
        widget = classes("statusBarWidget").single().getConstructor(Project::class.java).newInstance(project) as DataContext
        for ((name, enabled) in listOf("first" to true, "second" to false)) {
            unitTestHost.sessions[name] = RdUnitTestSession().apply { options.continuousTesting.enabled.set(enabled) }
        }
        unitTestHost.protocol = Protocol()
        model.protocol = Protocol()
        val lifetime = Lifetime()
        model.performAction.advise(lifetime) { println("backend: $it") }
        for (listener in classes("solutionExtListener")) {
            @Suppress("UNCHECKED_CAST")
            (listener.getConstructor().newInstance() as SolutionExtListener<DotCoverModel>).extensionCreated(lifetime, ClientProjectSession(project), model)
        }
        args.forEach(::run)
    }

    fun run(arg: String) {
        val value = arg.substringAfter('=')
        when {
            arg.startsWith("snapshot=") -> DotCoverWorkspace().also { model.workspaces[value] = it }.snapshot
                .set(DotCoverSnapshot().apply { configuration.highlightingEnabled.set(true) })
            arg.startsWith("enable=") -> model.enabledActions[value] = true
            arg == "checkLicense" -> model.licenseHost.checkLicense.fire(Unit)
            arg == "issues" -> model.continuousTestingHasIssues.set(true)
            else -> {
                val action = ActionManager.getInstance().getAction(arg) ?: return println("$arg: no such action")
                val event = AnActionEvent(project, widget)
                action.update(event)
                if (event.presentation.isEnabledAndVisible) action.actionPerformed(event)
                println("$arg: ${if (event.presentation.isEnabledAndVisible) "performed" else "hidden"}")
            }
        }
    }

    fun report() {
        for ((name, session) in unitTestHost.sessions) {
            println("session $name: continuous testing ${onOff(session.options.continuousTesting.enabled.value)}")
        }
        for ((id, workspace) in model.workspaces) {
            val snapshot = workspace.snapshot.value ?: continue
            println("snapshot $id: highlighting ${onOff(snapshot.configuration.highlightingEnabled.value)}")
        }
    }

    private fun onOff(value: Boolean?) = if (value == true) "on" else "off"
}

fun main(args: Array<String>) = Host(*args).report()
