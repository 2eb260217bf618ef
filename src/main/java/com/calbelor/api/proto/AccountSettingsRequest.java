/*
 * Holds a message with two text fields, source and application, and converts it to and from the
 * protocol buffer wire format. Callers build instances through the nested Builder or one of the
 * static parse methods, and read them through the getters. The Builder edits a private copy
 * through the private setters. Serialization writes each field only when it is non-empty. Parsing,
 * merging, default-instance lookup and parser creation all run through the base class calling
 * dynamicMethod with a MethodToInvoke value. The shared DEFAULT_INSTANCE is the template for
 * parsing and for new builders.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class AccountSettingsRequest extends
        GeneratedMessageLite<AccountSettingsRequest,
                AccountSettingsRequest.Builder> implements
        AccountSettingsRequestOrBuilder {
    /**
     * Both fields start as empty strings, so the getters and the isEmpty checks in serialization
     * never see null on a freshly constructed message.
     */
    public AccountSettingsRequest() {
        source_ = "";
        application_ = "";
    }
    public static final int SOURCE_FIELD_NUMBER = 1;
    public java.lang.String source_;

    public java.lang.String getSource() {
        return source_;
    }

    public com.google.protobuf.ByteString
    getSourceBytes() {
        // Encodes the current string into a new ByteString on each call, so repeated calls repeat
        // the encoding work.
        return com.google.protobuf.ByteString.copyFromUtf8(source_);
    }

    /**
     * Rejects null so that source_ stays non-null, which writeTo, getSerializedSize and the VISIT
     * branch rely on when they call isEmpty.
     */
    private void setSource(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        source_ = value;
    }

    private void clearSource() {

        // Resets to the default instance's value, which its constructor set to the empty string;
        // writeTo then omits field 1.
        source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Input that is not valid UTF-8 is rejected before the field changes, so an invalid
        // ByteString leaves the previous value in place.
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    public static final int APPLICATION_FIELD_NUMBER = 2;
    public java.lang.String application_;

    public java.lang.String getApplication() {
        return application_;
    }

    public com.google.protobuf.ByteString
    getApplicationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(application_);
    }

    /**
     * Same null rule as setSource, for the same reason: application_ is dereferenced without a
     * null check during serialization and merging.
     */
    private void setApplication(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        application_ = value;
    }

    private void clearApplication() {

        application_ = getDefaultInstance().getApplication();
    }

    /**
     * Validates UTF-8 first, then stores the decoded string; a failed check leaves application_
     * unchanged.
     */
    private void setApplicationBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        application_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // An empty string counts as unset and is not written at all, so a message with both fields
        // empty serializes only its unknown fields. Field 1 is always written before field 2.
        if (!source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        // Unknown fields kept from an earlier parse are written back after the known fields, so
        // data from unrecognized tags survives a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is the cached
        // result of an earlier call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // The emptiness checks here must match writeTo exactly, or the cached size would disagree
        // with the number of bytes actually written.
        if (!source_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getSource());
        }
        if (!application_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getApplication());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the base class as the template, and the
     * base class fills in a new mutable instance through MERGE_FROM_STREAM.
     */
    public static AccountSettingsRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AccountSettingsRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountSettingsRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AccountSettingsRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountSettingsRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AccountSettingsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountSettingsRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AccountSettingsRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static AccountSettingsRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountSettingsRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountSettingsRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AccountSettingsRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from DEFAULT_INSTANCE, so both fields begin empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder is seeded with the prototype's field values, and later setter calls do not
     * change the prototype.
     */
    public static Builder newBuilder(AccountSettingsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AccountSettingsRequest, Builder> implements
            AccountSettingsRequestOrBuilder {
        // Construct using com.calbelor.api.proto.AccountSettingsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public java.lang.String getSource() {
            return instance.getSource();
        }

        public com.google.protobuf.ByteString
        getSourceBytes() {
            return instance.getSourceBytes();
        }

        public Builder setSource(
                java.lang.String value) {
            // copyOnWrite runs before every change, so a message already returned by build() is
            // not altered by later calls on this builder.
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        public Builder clearSource() {
            // Delegates to the private clearSource, which resets the field to the empty string.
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

        public java.lang.String getApplication() {
            return instance.getApplication();
        }

        public com.google.protobuf.ByteString
        getApplicationBytes() {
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
    }
    /**
     * Serves as a single dispatch point through which the base class asks for construction,
     * merging, parsing and the parser, selected by the method argument.
     */
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AccountSettingsRequest();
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
            // Merges other into this message field by field. The visitor is told, for each side,
            // whether the value is non-empty and decides which string to keep.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AccountSettingsRequest other = (AccountSettingsRequest) arg1;
                source_ = visitor.visitString(!source_.isEmpty(), source_,
                        !other.source_.isEmpty(), other.source_);
                application_ = visitor.visitString(!application_.isEmpty(), application_,
                        !other.application_.isEmpty(), other.application_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                // Loops until readTag returns 0, which marks the end of input, or until
                // parseUnknownField returns false.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a
                                // length-delimited string. A repeated tag overwrites the earlier
                                // value, so the last occurrence wins.
                                case 10: {

                                    source_ = input.readStringRequireUtf8();

                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18).
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    application_ = s;

                                    break;
                                }
                                default: {
                                    // Any other tag is stored in unknownFields so that writeTo can
                                    // emit it again.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the exception, then wrapped
                        // in an unchecked exception because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // A plain I/O failure is converted into an InvalidProtocolBufferException
                        // so that callers catch a single exception type carrying the unfinished
                        // message.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second check inside the lock makes sure that threads racing on the first
                // call create only one parser.
                if (PARSER == null) {
                    synchronized (AccountSettingsRequest.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<AccountSettingsRequest>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1 (initialized) unconditionally, since neither field is required.
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final AccountSettingsRequest DEFAULT_INSTANCE;
    static {
        // The default instance is made immutable once, when the class loads, because it is shared
        // by every parse call and every new builder.
        DEFAULT_INSTANCE = new AccountSettingsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AccountSettingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<AccountSettingsRequest> PARSER;

    public static com.google.protobuf.Parser<AccountSettingsRequest> parser() {
        // Obtains the parser through the GET_PARSER branch of dynamicMethod, so it returns the
        // same lazily created PARSER instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
