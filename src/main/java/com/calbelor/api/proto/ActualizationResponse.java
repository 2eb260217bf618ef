/*
 * Holds a response message with a single text field, message, and moves it between object form and
 * the protocol buffer wire format through the lite runtime. Changes go through the nested Builder,
 * which copies its instance before calling the private mutators. writeTo and getSerializedSize
 * both skip the field when it is empty, and dynamicMethod answers the runtime's parse, visit,
 * default-instance and parser requests. A frozen shared DEFAULT_INSTANCE is the starting point for
 * every static parse and builder method.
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

public final class ActualizationResponse extends GeneratedMessageLite<ActualizationResponse, ActualizationResponse.Builder> implements ActualizationResponseOrBuilder {
    /**
     * Shared, frozen in the static block, and used as the prototype by every parse and newBuilder
     * call, so it must not be changed.
     */
    public static final ActualizationResponse DEFAULT_INSTANCE = new ActualizationResponse();
    public static final int MESSAGE_FIELD_NUMBER = 1;
    /**
     * Empty is both the default and the unset state; the setters reject null, so this is never
     * null.
     */
    public String message_ = "";
    /**
     * Created on first GET_PARSER request; volatile so the unlocked check reads a completed
     * object.
     */
    public static volatile Parser<ActualizationResponse> PARSER;

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        // A new UTF-8 ByteString is encoded on each call.
        return ByteString.copyFromUtf8(this.message_);
    }

    /**
     * Reached only through Builder.setMessage, after the builder has taken its own copy.
     */
    private void setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here rather than being decoded into replacement characters by
        // toStringUtf8.
        checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    /**
     * An empty message writes nothing for field 1, so an all-default response encodes only its
     * unknown fields, possibly zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.message_.isEmpty()) {
            output.writeString(1, getMessage());
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Example: message "ok" costs 1 tag byte, 1 length byte and 2 data bytes, giving 4. The total
     * is cached in memoizedSerializedSize, where -1 means not yet computed, and must cover exactly
     * what writeTo writes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.message_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, getMessage());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload delegates to the runtime with DEFAULT_INSTANCE as the prototype; bad
     * input ends in InvalidProtocolBufferException.
     */
    public static ActualizationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActualizationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActualizationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActualizationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActualizationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActualizationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActualizationResponse parseFrom(InputStream input) throws IOException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActualizationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix and reads only that many bytes, leaving the rest of the
     * stream for later messages.
     */
    public static ActualizationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (ActualizationResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActualizationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActualizationResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActualizationResponse parseFrom(CodedInputStream input) throws IOException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActualizationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActualizationResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders begin on the shared default and copy it before their first change.
     */
    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(ActualizationResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Answers with a non-null object every time; there is no field to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                // Passes the field with a non-empty presence flag for this message and for arg1,
                // and keeps the visitor's result.
                this.message_ = ((Visitor) arg0).visitString(!this.message_.isEmpty(), this.message_, !((ActualizationResponse) arg1).message_.isEmpty(), ((ActualizationResponse) arg1).message_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry is rejected in the else branch before any byte is read.
                if (extensionRegistry != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 10 is field 1 (1 << 3) with wire type 2, length-delimited; 0
                            // signals the end of input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // When field 1 appears more than once the last value wins.
                                this.message_ = input.readStringRequireUtf8();
                            } else if (!parseUnknownField(tag, input)) {
                                // Unrecognised fields are kept for writeTo; a false result,
                                // returned on an end-group tag, stops the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked with the partly filled message attached, since
                            // dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O errors become InvalidProtocolBufferException first so
                            // callers see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                } else {
                    throw new NullPointerException();
                }
            // MERGE_FROM_STREAM falls through here once its loop ends and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Checked again inside the lock so that two racing threads do not both create a
                // parser.
                if (PARSER == null) {
                    synchronized (ActualizationResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The stored initialization state is fixed at 1, and the SET request is ignored.
                return Byte.valueOf((byte) 1);
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ActualizationResponse();
            case NEW_BUILDER:
                return new Builder();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Frozen once at class load, before any parse or builder can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ActualizationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ActualizationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps one instance; each setter copies it first, so messages already built are unaffected,
     * then delegates to the private mutator and returns this.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ActualizationResponse, Builder> implements ActualizationResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getMessage() {
            return this.instance.getMessage();
        }

        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        /**
         * The copy happens before the change, so a response returned by an earlier build() keeps
         * its old message.
         */
        public Builder setMessage(String value) {
            copyOnWrite();
            this.instance.setMessage(value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            this.instance.clearMessage();
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            this.instance.setMessageBytes(value);
            return this;
        }
    }
}
