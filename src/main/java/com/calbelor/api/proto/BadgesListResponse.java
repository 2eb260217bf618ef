/*
 * Holds a map from string keys to Badge messages and converts it to and from the protobuf wire
 * format, writing each map entry as its own field-1 entry message. The map field starts as the
 * library's shared empty map. It is swapped for a mutable copy before the first write, either in
 * internalGetMutableBadges or inline in the stream parser. Builders copy their instance on each
 * write and change the map through getMutableBadgesMap, while readers only get an unmodifiable
 * view. BadgesDefaultEntryHolder supplies the key and value defaults that serialization and
 * parsing use for every entry.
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

public final class BadgesListResponse extends GeneratedMessageLite<BadgesListResponse, BadgesListResponse.Builder>
        implements BadgesListResponseOrBuilder {

    public static final BadgesListResponse DEFAULT_INSTANCE;
    public static final int BADGES_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty map, which is not mutable, so any change must first go through
     * internalGetMutableBadges or the same check in the parser.
     */
    public MapFieldLite<String, Badge> badges_ = MapFieldLite.emptyMapField();
    public static volatile Parser<BadgesListResponse> PARSER;

    private MapFieldLite<String, Badge> internalGetBadges() {
        return this.badges_;
    }

    /**
     * Copy-on-write: a frozen map, such as the initial empty one or one locked in MAKE_IMMUTABLE,
     * is replaced by a mutable copy, and the copy is stored so later calls reuse it.
     */
    private MapFieldLite<String, Badge> internalGetMutableBadges() {
        if (!this.badges_.isMutable()) {
            this.badges_ = this.badges_.mutableCopy();
        }

        return this.badges_;
    }

    public int getBadgesCount() {
        return this.internalGetBadges().size();
    }

    /**
     * A null key throws NullPointerException instead of returning false.
     */
    public boolean containsBadges(String key) {
        if (key != null) {
            return this.internalGetBadges().containsKey(key);
        } else {
            throw null;
        }
    }

    /**
     * Returns the same read-only view as getBadgesMap.
     */
    @Deprecated
    public Map<String, Badge> getBadges() {
        return this.getBadgesMap();
    }

    public Map<String, Badge> getBadgesMap() {
        // Wraps the live map, so the view shows later changes to this instance while callers
        // cannot change it.
        return Collections.unmodifiableMap(this.internalGetBadges());
    }

    public Badge getBadgesOrDefault(String key, Badge defaultValue) {
        if (key != null) {
            Map<String, Badge> map = this.internalGetBadges();
            // containsKey is checked before get; with only "a" stored, asking for "b" returns
            // defaultValue, which may itself be null.
            return map.containsKey(key) ? (Badge) map.get(key) : defaultValue;
        } else {
            throw null;
        }
    }

    public Badge getBadgesOrThrow(String key) {
        if (key != null) {
            Map<String, Badge> map = this.internalGetBadges();
            if (map.containsKey(key)) {
                return (Badge) map.get(key);
            } else {
                // A missing key ends in IllegalArgumentException, never in a null result.
                throw new IllegalArgumentException();
            }
        } else {
            throw null;
        }
    }

    /**
     * Every caller is a Builder method that has just run copyOnWrite, so the shared default
     * instance is never changed through here.
     */
    private Map<String, Badge> getMutableBadgesMap() {
        return this.internalGetMutableBadges();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Entries go out in the map's iteration order, and each becomes one length-delimited field
        // 1.
        Iterator iterator = this.internalGetBadges().entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<String, Badge> entry = (Entry) iterator.next();
            // The entry message carries the key as its field 1 and the Badge as its field 2.
            BadgesDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }

        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; the cached value is reused, so the map must not change
        // after the first call.
        if (size != -1) {
            return size;
        } else {
            size = 0;

            Entry<String, Badge> entry;
            // The size is added in the update clause, after the body has read that entry; for two
            // entries the total is both computeMessageSize results plus the unknown-field bytes.
            for (Iterator iterator = this.internalGetBadges().entrySet().iterator(); iterator.hasNext(); size += BadgesDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue())) {
                entry = (Entry) iterator.next();
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE so the library knows which message type to
     * create and fill.
     */
    public static BadgesListResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BadgesListResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BadgesListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BadgesListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BadgesListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BadgesListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BadgesListResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BadgesListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so one stream can carry several messages one after
     * another.
     */
    public static BadgesListResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BadgesListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BadgesListResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BadgesListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BadgesListResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Hook the protobuf runtime calls for type-specific work; each case answers one kind of
     * runtime request.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BadgesListResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the map; any later write has to go through a mutable copy.
                this.badges_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                BadgesListResponse other = (BadgesListResponse) arg1;
                // The visitor combines this map with the other message's map, and the result
                // replaces badges_.
                this.badges_ = visitor.visitMap(this.badges_, other.internalGetBadges());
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
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, (1 << 3) | 2; each occurrence
                            // holds one map entry.
                            case 10:
                                // The shared empty map or a frozen one cannot take new entries, so
                                // it is copied first.
                                if (!this.badges_.isMutable()) {
                                    this.badges_ = this.badges_.mutableCopy();
                                }

                                // A key or value left out of the entry takes "" or the default
                                // Badge from defaultEntry, and a key already present is
                                // overwritten by the later entry.
                                BadgesDefaultEntryHolder.defaultEntry.parseInto(this.badges_, input, extensionRegistry);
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
                        // which entries were read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class builds the parser at most once; the volatile
                // field publishes it to other threads.
                if (PARSER == null) {
                    synchronized (BadgesListResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 without inspecting any Badge values.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BadgesListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BadgesListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Made immutable before any builder or parser uses it; builders copy it on their first
        // write instead of changing it.
        DEFAULT_INSTANCE = new BadgesListResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Keeping defaultEntry in its own nested class means Java runs its initializer, and so calls
     * Badge.getDefaultInstance, only when defaultEntry is first used.
     */
    public static final class BadgesDefaultEntryHolder {
        public static final MapEntryLite<String, Badge> defaultEntry;

        static {
            // Key defaults to "" and value to Badge's default instance; these fill whichever side
            // an incoming entry leaves out.
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Badge.getDefaultInstance());
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BadgesListResponse, Builder> implements BadgesListResponseOrBuilder {
        /**
         * Starts out pointing at the shared default instance; copyOnWrite swaps in a private copy
         * before the first change.
         */
        private Builder() {
            super(BadgesListResponse.DEFAULT_INSTANCE);
        }

        public int getBadgesCount() {
            // Builder reads go straight to the current instance without copying it.
            return ((BadgesListResponse) this.instance).getBadgesMap().size();
        }

        public boolean containsBadges(String key) {
            if (key != null) {
                return ((BadgesListResponse) this.instance).getBadgesMap().containsKey(key);
            } else {
                throw null;
            }
        }

        /**
         * Copies first, then empties only the private map, so built messages keep their badges.
         */
        public Builder clearBadges() {
            this.copyOnWrite();
            ((BadgesListResponse) this.instance).getMutableBadgesMap().clear();
            return this;
        }

        /**
         * Removing a key that is not present leaves the map unchanged, though the instance is
         * still copied.
         */
        public Builder removeBadges(String key) {
            if (key != null) {
                this.copyOnWrite();
                ((BadgesListResponse) this.instance).getMutableBadgesMap().remove(key);
                return this;
            } else {
                throw null;
            }
        }

        @Deprecated
        public Map<String, Badge> getBadges() {
            return this.getBadgesMap();
        }

        public Map<String, Badge> getBadgesMap() {
            // Wraps a view that is already unmodifiable, so the result stays read-only.
            return Collections.unmodifiableMap(((BadgesListResponse) this.instance).getBadgesMap());
        }

        public Badge getBadgesOrDefault(String key, Badge defaultValue) {
            if (key != null) {
                Map<String, Badge> map = ((BadgesListResponse) this.instance).getBadgesMap();
                return map.containsKey(key) ? (Badge) map.get(key) : defaultValue;
            } else {
                throw null;
            }
        }

        public Badge getBadgesOrThrow(String key) {
            if (key != null) {
                Map<String, Badge> map = ((BadgesListResponse) this.instance).getBadgesMap();
                if (map.containsKey(key)) {
                    return (Badge) map.get(key);
                } else {
                    throw new IllegalArgumentException();
                }
            } else {
                throw null;
            }
        }

        /**
         * Both key and value must be non-null; either null throws NullPointerException before any
         * copy is made. A key already present gets the new Badge.
         */
        public Builder putBadges(String key, Badge value) {
            if (key != null) {
                if (value != null) {
                    this.copyOnWrite();
                    ((BadgesListResponse) this.instance).getMutableBadgesMap().put(key, value);
                    return this;
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        }

        /**
         * Entries of values are added one by one after the copy, and any key already present takes
         * the new Badge.
         */
        public Builder putAllBadges(Map<String, Badge> values) {
            this.copyOnWrite();
            ((BadgesListResponse) this.instance).getMutableBadgesMap().putAll(values);
            return this;
        }
    }
}
