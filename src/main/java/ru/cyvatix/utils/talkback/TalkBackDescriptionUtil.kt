package ru.cyvatix.utils.talkback

import android.content.Context
import ru.cyvatix.base.R
import ru.cyvatix.screen.history.model.HistoryViewModelItem
import ru.cyvatix.utils.PriceUtil

/**
 * Content descriptions that screen readers (TalkBack) speak for composite rows, read as one
 * sentence instead of the row's separate texts.
 */
object TalkBackDescriptionUtil {

    object History {

        /**
         * "ORIG – DEST, date – date, class X, N passengers, price" for a search history row;
         * parts without data are left out.
         */
        @JvmStatic
        fun historyItem(context: Context, item: HistoryViewModelItem): String {
            val parts = mutableListOf<String>()
            // For example, places [MOW, LED] are spoken as "MOW – LED".
            if (item.places.isNotEmpty()) parts += item.places.joinToString(" – ")
            if (item.dates.isNotEmpty()) parts += item.dates.joinToString(" – ")
            if (item.tripClass.isNotEmpty()) parts += context.getString(R.string.talkback_label_class) + " " + item.tripClass
            // The passenger count is always included, even when every other part is empty.
            parts += item.passengers.passengersCount.toString()
            // A price of zero is left out rather than spoken as a zero amount.
            if (item.price != 0L) parts += PriceUtil.formatPriceWithCurrency(item.price, item.passengers)
            return parts.joinToString(", ")
        }
    }
}
