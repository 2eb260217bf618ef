/*
 * Holds a click request message with six fields (a search id, three unsigned 32-bit ids and two
 * strings) and converts it to and from the protobuf binary wire format through the lite runtime.
 * Values are set through the nested Builder, whose public setters copy the wrapped message on
 * write and then call the private setters here. Serialization writes only fields that differ from
 * their defaults, plus any unknown fields kept from parsing, and caches the computed size. The
 * static parse methods hand bytes to the runtime, which calls dynamicMethod with MERGE_FROM_STREAM
 * to decode each tag into a field. One immutable DEFAULT_INSTANCE is the starting point for
 * parsing, builders and the string clear methods.
 */
package com.calbelor.api.proto;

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

/**
 * The message keeps one field per proto field, and each field has its own wire field number
 * constant. The plain setters are private, so code outside this class changes values only through
 * Builder.
 */
public final class ClickRequest extends
        GeneratedMessageLite<ClickRequest, ClickRequest.Builder> implements
        ClickRequestOrBuilder {
    /**
     * Strings start empty rather than null, so writeTo, getSerializedSize and the VISIT case can
     * call isEmpty on them without a null check. The three ints default to 0.
     */
    public ClickRequest() {
        searchId_ = "";
        fields_ = "";
        forceAbMobile_ = "";
    }

    public static final int SEARCH_ID_FIELD_NUMBER = 1;
    public String searchId_;

    /**
     * <code>string searchId = 1;</code>
     */
    @Override
    public String getSearchId() {
        return searchId_;
    }

    /**
     * <code>string searchId = 1;</code>
     */
    @Override
    public ByteString
    getSearchIdBytes() {
        // Encodes the current string as a new UTF-8 ByteString on every call; nothing is cached.
        // An empty searchId_ gives an empty ByteString.
        return ByteString.copyFromUtf8(searchId_);
    }

    /**
     * <code>string searchId = 1;</code>
     */
    private void setSearchId(
            String value) {
        // Null is rejected because an empty string, not null, marks the unset state that writeTo
        // and getSerializedSize test for.
        if (value == null) {
            throw new NullPointerException();
        }

        searchId_ = value;
    }

    /**
     * <code>string searchId = 1;</code>
     */
    private void clearSearchId() {

        // Resets to the default instance's value, which the constructor set to the empty string,
        // so a cleared field is not written on serialization.
        searchId_ = getDefaultInstance().getSearchId();
    }

    /**
     * <code>string searchId = 1;</code>
     */
    private void setSearchIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding them, so the stored String always
        // re-encodes to the same bytes.
        checkByteStringIsUtf8(value);

        searchId_ = value.toStringUtf8();
    }

    public static final int HOTEL_ID_FIELD_NUMBER = 2;
    /**
     * Holds a proto uint32 in a signed Java int, so values above 2147483647 appear here as
     * negative numbers. For example, the unsigned value 4294967295 reads as -1.
     */
    public int hotelId_;

    /**
     * <code>uint32 hotelId = 2;</code>
     */
    @Override
    public int getHotelId() {
        return hotelId_;
    }

    /**
     * <code>uint32 hotelId = 2;</code>
     */
    private void setHotelId(int value) {

        hotelId_ = value;
    }

    /**
     * <code>uint32 hotelId = 2;</code>
     */
    private void clearHotelId() {

        // Zero is both the cleared value and the proto3 default, so a cleared id is left out of
        // the output.
        hotelId_ = 0;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public int roomId_;

    /**
     * <code>uint32 roomId = 3;</code>
     */
    @Override
    public int getRoomId() {
        return roomId_;
    }

    /**
     * <code>uint32 roomId = 3;</code>
     */
    private void setRoomId(int value) {

        roomId_ = value;
    }

    /**
     * <code>uint32 roomId = 3;</code>
     */
    private void clearRoomId() {

        roomId_ = 0;
    }

    public static final int GATE_ID_FIELD_NUMBER = 4;
    public int gateId_;

    /**
     * <code>uint32 gateId = 4;</code>
     */
    @Override
    public int getGateId() {
        return gateId_;
    }

    /**
     * <code>uint32 gateId = 4;</code>
     */
    private void setGateId(int value) {

        gateId_ = value;
    }

    /**
     * <code>uint32 gateId = 4;</code>
     */
    private void clearGateId() {

        gateId_ = 0;
    }

    public static final int FIELDS_FIELD_NUMBER = 5;
    /**
     * Follows the same empty-means-unset rule as searchId_ and is written under field number 5.
     */
    public String fields_;

    /**
     * <code>string fields = 5;</code>
     */
    @Override
    public String getFields() {
        return fields_;
    }

    /**
     * <code>string fields = 5;</code>
     */
    @Override
    public ByteString
    getFieldsBytes() {
        return ByteString.copyFromUtf8(fields_);
    }

    /**
     * <code>string fields = 5;</code>
     */
    private void setFields(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        fields_ = value;
    }

    /**
     * <code>string fields = 5;</code>
     */
    private void clearFields() {

        fields_ = getDefaultInstance().getFields();
    }

    /**
     * <code>string fields = 5;</code>
     */
    private void setFieldsBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        fields_ = value.toStringUtf8();
    }

    public static final int FORCE_AB_MOBILE_FIELD_NUMBER = 6;
    /**
     * Follows the same empty-means-unset rule and is written under field number 6.
     */
    public String forceAbMobile_;

    /**
     * <code>string forceAbMobile = 6;</code>
     */
    @Override
    public String getForceAbMobile() {
        return forceAbMobile_;
    }

    /**
     * <code>string forceAbMobile = 6;</code>
     */
    @Override
    public ByteString
    getForceAbMobileBytes() {
        return ByteString.copyFromUtf8(forceAbMobile_);
    }

    /**
     * <code>string forceAbMobile = 6;</code>
     */
    private void setForceAbMobile(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        forceAbMobile_ = value;
    }

    /**
     * <code>string forceAbMobile = 6;</code>
     */
    private void clearForceAbMobile() {

        forceAbMobile_ = getDefaultInstance().getForceAbMobile();
    }

    /**
     * <code>string forceAbMobile = 6;</code>
     */
    private void setForceAbMobileBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        forceAbMobile_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, and each is skipped when it equals its
        // default. A message with only hotelId_ = 7 becomes just the two bytes 0x10 0x07: tag 16
        // (field 2 shifted left by 3, wire type 0) and then the varint 7.
        if (!searchId_.isEmpty()) {
            output.writeString(1, getSearchId());
        }
        if (hotelId_ != 0) {
            output.writeUInt32(2, hotelId_);
        }
        if (roomId_ != 0) {
            output.writeUInt32(3, roomId_);
        }
        if (gateId_ != 0) {
            output.writeUInt32(4, gateId_);
        }
        if (!fields_.isEmpty()) {
            output.writeString(5, getFields());
        }
        if (!forceAbMobile_.isEmpty()) {
            output.writeString(6, getForceAbMobile());
        }
        // Writes back any fields that MERGE_FROM_STREAM did not recognize, so a parse and
        // re-serialize round trip keeps them.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached total
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition mirrors the matching one in writeTo, so the computed size equals the
        // number of bytes writeTo produces. Changing one test without the other would give a size
        // that does not match the output.
        if (!searchId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getSearchId());
        }
        if (hotelId_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(2, hotelId_);
        }
        if (roomId_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(3, roomId_);
        }
        if (gateId_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(4, gateId_);
        }
        if (!fields_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getFields());
        }
        if (!forceAbMobile_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getForceAbMobile());
        }
        size += unknownFields.getSerializedSize();
        // The cache is filled once and never cleared here. This relies on a finished message not
        // changing after its size is first asked for.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype. The runtime uses it to
     * create a fresh mutable instance and to reach dynamicMethod for decoding.
     */
    public static ClickRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ClickRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClickRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ClickRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClickRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ClickRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClickRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ClickRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream. At a clean end of stream the runtime returns null instead of a message.
     */
    public static ClickRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClickRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from a CodedInputStream the caller already holds, so the stream's position moves past
     * the consumed bytes.
     */
    public static ClickRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ClickRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the default instance, so every field begins empty or zero.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts a builder that holds a copy of the prototype's field values, so later setter calls
     * leave the prototype unchanged.
     */
    public static Builder newBuilder(ClickRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Wraps a ClickRequest in the inherited instance field. Getters read it directly, and each
     * mutator calls copyOnWrite first so a message already returned by build() is not changed by
     * later setters.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ClickRequest, Builder> implements
            ClickRequestOrBuilder {
        // Construct using com.calbelor.api.proto.ClickRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string searchId = 1;</code>
         */
        @Override
        public String getSearchId() {
            return instance.getSearchId();
        }

        /**
         * <code>string searchId = 1;</code>
         */
        @Override
        public ByteString
        getSearchIdBytes() {
            return instance.getSearchIdBytes();
        }

        /**
         * <code>string searchId = 1;</code>
         */
        public Builder setSearchId(
                String value) {
            // copyOnWrite must come before the mutation. Without it, setting a value after build()
            // would also change the message handed out earlier.
            copyOnWrite();
            instance.setSearchId(value);
            return this;
        }

        /**
         * <code>string searchId = 1;</code>
         */
        public Builder clearSearchId() {
            copyOnWrite();
            instance.clearSearchId();
            return this;
        }

        /**
         * <code>string searchId = 1;</code>
         */
        public Builder setSearchIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSearchIdBytes(value);
            return this;
        }

        /**
         * <code>uint32 hotelId = 2;</code>
         */
        @Override
        public int getHotelId() {
            return instance.getHotelId();
        }

        /**
         * <code>uint32 hotelId = 2;</code>
         */
        public Builder setHotelId(int value) {
            copyOnWrite();
            instance.setHotelId(value);
            return this;
        }

        /**
         * <code>uint32 hotelId = 2;</code>
         */
        public Builder clearHotelId() {
            copyOnWrite();
            instance.clearHotelId();
            return this;
        }

        /**
         * <code>uint32 roomId = 3;</code>
         */
        @Override
        public int getRoomId() {
            return instance.getRoomId();
        }

        /**
         * <code>uint32 roomId = 3;</code>
         */
        public Builder setRoomId(int value) {
            copyOnWrite();
            instance.setRoomId(value);
            return this;
        }

        /**
         * <code>uint32 roomId = 3;</code>
         */
        public Builder clearRoomId() {
            copyOnWrite();
            instance.clearRoomId();
            return this;
        }

        /**
         * <code>uint32 gateId = 4;</code>
         */
        @Override
        public int getGateId() {
            return instance.getGateId();
        }

        /**
         * <code>uint32 gateId = 4;</code>
         */
        public Builder setGateId(int value) {
            copyOnWrite();
            instance.setGateId(value);
            return this;
        }

        /**
         * <code>uint32 gateId = 4;</code>
         */
        public Builder clearGateId() {
            copyOnWrite();
            instance.clearGateId();
            return this;
        }

        /**
         * <code>string fields = 5;</code>
         */
        @Override
        public String getFields() {
            return instance.getFields();
        }

        /**
         * <code>string fields = 5;</code>
         */
        @Override
        public ByteString
        getFieldsBytes() {
            return instance.getFieldsBytes();
        }

        /**
         * <code>string fields = 5;</code>
         */
        public Builder setFields(
                String value) {
            copyOnWrite();
            instance.setFields(value);
            return this;
        }

        /**
         * <code>string fields = 5;</code>
         */
        public Builder clearFields() {
            copyOnWrite();
            instance.clearFields();
            return this;
        }

        /**
         * <code>string fields = 5;</code>
         */
        public Builder setFieldsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFieldsBytes(value);
            return this;
        }

        /**
         * <code>string forceAbMobile = 6;</code>
         */
        @Override
        public String getForceAbMobile() {
            return instance.getForceAbMobile();
        }

        /**
         * <code>string forceAbMobile = 6;</code>
         */
        @Override
        public ByteString
        getForceAbMobileBytes() {
            return instance.getForceAbMobileBytes();
        }

        /**
         * <code>string forceAbMobile = 6;</code>
         */
        public Builder setForceAbMobile(
                String value) {
            copyOnWrite();
            instance.setForceAbMobile(value);
            return this;
        }

        /**
         * <code>string forceAbMobile = 6;</code>
         */
        public Builder clearForceAbMobile() {
            copyOnWrite();
            instance.clearForceAbMobile();
            return this;
        }

        /**
         * <code>string forceAbMobile = 6;</code>
         */
        public Builder setForceAbMobileBytes(
                ByteString value) {
            copyOnWrite();
            instance.setForceAbMobileBytes(value);
            return this;
        }
    }

    /**
     * The lite runtime calls this single entry point with an operation code in place of many
     * separate overrides. arg0 and arg1 carry the operation's inputs, such as a visitor and
     * another message, or an input stream and an extension registry.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Gives the runtime a blank, mutable message for builders and parsing to fill in.
            case NEW_MUTABLE_INSTANCE: {
                return new ClickRequest();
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
            // Each field is passed with a presence flag (non-empty for strings, non-zero for ints)
            // for both this message and other. With the merge visitor, a present value in other
            // replaces this one, so merging {hotelId 5} into {hotelId 3} gives 5, while merging
            // {hotelId 0} keeps 3.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ClickRequest other = (ClickRequest) arg1;
                searchId_ = visitor.visitString(
                        !searchId_.isEmpty(), searchId_,
                        !other.searchId_.isEmpty(), other.searchId_);
                hotelId_ = visitor.visitInt(hotelId_ != 0, hotelId_,
                        other.hotelId_ != 0, other.hotelId_);
                roomId_ = visitor.visitInt(roomId_ != 0, roomId_,
                        other.roomId_ != 0, other.roomId_);
                gateId_ = visitor.visitInt(gateId_ != 0, gateId_,
                        other.gateId_ != 0, other.gateId_);
                fields_ = visitor.visitString(
                        !fields_.isEmpty(), fields_,
                        !other.fields_.isEmpty(), other.fields_);
                forceAbMobile_ = visitor.visitString(
                        !forceAbMobile_.isEmpty(), forceAbMobile_,
                        !other.forceAbMobile_.isEmpty(), other.forceAbMobile_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Reads tags until the input ends or an end-group tag appears, assigning each known
            // field as it is read. A field that occurs twice keeps its last value, because each
            // read overwrites the previous one.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A registry is required even though this message uses no extensions. Parse calls
                // without one are expected to pass an empty registry.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // A tag combines the field number shifted left by three bits with the wire
                        // type in the low three bits. Each case constant below is one field's tag.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 only at the end of input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 (1 << 3 = 8) with wire type 2, which is
                            // length-delimited. The read throws on invalid UTF-8, so the exception
                            // handlers below deal with malformed strings.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                searchId_ = s;
                                break;
                            }
                            // 16, 24 and 32 are fields 2, 3 and 4 with wire type 0, which is
                            // varint. For example, 24 = 3 << 3 | 0.
                            case 16: {

                                hotelId_ = input.readUInt32();
                                break;
                            }
                            case 24: {

                                roomId_ = input.readUInt32();
                                break;
                            }
                            case 32: {

                                gateId_ = input.readUInt32();
                                break;
                            }
                            // 42 is field 5 (5 << 3 = 40) plus wire type 2, and 50 is field 6 (48)
                            // plus wire type 2.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                fields_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                forceAbMobile_ = s;
                                break;
                            }
                            // Unrecognized tags, including a known field number sent with an
                            // unexpected wire type, are kept in unknownFields. A false return
                            // means an end-group tag was reached, which stops the loop.
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in an unchecked exception. The partly filled message is attached
                        // to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into an
                        // InvalidProtocolBufferException with the same message, so every failure
                        // reaches the caller with the same shape.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // When the parse loop finishes, control falls into this case, so MERGE_FROM_STREAM
                // returns DEFAULT_INSTANCE. The decoded values remain in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser once. Because PARSER is volatile, a
                // thread that sees a non-null value also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (ClickRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            // The message has no required fields, so it always reports itself as initialized.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared by all parse and builder paths and by the string clear methods, and it must never be
     * mutated.
     */
    public static final ClickRequest DEFAULT_INSTANCE;

    static {
        // Set up in a static block so it exists before any parseFrom, newBuilder or
        // getDefaultInstance call can run.
        DEFAULT_INSTANCE = new ClickRequest();
        // Freezing the instance lets it be shared. Builders copy it on write instead of changing
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ClickRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request, and that case fills it in.
     */
    public static volatile Parser<ClickRequest> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and creates PARSER on first
     * use.
     */
    public static Parser<ClickRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
