/*
 * Alert-style dialog that lists custom price map seasons under group headers. Picking a season
 * passes its interval to the callback given to create() and closes the dialog. onCreate injects
 * the repository and builds the rows and adapter, and onCreateView puts a RecyclerView using that
 * adapter into the base dialog.
 */
package ru.cyvatix.ui.dialogs.seasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.pricemap.PriceMapDateInterval
import ru.cyvatix.repositories.pricemap.PriceMapSeasonsRepository
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class SeasonsDialog : AsAlertDialog() {

    /**
     * This is assigned only by create(), so it is unset after the system recreates the dialog.
     */
    private lateinit var onPeriodSelected: (PriceMapDateInterval) -> Unit

    @Inject lateinit var repository: PriceMapSeasonsRepository
    private lateinit var adapter: SeasonsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must run before makePeriods on the next line, because makePeriods reads
        // repository.
        DaggerSeasonsDialogComponent.factory().create(AppComponent.get()).inject(this)
        adapter = SeasonsAdapter(makePeriods(), ::onItemSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View? {
        // The base dialog view is created first, then the list content is inflated and set as its
        // custom view.
        val result = super.onCreateView(inflater, container, savedState)
        val content = inflater.inflate(R.layout.fragment_price_map_filters_seasons, container, false)
        setCustomView(content)
        content.findViewById<RecyclerView>(R.id.rvSeasons).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@SeasonsDialog.adapter
            setupRecyclerView(this)
        }
        setTitle(R.string.price_map_season_dialog_title)
        setMessage(R.string.season_dialog_message)
        setNegativeBtnText(R.string.label_close)
        return result
    }

    fun onItemSelected(content: SeasonItem.Content) {
        // When no callback was set, the dialog still dismisses without reporting a choice.
        if (::onPeriodSelected.isInitialized) onPeriodSelected(content.interval)
        dismiss()
    }

    /**
     * Flattens the repository map into each header followed by its intervals, in key iteration
     * order. For example, {1: [a, b], 2: [c]} gives Title(1), a, b, Title(2), c, with the
     * intervals as Content rows. An empty map gives an empty list, and a null lookup adds the
     * header alone.
     */
    fun makePeriods(): List<SeasonItem> {
        val list = mutableListOf<SeasonItem>()
        val customPeriods = repository.customPeriods
        for (number in customPeriods.keys) {
            val group = number.toInt()
            list.add(SeasonItem.Title(group))
            customPeriods[group]?.forEach {
                list.add(SeasonItem.Content(it))
            }
        }
        return list
    }

    companion object {
        fun create(onPeriodSelected: (PriceMapDateInterval) -> Unit) = SeasonsDialog().apply {
            this.onPeriodSelected = onPeriodSelected
        }
    }
}
