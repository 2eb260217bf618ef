/*
 * Null-safe emptiness checks, conditional appends, bounded searches over Comparable values and
 * early-exit counting predicates.
 */
package cyvatix.common.util

fun <E> MutableCollection<E>.addNotNull(elem: E?) {
  if (elem != null) add(elem)
}

fun <T> Collection<T>?.isNotNullNorEmpty(): Boolean {
  return this != null && !this.isEmpty()
}

fun <T> Collection<T>?.isNullOrEmpty(): Boolean {
  return this == null || this.isEmpty()
}

/**
 * Each plusIf evaluates predicate once and returns the receiver itself when it is false.
 */
inline fun <T> Sequence<T>.plusIf(element: T, predicate: () -> Boolean): Sequence<T> = if (predicate()) plus(element) else this

inline fun <T> Sequence<T>.plusIf(elements: Iterable<T>, predicate: () -> Boolean): Sequence<T> = if (predicate()) plus(elements) else this

inline fun <T> List<T>.plusIf(element: T, predicate: () -> Boolean): List<T> = if (predicate()) plus(element) else this

inline fun <T> List<T>.plusIf(elements: Iterable<T>, predicate: () -> Boolean): List<T> = if (predicate()) plus(elements) else this

inline fun <K, V> Map<K, V>.plusIf(map: Map<out K, V>, predicate: () -> Boolean): Map<K, V> = if (predicate()) plus(map) else this

inline fun <K, V> Map<K, V>.plusIf(pair: Pair<K, V>, predicate: () -> Boolean): Map<K, V> = if (predicate()) plus(pair) else this

/**
 * Returns the smallest selector result, not the element, or null for an empty iterable.
 */
inline fun <T, R : Comparable<R>> Iterable<T>.minByValue(selector: (T) -> R): R? {
  val iterator = iterator()
  if (!iterator.hasNext()) return null
  var minValue = selector(iterator.next())
  while (iterator.hasNext()) {
    val v = selector(iterator.next())
    if (minValue > v) {
      minValue = v
    }
  }
  return minValue
}

/**
 * Inclusive: an element equal to value counts, so [3, 5, 8] with 5 gives 5; null when none
 * qualifies.
 */
fun <T : Comparable<T>> Iterable<T>.maxSmallerThan(value: T): T? {
  var max: T? = null
  for (element in this) {
    if (element <= value && (max == null || element > max)) max = element
  }
  return max
}

/**
 * Inclusive like maxSmallerThan: [3, 5, 8] with 6 gives 8.
 */
fun <T : Comparable<T>> Iterable<T>.minBiggerThan(value: T): T? {
  var min: T? = null
  for (element in this) {
    if (element >= value && (min == null || element < min)) min = element
  }
  return min
}

/**
 * True as soon as one element matches and another does not; empty or uniform input gives false.
 */
inline fun <T> Iterable<T>.anyNotAll(predicate: (T) -> Boolean): Boolean {
  var hasTrue = false
  var hasFalse = false
  for (element in this) {
    if (predicate(element)) hasTrue = true else hasFalse = true
    if (hasTrue && hasFalse) return true
  }
  return false
}

/**
 * Stops at the target-th match; count starts at 0 and is checked only after incrementing, so
 * target must be at least 1 to return true.
 */
inline fun <T> Iterable<T>.containsAtLeast(target: Int, predicate: (T) -> Boolean): Boolean {
  if (this is Collection && isEmpty()) return false
  var count = 0
  for (element in this) {
    if (predicate(element)) {
      count++
      if (count == target) return true
    }
  }
  return false
}
