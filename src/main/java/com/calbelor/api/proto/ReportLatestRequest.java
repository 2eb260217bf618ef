/*
 * Holds a protobuf-lite message with two UTF-8 string fields, source as field 1 and application as
 * field 2, both empty by default. Callers change values only through the nested Builder, which
 * calls copyOnWrite and then the private setters on its wrapped instance. Serialization writes
 * only non-empty fields, then any unknown fields, and getSerializedSize caches its total in
 * memoizedSerializedSize. The static parse methods pass DEFAULT_INSTANCE as the prototype to the
 * inherited GeneratedMessageLite helpers, and dynamicMethod supplies the per-type pieces those
 * helpers ask for.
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

public final class ReportLatestRequest extends GeneratedMessageLite<ReportLatestRequest, ReportLatestRequest.Builder>
        implements ReportLatestRequestOrBuilder {
    /**
     * Shared prototype built in the static block; it seeds every Builder, serves as the parse
     * prototype and supplies the values the clear methods restore.
     */
    public static final ReportLatestRequest DEFAULT_INSTANCE;
    /**
     * Also folded into the wire tag that MERGE_FROM_STREAM matches: 1 << 3 | 2 gives tag 10.
     */
    public static final int SOURCE_FIELD_NUMBER = 1;
    public static final int APPLICATION_FIELD_NUMBER = 2;
    /**
     * Built lazily in the GET_PARSER branch; volatile so a thread that reads a non-null value also
     * sees a fully constructed parser.
     */
    public static volatile Parser<ReportLatestRequest> PARSER;

    /**
     * Empty means unset: writeTo and getSerializedSize skip the field, so an explicitly set empty
     * string and an untouched one encode identically.
     */
    public String source_ = "";
    public String application_ = "";

    @Override
    public String getSource() {
        return source_;
    }

    @Override
    public ByteString getSourceBytes() {
        // Encodes a new ByteString on every call, so callers that need the bytes repeatedly pay
        // the UTF-8 encoding each time.
        return ByteString.copyFromUtf8(source_);
    }

    /**
     * Rejecting null keeps source_ non-null, which the isEmpty checks in writeTo,
     * getSerializedSize and VISIT rely on.
     */
    private void setSource(String value) {
        if (value == null) throw new NullPointerException();
        source_ = value;
    }

    private void clearSource() {
        // The default instance's value is the empty string, so a cleared field drops out of
        // serialization.
        source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        if (value == null) throw new NullPointerException();
        // Throws before the assignment when the bytes are not valid UTF-8, leaving the previous
        // value in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();
    }

    @Override
    public String getApplication() {
        return application_;
    }

    @Override
    public ByteString getApplicationBytes() {
        return ByteString.copyFromUtf8(application_);
    }

    private void setApplication(String value) {
        if (value == null) throw new NullPointerException();
        application_ = value;
    }

    private void clearApplication() {
        application_ = getDefaultInstance().getApplication();
    }

    private void setApplicationBytes(ByteString value) {
        if (value == null) throw new NullPointerException();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        application_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written before field 2 and unknown fields go last, the same order
        // getSerializedSize sums them in.
        if (!source_.isEmpty()) {
            output.writeString(SOURCE_FIELD_NUMBER, getSource());
        }
        if (!application_.isEmpty()) {
            output.writeString(APPLICATION_FIELD_NUMBER, getApplication());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Example with no unknown fields: source "ab" costs 1 tag byte,
        // 1 length byte and 2 data bytes, so 4; application "xyz" costs 5; the cached total is 9.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!source_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(SOURCE_FIELD_NUMBER, getSource());
        }
        if (!application_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(APPLICATION_FIELD_NUMBER, getApplication());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload forwards its input unchanged; the overloads without a registry
     * leave extension handling to the library default.
     */
    public static ReportLatestRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReportLatestRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportLatestRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReportLatestRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportLatestRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReportLatestRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportLatestRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReportLatestRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can be read back to back from one stream.
     */
    public static ReportLatestRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReportLatestRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReportLatestRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReportLatestRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) starts from DEFAULT_INSTANCE and then merges the prototype's non-empty
     * fields into the builder's copy.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReportLatestRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Any MethodToInvoke value without a case below falls to default and throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportLatestRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ReportLatestRequest other = (ReportLatestRequest) arg1;
                // For each field the visitor is told whether this and other hold non-empty strings
                // and returns the string to keep; it never sees null because both fields are kept
                // non-null.
                source_ = visitor.visitString(!source_.isEmpty(), source_, !other.source_.isEmpty(),
                        other.source_);
                application_ = visitor.visitString(!application_.isEmpty(), application_, !other.application_.isEmpty(),
                        other.application_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The registry must be non-null even though neither field is an extension.
                if (extensionRegistry == null) throw new NullPointerException();
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == (SOURCE_FIELD_NUMBER << 3 | 2)) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited); a repeated
                            // occurrence overwrites the earlier value, and invalid UTF-8 throws
                            // InvalidProtocolBufferException.
                            source_ = input.readStringRequireUtf8();
                        } else if (tag == (APPLICATION_FIELD_NUMBER << 3 | 2)) {
                            // Tag 18 is field 2 with wire type 2, read the same way as source.
                            application_ = input.readStringRequireUtf8();
                        } else if (!parseUnknownField(tag, input)) {
                            // Unrecognized tags are kept in unknownFields; a false return, such as
                            // on an end-group tag, stops the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException that carries the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers unwrapping the RuntimeException always find that one type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                // Double-checked locking: only the first caller takes the class lock, and the
                // inner check stops two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (ReportLatestRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReportLatestRequest, Builder>
            implements ReportLatestRequestOrBuilder {
        /**
         * Private, so builders come only from newBuilder or the NEW_BUILDER branch.
         */
        private Builder() {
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
            // copyOnWrite gives the builder its own copy before the first change, so messages
            // already returned by build() are not altered.
            copyOnWrite();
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
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is non-null before any parse,
        // builder or clear call uses it.
        DEFAULT_INSTANCE = new ReportLatestRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportLatestRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReportLatestRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
