package consentitems

/** The order gives DisclosureViewModel.getSwitchItemSize (2 special features, 10 purposes). */
enum class ConsentItemType {
    VENDOR, SPECIAL_FEATURE, PURPOSE
}
