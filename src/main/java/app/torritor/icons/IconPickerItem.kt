package app.torritor.icons

/** An icon chosen from an icon pack: the pack, its drawable and label. */
data class IconPickerItem(
    val packPackageName: String,
    val drawableName: String,
    val label: String,
    val type: IconType,
)
