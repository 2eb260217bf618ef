/*
 * Turns a flat map of string ad parameters into a MediaBannerParams value by reading fixed keys
 * and converting each one to its typed field. map builds the top-level object and hands the open
 * mode and the expansion settings to the extension helpers, which read the same map. No helper
 * throws on bad input: unknown or unparsable values become null or a default.
 */
package cyvatix.flights.ads.core.format.mediabanner

import cyvatix.flights.ads.core.utils.toColorOrNull

object MediaBannerParamsMapper {

    /**
     * Missing URLs become empty strings, while pixel_url stays null. is_video is true only for the
     * text "true" in any letter case. An absent or unknown open_in falls back to SYSTEM_BROWSER.
     */
    fun map(params: Map<String, String?>): MediaBannerParams =
        MediaBannerParams(
            bannerUrl = params["banner_url"].orEmpty(),
            clickUrl = params["click_url"].orEmpty(),
            pixelUrl = params["pixel_url"],
            openIn = params.mapOpenIn() ?: MediaBannerParams.OpenIn.SYSTEM_BROWSER,
            expandParams = params.mapExpandParams(),
            isVideo = params["is_video"]?.toBoolean() ?: false
        )

    /**
     * Numbers that fail to parse become null instead of throwing, so "abc" in expanded_height
     * yields null. can_expand defaults to false unless it is "true".
     */
    fun Map<String, String?>.mapExpandParams(): MediaBannerParams.ExpandParams =
        MediaBannerParams.ExpandParams(
            canExpand = get("can_expand")?.toBoolean() ?: false,
            expandedHeight = get("expanded_height")?.toIntOrNull(),
            expandedHeightRatio = get("expanded_height_ratio")?.toFloatOrNull(),
            collapseButtonLocation = mapCollapseButtonLocation(),
            collapseButtonText = get("collapse_button_text"),
            collapseButtonBackgroundColor = get("collapse_button_background_color")?.toColorOrNull(),
            collapseButtonTextColor = get("collapse_button_text_color")?.toColorOrNull()
        )

    /**
     * Matching is exact and case-sensitive, so "Top_Left" or a missing key yields null.
     */
    fun Map<String, String?>.mapCollapseButtonLocation(): MediaBannerParams.ExpandParams.CollapseButtonLocation? =
        when (get("collapse_button_location")) {
            "bottom_right" -> MediaBannerParams.ExpandParams.CollapseButtonLocation.BOTTOM_RIGHT
            "bottom_middle" -> MediaBannerParams.ExpandParams.CollapseButtonLocation.BOTTOM_MIDDLE
            "hidden" -> MediaBannerParams.ExpandParams.CollapseButtonLocation.HIDDEN
            "top_left" -> MediaBannerParams.ExpandParams.CollapseButtonLocation.TOP_LEFT
            "top_middle" -> MediaBannerParams.ExpandParams.CollapseButtonLocation.TOP_MIDDLE
            "bottom_left" -> MediaBannerParams.ExpandParams.CollapseButtonLocation.BOTTOM_LEFT
            "top_right" -> MediaBannerParams.ExpandParams.CollapseButtonLocation.TOP_RIGHT
            else -> null
        }

    /**
     * Any other value, including a missing key, gives null so the caller can choose the default.
     */
    fun Map<String, String?>.mapOpenIn(): MediaBannerParams.OpenIn? =
        when (get("open_in")) {
            "in_app_browser" -> MediaBannerParams.OpenIn.IN_APP_BROWSER
            "custom_browser" -> MediaBannerParams.OpenIn.CUSTOM_BROWSER
            "system_browser" -> MediaBannerParams.OpenIn.SYSTEM_BROWSER
            else -> null
        }
}
