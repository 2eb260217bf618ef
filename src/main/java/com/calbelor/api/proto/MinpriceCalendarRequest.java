/*
 * Encodes four 32-bit integer fields and one UTF-8 string as a protobuf-lite message with field
 * numbers 1 to 5, writing the integers as unsigned varints. The nested Builder changes a value by
 * calling copyOnWrite and then a private setter on its wrapped instance. Parsing hands its input
 * and DEFAULT_INSTANCE to the library, which fills a fresh instance through dynamicMethod's
 * MERGE_FROM_STREAM loop, matching tags 8, 16, 26, 32 and 40. writeTo and getSerializedSize skip
 * the same default values, so the memoized size matches the bytes written. DEFAULT_INSTANCE is
 * frozen in the static block, and PARSER is created lazily from it.
 */
package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MinpriceCalendarRequest extends
        GeneratedMessageLite<MinpriceCalendarRequest, MinpriceCalendarRequest.Builder> implements
        MinpriceCalendarRequestOrBuilder {

    public static final int LOCATION_ID_FIELD_NUMBER = 1;
    /**
     * Written as an unsigned varint: a negative int is sent as its unsigned 32-bit value, takes
     * five bytes and reads back as the same negative int.
     */
    public int locationId_;

    public int getLocationId() {
        return locationId_;
    }

    private void setLocationId(int value) {

        locationId_ = value;

    }

    private void clearLocationId() {

        // Zero is the default, so a cleared id is left out by writeTo.
        locationId_ = 0;
    }

    public static final int HOTEL_ID_FIELD_NUMBER = 2;
    public int hotelId_;

    public int getHotelId() {
        return hotelId_;
    }

    private void setHotelId(int value) {

        hotelId_ = value;

    }

    private void clearHotelId() {

        hotelId_ = 0;
    }

    public static final int CURRENCY_FIELD_NUMBER = 3;
    /**
     * Starts empty rather than null, so writeTo, getSerializedSize and VISIT can call isEmpty
     * directly. Both setters reject null to keep it that way.
     */
    public String currency_ = "";

    public String getCurrency() {
        return currency_;
    }

    public ByteString getCurrencyBytes() {
        // Encodes currency_ into a new ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(currency_);
    }

    private void setCurrency(String value) {
        if (value == null) {
            // throw null raises a NullPointerException and leaves currency_ unchanged.
            throw null;
        }

        currency_ = value;
    }

    private void clearCurrency() {

        // Takes the frozen default's value, which is the field's initial value, so writeTo skips
        // the field again.
        currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so currency_ keeps its old
        // value.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();

    }

    public static final int ADULTS_FIELD_NUMBER = 4;
    /**
     * No range check: any int is accepted, including zero, which writeTo treats as unset.
     */
    public int adults_;

    public int getAdults() {
        return adults_;
    }

    private void setAdults(int value) {

        adults_ = value;

    }

    private void clearAdults() {

        adults_ = 0;
    }

    public static final int PRICE_GROUPS_FIELD_NUMBER = 5;
    /**
     * As with the other integers, 0 here cannot be told apart from a value never set once the
     * message is serialised.
     */
    public int priceGroups_;

    public int getPriceGroups() {
        return priceGroups_;
    }

    private void setPriceGroups(int value) {

        priceGroups_ = value;

    }

    private void clearPriceGroups() {

        priceGroups_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field is written only when it differs from its default, in field-number order, so a
        // request with every field at default writes only its unknown fields.
        if (locationId_ != 0) {
            // Example: locationId_ = 150 gives tag byte 0x08 followed by the varint bytes 0x96
            // 0x01, three bytes in all.
            output.writeUInt32(1, locationId_);
        }
        if (hotelId_ != 0) {
            output.writeUInt32(2, hotelId_);
        }
        if (!currency_.isEmpty()) {
            output.writeString(3, getCurrency());
        }
        if (adults_ != 0) {
            output.writeUInt32(4, adults_);
        }
        if (priceGroups_ != 0) {
            output.writeUInt32(5, priceGroups_);
        }
        // Writes back the fields that parseUnknownField kept while parsing, so fields this class
        // does not know survive a round trip.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the stored total is returned without
        // recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (locationId_ != 0) {
            // Counts the tag byte plus the varint: 150 takes 1 + 2 = 3 bytes, and any negative int
            // takes 1 + 5 = 6.
            size += CodedOutputStream.computeUInt32Size(1, locationId_);
        }
        if (hotelId_ != 0) {
            size += CodedOutputStream.computeUInt32Size(2, hotelId_);
        }
        if (!currency_.isEmpty()) {
            // Counts the tag byte, the length varint and the UTF-8 bytes: three ASCII letters give
            // 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(3, getCurrency());
        }
        if (adults_ != 0) {
            size += CodedOutputStream.computeUInt32Size(4, adults_);
        }
        if (priceGroups_ != 0) {
            size += CodedOutputStream.computeUInt32Size(5, priceGroups_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static MinpriceCalendarRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE tells the library which type to create; the decoding itself happens in
        // dynamicMethod's MERGE_FROM_STREAM branch.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MinpriceCalendarRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MinpriceCalendarRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MinpriceCalendarRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MinpriceCalendarRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MinpriceCalendarRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MinpriceCalendarRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MinpriceCalendarRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MinpriceCalendarRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then that many bytes, so requests can be read one
        // after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MinpriceCalendarRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MinpriceCalendarRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MinpriceCalendarRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // createBuilder reaches the NEW_BUILDER branch of dynamicMethod, so the builder starts out
        // wrapping DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MinpriceCalendarRequest prototype) {
        // prototype is merged into the builder's own instance, so later setters leave prototype
        // unchanged.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MinpriceCalendarRequest, Builder>
            implements
            MinpriceCalendarRequestOrBuilder {
        // Construct using MinpriceCalendarRequest.newBuilder()
        private Builder() {
            // Wraps the frozen default at first; the first setter's copyOnWrite replaces it with a
            // mutable copy.
            super(DEFAULT_INSTANCE);
        }


        public int getLocationId() {
            return instance.getLocationId();
        }

        public Builder setLocationId(int value) {
            // copyOnWrite must come before the private setter, or the change would land on the
            // shared default or on an instance already handed out.
            copyOnWrite();
            instance.setLocationId(value);
            return this;
        }

        public Builder clearLocationId() {
            copyOnWrite();
            instance.clearLocationId();
            return this;
        }

        public int getHotelId() {
            return instance.getHotelId();
        }

        public Builder setHotelId(int value) {
            copyOnWrite();
            instance.setHotelId(value);
            return this;
        }

        public Builder clearHotelId() {
            copyOnWrite();
            instance.clearHotelId();
            return this;
        }

        public String getCurrency() {
            return instance.getCurrency();
        }

        public ByteString getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        public Builder setCurrencyBytes(ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }

        public int getAdults() {
            return instance.getAdults();
        }

        public Builder setAdults(int value) {
            copyOnWrite();
            instance.setAdults(value);
            return this;
        }

        public Builder clearAdults() {
            copyOnWrite();
            instance.clearAdults();
            return this;
        }

        public int getPriceGroups() {
            return instance.getPriceGroups();
        }

        public Builder setPriceGroups(int value) {
            copyOnWrite();
            instance.setPriceGroups(value);
            return this;
        }

        public Builder clearPriceGroups() {
            copyOnWrite();
            instance.clearPriceGroups();
            return this;
        }

    }

    /**
     * The protobuf-lite runtime calls this single entry point to create instances and builders,
     * merge, parse and look up the parser. The method argument chooses the branch, and arg0 and
     * arg1 carry its inputs.
     */
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MinpriceCalendarRequest();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the request as initialized; no field is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MinpriceCalendarRequest other = (MinpriceCalendarRequest) arg1;
                // Each field goes to the visitor with flags marking whether it is non-default here
                // and in other. Under the merge visitor, the non-default values of other replace
                // this message's values and the rest are kept.
                locationId_ = visitor.visitInt(locationId_ != 0, locationId_,
                        other.locationId_ != 0, other.locationId_);
                hotelId_ = visitor.visitInt(hotelId_ != 0, hotelId_,
                        other.hotelId_ != 0, other.hotelId_);
                currency_ = visitor.visitString(!currency_.isEmpty(), currency_,
                        !other.currency_.isEmpty(), other.currency_);
                adults_ = visitor.visitInt(adults_ != 0, adults_,
                        other.adults_ != 0, other.adults_);
                priceGroups_ = visitor.visitInt(priceGroups_ != 0, priceGroups_,
                        other.priceGroups_ != 0, other.priceGroups_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {

                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // A null registry stops parsing with a NullPointerException before any input is
                // read.
                if (extensionRegistry == null) {
                    throw null;
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which case 0 turns into
                        // leaving the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            // Tags 8, 16, 32 and 40 are fields 1, 2, 4 and 5 with wire type 0
                            // (varint), each the field number shifted left three bits, for example
                            // 5 << 3 = 40.
                            case 8: {

                                // readUInt32 keeps the low 32 bits of the varint with no range
                                // check, so values above Integer.MAX_VALUE arrive negative. A
                                // field that appears twice keeps the last value read.
                                locationId_ = input.readUInt32();
                                break;
                            }
                            case 16: {

                                hotelId_ = input.readUInt32();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
                            case 26: {
                                // Malformed UTF-8 makes readStringRequireUtf8 throw
                                // InvalidProtocolBufferException, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                currency_ = s;
                                break;
                            }
                            case 32: {

                                adults_ = input.readUInt32();
                                break;
                            }
                            case 40: {

                                priceGroups_ = input.readUInt32();
                                break;
                            }
                            default: {
                                // The field is kept in unknownFields for writeTo to write back; a
                                // false result, from an end-group tag, ends the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
                    // a RuntimeException carrying this partly filled request.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException first, so
                    // callers see a single error type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }

            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here after its loop,
            // returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read avoids the lock once PARSER is set,
                // and the second read inside the lock stops two threads from each creating a
                // parser.
                Parser<MinpriceCalendarRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MinpriceCalendarRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<MinpriceCalendarRequest>(
                                            DEFAULT_INSTANCE);
                            parser = PARSER;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the cached initialization state as true on every call.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is recorded, because GET_MEMOIZED_IS_INITIALIZED always answers 1.
                return null;
            }
        }
        // Reached for any MethodToInvoke value with no case above.
        throw new UnsupportedOperationException();
    }


    public static MinpriceCalendarRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final MinpriceCalendarRequest DEFAULT_INSTANCE;

    static {
        // makeImmutable freezes the shared default, so builders that start from it must copy
        // before they write.
        DEFAULT_INSTANCE = new MinpriceCalendarRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile Parser<MinpriceCalendarRequest> PARSER;

    public static Parser<MinpriceCalendarRequest> parser() {
        // getParserForType goes through GET_PARSER, so every caller gets the same lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
