/*
 * Start and stop contract for timing a metric; implementations decide how it is recorded.
 */
package cyvatix.common.performance

interface PerformanceTracker {
    fun startTracing(metric: PerformanceMetric)
    fun stopTracing(metric: PerformanceMetric)
}
