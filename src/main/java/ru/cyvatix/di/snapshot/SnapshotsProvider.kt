package ru.cyvatix.di.snapshot

import androidx.fragment.app.FragmentManager

/**
 * Инстанс, предоставляющий снапшоты.
 *
 * [instance] предоставляет доступ к инстансу хранилища снапшотов. После использования этого поля backstack будет
 * следить за состоянием добавляемых фрагментов.
 */
class SnapshotsProvider {

    private val snapshotsStore = SnapshotsStore()

    fun init(fragmentManager: FragmentManager) {
        // The true flag also covers nested child fragments, which the parent-removal walk in the
        // delegate relies on.
        fragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleDelegate(snapshotsStore), true)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrInitSnapshot(owner: HasSnapshot): T {
        val snapshotKey = owner.snapshotKey
        // The store holds only non-null values, so a present key always yields a snapshot; the
        // cast to T is unchecked and a wrong type fails where the value is used.
        return if (snapshotsStore.isExist(snapshotKey)) {
            requireNotNull(snapshotsStore[snapshotKey]) as T
        } else {
            val snapshot = owner.initSnapshot()
            snapshotsStore.add(snapshotKey, snapshot)
            snapshot as T
        }
    }

    companion object {

        /**
         * One process-wide provider, so snapshots outlive fragment and activity recreation.
         */
        @JvmStatic
        val instance = SnapshotsProvider()
    }

}
