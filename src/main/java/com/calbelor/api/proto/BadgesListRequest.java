/*
 * Holds one UTF-8 text field, locale, for a badge list request, and converts it to and from the
 * protobuf wire format. Builders change a private copy through copyOnWrite. Every static parse
 * overload hands DEFAULT_INSTANCE to the library helpers. The library then drives parsing, merging
 * and parser creation through dynamicMethod. The locale is written only when non-empty, so an
 * empty locale and an absent one produce the same bytes, and the computed size is cached per
 * instance in memoizedSerializedSize.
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

public final class BadgesListRequest extends GeneratedMessageLite<BadgesListRequest, BadgesListRequest.Builder>
        implements BadgesListRequestOrBuilder {

    /**
     * Shared immutable prototype built in the static block; parsers, builders and clearLocale all
     * start from it, so it must exist before any of them run.
     */
    public static final BadgesListRequest DEFAULT_INSTANCE;
    public static final int LOCALE_FIELD_NUMBER = 1;
    /**
     * Never null: the initializer, both setters and the parser only store non-null strings, and ""
     * stands for no locale.
     */
    public String locale_ = "";
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked lock there hands other
     * threads a fully built parser.
     */
    public static volatile Parser<BadgesListRequest> PARSER;

    public String getLocale() {
        return this.locale_;
    }

    /**
     * Encodes the string again on each call, so the result is a fresh ByteString and not stored
     * state.
     */
    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    /**
     * Throwing null raises a NullPointerException, so a null locale is rejected and the old value
     * stays in place.
     */
    private void setLocale(String value) {
        if (value != null) {
            this.locale_ = value;
        } else {
            throw null;
        }
    }

    /**
     * The default instance never has its locale set, so this resets the field to "".
     */
    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    private void setLocaleBytes(ByteString value) {
        if (value != null) {
            // Rejects byte sequences that are not valid UTF-8 before decoding, so locale_ only
            // holds text that survives a round trip.
            checkByteStringIsUtf8(value);
            this.locale_ = value.toStringUtf8();
        } else {
            throw null;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are skipped; reading such output back yields "" anyway, which matches the
        // field initializer.
        if (!this.locale_.isEmpty()) {
            output.writeString(1, getLocale());
        }

        // Fields kept from parsing that this class has no case for are written after locale, so
        // they survive a round trip.
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed; once cached, the value is reused, so the message must
        // not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.locale_.isEmpty()) {
                // Tag byte plus length prefix plus UTF-8 bytes; for "en" that is 1 + 1 + 2 = 4
                // bytes.
                size = 0 + CodedOutputStream.computeStringSize(1, this.getLocale());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE so the library knows
     * which message type to create and fill.
     */
    public static BadgesListRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BadgesListRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BadgesListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BadgesListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BadgesListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BadgesListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BadgesListRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BadgesListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so one stream can carry several messages one after
     * another.
     */
    public static BadgesListRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BadgesListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BadgesListRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BadgesListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new builder starts from the default instance, so its locale is "" until set.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BadgesListRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Hook the protobuf runtime calls for type-specific work; each case answers one kind of
     * runtime request.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BadgesListRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                BadgesListRequest other = (BadgesListRequest) arg1;
                // `isEmpty() ^ true` equals `!isEmpty()`, so each side counts as set only when its
                // locale is non-empty, and the visitor picks the resulting value from those flags.
                this.locale_ = visitor.visitString(this.locale_.isEmpty() ^ true, this.locale_, other.locale_.isEmpty() ^ true, other.locale_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw null;
                }

                boolean done = false;

                while (!done) {
                    try {
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10; a tag of 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Fails on invalid UTF-8, in line with the check in
                                // setLocaleBytes; if field 1 appears twice, the later value
                                // replaces the earlier one.
                                this.locale_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unrecognised tags are stored in unknownFields; a false result
                                // ends the loop.
                                if (this.parseUnknownField(tag, input)) {
                                    break;
                                }

                                done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the error so callers can see
                        // what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (BadgesListRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields, so it reports itself initialized without any
                // check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BadgesListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BadgesListRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Made immutable before any builder or parser uses it; builders copy it on their first
        // write instead of changing it.
        DEFAULT_INSTANCE = new BadgesListRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BadgesListRequest, Builder> implements BadgesListRequestOrBuilder {
        /**
         * Starts out pointing at the shared default instance; copyOnWrite swaps in a private copy
         * before the first change.
         */
        private Builder() {
            super(BadgesListRequest.DEFAULT_INSTANCE);
        }

        public String getLocale() {
            return ((BadgesListRequest) this.instance).getLocale();
        }

        public ByteString getLocaleBytes() {
            return ((BadgesListRequest) this.instance).getLocaleBytes();
        }

        public Builder setLocale(String value) {
            // Copies the current instance first, so messages already returned by build are not
            // changed by this setter.
            this.copyOnWrite();
            ((BadgesListRequest) this.instance).setLocale(value);
            return this;
        }

        public Builder clearLocale() {
            this.copyOnWrite();
            ((BadgesListRequest) this.instance).clearLocale();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            this.copyOnWrite();
            ((BadgesListRequest) this.instance).setLocaleBytes(value);
            return this;
        }
    }
}
