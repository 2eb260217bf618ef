package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class FavoritesMigrateRequest extends
        GeneratedMessageLite<FavoritesMigrateRequest, FavoritesMigrateRequest.Builder> implements
        FavoritesMigrateRequestOrBuilder {
    /**
     * Every field starts empty, never null. Serialization calls isEmpty on each string, and the
     * setters reject null to keep this true.
     */
    public FavoritesMigrateRequest() {
        source_ = "";
        application_ = "";
        hotelIds_ = emptyIntList();
        locale_ = "";
    }

    public int bitField0_;

    public static final int SOURCE_FIELD_NUMBER = 1;
    public String source_;

    /**
     * <code>string source = 1;</code>
     *
     * @return The source.
     */
    @Override
    public String getSource() {
        return source_;
    }

    /**
     * <code>string source = 1;</code>
     *
     * @return The bytes for source.
     */
    @Override
    public ByteString getSourceBytes() {
        // The bytes are encoded again from the string on every call.
        return ByteString.copyFromUtf8(source_);
    }

    /**
     * <code>string source = 1;</code>
     *
     * @param value The source to set.
     */
    private void setSource(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        source_ = value;
    }

    /**
     * <code>string source = 1;</code>
     */
    private void clearSource() {

        source_ = getDefaultInstance().getSource();
    }

    /**
     * <code>string source = 1;</code>
     *
     * @param value The bytes for source to set.
     */
    private void setSourceBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before anything is stored, so the field
        // keeps its old value on failure.
        checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    public static final int APPLICATION_FIELD_NUMBER = 2;
    public String application_;

    /**
     * <code>string application = 2;</code>
     *
     * @return The application.
     */
    @Override
    public String getApplication() {
        return application_;
    }

    /**
     * <code>string application = 2;</code>
     *
     * @return The bytes for application.
     */
    @Override
    public ByteString getApplicationBytes() {
        return ByteString.copyFromUtf8(application_);
    }

    /**
     * <code>string application = 2;</code>
     *
     * @param value The application to set.
     */
    private void setApplication(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        application_ = value;
    }

    /**
     * <code>string application = 2;</code>
     */
    private void clearApplication() {

        application_ = getDefaultInstance().getApplication();
    }

    /**
     * <code>string application = 2;</code>
     *
     * @param value The bytes for application to set.
     */
    private void setApplicationBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        application_ = value.toStringUtf8();

    }

    public static final int HOTEL_IDS_FIELD_NUMBER = 3;
    public Internal.IntList hotelIds_;

    /**
     * <code>repeated uint32 hotel_ids = 3;</code>
     *
     * @return A list containing the hotelIds.
     */
    @Override
    public List<Integer>
    getHotelIdsList() {
        // The internal list itself is returned, with no copy.
        return hotelIds_;
    }

    /**
     * <code>repeated uint32 hotel_ids = 3;</code>
     *
     * @return The count of hotelIds.
     */
    @Override
    public int getHotelIdsCount() {
        return hotelIds_.size();
    }

    /**
     * <code>repeated uint32 hotel_ids = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The hotelIds at the given index.
     */
    @Override
    public int getHotelIds(int index) {
        // uint32 values are held in a Java int. Ids above 2147483647 come back negative.
        return hotelIds_.getInt(index);
    }

    /**
     * A list that came from parsing or the default instance may be immutable. It is copied before
     * the first in-place change.
     */
    private void ensureHotelIdsIsMutable() {
        if (!hotelIds_.isModifiable()) {
            hotelIds_ =
                    mutableCopy(hotelIds_);
        }
    }

    /**
     * <code>repeated uint32 hotel_ids = 3;</code>
     *
     * @param index The index to set the value at.
     * @param value The hotelIds to set.
     */
    private void setHotelIds(
            int index, int value) {
        ensureHotelIdsIsMutable();
        hotelIds_.setInt(index, value);
    }

    /**
     * <code>repeated uint32 hotel_ids = 3;</code>
     *
     * @param value The hotelIds to add.
     */
    private void addHotelIds(int value) {
        ensureHotelIdsIsMutable();
        hotelIds_.addInt(value);
    }

    /**
     * <code>repeated uint32 hotel_ids = 3;</code>
     *
     * @param values The hotelIds to add.
     */
    private void addAllHotelIds(
            Iterable<? extends Integer> values) {
        ensureHotelIdsIsMutable();
        AbstractMessageLite.addAll(
                values, hotelIds_);
    }

    /**
     * <code>repeated uint32 hotel_ids = 3;</code>
     */
    private void clearHotelIds() {
        // The list is replaced with a fresh empty one instead of being cleared in place, so any
        // other holder of the old list sees no change.
        hotelIds_ = emptyIntList();
    }

    public static final int LOCALE_FIELD_NUMBER = 4;
    public String locale_;

    /**
     * <code>string locale = 4;</code>
     *
     * @return The locale.
     */
    @Override
    public String getLocale() {
        return locale_;
    }

    /**
     * <code>string locale = 4;</code>
     *
     * @return The bytes for locale.
     */
    @Override
    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(locale_);
    }

    /**
     * <code>string locale = 4;</code>
     *
     * @param value The locale to set.
     */
    private void setLocale(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        locale_ = value;
    }

    /**
     * <code>string locale = 4;</code>
     */
    private void clearLocale() {

        locale_ = getDefaultInstance().getLocale();
    }

    /**
     * <code>string locale = 4;</code>
     *
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Sizes are computed first because that call also stores hotelIdsMemoizedSerializedSize,
        // which the packed length prefix below needs. Without it the prefix would hold the initial
        // -1.
        getSerializedSize();
        // Empty strings are left out entirely, so an empty string and an unset field encode the
        // same way.
        if (!source_.isEmpty()) {
            output.writeString(1, getSource());
        }
        if (!application_.isEmpty()) {
            output.writeString(2, getApplication());
        }
        if (getHotelIdsList().size() > 0) {
            // 26 is the tag for field 3 with wire type 2 (length-delimited): 3 << 3 | 2 = 26. The
            // ids follow as one packed block behind a byte-length prefix.
            output.writeUInt32NoTag(26);
            // This is the byte length of the packed ids, not their count. For ids [1, 300] it is 1
            // + 2 = 3.
            output.writeUInt32NoTag(hotelIdsMemoizedSerializedSize);
        }
        // For an empty list this loop writes nothing, and the header above is skipped too, so no
        // field 3 appears on the wire.
        for (int i = 0; i < hotelIds_.size(); i++) {
            output.writeUInt32NoTag(hotelIds_.getInt(i));
        }
        if (!locale_.isEmpty()) {
            output.writeString(4, getLocale());
        }
        unknownFields.writeTo(output);
    }

    public int hotelIdsMemoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Once a size is stored it is returned without recomputing, so
        // the message must not change after its first sizing.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!source_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getSource());
        }
        if (!application_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getApplication());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < hotelIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(hotelIds_.getInt(i));
            }
            // Only the varint bytes of the values are counted here. The tag and length prefix are
            // added below, and only when the list is non-empty.
            size += dataSize;
            if (!getHotelIdsList().isEmpty()) {
                // This is the single byte for tag 26.
                size += 1;
                // This adds the bytes of the length prefix itself. For ids [1, 300]: 3 data bytes,
                // 1 tag byte and 1 length byte, 5 in all.
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // The value is stored even when the list is empty, where it is 0. writeTo reads it
            // instead of summing the ids again.
            hotelIdsMemoizedSerializedSize = dataSize;
        }
        if (!locale_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getLocale());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static FavoritesMigrateRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesMigrateRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesMigrateRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesMigrateRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesMigrateRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesMigrateRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesMigrateRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FavoritesMigrateRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FavoritesMigrateRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FavoritesMigrateRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FavoritesMigrateRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FavoritesMigrateRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The new builder starts with the fields of prototype.
     */
    public static Builder newBuilder(FavoritesMigrateRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FavoritesMigrateRequest, Builder> implements
            FavoritesMigrateRequestOrBuilder {
        // Construct using com.calbelor.api.proto.FavoritesMigrateRequest.newBuilder()
        private Builder() {
            // The builder starts from the default instance and copies it on the first write.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string source = 1;</code>
         *
         * @return The source.
         */
        @Override
        public String getSource() {
            return instance.getSource();
        }

        /**
         * <code>string source = 1;</code>
         *
         * @return The bytes for source.
         */
        @Override
        public ByteString getSourceBytes() {
            return instance.getSourceBytes();
        }

        /**
         * <code>string source = 1;</code>
         *
         * @param value The source to set.
         * @return This builder for chaining.
         */
        public Builder setSource(
                String value) {
            // copyOnWrite runs before every change so messages already built from this builder are
            // not affected.
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        /**
         * <code>string source = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        /**
         * <code>string source = 1;</code>
         *
         * @param value The bytes for source to set.
         * @return This builder for chaining.
         */
        public Builder setSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }

        /**
         * <code>string application = 2;</code>
         *
         * @return The application.
         */
        @Override
        public String getApplication() {
            return instance.getApplication();
        }

        /**
         * <code>string application = 2;</code>
         *
         * @return The bytes for application.
         */
        @Override
        public ByteString getApplicationBytes() {
            return instance.getApplicationBytes();
        }

        /**
         * <code>string application = 2;</code>
         *
         * @param value The application to set.
         * @return This builder for chaining.
         */
        public Builder setApplication(
                String value) {
            copyOnWrite();
            instance.setApplication(value);
            return this;
        }

        /**
         * <code>string application = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearApplication() {
            copyOnWrite();
            instance.clearApplication();
            return this;
        }

        /**
         * <code>string application = 2;</code>
         *
         * @param value The bytes for application to set.
         * @return This builder for chaining.
         */
        public Builder setApplicationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setApplicationBytes(value);
            return this;
        }

        /**
         * <code>repeated uint32 hotel_ids = 3;</code>
         *
         * @return A list containing the hotelIds.
         */
        @Override
        public List<Integer>
        getHotelIdsList() {
            // The builder exposes the ids only as a read-only view. Changes must go through its
            // add, set and clear methods.
            return Collections.unmodifiableList(
                    instance.getHotelIdsList());
        }

        /**
         * <code>repeated uint32 hotel_ids = 3;</code>
         *
         * @return The count of hotelIds.
         */
        @Override
        public int getHotelIdsCount() {
            return instance.getHotelIdsCount();
        }

        /**
         * <code>repeated uint32 hotel_ids = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The hotelIds at the given index.
         */
        @Override
        public int getHotelIds(int index) {
            return instance.getHotelIds(index);
        }

        /**
         * <code>repeated uint32 hotel_ids = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The hotelIds to set.
         * @return This builder for chaining.
         */
        public Builder setHotelIds(
                int index, int value) {
            copyOnWrite();
            instance.setHotelIds(index, value);
            return this;
        }

        /**
         * <code>repeated uint32 hotel_ids = 3;</code>
         *
         * @param value The hotelIds to add.
         * @return This builder for chaining.
         */
        public Builder addHotelIds(int value) {
            copyOnWrite();
            instance.addHotelIds(value);
            return this;
        }

        /**
         * <code>repeated uint32 hotel_ids = 3;</code>
         *
         * @param values The hotelIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllHotelIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllHotelIds(values);
            return this;
        }

        /**
         * <code>repeated uint32 hotel_ids = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHotelIds() {
            copyOnWrite();
            instance.clearHotelIds();
            return this;
        }

        /**
         * <code>string locale = 4;</code>
         *
         * @return The locale.
         */
        @Override
        public String getLocale() {
            return instance.getLocale();
        }

        /**
         * <code>string locale = 4;</code>
         *
         * @return The bytes for locale.
         */
        @Override
        public ByteString getLocaleBytes() {
            return instance.getLocaleBytes();
        }

        /**
         * <code>string locale = 4;</code>
         *
         * @param value The locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocale(
                String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }

        /**
         * <code>string locale = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }

        /**
         * <code>string locale = 4;</code>
         *
         * @param value The bytes for locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocaleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FavoritesMigrateRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the list makes any later mutation go through a copy first, which keeps
                // the shared default instance and built messages unchanged.
                hotelIds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                FavoritesMigrateRequest other = (FavoritesMigrateRequest) arg1;
                source_ = visitor.visitString(!source_.isEmpty(), source_,
                        !other.source_.isEmpty(), other.source_);
                application_ = visitor.visitString(!application_.isEmpty(), application_,
                        !other.application_.isEmpty(), other.application_);
                hotelIds_ = visitor.visitIntList(hotelIds_, other.hotelIds_);
                locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
                        !other.locale_.isEmpty(), other.locale_);
                // Presence bits are merged only for a merge visitor. Other visitors leave
                // bitField0_ as it is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A registry is required here even though this message declares no extensions.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags are the field number shifted left by 3 with the wire type in
                            // the low bits. 10, 18 and 34 are fields 1, 2 and 4 as
                            // length-delimited strings.
                            case 10:
                                source_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                application_ = input.readStringRequireUtf8();
                                break;
                            // Tag 24 is field 3 sent unpacked, one varint per id. Both this and
                            // the packed form (26) are accepted, and both append to the same list.
                            case 24:
                                if (!hotelIds_.isModifiable()) {
                                    hotelIds_ = mutableCopy(hotelIds_);
                                }
                                hotelIds_.addInt(input.readUInt32());
                                break;
                            case 26: {
                                // Packed encoding of the hotel ids
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The list is copied only when there are bytes to read, so an
                                // empty packed block leaves a shared immutable list untouched.
                                if (!hotelIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    hotelIds_ = mutableCopy(hotelIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    hotelIds_.addInt(input.readUInt32());
                                }
                                // The outer limit must be restored before reading the next tag, or
                                // later fields would be cut off.
                                input.popLimit(limit);
                                break;
                            }
                            case 34:
                                locale_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // A false result ends parsing, such as on an end-group tag.
                                // Otherwise unrecognised fields are kept in unknownFields and
                                // written back out by writeTo.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave through a RuntimeException whose cause carries the
                        // partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the parser is created at most
                // once and then read without the lock.
                Parser<FavoritesMigrateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FavoritesMigrateRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // The stream-merge and default-instance cases reach this shared return.
        return DEFAULT_INSTANCE;
    }


    public static final FavoritesMigrateRequest DEFAULT_INSTANCE;

    static {
        // The default instance is frozen at class load. The clear methods copy their empty values
        // from it.
        DEFAULT_INSTANCE = new FavoritesMigrateRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static FavoritesMigrateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<FavoritesMigrateRequest> PARSER;

    public static Parser<FavoritesMigrateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
