/*
 * Converts baggage and hand-luggage allowance strings to and from BaggageInfo. parseBaggageData
 * classifies each string with parseBaggageType: "false" means not included, null or empty means no
 * information, and anything else means included. Only included strings go through
 * parseBaggageValues, which reads a form such as "1PC23x55x40x20": a count, then "PC", then
 * kilograms, then "x"-separated dimensions. A bare positive integer is read as kilograms alone.
 * createBaggageString and createHandbagsString build the reverse "countPCkg" form.
 */
package ru.cyvatix.core.search.parsing;

import ru.cyvatix.core.search.object.BaggageInfo;

public class BaggageParser {

    public static final String FALSE = "false";
    public static final String SPLIT_DIMENSIONS = "x";
    public static final String SPLIT_TAG = "PC";

    /**
     * For an included allowance of 2 bags at 23 kg the result is "2PC23". Dimensions are not
     * written, so parsing this output gives back an empty dimensions array.
     */
    public static String createBaggageString(BaggageInfo baggageInfo) {
        switch (baggageInfo.getBagsType()) {
            case BAGGAGE_NOT_INCLUDED:
                return FALSE;
            case NO_BAGGAGE_INFO:
                return "";
            default:
                return baggageInfo.getMaxBags() + SPLIT_TAG + baggageInfo.getMaxBagsKg();
        }
    }

    public static String createHandbagsString(BaggageInfo baggageInfo) {
        switch (baggageInfo.getHandbagsType()) {
            case BAGGAGE_NOT_INCLUDED:
                return FALSE;
            case NO_BAGGAGE_INFO:
                return "";
            default:
                return baggageInfo.getMaxHandbags() + SPLIT_TAG + baggageInfo.getMaxHandbagsKg();
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, non-digit and overflowing input, so
     * all of these give false. "0" and "-3" also give false, because only values above zero pass.
     */
    public static boolean isValidIntValue(String s) {
        try {
            return Integer.parseInt(s) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The raw strings and the relative flag are stored as given. Count, kilograms and dimensions
     * are set on the builder only when the matching type is BAGGAGE_INCLUDED.
     */
    public static BaggageInfo parseBaggageData(String handbags, String baggage, boolean isRelative) {
        BaggageInfo.Builder baggageInfoBuilder = new BaggageInfo.Builder();
        baggageInfoBuilder.bagsString(baggage);
        baggageInfoBuilder.handbagsString(handbags);
        baggageInfoBuilder.isRelative(isRelative);

        BaggageInfo.Type bagsType = parseBaggageType(baggage);
        baggageInfoBuilder.bagsType(bagsType);
        if (bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED) {
            BaggageParsed baggageParsed = parseBaggageValues(baggage);
            baggageInfoBuilder.maxBagsKg(baggageParsed.kg);
            baggageInfoBuilder.maxBags(baggageParsed.count);
            baggageInfoBuilder.bagsDimensions(baggageParsed.dimensions);
        }

        BaggageInfo.Type handbagsType = parseBaggageType(handbags);
        baggageInfoBuilder.handbagsType(handbagsType);
        if (handbagsType == BaggageInfo.Type.BAGGAGE_INCLUDED) {
            BaggageParsed baggageParsed = parseBaggageValues(handbags);
            baggageInfoBuilder.maxHandbagsKg(baggageParsed.kg);
            baggageInfoBuilder.maxHandbags(baggageParsed.count);
            baggageInfoBuilder.handbagsDimensions(baggageParsed.dimensions);
        }

        return baggageInfoBuilder.build();
    }

    public static BaggageInfo.Type parseBaggageType(String value) {
        // The constant is the receiver of equals, so a null value reaches the next branch instead
        // of throwing.
        if (FALSE.equals(value)) {
            return BaggageInfo.Type.BAGGAGE_NOT_INCLUDED;
        } else if (value == null || value.isEmpty()) {
            return BaggageInfo.Type.NO_BAGGAGE_INFO;
        } else {
            return BaggageInfo.Type.BAGGAGE_INCLUDED;
        }
    }

    public static BaggageParsed parseBaggageValues(String baggage) {
        BaggageParsed baggageParsed = new BaggageParsed();

        if (baggage == null) {
            return baggageParsed;
        }

        // For "20" this gives kg 20, count 0 and no dimensions. "0" fails isValidIntValue and goes
        // to the split path, where its count also stays 0.
        if (isValidIntValue(baggage)) {
            baggageParsed.kg = Integer.parseInt(baggage);
        } else {
            // For "1PC23x55x40x20", splitting on "x" gives ["1PC23","55","40","20"], and splitting
            // the first part on "PC" gives ["1","23"]. The result is count 1, kg 23 and dimensions
            // {55,40,20}.
            String[] dataPerDimension = baggage.split(SPLIT_DIMENSIONS);
            String[] quantityAndKg = dataPerDimension[0].split(SPLIT_TAG);

            baggageParsed.dimensions = new int[dataPerDimension.length - 1];
            for (int i = 1, j = 0; i < dataPerDimension.length; i++, j++) {
                // Integer.valueOf throws NumberFormatException for a non-numeric dimension part,
                // and that exception leaves this method.
                baggageParsed.dimensions[j] = Integer.valueOf(dataPerDimension[i]);
            }

            // A count or weight that is zero, negative or non-numeric leaves its field at 0 and
            // does not raise an error.
            if (quantityAndKg.length > 0 && isValidIntValue(quantityAndKg[0])) {
                baggageParsed.count = Integer.parseInt(quantityAndKg[0]);
            }
            if (quantityAndKg.length > 1 && isValidIntValue(quantityAndKg[1])) {
                baggageParsed.kg = Integer.parseInt(quantityAndKg[1]);
            }
        }

        return baggageParsed;
    }

    /**
     * Holds the parsed values. The defaults 0, 0 and an empty array are what callers get for null
     * input or for parts that are missing.
     */
    public static class BaggageParsed {
        public int kg = 0;
        public int count = 0;
        public int[] dimensions = new int[0];
    }
}
