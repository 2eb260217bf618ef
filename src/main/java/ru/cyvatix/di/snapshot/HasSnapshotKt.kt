/*
 * Lazily fetches or creates the owner's snapshot through the shared SnapshotsProvider instance.
 */
@file:JvmName("HasSnapshotKt")

package ru.cyvatix.di.snapshot

/**
 * With NONE, the lazy value has no locking around its first access.
 */
fun <T> HasSnapshot.provideSnapshot(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    SnapshotsProvider.instance.getOrInitSnapshot<T>(this)
}
