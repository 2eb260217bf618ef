/*
 * Defines a protobuf-lite request message carrying a packed list of unsigned hotel ids, four text
 * fields and three boolean flags, with its wire encoding, size calculation, decoding, merging and
 * a Builder. A shared immutable DEFAULT_INSTANCE is the prototype for parsing and building, and
 * the static parseFrom overloads all delegate to GeneratedMessageLite with it. Message setters are
 * private; callers change values only through Builder, which copies the instance on write before
 * each mutation. writeTo depends on getSerializedSize having run first, because the packed id
 * list's length prefix is cached by that computation.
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
 * Implements HotelInfoRequestOrBuilder so code can read values the same way from a built message
 * or from a Builder in progress.
 */
public final class HotelInfoRequest extends GeneratedMessageLite<HotelInfoRequest, HotelInfoRequest.Builder> implements HotelInfoRequestOrBuilder {
    /**
     * Field numbers fix the wire tags: tag = field number shifted left by three, plus the wire
     * type, e.g. engine is 13 << 3 | 2 = 106.
     */
    public static final int ENGINE_FIELD_NUMBER = 13;
    public static final int FIELDS_FIELD_NUMBER = 3;
    public static final int FORCE_AB_MOBILE_FIELD_NUMBER = 11;
    public static final int HIDE_POIS_WITHOUT_NAME_FIELD_NUMBER = 9;
    public static final int HOTELS_IDS_FIELD_NUMBER = 1;
    public static final int LOCALE_FIELD_NUMBER = 2;
    /**
     * Created lazily under a class lock in dynamicMethod; volatile so a parser published by one
     * thread is seen whole by others.
     */
    public static volatile Parser<HotelInfoRequest> PARSER = null;
    public static final int USER_KNOWS_ENGLISH_FIELD_NUMBER = 10;
    public static final int USE_TRUSTYOU_RATING_FIELD_NUMBER = 4;
    /**
     * Immutable after the static block runs, so it can be shared as the prototype for every parse
     * and every new Builder.
     */
    public static final HotelInfoRequest DEFAULT_INSTANCE = new HotelInfoRequest();

    public int bitField0_;
    public String engine_ = "";
    public String fields_ = "";
    public String forceAbMobile_ = "";
    public boolean hidePoisWithoutName_;
    /**
     * Starts as the library's shared unmodifiable empty list, so it must be copied before the
     * first add or set.
     */
    public Internal.IntList hotelsIds_ = GeneratedMessageLite.emptyIntList();
    /**
     * Byte count of the packed id payload alone, without tag or length prefix; stays -1 until
     * getSerializedSize runs, and writeTo emits it as the length prefix.
     */
    public int hotelsIdsMemoizedSerializedSize = -1;
    public String locale_ = "";
    public boolean useTrustyouRating_;
    public boolean userKnowsEnglish_;

    @Override
    public List<Integer> getHotelsIdsList() {
        return this.hotelsIds_;
    }

    @Override
    public int getHotelsIdsCount() {
        return this.hotelsIds_.size();
    }

    @Override
    public int getHotelsIds(int index) {
        return this.hotelsIds_.getInt(index);
    }

    /**
     * Replaces a frozen or shared list with a private modifiable copy, so mutations never reach
     * the default instance or a list that makeImmutable has frozen.
     */
    private void ensureHotelsIdsIsMutable() {
        if (!this.hotelsIds_.isModifiable()) {
            this.hotelsIds_ = GeneratedMessageLite.mutableCopy(this.hotelsIds_);
        }
    }

    /**
     * Index must already exist in the list; setInt replaces a value and does not grow the list.
     */
    private void setHotelsIds(int index, int value) {
        ensureHotelsIdsIsMutable();
        this.hotelsIds_.setInt(index, value);
    }

    private void addHotelsIds(int value) {
        ensureHotelsIdsIsMutable();
        this.hotelsIds_.addInt(value);
    }

    /**
     * Makes the list mutable once, then adds every element; a null element inside values is
     * expected to fail in the library's addAll.
     */
    private void addAllHotelsIds(Iterable<? extends Integer> values) {
        ensureHotelsIdsIsMutable();
        AbstractMessageLite.addAll(values, this.hotelsIds_);
    }

    /**
     * Swaps in the shared empty list rather than clearing in place, which leaves any list handed
     * out earlier untouched.
     */
    private void clearHotelsIds() {
        this.hotelsIds_ = GeneratedMessageLite.emptyIntList();
    }

    @Override
    public String getLocale() {
        return this.locale_;
    }

    @Override
    public ByteString getLocaleBytes() {
        // Encodes the string to UTF-8 on every call, so each call allocates a new ByteString.
        return ByteString.copyFromUtf8(this.locale_);
    }

    /**
     * Null is refused by throw null, which raises a NullPointerException and leaves the field as
     * it was.
     */
    private void setLocale(String value) {
        if (value != null) {
            this.locale_ = value;
            return;
        }
        throw null;
    }

    private void clearLocale() {
        // Resets to the default instance's value, the empty string, which writeTo then omits from
        // the output.
        this.locale_ = getDefaultInstance().getLocale();
    }

    private void setLocaleBytes(ByteString value) {
        if (value != null) {
            // Rejects byte sequences that are not valid UTF-8 before decoding, so the stored
            // string always matches the bytes sent.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.locale_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public String getFields() {
        return this.fields_;
    }

    @Override
    public ByteString getFieldsBytes() {
        return ByteString.copyFromUtf8(this.fields_);
    }

    private void setFields(String value) {
        if (value != null) {
            this.fields_ = value;
            return;
        }
        throw null;
    }

    private void clearFields() {
        this.fields_ = getDefaultInstance().getFields();
    }

    private void setFieldsBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.fields_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public boolean getUseTrustyouRating() {
        return this.useTrustyouRating_;
    }

    /**
     * Setting false has the same wire effect as clearing, since writeTo only emits this flag when
     * it is true.
     */
    private void setUseTrustyouRating(boolean value) {
        this.useTrustyouRating_ = value;
    }

    private void clearUseTrustyouRating() {
        this.useTrustyouRating_ = false;
    }

    @Override
    public boolean getHidePoisWithoutName() {
        return this.hidePoisWithoutName_;
    }

    private void setHidePoisWithoutName(boolean value) {
        this.hidePoisWithoutName_ = value;
    }

    private void clearHidePoisWithoutName() {
        this.hidePoisWithoutName_ = false;
    }

    @Override
    public boolean getUserKnowsEnglish() {
        return this.userKnowsEnglish_;
    }

    private void setUserKnowsEnglish(boolean value) {
        this.userKnowsEnglish_ = value;
    }

    private void clearUserKnowsEnglish() {
        this.userKnowsEnglish_ = false;
    }

    @Override
    public String getForceAbMobile() {
        return this.forceAbMobile_;
    }

    @Override
    public ByteString getForceAbMobileBytes() {
        return ByteString.copyFromUtf8(this.forceAbMobile_);
    }

    private void setForceAbMobile(String value) {
        if (value != null) {
            this.forceAbMobile_ = value;
            return;
        }
        throw null;
    }

    private void clearForceAbMobile() {
        this.forceAbMobile_ = getDefaultInstance().getForceAbMobile();
    }

    private void setForceAbMobileBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.forceAbMobile_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public String getEngine() {
        return this.engine_;
    }

    @Override
    public ByteString getEngineBytes() {
        return ByteString.copyFromUtf8(this.engine_);
    }

    private void setEngine(String value) {
        if (value != null) {
            this.engine_ = value;
            return;
        }
        throw null;
    }

    private void clearEngine() {
        this.engine_ = getDefaultInstance().getEngine();
    }

    private void setEngineBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.engine_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills hotelsIdsMemoizedSerializedSize, which the length
        // prefix below needs; skipping it would write -1 or a stale length.
        getSerializedSize();
        // Tag 10 is field 1 with wire type 2, the packed form; an empty list writes neither tag
        // nor length.
        if (getHotelsIdsList().size() > 0) {
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(this.hotelsIdsMemoizedSerializedSize);
        }
        // Each id is a bare varint inside the packed block; ids below 128 take one byte, e.g. 300
        // takes two.
        for (int i = 0; i < this.hotelsIds_.size(); i++) {
            output.writeUInt32NoTag(this.hotelsIds_.getInt(i));
        }
        // Empty strings are the default value and are left off the wire entirely, as is a false
        // boolean below.
        if (!this.locale_.isEmpty()) {
            output.writeString(2, getLocale());
        }
        if (!this.fields_.isEmpty()) {
            output.writeString(3, getFields());
        }
        boolean useTrustyouRating = this.useTrustyouRating_;
        if (useTrustyouRating) {
            output.writeBool(4, useTrustyouRating);
        }
        boolean hidePoisWithoutName = this.hidePoisWithoutName_;
        if (hidePoisWithoutName) {
            output.writeBool(9, hidePoisWithoutName);
        }
        boolean userKnowsEnglish = this.userKnowsEnglish_;
        if (userKnowsEnglish) {
            output.writeBool(10, userKnowsEnglish);
        }
        if (!this.forceAbMobile_.isEmpty()) {
            output.writeString(11, getForceAbMobile());
        }
        if (!this.engine_.isEmpty()) {
            output.writeString(13, getEngine());
        }
        // Fields this class did not recognise while parsing are written back unchanged after the
        // known ones.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The inherited cache holds -1 until the first computation; afterwards the stored total is
        // reused without recounting.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int dataSize = 0;
        // Sums the varint length of each id, e.g. ids 1 and 300 give 1 + 2 = 3 payload bytes.
        for (int i = 0; i < this.hotelsIds_.size(); i++) {
            dataSize += CodedOutputStream.computeUInt32SizeNoTag(this.hotelsIds_.getInt(i));
        }
        int size = 0 + dataSize;
        if (!getHotelsIdsList().isEmpty()) {
            // Adds one byte for tag 10 plus the varint length of the payload size; for the ids 1
            // and 300 that is 3 + 1 + 1 = 5 bytes.
            size = size + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
        }
        // Cached even when the list is empty, when it is 0, so writeTo always finds a computed
        // value.
        this.hotelsIdsMemoizedSerializedSize = dataSize;
        if (!this.locale_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getLocale());
        }
        if (!this.fields_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getFields());
        }
        boolean useTrustyouRating = this.useTrustyouRating_;
        if (useTrustyouRating) {
            size += CodedOutputStream.computeBoolSize(4, useTrustyouRating);
        }
        boolean hidePoisWithoutName = this.hidePoisWithoutName_;
        if (hidePoisWithoutName) {
            size += CodedOutputStream.computeBoolSize(9, hidePoisWithoutName);
        }
        boolean userKnowsEnglish = this.userKnowsEnglish_;
        if (userKnowsEnglish) {
            size += CodedOutputStream.computeBoolSize(10, userKnowsEnglish);
        }
        if (!this.forceAbMobile_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getForceAbMobile());
        }
        if (!this.engine_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, getEngine());
        }
        // Unknown fields kept from parsing count toward the total, matching what writeTo emits
        // after the known fields.
        this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }

    public static HotelInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Each overload parses into a new copy taken from DEFAULT_INSTANCE and throws
        // InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotelInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HotelInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotelInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HotelInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HotelInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HotelInfoRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * follow each other in one stream.
     */
    public static HotelInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HotelInfoRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HotelInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The Builder edits a copy of the default instance, so newBuilder().build() yields a
        // message equal to the default.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HotelInfoRequest prototype) {
        // Starts from prototype's values; later Builder changes do not reach the prototype, since
        // each mutation runs after copyOnWrite.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf-lite runtime uses for creating, freezing, merging,
        // parsing and describing this message type.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HotelInfoRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the id list; later changes must go through ensureHotelsIdsIsMutable,
                // which makes a copy.
                this.hotelsIds_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                HotelInfoRequest other = (HotelInfoRequest) arg1;
                // The visitor decides how the two id lists combine; in a merge, other's ids are
                // appended after this message's ids.
                this.hotelsIds_ = visitor.visitIntList(this.hotelsIds_, other.hotelsIds_);
                // A string counts as present only when non-empty, so merging an empty value from
                // other keeps this message's value.
                this.locale_ = visitor.visitString(!this.locale_.isEmpty(), this.locale_, !other.locale_.isEmpty(), other.locale_);
                this.fields_ = visitor.visitString(!this.fields_.isEmpty(), this.fields_, !other.fields_.isEmpty(), other.fields_);
                boolean useTrustyouRating = this.useTrustyouRating_;
                boolean otherUseTrustyouRating = other.useTrustyouRating_;
                // Booleans pass their own value as the presence flag, so only true counts as set,
                // matching what writeTo emits.
                this.useTrustyouRating_ = visitor.visitBoolean(useTrustyouRating, useTrustyouRating, otherUseTrustyouRating, otherUseTrustyouRating);
                boolean hidePoisWithoutName = this.hidePoisWithoutName_;
                boolean otherHidePoisWithoutName = other.hidePoisWithoutName_;
                this.hidePoisWithoutName_ = visitor.visitBoolean(hidePoisWithoutName, hidePoisWithoutName, otherHidePoisWithoutName, otherHidePoisWithoutName);
                boolean userKnowsEnglish = this.userKnowsEnglish_;
                boolean otherUserKnowsEnglish = other.userKnowsEnglish_;
                this.userKnowsEnglish_ = visitor.visitBoolean(userKnowsEnglish, userKnowsEnglish, otherUserKnowsEnglish, otherUserKnowsEnglish);
                this.forceAbMobile_ = visitor.visitString(!this.forceAbMobile_.isEmpty(), this.forceAbMobile_, !other.forceAbMobile_.isEmpty(), other.forceAbMobile_);
                this.engine_ = visitor.visitString(!this.engine_.isEmpty(), this.engine_, !other.engine_.isEmpty(), other.engine_);
                // Presence bits are combined only for a plain merge; other visitors leave
                // bitField0_ alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                if (extensionRegistry != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                if (!this.hotelsIds_.isModifiable()) {
                                    this.hotelsIds_ = GeneratedMessageLite.mutableCopy(this.hotelsIds_);
                                }
                                this.hotelsIds_.addInt(input.readUInt32());
                            } else if (tag == 10) {
                                // packed encoding of the hotel ids
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The limit confines the reads below to the declared length; the
                                // copy is skipped for an empty block so nothing is allocated
                                // needlessly.
                                if (!this.hotelsIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.hotelsIds_ = GeneratedMessageLite.mutableCopy(this.hotelsIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.hotelsIds_.addInt(input.readUInt32());
                                }
                                // Restores the outer limit so parsing continues with the fields
                                // after the packed block.
                                input.popLimit(limit);
                            } else if (tag == 18) {
                                // Tag 18 is field 2 with wire type 2; a later occurrence
                                // overwrites an earlier one, and invalid UTF-8 makes
                                // readStringRequireUtf8 throw.
                                this.locale_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.fields_ = input.readStringRequireUtf8();
                            } else if (tag == 32) {
                                // Tag 32 is field 4 as a varint; tags 72 and 80 below are fields 9
                                // and 10 the same way.
                                this.useTrustyouRating_ = input.readBool();
                            } else if (tag == 72) {
                                this.hidePoisWithoutName_ = input.readBool();
                            } else if (tag == 80) {
                                this.userKnowsEnglish_ = input.readBool();
                            } else if (tag == 90) {
                                this.forceAbMobile_ = input.readStringRequireUtf8();
                            } else if (tag == 106) {
                                this.engine_ = input.readStringRequireUtf8();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the parse error is
                            // wrapped in a RuntimeException, carrying the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // too, so callers see one exception type for a failed parse.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                throw null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronised read avoids taking the lock once the
                // parser exists, and the second check stops two threads each creating one.
                if (PARSER == null) {
                    synchronized (HotelInfoRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so the message always reports itself as initialized and
                // the SET case below has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class load, freezing the shared prototype's id list before any parse or
        // Builder can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static HotelInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HotelInfoRequest> parser() {
        // Returns the same parser object that the GET_PARSER case creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Holds a HotelInfoRequest in this.instance and forwards each read and write to it; the
     * message's private setters are reached only from here.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<HotelInfoRequest, Builder> implements HotelInfoRequestOrBuilder {
        private Builder() {
            // Seeds the builder from the immutable default, which copyOnWrite replaces with a
            // private copy before the first change.
            super(HotelInfoRequest.DEFAULT_INSTANCE);
        }

        @Override
        public List<Integer> getHotelsIdsList() {
            // Wrapped read-only so callers cannot change the builder's ids while skipping
            // copyOnWrite.
            return Collections.unmodifiableList(((HotelInfoRequest) this.instance).getHotelsIdsList());
        }

        @Override
        public int getHotelsIdsCount() {
            return ((HotelInfoRequest) this.instance).getHotelsIdsCount();
        }

        @Override
        public int getHotelsIds(int index) {
            return ((HotelInfoRequest) this.instance).getHotelsIds(index);
        }

        public Builder setHotelsIds(int index, int value) {
            // copyOnWrite must run before each mutation so the edit lands on the builder's own
            // copy, never on the shared default or a message already returned by build().
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setHotelsIds(index, value);
            return this;
        }

        public Builder addHotelsIds(int value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).addHotelsIds(value);
            return this;
        }

        public Builder addAllHotelsIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).addAllHotelsIds(values);
            return this;
        }

        public Builder clearHotelsIds() {
            // Like the other clear methods, returns this so calls can be chained.
            copyOnWrite();
            ((HotelInfoRequest) this.instance).clearHotelsIds();
            return this;
        }

        @Override
        public String getLocale() {
            return ((HotelInfoRequest) this.instance).getLocale();
        }

        @Override
        public ByteString getLocaleBytes() {
            return ((HotelInfoRequest) this.instance).getLocaleBytes();
        }

        public Builder setLocale(String value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setLocale(value);
            return this;
        }

        public Builder clearLocale() {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).clearLocale();
            return this;
        }

        public Builder setLocaleBytes(ByteString value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setLocaleBytes(value);
            return this;
        }

        @Override
        public String getFields() {
            return ((HotelInfoRequest) this.instance).getFields();
        }

        @Override
        public ByteString getFieldsBytes() {
            return ((HotelInfoRequest) this.instance).getFieldsBytes();
        }

        public Builder setFields(String value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setFields(value);
            return this;
        }

        public Builder clearFields() {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).clearFields();
            return this;
        }

        public Builder setFieldsBytes(ByteString value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setFieldsBytes(value);
            return this;
        }

        @Override
        public boolean getUseTrustyouRating() {
            return ((HotelInfoRequest) this.instance).getUseTrustyouRating();
        }

        public Builder setUseTrustyouRating(boolean value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setUseTrustyouRating(value);
            return this;
        }

        public Builder clearUseTrustyouRating() {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).clearUseTrustyouRating();
            return this;
        }

        @Override
        public boolean getHidePoisWithoutName() {
            return ((HotelInfoRequest) this.instance).getHidePoisWithoutName();
        }

        public Builder setHidePoisWithoutName(boolean value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setHidePoisWithoutName(value);
            return this;
        }

        public Builder clearHidePoisWithoutName() {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).clearHidePoisWithoutName();
            return this;
        }

        @Override
        public boolean getUserKnowsEnglish() {
            return ((HotelInfoRequest) this.instance).getUserKnowsEnglish();
        }

        public Builder setUserKnowsEnglish(boolean value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setUserKnowsEnglish(value);
            return this;
        }

        public Builder clearUserKnowsEnglish() {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).clearUserKnowsEnglish();
            return this;
        }

        @Override
        public String getForceAbMobile() {
            return ((HotelInfoRequest) this.instance).getForceAbMobile();
        }

        @Override
        public ByteString getForceAbMobileBytes() {
            return ((HotelInfoRequest) this.instance).getForceAbMobileBytes();
        }

        public Builder setForceAbMobile(String value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setForceAbMobile(value);
            return this;
        }

        public Builder clearForceAbMobile() {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).clearForceAbMobile();
            return this;
        }

        public Builder setForceAbMobileBytes(ByteString value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setForceAbMobileBytes(value);
            return this;
        }

        @Override
        public String getEngine() {
            return ((HotelInfoRequest) this.instance).getEngine();
        }

        @Override
        public ByteString getEngineBytes() {
            return ((HotelInfoRequest) this.instance).getEngineBytes();
        }

        public Builder setEngine(String value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setEngine(value);
            return this;
        }

        public Builder clearEngine() {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).clearEngine();
            return this;
        }

        public Builder setEngineBytes(ByteString value) {
            copyOnWrite();
            ((HotelInfoRequest) this.instance).setEngineBytes(value);
            return this;
        }
    }
}
