/*
 * Holds one protobuf lite message with two fields: an unsigned 32-bit gate id as field 1 and a
 * UTF-8 url string as field 2, along with any unknown fields kept from parsing. Mutation goes only
 * through Builder, which calls copyOnWrite and then the private setters on its own instance. The
 * static parseFrom overloads and the parser hand DEFAULT_INSTANCE to the base class. The base
 * class then calls dynamicMethod for new instances, builders, visitor merges and stream reads. A
 * zero gate id and an empty url are not written, so a default message serializes to its unknown
 * fields alone.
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

public final class HotelReviewDeeplink extends
        GeneratedMessageLite<HotelReviewDeeplink, HotelReviewDeeplink.Builder> implements
        HotelReviewDeeplinkOrBuilder {

    /**
     * A tag is the field number shifted left three bits, ORed with the wire type. Gate id is a
     * varint (type 0), so its tag is 1<<3|0 = 8. Url is length-delimited (type 2), so its tag is
     * 2<<3|2 = 18. These are the values MERGE_FROM_STREAM switches on.
     */
    public static final int GATE_ID_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;

    /**
     * A value of 0 counts as unset: writeTo and getSerializedSize skip it, and VISIT passes it as
     * not present.
     */
    public int gateId_;

    /**
     * Never null: the constructor sets it to "", and both setters throw NullPointerException on
     * null.
     */
    public String url_;

    public HotelReviewDeeplink() {
        url_ = "";
    }

    @Override
    public int getGateId() {
        return gateId_;
    }

    /**
     * Reached only through Builder.setGateId, which calls copyOnWrite first, so a built message is
     * not changed in place.
     */
    private void setGateId(int value) {

        gateId_ = value;
    }

    private void clearGateId() {

        gateId_ = 0;
    }

    @Override
    public String getUrl() {
        return url_;
    }

    @Override
    public ByteString getUrlBytes() {
        // Encodes url_ to a new ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(url_);
    }

    private void setUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }

    private void clearUrl() {

        // The default instance keeps the constructor's "", so this resets url_ to empty.
        url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException here, before url_ is assigned, so the old
        // value stays.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();
    }

    /**
     * Field order here must match getSerializedSize, which sizes the same fields under the same
     * zero and empty checks.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (gateId_ != 0) {
            output.writeUInt32(1, gateId_);
        }
        if (!url_.isEmpty()) {
            output.writeString(2, getUrl());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A stored -1 means the size has not been computed yet; any other stored value is returned
        // as is. Example: gate id 5 with url "ab" gives 1 tag byte + 1 varint byte, plus 1 tag + 1
        // length + 2 bytes, for a total of 6.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (gateId_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, gateId_);
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUrl());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload below passes DEFAULT_INSTANCE to the matching GeneratedMessageLite helper. The
     * helper builds a new message and throws InvalidProtocolBufferException on malformed input.
     */
    public static HotelReviewDeeplink parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HotelReviewDeeplink parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReviewDeeplink parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HotelReviewDeeplink parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReviewDeeplink parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HotelReviewDeeplink parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReviewDeeplink parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HotelReviewDeeplink parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then only that many bytes, so several messages can share
     * one stream.
     */
    public static HotelReviewDeeplink parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HotelReviewDeeplink parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HotelReviewDeeplink parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HotelReviewDeeplink parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default, so an untouched builder builds an empty message.
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HotelReviewDeeplink prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Each setter calls copyOnWrite before it changes instance, so messages already built from
     * this builder keep their values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HotelReviewDeeplink, Builder> implements
            HotelReviewDeeplinkOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getGateId() {
            return instance.getGateId();
        }

        public Builder setGateId(int value) {
            copyOnWrite();
            instance.setGateId(value);
            return this;
        }

        public Builder clearGateId() {
            copyOnWrite();
            instance.clearGateId();
            return this;
        }

        @Override
        public String getUrl() {
            return instance.getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return instance.getUrlBytes();
        }

        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HotelReviewDeeplink();
            }
            // The message has no required fields, so any message counts as initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: both fields hold an int and a String, which cannot be changed
                // in place.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HotelReviewDeeplink other = (HotelReviewDeeplink) arg1;
                // With the merge visitor, a nonzero value from other replaces ours. If this holds
                // 3 and other holds 0, this keeps 3; if other holds 7, this becomes 7. The url
                // follows the same rule with its empty check.
                gateId_ = visitor.visitInt(gateId_ != 0, gateId_,
                        other.gateId_ != 0, other.gateId_);
                url_ = visitor.visitString(!url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // An explicit null check, since this message reads no extensions and never uses
                // the registry.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                // readTag returns 0 at end of input, which ends the loop at case 0.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                gateId_ = input.readUInt32();
                                break;
                            case 18:
                                // The string is checked as UTF-8 while it is read; bad bytes
                                // throw, and the error is wrapped below.
                                url_ = input.readStringRequireUtf8();
                                break;
                            default: {
                                // Unknown tags are kept in unknownFields and written back out by
                                // writeTo. A false result means an end-group tag, which also stops
                                // reading.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both exception types are rethrown as RuntimeException, with the partly
                        // filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return and falls through to here after its loop, so it also
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without the lock. It is
                // created under the class lock, so only one parser is ever set.
                if (PARSER == null) {    synchronized (HotelReviewDeeplink.class) {
                    if (PARSER == null) {
                        PARSER =
                                new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * Built and frozen in the static block below. It is the shared prototype that builders,
     * parsers and clearUrl read from.
     */
    public static final HotelReviewDeeplink DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new HotelReviewDeeplink();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HotelReviewDeeplink getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so a parser set under the lock in GET_PARSER is fully visible to threads reading
     * it without the lock.
     */
    public static volatile Parser<HotelReviewDeeplink> PARSER;

    public static Parser<HotelReviewDeeplink> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
