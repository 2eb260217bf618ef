/*
 * Receives install conversion data as string pairs on a worker thread.
 */
package com.calbelor.analytics.network

import androidx.annotation.WorkerThread

interface InstallConversionListener {

    @WorkerThread
    fun onConversionDataSuccess(conversionData: Map<String, String>)
}
