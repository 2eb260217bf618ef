/*
 * Holds one zone message with a text title (field 1) and an ordered list of PoiZoneLevel entries
 * (field 2), and converts it to and from the protobuf wire format through the protobuf-lite
 * runtime. The message's own mutators are private and change fields in place; outside code reaches
 * them only through Builder, whose setters call copyOnWrite before delegating to the builder's
 * working instance. The static parseFrom overloads pass DEFAULT_INSTANCE to the runtime, which
 * calls back into dynamicMethod to create a fresh instance, read tags into it and freeze its list.
 * writeTo and getSerializedSize walk the same two fields in the same order, and the size is cached
 * after the first computation.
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

/**
 * Protobuf type {@code com.calbelor.api.proto.PoiZone}
 */
public final class PoiZone extends
        com.google.protobuf.GeneratedMessageLite<
                PoiZone, PoiZone.Builder> implements
        PoiZoneOrBuilder {
    /**
     * Starts with an empty title and the shared empty list, so neither field ever holds null and
     * writeTo and getSerializedSize can call isEmpty and size without checks.
     */
    public PoiZone() {
        localizedTitle_ = "";
        levels_ = emptyProtobufList();
    }

    /**
     * Neither field reads or sets these bits; the only place the value changes is the merge in the
     * VISIT case, which ORs in the other message's bits.
     */
    public int bitField0_;

    /**
     * Field number 1 with the length-delimited wire type 2 gives the tag (1 << 3) | 2 = 10, the
     * value matched in MERGE_FROM_STREAM.
     */
    public static final int LOCALIZED_TITLE_FIELD_NUMBER = 1;
    public String localizedTitle_;

    /**
     * <pre>
     * Localized title of the zone
     * </pre>
     *
     * <code>string localized_title = 1;</code>
     *
     * @return The localizedTitle.
     */
    @Override
    public String getLocalizedTitle() {
        return localizedTitle_;
    }

    /**
     * <pre>
     * Localized title of the zone
     * </pre>
     *
     * <code>string localized_title = 1;</code>
     *
     * @return The bytes for localizedTitle.
     */
    @Override
    public ByteString
    getLocalizedTitleBytes() {
        // Encodes a new UTF-8 ByteString on every call; nothing is cached, so repeated calls
        // repeat the encoding work.
        return ByteString.copyFromUtf8(localizedTitle_);
    }

    /**
     * <pre>
     * Localized title of the zone
     * </pre>
     *
     * <code>string localized_title = 1;</code>
     *
     * @param value The localizedTitle to set.
     */
    private void setLocalizedTitle(
            String value) {
        // Null is refused here; clearing the title goes through clearLocalizedTitle, which
        // restores the empty string.
        if (value == null) {
            throw new NullPointerException();
        }

        localizedTitle_ = value;
    }

    /**
     * <pre>
     * Localized title of the zone
     * </pre>
     *
     * <code>string localized_title = 1;</code>
     */
    private void clearLocalizedTitle() {

        // The default instance's title is the empty string set in the constructor, so this resets
        // the field to the value that writeTo treats as unset and skips.
        localizedTitle_ = getDefaultInstance().getLocalizedTitle();
    }

    /**
     * <pre>
     * Localized title of the zone
     * </pre>
     *
     * <code>string localized_title = 1;</code>
     *
     * @param value The bytes for localizedTitle to set.
     */
    private void setLocalizedTitleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected with an exception before decoding, so the
        // stored String encodes back to the same bytes instead of carrying replacement characters.
        checkByteStringIsUtf8(value);
        localizedTitle_ = value.toStringUtf8();

    }

    /**
     * Field 2 is a length-delimited message, so its tag is (2 << 3) | 2 = 18.
     */
    public static final int LEVELS_FIELD_NUMBER = 2;
    /**
     * Holds either the shared empty list, a list frozen by MAKE_IMMUTABLE, or a modifiable copy;
     * every mutator must call ensureLevelsIsMutable before touching it.
     */
    public Internal.ProtobufList<PoiZoneLevel> levels_;

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    @Override
    public List<PoiZoneLevel> getLevelsList() {
        // Returns the backing list itself rather than a copy; once the message is frozen this list
        // rejects changes, so callers can only read it.
        return levels_;
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    public List<? extends PoiZoneLevelOrBuilder>
    getLevelsOrBuilderList() {
        return levels_;
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    @Override
    public int getLevelsCount() {
        return levels_.size();
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    @Override
    public PoiZoneLevel getLevels(int index) {
        return levels_.get(index);
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    public PoiZoneLevelOrBuilder getLevelsOrBuilder(
            int index) {
        return levels_.get(index);
    }

    /**
     * Copies on the first write: if the list is the shared empty one or was frozen, it is replaced
     * by a modifiable copy, so DEFAULT_INSTANCE and lists of already built messages stay
     * unchanged. Later calls find the list modifiable and keep it.
     */
    private void ensureLevelsIsMutable() {
        Internal.ProtobufList<PoiZoneLevel> tmp = levels_;
        if (!tmp.isModifiable()) {
            levels_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void setLevels(
            int index, PoiZoneLevel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The index must lie in 0..size-1; an index outside that range makes the list throw.
        ensureLevelsIsMutable();
        levels_.set(index, value);
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void setLevels(
            int index, PoiZoneLevel.Builder builderForValue) {
        // Stores the message built at this moment, not the builder, and performs no null check of
        // its own on builderForValue.
        ensureLevelsIsMutable();
        levels_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void addLevels(PoiZoneLevel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLevelsIsMutable();
        levels_.add(value);
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void addLevels(
            int index, PoiZoneLevel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLevelsIsMutable();
        // Inserts before position index, and index may equal size to append; with two levels,
        // index 2 appends while index 3 throws.
        levels_.add(index, value);
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void addLevels(
            PoiZoneLevel.Builder builderForValue) {
        ensureLevelsIsMutable();
        levels_.add(builderForValue.build());
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void addLevels(
            int index, PoiZoneLevel.Builder builderForValue) {
        ensureLevelsIsMutable();
        levels_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void addAllLevels(
            Iterable<? extends PoiZoneLevel> values) {
        ensureLevelsIsMutable();
        // The runtime helper adds each element of values to the list in iteration order and fails
        // on a null element.
        AbstractMessageLite.addAll(
                values, levels_);
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void clearLevels() {
        // Points the field back at the shared empty list instead of clearing in place, so a frozen
        // list that another message may share is left intact.
        levels_ = emptyProtobufList();
    }

    /**
     * <pre>
     * Zone levels
     * </pre>
     *
     * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
     */
    private void removeLevels(int index) {
        // Removing shifts every later level down by one position.
        ensureLevelsIsMutable();
        levels_.remove(index);
    }

    /**
     * Writes field 1 only when the title is non-empty, then each level in list order as a separate
     * field-2 record, then any unknown fields kept from parsing, so those survive a
     * parse-and-write round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!localizedTitle_.isEmpty()) {
            output.writeString(1, getLocalizedTitle());
        }
        for (int i = 0; i < levels_.size(); i++) {
            output.writeMessage(2, levels_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The value -1 means not yet computed; afterwards the cached total is returned, which
        // holds only while the fields no longer change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // This condition mirrors writeTo exactly; if the two ever disagreed, a length prefix
        // computed from this size would not match the bytes written.
        if (!localizedTitle_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getLocalizedTitle());
        }
        // Each level adds its tag, a length varint and its own size; a level of 5 bytes adds 1 + 1
        // + 5 = 7.
        for (int i = 0; i < levels_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, levels_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as a template; the runtime creates a new
     * instance from it and fills it through the MERGE_FROM_STREAM case.
     */
    public static PoiZone parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZone parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZone parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZone parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZone parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoiZone parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoiZone parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PoiZone parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static PoiZone parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoiZone parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoiZone parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PoiZone parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance; the overload below starts from the given
        // prototype instead.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PoiZone prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.calbelor.api.proto.PoiZone}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PoiZone, Builder>
            implements
            PoiZoneOrBuilder {
        // Construct using com.calbelor.api.proto.PoiZone.newBuilder()
        private Builder() {
            // The builder's working instance is derived from the default instance; copyOnWrite in
            // each setter makes it a private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Localized title of the zone
         * </pre>
         *
         * <code>string localized_title = 1;</code>
         *
         * @return The localizedTitle.
         */
        @Override
        public String getLocalizedTitle() {
            return instance.getLocalizedTitle();
        }

        /**
         * <pre>
         * Localized title of the zone
         * </pre>
         *
         * <code>string localized_title = 1;</code>
         *
         * @return The bytes for localizedTitle.
         */
        @Override
        public ByteString
        getLocalizedTitleBytes() {
            return instance.getLocalizedTitleBytes();
        }

        /**
         * <pre>
         * Localized title of the zone
         * </pre>
         *
         * <code>string localized_title = 1;</code>
         *
         * @param value The localizedTitle to set.
         */
        public Builder setLocalizedTitle(
                String value) {
            // copyOnWrite must come before the delegated call, or the change could land on an
            // instance already returned by an earlier build().
            copyOnWrite();
            instance.setLocalizedTitle(value);
            return this;
        }

        /**
         * <pre>
         * Localized title of the zone
         * </pre>
         *
         * <code>string localized_title = 1;</code>
         */
        public Builder clearLocalizedTitle() {
            copyOnWrite();
            instance.clearLocalizedTitle();
            return this;
        }

        /**
         * <pre>
         * Localized title of the zone
         * </pre>
         *
         * <code>string localized_title = 1;</code>
         *
         * @param value The bytes for localizedTitle to set.
         */
        public Builder setLocalizedTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocalizedTitleBytes(value);
            return this;
        }


        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        @Override
        public List<PoiZoneLevel> getLevelsList() {
            // Wraps the list read-only so callers cannot edit the working instance's list and skip
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getLevelsList());
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        @Override
        public int getLevelsCount() {
            return instance.getLevelsCount();
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        @Override
        public PoiZoneLevel getLevels(int index) {
            return instance.getLevels(index);
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder setLevels(
                int index, PoiZoneLevel value) {
            copyOnWrite();
            instance.setLevels(index, value);
            return this;
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder setLevels(
                int index, PoiZoneLevel.Builder builderForValue) {
            copyOnWrite();
            instance.setLevels(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder addLevels(PoiZoneLevel value) {
            copyOnWrite();
            instance.addLevels(value);
            return this;
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder addLevels(
                int index, PoiZoneLevel value) {
            copyOnWrite();
            instance.addLevels(index, value);
            return this;
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder addLevels(
                PoiZoneLevel.Builder builderForValue) {
            copyOnWrite();
            instance.addLevels(builderForValue);
            return this;
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder addLevels(
                int index, PoiZoneLevel.Builder builderForValue) {
            copyOnWrite();
            instance.addLevels(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder addAllLevels(
                Iterable<? extends PoiZoneLevel> values) {
            copyOnWrite();
            instance.addAllLevels(values);
            return this;
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder clearLevels() {
            copyOnWrite();
            instance.clearLevels();
            return this;
        }

        /**
         * <pre>
         * Zone levels
         * </pre>
         *
         * <code>repeated .com.calbelor.api.proto.PoiZoneLevel levels = 2;</code>
         */
        public Builder removeLevels(int index) {
            copyOnWrite();
            instance.removeLevels(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the runtime uses for creating, merging, parsing and freezing
        // instances of this message.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PoiZone();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the list is all that is needed here, since the title is an immutable
                // String.
                levels_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor decides what happens to each field; under the merge visitor a non-empty
            // title in other replaces this one and other's levels are combined with these.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PoiZone other = (PoiZone) arg1;
                localizedTitle_ = visitor.visitString(!localizedTitle_.isEmpty(), localizedTitle_,
                        !other.localizedTitle_.isEmpty(), other.localizedTitle_);
                levels_ = visitor.visitList(levels_, other.levels_);
                // Presence bits are ORed only during a merge, not when the visitor is comparing
                // messages or doing another pass.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry is refused up front, even though neither field here uses
                // extensions.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Tag 10 reads the title and fails on invalid UTF-8; if field 1
                                // appears twice, the later value overwrites the earlier one.
                                localizedTitle_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                // Tag 18 appends one level per record, so two field-2 records
                                // yield a list of two levels in stream order.
                                ensureLevelsIsMutable();
                                levels_.add(input.readMessage(PoiZoneLevel.parser(), extensionRegistry));
                                break;
                            default:
                                // Unrecognized tags are kept for re-serialization; a false return,
                                // such as for an end-group tag, stops reading.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are wrapped in a RuntimeException with the partly filled
                        // message attached, so the runtime can unwrap them for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException
                        // with the same text, so callers see one exception type for both kinds of
                        // failure.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A completed stream merge falls through to here, so MERGE_FROM_STREAM also
                // returns DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER field is read once outside the lock and again inside it, so
                // concurrent first calls create at most one parser.
                Parser<PoiZone> parser = PARSER;
                if (parser == null) {
                    synchronized (PoiZone.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PoiZone>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized, since neither field is marked required.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached only for a method constant that none of the cases above handles.
        throw new UnsupportedOperationException();
    }


    /**
     * Built by the public constructor, so it holds the empty title and the shared empty list.
     */
    public static final PoiZone DEFAULT_INSTANCE = new PoiZone();

    static {
        // Freezing the shared default's list forces ensureLevelsIsMutable to copy before any
        // change, so mutators never alter the default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PoiZone getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER call assigns it.
     */
    public static volatile Parser<PoiZone> PARSER;

    public static Parser<PoiZone> parser() {
        // Goes through the runtime, which reaches the GET_PARSER case in dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
