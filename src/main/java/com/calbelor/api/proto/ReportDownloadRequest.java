/*
 * Holds a request with four string fields (source, application, file id and auth header) as a
 * protobuf-lite message, and converts it to and from the protobuf wire format. A shared immutable
 * default instance is built once in the static block; the parse methods, the builders and the
 * parser all start from it. The Builder copies the message before each change and then calls the
 * private setters on that copy. Serialization writes only non-empty fields and caches its computed
 * size. Parsing reads tagged fields in a loop inside dynamicMethod; any tag it does not recognise
 * is kept as an unknown field.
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

public final class ReportDownloadRequest extends
        GeneratedMessageLite<
                ReportDownloadRequest,
                ReportDownloadRequest.Builder> implements
        ReportDownloadRequestOrBuilder {
    /**
     * Starts every field as the empty string, so no field is ever null. The empty string also
     * means "unset": writeTo and getSerializedSize skip empty fields, and the VISIT case treats
     * them as absent.
     */
    public ReportDownloadRequest() {
        source_ = "";
        application_ = "";
        fileId_ = "";
        authHeader_ = "";
    }

    /**
     * Field number 1 on the wire. Its tag byte is (1 << 3) | 2 = 10, because strings use
     * length-delimited wire type 2.
     */
    public static final int SOURCE_FIELD_NUMBER = 1;
    public String source_;

    @Override
    public String getSource() {
        return source_;
    }

    @Override
    public ByteString getSourceBytes() {
        // Encodes the current string as UTF-8 on every call, so each call returns a new
        // ByteString.
        return ByteString.copyFromUtf8(source_);
    }

    /**
     * Private, so callers outside the class can change the field only through the Builder, which
     * works on its own copy of the message.
     */
    private void setSource(String value) {
        if (value == null) {
            // "throw null" raises a NullPointerException, which keeps null out of the field so
            // later isEmpty calls cannot fail.
            throw null;
        }

        source_ = value;
    }

    private void clearSource() {

        // Resets the field to the default instance's value, which the constructor set to the empty
        // string.
        source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(
            ByteString value) {
        if (value == null) {
            throw null;
        }
        // Rejects byte strings that are not valid UTF-8 before decoding them, so the field only
        // ever holds text that round-trips through writeString.
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    /**
     * Field number 2, tag byte 18. The application, file id and auth header fields follow the same
     * get/set/clear pattern as source.
     */
    public static final int APPLICATION_FIELD_NUMBER = 2;
    public String application_;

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
            throw null;
        }

        application_ = value;
    }

    private void clearApplication() {

        application_ = getDefaultInstance().getApplication();
    }

    private void setApplicationBytes(
            ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        application_ = value.toStringUtf8();

    }

    /**
     * Field number 3, tag byte 26.
     */
    public static final int FILE_ID_FIELD_NUMBER = 3;
    public String fileId_;

    @Override
    public String getFileId() {
        return fileId_;
    }

    @Override
    public ByteString getFileIdBytes() {
        return ByteString.copyFromUtf8(fileId_);
    }

    private void setFileId(String value) {
        if (value == null) {
            throw null;
        }

        fileId_ = value;
    }

    private void clearFileId() {

        fileId_ = getDefaultInstance().getFileId();
    }

    private void setFileIdBytes(
            ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        fileId_ = value.toStringUtf8();

    }

    /**
     * Field number 4, tag byte 34.
     */
    public static final int AUTH_HEADER_FIELD_NUMBER = 4;
    public String authHeader_;

    @Override
    public String getAuthHeader() {
        return authHeader_;
    }

    @Override
    public ByteString getAuthHeaderBytes() {
        return ByteString.copyFromUtf8(authHeader_);
    }

    private void setAuthHeader(String value) {
        if (value == null) {
            throw null;
        }

        authHeader_ = value;
    }

    private void clearAuthHeader() {

        authHeader_ = getDefaultInstance().getAuthHeader();
    }

    private void setAuthHeaderBytes(
            ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        authHeader_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty string is the default value and is left off the wire. A reader that finds no
        // field 1 gets back the same empty default.
        if (!source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        if (!fileId_.isEmpty()) {
            output.writeString(3, getFileId());
        }
        if (!authHeader_.isEmpty()) {
            output.writeString(4, getAuthHeader());
        }
        // Writes back any fields the parser did not recognise after the known ones, so
        // unrecognised data survives a parse-then-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A cached size of -1 means it has not been computed yet. Any other value is returned
        // straight away, which relies on the message not changing after its size is first asked
        // for.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!source_.isEmpty()) {
            // Adds one tag byte, a varint length and the UTF-8 bytes. For example, source "abc"
            // adds 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream
                    .computeStringSize(1, getSource());
        }
        if (!application_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getApplication());
        }
        if (!fileId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getFileId());
        }
        if (!authHeader_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getAuthHeader());
        }
        // Adds the unknown fields to the total so the result matches what writeTo actually emits.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the default instance to GeneratedMessageLite, which creates a
     * new mutable instance and fills it through the MERGE_FROM_STREAM case below. Malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static ReportDownloadRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReportDownloadRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportDownloadRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReportDownloadRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportDownloadRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ReportDownloadRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReportDownloadRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ReportDownloadRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from a single stream.
     */
    public static ReportDownloadRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReportDownloadRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReportDownloadRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ReportDownloadRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder over the default instance. The first setter call copies that instance, so
     * the shared default is never changed.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReportDownloadRequest prototype) {
        // Starts the builder from a copy of the given message's fields.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Mutable front end for the message. Each getter reads the builder's current instance, and
     * each setter first calls copyOnWrite and then delegates to the message's private setter.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReportDownloadRequest, Builder> implements
            ReportDownloadRequestOrBuilder {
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
            // Ensures the builder owns a private copy before changing it. Without this step,
            // messages already returned by build() could change.
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        public Builder setSourceBytes(
                ByteString value) {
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

        public Builder setApplicationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setApplicationBytes(value);
            return this;
        }

        @Override
        public String getFileId() {
            return instance.getFileId();
        }

        @Override
        public ByteString getFileIdBytes() {
            return instance.getFileIdBytes();
        }

        public Builder setFileId(String value) {
            copyOnWrite();
            instance.setFileId(value);
            return this;
        }

        public Builder clearFileId() {
            copyOnWrite();
            instance.clearFileId();
            return this;
        }

        public Builder setFileIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFileIdBytes(value);
            return this;
        }

        @Override
        public String getAuthHeader() {
            return instance.getAuthHeader();
        }

        @Override
        public ByteString getAuthHeaderBytes() {
            return instance.getAuthHeaderBytes();
        }

        public Builder setAuthHeader(String value) {
            copyOnWrite();
            instance.setAuthHeader(value);
            return this;
        }

        public Builder clearAuthHeader() {
            copyOnWrite();
            instance.clearAuthHeader();
            return this;
        }

        public Builder setAuthHeaderBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAuthHeaderBytes(value);
            return this;
        }
    }

    /**
     * Single dispatch point the protobuf-lite runtime calls for operations it does not implement
     * per class: creating instances and builders, merging, parsing, returning the default instance
     * and returning the parser.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new mutable instance starts with all four fields set to the empty string.
                return new ReportDownloadRequest();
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
                // For each field the visitor receives whether this message and the other message
                // have a non-empty value, plus both values. It returns the value to keep, and that
                // value is assigned back into this instance.
                Visitor visitor = (Visitor) arg0;
                ReportDownloadRequest other = (ReportDownloadRequest) arg1;
                source_ = visitor.visitString(!source_.isEmpty(), source_,
                        !other.source_.isEmpty(), other.source_);
                application_ = visitor.visitString(!application_.isEmpty(), application_,
                        !other.application_.isEmpty(), other.application_);
                fileId_ = visitor.visitString(!fileId_.isEmpty(), fileId_,
                        !other.fileId_.isEmpty(), other.fileId_);
                authHeader_ = visitor.visitString(!authHeader_.isEmpty(), authHeader_,
                        !other.authHeader_.isEmpty(), other.authHeader_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Merges fields from the stream into this instance. When the same field appears
                // twice, the later value replaces the earlier one.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A missing extension registry raises a NullPointerException before any input is
                // read.
                if (extensionRegistry == null) {
                    throw null;
                }
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // readStringRequireUtf8 fails with InvalidProtocolBufferException on
                            // invalid UTF-8, and the catch below rethrows that failure.
                            source_ = input.readStringRequireUtf8();

                        } else if (tag == 18) {
                            application_ = input.readStringRequireUtf8();

                        } else if (tag == 26) {
                            fileId_ = input.readStringRequireUtf8();

                        } else if (tag == 34) {
                            authHeader_ = input.readStringRequireUtf8();

                        } else {
                            // Stores an unrecognised field in unknownFields. A false result, such
                            // as at an end-group tag, stops the loop.
                            if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled instance to the exception and wraps it in an
                        // unchecked exception. This is needed because dynamicMethod declares no
                        // checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Converts any other I/O failure into an InvalidProtocolBufferException
                        // that carries the partial message, then wraps it the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the first check skips the lock once the parser exists,
                // and the second check inside the lock stops two threads from each creating one.
                // PARSER is volatile so other threads see the fully built parser.
                if (PARSER == null) {
                    synchronized (ReportDownloadRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized (1); the message has no required
                // fields to check.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached for any MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }

    public static final ReportDownloadRequest DEFAULT_INSTANCE;

    static {
        // Builds the shared default once, when the class loads, and freezes it. clear methods,
        // builders and parsers all start from this instance.
        DEFAULT_INSTANCE = new ReportDownloadRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportDownloadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case. It stays null until the first request.
     */
    public static volatile Parser<ReportDownloadRequest> PARSER;

    public static Parser<ReportDownloadRequest> parser() {
        // Obtains the parser through the default instance, which leads to the GET_PARSER case and
        // its lazy creation.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
