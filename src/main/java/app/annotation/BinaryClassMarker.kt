/*
 * Class marker kept in compiled class files but invisible to runtime reflection.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class BinaryClassMarker()
