/*
 * Typed settings of a media banner ad: the banner and click URLs, an optional pixel URL, which
 * browser a click opens in, whether the content is video, and how the banner may expand.
 */
package cyvatix.flights.ads.core.format.mediabanner

import androidx.annotation.ColorInt

data class MediaBannerParams(
    val bannerUrl: String,
    val clickUrl: String,
    val pixelUrl: String?,
    val openIn: OpenIn,
    val expandParams: ExpandParams,
    val isVideo: Boolean
) {
    enum class OpenIn {
        CUSTOM_BROWSER,
        IN_APP_BROWSER,
        SYSTEM_BROWSER
    }

    /**
     * Every field except canExpand is nullable. The two color fields hold packed ARGB ints, as
     * marked by ColorInt.
     */
    data class ExpandParams(
        val canExpand: Boolean,
        val expandedHeight: Int?,
        val expandedHeightRatio: Float?,
        val collapseButtonLocation: CollapseButtonLocation?,
        val collapseButtonText: String?,
        @ColorInt val collapseButtonBackgroundColor: Int?,
        @ColorInt val collapseButtonTextColor: Int?
    ) {
        enum class CollapseButtonLocation {
            TOP_LEFT,
            TOP_MIDDLE,
            TOP_RIGHT,
            BOTTOM_LEFT,
            BOTTOM_MIDDLE,
            BOTTOM_RIGHT,
            HIDDEN
        }
    }
}
