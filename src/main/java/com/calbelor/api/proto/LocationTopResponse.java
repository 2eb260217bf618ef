/*
 * Holds a protocol buffer message whose only field is an ordered, repeated list of Location
 * messages, and converts it to and from the wire format through the protobuf-lite runtime. The
 * list starts as the shared immutable empty list, and every private mutator first swaps in a
 * mutable copy. The Builder calls those mutators after copyOnWrite, and MAKE_IMMUTABLE freezes the
 * list once a message is finished. Writing emits each Location as its own length-delimited entry
 * under field 1, and parsing appends one element per such entry in stream order. Each parse
 * overload goes through the runtime to dynamicMethod, using DEFAULT_INSTANCE as prototype.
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

public final class LocationTopResponse extends
        GeneratedMessageLite<
                LocationTopResponse, LocationTopResponse.Builder> implements
        LocationTopResponseOrBuilder {

    public static final int LOCATIONS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list and is replaced by a mutable copy before the first
     * change, so the shared list is never written to.
     */
    public Internal.ProtobufList<Location> locations_ = GeneratedMessageLite.emptyProtobufList();

    /** <code>repeated .Location locations = 1;</code> */
    public List<Location> getLocationsList() {
        // Returns the backing list itself, not a copy, so the caller sees later changes made to
        // this instance.
        return locations_;
    }
    /** <code>repeated .Location locations = 1;</code> */
    public List<? extends LocationOrBuilder>
    getLocationsOrBuilderList() {
        return locations_;
    }
    /** <code>repeated .Location locations = 1;</code> */
    public int getLocationsCount() {
        return locations_.size();
    }
    /** <code>repeated .Location locations = 1;</code> */
    public Location getLocations(int index) {
        // Follows the List contract: an index outside zero to count minus one throws
        // IndexOutOfBoundsException.
        return locations_.get(index);
    }
    /** <code>repeated .Location locations = 1;</code> */
    public LocationOrBuilder getLocationsOrBuilder(
            int index) {
        return locations_.get(index);
    }
    private void ensureLocationsIsMutable() {
        // isModifiable is false for the shared empty list and for a list frozen by MAKE_IMMUTABLE;
        // mutableCopy then gives a new, changeable list with the same elements.
        if (!locations_.isModifiable()) {
            locations_ =
                    GeneratedMessageLite.mutableCopy(locations_);
        }
    }

    /** <code>repeated .Location locations = 1;</code> */
    private void setLocations(
            int index, Location value) {
        // Null elements are refused, so writeTo and getSerializedSize never meet one.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLocationsIsMutable();
        // Replaces an existing element only; the index must already be inside the list.
        locations_.set(index, value);
    }
    /** <code>repeated .Location locations = 1;</code> */
    private void setLocations(
            int index, Location.Builder builderForValue) {
        ensureLocationsIsMutable();
        // The builder is built at once and its result stored, so this list holds a finished
        // Location rather than the builder.
        locations_.set(index, builderForValue.build());
    }
    /** <code>repeated .Location locations = 1;</code> */
    private void addLocations(Location value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLocationsIsMutable();
        // Appends at the end, after copying the list if it was shared or frozen.
        locations_.add(value);
    }
    /** <code>repeated .Location locations = 1;</code> */
    private void addLocations(
            int index, Location value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLocationsIsMutable();
        // Inserts at index and shifts later elements one place back; an index equal to the count
        // appends.
        locations_.add(index, value);
    }
    /** <code>repeated .Location locations = 1;</code> */
    private void addLocations(
            Location.Builder builderForValue) {
        ensureLocationsIsMutable();
        locations_.add(builderForValue.build());
    }
    /** <code>repeated .Location locations = 1;</code> */
    private void addLocations(
            int index, Location.Builder builderForValue) {
        ensureLocationsIsMutable();
        locations_.add(index, builderForValue.build());
    }
    /** <code>repeated .Location locations = 1;</code> */
    private void addAllLocations(
            Iterable<? extends Location> values) {
        ensureLocationsIsMutable();
        // Appends each element of values, in iteration order, after the existing ones.
        AbstractMessageLite.addAll(
                values, locations_);
    }
    /** <code>repeated .Location locations = 1;</code> */
    private void clearLocations() {
        // Points the field back at the shared empty list instead of clearing in place, so the next
        // change starts from a fresh copy.
        locations_ = emptyProtobufList();
    }
    /** <code>repeated .Location locations = 1;</code> */
    private void removeLocations(int index) {
        ensureLocationsIsMutable();
        // Removes the element at index and moves later elements forward by one.
        locations_.remove(index);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Elements are written in list order, each as tag 10 followed by a length and the
        // element's bytes; an empty list writes only unknown fields.
        for (int i = 0; i < locations_.size(); i++) {
            output.writeMessage(1, locations_.get(i));
        }
        // Unknown fields kept from parsing are written after the locations, so they survive a
        // round trip.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned as it is.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < locations_.size(); i++) {
            // Each entry costs one tag byte, a varint of the element's size and the element
            // itself. A 20-byte Location adds 22, while a 200-byte one adds 203 because its length
            // needs two varint bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, locations_.get(i));
        }
        size += unknownFields.getSerializedSize();
        // Stored for later calls; this loop must stay in step with writeTo, or the reported size
        // will not match the bytes written.
        memoizedSerializedSize = size;
        return size;
    }

    public static LocationTopResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as prototype; malformed
        // input ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocationTopResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationTopResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocationTopResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationTopResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocationTopResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocationTopResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocationTopResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationTopResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several responses can
        // share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocationTopResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocationTopResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocationTopResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The no-argument form starts from the empty default instance; the prototype form starts
        // from the given message's list.
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocationTopResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code LocationTopResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocationTopResponse, Builder> implements
            LocationTopResponseOrBuilder {
        // Construct using com.calbelor.api.proto.LocationTopResponse.newBuilder()
        private Builder() {
            // The builder starts out wrapping the shared default instance and gets its own
            // instance through copyOnWrite before the first change.
            super(DEFAULT_INSTANCE);
        }


        /** <code>repeated .Location locations = 1;</code> */
        public List<Location> getLocationsList() {
            // Wrapped as unmodifiable so callers cannot change the builder's list directly and
            // skip copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getLocationsList());
        }
        /** <code>repeated .Location locations = 1;</code> */
        public int getLocationsCount() {
            return instance.getLocationsCount();
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Location getLocations(int index) {
            return instance.getLocations(index);
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder setLocations(
                int index, Location value) {
            // copyOnWrite runs first so that a message already returned by build keeps its list
            // unchanged.
            copyOnWrite();
            instance.setLocations(index, value);
            return this;
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder setLocations(
                int index, Location.Builder builderForValue) {
            copyOnWrite();
            instance.setLocations(index, builderForValue);
            return this;
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder addLocations(Location value) {
            copyOnWrite();
            instance.addLocations(value);
            return this;
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder addLocations(
                int index, Location value) {
            copyOnWrite();
            instance.addLocations(index, value);
            return this;
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder addLocations(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.addLocations(builderForValue);
            return this;
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder addLocations(
                int index, Location.Builder builderForValue) {
            copyOnWrite();
            instance.addLocations(index, builderForValue);
            return this;
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder addAllLocations(
                Iterable<? extends Location> values) {
            // After copyOnWrite, appends every element of values after the current ones.
            copyOnWrite();
            instance.addAllLocations(values);
            return this;
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder clearLocations() {
            copyOnWrite();
            // Resets the list to the shared empty one; later additions start a new copy.
            instance.clearLocations();
            return this;
        }
        /** <code>repeated .Location locations = 1;</code> */
        public Builder removeLocations(int index) {
            copyOnWrite();
            instance.removeLocations(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // The protobuf-lite runtime calls this one dispatcher for its generic operations, and
            // each case answers one MethodToInvoke request.
            case NEW_MUTABLE_INSTANCE: {
                return new LocationTopResponse();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the runtime the message is initialized; no field is
                // required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list, so a finished message and the default instance refuse further
                // changes to it, and later mutators must copy first.
                locations_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LocationTopResponse other = (LocationTopResponse) arg1;
                // The visitor combines this list with the other message's list, and its result
                // becomes this instance's list.
                locations_= visitor.visitList(locations_, other.locations_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =(CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // A registry is required; the same registry is also passed to each nested Location
                // parse below.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input; tag 10 is field 1 with wire type 2,
                        // which is length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // The list may still be the shared empty list or a frozen one, so
                                // it is swapped for a mutable copy before anything is appended.
                                if (!locations_.isModifiable()) {
                                    locations_ =
                                            GeneratedMessageLite.mutableCopy(locations_);
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes with Location's parser. Every occurrence appends, so three
                                // entries in the stream give three elements in the same order.
                                locations_.add(
                                        input.readMessage(Location.parser(), extensionRegistry));

                                break;
                            }
                            default: {
                                // Unrecognized tags are kept as unknown fields for writeTo; a
                                // false result stops the loop.
                                if (!parseUnknownField(
                                        tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message, holding the locations read so far, is
                        // attached to the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped as InvalidProtocolBufferException, so every
                        // read failure reaches the caller as the same exception type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Once the read loop ends, control falls through from MERGE_FROM_STREAM into this
            // case, so a merge returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class with a volatile field: at most one parser is
                // created, and readers never see one half built.
                if (PARSER == null) {    synchronized (LocationTopResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized, since no field is required.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is stored, because the reported state never changes.
                return null;
            }
        }
        // Reached only for a MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    public static final LocationTopResponse DEFAULT_INSTANCE;
    static {
        // Created and frozen in the static initializer, so its empty list cannot change while
        // builders and parsers share it.
        DEFAULT_INSTANCE = new LocationTopResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LocationTopResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<LocationTopResponse> PARSER;

    public static Parser<LocationTopResponse> parser() {
        // getParserForType goes through the GET_PARSER case, so this returns the same lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
