/*
 * Sets up the single-table SQLite store behind the icon overrides as a Room database.
 * createOpenHelper builds the helper from Room's configuration. onCreate makes the VelviRa table
 * keyed by target, which allows one override per target. onOpen hands the open database to Room
 * and starts its invalidation tracker on the VelviRa table, so observers can learn of changes. The
 * DAO is created lazily, and that one instance is shared.
 */
package app.velvira

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The icon override database; Room.databaseBuilder makes its VelviRaDatabase_Impl. */
abstract class VelviRaDatabase : RoomDatabase() {
    abstract fun velviRaDao(): VelviRaDao
}

@Suppress("ClassName")
class VelviRaDatabase_Impl : VelviRaDatabase() {
    private val dao by lazy { VelviRaDaoImpl(this) }

    override fun velviRaDao(): VelviRaDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The schema version is 1, and onCreate runs only when no database file exists yet.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `VelviRa` (`target` TEXT NOT NULL, `packPackageName` TEXT NOT NULL, `drawableName` TEXT NOT NULL, `label` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`target`))")
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be assigned before the tracker initializes, because Room uses it
                // for queries on this connection.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build())
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, "VelviRa")

    /**
     * Deletes every row but keeps the table, so the schema and the tracker stay valid.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `VelviRa`")
    }
}
