package ru.cyvatix.di.snapshot

/**
 * Хранилище снапшотов. Нет логики удаления снапшотов в скоупах.
 */
class SnapshotsStore {

    val snapshots = mutableMapOf<String, Any>()

    fun isExist(key: String) = key in snapshots

    fun add(key: String, component: Any) {
        // An existing key is overwritten, so instances sharing the default class-name key replace
        // each other's snapshot.
        snapshots[key] = component
    }

    operator fun get(key: String): Any? = snapshots[key]

    fun remove(key: String) {
        snapshots.remove(key)
    }
}
