// Stand-in for the Firebase Realtime Database client, which is not served here: an in-memory tree
// per process with only what the app calls (child paths, setValue, orderByChild, single-value
// listeners, snapshots). Values are read back as Firebase returns them: whole numbers as Long,
// other numbers as Double, lists and maps as child nodes; listeners are called at once.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    private val root = LinkedHashMap<String, Any>()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, segments(path))

    @Synchronized
    internal fun write(path: List<String>, value: Any?) {
        val stored = normalize(value)
        if (path.isEmpty()) {
            root.clear()
            @Suppress("UNCHECKED_CAST")
            (stored as? Map<String, Any>)?.let { root.putAll(it) }
            return
        }
        // nodes[i] is the node that holds the child path[i]; missing ones (or leaves) become nodes.
        val nodes = ArrayList<MutableMap<String, Any>>()
        var node: MutableMap<String, Any> = root
        for (key in path.dropLast(1)) {
            nodes.add(node)
            @Suppress("UNCHECKED_CAST")
            node = node[key] as? MutableMap<String, Any> ?: LinkedHashMap<String, Any>().also { node[key] = it }
        }
        nodes.add(node)
        if (stored == null) node.remove(path.last()) else node[path.last()] = stored
        // Firebase keeps no empty nodes: parents left without children go too.
        for (i in path.size - 1 downTo 1) {
            if (nodes[i].isNotEmpty()) break
            nodes[i - 1].remove(path[i - 1])
        }
    }

    /** A copy of the data at [path]; children ordered by key, or by the value at [orderBy]. */
    @Synchronized
    internal fun read(path: List<String>, orderBy: List<String>?): DataSnapshot {
        val data = valueAt(root, path)?.let { copy(it) }
        if (orderBy != null && data is Map<*, *>) {
            val ordered = data.entries.sortedWith(compareBy<Map.Entry<Any?, Any?>, Any?>(VALUE_ORDER) { valueAt(it.value, orderBy) }
                .thenBy(KEY_ORDER) { it.key as String })
            return DataSnapshot(path.lastOrNull(), ordered.associateTo(LinkedHashMap()) { it.key to it.value })
        }
        return DataSnapshot(path.lastOrNull(), data)
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance

        internal fun segments(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

        internal fun valueAt(data: Any?, path: List<String>): Any? =
            path.fold(data) { node, key -> (node as? Map<*, *>)?.get(key) }

        /** Firebase orders keys that are integers first, by number, then the others as text. */
        internal val KEY_ORDER: Comparator<String> = compareBy<String>({ it.toLongOrNull() == null }, { it.toLongOrNull() }, { it })

        /** Firebase orders by child value: missing first, then booleans, numbers, texts, nodes. */
        private val VALUE_ORDER: Comparator<Any?> = compareBy<Any?>({
            when (it) {
                null -> 0
                is Boolean -> 1
                is Number -> 2
                is String -> 3
                else -> 4
            }
        }, { (it as? Number)?.toDouble() }, { it as? String }, { (it as? Boolean) })

        private fun normalize(value: Any?): Any? = when (value) {
            null -> null
            is Double, is Float -> value.toDouble().let { if (it % 1.0 == 0.0 && it in -9.0e18..9.0e18) it.toLong() else it }
            is Number -> value.toLong()
            is String, is Boolean -> value
            is Map<*, *> -> value.entries.mapNotNull { (k, v) -> normalize(v)?.let { k.toString() to it } }
                .toMap(LinkedHashMap<String, Any>()).takeIf { it.isNotEmpty() }
            is Iterable<*> -> normalize(value.withIndex().associate { (i, v) -> i.toString() to v })
            else -> throw DatabaseException("Unsupported type ${value.javaClass.name}")
        }

        private fun copy(data: Any): Any = if (data is Map<*, *>) {
            data.entries.sortedWith(compareBy(KEY_ORDER) { it.key as String })
                .associateTo(LinkedHashMap<String, Any>()) { it.key as String to copy(it.value!!) }
        } else {
            data
        }
    }
}

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val orderBy: List<String>?,
) {
    fun orderByChild(path: String): Query = Query(database, this.path, FirebaseDatabase.segments(path))

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        listener.onDataChange(database.read(path, orderBy))
    }
}

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) : Query(database, path, null) {

    fun child(path: String): DatabaseReference = DatabaseReference(database, this.path + FirebaseDatabase.segments(path))

    /** Replaces the data at this path; null removes it. */
    fun setValue(value: Any?) = database.write(path, value)
}

class DataSnapshot internal constructor(val key: String?, private val data: Any?) {

    /** A leaf value, or a Map of the children. */
    val value: Any? get() = data

    val children: Iterable<DataSnapshot>
        get() = (data as? Map<*, *>)?.map { DataSnapshot(it.key as String, it.value) } ?: emptyList()

    fun child(path: String): DataSnapshot {
        val segments = FirebaseDatabase.segments(path)
        return DataSnapshot(segments.lastOrNull(), FirebaseDatabase.valueAt(data, segments))
    }

    fun hasChild(path: String): Boolean = child(path).exists()

    fun exists(): Boolean = data != null
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
