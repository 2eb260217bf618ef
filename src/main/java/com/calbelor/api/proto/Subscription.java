/*
 * Holds one subscription record as a protocol buffers lite message: two integer ids, check-in and
 * check-out strings, a repeated list of Room messages and an optional nested FilterOptions message
 * of three booleans. The setters are private, so changes go through the nested Builder classes,
 * which copy the wrapped instance on first write and forward each call to those setters. writeTo
 * and getSerializedSize walk the fields in field-number order and skip zero, empty and absent
 * values. The MERGE_FROM_STREAM case of dynamicMethod reads the fields back by wire tag and keeps
 * any fields it does not recognise. Every static parseFrom overload hands the work to the library
 * with DEFAULT_INSTANCE as the prototype, and each class lazily creates one shared parser.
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

public final class Subscription extends GeneratedMessageLite<Subscription, Subscription.Builder> implements SubscriptionOrBuilder {
    /**
     * Bit flags that a merge through MergeFromVisitor combines by OR with the other message's
     * flags; the field accessors shown here do not consult it.
     */
    public int bitField0_;
    /**
     * Null means the sub-message is absent; hasFilterOptions tests exactly this, so
     * clearFilterOptions resets it to null rather than to the default instance.
     */
    public FilterOptions filterOptions_;
    public int hotelId_;
    public int id_;
    /**
     * Field numbers fix the wire tags read back in dynamicMethod: tag = number << 3 | wire type,
     * so field 3 as a length-delimited string gives 3 << 3 | 2 = 26.
     */
    public static final int CHECK_IN_FIELD_NUMBER = 3;
    public String checkIn_ = "";
    public static final int CHECK_OUT_FIELD_NUMBER = 4;
    public String checkOut_ = "";
    public static final int FILTER_OPTIONS_FIELD_NUMBER = 6;
    public static final int HOTEL_ID_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ROOMS_FIELD_NUMBER = 5;
    /**
     * Starts as the shared empty immutable list; every mutating path first calls
     * ensureRoomsIsMutable or mutableCopy so that shared list is never written to.
     */
    public Internal.ProtobufList<Room> rooms_ = emptyProtobufList();
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<Subscription> PARSER;
    /**
     * Set once in the static block and made immutable there; parsing, builders and clear
     * operations all start from or fall back to this instance.
     */
    public static final Subscription DEFAULT_INSTANCE;

    /**
     * Each setter calls copyOnWrite before touching the instance, so a message already returned
     * from build is not changed by later calls on the same builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Subscription, Builder> implements SubscriptionOrBuilder {
        private Builder() {
            // The builder begins wrapping the shared default instance; the first copyOnWrite
            // replaces it with a private mutable copy, so the default itself is never written to.
            super(Subscription.DEFAULT_INSTANCE);
        }

        public int getId() {
            return this.instance.getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Subscription) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Subscription) this.instance).clearId();
            return this;
        }

        public int getHotelId() {
            return this.instance.getHotelId();
        }

        public Builder setHotelId(int value) {
            copyOnWrite();
            ((Subscription) this.instance).setHotelId(value);
            return this;
        }

        public Builder clearHotelId() {
            copyOnWrite();
            ((Subscription) this.instance).clearHotelId();
            return this;
        }

        public String getCheckIn() {
            return this.instance.getCheckIn();
        }

        public ByteString getCheckInBytes() {
            return this.instance.getCheckInBytes();
        }

        public Builder setCheckIn(String value) {
            copyOnWrite();
            ((Subscription) this.instance).setCheckIn(value);
            return this;
        }

        public Builder clearCheckIn() {
            copyOnWrite();
            ((Subscription) this.instance).clearCheckIn();
            return this;
        }

        public Builder setCheckInBytes(ByteString value) {
            copyOnWrite();
            ((Subscription) this.instance).setCheckInBytes(value);
            return this;
        }

        public String getCheckOut() {
            return this.instance.getCheckOut();
        }

        public ByteString getCheckOutBytes() {
            return this.instance.getCheckOutBytes();
        }

        public Builder setCheckOut(String value) {
            copyOnWrite();
            ((Subscription) this.instance).setCheckOut(value);
            return this;
        }

        public Builder clearCheckOut() {
            copyOnWrite();
            ((Subscription) this.instance).clearCheckOut();
            return this;
        }

        public Builder setCheckOutBytes(ByteString value) {
            copyOnWrite();
            ((Subscription) this.instance).setCheckOutBytes(value);
            return this;
        }

        public List<Room> getRoomsList() {
            // Wraps the instance's list so callers cannot add or remove rooms behind the builder's
            // back and skip its copyOnWrite step.
            return Collections.unmodifiableList(((Subscription) this.instance).getRoomsList());
        }

        public int getRoomsCount() {
            return this.instance.getRoomsCount();
        }

        public Room getRooms(int index) {
            return this.instance.getRooms(index);
        }

        /**
         * The index must lie inside the current list; an index equal to or past getRoomsCount
         * fails in the list's set call rather than growing the list.
         */
        public Builder setRooms(int index, Room value) {
            copyOnWrite();
            ((Subscription) this.instance).setRooms(index, value);
            return this;
        }

        public Builder setRooms(int index, Room.Builder builderForValue) {
            copyOnWrite();
            ((Subscription) this.instance).setRooms(index, builderForValue);
            return this;
        }

        public Builder addRooms(Room value) {
            copyOnWrite();
            ((Subscription) this.instance).addRooms(value);
            return this;
        }

        public Builder addRooms(int index, Room value) {
            copyOnWrite();
            ((Subscription) this.instance).addRooms(index, value);
            return this;
        }

        public Builder addRooms(Room.Builder builderForValue) {
            copyOnWrite();
            ((Subscription) this.instance).addRooms(builderForValue);
            return this;
        }

        public Builder addRooms(int index, Room.Builder builderForValue) {
            copyOnWrite();
            ((Subscription) this.instance).addRooms(index, builderForValue);
            return this;
        }

        /**
         * Appends the values in iteration order after any rooms already present; it does not
         * replace the list.
         */
        public Builder addAllRooms(Iterable<? extends Room> values) {
            copyOnWrite();
            ((Subscription) this.instance).addAllRooms(values);
            return this;
        }

        public Builder clearRooms() {
            copyOnWrite();
            ((Subscription) this.instance).clearRooms();
            return this;
        }

        public Builder removeRooms(int index) {
            copyOnWrite();
            ((Subscription) this.instance).removeRooms(index);
            return this;
        }

        /**
         * Reports presence, not content: a FilterOptions set with all three flags false still
         * counts as present here.
         */
        public boolean hasFilterOptions() {
            return this.instance.hasFilterOptions();
        }

        public FilterOptions getFilterOptions() {
            return this.instance.getFilterOptions();
        }

        public Builder setFilterOptions(FilterOptions value) {
            copyOnWrite();
            ((Subscription) this.instance).setFilterOptions(value);
            return this;
        }

        public Builder setFilterOptions(FilterOptions.Builder builderForValue) {
            copyOnWrite();
            ((Subscription) this.instance).setFilterOptions(builderForValue);
            return this;
        }

        /**
         * Unlike setFilterOptions, this combines the given value with any options already held
         * instead of replacing them; see the private mergeFilterOptions for the rules.
         */
        public Builder mergeFilterOptions(FilterOptions value) {
            copyOnWrite();
            ((Subscription) this.instance).mergeFilterOptions(value);
            return this;
        }

        public Builder clearFilterOptions() {
            copyOnWrite();
            ((Subscription) this.instance).clearFilterOptions();
            return this;
        }
    }

    /**
     * A nested message of three booleans in which a false value is the default and is never
     * written to the wire.
     */
    public static final class FilterOptions extends GeneratedMessageLite<FilterOptions, FilterOptions.Builder> implements FilterOptionsOrBuilder {
        public static final int BREAKFAST_AVAILABLE_FIELD_NUMBER = 3;
        public static final int CANCEL_AVAILABLE_FIELD_NUMBER = 2;
        public static final int SHARED_BATHROOM_FIELD_NUMBER = 1;
        public static volatile Parser<FilterOptions> PARSER;
        public static final FilterOptions DEFAULT_INSTANCE;
        public boolean breakfastAvailable_;
        public boolean cancelAvailable_;
        public boolean sharedBathroom_;

        /**
         * Mirrors the outer Builder: each setter calls copyOnWrite first, then forwards to the
         * private setter on the copied instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FilterOptions, Builder> implements FilterOptionsOrBuilder {
            private Builder() {
                super(FilterOptions.DEFAULT_INSTANCE);
            }

            public boolean getSharedBathroom() {
                return this.instance.getSharedBathroom();
            }

            public Builder setSharedBathroom(boolean value) {
                copyOnWrite();
                ((FilterOptions) this.instance).setSharedBathroom(value);
                return this;
            }

            public Builder clearSharedBathroom() {
                copyOnWrite();
                ((FilterOptions) this.instance).clearSharedBathroom();
                return this;
            }

            public boolean getCancelAvailable() {
                return this.instance.getCancelAvailable();
            }

            public Builder setCancelAvailable(boolean value) {
                copyOnWrite();
                ((FilterOptions) this.instance).setCancelAvailable(value);
                return this;
            }

            public Builder clearCancelAvailable() {
                copyOnWrite();
                ((FilterOptions) this.instance).clearCancelAvailable();
                return this;
            }

            public boolean getBreakfastAvailable() {
                return this.instance.getBreakfastAvailable();
            }

            public Builder setBreakfastAvailable(boolean value) {
                copyOnWrite();
                ((FilterOptions) this.instance).setBreakfastAvailable(value);
                return this;
            }

            public Builder clearBreakfastAvailable() {
                copyOnWrite();
                ((FilterOptions) this.instance).clearBreakfastAvailable();
                return this;
            }
        }

        static {
            // The default instance is stored before makeImmutable is called; builders and
            // getFilterOptions hand this same object out whenever no options have been set.
            FilterOptions filterOptions = new FilterOptions();
            DEFAULT_INSTANCE = filterOptions;
            filterOptions.makeImmutable();
        }

        public boolean getSharedBathroom() {
            return this.sharedBathroom_;
        }

        private void setSharedBathroom(boolean value) {
            this.sharedBathroom_ = value;
        }

        private void clearSharedBathroom() {
            this.sharedBathroom_ = false;
        }

        public boolean getCancelAvailable() {
            return this.cancelAvailable_;
        }

        private void setCancelAvailable(boolean value) {
            this.cancelAvailable_ = value;
        }

        private void clearCancelAvailable() {
            this.cancelAvailable_ = false;
        }

        public boolean getBreakfastAvailable() {
            return this.breakfastAvailable_;
        }

        private void setBreakfastAvailable(boolean value) {
            this.breakfastAvailable_ = value;
        }

        private void clearBreakfastAvailable() {
            this.breakfastAvailable_ = false;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Only true flags are written; a message with all flags false serialises to its
            // unknown fields alone, which may be zero bytes.
            if (this.sharedBathroom_) {
                output.writeBool(1, this.sharedBathroom_);
            }
            if (this.cancelAvailable_) {
                output.writeBool(2, this.cancelAvailable_);
            }
            if (this.breakfastAvailable_) {
                output.writeBool(3, this.breakfastAvailable_);
            }
            // Fields that an earlier parse did not recognise are written back after the known
            // ones, so they survive a read and write round trip.
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // The cache value -1 means the size has not been computed yet; any other value is
            // returned without walking the fields again.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.sharedBathroom_) {
                // Each true flag costs two bytes, one for the tag and one for the value, so all
                // three true gives a size of 6 plus any unknown fields.
                size = 0 + CodedOutputStream.computeBoolSize(1, this.sharedBathroom_);
            }
            if (this.cancelAvailable_) {
                size += CodedOutputStream.computeBoolSize(2, this.cancelAvailable_);
            }
            if (this.breakfastAvailable_) {
                size += CodedOutputStream.computeBoolSize(3, this.breakfastAvailable_);
            }
            size += this.unknownFields.getSerializedSize();
            // The size is cached on the instance; this relies on the message not changing after
            // the size is first asked for.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every overload passes DEFAULT_INSTANCE as the prototype; malformed input surfaces as
         * InvalidProtocolBufferException from the library.
         */
        public static FilterOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FilterOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FilterOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FilterOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FilterOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FilterOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FilterOptions parseFrom(InputStream input) throws IOException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FilterOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static FilterOptions parseDelimitedFrom(InputStream input) throws IOException {
            return (FilterOptions) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FilterOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FilterOptions) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FilterOptions parseFrom(CodedInputStream input) throws IOException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FilterOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FilterOptions) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builders start from the default instance, so every flag begins false.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * The new builder starts with the prototype's values, which later setter calls overwrite
         * one field at a time.
         */
        public static Builder newBuilder(FilterOptions prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * The library calls this single dispatcher for every type-specific operation, picking the
         * case from method; arg0 and arg1 mean different things in each case.
         */
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            Visitor visitor;
            FilterOptions other;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FilterOptions();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    visitor = (Visitor) arg0;
                    other = (FilterOptions) arg1;
                    // Each flag's own value is passed as its presence test, so a false flag in
                    // other counts as absent; a merge can therefore turn a flag on but never turn
                    // it off.
                    this.sharedBathroom_ = visitor.visitBoolean(this.sharedBathroom_, this.sharedBathroom_, other.sharedBathroom_, other.sharedBathroom_);
                    this.cancelAvailable_ = visitor.visitBoolean(this.cancelAvailable_, this.cancelAvailable_, other.cancelAvailable_, other.cancelAvailable_);
                    this.breakfastAvailable_ = visitor.visitBoolean(this.breakfastAvailable_, this.breakfastAvailable_, other.breakfastAvailable_, other.breakfastAvailable_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    // The registry is not used for these scalar fields, but a null registry is
                    // still rejected up front.
                    if ((ExtensionRegistryLite) arg1 == null) {
                        throw new NullPointerException();
                    }
                    while (!done) {
                        try {
                            // Tags here are field number << 3 | wire type 0 for varints: field 1
                            // gives 8, field 2 gives 16 and field 3 gives 24.
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input has ended; breaking out of the switch
                                // reaches the line that sets done and ends the loop.
                                case 0:
                                    break;
                                case 8:
                                    this.sharedBathroom_ = input.readBool();
                                    continue;
                                case 16:
                                    this.cancelAvailable_ = input.readBool();
                                    continue;
                                case 24:
                                    this.breakfastAvailable_ = input.readBool();
                                    continue;
                                default:
                                    // Unrecognised tags are stored in unknownFields and reading
                                    // continues; a false result stops the loop, as happens at an
                                    // end-group tag.
                                    if (!parseUnknownField(tag, input)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception before it is
                            // wrapped, so the caller can still see the fields read so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException so that both kinds of failure leave
                            // this method in the same shape.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronised test skips the lock after the
                    // first call, and the second test inside the lock stops two threads from both
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (FilterOptions.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always reports 1, since none of these fields is required and a message can
                    // never be uninitialised.
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static FilterOptions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FilterOptions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lets code read the three flags from either a built message or a builder without caring which
     * one it holds.
     */
    public interface FilterOptionsOrBuilder extends MessageLiteOrBuilder {
        boolean getBreakfastAvailable();

        boolean getCancelAvailable();

        boolean getSharedBathroom();
    }

    static {
        // Built at class load, before any builder or parse call can reach DEFAULT_INSTANCE.
        Subscription subscription = new Subscription();
        DEFAULT_INSTANCE = subscription;
        subscription.makeImmutable();
    }

    public int getId() {
        return this.id_;
    }

    public int getHotelId() {
        return this.hotelId_;
    }

    public String getCheckIn() {
        return this.checkIn_;
    }

    public ByteString getCheckInBytes() {
        // Encodes the string afresh on each call, so two calls return equal but separately built
        // byte strings.
        return ByteString.copyFromUtf8(this.checkIn_);
    }

    public String getCheckOut() {
        return this.checkOut_;
    }

    public ByteString getCheckOutBytes() {
        return ByteString.copyFromUtf8(this.checkOut_);
    }

    /**
     * Returns the backing list itself; after MAKE_IMMUTABLE has run on the message, changes made
     * through it are refused by the list.
     */
    public List<Room> getRoomsList() {
        return this.rooms_;
    }

    /**
     * Returns the same list as getRoomsList, typed for callers that only need read access.
     */
    public List<? extends RoomOrBuilder> getRoomsOrBuilderList() {
        return this.rooms_;
    }

    public int getRoomsCount() {
        return this.rooms_.size();
    }

    public Room getRooms(int index) {
        return (Room) this.rooms_.get(index);
    }

    public RoomOrBuilder getRoomsOrBuilder(int index) {
        return (RoomOrBuilder) this.rooms_.get(index);
    }

    /**
     * Presence rests on the reference alone, so an empty FilterOptions that was explicitly set
     * still counts as present.
     */
    public boolean hasFilterOptions() {
        return this.filterOptions_ != null;
    }

    public FilterOptions getFilterOptions() {
        // Never returns null; callers that need to tell absent from empty must ask
        // hasFilterOptions first.
        return this.filterOptions_ == null ? FilterOptions.getDefaultInstance() : this.filterOptions_;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default and is left out, so an id of 0 costs no bytes and parses back as 0
        // anyway.
        int i = this.id_;
        if (i != 0) {
            // Written as an unsigned varint, so a negative int takes the full five varint bytes.
            output.writeUInt32(1, i);
        }
        i = this.hotelId_;
        if (i != 0) {
            output.writeUInt32(2, i);
        }
        // Empty strings are left out just like zero integers; the reading side leaves the field at
        // its initial value when it is absent.
        if (!this.checkIn_.isEmpty()) {
            output.writeString(3, getCheckIn());
        }
        if (!this.checkOut_.isEmpty()) {
            output.writeString(4, getCheckOut());
        }
        // Each room is written as its own length-delimited field 5, in list order, which the
        // reader rebuilds by appending.
        for (i = 0; i < this.rooms_.size(); i++) {
            output.writeMessage(5, this.rooms_.get(i));
        }
        // An explicitly set but empty FilterOptions is still written, as a tag followed by a zero
        // length.
        if (this.filterOptions_ != null) {
            output.writeMessage(6, getFilterOptions());
        }
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // A value of -1 means no size has been cached yet; the first call works it out and stores
        // it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = this.id_;
        if (i != 0) {
            // Worked case: id 300 needs one tag byte plus two varint bytes, so this adds 3.
            size = 0 + CodedOutputStream.computeUInt32Size(1, i);
        }
        i = this.hotelId_;
        if (i != 0) {
            size += CodedOutputStream.computeUInt32Size(2, i);
        }
        if (!this.checkIn_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getCheckIn());
        }
        if (!this.checkOut_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getCheckOut());
        }
        // Each room adds its tag, its length prefix and its own serialised size.
        for (i = 0; i < this.rooms_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, this.rooms_.get(i));
        }
        if (this.filterOptions_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getFilterOptions());
        }
        size += this.unknownFields.getSerializedSize();
        // The cached size stays valid only as long as the message is not changed after this call.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Subscription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Subscription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Subscription parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Subscription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Subscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Subscription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Subscription parseFrom(InputStream input) throws IOException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Subscription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then the message, matching a writer that put a length in
     * front of each message.
     */
    public static Subscription parseDelimitedFrom(InputStream input) throws IOException {
        return (Subscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Subscription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Subscription) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Subscription parseFrom(CodedInputStream input) throws IOException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Subscription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Subscription) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Subscription prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * One dispatcher serves every library operation; the case order does not matter because each
     * case returns or breaks on its own.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean noLimit = false;
        Visitor visitor;
        Subscription other;
        FilterOptions.Builder subBuilder;
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                visitor = (Visitor) arg0;
                other = (Subscription) arg1;
                // A field counts as present when it is non-zero, so merging copies only non-zero
                // ids from other and leaves this one alone otherwise.
                this.id_ = visitor.visitInt(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.hotelId_ = visitor.visitInt(this.hotelId_ != 0, this.hotelId_, other.hotelId_ != 0, other.hotelId_);
                this.checkIn_ = visitor.visitString(!this.checkIn_.isEmpty(), this.checkIn_, !other.checkIn_.isEmpty(), other.checkIn_);
                this.checkOut_ = visitor.visitString(!this.checkOut_.isEmpty(), this.checkOut_, !other.checkOut_.isEmpty(), other.checkOut_);
                // When merging, the rooms from other are added to this list rather than put in its
                // place.
                this.rooms_ = visitor.visitList(this.rooms_, other.rooms_);
                // When both messages hold options they are merged field by field; when only other
                // does, its value is taken.
                this.filterOptions_ = (FilterOptions) visitor.visitMessage(this.filterOptions_, other.filterOptions_);
                // The presence bits are combined only on a real merge, not for the other kinds of
                // visit.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry is refused even before any tag is read, since it is passed on
                // when rooms and options are parsed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                while (!noLimit) {
                    try {
                        // Wire tags combine field number and type: 8 and 16 are fields 1 and 2 as
                        // varints, while 26, 34, 42 and 50 are fields 3 to 6 as length-delimited
                        // values.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input; it falls through to the line that
                            // sets noLimit and stops the loop.
                            case 0:
                                break;
                            // A later field 1 in the same input overwrites an earlier one, so the
                            // last value read wins.
                            case 8:
                                this.id_ = input.readUInt32();
                                continue;
                            case 16:
                                this.hotelId_ = input.readUInt32();
                                continue;
                            // Bytes that are not valid UTF-8 make this read throw, and the handler
                            // below wraps that error as a RuntimeException.
                            case 26:
                                this.checkIn_ = input.readStringRequireUtf8();
                                continue;
                            case 34:
                                this.checkOut_ = input.readStringRequireUtf8();
                                continue;
                            case 42:
                                // The list may still be the shared immutable empty list, so it is
                                // copied before the first room is appended.
                                if (!this.rooms_.isModifiable()) {
                                    this.rooms_ = GeneratedMessageLite.mutableCopy(this.rooms_);
                                }
                                this.rooms_.add(input.readMessage(Room.parser(), extensionRegistry));
                                continue;
                            case 50:
                                // A repeated occurrence of the field is merged into the value read before.
                                if (this.filterOptions_ != null) {
                                    subBuilder = (FilterOptions.Builder) this.filterOptions_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                // The newly read options replace the field at first; the lines
                                // that follow lay them over the earlier values when there were
                                // any.
                                this.filterOptions_ = (FilterOptions) input.readMessage(FilterOptions.parser(), extensionRegistry);
                                // With earlier options, true flags from either occurrence survive:
                                // a first occurrence with shared bathroom true and a second with
                                // breakfast true ends with both true.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.filterOptions_);
                                    this.filterOptions_ = (FilterOptions) subBuilder.buildPartial();
                                }
                                continue;
                            default:
                                // Unknown tags are kept so that writeTo can emit them again; a
                                // false return, as at an end-group tag, ends the loop.
                                if (!parseUnknownField(tag, input)) {
                                    break;
                                }
                                continue;
                        }
                        noLimit = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The message filled so far is attached so the caller can inspect the
                        // partial result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case MAKE_IMMUTABLE:
                // Only the rooms list needs freezing; the other fields are immutable values or a
                // reference to an immutable sub-message.
                this.rooms_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new Subscription();
            case GET_PARSER:
                // Double-checked creation under the class lock, leaning on the volatile PARSER
                // field so the parser is built only once.
                if (PARSER == null) {
                    synchronized (Subscription.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Any int is accepted, 0 included; 0 simply makes writeTo leave the field out.
     */
    private void setId(int value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void setHotelId(int value) {
        this.hotelId_ = value;
    }

    private void clearHotelId() {
        this.hotelId_ = 0;
    }

    private void setCheckIn(String value) {
        // Null is refused because the rest of the code calls isEmpty on this field without
        // checking for null.
        if (value == null) {
            throw new NullPointerException();
        }
        this.checkIn_ = value;
    }

    private void clearCheckIn() {
        // Resets to the default instance's value rather than to null, which keeps the field
        // non-null.
        this.checkIn_ = getDefaultInstance().getCheckIn();
    }

    private void setCheckInBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws before the field is assigned if the bytes are not valid UTF-8, so the old value
        // stays in place.
        checkByteStringIsUtf8(value);
        this.checkIn_ = value.toStringUtf8();
    }

    private void setCheckOut(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.checkOut_ = value;
    }

    private void clearCheckOut() {
        this.checkOut_ = getDefaultInstance().getCheckOut();
    }

    private void setCheckOutBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.checkOut_ = value.toStringUtf8();
    }

    /**
     * Copying on the first change lets several messages share the empty immutable list until one
     * of them needs its own.
     */
    private void ensureRoomsIsMutable() {
        if (!this.rooms_.isModifiable()) {
            this.rooms_ = GeneratedMessageLite.mutableCopy(this.rooms_);
        }
    }

    private void setRooms(int index, Room value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRoomsIsMutable();
        // The index must already exist; set replaces an element and never grows the list.
        this.rooms_.set(index, value);
    }

    private void setRooms(int index, Room.Builder builderForValue) {
        ensureRoomsIsMutable();
        // build on the sub-builder can throw if that message is not complete, and in that case the
        // list is left as it was.
        this.rooms_.set(index, builderForValue.build());
    }

    private void addRooms(Room value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRoomsIsMutable();
        this.rooms_.add(value);
    }

    private void addRooms(int index, Room value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRoomsIsMutable();
        this.rooms_.add(index, value);
    }

    private void addRooms(Room.Builder builderForValue) {
        ensureRoomsIsMutable();
        this.rooms_.add(builderForValue.build());
    }

    private void addRooms(int index, Room.Builder builderForValue) {
        ensureRoomsIsMutable();
        this.rooms_.add(index, builderForValue.build());
    }

    private void addAllRooms(Iterable<? extends Room> values) {
        ensureRoomsIsMutable();
        // The library helper adds the values one by one; a null element makes it throw partway
        // through.
        AbstractMessageLite.addAll(values, this.rooms_);
    }

    private void clearRooms() {
        // Points back to the shared empty list instead of clearing the current one, so another
        // holder of the old list is not affected.
        this.rooms_ = emptyProtobufList();
    }

    private void removeRooms(int index) {
        ensureRoomsIsMutable();
        // Removal moves later rooms down by one place; an index outside the list throws.
        this.rooms_.remove(index);
    }

    private void setFilterOptions(FilterOptions value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.filterOptions_ = value;
    }

    private void setFilterOptions(FilterOptions.Builder builderForValue) {
        // Unlike the overload that takes a message, a null builder is not checked here and fails
        // when build is called on it.
        this.filterOptions_ = (FilterOptions) builderForValue.build();
    }

    private void mergeFilterOptions(FilterOptions value) {
        // When nothing is set, or only the shared default, the value is stored as given with no
        // merge step, so a later merge never writes into the default instance.
        if (this.filterOptions_ == null || this.filterOptions_ == FilterOptions.getDefaultInstance()) {
            this.filterOptions_ = value;
        } else {
            // buildPartial returns the result without checking that it is complete; since each
            // flag is true if either side has it true, the merge can only add flags.
            this.filterOptions_ = (FilterOptions) ((com.calbelor.api.proto.Subscription.FilterOptions.Builder) FilterOptions.newBuilder(this.filterOptions_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearFilterOptions() {
        // Setting the field back to null makes hasFilterOptions false and makes getFilterOptions
        // fall back to the default instance.
        this.filterOptions_ = null;
    }

    public static Subscription getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and so returns the one
     * shared parser.
     */
    public static Parser<Subscription> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
