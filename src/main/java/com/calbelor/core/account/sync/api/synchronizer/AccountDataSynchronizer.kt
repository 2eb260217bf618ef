package com.calbelor.core.account.sync.api.synchronizer

/**
 * Brings the signed-in account's data other than favorites (the state of the personal data
 * report) to the device.
 */
interface AccountDataSynchronizer {
    /**
     * Called after sign-in. Repeated calls are allowed, and the implementation skips while a sync
     * is still running.
     */
    fun startSync()
}
