package com.ixdelia.memoryleaks

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Memory leak tracking of the app. Leak analysis runs in a process of its own, named after the app
 * process with the ANALYZER_PROCESS_SUFFIX, which must not run the app's setup.
 */
class MemoryLeaksTracker {

    companion object {

        private const val ANALYZER_PROCESS_SUFFIX = ":leakcanary"

        /**
         * True when called in the leak analyzer process. The process name is looked up among the
         * app's running processes by pid; an unknown name counts as the main process.
         */
        @JvmStatic
        fun isInAnalyzerProcess(context: Context): Boolean {
            // Without an ActivityManager the process can't be named, so it counts as the main
            // process.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
            val pid = Process.myPid()
            val processName = activityManager.runningAppProcesses
                ?.firstOrNull { it.pid == pid }
                ?.processName
                ?: return false
            // The analyzer process is named as the package name followed by ":leakcanary", so the
            // package name must match the app process name.
            return processName == context.packageName + ANALYZER_PROCESS_SUFFIX
        }
    }
}
