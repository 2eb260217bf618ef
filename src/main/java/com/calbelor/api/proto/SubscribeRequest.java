/*
 * Models a request carrying three text fields (source, application, locale) and an optional nested
 * Subscription, and converts it to and from the protocol buffers lite wire format. Built messages
 * expose only getters publicly. Changes go through the nested Builder, whose setters call
 * copyOnWrite and then the private setters on its wrapped instance. Parsing entry points hand
 * DEFAULT_INSTANCE to GeneratedMessageLite, and the library then fills a new instance through the
 * MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize use the same skip rules,
 * so empty strings and a null subscription are left out of both and the computed size matches the
 * bytes emitted.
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
 * Also implements SubscribeRequestOrBuilder, so callers can read fields the same way from a built
 * message or from a Builder.
 */
public final class SubscribeRequest extends
        GeneratedMessageLite<SubscribeRequest, SubscribeRequest.Builder> implements
        SubscribeRequestOrBuilder {
    /**
     * Strings start empty rather than null, so writeTo, getSerializedSize and the VISIT case can
     * call isEmpty without null checks; subscription_ is left null to mean absent.
     */
    public SubscribeRequest() {
        source_ = "";
        application_ = "";
        locale_ = "";
    }

    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * Kept non-null after construction: the setters reject null, and the other assignments take
     * values from readStringRequireUtf8, toStringUtf8 or the string visitor.
     */
    public String source_;
    /**
     * <code>optional string source = 1;</code>
     */
    public String getSource() {
        return source_;
    }
    /**
     * <code>optional string source = 1;</code>
     */
    public ByteString
    getSourceBytes() {
        // Encodes on each call, so every call returns a new UTF-8 ByteString of source_; for "en"
        // it holds 2 bytes.
        return ByteString.copyFromUtf8(source_);
    }
    /**
     * <code>optional string source = 1;</code>
     */
    private void setSource(
            String value) {
        // Rejecting null keeps the non-null rule that writeTo and getSerializedSize depend on when
        // they call isEmpty.
        if (value == null) {
            throw new NullPointerException();
        }

        source_ = value;
    }
    /**
     * <code>optional string source = 1;</code>
     */
    private void clearSource() {

        // Resets to the default instance's value, which is the empty string set by the
        // constructor, so the field is skipped on the next write.
        source_ = getDefaultInstance().getSource();
    }
    /**
     * <code>optional string source = 1;</code>
     */
    private void setSourceBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates the bytes as UTF-8 before decoding them into source_, matching the UTF-8
        // requirement that the stream parser enforces with readStringRequireUtf8.
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();
    }

    public static final int APPLICATION_FIELD_NUMBER = 2;
    public String application_;
    /**
     * <code>optional string application = 2;</code>
     */
    public String getApplication() {
        return application_;
    }
    /**
     * <code>optional string application = 2;</code>
     */
    public ByteString
    getApplicationBytes() {
        return ByteString.copyFromUtf8(application_);
    }
    /**
     * <code>optional string application = 2;</code>
     */
    private void setApplication(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        application_ = value;
    }
    /**
     * <code>optional string application = 2;</code>
     */
    private void clearApplication() {

        application_ = getDefaultInstance().getApplication();
    }
    /**
     * <code>optional string application = 2;</code>
     */
    private void setApplicationBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        application_ = value.toStringUtf8();
    }

    public static final int LOCALE_FIELD_NUMBER = 3;
    public String locale_;
    /**
     * <code>optional string locale = 3;</code>
     */
    public String getLocale() {
        return locale_;
    }
    /**
     * <code>optional string locale = 3;</code>
     */
    public ByteString
    getLocaleBytes() {
        return ByteString.copyFromUtf8(locale_);
    }
    /**
     * <code>optional string locale = 3;</code>
     */
    private void setLocale(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        locale_ = value;
    }
    /**
     * <code>optional string locale = 3;</code>
     */
    private void clearLocale() {

        locale_ = getDefaultInstance().getLocale();
    }
    /**
     * <code>optional string locale = 3;</code>
     */
    private void setLocaleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();
    }

    public static final int SUBSCRIPTION_FIELD_NUMBER = 4;
    /**
     * Null means the field is absent; hasSubscription reports that, and writeTo and
     * getSerializedSize skip field 4 only in that case.
     */
    public Subscription subscription_;
    /**
     * <code>optional Subscription subscription = 4;</code>
     */
    public boolean hasSubscription() {
        return subscription_ != null;
    }
    /**
     * <code>optional Subscription subscription = 4;</code>
     */
    public Subscription getSubscription() {
        // Readers never get null: an absent subscription reads as Subscription's default instance,
        // so hasSubscription is the only way to tell absent from an empty message.
        return subscription_ == null ? Subscription.getDefaultInstance() : subscription_;
    }
    /**
     * <code>optional Subscription subscription = 4;</code>
     */
    private void setSubscription(Subscription value) {
        if (value == null) {
            throw new NullPointerException();
        }
        subscription_ = value;

    }
    /**
     * <code>optional Subscription subscription = 4;</code>
     */
    private void setSubscription(
            Subscription.Builder builderForValue) {
        // The builder is built at this point, and the resulting message is what gets stored.
        subscription_ = builderForValue.build();

    }
    /**
     * <code>optional Subscription subscription = 4;</code>
     */
    private void mergeSubscription(Subscription value) {
        // Merges only into a real existing value. If one is present and is not the shared default
        // instance, value's fields are merged over it with buildPartial; otherwise value simply
        // replaces it.
        if (subscription_ != null &&
                subscription_ != Subscription.getDefaultInstance()) {
            subscription_ =
                    Subscription.newBuilder(subscription_).mergeFrom(value).buildPartial();
        } else {
            subscription_ = value;
        }

    }
    /**
     * <code>optional Subscription subscription = 4;</code>
     */
    private void clearSubscription() {
        // Setting null makes hasSubscription false and drops field 4 from the output.
        subscription_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and a string holding the empty
        // default is omitted, so a message with no field set writes only its unknown fields.
        if (!source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        if (!locale_.isEmpty()) {
            output.writeString(3, getLocale());
        }
        if (subscription_ != null) {
            output.writeMessage(4, getSubscription());
        }
        // Bytes for unrecognized tags kept by parseUnknownField are written back out, so a
        // parse-and-write round trip does not lose them.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 is treated as an earlier result and returned at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!source_.isEmpty()) {
            // Each string costs one tag byte, a length varint and its UTF-8 bytes: source "en"
            // adds 1 + 1 + 2 = 4, and locale "en-US" adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeStringSize(1, getSource());
        }
        if (!application_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getApplication());
        }
        if (!locale_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getLocale());
        }
        if (subscription_ != null) {
            // The nested message is length-delimited: a tag byte, a length varint, then the
            // Subscription's own serialized size.
            size += CodedOutputStream.computeMessageSize(4, getSubscription());
        }
        size += unknownFields.getSerializedSize();
        // Stored so later calls skip the recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes the input and DEFAULT_INSTANCE to GeneratedMessageLite,
     * which reads fields through this class's MERGE_FROM_STREAM case; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static SubscribeRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SubscribeRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscribeRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SubscribeRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscribeRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SubscribeRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscribeRequest parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SubscribeRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited variants read a length varint first and parse only that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static SubscribeRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubscribeRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscribeRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SubscribeRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder with every field at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts a builder whose contents begin from prototype's fields.
     */
    public static Builder newBuilder(SubscribeRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Mutable builder for {@link SubscribeRequest}; obtain one with {@link SubscribeRequest#newBuilder()}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SubscribeRequest, Builder> implements
            SubscribeRequestOrBuilder {
        // Construct using com.calbelor.api.proto.SubscribeRequest.newBuilder()
        private Builder() {
            // Every mutating method below calls copyOnWrite before delegating to the instance's
            // private setter, and returns this so calls can be chained.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string source = 1;</code>
         */
        public String getSource() {
            return instance.getSource();
        }
        /**
         * <code>optional string source = 1;</code>
         */
        public ByteString
        getSourceBytes() {
            return instance.getSourceBytes();
        }
        /**
         * <code>optional string source = 1;</code>
         */
        public Builder setSource(
                String value) {
            // copyOnWrite must run before the private setter, so the write lands on this builder's
            // own instance and not on one shared with an already built message.
            copyOnWrite();
            instance.setSource(value);
            return this;
        }
        /**
         * <code>optional string source = 1;</code>
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }
        /**
         * <code>optional string source = 1;</code>
         */
        public Builder setSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }

        /**
         * <code>optional string application = 2;</code>
         */
        public String getApplication() {
            return instance.getApplication();
        }
        /**
         * <code>optional string application = 2;</code>
         */
        public ByteString
        getApplicationBytes() {
            return instance.getApplicationBytes();
        }
        /**
         * <code>optional string application = 2;</code>
         */
        public Builder setApplication(
                String value) {
            copyOnWrite();
            instance.setApplication(value);
            return this;
        }
        /**
         * <code>optional string application = 2;</code>
         */
        public Builder clearApplication() {
            copyOnWrite();
            instance.clearApplication();
            return this;
        }
        /**
         * <code>optional string application = 2;</code>
         */
        public Builder setApplicationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setApplicationBytes(value);
            return this;
        }

        /**
         * <code>optional string locale = 3;</code>
         */
        public String getLocale() {
            return instance.getLocale();
        }
        /**
         * <code>optional string locale = 3;</code>
         */
        public ByteString
        getLocaleBytes() {
            return instance.getLocaleBytes();
        }
        /**
         * <code>optional string locale = 3;</code>
         */
        public Builder setLocale(
                String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }
        /**
         * <code>optional string locale = 3;</code>
         */
        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }
        /**
         * <code>optional string locale = 3;</code>
         */
        public Builder setLocaleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }

        /**
         * <code>optional Subscription subscription = 4;</code>
         */
        public boolean hasSubscription() {
            return instance.hasSubscription();
        }
        /**
         * <code>optional Subscription subscription = 4;</code>
         */
        public Subscription getSubscription() {
            return instance.getSubscription();
        }
        /**
         * <code>optional Subscription subscription = 4;</code>
         */
        public Builder setSubscription(Subscription value) {
            copyOnWrite();
            instance.setSubscription(value);
            return this;
        }
        /**
         * <code>optional Subscription subscription = 4;</code>
         */
        public Builder setSubscription(
                Subscription.Builder builderForValue) {
            copyOnWrite();
            instance.setSubscription(builderForValue);
            return this;
        }
        /**
         * <code>optional Subscription subscription = 4;</code>
         */
        public Builder mergeSubscription(Subscription value) {
            // Uses the same rule as the message-level mergeSubscription: merges into an existing
            // non-default subscription, otherwise replaces it.
            copyOnWrite();
            instance.mergeSubscription(value);
            return this;
        }
        /**
         * <code>optional Subscription subscription = 4;</code>
         */
        public Builder clearSubscription() {
            copyOnWrite();
            instance.clearSubscription();
            return this;
        }
    }
    /**
     * Single dispatch point the lite runtime calls for each lifecycle step; each case returns what
     * that step needs, and any value not listed falls to the UnsupportedOperationException at the
     * end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Fresh instance with empty strings and no subscription.
            case NEW_MUTABLE_INSTANCE: {
                return new SubscribeRequest();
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
                // The visitor receives each field from both instances, with non-empty flags
                // marking which strings are set, and its result is stored back into this instance.
                Visitor visitor = (Visitor) arg0;
                SubscribeRequest other = (SubscribeRequest) arg1;
                source_ = visitor.visitString(!source_.isEmpty(), source_,
                        !other.source_.isEmpty(), other.source_);
                application_ = visitor.visitString(!application_.isEmpty(), application_,
                        !other.application_.isEmpty(), other.application_);
                locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
                        !other.locale_.isEmpty(), other.locale_);
                // Passes the raw fields, so null signals an absent subscription to the visitor.
                subscription_ = (Subscription) visitor.visitMessage(subscription_, other.subscription_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A registry is required here, even though this message declares no extensions.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop. A tag is (field
                        // number << 3) | wire type, and all four fields here are length-delimited
                        // (wire type 2), so 10, 18, 26 and 34 are fields 1 to 4.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Invalid UTF-8 raises an exception; a later occurrence of the
                                // same tag overwrites the earlier value.
                                String s = input.readStringRequireUtf8();

                                source_ = s;
                            } else if (tag == 18) {
                                String s = input.readStringRequireUtf8();

                                application_ = s;
                            } else if (tag == 26) {
                                String s = input.readStringRequireUtf8();

                                locale_ = s;
                            } else if (tag == 34) {
                                // If a subscription was already read, a repeated field 4 is merged
                                // into it rather than replacing it: the old value is captured as a
                                // builder, the new one is parsed, and the new one is merged on top
                                // with buildPartial.
                                Subscription.Builder subBuilder = null;
                                if (subscription_ != null) {
                                    subBuilder = subscription_.toBuilder();
                                }
                                subscription_ = input.readMessage(Subscription.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(subscription_);
                                    subscription_ = subBuilder.buildPartial();
                                }

                            } else {
                                // Unrecognized tags are kept in unknownFields for writeTo to write
                                // back out; a false return stops reading.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException, and setUnfinishedMessage attaches this
                        // partly filled instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // carrying the same message, so callers see one exception type with the
                        // partial message attached.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so when its read loop ends, control
            // continues into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. The unsynchronized test skips locking once PARSER
                // exists, and the second test inside the lock keeps two racing threads from each
                // creating a parser. Because the field is volatile, other threads see the assigned
                // parser.
                if (PARSER == null) {    synchronized (SubscribeRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports initialized (1), since no field in this message is required.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message: parsing and newBuilder start from it, and the clear methods read their
     * reset values from it.
     */
    public static final SubscribeRequest DEFAULT_INSTANCE;
    static {
        // Built in the static block, so it exists before any parseFrom, newBuilder or
        // getDefaultInstance call; makeImmutable then marks it immutable.
        DEFAULT_INSTANCE = new SubscribeRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SubscribeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the GET_PARSER case creates it on first demand.
     */
    public static volatile Parser<SubscribeRequest> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case, so the lazily created
     * PARSER is returned.
     */
    public static Parser<SubscribeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
