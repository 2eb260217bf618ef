/*
 * Holds a logout request message with three text fields (source, application and device token) in
 * the protobuf lite format, and converts it to and from bytes. Reads and writes run through the
 * base class, which calls dynamicMethod for new instances, builders, stream merging, visiting and
 * the parser. One shared immutable DEFAULT_INSTANCE serves as the prototype for every parse call
 * and builder. A Builder changes a private copy of a message through the setters, so a message
 * that has already been built keeps its values.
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

public final class UserLogOutRequest extends
        GeneratedMessageLite<UserLogOutRequest, UserLogOutRequest.Builder> implements
        UserLogOutRequestOrBuilder {
    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * An empty string stands for an unset field: writeTo, getSerializedSize and the visitor all
     * treat "" as absent, so setting "" is the same as clearing.
     */
    public String source_ = "";

    @Override
    public String getSource() {
        return source_;
    }

    @Override
    public ByteString getSourceBytes() {
        // A new UTF-8 ByteString is built on every call, so callers that need the bytes repeatedly
        // should keep the result.
        return ByteString.copyFromUtf8(source_);
    }

    private void setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        source_ = value;
    }

    private void clearSource() {

        // The default instance's field is "", so this resets the value to the unset state.
        source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws InvalidProtocolBufferException-style errors for bytes that are not valid UTF-8,
        // so the string field only ever holds decodable text.
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();
    }

    public static final int APPLICATION_FIELD_NUMBER = 2;
    public String application_ = "";

    @Override
    public String getApplication() {
        return application_;
    }

    @Override
    public ByteString getApplicationBytes() {
        return ByteString.copyFromUtf8(application_);
    }

    private void setApplication(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        application_ = value;
    }

    private void clearApplication() {

        application_ = getDefaultInstance().getApplication();
    }

    private void setApplicationBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        application_ = value.toStringUtf8();
    }

    public static final int DEVICE_TOKEN_FIELD_NUMBER = 3;
    public String deviceToken_ = "";

    @Override
    public String getDeviceToken() {
        return deviceToken_;
    }

    @Override
    public ByteString getDeviceTokenBytes() {
        return ByteString.copyFromUtf8(deviceToken_);
    }

    private void setDeviceToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceToken_ = value;
    }

    private void clearDeviceToken() {

        deviceToken_ = getDefaultInstance().getDeviceToken();
    }

    private void setDeviceTokenBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        deviceToken_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        if (!source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        if (!deviceToken_.isEmpty()) {
            output.writeString(3, getDeviceToken());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; any other value is returned from the
        // cache without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!source_.isEmpty()) {
            // Each present field costs one tag byte, a varint length and the UTF-8 bytes; for
            // example source "web" adds 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream
                    .computeStringSize(1, getSource());
        }
        if (!application_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getApplication());
        }
        if (!deviceToken_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getDeviceToken());
        }
        // Unknown fields are counted too, so the total matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static UserLogOutRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the base class helper as the
        // prototype and throws InvalidProtocolBufferException when the input is malformed.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLogOutRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLogOutRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLogOutRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLogOutRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLogOutRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLogOutRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLogOutRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserLogOutRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLogOutRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserLogOutRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLogOutRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance; the prototype overload starts from a
        // copy of the given message's values.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserLogOutRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The base class calls this single dispatcher for each operation instead of calling
        // separate overridden methods.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserLogOutRequest();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields
                // this is always the case.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; each field passes a presence
                // flag (non-empty) for both sides, so when merging, a non-empty value from the
                // other message replaces this one.
                Visitor visitor = (Visitor) arg0;
                UserLogOutRequest other = (UserLogOutRequest) arg1;
                source_ = visitor.visitString(
                        !source_.isEmpty(), source_,
                        !other.source_.isEmpty(), other.source_);
                application_ = visitor.visitString(
                        !application_.isEmpty(), application_,
                        !other.application_.isEmpty(), other.application_);
                deviceToken_ = visitor.visitString(
                        !deviceToken_.isEmpty(), deviceToken_,
                        !other.deviceToken_.isEmpty(), other.deviceToken_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                // A registry is required even though this message declares no extensions, so a
                // null one fails at once.
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by three bits, or'd with the wire
                        // type; a string field uses wire type 2, so field 1 gives 1*8+2 = 10,
                        // field 2 gives 18 and field 3 gives 26.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                // readTag returns 0 at the end of the input, which ends the loop.
                                done = true;
                                break;
                            }
                            case 10: {
                                // The read throws if the bytes are not valid UTF-8, which is then
                                // wrapped below like any other parse error.
                                String s = input.readStringRequireUtf8();

                                // A field that appears more than once keeps the last value read.
                                source_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                application_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                deviceToken_ = s;
                                break;
                            }
                            default: {
                                // Tags for other field numbers are stored as unknown fields; a
                                // false return means an end-group tag, which also stops the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception keeps the partly filled message attached, so a caller can see
                    // what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException so callers
                    // deal with one error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // When the merge loop finishes without an exception, control continues into this case
            // and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the lock makes sure only one parser is created.
                if (PARSER == null) {
                    synchronized (UserLogOutRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The value 1 means initialized; since no field is required, there is nothing to
                // check or store.
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final UserLogOutRequest DEFAULT_INSTANCE;

    static {
        // The static block runs before any parse or builder call can use the prototype; making it
        // immutable keeps this shared instance from being changed.
        DEFAULT_INSTANCE = new UserLogOutRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserLogOutRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<UserLogOutRequest> PARSER;

    public static Parser<UserLogOutRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserLogOutRequest, Builder> implements
            UserLogOutRequestOrBuilder {
        private Builder() {
            // The builder starts with the default instance and copies it on the first write.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getSource() {
            return instance.getSource();
        }

        @Override
        public ByteString getSourceBytes() {
            return instance.getSourceBytes();
        }

        public Builder setSource(String value) {
            // copyOnWrite gives the builder its own copy before the change, so a message returned
            // by an earlier build() keeps its values; each setter and clear call here follows the
            // same pattern.
            copyOnWrite();
            // A null value throws NullPointerException from the message setter after the copy has
            // been made.
            instance.setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 makes this throw, and the field keeps its previous value.
            instance.setSourceBytes(value);
            return this;
        }


        @Override
        public String getApplication() {
            return instance.getApplication();
        }

        @Override
        public ByteString getApplicationBytes() {
            return instance.getApplicationBytes();
        }

        public Builder setApplication(String value) {
            copyOnWrite();
            instance.setApplication(value);
            return this;
        }

        public Builder clearApplication() {
            copyOnWrite();
            instance.clearApplication();
            return this;
        }

        public Builder setApplicationBytes(ByteString value) {
            copyOnWrite();
            instance.setApplicationBytes(value);
            return this;
        }


        @Override
        public String getDeviceToken() {
            return instance.getDeviceToken();
        }

        @Override
        public ByteString getDeviceTokenBytes() {
            return instance.getDeviceTokenBytes();
        }

        public Builder setDeviceToken(String value) {
            copyOnWrite();
            instance.setDeviceToken(value);
            return this;
        }

        public Builder clearDeviceToken() {
            copyOnWrite();
            instance.clearDeviceToken();
            return this;
        }

        public Builder setDeviceTokenBytes(ByteString value) {
            copyOnWrite();
            instance.setDeviceTokenBytes(value);
            return this;
        }
    }
}
