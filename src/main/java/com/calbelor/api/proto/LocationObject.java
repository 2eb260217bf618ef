/*
 * Holds a location record as a protocol buffers lite message and converts it to and from the wire
 * format. It has a UTF-8 string in field 1 and an unsigned 32-bit integer in field 2. The setters
 * are private and are reached through the Builder, which calls copyOnWrite before each change. A
 * field equal to its default, an empty string or 0, counts as absent: writeTo and
 * getSerializedSize skip it, and the VISIT merge reports it to the visitor as unset. dynamicMethod
 * is the library hook that creates instances and builders, merges and parses.
 */
package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class LocationObject extends GeneratedMessageLite<LocationObject, LocationObject.Builder> implements LocationObjectOrBuilder {
    /**
     * Shared default message, frozen in the static block. Builders and parsers start from it.
     */
    public static final LocationObject DEFAULT_INSTANCE = new LocationObject();
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Filled lazily under a lock in GET_PARSER. It is volatile so other threads see the finished
     * parser.
     */
    public static volatile Parser<LocationObject> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds an unsigned 32-bit value in a Java int, so wire values above 2147483647 appear
     * negative here.
     */
    public int id_;
    public String type_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public String getType() {
        return this.type_;
    }

    /**
     * Encodes the string into a new UTF-8 ByteString on every call.
     */
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    /**
     * A null argument throws NullPointerException and leaves the old value in place.
     */
    private void setType(String str) {
        if (str != null) {
            this.type_ = str;
            return;
        }
        throw null;
    }

    /**
     * Resets to the default instance's value, which is type_'s initial value. A cleared field is
     * therefore skipped again by writeTo.
     */
    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    /**
     * Bytes that are not valid UTF-8 throw IllegalArgumentException before decoding, so they never
     * reach type_.
     */
    private void setTypeBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.type_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int i) {
        this.id_ = i;
    }

    private void clearId() {
        this.id_ = 0;
    }

    /**
     * An empty type and a zero id are both left out, so a default message writes only its unknown
     * fields.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.type_.isEmpty()) {
            codedOutputStream.writeString(1, getType());
        }
        int id = this.id_;
        if (id != 0) {
            // Negative ints are written as unsigned values, so -1 becomes a five-byte varint plus
            // its tag byte.
            codedOutputStream.writeUInt32(2, id);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Worked example: type "ab" costs 1 tag byte, 1 length byte and 2 data bytes, which is 4. Id 5
     * costs 1 tag byte and 1 varint byte, which is 2. The message is therefore 6 bytes. A cached
     * value of -1 means the size has not been computed yet.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int computeStringSize = this.type_.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, getType()) + 0;
        int id = this.id_;
        if (id != 0) {
            computeStringSize += CodedOutputStream.computeUInt32Size(2, id);
        }
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public static LocationObject parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LocationObject parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LocationObject parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LocationObject parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LocationObject parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LocationObject parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LocationObject parseFrom(InputStream inputStream) throws IOException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocationObject parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LocationObject parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LocationObject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocationObject parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LocationObject) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LocationObject parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LocationObject parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LocationObject) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LocationObject locationObject) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(locationObject);
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationObject();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                LocationObject locationObject = (LocationObject) obj2;
                // Presence is judged by content: a non-empty type and a non-zero id count as set,
                // so an empty or zero field looks unset to the visitor.
                boolean hasType = !this.type_.isEmpty();
                String type = this.type_;
                boolean otherHasType = !locationObject.type_.isEmpty();
                this.type_ = visitor.visitString(hasType, type, otherHasType, locationObject.type_);
                int id = this.id_;
                boolean hasId = id != 0;
                int otherId = locationObject.id_;
                this.id_ = visitor.visitInt(hasId, id, otherId != 0, otherId);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                if (extensionRegistryLite != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 10 is field 1 length-delimited ((1 << 3) | 2), and tag 16 is
                            // field 2 varint ((2 << 3) | 0). Tag 0 marks the end of input.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 10) {
                                // Rejects invalid UTF-8 while reading, matching the check in
                                // setTypeBytes.
                                this.type_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 16) {
                                // If field 2 appears again, the later value overwrites the earlier
                                // one, so the last one in the stream wins.
                                this.id_ = codedInputStream.readUInt32();
                            } else if (!parseUnknownField(readTag, codedInputStream)) {
                                // Ends the loop when parseUnknownField reports false. Other
                                // unknown tags are kept and are written back by writeTo.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors are rethrown as a RuntimeException carrying this partly
                            // parsed message. I/O errors are first converted to
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                // A null extension registry ends here with a NullPointerException.
                throw null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LocationObject.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, since no field is checked for
                // presence.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LocationObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocationObject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the instance's private setter, so a
     * message already returned by build() is not changed.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LocationObject, Builder> implements LocationObjectOrBuilder {
        public String getType() {
            return ((LocationObject) this.instance).getType();
        }

        public ByteString getTypeBytes() {
            return ((LocationObject) this.instance).getTypeBytes();
        }

        /**
         * A null string throws NullPointerException from the instance setter after the copy is
         * made, leaving the value unchanged.
         */
        public Builder setType(String str) {
            copyOnWrite();
            ((LocationObject) this.instance).setType(str);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((LocationObject) this.instance).clearType();
            return this;
        }

        public Builder setTypeBytes(ByteString byteString) {
            copyOnWrite();
            ((LocationObject) this.instance).setTypeBytes(byteString);
            return this;
        }

        public int getId() {
            return ((LocationObject) this.instance).getId();
        }

        /**
         * Any int is accepted. Setting 0 has the same wire effect as clearId, since writeTo omits
         * a zero id.
         */
        public Builder setId(int i) {
            copyOnWrite();
            ((LocationObject) this.instance).setId(i);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((LocationObject) this.instance).clearId();
            return this;
        }

        private Builder() {
            super(LocationObject.DEFAULT_INSTANCE);
        }
    }
}
