// Stand-in for Launcher3's Launcher (not served): the home-screen Activity. Loads the favorites
// table, shows the bound items in a grid and starts an item when it is tapped.
package com.android.launcher3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.android.launcher3.LauncherSettings.Favorites
import com.android.launcher3.icons.BitmapInfo
import com.android.launcher3.model.LoaderCursor
import com.android.launcher3.model.ModelDbController
import com.android.launcher3.model.ModelWriter
import com.android.launcher3.model.data.ItemInfo
import com.android.launcher3.model.data.WorkspaceItemInfo

open class Launcher : Activity() {
    lateinit var modelWriter: ModelWriter
        private set
    lateinit var workspace: GridLayout
        private set
    val workspaceItems = mutableListOf<ItemInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dbController = ModelDbController(this)
        modelWriter = ModelWriter(dbController)
        workspace = GridLayout(this).apply { columnCount = 4 }
        setContentView(workspace)
        // Loads the favorites table synchronously in onCreate; Launcher3 loads its model on a
        // background thread through LauncherModel and binds items later.
        bindItems(loadWorkspace(dbController), false)
    }

    private fun loadWorkspace(dbController: ModelDbController): List<ItemInfo> {
        val items = mutableListOf<ItemInfo>()
        val db = dbController.mOpenHelper.readableDatabase
        LoaderCursor(db.query(Favorites.TABLE_NAME, null, null, null, null, null, Favorites._ID)).use { c ->
            while (c.moveToNext()) {
                items += WorkspaceItemInfo().apply {
                    id = c.getInt(c.getColumnIndexOrThrow(Favorites._ID))
                    title = c.getString(c.getColumnIndexOrThrow(Favorites.TITLE))
                    intent = c.parseIntent()
                    itemType = c.getInt(c.getColumnIndexOrThrow(Favorites.ITEM_TYPE))
                    container = c.getInt(c.getColumnIndexOrThrow(Favorites.CONTAINER))
                    screenId = c.getInt(c.getColumnIndexOrThrow(Favorites.SCREEN))
                    cellX = c.getInt(c.getColumnIndexOrThrow(Favorites.CELLX))
                    cellY = c.getInt(c.getColumnIndexOrThrow(Favorites.CELLY))
                    bitmap = c.getBlob(c.getColumnIndexOrThrow(Favorites.ICON))?.let { BitmapInfo.fromBytes(it) }
                }
            }
        }
        return items
    }

    open fun bindItems(items: List<ItemInfo>, forceAnimateIcons: Boolean) {
        for (item in items) {
            workspaceItems += item
            workspace.addView(TextView(this).apply {
                text = item.title
                tag = item
                (item as? WorkspaceItemInfo)?.bitmap?.let {
                    setCompoundDrawablesWithIntrinsicBounds(null, BitmapDrawable(resources, it.icon), null, null)
                }
                setOnClickListener { v -> item.intent?.let { startActivitySafely(v, it, item) } }
            })
        }
    }

    open fun startActivitySafely(v: View, intent: Intent, item: ItemInfo?): Boolean {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setSourceBounds(Utilities.getViewBounds(v))
        return try {
            startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.e("Launcher", "Unable to launch $intent", e)
            false
        }
    }
}
