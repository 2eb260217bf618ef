/*
 * Holds a request's four fields (source, application, hotel ID and locale) and converts them to
 * and from the protocol buffer wire format on the lite runtime. Callers build instances through
 * Builder, whose mutators copy the message under construction and then call the private setters
 * here. Parsing starts from the shared DEFAULT_INSTANCE and fills a new instance through the
 * stream-merge branch of dynamicMethod. writeTo and getSerializedSize both skip fields left at
 * empty string or zero, so the cached size matches the bytes written. Unknown fields read while
 * parsing are kept and written back out after the known ones.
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
 * The field-number constants 1 to 4 must match the tags used in writeTo, getSerializedSize and the
 * parse switch in dynamicMethod.
 */
public final class FavoritesCreateRequest extends
        GeneratedMessageLite<FavoritesCreateRequest, FavoritesCreateRequest.Builder> implements
        FavoritesCreateRequestOrBuilder {
    /**
     * Shared empty message, set in the static block; every parseFrom, newBuilder and clear method
     * reads from it, so it must not be changed.
     */
    public static final FavoritesCreateRequest DEFAULT_INSTANCE;
    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * String fields start as empty strings rather than null, and the isEmpty checks in writeTo and
     * getSerializedSize depend on that; the setters keep it so by rejecting null.
     */
    public String source_ = "";
    public static final int APPLICATION_FIELD_NUMBER = 2;
    public String application_ = "";
    public static final int HOTEL_ID_FIELD_NUMBER = 3;
    /**
     * Stored as a Java int but written as unsigned 32-bit, so a negative value goes on the wire as
     * its bit pattern in a five-byte varint.
     */
    public int hotelId_;
    public static final int LOCALE_FIELD_NUMBER = 4;
    public String locale_ = "";
    /**
     * Created lazily in the GET_PARSER branch; volatile so the double-checked lock there hands
     * other threads a fully built parser.
     */
    public static volatile Parser<FavoritesCreateRequest> PARSER;

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        // Encodes the current string to UTF-8 on every call; no byte form is cached.
        return ByteString.copyFromUtf8(this.source_);
    }

    /**
     * Private, so it is reached only through Builder after copyOnWrite; rejecting null keeps the
     * field non-null for isEmpty checks.
     */
    private void setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.source_ = value;
        }
    }

    private void clearSource() {
        // Resets to the default instance's value, the empty string, so the field is then left out
        // of serialized output.
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // Invalid UTF-8 throws here before assignment, matching the readStringRequireUtf8
            // check applied while parsing.
            checkByteStringIsUtf8(value);
            this.source_ = value.toStringUtf8();
        }
    }

    public String getApplication() {
        return this.application_;
    }

    public ByteString getApplicationBytes() {
        return ByteString.copyFromUtf8(this.application_);
    }

    private void setApplication(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.application_ = value;
        }
    }

    private void clearApplication() {
        this.application_ = getDefaultInstance().getApplication();
    }

    private void setApplicationBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.application_ = value.toStringUtf8();
        }
    }

    public int getHotelId() {
        return this.hotelId_;
    }

    /**
     * Any int is accepted; zero counts as unset and is not written.
     */
    private void setHotelId(int value) {
        this.hotelId_ = value;
    }

    private void clearHotelId() {
        this.hotelId_ = 0;
    }

    public String getLocale() {
        return this.locale_;
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    private void setLocale(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.locale_ = value;
        }
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    private void setLocaleBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.locale_ = value.toStringUtf8();
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default (empty string or zero) are skipped, so an all-default message
        // writes only its unknown fields, usually nothing.
        if (!this.source_.isEmpty()) {
            output.writeString(1, this.getSource());
        }

        if (!this.application_.isEmpty()) {
            output.writeString(2, this.getApplication());
        }

        if (this.hotelId_ != 0) {
            // Example: hotelId 300 writes tag byte 24 and then the varint bytes 0xAC 0x02, three
            // bytes in all.
            output.writeUInt32(3, this.hotelId_);
        }

        if (!this.locale_.isEmpty()) {
            output.writeString(4, this.getLocale());
        }

        // Unknown fields kept by parseUnknownField go last, so fields this class does not know
        // survive a parse-and-write round trip.
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the first call computes and caches the size, and later calls
        // return the cache. These branches must stay in step with writeTo, or a buffer sized from
        // this value will not match the bytes written.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.source_.isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes; for
                // example, source "web" adds 1 + 1 + 3 = 5.
                size += CodedOutputStream.computeStringSize(1, this.getSource());
            }

            if (!this.application_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getApplication());
            }

            if (this.hotelId_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.hotelId_);
            }

            if (!this.locale_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getLocale());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static FavoritesCreateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Each overload passes DEFAULT_INSTANCE to the base class as the prototype, and the base
        // class parses into a new instance; malformed input throws InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesCreateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesCreateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesCreateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesCreateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesCreateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesCreateRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FavoritesCreateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a length varint first and then only that many bytes, so one stream can carry several
     * messages back to back.
     */
    public static FavoritesCreateRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FavoritesCreateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FavoritesCreateRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FavoritesCreateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FavoritesCreateRequest.Builder newBuilder() {
        // The new builder starts from the default instance, with every field empty or zero.
        return (FavoritesCreateRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FavoritesCreateRequest.Builder newBuilder(FavoritesCreateRequest prototype) {
        // Starts from the default instance and merges the prototype into it, so the builder opens
        // with the prototype's values.
        return (FavoritesCreateRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Single dispatch point the lite runtime calls to create instances and builders, merge, parse
     * and fetch the parser; each case returns what the runtime expects for that operation.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new FavoritesCreateRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new FavoritesCreateRequest.Builder();
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                FavoritesCreateRequest other = (FavoritesCreateRequest)arg1;
                // Each call reports whether this message and other hold a non-default value and
                // lets the visitor pick the result; when merging, a non-empty value in other
                // replaces this one.
                this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
                this.application_ = visitor.visitString(!this.application_.isEmpty(), this.application_, !other.application_.isEmpty(), other.application_);
                this.hotelId_ = visitor.visitInt(this.hotelId_ != 0, this.hotelId_, other.hotelId_ != 0, other.hotelId_);
                this.locale_ = visitor.visitString(!this.locale_.isEmpty(), this.locale_, !other.locale_.isEmpty(), other.locale_);
                MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                // A null registry is refused before any byte is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                } else {
                    boolean done = false;

                    while(!done) {
                        try {
                            // A tag packs field number and wire type as (field << 3) | type. So 10
                            // and 18 are fields 1 and 2 as length-delimited strings, 24 is field 3
                            // as a varint, 34 is field 4 as a string, and 0 marks the end of
                            // input.
                            int tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // If a field occurs more than once in the stream, the last
                                    // occurrence wins; bytes that are not valid UTF-8 make the
                                    // read throw.
                                    this.source_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.application_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    this.hotelId_ = input.readUInt32();
                                    break;
                                case 34:
                                    this.locale_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    // Other tags are stored as unknown fields; a false return, as
                                    // for an end-group tag, ends the loop.
                                    boolean unknown = this.parseUnknownField(tag, input);
                                    if (!unknown) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in a RuntimeException that carries the
                            // partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain IO errors are first turned into
                            // InvalidProtocolBufferException, so both failure kinds carry the
                            // unfinished message the same way.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }

                    return DEFAULT_INSTANCE;
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized read is the fast path; the second check under the class lock
                // stops two threads from both creating a parser.
                if (PARSER == null) {
                    synchronized(FavoritesCreateRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so every instance counts as initialized.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FavoritesCreateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FavoritesCreateRequest> parser() {
        // Goes through the GET_PARSER branch, so it returns the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before any static method reads it.
        DEFAULT_INSTANCE = new FavoritesCreateRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Getters read the wrapped instance, and each mutator calls copyOnWrite first, so a message
     * already returned from this builder is not changed by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<FavoritesCreateRequest, FavoritesCreateRequest.Builder> implements FavoritesCreateRequestOrBuilder {
        private Builder() {
            // Starts out wrapping the shared default; copyOnWrite swaps in a private copy before
            // the first change.
            super(FavoritesCreateRequest.DEFAULT_INSTANCE);
        }

        public String getSource() {
            return ((FavoritesCreateRequest)this.instance).getSource();
        }

        public ByteString getSourceBytes() {
            return ((FavoritesCreateRequest)this.instance).getSourceBytes();
        }

        public Builder setSource(String value) {
            // Must come before the private setter; writing straight into instance could change
            // DEFAULT_INSTANCE or a message already built.
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).setSource(value);
            return this;
        }

        public Builder clearSource() {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).clearSource();
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).setSourceBytes(value);
            return this;
        }

        public String getApplication() {
            return ((FavoritesCreateRequest)this.instance).getApplication();
        }

        public ByteString getApplicationBytes() {
            return ((FavoritesCreateRequest)this.instance).getApplicationBytes();
        }

        public Builder setApplication(String value) {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).setApplication(value);
            return this;
        }

        public Builder clearApplication() {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).clearApplication();
            return this;
        }

        public Builder setApplicationBytes(ByteString value) {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).setApplicationBytes(value);
            return this;
        }

        public int getHotelId() {
            return ((FavoritesCreateRequest)this.instance).getHotelId();
        }

        /**
         * Any int, negatives included, is stored as given; only zero is omitted on output.
         */
        public Builder setHotelId(int value) {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).setHotelId(value);
            return this;
        }

        /**
         * Back to zero, so the hotel ID is left out when serialized.
         */
        public Builder clearHotelId() {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).clearHotelId();
            return this;
        }

        public String getLocale() {
            return ((FavoritesCreateRequest)this.instance).getLocale();
        }

        public ByteString getLocaleBytes() {
            return ((FavoritesCreateRequest)this.instance).getLocaleBytes();
        }

        public Builder setLocale(String value) {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).setLocale(value);
            return this;
        }

        public Builder clearLocale() {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).clearLocale();
            return this;
        }

        /**
         * Invalid UTF-8 throws inside the message setter and leaves the previous locale in place,
         * although the copy has already been made.
         */
        public Builder setLocaleBytes(ByteString value) {
            this.copyOnWrite();
            ((FavoritesCreateRequest)this.instance).setLocaleBytes(value);
            return this;
        }
    }
}
