/*
 * Provides static text helpers for the UI. They cover plural and declension choice, passenger,
 * duration and route labels, spans for colours and fonts, regex clean-ups, URL encoding and
 * Levenshtein distance. Some helpers read Android resources through a Context. City and airport
 * names come from the places repository through CyvatixDependencies. Helpers such as
 * getDirectionsText build on getCityNameByIata, and getMinutesString builds on the declension
 * helper.
 */
package ru.cyvatix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import ru.cyvatix.core.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.dependencies.CyvatixDependencies;

public class StringUtils {
    /**
     * This is the separator put between the parts in getDetailPassengersText.
     */
    public final static String COMMA = ", ";

    /**
     * The choice is by the last digits. An ending of 1 (but not 11) returns forMany, an ending of
     * 2–4 outside 12–14 returns forFew, and anything else returns forOne. Examples: 21 gives
     * forMany, 23 gives forFew, and 12 or 5 give forOne. Negative numbers have negative
     * remainders, so -1 gives forOne. getMinutesString passes the one, few and other strings in
     * that order, so 1 picks the "one" string.
     */
    public static String getNumberStringWithDeclension(int number, String forMany, String forFew, String forOne) {
        int declensionPosition;
        if (number % 10 == 1 && number % 100 != 11) {
            declensionPosition = 0;
        } else if (number % 10 >= 2 && number % 10 <= 4 && (number % 100 < 10 || number % 100 >= 20)) {
            declensionPosition = 1;
        } else {
            declensionPosition = 2;
        }
        if (declensionPosition == 1) {
            return forFew;
        } else if (declensionPosition == 2) {
            return forOne;
        }
        return forMany;
    }

    public static String getTripClassSmall(Context c, String tripClass) {
        // Unknown codes give an empty string. A null code throws, because a String switch throws
        // on null.
        return switch (tripClass) {
            case "Y" -> c.getString(R.string.label_trip_class_economy);
            case "W" -> c.getString(R.string.label_trip_class_premium_economy);
            case "C" -> c.getString(R.string.label_trip_class_business);
            default -> "";
        };
    }

    public static boolean isStartsWithVowel(String string) {
        // An empty string throws on charAt(0). Lower-casing uses the default locale. The list
        // holds both Latin and Cyrillic vowels.
        char firstChar = string.toLowerCase().charAt(0);
        char[] vowels = {'a', 'e', 'i', 'o', 'u', 'а', 'о', 'и', 'е', 'ё', 'э', 'ы', 'у', 'ю', 'я'};
        for (char vowel : vowels) {
            if (firstChar == vowel) {
                return true;
            }
        }
        return false;
    }


    public static String getDurationString(Context context, int durationMinutes) {
        return getDurationString(context.getResources(), durationMinutes);
    }

    public static String getDurationString(Resources resources, int durationMinutes) {
        // Example: 135 minutes gives hours 2 and mins 15. The resource format must take two
        // integer arguments.
        int hours = durationMinutes / 60;
        int mins = durationMinutes % 60;
        return String.format(resources.getString(R.string.flight_duration_format), hours, mins);
    }

    public static String getDetailPassengersText(Context context, Passengers passengers) {
        return getDetailPassengersText(context, passengers.getAdults(), passengers.getChildren(), passengers.getInfants());
    }

    public static String getDetailPassengersText(Context context, int adultCount, int childCount, int inafntCount) {
        return getDetailPassengersText(context, adultCount, childCount, inafntCount,
                R.plurals.detail_passengers_adult,
                R.plurals.detail_passengers_child,
                R.plurals.detail_passengers_infant);
    }

    public static String getDetailPassengersText(Context context, int adultCount, int childCount, int inafntCount,
                                                 int adultPluralFormat, int childPluralFormat, int infantPluralFormat) {
        // Counts of zero or less are skipped, and a comma goes in only after an earlier part.
        // Example: 2 adults and 1 infant give "adult text, infant text". All zeros give an empty
        // string.
        String passengersText = "";
        if (adultCount > 0) {
            // The count is passed twice: once to choose the plural form and once as its format
            // argument.
            passengersText += context.getResources().getQuantityString(adultPluralFormat, adultCount, adultCount);
        }
        if (childCount > 0) {
            if (passengersText.length() > 0)
                passengersText += COMMA;
            passengersText += context.getResources().getQuantityString(childPluralFormat, childCount, childCount);
        }
        if (inafntCount > 0) {
            if (passengersText.length() > 0)
                passengersText += COMMA;
            passengersText += context.getResources().getQuantityString(infantPluralFormat, inafntCount, inafntCount);
        }

        return passengersText;
    }

    public static String getSmallPassengersText(Context context, Integer passengerCount) {
        // A null count throws when it is unboxed.
        return context.getResources().getQuantityString(R.plurals.label_passengers, passengerCount, passengerCount);
    }

    public static String capitalizeFirstLetter(String original) {
        // An empty string is returned unchanged. Upper-casing uses the default locale.
        if (original.length() == 0) {
            return original;
        }
        return original.substring(0, 1).toUpperCase() + original.substring(1);
    }

    public static String getFiltersFoundTicketsText(Context context, int filtersCount, int ticketCount) {
        String result = Integer.toString(filtersCount) + " ";
        return result + context.getResources().getQuantityString(R.plurals.results_label_found_tickets, ticketCount, ticketCount);
    }

    public static String getMinutesString(Context context, int count) {
        return getNumberStringWithDeclension(count,
                context.getString(R.string.fstats_delay_minutes_one),
                context.getString(R.string.fstats_delay_minutes_few),
                context.getString(R.string.fstats_delay_minutes_other));
    }

    public static SpannableString getSpannableString(CharSequence string, ParcelableSpan span) {
        final SpannableString spannableString = new SpannableString(string);
        if (span != null) {
            // The span covers the whole text with flags 0. A null span gives plain text.
            spannableString.setSpan(span, 0, string.length(), 0);
        }
        return spannableString;
    }

    public static String getResultsIatas(List<String> cityIatas, String dash) {
        StringBuilder iatasString = new StringBuilder();
        int iatasIndex = 0;
        for (String iata : cityIatas) {
            iatasString.append(iata);
            // The separator is added after every item but the last. Example: ["MOW","LED","AER"]
            // with "-" gives "MOW-LED-AER". An empty list gives "".
            if (iatasIndex < cityIatas.size() - 1) {
                iatasString.append(dash);
            }
            iatasIndex++;
        }
        return iatasString.toString();
    }

    public static String getFirstAndLastCityOfRoute(List<String> cityIatas, Context context) {
        String dot = " " + context.getString(R.string.symbol_big_dot) + " ";
        String triDot = " " + context.getString(R.string.symbol_three_big_dots) + " ";

        // With more than two cities, the three-dot symbol joins the first and last. Otherwise a
        // single dot does. A one-item list repeats it, for example "MOW · MOW". An empty list
        // throws.
        if (cityIatas.size() > 2) {
            return cityIatas.get(0) + triDot + cityIatas.get(cityIatas.size() - 1);
        } else {
            return cityIatas.get(0) + dot + cityIatas.get(cityIatas.size() - 1);
        }
    }

    public static SpannableStringBuilder buildSpannableStringWithCustomFonts(Context context, Map<Integer, Integer[]> fontsIndexMap, String string) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        for (int resourceId : fontsIndexMap.keySet()) {
            Typeface customFont = ResourcesCompat.getFont(context, resourceId);
            // Each array holds start and end pairs, so its length must be even. A typeface span is
            // laid over each range, with the font loaded once per resource.
            for (int i = 0; i < fontsIndexMap.get(resourceId).length; i += 2) {
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(customFont),
                        fontsIndexMap.get(resourceId)[i],
                        fontsIndexMap.get(resourceId)[i + 1],
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder buildSpannableStringWithCustomTextColor(Map<String, Integer> spannableStringMap) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The order of the text follows the map's iteration order, so an insertion-ordered map
        // keeps the intended sequence. Each colour span covers only the text just appended.
        for (String text : spannableStringMap.keySet()) {
            spannableStringBuilder.append(text);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(spannableStringMap.get(text)), spannableStringBuilder.length() - text.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder buildSpannableStringWithCustomTextColorAndFonts(Context context, Map<String, Integer> spannableStringMap, Map<Integer, Integer[]> fontSpannableMap) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (String text : spannableStringMap.keySet()) {
            spannableStringBuilder.append(text);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(spannableStringMap.get(text)), spannableStringBuilder.length() - text.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Font ranges are applied after the text is built, so their indices refer to the whole
        // joined string. SPAN_EXCLUSIVE_INCLUSIVE here lets text typed at a range's end take that
        // font, unlike the exclusive spans above.
        for (int fontResourceIndex : fontSpannableMap.keySet()) {
            Typeface font = ResourcesCompat.getFont(context, fontResourceIndex);
            for (int i = 0; i < fontSpannableMap.get(fontResourceIndex).length; i += 2) {
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(font),
                        fontSpannableMap.get(fontResourceIndex)[i],
                        fontSpannableMap.get(fontResourceIndex)[i + 1],
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

        }
        return spannableStringBuilder;
    }

    public static String formatVersionInABTestFormat(String version) {
        // The dot is escaped because replaceAll takes a regex. Example: "1.2.3" gives "1-2-3".
        return version.replaceAll("\\.", "-");
    }

    public static String removeDots(@NonNull String string) {
        return string.replaceAll("\\.", "");
    }

    public static String removeSpaceLatters(String string) {
        // This removes every whitespace character, not only spaces: "A B\tC" gives "ABC".
        return string.replaceAll("\\s+", "");
    }

    public static boolean nullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isStringValid(String string, Pattern pattern) {
        // Null and empty strings are rejected before matching. matches() needs the whole string to
        // fit the pattern.
        return !nullOrEmpty(string) && pattern.matcher(string).matches();
    }

    public static String getEncodedString(String string) {
        try {
            // This is form encoding, so a space becomes '+'. UTF-8 is always supported, so the
            // empty-string fallback is not reached in practice.
            return URLEncoder.encode(string, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String getDirectionsText(Context context, List<String> iatas) {
        StringBuilder directionTextBuilder = new StringBuilder();
        // The first and last codes are turned into city names. Routes with more than two stops get
        // the ellipsis symbol between them, and shorter routes get a dash. An empty list throws.
        directionTextBuilder.append(getCityNameByIata(iatas.get(0))).append(" ");

        if (iatas.size() > 2) {
            directionTextBuilder.append(context.getString(R.string.symbol_ellipsis_dots)).append(" ");
        } else {
            directionTextBuilder.append(context.getString(R.string.symbol_dash)).append(" ");
        }
        directionTextBuilder.append(getCityNameByIata(iatas.get(iatas.size() - 1)));

        return directionTextBuilder.toString();
    }

    public static String getCityNameByIata(String iata) {
        String cityName = CyvatixDependencies.Companion.get().placesRepository().getCityNameForIataSync(iata);
        // An empty name falls back to the code itself.
        if (!cityName.isEmpty()) {
            return cityName;
        }
        return iata;
    }

    public static String getAirportNameByIata(String iata) {
        String name = CyvatixDependencies.Companion.get().placesRepository().getAirportForIataSync(iata).getName();

        // A null or empty airport name falls back to the code.
        if (name != null && !name.isEmpty()) {
            return name;
        }

        return iata;
    }

    /**
     * Counts the fewest single-character insertions, deletions and substitutions needed to turn
     * one sequence into the other. It keeps only two dynamic-programming rows, so time is the
     * product of the lengths and memory is the shorter length. Example: "kitten" and "sitting"
     * give 3.
     */
    public static int calculateLevenshteinDistance(@NonNull CharSequence x, @NonNull CharSequence y) {
        int swap;
        CharSequence tempString;

        int xLength = x.length();
        int yLength = y.length();
        if (xLength == 0) {
            return yLength;
        } else if (yLength == 0) {
            return xLength;
        }
        // Swapping makes x the shorter input, so the rows are sized by the smaller length. The
        // distance is the same in both directions, so the swap does not change the result.
        if (xLength > yLength) {
            //swapping the strings, x is always shorter:
            tempString = x;
            x = y;
            y = tempString;
            swap = xLength;
            xLength = yLength;
            yLength = swap;
        }
        int[] prevRow = new int[xLength + 1];
        int[] nextRow = new int[xLength + 1];

        for (int i = 0; i <= xLength; ++i)
            prevRow[i] = i;
        for (int i = 1; i <= yLength; ++i) {
            char YCur = y.charAt(i - 1);
            // Column 0 is the cost of building the first i characters of y from nothing, which is
            // i insertions.
            nextRow[0] = i;
            for (int j = 1; j <= xLength; ++j) {
                char XCur = x.charAt(j - 1);
                int add = prevRow[j] + 1;
                int delete = nextRow[j - 1] + 1;
                // A diagonal step costs nothing on matching characters and one on a substitution.
                // The minimum of the three steps gives the cell.
                int change = prevRow[j - 1];
                if (YCur != XCur)
                    ++change;
                nextRow[j] = Math.min(add, Math.min(delete, change));
            }

            // swap rows
            int[] temp = prevRow;
            prevRow = nextRow;
            nextRow = temp;
        }
        return prevRow[xLength];
    }
}
