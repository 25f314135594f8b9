package app.filechooser

import functional.invoke.BinaryFunction

/** The live pages by id, starting from initial: each put and remove is told to log (action, page). */
class Cache<K, V>(initial: Map<K, V>?, private val log: BinaryFunction, private val kind: Int) :
    LinkedHashMap<K, V>(initial ?: emptyMap()) {
    override fun put(key: K, value: V): V? {
        log.invoke("put", value)
        return super.put(key, value)
    }

    override fun remove(key: K): V? = super.remove(key).also { log.invoke("remove", it) }
}
