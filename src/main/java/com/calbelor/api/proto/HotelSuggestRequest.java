/*
 * Holds a hotel suggestion request as a protobuf lite message with five scalar fields (a hotel id
 * and an adult count as integers, plus check-in, check-out and currency as UTF-8 strings) and
 * converts it to and from the protobuf wire format. Callers build values through the nested
 * Builder, whose setters copy the wrapped message on write and then call the private setters here.
 * writeTo and getSerializedSize walk the fields in field-number order and skip zero or empty
 * values. dynamicMethod answers the library's requests to create instances, builders and the
 * parser, and to merge fields from a stream. One frozen DEFAULT_INSTANCE is the template that
 * every parseFrom overload and both newBuilder methods start from.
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

public final class HotelSuggestRequest extends GeneratedMessageLite<HotelSuggestRequest, HotelSuggestRequest.Builder> implements HotelSuggestRequestOrBuilder {
    /**
     * Field numbers match the tags written in writeTo and matched in MERGE_FROM_STREAM.
     * Renumbering one makes already encoded bytes decode into the wrong field.
     */
    public static final int ADULTS_FIELD_NUMBER = 4;
    public static final int CHECK_IN_FIELD_NUMBER = 2;
    public static final int CHECK_OUT_FIELD_NUMBER = 3;
    public static final int CURRENCY_FIELD_NUMBER = 5;
    public static final int HOTEL_ID_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER branch under double-checked locking; volatile makes the
     * assigned parser visible to threads that skip the lock.
     */
    public static volatile Parser<HotelSuggestRequest> PARSER;
    /**
     * Shared by every parse and builder as the starting template, with all fields at 0 or the
     * empty string; the static block below freezes it.
     */
    public static final HotelSuggestRequest DEFAULT_INSTANCE = new HotelSuggestRequest();
    /**
     * Defaults of 0 and "" are exactly the values writeTo leaves out. On the wire, setting a field
     * to its default is therefore indistinguishable from never setting it.
     */
    public int adults_;
    public String checkIn_ = "";
    public String checkOut_ = "";
    public String currency_ = "";
    public int hotelId_;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // frozen here.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
    public int getHotelId() {
        return this.hotelId_;
    }

    /**
     * Only the Builder calls these private mutators in the shown code, and it calls copyOnWrite
     * first, so the change lands on the builder's own copy.
     */
    private void setHotelId(int value) {
        this.hotelId_ = value;
    }

    private void clearHotelId() {
        this.hotelId_ = 0;
    }

    @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
    public String getCheckIn() {
        return this.checkIn_;
    }

    @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
    public ByteString getCheckInBytes() {
        // Encodes a fresh ByteString from the String on every call, paying one UTF-8 encode each
        // time.
        return ByteString.copyFromUtf8(this.checkIn_);
    }

    private void setCheckIn(String value) {
        // Null is rejected with NullPointerException so the isEmpty calls in writeTo,
        // getSerializedSize and VISIT can rely on a non-null string.
        if (value != null) {
            this.checkIn_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCheckIn() {
        // Resets to the default instance's value, the empty string, so the field is again omitted
        // when serializing.
        this.checkIn_ = getDefaultInstance().getCheckIn();
    }

    private void setCheckInBytes(ByteString value) {
        if (value != null) {
            // Throws IllegalArgumentException on malformed UTF-8 before the assignment, so the
            // field keeps its old value when validation fails.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.checkIn_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
    public String getCheckOut() {
        return this.checkOut_;
    }

    @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
    public ByteString getCheckOutBytes() {
        return ByteString.copyFromUtf8(this.checkOut_);
    }

    private void setCheckOut(String value) {
        if (value != null) {
            this.checkOut_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCheckOut() {
        this.checkOut_ = getDefaultInstance().getCheckOut();
    }

    private void setCheckOutBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.checkOut_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
    public int getAdults() {
        return this.adults_;
    }

    /**
     * Any int is accepted, including negatives. writeUInt32 sends the bits as unsigned, so -1 goes
     * out as 4294967295 in a five-byte varint.
     */
    private void setAdults(int value) {
        this.adults_ = value;
    }

    private void clearAdults() {
        this.adults_ = 0;
    }

    @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
    public String getCurrency() {
        return this.currency_;
    }

    @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    private void setCurrency(String value) {
        if (value != null) {
            this.currency_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.currency_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field is written only when non-default, in ascending field-number order. For
        // example, a message holding only hotelId 7 encodes as the two bytes 0x08 0x07.
        int i = this.hotelId_;
        if (i != 0) {
            output.writeUInt32(1, i);
        }
        if (!this.checkIn_.isEmpty()) {
            output.writeString(2, getCheckIn());
        }
        if (!this.checkOut_.isEmpty()) {
            output.writeString(3, getCheckOut());
        }
        int i2 = this.adults_;
        if (i2 != 0) {
            output.writeUInt32(4, i2);
        }
        if (!this.currency_.isEmpty()) {
            output.writeString(5, getCurrency());
        }
        // Fields this class does not know are kept by parseUnknownField during parsing and written
        // back here after the known ones, so they survive a round trip.
        this.unknownFields.writeTo(output);
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is the cached total from an earlier
        // call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.hotelId_;
        if (i != 0) {
            // Each term mirrors a write in writeTo. hotelId 300 costs 1 tag byte plus a 2-byte
            // varint, giving 3 bytes; currency "abc" costs 1 tag byte, 1 length byte and 3 data
            // bytes, giving 5.
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, i);
        }
        if (!this.checkIn_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getCheckIn());
        }
        if (!this.checkOut_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getCheckOut());
        }
        int i2 = this.adults_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeUInt32Size(4, i2);
        }
        if (!this.currency_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getCurrency());
        }
        // unknownFields is included so the total matches the byte count writeTo actually emits;
        // the result is then cached for later calls.
        int computeSerializedSize = this.unknownFields.getSerializedSize() + size2;
        this.memoizedSerializedSize = computeSerializedSize;
        return computeSerializedSize;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the type template and
     * throws InvalidProtocolBufferException on malformed input. The overloads taking an
     * ExtensionRegistryLite pass it on.
     */
    public static HotelSuggestRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotelSuggestRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HotelSuggestRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotelSuggestRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HotelSuggestRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotelSuggestRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HotelSuggestRequest parseFrom(InputStream input) throws IOException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelSuggestRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes. This lets several messages
     * sit back to back on one stream.
     */
    public static HotelSuggestRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelSuggestRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HotelSuggestRequest parseFrom(CodedInputStream input) throws IOException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelSuggestRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HotelSuggestRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The no-argument form starts from all defaults. The prototype form starts with the
     * prototype's fields merged in.
     */
    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(HotelSuggestRequest prototype) {
        return (Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    /**
     * Wraps a mutable instance in the inherited instance field, and getters read straight through
     * it. Every mutator calls copyOnWrite first, so a message already returned by build is not
     * altered by later setter calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<HotelSuggestRequest, Builder> implements HotelSuggestRequestOrBuilder {
        private Builder() {
            super(HotelSuggestRequest.DEFAULT_INSTANCE);
        }

        @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
        public int getHotelId() {
            return ((HotelSuggestRequest) this.instance).getHotelId();
        }

        public Builder setHotelId(int value) {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).setHotelId(value);
            return this;
        }

        public Builder clearHotelId() {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).clearHotelId();
            return this;
        }

        @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
        public String getCheckIn() {
            return ((HotelSuggestRequest) this.instance).getCheckIn();
        }

        @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
        public ByteString getCheckInBytes() {
            return ((HotelSuggestRequest) this.instance).getCheckInBytes();
        }

        public Builder setCheckIn(String value) {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).setCheckIn(value);
            return this;
        }

        public Builder clearCheckIn() {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).clearCheckIn();
            return this;
        }

        public Builder setCheckInBytes(ByteString value) {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).setCheckInBytes(value);
            return this;
        }

        @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
        public String getCheckOut() {
            return ((HotelSuggestRequest) this.instance).getCheckOut();
        }

        @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
        public ByteString getCheckOutBytes() {
            return ((HotelSuggestRequest) this.instance).getCheckOutBytes();
        }

        public Builder setCheckOut(String value) {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).setCheckOut(value);
            return this;
        }

        public Builder clearCheckOut() {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).clearCheckOut();
            return this;
        }

        public Builder setCheckOutBytes(ByteString value) {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).setCheckOutBytes(value);
            return this;
        }

        @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
        public int getAdults() {
            return ((HotelSuggestRequest) this.instance).getAdults();
        }

        public Builder setAdults(int value) {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).setAdults(value);
            return this;
        }

        public Builder clearAdults() {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).clearAdults();
            return this;
        }

        @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
        public String getCurrency() {
            return ((HotelSuggestRequest) this.instance).getCurrency();
        }

        @Override // com.calbelor.api.proto.HotelSuggestRequestOrBuilder
        public ByteString getCurrencyBytes() {
            return ((HotelSuggestRequest) this.instance).getCurrencyBytes();
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).setCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).clearCurrency();
            return this;
        }

        public Builder setCurrencyBytes(ByteString value) {
            copyOnWrite();
            ((HotelSuggestRequest) this.instance).setCurrencyBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Fresh instance with default fields, for the runtime to fill during parsing or to
                // use as a builder's working copy.
                return new HotelSuggestRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                HotelSuggestRequest other = (HotelSuggestRequest) arg1;
                // Each visit call receives a has-flag (non-zero or non-empty) for this and the
                // other message, and the visitor decides which value ends up in the field.
                this.hotelId_ = visitor.visitInt(this.hotelId_ != 0, this.hotelId_, other.hotelId_ != 0, other.hotelId_);
                this.checkIn_ = visitor.visitString(!this.checkIn_.isEmpty(), this.checkIn_, !other.checkIn_.isEmpty(), other.checkIn_);
                this.checkOut_ = visitor.visitString(!this.checkOut_.isEmpty(), this.checkOut_, !other.checkOut_.isEmpty(), other.checkOut_);
                this.adults_ = visitor.visitInt(this.adults_ != 0, this.adults_, other.adults_ != 0, other.adults_);
                this.currency_ = visitor.visitString(!this.currency_.isEmpty(), this.currency_, !other.currency_.isEmpty(), other.currency_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // A null registry leads to NullPointerException. Otherwise tags are read until end
                // of input or an end-group tag.
                if (extensionRegistryLite != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs the field number and wire type as number << 3 | type.
                            // readTag returns 0 at end of input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. A repeated
                                // occurrence overwrites the earlier value, so the last one wins.
                                this.hotelId_ = input.readUInt32();
                            } else if (tag == 18) {
                                // 18 is field 2, length-delimited: 2 << 3 | 2.
                                // readStringRequireUtf8 rejects malformed UTF-8 with
                                // InvalidProtocolBufferException.
                                this.checkIn_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                // 26 is field 3, length-delimited: 3 << 3 | 2.
                                this.checkOut_ = input.readStringRequireUtf8();
                            } else if (tag == 32) {
                                // 32 is field 4, varint: 4 << 3 | 0.
                                this.adults_ = input.readUInt32();
                            } else if (tag == 42) {
                                // 42 is field 5, length-delimited: 5 << 3 | 2.
                                this.currency_ = input.readStringRequireUtf8();
                            } else if (!parseUnknownField(tag, input)) {
                                // parseUnknownField keeps any other field in unknownFields and
                                // returns false on an end-group tag, which stops the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Protocol errors escape dynamicMethod wrapped in RuntimeException.
                            // setUnfinishedMessage attaches the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException so they carry the same partial
                            // message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After the loop, control leaves the switch and reaches the final return of
                    // DEFAULT_INSTANCE.
                    break;
                } else {
                    throw new NullPointerException();
                }
            case GET_DEFAULT_INSTANCE:
                // Also falls through to the final return, yielding the shared frozen default.
                break;
            case GET_PARSER:
                // The first null check avoids locking once the parser exists. The second keeps two
                // racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (HotelSuggestRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns the constant 1 without examining any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodToInvoke value not listed above is refused.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static HotelSuggestRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HotelSuggestRequest> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER branch, so this returns the
        // same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
