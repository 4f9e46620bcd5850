// Stand-in for Launcher3's ModelDbController (not served): owns the launcher database and its
// favorites table.
package com.android.launcher3.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.android.launcher3.LauncherSettings.Favorites

class ModelDbController(context: Context) {
    @JvmField
    val mOpenHelper = DatabaseHelper(context)

    class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "launcher.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE ${Favorites.TABLE_NAME} (${Favorites._ID} INTEGER PRIMARY KEY, " +
                "${Favorites.TITLE} TEXT, ${Favorites.INTENT} TEXT, ${Favorites.CONTAINER} INTEGER, " +
                "${Favorites.SCREEN} INTEGER, ${Favorites.CELLX} INTEGER, ${Favorites.CELLY} INTEGER, " +
                "${Favorites.ITEM_TYPE} INTEGER, ${Favorites.ICON} BLOB)")
        }

        // Upgrades do nothing here, unlike Launcher3's helper, which migrates the favorites table
        // between schema versions.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}
