/*
 * Holds five optional account settings as protobuf wrapper messages, three string wrappers and two
 * boolean wrappers, and converts them to and from the protobuf wire format with the lite runtime.
 * Each field is a nullable reference, and null means absent; getters substitute the wrapper's
 * default instance, so they never return null. Changes go through the nested Builder, which copies
 * the message before calling the private set, merge and clear methods here. Serialization writes
 * present fields in field-number order, and getSerializedSize computes the same bytes and caches
 * the total. Parsing runs through the stream case of dynamicMethod, which the static parseFrom
 * methods and a lazily created parser both reach.
 */
package com.calbelor.api.proto;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Implements the shared read interface, so code can read the five fields from either a finished
 * message or its Builder.
 */
public final class AccountSettings
        extends GeneratedMessageLite<AccountSettings, AccountSettings.Builder>
        implements AccountSettingsOrBuilder {

    /**
     * These numbers feed the wire tags: a tag is the field number shifted left three bits plus
     * wire type 2 for length-delimited messages. So field 1 gives tag 10 and field 5 gives tag 42,
     * which are the values matched in the stream parser.
     */
    public static final int CURRENCY_FIELD_NUMBER = 1;
    public static final int DORMITORY_AND_SHARED_BATHROOMS_ENABLED_FIELD_NUMBER = 2;
    public static final int ENGLISH_OTA_ENABLED_FIELD_NUMBER = 3;
    public static final int DISPLAY_PRICES_MODE_FIELD_NUMBER = 4;
    public static final int UNIT_SYSTEM_FIELD_NUMBER = 5;

    /**
     * Null means the field was never set or was cleared; the has method reports this, and writeTo
     * and getSerializedSize skip the field. The four fields below follow the same rule.
     */
    public StringValue currency_;
    public BoolValue dormitoryAndSharedBathroomsEnabled_;
    public BoolValue englishOtaEnabled_;
    public StringValue displayPricesMode_;
    public StringValue unitSystem_;

    @Override
    public boolean hasCurrency() {
        return currency_ != null;
    }

    @Override
    public StringValue getCurrency() {
        // When the field is absent this returns the shared empty StringValue, so an unset field
        // reads as an empty string; only hasCurrency tells absent apart from set-but-empty.
        return currency_ == null ? StringValue.getDefaultInstance() : currency_;
    }

    /**
     * Reached through Builder.setCurrency, which copies the message first. A null argument is
     * rejected, so clearCurrency is the only way to make the field absent.
     */
    private void setCurrency(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        currency_ = value;
    }

    /**
     * The wrapper is built at call time, so later edits to the passed builder do not reach this
     * field.
     */
    private void setCurrency(StringValue.Builder builderForValue) {
        currency_ = builderForValue.build();
    }

    /**
     * When a non-default value is already stored, value is merged into a copy of it under protobuf
     * merge rules: a non-empty string in value replaces the stored one, and an empty string leaves
     * it unchanged. Otherwise value is stored as it is, including when the stored reference is the
     * shared default instance.
     */
    private void mergeCurrency(StringValue value) {
        if (currency_ != null &&
                currency_ != StringValue.getDefaultInstance()) {
            currency_ =
                    StringValue.newBuilder(currency_).mergeFrom(value).buildPartial();
        } else {
            currency_ = value;
        }
    }

    /**
     * After this call hasCurrency returns false, and the field is left out of both output and
     * size.
     */
    private void clearCurrency() {
        currency_ = null;
    }

    @Override
    public boolean hasDormitoryAndSharedBathroomsEnabled() {
        return dormitoryAndSharedBathroomsEnabled_ != null;
    }

    @Override
    public BoolValue getDormitoryAndSharedBathroomsEnabled() {
        return dormitoryAndSharedBathroomsEnabled_ == null ? BoolValue.getDefaultInstance() : dormitoryAndSharedBathroomsEnabled_;
    }

    private void setDormitoryAndSharedBathroomsEnabled(BoolValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dormitoryAndSharedBathroomsEnabled_ = value;
    }

    private void setDormitoryAndSharedBathroomsEnabled(BoolValue.Builder builderForValue) {
        dormitoryAndSharedBathroomsEnabled_ = builderForValue.build();
    }

    /**
     * Merge example for booleans: a stored true merged with an incoming false stays true, because
     * proto3 merging skips scalars at their default value. An incoming true over a stored false
     * yields true.
     */
    private void mergeDormitoryAndSharedBathroomsEnabled(BoolValue value) {
        if (dormitoryAndSharedBathroomsEnabled_ != null &&
                dormitoryAndSharedBathroomsEnabled_ != BoolValue.getDefaultInstance()) {
            dormitoryAndSharedBathroomsEnabled_ =
                    BoolValue.newBuilder(dormitoryAndSharedBathroomsEnabled_).mergeFrom(value).buildPartial();
        } else {
            dormitoryAndSharedBathroomsEnabled_ = value;
        }
    }

    private void clearDormitoryAndSharedBathroomsEnabled() {
        dormitoryAndSharedBathroomsEnabled_ = null;
    }

    @Override
    public boolean hasEnglishOtaEnabled() {
        return englishOtaEnabled_ != null;
    }

    @Override
    public BoolValue getEnglishOtaEnabled() {
        return englishOtaEnabled_ == null ? BoolValue.getDefaultInstance() : englishOtaEnabled_;
    }

    private void setEnglishOtaEnabled(BoolValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        englishOtaEnabled_ = value;
    }

    private void setEnglishOtaEnabled(BoolValue.Builder builderForValue) {
        englishOtaEnabled_ = builderForValue.build();
    }

    /**
     * Follows the same boolean merge rule as mergeDormitoryAndSharedBathroomsEnabled.
     */
    private void mergeEnglishOtaEnabled(BoolValue value) {
        if (englishOtaEnabled_ != null &&
                englishOtaEnabled_ != BoolValue.getDefaultInstance()) {
            englishOtaEnabled_ =
                    BoolValue.newBuilder(englishOtaEnabled_).mergeFrom(value).buildPartial();
        } else {
            englishOtaEnabled_ = value;
        }
    }

    private void clearEnglishOtaEnabled() {
        englishOtaEnabled_ = null;
    }

    @Override
    public boolean hasDisplayPricesMode() {
        return displayPricesMode_ != null;
    }

    @Override
    public StringValue getDisplayPricesMode() {
        return displayPricesMode_ == null ? StringValue.getDefaultInstance() : displayPricesMode_;
    }

    private void setDisplayPricesMode(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        displayPricesMode_ = value;
    }

    private void setDisplayPricesMode(StringValue.Builder builderForValue) {
        displayPricesMode_ = builderForValue.build();
    }

    /**
     * Follows the same string merge rule as mergeCurrency; an empty incoming string never
     * overwrites a stored mode.
     */
    private void mergeDisplayPricesMode(StringValue value) {
        if (displayPricesMode_ != null &&
                displayPricesMode_ != StringValue.getDefaultInstance()) {
            displayPricesMode_ =
                    StringValue.newBuilder(displayPricesMode_).mergeFrom(value).buildPartial();
        } else {
            displayPricesMode_ = value;
        }
    }

    private void clearDisplayPricesMode() {
        displayPricesMode_ = null;
    }

    @Override
    public boolean hasUnitSystem() {
        return unitSystem_ != null;
    }

    @Override
    public StringValue getUnitSystem() {
        return unitSystem_ == null ? StringValue.getDefaultInstance() : unitSystem_;
    }

    private void setUnitSystem(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        unitSystem_ = value;
    }

    private void setUnitSystem(StringValue.Builder builderForValue) {
        unitSystem_ = builderForValue.build();
    }

    private void mergeUnitSystem(StringValue value) {
        if (unitSystem_ != null &&
                unitSystem_ != StringValue.getDefaultInstance()) {
            unitSystem_ =
                    StringValue.newBuilder(unitSystem_).mergeFrom(value).buildPartial();
        } else {
            unitSystem_ = value;
        }
    }

    private void clearUnitSystem() {
        unitSystem_ = null;
    }

    /**
     * Writes each present field as tag, length and the nested wrapper bytes, in ascending field
     * number. Any unknown fields kept from parsing are written last, so fields this class does not
     * know survive a parse-and-write round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (currency_ != null) {
            // Here getCurrency returns the field itself, because the null check above rules out
            // the default fallback.
            output.writeMessage(1, getCurrency());
        }
        if (dormitoryAndSharedBathroomsEnabled_ != null) {
            output.writeMessage(2, getDormitoryAndSharedBathroomsEnabled());
        }
        if (englishOtaEnabled_ != null) {
            output.writeMessage(3, getEnglishOtaEnabled());
        }
        if (displayPricesMode_ != null) {
            output.writeMessage(4, getDisplayPricesMode());
        }
        if (unitSystem_ != null) {
            output.writeMessage(5, getUnitSystem());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A stored -1 means the size has not been computed yet. Any other stored value is returned
        // directly, so the sum below runs at most once per instance.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: a currency of "USD" costs 7 bytes. The inner StringValue takes 1 tag byte, 1
        // length byte and 3 characters, 5 in all, and the outer entry adds 1 tag byte and 1 length
        // byte.
        if (currency_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getCurrency());
        }
        if (dormitoryAndSharedBathroomsEnabled_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getDormitoryAndSharedBathroomsEnabled());
        }
        if (englishOtaEnabled_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getEnglishOtaEnabled());
        }
        if (displayPricesMode_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getDisplayPricesMode());
        }
        if (unitSystem_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getUnitSystem());
        }
        // Unknown fields are counted because writeTo emits them. The two methods must stay in
        // step, or length prefixes computed from this size will not match the bytes written.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes the input and the default instance to the base class, which
     * creates a fresh message and fills it through the MERGE_FROM_STREAM case of dynamicMethod.
     * Errors raised during that merge reach the caller through the declared exception types.
     */
    public static AccountSettings parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to the nested reads. It must not be null, because the stream
     * case throws on a null registry before reading anything.
     */
    public static AccountSettings parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountSettings parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountSettings parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountSettings parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the end of the stream, so a stream that carries several messages back to back
     * needs parseDelimitedFrom instead.
     */
    public static AccountSettings parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, which lets callers read
     * several messages in turn from one stream. If the stream is already at its end, the base
     * class returns null.
     */
    public static AccountSettings parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountSettings parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A new builder starts from the default instance. The prototype form first copies the given
     * message's fields into the builder's own instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AccountSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Mutable view over one AccountSettings instance held by the base class. Reads go straight to
     * that instance, and every write first calls copyOnWrite, so messages already returned by
     * build stay unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<AccountSettings, Builder> implements
            AccountSettingsOrBuilder{ 

        /**
         * Private, so builders come only from newBuilder and from the NEW_BUILDER case of
         * dynamicMethod. Starting from DEFAULT_INSTANCE lets the base class make a mutable copy on
         * the first write.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasCurrency() {
            // Reads do not change the instance, so they skip copyOnWrite.
            return instance.hasCurrency();
        }

        @Override
        public StringValue getCurrency() {
            return instance.getCurrency();
        }

        public Builder setCurrency(StringValue value) {
            // copyOnWrite must run before the change. Without it, the write would land in an
            // instance that an already built message still shares.
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        public Builder setCurrency(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setCurrency(builderForValue);
            return this;
        }

        /**
         * The merge rules are those of the message-level mergeCurrency; the Builder adds only the
         * copy step and returns itself for chaining.
         */
        public Builder mergeCurrency(StringValue value) {
            copyOnWrite();
            instance.mergeCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        @Override
        public boolean hasDormitoryAndSharedBathroomsEnabled() {
            return instance.hasDormitoryAndSharedBathroomsEnabled();
        }

        @Override
        public BoolValue getDormitoryAndSharedBathroomsEnabled() {
            return instance.getDormitoryAndSharedBathroomsEnabled();
        }

        public Builder setDormitoryAndSharedBathroomsEnabled(BoolValue value) {
            copyOnWrite();
            instance.setDormitoryAndSharedBathroomsEnabled(value);
            return this;
        }

        public Builder setDormitoryAndSharedBathroomsEnabled(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setDormitoryAndSharedBathroomsEnabled(builderForValue);
            return this;
        }

        /**
         * A false merged over a stored true leaves true, as described at the message-level merge.
         */
        public Builder mergeDormitoryAndSharedBathroomsEnabled(BoolValue value) {
            copyOnWrite();
            instance.mergeDormitoryAndSharedBathroomsEnabled(value);
            return this;
        }

        public Builder clearDormitoryAndSharedBathroomsEnabled() {
            copyOnWrite();
            instance.clearDormitoryAndSharedBathroomsEnabled();
            return this;
        }

        @Override
        public boolean hasEnglishOtaEnabled() {
            return instance.hasEnglishOtaEnabled();
        }

        @Override
        public BoolValue getEnglishOtaEnabled() {
            return instance.getEnglishOtaEnabled();
        }

        public Builder setEnglishOtaEnabled(BoolValue value) {
            copyOnWrite();
            instance.setEnglishOtaEnabled(value);
            return this;
        }

        public Builder setEnglishOtaEnabled(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setEnglishOtaEnabled(builderForValue);
            return this;
        }

        public Builder mergeEnglishOtaEnabled(BoolValue value) {
            copyOnWrite();
            instance.mergeEnglishOtaEnabled(value);
            return this;
        }

        public Builder clearEnglishOtaEnabled() {
            copyOnWrite();
            instance.clearEnglishOtaEnabled();
            return this;
        }

        @Override
        public boolean hasDisplayPricesMode() {
            return instance.hasDisplayPricesMode();
        }

        @Override
        public StringValue getDisplayPricesMode() {
            return instance.getDisplayPricesMode();
        }

        public Builder setDisplayPricesMode(StringValue value) {
            copyOnWrite();
            instance.setDisplayPricesMode(value);
            return this;
        }

        public Builder setDisplayPricesMode(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setDisplayPricesMode(builderForValue);
            return this;
        }

        public Builder mergeDisplayPricesMode(StringValue value) {
            copyOnWrite();
            instance.mergeDisplayPricesMode(value);
            return this;
        }

        public Builder clearDisplayPricesMode() {
            copyOnWrite();
            instance.clearDisplayPricesMode();
            return this;
        }

        @Override
        public boolean hasUnitSystem() {
            return instance.hasUnitSystem();
        }

        @Override
        public StringValue getUnitSystem() {
            return instance.getUnitSystem();
        }

        public Builder setUnitSystem(StringValue value) {
            copyOnWrite();
            instance.setUnitSystem(value);
            return this;
        }

        public Builder setUnitSystem(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setUnitSystem(builderForValue);
            return this;
        }

        public Builder mergeUnitSystem(StringValue value) {
            copyOnWrite();
            instance.mergeUnitSystem(value);
            return this;
        }

        public Builder clearUnitSystem() {
            copyOnWrite();
            instance.clearUnitSystem();
            return this;
        }
    }

    /**
     * Single dispatch point the lite runtime calls for instance creation, builders, visiting,
     * stream parsing and parser access. arg0 and arg1 carry the inputs of each case and are
     * ignored where a case does not use them. Any operation not listed here ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Returns a mutable message with every field null; the parse path fills instances like
            // this.
            case NEW_MUTABLE_INSTANCE: {
                return new AccountSettings();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Pairs each field of this message with the same field of other, and the visitor
            // decides which value ends up in each field.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AccountSettings other = (AccountSettings) arg1;
                currency_ = visitor.visitMessage(currency_, other.currency_);
                dormitoryAndSharedBathroomsEnabled_ = visitor.visitMessage(dormitoryAndSharedBathroomsEnabled_, other.dormitoryAndSharedBathroomsEnabled_);
                englishOtaEnabled_ = visitor.visitMessage(englishOtaEnabled_, other.englishOtaEnabled_);
                displayPricesMode_ = visitor.visitMessage(displayPricesMode_, other.displayPricesMode_);
                unitSystem_ = visitor.visitMessage(unitSystem_, other.unitSystem_);
                MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tag after tag until the end of input, writing into this instance directly.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2. If the field already appeared
                            // earlier in the same input, the new value is merged into the old one
                            // rather than replacing it. So "EUR" followed by "" leaves "EUR",
                            // while "EUR" followed by "GBP" gives "GBP".
                            case 10: {
                                com.google.protobuf.StringValue.Builder subBuilder = null;
                                if (currency_ != null) {
                                    subBuilder = currency_.toBuilder();
                                }
                                currency_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(currency_);
                                    currency_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is field 2, and the same merge-on-repeat rule applies: true
                            // followed by false stays true.
                            case 18: {
                                com.google.protobuf.BoolValue.Builder subBuilder = null;
                                if (dormitoryAndSharedBathroomsEnabled_ != null) {
                                    subBuilder = dormitoryAndSharedBathroomsEnabled_.toBuilder();
                                }
                                dormitoryAndSharedBathroomsEnabled_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(dormitoryAndSharedBathroomsEnabled_);
                                    dormitoryAndSharedBathroomsEnabled_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 26 is field 3, a boolean wrapper, read and merged in the same
                            // way.
                            case 26: {
                                com.google.protobuf.BoolValue.Builder subBuilder = null;
                                if (englishOtaEnabled_ != null) {
                                    subBuilder = englishOtaEnabled_.toBuilder();
                                }
                                englishOtaEnabled_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(englishOtaEnabled_);
                                    englishOtaEnabled_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 34 is field 4, a string wrapper, read and merged in the same
                            // way.
                            case 34: {
                                com.google.protobuf.StringValue.Builder subBuilder = null;
                                if (displayPricesMode_ != null) {
                                    subBuilder = displayPricesMode_.toBuilder();
                                }
                                displayPricesMode_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(displayPricesMode_);
                                    displayPricesMode_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 42 is field 5, a string wrapper, read and merged in the same
                            // way.
                            case 42: {
                                com.google.protobuf.StringValue.Builder subBuilder = null;
                                if (unitSystem_ != null) {
                                    subBuilder = unitSystem_.toBuilder();
                                }
                                unitSystem_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(unitSystem_);
                                    unitSystem_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Any other tag is kept as an unknown field, including a known field
                            // number with a different wire type, such as tag 8 for field 1. A
                            // false result, as for an end-group tag, stops the loop.
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped in unchecked exceptions because dynamicMethod
                        // declares none. The partly filled message is attached, so the caller can
                        // see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first converted to the protobuf exception type, so
                        // both error paths reach the caller in the same form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by falling through from the stream case when its loop ends, so a
            // finished stream merge returns the default instance rather than this message.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile field lets threads skip the lock once the
                // parser exists, and the second check inside the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (AccountSettings.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AccountSettings>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized; none of the five fields is required.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message that builders and parsers start from and that getDefaultInstance
     * returns. It is made immutable once, when the class loads.
     */
    public static final AccountSettings DEFAULT_INSTANCE = new AccountSettings();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AccountSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    public static volatile Parser<AccountSettings> PARSER;

    public static Parser<AccountSettings> parser() {
        // Goes through the GET_PARSER case, so the first call creates the parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
