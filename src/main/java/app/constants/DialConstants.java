/*
 * Declares an empty final class that holds no constants, fields or methods.
 */
package app.constants;

public final class DialConstants {
}
