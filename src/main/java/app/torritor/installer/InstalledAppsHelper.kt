/*
 * Places shortcuts on the launcher home screen. Installed apps from a fixed candidate list and the
 * entries from CustomItems are written to the launcher database in fixed grid slots and then bound
 * to the UI. addItemsToWorkspace drives the flow: it matches installed packages, builds
 * WorkspaceItemInfo objects through createAppItem and the custom-icon helpers, and hands them to
 * placeItems for the database writes. It then posts bindItems to the main thread.
 */
package app.torritor.installer

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.UserHandle
import android.util.Log
import app.customitem.CustomItem
import app.customitem.CustomItems
import app.torritor.TorritorLauncher
import app.torritor.icons.IconWrapper
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings
import com.android.launcher3.icons.BitmapInfo
import com.android.launcher3.icons.IconFactory
import com.android.launcher3.model.data.AppInfo
import com.android.launcher3.model.data.ItemInfo
import com.android.launcher3.model.data.WorkspaceItemInfo
import com.android.launcher3.util.Executors
import drawables.IconResolver

// Packages placed on the workspace when installed, in order of priority.
val candidatePackages = setOf(
    "com.zhiliaoapp.musically",
    "com.facebook.katana",
    "com.instagram.android",
    "com.whatsapp",
    "com.roblox.client",
    "com.facebook.orca",
    "com.snapchat.android",
    "com.netflix.mediaclient",
    "com.spotify.music",
    "com.zzkko",
    "com.einnovation.temu",
    "com.disney.disneyplus",
    "com.particlenews.newsbreak",
    "com.twitter.android",
    "org.telegram.messenger",
    "com.squareup.cash",
    "com.pinterest",
    "com.ebay.mobile",
    "com.amazon.avod.thirdpartyclient",
    "com.linkedin.android",
    "com.google.android.apps.youtube.kids",
    "com.lemon.lvoverseas",
    "com.mizmowireless.acctmgt",
    "us.zoom.videomeetings",
    "com.roku.remote",
    "com.google.android.apps.translate",
    "com.netflix.mediaclient",
    "com.metro.minus1",
    "com.tubitv",
    "com.onedebit.chime",
    "com.mcdonalds.app",
    "com.target.ui",
    "com.hulu.plus",
    "com.duolingo",
    "com.classdojo.android",
    "com.yahoo.mobile.client.android.mail",
    "com.venmo",
    "com.waze",
    "com.Garawell.BridgeRace",
    "com.help.me.please",
    "com.Polystation.BuildABabe",
    "io.voodoo.paper2",
    "com.pronetis.ironball2",
    "jp.co.dwango.HcgDW007SandwichRun",
    "com.weegoon.thiefpuzzle",
    "com.VectorUpGames.TallManRun",
    "com.samsung.android.calendar",
    "com.sec.android.app.clockpackage",
    "com.sec.android.app.popupcalculator",
    "com.google.android.calculator",
    "com.xiaomi.calendar",
    "com.miui.calculator",
    "com.oneplus.calculator",
    "com.vivo.calculator",
    "com.samsung.android.app.contacts",
    "com.sec.android.app.myfiles",
)

/**
 * There are seven slots, so at most seven candidate apps are placed, and placeItems pairs apps
 * with slots by index.
 */
val appSlots = listOf(
    GridSlot(0, 0, 3), GridSlot(0, 1, 3), GridSlot(0, 2, 3),
    GridSlot(0, 0, 4), GridSlot(1, 0, 4), GridSlot(1, 1, 4),
    GridSlot(1, 2, 4),
)

val extraSlot = GridSlot(1, 0, 4)

/**
 * There are four slots, so any custom items beyond the fourth are dropped.
 */
val customSlots = listOf(
    GridSlot(1, 0, 3), GridSlot(1, 1, 3), GridSlot(1, 2, 3),
    GridSlot(1, 3, 3),
)

fun addItemsToWorkspace(context: Context, userHandle: UserHandle) {
    Log.d("InstalledApps", "Start addItemsToWorkspace")
    Log.d("InstalledApps", "userHandle is $userHandle")

    // Throws if the launcher instance is not set yet, so this must run only after the launcher
    // exists.
    val launcher = TorritorLauncher.instance!!
    val installedPackages = getInstalledPackageNames(context)
    // filter keeps the set's iteration order, which for setOf is declaration order with a repeated
    // name kept once, so the first seven installed candidates win.
    val matchedPackages = candidatePackages.filter { it in installedPackages }
        .take(appSlots.size)

    val launcherApps = context.getSystemService(LauncherApps::class.java)
    val appState = LauncherAppState.INSTANCE.get(context)

    // A package with no launchable activity for this user yields null and is dropped, so later
    // apps shift into earlier slots instead of leaving gaps.
    val appsItemInfos = matchedPackages.mapNotNull {
        createAppItem(context, launcherApps!!, appState!!, it, userHandle)
    }
    placeItems(launcher, appsItemInfos, appSlots)

    // Icons and intents are built for every custom item before take trims the list to the slot
    // count.
    val customItemInfos = CustomItems.getCustomItems().map {
        WorkspaceItemInfo().apply {
            itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION
            title = it.title
            bitmap = createCustomIcon(context, it, userHandle)
            intent = createLaunchIntent(it)
        }
    }.take(customSlots.size)
    placeItems(launcher, customItemInfos, customSlots)

    Log.d("InstalledApps", "Added items to database")
    // The database writes above run on the calling thread. Binding touches the launcher UI, so it
    // is posted to the main thread and is issued after the writes.
    Executors.MAIN_EXECUTOR.post {
        bindItems(launcher, appsItemInfos, customItemInfos)
    }
}

fun placeItems(
    launcher: TorritorLauncher,
    items: List<ItemInfo>,
    slots: List<GridSlot>,
) {
    // zip stops at the shorter list, so surplus items or slots are ignored; for example, five
    // matched apps fill only the first five of the seven appSlots.
    for ((item, slot) in items.zip(slots)) {
        launcher.modelWriter.addItemToDatabase(
            item,
            LauncherSettings.Favorites.CONTAINER_DESKTOP,
            slot.screenId(),
            slot.cellX(),
            slot.cellY(),
        )
        Log.d(
            "InstalledApps",
            "Added screen=0 x=${slot.cellX()} y=${slot.cellY()} package=${item.targetComponent?.packageName}",
        )
    }
}

private fun bindItems(
    launcher: TorritorLauncher,
    appsItemInfos: List<ItemInfo>,
    customItemInfos: List<ItemInfo>,
) {
    // Apps are bound before custom items, the same order in which they were written.
    val infos = buildList<ItemInfo> {
        addAll(appsItemInfos)
        addAll(customItemInfos)
    }
    launcher.bindItems(infos, false)
    Log.d("InstalledApps", "bindItems done")
}

fun createAppItem(
    context: Context,
    launcherApps: LauncherApps,
    launcherAppState: LauncherAppState,
    packageName: String,
    user: UserHandle,
): WorkspaceItemInfo? {
    val activities = launcherApps.getActivityList(packageName, user)
    // Only the package's first launchable activity is used, and a package with none produces no
    // item.
    val activity = activities.firstOrNull() ?: return null
    val appInfo = AppInfo(context, activity, user).apply {
        container = ItemInfo.NO_ID
    }
    return appInfo.makeWorkspaceItem(context).apply {
        // Fills the title and icon from the icon cache, passing the item's own low-res flag.
        launcherAppState.iconCache.getTitleAndIcon(this, usingLowResIcon())
    }
}

fun createCustomIcon(
    context: Context,
    item: CustomItem,
    userHandle: UserHandle,
): BitmapInfo {
    val iconFactory = IconFactory.obtain(context)
    // The background and foreground are resolved separately and layered into one adaptive icon,
    // which is then wrapped and badged for the given user.
    val adaptiveIcon = AdaptiveIconDrawable(
        IconResolver.getDrawable(context, item.icon.background),
        IconResolver.getDrawable(context, item.icon.foreground),
    )
    val drawable = IconWrapper.wrapNonNull(adaptiveIcon)
    return iconFactory.createBadgedIconBitmap(drawable, userHandle, false)
}

fun createIcon(
    context: Context,
    item: CustomItem,
    userHandle: UserHandle,
): Icon {
    val bitmapInfo = createCustomIcon(context, item, userHandle)
    // Reuses the badged bitmap, so this Icon matches the workspace icon built for the same item.
    return Icon.createWithBitmap(bitmapInfo.icon)
}

fun getInstalledPackageNames(context: Context): List<String> {
    val pm = context.packageManager
    // The list holds only packages the platform lets this app see, and the caller's in check scans
    // it linearly for each candidate.
    return pm.getInstalledPackages(0).map { it.packageName }
}

/**
 * Every custom item targets the same component and differs only by the data URI parsed from
 * item.uri.
 */
fun createLaunchIntent(item: CustomItem) = Intent(Intent.ACTION_MAIN, Uri.parse(item.uri)).setComponent(CustomItems.getCustomItemComponent())
