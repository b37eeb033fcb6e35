/*
 * Declares a concrete subclass of GmsClientBase that adds no members.
 */
package app.annotation2

class ApiMarkerCompat : GmsClientBase()
