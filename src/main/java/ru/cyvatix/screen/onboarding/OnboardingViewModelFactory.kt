/*
 * Builds the onboarding pages as OnboardingItemViewModel values, each with a header, a message and
 * a list of pictures. createPagesList calls the five page builders in order and keeps the fourth
 * only for the CYVATIX app type. Several headers and messages insert the application label from
 * the package manager. The first header highlights two phrases with background colors. On some
 * pages the is_phone boolean resource decides whether the last picture is kept, so phones get
 * fewer pictures.
 */
package ru.cyvatix.screen.onboarding

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import com.ixdelia.utils.BuildInfo
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.utils.AppBuildInfo

class OnboardingViewModelFactory @Inject constructor(private val buildInfo: AppBuildInfo) {

    /**
     * listOfNotNull drops page 4 for non-Cyvatix builds, so page positions shift and only four
     * pages are returned there.
     */
    fun createPagesList(context: Context): List<OnboardingItemViewModel> {
        return listOfNotNull(
            createPage1(context),
            createPage2(context),
            createPage3(context),
            createPage4(context).takeIf { buildInfo.appType == BuildInfo.AppType.CYVATIX },
            createPage5(context)
        )
    }

    /**
     * The header comes from buildPage1Header, which makes this the only page with colored
     * highlights; the message stays plain.
     */
    fun createPage1(context: Context): OnboardingItemViewModel {
        val headerText = buildPage1Header(context)

        // The hotels picture is tinted red and shows the new badge, while the plane keeps the
        // default brand tint.
        val picturesVms = listOf(
            OnboardingPictureViewModel(R.drawable.ic_plane_diag),
            OnboardingPictureViewModel(R.drawable.nav_hotels, R.color.red, showNewBadge = true)
        )

        return OnboardingItemViewModel(
            headerText = headerText,
            messageText = SpannableString(context.getString(R.string.onboarding_message_slide1)),
            pictures = picturesVms,
        )
    }

    /**
     * Formats the header with the app label and the two phrases, then highlights each phrase at
     * the first place indexOf finds it.
     */
    fun buildPage1Header(context: Context): SpannableString {
        val ticketsStr = context.getString(R.string.onboarding_header_slide1_span_tickets)
        val hotelStr = context.getString(R.string.onboarding_header_slide1_span_hotels)
        // Arguments go in the order label, tickets, hotels; the format string decides where each
        // one lands in the text.
        val headerStr = context.getString(
            R.string.onboarding_header_slide1,
            context.packageManager.getApplicationLabel(context.applicationInfo).toString(),
            ticketsStr,
            hotelStr
        )

        return SpannableString(headerStr).apply {
            // indexOf returns the first match, or -1 when the phrase is absent from the formatted
            // header, and then no span is set. Example: in "Buy tickets" the phrase "tickets"
            // starts at 4, so the span covers 4 until 11.
            val ticketsStart = headerStr.indexOf(ticketsStr)
            if (ticketsStart > -1) {
                setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(context, R.color.lightBlue)),
                    ticketsStart,
                    ticketsStart + ticketsStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The hotels phrase gets the same search with its own color; the two spans are
            // independent, so either one may be missing.
            val hotelsStart = headerStr.indexOf(hotelStr)
            if (hotelsStart > -1) {
                setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(context, R.color.red_20op)),
                    hotelsStart,
                    hotelsStart + hotelStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun createPage2(context: Context): OnboardingItemViewModel {
        val headerText = SpannableString(context.getString(R.string.onboarding_header_slide2))
        val messageText = SpannableString(context.getString(R.string.onboarding_message_slide2))

        // listOfNotNull drops the last ic_finance entry when is_phone is true, so phones get three
        // pictures and other devices four.
        val picturesVms = listOfNotNull(
            OnboardingPictureViewModel(R.drawable.ic_instant_mix),
            OnboardingPictureViewModel(R.drawable.ic_calendar),
            OnboardingPictureViewModel(R.drawable.ic_finance),
            OnboardingPictureViewModel(R.drawable.ic_finance)
                .takeUnless { context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_phone) }
        )

        return OnboardingItemViewModel(
            headerText = headerText,
            messageText = messageText,
            pictures = picturesVms,
        )
    }

    /**
     * A fixed two-picture page with no formatting or device checks; the second picture is tinted
     * red.
     */
    fun createPage3(context: Context): OnboardingItemViewModel {
        return OnboardingItemViewModel(
            headerText = SpannableString(context.getString(R.string.onboarding_header_slide3)),
            messageText = SpannableString(context.getString(R.string.onboarding_message_slide3)),
            pictures = listOf(
                OnboardingPictureViewModel(R.drawable.ic_subscriptions_alert),
                OnboardingPictureViewModel(R.drawable.ic_res_fav, R.color.red),
            ),
        )
    }

    fun createPage4(context: Context): OnboardingItemViewModel {
        val headerText = SpannableString(context.getString(R.string.onboarding_header_slide4))
        val messageText = SpannableString(
            context.getString(
                R.string.onboarding_message_slide4,
                context.packageManager.getApplicationLabel(context.applicationInfo).toString()
            )
        )

        // All pictures here are photos; as on page 2, the fourth image is dropped on phones,
        // leaving three.
        val picturesVms = listOfNotNull(
            OnboardingPictureViewModel(R.drawable.img_discover_slide_1, isPhoto = true),
            OnboardingPictureViewModel(R.drawable.img_discover_slide_2, isPhoto = true),
            OnboardingPictureViewModel(R.drawable.img_discover_slide_3, isPhoto = true),
            OnboardingPictureViewModel(R.drawable.img_discover_slide_4, isPhoto = true)
                .takeUnless { context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_phone) }
        )

        // Only this page sets fillEntireWidth; the other pages leave the view model's default.
        return OnboardingItemViewModel(
            headerText = headerText,
            messageText = messageText,
            pictures = picturesVms,
            fillEntireWidth = true
        )
    }

    fun createPage5(context: Context): OnboardingItemViewModel {
        // The application label is the only format argument of this header.
        val headerStr = context.getString(
            R.string.onboarding_header_slide5,
            context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        )

        return OnboardingItemViewModel(
            headerText = SpannableString(headerStr),
            messageText = SpannableString(context.getString(R.string.onboarding_message_slide5)),
            pictures = listOf(
                OnboardingPictureViewModel(R.drawable.ic_passport),
                OnboardingPictureViewModel(R.drawable.ic_ticket)
            )
        )
    }
}
