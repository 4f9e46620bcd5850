/*
 * Persists VelviRa rows in the velvira table through Room. Each write suspends and runs one
 * statement inside its own transaction. Each read returns a Flow that queries again whenever Room
 * reports velvira changed. The target column holds the string made by the shared Converters, and
 * the type column holds an IconType name written by typeToString and parsed by stringToType. The
 * insert column list, the bind indexes and these two mappings must therefore stay in step.
 */
package app.velvira

import android.database.Cursor

import app.torritor.icons.IconPickerItem
import app.torritor.icons.IconType

import app.converters.Converters

import com.android.launcher3.util.ComponentKey

import kotlinx.coroutines.flow.Flow

import java.util.concurrent.Callable

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Implements VelviRaDao over the RoomDatabase passed in; every adapter, statement and flow below
 * is built against it.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "SENSELESS_COMPARISON", "UNCHECKED_CAST", "FunctionName", "RemoveRedundantQualifierName")
public class VelviRaDaoImpl(
    private val __db: RoomDatabase,
) : VelviRaDao {
    /**
     * INSERT OR REPLACE means a new row that clashes with a stored row on a unique or primary key
     * replaces it, instead of raising a constraint error.
     */
    private val __insertAdapterOfVelviRa: EntityInsertionAdapter<VelviRa>

    /**
     * Compiled once and reused across calls; every acquire() needs a matching release() so the
     * statement can be handed out again.
     */
    private val __preparedStmtOfDeleteOverride: SharedSQLiteStatement

    /**
     * Binds nothing, so it removes every row; it follows the same acquire/release rule.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    /**
     * One instance shared by all methods; writes and WHERE bindings must use the same ComponentKey
     * string form, or lookups miss.
     */
    private val __converters: Converters = Converters()
    init {
        this.__insertAdapterOfVelviRa = object : EntityInsertionAdapter<VelviRa>(__db) {
            // Column order here fixes the bind indexes 1 to 5 used in bind(); reordering one without
            // the other stores values in the wrong columns.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `VelviRa` (`target`,`packPackageName`,`drawableName`,`label`,`type`) VALUES (?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: VelviRa) {
                // A null from the converter is bound as SQL NULL, not as text.
                val _tmp: String? = __converters.fromComponentKey(entity.target)
                if (_tmp == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, _tmp)
                }
                statement.bindString(2, entity.iconPickerItem.packPackageName)
                statement.bindString(3, entity.iconPickerItem.drawableName)
                statement.bindString(4, entity.iconPickerItem.label)
                // Stores the enum by name, e.g. IconType.Calendar becomes "Calendar", which
                // stringToType must parse back exactly.
                statement.bindString(5, typeToString(entity.iconPickerItem.type))
            }
        }
        this.__preparedStmtOfDeleteOverride = object : SharedSQLiteStatement(__db) {
            // velvira here and `VelviRa` in the insert name the same table, since SQLite compares
            // table names without regard to case.
            override fun createQuery(): String = "DELETE FROM velvira WHERE target = ?"
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM velvira"
        }
    }

    /**
     * With true, CoroutinesRoom.execute runs the callable as a transaction and suspends the caller
     * until it finishes, passing on anything it throws.
     */
    public override suspend fun insertOverride(override: VelviRa): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            // endTransaction() sits in finally so it runs even when insert() or setTransactionSuccessful()
            // throws; setTransactionSuccessful() is reached only after insert() returns.
            __db.beginTransaction()
            try {
                __insertAdapterOfVelviRa.insert(override)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun deleteOverride(target: ComponentKey) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                // The statement is handed back through release() in the outer finally, whether or not
                // execution succeeds.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOverride.acquire()
                // If the converter gives null, NULL is bound; target = NULL is never true in SQL,
                // so no row is deleted.
                val _tmp: String? = __converters.fromComponentKey(target)
                if (_tmp == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindString(1, _tmp)
                }
                try {
                    __db.beginTransaction()
                    try {
                        // Executed before setTransactionSuccessful(), so a failed delete skips it and
                        // still reaches endTransaction().
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteOverride.release(_stmt)
                }
            }
        })
    }

    /**
     * After this clears every row, the observe methods read an empty list, null and 0.
     */
    public override suspend fun deleteAll() {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt)
                }
            }
        })
    }

    /**
     * The key is bound once, when the Flow is built, so every later emission queries that same
     * target.
     */
    public override fun observeOverride(target: ComponentKey): Flow<VelviRa?> {
        val _sql: String = "SELECT * FROM velvira WHERE target = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _tmp: String? = __converters.fromComponentKey(target)
        if (_tmp == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, _tmp)
        }
        // Room calls call() once when the Flow is collected and again each time velvira is
        // reported changed; false keeps the read outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("velvira"), object : Callable<VelviRa?> {
            override fun call(): VelviRa? {
                // Reuses the one bound _statement on every run; the cursor closes in finally even
                // when a column lookup or conversion throws.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing name throws.
                    val _cursorIndexOfTarget: Int = getColumnIndexOrThrow(_cursor, "target")
                    val _cursorIndexOfPackPackageName: Int = getColumnIndexOrThrow(_cursor, "packPackageName")
                    val _cursorIndexOfDrawableName: Int = getColumnIndexOrThrow(_cursor, "drawableName")
                    val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    // Only the first row is read; an empty cursor gives null, which the Flow emits
                    // as no row for this target.
                    val _result: VelviRa?
                    if (_cursor.moveToFirst()) {
                        val _tmpTarget: ComponentKey
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfTarget)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTarget)
                        }
                        // A stored target that converts to null makes error() throw
                        // IllegalStateException, which fails the Flow instead of emitting a
                        // partial VelviRa.
                        val _tmp_2: ComponentKey? = __converters.toComponentKey(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'com.android.launcher3.util.ComponentKey', but it was NULL.")
                        } else {
                            _tmpTarget = _tmp_2
                        }
                        val _tmpIconPickerItem: IconPickerItem
                        // Pack package name, drawable name, label and parsed type are passed by
                        // position, so they must stay in IconPickerItem's parameter order.
                        _tmpIconPickerItem = IconPickerItem(_cursor.getString(_cursorIndexOfPackPackageName),
                                _cursor.getString(_cursorIndexOfDrawableName),
                                _cursor.getString(_cursorIndexOfLabel),
                                stringToType(_cursor.getString(_cursorIndexOfType)))
                        _result = VelviRa(_tmpTarget, _tmpIconPickerItem)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Releases the acquired query only when this callable is garbage collected, because
            // the Flow may run the query again until then.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override fun observeAll(): Flow<List<VelviRa>> {
        val _sql: String = "SELECT * FROM velvira"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("velvira"), object : Callable<List<VelviRa>> {
            override fun call(): List<VelviRa> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfTarget: Int = getColumnIndexOrThrow(_cursor, "target")
                    val _cursorIndexOfPackPackageName: Int = getColumnIndexOrThrow(_cursor, "packPackageName")
                    val _cursorIndexOfDrawableName: Int = getColumnIndexOrThrow(_cursor, "drawableName")
                    val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    // Sized to the row count up front; moveToNext() starts before the first row,
                    // so 3 rows give 3 passes and a 3-element list, and an empty table gives an
                    // empty list.
                    val _result: MutableList<VelviRa> = ArrayList<VelviRa>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: VelviRa
                        val _tmpTarget: ComponentKey
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfTarget)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTarget)
                        }
                        // One row whose target cannot be converted throws and fails the whole
                        // emission, not just that row.
                        val _tmp_1: ComponentKey? = __converters.toComponentKey(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'com.android.launcher3.util.ComponentKey', but it was NULL.")
                        } else {
                            _tmpTarget = _tmp_1
                        }
                        val _tmpIconPickerItem: IconPickerItem
                        _tmpIconPickerItem = IconPickerItem(_cursor.getString(_cursorIndexOfPackPackageName),
                                _cursor.getString(_cursorIndexOfDrawableName),
                                _cursor.getString(_cursorIndexOfLabel),
                                stringToType(_cursor.getString(_cursorIndexOfType)))
                        _item = VelviRa(_tmpTarget, _tmpIconPickerItem)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override fun observeCount(): Flow<Int> {
        // COUNT(target) skips NULL targets: with 3 rows, one of them with a NULL target, the
        // result is 2.
        val _sql: String = "SELECT COUNT(target) FROM velvira"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("velvira"), object : Callable<Int> {
            override fun call(): Int {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int
                    // An aggregate without GROUP BY returns one row even on an empty table, so
                    // getInt(0) reads the count; the else branch is a fallback giving 0.
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * A when without else must cover every IconType, so a new value will not compile until it gets
     * a name here and a matching branch in stringToType.
     */
    private fun typeToString(type: IconType): String {
        return when (type) {
            IconType.Normal -> "Normal"
            IconType.Calendar -> "Calendar"
        }
    }

    /**
     * Case-sensitive exact match on the names typeToString writes; any other text, such as
     * "normal", throws IllegalArgumentException and fails the reading Flow.
     */
    private fun stringToType(value: String): IconType {
        when (value) {
            "Normal" -> return IconType.Normal
            "Calendar" -> return IconType.Calendar
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
        }
    }

    public companion object {
        /**
         * Returns an empty list; the Converters this class uses is created directly as a field.
         */
        public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
    }
}
