/*
 * Holds a search response as a protocol buffers lite message whose one field maps unsigned integer
 * keys to Location messages, and converts it to and from the wire format. Reads go through the map
 * returned by internalGetLocations. Builder edits go through getMutableLocationsMap, which first
 * swaps a frozen map for a mutable copy. writeTo and getSerializedSize emit each map entry as its
 * own field-1 record, and the stream merge in dynamicMethod reads those records back one entry at
 * a time. dynamicMethod is the hook the library calls to create instances and builders, freeze,
 * merge and parse.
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

public final class LocaSearchResponse extends GeneratedMessageLite<LocaSearchResponse, LocaSearchResponse.Builder> implements LocaSearchResponseOrBuilder {
    /**
     * Shared empty message, frozen by the static block. Builders and parsers start from it, so it
     * must never be edited.
     */
    public static final LocaSearchResponse DEFAULT_INSTANCE = new LocaSearchResponse();
    public static final int LOCATIONS_FIELD_NUMBER = 1;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so the double-checked lock there hands
     * other threads a fully built parser.
     */
    public static volatile Parser<LocaSearchResponse> PARSER;
    /**
     * Starts as the library's shared empty map, which is immutable. The first write therefore
     * copies it rather than changing the shared instance.
     */
    public MapFieldLite<Integer, Location> locations_ = MapFieldLite.emptyMapField();

    /**
     * Kept in a nested class so that the entry descriptor, and with it Location's default
     * instance, is built only when an entry is first serialized or parsed.
     */
    public static final class LocationsDefaultEntryHolder {
        /**
         * Describes one map entry on the wire: the key is a uint32 defaulting to 0 and the value
         * is a Location message defaulting to Location's default instance. writeTo,
         * getSerializedSize and the stream parser all share it.
         */
        public static final MapEntryLite<Integer, Location> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, Location.getDefaultInstance());
    }

    static {
        // Freezing makes the default instance's map immutable, so a write through the mutable
        // accessor gets a copy instead.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private MapFieldLite<Integer, Location> internalGetLocations() {
        return this.locations_;
    }

    /**
     * Copy-on-write: a frozen map is replaced by a mutable copy before it is returned, so the
     * caller can always write to the result. A frozen map is either the shared empty one or one
     * frozen by MAKE_IMMUTABLE.
     */
    private MapFieldLite<Integer, Location> internalGetMutableLocations() {
        if (!this.locations_.isMutable()) {
            this.locations_ = this.locations_.mutableCopy();
        }
        return this.locations_;
    }

    public int getLocationsCount() {
        return internalGetLocations().size();
    }

    public boolean containsLocations(int i) {
        return internalGetLocations().containsKey(Integer.valueOf(i));
    }

    @Deprecated
    public Map<Integer, Location> getLocations() {
        return getLocationsMap();
    }

    /**
     * Returns a read-only view, not a copy, so later changes to this instance's map show through
     * it.
     */
    public Map<Integer, Location> getLocationsMap() {
        return Collections.unmodifiableMap(internalGetLocations());
    }

    /**
     * The fallback is returned only when the key is absent. For key 7 with no entry and fallback f
     * the result is f, even when f is null.
     */
    public Location getLocationsOrDefault(int i, Location location) {
        Map internalGetLocations = internalGetLocations();
        Integer valueOf = Integer.valueOf(i);
        return internalGetLocations.containsKey(valueOf) ? (Location) internalGetLocations.get(valueOf) : location;
    }

    /**
     * Throws IllegalArgumentException with no message when the key is missing, so check
     * containsLocations first when a missing key is normal.
     */
    public Location getLocationsOrThrow(int i) {
        Map internalGetLocations = internalGetLocations();
        Integer valueOf = Integer.valueOf(i);
        if (internalGetLocations.containsKey(valueOf)) {
            return (Location) internalGetLocations.get(valueOf);
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, Location> getMutableLocationsMap() {
        return internalGetMutableLocations();
    }

    /**
     * Each entry is written as a separate length-delimited field-1 record, in the map's iteration
     * order. Any unknown fields kept from parsing follow.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        for (Map.Entry<Integer, Location> entry : internalGetLocations().entrySet()) {
            LocationsDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 1, entry.getKey(), entry.getValue());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first computation the cached
        // value is returned as is.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // An empty map adds nothing, so a fresh message with no unknown fields has size 0.
        for (Map.Entry<Integer, Location> entry : internalGetLocations().entrySet()) {
            size += LocationsDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public static LocaSearchResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LocaSearchResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LocaSearchResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LocaSearchResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LocaSearchResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LocaSearchResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LocaSearchResponse parseFrom(InputStream inputStream) throws IOException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocaSearchResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LocaSearchResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LocaSearchResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocaSearchResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LocaSearchResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LocaSearchResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LocaSearchResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LocaSearchResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts a builder with the given message's fields merged in.
     */
    public static Builder newBuilder(LocaSearchResponse locaSearchResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(locaSearchResponse);
    }

    /**
     * Dispatches on the operation the library requests. Cases that break out of the switch, namely
     * GET_DEFAULT_INSTANCE and a finished stream merge, fall through to return DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocaSearchResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the map so that any later edit goes through a copy.
                this.locations_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                this.locations_ = ((Visitor) obj).visitMap(this.locations_, ((LocaSearchResponse) obj2).internalGetLocations());
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                // Reads tags until the end of input. Tag 0 means the end, and tag 10 is field 1
                // with the length-delimited wire type ((1 << 3) | 2 = 10). Any other tag is kept
                // as an unknown field.
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                if (extensionRegistryLite != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Field 1: one length-delimited map entry of locations
                                if (!this.locations_.isMutable()) {
                                    // The map may still be the shared immutable empty one, so it
                                    // is copied before the first parsed entry is stored.
                                    this.locations_ = this.locations_.mutableCopy();
                                }
                                // Reads one key/value entry and puts it into the map, so a later
                                // entry with the same key replaces an earlier one.
                                LocationsDefaultEntryHolder.defaultEntry.parseInto(this.locations_, codedInputStream, extensionRegistryLite);
                            } else if (!parseUnknownField(readTag, codedInputStream)) {
                                // Ends the merge when parseUnknownField reports false.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in a RuntimeException with this partly
                            // filled message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O errors are first turned into
                            // InvalidProtocolBufferException so that they carry the unfinished
                            // message the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                } else {
                    // A null extension registry ends here with a NullPointerException.
                    throw null;
                }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second null test inside the lock keeps two racing threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (LocaSearchResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, since no field here is checked for
                // presence.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static LocaSearchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocaSearchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a mutable instance of the message. Each mutator calls copyOnWrite before editing, so a
     * message already returned by build() keeps its contents.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LocaSearchResponse, Builder> implements LocaSearchResponseOrBuilder {
        public int getLocationsCount() {
            return ((LocaSearchResponse) this.instance).getLocationsMap().size();
        }

        public boolean containsLocations(int i) {
            return ((LocaSearchResponse) this.instance).getLocationsMap().containsKey(Integer.valueOf(i));
        }

        public Builder clearLocations() {
            copyOnWrite();
            ((LocaSearchResponse) this.instance).getMutableLocationsMap().clear();
            return this;
        }

        public Builder removeLocations(int i) {
            copyOnWrite();
            ((LocaSearchResponse) this.instance).getMutableLocationsMap().remove(Integer.valueOf(i));
            return this;
        }

        @Deprecated
        public Map<Integer, Location> getLocations() {
            return getLocationsMap();
        }

        public Map<Integer, Location> getLocationsMap() {
            return Collections.unmodifiableMap(((LocaSearchResponse) this.instance).getLocationsMap());
        }

        public Location getLocationsOrDefault(int i, Location location) {
            // Same lookup as the message's getLocationsOrDefault, applied to the builder's current
            // instance.
            Map locationsMap = ((LocaSearchResponse) this.instance).getLocationsMap();
            Integer valueOf = Integer.valueOf(i);
            return locationsMap.containsKey(valueOf) ? (Location) locationsMap.get(valueOf) : location;
        }

        public Location getLocationsOrThrow(int i) {
            Map locationsMap = ((LocaSearchResponse) this.instance).getLocationsMap();
            Integer valueOf = Integer.valueOf(i);
            if (locationsMap.containsKey(valueOf)) {
                return (Location) locationsMap.get(valueOf);
            }
            throw new IllegalArgumentException();
        }

        public Builder putLocations(int i, Location location) {
            // A null value throws NullPointerException before copyOnWrite, so the builder is left
            // unchanged. A key that is already present is overwritten.
            if (location != null) {
                copyOnWrite();
                ((LocaSearchResponse) this.instance).getMutableLocationsMap().put(Integer.valueOf(i), location);
                return this;
            }
            throw null;
        }

        public Builder putAllLocations(Map<Integer, Location> map) {
            copyOnWrite();
            ((LocaSearchResponse) this.instance).getMutableLocationsMap().putAll(map);
            return this;
        }

        private Builder() {
            super(LocaSearchResponse.DEFAULT_INSTANCE);
        }
    }
}
