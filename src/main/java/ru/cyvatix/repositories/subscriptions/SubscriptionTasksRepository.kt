package ru.cyvatix.repositories.subscriptions

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Singleton

import ru.cyvatix.subscriptions.SubscriptionTask

/**
 * The subscription tasks in progress (subscribing or unsubscribing a direction or a ticket), so
 * that screens can show them as pending.
 */
@Singleton
class SubscriptionTasksRepository {

    /**
     * A copy-on-write list lets hasSubscriptionTask iterate a snapshot while other threads add or
     * remove tasks, without locking.
     */
    private val tasks = CopyOnWriteArrayList<SubscriptionTask>()

    fun addTask(task: SubscriptionTask) {
        tasks.add(task)
    }

    /**
     * The task is added before it is returned, so it counts as pending until the caller passes it
     * to removeTask.
     */
    fun createAndAddTask(taskType: Int, id: String, source: String, referenceScreen: String?): SubscriptionTask =
        SubscriptionTask(taskType, id, source, referenceScreen).also { addTask(it) }

    /**
     * Removes one equal task. addTask does not check for duplicates, so a task added twice needs
     * two removals.
     */
    fun removeTask(task: SubscriptionTask) {
        tasks.remove(task)
    }

    /**
     * Whether a task of the given type is running for the id (a direction id or a ticket sign).
     */
    fun hasSubscriptionTask(id: String, taskType: Int): Boolean =
        tasks.any { it.id == id && it.taskType == taskType }
}
