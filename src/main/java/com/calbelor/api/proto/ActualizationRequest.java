/*
 * Holds a request message with three text fields (source, application, device token) and one
 * nested Device message, and converts it to and from the protocol buffer wire format through the
 * lite runtime. Values change only through the nested Builder, whose setters copy the backing
 * instance before calling the private mutators here, while reads go straight to the fields.
 * writeTo and getSerializedSize handle fields 1 to 4 in order, skipping empty strings and an
 * absent device. dynamicMethod answers the runtime's parse, visit, default-instance and parser
 * requests, and the shared DEFAULT_INSTANCE, frozen at class load, backs every static parse and
 * builder entry point.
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

public final class ActualizationRequest extends GeneratedMessageLite<ActualizationRequest, ActualizationRequest.Builder> implements ActualizationRequestOrBuilder {
    /**
     * Every static parseFrom and newBuilder starts from this shared empty message, and the static
     * block freezes it, so it must not be mutated directly.
     */
    public static final ActualizationRequest DEFAULT_INSTANCE = new ActualizationRequest();
    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * The string fields are never null because every setter rejects null, and an empty value is
     * what writeTo treats as unset.
     */
    public String source_ = "";
    public static final int APPLICATION_FIELD_NUMBER = 2;
    public String application_ = "";
    public static final int DEVICE_TOKEN_FIELD_NUMBER = 3;
    public String deviceToken_ = "";
    public static final int DEVICE_FIELD_NUMBER = 4;
    /**
     * Null means absent: hasDevice and writeTo test for null, while getDevice substitutes Device's
     * default instance.
     */
    public Device device_;
    /**
     * Created lazily under a class lock in the GET_PARSER branch; volatile so the unlocked first
     * check sees a fully built parser.
     */
    public static volatile Parser<ActualizationRequest> PARSER;

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        // Encodes a new UTF-8 ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.source_);
    }

    /**
     * Reached only from Builder.setSource after copyOnWrite; rejecting null keeps the isEmpty
     * checks in writeTo and getSerializedSize from failing.
     */
    private void setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.source_ = value;
    }

    private void clearSource() {
        // Restores the default instance's value, so the next writeTo skips field 1.
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 instead of decoding them, matching the
        // readStringRequireUtf8 check applied while parsing.
        checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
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
        }
        this.application_ = value;
    }

    private void clearApplication() {
        this.application_ = getDefaultInstance().getApplication();
    }

    private void setApplicationBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.application_ = value.toStringUtf8();
    }

    public String getDeviceToken() {
        return this.deviceToken_;
    }

    public ByteString getDeviceTokenBytes() {
        return ByteString.copyFromUtf8(this.deviceToken_);
    }

    private void setDeviceToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.deviceToken_ = value;
    }

    private void clearDeviceToken() {
        this.deviceToken_ = getDefaultInstance().getDeviceToken();
    }

    private void setDeviceTokenBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.deviceToken_ = value.toStringUtf8();
    }

    public boolean hasDevice() {
        return this.device_ != null;
    }

    public Device getDevice() {
        // Never returns null, so an absent device and an empty one look alike here; use hasDevice
        // to tell them apart.
        return this.device_ == null ? Device.getDefaultInstance() : this.device_;
    }

    private void setDevice(Device value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.device_ = value;
    }

    private void setDevice(Device.Builder builderForValue) {
        // The builder is built at call time, so later edits to builderForValue do not reach this
        // message.
        this.device_ = (Device) builderForValue.build();
    }

    /**
     * When no device is held, or only the shared default, value is taken as is; otherwise value's
     * set fields are laid over the current device and fields it leaves unset keep their old
     * values.
     */
    private void mergeDevice(Device value) {
        if (this.device_ == null || this.device_ == Device.getDefaultInstance()) {
            this.device_ = value;
        } else {
            // buildPartial returns the merged device without an initialization check.
            this.device_ = (Device) ((com.calbelor.api.proto.Device.Builder) Device.newBuilder(this.device_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearDevice() {
        this.device_ = null;
    }

    /**
     * Emits fields in field-number order, skipping empty strings and a null device, so a message
     * holding only defaults writes nothing but its unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!this.application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        if (!this.deviceToken_.isEmpty()) {
            output.writeString(3, getDeviceToken());
        }
        if (this.device_ != null) {
            output.writeMessage(4, getDevice());
        }
        // Fields with unrecognised tags, kept by parseUnknownField during parsing, are written
        // back after the known ones.
        this.unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo emits. Example: with only source set to "ab" the size
     * is 1 tag byte plus 1 length byte plus 2 data bytes, so 4. The value -1 in
     * memoizedSerializedSize means not yet computed; after the first call the cached total is
     * returned.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.source_.isEmpty()) {
            // Field 1 is the first possible term, so this assigns instead of adding.
            size = 0 + CodedOutputStream.computeStringSize(1, getSource());
        }
        if (!this.application_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getApplication());
        }
        if (!this.deviceToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getDeviceToken());
        }
        if (this.device_ != null) {
            size += CodedOutputStream.computeMessageSize(4, getDevice());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype; malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static ActualizationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActualizationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActualizationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActualizationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActualizationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActualizationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActualizationRequest parseFrom(InputStream input) throws IOException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActualizationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ActualizationRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (ActualizationRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActualizationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActualizationRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActualizationRequest parseFrom(CodedInputStream input) throws IOException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActualizationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActualizationRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the shared default and takes its own copy on its first change.
     */
    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    /**
     * The builder starts with prototype's values; prototype itself is left as it is because the
     * builder copies before writing.
     */
    public static Builder newBuilder(ActualizationRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    /**
     * Single entry point through which the lite runtime asks for per-type operations; what arg0
     * and arg1 hold depends on method.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Returns a non-null object unconditionally; no field is checked.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                // Each field is passed with a presence flag for both messages (non-empty string,
                // non-null device), and the visitor's result is stored back.
                Visitor visitor = (Visitor) arg0;
                ActualizationRequest other = (ActualizationRequest) arg1;
                this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
                this.application_ = visitor.visitString(!this.application_.isEmpty(), this.application_, !other.application_.isEmpty(), other.application_);
                this.deviceToken_ = visitor.visitString(!this.deviceToken_.isEmpty(), this.deviceToken_, !other.deviceToken_.isEmpty(), other.deviceToken_);
                this.device_ = (Device) visitor.visitMessage(this.device_, other.device_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A registry must be supplied even though no extension is read here.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is fieldNumber << 3 | wireType, and 0 marks the end of input.
                        // Example: 10 is 1 << 3 | 2, field 1 length-delimited; 18, 26 and 34 are
                        // fields 2, 3 and 4 the same way.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated string field keeps its last value; invalid UTF-8 throws
                            // InvalidProtocolBufferException.
                            this.source_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.application_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.deviceToken_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            // If a device was already read, the new one is merged onto it rather
                            // than replacing it, so a field 4 split across the input combines both
                            // parts.
                            com.calbelor.api.proto.Device.Builder subBuilder = null;
                            if (this.device_ != null) {
                                subBuilder = (com.calbelor.api.proto.Device.Builder) this.device_.toBuilder();
                            }
                            this.device_ = (Device) input.readMessage(Device.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.device_);
                                this.device_ = (Device) subBuilder.buildPartial();
                            }
                        } else if (!parseUnknownField(tag, input)) {
                            // parseUnknownField keeps an unrecognised field and returns false on
                            // an end-group tag, which also ends this loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped
                        // with this partially filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // A plain I/O failure is first turned into InvalidProtocolBufferException
                        // so callers get a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // After the loop MERGE_FROM_STREAM falls through to this case, so it too returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the lock is taken only while the parser is still missing, and
                // the second test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ActualizationRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The cached initialization state is always 1, and the SET request below is
                // ignored.
                return Byte.valueOf((byte) 1);
            case MAKE_IMMUTABLE:
                // Does nothing; every field is a String or a Device reference.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ActualizationRequest();
            case NEW_BUILDER:
                return new Builder();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the shared default before any builder or parse can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ActualizationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ActualizationRequest> parser() {
        // Goes through GET_PARSER, so the parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front for one instance: every setter runs copyOnWrite first, so a message already
     * returned by build() keeps its values, then calls the matching private mutator and returns
     * this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ActualizationRequest, Builder> implements ActualizationRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getSource() {
            return this.instance.getSource();
        }

        public ByteString getSourceBytes() {
            return this.instance.getSourceBytes();
        }

        public Builder setSource(String value) {
            copyOnWrite();
            this.instance.setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            this.instance.clearSource();
            return this;
        }

        public Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            this.instance.setSourceBytes(value);
            return this;
        }

        public String getApplication() {
            return this.instance.getApplication();
        }

        public ByteString getApplicationBytes() {
            return this.instance.getApplicationBytes();
        }

        public Builder setApplication(String value) {
            copyOnWrite();
            this.instance.setApplication(value);
            return this;
        }

        public Builder clearApplication() {
            copyOnWrite();
            this.instance.clearApplication();
            return this;
        }

        public Builder setApplicationBytes(ByteString value) {
            copyOnWrite();
            this.instance.setApplicationBytes(value);
            return this;
        }

        public String getDeviceToken() {
            return this.instance.getDeviceToken();
        }

        public ByteString getDeviceTokenBytes() {
            return this.instance.getDeviceTokenBytes();
        }

        public Builder setDeviceToken(String value) {
            copyOnWrite();
            this.instance.setDeviceToken(value);
            return this;
        }

        public Builder clearDeviceToken() {
            copyOnWrite();
            this.instance.clearDeviceToken();
            return this;
        }

        public Builder setDeviceTokenBytes(ByteString value) {
            copyOnWrite();
            this.instance.setDeviceTokenBytes(value);
            return this;
        }

        public boolean hasDevice() {
            return this.instance.hasDevice();
        }

        public Device getDevice() {
            return this.instance.getDevice();
        }

        public Builder setDevice(Device value) {
            copyOnWrite();
            this.instance.setDevice(value);
            return this;
        }

        /**
         * builderForValue is built at call time, not kept.
         */
        public Builder setDevice(Device.Builder builderForValue) {
            copyOnWrite();
            this.instance.setDevice(builderForValue);
            return this;
        }

        /**
         * Merges into the current device rather than replacing it; see the instance's mergeDevice
         * for the rule.
         */
        public Builder mergeDevice(Device value) {
            copyOnWrite();
            this.instance.mergeDevice(value);
            return this;
        }

        public Builder clearDevice() {
            copyOnWrite();
            this.instance.clearDevice();
            return this;
        }
    }
}
