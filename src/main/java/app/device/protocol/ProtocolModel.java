/*
 * Declares an empty final class with no fields or methods.
 */
package app.device.protocol;

public final class ProtocolModel {
}
