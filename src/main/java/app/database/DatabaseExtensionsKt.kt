/*
 * Wraps a block in a SQLite transaction, exclusive unless told otherwise, and returns the block's
 * result.
 */
package app.database

import android.database.sqlite.SQLiteDatabase

public inline fun <T: Any?> SQLiteDatabase.runInTransaction(exclusive: Boolean = true, body: (SQLiteDatabase) -> T): T {
    if (exclusive) {
        beginTransaction();
    } else {
        beginTransactionNonExclusive();
    }
    var result: T = try {
        val value: T = body.invoke(this@runInTransaction)
        // Reached only if body returned normally; on a throw, endTransaction rolls back and the
        // exception propagates.
        setTransactionSuccessful()
        value
    } finally {
        endTransaction()
    }
    return result;
}
