// Stand-in for the rd library's signal, property and viewable map.
package com.jetbrains.rd.util.reactive

import com.jetbrains.rd.util.lifetime.Lifetime

class Signal<T> {
    private val handlers = ArrayList<(T) -> Unit>()

    fun advise(lifetime: Lifetime, handler: (T) -> Unit) {
        handlers += handler
        lifetime.onTermination { handlers -= handler }
    }

    fun fire(value: T) = handlers.toList().forEach { it(value) }
}

class Property<T>(initial: T) {
    private val change = Signal<T>()
    var value = initial
        private set

    /**
     * Fires even when the value is unchanged; an rd property fires only on change.
     */
    fun set(newValue: T) {
        value = newValue
        change.fire(newValue)
    }

    fun view(lifetime: Lifetime, handler: (Lifetime, T) -> Unit) {
        var valueLifetime = lifetime.createNested()
        handler(valueLifetime, value)
        change.advise(lifetime) {
            valueLifetime.terminate()
            valueLifetime = lifetime.createNested()
            handler(valueLifetime, it)
        }
    }
}

fun <T : Any> Property<T?>.valueOrDefault(default: T) = value ?: default

fun <T : Any> Property<T?>.viewNotNull(lifetime: Lifetime, handler: (Lifetime, T) -> Unit) =
    view(lifetime) { valueLifetime, value -> if (value != null) handler(valueLifetime, value) }

class ViewableMap<K, V>(private val map: MutableMap<K, V> = LinkedHashMap()) : Map<K, V> by map {
    private val change = Signal<Pair<K, V>>()

    operator fun set(key: K, value: V) {
        map[key] = value
        change.fire(key to value)
    }

    fun view(lifetime: Lifetime, handler: (Lifetime, K, V) -> Unit) {
        val entryLifetimes = HashMap<K, Lifetime>()
        fun viewEntry(key: K, value: V) {
            entryLifetimes.remove(key)?.terminate()
            handler(lifetime.createNested().also { entryLifetimes[key] = it }, key, value)
        }
        map.forEach(::viewEntry)
        change.advise(lifetime) { viewEntry(it.first, it.second) }
    }
}
