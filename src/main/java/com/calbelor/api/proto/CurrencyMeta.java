/*
 * Holds a currency description message of four text fields, a popular flag and an optional nested
 * abbreviation message, encoded in the protocol buffer wire format through the lite runtime.
 * Callers build values through Builder, whose setters first copy the wrapped instance and then
 * forward to the private setters here, while reads go straight to the fields. writeTo and
 * getSerializedSize walk the same fields in the same order and skip default values. Parsing enters
 * through the static parseFrom methods, which the runtime serves through the MERGE_FROM_STREAM
 * branch of dynamicMethod. DEFAULT_INSTANCE, built and frozen in the static block, backs the
 * default getters, new builders and the parser.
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
 * Every field starts at its default (empty string, false, null message), and writeTo omits fields
 * still at those values, so an untouched instance encodes to nothing beyond any unknown fields
 * kept from parsing.
 */
public final class CurrencyMeta extends
        GeneratedMessageLite<CurrencyMeta, CurrencyMeta.Builder> implements
        CurrencyMetaOrBuilder {
    /**
     * Field number 1 enters the wire tag as 1 << 3 | 2 = 10 for a length-delimited string, which
     * is the value matched in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Starts empty; setCode, setCodeBytes and clearCode never store null, which writeTo and
     * getSerializedSize rely on when they call isEmpty().
     */
    public String code_ = "";
    /**
     * <code>string code = 1;</code>
     */
    @Override
    public String getCode() {
        return code_;
    }
    /**
     * <code>string code = 1;</code>
     */
    @Override
    public ByteString
    getCodeBytes() {
        // Encodes the String to UTF-8 on each call, so every call builds a new ByteString; only
        // the String form is stored.
        return ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string code = 1;</code>
     */
    private void setCode(
            String value) {
        // Null is rejected here so that the isEmpty() checks in writeTo and getSerializedSize
        // cannot fail later at encode time.
        if (value == null) {
            throw new NullPointerException();
        }

        code_ = value;
    }
    /**
     * <code>string code = 1;</code>
     */
    private void clearCode() {

        // Restores the empty string held by the frozen default instance, not null.
        code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string code = 1;</code>
     */
    private void setCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException on bytes that are not valid UTF-8 before anything is
        // assigned, so a failed call leaves the old value in place.
        checkByteStringIsUtf8(value);
        code_ = value.toStringUtf8();

    }

    /**
     * Tag for this length-delimited field is 2 << 3 | 2 = 18.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    public String name_ = "";
    /**
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 2;</code>
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setName(
            String value) {
        // Same null rule as setCode, for the same encode-time reason.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before assignment, leaving name_ unchanged on failure.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Tag for this length-delimited field is 3 << 3 | 2 = 26.
     */
    public static final int SIGN_FIELD_NUMBER = 3;
    public String sign_ = "";
    /**
     * <code>string sign = 3;</code>
     */
    @Override
    public String getSign() {
        return sign_;
    }
    /**
     * <code>string sign = 3;</code>
     */
    @Override
    public ByteString
    getSignBytes() {
        return ByteString.copyFromUtf8(sign_);
    }
    /**
     * <code>string sign = 3;</code>
     */
    private void setSign(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sign_ = value;
    }
    /**
     * <code>string sign = 3;</code>
     */
    private void clearSign() {

        sign_ = getDefaultInstance().getSign();
    }
    /**
     * <code>string sign = 3;</code>
     */
    private void setSignBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sign_ = value.toStringUtf8();

    }

    /**
     * Tag for this length-delimited field is 4 << 3 | 2 = 34.
     */
    public static final int FORMAT_FIELD_NUMBER = 4;
    public String format_ = "";
    /**
     * <code>string format = 4;</code>
     */
    @Override
    public String getFormat() {
        return format_;
    }
    /**
     * <code>string format = 4;</code>
     */
    @Override
    public ByteString
    getFormatBytes() {
        return ByteString.copyFromUtf8(format_);
    }
    /**
     * <code>string format = 4;</code>
     */
    private void setFormat(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        format_ = value;
    }
    /**
     * <code>string format = 4;</code>
     */
    private void clearFormat() {

        format_ = getDefaultInstance().getFormat();
    }
    /**
     * <code>string format = 4;</code>
     */
    private void setFormatBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        format_ = value.toStringUtf8();

    }

    /**
     * A bool uses varint wire type 0, so its tag is 5 << 3 | 0 = 40, and a true value costs one
     * tag byte plus one value byte.
     */
    public static final int POPULAR_FIELD_NUMBER = 5;
    /**
     * False is both the default and the unset state, so an explicit false cannot be told apart
     * from an absent field once encoded.
     */
    public boolean popular_;
    /**
     * <code>bool popular = 5;</code>
     */
    @Override
    public boolean getPopular() {
        return popular_;
    }
    /**
     * <code>bool popular = 5;</code>
     */
    private void setPopular(boolean value) {

        popular_ = value;
    }
    /**
     * <code>bool popular = 5;</code>
     */
    private void clearPopular() {

        popular_ = false;
    }

    /**
     * Tag for the nested message, length-delimited, is 6 << 3 | 2 = 50.
     */
    public static final int ABBREVIATION_FIELD_NUMBER = 6;
    /**
     * Null means absent; hasAbbreviation tests exactly this, while getAbbreviation substitutes the
     * default instance.
     */
    public CurrencyAbbreviation abbreviation_;
    /**
     * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
     */
    @Override
    public boolean hasAbbreviation() {
        return abbreviation_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
     */
    @Override
    public CurrencyAbbreviation getAbbreviation() {
        // Readers never receive null, so chained calls such as getAbbreviation() on an unset
        // message still work and return default values.
        return abbreviation_ == null ? CurrencyAbbreviation.getDefaultInstance() : abbreviation_;
    }
    /**
     * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
     */
    private void setAbbreviation(CurrencyAbbreviation value) {
        if (value == null) {
            throw new NullPointerException();
        }
        abbreviation_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
     */
    private void setAbbreviation(
            CurrencyAbbreviation.Builder builderForValue) {
        // Stores the result of build(), so later edits through builderForValue do not reach this
        // message; a null builder fails with NullPointerException at this call.
        abbreviation_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
     */
    private void mergeAbbreviation(CurrencyAbbreviation value) {
        // Merges field by field only when a non-default value is already present; an absent or
        // default-instance value is simply replaced by value, which avoids a needless copy. The
        // merged result keeps existing subfields that value leaves unset.
        if (abbreviation_ != null &&
                abbreviation_ != CurrencyAbbreviation.getDefaultInstance()) {
            abbreviation_ =
                    CurrencyAbbreviation.newBuilder(abbreviation_).mergeFrom(value).buildPartial();
        } else {
            abbreviation_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
     */
    private void clearAbbreviation() {
        // Returning to null makes hasAbbreviation false and makes writeTo omit field 6.
        abbreviation_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Fields are written in ascending field-number order, each only when it differs from its
        // default.
        if (!code_.isEmpty()) {
            output.writeString(1, getCode());
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!sign_.isEmpty()) {
            output.writeString(3, getSign());
        }
        if (!format_.isEmpty()) {
            output.writeString(4, getFormat());
        }
        if (popular_ != false) {
            output.writeBool(5, popular_);
        }
        // Presence decides, not content: an abbreviation set to an empty message still writes tag
        // 50 followed by a zero length byte.
        if (abbreviation_ != null) {
            output.writeMessage(6, getAbbreviation());
        }
        // Unknown fields kept from parsing are written last, so fields this class does not know
        // survive a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; any other value is returned as
        // is, which assumes the fields have not changed since it was cached.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must count exactly what writeTo writes, under the same conditions, because a nesting
        // message uses this size as the length prefix; any mismatch corrupts the encoded output.
        if (!code_.isEmpty()) {
            // Example: a code of three ASCII characters costs 1 tag byte + 1 length byte + 3 data
            // bytes = 5.
            size += CodedOutputStream
                    .computeStringSize(1, getCode());
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (!sign_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getSign());
        }
        if (!format_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getFormat());
        }
        if (popular_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(5, popular_);
        }
        if (abbreviation_ != null) {
            // computeMessageSize adds the tag and the varint length prefix to the nested message's
            // own size.
            size += CodedOutputStream
                    .computeMessageSize(6, getAbbreviation());
        }
        size += unknownFields.getSerializedSize();
        // Cached so that repeated calls, such as when writeMessage measures this message before
        // writing it, cost nothing.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses one complete encoded message; malformed input throws InvalidProtocolBufferException,
     * and empty data yields a message with every field at its default.
     */
    public static CurrencyMeta parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to MERGE_FROM_STREAM, which throws NullPointerException if it is
     * null.
     */
    public static CurrencyMeta parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CurrencyMeta parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CurrencyMeta parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the stream to its end as a single message; parseDelimitedFrom is the variant for
     * streams that carry several messages.
     */
    public static CurrencyMeta parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CurrencyMeta parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrencyMeta parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CurrencyMeta parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Expects a varint byte count before the message and reads only that many bytes, leaving the
     * stream at the start of the next message.
     */
    public static CurrencyMeta parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CurrencyMeta parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until tag 0 or the stream's limit is reached.
     */
    public static CurrencyMeta parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CurrencyMeta parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default instance; the builder gets its own mutable copy on its first
     * change.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder starts with prototype's field values, and prototype itself is not changed by
     * later builder calls.
     */
    public static Builder newBuilder(CurrencyMeta prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.calbelor.api.proto.CurrencyMeta}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CurrencyMeta, Builder> implements
            CurrencyMetaOrBuilder {
        // Construct using com.calbelor.api.proto.CurrencyMeta.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE until the first change, when copyOnWrite swaps in a fresh
            // mutable instance so the shared default stays untouched.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string code = 1;</code>
         */
        @Override
        public String getCode() {
            // Reads go to the wrapped instance without making any copy.
            return instance.getCode();
        }
        /**
         * <code>string code = 1;</code>
         */
        @Override
        public ByteString
        getCodeBytes() {
            return instance.getCodeBytes();
        }
        /**
         * <code>string code = 1;</code>
         */
        public Builder setCode(
                String value) {
            // copyOnWrite must come before every write: it replaces instance with a private copy
            // when it is still shared, so results already returned by build() stay unchanged.
            copyOnWrite();
            // A null value still throws NullPointerException from the instance setter, after the
            // copy has been made.
            instance.setCode(value);
            return this;
        }
        /**
         * <code>string code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }
        /**
         * <code>string code = 1;</code>
         */
        public Builder setCodeBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws IllegalArgumentException here and leaves the copied value as it
            // was.
            instance.setCodeBytes(value);
            return this;
        }

        /**
         * <code>string name = 2;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 2;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string sign = 3;</code>
         */
        @Override
        public String getSign() {
            return instance.getSign();
        }
        /**
         * <code>string sign = 3;</code>
         */
        @Override
        public ByteString
        getSignBytes() {
            return instance.getSignBytes();
        }
        /**
         * <code>string sign = 3;</code>
         */
        public Builder setSign(
                String value) {
            copyOnWrite();
            instance.setSign(value);
            return this;
        }
        /**
         * <code>string sign = 3;</code>
         */
        public Builder clearSign() {
            copyOnWrite();
            instance.clearSign();
            return this;
        }
        /**
         * <code>string sign = 3;</code>
         */
        public Builder setSignBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSignBytes(value);
            return this;
        }

        /**
         * <code>string format = 4;</code>
         */
        @Override
        public String getFormat() {
            return instance.getFormat();
        }
        /**
         * <code>string format = 4;</code>
         */
        @Override
        public ByteString
        getFormatBytes() {
            return instance.getFormatBytes();
        }
        /**
         * <code>string format = 4;</code>
         */
        public Builder setFormat(
                String value) {
            copyOnWrite();
            instance.setFormat(value);
            return this;
        }
        /**
         * <code>string format = 4;</code>
         */
        public Builder clearFormat() {
            copyOnWrite();
            instance.clearFormat();
            return this;
        }
        /**
         * <code>string format = 4;</code>
         */
        public Builder setFormatBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFormatBytes(value);
            return this;
        }

        /**
         * <code>bool popular = 5;</code>
         */
        @Override
        public boolean getPopular() {
            return instance.getPopular();
        }
        /**
         * <code>bool popular = 5;</code>
         */
        public Builder setPopular(boolean value) {
            copyOnWrite();
            // Each builder setter returns this, so calls can be chained before build().
            instance.setPopular(value);
            return this;
        }
        /**
         * <code>bool popular = 5;</code>
         */
        public Builder clearPopular() {
            copyOnWrite();
            instance.clearPopular();
            return this;
        }

        /**
         * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
         */
        @Override
        public boolean hasAbbreviation() {
            return instance.hasAbbreviation();
        }
        /**
         * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
         */
        @Override
        public CurrencyAbbreviation getAbbreviation() {
            return instance.getAbbreviation();
        }
        /**
         * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
         */
        public Builder setAbbreviation(CurrencyAbbreviation value) {
            copyOnWrite();
            instance.setAbbreviation(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
         */
        public Builder setAbbreviation(
                CurrencyAbbreviation.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built at this moment; later changes to it are not seen by this
            // builder.
            instance.setAbbreviation(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
         */
        public Builder mergeAbbreviation(CurrencyAbbreviation value) {
            copyOnWrite();
            // Follows the instance rule: merge into an existing non-default abbreviation,
            // otherwise replace it.
            instance.mergeAbbreviation(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.CurrencyAbbreviation abbreviation = 6;</code>
         */
        public Builder clearAbbreviation() {
            copyOnWrite();
            instance.clearAbbreviation();
            return this;
        }
    }
    /**
     * Single entry point the lite runtime calls for instance creation, builders, merging, parsing
     * and parser lookup; a MethodToInvoke value not listed falls out of the switch to
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with every field at its default, the starting point for copies
                // and parsing.
                return new CurrencyMeta();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since there are no list or map fields to lock down.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each string and bool the visitor is told whether each side holds a
                // non-default value, letting it choose per field between this and other; the
                // nested message is handed over whole.
                Visitor visitor = (Visitor) arg0;
                CurrencyMeta other = (CurrencyMeta) arg1;
                code_ = visitor.visitString(!code_.isEmpty(), code_,
                        !other.code_.isEmpty(), other.code_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                sign_ = visitor.visitString(!sign_.isEmpty(), sign_,
                        !other.sign_.isEmpty(), other.sign_);
                format_ = visitor.visitString(!format_.isEmpty(), format_,
                        !other.format_.isEmpty(), other.format_);
                popular_ = visitor.visitBoolean(popular_ != false, popular_,
                        other.popular_ != false, other.popular_);
                abbreviation_ = visitor.visitMessage(abbreviation_, other.abbreviation_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry is rejected before any bytes are read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and wire type as number << 3 | type;
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags not listed below are kept in unknownFields; false here
                                // means an end-group tag, which also stops the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, handled by
                                // the first catch below.
                                String s = input.readStringRequireUtf8();

                                // When field 1 occurs more than once, each occurrence overwrites
                                // the previous one, so the last value in the input wins; the same
                                // holds for fields 2 to 5.
                                code_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                sign_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                format_ = s;
                                break;
                            }
                            case 40: {

                                // Any nonzero varint reads as true.
                                popular_ = input.readBool();
                                break;
                            }
                            case 50: {
                                // When field 6 has already been read, the new occurrence is merged
                                // into it instead of replacing it; for example, two occurrences
                                // that each set a different subfield end with both subfields set.
                                CurrencyAbbreviation.Builder subBuilder = null;
                                if (abbreviation_ != null) {
                                    subBuilder = abbreviation_.toBuilder();
                                }
                                abbreviation_ = input.readMessage(CurrencyAbbreviation.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(abbreviation_);
                                    abbreviation_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception and rethrown
                    // unchecked, since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException, keeping only the
                    // original message text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the second check inside the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (CurrencyMeta.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports initialized in every case because no field is required, so build() never
                // fails a completeness check.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // With the fixed answer above there is nothing to store.
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final CurrencyMeta DEFAULT_INSTANCE;
    static {
        // Created during class initialization, before any parse or builder call can use it, then
        // frozen because it is shared by default getters, builders and the parser.
        DEFAULT_INSTANCE = new CurrencyMeta();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CurrencyMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER branch and null until first requested.
     */
    public static volatile Parser<CurrencyMeta> PARSER;

    public static Parser<CurrencyMeta> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, so the parser is built once on first
        // use and then reused.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
