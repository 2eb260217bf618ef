/*
 * Defines an immutable message holding a map from string keys to float rates (field 1) and a
 * repeated list of CurrencyMeta messages (field 2), with a Builder that edits it. Reads go
 * straight to the fields. Builder writes first call copyOnWrite, then the private mutators, which
 * swap a frozen map or list for a mutable copy before changing it. writeTo and getSerializedSize
 * encode the map entries, then the list, then any unknown fields, and cache the size. Parsing
 * starts from DEFAULT_INSTANCE and fills a new instance through the MERGE_FROM_STREAM branch of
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
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CurrencyInfoResponse extends GeneratedMessageLite<CurrencyInfoResponse, CurrencyInfoResponse.Builder> implements CurrencyInfoResponseOrBuilder {
    public static final int META_FIELD_NUMBER = 2;
    /**
     * Starts null and is set once by the GET_PARSER branch of dynamicMethod; volatile so the
     * double-checked lock there publishes a fully built parser to other threads.
     */
    public static volatile Parser<CurrencyInfoResponse> PARSER;
    public static final int RATES_FIELD_NUMBER = 1;
    /**
     * Shared prototype for parsing and builders; the static block freezes it, so its fields must
     * never be written.
     */
    public static final CurrencyInfoResponse DEFAULT_INSTANCE = new CurrencyInfoResponse();
    /**
     * Begins as the shared empty map field; internalGetMutableRates replaces it with a private
     * mutable copy before the first write.
     */
    public MapFieldLite<String, Float> rates_ = MapFieldLite.emptyMapField();
    /**
     * Begins as the shared empty list; ensureMetaIsMutable swaps in a modifiable copy before any
     * change, so the shared empty list is never altered.
     */
    public Internal.ProtobufList<CurrencyMeta> meta_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Wraps a message instance; each mutator calls copyOnWrite before editing so a message already
     * returned by build() is left unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CurrencyInfoResponse, Builder> implements CurrencyInfoResponseOrBuilder {
        private Builder() {
            super(CurrencyInfoResponse.DEFAULT_INSTANCE);
        }

        @Override
        public int getRatesCount() {
            // Reads go through the wrapped instance without copyOnWrite, because nothing is
            // modified.
            return ((CurrencyInfoResponse) this.instance).getRatesMap().size();
        }

        @Override
        public boolean containsRates(String key) {
            // A null key raises NullPointerException through throw null instead of returning
            // false.
            if (key != null) {
                return ((CurrencyInfoResponse) this.instance).getRatesMap().containsKey(key);
            }
            throw null;
        }

        public Builder clearRates() {
            // The copy must come before getMutableRatesMap, or the clear would reach an instance
            // that may already have been handed out.
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).getMutableRatesMap().clear();
            return this;
        }

        public Builder removeRates(String key) {
            if (key != null) {
                copyOnWrite();
                ((CurrencyInfoResponse) this.instance).getMutableRatesMap().remove(key);
                return this;
            }
            throw null;
        }

        @Override
        @Deprecated
        public Map<String, Float> getRates() {
            return getRatesMap();
        }

        @Override
        public Map<String, Float> getRatesMap() {
            // Wrapped read-only, so callers cannot bypass copyOnWrite by editing the returned map.
            return Collections.unmodifiableMap(((CurrencyInfoResponse) this.instance).getRatesMap());
        }

        @Override
        public float getRatesOrDefault(String key, float defaultValue) {
            if (key != null) {
                Map<String, Float> map = ((CurrencyInfoResponse) this.instance).getRatesMap();
                // Example: with rates {USD=1.1} a lookup of "EUR" with default 1.0 returns 1.0,
                // and a lookup of "USD" returns 1.1.
                return map.containsKey(key) ? ((Float) map.get(key)).floatValue() : defaultValue;
            } else {
                throw null;
            }
        }

        @Override
        public float getRatesOrThrow(String key) {
            if (key != null) {
                Map<String, Float> map = ((CurrencyInfoResponse) this.instance).getRatesMap();
                if (map.containsKey(key)) {
                    return ((Float) map.get(key)).floatValue();
                }
                // An absent key throws IllegalArgumentException; there is no fallback value here.
                throw new IllegalArgumentException();
            }
            throw null;
        }

        public Builder putRates(String key, float value) {
            if (key != null) {
                copyOnWrite();
                ((CurrencyInfoResponse) this.instance).getMutableRatesMap().put(key, Float.valueOf(value));
                return this;
            }
            throw null;
        }

        /**
         * Adds every entry of values in one pass; keys already present are overwritten by the new
         * values.
         */
        public Builder putAllRates(Map<String, Float> values) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).getMutableRatesMap().putAll(values);
            return this;
        }

        @Override
        public List<CurrencyMeta> getMetaList() {
            // Read-only view of the instance's list, so list changes must go through the Builder
            // methods.
            return Collections.unmodifiableList(((CurrencyInfoResponse) this.instance).getMetaList());
        }

        @Override
        public int getMetaCount() {
            return ((CurrencyInfoResponse) this.instance).getMetaCount();
        }

        @Override
        public CurrencyMeta getMeta(int index) {
            return ((CurrencyInfoResponse) this.instance).getMeta(index);
        }

        /**
         * index must refer to an existing element; this replaces that element and does not insert.
         */
        public Builder setMeta(int index, CurrencyMeta value) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).setMeta(index, value);
            return this;
        }

        /**
         * builderForValue is built at call time, so later edits to that builder do not change the
         * stored element.
         */
        public Builder setMeta(int index, CurrencyMeta.Builder builderForValue) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).setMeta(index, builderForValue);
            return this;
        }

        public Builder addMeta(CurrencyMeta value) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).addMeta(value);
            return this;
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the current count to
         * append.
         */
        public Builder addMeta(int index, CurrencyMeta value) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).addMeta(index, value);
            return this;
        }

        public Builder addMeta(CurrencyMeta.Builder builderForValue) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).addMeta(builderForValue);
            return this;
        }

        public Builder addMeta(int index, CurrencyMeta.Builder builderForValue) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).addMeta(index, builderForValue);
            return this;
        }

        public Builder addAllMeta(Iterable<? extends CurrencyMeta> values) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).addAllMeta(values);
            return this;
        }

        /**
         * Replaces the list with the shared empty list rather than clearing it in place.
         */
        public Builder clearMeta() {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).clearMeta();
            return this;
        }

        public Builder removeMeta(int index) {
            copyOnWrite();
            ((CurrencyInfoResponse) this.instance).removeMeta(index);
            return this;
        }
    }

    public static final class RatesDefaultEntryHolder {
        /**
         * Describes one map entry as a small nested message with a string key and a float value;
         * writeTo, getSerializedSize and the parser all use it to encode, size and decode each
         * rates pair.
         */
        public static final MapEntryLite<String, Float> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.FLOAT, Float.valueOf(0.0f));
    }

    static {
        // Frozen at class load, so anything that tries to modify the prototype fails instead of
        // silently changing every new message.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private MapFieldLite<String, Float> internalGetRates() {
        return this.rates_;
    }

    private MapFieldLite<String, Float> internalGetMutableRates() {
        // Once makeImmutable has run, the map is frozen; the first write after that copies it, and
        // later writes reuse the copy.
        if (!this.rates_.isMutable()) {
            this.rates_ = this.rates_.mutableCopy();
        }
        return this.rates_;
    }

    @Override
    public int getRatesCount() {
        return internalGetRates().size();
    }

    @Override
    public boolean containsRates(String key) {
        if (key != null) {
            return internalGetRates().containsKey(key);
        }
        throw null;
    }

    @Override
    @Deprecated
    public Map<String, Float> getRates() {
        return getRatesMap();
    }

    @Override
    public Map<String, Float> getRatesMap() {
        // Same read-only wrapping as in Builder, so frozen messages cannot be changed through this
        // view.
        return Collections.unmodifiableMap(internalGetRates());
    }

    @Override
    public float getRatesOrDefault(String key, float defaultValue) {
        if (key != null) {
            MapFieldLite<String, Float> map = internalGetRates();
            // Example: with rates {GBP=0.8}, asking for "GBP" with default 0.0 returns 0.8, and
            // asking for "JPY" returns 0.0.
            return map.containsKey(key) ? ((Float) map.get(key)).floatValue() : defaultValue;
        } else {
            throw null;
        }
    }

    @Override
    public float getRatesOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, Float> map = internalGetRates();
            if (map.containsKey(key)) {
                return ((Float) map.get(key)).floatValue();
            }
            throw new IllegalArgumentException();
        }
        throw null;
    }

    /**
     * Private write path; Builder methods call it only after copyOnWrite.
     */
    private Map<String, Float> getMutableRatesMap() {
        return internalGetMutableRates();
    }

    @Override
    public List<CurrencyMeta> getMetaList() {
        // Returns the internal list itself; on a frozen message that list rejects changes.
        return this.meta_;
    }

    /**
     * Same list as getMetaList, typed for read-only use through the OrBuilder interface.
     */
    public List<? extends CurrencyMetaOrBuilder> getMetaOrBuilderList() {
        return this.meta_;
    }

    @Override
    public int getMetaCount() {
        return this.meta_.size();
    }

    @Override
    public CurrencyMeta getMeta(int index) {
        // Out-of-range index throws from the list's get, as any Java List does.
        return (CurrencyMeta) this.meta_.get(index);
    }

    public CurrencyMetaOrBuilder getMetaOrBuilder(int index) {
        return (CurrencyMetaOrBuilder) this.meta_.get(index);
    }

    private void ensureMetaIsMutable() {
        // A list frozen by makeImmutable, or the shared empty list, is not modifiable, so it is
        // copied before the first change.
        if (!this.meta_.isModifiable()) {
            this.meta_ = GeneratedMessageLite.mutableCopy(this.meta_);
        }
    }

    private void setMeta(int index, CurrencyMeta value) {
        // A null element raises NullPointerException before the list is copied or touched.
        if (value != null) {
            ensureMetaIsMutable();
            this.meta_.set(index, value);
            return;
        }
        throw null;
    }

    private void setMeta(int index, CurrencyMeta.Builder builderForValue) {
        ensureMetaIsMutable();
        // The builder's build() runs here; any failure it raises leaves the list copied but not
        // changed.
        this.meta_.set(index, (CurrencyMeta) builderForValue.build());
    }

    private void addMeta(CurrencyMeta value) {
        if (value != null) {
            ensureMetaIsMutable();
            // Appends at the end, so elements keep the order in which they were added.
            this.meta_.add(value);
            return;
        }
        throw null;
    }

    private void addMeta(int index, CurrencyMeta value) {
        if (value != null) {
            ensureMetaIsMutable();
            this.meta_.add(index, value);
            return;
        }
        throw null;
    }

    private void addMeta(CurrencyMeta.Builder builderForValue) {
        ensureMetaIsMutable();
        this.meta_.add((CurrencyMeta) builderForValue.build());
    }

    private void addMeta(int index, CurrencyMeta.Builder builderForValue) {
        ensureMetaIsMutable();
        this.meta_.add(index, (CurrencyMeta) builderForValue.build());
    }

    private void addAllMeta(Iterable<? extends CurrencyMeta> values) {
        ensureMetaIsMutable();
        // Copies every element of values into the list in iteration order.
        AbstractMessageLite.addAll(values, this.meta_);
    }

    private void clearMeta() {
        // Replacing the list instead of clearing it avoids copying a frozen list only to empty it.
        this.meta_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeMeta(int index) {
        ensureMetaIsMutable();
        this.meta_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each map pair is written as its own field-1 record, using the entry description in
        // RatesDefaultEntryHolder.
        for (Map.Entry<String, Float> entry : internalGetRates().entrySet()) {
            RatesDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < this.meta_.size(); i++) {
            // Each element is written as a length-prefixed field-2 message, in list order.
            output.writeMessage(2, this.meta_.get(i));
        }
        // Unknown fields kept from parsing are written last, so data this class does not model
        // survives a round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; any other value is the cached size, which holds
        // because a message is not changed after it is built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Map.Entry<String, Float> entry : internalGetRates().entrySet()) {
            // Adds the size of each encoded map entry, including its tag and length prefix,
            // matching what writeTo emits.
            size += RatesDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        for (int i = 0; i < this.meta_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.meta_.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        // Caches the total so later calls, such as those made while writing, skip the recount.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static CurrencyInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype and lets the library
        // run the MERGE_FROM_STREAM branch.
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrencyInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrencyInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrencyInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyInfoResponse parseFrom(InputStream input) throws IOException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrencyInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrencyInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes, so several messages
        // can follow each other in one stream.
        return (CurrencyInfoResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrencyInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrencyInfoResponse parseFrom(CodedInputStream input) throws IOException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrencyInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CurrencyInfoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Returns a Builder wrapping a new empty instance created from the prototype.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CurrencyInfoResponse prototype) {
        // The builder starts with a copy of prototype's fields, so edits do not affect prototype.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrencyInfoResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes both fields; later writes go through the copy-before-write helpers.
                this.rates_.makeImmutable();
                this.meta_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CurrencyInfoResponse other = (CurrencyInfoResponse) arg1;
                // Merges the other message into this one through the visitor: map entries from
                // other are combined with this map, and list elements are combined with this list.
                this.rates_ = visitor.visitMap(this.rates_, other.internalGetRates());
                this.meta_ = visitor.visitList(this.meta_, other.meta_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry raises NullPointerException before any input is read.
                if (extensionRegistry == null) {
                    throw null;
                }
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means input has ended, which falls through to set done.
                        if (tag != 0) {
                            // field 1: rates map entry
                            if (tag == 10) {
                                // Tag 10 is field 1 with wire type 2, that is (1 << 3) | 2, a
                                // length-delimited map entry; the map is made mutable before the
                                // entry is parsed into it.
                                if (!this.rates_.isMutable()) {
                                    this.rates_ = this.rates_.mutableCopy();
                                }
                                RatesDefaultEntryHolder.defaultEntry.parseInto(this.rates_, input, extensionRegistry);
                                continue;
                            }
                            // field 2: meta message
                            if (tag == 18) {
                                // Tag 18 is field 2 with wire type 2, that is (2 << 3) | 2; each
                                // occurrence appends one more CurrencyMeta, so repeated fields
                                // build up in input order.
                                if (!this.meta_.isModifiable()) {
                                    this.meta_ = GeneratedMessageLite.mutableCopy(this.meta_);
                                }
                                this.meta_.add(input.readMessage(CurrencyMeta.parser(), extensionRegistry));
                                continue;
                            }
                            // Any other tag is kept as an unknown field; when this returns false,
                            // for example on an end-group tag, parsing stops.
                            if (parseUnknownField(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with this partly filled
                        // message attached, so the caller can see what was read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException so
                        // they carry the same unfinished message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return, which yields DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read serves the common case, and the
                // second read inside the lock keeps two threads from each building a parser.
                Parser<CurrencyInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrencyInfoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized; this message has no required fields to
                // check.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static CurrencyInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CurrencyInfoResponse> parser() {
        // Goes through getParserForType, which ends in the GET_PARSER branch and shares the single
        // cached parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
