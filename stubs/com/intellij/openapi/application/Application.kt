// Stand-in for the host IDE's application.
package com.intellij.openapi.application

import com.intellij.openapi.project.Project

class Application {
    val registeredServices = HashSet<Class<*>>()
    private val services = Project()

    /**
     * Runs the task at once; IntelliJ queues it on the event thread.
     */
    fun invokeLater(task: () -> Unit) = task()

    fun registerService(serviceClass: Class<*>) = registeredServices.add(serviceClass)

    fun isServiceRegistered(serviceClass: Class<*>) = serviceClass in registeredServices

    fun <T : Any> getService(serviceClass: Class<T>) = services.getService(serviceClass)
}

object ApplicationManager {
    var current = Application()

    fun getApplication() = current
}
