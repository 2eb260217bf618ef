/*
 * Stores a map from unsigned 32-bit room keys to RoomPhotos messages as repeated field 1, and
 * keeps unknown fields from parsing. The map starts as a shared empty MapFieldLite. It is copied
 * to a mutable one the first time a builder write or a stream read changes it, and frozen again by
 * MAKE_IMMUTABLE. Reads go through unmodifiable views, and writes go only through Builder, which
 * calls copyOnWrite before each change. Each map pair is serialized as its own field 1 entry,
 * encoded and sized by the shared entry descriptor in RoomsDefaultEntryHolder.
 */
package com.calbelor.api.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class HotelRoomPhoto extends
        GeneratedMessageLite<HotelRoomPhoto, HotelRoomPhoto.Builder> implements
        HotelRoomPhotoOrBuilder {

    /**
     * Entries are length-delimited, so their tag is 1<<3|2 = 10, the case MERGE_FROM_STREAM reads.
     */
    public static final int ROOMS_FIELD_NUMBER = 1;

    /**
     * Starts as the shared empty map, which cannot be written. Any write must first go through
     * internalGetMutableRooms, or the isMutable check in MERGE_FROM_STREAM.
     */
    public MapFieldLite<Integer, RoomPhotos> rooms_ =
            MapFieldLite.emptyMapField();
    public HotelRoomPhoto() {}

    /**
     * The entry descriptor sits in a nested class, so it is built when first used. Its key is a
     * uint32 defaulting to 0, and its value is a message defaulting to RoomPhotos' default
     * instance.
     */
    public static final class RoomsDefaultEntryHolder {
        public static final MapEntryLite<
                Integer, RoomPhotos> defaultEntry =
                MapEntryLite
                .newDefaultInstance(
                        WireFormat.FieldType.UINT32,
                        0,
                        WireFormat.FieldType.MESSAGE,
                        RoomPhotos.getDefaultInstance());
    }

    private MapFieldLite<Integer, RoomPhotos>
    internalGetRooms() {
        return rooms_;
    }

    private MapFieldLite<Integer, RoomPhotos>
    internalGetMutableRooms() {
        // Copies only when the current map is frozen or shared. Later writes then reuse the same
        // mutable copy.
        if (!rooms_.isMutable()) {
            rooms_ = rooms_.mutableCopy();
        }
        return rooms_;
    }
    @Override
    public int getRoomsCount() {
        return internalGetRooms().size();
    }
    @Override
    public boolean containsRooms(
            int key) {

        // The int key is boxed to Integer for the lookup, matching the map's key type.
        return internalGetRooms().containsKey(key);
    }
    /**
     * Use {@link #getRoomsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Integer, RoomPhotos> getRooms() {
        return getRoomsMap();
    }
    @Override
    public Map<Integer, RoomPhotos> getRoomsMap() {
        // A read-only view over the live map; changes go through Builder.
        return Collections.unmodifiableMap(
                internalGetRooms());
    }
    @Override
    public RoomPhotos getRoomsOrDefault(
            int key,
            RoomPhotos defaultValue) {

        Map<Integer, RoomPhotos> map =
                internalGetRooms();
        // Uses containsKey before get, so a stored value is returned even when defaultValue
        // differs.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public RoomPhotos getRoomsOrThrow(
            int key) {

        Map<Integer, RoomPhotos> map =
                internalGetRooms();
        if (!map.containsKey(key)) {
            // Thrown with no message for any key not in the map.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, RoomPhotos>
    getMutableRoomsMap() {
        // Only Builder calls this, and always after copyOnWrite, so the map written to belongs to
        // the builder's own instance.
        return internalGetMutableRooms();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes one field 1 record per pair, in the map's iteration order. getSerializedSize
        // walks the same entries, so the two agree.
        for (Map.Entry<Integer, RoomPhotos> entry
             : internalGetRooms().entrySet()) {
            RoomsDefaultEntryHolder.defaultEntry.serializeTo(
                    output,
                    1,
                    entry.getKey(),
                    entry.getValue());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A stored -1 means not yet computed. Otherwise the stored sum of every entry's size plus
        // the unknown fields is returned without walking the map again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (Map.Entry<Integer, RoomPhotos> entry
             : internalGetRooms().entrySet()) {
            size += RoomsDefaultEntryHolder.defaultEntry
                    .computeMessageSize(
                            1,
                            entry.getKey(),
                            entry.getValue());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload below passes DEFAULT_INSTANCE to the matching GeneratedMessageLite helper. The
     * helper builds a new message and throws InvalidProtocolBufferException on malformed input.
     */
    public static HotelRoomPhoto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HotelRoomPhoto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelRoomPhoto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HotelRoomPhoto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelRoomPhoto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HotelRoomPhoto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelRoomPhoto parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HotelRoomPhoto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then only that many bytes, so several messages can share
     * one stream.
     */
    public static HotelRoomPhoto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HotelRoomPhoto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HotelRoomPhoto parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HotelRoomPhoto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default, so an untouched builder builds a message with an empty
        // map.
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HotelRoomPhoto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Read methods go through instance.getRoomsMap without copying; only the write methods call
     * copyOnWrite.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HotelRoomPhoto, Builder> implements
            HotelRoomPhotoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getRoomsCount() {
            return instance.getRoomsMap().size();
        }
        @Override
        public boolean containsRooms(
                int key) {

            return instance.getRoomsMap().containsKey(key);
        }

        public Builder clearRooms() {
            copyOnWrite();
            instance.getMutableRoomsMap().clear();
            return this;
        }

        public Builder removeRooms(
                int key) {

            copyOnWrite();
            // Removing a key that is not present changes nothing, though the instance is still
            // copied.
            instance.getMutableRoomsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getRoomsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Integer, RoomPhotos> getRooms() {
            return getRoomsMap();
        }
        @Override
        public Map<Integer, RoomPhotos> getRoomsMap() {
            return Collections.unmodifiableMap(
                    instance.getRoomsMap());
        }
        @Override
        public RoomPhotos getRoomsOrDefault(
                int key,
                RoomPhotos defaultValue) {

            Map<Integer, RoomPhotos> map =
                    instance.getRoomsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        @Override
        public RoomPhotos getRoomsOrThrow(
                int key) {

            Map<Integer, RoomPhotos> map =
                    instance.getRoomsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putRooms(
                int key,
                RoomPhotos value) {
            // The null check comes before copyOnWrite, so a rejected call leaves the builder as it
            // was. An existing key has its value replaced.
            if (value == null) { throw new NullPointerException(); }

            copyOnWrite();
            instance.getMutableRoomsMap().put(key, value);
            return this;
        }

        public Builder putAllRooms(
                Map<Integer, RoomPhotos> values) {
            copyOnWrite();
            // Keys already present take the values from the given map.
            instance.getMutableRoomsMap().putAll(values);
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
                return new HotelRoomPhoto();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map. Any later write then goes through a copy instead of this map.
                rooms_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HotelRoomPhoto other = (HotelRoomPhoto) arg1;
                // With the merge visitor, other's entries are added to this map, and on an equal
                // key other's value replaces ours.
                rooms_ = visitor.visitMap(
                        rooms_, other.internalGetRooms());
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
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
                            case 10: {
                                // rooms_ may still be the shared empty map or a frozen one, so it
                                // is copied before the first entry is put in.
                                if (!rooms_.isMutable()) {
                                    rooms_ =
                                            rooms_.mutableCopy();
                                }
                                // Reads one length-delimited entry and puts it in the map. If a
                                // key appears twice in the input, the later value wins.
                                RoomsDefaultEntryHolder.defaultEntry.parseInto(rooms_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown tags are kept in unknownFields. A false result means an
                                // end-group tag, which stops reading.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both exception types are rethrown as RuntimeException, with the partly
                        // filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop, so it also returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without the lock. It is
                // created under the class lock, so only one parser is ever set.
                if (PARSER == null) {    synchronized (HotelRoomPhoto.class) {
                    if (PARSER == null) {
                        PARSER =
                                new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    public static final HotelRoomPhoto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new HotelRoomPhoto();
        // makeImmutable reaches MAKE_IMMUTABLE, which freezes this instance's empty map.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HotelRoomPhoto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so a parser set under the lock in GET_PARSER is fully visible to threads reading
     * it without the lock.
     */
    public static volatile Parser<HotelRoomPhoto> PARSER;

    public static Parser<HotelRoomPhoto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
