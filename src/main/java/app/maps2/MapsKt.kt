/*
 * Map extensions that cast the receiver to Java's Map or MutableMap and call its getOrDefault or
 * two-argument remove.
 */
package app.maps2

@SinceKotlin("1.2")
inline fun <K, V> Map<out K, V>.getOrDefault2(key: K, defaultValue: V): V =
    (this as java.util.Map<K, V>).getOrDefault(key, defaultValue)

@SinceKotlin("1.2")
inline fun <K, V> Map<out K, V>.removeEntry(key: K, value: V): Boolean =
    (this as MutableMap<K, V>).remove(key, value)
