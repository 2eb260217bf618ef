/*
 * Defines a protocol-buffers lite message that carries lists of Hotel, Location, Airport and Poi
 * messages, a map from uint32 keys to Location, and an optional nested MetaSearchRequiredItems
 * message that holds four packed uint32 id lists. Each type starts its list and map fields as
 * shared empty immutable containers and copies them on first write. The private mutators are
 * called from the nested Builder classes, each time after copyOnWrite. Writing runs through
 * getSerializedSize, which caches the total and the per-field packed lengths, and then writeTo,
 * which reads those cached lengths. Parsing enters through the static parseFrom methods, which
 * pass DEFAULT_INSTANCE to the library and end in the MERGE_FROM_STREAM tag loop inside
 * dynamicMethod.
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
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Top-level message. Reads go straight to the fields of an instance, and writes go through
 * CompleteResponse.Builder, which wraps an instance and calls its private mutators. Wire field
 * numbers 1 to 6 map to hotels_, cities_, airports_, locations_, pois_ and
 * metaSearchRequiredItemsInfo_. writeTo, getSerializedSize and the MERGE_FROM_STREAM loop all
 * depend on that numbering, so a change to one of them has to be made in all three.
 */
public final class CompleteResponse extends
        GeneratedMessageLite<CompleteResponse, CompleteResponse.Builder> implements
        CompleteResponseOrBuilder {
    /**
     * Every repeated message field starts as the library's shared empty list, which cannot be
     * modified. The first add or set swaps it out through the matching ensure...IsMutable helper.
     * locations_ gets its empty map in its own declaration, and metaSearchRequiredItemsInfo_ stays
     * null, which the getters report as absent.
     */
    public CompleteResponse() {
        hotels_ = emptyProtobufList();
        cities_ = emptyProtobufList();
        airports_ = emptyProtobufList();
        pois_ = emptyProtobufList();
    }

    /**
     * Read-only view of the four id lists, implemented by both MetaSearchRequiredItems and its
     * Builder so that callers can read from either one. For each field it offers the whole list,
     * its size, and one element by index.
     */
    public interface MetaSearchRequiredItemsOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * ids of hotels
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
         */
        java.util.List<Integer> getHotelsIdsList();

        /**
         * <pre>
         * ids of hotels
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
         */
        int getHotelsIdsCount();

        /**
         * <pre>
         * ids of hotels
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
         */
        int getHotelsIds(int index);

        /**
         * <pre>
         * ids of cities
         * </pre>
         *
         * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
         */
        java.util.List<Integer> getCitiesIdsList();

        /**
         * <pre>
         * ids of cities
         * </pre>
         *
         * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
         */
        int getCitiesIdsCount();

        /**
         * <pre>
         * ids of cities
         * </pre>
         *
         * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
         */
        int getCitiesIds(int index);

        /**
         * <pre>
         * ids of points of interests
         * </pre>
         *
         * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
         */
        java.util.List<Integer> getPoisIdsList();

        /**
         * <pre>
         * ids of points of interests
         * </pre>
         *
         * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
         */
        int getPoisIdsCount();

        /**
         * <pre>
         * ids of points of interests
         * </pre>
         *
         * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
         */
        int getPoisIds(int index);

        /**
         * <pre>
         * ids of airports
         * </pre>
         *
         * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
         */
        java.util.List<Integer> getAirportsIdsList();

        /**
         * <pre>
         * ids of airports
         * </pre>
         *
         * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
         */
        int getAirportsIdsCount();

        /**
         * <pre>
         * ids of airports
         * </pre>
         *
         * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
         */
        int getAirportsIds(int index);
    }

    /**
     * <pre>
     * information for Meta Search
     * </pre>
     */
    public static final class MetaSearchRequiredItems extends
            GeneratedMessageLite<MetaSearchRequiredItems, MetaSearchRequiredItems.Builder> implements
            MetaSearchRequiredItemsOrBuilder {
        /**
         * Gives each of the four id lists the shared empty int list. That list cannot be modified,
         * so the ensure...IsMutable helpers and the MERGE_FROM_STREAM loop copy it before they add
         * the first element.
         */
        public MetaSearchRequiredItems() {
            hotelsIds_ = emptyIntList();
            citiesIds_ = emptyIntList();
            poisIds_ = emptyIntList();
            airportsIds_ = emptyIntList();
        }

        public static final int HOTELS_IDS_FIELD_NUMBER = 1;
        /**
         * Ids are uint32 on the wire but are held as Java ints, so a value of 2147483648 or more
         * reads back negative. computeUInt32SizeNoTag still sizes such a value as unsigned, which
         * takes five bytes.
         */
        public Internal.IntList hotelsIds_;

        /**
         * <pre>
         * ids of hotels
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
         */
        public java.util.List<Integer> getHotelsIdsList() {
            // Returns the field itself, not a copy. After MAKE_IMMUTABLE has run on this instance,
            // the list rejects changes. The Builder's getter wraps the list in an unmodifiable
            // view instead of returning it as is.
            return hotelsIds_;
        }

        /**
         * <pre>
         * ids of hotels
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
         */
        public int getHotelsIdsCount() {
            // Size of the current list object; after ensureHotelsIdsIsMutable swaps the list, this
            // reads the new one.
            return hotelsIds_.size();
        }

        /**
         * <pre>
         * ids of hotels
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
         */
        public int getHotelsIds(int index) {
            // The index must be between 0 and getHotelsIdsCount() minus one, and the list rejects
            // anything outside that range. getInt returns the primitive value without boxing it.
            return hotelsIds_.getInt(index);
        }

        /**
         * Byte length of the packed hotel-id payload, not counting the tag or the length prefix.
         * getSerializedSize stores it and writeTo writes it as the length prefix, so it only holds
         * a usable value after a size computation. -1 marks it as not yet computed.
         */
        public int hotelsIdsMemoizedSerializedSize = -1;

        /**
         * Copy-on-first-write. The list may be the shared empty list or one frozen by
         * MAKE_IMMUTABLE, so it is replaced by a mutable copy before any change. Once the copy is
         * made, later calls find the list modifiable and do nothing.
         */
        private void ensureHotelsIdsIsMutable() {
            if (!hotelsIds_.isModifiable()) {
                hotelsIds_ =
                        GeneratedMessageLite.mutableCopy(hotelsIds_);
            }
        }

        private void setHotelsIds(
                int index, int value) {
            ensureHotelsIdsIsMutable();
            // setInt replaces an element that already exists. The index must already be in range,
            // so this call cannot grow the list.
            hotelsIds_.setInt(index, value);
        }

        private void addHotelsIds(int value) {
            ensureHotelsIdsIsMutable();
            // Appends at the end. Order is kept both on the wire and after parsing.
            hotelsIds_.addInt(value);
        }

        private void addAllHotelsIds(
                Iterable<? extends Integer> values) {
            ensureHotelsIdsIsMutable();
            // Makes the list mutable first, then appends each value from the iterable in iteration
            // order.
            AbstractMessageLite.addAll(
                    values, hotelsIds_);
        }

        private void clearHotelsIds() {
            // Resets the field to the shared empty list rather than clearing the current list in
            // place, so a list that is frozen or shared elsewhere is left as it was.
            hotelsIds_ = emptyIntList();
        }

        public static final int CITIES_IDS_FIELD_NUMBER = 2;
        /**
         * Same layout as hotelsIds_, but under field number 2. The helpers below mirror the hotel
         * ones with the city list in their place.
         */
        public Internal.IntList citiesIds_;

        /**
         * <pre>
         * ids of cities
         * </pre>
         *
         * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
         */
        public java.util.List<Integer> getCitiesIdsList() {
            return citiesIds_;
        }

        /**
         * <pre>
         * ids of cities
         * </pre>
         *
         * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
         */
        public int getCitiesIdsCount() {
            return citiesIds_.size();
        }

        /**
         * <pre>
         * ids of cities
         * </pre>
         *
         * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
         */
        public int getCitiesIds(int index) {
            return citiesIds_.getInt(index);
        }

        /**
         * Payload length for cities_ids. getSerializedSize fills it in, and writeTo reads it as
         * the prefix written after tag 18.
         */
        public int citiesIdsMemoizedSerializedSize = -1;

        private void ensureCitiesIdsIsMutable() {
            // Copies the shared empty list or a frozen list before the first change, exactly as
            // for the hotel ids.
            if (!citiesIds_.isModifiable()) {
                citiesIds_ =
                        GeneratedMessageLite.mutableCopy(citiesIds_);
            }
        }

        private void setCitiesIds(
                int index, int value) {
            ensureCitiesIdsIsMutable();
            citiesIds_.setInt(index, value);
        }

        private void addCitiesIds(int value) {
            ensureCitiesIdsIsMutable();
            citiesIds_.addInt(value);
        }

        private void addAllCitiesIds(
                Iterable<? extends Integer> values) {
            ensureCitiesIdsIsMutable();
            AbstractMessageLite.addAll(
                    values, citiesIds_);
        }

        private void clearCitiesIds() {
            // Replaces the field with the shared empty list rather than emptying whatever list is
            // there now.
            citiesIds_ = emptyIntList();
        }

        public static final int POIS_IDS_FIELD_NUMBER = 3;
        /**
         * Point-of-interest ids under field number 3, handled in the same way as the hotel and
         * city lists.
         */
        public Internal.IntList poisIds_;

        /**
         * <pre>
         * ids of points of interests
         * </pre>
         *
         * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
         */
        public java.util.List<Integer> getPoisIdsList() {
            return poisIds_;
        }

        /**
         * <pre>
         * ids of points of interests
         * </pre>
         *
         * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
         */
        public int getPoisIdsCount() {
            return poisIds_.size();
        }

        /**
         * <pre>
         * ids of points of interests
         * </pre>
         *
         * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
         */
        public int getPoisIds(int index) {
            return poisIds_.getInt(index);
        }

        /**
         * Payload length for pois_ids, written after tag 26 by writeTo.
         */
        public int poisIdsMemoizedSerializedSize = -1;

        private void ensurePoisIdsIsMutable() {
            // Same copy-before-write guard as the other id lists.
            if (!poisIds_.isModifiable()) {
                poisIds_ =
                        GeneratedMessageLite.mutableCopy(poisIds_);
            }
        }

        private void setPoisIds(
                int index, int value) {
            ensurePoisIdsIsMutable();
            poisIds_.setInt(index, value);
        }

        private void addPoisIds(int value) {
            ensurePoisIdsIsMutable();
            poisIds_.addInt(value);
        }

        private void addAllPoisIds(
                Iterable<? extends Integer> values) {
            ensurePoisIdsIsMutable();
            AbstractMessageLite.addAll(
                    values, poisIds_);
        }

        private void clearPoisIds() {
            poisIds_ = emptyIntList();
        }

        public static final int AIRPORTS_IDS_FIELD_NUMBER = 4;
        /**
         * Airport ids under field number 4, the last of the packed lists to be sized and written.
         */
        public Internal.IntList airportsIds_;

        /**
         * <pre>
         * ids of airports
         * </pre>
         *
         * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
         */
        public java.util.List<Integer> getAirportsIdsList() {
            return airportsIds_;
        }

        /**
         * <pre>
         * ids of airports
         * </pre>
         *
         * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
         */
        public int getAirportsIdsCount() {
            return airportsIds_.size();
        }

        /**
         * <pre>
         * ids of airports
         * </pre>
         *
         * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
         */
        public int getAirportsIds(int index) {
            return airportsIds_.getInt(index);
        }

        /**
         * Payload length for airports_ids, written after tag 34.
         */
        public int airportsIdsMemoizedSerializedSize = -1;

        private void ensureAirportsIdsIsMutable() {
            // Copies the shared empty list or a frozen list before the first change to the airport
            // ids.
            if (!airportsIds_.isModifiable()) {
                airportsIds_ =
                        GeneratedMessageLite.mutableCopy(airportsIds_);
            }
        }

        private void setAirportsIds(
                int index, int value) {
            ensureAirportsIdsIsMutable();
            airportsIds_.setInt(index, value);
        }

        private void addAirportsIds(int value) {
            ensureAirportsIdsIsMutable();
            airportsIds_.addInt(value);
        }

        private void addAllAirportsIds(
                Iterable<? extends Integer> values) {
            ensureAirportsIdsIsMutable();
            AbstractMessageLite.addAll(
                    values, airportsIds_);
        }

        private void clearAirportsIds() {
            airportsIds_ = emptyIntList();
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This call has to come first, because it fills the four ...MemoizedSerializedSize
            // fields that the length prefixes below read. On a fresh message without it, each
            // prefix would be written from -1. The returned total is not needed here.
            getSerializedSize();
            // Packed encoding writes one tag, then one length, then the values back to back. Tag
            // 10 is field 1 shifted left three bits, with wire type 2 (1*8+2). An empty list
            // writes neither tag nor length, and the loop below runs zero times, so the field is
            // absent on the wire.
            if (getHotelsIdsList().size() > 0) {
                output.writeUInt32NoTag(10);
                output.writeUInt32NoTag(hotelsIdsMemoizedSerializedSize);
            }
            // Each id goes out as an unsigned varint with no tag of its own. The bytes written
            // must add up to hotelsIdsMemoizedSerializedSize, or a reader will split the following
            // fields in the wrong place.
            for (int i = 0; i < hotelsIds_.size(); i++) {
                output.writeUInt32NoTag(hotelsIds_.getInt(i));
            }
            // Tag 18 is field 2 with wire type 2 (2*8+2), using the same packed layout as the
            // hotel ids.
            if (getCitiesIdsList().size() > 0) {
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(citiesIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < citiesIds_.size(); i++) {
                output.writeUInt32NoTag(citiesIds_.getInt(i));
            }
            // Tag 26 is field 3 with wire type 2 (3*8+2).
            if (getPoisIdsList().size() > 0) {
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(poisIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < poisIds_.size(); i++) {
                output.writeUInt32NoTag(poisIds_.getInt(i));
            }
            // Tag 34 is field 4 with wire type 2 (4*8+2).
            if (getAirportsIdsList().size() > 0) {
                output.writeUInt32NoTag(34);
                output.writeUInt32NoTag(airportsIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < airportsIds_.size(); i++) {
                output.writeUInt32NoTag(airportsIds_.getInt(i));
            }
            // Fields that this type did not recognise when parsing are written back last, so they
            // survive a parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // Returns the total cached by an earlier call; -1 means it has not been computed. On a
            // cache hit, the per-field lengths from that earlier call stay as they were, and
            // writeTo uses them.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                // Worked example: hotel ids [1, 300] take 1 and 2 varint bytes, so dataSize is 3.
                // This block then adds 3, plus 1 byte for tag 10 and 1 byte for the length varint
                // holding 3, which gives 5 bytes for the field.
                int dataSize = 0;
                for (int i = 0; i < hotelsIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(hotelsIds_.getInt(i));
                }
                size += dataSize;
                if (!getHotelsIdsList().isEmpty()) {
                    // One byte covers the tag because 10 is below 128. The same holds for tags 18,
                    // 26 and 34.
                    size += 1;
                    size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
                }
                // Recorded for writeTo, which uses it as the length prefix. An empty list records
                // 0, and writeTo then skips both the tag and the prefix.
                hotelsIdsMemoizedSerializedSize = dataSize;
            }
            {
                // The same three steps for the city ids: add up the varint sizes, add the tag and
                // length only when the list has elements, and record the payload length.
                int dataSize = 0;
                for (int i = 0; i < citiesIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(citiesIds_.getInt(i));
                }
                size += dataSize;
                if (!getCitiesIdsList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
                }
                citiesIdsMemoizedSerializedSize = dataSize;
            }
            {
                // Point-of-interest ids, sized the same way as the hotel and city ids.
                int dataSize = 0;
                for (int i = 0; i < poisIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(poisIds_.getInt(i));
                }
                size += dataSize;
                if (!getPoisIdsList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
                }
                poisIdsMemoizedSerializedSize = dataSize;
            }
            {
                // Airport ids, the last of the four. Any negative stored id costs five bytes here.
                int dataSize = 0;
                for (int i = 0; i < airportsIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(airportsIds_.getInt(i));
                }
                size += dataSize;
                if (!getAirportsIdsList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
                }
                airportsIdsMemoizedSerializedSize = dataSize;
            }
            // Unknown fields kept from parsing count toward the total, because writeTo emits them
            // again.
            size += unknownFields.getSerializedSize();
            // Cached so that later calls, including the one at the start of writeTo, return at
            // once.
            memoizedSerializedSize = size;
            return size;
        }

        public static MetaSearchRequiredItems parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload passes DEFAULT_INSTANCE to the library, which makes a new
            // instance and fills it through the MERGE_FROM_STREAM case of dynamicMethod. Malformed
            // input ends in InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetaSearchRequiredItems parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed through to the stream case, which throws NullPointerException
            // when the registry is null.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetaSearchRequiredItems parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetaSearchRequiredItems parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetaSearchRequiredItems parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MetaSearchRequiredItems parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MetaSearchRequiredItems parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MetaSearchRequiredItems parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MetaSearchRequiredItems parseDelimitedFrom(InputStream input)
                throws IOException {
            // The delimited form reads a varint byte count first and then parses only that many
            // bytes, so several messages can follow one another on one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MetaSearchRequiredItems parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MetaSearchRequiredItems parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MetaSearchRequiredItems parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // A new builder starts from DEFAULT_INSTANCE. The overload below starts from a copy of
            // the prototype's contents instead.
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MetaSearchRequiredItems prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * information for Meta Search
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MetaSearchRequiredItems, Builder> implements
                MetaSearchRequiredItemsOrBuilder {
            private Builder() {
                // Private, so builders come only from newBuilder or from the NEW_BUILDER case of
                // dynamicMethod. The instance it wraps starts from DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * ids of hotels
             * </pre>
             *
             * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
             */
            public java.util.List<Integer>
            getHotelsIdsList() {
                // Wrapped in an unmodifiable view, so callers cannot change the builder's data
                // without going through the builder methods and their copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getHotelsIdsList());
            }

            /**
             * <pre>
             * ids of hotels
             * </pre>
             *
             * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
             */
            public int getHotelsIdsCount() {
                // Count read directly from the wrapped instance.
                return instance.getHotelsIdsCount();
            }

            /**
             * <pre>
             * ids of hotels
             * </pre>
             *
             * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
             */
            public int getHotelsIds(int index) {
                // Element read from the wrapped instance; the same index bounds apply as on the
                // message.
                return instance.getHotelsIds(index);
            }

            /**
             * <pre>
             * ids of hotels
             * </pre>
             *
             * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
             */
            public Builder setHotelsIds(
                    int index, int value) {
                // copyOnWrite runs before the change, so a message already returned by build keeps
                // its contents while the builder edits its own instance.
                copyOnWrite();
                instance.setHotelsIds(index, value);
                return this;
            }

            /**
             * <pre>
             * ids of hotels
             * </pre>
             *
             * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
             */
            public Builder addHotelsIds(int value) {
                copyOnWrite();
                instance.addHotelsIds(value);
                return this;
            }

            /**
             * <pre>
             * ids of hotels
             * </pre>
             *
             * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
             */
            public Builder addAllHotelsIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllHotelsIds(values);
                return this;
            }

            /**
             * <pre>
             * ids of hotels
             * </pre>
             *
             * <code>repeated uint32 hotels_ids = 1 [packed = true];</code>
             */
            public Builder clearHotelsIds() {
                // Clearing still needs copyOnWrite, because clearHotelsIds replaces a field that
                // may belong to a message already returned by build.
                copyOnWrite();
                instance.clearHotelsIds();
                return this;
            }

            /**
             * <pre>
             * ids of cities
             * </pre>
             *
             * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
             */
            public java.util.List<Integer>
            getCitiesIdsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getCitiesIdsList());
            }

            /**
             * <pre>
             * ids of cities
             * </pre>
             *
             * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
             */
            public int getCitiesIdsCount() {
                return instance.getCitiesIdsCount();
            }

            /**
             * <pre>
             * ids of cities
             * </pre>
             *
             * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
             */
            public int getCitiesIds(int index) {
                return instance.getCitiesIds(index);
            }

            /**
             * <pre>
             * ids of cities
             * </pre>
             *
             * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
             */
            public Builder setCitiesIds(
                    int index, int value) {
                copyOnWrite();
                instance.setCitiesIds(index, value);
                return this;
            }

            /**
             * <pre>
             * ids of cities
             * </pre>
             *
             * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
             */
            public Builder addCitiesIds(int value) {
                copyOnWrite();
                instance.addCitiesIds(value);
                return this;
            }

            /**
             * <pre>
             * ids of cities
             * </pre>
             *
             * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
             */
            public Builder addAllCitiesIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllCitiesIds(values);
                return this;
            }

            /**
             * <pre>
             * ids of cities
             * </pre>
             *
             * <code>repeated uint32 cities_ids = 2 [packed = true];</code>
             */
            public Builder clearCitiesIds() {
                copyOnWrite();
                instance.clearCitiesIds();
                return this;
            }

            /**
             * <pre>
             * ids of points of interests
             * </pre>
             *
             * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
             */
            public java.util.List<Integer>
            getPoisIdsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPoisIdsList());
            }

            /**
             * <pre>
             * ids of points of interests
             * </pre>
             *
             * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
             */
            public int getPoisIdsCount() {
                return instance.getPoisIdsCount();
            }

            /**
             * <pre>
             * ids of points of interests
             * </pre>
             *
             * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
             */
            public int getPoisIds(int index) {
                return instance.getPoisIds(index);
            }

            /**
             * <pre>
             * ids of points of interests
             * </pre>
             *
             * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
             */
            public Builder setPoisIds(
                    int index, int value) {
                copyOnWrite();
                instance.setPoisIds(index, value);
                return this;
            }

            /**
             * <pre>
             * ids of points of interests
             * </pre>
             *
             * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
             */
            public Builder addPoisIds(int value) {
                copyOnWrite();
                instance.addPoisIds(value);
                return this;
            }

            /**
             * <pre>
             * ids of points of interests
             * </pre>
             *
             * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
             */
            public Builder addAllPoisIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllPoisIds(values);
                return this;
            }

            /**
             * <pre>
             * ids of points of interests
             * </pre>
             *
             * <code>repeated uint32 pois_ids = 3 [packed = true];</code>
             */
            public Builder clearPoisIds() {
                copyOnWrite();
                instance.clearPoisIds();
                return this;
            }

            /**
             * <pre>
             * ids of airports
             * </pre>
             *
             * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
             */
            public java.util.List<Integer>
            getAirportsIdsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getAirportsIdsList());
            }

            /**
             * <pre>
             * ids of airports
             * </pre>
             *
             * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
             */
            public int getAirportsIdsCount() {
                return instance.getAirportsIdsCount();
            }

            /**
             * <pre>
             * ids of airports
             * </pre>
             *
             * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
             */
            public int getAirportsIds(int index) {
                return instance.getAirportsIds(index);
            }

            /**
             * <pre>
             * ids of airports
             * </pre>
             *
             * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
             */
            public Builder setAirportsIds(
                    int index, int value) {
                copyOnWrite();
                // The same copy-then-delegate pattern is used by every setter, adder and clear
                // method in this builder.
                instance.setAirportsIds(index, value);
                return this;
            }

            /**
             * <pre>
             * ids of airports
             * </pre>
             *
             * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
             */
            public Builder addAirportsIds(int value) {
                copyOnWrite();
                instance.addAirportsIds(value);
                return this;
            }

            /**
             * <pre>
             * ids of airports
             * </pre>
             *
             * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
             */
            public Builder addAllAirportsIds(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllAirportsIds(values);
                return this;
            }

            /**
             * <pre>
             * ids of airports
             * </pre>
             *
             * <code>repeated uint32 airports_ids = 4 [packed = true];</code>
             */
            public Builder clearAirportsIds() {
                copyOnWrite();
                instance.clearAirportsIds();
                return this;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Single entry point the library uses to create, freeze, merge and parse. Each
            // MethodToInvoke value selects one case, and any value without a case reaches the
            // UnsupportedOperationException at the end.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance whose lists are the shared empty ones, used as the target for
                    // parsing and building.
                    return new MetaSearchRequiredItems();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the four lists so that later writes to them throw. That is why the
                    // ensure...IsMutable helpers copy a list before changing it.
                    hotelsIds_.makeImmutable();
                    citiesIds_.makeImmutable();
                    poisIds_.makeImmutable();
                    airportsIds_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Combines this instance with the other one field by field. The visitor
                    // decides how each pair of lists is combined, and its result replaces the
                    // field here.
                    Visitor visitor = (Visitor) arg0;
                    MetaSearchRequiredItems other = (MetaSearchRequiredItems) arg1;
                    hotelsIds_ = visitor.visitIntList(hotelsIds_, other.hotelsIds_);
                    citiesIds_ = visitor.visitIntList(citiesIds_, other.citiesIds_);
                    poisIds_ = visitor.visitIntList(poisIds_, other.poisIds_);
                    airportsIds_ = visitor.visitIntList(airportsIds_, other.airportsIds_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    // arg0 carries the stream and arg1 the extension registry. A null registry
                    // stops the parse before any byte is read.
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a single varint (1*8+0), which is one
                                // unpacked id; tag 10 below is the packed form. Both forms append
                                // to the same list, so a stream that mixes them keeps every id in
                                // the order it arrived.
                                case 8: {
                                    if (!hotelsIds_.isModifiable()) {
                                        hotelsIds_ =
                                                GeneratedMessageLite.mutableCopy(hotelsIds_);
                                    }
                                    hotelsIds_.addInt(input.readUInt32());
                                    break;
                                }
                                case 10: {
                                    // In a packed block, the length varint gives the number of
                                    // bytes of ids that follow. pushLimit keeps reads inside that
                                    // block, so the loop stops at the end of the block rather than
                                    // at the end of the stream.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // The copy is made only when the block holds bytes, so a
                                    // zero-length block leaves the shared empty list in place.
                                    if (!hotelsIds_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        hotelsIds_ =
                                                GeneratedMessageLite.mutableCopy(hotelsIds_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        hotelsIds_.addInt(input.readUInt32());
                                    }
                                    // Restores the outer limit so that the next tag is read from
                                    // the rest of the message.
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tags 16 and 18 are the unpacked and packed forms of field 2,
                                // handled like the hotel ids.
                                case 16: {
                                    if (!citiesIds_.isModifiable()) {
                                        citiesIds_ =
                                                GeneratedMessageLite.mutableCopy(citiesIds_);
                                    }
                                    citiesIds_.addInt(input.readUInt32());
                                    break;
                                }
                                case 18: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!citiesIds_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        citiesIds_ =
                                                GeneratedMessageLite.mutableCopy(citiesIds_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        citiesIds_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tags 24 and 26 are the two forms of field 3.
                                case 24: {
                                    if (!poisIds_.isModifiable()) {
                                        poisIds_ =
                                                GeneratedMessageLite.mutableCopy(poisIds_);
                                    }
                                    poisIds_.addInt(input.readUInt32());
                                    break;
                                }
                                case 26: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!poisIds_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        poisIds_ =
                                                GeneratedMessageLite.mutableCopy(poisIds_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        poisIds_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tags 32 and 34 are the two forms of field 4.
                                case 32: {
                                    if (!airportsIds_.isModifiable()) {
                                        airportsIds_ =
                                                GeneratedMessageLite.mutableCopy(airportsIds_);
                                    }
                                    airportsIds_.addInt(input.readUInt32());
                                    break;
                                }
                                case 34: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!airportsIds_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        airportsIds_ =
                                                GeneratedMessageLite.mutableCopy(airportsIds_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        airportsIds_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                default: {
                                    // Any other tag goes to parseUnknownField, which keeps the
                                    // field for writeTo to emit again. It returns false on an
                                    // end-group tag, which ends this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException. setUnfinishedMessage attaches whatever
                        // had been parsed so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into an
                        // InvalidProtocolBufferException with the same message, so callers see one
                        // kind of parse error.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so a finished parse falls through to
                // this case and returns DEFAULT_INSTANCE. The parsed data is in this instance, not
                // in the returned value.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. The volatile PARSER is read once without the lock
                    // and checked again under it, so only one parser is ever stored even when
                    // threads race here.
                    if (PARSER == null) {
                        synchronized (MetaSearchRequiredItems.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Returns 1, meaning initialized, for every message.
                    // SET_MEMOIZED_IS_INITIALIZED below stores nothing.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static final MetaSearchRequiredItems DEFAULT_INSTANCE;

        static {
            // Built once at class load and then frozen, so it can be shared by every caller and
            // used as the starting point for builders and parsers.
            DEFAULT_INSTANCE = new MetaSearchRequiredItems();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MetaSearchRequiredItems getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until GET_PARSER is first requested.
         */
        public static volatile Parser<MetaSearchRequiredItems> PARSER;

        public static Parser<MetaSearchRequiredItems> parser() {
            // getParserForType reaches the GET_PARSER case of dynamicMethod, which creates the
            // parser lazily.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public int bitField0_;
    public static final int HOTELS_FIELD_NUMBER = 1;
    /**
     * Hotels under field number 1. Each element is written as its own length-delimited record.
     */
    public Internal.ProtobufList<Hotel> hotels_;

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    @Override
    public java.util.List<Hotel> getHotelsList() {
        return hotels_;
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    public java.util.List<? extends HotelOrBuilder>
    getHotelsOrBuilderList() {
        // Same list object as getHotelsList, returned with a wider element type.
        return hotels_;
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    @Override
    public int getHotelsCount() {
        return hotels_.size();
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    @Override
    public Hotel getHotels(int index) {
        // The index must be between 0 and getHotelsCount() minus one.
        return hotels_.get(index);
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    public HotelOrBuilder getHotelsOrBuilder(
            int index) {
        return hotels_.get(index);
    }

    /**
     * Copies the list before the first change, for the same reason as with the id lists: it may be
     * the shared empty list or one frozen by MAKE_IMMUTABLE.
     */
    private void ensureHotelsIsMutable() {
        if (!hotels_.isModifiable()) {
            hotels_ =
                    GeneratedMessageLite.mutableCopy(hotels_);
        }
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void setHotels(
            int index, Hotel value) {
        // getClass throws NullPointerException when value is null, so a null is rejected before
        // the list is touched.
        value.getClass();
        ensureHotelsIsMutable();
        hotels_.set(index, value);
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void setHotels(
            int index, Hotel.Builder builderForValue) {
        ensureHotelsIsMutable();
        // build() runs on the given builder at call time, so later changes to that builder do not
        // reach this list.
        hotels_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void addHotels(Hotel value) {
        value.getClass();
        ensureHotelsIsMutable();
        hotels_.add(value);
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void addHotels(
            int index, Hotel value) {
        value.getClass();
        ensureHotelsIsMutable();
        // Inserting shifts the element at index and every later one place to the right. An index
        // equal to the count appends.
        hotels_.add(index, value);
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void addHotels(
            Hotel.Builder builderForValue) {
        ensureHotelsIsMutable();
        hotels_.add(builderForValue.build());
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void addHotels(
            int index, Hotel.Builder builderForValue) {
        ensureHotelsIsMutable();
        hotels_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void addAllHotels(
            Iterable<? extends Hotel> values) {
        ensureHotelsIsMutable();
        AbstractMessageLite.addAll(
                values, hotels_);
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void clearHotels() {
        // Replaces the field with the shared empty list instead of clearing in place, leaving any
        // frozen or shared list as it was.
        hotels_ = emptyProtobufList();
    }

    /**
     * <code>repeated Hotel hotels = 1;</code>
     */
    private void removeHotels(int index) {
        ensureHotelsIsMutable();
        // Removes one element and shifts the later ones to the left. An index outside the list
        // fails.
        hotels_.remove(index);
    }

    public static final int CITIES_FIELD_NUMBER = 2;
    /**
     * Cities under field number 2, held as Location messages. The same Location type also fills
     * the values of the locations_ map.
     */
    public Internal.ProtobufList<Location> cities_;

    /**
     * <code>repeated Location cities = 2;</code>
     */
    @Override
    public java.util.List<Location> getCitiesList() {
        return cities_;
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    public java.util.List<? extends LocationOrBuilder>
    getCitiesOrBuilderList() {
        return cities_;
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    @Override
    public int getCitiesCount() {
        return cities_.size();
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    @Override
    public Location getCities(int index) {
        return cities_.get(index);
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    public LocationOrBuilder getCitiesOrBuilder(
            int index) {
        return cities_.get(index);
    }

    private void ensureCitiesIsMutable() {
        // Same copy-before-write guard as for hotels.
        if (!cities_.isModifiable()) {
            cities_ =
                    GeneratedMessageLite.mutableCopy(cities_);
        }
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void setCities(
            int index, Location value) {
        value.getClass();
        ensureCitiesIsMutable();
        cities_.set(index, value);
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void setCities(
            int index, Location.Builder builderForValue) {
        ensureCitiesIsMutable();
        cities_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void addCities(Location value) {
        value.getClass();
        ensureCitiesIsMutable();
        cities_.add(value);
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void addCities(
            int index, Location value) {
        value.getClass();
        ensureCitiesIsMutable();
        cities_.add(index, value);
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void addCities(
            Location.Builder builderForValue) {
        ensureCitiesIsMutable();
        cities_.add(builderForValue.build());
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void addCities(
            int index, Location.Builder builderForValue) {
        ensureCitiesIsMutable();
        cities_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void addAllCities(
            Iterable<? extends Location> values) {
        ensureCitiesIsMutable();
        AbstractMessageLite.addAll(
                values, cities_);
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void clearCities() {
        cities_ = emptyProtobufList();
    }

    /**
     * <code>repeated Location cities = 2;</code>
     */
    private void removeCities(int index) {
        ensureCitiesIsMutable();
        cities_.remove(index);
    }

    public static final int AIRPORTS_FIELD_NUMBER = 3;
    /**
     * Airports under field number 3, sized and written one record per element.
     */
    public Internal.ProtobufList<Airport> airports_;

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    @Override
    public java.util.List<Airport> getAirportsList() {
        return airports_;
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    public java.util.List<? extends AirportOrBuilder>
    getAirportsOrBuilderList() {
        return airports_;
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    @Override
    public int getAirportsCount() {
        return airports_.size();
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    @Override
    public Airport getAirports(int index) {
        return airports_.get(index);
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    public AirportOrBuilder getAirportsOrBuilder(
            int index) {
        return airports_.get(index);
    }

    private void ensureAirportsIsMutable() {
        // Copies the shared empty list or a frozen list before the first change.
        if (!airports_.isModifiable()) {
            airports_ =
                    GeneratedMessageLite.mutableCopy(airports_);
        }
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void setAirports(
            int index, Airport value) {
        value.getClass();
        ensureAirportsIsMutable();
        airports_.set(index, value);
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void setAirports(
            int index, Airport.Builder builderForValue) {
        ensureAirportsIsMutable();
        airports_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void addAirports(Airport value) {
        value.getClass();
        ensureAirportsIsMutable();
        airports_.add(value);
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void addAirports(
            int index, Airport value) {
        value.getClass();
        ensureAirportsIsMutable();
        airports_.add(index, value);
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void addAirports(
            Airport.Builder builderForValue) {
        ensureAirportsIsMutable();
        airports_.add(builderForValue.build());
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void addAirports(
            int index, Airport.Builder builderForValue) {
        ensureAirportsIsMutable();
        airports_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void addAllAirports(
            Iterable<? extends Airport> values) {
        ensureAirportsIsMutable();
        AbstractMessageLite.addAll(
                values, airports_);
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void clearAirports() {
        airports_ = emptyProtobufList();
    }

    /**
     * <code>repeated Airport airports = 3;</code>
     */
    private void removeAirports(int index) {
        ensureAirportsIsMutable();
        airports_.remove(index);
    }

    public static final int LOCATIONS_FIELD_NUMBER = 4;

    public static final class LocationsDefaultEntryHolder {
        /**
         * Describes entries of the locations map: uint32 keys and Location values. Each entry goes
         * on the wire as a nested message with the key as field 1 and the value as field 2. An
         * entry that lacks either part takes the defaults given here, which are key 0 or the
         * default Location.
         */
        public static final MapEntryLite<
                Integer, Location> defaultEntry =
                MapEntryLite
                        .<Integer, Location>newDefaultInstance(
                        WireFormat.FieldType.UINT32,
                        0,
                        WireFormat.FieldType.MESSAGE,
                        Location.getDefaultInstance());
    }

    /**
     * Starts as the library's shared empty map. internalGetMutableLocations swaps in a copy before
     * the first change.
     */
    public MapFieldLite<
            Integer, Location> locations_ =
            MapFieldLite.emptyMapField();

    private MapFieldLite<Integer, Location>
    internalGetLocations() {
        return locations_;
    }

    private MapFieldLite<Integer, Location>
    internalGetMutableLocations() {
        // Neither the shared empty map nor a map frozen by MAKE_IMMUTABLE is mutable, so either is
        // copied first.
        if (!locations_.isMutable()) {
            locations_ = locations_.mutableCopy();
        }
        return locations_;
    }

    @Override
    public int getLocationsCount() {
        return internalGetLocations().size();
    }

    @Override
    public boolean containsLocations(
            int key) {

        // Keys are plain ints here, so a uint32 key above 2147483647 has to be passed as the
        // matching negative int.
        return internalGetLocations().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, Location> getLocations() {
        // Deprecated alias that returns the same unmodifiable view as getLocationsMap.
        return getLocationsMap();
    }

    @Override
    public Map<Integer, Location> getLocationsMap() {
        // Read-only wrapper. The map behind it may still be mutable while a Builder is editing
        // this instance.
        return java.util.Collections.unmodifiableMap(
                internalGetLocations());
    }


    @Override
    public Location getLocationsOrDefault(
            int key,
            Location defaultValue) {

        MapFieldLite<Integer, Location> map =
                internalGetLocations();
        // Checks containsKey first, so a missing key returns defaultValue, which may itself be
        // null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public Location getLocationsOrThrow(
            int key) {

        MapFieldLite<Integer, Location> map =
                internalGetLocations();
        // A missing key throws IllegalArgumentException with no message.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, Location>
    getMutableLocationsMap() {
        // Used by the Builder's put, remove and clear methods, each after copyOnWrite.
        return internalGetMutableLocations();
    }

    public static final int POIS_FIELD_NUMBER = 5;
    /**
     * Points of interest under field number 5.
     */
    public Internal.ProtobufList<Poi> pois_;

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    @Override
    public java.util.List<Poi> getPoisList() {
        return pois_;
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    public java.util.List<? extends PoiOrBuilder>
    getPoisOrBuilderList() {
        return pois_;
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    @Override
    public int getPoisCount() {
        return pois_.size();
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    @Override
    public Poi getPois(int index) {
        return pois_.get(index);
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    public PoiOrBuilder getPoisOrBuilder(
            int index) {
        return pois_.get(index);
    }

    private void ensurePoisIsMutable() {
        // Same copy-before-write guard for the Poi list.
        if (!pois_.isModifiable()) {
            pois_ =
                    GeneratedMessageLite.mutableCopy(pois_);
        }
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void setPois(
            int index, Poi value) {
        value.getClass();
        ensurePoisIsMutable();
        pois_.set(index, value);
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void setPois(
            int index, Poi.Builder builderForValue) {
        ensurePoisIsMutable();
        pois_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void addPois(Poi value) {
        value.getClass();
        ensurePoisIsMutable();
        pois_.add(value);
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void addPois(
            int index, Poi value) {
        value.getClass();
        ensurePoisIsMutable();
        pois_.add(index, value);
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void addPois(
            Poi.Builder builderForValue) {
        ensurePoisIsMutable();
        pois_.add(builderForValue.build());
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void addPois(
            int index, Poi.Builder builderForValue) {
        ensurePoisIsMutable();
        pois_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void addAllPois(
            Iterable<? extends Poi> values) {
        ensurePoisIsMutable();
        AbstractMessageLite.addAll(
                values, pois_);
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void clearPois() {
        pois_ = emptyProtobufList();
    }

    /**
     * <code>repeated Poi pois = 5;</code>
     */
    private void removePois(int index) {
        ensurePoisIsMutable();
        pois_.remove(index);
    }

    public static final int META_SEARCH_REQUIRED_ITEMS_INFO_FIELD_NUMBER = 6;
    /**
     * Singular message field, where null means unset.
     */
    public MetaSearchRequiredItems metaSearchRequiredItemsInfo_;

    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 6;</code>
     */
    @Override
    public boolean hasMetaSearchRequiredItemsInfo() {
        // Presence is only a null check, so a stored default instance still counts as present and
        // is still written.
        return metaSearchRequiredItemsInfo_ != null;
    }

    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 6;</code>
     */
    @Override
    public MetaSearchRequiredItems getMetaSearchRequiredItemsInfo() {
        // Never returns null. An unset field reads as the shared default instance, whose four
        // lists are empty.
        return metaSearchRequiredItemsInfo_ == null ? MetaSearchRequiredItems.getDefaultInstance() : metaSearchRequiredItemsInfo_;
    }

    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 6;</code>
     */
    private void setMetaSearchRequiredItemsInfo(MetaSearchRequiredItems value) {
        // A null value throws NullPointerException here; clearMetaSearchRequiredItemsInfo is the
        // way to unset the field.
        value.getClass();
        metaSearchRequiredItemsInfo_ = value;
    }

    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 6;</code>
     */
    private void setMetaSearchRequiredItemsInfo(
            MetaSearchRequiredItems.Builder builderForValue) {
        // The builder is built at call time, so its later changes are not seen here.
        metaSearchRequiredItemsInfo_ = builderForValue.build();
    }

    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 6;</code>
     */
    private void mergeMetaSearchRequiredItemsInfo(MetaSearchRequiredItems value) {
        // With no current value, or only the default instance, value is simply stored. Otherwise
        // the two are combined. For example, current hotel ids [1, 2] merged with a value holding
        // [3] give [1, 2, 3], because repeated fields append.
        if (metaSearchRequiredItemsInfo_ != null &&
                metaSearchRequiredItemsInfo_ != MetaSearchRequiredItems.getDefaultInstance()) {
            metaSearchRequiredItemsInfo_ =
                    MetaSearchRequiredItems.newBuilder(metaSearchRequiredItemsInfo_).mergeFrom(value).buildPartial();
        } else {
            metaSearchRequiredItemsInfo_ = value;
        }
    }

    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 6;</code>
     */
    private void clearMetaSearchRequiredItemsInfo() {
        // Unsets the field. hasMetaSearchRequiredItemsInfo then returns false, and the getter
        // returns the default instance.
        metaSearchRequiredItemsInfo_ = null;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order. writeMessage writes the tag, the message
        // length and the message bytes for each element, so each Hotel becomes its own field-1
        // record.
        for (int i = 0; i < hotels_.size(); i++) {
            output.writeMessage(1, hotels_.get(i));
        }
        for (int i = 0; i < cities_.size(); i++) {
            output.writeMessage(2, cities_.get(i));
        }
        for (int i = 0; i < airports_.size(); i++) {
            output.writeMessage(3, airports_.get(i));
        }
        // Each map entry becomes one field-4 record holding its key and value, written in the
        // map's iteration order.
        for (Map.Entry<Integer, Location> entry
                : internalGetLocations().entrySet()) {
            LocationsDefaultEntryHolder.defaultEntry.serializeTo(output, 4, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < pois_.size(); i++) {
            output.writeMessage(5, pois_.get(i));
        }
        // Written only when set. A stored default instance is still written, with length 0.
        if (metaSearchRequiredItemsInfo_ != null) {
            output.writeMessage(6, getMetaSearchRequiredItemsInfo());
        }
        // Unknown fields kept from parsing go last.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // Returns the cached total if one has been computed. Nested messages keep their own cached
        // sizes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Worked example: one Hotel whose serialized size is 20 costs 1 byte of tag, 1 byte of
        // length and the 20 bytes themselves, 22 in all.
        for (int i = 0; i < hotels_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, hotels_.get(i));
        }
        for (int i = 0; i < cities_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, cities_.get(i));
        }
        for (int i = 0; i < airports_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, airports_.get(i));
        }
        for (Map.Entry<Integer, Location> entry
                : internalGetLocations().entrySet()) {
            // Each entry is sized as the field-4 tag, a length, and the encoded key and value.
            size += LocationsDefaultEntryHolder.defaultEntry
                    .computeMessageSize(4, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < pois_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, pois_.get(i));
        }
        // Counted only when set, to match writeTo.
        if (metaSearchRequiredItemsInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getMetaSearchRequiredItemsInfo());
        }
        size += unknownFields.getSerializedSize();
        // Stored so that the next call returns at once.
        memoizedSerializedSize = size;
        return size;
    }

    public static CompleteResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Same delegation to the library as the nested type's parseFrom overloads.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompleteResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompleteResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompleteResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompleteResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompleteResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompleteResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompleteResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompleteResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length and then exactly that many bytes, so messages can be streamed one
        // after another.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CompleteResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompleteResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompleteResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE; the overload below starts from a copy of the prototype's
        // fields.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CompleteResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CompleteResponse, Builder> implements
            CompleteResponseOrBuilder {
        private Builder() {
            // Private, so instances come only from newBuilder or from the NEW_BUILDER case of
            // dynamicMethod. Reads delegate to instance, and each change calls copyOnWrite and
            // then a private mutator on instance, returning this for chaining.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        @Override
        public java.util.List<Hotel> getHotelsList() {
            // Unmodifiable view, so edits to the list must go through the builder methods.
            return java.util.Collections.unmodifiableList(
                    instance.getHotelsList());
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        @Override
        public int getHotelsCount() {
            // Count read from the wrapped instance, without copying the list.
            return instance.getHotelsCount();
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        @Override
        public Hotel getHotels(int index) {
            return instance.getHotels(index);
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder setHotels(
                int index, Hotel value) {
            copyOnWrite();
            instance.setHotels(index, value);
            return this;
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder setHotels(
                int index, Hotel.Builder builderForValue) {
            copyOnWrite();
            // The Hotel.Builder is built here, at call time.
            instance.setHotels(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder addHotels(Hotel value) {
            copyOnWrite();
            instance.addHotels(value);
            return this;
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder addHotels(
                int index, Hotel value) {
            copyOnWrite();
            instance.addHotels(index, value);
            return this;
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder addHotels(
                Hotel.Builder builderForValue) {
            copyOnWrite();
            instance.addHotels(builderForValue);
            return this;
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder addHotels(
                int index, Hotel.Builder builderForValue) {
            copyOnWrite();
            instance.addHotels(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder addAllHotels(
                Iterable<? extends Hotel> values) {
            copyOnWrite();
            instance.addAllHotels(values);
            return this;
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder clearHotels() {
            copyOnWrite();
            // copyOnWrite is needed even for clearing, because the field being replaced may belong
            // to a message already returned by build.
            instance.clearHotels();
            return this;
        }

        /**
         * <code>repeated Hotel hotels = 1;</code>
         */
        public Builder removeHotels(int index) {
            copyOnWrite();
            // Removes the hotel at index, and the later ones shift left.
            instance.removeHotels(index);
            return this;
        }


        /**
         * <code>repeated Location cities = 2;</code>
         */
        @Override
        public java.util.List<Location> getCitiesList() {
            // Read-only view of the city list.
            return java.util.Collections.unmodifiableList(
                    instance.getCitiesList());
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        @Override
        public int getCitiesCount() {
            return instance.getCitiesCount();
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        @Override
        public Location getCities(int index) {
            return instance.getCities(index);
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder setCities(
                int index, Location value) {
            copyOnWrite();
            instance.setCities(index, value);
            return this;
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder setCities(
                int index, Location.Builder builderForValue) {
            copyOnWrite();
            instance.setCities(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder addCities(Location value) {
            copyOnWrite();
            instance.addCities(value);
            return this;
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder addCities(
                int index, Location value) {
            copyOnWrite();
            instance.addCities(index, value);
            return this;
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder addCities(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.addCities(builderForValue);
            return this;
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder addCities(
                int index, Location.Builder builderForValue) {
            copyOnWrite();
            instance.addCities(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder addAllCities(
                Iterable<? extends Location> values) {
            copyOnWrite();
            instance.addAllCities(values);
            return this;
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder clearCities() {
            copyOnWrite();
            instance.clearCities();
            return this;
        }

        /**
         * <code>repeated Location cities = 2;</code>
         */
        public Builder removeCities(int index) {
            copyOnWrite();
            instance.removeCities(index);
            return this;
        }


        /**
         * <code>repeated Airport airports = 3;</code>
         */
        @Override
        public java.util.List<Airport> getAirportsList() {
            // Read-only view of the airport list.
            return java.util.Collections.unmodifiableList(
                    instance.getAirportsList());
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        @Override
        public int getAirportsCount() {
            return instance.getAirportsCount();
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        @Override
        public Airport getAirports(int index) {
            return instance.getAirports(index);
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder setAirports(
                int index, Airport value) {
            copyOnWrite();
            instance.setAirports(index, value);
            return this;
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder setAirports(
                int index, Airport.Builder builderForValue) {
            copyOnWrite();
            instance.setAirports(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder addAirports(Airport value) {
            copyOnWrite();
            instance.addAirports(value);
            return this;
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder addAirports(
                int index, Airport value) {
            copyOnWrite();
            instance.addAirports(index, value);
            return this;
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder addAirports(
                Airport.Builder builderForValue) {
            copyOnWrite();
            instance.addAirports(builderForValue);
            return this;
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder addAirports(
                int index, Airport.Builder builderForValue) {
            copyOnWrite();
            instance.addAirports(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder addAllAirports(
                Iterable<? extends Airport> values) {
            copyOnWrite();
            instance.addAllAirports(values);
            return this;
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder clearAirports() {
            copyOnWrite();
            instance.clearAirports();
            return this;
        }

        /**
         * <code>repeated Airport airports = 3;</code>
         */
        public Builder removeAirports(int index) {
            copyOnWrite();
            instance.removeAirports(index);
            return this;
        }


        @Override
        public int getLocationsCount() {
            // The count comes from the unmodifiable view of the instance's map, and no copy is
            // made.
            return instance.getLocationsMap().size();
        }

        @Override
        public boolean containsLocations(
                int key) {
            return instance.getLocationsMap().containsKey(key);
        }

        public Builder clearLocations() {
            copyOnWrite();
            // getMutableLocationsMap copies a frozen or shared map first, so clearing never
            // touches the map of a message already built.
            instance.getMutableLocationsMap().clear();
            return this;
        }

        public Builder removeLocations(
                int key) {
            copyOnWrite();
            // Removing an absent key changes nothing.
            instance.getMutableLocationsMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, Location> getLocations() {
            return getLocationsMap();
        }

        @Override
        public Map<Integer, Location> getLocationsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getLocationsMap());
        }

        @Override

        public Location getLocationsOrDefault(
                int key,
                Location defaultValue) {
            Map<Integer, Location> map =
                    instance.getLocationsMap();
            // Same contains-then-get lookup as the message's own getLocationsOrDefault, run on the
            // read-only view.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override

        public Location getLocationsOrThrow(
                int key) {
            Map<Integer, Location> map =
                    instance.getLocationsMap();
            // Absent keys throw IllegalArgumentException, as they do on the message.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putLocations(
                int key,
                Location value) {
            // Rejects a null value before copyOnWrite, so a failed put leaves the builder
            // unchanged. A key that is already present gets the new value.
            value.getClass();
            copyOnWrite();
            instance.getMutableLocationsMap()
                    .put(key, value);
            return this;
        }

        public Builder putAllLocations(
                Map<Integer, Location> values) {
            // Each pair in values is put into the map, and a key that is already present takes the
            // new value.
            copyOnWrite();
            instance.getMutableLocationsMap()
                    .putAll(values);
            return this;
        }


        /**
         * <code>repeated Poi pois = 5;</code>
         */
        @Override
        public java.util.List<Poi> getPoisList() {
            // Read-only view of the Poi list.
            return java.util.Collections.unmodifiableList(
                    instance.getPoisList());
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        @Override
        public int getPoisCount() {
            return instance.getPoisCount();
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        @Override
        public Poi getPois(int index) {
            return instance.getPois(index);
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder setPois(
                int index, Poi value) {
            copyOnWrite();
            instance.setPois(index, value);
            return this;
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder setPois(
                int index, Poi.Builder builderForValue) {
            copyOnWrite();
            instance.setPois(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder addPois(Poi value) {
            copyOnWrite();
            instance.addPois(value);
            return this;
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder addPois(
                int index, Poi value) {
            copyOnWrite();
            instance.addPois(index, value);
            return this;
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder addPois(
                Poi.Builder builderForValue) {
            copyOnWrite();
            instance.addPois(builderForValue);
            return this;
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder addPois(
                int index, Poi.Builder builderForValue) {
            copyOnWrite();
            instance.addPois(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder addAllPois(
                Iterable<? extends Poi> values) {
            copyOnWrite();
            instance.addAllPois(values);
            return this;
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder clearPois() {
            copyOnWrite();
            instance.clearPois();
            return this;
        }

        /**
         * <code>repeated Poi pois = 5;</code>
         */
        public Builder removePois(int index) {
            copyOnWrite();
            instance.removePois(index);
            return this;
        }


        @Override
        public boolean hasMetaSearchRequiredItemsInfo() {
            // Presence check on the builder's instance; it is true even for a stored default
            // instance.
            return instance.hasMetaSearchRequiredItemsInfo();
        }

        @Override
        public MetaSearchRequiredItems getMetaSearchRequiredItemsInfo() {
            // Never null; an unset field reads as the default instance.
            return instance.getMetaSearchRequiredItemsInfo();
        }

        public Builder setMetaSearchRequiredItemsInfo(MetaSearchRequiredItems value) {
            copyOnWrite();
            // value must not be null, or the instance throws NullPointerException.
            instance.setMetaSearchRequiredItemsInfo(value);
            return this;
        }

        public Builder setMetaSearchRequiredItemsInfo(
                MetaSearchRequiredItems.Builder builderForValue) {
            copyOnWrite();
            // The given builder is built here, so its later changes do not reach this builder.
            instance.setMetaSearchRequiredItemsInfo(builderForValue);
            return this;
        }

        public Builder mergeMetaSearchRequiredItemsInfo(MetaSearchRequiredItems value) {
            copyOnWrite();
            // Merges into any existing value after copyOnWrite, appending repeated ids as the
            // message's merge method does.
            instance.mergeMetaSearchRequiredItemsInfo(value);
            return this;
        }

        public Builder clearMetaSearchRequiredItemsInfo() {
            copyOnWrite();
            // Unsets the field after copyOnWrite, so a message already built keeps its own value.
            instance.clearMetaSearchRequiredItemsInfo();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Empty instance used as the target for parsing or building.
                return new CompleteResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the four lists and the map so that they reject changes. The mutators'
                // ensure steps copy them before writing.
                hotels_.makeImmutable();
                cities_.makeImmutable();
                airports_.makeImmutable();
                locations_.makeImmutable();
                pois_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CompleteResponse other = (CompleteResponse) arg1;
                // Each list, the map and the nested message are combined with the other instance's
                // through the visitor, and the visitor's result replaces the field here.
                hotels_ = visitor.visitList(hotels_, other.hotels_);
                cities_ = visitor.visitList(cities_, other.cities_);
                airports_ = visitor.visitList(airports_, other.airports_);
                locations_ = visitor.visitMap(
                        locations_, other.internalGetLocations());
                pois_ = visitor.visitList(pois_, other.pois_);
                metaSearchRequiredItemsInfo_ = (MetaSearchRequiredItems) visitor.visitMessage(metaSearchRequiredItemsInfo_, other.metaSearchRequiredItemsInfo_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry stops the parse before any byte is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1*8+2), one length-delimited
                            // Hotel. readMessage reads the length and parses exactly that many
                            // bytes with Hotel's parser.
                            case 10: {
                                if (!hotels_.isModifiable()) {
                                    hotels_ =
                                            GeneratedMessageLite.mutableCopy(hotels_);
                                }
                                hotels_.add(
                                        input.readMessage(Hotel.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 18 carries one Location for the city list.
                            case 18: {
                                if (!cities_.isModifiable()) {
                                    cities_ =
                                            GeneratedMessageLite.mutableCopy(cities_);
                                }
                                cities_.add(
                                        input.readMessage(Location.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 26 carries one Airport.
                            case 26: {
                                if (!airports_.isModifiable()) {
                                    airports_ =
                                            GeneratedMessageLite.mutableCopy(airports_);
                                }
                                airports_.add(
                                        input.readMessage(Airport.parser(), extensionRegistry));
                                break;
                            }
                            case 34: {
                                // Tag 34 carries one map entry, which is parsed and put into
                                // locations_ once the map is mutable; a key seen twice keeps the
                                // later value.
                                if (!locations_.isMutable()) {
                                    locations_ = locations_.mutableCopy();
                                }
                                LocationsDefaultEntryHolder.defaultEntry.parseInto(locations_, input, extensionRegistry);
                                break;
                            }
                            // Tag 42 is field 5 (5*8+2) and carries one Poi.
                            case 42: {
                                if (!pois_.isModifiable()) {
                                    pois_ =
                                            GeneratedMessageLite.mutableCopy(pois_);
                                }
                                pois_.add(
                                        input.readMessage(Poi.parser(), extensionRegistry));
                                break;
                            }
                            case 50: {
                                // Tag 50 is field 6 (6*8+2). If the field already holds a value,
                                // the new record is merged into it instead of replacing it, so two
                                // field-6 records with hotel ids [1] and [2] leave [1, 2].
                                MetaSearchRequiredItems.Builder subBuilder = null;
                                if (metaSearchRequiredItemsInfo_ != null) {
                                    subBuilder = metaSearchRequiredItemsInfo_.toBuilder();
                                }
                                // The new record is read first. When there was an earlier value,
                                // the new record is merged into it below and the combined result
                                // is stored.
                                metaSearchRequiredItemsInfo_ = input.readMessage(MetaSearchRequiredItems.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(metaSearchRequiredItemsInfo_);
                                    metaSearchRequiredItemsInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            default: {
                                // Unrecognised tags are kept by parseUnknownField for writeTo. A
                                // false result, on an end-group tag, ends the message.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped because dynamicMethod declares no checked
                    // exceptions, and the partly parsed message travels with them.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors become InvalidProtocolBufferException first, so callers see
                    // one kind of parse error.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A finished MERGE_FROM_STREAM falls through to this case and returns
            // DEFAULT_INSTANCE. The data that was read stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Created lazily with double-checked locking on the class. Because PARSER is
                // volatile, the stored parser is visible to other threads.
                if (PARSER == null) {
                    synchronized (CompleteResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Every message reports itself as initialized, and the SET case below stores
                // nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final CompleteResponse DEFAULT_INSTANCE;

    static {
        // Created and frozen at class load, then shared by getDefaultInstance, the builders and
        // the parsers.
        DEFAULT_INSTANCE = new CompleteResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CompleteResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until GET_PARSER first runs.
     */
    public static volatile Parser<CompleteResponse> PARSER;

    public static Parser<CompleteResponse> parser() {
        // Goes through getParserForType to the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
