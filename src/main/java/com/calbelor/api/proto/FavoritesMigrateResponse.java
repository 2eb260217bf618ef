/*
 * Holds a protocol buffer response made of two maps keyed by unsigned 32-bit integers: field 1
 * maps to FavoriteLocation messages and field 2 maps to FavoriteHotel messages. Reads go through
 * unmodifiable views of the two MapFieldLite fields. Writes happen through the nested Builder,
 * which calls copyOnWrite and then the private mutable-map accessors; those swap an immutable map
 * for a mutable copy. Serialization and size computation walk field 1 entries, then field 2
 * entries, then unknown fields, and parsing arrives through the MERGE_FROM_STREAM branch of
 * dynamicMethod. A single frozen default instance, built in the static initializer, seeds every
 * builder, every parse and the lazily created parser.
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
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class FavoritesMigrateResponse extends GeneratedMessageLite<FavoritesMigrateResponse, FavoritesMigrateResponse.Builder> implements FavoritesMigrateResponseOrBuilder {
    public static final int ADDED_FAVORITES_FIELD_NUMBER = 2;
    /**
     * Shared empty message, created and frozen in the static block; parseFrom, newBuilder and
     * parser() all start from it.
     */
    public static final FavoritesMigrateResponse DEFAULT_INSTANCE;
    public static final int LOCATIONS_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands other threads a fully built parser.
     */
    public static volatile Parser<FavoritesMigrateResponse> PARSER;
    /**
     * Starts as the shared empty map field, which is immutable, so it must be replaced by a
     * mutable copy before any put; internalGetMutableAddedFavorites and the parse loop do that.
     */
    public MapFieldLite<Integer, FavoriteHotel> addedFavorites_ = MapFieldLite.emptyMapField();
    public MapFieldLite<Integer, FavoriteLocation> locations_ = MapFieldLite.emptyMapField();

    /**
     * Describes one addedFavorites entry on the wire: a uint32 key defaulting to 0 and a
     * FavoriteHotel value defaulting to its default instance. It sits in a nested class so it is
     * built only when first used for reading or writing.
     */
    public static final class AddedFavoritesDefaultEntryHolder {
        public static final MapEntryLite<Integer, FavoriteHotel> defaultEntry;

        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, FavoriteHotel.getDefaultInstance());
        }
    }

    /**
     * Same wire description as AddedFavoritesDefaultEntryHolder, but for field 1 entries with
     * FavoriteLocation values.
     */
    public static final class LocationsDefaultEntryHolder {
        public static final MapEntryLite<Integer, FavoriteLocation> defaultEntry;

        static {
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, FavoriteLocation.getDefaultInstance());
        }
    }

    /**
     * Edits a private copy of the message held in instance, and its read methods look at that
     * copy's maps. Each mutator calls copyOnWrite first, so a message already returned from
     * build() is not altered by later edits.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FavoritesMigrateResponse, Builder> implements FavoritesMigrateResponseOrBuilder {

        /**
         * Counts entries in the current instance; put replaces an entry with an equal key, so this
         * is the number of distinct keys.
         */
        public int getLocationsCount() {
            return ((FavoritesMigrateResponse) this.instance).getLocationsMap().size();
        }

        public boolean containsLocations(int key) {
            return ((FavoritesMigrateResponse) this.instance).getLocationsMap().containsKey(Integer.valueOf(key));
        }

        /**
         * Empties only the locations map and leaves addedFavorites as it is.
         */
        public Builder clearLocations() {
            copyOnWrite();
            ((FavoritesMigrateResponse) this.instance).getMutableLocationsMap().clear();
            return this;
        }

        /**
         * Removing a key that is absent leaves the map unchanged and still returns this builder.
         */
        public Builder removeLocations(int key) {
            copyOnWrite();
            ((FavoritesMigrateResponse) this.instance).getMutableLocationsMap().remove(Integer.valueOf(key));
            return this;
        }

        /**
         * Alias that returns whatever getLocationsMap returns.
         */
        @Deprecated
        public Map<Integer, FavoriteLocation> getLocations() {
            return getLocationsMap();
        }

        /**
         * The view is unmodifiable, so callers must use putLocations or removeLocations to change
         * entries.
         */
        public Map<Integer, FavoriteLocation> getLocationsMap() {
            return Collections.unmodifiableMap(((FavoritesMigrateResponse) this.instance).getLocationsMap());
        }

        /**
         * A present key returns its value; for example, with key 7 absent, defaultValue comes back
         * unchanged, even if it is null.
         */
        public FavoriteLocation getLocationsOrDefault(int key, FavoriteLocation defaultValue) {
            Map<Integer, FavoriteLocation> map = ((FavoritesMigrateResponse) this.instance).getLocationsMap();
            return map.containsKey(Integer.valueOf(key)) ? (FavoriteLocation) map.get(Integer.valueOf(key)) : defaultValue;
        }

        /**
         * Unlike getLocationsOrDefault, a missing key is an error: an IllegalArgumentException
         * with no message.
         */
        public FavoriteLocation getLocationsOrThrow(int key) {
            Map<Integer, FavoriteLocation> map = ((FavoritesMigrateResponse) this.instance).getLocationsMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return (FavoriteLocation) map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        /**
         * A null value is refused with a NullPointerException before any copy is made, and an
         * existing entry under the same key is replaced. Keys are Java ints written as uint32, so
         * key -1 goes on the wire as 4294967295.
         */
        public Builder putLocations(int key, FavoriteLocation value) {
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            ((FavoritesMigrateResponse) this.instance).getMutableLocationsMap().put(Integer.valueOf(key), value);
            return this;
        }

        /**
         * Entries from values overwrite existing entries that have the same key.
         */
        public Builder putAllLocations(Map<Integer, FavoriteLocation> values) {
            copyOnWrite();
            ((FavoritesMigrateResponse) this.instance).getMutableLocationsMap().putAll(values);
            return this;
        }

        public int getAddedFavoritesCount() {
            return ((FavoritesMigrateResponse) this.instance).getAddedFavoritesMap().size();
        }

        /**
         * Checks the builder's current instance only, with no copy made.
         */
        public boolean containsAddedFavorites(int key) {
            return ((FavoritesMigrateResponse) this.instance).getAddedFavoritesMap().containsKey(Integer.valueOf(key));
        }

        /**
         * Empties only the addedFavorites map; locations is untouched.
         */
        public Builder clearAddedFavorites() {
            copyOnWrite();
            ((FavoritesMigrateResponse) this.instance).getMutableAddedFavoritesMap().clear();
            return this;
        }

        /**
         * Absent keys are ignored, as in removeLocations.
         */
        public Builder removeAddedFavorites(int key) {
            copyOnWrite();
            ((FavoritesMigrateResponse) this.instance).getMutableAddedFavoritesMap().remove(Integer.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Integer, FavoriteHotel> getAddedFavorites() {
            return getAddedFavoritesMap();
        }

        public Map<Integer, FavoriteHotel> getAddedFavoritesMap() {
            return Collections.unmodifiableMap(((FavoritesMigrateResponse) this.instance).getAddedFavoritesMap());
        }

        /**
         * An absent key yields defaultValue as passed in, null included.
         */
        public FavoriteHotel getAddedFavoritesOrDefault(int key, FavoriteHotel defaultValue) {
            Map<Integer, FavoriteHotel> map = ((FavoritesMigrateResponse) this.instance).getAddedFavoritesMap();
            return map.containsKey(Integer.valueOf(key)) ? (FavoriteHotel) map.get(Integer.valueOf(key)) : defaultValue;
        }

        /**
         * A missing key raises IllegalArgumentException, as getLocationsOrThrow does.
         */
        public FavoriteHotel getAddedFavoritesOrThrow(int key) {
            Map<Integer, FavoriteHotel> map = ((FavoritesMigrateResponse) this.instance).getAddedFavoritesMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return (FavoriteHotel) map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        /**
         * Same null rule and uint32 key handling as putLocations, applied to field 2.
         */
        public Builder putAddedFavorites(int key, FavoriteHotel value) {
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            ((FavoritesMigrateResponse) this.instance).getMutableAddedFavoritesMap().put(Integer.valueOf(key), value);
            return this;
        }

        /**
         * Existing keys are overwritten by the incoming entries.
         */
        public Builder putAllAddedFavorites(Map<Integer, FavoriteHotel> values) {
            copyOnWrite();
            ((FavoritesMigrateResponse) this.instance).getMutableAddedFavoritesMap().putAll(values);
            return this;
        }

        /**
         * Reached through the NEW_BUILDER branch of dynamicMethod. It starts from the frozen
         * default instance, which copyOnWrite replaces before the first change.
         */
        private Builder() {
            super(FavoritesMigrateResponse.DEFAULT_INSTANCE);
        }
    }

    /**
     * Returns the live field, which may be immutable; callers that only read use it without
     * copying.
     */
    private MapFieldLite<Integer, FavoriteLocation> internalGetLocations() {
        return this.locations_;
    }

    /**
     * Copies on first write: if the field is the shared empty map or was frozen by MAKE_IMMUTABLE,
     * a mutable copy is stored back, so later writes hit that same copy.
     */
    private MapFieldLite<Integer, FavoriteLocation> internalGetMutableLocations() {
        if (!this.locations_.isMutable()) {
            this.locations_ = this.locations_.mutableCopy();
        }
        return this.locations_;
    }

    public int getLocationsCount() {
        return internalGetLocations().size();
    }

    public boolean containsLocations(int key) {
        return internalGetLocations().containsKey(Integer.valueOf(key));
    }

    @Deprecated
    public Map<Integer, FavoriteLocation> getLocations() {
        return getLocationsMap();
    }

    public Map<Integer, FavoriteLocation> getLocationsMap() {
        // Wraps the live field, so the caller cannot change the message through the returned map.
        return Collections.unmodifiableMap(internalGetLocations());
    }

    /**
     * Looks the key up twice, once to test and once to fetch; an absent key yields defaultValue.
     */
    public FavoriteLocation getLocationsOrDefault(int key, FavoriteLocation defaultValue) {
        MapFieldLite<Integer, FavoriteLocation> map = internalGetLocations();
        return map.containsKey(Integer.valueOf(key)) ? (FavoriteLocation) map.get(Integer.valueOf(key)) : defaultValue;
    }

    public FavoriteLocation getLocationsOrThrow(int key) {
        MapFieldLite<Integer, FavoriteLocation> map = internalGetLocations();
        if (map.containsKey(Integer.valueOf(key))) {
            return (FavoriteLocation) map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    /**
     * Only the Builder calls this, after copyOnWrite has given it an instance it may change.
     */
    private Map<Integer, FavoriteLocation> getMutableLocationsMap() {
        return internalGetMutableLocations();
    }

    private MapFieldLite<Integer, FavoriteHotel> internalGetAddedFavorites() {
        return this.addedFavorites_;
    }

    /**
     * Same copy-on-first-write rule as internalGetMutableLocations, applied to field 2.
     */
    private MapFieldLite<Integer, FavoriteHotel> internalGetMutableAddedFavorites() {
        if (!this.addedFavorites_.isMutable()) {
            this.addedFavorites_ = this.addedFavorites_.mutableCopy();
        }
        return this.addedFavorites_;
    }

    public int getAddedFavoritesCount() {
        return internalGetAddedFavorites().size();
    }

    public boolean containsAddedFavorites(int key) {
        return internalGetAddedFavorites().containsKey(Integer.valueOf(key));
    }

    @Deprecated
    public Map<Integer, FavoriteHotel> getAddedFavorites() {
        return getAddedFavoritesMap();
    }

    public Map<Integer, FavoriteHotel> getAddedFavoritesMap() {
        // The returned map cannot be used to modify the message.
        return Collections.unmodifiableMap(internalGetAddedFavorites());
    }

    public FavoriteHotel getAddedFavoritesOrDefault(int key, FavoriteHotel defaultValue) {
        MapFieldLite<Integer, FavoriteHotel> map = internalGetAddedFavorites();
        return map.containsKey(Integer.valueOf(key)) ? (FavoriteHotel) map.get(Integer.valueOf(key)) : defaultValue;
    }

    /**
     * Missing keys raise IllegalArgumentException, matching getLocationsOrThrow.
     */
    public FavoriteHotel getAddedFavoritesOrThrow(int key) {
        MapFieldLite<Integer, FavoriteHotel> map = internalGetAddedFavorites();
        if (map.containsKey(Integer.valueOf(key))) {
            return (FavoriteHotel) map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, FavoriteHotel> getMutableAddedFavoritesMap() {
        return internalGetMutableAddedFavorites();
    }

    /**
     * Writes every locations entry as a length-delimited record under field 1 (tag 10), then every
     * addedFavorites entry under field 2 (tag 18), then any unknown fields kept from parsing.
     * getSerializedSize sums these same three parts, so the reported length matches the bytes
     * written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        Iterator iterator = internalGetLocations().entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<Integer, FavoriteLocation> entry = (Entry) iterator.next();
            LocationsDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }
        // Reuses the iterator variable for the second map; entries come out in that map's own
        // iteration order.
        iterator = internalGetAddedFavorites().entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<Integer, FavoriteHotel> entry2 = (Entry) iterator.next();
            AddedFavoritesDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry2.getKey(), entry2.getValue());
        }
        // Unknown fields stored by parseUnknownField are written back, so data from fields this
        // class does not know survives a parse and write round trip.
        this.unknownFields.writeTo(output);
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed; a second call
     * returns the stored value without walking the maps.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        Iterator iterator = internalGetLocations().entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<Integer, FavoriteLocation> entry = (Entry) iterator.next();
            // Each entry's size covers its tag, its length prefix and the encoded key and value.
            // An empty map adds 0, so a message with both maps empty and no unknown fields has
            // size 0.
            size += LocationsDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        iterator = internalGetAddedFavorites().entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<Integer, FavoriteHotel> entry2 = (Entry) iterator.next();
            size += AddedFavoritesDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry2.getKey(), entry2.getValue());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the input and the default instance to GeneratedMessageLite,
     * which drives MERGE_FROM_STREAM; malformed bytes surface to the caller as
     * InvalidProtocolBufferException.
     */
    public static FavoritesMigrateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesMigrateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesMigrateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesMigrateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesMigrateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavoritesMigrateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FavoritesMigrateResponse parseFrom(InputStream input) throws IOException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FavoritesMigrateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static FavoritesMigrateResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FavoritesMigrateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FavoritesMigrateResponse parseFrom(CodedInputStream input) throws IOException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FavoritesMigrateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FavoritesMigrateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder whose instance is the default message, with both maps empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts the builder with the entries of prototype merged in.
     */
    public static Builder newBuilder(FavoritesMigrateResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Single dispatch point that GeneratedMessageLite calls for creation, freezing, merging,
     * parsing and parser lookup. Branches that break instead of returning fall through to the
     * final return of DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FavoritesMigrateResponse();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes both maps; any later write must first make a mutable copy, as the private
            // accessors and the parse loop do.
            case MAKE_IMMUTABLE:
                this.locations_.makeImmutable();
                this.addedFavorites_.makeImmutable();
                return null;
            // Merges other into this message one map at a time through the visitMap method of the
            // visitor, which decides how entries from both sides combine.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                FavoritesMigrateResponse other = (FavoritesMigrateResponse) arg1;
                this.locations_ = visitor.visitMap(this.locations_, other.internalGetLocations());
                this.addedFavorites_ = visitor.visitMap(this.addedFavorites_, other.internalGetAddedFavorites());
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Reads fields until the input ends or parseUnknownField reports that the message is
            // over. A null registry raises NullPointerException before any reading starts.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw null;
                }
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input is exhausted. Other tags combine field number and
                        // wire type as field << 3 | type, so field 1 as length-delimited (type 2)
                        // is 1 << 3 | 2 = 10, and field 2 is 2 << 3 | 2 = 18.
                        if (tag != 0) {
                            // tag 10: field 1 (locations), tag 18: field 2 (addedFavorites)
                            if (tag == 10) {
                                // Each occurrence of field 1 adds one entry, so the map is made
                                // mutable on demand; a repeated key replaces the earlier entry.
                                if (!this.locations_.isMutable()) {
                                    this.locations_ = this.locations_.mutableCopy();
                                }
                                LocationsDefaultEntryHolder.defaultEntry.parseInto(this.locations_, input, extensionRegistry);
                            } else if (tag == 18) {
                                // Same on-demand copy as for locations, here before the first
                                // addedFavorites entry is parsed.
                                if (!this.addedFavorites_.isMutable()) {
                                    this.addedFavorites_ = this.addedFavorites_.mutableCopy();
                                }
                                AddedFavoritesDefaultEntryHolder.defaultEntry.parseInto(this.addedFavorites_, input, extensionRegistry);
                            } else {
                                // Any other tag is stored in unknownFields, so writeTo can emit it
                                // again.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Parse errors leave as a RuntimeException wrapping
                        // InvalidProtocolBufferException with this partly filled message attached;
                        // the parse methods of the library unwrap it for the caller.
                        throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into the same InvalidProtocolBufferException
                        // form, keeping only the original message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // The default instance is the answer here, reached through the final return.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized test skips the lock once PARSER
                // exists, and the second test inside the lock stops two threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (FavoritesMigrateResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized (1) on every call, and the matching set request below is
                // ignored, so no check result is stored here.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request raises UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the frozen shared instance; changing content requires a builder.
     */
    public static FavoritesMigrateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FavoritesMigrateResponse> parser() {
        // Goes through getParserForType, which ends in the GET_PARSER branch, so the parser is
        // created at most once.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once when the class is initialized; freezing makes both map fields immutable, so
        // any later change must go through a copy.
        FavoritesMigrateResponse favoritesMigrateResponse = new FavoritesMigrateResponse();
        DEFAULT_INSTANCE = favoritesMigrateResponse;
        favoritesMigrateResponse.makeImmutable();
    }
}
