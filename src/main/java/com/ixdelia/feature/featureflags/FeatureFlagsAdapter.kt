package com.ixdelia.feature.featureflags

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * One switch per flag, showing its id and description; an overridden flag is shown in bold.
 * onFlagChanged receives the new state when the user flips a switch and returns the updated row.
 */
class FeatureFlagsAdapter(
    private val onFlagChanged: (flag: FeatureFlagViewModel, enabled: Boolean) -> FeatureFlagViewModel
) : RecyclerView.Adapter<FeatureFlagsAdapter.ViewHolder>() {

    private var items: List<FeatureFlagViewModel> = emptyList()

    fun setData(items: List<FeatureFlagViewModel>) {
        this.items = items
        // The whole list is replaced, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val switch = SwitchCompat(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Converts dp to pixels, truncated. For example, 16 dp at density 2.625 is 42 px.
            val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return ViewHolder(switch)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val switch: SwitchCompat) : RecyclerView.ViewHolder(switch) {

        fun bind(item: FeatureFlagViewModel) {
            // The listener is dropped while the state is set, so binding doesn't count as a flip.
            switch.setOnCheckedChangeListener(null)
            switch.text = "${item.id}\n${item.description}"
            switch.setTypeface(null, if (item.isOverridden) Typeface.BOLD else Typeface.NORMAL)
            switch.isChecked = item.isEnabled
            switch.setOnCheckedChangeListener { _, isChecked ->
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                // Looked up by current position rather than the bound item, so the updated row
                // matches the one on screen.
                val updated = onFlagChanged(items[position], isChecked)
                // A modified copy replaces the list, so the list passed to setData is left
                // unchanged.
                items = items.toMutableList().also { it[position] = updated }
                // Rebinding refreshes the bold state without notifying the adapter.
                bind(updated)
            }
        }
    }

    private companion object {
        const val PADDING_DP = 16
    }
}

/**
 * The adapter of the fragment: a flip stores the new state as an override, which takes effect
 * after the app restarts. The flag counts as overridden while its state differs from the default.
 */
internal fun createAdapter(fragment: FeatureFlagsFragment): FeatureFlagsAdapter =
    FeatureFlagsAdapter { flag, enabled ->
        val snapshot = fragment.takeSnapshot() as FeatureFlagsFragment.Snapshot
        // The override is stored even when it equals the default. The row is then shown as not
        // overridden.
        snapshot.overriddenStorage[flag.id] = enabled
        // For example, flipping to true when the default is true gives isOverridden false.
        flag.copy(isEnabled = enabled, isOverridden = enabled != snapshot.defaultStorage[flag.id])
    }
