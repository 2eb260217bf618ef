/*
 * Holds a polygon as an ordered, repeated list of Coords messages under field 1, using the
 * protobuf lite runtime. Reads go straight to coords_, while every change goes through the private
 * mutators, which first copy the list if it is not modifiable. The nested Builder calls
 * copyOnWrite before each of those mutators, so the instance it edits is its own. Parsing enters
 * through the static parseFrom overloads, which hand DEFAULT_INSTANCE to the runtime, and the
 * runtime then calls dynamicMethod to create an instance, fill it from a stream and freeze it.
 * writeTo and getSerializedSize walk the same list in the same order.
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
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PoiZonePolygon extends GeneratedMessageLite<PoiZonePolygon, PoiZonePolygon.Builder> implements PoiZonePolygonOrBuilder {
    /**
     * Shared prototype. The static block at the end makes it immutable, so its coords_ stays empty
     * and edits on any copy of it must first pass through ensureCoordsIsMutable.
     */
    public static final PoiZonePolygon DEFAULT_INSTANCE = new PoiZonePolygon();
    public static final int COORDS_FIELD_NUMBER = 1;
    /**
     * Created lazily in dynamicMethod under GET_PARSER. It is volatile so the double-checked lock
     * there publishes a fully built parser to other threads.
     */
    public static volatile Parser<PoiZonePolygon> PARSER = null;
    /**
     * Starts as the runtime's shared empty list, which is not modifiable, so the mutators replace
     * it with a mutable copy before the first write.
     */
    public Internal.ProtobufList<Coords> coords_ = emptyProtobufList();

    @Override // com.calbelor.api.proto.PoiZonePolygonOrBuilder
    public List<Coords> getCoordsList() {
        // Returns the backing list itself, not a copy; the Builder wraps it before handing it out.
        return this.coords_;
    }

    public List<? extends CoordsOrBuilder> getCoordsOrBuilderList() {
        return this.coords_;
    }

    @Override // com.calbelor.api.proto.PoiZonePolygonOrBuilder
    public int getCoordsCount() {
        return this.coords_.size();
    }

    @Override // com.calbelor.api.proto.PoiZonePolygonOrBuilder
    public Coords getCoords(int index) {
        // The index must lie in 0..getCoordsCount()-1; other values fail inside the list.
        return this.coords_.get(index);
    }

    public CoordsOrBuilder getCoordsOrBuilder(int index) {
        return this.coords_.get(index);
    }

    private void ensureCoordsIsMutable() {
        // Copies only when needed. A frozen list, such as the shared empty one or one that
        // MAKE_IMMUTABLE has frozen, would reject a direct write.
        if (!this.coords_.isModifiable()) {
            this.coords_ = GeneratedMessageLite.mutableCopy(this.coords_);
        }
    }

    private void setCoords(int index, Coords value) {
        // Null is rejected before the list is touched, so a failed call leaves coords_ as it was.
        if (value != null) {
            ensureCoordsIsMutable();
            this.coords_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setCoords(int index, Coords.Builder builderForValue) {
        ensureCoordsIsMutable();
        // Stores the message built from the builder. A null builder fails at the build() call.
        this.coords_.set(index, builderForValue.build());
    }

    private void addCoords(Coords value) {
        if (value != null) {
            ensureCoordsIsMutable();
            this.coords_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCoords(int index, Coords value) {
        if (value != null) {
            ensureCoordsIsMutable();
            // Inserts before index and shifts later points up by one; an index equal to
            // getCoordsCount() appends.
            this.coords_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCoords(Coords.Builder builderForValue) {
        ensureCoordsIsMutable();
        this.coords_.add(builderForValue.build());
    }

    private void addCoords(int index, Coords.Builder builderForValue) {
        ensureCoordsIsMutable();
        this.coords_.add(index, builderForValue.build());
    }

    private void addAllCoords(Iterable<? extends Coords> values) {
        ensureCoordsIsMutable();
        // Appends the values in iteration order after the existing points.
        AbstractMessageLite.addAll(values, this.coords_);
    }

    private void clearCoords() {
        // Swaps in the shared empty list instead of clearing in place, so no copy is made and a
        // frozen list is left untouched.
        this.coords_ = emptyProtobufList();
    }

    private void removeCoords(int index) {
        ensureCoordsIsMutable();
        // Removes the point and shifts the later points down by one.
        this.coords_.remove(index);
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each point is written as its own length-delimited field 1 in list order, and unknown
        // fields follow unchanged. This must match what getSerializedSize counts.
        for (int i = 0; i < this.coords_.size(); i++) {
            output.writeMessage(1, this.coords_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value of -1 means the size is not yet computed. The first call caches the total here,
        // and later calls return it without walking the list.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.coords_.size(); i++) {
            // Each entry costs one tag byte, a varint length and the body: a Coords with an
            // 18-byte body adds 1 + 1 + 18 = 20. With no points and no unknown fields the total is
            // 0.
            size2 += CodedOutputStream.computeMessageSize(1, this.coords_.get(i));
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static PoiZonePolygon parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE so the runtime can create a fresh
        // instance through dynamicMethod and fill it from the input. Malformed bytes surface as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZonePolygon parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZonePolygon parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZonePolygon parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZonePolygon parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZonePolygon parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZonePolygon parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoiZonePolygon parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoiZonePolygon parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow one another on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoiZonePolygon parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoiZonePolygon parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoiZonePolygon parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Both builders start from the default instance; the prototype overload then takes in the
        // given message's fields.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PoiZonePolygon prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Every mutator calls copyOnWrite before it delegates to the message's private mutator of the
     * same name and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PoiZonePolygon, Builder> implements PoiZonePolygonOrBuilder {
        private Builder() {
            super(PoiZonePolygon.DEFAULT_INSTANCE);
        }

        @Override // com.calbelor.api.proto.PoiZonePolygonOrBuilder
        public List<Coords> getCoordsList() {
            // Wrapped so callers cannot get past copyOnWrite by editing the list directly.
            return Collections.unmodifiableList(((PoiZonePolygon) this.instance).getCoordsList());
        }

        @Override // com.calbelor.api.proto.PoiZonePolygonOrBuilder
        public int getCoordsCount() {
            return ((PoiZonePolygon) this.instance).getCoordsCount();
        }

        @Override // com.calbelor.api.proto.PoiZonePolygonOrBuilder
        public Coords getCoords(int index) {
            return ((PoiZonePolygon) this.instance).getCoords(index);
        }

        public Builder setCoords(int index, Coords value) {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).setCoords(index, value);
            return this;
        }

        public Builder setCoords(int index, Coords.Builder builderForValue) {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).setCoords(index, builderForValue);
            return this;
        }

        public Builder addCoords(Coords value) {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).addCoords(value);
            return this;
        }

        public Builder addCoords(int index, Coords value) {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).addCoords(index, value);
            return this;
        }

        public Builder addCoords(Coords.Builder builderForValue) {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).addCoords(builderForValue);
            return this;
        }

        public Builder addCoords(int index, Coords.Builder builderForValue) {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).addCoords(index, builderForValue);
            return this;
        }

        public Builder addAllCoords(Iterable<? extends Coords> values) {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).addAllCoords(values);
            return this;
        }

        public Builder clearCoords() {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).clearCoords();
            return this;
        }

        public Builder removeCoords(int index) {
            copyOnWrite();
            ((PoiZonePolygon) this.instance).removeCoords(index);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The lite runtime drives creation, freezing, merging and parsing through this one switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PoiZonePolygon();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list, so any later edit through a mutator makes a copy first.
                this.coords_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Lets the visitor combine this list with the other message's list and keeps the
                // result as this message's list.
                this.coords_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.coords_, ((PoiZonePolygon) arg1).coords_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry is rejected with NullPointerException before any bytes are read.
                if (extensionRegistry != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10.
                                // This is the length-delimited form writeTo uses for each point.
                                if (tag == 10) {
                                    // The list is copied before the first add, because coords_ may
                                    // still be the frozen empty list.
                                    if (!this.coords_.isModifiable()) {
                                        this.coords_ = GeneratedMessageLite.mutableCopy(this.coords_);
                                    }
                                    this.coords_.add(input.readMessage(Coords.parser(), extensionRegistry));
                                    continue;
                                } else if (parseUnknownField(tag, input)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Both kinds of failure are thrown as RuntimeException, with this
                            // partly filled message attached as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                } else {
                    throw new NullPointerException();
                }
                // falls through
            case GET_DEFAULT_INSTANCE:
                // A successful stream merge falls through to here, so that case also returns
                // DEFAULT_INSTANCE while the parsed points stay in this instance.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips the lock once PARSER is set, and
                // the second check stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (PoiZonePolygon.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The cached flag is fixed at 1, which means initialized, and the SET case below
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PoiZonePolygon getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PoiZonePolygon> parser() {
        // Returns the shared parser that GET_PARSER creates.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the prototype's list at class load, before any builder or parser can use the
        // prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
