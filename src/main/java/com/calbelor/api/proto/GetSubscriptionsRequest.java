/*
 * Holds a request message of three strings (source, application and locale) for the protobuf lite
 * runtime, and encodes, sizes, parses and builds it. Callers get instances from newBuilder or from
 * the parseFrom overloads. The builder edits a private copy through copyOnWrite and the private
 * setters, so messages already built are not changed by later builder calls. Serialization leaves
 * out empty strings, and parsing fills fields by wire tag inside dynamicMethod, which the runtime
 * calls for every generic operation. One immutable DEFAULT_INSTANCE, created in the static
 * initializer, is the template for builders, parsers and cleared values.
 */
package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

public final class GetSubscriptionsRequest extends GeneratedMessageLite<GetSubscriptionsRequest, GetSubscriptionsRequest.Builder> implements com.calbelor.api.proto.GetSubscriptionsRequestOrBuilder {

    /**
     * Field number 1 with wire type 2 (length-delimited) gives tag 10, the value matched in
     * MERGE_FROM_STREAM; tags 18 and 26 come from fields 2 and 3 in the same way.
     */
    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * Starts as the empty string, and every setter rejects null. writeTo, getSerializedSize and
     * VISIT all treat the empty string as not set.
     */
    public String source_ = "";

    @Override
    public java.lang.String getSource() {
        return source_;
    }

    @Override
    public com.google.protobuf.ByteString getSourceBytes() {
        // Encodes a new ByteString from the string on every call rather than caching one.
        return com.google.protobuf.ByteString.copyFromUtf8(source_);
    }

    /**
     * Private so that changes go only through Builder, which copies the instance first. throw null
     * raises a NullPointerException, so a null value leaves the field untouched.
     */
    private void setSource(java.lang.String value) {
        if (value == null) {
            throw null;
        }

        source_ = value;
    }

    private void clearSource() {

        // Resets to the default instance's value, the empty string, which writeTo then omits.
        source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw null;
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so toStringUtf8
        // below never has to substitute replacement characters.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    public static final int APPLICATION_FIELD_NUMBER = 2;
    /**
     * Follows the same rules as source_: empty means absent, field number 2, tag 18.
     */
    public String application_ = "";

    @Override
    public java.lang.String getApplication() {
        return application_;
    }

    @Override
    public com.google.protobuf.ByteString getApplicationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(application_);
    }

    private void setApplication(java.lang.String value) {
        if (value == null) {
            throw null;
        }

        application_ = value;
    }

    private void clearApplication() {

        application_ = getDefaultInstance().getApplication();
    }

    private void setApplicationBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw null;
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        application_ = value.toStringUtf8();

    }

    public static final int LOCALE_FIELD_NUMBER = 3;
    /**
     * Follows the same rules as source_: field number 3, tag 26.
     */
    public String locale_ = "";

    @Override
    public java.lang.String getLocale() {
        return locale_;
    }

    @Override
    public com.google.protobuf.ByteString getLocaleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(locale_);
    }

    private void setLocale(java.lang.String value) {
        if (value == null) {
            throw null;
        }

        locale_ = value;
    }

    private void clearLocale() {

        locale_ = getDefaultInstance().getLocale();
    }

    private void setLocaleBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw null;
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();

    }

    /**
     * Writes the fields in ascending field-number order and then any unknown fields kept from
     * parsing, so unrecognised data survives a parse followed by a re-serialize.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // An empty string is the proto3 default, so it is left off the wire entirely.
        if (!source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        if (!locale_.isEmpty()) {
            output.writeString(3, getLocale());
        }
        unknownFields.writeTo(output);
    }

    /**
     * Must agree byte for byte with writeTo, so it counts the same three fields under the same
     * non-empty checks.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned straight from the cache.
        if (size != -1) return size;

        size = 0;
        if (!source_.isEmpty()) {
            // For source "web" this adds 5: one tag byte, one length byte and three data bytes.
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getSource());
        }
        if (!application_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getApplication());
        }
        if (!locale_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getLocale());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the inherited static helper, which makes a
     * new message and fills it through the MERGE_FROM_STREAM case.
     */
    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can share one stream.
     */
    public static com.calbelor.api.proto.GetSubscriptionsRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the empty default instance; the prototype overload starts from a
     * copy of the given message's values.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.calbelor.api.proto.GetSubscriptionsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Mutable front for the message. Each setter or clear calls copyOnWrite before it touches
     * instance, so a message returned earlier by build keeps its values. Getters read instance
     * directly without copying.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.calbelor.api.proto.GetSubscriptionsRequest, Builder> implements
            com.calbelor.api.proto.GetSubscriptionsRequestOrBuilder {
        // Construct using com.calbelor.api.proto.GetSubscriptionsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public java.lang.String getSource() {
            return instance.getSource();
        }

        @Override
        public com.google.protobuf.ByteString getSourceBytes() {
            return instance.getSourceBytes();
        }

        public Builder setSource(
                java.lang.String value) {
            copyOnWrite();
            // A null value still fails here, with a NullPointerException from the message setter,
            // after copyOnWrite has already run.
            instance.setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        public Builder setSourceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }


        @Override
        public java.lang.String getApplication() {
            return instance.getApplication();
        }

        @Override
        public com.google.protobuf.ByteString getApplicationBytes() {
            return instance.getApplicationBytes();
        }

        public Builder setApplication(
                java.lang.String value) {
            copyOnWrite();
            instance.setApplication(value);
            return this;
        }

        public Builder clearApplication() {
            copyOnWrite();
            instance.clearApplication();
            return this;
        }

        public Builder setApplicationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setApplicationBytes(value);
            return this;
        }


        @Override
        public java.lang.String getLocale() {
            return instance.getLocale();
        }

        @Override
        public com.google.protobuf.ByteString getLocaleBytes() {
            return instance.getLocaleBytes();
        }

        public Builder setLocale(
                java.lang.String value) {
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
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetSubscriptionsRequest)
    }

    /**
     * Single entry point the lite runtime uses for allocation, builders, merging, parsing and
     * parser lookup. arg0 and arg1 mean different things in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.calbelor.api.proto.GetSubscriptionsRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // All three fields are immutable Strings, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Presence of each string is judged by whether it is non-empty. In a merge visit,
                // a non-empty value in other replaces this one, and an empty one leaves this field
                // as it was.
                Visitor visitor = (Visitor) arg0;
                com.calbelor.api.proto.GetSubscriptionsRequest other = (com.calbelor.api.proto.GetSubscriptionsRequest) arg1;
                source_ = visitor.visitString(
                        !source_.isEmpty(), source_,
                        !other.source_.isEmpty(), other.source_);
                application_ = visitor.visitString(
                        !application_.isEmpty(), application_,
                        !other.application_.isEmpty(), other.application_);
                locale_ = visitor.visitString(
                        !locale_.isEmpty(), locale_,
                        !other.locale_.isEmpty(), other.locale_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // A null registry is rejected up front, even though no extensions are read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop. For example, tag
                        // 18 is field 2 shifted left three bits plus wire type 2.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are kept in unknownFields. A false result, such
                                // as an end-group tag, stops parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 is rejected with an
                                // InvalidProtocolBufferException. A repeated tag overwrites the
                                // earlier value, so the last occurrence wins.
                                java.lang.String s = input.readStringRequireUtf8();

                                source_ = s;
                                break;
                            }
                            case 18: {
                                java.lang.String s = input.readStringRequireUtf8();

                                application_ = s;
                                break;
                            }
                            case 26: {
                                java.lang.String s = input.readStringRequireUtf8();

                                locale_ = s;
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures leave as
                        // a RuntimeException that carries the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // This case is also reached by fallthrough once the MERGE_FROM_STREAM loop ends, so a
            // merge returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking. The volatile PARSER lets later callers skip the
                // lock, and the second null check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (com.calbelor.api.proto.GetSubscriptionsRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The message has no required fields, so it always reports itself as initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached only for a MethodToInvoke constant that no case above handles.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetSubscriptionsRequest)
    public static final com.calbelor.api.proto.GetSubscriptionsRequest DEFAULT_INSTANCE;

    static {
        // Built once at class load and then frozen, so every parse, builder and clearX call shares
        // one unchanging empty template.
        DEFAULT_INSTANCE = new com.calbelor.api.proto.GetSubscriptionsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.calbelor.api.proto.GetSubscriptionsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case. It is volatile so that a parser set under the lock is
     * visible to threads that read it outside the lock.
     */
    public static volatile com.google.protobuf.Parser<com.calbelor.api.proto.GetSubscriptionsRequest> PARSER;

    public static com.google.protobuf.Parser<com.calbelor.api.proto.GetSubscriptionsRequest> parser() {
        // Goes through the runtime's getParserForType, which ends in the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
