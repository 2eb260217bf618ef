/*
 * Defines a protobuf-lite message with three UTF-8 string fields (category, name, latinName), an
 * unsigned 32-bit id and one nested Coords message (location). Each field lives in a plain
 * instance field. Builder changes a copy through copyOnWrite and then calls the matching private
 * setter on this class. writeTo and getSerializedSize use the same tests for skipping default
 * values, so the size always matches the bytes written. Every static parseFrom hands
 * DEFAULT_INSTANCE to GeneratedMessageLite, which reaches dynamicMethod to create an instance and
 * fill it in the MERGE_FROM_STREAM tag loop.
 */
package com.calbelor.api.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Poi extends
        GeneratedMessageLite<Poi, Poi.Builder> implements
        PoiOrBuilder {

    /**
     * The wire tag is this number shifted left three bits, ORed with the wire type: 2 with
     * length-delimited type 2 gives tag 18, the case handled in dynamicMethod.
     */
    public static final int CATEGORY_FIELD_NUMBER = 2;
    /**
     * Starts as "" and the setters reject null, so it is never null. An empty string counts as
     * unset: writeTo and getSerializedSize skip it.
     */
    public String category_ = "";

    /**
     * <code>string category = 2;</code>
     */
    public String getCategory() {
        return category_;
    }

    /**
     * <code>string category = 2;</code>
     */
    public com.google.protobuf.ByteString
    getCategoryBytes() {
        // Builds a new ByteString from the String on every call, so each call pays for a UTF-8
        // encode.
        return com.google.protobuf.ByteString.copyFromUtf8(category_);
    }

    /**
     * <code>string category = 2;</code>
     */
    private void setCategory(
            String value) {
        // Builder.setCategory forwards here after copyOnWrite, so a null from a caller throws
        // NullPointerException from this line.
        if (value == null) {
            throw new NullPointerException();
        }

        category_ = value;
    }

    /**
     * <code>string category = 2;</code>
     */
    private void clearCategory() {

        // The default instance is a plain new Poi, so this resets the field to the empty string,
        // which then drops field 2 from the output.
        category_ = getDefaultInstance().getCategory();
    }

    /**
     * <code>string category = 2;</code>
     */
    private void setCategoryBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so toStringUtf8 never puts
        // replacement characters into the field.
        checkByteStringIsUtf8(value);

        category_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Same rules as category: never null, and empty means the field is not written.
     */
    public String name_ = "";

    /**
     * <code>string name = 3;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 3;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 3;</code>
     */
    private void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Reached only through Builder.setName; the null check above keeps name_ non-null.
        name_ = value;
    }

    /**
     * <code>string name = 3;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 3;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as for category; invalid bytes throw and leave name_ unchanged.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int LOCATION_FIELD_NUMBER = 5;
    /**
     * Null means absent, which is not the same as a present Coords whose values are all defaults.
     * hasLocation tells the two apart, and writeTo emits field 5 whenever this is non-null.
     */
    public Coords location_;

    /**
     * <code>Coords location = 5;</code>
     */
    public boolean hasLocation() {
        return location_ != null;
    }

    /**
     * <code>Coords location = 5;</code>
     */
    public Coords getLocation() {
        // Never returns null: when the field is absent, callers get the shared Coords default
        // instance.
        return location_ == null ? Coords.getDefaultInstance() : location_;
    }

    /**
     * <code>Coords location = 5;</code>
     */
    private void setLocation(Coords value) {
        if (value == null) {
            throw new NullPointerException();
        }
        location_ = value;

    }

    /**
     * <code>Coords location = 5;</code>
     */
    private void setLocation(
            Coords.Builder builderForValue) {
        // The builder is built when this runs, so later changes to builderForValue do not reach
        // this message.
        location_ = builderForValue.build();

    }

    /**
     * <code>Coords location = 5;</code>
     */
    private void mergeLocation(Coords value) {
        // If a real value is already present, value is merged into it field by field through a
        // Coords builder, and buildPartial skips the required-field check. If the field is absent
        // or holds the default instance, value simply replaces it.
        if (location_ != null &&
                location_ != Coords.getDefaultInstance()) {
            location_ =
                    Coords.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }

    }

    /**
     * <code>Coords location = 5;</code>
     */
    private void clearLocation() {
        // Setting null rather than the default instance makes hasLocation false and removes field
        // 5 from writeTo and getSerializedSize.
        location_ = null;

    }

    public static final int ID_FIELD_NUMBER = 6;
    /**
     * A uint32 kept in a Java int: wire values above 2147483647 read back negative, so 4294967295
     * becomes -1. Zero counts as unset and is not written.
     */
    public int id_;

    /**
     * <code>uint32 id = 6;</code>
     */
    public int getId() {
        return id_;
    }

    /**
     * <code>uint32 id = 6;</code>
     */
    private void setId(int value) {

        // Any int is accepted, including negatives, which stand for uint32 values at or above
        // 2^31.
        id_ = value;
    }

    /**
     * <code>uint32 id = 6;</code>
     */
    private void clearId() {

        id_ = 0;
    }

    public static final int LATIN_NAME_FIELD_NUMBER = 7;
    /**
     * Same rules as the other strings; tag 58 in the parser is field 7 with wire type 2.
     */
    public String latinName_ = "";

    /**
     * <code>string latinName = 7;</code>
     */
    public String getLatinName() {
        return latinName_;
    }

    /**
     * <code>string latinName = 7;</code>
     */
    public com.google.protobuf.ByteString
    getLatinNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(latinName_);
    }

    /**
     * <code>string latinName = 7;</code>
     */
    private void setLatinName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        latinName_ = value;
    }

    /**
     * <code>string latinName = 7;</code>
     */
    private void clearLatinName() {

        latinName_ = getDefaultInstance().getLatinName();
    }

    /**
     * <code>string latinName = 7;</code>
     */
    private void setLatinNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // Reached only after the UTF-8 check above has passed.
        latinName_ = value.toStringUtf8();
    }

    /**
     * Writes fields in ascending field-number order and only when they differ from the default.
     * These conditions must stay the same as in getSerializedSize, or the computed size will not
     * match the bytes written.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        if (!category_.isEmpty()) {
            output.writeString(2, getCategory());
        }
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (location_ != null) {
            // The Coords is written with a length prefix, so its own size is computed here as
            // well.
            output.writeMessage(5, getLocation());
        }
        if (id_ != 0) {
            output.writeUInt32(6, id_);
        }
        if (!latinName_.isEmpty()) {
            output.writeString(7, getLatinName());
        }
        // Unrecognized fields kept by parseUnknownField are written after the known ones, so a
        // parse-and-write round trip keeps them.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 is the "not yet computed" value; after the first call the cached total is returned
        // without adding anything up again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each term includes the tag and, for strings, the length prefix; for example a 3-byte
        // category adds 1 + 1 + 3 = 5.
        if (!category_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getCategory());
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getName());
        }
        if (location_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getLocation());
        }
        if (id_ != 0) {
            // computeUInt32Size works on the unsigned value, so a negative id_ such as -1 costs
            // five varint bytes plus one tag byte.
            size += CodedOutputStream
                    .computeUInt32Size(6, id_);
        }
        if (!latinName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getLatinName());
        }
        size += unknownFields.getSerializedSize();
        // The cache stores the total including unknown fields, matching exactly what writeTo
        // emits.
        memoizedSerializedSize = size;
        return size;
    }

    public static Poi parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE only supplies the type; the library builds a fresh instance through
        // dynamicMethod and fills it from the buffer.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Poi parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Poi parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Poi parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Malformed input, including invalid UTF-8 in a string field, surfaces here as
     * InvalidProtocolBufferException.
     */
    public static Poi parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Poi parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Poi parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Poi parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Poi parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Poi parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Poi parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Poi parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // createBuilder goes through dynamicMethod NEW_BUILDER; the cast narrows the library's
        // generic builder type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Poi prototype) {
        // The new builder starts with the prototype's field values merged in.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Poi}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Poi, Builder> implements
            PoiOrBuilder {
        // Construct using com.calbelor.api.proto.Poi.newBuilder()
        private Builder() {
            // DEFAULT_INSTANCE is the prototype for the instance field, which every getter and
            // setter below reads or writes.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string category = 2;</code>
         */
        public String getCategory() {
            // Reads the builder's current instance directly, so pending changes show up before
            // build.
            return instance.getCategory();
        }

        /**
         * <code>string category = 2;</code>
         */
        public com.google.protobuf.ByteString
        getCategoryBytes() {
            return instance.getCategoryBytes();
        }

        /**
         * <code>string category = 2;</code>
         */
        public Builder setCategory(
                String value) {
            // copyOnWrite must come first so that a message already returned by build is not
            // changed by this or later setter calls.
            copyOnWrite();
            instance.setCategory(value);
            return this;
        }

        /**
         * <code>string category = 2;</code>
         */
        public Builder clearCategory() {
            copyOnWrite();
            instance.clearCategory();
            return this;
        }

        /**
         * <code>string category = 2;</code>
         */
        public Builder setCategoryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCategoryBytes(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 3;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 3;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 3;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>Coords location = 5;</code>
         */
        public boolean hasLocation() {
            return instance.hasLocation();
        }

        /**
         * <code>Coords location = 5;</code>
         */
        public Coords getLocation() {
            return instance.getLocation();
        }

        /**
         * <code>Coords location = 5;</code>
         */
        public Builder setLocation(Coords value) {
            // A null value throws from the private setLocation after the copy has been made.
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        /**
         * <code>Coords location = 5;</code>
         */
        public Builder setLocation(
                Coords.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }

        /**
         * <code>Coords location = 5;</code>
         */
        public Builder mergeLocation(Coords value) {
            // Uses the merge rules of the private mergeLocation: it merges into a set value and
            // replaces an absent or default one.
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }

        /**
         * <code>Coords location = 5;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <code>uint32 id = 6;</code>
         */
        public int getId() {
            return instance.getId();
        }

        /**
         * <code>uint32 id = 6;</code>
         */
        public Builder setId(int value) {
            // The int is stored as it stands; see the id_ field for how negative values map to
            // uint32.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>uint32 id = 6;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string latinName = 7;</code>
         */
        public String getLatinName() {
            return instance.getLatinName();
        }

        /**
         * <code>string latinName = 7;</code>
         */
        public com.google.protobuf.ByteString
        getLatinNameBytes() {
            return instance.getLatinNameBytes();
        }

        /**
         * <code>string latinName = 7;</code>
         */
        public Builder setLatinName(
                String value) {
            copyOnWrite();
            instance.setLatinName(value);
            return this;
        }

        /**
         * <code>string latinName = 7;</code>
         */
        public Builder clearLatinName() {
            copyOnWrite();
            instance.clearLatinName();
            return this;
        }

        /**
         * <code>string latinName = 7;</code>
         */
        public Builder setLatinNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLatinNameBytes(value);
            return this;
        }
    }

    /**
     * The library drives instance creation, building, merging, parsing and parser lookup through
     * this single switch.
     */
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Poi();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor gets a flag for whether this side and the other side
                // hold a non-default value, plus both values; its result replaces the field. For
                // location it gets the two message references.
                Visitor visitor = (Visitor) arg0;
                Poi other = (Poi) arg1;
                category_ = visitor.visitString(!category_.isEmpty(), category_,
                        !other.category_.isEmpty(), other.category_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                location_ = (Coords) visitor.visitMessage(location_, other.location_);
                id_ = visitor.visitInt(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                latinName_ = visitor.visitString(!latinName_.isEmpty(), latinName_,
                        !other.latinName_.isEmpty(), other.latinName_);
                MergeFromVisitor mergeFromVisitor =
                        MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // A null registry fails here, before any byte is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }

                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input or the current limit, which
                        // ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are kept in unknownFields; a false return ends
                                // parsing, for example at an end-group tag.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            // 18 = (2 << 3) | 2, which is category as a length-delimited value.
                            case 18: {
                                // Throws InvalidProtocolBufferException on invalid UTF-8 instead
                                // of decoding with replacement characters.
                                String s = input.readStringRequireUtf8();

                                category_ = s;
                                break;
                            }
                            // 26 = (3 << 3) | 2, which is name.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            // 42 = (5 << 3) | 2, which is the embedded location message.
                            case 42: {
                                Coords.Builder subBuilder = null;
                                // When field 5 appears more than once, the new occurrence is
                                // merged into the earlier value rather than replacing it, which
                                // follows the protobuf rule for repeated embedded messages.
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(Coords.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 48 = (6 << 3) | 0, which is id as a varint; readUInt32 keeps its low
                            // 32 bits as an int.
                            case 48: {

                                id_ = input.readUInt32();
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                latinName_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries this partly filled message through
                        // setUnfinishedMessage, so callers can see what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other IOException is turned into InvalidProtocolBufferException with
                        // the same message text, then wrapped the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through to return the default instance
            }
            // The parsed data is in this instance, not in the returned value; after a stream
            // merge, control falls through to here.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation of the shared parser: the field is volatile, so a thread
                // that sees it non-null also sees it fully built.
                if (PARSER == null) {
                    synchronized (Poi.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized every time; no field needs a required check.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value not handled above ends up here.
        throw new UnsupportedOperationException();
    }


    public static final Poi DEFAULT_INSTANCE;
    static {
        // All fields of this instance keep their defaults. Parsers, builders and the clear methods
        // all use it as the reference for default values.
        DEFAULT_INSTANCE = new Poi();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Poi getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts null and is filled lazily in the GET_PARSER case.
     */
    public static volatile Parser<Poi> PARSER;

    public static Parser<Poi> parser() {
        // getParserForType goes through dynamicMethod GET_PARSER, so the first call creates
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
