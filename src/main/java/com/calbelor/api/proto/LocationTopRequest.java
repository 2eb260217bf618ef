/*
 * Holds a three-field protocol buffer message (a locale string, an unsigned limit and a fields
 * string) and converts it to and from the wire format through the protobuf-lite runtime. Changes
 * go through the nested Builder, whose public setters call copyOnWrite and then this class's
 * private setters. writeTo and getSerializedSize both skip any field left at its default, which is
 * an empty string or zero. Every static parse overload passes the bytes to the runtime, and the
 * runtime fills a fresh instance by calling dynamicMethod with MERGE_FROM_STREAM. One frozen
 * DEFAULT_INSTANCE is the starting point for builders, parsers and the clear methods.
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

public final class LocationTopRequest extends
        GeneratedMessageLite<
                LocationTopRequest, LocationTopRequest.Builder> implements
        LocationTopRequestOrBuilder {

    /**
     * Field number 1 combines with wire type 2 (length-delimited) into the tag 10, which writeTo
     * emits and MERGE_FROM_STREAM matches.
     */
    public static final int LOCALE_FIELD_NUMBER = 1;
    /**
     * The setters refuse null and parsing assigns only strings read from the stream; an empty
     * string counts as unset and is left off the wire.
     */
    public String locale_ = "";

    /** <code>string locale = 1;</code> */
    public String getLocale() {
        return locale_;
    }

    /** <code>string locale = 1;</code> */
    public ByteString getLocaleBytes() {
        // Encodes the current string anew on every call, so each result is a fresh ByteString and
        // not a cached one.
        return ByteString.copyFromUtf8(locale_);
    }

    /** <code>string locale = 1;</code> */
    private void setLocale(String value) {
        // Null is refused here rather than stored, because the isEmpty checks in writeTo and
        // getSerializedSize would fail on it.
        if (value == null) {
            throw new NullPointerException();
        }

        locale_ = value;
    }

    /** <code>string locale = 1;</code> */
    private void clearLocale() {

        // Resets to the default instance's value, the empty string, so field 1 drops out of
        // serialization again.
        locale_ = getDefaultInstance().getLocale();
    }

    /** <code>string locale = 1;</code> */
    private void setLocaleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, before locale_ is
        // assigned, so a failed call keeps the old value.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        locale_ = value.toStringUtf8();
    }

    public static final int LIMIT_FIELD_NUMBER = 2;
    /**
     * Held as a Java int but carried as protobuf uint32, so wire values above Integer.MAX_VALUE
     * show up negative here; for example 4294967295 reads back as -1. Zero means unset.
     */
    public int limit_;

    /** <code>uint32 limit = 2;</code> */
    public int getLimit() {
        return limit_;
    }

    /** <code>uint32 limit = 2;</code> */
    private void setLimit(int value) {

        // There is no range check; any int is accepted, and a negative one is written as a large
        // unsigned value.
        limit_ = value;
    }

    /** <code>uint32 limit = 2;</code> */
    private void clearLimit() {

        // Zero is the default, so after this call writeTo omits field 2.
        limit_ = 0;
    }

    /**
     * The tag for this field is 3 times eight plus wire type 2, which gives 26.
     */
    public static final int FIELDS_FIELD_NUMBER = 3;
    public String fields_ = "";

    /** <code>string fields = 3;</code> */
    public String getFields() {
        return fields_;
    }

    /** <code>string fields = 3;</code> */
    public ByteString getFieldsBytes() {
        return ByteString.copyFromUtf8(fields_);
    }

    /** <code>string fields = 3;</code> */
    private void setFields(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        fields_ = value;
    }

    /** <code>string fields = 3;</code> */
    private void clearFields() {

        // Restores the empty string from the default instance, so field 3 is no longer serialized.
        fields_ = getDefaultInstance().getFields();
    }

    /** <code>string fields = 3;</code> */
    private void setFieldsBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);

        fields_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, and each is skipped while it holds
        // its default. A request with nothing set therefore serializes to no bytes beyond any
        // unknown fields.
        if (!locale_.isEmpty()) {
            output.writeString(1, getLocale());
        }
        if (limit_ != 0) {
            // writeUInt32 treats the int as unsigned: a limit of 10 becomes tag byte 16 followed
            // by byte 10, while -1 takes a five-byte varint after the tag.
            output.writeUInt32(2, limit_);
        }
        if (!fields_.isEmpty()) {
            output.writeString(3, getFields());
        }
        // Unknown fields kept from parsing are written after the known ones, so data this class
        // does not model survives a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // Any value other than -1 is a size already computed for this instance and is returned
        // without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!locale_.isEmpty()) {
            // Example: locale "en" costs one tag byte, one length byte and two data bytes, 4 in
            // total; adding limit 10 (2 bytes) with fields left empty gives 6 before unknown
            // fields.
            size += CodedOutputStream
                    .computeStringSize(1, getLocale());
        }
        if (limit_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(2, limit_);
        }
        if (!fields_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getFields());
        }
        size += unknownFields.getSerializedSize();
        // Stored for later calls. The skip conditions above must stay in step with writeTo, or the
        // reported size will not match the bytes written.
        memoizedSerializedSize = size;
        return size;
    }

    public static LocationTopRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as prototype; the runtime
        // builds a new instance through dynamicMethod and throws InvalidProtocolBufferException on
        // malformed input.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocationTopRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationTopRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocationTopRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationTopRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocationTopRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationTopRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocationTopRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationTopRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several requests
        // can follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationTopRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationTopRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocationTopRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The no-argument form starts from the empty default instance; the prototype form starts
        // from the given message's values.
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocationTopRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code LocationTopRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocationTopRequest, Builder> implements
            LocationTopRequestOrBuilder {
        // Construct using com.calbelor.api.proto.LocationTopRequest.newBuilder()
        private Builder() {
            // The builder starts out wrapping the shared default instance; copyOnWrite in each
            // setter gives it its own instance before the first change.
            super(DEFAULT_INSTANCE);
        }


        /** <code>string locale = 1;</code> */
        public String getLocale() {
            return instance.getLocale();
        }
        /** <code>string locale = 1;</code> */
        public ByteString getLocaleBytes() {
            return instance.getLocaleBytes();
        }
        /** <code>string locale = 1;</code> */
        public Builder setLocale(String value) {
            // copyOnWrite has to come before the private setter so that a message already returned
            // by build is not altered by this change.
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }
        /** <code>string locale = 1;</code> */
        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }
        /** <code>string locale = 1;</code> */
        public Builder setLocaleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }

        /** <code>uint32 limit = 2;</code> */
        public int getLimit() {
            return instance.getLimit();
        }
        /** <code>uint32 limit = 2;</code> */
        public Builder setLimit(int value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }
        /** <code>uint32 limit = 2;</code> */
        public Builder clearLimit() {
            copyOnWrite();
            instance.clearLimit();
            return this;
        }

        /** <code>string fields = 3;</code> */
        public String getFields() {
            return instance.getFields();
        }
        /** <code>string fields = 3;</code> */
        public ByteString getFieldsBytes() {
            return instance.getFieldsBytes();
        }
        /** <code>string fields = 3;</code> */
        public Builder setFields(String value) {
            copyOnWrite();
            instance.setFields(value);
            return this;
        }
        /** <code>string fields = 3;</code> */
        public Builder clearFields() {
            copyOnWrite();
            instance.clearFields();
            return this;
        }
        /** <code>string fields = 3;</code> */
        public Builder setFieldsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFieldsBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this one dispatcher for its generic operations, and each
        // case answers one MethodToInvoke request.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocationTopRequest();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the runtime the message is initialized; with no required
                // fields there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because the three fields hold String and int values.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LocationTopRequest other = (LocationTopRequest) arg1;
                // For both sides, each visit call gets a flag saying whether the value differs
                // from its default, plus the value itself; the visitor's result replaces this
                // instance's field.
                locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
                        !other.locale_.isEmpty(), other.locale_);
                limit_ = visitor.visitInt(limit_ != 0, limit_,
                        other.limit_ != 0, other.limit_);
                fields_ = visitor.visitString(!fields_.isEmpty(), fields_,
                        !other.fields_.isEmpty(), other.fields_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =(CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // A registry must be supplied even though this message reads no extensions.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop. Each tag is the
                        // field number times eight plus the wire type: 10 is field 1
                        // length-delimited, 16 is field 2 varint and 26 is field 3
                        // length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Invalid UTF-8 makes this read throw, and a catch below handles
                                // it. When the field appears more than once, the last value wins.
                                String s = input.readStringRequireUtf8();

                                locale_ = s;
                                break;
                            }
                            case 16: {

                                limit_ = input.readUInt32();
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                fields_ = s;
                                break;
                            }
                            default: {
                                // Unrecognized tags are stored as unknown fields so writeTo can
                                // emit them again; a false result stops the loop.
                                if (!parseUnknownField(
                                        tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so the caller
                        // can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped as InvalidProtocolBufferException, so every
                        // read failure reaches the caller as the same exception type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Once the read loop ends, control falls through from MERGE_FROM_STREAM into this
            // case, so a merge returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: because PARSER is volatile, a thread that
                // sees it non-null also sees a fully built parser, and at most one parser is
                // created.
                if (PARSER == null) {    synchronized (LocationTopRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized, since no field is required.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is stored, because the reported state never changes.
                return null;
            }
        }
        // Reached only for a MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    public static final LocationTopRequest DEFAULT_INSTANCE;
    static {
        // Created and frozen in the static initializer, so it holds empty strings and zero and can
        // be shared by builders, parsers and clear calls.
        DEFAULT_INSTANCE = new LocationTopRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocationTopRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<LocationTopRequest> PARSER;

    public static Parser<LocationTopRequest> parser() {
        // getParserForType goes through the GET_PARSER case, so this returns the same lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
