package ru.cyvatix.screen.dev.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.core.debug.MetaInf

/**
 * Developer list of the search engine's per-gate statistics: one header row per search chunk
 * (its uuid), then one row per gate with its proposals count, good proposals, duration and error.
 */
class SearchDevAdapter(metaData: List<MetaInf>) : RecyclerView.Adapter<SearchDevAdapter.ViewHolder>() {

    /**
     * Built once here: later changes to metaData don't show. E.g. one chunk with two gates gives
     * three rows.
     */
    private val rows: List<String> = metaData.map { metaInf ->
        listOf("Chunk ${metaInf.uuid.orEmpty()}") + metaInf.gates.orEmpty().map { gateRow(it) }
    }.flatten()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_dev_stat, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = rows[position]
    }

    override fun getItemCount(): Int = rows.size

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private companion object {
        fun gateRow(gate: MetaInf.GateMetaInf): String = buildString {
            // A missing id shows as "?", missing counts as 0.
            append("gate ${gate.id ?: "?"}: ${gate.count ?: 0} proposals, ${gate.goodCount ?: 0} good")
            // %.2f follows the default locale, so the decimal separator may be a comma.
            gate.duration?.let { append(", ${"%.2f".format(it)} s") }
            // An empty error is left out like a missing one.
            gate.error?.takeIf { it.isNotEmpty() }?.let { append(", error: $it") }
        }
    }
}
