/*
 * Cursor getters that check isNull at the given column index first and return null for a SQL NULL.
 * This leaves nothing to how each plain getter handles a NULL column.
 */
package cursor

import android.database.Cursor

fun Cursor.getIntOrNull(index: Int): Int? {
    return if (isNull(index)) null else getInt(index)
}
fun Cursor.getFloatOrNull(index: Int): Float? {
    return if (isNull(index)) null else getFloat(index)
}

fun Cursor.getLongOrNull(index: Int): Long? {
    return if (isNull(index)) null else getLong(index)
}

fun Cursor.getShortOrNull(index: Int): Short? {
    return if (isNull(index)) null else getShort(index)
}

fun Cursor.getDoubleOrNull(index: Int): Double? {
    return if (isNull(index)) null else getDouble(index)
}

fun Cursor.getStringOrNull(index: Int): String? {
    return if (isNull(index)) null else getString(index)
}

fun Cursor.getBlobOrNull(index: Int): ByteArray? {
    return if (isNull(index)) null else getBlob(index)
}
