/*
 * Tags each IconPickerItem as either Normal or Calendar.
 */
package app.torritor.icons

enum class IconType { Normal, Calendar }
