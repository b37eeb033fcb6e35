/*
 * Type-use marker kept in source only, absent from compiled output.
 */
package app.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeOnlyMarker
