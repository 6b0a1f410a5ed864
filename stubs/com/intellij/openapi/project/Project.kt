// Stand-in for the host IDE's project.
package com.intellij.openapi.project

class Project {
    private val services = HashMap<Class<*>, Any>()

    /**
     * Builds any class; IntelliJ returns null if unregistered.
     */
    fun <T : Any> getService(serviceClass: Class<T>): T = serviceClass.cast(services.getOrPut(serviceClass) {
        val constructor = serviceClass.constructors.single()
        if (constructor.parameterCount == 1) constructor.newInstance(this) else constructor.newInstance()
    })
}
