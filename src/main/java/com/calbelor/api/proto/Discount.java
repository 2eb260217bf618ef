/*
 * Defines three nested protobuf-lite messages: Discount maps unsigned 32-bit keys to Room, each
 * Room maps unsigned 32-bit keys to RoomDiscount, and each RoomDiscount holds an int32
 * changePercentage and a float oldPrice. Each message keeps its data in fields, offers read
 * accessors, and is changed only through its nested Builder, which calls copyOnWrite before using
 * the private setters or mutable map views. Writing goes through writeTo and getSerializedSize,
 * which skip zero scalars and emit one length-delimited record per map entry. Parsing enters
 * through the static parseFrom overloads and ends in the MERGE_FROM_STREAM branch of
 * dynamicMethod.
 */
package com.calbelor.api.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

/**
 * Top-level message whose only field is the gatesRooms map (field 1). It also hosts Room and
 * RoomDiscount as nested types, so the whole tree is in this one class.
 */
public final class Discount extends
        GeneratedMessageLite<Discount, Discount.Builder> implements
        DiscountOrBuilder {

    /**
     * Read side shared by RoomDiscount and its Builder, so code that only reads the two fields can
     * accept either one.
     */
    public interface RoomDiscountOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 changePercentage = 1;</code>
         */
        int getChangePercentage();

        /**
         * <code>float oldPrice = 2;</code>
         */
        float getOldPrice();
    }

    /**
     * Leaf message with two scalar fields and no required fields, so any instance counts as
     * initialized and needs no checks before writing.
     */
    public static final class RoomDiscount extends
            GeneratedMessageLite<RoomDiscount, RoomDiscount.Builder> implements
            RoomDiscountOrBuilder {

        /**
         * Field number for changePercentage. The parse switch matches the full tag 8 (1 << 3 with
         * wire type 0, varint), so changing this constant alone would not change what the reader
         * accepts.
         */
        public static final int CHANGE_PERCENTAGE_FIELD_NUMBER = 1;
        /**
         * Holds 0 when unset; writeTo treats 0 as absent, so an explicit 0 and a missing field
         * encode the same way and both read back as 0.
         */
        public int changePercentage_;

        /**
         * <code>int32 changePercentage = 1;</code>
         */
        public int getChangePercentage() {
            // Returns 0 when the field was never set or was cleared.
            return changePercentage_;
        }

        /**
         * <code>int32 changePercentage = 1;</code>
         */
        private void setChangePercentage(int value) {

            changePercentage_ = value;
        }

        /**
         * <code>int32 changePercentage = 1;</code>
         */
        private void clearChangePercentage() {

            changePercentage_ = 0;
        }

        /**
         * Field number for oldPrice; combined with wire type 5 (fixed32) it gives the tag 21
         * matched in MERGE_FROM_STREAM.
         */
        public static final int OLD_PRICE_FIELD_NUMBER = 2;
        /**
         * 0F means unset. Because -0.0F == 0F in Java, a negative zero is also skipped by writeTo
         * and reads back as 0F, while NaN compares unequal to 0F and is written.
         */
        public float oldPrice_;

        /**
         * <code>float oldPrice = 2;</code>
         */
        public float getOldPrice() {
            return oldPrice_;
        }

        /**
         * <code>float oldPrice = 2;</code>
         */
        private void setOldPrice(float value) {

            oldPrice_ = value;
        }

        /**
         * <code>float oldPrice = 2;</code>
         */
        private void clearOldPrice() {

            oldPrice_ = 0F;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Scalars are written only when non-zero. For changePercentage 15 this emits the tag
            // byte 8 and the one-byte varint 15; a negative value such as -1 is sign-extended to a
            // ten-byte varint.
            if (changePercentage_ != 0) {
                output.writeInt32(1, changePercentage_);
            }
            // Written as the tag byte 21 followed by four bytes of the float, five bytes in all.
            if (oldPrice_ != 0F) {
                output.writeFloat(2, oldPrice_);
            }
            // Fields read earlier under tags this class does not know are kept in unknownFields
            // and written back after the known fields, so they survive a parse and re-encode.
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first call; after that the cached total is
            // returned without recounting. This relies on the fields not changing afterwards; the
            // setters are private and reached only from Builder after copyOnWrite.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // The conditions must match writeTo exactly, or the length prefix written by an
            // enclosing message would be wrong. Example: changePercentage 15 and oldPrice 120.5F
            // give 2 bytes (tag plus varint) and 5 bytes (tag plus four float bytes), total 7;
            // changePercentage -1 alone gives 11.
            if (changePercentage_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, changePercentage_);
            }
            if (oldPrice_ != 0F) {
                size += CodedOutputStream
                        .computeFloatSize(2, oldPrice_);
            }
            // Unknown fields add their own bytes, so a message read from a newer peer may be
            // larger than its two known fields suggest.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite as the prototype
         * to parse into a fresh instance; they differ only in the input source and in whether an
         * ExtensionRegistryLite is passed. Each throws when the bytes are not a valid encoding.
         */
        public static RoomDiscount parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RoomDiscount parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomDiscount parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RoomDiscount parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomDiscount parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RoomDiscount parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so the stream should hold nothing after it.
         */
        public static RoomDiscount parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RoomDiscount parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from a single stream.
         */
        public static RoomDiscount parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RoomDiscount parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Variant for callers that already hold a positioned CodedInputStream, such as when this
         * message is read out of a larger encoding.
         */
        public static RoomDiscount parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RoomDiscount parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builders start from DEFAULT_INSTANCE, so a fresh builder has changePercentage 0 and
         * oldPrice 0F; the prototype overload starts with the given message's values merged in.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RoomDiscount prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Mutable front end for RoomDiscount. It holds an instance of the message and forwards
         * reads to it; each mutator calls copyOnWrite first so that a message already returned
         * from build is not altered by later calls.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RoomDiscount, Builder> implements
                RoomDiscountOrBuilder {
            // Construct using RoomDiscount.newBuilder()
            private Builder() {
                // The starting instance is the shared immutable default; copyOnWrite replaces it
                // with a private mutable instance before the first write.
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 changePercentage = 1;</code>
             */
            public int getChangePercentage() {
                return instance.getChangePercentage();
            }

            /**
             * <code>int32 changePercentage = 1;</code>
             */
            public Builder setChangePercentage(int value) {
                // copyOnWrite must run before the private setter, otherwise the write could land
                // on the shared default or on a message already built. Returning this allows
                // chained calls.
                copyOnWrite();
                instance.setChangePercentage(value);
                return this;
            }

            /**
             * <code>int32 changePercentage = 1;</code>
             */
            public Builder clearChangePercentage() {
                // Clearing sets the field back to 0, which writeTo omits, the same as never having
                // set it.
                copyOnWrite();
                instance.clearChangePercentage();
                return this;
            }

            /**
             * <code>float oldPrice = 2;</code>
             */
            public float getOldPrice() {
                // Reads straight from the held instance, so it reflects every earlier set or clear
                // on this builder.
                return instance.getOldPrice();
            }

            /**
             * <code>float oldPrice = 2;</code>
             */
            public Builder setOldPrice(float value) {
                // No range check: any float, including negative values and NaN, is stored as
                // given; only 0F and -0.0F are left out of the encoding.
                copyOnWrite();
                instance.setOldPrice(value);
                return this;
            }

            /**
             * <code>float oldPrice = 2;</code>
             */
            public Builder clearOldPrice() {
                copyOnWrite();
                instance.clearOldPrice();
                return this;
            }
        }

        /**
         * Single dispatch point GeneratedMessageLite calls for instance creation, freezing,
         * merging, stream parsing and parser lookup. The MethodToInvoke constant picks the branch
         * and arg0/arg1 carry that branch's inputs; any constant not listed reaches the
         * UnsupportedOperationException at the end.
         */
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RoomDiscount();
                }
                // No field is required, so this branch makes no checks and returns a non-null
                // object.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Both fields are primitives, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merge step with arg1 as the message merged in. The presence flags passed to the
                // visitor are the non-zero tests, so a field that is 0 in other counts as unset
                // and does not overwrite a value here.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RoomDiscount other = (RoomDiscount) arg1;
                    changePercentage_ = visitor.visitInt(changePercentage_ != 0, changePercentage_, other.changePercentage_ != 0, other.changePercentage_);
                    oldPrice_ = visitor.visitFloat(oldPrice_ != 0F, oldPrice_, other.oldPrice_ != 0F, other.oldPrice_);
                    if (visitor == MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                // Parses into this instance. It loops over tags until the end of input (tag 0) or
                // until parseUnknownField asks to stop, assigning known fields directly; a field
                // that appears twice keeps the last value read.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // A null registry is rejected with NullPointerException before any byte is
                    // read, even though no extension fields are handled here.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of the input, which ends the loop
                                // normally.
                                case 0:
                                    done = true;
                                    break;
                                // Unrecognised tags, including a known field number arriving with
                                // another wire type, go to unknownFields; a false return ends the
                                // loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0 (varint).
                                case 8: {
                                    changePercentage_ = input.readInt32();
                                    break;
                                }
                                // Tag 21 is field 2 (2 << 3 = 16) plus wire type 5 (fixed32); the
                                // float is read as four little-endian bytes.
                                case 21: {

                                    oldPrice_ = input.readFloat();
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse failures are
                            // wrapped in RuntimeException; setUnfinishedMessage attaches this
                            // partly filled instance to the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Plain I/O errors are first turned into
                            // InvalidProtocolBufferException with the same message, so both kinds
                            // of failure reach the caller in the same shape.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to here, which is
                // why "fallthrough" is suppressed; after a parse this branch's DEFAULT_INSTANCE is
                // what dynamicMethod returns, while the parsed values stay in this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy parser creation with double-checked locking: later calls take the cheap
                // unsynchronized read, the volatile PARSER makes the published parser visible to
                // other threads, and the second check inside the lock stops two threads from each
                // creating one.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (RoomDiscount.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<RoomDiscount>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                // Reports initialized (1) since there are no required fields to check.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared immutable instance with both fields 0; it seeds builders, serves as the parse
         * prototype and is the default map value in Room.
         */
        public static final RoomDiscount DEFAULT_INSTANCE;

        static {
            // makeImmutable runs in the static block so the shared instance is frozen before any
            // other code can reach it.
            DEFAULT_INSTANCE = new RoomDiscount();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RoomDiscount getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled lazily by the GET_PARSER branch and null until the first request.
         */
        public static volatile Parser<RoomDiscount> PARSER;

        /**
         * getParserForType reaches the GET_PARSER branch, so the first call here creates the
         * parser.
         */
        public static Parser<RoomDiscount> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read side shared by Room and its Builder for the discounts map, field 1, with uint32 keys
     * and RoomDiscount values.
     */
    public interface RoomOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */
        int getDiscountsCount();

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */
        boolean containsDiscounts(
                int key);

        /**
         * Use {@link #getDiscountsMap()} instead.
         */
        @Deprecated
        Map<Integer, RoomDiscount>
        getDiscounts();

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */
        Map<Integer, RoomDiscount>
        getDiscountsMap();

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */

        RoomDiscount getDiscountsOrDefault(
                int key,
                RoomDiscount defaultValue);

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */

        RoomDiscount getDiscountsOrThrow(
                int key);
    }

    /**
     * Middle message holding a single map field from unsigned 32-bit keys to RoomDiscount; it is
     * itself the value type of Discount's gatesRooms map.
     */
    public static final class Room extends
            GeneratedMessageLite<Room, Room.Builder> implements
            RoomOrBuilder {

        /**
         * Each map entry travels as its own length-delimited record under field 1, giving the tag
         * 10 matched in MERGE_FROM_STREAM.
         */
        public static final int DISCOUNTS_FIELD_NUMBER = 1;

        /**
         * Kept in a nested holder so the entry descriptor is built only when the holder class is
         * first touched. The key defaults to 0 and the value to RoomDiscount's default instance;
         * both entry encoding and decoding go through this one object.
         */
        public static final class DiscountsDefaultEntryHolder {
            public static final com.google.protobuf.MapEntryLite<
                    Integer, RoomDiscount> defaultEntry =
                    com.google.protobuf.MapEntryLite
                            .<
                                    Integer, RoomDiscount>newDefaultInstance(
                            WireFormat.FieldType.UINT32,
                            0,
                            WireFormat.FieldType.MESSAGE,
                            RoomDiscount.getDefaultInstance());
        }

        /**
         * Starts as the shared empty map, which is immutable; every write path first swaps in a
         * mutable copy, either through internalGetMutableDiscounts or through the same check in
         * MERGE_FROM_STREAM.
         */
        public com.google.protobuf.MapFieldLite<
                Integer, RoomDiscount> discounts_ =
                com.google.protobuf.MapFieldLite.emptyMapField();

        private com.google.protobuf.MapFieldLite<
                Integer, RoomDiscount>
        internalGetDiscounts() {
            return discounts_;
        }

        private com.google.protobuf.MapFieldLite<
                Integer, RoomDiscount>
        internalGetMutableDiscounts() {
            // Copies only on the first write; once the map is mutable it is reused, so many puts
            // on one builder copy it once.
            if (!discounts_.isMutable()) {
                discounts_ =
                        discounts_.mutableCopy();
            }
            return discounts_;
        }

        public int getDiscountsCount() {
            return internalGetDiscounts().size();
        }

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */

        public boolean containsDiscounts(
                int key) {

            // A negative int key is valid: written as uint32, -1 is encoded as the varint for
            // 4294967295 and reads back as -1.
            return internalGetDiscounts().containsKey(key);
        }

        /**
         * Use {@link #getDiscountsMap()} instead.
         */
        @Deprecated
        public Map<Integer, RoomDiscount> getDiscounts() {
            return getDiscountsMap();
        }

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */

        public Map<Integer, RoomDiscount> getDiscountsMap() {
            // Returns a read-only view rather than a copy, so callers cannot change the message
            // through it; put or remove on it throws UnsupportedOperationException.
            return Collections.unmodifiableMap(
                    internalGetDiscounts());
        }

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */

        public RoomDiscount getDiscountsOrDefault(
                int key,
                RoomDiscount defaultValue) {

            com.google.protobuf.MapFieldLite<Integer, RoomDiscount> map =
                    internalGetDiscounts();
            // The given defaultValue is returned unchanged when the key is absent, and may itself
            // be null.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
         */

        public RoomDiscount getDiscountsOrThrow(
                int key) {

            com.google.protobuf.MapFieldLite<Integer, RoomDiscount> map =
                    internalGetDiscounts();
            // An absent key raises IllegalArgumentException with no message.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Private; only Builder reaches it, after copyOnWrite has given it a private instance.
         */
        private Map<Integer, RoomDiscount> getMutableDiscountsMap() {
            return internalGetMutableDiscounts();
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Entries are written in the map's iteration order, each as one field-1 record holding
            // the key and the RoomDiscount value. An empty map writes nothing but the unknown
            // fields.
            for (Map.Entry<Integer, RoomDiscount> entry
                    : internalGetDiscounts().entrySet()) {
                DiscountsDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Same caching rule as RoomDiscount.getSerializedSize. Each entry adds its tag, its length
         * prefix and its body, so nested RoomDiscount sizes are counted inside this sum.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (Map.Entry<Integer, RoomDiscount> entry
                    : internalGetDiscounts().entrySet()) {
                size += DiscountsDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Same delegating parse entry points as on RoomDiscount, here returning Room.
         */
        public static Room parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Room parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Room parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Room parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Room parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Room parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Room parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Room parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Delimited form: a varint length prefix and then that many bytes of one Room.
         */
        public static Room parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Room parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Room parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Room parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A fresh builder holds an empty discounts map; the prototype overload starts with the
         * given Room's entries.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Room prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for the discounts map. Reads go through an unmodifiable view of the held
         * instance's map, and writes call copyOnWrite and then change the map through
         * getMutableDiscountsMap.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Room, Builder> implements
                RoomOrBuilder {
            // Construct using Room.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getDiscountsCount() {
                // Counts through the read-only view, so a read never copies the map.
                return instance.getDiscountsMap().size();
            }

            /**
             * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
             */

            public boolean containsDiscounts(
                    int key) {
                return instance.getDiscountsMap().containsKey(key);
            }

            public Builder clearDiscounts() {
                // The mutable-copy step inside getMutableDiscountsMap means the shared empty
                // default is never cleared itself, only a private copy.
                copyOnWrite();
                instance.getMutableDiscountsMap().clear();
                return this;
            }

            /**
             * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
             */

            public Builder removeDiscounts(
                    int key) {
                copyOnWrite();
                // Removing a key that is not present leaves the map as it was.
                instance.getMutableDiscountsMap().remove(key);
                return this;
            }

            /**
             * Use {@link #getDiscountsMap()} instead.
             */
            @Deprecated
            public Map<Integer, RoomDiscount> getDiscounts() {
                return getDiscountsMap();
            }

            /**
             * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
             */

            public Map<Integer, RoomDiscount> getDiscountsMap() {
                return Collections.unmodifiableMap(
                        instance.getDiscountsMap());
            }

            /**
             * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
             */

            public RoomDiscount getDiscountsOrDefault(
                    int key,
                    RoomDiscount defaultValue) {

                Map<Integer, RoomDiscount> map =
                        instance.getDiscountsMap();
                // Same lookup rule as on Room: defaultValue is returned unchanged when the key is
                // absent.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * <code>map&lt;uint32, RoomDiscount&gt; discounts = 1;</code>
             */

            public RoomDiscount getDiscountsOrThrow(
                    int key) {

                Map<Integer, RoomDiscount> map =
                        instance.getDiscountsMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putDiscounts(
                    int key,
                    RoomDiscount value) {
                // Null values are rejected before copyOnWrite, so a failed call leaves the builder
                // as it was. Putting a key that already exists replaces its RoomDiscount.
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.getMutableDiscountsMap().put(
                        key, value);
                return this;
            }

            public Builder putAllDiscounts(
                    Map<Integer, RoomDiscount> values) {
                // Copies the instance even when the argument is empty; keys already present take
                // the incoming values.
                copyOnWrite();
                instance.getMutableDiscountsMap().putAll(values);
                return this;
            }
        }

        /**
         * Same dispatch as in RoomDiscount; the differences are freezing the map in MAKE_IMMUTABLE
         * and the map handling in VISIT and MERGE_FROM_STREAM.
         */
        @SuppressWarnings({"unchecked", "fallthrough"})
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Room();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the map so the built instance and the static default reject later
                    // map writes; a builder must copy it before writing again.
                    discounts_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Room other = (Room) arg1;
                    // For a merge, entries from other are added to this map and keys present in
                    // both take other's value.
                    discounts_ = visitor.visitMap(
                            discounts_, other.internalGetDiscounts());
                    if (visitor == MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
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
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (length-delimited), one map
                                // entry. The map is made mutable first because it may still be the
                                // shared empty map or a frozen one.
                                case 10: {
                                    if (!discounts_.isMutable()) {
                                        discounts_ =
                                                discounts_.mutableCopy();
                                    }
                                    // Decodes one entry's key and RoomDiscount value and puts them
                                    // in the map; a key repeated later in the stream replaces the
                                    // earlier entry.
                                    DiscountsDefaultEntryHolder.defaultEntry.parseInto(discounts_, input, extensionRegistry);
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wrapped for the same reason as in RoomDiscount: dynamicMethod cannot
                            // throw checked exceptions, and the partial Room travels with the
                            // error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Reached by falling through from MERGE_FROM_STREAM as well as by direct request.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Room.class) {
                            if (PARSER == null) {
                                // Double-checked under the Room class lock, separate from the
                                // locks of the other two classes.
                                PARSER = new DefaultInstanceBasedParser<Room>(DEFAULT_INSTANCE);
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
            throw new UnsupportedOperationException();
        }


        /**
         * Shared immutable Room with an empty map; it seeds builders, the parse prototype and the
         * default value in Discount's map entry.
         */
        public static final Room DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Room();
            // Freezes the empty map along with the instance, so no caller can add entries to the
            // shared default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Room getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<Room> PARSER;

        public static Parser<Room> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Field 1 of the top-level message; with wire type 2 it gives the tag 10 matched in
     * MERGE_FROM_STREAM below.
     */
    public static final int GATES_ROOMS_FIELD_NUMBER = 1;

    /**
     * Entry descriptor for gatesRooms, held in its own class so it is built only on first use; the
     * key defaults to 0 and the value to Room's default instance.
     */
    public static final class GatesRoomsDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Integer, Room> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<
                                Integer, Room>newDefaultInstance(
                        WireFormat.FieldType.UINT32,
                        0,
                        WireFormat.FieldType.MESSAGE,
                        Room.getDefaultInstance());
    }

    /**
     * Starts as the shared immutable empty map; write paths swap in a mutable copy first, as in
     * Room.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, Room> gatesRooms_ =
            com.google.protobuf.MapFieldLite.emptyMapField();

    private com.google.protobuf.MapFieldLite<
            Integer, Room>
    internalGetGatesRooms() {
        return gatesRooms_;
    }

    private com.google.protobuf.MapFieldLite<
            Integer, Room>
    internalGetMutableGatesRooms() {
        // Copies only on the first write, so later writes from the same builder reuse the mutable
        // map.
        if (!gatesRooms_.isMutable()) {
            gatesRooms_ =
                    gatesRooms_.mutableCopy();
        }
        return gatesRooms_;
    }

    public int getGatesRoomsCount() {
        return internalGetGatesRooms().size();
    }

    /**
     * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
     */

    public boolean containsGatesRooms(
            int key) {

        // Keys are ints read as uint32 on the wire, so a negative key is valid and survives a
        // round trip.
        return internalGetGatesRooms().containsKey(key);
    }

    /**
     * Use {@link #getGatesRoomsMap()} instead.
     */
    @Deprecated
    public Map<Integer, Room> getGatesRooms() {
        return getGatesRoomsMap();
    }

    /**
     * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
     */

    public Map<Integer, Room> getGatesRoomsMap() {
        // Read-only view, not a copy; nested Room values are returned as stored.
        return Collections.unmodifiableMap(
                internalGetGatesRooms());
    }

    /**
     * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
     */

    public Room getGatesRoomsOrDefault(
            int key,
            Room defaultValue) {

        com.google.protobuf.MapFieldLite<Integer, Room> map =
                internalGetGatesRooms();
        // Returns defaultValue, which may be null, when the key is absent.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
     */

    public Room getGatesRoomsOrThrow(
            int key) {

        com.google.protobuf.MapFieldLite<Integer, Room> map =
                internalGetGatesRooms();
        // An absent key raises IllegalArgumentException with no message.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Private; reached only from Builder after copyOnWrite.
     */
    private Map<Integer, Room> getMutableGatesRoomsMap() {
        return internalGetMutableGatesRooms();
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Each gatesRooms entry is one field-1 record; its Room value carries its own discounts
        // map, so one call here encodes the whole three-level tree.
        for (Map.Entry<Integer, Room> entry
                : internalGetGatesRooms().entrySet()) {
            GatesRoomsDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }
        unknownFields.writeTo(output);
    }

    /**
     * Cached like the nested messages. Each entry's size includes the nested Room size, which in
     * turn includes its RoomDiscount entries, so the total covers the whole tree.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (Map.Entry<Integer, Room> entry
                : internalGetGatesRooms().entrySet()) {
            size += GatesRoomsDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Top-level parse entry points, delegating to GeneratedMessageLite with DEFAULT_INSTANCE as
     * the prototype; the nested Room and RoomDiscount values are parsed as part of the same call.
     */
    public static Discount parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Discount parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Discount parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Discount parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Discount parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Discount parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Discount parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Discount parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes of one Discount.
     */
    public static Discount parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Discount parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Discount parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Discount parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A fresh builder holds an empty gatesRooms map; the prototype overload starts with the given
     * message's entries.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Discount prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for the top-level map, using the same read-through-view and copyOnWrite-then-write
     * pattern as Room.Builder; Room values are built separately and passed in whole.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Discount, Builder> implements
            DiscountOrBuilder {
        // Construct using Discount.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getGatesRoomsCount() {
            return instance.getGatesRoomsMap().size();
        }

        /**
         * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
         */

        public boolean containsGatesRooms(
                int key) {
            return instance.getGatesRoomsMap().containsKey(key);
        }

        public Builder clearGatesRooms() {
            // Clears a private copy, never the shared empty default.
            copyOnWrite();
            instance.getMutableGatesRoomsMap().clear();
            return this;
        }

        /**
         * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
         */

        public Builder removeGatesRooms(
                int key) {
            copyOnWrite();
            // Removing an absent key leaves the map unchanged.
            instance.getMutableGatesRoomsMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getGatesRoomsMap()} instead.
         */
        @Deprecated
        public Map<Integer, Room> getGatesRooms() {
            return getGatesRoomsMap();
        }

        /**
         * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
         */

        public Map<Integer, Room> getGatesRoomsMap() {
            return Collections.unmodifiableMap(
                    instance.getGatesRoomsMap());
        }

        /**
         * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
         */

        public Room getGatesRoomsOrDefault(
                int key,
                Room defaultValue) {

            Map<Integer, Room> map =
                    instance.getGatesRoomsMap();
            // defaultValue is returned unchanged when the key is absent.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;uint32, Room&gt; gatesRooms = 1;</code>
         */

        public Room getGatesRoomsOrThrow(
                int key) {

            Map<Integer, Room> map =
                    instance.getGatesRoomsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putGatesRooms(
                int key,
                Room value) {
            // Null values are rejected before copyOnWrite, so a failed call leaves the builder
            // unchanged; an existing key gets the new Room.
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableGatesRoomsMap().put(
                    key, value);
            return this;
        }

        public Builder putAllGatesRooms(
                Map<Integer, Room> values) {
            // Copies the instance even for an empty argument; keys already present take the
            // incoming Room values.
            copyOnWrite();
            instance.getMutableGatesRoomsMap().putAll(values);
            return this;
        }
    }

    /**
     * Same dispatch as in Room, applied to gatesRooms.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Discount();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the top-level map so later writes must go through a builder's copy.
                gatesRooms_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Discount other = (Discount) arg1;
                // For a merge, other's entries are added and keys present in both take other's
                // Room as a whole rather than merging the two Rooms' discounts.
                gatesRooms_ = visitor.visitMap(
                        gatesRooms_, other.internalGetGatesRooms());
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // A null registry is rejected with NullPointerException before reading.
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
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is one gatesRooms entry; the map is made mutable first since
                            // it may still be the shared empty map.
                            case 10: {
                                if (!gatesRooms_.isMutable()) {
                                    gatesRooms_ =
                                            gatesRooms_.mutableCopy();
                                }
                                // Decodes the key and a full nested Room, including its discounts
                                // map; a key repeated later in the stream replaces the earlier
                                // Room.
                                GatesRoomsDefaultEntryHolder.defaultEntry.parseInto(gatesRooms_, input, extensionRegistry);
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // filled Discount travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by falling through from MERGE_FROM_STREAM.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked lazy creation under the Discount class lock, published through the
            // volatile PARSER.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Discount.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Discount>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            // No required fields anywhere in the tree, so the instance always reports initialized.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared immutable Discount with an empty gatesRooms map; builders and parsers start from it.
     */
    public static final Discount DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Discount();
        // Frozen in the static block before any other code can reach the shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Discount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request fills it.
     */
    public static volatile Parser<Discount> PARSER;

    /**
     * The first call creates the parser through the GET_PARSER branch; later calls return the same
     * one.
     */
    public static Parser<Discount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
