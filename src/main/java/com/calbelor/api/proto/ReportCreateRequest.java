/*
 * Holds a protobuf-lite message with two UTF-8 string fields, source_ (field 1) and application_
 * (field 2), along with its Builder. The Builder setters copy on write and then call the private
 * setters. These reject null with a NullPointerException, and the ByteString variants also reject
 * bytes that are not valid UTF-8. Parsing goes through GeneratedMessageLite with DEFAULT_INSTANCE
 * as the prototype, which calls back into dynamicMethod to read tags 10 and 18. Serialization
 * writes a string only when it is non-empty, so an empty string and an unset field look the same
 * on the wire.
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

public final class ReportCreateRequest extends GeneratedMessageLite<ReportCreateRequest, ReportCreateRequest.Builder> implements ReportCreateRequestOrBuilder {
    public static final int APPLICATION_FIELD_NUMBER = 2;
    /**
     * Shared prototype for parsing and for new builders; the static block below freezes it when
     * the class loads.
     */
    public static final ReportCreateRequest DEFAULT_INSTANCE = new ReportCreateRequest();
    /**
     * Created lazily under the class lock in the GET_PARSER case; volatile so the double-checked
     * read there sees a fully built parser.
     */
    public static volatile Parser<ReportCreateRequest> PARSER;
    public static final int SOURCE_FIELD_NUMBER = 1;
    public String application_ = "";
    /**
     * Both strings start empty. The setters refuse null, and writeTo, getSerializedSize and the
     * VISIT case call isEmpty on these fields without a null check, so they must stay non-null.
     */
    public String source_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public String getSource() {
        return this.source_;
    }

    @Override
    public ByteString getSourceBytes() {
        // Encodes the stored String into a new ByteString on every call instead of caching bytes,
        // so repeated calls pay for the UTF-8 encoding each time.
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String value) {
        // A null value falls through to throw null, which raises NullPointerException; a non-null
        // String is stored as given.
        if (value != null) {
            this.source_ = value;
            return;
        }
        throw null;
    }

    private void clearSource() {
        // Resets to the default instance's value, the empty string, which writeTo then omits.
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        if (value != null) {
            // The check runs before decoding, so malformed UTF-8 throws and source_ keeps its old
            // value instead of holding replacement characters.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.source_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public String getApplication() {
        return this.application_;
    }

    @Override
    public ByteString getApplicationBytes() {
        return ByteString.copyFromUtf8(this.application_);
    }

    private void setApplication(String value) {
        // Same null rule as setSource: null reaches throw null and raises NullPointerException.
        if (value != null) {
            this.application_ = value;
            return;
        }
        throw null;
    }

    private void clearApplication() {
        this.application_ = getDefaultInstance().getApplication();
    }

    private void setApplicationBytes(ByteString value) {
        if (value != null) {
            // Same check-then-decode order as setSourceBytes, so invalid UTF-8 leaves application_
            // unchanged.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.application_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Non-empty strings are written length-delimited, field 1 before field 2, so output
        // follows field-number order.
        if (!this.source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!this.application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        // Unrecognised fields read during parsing are appended unchanged, so they survive a round
        // trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once stored, the cached total is returned
        // directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.source_.isEmpty()) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, getSource());
        }
        if (!this.application_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getApplication());
        }
        // Example: source_ = "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 bytes in
        // all. An empty application_ adds nothing, so with no unknown fields the total is 4.
        // Length counts UTF-8 bytes, not chars, so "é" adds 2 data bytes.
        int serializedSize = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Each parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype; malformed bytes, including invalid UTF-8 in either field, surface as
     * InvalidProtocolBufferException.
     */
    public static ReportCreateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReportCreateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportCreateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReportCreateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportCreateRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReportCreateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so a stream can hold several
     * messages back to back.
     */
    public static ReportCreateRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReportCreateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReportCreateRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReportCreateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReportCreateRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ReportCreateRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    /**
     * The builder starts from DEFAULT_INSTANCE, or from the prototype's strings when one is
     * passed.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReportCreateRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportCreateRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ReportCreateRequest other = (ReportCreateRequest) arg1;
                // Presence is taken as a non-empty string, matching writeTo, so the visitor sees
                // which side holds a value for each field.
                this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
                this.application_ = visitor.visitString(!this.application_.isEmpty(), this.application_, !other.application_.isEmpty(), other.application_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                if (extensionRegistryLite != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            // Both fields are length-delimited: 10 is field 1 (1<<3|2) and 18 is
                            // field 2 (2<<3|2). Tag 0 ends the input, and a repeated tag
                            // overwrites the earlier string.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // readStringRequireUtf8 rejects invalid UTF-8 during the read
                                    // itself, keeping the same rule the ByteString setters
                                    // enforce.
                                    this.source_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag == 18) {
                                    this.application_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (parseUnknownField(tag, input)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Failures are rethrown wrapped in RuntimeException with this partly
                            // filled message attached; plain I/O errors become
                            // InvalidProtocolBufferException first.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                throw null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ReportCreateRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ReportCreateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReportCreateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReportCreateRequest, Builder> implements ReportCreateRequestOrBuilder {
        private Builder() {
            super(ReportCreateRequest.DEFAULT_INSTANCE);
        }

        @Override // com.calbelor.api.proto.ReportCreateRequestOrBuilder
        public String getSource() {
            return this.instance.getSource();
        }

        @Override // com.calbelor.api.proto.ReportCreateRequestOrBuilder
        public ByteString getSourceBytes() {
            return this.instance.getSourceBytes();
        }

        public Builder setSource(String value) {
            // copyOnWrite gives the builder a private mutable instance before the change, so
            // messages already built from it keep their strings.
            copyOnWrite();
            ((ReportCreateRequest) this.instance).setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            ((ReportCreateRequest) this.instance).clearSource();
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            // If the private setter throws on null or invalid UTF-8, the exception reaches the
            // caller and the builder's source value is left as it was.
            copyOnWrite();
            ((ReportCreateRequest) this.instance).setSourceBytes(value);
            return this;
        }

        @Override // com.calbelor.api.proto.ReportCreateRequestOrBuilder
        public String getApplication() {
            return this.instance.getApplication();
        }

        @Override // com.calbelor.api.proto.ReportCreateRequestOrBuilder
        public ByteString getApplicationBytes() {
            return this.instance.getApplicationBytes();
        }

        public Builder setApplication(String value) {
            copyOnWrite();
            ((ReportCreateRequest) this.instance).setApplication(value);
            return this;
        }

        public Builder clearApplication() {
            copyOnWrite();
            ((ReportCreateRequest) this.instance).clearApplication();
            return this;
        }

        public Builder setApplicationBytes(ByteString value) {
            // Same flow as setSourceBytes: copy first, then validate and decode; a failure leaves
            // application_ in the builder unchanged.
            copyOnWrite();
            ((ReportCreateRequest) this.instance).setApplicationBytes(value);
            return this;
        }
    }
}
