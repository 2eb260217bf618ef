/*
 * Converts and formats prices using the app currency, the rates and the per-passenger preference.
 * The formatPriceWithCurrency and TrimK overloads all end in formatPrice(double, List). If
 * needShowAvgPrice allows it, that path first divides by the passenger count. formatPrice(double,
 * List) then reads the app currency, divides by its rate in getPrice, and hands the result to the
 * DecimalFormat builder. The builder adds the currency symbol, can shorten large values with
 * suffixes, and rounds the value.
 */
package ru.cyvatix.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.cyvatix.core.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;

/**
 * Static helpers that reach app-wide state through CyvatixDependencies, so results change with
 * the chosen app currency, rates and the per-passenger preference.
 */
@Deprecated
public class PriceUtil {

    /**
     * The rate is a divisor in getPrice and a multiplier in formatPriceInCurrency and
     * convertPriceToUsd.
     */
    public static double currencyRate(@NonNull String currency) {
        return CyvatixDependencies.Companion.get().currencyRatesRepository().getRateForCurrency(currency);
    }

    public static double roundPriceToCents(double price) {
        // Example: 12.346 becomes 1234.6, which rounds to 1235, giving 12.35.
        return Math.round(price * 100) / 100.0;
    }

    @NonNull
    public static String formatPriceInCurrency(double price, @NonNull String currency) {
        // Multiplying by this currency's rate reverses the division in getPrice. formatPrice then
        // divides by the app currency's rate, which gives a conversion from this currency to the
        // app currency.
        return formatPriceWithCurrency(price * currencyRate(currency), 1, null);
    }

    public static String formatPriceWithCurrency(long price, Passengers passengers) {
        return formatPriceWithCurrency(price, passengers.getPassengersCount());
    }

    public static String formatPriceWithCurrency(long price) {
        return formatPriceWithCurrency(price, 1);
    }

    public static String formatPriceWithCurrency(long price, int passengersCount) {
        return formatPriceWithCurrency(price, passengersCount, null);
    }

    public static String formatPriceWithCurrency(long price, int passengersCount, @Nullable String zeroString) {
        return formatPriceWithCurrency((double) price, passengersCount, zeroString);
    }

    public static String formatPriceWithCurrency(double price, int passengersCount, @Nullable String zeroString) {
        // A zero price is replaced only when a zeroString is given. With null, zero is formatted
        // like any other price.
        if (price == 0 && zeroString != null) {
            return zeroString;
        } else if (needShowAvgPrice(passengersCount)) {
            // The flooring happens before the currency conversion. Example: 3000 for 3 passengers
            // with the preference on gives 1000, which is then converted.
            return formatPrice(Math.floor(price / passengersCount), null);
        } else {
            return formatPrice(Math.floor(price), null);
        }
    }

    /**
     * This is the reverse case: an averaged price is shown as it is, and otherwise it is
     * multiplied out. Example: 500 for 2 passengers with the preference off gives 1000.
     */
    public static String formatExploreMultipliedPriceWithCurrency(long price, int passengersCount) {
        if (needShowAvgPrice(passengersCount)) {
            return formatPrice(Math.floor(price), null);
        } else {
            return formatPrice(Math.floor(price * passengersCount), null);
        }
    }

    public static String formatPriceWithCurrencyAndTrimK(long price) {
        // formatPrice uses entry 0 for millions and entry 1 for billions. With fewer than two
        // entries, no shortening happens.
        List<String> priceSuffixes = Arrays.asList(CyvatixDependencies.Companion.get().resources().getStringArray(R.array.price_suffixes));
        return formatPrice(Math.floor(price), priceSuffixes);
    }

    public static String formatPriceWithCurrencyAndTrimK(double price, int passengersCount, List<String> priceSuffixes) {
        if (needShowAvgPrice(passengersCount)) {
            return formatPrice(Math.floor(price / passengersCount), priceSuffixes);
        } else {
            return formatPrice(Math.floor(price), priceSuffixes);
        }
    }

    public static long getPriceInAppCurrency(long price) {
        String appCurrency = CyvatixDependencies.Companion.get().appPreferences().getCurrency().get();
        return getPriceInCurrency(price, appCurrency);
    }

    public static long getPriceInCurrency(long price, String currencyCode) {
        double currencyRate = currencyRate(currencyCode);
        return getPrice(price, currencyCode, currencyRate);
    }

    public static boolean needShowAvgPrice(Passengers passengers) {
        int passengersCount = passengers.getAdults() + passengers.getChildren() + passengers.getInfants();
        return needShowAvgPrice(passengersCount);
    }

    public static boolean needShowAvgPrice(int passengersCount) {
        // The preference is read only when the count is above 1, so a single passenger is never
        // averaged.
        return passengersCount > 1 && CyvatixDependencies.Companion.get().appPreferences().getTotalPricePerPassenger().get();
    }

    public static Long convertPriceToUsd(Double price, String currencyCode) {
        // longValue truncates rather than rounds (10.9 becomes 10). The USD step that follows does
        // round.
        Double newPrice = price * currencyRate(currencyCode);
        return convertPriceToUsd(newPrice.longValue());
    }

    public static Long convertPriceToUsd(Long price) {
        return Math.round(price / currencyRate("usd"));
    }

    public static String formatConvertedPrice(long price, int passengersCount) {
        if (needShowAvgPrice(passengersCount)) {
            // Integer division drops the remainder: 1001 for 2 passengers gives 500. No rate is
            // applied here. The value is formatted as it is, with the app currency's symbol.
            price = price / passengersCount;
        }
        return formatPrice(price, true, CyvatixDependencies.Companion.get().appPreferences().getCurrency().get());
    }

    public static String formatPrice(long price, boolean withSymbol, String currencyCode) {
        return formatPrice(price, withSymbol, currencyCode, null);
    }

    public static Long getPrice(long price, String currencyCode, @Nullable Double currencyRate) {
        return (long) getPrice((double) price, currencyCode, currencyRate);
    }

    public static double getPrice(double price, String currencyCode, @Nullable Double currencyRate) {
        // The division is skipped for a null rate or for "rub" in any case. Example: 1000 at rate
        // 80 is 12.5, which rounds to 13. The long overload casts this result back.
        return currencyRate != null && !currencyCode.equalsIgnoreCase("rub") ? Math.round(price / currencyRate) : price;
    }

    public static String formatPrice(double price, @Nullable List<String> priceSuffixes) {
        String currency = CyvatixDependencies.Companion.get().appPreferences().getCurrency().get();
        // currencyRate returns a primitive, so the boxed rate passed here is never null.
        double roundPrice = getPrice(price, currency, currencyRate(currency));

        return formatPrice(roundPrice, true, currency, priceSuffixes);
    }

    public static String formatPrice(double price, boolean withSymbol, String currencyCode, @Nullable List<String> priceSuffixes) {
        return formatPrice(price, withSymbol, currencyCode, priceSuffixes, 0);
    }

    public static String formatPrice(double price, boolean withSymbol, String currencyCode,
                                     @Nullable List<String> priceSuffixes, int maxFractionDigits) {
        CurrenciesRepository currenciesRepository = CyvatixDependencies.Companion.get().currenciesRepository();
        // A fresh formatter is made on each call, so changing its symbols and suffixes never
        // affects other calls. The cast needs the default locale's currency format to be a
        // DecimalFormat.
        DecimalFormat priceFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.getDefault());
        // The symbol is empty when withSymbol is false or the repository has no symbol for the
        // code. Otherwise it is upper-cased.
        String symbol = (withSymbol && currenciesRepository.hasSymbolForCode(currencyCode))
                ? currenciesRepository.getSymbol(currencyCode).toUpperCase()
                : "";
        // getDecimalFormatSymbols returns a copy, so the changed symbols only take effect once
        // they are set back on the formatter.
        DecimalFormatSymbols formatSymbols = priceFormat.getDecimalFormatSymbols();
        formatSymbols.setCurrencySymbol(symbol);
        priceFormat.setDecimalFormatSymbols(formatSymbols);
        // The default of 0 fraction digits means the value rounded to cents is finally printed as
        // whole units.
        priceFormat.setMaximumFractionDigits(maxFractionDigits);

        if (priceSuffixes != null && priceSuffixes.size() >= 2) {
            // The thresholds are positive, so negative prices are never shortened. Example:
            // 2,500,000 becomes 2500 followed by suffix 0, and 3,000,000,000 becomes 3000 followed
            // by suffix 1.
            if (price >= 1000000000) {
                // 1 000 000 000
                priceFormat.setPositiveSuffix(priceSuffixes.get(1) + priceFormat.getPositiveSuffix());
                price = price / 1000000;
            } else if (price >= 1000000) {
                // 1 000 000
                priceFormat.setPositiveSuffix(priceSuffixes.get(0) + priceFormat.getPositiveSuffix());
                price = price / 1000;
            }
        }
        price = roundPriceToCents(price);
        return priceFormat.format(price);
    }
}
