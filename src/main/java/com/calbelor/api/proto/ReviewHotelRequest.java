/*
 * Holds one request message with ten scalar fields: id, limit and offset as unsigned 32-bit ints,
 * one boolean, and six UTF-8 strings. It converts the message to and from the protobuf binary
 * format through the lite runtime. The private setters change the values, and the nested Builder
 * reaches them only after copyOnWrite, so a message already returned by build keeps its values.
 * writeTo and getSerializedSize walk the fields in number order and skip any field that holds its
 * default, while the stream case of dynamicMethod reads tags back into the same fields. Every
 * static parseFrom starts from DEFAULT_INSTANCE, whose parser is built lazily and then shared.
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
 * Extends the lite runtime base, which supplies memoizedSerializedSize, unknownFields and the
 * static parse helpers used below, and routes its generic work through dynamicMethod.
 */
public final class ReviewHotelRequest extends GeneratedMessageLite<ReviewHotelRequest, ReviewHotelRequest.Builder> implements ReviewHotelRequestOrBuilder {
    /**
     * Field numbers fix each value's wire tag, computed as number * 8 + wire type. So id (1,
     * varint) is tag 8 and engine (10, length-delimited) is tag 82, matching the branches in
     * dynamicMethod.
     */
    public static final int ENGINE_FIELD_NUMBER = 10;
    public static final int FIELDS_FIELD_NUMBER = 5;
    public static final int GATES_FIELD_NUMBER = 8;
    public static final int HOST_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 3;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int OFFSET_FIELD_NUMBER = 4;
    /**
     * Built on the first GET_PARSER request under a class lock. It is volatile so other threads
     * see the finished parser without taking the lock.
     */
    public static volatile Parser<ReviewHotelRequest> PARSER = null;
    public static final int SEARCH_ID_FIELD_NUMBER = 9;
    public static final int USER_KNOWS_ENGLISH_FIELD_NUMBER = 6;
    /**
     * Shared all-default message. It is the prototype for parsing and for builders, the source of
     * the empty-string defaults used by the clear methods, and it is frozen in the static block.
     */
    public static final ReviewHotelRequest DEFAULT_INSTANCE = new ReviewHotelRequest();
    /**
     * Encoded as an unsigned 32-bit varint: a negative Java value such as -1 goes out as
     * 4294967295 in five bytes and reads back as -1.
     */
    public int id_;
    public int limit_;
    public int offset_;
    public boolean userKnowsEnglish_;
    /**
     * Strings start empty rather than null, and the setters reject null, so writeTo and
     * getSerializedSize can call isEmpty directly.
     */
    public String locale_ = "";
    public String fields_ = "";
    public String host_ = "";
    public String gates_ = "";
    public String searchId_ = "";
    public String engine_ = "";

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public int getId() {
        return this.id_;
    }

    /**
     * Private: outside code changes values only through Builder, which copies first. Zero is the
     * default, so setting 0 makes the field vanish from the encoding.
     */
    private void setId(int value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public String getLocale() {
        return this.locale_;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public ByteString getLocaleBytes() {
        // Encodes the stored string afresh on each call, so a caller needing the bytes repeatedly
        // should keep the result.
        return ByteString.copyFromUtf8(this.locale_);
    }

    /**
     * throw null raises NullPointerException, so a null argument leaves the old locale in place.
     */
    private void setLocale(String value) {
        if (value != null) {
            this.locale_ = value;
            return;
        }
        throw null;
    }

    private void clearLocale() {
        // Resets to the default instance's value, the empty string, which writeTo then omits.
        this.locale_ = getDefaultInstance().getLocale();
    }

    private void setLocaleBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 cause a throw here, before anything is stored.
            checkByteStringIsUtf8(value);
            this.locale_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public int getLimit() {
        return this.limit_;
    }

    /**
     * Stored as given with no range check; like id it is written as an unsigned varint.
     */
    private void setLimit(int value) {
        this.limit_ = value;
    }

    private void clearLimit() {
        this.limit_ = 0;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public int getOffset() {
        return this.offset_;
    }

    /**
     * Set independently of limit; nothing in this class relates the two values.
     */
    private void setOffset(int value) {
        this.offset_ = value;
    }

    private void clearOffset() {
        this.offset_ = 0;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public String getFields() {
        return this.fields_;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public ByteString getFieldsBytes() {
        return ByteString.copyFromUtf8(this.fields_);
    }

    private void setFields(String value) {
        if (value != null) {
            this.fields_ = value;
            return;
        }
        throw null;
    }

    private void clearFields() {
        this.fields_ = getDefaultInstance().getFields();
    }

    private void setFieldsBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.fields_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public boolean getUserKnowsEnglish() {
        return this.userKnowsEnglish_;
    }

    /**
     * Only true is ever written; false is the default and cannot be told apart from never set.
     */
    private void setUserKnowsEnglish(boolean value) {
        this.userKnowsEnglish_ = value;
    }

    private void clearUserKnowsEnglish() {
        this.userKnowsEnglish_ = false;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public String getHost() {
        return this.host_;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public ByteString getHostBytes() {
        return ByteString.copyFromUtf8(this.host_);
    }

    private void setHost(String value) {
        if (value != null) {
            this.host_ = value;
            return;
        }
        throw null;
    }

    private void clearHost() {
        // Like the other clear methods, this restores the empty string rather than null, keeping
        // the isEmpty checks valid.
        this.host_ = getDefaultInstance().getHost();
    }

    private void setHostBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.host_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public String getGates() {
        return this.gates_;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public ByteString getGatesBytes() {
        return ByteString.copyFromUtf8(this.gates_);
    }

    private void setGates(String value) {
        if (value != null) {
            this.gates_ = value;
            return;
        }
        throw null;
    }

    private void clearGates() {
        this.gates_ = getDefaultInstance().getGates();
    }

    private void setGatesBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.gates_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public String getSearchId() {
        return this.searchId_;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public ByteString getSearchIdBytes() {
        return ByteString.copyFromUtf8(this.searchId_);
    }

    private void setSearchId(String value) {
        if (value != null) {
            this.searchId_ = value;
            return;
        }
        throw null;
    }

    private void clearSearchId() {
        this.searchId_ = getDefaultInstance().getSearchId();
    }

    private void setSearchIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.searchId_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public String getEngine() {
        return this.engine_;
    }

    @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
    public ByteString getEngineBytes() {
        return ByteString.copyFromUtf8(this.engine_);
    }

    private void setEngine(String value) {
        if (value != null) {
            this.engine_ = value;
            return;
        }
        throw null;
    }

    private void clearEngine() {
        this.engine_ = getDefaultInstance().getEngine();
    }

    private void setEngineBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.engine_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        int id = this.id_;
        if (id != 0) {
            // Tag and value are both varints: id 150 becomes the bytes 08 96 01.
            output.writeUInt32(1, id);
        }
        if (!this.locale_.isEmpty()) {
            // Length-delimited: tag 0x12, a varint byte length, then the UTF-8 bytes, so "en"
            // gives 12 02 65 6E.
            output.writeString(2, getLocale());
        }
        int limit = this.limit_;
        if (limit != 0) {
            output.writeUInt32(3, limit);
        }
        int offset = this.offset_;
        if (offset != 0) {
            output.writeUInt32(4, offset);
        }
        if (!this.fields_.isEmpty()) {
            output.writeString(5, getFields());
        }
        boolean userKnowsEnglish = this.userKnowsEnglish_;
        if (userKnowsEnglish) {
            // Written as tag 0x30 followed by the single byte 01.
            output.writeBool(6, userKnowsEnglish);
        }
        if (!this.host_.isEmpty()) {
            output.writeString(7, getHost());
        }
        if (!this.gates_.isEmpty()) {
            output.writeString(8, getGates());
        }
        if (!this.searchId_.isEmpty()) {
            output.writeString(9, getSearchId());
        }
        if (!this.engine_.isEmpty()) {
            output.writeString(10, getEngine());
        }
        // Unknown fields go last, whatever their numbers, after all known fields.
        this.unknownFields.writeTo(output);
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. Later calls return the cached value, which stays
        // valid because Builder copies before changing a message.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int id = this.id_;
        if (id != 0) {
            // Example: id 150 costs 1 tag byte plus 2 varint bytes, which is 3. Adding locale "en"
            // costs 1 tag + 1 length + 2 data bytes, which is 4, for a total of 7 before unknown
            // fields.
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, id);
        }
        if (!this.locale_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getLocale());
        }
        int limit = this.limit_;
        if (limit != 0) {
            size2 += CodedOutputStream.computeUInt32Size(3, limit);
        }
        int offset = this.offset_;
        if (offset != 0) {
            size2 += CodedOutputStream.computeUInt32Size(4, offset);
        }
        if (!this.fields_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getFields());
        }
        boolean userKnowsEnglish = this.userKnowsEnglish_;
        if (userKnowsEnglish) {
            size2 += CodedOutputStream.computeBoolSize(6, userKnowsEnglish);
        }
        if (!this.host_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(7, getHost());
        }
        if (!this.gates_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(8, getGates());
        }
        if (!this.searchId_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(9, getSearchId());
        }
        if (!this.engine_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(10, getEngine());
        }
        // Unknown fields are included so the total matches the bytes writeTo appends for them.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static ReviewHotelRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Every overload hands DEFAULT_INSTANCE to the inherited parse helper, which builds a new
        // message. Fields absent from the input keep their defaults, and malformed input throws
        // InvalidProtocolBufferException.
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReviewHotelRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReviewHotelRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReviewHotelRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReviewHotelRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReviewHotelRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReviewHotelRequest parseFrom(InputStream input) throws IOException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReviewHotelRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReviewHotelRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix before the message, so several messages written with
        // writeDelimitedTo can be read back one at a time from one stream.
        return (ReviewHotelRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReviewHotelRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReviewHotelRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReviewHotelRequest parseFrom(CodedInputStream input) throws IOException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReviewHotelRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ReviewHotelRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from an all-default message.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ReviewHotelRequest prototype) {
        // The builder starts with prototype's values; later edits change the builder's own copy,
        // not prototype.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReviewHotelRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields to freeze, so there is nothing to do.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merges other into this one field at a time. With the merge visitor, a
                // non-default value in other replaces this one, and a default value leaves this
                // unchanged, so a merge cannot reset a field to zero or empty.
                Visitor visitor = (Visitor) arg0;
                ReviewHotelRequest other = (ReviewHotelRequest) arg1;
                this.id_ = visitor.visitInt(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.locale_ = visitor.visitString(!this.locale_.isEmpty(), this.locale_, !other.locale_.isEmpty(), other.locale_);
                this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
                this.offset_ = visitor.visitInt(this.offset_ != 0, this.offset_, other.offset_ != 0, other.offset_);
                this.fields_ = visitor.visitString(!this.fields_.isEmpty(), this.fields_, !other.fields_.isEmpty(), other.fields_);
                // For the boolean the value doubles as its presence flag, so merging false never
                // clears a true.
                this.userKnowsEnglish_ = visitor.visitBoolean(this.userKnowsEnglish_, this.userKnowsEnglish_, other.userKnowsEnglish_, other.userKnowsEnglish_);
                this.host_ = visitor.visitString(!this.host_.isEmpty(), this.host_, !other.host_.isEmpty(), other.host_);
                this.gates_ = visitor.visitString(!this.gates_.isEmpty(), this.gates_, !other.gates_.isEmpty(), other.gates_);
                this.searchId_ = visitor.visitString(!this.searchId_.isEmpty(), this.searchId_, !other.searchId_.isEmpty(), other.searchId_);
                this.engine_ = visitor.visitString(!this.engine_.isEmpty(), this.engine_, !other.engine_.isEmpty(), other.engine_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                // Reads tags until tag 0, which marks the end of input. A field seen twice keeps
                // the last value read.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                if (extensionRegistryLite == null) {
                    // A null registry ends the call with NullPointerException before any input is
                    // read.
                    throw null;
                }
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.id_ = input.readUInt32();
                        } else if (tag == 18) {
                            this.locale_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.limit_ = input.readUInt32();
                        } else if (tag == 32) {
                            this.offset_ = input.readUInt32();
                        } else if (tag == 42) {
                            this.fields_ = input.readStringRequireUtf8();
                        } else if (tag == 48) {
                            // Tag 48 is 6 * 8 + 0: a varint where any nonzero value reads as true.
                            this.userKnowsEnglish_ = input.readBool();
                        } else if (tag == 58) {
                            this.host_ = input.readStringRequireUtf8();
                        } else if (tag == 66) {
                            this.gates_ = input.readStringRequireUtf8();
                        } else if (tag == 74) {
                            this.searchId_ = input.readStringRequireUtf8();
                        } else if (tag == 82) {
                            // Tag 82 is 10 * 8 + 2, the highest known field.
                            this.engine_ = input.readStringRequireUtf8();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped unchecked, carrying the partly filled
                        // message, so it can leave this method, whose signature declares none.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        // Plain I/O errors are turned into the same wrapped form, keeping their
                        // message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // After the loop, control reaches the final return of DEFAULT_INSTANCE, as
                // GET_DEFAULT_INSTANCE does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test skips the lock once the parser exists,
                // and the second test stops two threads from each building one.
                if (PARSER == null) {
                    synchronized (ReviewHotelRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // There are no required fields to check, so the message always counts as
                // initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation not listed above is refused.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static ReviewHotelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReviewHotelRequest> parser() {
        // getParserForType ends in the GET_PARSER case, so every caller shares the one lazily
        // built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default so no holder can change it; builders started from it copy
        // before any write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps one message instance. Getters read it directly, and every set or clear calls
     * copyOnWrite first, so a message already returned by build is copied rather than changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ReviewHotelRequest, Builder> implements ReviewHotelRequestOrBuilder {
        private Builder() {
            // Starts from the shared default; the first write copies it, so DEFAULT_INSTANCE
            // itself is never written to.
            super(ReviewHotelRequest.DEFAULT_INSTANCE);
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public int getId() {
            // Reads the current instance without copying, so it reflects every earlier set and
            // clear call.
            return ((ReviewHotelRequest) this.instance).getId();
        }

        public Builder setId(int value) {
            // Must come before the write: without it the change could land in a message that a
            // caller already holds.
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setId(value);
            // Returns this so calls can be chained.
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearId();
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public String getLocale() {
            return ((ReviewHotelRequest) this.instance).getLocale();
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public ByteString getLocaleBytes() {
            return ((ReviewHotelRequest) this.instance).getLocaleBytes();
        }

        public Builder setLocale(String value) {
            // A null value throws NullPointerException after the copy, leaving the locale
            // unchanged.
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setLocale(value);
            return this;
        }

        public Builder clearLocale() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearLocale();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            // Invalid UTF-8 is rejected by the message's check, and the old value stays.
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setLocaleBytes(value);
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public int getLimit() {
            return ((ReviewHotelRequest) this.instance).getLimit();
        }

        public Builder setLimit(int value) {
            // As with setId, 0 is accepted but is indistinguishable from unset once encoded.
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setLimit(value);
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearLimit();
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public int getOffset() {
            return ((ReviewHotelRequest) this.instance).getOffset();
        }

        public Builder setOffset(int value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setOffset(value);
            return this;
        }

        public Builder clearOffset() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearOffset();
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public String getFields() {
            return ((ReviewHotelRequest) this.instance).getFields();
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public ByteString getFieldsBytes() {
            return ((ReviewHotelRequest) this.instance).getFieldsBytes();
        }

        public Builder setFields(String value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setFields(value);
            return this;
        }

        public Builder clearFields() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearFields();
            return this;
        }

        public Builder setFieldsBytes(ByteString value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setFieldsBytes(value);
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public boolean getUserKnowsEnglish() {
            return ((ReviewHotelRequest) this.instance).getUserKnowsEnglish();
        }

        public Builder setUserKnowsEnglish(boolean value) {
            // Setting false drops the field from the encoding, just as clearUserKnowsEnglish does.
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setUserKnowsEnglish(value);
            return this;
        }

        public Builder clearUserKnowsEnglish() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearUserKnowsEnglish();
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public String getHost() {
            return ((ReviewHotelRequest) this.instance).getHost();
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public ByteString getHostBytes() {
            return ((ReviewHotelRequest) this.instance).getHostBytes();
        }

        public Builder setHost(String value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setHost(value);
            return this;
        }

        public Builder clearHost() {
            // Restores the default instance's empty string, not null.
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearHost();
            return this;
        }

        public Builder setHostBytes(ByteString value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setHostBytes(value);
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public String getGates() {
            return ((ReviewHotelRequest) this.instance).getGates();
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public ByteString getGatesBytes() {
            return ((ReviewHotelRequest) this.instance).getGatesBytes();
        }

        public Builder setGates(String value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setGates(value);
            return this;
        }

        public Builder clearGates() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearGates();
            return this;
        }

        public Builder setGatesBytes(ByteString value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setGatesBytes(value);
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public String getSearchId() {
            return ((ReviewHotelRequest) this.instance).getSearchId();
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public ByteString getSearchIdBytes() {
            return ((ReviewHotelRequest) this.instance).getSearchIdBytes();
        }

        public Builder setSearchId(String value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setSearchId(value);
            return this;
        }

        public Builder clearSearchId() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearSearchId();
            return this;
        }

        public Builder setSearchIdBytes(ByteString value) {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setSearchIdBytes(value);
            return this;
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public String getEngine() {
            return ((ReviewHotelRequest) this.instance).getEngine();
        }

        @Override // com.calbelor.api.proto.ReviewHotelRequestOrBuilder
        public ByteString getEngineBytes() {
            return ((ReviewHotelRequest) this.instance).getEngineBytes();
        }

        public Builder setEngine(String value) {
            // Field 10, written last by writeTo, just before unknown fields.
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setEngine(value);
            return this;
        }

        public Builder clearEngine() {
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).clearEngine();
            return this;
        }

        public Builder setEngineBytes(ByteString value) {
            // The bytes are decoded once here; getEngineBytes later re-encodes them from the
            // stored string.
            copyOnWrite();
            ((ReviewHotelRequest) this.instance).setEngineBytes(value);
            return this;
        }
    }
}
