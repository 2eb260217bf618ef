/*
 * User property keys that carry a name; AbProperty forwards propertyName as that name.
 */
package cyvatix.common.statistics.api

sealed class StatisticsProperty(val name: String) {

    data class AbProperty(val propertyName: String) : StatisticsProperty(propertyName)
}
