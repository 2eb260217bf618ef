package ru.cyvatix.repositories.documents

import android.app.Application
import io.reactivex.Single
import java.io.IOException
import java.util.Locale
import ru.cyvatix.db.objects.PersonalInfo

/**
 * Tells a first name's gender from the name dictionaries in the app's assets
 * ([MALE_NAMES_ASSET], [FEMALE_NAMES_ASSET]: one name per line, any case). A name found in
 * neither, found in both, or a build without the dictionaries gives UNDEFINED.
 * The dictionaries are read once, on first use.
 */
class NamesRepository(private val application: Application) {

    /**
     * Read on the first getGender call, on that call's thread, and never again, even when reading
     * failed.
     */
    private val maleNames: Set<String> by lazy { readNames(MALE_NAMES_ASSET) }
    private val femaleNames: Set<String> by lazy { readNames(FEMALE_NAMES_ASSET) }

    fun getGender(name: String): Single<PersonalInfo.Sex> = Single.fromCallable {
        // Normalized the same way as the dictionary lines, so " Anna " and "ANNA" both match
        // "anna".
        val key = name.trim().toLowerCase(Locale.ROOT)
        val male = key in maleNames
        val female = key in femaleNames
        when {
            male && !female -> PersonalInfo.Sex.MALE
            female && !male -> PersonalInfo.Sex.FEMALE
            else -> PersonalInfo.Sex.UNDEFINED
        }
    }

    private fun readNames(asset: String): Set<String> =
        try {
            application.assets.open(asset).bufferedReader().useLines { lines ->
                lines.map { it.trim().toLowerCase(Locale.ROOT) }.filter { it.isNotEmpty() }.toHashSet()
            }
        } catch (e: IOException) {
            // A missing asset reads as no names, so every lookup gives UNDEFINED instead of an
            // error.
            emptySet()
        }

    companion object {
        const val MALE_NAMES_ASSET = "names/male.txt"
        const val FEMALE_NAMES_ASSET = "names/female.txt"
    }
}
