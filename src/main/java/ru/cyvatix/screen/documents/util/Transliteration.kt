package ru.cyvatix.screen.documents.util

/**
 * Cyrillic to Latin as in the machine readable zone of Russian passports (ICAO 9303): "Щука"
 * becomes "Shchuka", "ЮЛИЯ" becomes "IULIIA". Other characters are kept as they are.
 */
object TransliterationTextConverter {

    /**
     * Keys are lowercase. ь gives nothing; the last letters are from the Ukrainian and Belarusian
     * alphabets.
     */
    private val table: Map<Char, String> = mapOf(
        'а' to "a", 'б' to "b", 'в' to "v", 'г' to "g", 'д' to "d", 'е' to "e", 'ё' to "e",
        'ж' to "zh", 'з' to "z", 'и' to "i", 'й' to "i", 'к' to "k", 'л' to "l", 'м' to "m",
        'н' to "n", 'о' to "o", 'п' to "p", 'р' to "r", 'с' to "s", 'т' to "t", 'у' to "u",
        'ф' to "f", 'х' to "kh", 'ц' to "ts", 'ч' to "ch", 'ш' to "sh", 'щ' to "shch",
        'ъ' to "ie", 'ы' to "y", 'ь' to "", 'э' to "e", 'ю' to "iu", 'я' to "ia",
        'і' to "i", 'ї' to "i", 'є' to "ie", 'ґ' to "g", 'ў' to "u",
    )

    /**
     * The result can be longer than the text (щ gives four letters); the capacity is only a
     * starting size.
     */
    fun convert(text: String): String = buildString(text.length) {
        text.forEachIndexed { index, char ->
            val latin = table[char.toLowerCase()]
            when {
                latin == null -> append(char)
                !char.isUpperCase() -> append(latin)
                // A capital letter gives capitals when the word goes on in capitals ("ЩУКА"),
                // otherwise only its first letter is capital ("Щука").
                isUpperCaseWord(text, index) -> append(latin.toUpperCase())
                else -> append(latin.capitalize())
            }
        }
    }

    /**
     * Looks at the next letter, or else the previous one. A letter standing alone, as in the
     * initial "Щ.", counts as upper case and gives "SHCH".
     */
    private fun isUpperCaseWord(text: String, index: Int): Boolean {
        val neighbour = text.getOrNull(index + 1)?.takeIf { it.isLetter() }
            ?: text.getOrNull(index - 1)?.takeIf { it.isLetter() }
            ?: return true
        return neighbour.isUpperCase()
    }
}
