/*
 * Holds a protocol buffer message with two fields: a map from string keys to HotelPoiScoresData
 * messages (field 1) and an unsigned 32-bit signals count (field 2). Built messages are treated as
 * read-only, and the nested Builder edits a private instance by calling copyOnWrite before each
 * change. Changes then go through private mutators, which copy the shared map field before its
 * first write. Writing emits the map entries, then signals, then any kept unknown fields, and
 * caches the computed size. Parsing enters through the static parseFrom overloads, and the base
 * class calls back into dynamicMethod to create, fill and freeze instances.
 */
package com.calbelor.api.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class HotelPoiScores extends com.google.protobuf.GeneratedMessageLite<HotelPoiScores, HotelPoiScores.Builder> implements HotelPoiScoresOrBuilder {
    /**
     * Only touched during a VISIT merge, where the other message's bits are ORed in.
     */
    public int bitField0_;
    public static final int SCORES_FIELD_NUMBER = 1;
    /**
     * Shared empty message used as the prototype for builders and parsers; the static block below
     * freezes it.
     */
    public static final HotelPoiScores DEFAULT_INSTANCE = new HotelPoiScores();
    public static final int SIGNALS_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER branch; volatile so a parser published by one thread is
     * fully visible to others reading it without the lock.
     */
    public static volatile com.google.protobuf.Parser<HotelPoiScores> PARSER;
    /**
     * Starts as the shared empty map field, which must never be written directly;
     * internalGetMutableScores replaces it with a private mutable copy first.
     */
    public com.google.protobuf.MapFieldLite<String, HotelPoiScoresData> scores_ = com.google.protobuf.MapFieldLite.emptyMapField();
    /**
     * Zero counts as unset and is left out when serializing.
     */
    public int signals_;

    static {
        // Freezes the default's map so the shared instance cannot change; any writer must copy it
        // first.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutator checks its arguments, then calls copyOnWrite, then delegates to the message's
     * private mutator; reads go straight to the wrapped instance without copying.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotelPoiScores, Builder> implements HotelPoiScoresOrBuilder {
        private Builder() {
            super(HotelPoiScores.DEFAULT_INSTANCE);
        }

        public int getScoresCount() {
            return ((HotelPoiScores) this.instance).getScoresMap().size();
        }

        public boolean containsScores(String str) {
            if (str != null) {
                return ((HotelPoiScores) this.instance).getScoresMap().containsKey(str);
            }
            // throw null raises a NullPointerException, so a null key is rejected before any
            // lookup.
            throw null;
        }

        public Builder clearScores() {
            copyOnWrite();
            ((HotelPoiScores) this.instance).getMutableScoresMap().clear();
            return this;
        }

        public Builder removeScores(String str) {
            if (str != null) {
                copyOnWrite();
                ((HotelPoiScores) this.instance).getMutableScoresMap().remove(str);
                return this;
            }
            throw null;
        }

        @Deprecated
        public Map<String, HotelPoiScoresData> getScores() {
            return getScoresMap();
        }

        public Map<String, HotelPoiScoresData> getScoresMap() {
            // Returns a read-only view, so callers cannot bypass copyOnWrite by editing the map.
            return Collections.unmodifiableMap(((HotelPoiScores) this.instance).getScoresMap());
        }

        public HotelPoiScoresData getScoresOrDefault(String str, HotelPoiScoresData hotelPoiScoresData) {
            if (str != null) {
                Map scoresMap = ((HotelPoiScores) this.instance).getScoresMap();
                // Presence is decided by containsKey rather than a null result from get.
                return scoresMap.containsKey(str) ? (HotelPoiScoresData) scoresMap.get(str) : hotelPoiScoresData;
            } else {
                throw null;
            }
        }

        public HotelPoiScoresData getScoresOrThrow(String str) {
            if (str != null) {
                Map scoresMap = ((HotelPoiScores) this.instance).getScoresMap();
                if (scoresMap.containsKey(str)) {
                    return (HotelPoiScoresData) scoresMap.get(str);
                }
                // A missing key gives IllegalArgumentException, while a null key gives
                // NullPointerException.
                throw new IllegalArgumentException();
            }
            throw null;
        }

        public Builder putScores(String str, HotelPoiScoresData hotelPoiScoresData) {
            if (str == null) {
                throw null;
            } else if (hotelPoiScoresData != null) {
                copyOnWrite();
                ((HotelPoiScores) this.instance).getMutableScoresMap().put(str, hotelPoiScoresData);
                return this;
            } else {
                throw null;
            }
        }

        /**
         * Keys already present are overwritten, following Map.putAll.
         */
        public Builder putAllScores(Map<String, HotelPoiScoresData> map) {
            copyOnWrite();
            ((HotelPoiScores) this.instance).getMutableScoresMap().putAll(map);
            return this;
        }

        public int getSignals() {
            return ((HotelPoiScores) this.instance).getSignals();
        }

        public Builder setSignals(int i) {
            copyOnWrite();
            ((HotelPoiScores) this.instance).setSignals(i);
            return this;
        }

        public Builder clearSignals() {
            copyOnWrite();
            ((HotelPoiScores) this.instance).clearSignals();
            return this;
        }
    }

    public static final class ScoresDefaultEntryHolder {
        /**
         * Describes one map entry as a string key and a message value with their defaults; it
         * encodes each pair as a nested entry record under field 1. The holder class is only
         * initialized on first use.
         */
        public static final MapEntryLite<String, HotelPoiScoresData> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, HotelPoiScoresData.getDefaultInstance());
    }

    private com.google.protobuf.MapFieldLite<String, HotelPoiScoresData> internalGetScores() {
        return this.scores_;
    }

    private com.google.protobuf.MapFieldLite<String, HotelPoiScoresData> internalGetMutableScores() {
        // The copy happens once; later calls see a mutable field and reuse it.
        if (!this.scores_.isMutable()) {
            this.scores_ = this.scores_.mutableCopy();
        }
        return this.scores_;
    }

    public int getScoresCount() {
        return internalGetScores().size();
    }

    public boolean containsScores(String str) {
        if (str != null) {
            return internalGetScores().containsKey(str);
        }
        throw null;
    }

    @Deprecated
    public Map<String, HotelPoiScoresData> getScores() {
        return getScoresMap();
    }

    public Map<String, HotelPoiScoresData> getScoresMap() {
        return Collections.unmodifiableMap(internalGetScores());
    }

    public HotelPoiScoresData getScoresOrDefault(String str, HotelPoiScoresData hotelPoiScoresData) {
        if (str != null) {
            Map internalGetScores = internalGetScores();
            if (internalGetScores.containsKey(str)) {
                return (HotelPoiScoresData) internalGetScores.get(str);
            }
            return hotelPoiScoresData;
        }
        throw null;
    }

    public HotelPoiScoresData getScoresOrThrow(String str) {
        if (str != null) {
            Map internalGetScores = internalGetScores();
            if (internalGetScores.containsKey(str)) {
                return (HotelPoiScoresData) internalGetScores.get(str);
            }
            throw new IllegalArgumentException();
        }
        throw null;
    }

    private Map<String, HotelPoiScoresData> getMutableScoresMap() {
        return internalGetMutableScores();
    }

    public int getSignals() {
        return this.signals_;
    }

    /**
     * Private, so signals can only be changed through the Builder.
     */
    private void setSignals(int i) {
        this.signals_ = i;
    }

    private void clearSignals() {
        this.signals_ = 0;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Each entry becomes its own field-1 record, so a map with three entries writes three
        // records, in the map's iteration order.
        for (Map.Entry<String, HotelPoiScoresData> entry : internalGetScores().entrySet()) {
            ScoresDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 1, entry.getKey(), entry.getValue());
        }
        int i = this.signals_;
        // A zero value writes nothing; a value of 5 writes tag 16 then varint 5, two bytes,
        // matching computeUInt32Size(2, 5).
        if (i != 0) {
            codedOutputStream.writeUInt32(2, i);
        }
        // Unknown fields kept from parsing are written back last.
        this.unknownFields.writeTo(codedOutputStream);
    }

    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the stored total is returned without
        // walking the fields again.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (Map.Entry<String, HotelPoiScoresData> entry : internalGetScores().entrySet()) {
            i2 += ScoresDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        i = this.signals_;
        if (i != 0) {
            i2 += CodedOutputStream.computeUInt32Size(2, i);
        }
        i2 += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public static HotelPoiScores parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, so
        // the result is a new HotelPoiScores filled from the input.
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HotelPoiScores parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HotelPoiScores parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HotelPoiScores parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HotelPoiScores parseFrom(InputStream inputStream) throws IOException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HotelPoiScores parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HotelPoiScores parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix first, then parses only that many bytes, so several
        // messages can share one stream.
        return (HotelPoiScores) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HotelPoiScores parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HotelPoiScores) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HotelPoiScores parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HotelPoiScores parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HotelPoiScores parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HotelPoiScores parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HotelPoiScores) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HotelPoiScores hotelPoiScores) {
        // The new builder starts with the contents of the given message.
        return (Builder) DEFAULT_INSTANCE.createBuilder(hotelPoiScores);
    }

    /**
     * Single dispatch point the base class uses for instance creation, merging, freezing and
     * parser lookup.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HotelPoiScores();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the map needs freezing; signals is a primitive.
                this.scores_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                HotelPoiScores hotelPoiScores = (HotelPoiScores) obj2;
                // Merges field by field; for signals, presence is taken as non-zero, so under a
                // merge a non-zero incoming value wins: this 3 with other 0 stays 3, with other 7
                // becomes 7.
                this.scores_ = visitor.visitMap(this.scores_, hotelPoiScores.internalGetScores());
                this.signals_ = visitor.visitInt(this.signals_ != 0, this.signals_, hotelPoiScores.signals_ != 0, hotelPoiScores.signals_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Bits are combined only for a real merge, not for other visitors.
                    this.bitField0_ |= hotelPoiScores.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // A null registry falls through to throw null below, a NullPointerException.
                if (extensionRegistryLite != null) {
                    // Reads until the end of input or an unparseable unknown field.
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2),
                                // one map entry; tag 16 is field 2 as a varint (2 << 3 | 0).
                                if (readTag == 10) {
                                    // The map may still be the shared frozen field, so it is
                                    // copied before the first insert.
                                    if (!this.scores_.isMutable()) {
                                        this.scores_ = this.scores_.mutableCopy();
                                    }
                                    // A later entry with an existing key replaces the earlier
                                    // value.
                                    ScoresDefaultEntryHolder.defaultEntry.parseInto(this.scores_, codedInputStream, extensionRegistryLite);
                                } else if (readTag == 16) {
                                    // If signals appears more than once, the last value read is
                                    // kept.
                                    this.signals_ = codedInputStream.readUInt32();
                                } else if (!parseUnknownField(readTag, codedInputStream)) {
                                    done = true;
                                }
                            } else {
                                // Tag 0 marks the end of the input.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors are wrapped in RuntimeException with the partly filled
                            // message attached; a plain IOException is first turned into an
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                throw null;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized test avoids taking the lock once the
                // parser exists, and the second test stops two threads creating it twice.
                if (PARSER == null) {
                    synchronized (HotelPoiScores.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored for this operation.
                return null;
            default:
                // Any operation not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        // Reached by GET_DEFAULT_INSTANCE and after a stream merge finishes.
        return DEFAULT_INSTANCE;
    }

    public static HotelPoiScores getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HotelPoiScores> parser() {
        // getParserForType reaches the GET_PARSER branch, so this returns the same lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
