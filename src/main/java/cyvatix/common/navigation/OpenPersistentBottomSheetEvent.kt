/*
 * As a subtype, it reaches subscribers that filter for `OpenBottomSheetEvent`; the data class adds
 * equality by fragment class.
 */
package cyvatix.common.navigation

data class OpenPersistentBottomSheetEvent(
    override val fragment: Class<*>
) : OpenBottomSheetEvent(fragment)
