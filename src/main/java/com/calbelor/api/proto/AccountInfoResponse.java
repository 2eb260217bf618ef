/*
 * Holds seven string fields of an account record as a protobuf-lite message and moves them to and
 * from the protobuf wire format. The static parseFrom and parseDelimitedFrom methods hand the
 * shared DEFAULT_INSTANCE to GeneratedMessageLite. That class calls back into dynamicMethod to
 * create a mutable instance, fill it in the MERGE_FROM_STREAM loop and obtain the parser. Output
 * goes through writeTo and getSerializedSize, which both skip empty strings and append any unknown
 * fields kept from parsing. The message's own setters are private, so changes go through Builder,
 * which copies the instance on write and then calls those setters.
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
 * Every string field starts as the empty string and cannot become null through the setters, since
 * they reject null. An empty value is treated as "absent" both on the wire and in merging.
 */
public final class AccountInfoResponse extends
        GeneratedMessageLite<AccountInfoResponse,
                AccountInfoResponse.Builder> implements
        AccountInfoResponseOrBuilder {
    /**
     * Sets every field to the empty string so the isEmpty checks in writeTo, getSerializedSize and
     * VISIT never meet null. dynamicMethod uses this constructor for NEW_MUTABLE_INSTANCE.
     */
    public AccountInfoResponse() {
        id_ = "";
        name_ = "";
        photo_ = "";
        firstName_ = "";
        lastName_ = "";
        gender_ = "";
        birthday_ = "";
    }

    /**
     * Field number 1 with wire type 2 (length-delimited) gives the tag 1 << 3 | 2 = 10 that
     * MERGE_FROM_STREAM matches.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public String id_;

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public ByteString getIdBytes() {
        // Encodes a new UTF-8 ByteString on each call; nothing is cached, so repeated calls repeat
        // the encoding.
        return ByteString.copyFromUtf8(id_);
    }

    /**
     * Private, so only Builder, after copyOnWrite, changes a message. Null throws instead of being
     * stored, which keeps the non-null rule that every isEmpty check relies on.
     */
    private void setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        id_ = value;
    }

    private void clearId() {

        // The default instance holds the empty string, so after clearing, writeTo omits the field.
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before decoding, so invalid input is rejected
        // rather than decoded with replacement characters.
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    /**
     * Tag on the wire is 2 << 3 | 2 = 18.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    public String name_;

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Tag on the wire is 3 << 3 | 2 = 26.
     */
    public static final int PHOTO_FIELD_NUMBER = 3;
    public String photo_;

    @Override
    public String getPhoto() {
        return photo_;
    }

    @Override
    public ByteString getPhotoBytes() {
        return ByteString.copyFromUtf8(photo_);
    }

    private void setPhoto(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        photo_ = value;
    }

    private void clearPhoto() {

        photo_ = getDefaultInstance().getPhoto();
    }

    private void setPhotoBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        photo_ = value.toStringUtf8();

    }

    /**
     * Tag on the wire is 4 << 3 | 2 = 34.
     */
    public static final int FIRST_NAME_FIELD_NUMBER = 4;
    public String firstName_;

    @Override
    public String getFirstName() {
        return firstName_;
    }

    @Override
    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(firstName_);
    }

    private void setFirstName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        firstName_ = value;
    }

    private void clearFirstName() {

        firstName_ = getDefaultInstance().getFirstName();
    }

    private void setFirstNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        firstName_ = value.toStringUtf8();

    }

    /**
     * Tag on the wire is 5 << 3 | 2 = 42.
     */
    public static final int LAST_NAME_FIELD_NUMBER = 5;
    public String lastName_;

    @Override
    public String getLastName() {
        return lastName_;
    }

    @Override
    public ByteString getLastNameBytes() {
        return ByteString.copyFromUtf8(lastName_);
    }

    private void setLastName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        lastName_ = value;
    }

    private void clearLastName() {

        lastName_ = getDefaultInstance().getLastName();
    }

    private void setLastNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        lastName_ = value.toStringUtf8();

    }

    /**
     * Tag on the wire is 6 << 3 | 2 = 50.
     */
    public static final int GENDER_FIELD_NUMBER = 6;
    public String gender_;

    @Override
    public String getGender() {
        return gender_;
    }

    @Override
    public ByteString getGenderBytes() {
        return ByteString.copyFromUtf8(gender_);
    }

    private void setGender(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        gender_ = value;
    }

    private void clearGender() {

        gender_ = getDefaultInstance().getGender();
    }

    private void setGenderBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        gender_ = value.toStringUtf8();

    }

    /**
     * Tag on the wire is 7 << 3 | 2 = 58.
     */
    public static final int BIRTHDAY_FIELD_NUMBER = 7;
    public String birthday_;

    @Override
    public String getBirthday() {
        return birthday_;
    }

    @Override
    public ByteString getBirthdayBytes() {
        return ByteString.copyFromUtf8(birthday_);
    }

    private void setBirthday(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        birthday_ = value;
    }

    private void clearBirthday() {

        birthday_ = getDefaultInstance().getBirthday();
    }

    private void setBirthdayBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        birthday_ = value.toStringUtf8();

    }

    /**
     * Writes fields in ascending field-number order and skips empty strings. A message with all
     * fields empty and no unknown fields therefore writes zero bytes. The fields written here must
     * match the fields counted in getSerializedSize, or length prefixes taken from that size will
     * not fit the bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {

        if (!id_.isEmpty()) {
            output.writeString(1, getId());
        }
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!photo_.isEmpty()) {
            output.writeString(3, getPhoto());
        }
        if (!firstName_.isEmpty()) {
            output.writeString(4, getFirstName());
        }
        if (!lastName_.isEmpty()) {
            output.writeString(5, getLastName());
        }
        if (!gender_.isEmpty()) {
            output.writeString(6, getGender());
        }
        if (!birthday_.isEmpty()) {
            output.writeString(7, getBirthday());
        }
        // Writes back fields that parseUnknownField kept during parsing, so numbers this class
        // does not know survive a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the cached value is
        // returned, so fields must not change once the size has been taken.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!id_.isEmpty()) {
            // For id "abc" this adds 1 tag byte + 1 length byte + 3 data bytes = 5.
            size += CodedOutputStream
                    .computeStringSize(1, getId());
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getName());
        }
        if (!photo_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getPhoto());
        }
        if (!firstName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getFirstName());
        }
        if (!lastName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getLastName());
        }
        if (!gender_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getGender());
        }
        if (!birthday_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getBirthday());
        }
        // Unknown fields count toward the size because writeTo emits them too.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }


    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE as the prototype. The library builds a new
        // mutable instance through dynamicMethod, merges the input into it and throws
        // InvalidProtocolBufferException on malformed data.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * in turn from one stream. It returns null if the stream is already at its end.
     */
    public static com.calbelor.api.proto.AccountInfoResponse parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.calbelor.api.proto.AccountInfoResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // createBuilder reaches the NEW_BUILDER case of dynamicMethod, so the builder starts with
        // every field empty.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            com.calbelor.api.proto.AccountInfoResponse prototype) {
        // The builder starts merged with the fields of prototype; later edits act on the builder's
        // own copy, not on prototype.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    /**
     * GeneratedMessageLite routes construction, visiting, stream merging and parser lookup through
     * this one switch. Any MethodToInvoke not listed reaches the UnsupportedOperationException at
     * the end.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AccountInfoResponse();
            }
            case IS_INITIALIZED: {
                // The library reads any non-null answer as "initialized"; this message has no
                // required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because every field is a plain String reference.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Walks the fields one by one, and each has-flag is "string is non-empty". Under a
                // merge visitor, a non-empty value in other replaces this one, while an empty one
                // leaves it unchanged.
                Visitor visitor = (Visitor) arg0;
                AccountInfoResponse other =
                        (AccountInfoResponse) arg1;
                id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                photo_ = visitor.visitString(!photo_.isEmpty(), photo_, !other.photo_.isEmpty(), other.photo_);
                firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
                        !other.firstName_.isEmpty(), other.firstName_);
                lastName_ = visitor.visitString(!lastName_.isEmpty(), lastName_,
                        !other.lastName_.isEmpty(), other.lastName_);
                gender_ = visitor.visitString(!gender_.isEmpty(), gender_, !other.gender_.isEmpty(), other.gender_);
                birthday_ = visitor.visitString(!birthday_.isEmpty(), birthday_,
                        !other.birthday_.isEmpty(), other.birthday_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // A null registry is rejected at once, even though none of these fields use
                // extensions.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are stored in unknownFields. A false result means
                                // an end-group tag was read, which also stops the loop.
                                if (!parseUnknownField(
                                        tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // readStringRequireUtf8 throws on invalid UTF-8. If tag 10 appears
                                // twice, the later value overwrites the earlier one; the same
                                // holds for every field below.
                                String s = input.readStringRequireUtf8();

                                id_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                photo_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                firstName_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                lastName_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                gender_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                birthday_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception. It is wrapped in
                    // RuntimeException because dynamicMethod declares no checked exceptions, and
                    // the library's parse path unwraps it for parseFrom callers.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException with the same
                    // message, so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser. The lock makes sure only one parser is created.
                if (PARSER == null) {
                    synchronized (AccountInfoResponse.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<AccountInfoResponse>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The constant 1 means "initialized", because there are no required fields;
                // SET_MEMOIZED_IS_INITIALIZED therefore has nothing to store.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Created on first demand by GET_PARSER and null until then.
     */
    public static volatile Parser<AccountInfoResponse> PARSER;

    public static Parser<AccountInfoResponse> parser() {
        // getParserForType reaches the GET_PARSER case, so this creates the shared parser on its
        // first call.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Getters read the builder's working instance. Each mutator calls copyOnWrite first, so a
     * message already returned by build() is copied rather than changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.calbelor.api.proto.AccountInfoResponse,
                    Builder> implements
            AccountInfoResponseOrBuilder {
        // Construct using
        // com.calbelor.api.proto.AccountInfoResponse.newBuilder()
        private Builder() {
            // The base constructor gets a new mutable instance through NEW_MUTABLE_INSTANCE, so
            // every builder starts with all seven fields empty.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getId() {
            // Reads the working instance, so the result reflects every set or clear made on this
            // builder so far.
            return instance.getId();
        }

        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        public Builder setId(
                String value) {
            copyOnWrite();
            // Null throws NullPointerException from the message's private setter. Returning this
            // lets calls be chained.
            instance.setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from checkByteStringIsUtf8 before assignment, so the field
            // keeps its old value.
            instance.setIdBytes(value);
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

        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        @Override
        public String getPhoto() {
            return instance.getPhoto();
        }

        @Override
        public ByteString getPhotoBytes() {
            return instance.getPhotoBytes();
        }

        public Builder setPhoto(
                String value) {
            copyOnWrite();
            instance.setPhoto(value);
            return this;
        }

        public Builder clearPhoto() {
            copyOnWrite();
            instance.clearPhoto();
            return this;
        }

        public Builder setPhotoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPhotoBytes(value);
            return this;
        }

        @Override
        public String getFirstName() {
            return instance.getFirstName();
        }

        @Override
        public ByteString getFirstNameBytes() {
            return instance.getFirstNameBytes();
        }

        public Builder setFirstName(
                String value) {
            copyOnWrite();
            instance.setFirstName(value);
            return this;
        }

        public Builder clearFirstName() {
            copyOnWrite();
            instance.clearFirstName();
            return this;
        }

        public Builder setFirstNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFirstNameBytes(value);
            return this;
        }

        @Override
        public String getLastName() {
            return instance.getLastName();
        }

        @Override
        public ByteString getLastNameBytes() {
            return instance.getLastNameBytes();
        }

        public Builder setLastName(
                String value) {
            copyOnWrite();
            instance.setLastName(value);
            return this;
        }

        public Builder clearLastName() {
            copyOnWrite();
            instance.clearLastName();
            return this;
        }

        public Builder setLastNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLastNameBytes(value);
            return this;
        }

        @Override
        public String getGender() {
            return instance.getGender();
        }

        @Override
        public ByteString getGenderBytes() {
            return instance.getGenderBytes();
        }

        public Builder setGender(
                String value) {
            copyOnWrite();
            instance.setGender(value);
            return this;
        }

        public Builder clearGender() {
            copyOnWrite();
            instance.clearGender();
            return this;
        }

        public Builder setGenderBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGenderBytes(value);
            return this;
        }

        @Override
        public String getBirthday() {
            return instance.getBirthday();
        }

        @Override
        public ByteString getBirthdayBytes() {
            return instance.getBirthdayBytes();
        }

        public Builder setBirthday(
                String value) {
            copyOnWrite();
            // Same copy-then-delegate order as setId. Mutating before copyOnWrite could change a
            // message already handed out by build().
            instance.setBirthday(value);
            return this;
        }

        public Builder clearBirthday() {
            copyOnWrite();
            instance.clearBirthday();
            return this;
        }

        public Builder setBirthdayBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBirthdayBytes(value);
            return this;
        }
    }

    /**
     * The shared prototype used by parsing, builders and the clear methods; every field in it is
     * the empty string.
     */
    public static final com.calbelor.api.proto.AccountInfoResponse
            DEFAULT_INSTANCE = new AccountInfoResponse();

    static {
        // Freezes the prototype so parsers and builders never change it in place. The call runs
        // after the field initializer above, because static initializers run in source order.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same shared object on every call; the clear methods read their empty defaults
     * from it.
     */
    public static com.calbelor.api.proto.AccountInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
