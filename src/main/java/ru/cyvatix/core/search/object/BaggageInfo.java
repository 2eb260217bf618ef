/*
 * Value object for a baggage allowance whose fields are set once from a Builder. The Builder
 * supplies defaults of unknown type, zero counts, empty dimension arrays and empty strings.
 * Value-based equals and hashCode let BaggageCache merge equal allowances, and getBaggageSum
 * reduces checked baggage to one comparable weight.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The baggage allowance of a flight (or the smallest one of several): checked bags and hand
 * luggage, each included (with count, weight in kg and dimensions in cm, 0 or empty when
 * unknown), not included, or unknown. The raw strings are kept as the engine sent them.
 */
public class BaggageInfo implements Serializable {

    /**
     * Bags and hand luggage each carry their own Type; NO_BAGGAGE_INFO is the builder default when
     * nothing is set.
     */
    public enum Type {
        BAGGAGE_INCLUDED,
        BAGGAGE_NOT_INCLUDED,
        NO_BAGGAGE_INFO
    }

    private final Type bagsType;
    private final int maxBags;
    private final int maxBagsKg;
    /**
     * Never null: the builder starts with an empty array and turns a null argument into one.
     */
    private final int[] bagsDimensions;
    /**
     * May be null if the builder was given null; equals accepts that.
     */
    private final String bagsString;

    private final Type handbagsType;
    private final int maxHandbags;
    private final int maxHandbagsKg;
    private final int[] handbagsDimensions;
    private final String handbagsString;

    private final boolean isRelative;

    /**
     * Dimension arrays pass by reference, so changing an array after giving it to the builder also
     * changes this object.
     */
    private BaggageInfo(Builder builder) {
        bagsType = builder.bagsType;
        maxBags = builder.maxBags;
        maxBagsKg = builder.maxBagsKg;
        bagsDimensions = builder.bagsDimensions;
        bagsString = builder.bagsString;
        handbagsType = builder.handbagsType;
        maxHandbags = builder.maxHandbags;
        maxHandbagsKg = builder.maxHandbagsKg;
        handbagsDimensions = builder.handbagsDimensions;
        handbagsString = builder.handbagsString;
        isRelative = builder.isRelative;
    }

    public Type getBagsType() {
        return bagsType;
    }

    public int getMaxBags() {
        return maxBags;
    }

    public int getMaxBagsKg() {
        return maxBagsKg;
    }

    /**
     * Returns the held array itself; writing into it changes this info and every offer that shares
     * it through BaggageCache.
     */
    @NonNull
    public int[] getBagsDimensions() {
        return bagsDimensions;
    }

    public String getBagsString() {
        return bagsString;
    }

    public Type getHandbagsType() {
        return handbagsType;
    }

    public int getMaxHandbags() {
        return maxHandbags;
    }

    public int getMaxHandbagsKg() {
        return maxHandbagsKg;
    }

    @NonNull
    public int[] getHandbagsDimensions() {
        return handbagsDimensions;
    }

    public String getHandbagsString() {
        return handbagsString;
    }

    public boolean isRelative() {
        return isRelative;
    }

    /**
     * Total checked weight in kg, for comparing allowances: a weight without a count is one bag.
     */
    public int getBaggageSum() {
        // Example: 2 bags of 23 kg give 46. A count of 0 with 23 kg counts as one bag, giving 23.
        // No weight gives 0 whatever the count.
        return Math.max(maxBags, 1) * maxBagsKg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaggageInfo)) return false;
        BaggageInfo that = (BaggageInfo) o;
        // Arrays compare by content and the raw strings take part, so two allowances with equal
        // numbers but different engine text stay distinct in BaggageCache.
        return maxBags == that.maxBags && maxBagsKg == that.maxBagsKg
                && maxHandbags == that.maxHandbags && maxHandbagsKg == that.maxHandbagsKg
                && isRelative == that.isRelative
                && bagsType == that.bagsType && handbagsType == that.handbagsType
                && Arrays.equals(bagsDimensions, that.bagsDimensions)
                && Arrays.equals(handbagsDimensions, that.handbagsDimensions)
                && eq(bagsString, that.bagsString) && eq(handbagsString, that.handbagsString);
    }

    /**
     * Null-tolerant equality for the raw strings, which the builder can set to null.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // The raw strings are left out of the hash; equal objects still hash alike because every
        // hashed field is also compared in equals.
        int result = bagsType != null ? bagsType.hashCode() : 0;
        result = 31 * result + maxBags;
        result = 31 * result + maxBagsKg;
        result = 31 * result + Arrays.hashCode(bagsDimensions);
        result = 31 * result + (handbagsType != null ? handbagsType.hashCode() : 0);
        result = 31 * result + maxHandbags;
        result = 31 * result + maxHandbagsKg;
        result = 31 * result + Arrays.hashCode(handbagsDimensions);
        result = 31 * result + (isRelative ? 1 : 0);
        return result;
    }

    /**
     * Fluent setters each return the builder. Unset fields keep the defaults below, and each
     * build() call makes a new object from the current values.
     */
    public static class Builder {
        private Type bagsType = Type.NO_BAGGAGE_INFO;
        private int maxBags;
        private int maxBagsKg;
        private int[] bagsDimensions = new int[0];
        private String bagsString = "";
        private Type handbagsType = Type.NO_BAGGAGE_INFO;
        private int maxHandbags;
        private int maxHandbagsKg;
        private int[] handbagsDimensions = new int[0];
        private String handbagsString = "";
        private boolean isRelative;

        /**
         * A null type is stored as given; hashCode then counts it as 0, and equals compares it by
         * reference.
         */
        public Builder bagsType(Type bagsType) {
            this.bagsType = bagsType;
            return this;
        }

        public Builder maxBags(int maxBags) {
            this.maxBags = maxBags;
            return this;
        }

        public Builder maxBagsKg(int maxBagsKg) {
            this.maxBagsKg = maxBagsKg;
            return this;
        }

        public Builder bagsDimensions(int[] bagsDimensions) {
            // Null becomes an empty array, which keeps getBagsDimensions non-null.
            this.bagsDimensions = bagsDimensions == null ? new int[0] : bagsDimensions;
            return this;
        }

        public Builder bagsString(String bagsString) {
            this.bagsString = bagsString;
            return this;
        }

        public Builder handbagsType(Type handbagsType) {
            this.handbagsType = handbagsType;
            return this;
        }

        public Builder maxHandbags(int maxHandbags) {
            this.maxHandbags = maxHandbags;
            return this;
        }

        public Builder maxHandbagsKg(int maxHandbagsKg) {
            this.maxHandbagsKg = maxHandbagsKg;
            return this;
        }

        public Builder handbagsDimensions(int[] handbagsDimensions) {
            this.handbagsDimensions = handbagsDimensions == null ? new int[0] : handbagsDimensions;
            return this;
        }

        public Builder handbagsString(String handbagsString) {
            this.handbagsString = handbagsString;
            return this;
        }

        public Builder isRelative(boolean isRelative) {
            this.isRelative = isRelative;
            return this;
        }

        public BaggageInfo build() {
            return new BaggageInfo(this);
        }
    }
}
