/*
 * Gives each event a name per tracking system: which constructor runs picks one of two naming
 * strategies, and getName delegates to it, returning null for systems the event is not sent to.
 */
package cyvatix.common.statistics.api

@Suppress("UnnecessaryAbstractClass")
abstract class AbstractEvent {

    /**
     * A null result means the event has no name for that tracking system.
     */
    interface NamingStrategy {
        fun getName(trackingSystem: TrackingSystem): String?

        class SingleName(val name: String, val trackingSystems: Set<TrackingSystem>) : NamingStrategy {
            // Example: SingleName("Install", {SNOWPLOW, AMPLITUDE}) gives "Install" for AMPLITUDE
            // and null for FIREBASE.
            override fun getName(trackingSystem: TrackingSystem): String? = name.takeIf { trackingSystem in trackingSystems }
        }

        class MultipleNames(val names: Map<TrackingSystem, String>) : NamingStrategy {
            override fun getName(trackingSystem: TrackingSystem): String? = names[trackingSystem]
        }
    }

    constructor(name: String, vararg trackingSystems: TrackingSystem) {
        namingStrategy = NamingStrategy.SingleName(name, trackingSystems.toSet())
    }

    constructor(vararg trackingSystems: Pair<TrackingSystem, String>) {
        namingStrategy = NamingStrategy.MultipleNames(trackingSystems.toMap())
    }

    /**
     * Declared after the constructors but assigned in both; with no primary constructor, each
     * instance gets exactly one strategy.
     */
    private val namingStrategy: NamingStrategy

    fun getName(trackingSystem: TrackingSystem): String? = namingStrategy.getName(trackingSystem)
}
