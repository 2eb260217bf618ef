/*
 * Holds one airport record (an integer id, three text fields and a nested Coords message) and
 * converts it to and from the protocol buffer wire format through the lite runtime. The private
 * setters are reached through Builder, which calls copyOnWrite before each one, so changes land on
 * a fresh mutable copy. writeTo and getSerializedSize emit fields 1 to 5 in number order and skip
 * any field left at its default. Parsing goes from the static parseFrom overloads through the
 * shared DEFAULT_INSTANCE into dynamicMethod's MERGE_FROM_STREAM branch, with PARSER created
 * lazily on first request.
 */
package com.calbelor.api.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Implements AirportOrBuilder so that both the message and its Builder expose the same read-only
 * getters.
 */
public final class Airport extends
        GeneratedMessageLite<Airport,
                Airport.Builder> implements
        // @@protoc_insertion_point(message_implements:com.calbelor.api.proto.Airport)
        AirportOrBuilder {
    /**
     * Strings start as "" so that getters and the isEmpty checks in writeTo, getSerializedSize and
     * VISIT never meet null; id_ starts at 0 and coords_ at null by Java default, which is the
     * unset state for those two fields.
     */
    public Airport() {
        name_ = "";
        latinName_ = "";
        code_ = "";
    }

    /**
     * Each field number here matches the tag built from it in writeTo and in MERGE_FROM_STREAM.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset, so writeTo and getSerializedSize never emit an id of 0.
     */
    public int id_;

    @Override
    public int getId() {
        return id_;
    }

    /**
     * Private, so outside code changes the id through Builder.setId, which copies the instance
     * first.
     */
    private void setId(int value) {

        id_ = value;
    }

    private void clearId() {

        // Resetting to 0 makes the id indistinguishable from one that was never set.
        id_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    public String name_;

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        // Encodes name_ as UTF-8 on every call; for example "Oslo" gives a 4-byte ByteString.
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(
            String value) {
        // Rejecting null keeps name_ non-null, which the name_.isEmpty() checks in writeTo and
        // getSerializedSize depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    private void clearName() {

        // Copies the value from DEFAULT_INSTANCE, which the constructor set to "", so a cleared
        // name is skipped when serializing.
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so name_ only receives text that decodes
        // exactly, matching the readStringRequireUtf8 check on the parse path.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int LATIN_NAME_FIELD_NUMBER = 3;
    public String latinName_;

    @Override
    public String getLatinName() {
        return latinName_;
    }

    @Override
    public ByteString getLatinNameBytes() {
        return ByteString.copyFromUtf8(latinName_);
    }

    /**
     * Follows the same null and UTF-8 rules as the name setters, applied to latinName_.
     */
    private void setLatinName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        latinName_ = value;
    }

    private void clearLatinName() {

        latinName_ = getDefaultInstance().getLatinName();
    }

    private void setLatinNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        latinName_ = value.toStringUtf8();
    }

    public static final int COORDS_FIELD_NUMBER = 4;
    /**
     * Null means absent; hasCoords separates an absent value from one that is present but holds
     * only default values.
     */
    public Coords coords_;

    @Override
    public boolean hasCoords() {
        return coords_ != null;
    }

    @Override
    public Coords getCoords() {
        // Never returns null: an absent value reads as the Coords default instance.
        return coords_ == null ? Coords.getDefaultInstance() : coords_;
    }

    private void setCoords(Coords value) {
        if (value == null) {
            throw new NullPointerException();
        }
        coords_ = value;

        
    }

    private void setCoords(
            Coords.Builder builderForValue) {
        // Stores the builder's built result; a null builder throws NullPointerException when
        // dereferenced.
        coords_ = builderForValue.build();

        
    }

    /**
     * If a non-default value is already stored, the incoming value is merged over a builder copy
     * of it and the result replaces coords_; otherwise the incoming value is stored directly.
     */
    private void mergeCoords(Coords value) {
        if (coords_ != null &&
                coords_ != Coords.getDefaultInstance()) {
            coords_ =
                    Coords.newBuilder(coords_).mergeFrom(value).buildPartial();
        } else {
            coords_ = value;
        }

        
    }

    private void clearCoords() {
        // Setting null makes hasCoords return false and makes writeTo omit field 4.
        coords_ = null;

    }

    public static final int CODE_FIELD_NUMBER = 5;
    public String code_;

    @Override
    public String getCode() {
        return code_;
    }

    @Override
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }

    /**
     * Follows the same null and UTF-8 rules as the name setters, applied to code_.
     */
    private void setCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        code_ = value;
    }

    private void clearCode() {

        code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        code_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Writes fields in ascending number order, each only when it differs from its default; for
        // example id 7 writes the two bytes 0x08 0x07, and name "Oslo" writes 0x12 0x04 followed
        // by the four letters.
        if (id_ != 0) {
            output.writeUInt32(1, id_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!latinName_.isEmpty()) {
            output.writeString(3, getLatinName());
        }
        if (coords_ != null) {
            output.writeMessage(4, getCoords());
        }
        if (!code_.isEmpty()) {
            output.writeString(5, getCode());
        }
        // Unknown fields kept from parsing are appended last, so tags this class does not
        // recognise are written back out.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once stored, later calls return the cached value.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Adds sizes under exactly the same conditions as writeTo, so the two must change
        // together; for example id 7 plus name "Oslo" gives 2 + 6 = 8 bytes.
        if (id_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, id_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (!latinName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getLatinName());
        }
        if (coords_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getCoords());
        }
        if (!code_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getCode());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the template to
     * GeneratedMessageLite.parseFrom, which creates a new instance and fills it through the
     * MERGE_FROM_STREAM branch.
     */
    public static Airport parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Airport parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Airport parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Airport parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Airport parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Airport parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Airport parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Airport parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static Airport parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Airport parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Airport parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Airport parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The no-argument form starts from the default values; the prototype form starts from a copy
     * of the prototype's fields.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Airport prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * The single dispatch point through which the lite runtime creates instances and builders,
     * merges, parses and looks up the parser and default instance.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Airport();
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
                Visitor visitor = (Visitor) arg0;
                Airport other = (Airport) arg1;
                // For each field the visitor receives whether this message and the other one hold
                // a non-default value, together with both values, and returns the value to keep;
                // coords_ uses null to mean absent.
                id_ = visitor.visitInt(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                latinName_ = visitor.visitString(!latinName_.isEmpty(), latinName_,
                        !other.latinName_.isEmpty(), other.latinName_);
                coords_ = (Coords) visitor.visitMessage(coords_, other.coords_);
                code_ = visitor.visitString(!code_.isEmpty(), code_,
                        !other.code_.isEmpty(), other.code_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {


                }
                return this;
            }
            // Reads tags until tag 0 marks the end of input, or until parseUnknownField returns
            // false; a scalar or string that appears twice keeps the last value read.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // The registry is checked before reading because it is passed on to the nested
                // Coords parse.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left by three, ORed with the wire
                        // type: 8 is field 1 as a varint, and 18, 26, 34 and 42 are fields 2 to 5
                        // as length-delimited values.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognised tags are stored in unknownFields so that writeTo
                                // reproduces them.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                id_ = input.readUInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                latinName_ = s;
                                break;
                            }
                            // When field 4 appears more than once, the new message is merged into
                            // the earlier one rather than replacing it, so fields set only in the
                            // earlier occurrence survive.
                            case 34: {
                                Coords.Builder subBuilder = null;
                                if (coords_ != null) {
                                    subBuilder = coords_.toBuilder();
                                }
                                coords_ = input.readMessage(
                                        Coords.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(coords_);
                                    coords_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                code_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Failures leave as RuntimeException carrying this partly filled message
                    // through setUnfinishedMessage; a plain IOException is first turned into an
                    // InvalidProtocolBufferException with the same message text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
                // fall through: parsing done, return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer check avoids taking the lock once PARSER
                // exists, and the inner check ensures racing threads create only one parser.
                if (PARSER == null) {    synchronized (Airport.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, so every instance counts as initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.calbelor.api.proto.Airport)
    public static final Airport DEFAULT_INSTANCE;

    static {
        // The default instance holds empty strings, id 0 and null coords, and it is made immutable
        // before any use; the clear methods, Builder and the parse overloads all start from it.
        DEFAULT_INSTANCE = new Airport();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Airport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so a thread that sees PARSER as non-null in GET_PARSER also sees it fully
     * constructed.
     */
    public static volatile Parser<Airport> PARSER;

    public static Parser<Airport> parser() {
        // getParserForType reaches the GET_PARSER branch of dynamicMethod, which creates PARSER on
        // the first call.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps one Airport instance; each mutating method calls copyOnWrite before touching it, so a
     * message already returned by build is not changed by later calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Airport, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.calbelor.api.proto.Airport)
            AirportOrBuilder {
        // Construct using com.calbelor.api.proto.Airport.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE; copyOnWrite replaces it with a mutable copy before the
            // first change, so the shared default is never altered.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getId() {
            // Getters read the wrapped instance directly and need no copy.
            return instance.getId();
        }


        public Builder setId(int value) {
            // copyOnWrite must come before the private setter, otherwise the change could land on
            // an instance already handed out by build.
            copyOnWrite();
            instance.setId(value);
            return this;
        }


        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }


        @Override
        public String getName() {
            return instance.getName();
        }


        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }


        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }


        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }


        /**
         * Throws NullPointerException for null and rejects bytes that are not valid UTF-8, in both
         * cases before anything is assigned.
         */
        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        @Override
        public String getLatinName() {
            return instance.getLatinName();
        }


        @Override
        public ByteString getLatinNameBytes() {
            return instance.getLatinNameBytes();
        }


        public Builder setLatinName(String value) {
            copyOnWrite();
            instance.setLatinName(value);
            return this;
        }


        public Builder clearLatinName() {
            copyOnWrite();
            instance.clearLatinName();
            return this;
        }


        public Builder setLatinNameBytes(ByteString value) {
            copyOnWrite();
            instance.setLatinNameBytes(value);
            return this;
        }


        @Override
        public boolean hasCoords() {
            return instance.hasCoords();
        }


        @Override
        public Coords getCoords() {
            return instance.getCoords();
        }


        public Builder setCoords(Coords value) {
            copyOnWrite();
            instance.setCoords(value);
            return this;
        }


        public Builder setCoords(
                Coords.Builder builderForValue) {
            copyOnWrite();
            // The passed builder is built at call time, so later changes to that builder do not
            // reach this message.
            instance.setCoords(builderForValue);
            return this;
        }


        /**
         * Merges into a non-default value already present; otherwise stores the given value as it
         * is.
         */
        public Builder mergeCoords(Coords value) {
            copyOnWrite();
            instance.mergeCoords(value);
            return this;
        }


        /**
         * After clearing, hasCoords returns false and the built message omits field 4.
         */
        public Builder clearCoords() {
            copyOnWrite();
            instance.clearCoords();
            return this;
        }


        @Override
        public String getCode() {
            return instance.getCode();
        }


        @Override
        public ByteString getCodeBytes() {
            return instance.getCodeBytes();
        }


        public Builder setCode(String value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }


        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }


        /**
         * Applies the same UTF-8 check as setNameBytes before storing the decoded text as code_.
         */
        public Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            instance.setCodeBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.calbelor.api.proto.Airport)
    }

}
