/*
 * Holds up to thirty optional settings, each stored as a reference to one of four small
 * single-value messages nested here: text (StringOption), unsigned 32-bit number (UintOption),
 * true/false (BoolOption) and text-to-unsigned-number map (StringUintMapOption). A setting counts
 * as present only when its reference is non-null, so a wrapped false, 0 or empty string still goes
 * on the wire as an empty nested message and survives a round trip. Values change only through
 * each type's Builder, which calls copyOnWrite and then a private setter on its working instance.
 * writeTo and getSerializedSize emit set fields in ascending field number, and dynamicMethod gives
 * the protobuf-lite runtime parsing, merging, builder creation and a lazily built PARSER.
 */
package com.calbelor.api.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.Map;

/**
 * Protobuf type {@code com.calbelor.api.proto.ProposalOptions}
 */
public final class ProposalOptions extends
        com.google.protobuf.GeneratedMessageLite<
                ProposalOptions, ProposalOptions.Builder> implements
        ProposalOptionsOrBuilder {
    /**
     * Protobuf type {@code com.calbelor.api.proto.ProposalOptions.StringOption}
     */
    public static final class StringOption extends
            com.google.protobuf.GeneratedMessageLite<
                    StringOption, StringOption.Builder> implements
            StringOptionOrBuilder {
        /**
         * Field number of val. Its wire tag is (1 << 3) | 2 = 10, which joins the number with the
         * length-delimited wire type used for strings; MERGE_FROM_STREAM matches that 10.
         */
        public static final int VAL_FIELD_NUMBER = 1;
        /**
         * Starts as the empty string and never becomes null, because both setters reject null and
         * parsing always yields a String. Empty counts as unset: writeTo and getSerializedSize
         * skip it, and VISIT reports it as absent to the visitor.
         */
        public String val_ = "";
        /**
         * <code>string val = 1;</code>
         */
        public String getVal() {
            // Returns the stored String itself with no conversion; the UTF-8 form is produced only
            // on demand by getValBytes.
            return val_;
        }
        /**
         * <code>string val = 1;</code>
         */
        public com.google.protobuf.ByteString
        getValBytes() {
            // Encodes the text again on every call, so each call allocates a new ByteString. Byte
            // length can exceed the String length: "é" has length 1 but encodes to 2 bytes.
            return com.google.protobuf.ByteString.copyFromUtf8(val_);
        }
        /**
         * <code>string val = 1;</code>
         * @param value The val to set.
         */
        private void setVal(
                String value) {
            // throw null raises a NullPointerException before the assignment, so a null argument
            // leaves val_ as it was.
            if (value == null) {
                throw null;
            }

            // Only the reference is stored. Builder.setVal calls copyOnWrite first, so the change
            // lands on the builder's working copy and not on an instance already returned by
            // build().
            val_ = value;
        }
        /**
         * <code>string val = 1;</code>
         */
        private void clearVal() {

            // Resets to the default instance's value, the empty string, which writeTo then leaves
            // off the wire.
            val_ = getDefaultInstance().getVal();
        }
        /**
         * <code>string val = 1;</code>
         * @param value The bytes for val to set.
         */
        private void setValBytes(
                com.google.protobuf.ByteString value) {
            // Same null rule as setVal: a NullPointerException is raised and nothing is stored.
            if (value == null) {
                throw null;
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8 before the
            // assignment below, so a rejected value leaves val_ unchanged.
            checkByteStringIsUtf8(value);

            // Decodes the checked bytes into a String; the bytes themselves are not kept, and
            // getValBytes encodes the String again when asked.
            val_ = value.toStringUtf8();

        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Empty text is skipped, so a StringOption holding "" writes only its unknown fields.
            // For "abc" this writes tag 10, length 3 and the three bytes, 5 bytes in all.
            if (!val_.isEmpty()) {
                output.writeString(1, getVal());
            }
            // Fields the parser did not recognise were kept in unknownFields, and are written
            // after val so they survive a parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation, then the cached total.
            // The cache stays correct because setters are private and reached only through Builder
            // methods that call copyOnWrite first.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Mirrors the skip in writeTo: if the two disagreed, the length prefix an enclosing
            // message writes would not match the bytes that follow.
            if (!val_.isEmpty()) {
                // computeStringSize counts the tag, the varint length and the UTF-8 bytes. For
                // "abc": 1 + 1 + 3 = 5.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getVal());
            }
            // Unknown fields are counted too, matching their write in writeTo.
            size += unknownFields.getSerializedSize();
            // Stores the total so the next call returns at the -1 check without walking the fields
            // again.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the GeneratedMessageLite helper, which
         * creates a fresh instance and fills it through dynamicMethod's MERGE_FROM_STREAM.
         * Malformed bytes surface as InvalidProtocolBufferException.
         */
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed straight through to MERGE_FROM_STREAM, which raises
         * NullPointerException if it is null.
         */
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole array is treated as one message. Trailing bytes that form valid fields of
         * other numbers are kept as unknown fields, not rejected.
         */
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads until the stream ends, so the stream must contain exactly one message.
         * parseDelimitedFrom suits a stream carrying several.
         */
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes as one message. Returns null
         * when the stream is already at its end, which lets callers loop over a sequence of
         * messages.
         */
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the CodedInputStream's current position until a zero tag (end of input) or an
         * end-group tag stops the loop in MERGE_FROM_STREAM.
         */
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringOption parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder's working instance starts as a copy of the empty default, so a freshly built
         * StringOption has val "".
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * Starts from the default and merges the prototype in; the prototype itself is not changed
         * by later builder calls.
         */
        public static Builder newBuilder(com.calbelor.api.proto.ProposalOptions.StringOption prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code com.calbelor.api.proto.ProposalOptions.StringOption}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.calbelor.api.proto.ProposalOptions.StringOption, Builder> implements
                com.calbelor.api.proto.ProposalOptions.StringOptionOrBuilder {
            // Construct using com.calbelor.api.proto.ProposalOptions.StringOption.newBuilder()
            private Builder() {
                // The builder keeps DEFAULT_INSTANCE as its reference and obtains its working
                // instance through NEW_MUTABLE_INSTANCE.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getVal() {
                // Reads the working instance directly, so it reflects every setter called so far,
                // with no copying.
                return instance.getVal();
            }
            /**
             * <code>string val = 1;</code>
             */
            public com.google.protobuf.ByteString
            getValBytes() {
                return instance.getValBytes();
            }
            /**
             * <code>string val = 1;</code>
             * @param value The val to set.
             */
            public Builder setVal(
                    String value) {
                // copyOnWrite copies the working instance first if build() has already handed it
                // out, so an earlier built message never sees this change.
                copyOnWrite();
                // The null check inside setVal runs after copyOnWrite, so a null argument may
                // still cause a copy but stores nothing.
                instance.setVal(value);
                return this;
            }
            /**
             * <code>string val = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearVal() {
                copyOnWrite();
                // After this, getVal returns "" and the built message writes no val bytes.
                instance.clearVal();
                return this;
            }
            /**
             * <code>string val = 1;</code>
             * @param value The bytes for val to set.
             * @return This builder for chaining.
             */
            public Builder setValBytes(
                    com.google.protobuf.ByteString value) {
                // Malformed UTF-8 makes the inner call throw IllegalArgumentException after
                // copyOnWrite but before any change to val_.
                copyOnWrite();
                instance.setValBytes(value);
                return this;
            }
        }
        /**
         * The protobuf-lite base class routes its per-type operations through this one method,
         * choosing the operation by MethodToInvoke and passing its inputs in arg0 and arg1. The
         * signature declares no checked exceptions, so parse errors below are wrapped in
         * RuntimeException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A blank instance with val_ "", used as a builder's working copy and as the
                    // target a parse fills.
                    return new com.calbelor.api.proto.ProposalOptions.StringOption();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: the only field is a String, which cannot be changed in
                    // place.
                    return null;
                }
                case NEW_BUILDER: {
                    // Used by the builder constructor's superclass when it needs a Builder of this
                    // exact type.
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor supplied by the library's merge or equality logic, and
                    // arg1 is the other StringOption being compared or merged in.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    com.calbelor.api.proto.ProposalOptions.StringOption other =
                            (com.calbelor.api.proto.ProposalOptions.StringOption) arg1;
                    // The booleans tell the visitor whether each side holds non-empty text. In a
                    // merge, "abc" merged with "" stays "abc", while "abc" merged with "xy"
                    // becomes "xy".
                    val_ = visitor.visitString(!val_.isEmpty(), val_, !other.val_.isEmpty(), other.val_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // Rejects a null registry with NullPointerException before any byte is read.
                    if (extensionRegistry == null) {
                        throw null;
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of input, which case 0 uses to stop the
                            // loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // Tag 10 is field 1 as a string. If it appears twice, the
                                    // later value overwrites the earlier one. Malformed UTF-8
                                    // throws InvalidProtocolBufferException here.
                                    val_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    // Any other tag is stored in unknownFields. parseUnknownField
                                    // returns false only for an end-group tag, which ends this
                                    // message. A varint field 2 (tag 16), for example, is kept and
                                    // written back by writeTo.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled instance to the exception, then wraps it
                        // because dynamicMethod cannot throw a checked exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is turned into InvalidProtocolBufferException
                        // carrying the same message, so callers see one exception type for parse
                        // failures.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached both on request and by fall-through after a successful
                    // MERGE_FROM_STREAM. The parsed data stays in this instance; only
                    // DEFAULT_INSTANCE is returned.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Reads the volatile field once into a local, so the common path after
                    // initialisation costs one read and takes no lock.
                    com.google.protobuf.Parser<com.calbelor.api.proto.ProposalOptions.StringOption> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.calbelor.api.proto.ProposalOptions.StringOption.class) {
                            // Checked again under the class lock so that two threads racing here
                            // create only one parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.calbelor.api.proto.ProposalOptions.StringOption>(
                                                DEFAULT_INSTANCE);
                                // Publishing through the volatile field makes the fully built
                                // parser visible to threads that later take the unlocked path.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Reports every instance as initialised, since nothing in this message is
                    // checked for completeness. The setter case below stores nothing.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            // Any MethodToInvoke without a case above ends here with
            // UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty instance: parsers, builders and getters on absent outer fields all start
         * from or return it.
         */
        public static final com.calbelor.api.proto.ProposalOptions.StringOption DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new StringOption();
            // Frozen right after construction so that code holding the shared default cannot
            // change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.calbelor.api.proto.ProposalOptions.StringOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts null and is filled on first demand by GET_PARSER. volatile makes that publication
         * visible to other threads.
         */
        public static volatile com.google.protobuf.Parser<StringOption> PARSER;

        public static com.google.protobuf.Parser<StringOption> parser() {
            // Reaches GET_PARSER through the base class, so the first call builds the parser and
            // later calls reuse it.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by StringOption and its Builder, so callers can read val without
     * knowing which one they hold.
     */
    public interface StringOptionOrBuilder extends MessageLiteOrBuilder {
        String getVal();

        ByteString getValBytes();
    }

    /**
     * Protobuf type {@code com.calbelor.api.proto.ProposalOptions.StringUintMapOption}
     */
    public static final class StringUintMapOption extends
            com.google.protobuf.GeneratedMessageLite<
                    StringUintMapOption, StringUintMapOption.Builder> implements
            StringUintMapOptionOrBuilder {
        /**
         * Field number of the map. Each entry goes on the wire as its own nested message with tag
         * (1 << 3) | 2 = 10.
         */
        public static final int VAL_FIELD_NUMBER = 1;
        /**
         * The entry descriptor sits in a nested holder class, so it is created when first used by
         * writing, sizing or parsing, not when StringUintMapOption is loaded.
         */
        public static final class ValDefaultEntryHolder {
            /**
             * Describes one map entry: a string key with default "" and a uint32 value with
             * default 0. It serialises, sizes and parses every entry of val_.
             */
            public static final com.google.protobuf.MapEntryLite<
                    String, Integer> defaultEntry =
                    com.google.protobuf.MapEntryLite
                            .<String, Integer>newDefaultInstance(
                                    com.google.protobuf.WireFormat.FieldType.STRING,
                                    "",
                                    com.google.protobuf.WireFormat.FieldType.UINT32,
                                    0);
        }
        /**
         * Starts as the shared empty map field, which cannot be written to. internalGetMutableVal
         * swaps in a private mutable copy before the first write.
         */
        public com.google.protobuf.MapFieldLite<
                String, Integer> val_ =
                com.google.protobuf.MapFieldLite.emptyMapField();
        private com.google.protobuf.MapFieldLite<String, Integer>
        internalGetVal() {
            // Returns the live map field without copying; read paths use it, and only code already
            // on a copy made by copyOnWrite may change it.
            return val_;
        }
        private com.google.protobuf.MapFieldLite<String, Integer>
        internalGetMutableVal() {
            // The first write after creation, or after MAKE_IMMUTABLE, replaces the frozen map
            // with a mutable copy, so the shared empty map and any built message keep their
            // contents.
            if (!val_.isMutable()) {
                val_ = val_.mutableCopy();
            }
            return val_;
        }

        @Override
        public int getValCount() {
            // Counts entries, not bytes: a map holding "a" and "b" returns 2.
            return internalGetVal().size();
        }
        @Override
        public boolean containsVal(
                String key) {
            // Null keys are rejected with NullPointerException here, before the lookup.
            if (key == null) {
                throw null;
            }
            return internalGetVal().containsKey(key);
        }
        /**
         * Use {@link #getValMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, Integer> getVal() {
            // Kept for callers of the older name; it returns the same read-only view as getValMap.
            return getValMap();
        }
        /**
         * <code>map<string, uint32> val = 1;</code>
         */
        @Override
        public java.util.Map<String, Integer> getValMap() {
            // Wraps the live map in a read-only view. Changes made later through a builder's own
            // copy do not appear in it, because that builder works on a separate instance.
            return java.util.Collections.unmodifiableMap(
                    internalGetVal());
        }
        /**
         * <code>map<string, uint32> val = 1;</code>
         */
        @Override
        public int getValOrDefault(
                String key,
                int defaultValue) {
            // Same null-key rule as containsVal.
            if (key == null) {
                throw null;
            }
            com.google.protobuf.MapFieldLite<String, Integer> map =
                    internalGetVal();
            // Checks for the key before unboxing, so a missing key yields defaultValue instead of
            // a NullPointerException. Example: with {"a": 3}, key "a" gives 3 and key "b" with
            // default 1 gives 1.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map<string, uint32> val = 1;</code>
         */
        @Override
        public int getValOrThrow(
                String key) {
            // A null key raises NullPointerException; a missing key is reported separately below.
            if (key == null) {
                throw null;
            }
            com.google.protobuf.MapFieldLite<String, Integer> map =
                    internalGetVal();
            // A missing key raises IllegalArgumentException, which lets callers tell a stored 0
            // apart from no entry.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            // The stored Integer is unboxed. uint32 values above 2147483647 come back negative:
            // 4294967295 reads as -1.
            return map.get(key);
        }

        private java.util.Map<String, Integer>
        getMutableValMap() {
            // Gives Builder methods a writable Map; it copies the frozen map first through
            // internalGetMutableVal.
            return internalGetMutableVal();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Writes one nested entry per key in the map's own iteration order; nothing here sorts
            // the keys.
            for (java.util.Map.Entry<String, Integer> entry
                    : internalGetVal().entrySet()) {
                // Each entry becomes tag 10, a length, then the key as field 1 and the value as
                // field 2. For "ab" mapped to 3: key 1 + 1 + 2 = 4 bytes, value 1 + 1 = 2 bytes,
                // entry body 6, so 8 bytes with tag and length.
                ValDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Same -1 cache rule as the other message types. An empty map gives 0 bytes plus any
            // unknown fields.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (java.util.Map.Entry<String, Integer> entry
                    : internalGetVal().entrySet()) {
                // Adds each entry's full size, tag and length prefix included, using the same
                // descriptor as writeTo so the two always agree.
                size += ValDefaultEntryHolder.defaultEntry
                        .computeMessageSize(1, entry.getKey(), entry.getValue());
            }
            size += unknownFields.getSerializedSize();
            // Cached on this instance; builders change copies, so the cached value is not made
            // stale by them.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parse overload starts from DEFAULT_INSTANCE and fills a new instance through
         * MERGE_FROM_STREAM, which adds one map entry per tag-10 record it meets.
         */
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then one map message; returns null when the stream is
         * already at its end.
         */
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The working copy starts with the shared empty map, which is copied on the first put.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        /**
         * Begins from a copy that has the prototype's entries merged in, so later puts do not
         * touch the prototype.
         */
        public static Builder newBuilder(com.calbelor.api.proto.ProposalOptions.StringUintMapOption prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code com.calbelor.api.proto.ProposalOptions.StringUintMapOption}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.calbelor.api.proto.ProposalOptions.StringUintMapOption, Builder> implements
                com.calbelor.api.proto.ProposalOptions.StringUintMapOptionOrBuilder {
            // Construct using com.calbelor.api.proto.ProposalOptions.StringUintMapOption.newBuilder()
            private Builder() {
                // Builder state lives in the inherited instance field, created from
                // DEFAULT_INSTANCE through NEW_MUTABLE_INSTANCE.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getValCount() {
                // Reads through the read-only view without copyOnWrite, since counting changes
                // nothing.
                return instance.getValMap().size();
            }
            @Override
            public boolean containsVal(
                    String key) {
                // Null keys are rejected before any lookup, as in the message class.
                if (key == null) {
                    throw null;
                }
                return instance.getValMap().containsKey(key);
            }

            public Builder clearVal() {
                // copyOnWrite must come first: clearing the map of an instance that build()
                // already returned would empty the built message.
                copyOnWrite();
                // getMutableValMap makes the map writable before clear, so the frozen shared empty
                // map is never modified.
                instance.getMutableValMap().clear();
                return this;
            }
            /**
             * <code>map&lt;string, uint32&gt; val = 1;</code>
             */

            public Builder removeVal(
                    String key) {
                // Checked before copyOnWrite, so a null key causes neither a copy nor a change.
                if (key == null) {
                    throw null;
                }
                copyOnWrite();
                // Removing a key that is absent leaves the map unchanged.
                instance.getMutableValMap().remove(key);
                return this;
            }
            /**
             * Use {@link #getValMap()} instead.
             */
            @Override
            @Deprecated
            public java.util.Map<String, Integer> getVal() {
                // Delegates to getValMap and is kept only for the older name.
                return getValMap();
            }
            /**
             * <code>map<string, uint32> val = 1;</code>
             */
            @Override
            public java.util.Map<String, Integer> getValMap() {
                // The working instance's map is already read-only, so this wraps it a second time;
                // either way callers cannot write through it.
                return java.util.Collections.unmodifiableMap(
                        instance.getValMap());
            }
            /**
             * <code>map<string, uint32> val = 1;</code>
             */
            @Override
            public int getValOrDefault(
                    String key,
                    int defaultValue) {
                if (key == null) {
                    throw null;
                }
                java.util.Map<String, Integer> map =
                        instance.getValMap();
                // Example: after putVal("a", 2), getValOrDefault("a", 9) gives 2 and
                // getValOrDefault("b", 9) gives 9.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <code>map<string, uint32> val = 1;</code>
             */
            @Override
            public int getValOrThrow(
                    String key) {
                if (key == null) {
                    throw null;
                }
                java.util.Map<String, Integer> map =
                        instance.getValMap();
                // Throws IllegalArgumentException when the key is absent, matching the message
                // class.
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putVal(
                    String key,
                    int value) {
                // Only the key needs a null check: value is a primitive int, so it cannot be null.
                if (key == null) {
                    throw null;
                }
                copyOnWrite();
                // A second put with the same key replaces the value: putVal("a", 1) then
                // putVal("a", 4) leaves {"a": 4}.
                instance.getMutableValMap().put(key, value);
                return this;
            }
            /**
             * <code>map&lt;string, uint32&gt; val = 1;</code>
             */

            public Builder putAllVal(
                    java.util.Map<String, Integer> values) {
                // copyOnWrite runs before putAll so a built message keeps its old entries.
                copyOnWrite();
                // Entries from values overwrite existing entries with the same key. Keys absent
                // from values stay as they were.
                instance.getMutableValMap().putAll(values);
                return this;
            }
        }
        /**
         * Same operation switch as in StringOption; the map field adds real work to
         * MAKE_IMMUTABLE, VISIT and the tag-10 parse case.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New instances share the empty map field until their first write.
                    return new com.calbelor.api.proto.ProposalOptions.StringUintMapOption();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the map so later writes must go through internalGetMutableVal's
                    // copy, leaving this instance unchanged.
                    val_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the library's visitor and arg1 the other map message.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    com.calbelor.api.proto.ProposalOptions.StringUintMapOption other =
                            (com.calbelor.api.proto.ProposalOptions.StringUintMapOption) arg1;
                    // visitMap receives both map fields. In a merge, the other side's entries are
                    // added and replace entries with equal keys: {"a":1,"b":2} merged with {"b":5}
                    // gives {"a":1,"b":5}.
                    val_ = visitor.visitMap(val_, other.internalGetVal());
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry is rejected with NullPointerException before parsing starts.
                    if (extensionRegistry == null) {
                        throw null;
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // A zero tag signals the end of input and stops the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // A freshly created instance still holds the frozen empty map,
                                    // so it is copied before the first entry is added.
                                    if (!val_.isMutable()) {
                                        val_ = val_.mutableCopy();
                                    }
                                    // parseInto reads one length-prefixed entry and puts it into
                                    // val_. A repeated key keeps the later value, so entries seen
                                    // later in the bytes win.
                                    ValDefaultEntryHolder.defaultEntry.parseInto(val_, input, extensionRegistry);
                                    break;
                                }
                                default: {
                                    // Unrecognised fields are kept in unknownFields. An end-group
                                    // tag makes parseUnknownField return false and ends this
                                    // message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partial instance on the exception and wraps it, because
                        // dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Converts a plain IOException into InvalidProtocolBufferException with
                        // the same message before wrapping.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached on request or by fall-through after a finished parse. The parsed
                    // entries stay in this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // One volatile read on the fast path; the lock below is taken only while
                    // PARSER is still null.
                    com.google.protobuf.Parser<com.calbelor.api.proto.ProposalOptions.StringUintMapOption> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.calbelor.api.proto.ProposalOptions.StringUintMapOption.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.calbelor.api.proto.ProposalOptions.StringUintMapOption>(
                                                DEFAULT_INSTANCE);
                                // Assigned only after construction completes, so other threads
                                // never see a half-built parser through the volatile field.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Every instance reports itself initialised; the setter case stores nothing.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            // Operations without a case above are refused with UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty map message, returned by getters for absent map-typed fields and used as
         * the base for every builder and parser.
         */
        public static final com.calbelor.api.proto.ProposalOptions.StringUintMapOption DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new StringUintMapOption();
            // Freezing makes the shared empty map read-only, so any write has to copy it first.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.calbelor.api.proto.ProposalOptions.StringUintMapOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts null and is filled once by GET_PARSER under the class lock.
         */
        public static volatile com.google.protobuf.Parser<StringUintMapOption> PARSER;

        public static com.google.protobuf.Parser<StringUintMapOption> parser() {
            // Goes through GET_PARSER, so the first call builds the parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only surface shared by the map message and its Builder; every lookup method here
     * rejects null keys.
     */
    public interface StringUintMapOptionOrBuilder extends MessageLiteOrBuilder {
        boolean containsVal(String key);

        @Deprecated
        Map<String, Integer> getVal();

        int getValCount();

        Map<String, Integer> getValMap();

        int getValOrDefault(String key, int defaultValue);

        int getValOrThrow(String key);
    }

    /**
     * Protobuf type {@code com.calbelor.api.proto.ProposalOptions.BoolOption}
     */
    public static final class BoolOption extends
            com.google.protobuf.GeneratedMessageLite<
                    BoolOption, BoolOption.Builder> implements
            BoolOptionOrBuilder {
        /**
         * Field number of val; tag (1 << 3) | 0 = 8, the varint wire type used for bool.
         */
        public static final int VAL_FIELD_NUMBER = 1;
        /**
         * Defaults to false. false counts as unset: writeTo skips it, and VISIT uses the value
         * itself as the presence flag.
         */
        public boolean val_;
        /**
         * <code>bool val = 1;</code>
         */
        @Override
        public boolean getVal() {
            // Returns false both when unset and when set to false; only the enclosing field's
            // has-method can tell those apart.
            return val_;
        }
        /**
         * <code>bool val = 1;</code>
         * @param value The val to set.
         */
        private void setVal(boolean value) {

            // No null check is needed because the parameter is a primitive.
            val_ = value;
        }
        /**
         * <code>bool val = 1;</code>
         */
        private void clearVal() {

            // Same as setVal(false); the next writeTo emits nothing for val.
            val_ = false;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Read into a local once so the test and the write use the same value.
            boolean oVal = val_;
            if (oVal) {
                // Only true is written: tag 8 then value 1, 2 bytes in all. A false BoolOption
                // serialises to zero bytes plus unknown fields.
                output.writeBool(1, oVal);
            }
            // Unknown fields follow val, so data from other field numbers survives a round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; any other value is returned immediately.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            boolean oVal = val_;
            if (oVal) {
                // computeBoolSize gives 1 byte of tag plus 1 byte of value, so a true BoolOption
                // totals 2 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, oVal);
            }
            size += unknownFields.getSerializedSize();
            // The cached value is either 0 or 2 plus unknown-field bytes.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parse overloads start from DEFAULT_INSTANCE and fill a new instance via
         * MERGE_FROM_STREAM; malformed input throws InvalidProtocolBufferException.
         */
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length and then one BoolOption; returns null when the stream is already
         * exhausted.
         */
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.BoolOption parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The working copy starts at false.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.calbelor.api.proto.ProposalOptions.BoolOption prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code com.calbelor.api.proto.ProposalOptions.BoolOption}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.calbelor.api.proto.ProposalOptions.BoolOption, Builder> implements
                com.calbelor.api.proto.ProposalOptions.BoolOptionOrBuilder {
            // Construct using com.calbelor.api.proto.ProposalOptions.BoolOption.newBuilder()
            private Builder() {
                // Builder state is the inherited instance, created from DEFAULT_INSTANCE on
                // demand.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean getVal() {
                // Reads the working copy without copying it.
                return instance.getVal();
            }
            /**
             * <code>bool val = 1;</code>
             * @param value The val to set.
             * @return This builder for chaining.
             */
            public Builder setVal(boolean value) {
                // copyOnWrite protects an instance that build() already returned; the new value
                // goes onto a fresh copy.
                copyOnWrite();
                instance.setVal(value);
                return this;
            }
            /**
             * <code>bool val = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearVal() {
                // The copy is made even though clearing only writes false.
                copyOnWrite();
                instance.clearVal();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A new instance starts at false.
                    return new com.calbelor.api.proto.ProposalOptions.BoolOption();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: the only field is a primitive.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    com.calbelor.api.proto.ProposalOptions.BoolOption other =
                            (com.calbelor.api.proto.ProposalOptions.BoolOption) arg1;
                    // val_ is passed as its own presence flag, because false is the default. In a
                    // merge the result is true if either side is true: false merged with true
                    // gives true, and true merged with false stays true.
                    val_ = visitor.visitBoolean(val_, val_, other.val_, other.val_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    if (extensionRegistry == null) {
                        // A null registry throws NullPointerException before parsing.
                        throw null;
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // A zero tag ends the input and the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // Tag 8 is field 1 as a varint. Any non-zero varint reads as
                                    // true, and a later occurrence overwrites an earlier one.
                                    val_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // Other tags are stored as unknown fields; an end-group tag
                                    // ends this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial instance and wraps the exception, since no checked
                        // exception can leave dynamicMethod.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // IOException is converted to InvalidProtocolBufferException, keeping its
                        // message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached on request or by fall-through after parsing; the parsed value stays
                    // in this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Fast path: one volatile read when the parser already exists.
                    com.google.protobuf.Parser<com.calbelor.api.proto.ProposalOptions.BoolOption> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.calbelor.api.proto.ProposalOptions.BoolOption.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.calbelor.api.proto.ProposalOptions.BoolOption>(
                                                DEFAULT_INSTANCE);
                                // Publishes the parser once it is fully constructed; the volatile
                                // field makes it visible to all threads.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Reports every instance as initialised; the matching setter ignores its
                    // input.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            // Unhandled operations throw UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }


        public static final com.calbelor.api.proto.ProposalOptions.BoolOption DEFAULT_INSTANCE;
        static {
            // Shared false instance, returned by outer getters when a BoolOption field is absent.
            DEFAULT_INSTANCE = new BoolOption();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.calbelor.api.proto.ProposalOptions.BoolOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Built lazily by GET_PARSER.
         */
        public static volatile com.google.protobuf.Parser<BoolOption> PARSER;

        public static com.google.protobuf.Parser<BoolOption> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by BoolOption and its Builder.
     */
    public interface BoolOptionOrBuilder extends MessageLiteOrBuilder {
        boolean getVal();
    }

    /**
     * Protobuf type {@code com.calbelor.api.proto.ProposalOptions.UintOption}
     */
    public static final class UintOption extends
            com.google.protobuf.GeneratedMessageLite<
                    UintOption, UintOption.Builder> implements
            UintOptionOrBuilder {
        /**
         * Field number of val; tag (1 << 3) | 0 = 8, the varint wire type.
         */
        public static final int VAL_FIELD_NUMBER = 1;
        /**
         * Holds a uint32 in a Java int. Values above 2147483647 are stored as negative ints:
         * 4294967295 is held as -1. Zero counts as unset for writing and merging.
         */
        public int val_;
        /**
         * <code>uint32 val = 1;</code>
         */
        @Override
        public int getVal() {
            // Returns the raw int. Callers wanting the unsigned value can use
            // Integer.toUnsignedLong: -1 gives 4294967295.
            return val_;
        }
        /**
         * <code>uint32 val = 1;</code>
         * @param value The val to set.
         */
        private void setVal(int value) {

            // Any int is accepted, negatives included, since every 32-bit pattern is a valid
            // uint32.
            val_ = value;
        }
        /**
         * <code>uint32 val = 1;</code>
         */
        private void clearVal() {

            // After clearing, writeTo emits nothing for val.
            val_ = 0;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            int oVal = val_;
            // Zero is skipped, so a UintOption holding 0 writes only its unknown fields.
            if (oVal != 0) {
                // writeUInt32 treats the int as unsigned. 3 takes 1 value byte, 300 takes 2, and
                // -1 (4294967295) takes 5, each after the 1-byte tag.
                output.writeUInt32(1, oVal);
            }
            // Unknown fields are appended after val.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means the size has not been computed yet.
            if (size != -1) return size;

            size = 0;
            int oVal = val_;
            if (oVal != 0) {
                // Total for val: 1 tag byte plus the varint. Examples: 3 gives 2 bytes, 300 gives
                // 3, and -1 gives 6.
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, val_);
            }
            size += unknownFields.getSerializedSize();
            // Cached for later calls on this unchanging instance.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parse overloads fill a new instance through MERGE_FROM_STREAM, starting from
         * DEFAULT_INSTANCE.
         */
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and one UintOption, or returns null at end of stream.
         */
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.ProposalOptions.UintOption parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new builder's working copy holds 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.calbelor.api.proto.ProposalOptions.UintOption prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code com.calbelor.api.proto.ProposalOptions.UintOption}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.calbelor.api.proto.ProposalOptions.UintOption, Builder> implements
                com.calbelor.api.proto.ProposalOptions.UintOptionOrBuilder {
            // Construct using com.calbelor.api.proto.ProposalOptions.UintOption.newBuilder()
            private Builder() {
                // The working instance is created from DEFAULT_INSTANCE when first needed.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getVal() {
                // Reads the working copy directly.
                return instance.getVal();
            }
            /**
             * <code>uint32 val = 1;</code>
             * @param value The val to set.
             * @return This builder for chaining.
             */
            public Builder setVal(int value) {
                // Copying first keeps a previously built UintOption unchanged.
                copyOnWrite();
                instance.setVal(value);
                return this;
            }
            /**
             * <code>uint32 val = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearVal() {
                // Resets the working copy's value to 0 after copying it if needed.
                copyOnWrite();
                instance.clearVal();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A new instance starts at 0.
                    return new com.calbelor.api.proto.ProposalOptions.UintOption();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: the only field is a primitive.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    com.calbelor.api.proto.ProposalOptions.UintOption other =
                            (com.calbelor.api.proto.ProposalOptions.UintOption) arg1;
                    // The flags are val_ != 0 for each side. In a merge a non-zero incoming value
                    // wins and a zero one is ignored: 2 merged with 0 stays 2, and 2 merged with 5
                    // becomes 5.
                    val_ = visitor.visitInt(val_ != 0, val_, other.val_ != 0, other.val_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    // A null registry throws NullPointerException before reading.
                    if (extensionRegistry == null) {
                        throw null;
                    }
                    try {
                        boolean done = false;
                        while (!done) {
                            // A zero tag ends the loop at end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    // Tag 8 is field 1 as a varint. readUInt32 keeps the low 32
                                    // bits as an int, and a repeated tag overwrites the earlier
                                    // value.
                                    val_ = input.readUInt32();
                                    break;
                                }
                                default: {
                                    // Unrecognised tags are stored as unknown fields; an end-group
                                    // tag ends this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial instance, then wraps the exception because
                        // dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // An IOException becomes InvalidProtocolBufferException with the same
                        // message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached on request or after parsing by fall-through; the parsed value stays
                    // in this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Single volatile read on the fast path; the lock is taken only until the
                    // parser exists.
                    com.google.protobuf.Parser<com.calbelor.api.proto.ProposalOptions.UintOption> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.calbelor.api.proto.ProposalOptions.UintOption.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.calbelor.api.proto.ProposalOptions.UintOption>(
                                                DEFAULT_INSTANCE);
                                // Published through the volatile field after construction.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Every instance reports itself initialised.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            // Unhandled operations throw UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }


        public static final com.calbelor.api.proto.ProposalOptions.UintOption DEFAULT_INSTANCE;
        static {
            // Shared zero instance, returned by outer getters for absent UintOption fields.
            DEFAULT_INSTANCE = new UintOption();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.calbelor.api.proto.ProposalOptions.UintOption getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled lazily by GET_PARSER.
         */
        public static volatile com.google.protobuf.Parser<UintOption> PARSER;

        public static com.google.protobuf.Parser<UintOption> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by UintOption and its Builder.
     */
    public interface UintOptionOrBuilder extends MessageLiteOrBuilder {
        int getVal();
    }

    /**
     * Field 1 holds a UintOption. Its tag is (1 << 3) | 2 = 10, length-delimited because the value
     * is a nested message. Field numbers 1 to 15 fit in a one-byte tag.
     */
    public static final int BEDROOMS_FIELD_NUMBER = 1;
    /**
     * null means absent. A non-null reference counts as present even when its val is 0, and is
     * then written as tag 10 with length 0.
     */
    public UintOption bedrooms_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
     */
    @Override
    public boolean hasBedrooms() {
        // Presence is the reference test alone, so this stays true after storing a UintOption
        // whose val is 0, a case getBedrooms().getVal() alone cannot tell apart from absent.
        return bedrooms_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
     */
    @Override
    public UintOption getBedrooms() {
        // Never returns null: an absent field reads as the shared default UintOption, whose val is
        // 0. Check hasBedrooms first to tell absent from zero.
        return bedrooms_ == null ? UintOption.getDefaultInstance() : bedrooms_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
     */
    private void setBedrooms(UintOption value) {
        // throw null raises NullPointerException, so a null value leaves bedrooms_ unchanged;
        // clearBedrooms is the way to remove the field.
        if (value == null) {
            throw null;
        }
        bedrooms_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
     */
    private void setBedrooms(
            UintOption.Builder builderForValue) {
        // Stores the result of build(). Later changes to that builder go through its own
        // copyOnWrite, so they do not reach the stored message.
        bedrooms_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
     */
    private void mergeBedrooms(UintOption value) {
        // Merges through a builder only when a real value is already stored. The incoming val
        // replaces the stored one only if non-zero: stored 2 merged with 0 stays 2, and merged
        // with 5 becomes 5.
        if (bedrooms_ != null &&
                bedrooms_ != UintOption.getDefaultInstance()) {
            bedrooms_ =
                    UintOption.newBuilder(bedrooms_).mergeFrom(value).buildPartial();
        } else {
            // With nothing stored, or only the shared default, the incoming message is adopted by
            // reference and no copy is made.
            bedrooms_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
     */
    private void clearBedrooms() {  bedrooms_ = null;
    }

    /**
     * Field 2, a BoolOption; tag (2 << 3) | 2 = 18.
     */
    public static final int BREAKFAST_FIELD_NUMBER = 2;
    /**
     * null means absent. A stored BoolOption with val false is still present and costs 2 bytes on
     * the wire: tag 18 and length 0.
     */
    public BoolOption breakfast_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
     */
    @Override
    public boolean hasBreakfast() {
        // True even when the stored BoolOption holds false; only null gives false.
        return breakfast_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
     */
    @Override
    public BoolOption getBreakfast() {
        // An absent field reads as the default BoolOption, so getBreakfast().getVal() is false
        // both when unset and when set to false.
        return breakfast_ == null ? BoolOption.getDefaultInstance() : breakfast_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
     */
    private void setBreakfast(BoolOption value) {
        // A null value throws NullPointerException and leaves the field unchanged.
        if (value == null) {
            throw null;
        }
        breakfast_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
     */
    private void setBreakfast(
            BoolOption.Builder builderForValue) {
        // Stores the builder's built message; the builder stays usable afterwards without
        // affecting this field.
        breakfast_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
     */
    private void mergeBreakfast(BoolOption value) {
        // Merging BoolOption values keeps true over false, because VISIT uses the value itself as
        // the presence flag: stored true merged with false stays true, and stored false merged
        // with true becomes true.
        if (breakfast_ != null &&
                breakfast_ != BoolOption.getDefaultInstance()) {
            breakfast_ =
                    BoolOption.newBuilder(breakfast_).mergeFrom(value).buildPartial();
        } else {
            // If the field is absent or holds the shared default, the incoming message is stored
            // as is.
            breakfast_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
     */
    private void clearBreakfast() {  breakfast_ = null;
    }

    /**
     * Field 3, a BoolOption; tag (3 << 3) | 2 = 26.
     */
    public static final int CARD_REQUIRED_FIELD_NUMBER = 3;
    /**
     * Absent when null. The wrapped value is separate from its presence.
     */
    public BoolOption cardRequired_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
     */
    @Override
    public boolean hasCardRequired() {
        // Presence only; the wrapped flag must be read through getCardRequired().getVal().
        return cardRequired_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
     */
    @Override
    public BoolOption getCardRequired() {
        // Falls back to the default false BoolOption when absent.
        return cardRequired_ == null ? BoolOption.getDefaultInstance() : cardRequired_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
     */
    private void setCardRequired(BoolOption value) {
        if (value == null) {
            throw null;
        }
        cardRequired_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
     */
    private void setCardRequired(
            BoolOption.Builder builderForValue) {
        cardRequired_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
     */
    private void mergeCardRequired(BoolOption value) {
        // The test compares identity with the shared default. A distinct instance that merely
        // equals it is merged through a builder instead, with the same result.
        if (cardRequired_ != null &&
                cardRequired_ != BoolOption.getDefaultInstance()) {
            cardRequired_ =
                    BoolOption.newBuilder(cardRequired_).mergeFrom(value).buildPartial();
        } else {
            cardRequired_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
     */
    private void clearCardRequired() {  cardRequired_ = null;
    }

    /**
     * Field 4, a BoolOption; tag (4 << 3) | 2 = 34.
     */
    public static final int DEPOSIT_FIELD_NUMBER = 4;
    /**
     * Absent when null. No code here links this field to withoutDeposit (field 24); both may be
     * present with any values.
     */
    public BoolOption deposit_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
     */
    @Override
    public boolean hasDeposit() {
        // Reference test only; a stored false still reports true here.
        return deposit_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
     */
    @Override
    public BoolOption getDeposit() {
        // An absent field returns the shared default, not null, so chained getVal() calls cannot
        // throw.
        return deposit_ == null ? BoolOption.getDefaultInstance() : deposit_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
     */
    private void setDeposit(BoolOption value) {
        if (value == null) {
            throw null;
        }
        deposit_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
     */
    private void setDeposit(
            BoolOption.Builder builderForValue) {
        deposit_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
     */
    private void mergeDeposit(BoolOption value) {
        // Same true-wins merge as the other BoolOption fields: the result is true if either side
        // is true.
        if (deposit_ != null &&
                deposit_ != BoolOption.getDefaultInstance()) {
            deposit_ =
                    BoolOption.newBuilder(deposit_).mergeFrom(value).buildPartial();
        } else {
            deposit_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
     */
    private void clearDeposit() {  deposit_ = null;
    }

    /**
     * Field 5, a BoolOption; tag (5 << 3) | 2 = 42.
     */
    public static final int FREE_WIFI_FIELD_NUMBER = 5;
    /**
     * Absent when null.
     */
    public BoolOption freeWifi_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
     */
    @Override
    public boolean hasFreeWifi() {
        // Presence only; the value is read through getFreeWifi().getVal().
        return freeWifi_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
     */
    @Override
    public BoolOption getFreeWifi() {
        return freeWifi_ == null ? BoolOption.getDefaultInstance() : freeWifi_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
     */
    private void setFreeWifi(BoolOption value) {
        if (value == null) {
            throw null;
        }
        freeWifi_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
     */
    private void setFreeWifi(
            BoolOption.Builder builderForValue) {
        freeWifi_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
     */
    private void mergeFreeWifi(BoolOption value) {
        // Merging false into a stored true leaves true, because a false incoming value counts as
        // unset during VISIT.
        if (freeWifi_ != null &&
                freeWifi_ != BoolOption.getDefaultInstance()) {
            freeWifi_ =
                    BoolOption.newBuilder(freeWifi_).mergeFrom(value).buildPartial();
        } else {
            freeWifi_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
     */
    private void clearFreeWifi() {  freeWifi_ = null;
    }

    /**
     * Field 6, a BoolOption; tag (6 << 3) | 2 = 50.
     */
    public static final int REFUNDABLE_FIELD_NUMBER = 6;
    /**
     * Absent when null.
     */
    public BoolOption refundable_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
     */
    @Override
    public boolean hasRefundable() {
        return refundable_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
     */
    @Override
    public BoolOption getRefundable() {
        // Returns the shared default, whose val is false, when absent.
        return refundable_ == null ? BoolOption.getDefaultInstance() : refundable_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
     */
    private void setRefundable(BoolOption value) {
        if (value == null) {
            throw null;
        }
        refundable_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
     */
    private void setRefundable(
            BoolOption.Builder builderForValue) {
        refundable_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
     */
    private void mergeRefundable(BoolOption value) {
        // A stored value is merged through a builder; an absent one is replaced by the incoming
        // message outright.
        if (refundable_ != null &&
                refundable_ != BoolOption.getDefaultInstance()) {
            refundable_ =
                    BoolOption.newBuilder(refundable_).mergeFrom(value).buildPartial();
        } else {
            refundable_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
     */
    private void clearRefundable() {  refundable_ = null;
    }

    /**
     * Field 7, a BoolOption; tag (7 << 3) | 2 = 58.
     */
    public static final int SMOKING_FIELD_NUMBER = 7;
    /**
     * Absent when null. The field name says nothing about what true or false stands for; the code
     * only stores and sends the flag.
     */
    public BoolOption smoking_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
     */
    @Override
    public boolean hasSmoking() {
        return smoking_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
     */
    @Override
    public BoolOption getSmoking() {
        // Absent reads as a false default.
        return smoking_ == null ? BoolOption.getDefaultInstance() : smoking_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
     */
    private void setSmoking(BoolOption value) {
        if (value == null) {
            throw null;
        }
        smoking_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
     */
    private void setSmoking(
            BoolOption.Builder builderForValue) {
        smoking_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
     */
    private void mergeSmoking(BoolOption value) {
        // Merge uses a copy built from the stored value, so an instance shared with other messages
        // is not modified.
        if (smoking_ != null &&
                smoking_ != BoolOption.getDefaultInstance()) {
            smoking_ =
                    BoolOption.newBuilder(smoking_).mergeFrom(value).buildPartial();
        } else {
            smoking_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
     */
    private void clearSmoking() {  smoking_ = null;
    }

    /**
     * Field 8, a StringUintMapOption; tag (8 << 3) | 2 = 66.
     */
    public static final int BEDS_FIELD_NUMBER = 8;
    /**
     * Absent when null. A present but empty map is written as tag 66 with length 0, 2 bytes.
     */
    public StringUintMapOption beds_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
     */
    @Override
    public boolean hasBeds() {
        // An empty map stored here still reports true; getBeds().getValCount() shows the entry
        // count.
        return beds_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
     */
    @Override
    public StringUintMapOption getBeds() {
        // An absent field returns the shared empty map message, so lookups on it never throw for
        // missing data.
        return beds_ == null ? StringUintMapOption.getDefaultInstance() : beds_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
     */
    private void setBeds(StringUintMapOption value) {
        // Rejects null with NullPointerException, leaving beds_ as it was.
        if (value == null) {
            throw null;
        }
        beds_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
     */
    private void setBeds(
            StringUintMapOption.Builder builderForValue) {
        beds_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
     */
    private void mergeBeds(StringUintMapOption value) {
        // Merging maps unions the keys, with incoming entries replacing equal keys: stored
        // {"a":1,"b":2} merged with {"b":5} gives {"a":1,"b":5}.
        if (beds_ != null &&
                beds_ != StringUintMapOption.getDefaultInstance()) {
            beds_ =
                    StringUintMapOption.newBuilder(beds_).mergeFrom(value).buildPartial();
        } else {
            // When the field is absent, the incoming map message is adopted without copying.
            beds_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
     */
    private void clearBeds() {  beds_ = null;
    }

    /**
     * Field 9, a UintOption; tag (9 << 3) | 2 = 74.
     */
    public static final int AVAILABLE_FIELD_NUMBER = 9;
    /**
     * Absent when null. A stored 0 is present and written as tag 74 with length 0.
     */
    public UintOption available_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
     */
    @Override
    public boolean hasAvailable() {
        // Reference test; compare with getAvailable().getVal() to read the number.
        return available_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
     */
    @Override
    public UintOption getAvailable() {
        // Absent reads as the shared default, whose val is 0.
        return available_ == null ? UintOption.getDefaultInstance() : available_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
     */
    private void setAvailable(UintOption value) {
        if (value == null) {
            throw null;
        }
        available_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
     */
    private void setAvailable(
            UintOption.Builder builderForValue) {
        available_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
     */
    private void mergeAvailable(UintOption value) {
        // A non-zero incoming val replaces the stored one; a zero incoming val leaves it: stored 4
        // merged with 0 stays 4.
        if (available_ != null &&
                available_ != UintOption.getDefaultInstance()) {
            available_ =
                    UintOption.newBuilder(available_).mergeFrom(value).buildPartial();
        } else {
            available_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
     */
    private void clearAvailable() {  available_ = null;
    }

    /**
     * Field 10, a BoolOption; tag (10 << 3) | 2 = 82.
     */
    public static final int HOTEL_WEBSITE_FIELD_NUMBER = 10;
    /**
     * Absent when null.
     */
    public BoolOption hotelWebsite_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
     */
    @Override
    public boolean hasHotelWebsite() {
        return hotelWebsite_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
     */
    @Override
    public BoolOption getHotelWebsite() {
        // Falls back to the false default.
        return hotelWebsite_ == null ? BoolOption.getDefaultInstance() : hotelWebsite_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
     */
    private void setHotelWebsite(BoolOption value) {
        if (value == null) {
            throw null;
        }
        hotelWebsite_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
     */
    private void setHotelWebsite(
            BoolOption.Builder builderForValue) {
        hotelWebsite_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
     */
    private void mergeHotelWebsite(BoolOption value) {
        // When a value is stored, merging yields true if either side is true.
        if (hotelWebsite_ != null &&
                hotelWebsite_ != BoolOption.getDefaultInstance()) {
            hotelWebsite_ =
                    BoolOption.newBuilder(hotelWebsite_).mergeFrom(value).buildPartial();
        } else {
            hotelWebsite_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
     */
    private void clearHotelWebsite() {  hotelWebsite_ = null;
    }

    /**
     * Field 11, a BoolOption; tag (11 << 3) | 2 = 90.
     */
    public static final int PRIVATE_PRICE_FIELD_NUMBER = 11;
    /**
     * Absent when null.
     */
    public BoolOption privatePrice_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
     */
    @Override
    public boolean hasPrivatePrice() {
        return privatePrice_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
     */
    @Override
    public BoolOption getPrivatePrice() {
        // Returns the shared false default when absent.
        return privatePrice_ == null ? BoolOption.getDefaultInstance() : privatePrice_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
     */
    private void setPrivatePrice(BoolOption value) {
        if (value == null) {
            throw null;
        }
        privatePrice_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
     */
    private void setPrivatePrice(
            BoolOption.Builder builderForValue) {
        privatePrice_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
     */
    private void mergePrivatePrice(BoolOption value) {
        // The identity check against the default avoids a builder round trip when nothing has been
        // stored yet.
        if (privatePrice_ != null &&
                privatePrice_ != BoolOption.getDefaultInstance()) {
            privatePrice_ =
                    BoolOption.newBuilder(privatePrice_).mergeFrom(value).buildPartial();
        } else {
            privatePrice_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
     */
    private void clearPrivatePrice() {  privatePrice_ = null;
    }

    /**
     * Field 12, a BoolOption; tag (12 << 3) | 2 = 98.
     */
    public static final int PENTHOUSE_FIELD_NUMBER = 12;
    /**
     * Absent when null.
     */
    public BoolOption penthouse_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
     */
    @Override
    public boolean hasPenthouse() {
        return penthouse_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
     */
    @Override
    public BoolOption getPenthouse() {
        // Never null; absent reads as false.
        return penthouse_ == null ? BoolOption.getDefaultInstance() : penthouse_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
     */
    private void setPenthouse(BoolOption value) {
        if (value == null) {
            throw null;
        }
        penthouse_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
     */
    private void setPenthouse(
            BoolOption.Builder builderForValue) {
        penthouse_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
     */
    private void mergePenthouse(BoolOption value) {
        // Same true-wins merge as every BoolOption field.
        if (penthouse_ != null &&
                penthouse_ != BoolOption.getDefaultInstance()) {
            penthouse_ =
                    BoolOption.newBuilder(penthouse_).mergeFrom(value).buildPartial();
        } else {
            penthouse_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
     */
    private void clearPenthouse() {  penthouse_ = null;
    }

    /**
     * Field 13, a BoolOption; tag (13 << 3) | 2 = 106.
     */
    public static final int ALL_INCLUSIVE_FIELD_NUMBER = 13;
    /**
     * Absent when null. No code here relates it to ultraAllInclusive (field 27).
     */
    public BoolOption allInclusive_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
     */
    @Override
    public boolean hasAllInclusive() {
        return allInclusive_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
     */
    @Override
    public BoolOption getAllInclusive() {
        // Absent reads as the false default.
        return allInclusive_ == null ? BoolOption.getDefaultInstance() : allInclusive_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
     */
    private void setAllInclusive(BoolOption value) {
        if (value == null) {
            throw null;
        }
        allInclusive_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
     */
    private void setAllInclusive(
            BoolOption.Builder builderForValue) {
        allInclusive_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
     */
    private void mergeAllInclusive(BoolOption value) {
        if (allInclusive_ != null &&
                allInclusive_ != BoolOption.getDefaultInstance()) {
            allInclusive_ =
                    BoolOption.newBuilder(allInclusive_).mergeFrom(value).buildPartial();
        } else {
            allInclusive_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
     */
    private void clearAllInclusive() {  allInclusive_ = null;
    }

    /**
     * Field 14, a StringOption; tag (14 << 3) | 2 = 114.
     */
    public static final int PRICE_TYPE_FIELD_NUMBER = 14;
    /**
     * Absent when null. A stored empty string is present and costs 2 bytes: tag 114 and length 0.
     * With "abc" it costs 1 + 1 + 5 = 7 bytes.
     */
    public StringOption priceType_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
     */
    @Override
    public boolean hasPriceType() {
        // Tells absent apart from a stored empty string, which getPriceType().getVal() alone
        // cannot.
        return priceType_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
     */
    @Override
    public StringOption getPriceType() {
        // Returns the shared default, whose val is "", when absent.
        return priceType_ == null ? StringOption.getDefaultInstance() : priceType_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
     */
    private void setPriceType(StringOption value) {
        // A null value throws NullPointerException and leaves the field unchanged.
        if (value == null) {
            throw null;
        }
        priceType_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
     */
    private void setPriceType(
            StringOption.Builder builderForValue) {
        priceType_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
     */
    private void mergePriceType(StringOption value) {
        // For text, a non-empty incoming value replaces the stored one and an empty one is
        // ignored: stored "x" merged with "" stays "x", and merged with "y" becomes "y".
        if (priceType_ != null &&
                priceType_ != StringOption.getDefaultInstance()) {
            priceType_ =
                    StringOption.newBuilder(priceType_).mergeFrom(value).buildPartial();
        } else {
            priceType_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
     */
    private void clearPriceType() {  priceType_ = null;
    }

    /**
     * Field 15, a BoolOption; tag (15 << 3) | 2 = 122, the last field number that fits in a
     * one-byte tag.
     */
    public static final int AIR_CONDITIONER_FIELD_NUMBER = 15;
    /**
     * Absent when null.
     */
    public BoolOption airConditioner_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
     */
    @Override
    public boolean hasAirConditioner() {
        return airConditioner_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
     */
    @Override
    public BoolOption getAirConditioner() {
        // Absent reads as false.
        return airConditioner_ == null ? BoolOption.getDefaultInstance() : airConditioner_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
     */
    private void setAirConditioner(BoolOption value) {
        if (value == null) {
            throw null;
        }
        airConditioner_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
     */
    private void setAirConditioner(
            BoolOption.Builder builderForValue) {
        airConditioner_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
     */
    private void mergeAirConditioner(BoolOption value) {
        if (airConditioner_ != null &&
                airConditioner_ != BoolOption.getDefaultInstance()) {
            airConditioner_ =
                    BoolOption.newBuilder(airConditioner_).mergeFrom(value).buildPartial();
        } else {
            airConditioner_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
     */
    private void clearAirConditioner() {  airConditioner_ = null;
    }

    /**
     * Field 16, a BoolOption. Its tag is (16 << 3) | 2 = 130, which exceeds 127 and so takes two
     * bytes. Fields 16 to 30 each cost one byte more than fields 1 to 15.
     */
    public static final int FAN_FIELD_NUMBER = 16;
    /**
     * Absent when null. A stored true costs 2 + 1 + 2 = 5 bytes on the wire.
     */
    public BoolOption fan_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
     */
    @Override
    public boolean hasFan() {
        return fan_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
     */
    @Override
    public BoolOption getFan() {
        // Absent reads as the false default.
        return fan_ == null ? BoolOption.getDefaultInstance() : fan_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
     */
    private void setFan(BoolOption value) {
        if (value == null) {
            throw null;
        }
        fan_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
     */
    private void setFan(
            BoolOption.Builder builderForValue) {
        fan_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
     */
    private void mergeFan(BoolOption value) {
        // Merge keeps true if either side holds true.
        if (fan_ != null &&
                fan_ != BoolOption.getDefaultInstance()) {
            fan_ =
                    BoolOption.newBuilder(fan_).mergeFrom(value).buildPartial();
        } else {
            fan_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
     */
    private void clearFan() {  fan_ = null;
    }

    /**
     * Field 17, a BoolOption; tag (17 << 3) | 2 = 138, two bytes on the wire.
     */
    public static final int BALCONY_FIELD_NUMBER = 17;
    /**
     * Absent when null.
     */
    public BoolOption balcony_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
     */
    @Override
    public boolean hasBalcony() {
        return balcony_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
     */
    @Override
    public BoolOption getBalcony() {
        // Returns the shared default when absent.
        return balcony_ == null ? BoolOption.getDefaultInstance() : balcony_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
     */
    private void setBalcony(BoolOption value) {
        if (value == null) {
            throw null;
        }
        balcony_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
     */
    private void setBalcony(
            BoolOption.Builder builderForValue) {
        balcony_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
     */
    private void mergeBalcony(BoolOption value) {
        if (balcony_ != null &&
                balcony_ != BoolOption.getDefaultInstance()) {
            balcony_ =
                    BoolOption.newBuilder(balcony_).mergeFrom(value).buildPartial();
        } else {
            balcony_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
     */
    private void clearBalcony() {  balcony_ = null;
    }

    /**
     * Field 18, a BoolOption; tag (18 << 3) | 2 = 146.
     */
    public static final int TERRACE_FIELD_NUMBER = 18;
    /**
     * Absent when null.
     */
    public BoolOption terrace_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
     */
    @Override
    public boolean hasTerrace() {
        return terrace_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
     */
    @Override
    public BoolOption getTerrace() {
        // Absent reads as false.
        return terrace_ == null ? BoolOption.getDefaultInstance() : terrace_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
     */
    private void setTerrace(BoolOption value) {
        if (value == null) {
            throw null;
        }
        terrace_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
     */
    private void setTerrace(
            BoolOption.Builder builderForValue) {
        terrace_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
     */
    private void mergeTerrace(BoolOption value) {
        if (terrace_ != null &&
                terrace_ != BoolOption.getDefaultInstance()) {
            terrace_ =
                    BoolOption.newBuilder(terrace_).mergeFrom(value).buildPartial();
        } else {
            terrace_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
     */
    private void clearTerrace() {  terrace_ = null;
    }

    /**
     * Field 19, a BoolOption; tag (19 << 3) | 2 = 154.
     */
    public static final int DORMITORY_FIELD_NUMBER = 19;
    /**
     * Absent when null.
     */
    public BoolOption dormitory_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
     */
    @Override
    public boolean hasDormitory() {
        return dormitory_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
     */
    @Override
    public BoolOption getDormitory() {
        // Never null; absent gives the shared default.
        return dormitory_ == null ? BoolOption.getDefaultInstance() : dormitory_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
     */
    private void setDormitory(BoolOption value) {
        if (value == null) {
            throw null;
        }
        dormitory_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
     */
    private void setDormitory(
            BoolOption.Builder builderForValue) {
        dormitory_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
     */
    private void mergeDormitory(BoolOption value) {
        if (dormitory_ != null &&
                dormitory_ != BoolOption.getDefaultInstance()) {
            dormitory_ =
                    BoolOption.newBuilder(dormitory_).mergeFrom(value).buildPartial();
        } else {
            dormitory_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
     */
    private void clearDormitory() {  dormitory_ = null;
    }

    /**
     * Field 20, a BoolOption; tag (20 << 3) | 2 = 162.
     */
    public static final int PRIVATE_BATHROOM_FIELD_NUMBER = 20;
    /**
     * Absent when null.
     */
    public BoolOption privateBathroom_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
     */
    @Override
    public boolean hasPrivateBathroom() {
        return privateBathroom_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
     */
    @Override
    public BoolOption getPrivateBathroom() {
        // Absent reads as false.
        return privateBathroom_ == null ? BoolOption.getDefaultInstance() : privateBathroom_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
     */
    private void setPrivateBathroom(BoolOption value) {
        if (value == null) {
            throw null;
        }
        privateBathroom_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
     */
    private void setPrivateBathroom(
            BoolOption.Builder builderForValue) {
        privateBathroom_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
     */
    private void mergePrivateBathroom(BoolOption value) {
        if (privateBathroom_ != null &&
                privateBathroom_ != BoolOption.getDefaultInstance()) {
            privateBathroom_ =
                    BoolOption.newBuilder(privateBathroom_).mergeFrom(value).buildPartial();
        } else {
            privateBathroom_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
     */
    private void clearPrivateBathroom() {  privateBathroom_ = null;
    }

    /**
     * Field 21, a StringOption; tag (21 << 3) | 2 = 170, two bytes.
     */
    public static final int VIEW_FIELD_NUMBER = 21;
    /**
     * Absent when null. Stored "abc" costs 2 + 1 + 5 = 8 bytes on the wire.
     */
    public StringOption view_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
     */
    @Override
    public boolean hasView() {
        return view_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
     */
    @Override
    public StringOption getView() {
        // Absent reads as the default with val "".
        return view_ == null ? StringOption.getDefaultInstance() : view_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
     */
    private void setView(StringOption value) {
        if (value == null) {
            throw null;
        }
        view_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
     */
    private void setView(
            StringOption.Builder builderForValue) {
        view_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
     */
    private void mergeView(StringOption value) {
        // A non-empty incoming string replaces the stored one; an empty one is ignored.
        if (view_ != null &&
                view_ != StringOption.getDefaultInstance()) {
            view_ =
                    StringOption.newBuilder(view_).mergeFrom(value).buildPartial();
        } else {
            view_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
     */
    private void clearView() {  view_ = null;
    }

    /**
     * Field 22, a StringOption; tag (22 << 3) | 2 = 178.
     */
    public static final int VIEW_SENTENCE_FIELD_NUMBER = 22;
    /**
     * Absent when null. Kept separate from view (field 21); nothing here fills one from the other.
     */
    public StringOption viewSentence_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
     */
    @Override
    public boolean hasViewSentence() {
        return viewSentence_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
     */
    @Override
    public StringOption getViewSentence() {
        // Absent reads as an empty string.
        return viewSentence_ == null ? StringOption.getDefaultInstance() : viewSentence_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
     */
    private void setViewSentence(StringOption value) {
        if (value == null) {
            throw null;
        }
        viewSentence_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
     */
    private void setViewSentence(
            StringOption.Builder builderForValue) {
        viewSentence_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
     */
    private void mergeViewSentence(StringOption value) {
        if (viewSentence_ != null &&
                viewSentence_ != StringOption.getDefaultInstance()) {
            viewSentence_ =
                    StringOption.newBuilder(viewSentence_).mergeFrom(value).buildPartial();
        } else {
            viewSentence_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
     */
    private void clearViewSentence() {  viewSentence_ = null;
    }

    /**
     * Field 23, a BoolOption; tag (23 << 3) | 2 = 186.
     */
    public static final int WITHOUT_CARD_REQUIRED_FIELD_NUMBER = 23;
    /**
     * Absent when null. No code here checks it against cardRequired (field 3); both can be present
     * and both true.
     */
    public BoolOption withoutCardRequired_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
     */
    @Override
    public boolean hasWithoutCardRequired() {
        return withoutCardRequired_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
     */
    @Override
    public BoolOption getWithoutCardRequired() {
        // Absent reads as false.
        return withoutCardRequired_ == null ? BoolOption.getDefaultInstance() : withoutCardRequired_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
     */
    private void setWithoutCardRequired(BoolOption value) {
        if (value == null) {
            throw null;
        }
        withoutCardRequired_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
     */
    private void setWithoutCardRequired(
            BoolOption.Builder builderForValue) {
        withoutCardRequired_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
     */
    private void mergeWithoutCardRequired(BoolOption value) {
        if (withoutCardRequired_ != null &&
                withoutCardRequired_ != BoolOption.getDefaultInstance()) {
            withoutCardRequired_ =
                    BoolOption.newBuilder(withoutCardRequired_).mergeFrom(value).buildPartial();
        } else {
            withoutCardRequired_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
     */
    private void clearWithoutCardRequired() {  withoutCardRequired_ = null;
    }

    /**
     * Field 24, a BoolOption; tag (24 << 3) | 2 = 194.
     */
    public static final int WITHOUT_DEPOSIT_FIELD_NUMBER = 24;
    /**
     * Absent when null; independent of deposit (field 4) in this code.
     */
    public BoolOption withoutDeposit_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
     */
    @Override
    public boolean hasWithoutDeposit() {
        return withoutDeposit_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
     */
    @Override
    public BoolOption getWithoutDeposit() {
        // Absent reads as false.
        return withoutDeposit_ == null ? BoolOption.getDefaultInstance() : withoutDeposit_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
     */
    private void setWithoutDeposit(BoolOption value) {
        if (value == null) {
            throw null;
        }
        withoutDeposit_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
     */
    private void setWithoutDeposit(
            BoolOption.Builder builderForValue) {
        withoutDeposit_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
     */
    private void mergeWithoutDeposit(BoolOption value) {
        if (withoutDeposit_ != null &&
                withoutDeposit_ != BoolOption.getDefaultInstance()) {
            withoutDeposit_ =
                    BoolOption.newBuilder(withoutDeposit_).mergeFrom(value).buildPartial();
        } else {
            withoutDeposit_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
     */
    private void clearWithoutDeposit() {  withoutDeposit_ = null;
    }

    /**
     * Field 25, a BoolOption; tag (25 << 3) | 2 = 202.
     */
    public static final int HALF_BOARD_FIELD_NUMBER = 25;
    /**
     * Absent when null.
     */
    public BoolOption halfBoard_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
     */
    @Override
    public boolean hasHalfBoard() {
        return halfBoard_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
     */
    @Override
    public BoolOption getHalfBoard() {
        // Absent reads as the false default.
        return halfBoard_ == null ? BoolOption.getDefaultInstance() : halfBoard_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
     */
    private void setHalfBoard(BoolOption value) {
        if (value == null) {
            throw null;
        }
        halfBoard_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
     */
    private void setHalfBoard(
            BoolOption.Builder builderForValue) {
        halfBoard_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
     */
    private void mergeHalfBoard(BoolOption value) {
        if (halfBoard_ != null &&
                halfBoard_ != BoolOption.getDefaultInstance()) {
            halfBoard_ =
                    BoolOption.newBuilder(halfBoard_).mergeFrom(value).buildPartial();
        } else {
            halfBoard_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
     */
    private void clearHalfBoard() {  halfBoard_ = null;
    }

    /**
     * Field 26, a BoolOption; tag (26 << 3) | 2 = 210.
     */
    public static final int FULL_BOARD_FIELD_NUMBER = 26;
    /**
     * Absent when null. Nothing here prevents it from being true together with halfBoard.
     */
    public BoolOption fullBoard_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
     */
    @Override
    public boolean hasFullBoard() {
        return fullBoard_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
     */
    @Override
    public BoolOption getFullBoard() {
        // Absent reads as false.
        return fullBoard_ == null ? BoolOption.getDefaultInstance() : fullBoard_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
     */
    private void setFullBoard(BoolOption value) {
        if (value == null) {
            throw null;
        }
        fullBoard_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
     */
    private void setFullBoard(
            BoolOption.Builder builderForValue) {
        fullBoard_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
     */
    private void mergeFullBoard(BoolOption value) {
        if (fullBoard_ != null &&
                fullBoard_ != BoolOption.getDefaultInstance()) {
            fullBoard_ =
                    BoolOption.newBuilder(fullBoard_).mergeFrom(value).buildPartial();
        } else {
            fullBoard_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
     */
    private void clearFullBoard() {  fullBoard_ = null;
    }

    /**
     * Field 27, a BoolOption; tag (27 << 3) | 2 = 218.
     */
    public static final int ULTRA_ALL_INCLUSIVE_FIELD_NUMBER = 27;
    /**
     * Absent when null.
     */
    public BoolOption ultraAllInclusive_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
     */
    @Override
    public boolean hasUltraAllInclusive() {
        return ultraAllInclusive_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
     */
    @Override
    public BoolOption getUltraAllInclusive() {
        // Absent reads as false.
        return ultraAllInclusive_ == null ? BoolOption.getDefaultInstance() : ultraAllInclusive_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
     */
    private void setUltraAllInclusive(BoolOption value) {
        if (value == null) {
            throw null;
        }
        ultraAllInclusive_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
     */
    private void setUltraAllInclusive(
            BoolOption.Builder builderForValue) {
        ultraAllInclusive_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
     */
    private void mergeUltraAllInclusive(BoolOption value) {
        if (ultraAllInclusive_ != null &&
                ultraAllInclusive_ != BoolOption.getDefaultInstance()) {
            ultraAllInclusive_ =
                    BoolOption.newBuilder(ultraAllInclusive_).mergeFrom(value).buildPartial();
        } else {
            ultraAllInclusive_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
     */
    private void clearUltraAllInclusive() {  ultraAllInclusive_ = null;
    }

    /**
     * Field 28, a BoolOption; tag (28 << 3) | 2 = 226.
     */
    public static final int PAY_LATER_FIELD_NUMBER = 28;
    /**
     * Absent when null. No code here relates it to payNow (field 29).
     */
    public BoolOption payLater_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
     */
    @Override
    public boolean hasPayLater() {
        return payLater_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
     */
    @Override
    public BoolOption getPayLater() {
        // Absent reads as false.
        return payLater_ == null ? BoolOption.getDefaultInstance() : payLater_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
     */
    private void setPayLater(BoolOption value) {
        if (value == null) {
            throw null;
        }
        payLater_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
     */
    private void setPayLater(
            BoolOption.Builder builderForValue) {
        payLater_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
     */
    private void mergePayLater(BoolOption value) {
        if (payLater_ != null &&
                payLater_ != BoolOption.getDefaultInstance()) {
            payLater_ =
                    BoolOption.newBuilder(payLater_).mergeFrom(value).buildPartial();
        } else {
            payLater_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
     */
    private void clearPayLater() {  payLater_ = null;
    }

    /**
     * Field 29, a BoolOption; tag (29 << 3) | 2 = 234.
     */
    public static final int PAY_NOW_FIELD_NUMBER = 29;
    /**
     * Absent when null. It may be present together with payLater; the two are stored and merged
     * independently.
     */
    public BoolOption payNow_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
     */
    @Override
    public boolean hasPayNow() {
        return payNow_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
     */
    @Override
    public BoolOption getPayNow() {
        // Absent reads as false.
        return payNow_ == null ? BoolOption.getDefaultInstance() : payNow_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
     */
    private void setPayNow(BoolOption value) {
        if (value == null) {
            throw null;
        }
        payNow_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
     */
    private void setPayNow(
            BoolOption.Builder builderForValue) {
        payNow_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
     */
    private void mergePayNow(BoolOption value) {
        if (payNow_ != null &&
                payNow_ != BoolOption.getDefaultInstance()) {
            payNow_ =
                    BoolOption.newBuilder(payNow_).mergeFrom(value).buildPartial();
        } else {
            payNow_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
     */
    private void clearPayNow() {  payNow_ = null;
    }

    /**
     * Field 30, the highest number; a BoolOption with tag (30 << 3) | 2 = 242.
     */
    public static final int PRIVATE_POOL_FIELD_NUMBER = 30;
    /**
     * Absent when null.
     */
    public BoolOption privatePool_;
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
     */
    @Override
    public boolean hasPrivatePool() {
        return privatePool_ != null;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
     */
    @Override
    public BoolOption getPrivatePool() {
        // Absent reads as false.
        return privatePool_ == null ? BoolOption.getDefaultInstance() : privatePool_;
    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
     */
    private void setPrivatePool(BoolOption value) {
        if (value == null) {
            throw null;
        }
        privatePool_ = value;

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
     */
    private void setPrivatePool(
            BoolOption.Builder builderForValue) {
        privatePool_ = builderForValue.build();

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
     */
    private void mergePrivatePool(BoolOption value) {
        // Same true-wins merge as the other BoolOption fields.
        if (privatePool_ != null &&
                privatePool_ != BoolOption.getDefaultInstance()) {
            privatePool_ =
                    BoolOption.newBuilder(privatePool_).mergeFrom(value).buildPartial();
        } else {
            privatePool_ = value;
        }

    }
    /**
     * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
     */
    private void clearPrivatePool() {  privatePool_ = null;
    }

    /**
     * Writes each present field in ascending number from 1 to 30, then the unknown fields.
     * writeMessage emits the tag, the nested message's serialized size and its bytes, so each
     * nested size is computed, or taken from its cache, along the way.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Tests the field directly and not through hasBedrooms, but the rule is the same: null is
        // skipped, and any stored value is written, even one holding 0.
        if (bedrooms_ != null) {
            // Example: bedrooms with val 2 writes tag 10, length 2, then 8 and 2, 4 bytes in all.
            output.writeMessage(1, getBedrooms());
        }
        if (breakfast_ != null) {
            // A stored BoolOption with val false writes 18 and 0 (2 bytes); with true it writes
            // 18, 2, 8 and 1 (4 bytes).
            output.writeMessage(2, getBreakfast());
        }
        if (cardRequired_ != null) {
            output.writeMessage(3, getCardRequired());
        }
        if (deposit_ != null) {
            output.writeMessage(4, getDeposit());
        }
        if (freeWifi_ != null) {
            output.writeMessage(5, getFreeWifi());
        }
        if (refundable_ != null) {
            output.writeMessage(6, getRefundable());
        }
        if (smoking_ != null) {
            output.writeMessage(7, getSmoking());
        }
        if (beds_ != null) {
            // The map travels as one nested message. With a single entry "ab" mapped to 3 this
            // writes tag 66, length 8 and the 8-byte entry, 10 bytes in all.
            output.writeMessage(8, getBeds());
        }
        if (available_ != null) {
            output.writeMessage(9, getAvailable());
        }
        if (hotelWebsite_ != null) {
            output.writeMessage(10, getHotelWebsite());
        }
        if (privatePrice_ != null) {
            output.writeMessage(11, getPrivatePrice());
        }
        if (penthouse_ != null) {
            output.writeMessage(12, getPenthouse());
        }
        if (allInclusive_ != null) {
            output.writeMessage(13, getAllInclusive());
        }
        if (priceType_ != null) {
            // Stored text "abc" writes tag 114, length 5 and a 5-byte body, 7 bytes.
            output.writeMessage(14, getPriceType());
        }
        if (airConditioner_ != null) {
            output.writeMessage(15, getAirConditioner());
        }
        if (fan_ != null) {
            // From here on each tag takes two bytes: 130 is written as 0x82 0x01.
            output.writeMessage(16, getFan());
        }
        if (balcony_ != null) {
            output.writeMessage(17, getBalcony());
        }
        if (terrace_ != null) {
            output.writeMessage(18, getTerrace());
        }
        if (dormitory_ != null) {
            output.writeMessage(19, getDormitory());
        }
        if (privateBathroom_ != null) {
            output.writeMessage(20, getPrivateBathroom());
        }
        if (view_ != null) {
            output.writeMessage(21, getView());
        }
        if (viewSentence_ != null) {
            output.writeMessage(22, getViewSentence());
        }
        if (withoutCardRequired_ != null) {
            output.writeMessage(23, getWithoutCardRequired());
        }
        if (withoutDeposit_ != null) {
            output.writeMessage(24, getWithoutDeposit());
        }
        if (halfBoard_ != null) {
            output.writeMessage(25, getHalfBoard());
        }
        if (fullBoard_ != null) {
            output.writeMessage(26, getFullBoard());
        }
        if (ultraAllInclusive_ != null) {
            output.writeMessage(27, getUltraAllInclusive());
        }
        if (payLater_ != null) {
            output.writeMessage(28, getPayLater());
        }
        if (payNow_ != null) {
            output.writeMessage(29, getPayNow());
        }
        if (privatePool_ != null) {
            // Last known field; anything parsed with an unrecognised number follows in
            // unknownFields.
            output.writeMessage(30, getPrivatePool());
        }
        // Unknown fields go last, after field 30, so the field order seen by readers stays
        // ascending for known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the total is cached on this instance, whose fields change
        // only on builder copies.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each check here must match the one in writeTo, or an enclosing length prefix would
        // disagree with the bytes written.
        if (bedrooms_ != null) {
            // computeMessageSize counts tag, length varint and body. bedrooms with val 2 gives 1 +
            // 1 + 2 = 4.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getBedrooms());
        }
        if (breakfast_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getBreakfast());
        }
        if (cardRequired_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getCardRequired());
        }
        if (deposit_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getDeposit());
        }
        if (freeWifi_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getFreeWifi());
        }
        if (refundable_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, getRefundable());
        }
        if (smoking_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, getSmoking());
        }
        if (beds_ != null) {
            // Sizes the whole nested map message, including the length prefix of every entry, via
            // the map message's own getSerializedSize.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, getBeds());
        }
        if (available_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, getAvailable());
        }
        if (hotelWebsite_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(10, getHotelWebsite());
        }
        if (privatePrice_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(11, getPrivatePrice());
        }
        if (penthouse_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(12, getPenthouse());
        }
        if (allInclusive_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(13, getAllInclusive());
        }
        if (priceType_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(14, getPriceType());
        }
        if (airConditioner_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(15, getAirConditioner());
        }
        if (fan_ != null) {
            // From field 16 the tag costs two bytes, so a present BoolOption holding false costs 3
            // bytes here, not 2.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(16, getFan());
        }
        if (balcony_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(17, getBalcony());
        }
        if (terrace_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(18, getTerrace());
        }
        if (dormitory_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(19, getDormitory());
        }
        if (privateBathroom_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(20, getPrivateBathroom());
        }
        if (view_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(21, getView());
        }
        if (viewSentence_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(22, getViewSentence());
        }
        if (withoutCardRequired_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(23, getWithoutCardRequired());
        }
        if (withoutDeposit_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(24, getWithoutDeposit());
        }
        if (halfBoard_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(25, getHalfBoard());
        }
        if (fullBoard_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(26, getFullBoard());
        }
        if (ultraAllInclusive_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(27, getUltraAllInclusive());
        }
        if (payLater_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(28, getPayLater());
        }
        if (payNow_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(29, getPayNow());
        }
        if (privatePool_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(30, getPrivatePool());
        }
        // Unknown fields are added last, matching writeTo.
        size += unknownFields.getSerializedSize();
        // Example: only bedrooms 2 and breakfast true present gives 4 + 4 = 8 bytes.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload starts from DEFAULT_INSTANCE and fills a new instance through
     * MERGE_FROM_STREAM. Malformed bytes throw InvalidProtocolBufferException.
     */
    public static com.calbelor.api.proto.ProposalOptions parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.calbelor.api.proto.ProposalOptions parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calbelor.api.proto.ProposalOptions parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.calbelor.api.proto.ProposalOptions parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Parses the whole array as a single message; a field number that repeats is merged, as
     * MERGE_FROM_STREAM shows.
     */
    public static com.calbelor.api.proto.ProposalOptions parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.calbelor.api.proto.ProposalOptions parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Consumes the stream to its end as one message.
     */
    public static com.calbelor.api.proto.ProposalOptions parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.ProposalOptions parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length and exactly that many bytes; returns null when the stream is already
     * at its end.
     */
    public static com.calbelor.api.proto.ProposalOptions parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.ProposalOptions parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until a zero or end-group tag.
     */
    public static com.calbelor.api.proto.ProposalOptions parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.ProposalOptions parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The working copy starts with all thirty fields null, so every has-method reports false.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts from a copy with the prototype merged in; the prototype is not changed.
     */
    public static Builder newBuilder(com.calbelor.api.proto.ProposalOptions prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.calbelor.api.proto.ProposalOptions}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.calbelor.api.proto.ProposalOptions, Builder> implements
            com.calbelor.api.proto.ProposalOptionsOrBuilder {
        // Construct using com.calbelor.api.proto.ProposalOptions.newBuilder()
        private Builder() {
            // The working instance is created from DEFAULT_INSTANCE through NEW_MUTABLE_INSTANCE
            // when first needed.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasBedrooms() {
            // Reads the working instance, so the result reflects every set, merge or clear made on
            // this builder so far.
            return instance.hasBedrooms();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
         */
        @Override
        public UintOption getBedrooms() {
            // Returns the shared default rather than null when the field is unset.
            return instance.getBedrooms();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
         */
        public Builder setBedrooms(UintOption value) {
            // copyOnWrite keeps a message already returned by build() from seeing this change.
            copyOnWrite();
            // A null value throws NullPointerException inside the setter, after the copy, with the
            // field unchanged.
            instance.setBedrooms(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
         */
        public Builder setBedrooms(
                UintOption.Builder builderForValue) {
            // The builder passed in is built immediately, so later changes to it are not seen
            // here.
            copyOnWrite();
            instance.setBedrooms(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
         */
        public Builder mergeBedrooms(UintOption value) {
            // Copying first lets the merge replace bedrooms_ on a private instance only.
            copyOnWrite();
            // An incoming val of 0 does not overwrite a stored non-zero val; see mergeBedrooms.
            instance.mergeBedrooms(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption bedrooms = 1;</code>
         */
        public Builder clearBedrooms() {  copyOnWrite();
            // Sets the field back to null, so hasBedrooms turns false and it is not written.
            instance.clearBedrooms();
            return this;
        }

        @Override
        public boolean hasBreakfast() {
            // The Builder's has-methods follow the message's: null reference means absent.
            return instance.hasBreakfast();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
         */
        @Override
        public BoolOption getBreakfast() {
            return instance.getBreakfast();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
         */
        public Builder setBreakfast(BoolOption value) {
            copyOnWrite();
            // Stores the given BoolOption by reference, after copyOnWrite.
            instance.setBreakfast(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
         */
        public Builder setBreakfast(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setBreakfast(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
         */
        public Builder mergeBreakfast(BoolOption value) {
            copyOnWrite();
            // Merging into an unset field just stores value; into a set one, true wins over false.
            instance.mergeBreakfast(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption breakfast = 2;</code>
         */
        public Builder clearBreakfast() {  copyOnWrite();
            instance.clearBreakfast();
            return this;
        }

        @Override
        public boolean hasCardRequired() {
            return instance.hasCardRequired();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
         */
        @Override
        public BoolOption getCardRequired() {
            return instance.getCardRequired();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
         */
        public Builder setCardRequired(BoolOption value) {
            copyOnWrite();
            // Same null rule as every set call: NullPointerException, nothing stored.
            instance.setCardRequired(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
         */
        public Builder setCardRequired(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setCardRequired(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
         */
        public Builder mergeCardRequired(BoolOption value) {
            copyOnWrite();
            // Merging keeps true if either the stored or the incoming value is true.
            instance.mergeCardRequired(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption card_required = 3;</code>
         */
        public Builder clearCardRequired() {  copyOnWrite();
            instance.clearCardRequired();
            return this;
        }

        @Override
        public boolean hasDeposit() {
            return instance.hasDeposit();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
         */
        @Override
        public BoolOption getDeposit() {
            return instance.getDeposit();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
         */
        public Builder setDeposit(BoolOption value) {
            copyOnWrite();
            // A copy is made before the assignment, so earlier built messages keep their deposit.
            instance.setDeposit(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
         */
        public Builder setDeposit(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setDeposit(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
         */
        public Builder mergeDeposit(BoolOption value) {
            copyOnWrite();
            instance.mergeDeposit(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption deposit = 4;</code>
         */
        public Builder clearDeposit() {  copyOnWrite();
            instance.clearDeposit();
            return this;
        }

        @Override
        public boolean hasFreeWifi() {
            return instance.hasFreeWifi();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
         */
        @Override
        public BoolOption getFreeWifi() {
            return instance.getFreeWifi();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
         */
        public Builder setFreeWifi(BoolOption value) {
            copyOnWrite();
            // Setting a BoolOption holding false still makes hasFreeWifi true.
            instance.setFreeWifi(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
         */
        public Builder setFreeWifi(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setFreeWifi(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
         */
        public Builder mergeFreeWifi(BoolOption value) {
            copyOnWrite();
            instance.mergeFreeWifi(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption free_wifi = 5;</code>
         */
        public Builder clearFreeWifi() {  copyOnWrite();
            instance.clearFreeWifi();
            return this;
        }

        @Override
        public boolean hasRefundable() {
            return instance.hasRefundable();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
         */
        @Override
        public BoolOption getRefundable() {
            return instance.getRefundable();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
         */
        public Builder setRefundable(BoolOption value) {
            copyOnWrite();
            // Replaces any stored value outright; mergeRefundable combines the two instead.
            instance.setRefundable(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
         */
        public Builder setRefundable(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setRefundable(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
         */
        public Builder mergeRefundable(BoolOption value) {
            copyOnWrite();
            instance.mergeRefundable(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption refundable = 6;</code>
         */
        public Builder clearRefundable() {  copyOnWrite();
            instance.clearRefundable();
            return this;
        }

        @Override
        public boolean hasSmoking() {
            return instance.hasSmoking();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
         */
        @Override
        public BoolOption getSmoking() {
            return instance.getSmoking();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
         */
        public Builder setSmoking(BoolOption value) {
            copyOnWrite();
            // Stores by reference after copyOnWrite.
            instance.setSmoking(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
         */
        public Builder setSmoking(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setSmoking(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
         */
        public Builder mergeSmoking(BoolOption value) {
            copyOnWrite();
            instance.mergeSmoking(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption smoking = 7;</code>
         */
        public Builder clearSmoking() {  copyOnWrite();
            instance.clearSmoking();
            return this;
        }

        @Override
        public boolean hasBeds() {
            return instance.hasBeds();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
         */
        @Override
        public StringUintMapOption getBeds() {
            return instance.getBeds();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
         */
        public Builder setBeds(StringUintMapOption value) {
            copyOnWrite();
            // Replaces the whole map message; mergeBeds adds entries instead.
            instance.setBeds(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
         */
        public Builder setBeds(
                StringUintMapOption.Builder builderForValue) {
            copyOnWrite();
            // The map builder is built now; further puts on it do not change beds.
            instance.setBeds(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
         */
        public Builder mergeBeds(StringUintMapOption value) {
            copyOnWrite();
            // Incoming entries are added, and equal keys take the incoming value.
            instance.mergeBeds(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringUintMapOption beds = 8;</code>
         */
        public Builder clearBeds() {  copyOnWrite();
            instance.clearBeds();
            return this;
        }

        @Override
        public boolean hasAvailable() {
            return instance.hasAvailable();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
         */
        @Override
        public UintOption getAvailable() {
            return instance.getAvailable();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
         */
        public Builder setAvailable(UintOption value) {
            copyOnWrite();
            // A stored 0 counts as present and is written.
            instance.setAvailable(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
         */
        public Builder setAvailable(
                UintOption.Builder builderForValue) {
            copyOnWrite();
            instance.setAvailable(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
         */
        public Builder mergeAvailable(UintOption value) {
            copyOnWrite();
            // A zero incoming val leaves the stored number; a non-zero one replaces it.
            instance.mergeAvailable(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.UintOption available = 9;</code>
         */
        public Builder clearAvailable() {  copyOnWrite();
            instance.clearAvailable();
            return this;
        }

        @Override
        public boolean hasHotelWebsite() {
            return instance.hasHotelWebsite();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
         */
        @Override
        public BoolOption getHotelWebsite() {
            return instance.getHotelWebsite();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
         */
        public Builder setHotelWebsite(BoolOption value) {
            copyOnWrite();
            // Stores the given BoolOption after copyOnWrite.
            instance.setHotelWebsite(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
         */
        public Builder setHotelWebsite(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setHotelWebsite(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
         */
        public Builder mergeHotelWebsite(BoolOption value) {
            copyOnWrite();
            instance.mergeHotelWebsite(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption hotel_website = 10;</code>
         */
        public Builder clearHotelWebsite() {  copyOnWrite();
            instance.clearHotelWebsite();
            return this;
        }

        @Override
        public boolean hasPrivatePrice() {
            return instance.hasPrivatePrice();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
         */
        @Override
        public BoolOption getPrivatePrice() {
            return instance.getPrivatePrice();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
         */
        public Builder setPrivatePrice(BoolOption value) {
            copyOnWrite();
            // Stores the given BoolOption after copyOnWrite; null throws.
            instance.setPrivatePrice(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
         */
        public Builder setPrivatePrice(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setPrivatePrice(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
         */
        public Builder mergePrivatePrice(BoolOption value) {
            copyOnWrite();
            instance.mergePrivatePrice(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_price = 11;</code>
         */
        public Builder clearPrivatePrice() {  copyOnWrite();
            instance.clearPrivatePrice();
            return this;
        }

        @Override
        public boolean hasPenthouse() {
            return instance.hasPenthouse();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
         */
        @Override
        public BoolOption getPenthouse() {
            return instance.getPenthouse();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
         */
        public Builder setPenthouse(BoolOption value) {
            copyOnWrite();
            // Same copy-then-set pattern as every setter here.
            instance.setPenthouse(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
         */
        public Builder setPenthouse(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setPenthouse(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
         */
        public Builder mergePenthouse(BoolOption value) {
            copyOnWrite();
            instance.mergePenthouse(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption penthouse = 12;</code>
         */
        public Builder clearPenthouse() {  copyOnWrite();
            instance.clearPenthouse();
            return this;
        }

        @Override
        public boolean hasAllInclusive() {
            return instance.hasAllInclusive();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
         */
        @Override
        public BoolOption getAllInclusive() {
            return instance.getAllInclusive();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
         */
        public Builder setAllInclusive(BoolOption value) {
            copyOnWrite();
            // Stored independently of ultraAllInclusive.
            instance.setAllInclusive(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
         */
        public Builder setAllInclusive(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setAllInclusive(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
         */
        public Builder mergeAllInclusive(BoolOption value) {
            copyOnWrite();
            instance.mergeAllInclusive(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption all_inclusive = 13;</code>
         */
        public Builder clearAllInclusive() {  copyOnWrite();
            instance.clearAllInclusive();
            return this;
        }

        @Override
        public boolean hasPriceType() {
            return instance.hasPriceType();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
         */
        @Override
        public StringOption getPriceType() {
            return instance.getPriceType();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
         */
        public Builder setPriceType(StringOption value) {
            copyOnWrite();
            // Setting a StringOption holding "" still marks the field present.
            instance.setPriceType(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
         */
        public Builder setPriceType(
                StringOption.Builder builderForValue) {
            copyOnWrite();
            instance.setPriceType(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
         */
        public Builder mergePriceType(StringOption value) {
            copyOnWrite();
            // A non-empty incoming string replaces the stored text; an empty one leaves it.
            instance.mergePriceType(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption price_type = 14;</code>
         */
        public Builder clearPriceType() {  copyOnWrite();
            instance.clearPriceType();
            return this;
        }

        @Override
        public boolean hasAirConditioner() {
            return instance.hasAirConditioner();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
         */
        @Override
        public BoolOption getAirConditioner() {
            return instance.getAirConditioner();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
         */
        public Builder setAirConditioner(BoolOption value) {
            copyOnWrite();
            // Field 15 is the last to use a one-byte tag.
            instance.setAirConditioner(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
         */
        public Builder setAirConditioner(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setAirConditioner(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
         */
        public Builder mergeAirConditioner(BoolOption value) {
            copyOnWrite();
            instance.mergeAirConditioner(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption air_conditioner = 15;</code>
         */
        public Builder clearAirConditioner() {  copyOnWrite();
            instance.clearAirConditioner();
            return this;
        }

        @Override
        public boolean hasFan() {
            return instance.hasFan();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
         */
        @Override
        public BoolOption getFan() {
            return instance.getFan();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
         */
        public Builder setFan(BoolOption value) {
            copyOnWrite();
            // From field 16 on, each present field costs one extra tag byte.
            instance.setFan(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
         */
        public Builder setFan(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setFan(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
         */
        public Builder mergeFan(BoolOption value) {
            copyOnWrite();
            instance.mergeFan(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption fan = 16;</code>
         */
        public Builder clearFan() {  copyOnWrite();
            instance.clearFan();
            return this;
        }

        @Override
        public boolean hasBalcony() {
            return instance.hasBalcony();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
         */
        @Override
        public BoolOption getBalcony() {
            return instance.getBalcony();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
         */
        public Builder setBalcony(BoolOption value) {
            copyOnWrite();
            // Stored after copyOnWrite.
            instance.setBalcony(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
         */
        public Builder setBalcony(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setBalcony(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
         */
        public Builder mergeBalcony(BoolOption value) {
            copyOnWrite();
            instance.mergeBalcony(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption balcony = 17;</code>
         */
        public Builder clearBalcony() {  copyOnWrite();
            instance.clearBalcony();
            return this;
        }

        @Override
        public boolean hasTerrace() {
            return instance.hasTerrace();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
         */
        @Override
        public BoolOption getTerrace() {
            return instance.getTerrace();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
         */
        public Builder setTerrace(BoolOption value) {
            copyOnWrite();
            // Stored after copyOnWrite.
            instance.setTerrace(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
         */
        public Builder setTerrace(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setTerrace(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
         */
        public Builder mergeTerrace(BoolOption value) {
            copyOnWrite();
            instance.mergeTerrace(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption terrace = 18;</code>
         */
        public Builder clearTerrace() {  copyOnWrite();
            instance.clearTerrace();
            return this;
        }

        @Override
        public boolean hasDormitory() {
            return instance.hasDormitory();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
         */
        @Override
        public BoolOption getDormitory() {
            return instance.getDormitory();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
         */
        public Builder setDormitory(BoolOption value) {
            copyOnWrite();
            // Stored after copyOnWrite.
            instance.setDormitory(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
         */
        public Builder setDormitory(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setDormitory(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
         */
        public Builder mergeDormitory(BoolOption value) {
            copyOnWrite();
            instance.mergeDormitory(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption dormitory = 19;</code>
         */
        public Builder clearDormitory() {  copyOnWrite();
            instance.clearDormitory();
            return this;
        }

        @Override
        public boolean hasPrivateBathroom() {
            return instance.hasPrivateBathroom();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
         */
        @Override
        public BoolOption getPrivateBathroom() {
            return instance.getPrivateBathroom();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
         */
        public Builder setPrivateBathroom(BoolOption value) {
            copyOnWrite();
            // Stored after copyOnWrite.
            instance.setPrivateBathroom(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
         */
        public Builder setPrivateBathroom(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setPrivateBathroom(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
         */
        public Builder mergePrivateBathroom(BoolOption value) {
            copyOnWrite();
            instance.mergePrivateBathroom(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_bathroom = 20;</code>
         */
        public Builder clearPrivateBathroom() {  copyOnWrite();
            instance.clearPrivateBathroom();
            return this;
        }

        @Override
        public boolean hasView() {
            return instance.hasView();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
         */
        @Override
        public StringOption getView() {
            return instance.getView();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
         */
        public Builder setView(StringOption value) {
            copyOnWrite();
            // Replaces any stored view text.
            instance.setView(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
         */
        public Builder setView(
                StringOption.Builder builderForValue) {
            copyOnWrite();
            instance.setView(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
         */
        public Builder mergeView(StringOption value) {
            copyOnWrite();
            instance.mergeView(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view = 21;</code>
         */
        public Builder clearView() {  copyOnWrite();
            instance.clearView();
            return this;
        }

        @Override
        public boolean hasViewSentence() {
            return instance.hasViewSentence();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
         */
        @Override
        public StringOption getViewSentence() {
            return instance.getViewSentence();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
         */
        public Builder setViewSentence(StringOption value) {
            copyOnWrite();
            // Independent of view; each keeps its own text.
            instance.setViewSentence(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
         */
        public Builder setViewSentence(
                StringOption.Builder builderForValue) {
            copyOnWrite();
            instance.setViewSentence(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
         */
        public Builder mergeViewSentence(StringOption value) {
            copyOnWrite();
            instance.mergeViewSentence(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.StringOption view_sentence = 22;</code>
         */
        public Builder clearViewSentence() {  copyOnWrite();
            instance.clearViewSentence();
            return this;
        }

        @Override
        public boolean hasWithoutCardRequired() {
            return instance.hasWithoutCardRequired();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
         */
        @Override
        public BoolOption getWithoutCardRequired() {
            return instance.getWithoutCardRequired();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
         */
        public Builder setWithoutCardRequired(BoolOption value) {
            copyOnWrite();
            // No check against cardRequired is made.
            instance.setWithoutCardRequired(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
         */
        public Builder setWithoutCardRequired(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setWithoutCardRequired(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
         */
        public Builder mergeWithoutCardRequired(BoolOption value) {
            copyOnWrite();
            instance.mergeWithoutCardRequired(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_card_required = 23;</code>
         */
        public Builder clearWithoutCardRequired() {  copyOnWrite();
            instance.clearWithoutCardRequired();
            return this;
        }

        @Override
        public boolean hasWithoutDeposit() {
            return instance.hasWithoutDeposit();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
         */
        @Override
        public BoolOption getWithoutDeposit() {
            return instance.getWithoutDeposit();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
         */
        public Builder setWithoutDeposit(BoolOption value) {
            copyOnWrite();
            // No check against deposit is made.
            instance.setWithoutDeposit(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
         */
        public Builder setWithoutDeposit(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setWithoutDeposit(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
         */
        public Builder mergeWithoutDeposit(BoolOption value) {
            copyOnWrite();
            instance.mergeWithoutDeposit(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption without_deposit = 24;</code>
         */
        public Builder clearWithoutDeposit() {  copyOnWrite();
            instance.clearWithoutDeposit();
            return this;
        }

        @Override
        public boolean hasHalfBoard() {
            return instance.hasHalfBoard();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
         */
        @Override
        public BoolOption getHalfBoard() {
            return instance.getHalfBoard();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
         */
        public Builder setHalfBoard(BoolOption value) {
            copyOnWrite();
            // Stored independently of fullBoard.
            instance.setHalfBoard(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
         */
        public Builder setHalfBoard(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setHalfBoard(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
         */
        public Builder mergeHalfBoard(BoolOption value) {
            copyOnWrite();
            instance.mergeHalfBoard(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption half_board = 25;</code>
         */
        public Builder clearHalfBoard() {  copyOnWrite();
            instance.clearHalfBoard();
            return this;
        }

        @Override
        public boolean hasFullBoard() {
            return instance.hasFullBoard();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
         */
        @Override
        public BoolOption getFullBoard() {
            return instance.getFullBoard();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
         */
        public Builder setFullBoard(BoolOption value) {
            copyOnWrite();
            // Stored independently of halfBoard.
            instance.setFullBoard(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
         */
        public Builder setFullBoard(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setFullBoard(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
         */
        public Builder mergeFullBoard(BoolOption value) {
            copyOnWrite();
            instance.mergeFullBoard(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption full_board = 26;</code>
         */
        public Builder clearFullBoard() {  copyOnWrite();
            instance.clearFullBoard();
            return this;
        }

        @Override
        public boolean hasUltraAllInclusive() {
            return instance.hasUltraAllInclusive();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
         */
        @Override
        public BoolOption getUltraAllInclusive() {
            return instance.getUltraAllInclusive();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
         */
        public Builder setUltraAllInclusive(BoolOption value) {
            copyOnWrite();
            // Stored independently of allInclusive.
            instance.setUltraAllInclusive(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
         */
        public Builder setUltraAllInclusive(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setUltraAllInclusive(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
         */
        public Builder mergeUltraAllInclusive(BoolOption value) {
            copyOnWrite();
            instance.mergeUltraAllInclusive(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption ultra_all_inclusive = 27;</code>
         */
        public Builder clearUltraAllInclusive() {  copyOnWrite();
            instance.clearUltraAllInclusive();
            return this;
        }

        @Override
        public boolean hasPayLater() {
            return instance.hasPayLater();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
         */
        @Override
        public BoolOption getPayLater() {
            return instance.getPayLater();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
         */
        public Builder setPayLater(BoolOption value) {
            copyOnWrite();
            // Stored independently of payNow.
            instance.setPayLater(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
         */
        public Builder setPayLater(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setPayLater(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
         */
        public Builder mergePayLater(BoolOption value) {
            copyOnWrite();
            instance.mergePayLater(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_later = 28;</code>
         */
        public Builder clearPayLater() {  copyOnWrite();
            instance.clearPayLater();
            return this;
        }

        @Override
        public boolean hasPayNow() {
            return instance.hasPayNow();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
         */
        @Override
        public BoolOption getPayNow() {
            return instance.getPayNow();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
         */
        public Builder setPayNow(BoolOption value) {
            copyOnWrite();
            // Stored independently of payLater.
            instance.setPayNow(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
         */
        public Builder setPayNow(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setPayNow(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
         */
        public Builder mergePayNow(BoolOption value) {
            copyOnWrite();
            instance.mergePayNow(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption pay_now = 29;</code>
         */
        public Builder clearPayNow() {  copyOnWrite();
            instance.clearPayNow();
            return this;
        }

        @Override
        public boolean hasPrivatePool() {
            return instance.hasPrivatePool();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
         */
        @Override
        public BoolOption getPrivatePool() {
            return instance.getPrivatePool();
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
         */
        public Builder setPrivatePool(BoolOption value) {
            copyOnWrite();
            // Field 30 is written last among the known fields.
            instance.setPrivatePool(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
         */
        public Builder setPrivatePool(
                BoolOption.Builder builderForValue) {
            copyOnWrite();
            instance.setPrivatePool(builderForValue);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
         */
        public Builder mergePrivatePool(BoolOption value) {
            copyOnWrite();
            instance.mergePrivatePool(value);
            return this;
        }
        /**
         * <code>.com.calbelor.api.proto.ProposalOptions.BoolOption private_pool = 30;</code>
         */
        public Builder clearPrivatePool() {  copyOnWrite();
            // Resets field 30 to null; the other twenty-nine are untouched.
            instance.clearPrivatePool();
            return this;
        }
    }
    /**
     * Same operation switch as the nested types, with thirty nested-message fields to visit and
     * parse.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance has all thirty references null, so nothing is present.
                return new com.calbelor.api.proto.ProposalOptions();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing is frozen here; nested values are set only through builders, which copy
                // before changing.
                return null;
            }
            case NEW_BUILDER: {
                // Used by the base class when it needs a Builder for this type.
                return new Builder();
            }
            case VISIT: {
                // arg0 is the library's visitor and arg1 the other message being merged or
                // compared.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                com.calbelor.api.proto.ProposalOptions other = (com.calbelor.api.proto.ProposalOptions) arg1;
                // Each field goes to visitMessage. In a merge, two present values are combined
                // field by field, and otherwise whichever side is non-null is kept.
                bedrooms_ = visitor.visitMessage(bedrooms_, other.bedrooms_);
                breakfast_ = visitor.visitMessage(breakfast_, other.breakfast_);
                cardRequired_ = visitor.visitMessage(cardRequired_, other.cardRequired_);
                deposit_ = visitor.visitMessage(deposit_, other.deposit_);
                freeWifi_ = visitor.visitMessage(freeWifi_, other.freeWifi_);
                refundable_ = visitor.visitMessage(refundable_, other.refundable_);
                smoking_ = visitor.visitMessage(smoking_, other.smoking_);
                // For beds a merge combines the two maps, with incoming keys overriding.
                beds_ = visitor.visitMessage(beds_, other.beds_);
                available_ = visitor.visitMessage(available_, other.available_);
                hotelWebsite_ = visitor.visitMessage(hotelWebsite_, other.hotelWebsite_);
                privatePrice_ = visitor.visitMessage(privatePrice_, other.privatePrice_);
                penthouse_ = visitor.visitMessage(penthouse_, other.penthouse_);
                allInclusive_ = visitor.visitMessage(allInclusive_, other.allInclusive_);
                priceType_ = visitor.visitMessage(priceType_, other.priceType_);
                airConditioner_ = visitor.visitMessage(airConditioner_, other.airConditioner_);
                fan_ = visitor.visitMessage(fan_, other.fan_);
                balcony_ = visitor.visitMessage(balcony_, other.balcony_);
                terrace_ = visitor.visitMessage(terrace_, other.terrace_);
                dormitory_ = visitor.visitMessage(dormitory_, other.dormitory_);
                privateBathroom_ = visitor.visitMessage(privateBathroom_, other.privateBathroom_);
                view_ = visitor.visitMessage(view_, other.view_);
                viewSentence_ = visitor.visitMessage(viewSentence_, other.viewSentence_);
                withoutCardRequired_ = visitor.visitMessage(withoutCardRequired_, other.withoutCardRequired_);
                withoutDeposit_ = visitor.visitMessage(withoutDeposit_, other.withoutDeposit_);
                halfBoard_ = visitor.visitMessage(halfBoard_, other.halfBoard_);
                fullBoard_ = visitor.visitMessage(fullBoard_, other.fullBoard_);
                ultraAllInclusive_ = visitor.visitMessage(ultraAllInclusive_, other.ultraAllInclusive_);
                payLater_ = visitor.visitMessage(payLater_, other.payLater_);
                payNow_ = visitor.visitMessage(payNow_, other.payNow_);
                // Thirty calls cover fields 1 to 30; a new field needs its own line here as well
                // as in writeTo, getSerializedSize and the parse switch.
                privatePool_ = visitor.visitMessage(privatePool_, other.privatePool_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry throws NullPointerException before any read.
                if (extensionRegistry == null) {
                    throw null;
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // A zero tag means end of input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // A stored value is turned into a builder first so that a repeated
                                // field 1 is merged, not replaced.
                                UintOption.Builder subBuilder = null;
                                if (bedrooms_ != null) {
                                    subBuilder = bedrooms_.toBuilder();
                                }
                                // Parses one length-prefixed UintOption with the nested type's
                                // parser.
                                bedrooms_ = input.readMessage(UintOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Merges the new occurrence into the earlier one. Example:
                                    // field 1 appearing with val 2 and then with val 0 ends as 2,
                                    // while 2 then 5 ends as 5.
                                    subBuilder.mergeFrom(bedrooms_);
                                    // buildPartial skips the initialisation check, which is fine
                                    // since these types report every instance as initialised.
                                    bedrooms_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                // Tag 18, field 2. A repeated occurrence merges, so true followed
                                // by false stays true.
                                BoolOption.Builder subBuilder = null;
                                if (breakfast_ != null) {
                                    subBuilder = breakfast_.toBuilder();
                                }
                                breakfast_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(breakfast_);
                                    breakfast_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 26: {
                                BoolOption.Builder subBuilder = null;
                                if (cardRequired_ != null) {
                                    subBuilder = cardRequired_.toBuilder();
                                }
                                cardRequired_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(cardRequired_);
                                    cardRequired_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                BoolOption.Builder subBuilder = null;
                                if (deposit_ != null) {
                                    subBuilder = deposit_.toBuilder();
                                }
                                deposit_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(deposit_);
                                    deposit_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 42: {
                                BoolOption.Builder subBuilder = null;
                                if (freeWifi_ != null) {
                                    subBuilder = freeWifi_.toBuilder();
                                }
                                freeWifi_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(freeWifi_);
                                    freeWifi_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 50: {
                                BoolOption.Builder subBuilder = null;
                                if (refundable_ != null) {
                                    subBuilder = refundable_.toBuilder();
                                }
                                refundable_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(refundable_);
                                    refundable_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 58: {
                                BoolOption.Builder subBuilder = null;
                                if (smoking_ != null) {
                                    subBuilder = smoking_.toBuilder();
                                }
                                smoking_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(smoking_);
                                    smoking_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 66: {
                                // Tag 66, field 8. A second occurrence of the map field adds its
                                // entries to the first.
                                StringUintMapOption.Builder subBuilder = null;
                                if (beds_ != null) {
                                    subBuilder = beds_.toBuilder();
                                }
                                // Parses one nested map message, which may contain many entries.
                                beds_ = input.readMessage(StringUintMapOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(beds_);
                                    beds_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 74: {
                                UintOption.Builder subBuilder = null;
                                if (available_ != null) {
                                    subBuilder = available_.toBuilder();
                                }
                                available_ = input.readMessage(UintOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(available_);
                                    available_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 82: {
                                BoolOption.Builder subBuilder = null;
                                if (hotelWebsite_ != null) {
                                    subBuilder = hotelWebsite_.toBuilder();
                                }
                                hotelWebsite_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(hotelWebsite_);
                                    hotelWebsite_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 90: {
                                BoolOption.Builder subBuilder = null;
                                if (privatePrice_ != null) {
                                    subBuilder = privatePrice_.toBuilder();
                                }
                                privatePrice_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(privatePrice_);
                                    privatePrice_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 98: {
                                BoolOption.Builder subBuilder = null;
                                if (penthouse_ != null) {
                                    subBuilder = penthouse_.toBuilder();
                                }
                                penthouse_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(penthouse_);
                                    penthouse_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 106: {
                                BoolOption.Builder subBuilder = null;
                                if (allInclusive_ != null) {
                                    subBuilder = allInclusive_.toBuilder();
                                }
                                allInclusive_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(allInclusive_);
                                    allInclusive_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 114: {
                                // Tag 114, field 14. A repeated occurrence merges: "x" then ""
                                // stays "x", "x" then "y" becomes "y".
                                StringOption.Builder subBuilder = null;
                                if (priceType_ != null) {
                                    subBuilder = priceType_.toBuilder();
                                }
                                priceType_ = input.readMessage(StringOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(priceType_);
                                    priceType_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 122: {
                                BoolOption.Builder subBuilder = null;
                                if (airConditioner_ != null) {
                                    subBuilder = airConditioner_.toBuilder();
                                }
                                airConditioner_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(airConditioner_);
                                    airConditioner_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 130: {
                                // Tag 130 is the first two-byte tag; readTag returns it as one
                                // int, so the switch matches it directly.
                                BoolOption.Builder subBuilder = null;
                                if (fan_ != null) {
                                    subBuilder = fan_.toBuilder();
                                }
                                fan_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(fan_);
                                    fan_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 138: {
                                BoolOption.Builder subBuilder = null;
                                if (balcony_ != null) {
                                    subBuilder = balcony_.toBuilder();
                                }
                                balcony_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(balcony_);
                                    balcony_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 146: {
                                BoolOption.Builder subBuilder = null;
                                if (terrace_ != null) {
                                    subBuilder = terrace_.toBuilder();
                                }
                                terrace_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(terrace_);
                                    terrace_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 154: {
                                BoolOption.Builder subBuilder = null;
                                if (dormitory_ != null) {
                                    subBuilder = dormitory_.toBuilder();
                                }
                                dormitory_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(dormitory_);
                                    dormitory_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 162: {
                                BoolOption.Builder subBuilder = null;
                                if (privateBathroom_ != null) {
                                    subBuilder = privateBathroom_.toBuilder();
                                }
                                privateBathroom_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(privateBathroom_);
                                    privateBathroom_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 170: {
                                // Tag 170, field 21, holding text merged on repeat.
                                StringOption.Builder subBuilder = null;
                                if (view_ != null) {
                                    subBuilder = view_.toBuilder();
                                }
                                view_ = input.readMessage(StringOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(view_);
                                    view_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 178: {
                                // Tag 178, field 22, parsed like field 21 but stored separately.
                                StringOption.Builder subBuilder = null;
                                if (viewSentence_ != null) {
                                    subBuilder = viewSentence_.toBuilder();
                                }
                                viewSentence_ = input.readMessage(StringOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(viewSentence_);
                                    viewSentence_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 186: {
                                BoolOption.Builder subBuilder = null;
                                if (withoutCardRequired_ != null) {
                                    subBuilder = withoutCardRequired_.toBuilder();
                                }
                                withoutCardRequired_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(withoutCardRequired_);
                                    withoutCardRequired_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 194: {
                                BoolOption.Builder subBuilder = null;
                                if (withoutDeposit_ != null) {
                                    subBuilder = withoutDeposit_.toBuilder();
                                }
                                withoutDeposit_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(withoutDeposit_);
                                    withoutDeposit_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 202: {
                                BoolOption.Builder subBuilder = null;
                                if (halfBoard_ != null) {
                                    subBuilder = halfBoard_.toBuilder();
                                }
                                halfBoard_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(halfBoard_);
                                    halfBoard_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 210: {
                                BoolOption.Builder subBuilder = null;
                                if (fullBoard_ != null) {
                                    subBuilder = fullBoard_.toBuilder();
                                }
                                fullBoard_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(fullBoard_);
                                    fullBoard_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 218: {
                                BoolOption.Builder subBuilder = null;
                                if (ultraAllInclusive_ != null) {
                                    subBuilder = ultraAllInclusive_.toBuilder();
                                }
                                ultraAllInclusive_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(ultraAllInclusive_);
                                    ultraAllInclusive_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 226: {
                                BoolOption.Builder subBuilder = null;
                                if (payLater_ != null) {
                                    subBuilder = payLater_.toBuilder();
                                }
                                payLater_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(payLater_);
                                    payLater_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 234: {
                                BoolOption.Builder subBuilder = null;
                                if (payNow_ != null) {
                                    subBuilder = payNow_.toBuilder();
                                }
                                payNow_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(payNow_);
                                    payNow_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 242: {
                                // Tag 242, field 30, the last known field.
                                BoolOption.Builder subBuilder = null;
                                if (privatePool_ != null) {
                                    subBuilder = privatePool_.toBuilder();
                                }
                                privatePool_ = input.readMessage(BoolOption.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(privatePool_);
                                    privatePool_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Tags of other numbers or wire types go to unknownFields, so a
                                // known number sent with the wrong wire type is kept there too. An
                                // end-group tag ends this message.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message and wraps it, because dynamicMethod
                    // cannot throw a checked exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // IOException becomes InvalidProtocolBufferException with the same message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached on request or after parsing by fall-through; the parsed fields remain in
                // this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Fast path: one volatile read once the parser exists.
                com.google.protobuf.Parser<com.calbelor.api.proto.ProposalOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (com.calbelor.api.proto.ProposalOptions.class) {
                        // Read again under the class lock so that racing threads create only one
                        // parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.calbelor.api.proto.ProposalOptions>(
                                            DEFAULT_INSTANCE);
                            // Published after construction, so the volatile field never exposes a
                            // partial parser.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Every instance reports itself initialised; the setter below ignores its input.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Operations not handled above throw UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message with all fields absent, used as the base for builders and parsers.
     */
    public static final com.calbelor.api.proto.ProposalOptions DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProposalOptions();
        // Frozen right after construction so shared users cannot change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.calbelor.api.proto.ProposalOptions getDefaultInstance() {
        // Every call returns the same instance.
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily and once by GET_PARSER.
     */
    public static volatile com.google.protobuf.Parser<ProposalOptions> PARSER;

    public static com.google.protobuf.Parser<ProposalOptions> parser() {
        // The first call builds the parser through GET_PARSER; later calls reuse it.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
