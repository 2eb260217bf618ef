package ru.cyvatix.ui.dialogs.seasons

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The seasons list: group titles and the periods under them; a tap on a period hands it to
 * [onItemSelected].
 */
class SeasonsAdapter(
    seasons: List<SeasonItem>,
    private val onItemSelected: (SeasonItem.Content) -> Unit
) : ListDelegationAdapter<List<SeasonItem>>() {

    init {
        delegatesManager
            .addDelegate(GroupHeaderDelegate())
            .addDelegate(SeasonDelegate { position ->
                (items.getOrNull(position) as? SeasonItem.Content)?.let(onItemSelected)
            })
        items = seasons
    }
}
