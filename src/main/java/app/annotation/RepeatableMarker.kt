/*
 * Repeatable marker for classes and properties, discarded after compilation.
 */
package app.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class RepeatableMarker()
