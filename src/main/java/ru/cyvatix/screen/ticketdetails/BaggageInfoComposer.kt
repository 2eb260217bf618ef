/*
 * Turns a BaggageInfo into display text for checked bags and hand luggage, with all text taken
 * from string and plural resources. composeBaggageDescription is the entry point. It decides
 * whether the allowance is relative. If so, it builds one summed-weight line through
 * getSummaryBaggageString; if not, it builds separate bag and handbag lines and dimension strings
 * with the other helpers, and packs the result into a BaggageDescription.
 * composeExperimentalBaggageDescription is a separate path that builds a short per-person bag
 * allowance string.
 */
package ru.cyvatix.screen.ticketdetails

import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.dependencies.CyvatixDependencies

object BaggageInfoComposer {

    /**
     * Resolved once, when the object is first initialised, so the dependency graph must already be
     * set up before any method here runs.
     */
    @JvmField
    val resources = CyvatixDependencies.get().resources()

    fun composeBaggageDescription(baggageInfo: BaggageInfo?, hideUnknownBaggage: Boolean = true): BaggageDescription {
        // Null input yields a BaggageDescription built from its defaults, with no resource text.
        return if (baggageInfo == null) BaggageDescription()
        else {
            // Relative mode needs the flag and both types to be included, which already implies
            // isBagsInfoExists, so the last constructor argument below equals isRelative alone.
            val isRelative = baggageInfo.isRelative && baggageInfo.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED &&
                    baggageInfo.handbagsType == BaggageInfo.Type.BAGGAGE_INCLUDED
            val isBagsInfoExists = baggageInfo.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED ||
                    baggageInfo.handbagsType == BaggageInfo.Type.BAGGAGE_INCLUDED

            val handbagDescription: String?
            val baggageDescription: String?
            val bagsDimensions: String?
            val handbagsDimensions: String?

            if (isBagsInfoExists && isRelative) {
                // Relative baggage is described by the summary weight only
                baggageDescription = getSummaryBaggageString(baggageInfo.maxBagsKg, baggageInfo.maxHandbagsKg)
                handbagDescription = null
                bagsDimensions = null
                handbagsDimensions = null
            } else {
                handbagDescription = getHandbagsString(baggageInfo)
                baggageDescription = getBagsString(baggageInfo)
                handbagsDimensions = getBagsDimensions(baggageInfo.handbagsDimensions)
                bagsDimensions = getBagsDimensions(baggageInfo.bagsDimensions)
            }

            BaggageDescription(
                    baggageDescription,
                    bagsDimensions,
                    baggageInfo.bagsType,
                    handbagDescription,
                    handbagsDimensions,
                    baggageInfo.handbagsType,
                    hideUnknownBaggage,
                    isBagsInfoExists && isRelative
            )
        }
    }

    fun getBagsDimensions(bagsDimensions: IntArray?): String? {
        // One value is a sum of sides, e.g. [115] fills the sum format with 115; three values are
        // joined as sides, e.g. [55, 40, 20] becomes 55x40x20; any other size, empty included,
        // gives null.
        return if (bagsDimensions == null) null
        else when (bagsDimensions.size) {
            1 -> resources.getString(R.string.baggage_dimensions_sum, bagsDimensions.first())
            3 -> resources.getString(R.string.baggage_dimensions_side, bagsDimensions.joinTo(StringBuilder(), separator = "x"))
            else -> null
        }
    }

    fun getBagsString(baggageInfo: BaggageInfo): String {
        // Any type other than included or not included falls to the unknown text.
        return when (baggageInfo.bagsType) {
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> resources.getString(R.string.baggage_not_included)
            BaggageInfo.Type.BAGGAGE_INCLUDED ->
                StringBuilder().apply {
                    append(resources.getString(R.string.baggage_start))
                    // Count and weight are each added only when positive, so zero for both leaves
                    // just the opening phrase with no per-person suffix.
                    if (baggageInfo.maxBags > 0) {
                        append(" ${resources.getQuantityString(R.plurals.baggage_count, baggageInfo.maxBags, baggageInfo.maxBags)}")
                    }
                    if (baggageInfo.maxBagsKg > 0) {
                        append(" ${resources.getString(R.string.baggage_weight, baggageInfo.maxBagsKg)}")
                    }
                    // Two bags of 23 kg take the short per-person text, while only a count or only
                    // a weight takes the long one.
                    if (baggageInfo.maxBagsKg > 0 && baggageInfo.maxBags > 0) {
                        append(" ${resources.getString(R.string.baggage_per_person_short)}")
                    } else if (baggageInfo.maxBagsKg > 0 || baggageInfo.maxBags > 0) {
                        append(" ${resources.getString(R.string.baggage_per_person)}")
                    }
                }.toString()
            else -> resources.getString(R.string.baggage_unknown)
        }
    }

    fun getHandbagsString(baggageInfo: BaggageInfo): String {
        return when (baggageInfo.handbagsType) {
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> resources.getString(R.string.handbag_not_included)
            BaggageInfo.Type.BAGGAGE_INCLUDED ->
                StringBuilder().apply {
                    append(resources.getString(R.string.handbag))
                    // Hand luggage gets no per-person suffix, and zero count and weight leave only
                    // the label.
                    if (baggageInfo.maxHandbags > 0) {
                        append(" ${resources.getQuantityString(R.plurals.handbags_count, baggageInfo.maxHandbags, baggageInfo.maxHandbags)}")
                    }
                    if (baggageInfo.maxHandbagsKg > 0) {
                        append(" ${resources.getString(R.string.handbag_weight, baggageInfo.maxHandbagsKg)}")
                    }
                }.toString()
            else -> resources.getString(R.string.handbags_unknown)
        }
    }

    fun composeExperimentalBaggageDescription(baggageInfo: BaggageInfo): String {
        // A positive weight wins: maxBags 2 with 23 kg gives "2 × 23", maxBags 1 or 0 with 20 kg
        // gives "20", and without weight the text is pluralised by maxBags alone, zero included.
        val countDescriptionPart = if (baggageInfo.maxBagsKg > 0) {
            val maxBagsStringKg: String = if (baggageInfo.maxBags >= 2) {
                baggageInfo.maxBags.toString() + " × " + baggageInfo.maxBagsKg
            } else {
                baggageInfo.maxBagsKg.toString()
            }
            resources.getString(R.string.ticket_details_baggage_upsell_description_kg_per_person, maxBagsStringKg)
        } else {
            resources.getQuantityString(
                    R.plurals.ticket_details_baggage_upsell_description_bags_per_person,
                    baggageInfo.maxBags,
                    baggageInfo.maxBags
            )
        }
        return countDescriptionPart
    }

    /**
     * Both weights become one figure, e.g. 20 and 10 give 30.
     */
    fun getSummaryBaggageString(maxBagsKg: Int, maxHandbagsKg: Int): String =
            resources.getString(R.string.baggage_summary_weight, maxBagsKg + maxHandbagsKg)
}
