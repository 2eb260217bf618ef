/*
 * Defines a lite protocol-buffer message that carries a locale string, two float coordinates
 * marked deprecated, and an optional nested Coords message. Callers mutate it only through
 * Builder, which copies its internal instance on write and then forwards to the private setters
 * here. writeTo and getSerializedSize encode each field, skipping any that hold its default. The
 * static parseFrom overloads hand DEFAULT_INSTANCE to the base-class parse helpers, which call
 * back into dynamicMethod to create an instance and fill it from the stream. The immutable
 * DEFAULT_INSTANCE is the prototype for builders, the parser and getCoords' fallback.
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

public final class PoiZoneRequest extends
        GeneratedMessageLite<PoiZoneRequest, PoiZoneRequest.Builder> implements
        PoiZoneRequestOrBuilder {
    /**
     * Field 1 is length-delimited on the wire, so its tag byte is (1 << 3) | 2 = 10, which is the
     * tag MERGE_FROM_STREAM matches.
     */
    public static final int LOCALE_FIELD_NUMBER = 1;
    /**
     * Kept non-null: it starts as "" and both setters reject null. The empty string doubles as
     * "unset" and is never serialized.
     */
    public String locale_ = "";

    @Override
    public String getLocale() {
        return locale_;
    }

    @Override
    public ByteString getLocaleBytes() {
        // Encodes a new UTF-8 ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(locale_);
    }

    private void setLocale(
            String value) {
        // Rejecting null here keeps locale_ non-null, which writeTo, getSerializedSize and VISIT
        // rely on when they call isEmpty().
        if (value == null) {
            throw new NullPointerException();
        }

        locale_ = value;
    }

    private void clearLocale() {

        // The default instance's locale is "", so this has the same effect as setting the empty
        // string.
        locale_ = getDefaultInstance().getLocale();
    }

    private void setLocaleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before decoding, so a stored locale always
        // re-encodes to the bytes it came from.
        checkByteStringIsUtf8(value);

        locale_ = value.toStringUtf8();
    }

    public static final int LAT_FIELD_NUMBER = 2;
    /**
     * 0F stands for "unset", so an explicit zero latitude is not written and reads back the same
     * as an absent one.
     */
    public float lat_;

    @Override
    @Deprecated
    public float getLat() {
        return lat_;
    }

    @Deprecated
    private void setLat(float value) {

        lat_ = value;
    }

    @Deprecated
    private void clearLat() {

        lat_ = 0F;
    }

    public static final int LON_FIELD_NUMBER = 3;
    public float lon_;

    @Override
    @Deprecated
    public float getLon() {
        return lon_;
    }

    @Deprecated
    private void setLon(float value) {

        lon_ = value;
    }

    @Deprecated
    private void clearLon() {

        lon_ = 0F;
    }

    public static final int COORDS_FIELD_NUMBER = 4;
    /**
     * null means absent. hasCoords reports presence, while getCoords substitutes the default
     * instance so readers never see null.
     */
    public Coords coords_;

    @Override
    public boolean hasCoords() {
        return coords_ != null;
    }

    @Override
    public Coords getCoords() {
        return coords_ == null ? Coords.getDefaultInstance() : coords_;
    }

    private void setCoords(Coords value) {
        if (value == null) {
            throw new NullPointerException();
        }
        coords_ = value;

    }

    private void setCoords(Coords.Builder builderForValue) {
        // The builder is built once, at call time, so later changes to that builder do not reach
        // this message.
        coords_ = builderForValue.build();

    }

    private void mergeCoords(Coords value) {
        // If no real Coords is stored yet, the argument replaces it outright. Otherwise the
        // argument's set fields overwrite those of the stored value and buildPartial skips
        // initialization checks.
        if (coords_ != null &&
                coords_ != Coords.getDefaultInstance()) {
            coords_ =
                    Coords.newBuilder(coords_).mergeFrom(value).buildPartial();
        } else {
            coords_ = value;
        }

    }

    private void clearCoords() {
        coords_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, and each is skipped at its default. A message
        // holding only defaults writes nothing but its preserved unknown fields.
        if (!locale_.isEmpty()) {
            output.writeString(1, getLocale());
        }
        // -0.0F compares equal to 0F, so a negative zero is skipped too and parses back as 0F.
        if (lat_ != 0F) {
            output.writeFloat(2, lat_);
        }
        if (lon_ != 0F) {
            output.writeFloat(3, lon_);
        }
        if (coords_ != null) {
            output.writeMessage(4, getCoords());
        }
        // Unknown fields kept during parsing are written back, so unrecognized data survives a
        // parse/serialize round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not yet computed"; once computed, the total is cached in
        // memoizedSerializedSize and returned directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!locale_.isEmpty()) {
            // Example: locale "en" costs 1 tag byte, plus 1 length byte, plus 2 data bytes, for 4
            // bytes in total.
            size += CodedOutputStream
                    .computeStringSize(1, getLocale());
        }
        // A float field costs 1 tag byte plus 4 fixed bytes, so 5 bytes whenever lat_ is nonzero.
        if (lat_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(2, lat_);
        }
        if (lon_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(3, lon_);
        }
        if (coords_ != null) {
            // Counts the tag, the length prefix and the nested message's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(4, getCoords());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates with DEFAULT_INSTANCE as the prototype, and each surfaces
     * malformed input as InvalidProtocolBufferException or IOException.
     */
    public static PoiZoneRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZoneRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZoneRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZoneRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZoneRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZoneRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZoneRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoiZoneRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static PoiZoneRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoiZoneRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoiZoneRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoiZoneRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default instance; the first setter call makes a private
        // mutable copy before changing anything.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PoiZoneRequest prototype) {
        // Seeds the builder with the prototype's field values, leaving the prototype itself
        // unchanged.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Each setter calls copyOnWrite before mutating, so a message already returned by build() is
     * never changed by later builder calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PoiZoneRequest, Builder> implements
            PoiZoneRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getLocale() {
            return instance.getLocale();
        }

        @Override
        public ByteString getLocaleBytes() {
            return instance.getLocaleBytes();
        }

        public Builder setLocale(
                String value) {
            // Must precede the mutation; skipping it could alter an instance that is shared with
            // an already-built message.
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }

        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }

        public Builder setLocaleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }


        @Override
        @Deprecated
        public float getLat() {
            return instance.getLat();
        }

        @Deprecated
        public Builder setLat(float value) {
            copyOnWrite();
            instance.setLat(value);
            return this;
        }

        @Deprecated
        public Builder clearLat() {
            copyOnWrite();
            instance.clearLat();
            return this;
        }


        @Override
        @Deprecated
        public float getLon() {
            return instance.getLon();
        }

        @Deprecated
        public Builder setLon(float value) {
            copyOnWrite();
            instance.setLon(value);
            return this;
        }

        @Deprecated
        public Builder clearLon() {
            copyOnWrite();
            instance.clearLon();
            return this;
        }


        @Override
        public boolean hasCoords() {
            return instance.hasCoords();
        }

        @Override
        public Coords getCoords() {
            return instance.getCoords();
        }

        public Builder setCoords(Coords value) {
            copyOnWrite();
            instance.setCoords(value);
            return this;
        }

        public Builder setCoords(
                Coords.Builder builderForValue) {
            copyOnWrite();
            instance.setCoords(builderForValue);
            return this;
        }

        public Builder mergeCoords(Coords value) {
            copyOnWrite();
            instance.mergeCoords(value);
            return this;
        }

        public Builder clearCoords() {
            copyOnWrite();
            instance.clearCoords();
            return this;
        }

    }

    /**
     * The base class calls this single dispatch method for instance creation, merging, parsing and
     * parser lookup, choosing the behavior by the MethodToInvoke value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PoiZoneRequest();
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
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PoiZoneRequest other = (PoiZoneRequest) arg1;
                // Each visit call is given presence flags (non-empty or nonzero) for both sides,
                // so the visitor can tell which values to keep or take.
                locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
                        !other.locale_.isEmpty(), other.locale_);
                lat_ = visitor.visitFloat(lat_ != 0F, lat_, other.lat_ != 0F, other.lat_);
                lon_ = visitor.visitFloat(lon_ != 0F, lon_, other.lon_ != 0F, other.lon_);
                // visitMessage receives the raw fields, which may be null, so the visitor decides
                // how a missing side is handled.
                coords_ = (Coords) visitor.visitMessage(coords_, other.coords_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // A null registry is rejected up front, before any bytes are read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognized tags are stored as unknown fields; a false result
                                // means an end-group tag was read, which stops parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                locale_ = s;
                                break;
                            }
                            // Field 2 with fixed32 wire type: (2 << 3) | 5 = 21. Field 3 likewise
                            // gives tag 29.
                            case 21: {

                                lat_ = input.readFloat();
                                break;
                            }
                            case 29: {

                                lon_ = input.readFloat();
                                break;
                            }
                            // Field 4 length-delimited gives tag 34. If the field appears more
                            // than once, each later occurrence is merged into the earlier value
                            // instead of replacing it.
                            case 34: {
                                Coords.Builder subBuilder = null;
                                if (coords_ != null) {
                                    subBuilder = coords_.toBuilder();
                                }
                                coords_ = input.readMessage(Coords.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(coords_);
                                    coords_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so callers can
                    // inspect whatever was parsed before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are converted into InvalidProtocolBufferException, which
                    // then gets the same unfinished-message attachment.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser only once, even when several threads
                // race on first use.
                if (PARSER == null) {
                    synchronized (PoiZoneRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PoiZoneRequest>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized without checking any field.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PoiZoneRequest)
    public static final PoiZoneRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PoiZoneRequest();
        // Freezing the default instance lets it be shared as a prototype without risk of mutation.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PoiZoneRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile lets the double-checked initialization in GET_PARSER publish the fully built parser
     * to other threads.
     */
    public static volatile Parser<PoiZoneRequest> PARSER;

    public static Parser<PoiZoneRequest> parser() {
        // Routes through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
