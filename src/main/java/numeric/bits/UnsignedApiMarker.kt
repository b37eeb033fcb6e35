/*
 * Opt-in requirement marker that can annotate only annotation classes; using a marked declaration
 * without opting in is a compile error.
 */
package numeric.bits

@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR
)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.ANNOTATION_CLASS)
@SinceKotlin("1.3")
public annotation class UnsignedApiMarker
