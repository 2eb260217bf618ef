/*
 * Defines a protobuf-lite message with two string fields, source (field 1) and application (field
 * 2), each defaulting to the empty string. Instances are built through the nested Builder, which
 * copies its wrapped message before each change and then calls the message's private setters.
 * Serialization in writeTo and getSerializedSize skips empty fields and appends any unknown fields
 * kept from parsing. Every static parseFrom overload hands DEFAULT_INSTANCE to
 * GeneratedMessageLite, which reaches dynamicMethod's MERGE_FROM_STREAM branch to decode tags.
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

public final class AccountInfoRequest extends GeneratedMessageLite<AccountInfoRequest, AccountInfoRequest.Builder> implements AccountInfoRequestOrBuilder {
    /**
     * Shared prototype for parsing and building; the static block below freezes it once the field
     * initializer has run.
     */
    public static final AccountInfoRequest DEFAULT_INSTANCE = new AccountInfoRequest();
    /**
     * Field numbers match the wire tags used in parsing: field 1 with the length-delimited wire
     * type 2 gives tag (1 << 3) | 2 = 10.
     */
    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * An empty string is the default, and writeTo skips empty values, so an empty source reads
     * back as empty.
     */
    public String source_ = "";
    /**
     * Field 2 as length-delimited gives tag (2 << 3) | 2 = 18 in MERGE_FROM_STREAM.
     */
    public static final int APPLICATION_FIELD_NUMBER = 2;
    public String application_ = "";
    /**
     * Volatile, so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<AccountInfoRequest> PARSER;

    @Override
    public String getSource() {
        return this.source_;
    }

    @Override
    public ByteString getSourceBytes() {
        // Encodes a new ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.source_);
    }

    /**
     * Reached only through Builder.setSource after copyOnWrite; a null value ends in a
     * NullPointerException from throw null and leaves the field unchanged.
     */
    private void setSource(String value) {
        if (value != null) {
            this.source_ = value;
            return;
        }
        throw null;
    }

    private void clearSource() {
        // Resets to the default instance's value, which is the empty string.
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        if (value != null) {
            // Invalid UTF-8 bytes throw here, before the field is assigned.
            checkByteStringIsUtf8(value);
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
        if (value != null) {
            this.application_ = value;
            return;
        }
        throw null;
    }

    private void clearApplication() {
        // Same reset as clearSource: the default instance holds an empty application.
        this.application_ = getDefaultInstance().getApplication();
    }

    private void setApplicationBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.application_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and an empty field writes nothing at all.
        if (!this.source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!this.application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        // Unknown fields kept by parseUnknownField are re-emitted so they survive a parse and
        // write round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; once computed it is stored and
        // returned directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.source_.isEmpty()) {
            // Example: source "abc" costs 1 tag byte, 1 length byte and 3 data bytes, so
            // computeStringSize returns 5.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getSource());
        }
        if (!this.application_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getApplication());
        }
        // Unknown fields are counted so the total matches what writeTo emits.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static AccountInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Each parseFrom overload uses DEFAULT_INSTANCE as the prototype; decoding itself happens
        // in dynamicMethod's MERGE_FROM_STREAM branch.
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccountInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AccountInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccountInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AccountInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccountInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AccountInfoRequest parseFrom(InputStream input) throws IOException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AccountInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AccountInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can follow each other on one
        // stream.
        return (AccountInfoRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AccountInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AccountInfoRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AccountInfoRequest parseFrom(CodedInputStream input) throws IOException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AccountInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AccountInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AccountInfoRequest prototype) {
        // The builder starts from a copy of the prototype's field values.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountInfoRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AccountInfoRequest other = (AccountInfoRequest) arg1;
                // Presence for each string is taken as non-empty, so the visitor decides per field
                // between this value and the other message's value.
                this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
                this.application_ = visitor.visitString(!this.application_.isEmpty(), this.application_, !other.application_.isEmpty(), other.application_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // A null registry leads to throw null and a NullPointerException before any input
                // is read.
                if (extensionRegistryLite != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input, which falls through to
                            // done = true.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // A later occurrence of the same tag overwrites the earlier value,
                                // so the last one on the wire wins.
                                if (tag == 10) {
                                    this.source_ = input.readStringRequireUtf8();
                                    continue;
                                } else if (tag != 18) {
                                    // Unrecognized tags are stored as unknown fields; a false
                                    // result (an end-group tag) stops the loop.
                                    if (parseUnknownField(tag, input)) {
                                        continue;
                                    }
                                } else {
                                    this.application_ = input.readStringRequireUtf8();
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception before it is
                            // wrapped in a RuntimeException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures are turned into InvalidProtocolBufferException so
                            // callers see a single parse error type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                } else {
                    throw null;
                }
            case GET_DEFAULT_INSTANCE:
                // Breaks to the final return, which yields DEFAULT_INSTANCE; a finished
                // MERGE_FROM_STREAM also ends there.
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (AccountInfoRequest.class) {
                        if (PARSER == null) {
                            // Built at most once under the class lock; the repeated null check
                            // skips locking after the first creation.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memoized result is the constant 1, meaning initialized, since the message
                // has no required fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after the DEFAULT_INSTANCE initializer above, so the shared prototype is frozen
        // before any use.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AccountInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AccountInfoRequest> parser() {
        // Resolves through dynamicMethod's GET_PARSER branch, creating the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AccountInfoRequest, Builder> implements AccountInfoRequestOrBuilder {
        private Builder() {
            // The builder first wraps the default instance; copyOnWrite in each setter replaces it
            // with a private copy before any change.
            super(AccountInfoRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getSource() {
            // Reads go directly to the builder's current message without copying.
            return ((AccountInfoRequest) this.instance).getSource();
        }

        @Override
        public ByteString getSourceBytes() {
            return ((AccountInfoRequest) this.instance).getSourceBytes();
        }

        public Builder setSource(String value) {
            // Must precede the private setter so the shared or already built message is never
            // altered.
            copyOnWrite();
            ((AccountInfoRequest) this.instance).setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            ((AccountInfoRequest) this.instance).clearSource();
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            ((AccountInfoRequest) this.instance).setSourceBytes(value);
            return this;
        }

        @Override
        public String getApplication() {
            return ((AccountInfoRequest) this.instance).getApplication();
        }

        @Override
        public ByteString getApplicationBytes() {
            return ((AccountInfoRequest) this.instance).getApplicationBytes();
        }

        public Builder setApplication(String value) {
            // Copies first, like setSource; a null value still throws from the message's setter.
            copyOnWrite();
            ((AccountInfoRequest) this.instance).setApplication(value);
            return this;
        }

        public Builder clearApplication() {
            copyOnWrite();
            ((AccountInfoRequest) this.instance).clearApplication();
            return this;
        }

        public Builder setApplicationBytes(ByteString value) {
            // Bytes are checked for UTF-8 inside the message's setter after the copy is made.
            copyOnWrite();
            ((AccountInfoRequest) this.instance).setApplicationBytes(value);
            return this;
        }
    }
}
