/*
 * Holds a request message with two unsigned 32-bit integers (an id and an adults count) and three
 * strings (date_from, date_to and currency), and converts it to and from the protobuf wire format.
 * Callers build a value through the nested Builder, whose setters run copyOnWrite and then call
 * private mutators on a working instance. writeTo and getSerializedSize emit or measure only the
 * fields that differ from their defaults. The static parseFrom overloads hand DEFAULT_INSTANCE to
 * the library, which calls back into dynamicMethod to create instances, builders and the cached
 * parser, and to read fields tag by tag. DEFAULT_INSTANCE, built once in the static block, is the
 * shared empty message that these paths start from.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class HotelHistoryForPeriodRpcRequest extends
        GeneratedMessageLite<HotelHistoryForPeriodRpcRequest,
                HotelHistoryForPeriodRpcRequest.Builder> implements
        HotelHistoryForPeriodRpcRequestOrBuilder {
    /**
     * Strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and the VISIT case run without null checks; the two int fields keep Java's default of 0,
     * which is also the value that is never written.
     */
    public HotelHistoryForPeriodRpcRequest() {
        dateFrom_ = "";
        dateTo_ = "";
        currency_ = "";
    }

    /**
     * The number 1 must agree with the literal 1 passed in writeTo and getSerializedSize and with
     * tag 8 in MERGE_FROM_STREAM, since a tag is the field number shifted left by 3 plus wire type
     * 0; changing one without the others breaks round trips.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Stored as a signed Java int although the wire type is uint32, so values from 2^31 up read
     * back as negative here while still encoding as the same unsigned varint.
     */
    public int id_;

    /**
     * <code>uint32 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
        return id_;
    }

    /**
     * <code>uint32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

        // Private, so outside code changes the value only through Builder.setId, which calls
        // copyOnWrite first.
        id_ = value;
    }

    /**
     * <code>uint32 id = 1;</code>
     */
    private void clearId() {

        // Zero is the proto3 default, so a cleared id is left out of the serialized bytes
        // entirely.
        id_ = 0;
    }

    /**
     * Field 2 maps to tag 16 (2 << 3 with varint wire type 0) in the parse loop.
     */
    public static final int ADULTS_FIELD_NUMBER = 2;
    public int adults_;

    /**
     * <code>uint32 adults = 2;</code>
     * @return The adults.
     */
    @java.lang.Override
    public int getAdults() {
        return adults_;
    }

    /**
     * <code>uint32 adults = 2;</code>
     * @param value The adults to set.
     */
    private void setAdults(int value) {

        adults_ = value;
    }

    /**
     * <code>uint32 adults = 2;</code>
     */
    private void clearAdults() {

        adults_ = 0;
    }

    /**
     * Field 3 is length-delimited (wire type 2), giving tag 3 << 3 | 2 = 26 in the parse loop.
     */
    public static final int DATE_FROM_FIELD_NUMBER = 3;
    public java.lang.String dateFrom_;

    /**
     * <code>string date_from = 3;</code>
     * @return The dateFrom.
     */
    @java.lang.Override
    public java.lang.String getDateFrom() {
        return dateFrom_;
    }

    /**
     * <code>string date_from = 3;</code>
     * @return The bytes for dateFrom.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getDateFromBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString, so callers that
        // need the bytes repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(dateFrom_);
    }

    /**
     * <code>string date_from = 3;</code>
     * @param value The dateFrom to set.
     */
    private void setDateFrom(
            java.lang.String value) {
        // Null is rejected because the field's empty value is "", and a stored null would make the
        // isEmpty calls during serialization throw.
        if (value == null) {
            throw new NullPointerException();
        }

        dateFrom_ = value;
    }

    /**
     * <code>string date_from = 3;</code>
     */
    private void clearDateFrom() {

        // Resets to the default instance's value, which the constructor makes "", so the field
        // drops out of the output.
        dateFrom_ = getDefaultInstance().getDateFrom();
    }

    /**
     * <code>string date_from = 3;</code>
     * @param value The bytes for dateFrom to set.
     */
    private void setDateFromBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte strings that are not valid UTF-8 before anything is stored, so the field
        // keeps its old value when this throws.
        checkByteStringIsUtf8(value);
        // Decoding happens once here; later getDateFrom calls return the decoded string directly.
        dateFrom_ = value.toStringUtf8();

    }

    /**
     * Field 4 uses tag 4 << 3 | 2 = 34.
     */
    public static final int DATE_TO_FIELD_NUMBER = 4;
    public java.lang.String dateTo_;

    /**
     * <code>string date_to = 4;</code>
     * @return The dateTo.
     */
    @java.lang.Override
    public java.lang.String getDateTo() {
        return dateTo_;
    }

    /**
     * <code>string date_to = 4;</code>
     * @return The bytes for dateTo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getDateToBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(dateTo_);
    }

    /**
     * <code>string date_to = 4;</code>
     * @param value The dateTo to set.
     */
    private void setDateTo(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        dateTo_ = value;
    }

    /**
     * <code>string date_to = 4;</code>
     */
    private void clearDateTo() {

        // Same reset as clearDateFrom, leaving date_to empty and therefore unwritten.
        dateTo_ = getDefaultInstance().getDateTo();
    }

    /**
     * <code>string date_to = 4;</code>
     * @param value The bytes for dateTo to set.
     */
    private void setDateToBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // As in setDateFromBytes, invalid UTF-8 stops the call before dateTo_ changes.
        checkByteStringIsUtf8(value);
        dateTo_ = value.toStringUtf8();

    }

    /**
     * Field 5 uses tag 5 << 3 | 2 = 42.
     */
    public static final int CURRENCY_FIELD_NUMBER = 5;
    public java.lang.String currency_;

    /**
     * <code>string currency = 5;</code>
     * @return The currency.
     */
    @java.lang.Override
    public java.lang.String getCurrency() {
        return currency_;
    }

    /**
     * <code>string currency = 5;</code>
     * @return The bytes for currency.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
            getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }

    /**
     * <code>string currency = 5;</code>
     * @param value The currency to set.
     */
    private void setCurrency(
            java.lang.String value) {
        // Same null rule as the other string setters; clearCurrency is the way to remove the
        // value.
        if (value == null) {
            throw new NullPointerException();
        }

        currency_ = value;
    }

    /**
     * <code>string currency = 5;</code>
     */
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }

    /**
     * <code>string currency = 5;</code>
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        // Stored as a decoded Java string so that getCurrency and writeTo need no further
        // conversion.
        currency_ = value.toStringUtf8();

    }

    /**
     * Fields are written in ascending field-number order, each only when it differs from its
     * default; an all-default message with no unknown fields writes zero bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (id_ != 0) {
            output.writeUInt32(1, id_);
        }
        if (adults_ != 0) {
            output.writeUInt32(2, adults_);
        }
        if (!dateFrom_.isEmpty()) {
            output.writeString(3, getDateFrom());
        }
        if (!dateTo_.isEmpty()) {
            output.writeString(4, getDateTo());
        }
        if (!currency_.isEmpty()) {
            output.writeString(5, getCurrency());
        }
        // Unknown fields collected while parsing are written back after the known ones, so data
        // this class does not recognise survives a parse-and-reserialize pass.
        unknownFields.writeTo(output);
    }

    /**
     * Must skip exactly the same fields as writeTo, otherwise a length prefix computed from this
     * size would not match the bytes that follow.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is a cached result and is returned
        // without recounting.
        if (size != -1) return size;

        size = 0;
        if (id_ != 0) {
            // Example: id 300 costs one tag byte plus a two-byte varint (300 is at least 128 but
            // below 16384), adding 3.
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, id_);
        }
        if (adults_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(2, adults_);
        }
        if (!dateFrom_.isEmpty()) {
            // Each string costs a tag byte, a varint length and its UTF-8 bytes, so a three-byte
            // ASCII date_from adds 1 + 1 + 3 = 5.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getDateFrom());
        }
        if (!dateTo_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getDateTo());
        }
        if (!currency_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getCurrency());
        }
        size += unknownFields.getSerializedSize();
        // Kept so that later size requests on this instance return at the check above instead of
        // recounting.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype the library parses against;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * Overloads taking an ExtensionRegistryLite pass it on to MERGE_FROM_STREAM, which throws
     * NullPointerException for a null registry.
     */
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The stream overloads declare IOException because reading the stream itself can fail, not
     * only the decoding.
     */
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders created here start with every field at 0 or "", the values held by
     * DEFAULT_INSTANCE.
     */
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest.Builder newBuilder() {
        return (com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest.Builder newBuilder(com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest prototype) {
        return (com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code HotelHistoryForPeriodRpcRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest, Builder> implements
            com.calbelor.api.proto.HotelHistoryForPeriodRpcRequestOrBuilder {
        // Construct using com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest.newBuilder()
        private Builder() {
            // Private, so builders are obtained only through newBuilder or the NEW_BUILDER case in
            // dynamicMethod.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 id = 1;</code>
         * @return The id.
         */
        @java.lang.Override
        public int getId() {
            // Reads straight from the working instance, so it sees every earlier set or clear on
            // this builder.
            return instance.getId();
        }
        /**
         * <code>uint32 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {
            // copyOnWrite runs before each mutation so that a message already returned by build()
            // is copied rather than changed underneath its holder.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>uint32 id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>uint32 adults = 2;</code>
         * @return The adults.
         */
        @java.lang.Override
        public int getAdults() {
            return instance.getAdults();
        }
        /**
         * <code>uint32 adults = 2;</code>
         * @param value The adults to set.
         * @return This builder for chaining.
         */
        public Builder setAdults(int value) {
            // Same copy-then-mutate order as setId; any int is accepted, including values that
            // read back as negative.
            copyOnWrite();
            instance.setAdults(value);
            return this;
        }
        /**
         * <code>uint32 adults = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAdults() {
            copyOnWrite();
            instance.clearAdults();
            return this;
        }

        /**
         * <code>string date_from = 3;</code>
         * @return The dateFrom.
         */
        @java.lang.Override
        public java.lang.String getDateFrom() {
            return instance.getDateFrom();
        }
        /**
         * <code>string date_from = 3;</code>
         * @return The bytes for dateFrom.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDateFromBytes() {
            // Delegates to the instance, so each call re-encodes date_from into a new ByteString.
            return instance.getDateFromBytes();
        }
        /**
         * <code>string date_from = 3;</code>
         * @param value The dateFrom to set.
         * @return This builder for chaining.
         */
        public Builder setDateFrom(
                java.lang.String value) {
            copyOnWrite();
            // A null value throws inside the instance setter before dateFrom_ is assigned, so the
            // builder keeps its previous date_from.
            instance.setDateFrom(value);
            return this;
        }
        /**
         * <code>string date_from = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearDateFrom() {
            copyOnWrite();
            instance.clearDateFrom();
            return this;
        }
        /**
         * <code>string date_from = 3;</code>
         * @param value The bytes for dateFrom to set.
         * @return This builder for chaining.
         */
        public Builder setDateFromBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws from the instance's check, leaving date_from as it was.
            copyOnWrite();
            instance.setDateFromBytes(value);
            return this;
        }

        /**
         * <code>string date_to = 4;</code>
         * @return The dateTo.
         */
        @java.lang.Override
        public java.lang.String getDateTo() {
            return instance.getDateTo();
        }
        /**
         * <code>string date_to = 4;</code>
         * @return The bytes for dateTo.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDateToBytes() {
            return instance.getDateToBytes();
        }
        /**
         * <code>string date_to = 4;</code>
         * @param value The dateTo to set.
         * @return This builder for chaining.
         */
        public Builder setDateTo(
                java.lang.String value) {
            // Same null rule as setDateFrom.
            copyOnWrite();
            instance.setDateTo(value);
            return this;
        }
        /**
         * <code>string date_to = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDateTo() {
            copyOnWrite();
            instance.clearDateTo();
            return this;
        }
        /**
         * <code>string date_to = 4;</code>
         * @param value The bytes for dateTo to set.
         * @return This builder for chaining.
         */
        public Builder setDateToBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDateToBytes(value);
            return this;
        }

        /**
         * <code>string currency = 5;</code>
         * @return The currency.
         */
        @java.lang.Override
        public java.lang.String getCurrency() {
            return instance.getCurrency();
        }
        /**
         * <code>string currency = 5;</code>
         * @return The bytes for currency.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }
        /**
         * <code>string currency = 5;</code>
         * @param value The currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrency(
                java.lang.String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }
        /**
         * <code>string currency = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrency() {
            // Resets currency to "" so it is omitted when the built message is written.
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }
        /**
         * <code>string currency = 5;</code>
         * @param value The bytes for currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrencyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }
    }
    /**
     * The base class calls this with a MethodToInvoke code instead of a separate virtual method
     * for each operation; each case returns the object that operation expects, and any code
     * without a case reaches the exception at the end.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh message with all fields at their defaults, used as a target for parsing
                // and copying.
                return new com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                // The Builder constructor is private, so this case is how the library gets a new
                // builder.
                return new Builder();
            }
            // Each visit call passes whether this message and the other hold a non-default value,
            // together with both values, and stores whatever the visitor returns.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest other =
                        (com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest) arg1;
                id_ = visitor.visitInt(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                adults_ = visitor.visitInt(adults_ != 0, adults_,
                        other.adults_ != 0, other.adults_);
                dateFrom_ = visitor.visitString(!dateFrom_.isEmpty(), dateFrom_,
                        !other.dateFrom_.isEmpty(), other.dateFrom_);
                dateTo_ = visitor.visitString(!dateTo_.isEmpty(), dateTo_,
                        !other.dateTo_.isEmpty(), other.dateTo_);
                currency_ = visitor.visitString(!currency_.isEmpty(), currency_,
                        !other.currency_.isEmpty(), other.currency_);
                return this;
            }
            // Reads tags until the input ends, assigning known fields and keeping everything else
            // as unknown fields.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // A null registry is rejected up front even though none of these five fields uses
                // extensions.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint wire type 0 (1 << 3 | 0); a repeated
                            // occurrence overwrites the earlier value, so the last one wins.
                            case 8: {
                                id_ = input.readUInt32();
                                break;
                            }
                            case 16: {
                                adults_ = input.readUInt32();
                                break;
                            }
                            case 26: {
                                // The string cases decode with a strict UTF-8 check, so malformed
                                // text fails the parse instead of being stored.
                                dateFrom_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                dateTo_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                currency_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unrecognised tags are stored for writeTo to emit again; a false
                                // return, such as for an end-group tag, stops the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Errors are wrapped in RuntimeException because dynamicMethod declares no
                    // checked exceptions; the partly filled message is attached to the inner
                    // exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are first converted to InvalidProtocolBufferException with
                    // the same message, so callers unwrapping the RuntimeException see one
                    // exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent first calls end up sharing one parser.
                com.google.protobuf.Parser<com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The constant 1 reports the message as initialized; it has no required fields to
                // check.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message used as the parsing prototype, the starting point for builders and the
     * source of values for the clear methods.
     */
    public static final com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new HotelHistoryForPeriodRpcRequest();
        // Frozen right after construction, within the static initializer, before any parser or
        // builder can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in the GET_PARSER case; volatile so that a parser published by one thread is
     * fully visible to others.
     */
    public static volatile com.google.protobuf.Parser<com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case in dynamicMethod, so this returns the one
     * cached shared parser.
     */
    public static com.google.protobuf.Parser<com.calbelor.api.proto.HotelHistoryForPeriodRpcRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
