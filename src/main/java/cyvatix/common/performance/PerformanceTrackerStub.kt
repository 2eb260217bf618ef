/*
 * Ignores every start and stop call, so no metric is ever traced.
 */
package cyvatix.common.performance

object PerformanceTrackerStub : PerformanceTracker {
    override fun startTracing(metric: PerformanceMetric) = Unit

    override fun stopTracing(metric: PerformanceMetric) = Unit
}
