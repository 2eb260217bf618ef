/*
 * Times metrics with Firebase Performance traces: startTracing opens a trace keyed by the metric
 * and stopTracing closes it, so calls come in start-then-stop pairs per metric. Concurrent
 * collections hold the running traces and the metrics already finished.
 */
package cyvatix.common.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object PerformanceTrackerImpl : PerformanceTracker {
    private val tracesMap = ConcurrentHashMap<PerformanceMetric, Trace>()
    private val tracedMetrics = CopyOnWriteArraySet<PerformanceMetric>()

    override fun startTracing(metric: PerformanceMetric) {
        // A oncePerLaunch metric that has stopped returns here; the set belongs to this object, so
        // it clears only with the process.
        if (tracedMetrics.contains(metric)) {
            // we should trace performance once per launch
            return
        }

        tracesMap[metric] = FirebasePerformance.startTrace(metric.traceKey)
    }

    override fun stopTracing(metric: PerformanceMetric) {
        // remove returns null when no trace is running, so a stop without a start closes nothing.
        tracesMap.remove(metric)?.stop()

        // The metric is marked even when nothing was stopped, so a stray stop also blocks later
        // traces of a once-per-launch metric.
        if (metric.oncePerLaunch) {
            tracedMetrics.add(metric)
        }
    }
}
