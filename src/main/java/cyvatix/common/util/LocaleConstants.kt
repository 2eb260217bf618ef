/*
 * Holds the string codes that locales are compared against: language and script subtags, uppercase
 * region codes and lowercase currency codes, grouped in nested objects. Several names share one
 * value, so an equality check against either name behaves the same. Zone turns a list of region
 * codes into a sorted, read-only Set, so a caller can test membership with the in operator.
 */
package cyvatix.common.util

object LocaleConstants {

    object Language {
        /**
         * Indonesian has two codes here: the legacy "in", which older java.util.Locale returns as
         * the language, and the ISO 639-1 "id". A check may need to accept both.
         */
        const val INDONESIA: String = "in"
        const val INDONESIA_ISO_639_1: String = "id"

        /**
         * The macrolanguage code "no" and its two written forms, Bokmål "nb" and Nynorsk "nn", are
         * distinct strings, so matching Norwegian in general means testing all three.
         */
        const val NORWEGIAN: String = "no"
        const val NORWEGIAN_BOKML: String = "nb"
        const val NORWEGIAN_NYNORSK: String = "nn"

        const val PORTUGUESE: String = "pt"

        const val RUSSIAN: String = "ru"
        const val CHINESE: String = "zh"
        const val ENGLISH: String = "en"
        /**
         * This has the same value as PORTUGUESE, so both names match "pt".
         */
        const val PORTUGAL: String = "pt"
        const val ITALIAN: String = "it"
        const val SPANISH: String = "es"
        const val THAI: String = "th"
        const val GERMAN: String = "de"
        const val TURKISH: String = "tr"
        const val POLISH: String = "pl"
        const val FRENCH: String = "fr"
        const val JAPANESE: String = "ja"
        /**
         * These two are script subtags, not language codes, so compare them with a locale's script
         * (for instance "Hans" in zh-Hans), not with its language.
         */
        const val CN_SIMPLIFIED: String = "Hans"
        const val CN_TRADITIONAL: String = "Hant"
        const val KOREAN: String = "ko"
        /**
         * Filipino appears as "tl" here and as the three-letter "fil" below, and a locale can
         * carry either.
         */
        const val PHILIPPINES: String = "tl"

        /**
         * ISO 639-3 Language Code
         */
        const val PHILIPPINES_ISO3: String = "fil"
        const val VIETNAMESE: String = "vi"
        const val GREEK: String = "el"
        const val FINNISH: String = "fi"
        const val SWEDISH: String = "sv"
        const val MALAYSIAN: String = "ms"
        const val DUTCH: String = "nl"
        const val DANISH: String = "da"
    }

    object Region {
        const val ARMENIA: String = "AM"
        const val AUSTRALIA: String = "AU"
        const val AZERBAIJAN: String = "AZ"
        const val BELARUS: String = "BY"
        const val BRAZIL: String = "BR"
        const val BURMA: String = "MM"
        const val CANADA: String = "CA"
        const val CHINA: String = "CN"
        const val CRIMEA: String = "KX"
        const val DENMARK: String = "DK"
        const val FINLAND: String = "FI"
        const val FRANCE: String = "FR"
        const val GEORGIA: String = "GE"
        const val GERMANY: String = "DE"
        const val GREAT_BRITAIN: String = "GB"
        const val GREECE: String = "GR"
        const val HONG_KONG: String = "HK"
        const val INDIA: String = "IN"
        const val INDONESIA: String = "ID"
        const val IRELAND: String = "IE"
        const val ISRAEL: String = "IL"
        const val ITALIA: String = "IT"
        const val JAPAN: String = "JP"

        /**
         * Duplication.
         *
         * 'JAPAN' has priority.
         */
        const val JAPANESE: String = "JP"
        const val KAZAKHSTAN: String = "KZ"

        /**
         * Duplication.
         *
         * 'SOUTH_KOREA' has priority.
         */
        const val KOREAN: String = "KR"
        const val KYRGYZSTAN: String = "KG"
        const val LIBERIA: String = "LR"
        const val MACAU: String = "MO"
        const val MALAYSIAN: String = "MY"
        const val MOLDOVA: String = "MD"
        const val NETHERLANDS: String = "NL"
        const val NEW_ZEALAND: String = "NZ"
        const val NORWAY: String = "NO"
        const val PHILIPPINES: String = "PH"
        const val POLAND: String = "PL"
        const val PORTUGAL: String = "PT"
        const val RUSSIA: String = "RU"
        const val SINGAPORE: String = "SG"
        const val SOUTH_KOREA: String = "KR"
        const val SPAIN: String = "ES"
        const val SWEDEN: String = "SE"
        const val TAIWAN: String = "TW"
        const val TAJIKISTAN: String = "TJ"
        const val THAILAND: String = "TH"
        const val TURKEY: String = "TR"
        const val TURKMENISTAN: String = "TM"
        const val UKRAINE: String = "UA"
        const val UNITED_STATES: String = "US"
        const val UZBEKISTAN: String = "UZ"
        const val VIETNAMESE: String = "VN"
    }

    /**
     * These codes are lowercase, unlike the uppercase ISO 4217 form, so an uppercase "BYN" fails
     * an equality check with BYN. BYR and BYN are the older and current Belarusian ruble codes.
     */
    object Currency {
        const val USD: String = "usd"
        const val BYR: String = "byr"
        const val BYN: String = "byn"
    }

    /**
     * Each zone is a Set<String> that delegates to a sorted set built from its constructor
     * arguments, so duplicates collapse and iteration follows string order. Lookups are
     * case-sensitive: "RU" in Zone.CIS is true, but "ru" is false.
     */
    sealed class Zone constructor(vararg countries: String) : Set<String> by countries.toSortedSet() {
        object CIS : Zone(
            Region.ARMENIA,
            Region.AZERBAIJAN,
            Region.BELARUS,
            Region.KAZAKHSTAN,
            Region.KYRGYZSTAN,
            Region.CRIMEA,
            Region.MOLDOVA,
            Region.RUSSIA,
            Region.TAJIKISTAN,
            Region.TURKMENISTAN,
            Region.UZBEKISTAN,
            Region.UKRAINE,
        )
    }
}
