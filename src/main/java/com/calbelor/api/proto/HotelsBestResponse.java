/*
 * Models a reply made of a list of hotel records plus a location search URL, a location name and a
 * count, as three protocol-buffer lite messages. The outer response holds repeated Hotel records,
 * each Hotel holds scalar details and repeated Badge records, and each Badge holds two strings. A
 * built message is not changed again; edits go through a Builder, which copies its held instance
 * before each change and then calls that instance's private setters. The static parseFrom methods
 * hand bytes to the library, which runs each class's MERGE_FROM_STREAM tag loop through
 * dynamicMethod and parses nested records with the inner class's parser(). Output runs the other
 * way through writeTo, whose byte counts getSerializedSize must reproduce exactly.
 */
package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Outer message. Each field keeps its proto3 default (empty list, empty string or zero) until set,
 * and writeTo leaves defaults out of the bytes, so a receiver cannot tell an unset field from one
 * set to its default.
 */
public final class HotelsBestResponse extends
        GeneratedMessageLite<
                HotelsBestResponse,
                HotelsBestResponse.Builder
                > implements
        HotelsBestResponseOrBuilder {
    public int bitField0_;

    /**
     * Field number 1 also appears as a literal in writeTo and getSerializedSize and inside tag 10
     * in the parse loop, so renumbering the field means changing all of those places together.
     */
    public static final int HOTELS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; the first change through ensureHotelsIsMutable
     * swaps in a private mutable copy, so no other instance sees the edit.
     */
    public Internal.ProtobufList<Hotel> hotels_ = emptyProtobufList();

    /**
     * Hands back the held list itself, not a copy; once MAKE_IMMUTABLE has frozen it, any attempt
     * to modify it through this reference fails.
     */
    @Override
    public java.util.List<Hotel> getHotelsList() {
        return hotels_;
    }

    /**
     * Same list object as getHotelsList, typed as the read-only view; no conversion is needed
     * because each Hotel already implements HotelOrBuilder.
     */
    public java.util.List<? extends HotelOrBuilder>
    getHotelsOrBuilderList() {
        return hotels_;
    }

    @Override
    public int getHotelsCount() {
        return hotels_.size();
    }

    /**
     * Index must lie in 0 to size-1; anything else throws IndexOutOfBoundsException from the list
     * rather than returning a default Hotel.
     */
    @Override
    public Hotel getHotels(int index) {
        return hotels_.get(index);
    }

    public HotelOrBuilder getHotelsOrBuilder(
            int index) {
        return hotels_.get(index);
    }

    /**
     * A list is modifiable only while this instance owns it; a list shared with the default
     * instance or with a copied instance has been frozen, so it is duplicated before any write
     * instead of being changed in place.
     */
    private void ensureHotelsIsMutable() {
        if (!hotels_.isModifiable()) {
            hotels_ =
                    GeneratedMessageLite.mutableCopy(hotels_);
        }
    }

    /**
     * Replaces the element at an existing index. Null is rejected before the list is copied or
     * touched, so a failed call leaves the field exactly as it was.
     */
    private void setHotels(
            int index, Hotel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureHotelsIsMutable();
        hotels_.set(index, value);
    }

    /**
     * Builds the Hotel from the given builder at call time, so later edits to that builder do not
     * reach this list; a null builder fails with a NullPointerException when build() is called.
     */
    private void setHotels(
            int index, Hotel.Builder builderForValue) {
        ensureHotelsIsMutable();
        hotels_.set(index, builderForValue.build());
    }

    /**
     * Appends at the end, so hotels are written and read back in the order they were added.
     */
    private void addHotels(Hotel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureHotelsIsMutable();
        hotels_.add(value);
    }

    /**
     * Inserts and shifts later elements up by one; index may equal the current size, which
     * appends. For example, adding at index 1 into [A, B] gives [A, new, B].
     */
    private void addHotels(
            int index, Hotel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureHotelsIsMutable();
        hotels_.add(index, value);
    }

    private void addHotels(
            Hotel.Builder builderForValue) {
        ensureHotelsIsMutable();
        hotels_.add(builderForValue.build());
    }

    /**
     * Index rules match the insert above; the builder's current state is built into an immutable
     * Hotel first.
     */
    private void addHotels(
            int index, Hotel.Builder builderForValue) {
        ensureHotelsIsMutable();
        hotels_.add(index, builderForValue.build());
    }

    /**
     * Appends every element in iteration order after making the list private; the library helper
     * does the actual copying into hotels_.
     */
    private void addAllHotels(
            Iterable<? extends Hotel> values) {
        ensureHotelsIsMutable();
        AbstractMessageLite.addAll(
                values, hotels_);
    }

    /**
     * Points the field back at the shared empty list instead of clearing in place, so a list still
     * held by another instance is left untouched.
     */
    private void clearHotels() {
        hotels_ = emptyProtobufList();
    }

    /**
     * Removes one element and shifts the later ones down, so indices held by a caller after this
     * point may refer to different hotels.
     */
    private void removeHotels(int index) {
        ensureHotelsIsMutable();
        hotels_.remove(index);
    }

    /**
     * Field 2 is length-delimited, which gives tag 18 in the parse loop (2 shifted left by 3, plus
     * wire type 2).
     */
    public static final int LOCATION_SEARCH_URL_FIELD_NUMBER = 2;
    /**
     * Holds the decoded text; the empty string doubles as "not set" because writeTo skips it.
     */
    public String locationSearchUrl_ = "";

    /**
     * <code>string location_search_url = 2;</code>
     */
    @Override
    public String getLocationSearchUrl() {
        return locationSearchUrl_;
    }

    /**
     * <code>string location_search_url = 2;</code>
     */
    @Override
    public ByteString
    getLocationSearchUrlBytes() {
        // Encodes the string anew on every call rather than caching bytes. For example, "Rome"
        // gives 4 bytes, while a two-byte character such as "é" adds 2 bytes.
        return ByteString.copyFromUtf8(locationSearchUrl_);
    }

    /**
     * <code>string location_search_url = 2;</code>
     */
    private void setLocationSearchUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        locationSearchUrl_ = value;
    }

    /**
     * <code>string location_search_url = 2;</code>
     */
    private void clearLocationSearchUrl() {

        // Resets to the default instance's value, which is the empty string, so the field is
        // omitted from the next serialization.
        locationSearchUrl_ = getDefaultInstance().getLocationSearchUrl();
    }

    /**
     * <code>string location_search_url = 2;</code>
     */
    private void setLocationSearchUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException here, before the assignment, so a rejected
        // value never reaches the field.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        locationSearchUrl_ = value.toStringUtf8();

    }

    /**
     * Field 3, length-delimited, so its tag in the parse loop is 26 (3 shifted left by 3, plus 2).
     */
    public static final int LOCATION_NAME_FIELD_NUMBER = 3;
    public String locationName_ = "";

    /**
     * <code>string location_name = 3;</code>
     */
    @Override
    public String getLocationName() {
        return locationName_;
    }

    /**
     * <code>string location_name = 3;</code>
     */
    @Override
    public ByteString
    getLocationNameBytes() {
        // Encodes on each call, like getLocationSearchUrlBytes; the result's size is the UTF-8
        // byte count, not the character count.
        return ByteString.copyFromUtf8(locationName_);
    }

    /**
     * <code>string location_name = 3;</code>
     */
    private void setLocationName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        locationName_ = value;
    }

    /**
     * <code>string location_name = 3;</code>
     */
    private void clearLocationName() {

        // Restores the empty default, which writeTo then leaves out.
        locationName_ = getDefaultInstance().getLocationName();
    }

    /**
     * <code>string location_name = 3;</code>
     */
    private void setLocationNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates before decoding, so malformed input leaves the previous name in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        locationName_ = value.toStringUtf8();

    }

    /**
     * Field 4 is a varint, giving tag 32 in the parse loop (4 shifted left by 3, plus wire type
     * 0).
     */
    public static final int LOCATION_HOTELS_COUNT_FIELD_NUMBER = 4;
    /**
     * A uint32 stored in a Java int: values above 2147483647 appear negative. For example,
     * 4294967295 on the wire reads back as -1, and writeUInt32 writes the same 32 bits back out.
     */
    public int locationHotelsCount_;

    /**
     * <code>uint32 location_hotels_count = 4;</code>
     */
    @Override
    public int getLocationHotelsCount() {
        return locationHotelsCount_;
    }

    /**
     * <code>uint32 location_hotels_count = 4;</code>
     */
    private void setLocationHotelsCount(int value) {

        locationHotelsCount_ = value;
    }

    /**
     * <code>uint32 location_hotels_count = 4;</code>
     */
    private void clearLocationHotelsCount() {

        locationHotelsCount_ = 0;
    }

    /**
     * Writes fields in field-number order: each hotel as its own field-1 record, then the two
     * strings and the count only when non-default. This sequence must stay in step with
     * getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < hotels_.size(); i++) {
            // Each hotel becomes a tag, a length prefix taken from that Hotel's getSerializedSize,
            // and then its body, so a stale size in a nested message would corrupt everything
            // after it.
            output.writeMessage(1, hotels_.get(i));
        }
        // Empty strings are skipped, so a reader of these bytes sees the default "" either way.
        if (!locationSearchUrl_.isEmpty()) {
            output.writeString(2, getLocationSearchUrl());
        }
        if (!locationName_.isEmpty()) {
            output.writeString(3, getLocationName());
        }
        // Zero is skipped; a count of zero and an unset count encode identically.
        if (locationHotelsCount_ != 0) {
            output.writeUInt32(4, locationHotelsCount_);
        }
        // Fields that the parse loop did not recognize are written back last, so data from a
        // sender with more fields survives a read-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size already computed for this instance; reuse is sound only
        // as long as the instance is not changed after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < hotels_.size(); i++) {
            // Each record adds one tag byte, the varint length of its body and the body itself.
            // For example, a 20-byte Hotel costs 1 + 1 + 20 = 22 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, hotels_.get(i));
        }
        if (!locationSearchUrl_.isEmpty()) {
            // A tag byte plus a length varint plus the UTF-8 bytes: "Rome" costs 1 + 1 + 4 = 6
            // bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getLocationSearchUrl());
        }
        if (!locationName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getLocationName());
        }
        if (locationHotelsCount_ != 0) {
            // A tag byte plus the unsigned varint: 150 costs 1 + 2 = 3 bytes, and -1 (unsigned
            // 4294967295) costs 1 + 5 = 6 bytes.
            size += CodedOutputStream
                    .computeUInt32Size(4, locationHotelsCount_);
        }
        // Counted so the total matches what writeTo emits for the preserved unknown fields.
        size += unknownFields.getSerializedSize();
        // Cached so repeated writes and the parent Hotel-list prefixes do not walk the fields
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a fresh instance
     * through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and freezes it; malformed
     * bytes surface as InvalidProtocolBufferException.
     */
    public static HotelsBestResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed down to the nested Hotel and Badge parses; the overloads without one
     * use the library's empty registry, because MERGE_FROM_STREAM rejects null.
     */
    public static HotelsBestResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HotelsBestResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotelsBestResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HotelsBestResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotelsBestResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end, so the whole remainder is taken as one message; use
     * parseDelimitedFrom for several messages on one stream.
     */
    public static HotelsBestResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelsBestResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so consecutive messages can
     * share a stream; returns null when the stream is already at its end.
     */
    public static HotelsBestResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelsBestResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the current position until tag 0 or an end-group tag, leaving the stream
     * positioned after the message.
     */
    public static HotelsBestResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelsBestResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared empty default; the first setter call copies it, so the default itself
     * is never edited.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts from a copy of the prototype's fields, so edits through the builder leave the
     * prototype unchanged.
     */
    public static Builder newBuilder(HotelsBestResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Holds one message instance and routes every write through copyOnWrite first, so messages
     * already returned by build() keep the values they had when built.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HotelsBestResponse, Builder> implements
            HotelsBestResponseOrBuilder {
        // Construct using HotelsBestResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<Hotel> getHotelsList() {
            // Wrapped as unmodifiable because the builder's list may be mutable, and direct edits
            // would otherwise skip copyOnWrite.
            return Collections.unmodifiableList(
                    ((HotelsBestResponse) instance).getHotelsList());
        }

        @Override
        public int getHotelsCount() {
            // Reads go straight to the current instance without copying, since they change
            // nothing.
            return instance.getHotelsCount();
        }

        @Override
        public Hotel getHotels(int index) {
            return instance.getHotels(index);
        }

        /**
         * Each mutator follows one order: copyOnWrite, then the message's private setter, then
         * return this for chaining. Swapping the first two steps would edit a message that may
         * already have been built.
         */
        public Builder setHotels(
                int index, Hotel value) {
            copyOnWrite();
            ((HotelsBestResponse) instance).setHotels(index, value);
            return this;
        }

        public Builder setHotels(
                int index, Hotel.Builder builderForValue) {
            copyOnWrite();
            ((HotelsBestResponse) instance).setHotels(index, builderForValue);
            return this;
        }

        /**
         * A null Hotel is rejected inside the private addHotels after the copy has been made, so
         * the builder keeps its earlier contents.
         */
        public Builder addHotels(Hotel value) {
            copyOnWrite();
            ((HotelsBestResponse) instance).addHotels(value);
            return this;
        }

        public Builder addHotels(
                int index, Hotel value) {
            copyOnWrite();
            ((HotelsBestResponse) instance).addHotels(index, value);
            return this;
        }

        public Builder addHotels(
                Hotel.Builder builderForValue) {
            copyOnWrite();
            ((HotelsBestResponse) instance).addHotels(builderForValue);
            return this;
        }

        public Builder addHotels(
                int index, Hotel.Builder builderForValue) {
            copyOnWrite();
            ((HotelsBestResponse) instance).addHotels(index, builderForValue);
            return this;
        }

        /**
         * Null elements or a failing iterator surface from the library's addAll helper after
         * copyOnWrite has run.
         */
        public Builder addAllHotels(
                Iterable<? extends Hotel> values) {
            copyOnWrite();
            ((HotelsBestResponse) instance).addAllHotels(values);
            return this;
        }

        /**
         * Resets only this builder's copy; messages built earlier keep their hotels.
         */
        public Builder clearHotels() {
            copyOnWrite();
            ((HotelsBestResponse) instance).clearHotels();
            return this;
        }

        public Builder removeHotels(int index) {
            copyOnWrite();
            ((HotelsBestResponse) instance).removeHotels(index);
            return this;
        }

        @Override
        public String getLocationSearchUrl() {
            return instance.getLocationSearchUrl();
        }

        @Override
        public ByteString
        getLocationSearchUrlBytes() {
            return instance.getLocationSearchUrlBytes();
        }

        /**
         * Null throws NullPointerException from the private setter; clearLocationSearchUrl is the
         * way back to the empty default.
         */
        public Builder setLocationSearchUrl(
                String value) {
            copyOnWrite();
            ((HotelsBestResponse) instance).setLocationSearchUrl(value);
            return this;
        }

        public Builder clearLocationSearchUrl() {
            copyOnWrite();
            ((HotelsBestResponse) instance).clearLocationSearchUrl();
            return this;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException and leaves the previous value in the
         * builder.
         */
        public Builder setLocationSearchUrlBytes(
                ByteString value) {
            copyOnWrite();
            ((HotelsBestResponse) instance).setLocationSearchUrlBytes(value);
            return this;
        }

        @Override
        public String getLocationName() {
            return instance.getLocationName();
        }

        @Override
        public ByteString
        getLocationNameBytes() {
            return instance.getLocationNameBytes();
        }

        public Builder setLocationName(
                String value) {
            copyOnWrite();
            ((HotelsBestResponse) instance).setLocationName(value);
            return this;
        }

        public Builder clearLocationName() {
            copyOnWrite();
            ((HotelsBestResponse) instance).clearLocationName();
            return this;
        }

        public Builder setLocationNameBytes(
                ByteString value) {
            copyOnWrite();
            ((HotelsBestResponse) instance).setLocationNameBytes(value);
            return this;
        }

        @Override
        public int getLocationHotelsCount() {
            return instance.getLocationHotelsCount();
        }

        /**
         * Any int is stored as the unsigned count it encodes, as described at the field.
         */
        public Builder setLocationHotelsCount(int value) {
            copyOnWrite();
            ((HotelsBestResponse) instance).setLocationHotelsCount(value);
            return this;
        }

        public Builder clearLocationHotelsCount() {
            copyOnWrite();
            ((HotelsBestResponse) instance).clearLocationHotelsCount();
            return this;
        }
    }

    /**
     * Single entry point through which the library base class asks for each lifecycle step: new
     * instance, freeze, builder, field-by-field visit, stream merge, default instance and parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // A fresh, empty and mutable instance; used when parsing starts and when a builder
            // copies its instance before a write.
            case NEW_MUTABLE_INSTANCE: {
                return new HotelsBestResponse();
            }
            // Returns a non-null value without inspecting anything, which the base class reads as
            // initialized; no field here is required.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the list needs freezing, because Strings and primitives cannot be changed;
            // afterwards any edit must first go through mutableCopy.
            case MAKE_IMMUTABLE: {
                hotels_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Walks every field with the given visitor, which the library uses both for merging
            // and for comparing. Each call passes whether each side holds a non-default value, so
            // the visitor can tell set fields from defaults.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HotelsBestResponse other = (HotelsBestResponse) arg1;
                // When merging, the other message's hotels are appended after this one's. For
                // example, [A] merged with [B, C] gives [A, B, C].
                hotels_ = visitor.visitList(hotels_, other.hotels_);
                // When merging, a non-empty value from the other message replaces this one, and an
                // empty one leaves it alone. For example, "Rome" merged with "" stays "Rome".
                locationSearchUrl_ = visitor.visitString(
                        !locationSearchUrl_.isEmpty(), locationSearchUrl_,
                        !other.locationSearchUrl_.isEmpty(), other.locationSearchUrl_);
                locationName_ = visitor.visitString(
                        !locationName_.isEmpty(), locationName_,
                        !other.locationName_.isEmpty(), other.locationName_);
                // The same presence rule for the count: a zero in the other message never
                // overwrites a non-zero count here.
                locationHotelsCount_ = visitor.visitInt(
                        locationHotelsCount_ != 0, locationHotelsCount_,
                        other.locationHotelsCount_ != 0, other.locationHotelsCount_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tags until the input ends. Scalar and string fields take the last value seen
            // and lists grow, so merging into a non-empty instance combines the two.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // A null registry is rejected before any byte is read, so this instance is left
                // unchanged.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which the first case turns
                        // into loop exit.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags not listed below are kept in unknownFields; parseUnknownField
                            // returns false on an end-group tag, which also ends this message.
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 shifted left by 3, plus 2).
                            // Field 1 arriving with any other wire type lands in the default case
                            // as an unknown field.
                            case 10: {
                                // Parsing can run on an instance whose list is shared or frozen,
                                // so the list is copied before the first append, just as
                                // ensureHotelsIsMutable does.
                                if (!hotels_.isModifiable()) {
                                    hotels_ =
                                            GeneratedMessageLite.mutableCopy(hotels_);
                                }
                                // readMessage reads the length prefix, then parses exactly that
                                // many bytes with the Hotel parser, passing the registry down.
                                hotels_.add(
                                        input.readMessage(Hotel.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 18 is field 2, length-delimited; readStringRequireUtf8 throws on
                            // malformed UTF-8, which the catch below wraps.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                locationSearchUrl_ = s;
                                break;
                            }
                            // Tag 26 is field 3, length-delimited; a repeated occurrence
                            // overwrites the earlier name.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                locationName_ = s;
                                break;
                            }
                            // Tag 32 is field 4 as a varint; values up to 4294967295 fit the int
                            // bit for bit.
                            case 32: {

                                locationHotelsCount_ = input.readUInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error travels
                        // wrapped in a RuntimeException, with this partly filled instance attached
                        // as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other read failures are turned into InvalidProtocolBufferException with
                        // the same message text, so callers meet a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case has no return of its own and falls through to here once its loop
            // ends; the caller uses the instance it passed in, not this return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked creation: the volatile field plus the lock on the class mean at most
            // one parser is published even when several threads ask at once.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (HotelsBestResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<HotelsBestResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            // Constant 1 means already initialized, which matches the absence of required fields.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            // Nothing to store, because the answer above never changes.
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached only for method kinds that none of the cases above handles.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message that parsers, builders and clear methods all start from or read
     * defaults from.
     */
    public static final HotelsBestResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HotelsBestResponse();
        // Frozen at class load so its shared empty list cannot be edited through any instance or
        // builder that starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HotelsBestResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created on first request by GET_PARSER and then reused; volatile so a parser built on one
     * thread is seen fully formed on others.
     */
    public static volatile Parser<HotelsBestResponse> PARSER;

    /**
     * Used by readMessage when this type is nested in another message; the default instance
     * supplies the parser through GET_PARSER.
     */
    public static Parser<HotelsBestResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Nested message for one hotel record; it follows the same build, parse and write pattern as
     * the outer class, with eight scalar fields and a repeated Badge list.
     */
    public static final class Hotel extends
            GeneratedMessageLite<
                    Hotel,
                    Hotel.Builder
                    > implements
            HotelOrBuilder {
        public int bitField0_;

        public static final int ID_FIELD_NUMBER = 1;
        /**
         * A uint32 in an int; the signed-versus-unsigned rule described for the location count
         * applies here too.
         */
        public int id_;

        /**
         * <code>uint32 id = 1;</code>
         */
        @Override
        public int getId() {
            return id_;
        }

        /**
         * <code>uint32 id = 1;</code>
         */
        private void setId(int value) {

            id_ = value;
        }

        /**
         * <code>uint32 id = 1;</code>
         */
        private void clearId() {

            id_ = 0;
        }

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
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }

        /**
         * <code>string name = 2;</code>
         */
        private void clearName() {

            // Returns to the empty default, so the name is omitted when the record is written.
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
            // Rejects malformed UTF-8 before assigning, leaving the old name on failure.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();

        }

        public static final int STARS_FIELD_NUMBER = 3;
        /**
         * A uint32 read and written as an unsigned varint; zero is the default and is not written.
         */
        public int stars_;

        /**
         * <code>uint32 stars = 3;</code>
         */
        @Override
        public int getStars() {
            return stars_;
        }

        /**
         * <code>uint32 stars = 3;</code>
         */
        private void setStars(int value) {

            stars_ = value;
        }

        /**
         * <code>uint32 stars = 3;</code>
         */
        private void clearStars() {

            stars_ = 0;
        }

        public static final int RATING_FIELD_NUMBER = 4;
        /**
         * A 32-bit IEEE float written as four fixed bytes, so unlike the varints its encoded size
         * does not depend on the value.
         */
        public float rating_;

        /**
         * <code>float rating = 4;</code>
         */
        @Override
        public float getRating() {
            return rating_;
        }

        /**
         * <code>float rating = 4;</code>
         */
        private void setRating(float value) {

            // Any float is accepted, including NaN and negative zero, which writeTo treats
            // differently (see there).
            rating_ = value;
        }

        /**
         * <code>float rating = 4;</code>
         */
        private void clearRating() {

            rating_ = 0F;
        }

        public static final int PRICE_FROM_FIELD_NUMBER = 5;
        /**
         * Stored as a float, so values are rounded to single precision. For example, 0.1F is held
         * as about 0.100000001.
         */
        public float priceFrom_;

        /**
         * <code>float price_from = 5;</code>
         */
        @Override
        public float getPriceFrom() {
            return priceFrom_;
        }

        /**
         * <code>float price_from = 5;</code>
         */
        private void setPriceFrom(float value) {

            priceFrom_ = value;
        }

        /**
         * <code>float price_from = 5;</code>
         */
        private void clearPriceFrom() {

            priceFrom_ = 0F;
        }

        public static final int PHOTO_URL_FIELD_NUMBER = 6;
        public String photoUrl_ = "";

        /**
         * <code>string photo_url = 6;</code>
         */
        @Override
        public String getPhotoUrl() {
            return photoUrl_;
        }

        /**
         * <code>string photo_url = 6;</code>
         */
        @Override
        public ByteString
        getPhotoUrlBytes() {
            return ByteString.copyFromUtf8(photoUrl_);
        }

        /**
         * <code>string photo_url = 6;</code>
         */
        private void setPhotoUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            photoUrl_ = value;
        }

        /**
         * <code>string photo_url = 6;</code>
         */
        private void clearPhotoUrl() {

            photoUrl_ = getDefaultInstance().getPhotoUrl();
        }

        /**
         * <code>string photo_url = 6;</code>
         */
        private void setPhotoUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            photoUrl_ = value.toStringUtf8();

        }

        public static final int URL_FIELD_NUMBER = 7;
        public String url_ = "";

        /**
         * <code>string url = 7;</code>
         */
        @Override
        public String getUrl() {
            return url_;
        }

        /**
         * <code>string url = 7;</code>
         */
        @Override
        public ByteString
        getUrlBytes() {
            return ByteString.copyFromUtf8(url_);
        }

        /**
         * <code>string url = 7;</code>
         */
        private void setUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            url_ = value;
        }

        /**
         * <code>string url = 7;</code>
         */
        private void clearUrl() {

            url_ = getDefaultInstance().getUrl();
        }

        /**
         * <code>string url = 7;</code>
         */
        private void setUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();

        }

        public static final int WEIGHT_FIELD_NUMBER = 8;
        /**
         * Another 4-byte float; default zero, and omitted from the bytes when zero.
         */
        public float weight_;

        /**
         * <code>float weight = 8;</code>
         */
        @Override
        public float getWeight() {
            return weight_;
        }

        /**
         * <code>float weight = 8;</code>
         */
        private void setWeight(float value) {

            weight_ = value;
        }

        /**
         * <code>float weight = 8;</code>
         */
        private void clearWeight() {

            weight_ = 0F;
        }

        public static final int BADGES_FIELD_NUMBER = 9;
        /**
         * Starts as the shared empty list and is copied on the first write, exactly like the outer
         * hotel list.
         */
        public Internal.ProtobufList<Badge> badges_ = emptyProtobufList();


        /**
         * Returns the held list itself; once frozen, modifying it through this reference fails.
         */
        @Override
        public java.util.List<Badge> getBadgesList() {
            return badges_;
        }

        public java.util.List<? extends BadgeOrBuilder>
        getBadgesOrBuilderList() {
            return badges_;
        }

        @Override
        public int getBadgesCount() {
            return badges_.size();
        }

        @Override
        public Badge getBadges(int index) {
            return badges_.get(index);
        }

        public BadgeOrBuilder getBadgesOrBuilder(
                int index) {
            return badges_.get(index);
        }

        /**
         * Copies the list if it is shared or frozen, so a change to one Hotel never appears in
         * another instance that started from the same list.
         */
        private void ensureBadgesIsMutable() {
            if (!badges_.isModifiable()) {
                badges_ =
                        GeneratedMessageLite.mutableCopy(badges_);
            }
        }

        /**
         * Null is rejected before the list is copied, so a failed call changes nothing.
         */
        private void setBadges(
                int index, Badge value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBadgesIsMutable();
            badges_.set(index, value);
        }

        /**
         * Builds the Badge when called; a null builder fails on build() with NullPointerException.
         */
        private void setBadges(
                int index, Badge.Builder builderForValue) {
            ensureBadgesIsMutable();
            badges_.set(index, builderForValue.build());
        }

        private void addBadges(Badge value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBadgesIsMutable();
            badges_.add(value);
        }

        private void addBadges(
                int index, Badge value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBadgesIsMutable();
            // An index equal to the size appends; larger indices throw.
            badges_.add(index, value);
        }

        private void addBadges(
                Badge.Builder builderForValue) {
            ensureBadgesIsMutable();
            badges_.add(builderForValue.build());
        }

        private void addBadges(
                int index, Badge.Builder builderForValue) {
            ensureBadgesIsMutable();
            badges_.add(index, builderForValue.build());
        }

        /**
         * Appends in iteration order through the library helper after taking a private list.
         */
        private void addAllBadges(
                Iterable<? extends Badge> values) {
            ensureBadgesIsMutable();
            AbstractMessageLite.addAll(
                    values, badges_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so lists shared with other
         * instances stay intact.
         */
        private void clearBadges() {
            badges_ = emptyProtobufList();
        }

        /**
         * Later elements move down by one index.
         */
        private void removeBadges(int index) {
            ensureBadgesIsMutable();
            badges_.remove(index);
        }

        public static final int REVIEWS_COUNT_FIELD_NUMBER = 10;
        /**
         * A uint32 in an int, so counts above 2147483647 read back as negative numbers.
         */
        public int reviewsCount_;

        /**
         * <code>uint32 reviews_count = 10;</code>
         */
        @Override
        public int getReviewsCount() {
            return reviewsCount_;
        }

        /**
         * <code>uint32 reviews_count = 10;</code>
         */
        private void setReviewsCount(int value) {

            reviewsCount_ = value;
        }

        /**
         * <code>uint32 reviews_count = 10;</code>
         */
        private void clearReviewsCount() {

            reviewsCount_ = 0;
        }

        /**
         * Writes fields 1 to 10 in number order, skipping defaults; badges go between weight and
         * the reviews count, and unknown fields come last. This must match getSerializedSize field
         * for field.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (id_ != 0) {
                output.writeUInt32(1, id_);
            }
            if (!name_.isEmpty()) {
                output.writeString(2, getName());
            }
            if (stars_ != 0) {
                output.writeUInt32(3, stars_);
            }
            // A float compare: -0.0F equals 0F, so negative zero is not written and reads back as
            // +0.0, while NaN compares unequal and is written.
            if (rating_ != 0F) {
                output.writeFloat(4, rating_);
            }
            if (priceFrom_ != 0F) {
                output.writeFloat(5, priceFrom_);
            }
            if (!photoUrl_.isEmpty()) {
                output.writeString(6, getPhotoUrl());
            }
            if (!url_.isEmpty()) {
                output.writeString(7, getUrl());
            }
            if (weight_ != 0F) {
                output.writeFloat(8, weight_);
            }
            // Each badge is a separate field-9 record with a length prefix taken from the Badge's
            // getSerializedSize.
            for (int i = 0; i < badges_.size(); i++) {
                output.writeMessage(9, badges_.get(i));
            }
            // Zero reviews and an unset count encode the same way.
            if (reviewsCount_ != 0) {
                output.writeUInt32(10, reviewsCount_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached size from an earlier call; valid only while the instance is left unchanged.
            if (size != -1) return size;

            size = 0;
            if (id_ != 0) {
                // Tag plus varint: an id of 1 costs 2 bytes, an id of 300 costs 3.
                size += CodedOutputStream
                        .computeUInt32Size(1, id_);
            }
            if (!name_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getName());
            }
            if (stars_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(3, stars_);
            }
            if (rating_ != 0F) {
                // Any float that is written costs 5 bytes, one tag byte plus four data bytes.
                size += CodedOutputStream
                        .computeFloatSize(4, rating_);
            }
            if (priceFrom_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(5, priceFrom_);
            }
            if (!photoUrl_.isEmpty()) {
                // A tag byte plus a length varint plus the bytes; an empty photo URL costs nothing
                // because it is skipped.
                size += CodedOutputStream
                        .computeStringSize(6, getPhotoUrl());
            }
            if (!url_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(7, getUrl());
            }
            if (weight_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(8, weight_);
            }
            for (int i = 0; i < badges_.size(); i++) {
                // Each badge costs one tag byte, a length varint and its body. For example, a
                // Badge with name "A" and color "B" has a 6-byte body and costs 8 bytes here.
                size += CodedOutputStream
                        .computeMessageSize(9, badges_.get(i));
            }
            if (reviewsCount_ != 0) {
                size += CodedOutputStream
                        .computeUInt32Size(10, reviewsCount_);
            }
            // Keeps the count in line with the unknown fields that writeTo appends.
            size += unknownFields.getSerializedSize();
            // Stored so the outer response's computeMessageSize and writeMessage calls do not walk
            // this Hotel twice.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Standalone parse of a single Hotel; inside a response, nested Hotels are read with
         * parser() instead.
         */
        public static Hotel parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Hotel parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hotel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Hotel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hotel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Hotel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Hotel parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Hotel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed Hotel; returns null if the stream has already ended.
         */
        public static Hotel parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Hotel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Hotel parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Hotel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen empty Hotel; the first setter copies it.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Hotel prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Same copy-before-write builder as the outer one; every mutator calls copyOnWrite before
         * the Hotel's private setter.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Hotel, Builder> implements
                HotelOrBuilder {
            // Construct using Hotel.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint32 id = 1;</code>
             */
            @Override
            public int getId() {
                return instance.getId();
            }

            /**
             * <code>uint32 id = 1;</code>
             */
            public Builder setId(int value) {
                // Copy first, so a Hotel already added to a response keeps its old id.
                copyOnWrite();
                ((Hotel) instance).setId(value);
                return this;
            }

            /**
             * <code>uint32 id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                ((Hotel) instance).clearId();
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
                // Null names throw from the private setter after the copy; the builder's previous
                // name stays in place.
                copyOnWrite();
                ((Hotel) instance).setName(value);
                return this;
            }

            /**
             * <code>string name = 2;</code>
             */
            public Builder clearName() {
                copyOnWrite();
                ((Hotel) instance).clearName();
                return this;
            }

            /**
             * <code>string name = 2;</code>
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                ((Hotel) instance).setNameBytes(value);
                return this;
            }

            /**
             * <code>uint32 stars = 3;</code>
             */
            @Override
            public int getStars() {
                return instance.getStars();
            }

            /**
             * <code>uint32 stars = 3;</code>
             */
            public Builder setStars(int value) {
                copyOnWrite();
                ((Hotel) instance).setStars(value);
                return this;
            }

            /**
             * <code>uint32 stars = 3;</code>
             */
            public Builder clearStars() {
                copyOnWrite();
                ((Hotel) instance).clearStars();
                return this;
            }

            /**
             * <code>float rating = 4;</code>
             */
            @Override
            public float getRating() {
                return instance.getRating();
            }

            /**
             * <code>float rating = 4;</code>
             */
            public Builder setRating(float value) {
                // NaN and negative zero are stored as given; writeTo then writes NaN but drops
                // negative zero.
                copyOnWrite();
                ((Hotel) instance).setRating(value);
                return this;
            }

            /**
             * <code>float rating = 4;</code>
             */
            public Builder clearRating() {
                copyOnWrite();
                ((Hotel) instance).clearRating();
                return this;
            }

            /**
             * <code>float price_from = 5;</code>
             */
            @Override
            public float getPriceFrom() {
                return instance.getPriceFrom();
            }

            /**
             * <code>float price_from = 5;</code>
             */
            public Builder setPriceFrom(float value) {
                copyOnWrite();
                ((Hotel) instance).setPriceFrom(value);
                return this;
            }

            /**
             * <code>float price_from = 5;</code>
             */
            public Builder clearPriceFrom() {
                copyOnWrite();
                ((Hotel) instance).clearPriceFrom();
                return this;
            }

            /**
             * <code>string photo_url = 6;</code>
             */
            @Override
            public String getPhotoUrl() {
                return instance.getPhotoUrl();
            }

            /**
             * <code>string photo_url = 6;</code>
             */
            @Override
            public ByteString
            getPhotoUrlBytes() {
                return instance.getPhotoUrlBytes();
            }

            /**
             * <code>string photo_url = 6;</code>
             */
            public Builder setPhotoUrl(
                    String value) {
                copyOnWrite();
                ((Hotel) instance).setPhotoUrl(value);
                return this;
            }

            /**
             * <code>string photo_url = 6;</code>
             */
            public Builder clearPhotoUrl() {
                copyOnWrite();
                ((Hotel) instance).clearPhotoUrl();
                return this;
            }

            /**
             * <code>string photo_url = 6;</code>
             */
            public Builder setPhotoUrlBytes(
                    ByteString value) {
                copyOnWrite();
                ((Hotel) instance).setPhotoUrlBytes(value);
                return this;
            }

            /**
             * <code>string url = 7;</code>
             */
            @Override
            public String getUrl() {
                return instance.getUrl();
            }

            /**
             * <code>string url = 7;</code>
             */
            @Override
            public ByteString
            getUrlBytes() {
                return instance.getUrlBytes();
            }

            /**
             * <code>string url = 7;</code>
             */
            public Builder setUrl(
                    String value) {
                copyOnWrite();
                ((Hotel) instance).setUrl(value);
                return this;
            }

            /**
             * <code>string url = 7;</code>
             */
            public Builder clearUrl() {
                copyOnWrite();
                ((Hotel) instance).clearUrl();
                return this;
            }

            /**
             * <code>string url = 7;</code>
             */
            public Builder setUrlBytes(
                    ByteString value) {
                copyOnWrite();
                ((Hotel) instance).setUrlBytes(value);
                return this;
            }

            /**
             * <code>float weight = 8;</code>
             */
            @Override
            public float getWeight() {
                return instance.getWeight();
            }

            /**
             * <code>float weight = 8;</code>
             */
            public Builder setWeight(float value) {
                copyOnWrite();
                ((Hotel) instance).setWeight(value);
                return this;
            }

            /**
             * <code>float weight = 8;</code>
             */
            public Builder clearWeight() {
                copyOnWrite();
                ((Hotel) instance).clearWeight();
                return this;
            }

            @Override
            public List<Badge> getBadgesList() {
                // Unmodifiable so callers cannot add badges without going through copyOnWrite.
                return Collections.unmodifiableList(
                        ((Hotel) instance).getBadgesList());
            }

            @Override
            public int getBadgesCount() {
                return instance.getBadgesCount();
            }

            @Override
            public Badge getBadges(int index) {
                return instance.getBadges(index);
            }

            public Builder setBadges(
                    int index, Badge value) {
                // The index must already exist; out-of-range indices throw after the copy, leaving
                // the contents unchanged.
                copyOnWrite();
                ((Hotel) instance).setBadges(index, value);
                return this;
            }

            public Builder setBadges(
                    int index, Badge.Builder builderForValue) {
                copyOnWrite();
                ((Hotel) instance).setBadges(index, builderForValue);
                return this;
            }

            public Builder addBadges(Badge value) {
                copyOnWrite();
                ((Hotel) instance).addBadges(value);
                return this;
            }

            public Builder addBadges(
                    int index, Badge value) {
                copyOnWrite();
                ((Hotel) instance).addBadges(index, value);
                return this;
            }

            public Builder addBadges(
                    Badge.Builder builderForValue) {
                copyOnWrite();
                ((Hotel) instance).addBadges(builderForValue);
                return this;
            }

            public Builder addBadges(
                    int index, Badge.Builder builderForValue) {
                copyOnWrite();
                ((Hotel) instance).addBadges(index, builderForValue);
                return this;
            }

            /**
             * Elements are appended in iteration order; a failure surfaces from the library
             * helper.
             */
            public Builder addAllBadges(
                    Iterable<? extends Badge> values) {
                copyOnWrite();
                ((Hotel) instance).addAllBadges(values);
                return this;
            }

            /**
             * Resets only this builder's badges; Hotels built earlier keep theirs.
             */
            public Builder clearBadges() {
                copyOnWrite();
                ((Hotel) instance).clearBadges();
                return this;
            }

            public Builder removeBadges(int index) {
                copyOnWrite();
                ((Hotel) instance).removeBadges(index);
                return this;
            }

            /**
             * <code>uint32 reviews_count = 10;</code>
             */
            @Override
            public int getReviewsCount() {
                return instance.getReviewsCount();
            }

            /**
             * <code>uint32 reviews_count = 10;</code>
             */
            public Builder setReviewsCount(int value) {
                copyOnWrite();
                ((Hotel) instance).setReviewsCount(value);
                return this;
            }

            /**
             * <code>uint32 reviews_count = 10;</code>
             */
            public Builder clearReviewsCount() {
                copyOnWrite();
                ((Hotel) instance).clearReviewsCount();
                return this;
            }
        }

        /**
         * Lifecycle dispatch for Hotel, following the same rules as the outer dispatch, with more
         * fields.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Hotel();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes only the badge list; the other fields are primitives or Strings.
                case MAKE_IMMUTABLE: {
                    badges_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Hotel other = (Hotel) arg1;
                    // When merging, a non-zero id from the other Hotel wins. For example, 7 merged
                    // with 0 stays 7, while 7 merged with 9 becomes 9.
                    id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                    name_ = visitor.visitString(
                            !name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    stars_ = visitor.visitInt(stars_ != 0, stars_, other.stars_ != 0, other.stars_);
                    // Presence is judged with != 0F, so an incoming -0.0 counts as absent and does
                    // not overwrite, while an incoming NaN does.
                    rating_ = visitor.visitFloat(rating_ != 0F, rating_, other.rating_ != 0F, other.rating_);
                    priceFrom_ = visitor.visitFloat(priceFrom_ != 0F, priceFrom_, other.priceFrom_ != 0F, other.priceFrom_);
                    photoUrl_ = visitor.visitString(
                            !photoUrl_.isEmpty(), photoUrl_,
                            !other.photoUrl_.isEmpty(), other.photoUrl_);
                    url_ = visitor.visitString(
                            !url_.isEmpty(), url_,
                            !other.url_.isEmpty(), other.url_);
                    weight_ = visitor.visitFloat(weight_ != 0F, weight_, other.weight_ != 0F, other.weight_);
                    // Merged badges are appended after the existing ones.
                    badges_ = visitor.visitList(badges_, other.badges_);
                    reviewsCount_ = visitor.visitInt(
                            reviewsCount_ != 0, reviewsCount_,
                            other.reviewsCount_ != 0, other.reviewsCount_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Same tag loop as the outer message: scalars take the last value seen, badges
                // accumulate, and unknown tags are kept.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // A null registry fails before any input is consumed.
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
                                default: {
                                    // Unknown tags are kept, including a known field sent with an
                                    // unexpected wire type. For example, rating sent as a varint
                                    // arrives as tag 32 (4 shifted left by 3, plus 0), which
                                    // matches no case here.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint (1 shifted left by 3, plus 0).
                                case 8: {

                                    id_ = input.readUInt32();
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited; malformed UTF-8 throws and
                                // is wrapped below.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    name_ = s;
                                    break;
                                }
                                // Tag 24 is field 3 as a varint (3 shifted left by 3, plus 0).
                                case 24: {

                                    stars_ = input.readUInt32();
                                    break;
                                }
                                // Tag 37 is field 4 with wire type 5, a fixed 32-bit value (4
                                // shifted left by 3, plus 5); exactly four bytes are read.
                                case 37: {

                                    rating_ = input.readFloat();
                                    break;
                                }
                                // Tag 45 is field 5, fixed 32-bit (5 shifted left by 3, plus 5).
                                case 45: {

                                    priceFrom_ = input.readFloat();
                                    break;
                                }
                                // Tag 50 is field 6, length-delimited (6 shifted left by 3, plus
                                // 2).
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    photoUrl_ = s;
                                    break;
                                }
                                // Tag 58 is field 7, length-delimited (7 shifted left by 3, plus
                                // 2).
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    url_ = s;
                                    break;
                                }
                                // Tag 69 is field 8, fixed 32-bit (8 shifted left by 3, plus 5).
                                case 69: {

                                    weight_ = input.readFloat();
                                    break;
                                }
                                // Tag 74 is field 9, length-delimited (9 shifted left by 3, plus
                                // 2); the list is copied first if it is shared or frozen.
                                case 74: {
                                    if (!badges_.isModifiable()) {
                                        badges_ =
                                                GeneratedMessageLite.mutableCopy(badges_);
                                    }
                                    // Parses the length-prefixed Badge with the Badge parser and
                                    // appends it, so badges keep their order from the stream.
                                    badges_.add(
                                            input.readMessage(Badge.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 80 is field 10 as a varint (10 shifted left by 3, plus 0);
                                // this tag is larger than 127, so it occupies two bytes on the
                                // wire.
                                case 80: {

                                    reviewsCount_ = input.readUInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked with the partly filled Hotel attached, because
                            // dynamicMethod throws no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream case falls through to here after its loop, and the returned default
                // is not the parse result.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates one parser per class; the volatile field and the lock on the
                // class keep creation single across threads.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Hotel.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Hotel>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen empty Hotel that new builders and parses start from.
         */
        public static final Hotel DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Hotel();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Hotel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<Hotel> PARSER;

        /**
         * Used by the outer parse loop to read each nested Hotel.
         */
        public static Parser<Hotel> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by Hotel and its Builder, so reading code can accept either without
     * building first.
     */
    public interface HotelOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>uint32 id = 1;</code>
         */
        int getId();

        /**
         * <code>string name = 2;</code>
         */
        String getName();
        /**
         * <code>string name = 2;</code>
         */
        ByteString
        getNameBytes();

        /**
         * <code>uint32 stars = 3;</code>
         */
        int getStars();

        /**
         * <code>float rating = 4;</code>
         */
        float getRating();

        /**
         * <code>float price_from = 5;</code>
         */
        float getPriceFrom();

        /**
         * <code>string photo_url = 6;</code>
         */
        String getPhotoUrl();
        /**
         * <code>string photo_url = 6;</code>
         */
        ByteString
        getPhotoUrlBytes();

        /**
         * <code>string url = 7;</code>
         */
        String getUrl();
        /**
         * <code>string url = 7;</code>
         */
        ByteString
        getUrlBytes();

        /**
         * <code>float weight = 8;</code>
         */
        float getWeight();

        /**
         * Through a Builder this list is an unmodifiable view; through a Hotel it is the held
         * list.
         */
        List<Badge> getBadgesList();

        Badge getBadges(int index);

        int getBadgesCount();

        /**
         * <code>uint32 reviews_count = 10;</code>
         */
        int getReviewsCount();
    }
    /**
     * Nested message holding two strings. It has no list or nested message, so freezing it has
     * nothing to do.
     */
    public static final class Badge extends
            GeneratedMessageLite<
                    Badge,
                    Badge.Builder
                    > implements
            BadgeOrBuilder {

        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Empty means unset: writeTo skips it and merging never copies an empty value over a set
         * one.
         */
        public String name_ = "";

        /**
         * <code>string name = 1;</code>
         */
        @Override
        public String getName() {
            return name_;
        }

        /**
         * <code>string name = 1;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            // Encodes on every call; the byte count is the UTF-8 length of the string.
            return ByteString.copyFromUtf8(name_);
        }

        /**
         * <code>string name = 1;</code>
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
        }

        /**
         * <code>string name = 1;</code>
         */
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        /**
         * <code>string name = 1;</code>
         */
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Malformed UTF-8 throws IllegalArgumentException before the assignment.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();

        }

        public static final int COLOR_FIELD_NUMBER = 2;
        public String color_ = "";

        /**
         * <code>string color = 2;</code>
         */
        @Override
        public String getColor() {
            return color_;
        }

        /**
         * <code>string color = 2;</code>
         */
        @Override
        public ByteString
        getColorBytes() {
            return ByteString.copyFromUtf8(color_);
        }

        /**
         * <code>string color = 2;</code>
         */
        private void setColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            color_ = value;
        }

        /**
         * <code>string color = 2;</code>
         */
        private void clearColor() {

            // Restores the empty default, so the color is omitted from the output.
            color_ = getDefaultInstance().getColor();
        }

        /**
         * <code>string color = 2;</code>
         */
        private void setColorBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validation comes before decoding, so the previous color survives a rejected value.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            color_ = value.toStringUtf8();

        }

        /**
         * Writes name then color, each only when non-empty, then any unknown fields; an
         * all-default Badge produces zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!name_.isEmpty()) {
                output.writeString(1, getName());
            }
            if (!color_.isEmpty()) {
                output.writeString(2, getColor());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Cached size; reused only while the Badge is left unchanged.
            if (size != -1) return size;

            size = 0;
            if (!name_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getName());
            }
            // "red" costs 1 + 1 + 3 = 5 bytes, so a Badge with name "A" and color "red" has a body
            // of 3 + 5 = 8 bytes.
            if (!color_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getColor());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Badge parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Badge parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Badge parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Badge parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Badge parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Badge parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Badge parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Badge parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns null at the end of the stream instead of an empty Badge.
         */
        public static Badge parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Badge parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Badge parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Badge parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Badge prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Copy-before-write builder for Badge; each setter runs copyOnWrite, then the private
         * setter.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Badge, Builder> implements
                BadgeOrBuilder {
            // Construct using Badge.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string name = 1;</code>
             */
            @Override
            public String getName() {
                return instance.getName();
            }

            /**
             * <code>string name = 1;</code>
             */
            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }

            /**
             * <code>string name = 1;</code>
             */
            public Builder setName(
                    String value) {
                // Copying first keeps Badges already added to a Hotel unchanged.
                copyOnWrite();
                ((Badge) instance).setName(value);
                return this;
            }

            /**
             * <code>string name = 1;</code>
             */
            public Builder clearName() {
                copyOnWrite();
                ((Badge) instance).clearName();
                return this;
            }

            /**
             * <code>string name = 1;</code>
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                ((Badge) instance).setNameBytes(value);
                return this;
            }

            /**
             * <code>string color = 2;</code>
             */
            @Override
            public String getColor() {
                return instance.getColor();
            }

            /**
             * <code>string color = 2;</code>
             */
            @Override
            public ByteString
            getColorBytes() {
                return instance.getColorBytes();
            }

            /**
             * <code>string color = 2;</code>
             */
            public Builder setColor(
                    String value) {
                copyOnWrite();
                ((Badge) instance).setColor(value);
                return this;
            }

            /**
             * <code>string color = 2;</code>
             */
            public Builder clearColor() {
                copyOnWrite();
                ((Badge) instance).clearColor();
                return this;
            }

            /**
             * <code>string color = 2;</code>
             */
            public Builder setColorBytes(
                    ByteString value) {
                copyOnWrite();
                ((Badge) instance).setColorBytes(value);
                return this;
            }
        }

        /**
         * Lifecycle dispatch for Badge, matching the other two messages apart from the missing
         * list handling.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Badge();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: both fields are immutable Strings.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Badge other = (Badge) arg1;
                    // When merging, a non-empty incoming name replaces this one, and an empty one
                    // is ignored.
                    name_ = visitor.visitString(
                            !name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    color_ = visitor.visitString(
                            !color_.isEmpty(), color_,
                            !other.color_.isEmpty(), other.color_);
                    return this;
                }
                // Reads tags until the end; repeated occurrences of the same field keep the last
                // value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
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
                                default: {
                                    // Unrecognized tags are preserved; an end-group tag stops the
                                    // loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited. Tags are per message, so
                                // the same number means hotels in the outer response and name
                                // here.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    name_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited (2 shifted left by 3, plus
                                // 2).
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    color_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors carry the partly filled Badge, wrapped unchecked as in
                            // the other messages.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by fall-through from the stream case as well as by a direct request.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // One parser per class, published through the volatile field under the class lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Badge.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Badge>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final Badge DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Badge();
            // Frozen so the shared default cannot be edited through any builder that starts from
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Badge getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<Badge> PARSER;

        /**
         * Used by the Hotel parse loop for each badge record.
         */
        public static Parser<Badge> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by Badge and its Builder; each string comes as text or as UTF-8 bytes.
     */
    public interface BadgeOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string name = 1;</code>
         */
        String getName();
        /**
         * <code>string name = 1;</code>
         */
        ByteString
        getNameBytes();

        /**
         * <code>string color = 2;</code>
         */
        String getColor();
        /**
         * <code>string color = 2;</code>
         */
        ByteString
        getColorBytes();
    }
}
