/*
 * Holds a location record as a protobuf-lite message and converts it to and from the protobuf wire
 * format. The outer message carries names, codes and ids as strings and unsigned ints, a seasons
 * map keyed by string, a declensions map keyed by number, two string lists, a packed list of point
 * ids, and the nested PropertyTypesCount and Coords messages; Season holds two SeasonDate values,
 * each a from and to string. Callers build values through each type's Builder, which makes a
 * private copy of its instance before each write and then calls the instance's private setters.
 * Parsing, merging and parser lookup run through each type's dynamicMethod switch, while writeTo
 * and getSerializedSize produce and measure the bytes. The outer getSerializedSize must run before
 * writeTo emits the packed point ids, because it stores the payload length that writeTo writes.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Every field mutator on this class is private and is reached only through Builder, so a built
 * message cannot change through its own methods. Empty strings, zero numbers, null messages and
 * empty collections are skipped on output, so the default instance writes nothing but its unknown
 * fields.
 */
public final  class Location extends
        GeneratedMessageLite<Location, Location.Builder> implements
        LocationOrBuilder {
    public int bitField0_;

    /**
     * Presence of each SeasonDate is tracked by null rather than by a flag, so hasCurrentSeason
     * and hasNextSeason can tell an unset field from one set to an empty SeasonDate, which still
     * goes on the wire as a zero-length message.
     */
    public static final class Season extends
            GeneratedMessageLite<Season, Season.Builder> implements
            SeasonOrBuilder {

        /**
         * With the length-delimited wire type 2, field 1 gets the tag (1 << 3) | 2 = 10, which is
         * the value MERGE_FROM_STREAM matches for this field.
         */
        public static final int CURRENT_SEASON_FIELD_NUMBER = 1;
        /**
         * Null means absent; writeTo and getSerializedSize test this field directly instead of
         * calling the getter, which never returns null.
         */
        public com.calbelor.api.proto.Location.SeasonDate currentSeason_;
        public boolean hasCurrentSeason() {
            // Only reference checks are done here, so a field set to
            // SeasonDate.getDefaultInstance() still counts as present and is written.
            return currentSeason_ != null;
        }
        public com.calbelor.api.proto.Location.SeasonDate getCurrentSeason() {
            // Returning the shared default instance instead of null lets callers chain getFrom or
            // getTo without null checks; use hasCurrentSeason to learn whether the value was
            // really set.
            return currentSeason_ == null ? com.calbelor.api.proto.Location.SeasonDate.getDefaultInstance() : currentSeason_;
        }
        private void setCurrentSeason(com.calbelor.api.proto.Location.SeasonDate value) {
            // Null is refused so that clearCurrentSeason stays the only way to make the field
            // absent again.
            if (value == null) {
                throw new NullPointerException();
            }
            currentSeason_ = value;

        }
        private void setCurrentSeason(
                com.calbelor.api.proto.Location.SeasonDate.Builder builderForValue) {
            // build() takes a snapshot of the given builder; later changes to that builder copy
            // its instance first and do not reach this field.
            currentSeason_ = builderForValue.build();

        }
        private void mergeCurrentSeason(com.calbelor.api.proto.Location.SeasonDate value) {
            // Merge only when a real, non-default value is already stored; otherwise the incoming
            // value simply replaces the field. For example, current {from "a", to "b"} merged with
            // {to "c"} gives {from "a", to "c"}, because SeasonDate's VISIT keeps a string unless
            // the other side's string is non-empty.
            if (currentSeason_ != null && currentSeason_ != com.calbelor.api.proto.Location.SeasonDate.getDefaultInstance()) {
            // buildPartial skips the initialization check; SeasonDate reports itself initialized
            // in every case, so nothing is lost by skipping it.
            currentSeason_ =
                com.calbelor.api.proto.Location.SeasonDate.newBuilder(currentSeason_).mergeFrom(value).buildPartial();
            } else {
            currentSeason_ = value;
            }

        }
        /**
         * Setting null makes hasCurrentSeason false and stops writeTo and getSerializedSize from
         * emitting field 1.
         */
        private void clearCurrentSeason() {  currentSeason_ = null;

        }

        /**
         * Field 2 shares wire type 2, giving tag (2 << 3) | 2 = 18 in MERGE_FROM_STREAM.
         */
        public static final int NEXT_SEASON_FIELD_NUMBER = 2;
        public com.calbelor.api.proto.Location.SeasonDate nextSeason_;
        public boolean hasNextSeason() {
            return nextSeason_ != null;
        }
        public com.calbelor.api.proto.Location.SeasonDate getNextSeason() {
            return nextSeason_ == null ? com.calbelor.api.proto.Location.SeasonDate.getDefaultInstance() : nextSeason_;
        }
        private void setNextSeason(com.calbelor.api.proto.Location.SeasonDate value) {
            if (value == null) {
                throw new NullPointerException();
            }
            nextSeason_ = value;

        }
        private void setNextSeason(
                com.calbelor.api.proto.Location.SeasonDate.Builder builderForValue) {
            nextSeason_ = builderForValue.build();

        }
        private void mergeNextSeason(com.calbelor.api.proto.Location.SeasonDate value) {
            // Same rule as mergeCurrentSeason: merge into a stored non-default value, else replace
            // it.
            if (nextSeason_ != null && nextSeason_ != com.calbelor.api.proto.Location.SeasonDate.getDefaultInstance()) {
            nextSeason_ =
                com.calbelor.api.proto.Location.SeasonDate.newBuilder(nextSeason_).mergeFrom(value).buildPartial();
            } else {
            nextSeason_ = value;
            }

        }
        /**
         * Null marks field 2 absent for has, writeTo and getSerializedSize.
         */
        private void clearNextSeason() {  nextSeason_ = null;

        }

        /**
         * Fields go out in field-number order, each as a nested length-delimited message, and only
         * when non-null; the output size must match getSerializedSize, which applies the same null
         * tests.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
            if (currentSeason_ != null) {
                output.writeMessage(1, getCurrentSeason());
            }
            if (nextSeason_ != null) {
                output.writeMessage(2, getNextSeason());
            }
            // Unknown fields kept while parsing are written back after the known ones, so bytes
            // this type does not understand survive a parse and rewrite.
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet; the first computed result is cached in
            // memoizedSerializedSize and returned on every later call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (currentSeason_ != null) {
                // computeMessageSize counts tag, length varint and nested bytes. With current
                // season {from "ab"} the nested size is 1 + 1 + 2 = 4, so this adds 1 + 1 + 4 = 6.
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getCurrentSeason());
            }
            if (nextSeason_ != null) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getNextSeason());
            }
            // Unknown fields are counted so the total agrees with what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; the
         * library creates a fresh instance, fills it through MERGE_FROM_STREAM and throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static com.calbelor.api.proto.Location.Season parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.Season parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.Season parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.Season parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.Season parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.Season parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * InputStream variants read the stream to its end as one message; use parseDelimitedFrom
         * when several messages share a stream.
         */
        public static com.calbelor.api.proto.Location.Season parseFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.Season parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * The delimited form first reads a varint byte length and then parses exactly that many
         * bytes, so consecutive messages written with a length prefix can be read one after
         * another.
         */
        public static com.calbelor.api.proto.Location.Season parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.Season parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.Season parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.Season parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // createBuilder on the default instance yields a builder whose instance starts with
            // every field unset.
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.calbelor.api.proto.Location.Season prototype) {
            // The builder starts with the prototype's field values merged into a fresh instance,
            // so changes to it leave the prototype untouched.
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * The builder keeps a mutable message in the inherited field instance; reads go straight
         * to it, and every write calls copyOnWrite first.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                    com.calbelor.api.proto.Location.Season, Builder> implements
                com.calbelor.api.proto.Location.SeasonOrBuilder {
            private Builder() {
                // The base class takes a new mutable instance from DEFAULT_INSTANCE through the
                // NEW_MUTABLE_INSTANCE case of dynamicMethod.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.SeasonDate current_season = 1;</code>
             */
            public boolean hasCurrentSeason() {
                // Reads never need copyOnWrite because they do not change the instance.
                return instance.hasCurrentSeason();
            }
            /**
             * <code>.SeasonDate current_season = 1;</code>
             */
            public com.calbelor.api.proto.Location.SeasonDate getCurrentSeason() {
                return instance.getCurrentSeason();
            }
            /**
             * <code>.SeasonDate current_season = 1;</code>
             */
            public Builder setCurrentSeason(com.calbelor.api.proto.Location.SeasonDate value) {
                // copyOnWrite gives the builder its own copy of the instance if the current one
                // has already been returned by build, so messages built earlier keep their values.
                copyOnWrite();
                // A null value throws inside the instance setter after the copy has been made,
                // leaving the field as it was.
                instance.setCurrentSeason(value);
                return this;
                }
            /**
             * <code>.SeasonDate current_season = 1;</code>
             */
            public Builder setCurrentSeason(
                    com.calbelor.api.proto.Location.SeasonDate.Builder builderForValue) {
                copyOnWrite();
                // The private overload calls builderForValue.build(), so the stored value is a
                // snapshot of that builder at this moment.
                instance.setCurrentSeason(builderForValue);
                return this;
                }
            /**
             * <code>.SeasonDate current_season = 1;</code>
             */
            public Builder mergeCurrentSeason(com.calbelor.api.proto.Location.SeasonDate value) {
                copyOnWrite();
                // See the instance's mergeCurrentSeason for when the value is merged and when it
                // replaces the stored one.
                instance.mergeCurrentSeason(value);
                return this;
                }
            /**
             * <code>.SeasonDate current_season = 1;</code>
             */
            public Builder clearCurrentSeason() {
                copyOnWrite();
                // Clearing after copyOnWrite leaves any message already built from this builder
                // with its season intact.
                instance.clearCurrentSeason();
                return this;
            }

            /**
             * <code>.SeasonDate next_season = 2;</code>
             */
            public boolean hasNextSeason() {
                return instance.hasNextSeason();
            }
            /**
             * <code>.SeasonDate next_season = 2;</code>
             */
            public com.calbelor.api.proto.Location.SeasonDate getNextSeason() {
                return instance.getNextSeason();
            }
            /**
             * <code>.SeasonDate next_season = 2;</code>
             */
            public Builder setNextSeason(com.calbelor.api.proto.Location.SeasonDate value) {
                copyOnWrite();
                // Null still reaches the instance setter, which throws NullPointerException.
                instance.setNextSeason(value);
                return this;
                }
            /**
             * <code>.SeasonDate next_season = 2;</code>
             */
            public Builder setNextSeason(
                    com.calbelor.api.proto.Location.SeasonDate.Builder builderForValue) {
                copyOnWrite();
                instance.setNextSeason(builderForValue);
                return this;
                }
            /**
             * <code>.SeasonDate next_season = 2;</code>
             */
            public Builder mergeNextSeason(com.calbelor.api.proto.Location.SeasonDate value) {
                copyOnWrite();
                // Merges into the builder's copy, following the rule in the instance's
                // mergeNextSeason.
                instance.mergeNextSeason(value);
                return this;
                }
            /**
             * <code>.SeasonDate next_season = 2;</code>
             */
            public Builder clearNextSeason() {
                copyOnWrite();
                instance.clearNextSeason();
                return this;
            }
        }
        /**
         * Central dispatcher the protobuf-lite base class calls for instance creation, freezing,
         * builder creation, visiting, stream parsing and parser lookup; each case is keyed by a
         * MethodToInvoke constant.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A new empty mutable Season, used by builders and by parsers as the object to
                    // fill.
                    return new com.calbelor.api.proto.Location.Season();
                }
                case IS_INITIALIZED: {
                    // Any non-null result reports the message as initialized; Season declares no
                    // required fields, so every instance passes.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Season holds no maps or lists, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // The same VISIT case serves both equality checks and merging, depending on
                    // which visitor the library passes in arg0; other is the message being
                    // compared or merged from.
                    Visitor visitor = (Visitor) arg0;
                    com.calbelor.api.proto.Location.Season other = (com.calbelor.api.proto.Location.Season) arg1;
                    // visitMessage under a merge visitor combines the two SeasonDate values when
                    // both are present, or takes whichever one is non-null.
                    currentSeason_ = visitor.visitMessage(currentSeason_, other.currentSeason_);
                    nextSeason_ = visitor.visitMessage(nextSeason_, other.nextSeason_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads tag after tag from the stream into this instance until the end of input or
                // an end-group tag ends the message.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // A registry is required even though Season has no extensions; callers with
                    // none pass an empty registry rather than null.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    try {
                        while (!done) {
                            // readTag returns 0 at the end of the input, which is the normal way
                            // out of the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // parseUnknownField stores tags this type does not know in
                                    // unknownFields; it returns false on an end-group tag, which
                                    // ends this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2: a length-prefixed
                                // SeasonDate.
                                case 10: {
                                    com.calbelor.api.proto.Location.SeasonDate.Builder subBuilder = null;
                                    // If field 1 was already read, the new copy is merged into the
                                    // old one instead of replacing it, as protobuf requires for
                                    // repeated occurrences of a message field. For example, {from
                                    // "a"} followed by {to "b"} yields {from "a", to "b"}.
                                    if (currentSeason_ != null) {
                                        subBuilder = currentSeason_.toBuilder();
                                    }
                                    currentSeason_ = input.readMessage(com.calbelor.api.proto.Location.SeasonDate.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(currentSeason_);
                                        currentSeason_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 18 is field 2, handled with the same merge-on-repeat rule as
                                // field 1.
                                case 18: {
                                    com.calbelor.api.proto.Location.SeasonDate.Builder subBuilder = null;
                                    if (nextSeason_ != null) {
                                        subBuilder = nextSeason_.toBuilder();
                                    }
                                    nextSeason_ = input.readMessage(com.calbelor.api.proto.Location.SeasonDate.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(nextSeason_);
                                        nextSeason_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException; it carries this partly filled message for
                        // callers that want what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // A plain IOException is turned into an InvalidProtocolBufferException
                        // with the same message text before wrapping, so callers see one exception
                        // type for every failure.
                        throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    // Falls through to the return at the end of the method, which yields
                    // DEFAULT_INSTANCE.
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unlocked read avoids locking once PARSER is set,
                    // the locked recheck ensures only one parser is created, and volatile on
                    // PARSER makes the new object visible to other threads.
                    if (PARSER == null) {    synchronized (com.calbelor.api.proto.Location.Season.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // The cached initialized flag is always 1 because no field of Season is
                    // required.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    // With a constant answer there is no flag to store.
                    return null;
                }
                default: {
                    // Any MethodToInvoke constant not listed here is refused.
                    throw new UnsupportedOperationException();
                }
            }
            // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which break out of the
            // switch.
            return DEFAULT_INSTANCE;
        }


        public static final com.calbelor.api.proto.Location.Season DEFAULT_INSTANCE;
        static {
            // Built once when the class loads, before any newBuilder or parseFrom call can use it.
            DEFAULT_INSTANCE = new Season();
            // Freezing makes the shared default safe to hand out from getters such as
            // Season.getCurrentSeason() on an unset field.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.calbelor.api.proto.Location.Season getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled lazily by the GET_PARSER case; stays null until the first parser() call.
         */
        public static volatile com.google.protobuf.Parser<Season> PARSER;

        public static com.google.protobuf.Parser<Season> parser() {
            // getParserForType reaches GET_PARSER in dynamicMethod, which creates the parser on
            // first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by Season and Season.Builder, so code can read seasons from either
     * without knowing which it holds.
     */
    public interface SeasonOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        com.calbelor.api.proto.Location.SeasonDate getCurrentSeason();

        com.calbelor.api.proto.Location.SeasonDate getNextSeason();

        boolean hasCurrentSeason();

        boolean hasNextSeason();
    }

    /**
     * Two strings where an empty value means unset; there is no presence flag, so a string set to
     * empty cannot be told from one never set.
     */
    public static final class SeasonDate extends
            GeneratedMessageLite<SeasonDate, SeasonDate.Builder> implements
            SeasonDateOrBuilder {
        /**
         * Field 1 with wire type 2 gives tag 10; field 2 below gives tag 18.
         */
        public static final int FROM_FIELD_NUMBER = 1;
        /**
         * Starts as the empty string so the getter never returns null and writeTo can skip it by
         * isEmpty.
         */
        public java.lang.String from_ = "";
        public java.lang.String getFrom() {
            return from_;
        }
        public com.google.protobuf.ByteString
            getFromBytes() {
            // Encodes to UTF-8 on every call; the result is not cached.
            return com.google.protobuf.ByteString.copyFromUtf8(from_);
        }
        private void setFrom(
                java.lang.String value) {
            if (value == null) {
                // Null is refused; clearFrom is the way to reset the field.
                throw new NullPointerException();
            }

            from_ = value;
        }
        private void clearFrom() {

            // Resets to the default instance's value, which is the empty string from the field
            // initializer, so the field is no longer written.
            from_ = getDefaultInstance().getFrom();
        }
        private void setFromBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, before the field is touched.
            checkByteStringIsUtf8(value);
            // The string is decoded once here and stored as text; getFromBytes encodes it again
            // when asked.
            from_ = value.toStringUtf8();

        }

        public static final int TO_FIELD_NUMBER = 2;
        public java.lang.String to_ = "";
        public java.lang.String getTo() {
            return to_;
        }
        public com.google.protobuf.ByteString
            getToBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(to_);
        }
        private void setTo(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            to_ = value;
        }
        private void clearTo() {

            // Same reset as clearFrom: back to the empty default, so field 2 drops from the
            // output.
            to_ = getDefaultInstance().getTo();
        }
        private void setToBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is refused here, matching the check readStringRequireUtf8 makes when
            // parsing.
            checkByteStringIsUtf8(value);
            to_ = value.toStringUtf8();

        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
            // Empty strings are skipped, so a SeasonDate with both fields empty serializes to zero
            // bytes apart from unknown fields.
            if (!this.from_.isEmpty()) {
                output.writeString(1, getFrom());
            }
            if (!this.to_.isEmpty()) {
                output.writeString(2, getTo());
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // -1 marks an uncomputed size; the first result is cached in memoizedSerializedSize.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (!this.from_.isEmpty()) {
                // computeStringSize counts tag, length varint and UTF-8 bytes: "ab" as field 1
                // takes 1 + 1 + 2 = 4 bytes.
                size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getFrom());
            }
            if (!this.to_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getTo());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every overload delegates to the library with DEFAULT_INSTANCE as the prototype and
         * throws InvalidProtocolBufferException on malformed data.
         */
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so several SeasonDate messages can follow each other
         * on one stream.
         */
        public static com.calbelor.api.proto.Location.SeasonDate parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.SeasonDate parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so both strings begin empty.
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.calbelor.api.proto.Location.SeasonDate prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Wraps a mutable SeasonDate instance; each setter calls copyOnWrite before changing it.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                    com.calbelor.api.proto.Location.SeasonDate, Builder> implements
                com.calbelor.api.proto.Location.SeasonDateOrBuilder {
            private Builder() {
                // The base class obtains a new mutable instance through NEW_MUTABLE_INSTANCE.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string from = 1;</code>
             */
            public java.lang.String getFrom() {
            return instance.getFrom();
            }
            /**
             * <code>string from = 1;</code>
             */
            public com.google.protobuf.ByteString
                getFromBytes() {
                return instance.getFromBytes();
            }
            /**
             * <code>string from = 1;</code>
             */
            public Builder setFrom(
                    java.lang.String value) {
                // Protects any message already built from this builder before the string is
                // replaced.
                copyOnWrite();
                instance.setFrom(value);
                return this;
            }
            /**
             * <code>string from = 1;</code>
             */
            public Builder clearFrom() {
                copyOnWrite();
                instance.clearFrom();
                return this;
            }
            /**
             * <code>string from = 1;</code>
             */
            public Builder setFromBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 makes the instance setter throw IllegalArgumentException, leaving
                // the value unchanged.
                instance.setFromBytes(value);
                return this;
            }

            /**
             * <code>string to = 2;</code>
             */
            public java.lang.String getTo() {
            return instance.getTo();
            }
            /**
             * <code>string to = 2;</code>
             */
            public com.google.protobuf.ByteString
                getToBytes() {
                return instance.getToBytes();
            }
            /**
             * <code>string to = 2;</code>
             */
            public Builder setTo(
                    java.lang.String value) {
                copyOnWrite();
                // A null value makes the instance setter throw NullPointerException.
                instance.setTo(value);
                return this;
            }
            /**
             * <code>string to = 2;</code>
             */
            public Builder clearTo() {
                copyOnWrite();
                instance.clearTo();
                return this;
            }
            /**
             * <code>string to = 2;</code>
             */
            public Builder setToBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setToBytes(value);
                return this;
            }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Same dispatch as Season.dynamicMethod, with string fields in place of nested
            // messages.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.calbelor.api.proto.Location.SeasonDate();
                }
                case IS_INITIALIZED: {
                    // A non-null result reports initialized; SeasonDate has no required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Two plain strings, nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.calbelor.api.proto.Location.SeasonDate other = (com.calbelor.api.proto.Location.SeasonDate) arg1;
                    // Presence is passed as non-emptiness, so under a merge other's from replaces
                    // this one only when other's is non-empty; an empty string never wipes a
                    // stored value.
                    from_ = visitor.visitString(
                            !from_.isEmpty(), from_,
                            !other.from_.isEmpty(), other.from_);
                    to_ = visitor.visitString(
                            !to_.isEmpty(), to_,
                            !other.to_.isEmpty(), other.to_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads the stream into this instance until readTag returns 0 or parseUnknownField
                // meets an end-group tag.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // The registry must not be null even though no extensions are used.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    try {
                        while (!done) {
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
                                case 10: {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // for bytes that are not valid UTF-8; if field 1 appears
                                    // twice, the last value wins.
                                    java.lang.String s = input.readStringRequireUtf8();

                                    from_ = s;
                                    break;
                                }
                                case 18: {
                                    // Tag 18 is field 2; as with field 1, a later occurrence
                                    // overwrites an earlier one.
                                    java.lang.String s = input.readStringRequireUtf8();

                                    to_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The checked exception is wrapped so it can leave dynamicMethod; the
                        // partial message is attached for diagnosis.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class object creates at most one parser;
                    // volatile on PARSER publishes it.
                    if (PARSER == null) {    synchronized (com.calbelor.api.proto.Location.SeasonDate.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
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
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            // Returned for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which leave the switch with
            // break.
            return DEFAULT_INSTANCE;
        }


        public static final com.calbelor.api.proto.Location.SeasonDate DEFAULT_INSTANCE;
        static {
            // Created once at class load and frozen, so the shared empty SeasonDate cannot be
            // altered.
            DEFAULT_INSTANCE = new SeasonDate();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.calbelor.api.proto.Location.SeasonDate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<SeasonDate> PARSER;

        public static com.google.protobuf.Parser<SeasonDate> parser() {
            // Goes through GET_PARSER, which creates the parser lazily.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only accessors shared by SeasonDate and its Builder.
     */
    public interface SeasonDateOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        java.lang.String getFrom();

        com.google.protobuf.ByteString getFromBytes();

        java.lang.String getTo();

        com.google.protobuf.ByteString getToBytes();
    }

    /**
     * Holds a map from int32 keys to uint32 counts, plus a single uint32 total; nothing in the
     * shown code keeps the total equal to the sum of the map's values.
     */
    public static final class PropertyTypesCount extends
            GeneratedMessageLite<PropertyTypesCount, PropertyTypesCount.Builder> implements
            PropertyTypesCountOrBuilder {
        public int bitField0_;
        /**
         * Field 1 is the map, written as one length-delimited entry per key with tag 10.
         */
        public static final int BY_TYPES_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty map field; internalGetMutableByTypes replaces it with a
         * private copy before the first write.
         */
        public com.google.protobuf.MapFieldLite<Integer, Integer> byTypes_ =
                com.google.protobuf.MapFieldLite.emptyMapField();
        private com.google.protobuf.MapFieldLite<Integer, Integer>
        internalGetByTypes() {
            return byTypes_;
        }
        private com.google.protobuf.MapFieldLite<Integer, Integer>
        internalGetMutableByTypes() {
            // Copies only when the current map is frozen or shared, so repeated writes on one
            // instance copy at most once.
            if (!byTypes_.isMutable()) {
                byTypes_ = byTypes_.mutableCopy();
            }
            return byTypes_;
        }

        public int getByTypesCount() {
            // Counts the entries in the stored map.
            return internalGetByTypes().size();
        }
        /**
         * <pre>
         * Count of properties by type
         * </pre>
         *
         * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
         */

        public boolean containsByTypes(
                int key) {
            // Keys are primitive ints, so unlike the string-keyed seasons map there is no null
            // check.
            return internalGetByTypes().containsKey(key);
        }
        /**
         * Use {@link #getByTypesMap()} instead.
         */
        @java.lang.Deprecated
        public java.util.Map<Integer, Integer> getByTypes() {
        return getByTypesMap();
        }
        /**
         * <pre>
         * Count of properties by type
         * </pre>
         *
         * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
         */

        public java.util.Map<Integer, Integer> getByTypesMap() {
            // The unmodifiable wrapper stops callers from changing the map through this view;
            // writes go through Builder.putByTypes and the related methods.
            return java.util.Collections.unmodifiableMap(
                internalGetByTypes());
        }
        /**
         * <pre>
         * Count of properties by type
         * </pre>
         *
         * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
         */

        public int getByTypesOrDefault(
                int key,
                int defaultValue) {

            java.util.Map<Integer, Integer> map =
                internalGetByTypes();
            // Missing keys yield defaultValue: with {3 -> 5}, key 3 returns 5 and key 4 returns
            // the given default. A stored 0 is returned as 0, not as the default.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Count of properties by type
         * </pre>
         *
         * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
         */

        public int getByTypesOrThrow(
                int key) {


            java.util.Map<Integer, Integer> map =
                internalGetByTypes();
            if (!map.containsKey(key)) {
            // A missing key throws IllegalArgumentException rather than returning a default or
            // null.
            throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        private java.util.Map<Integer, Integer>
        getMutableByTypesMap() {
            // Used only by Builder, after copyOnWrite, to obtain a map that accepts changes.
            return internalGetMutableByTypes();
        }

        public static final int TOTAL_FIELD_NUMBER = 2;
        /**
         * A uint32 kept in a Java int: values above Integer.MAX_VALUE read back as negative
         * numbers, and the bits go on the wire unchanged.
         */
        public int total_;
        /**
         * <pre>
         * Count of all location properties
         * </pre>
         *
         * <code>uint32 total = 2;</code>
         */
        public int getTotal() {
        return total_;
        }
        /**
         * <pre>
         * Count of all location properties
         * </pre>
         *
         * <code>uint32 total = 2;</code>
         */
        private void setTotal(int value) {

            // No range check: setTotal(-1) is written as the unsigned 4294967295, a 5-byte varint.
            total_ = value;
        }
        /**
         * <pre>
         * Count of all location properties
         * </pre>
         *
         * <code>uint32 total = 2;</code>
         */
        private void clearTotal() {

            // Zero is the unset value, so a cleared total is omitted from the output.
            total_ = 0;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
            for (java.util.Map.Entry<Integer, Integer> entry
                    : internalGetByTypes().entrySet()) {
                // Each map entry becomes its own nested message under field 1, with both key and
                // value written even when they are zero. The order follows the map's iteration
                // order.
                ByTypesDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 1, entry.getKey(), entry.getValue());
            }
            // A zero total is treated as unset and not written.
            if (total_ != 0) {
                output.writeUInt32(2, total_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed; after the first call the cached size is reused.
            if (size != -1) return size;

            size = 0;
            for (java.util.Map.Entry<Integer, Integer> entry
                    : internalGetByTypes().entrySet()) {
                // Each entry costs tag, length and entry body: {3 -> 5} has a body of 2 + 2 = 4
                // bytes, so it adds 1 + 1 + 4 = 6.
                size += ByTypesDefaultEntryHolder.defaultEntry
                    .computeMessageSize(1, entry.getKey(), entry.getValue());
            }
            if (total_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(2, total_);
            }
            // Unknown fields count too, matching the final write in writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All overloads parse with DEFAULT_INSTANCE as the prototype and throw
         * InvalidProtocolBufferException on malformed data.
         */
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, so delimited messages can be read back to back.
         */
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.calbelor.api.proto.Location.PropertyTypesCount parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts empty: no map entries and a total of zero.
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.calbelor.api.proto.Location.PropertyTypesCount prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Map writes go through the instance's private getMutableByTypesMap after copyOnWrite, so
         * a built message keeps its frozen map.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                    com.calbelor.api.proto.Location.PropertyTypesCount, Builder> implements
                com.calbelor.api.proto.Location.PropertyTypesCountOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public int getByTypesCount() {
                // Reads the instance map without copying, since counting does not change it.
                return instance.getByTypesMap().size();
            }
            /**
             * <pre>
             * Count of properties by type
             * </pre>
             *
             * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
             */
            @Override
            public boolean containsByTypes(
                    int key) {
                return instance.getByTypesMap().containsKey(key);
            }

            public Builder clearByTypes() {
                copyOnWrite();
                // copyOnWrite runs before the mutable map is fetched, so the copy, not a shared
                // frozen map, is cleared.
                instance.getMutableByTypesMap().clear();
                return this;
            }
            /**
             * <pre>
             * Count of properties by type
             * </pre>
             *
             * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
             */

            public Builder removeByTypes(
                    int key) {
                copyOnWrite();
                // Removing a key that is not present leaves the map as it was.
                instance.getMutableByTypesMap().remove(key);
                return this;
            }
            /**
             * Use {@link #getByTypesMap()} instead.
             */
            @java.lang.Deprecated
            public java.util.Map<Integer, Integer> getByTypes() {
            return getByTypesMap();
            }
            /**
             * <pre>
             * Count of properties by type
             * </pre>
             *
             * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
             */
            @Override

            public java.util.Map<Integer, Integer> getByTypesMap() {
                // The instance already returns an unmodifiable view; the extra wrapper leaves the
                // view unchanged.
                return java.util.Collections.unmodifiableMap(
                    instance.getByTypesMap());
            }
            /**
             * <pre>
             * Count of properties by type
             * </pre>
             *
             * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
             */
            @Override

            public int getByTypesOrDefault(
                    int key,
                    int defaultValue) {

                java.util.Map<Integer, Integer> map =
                    instance.getByTypesMap();
                // Returns the stored count, or defaultValue when the key is absent.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <pre>
             * Count of properties by type
             * </pre>
             *
             * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
             */
            @Override

            public int getByTypesOrThrow(
                    int key) {


                java.util.Map<Integer, Integer> map =
                    instance.getByTypesMap();
                if (!map.containsKey(key)) {
                // Absent keys throw IllegalArgumentException, the same as on the message.
                throw new IllegalArgumentException();
                }
                return map.get(key);
            }
            public Builder putByTypes(
                    int key,
                    int value) {

                copyOnWrite();
                // A put on an existing key replaces its count: put(3, 5) then put(3, 7) leaves {3
                // -> 7}.
                instance.getMutableByTypesMap().put(key, value);
                return this;
            }
            /**
             * <pre>
             * Count of properties by type
             * </pre>
             *
             * <code>map&lt;int32, uint32&gt; by_types = 1;</code>
             */

            public Builder putAllByTypes(
                java.util.Map<Integer, Integer> values) {
                copyOnWrite();
                // Entries from values overwrite ones with equal keys; the others stay.
                instance.getMutableByTypesMap().putAll(values);
                return this;
            }

            /**
             * <pre>
             * Count of all location properties
             * </pre>
             *
             * <code>uint32 total = 2;</code>
             */
            @Override
            public int getTotal() {
            return instance.getTotal();
            }
            /**
             * <pre>
             * Count of all location properties
             * </pre>
             *
             * <code>uint32 total = 2;</code>
             */
            public Builder setTotal(int value) {
                // No range check is made; negative ints are kept and written as large unsigned
                // numbers.
                copyOnWrite();
                instance.setTotal(value);
                return this;
            }
            /**
             * <pre>
             * Count of all location properties
             * </pre>
             *
             * <code>uint32 total = 2;</code>
             */
            public Builder clearTotal() {
                copyOnWrite();
                // Resets to zero, which drops field 2 from the output.
                instance.clearTotal();
                return this;
            }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            // Dispatch for PropertyTypesCount; unlike Season it must freeze a map in
            // MAKE_IMMUTABLE and merge a map in VISIT.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.calbelor.api.proto.Location.PropertyTypesCount();
                }
                case IS_INITIALIZED: {
                    // A non-null result reports initialized; this type has no required fields.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the map so a built or default message cannot be changed through it;
                    // a later write must copy first.
                    byTypes_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Serves both equality checks and merges, depending on the visitor passed in
                    // arg0.
                    Visitor visitor = (Visitor) arg0;
                    com.calbelor.api.proto.Location.PropertyTypesCount other = (com.calbelor.api.proto.Location.PropertyTypesCount) arg1;
                    // Under a merge, other's entries are added and replace entries with the same
                    // key; entries only in this map remain.
                    byTypes_ = visitor.visitMap(byTypes_, other.internalGetByTypes());
                    // Zero counts as unset, so a merge keeps this total when other's total is 0
                    // and takes other's otherwise.
                    total_ = visitor.visitInt(total_ != 0, total_, other.total_ != 0, other.total_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // Under a merge, set bits from other are added to this message's
                        // bitField0_.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads map entries and the total until the stream ends or an end-group tag is
                // met.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // The registry is passed to each map entry parse and must not be null.
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are kept in unknownFields; false means an
                                    // end-group tag closed this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 carries one map entry per occurrence; a later entry with
                                // a key already present overwrites the earlier value.
                                case 10: {
                                    // A frozen or shared map must be copied before parseInto can
                                    // add to it.
                                    if (!byTypes_.isMutable()) {
                                        byTypes_ = byTypes_.mutableCopy();
                                    }
                                    ByTypesDefaultEntryHolder.defaultEntry.parseInto(
                                        byTypes_, input, extensionRegistry);
                                    break;
                                }
                                // Tag 16 is field 2 with varint wire type 0; if it appears twice
                                // the last value wins.
                                case 16: {

                                    total_ = input.readUInt32();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Lazily creates one parser under the class lock; volatile on PARSER makes it
                    // visible to other threads.
                    if (PARSER == null) {    synchronized (com.calbelor.api.proto.Location.PropertyTypesCount.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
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
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            // Returned after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }


        public static final com.calbelor.api.proto.Location.PropertyTypesCount DEFAULT_INSTANCE;
        static {
            // Created once at class load and frozen before any caller can reach it.
            DEFAULT_INSTANCE = new PropertyTypesCount();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.calbelor.api.proto.Location.PropertyTypesCount getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<PropertyTypesCount> PARSER;

        public static com.google.protobuf.Parser<PropertyTypesCount> parser() {
            // Goes through GET_PARSER, which creates the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Prototype entry giving the wire types and defaults of the map: INT32 keys and UINT32
         * values, both defaulting to 0. writeTo, getSerializedSize and the parser all use it to
         * encode or decode one entry.
         */
        public static final class ByTypesDefaultEntryHolder {
            public static final com.google.protobuf.MapEntryLite<
                                                Integer, Integer> defaultEntry =
                                                        com.google.protobuf.MapEntryLite.newDefaultInstance(
                    com.google.protobuf.WireFormat.FieldType.INT32,
                    0,        com.google.protobuf.WireFormat.FieldType.UINT32,
                    0
                );
        }

    }

    /**
     * Read-only accessors common to PropertyTypesCount and its Builder.
     */
    public interface PropertyTypesCountOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean containsByTypes(int key);

        @java.lang.Deprecated
        java.util.Map<Integer, Integer> getByTypes();

        int getByTypesCount();

        java.util.Map<Integer, Integer> getByTypesMap();

        int getByTypesOrDefault(int key, int defaultValue);

        int getByTypesOrThrow(int key);

        int getTotal();
    }

    /**
     * Prototype entry for the seasons map: STRING keys defaulting to empty and MESSAGE values
     * defaulting to Season's default instance, so an entry parsed without a value gets an empty
     * Season.
     */
    public static final class SeasonsDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                            String, com.calbelor.api.proto.Location.Season> defaultEntry =
                                    com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",        com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.calbelor.api.proto.Location.Season.getDefaultInstance()
            );
    }

    /**
     * Prototype entry for the declensions map: UINT32 keys defaulting to 0 and STRING values
     * defaulting to empty.
     */
    public static final class DeclensionsDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                            Integer, String> defaultEntry =
                                    com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.UINT32,
                0,        com.google.protobuf.WireFormat.FieldType.STRING,
                ""
            );
    }

    /**
     * Field 1 of the outer message; each seasons entry travels under tag 10 as its own nested
     * message.
     */
    public static final int SEASONS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty map field and is copied before the first write.
     */
    public com.google.protobuf.MapFieldLite<
            String, com.calbelor.api.proto.Location.Season> seasons_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, com.calbelor.api.proto.Location.Season>
    internalGetSeasons() {
        return seasons_;
    }
    private com.google.protobuf.MapFieldLite<String, com.calbelor.api.proto.Location.Season>
    internalGetMutableSeasons() {
        // Copies only when the stored map is frozen, so several puts on one instance copy once.
        if (!seasons_.isMutable()) {
            seasons_ = seasons_.mutableCopy();
        }
        return seasons_;
    }

    public int getSeasonsCount() {
        return internalGetSeasons().size();
    }

    public boolean containsSeasons(
            String key) {
        // Null keys are refused before the lookup, in line with Builder.putSeasons, which never
        // stores one.
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetSeasons().containsKey(key);
    }

    /**
     * Use {@link #getSeasonsMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<String, com.calbelor.api.proto.Location.Season> getSeasons() {
    return getSeasonsMap();
    }

    public java.util.Map<String, com.calbelor.api.proto.Location.Season> getSeasonsMap() {
        // Unmodifiable wrapper; changes go through Builder.putSeasons or removeSeasons.
        return java.util.Collections.unmodifiableMap(
            internalGetSeasons());
    }

    public com.calbelor.api.proto.Location.Season getSeasonsOrDefault(
            String key,
            com.calbelor.api.proto.Location.Season defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }


        java.util.Map<String, com.calbelor.api.proto.Location.Season> map =
            internalGetSeasons();
        // Returns defaultValue for an absent key; since null values are never stored, a present
        // key always yields a Season.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public com.calbelor.api.proto.Location.Season getSeasonsOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }


        java.util.Map<String, com.calbelor.api.proto.Location.Season> map =
            internalGetSeasons();
        if (!map.containsKey(key)) {
        // Absent keys throw IllegalArgumentException.
        throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, com.calbelor.api.proto.Location.Season>
    getMutableSeasonsMap() {
        // Used only from Builder, after copyOnWrite, to get a writable map.
        return internalGetMutableSeasons();
    }

    /**
     * Field 2 with wire type 2 gives tag 18.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Empty by default; empty means unset and is not written.
     */
    public java.lang.String name_ = "";
    public java.lang.String getName() {
        return name_;
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
        // Encodes the stored text as UTF-8 each time it is called.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    private void setName(
            java.lang.String value) {
        if (value == null) {
            // Null is refused; clearName resets to the empty default.
            throw new NullPointerException();
        }

        name_ = value;
    }
    private void clearName() {

        // Resets to the default instance's value, the empty string from the field initializer, so
        // name drops out of the output.
        name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Refuses bytes that are not valid UTF-8 with IllegalArgumentException before the field is
        // set.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Field 3 with wire type 2 gives tag 26.
     */
    public static final int COUNTRY_NAME_FIELD_NUMBER = 3;
    public java.lang.String countryName_ = "";
    public java.lang.String getCountryName() {
        return countryName_;
    }
    public com.google.protobuf.ByteString
        getCountryNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryName_);
    }
    private void setCountryName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        countryName_ = value;
    }
    private void clearCountryName() {

        // Back to the empty default, so country_name is no longer written.
        countryName_ = getDefaultInstance().getCountryName();
    }
    private void setCountryNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setNameBytes.
        checkByteStringIsUtf8(value);
        countryName_ = value.toStringUtf8();

    }

    /**
     * Field 4 with varint wire type 0 gives tag 32.
     */
    public static final int COUNTRY_ID_FIELD_NUMBER = 4;
    /**
     * A uint32 held in a Java int; zero means unset and is not written.
     */
    public int countryId_;
    public int getCountryId() {
        return countryId_;
    }
    private void setCountryId(int value) {

        // No range check; negative ints go out as large unsigned values.
        countryId_ = value;
    }
    private void clearCountryId() {

        countryId_ = 0;
    }

    /**
     * Field 5 with wire type 2 gives tag 42, one occurrence per map entry.
     */
    public static final int DECLENSIONS_FIELD_NUMBER = 5;
    /**
     * Starts as the shared empty map field; internalGetMutableDeclensions copies it before the
     * first write.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, String> declensions_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<Integer, String>
    internalGetDeclensions() {
        return declensions_;
    }
    private com.google.protobuf.MapFieldLite<Integer, String>
    internalGetMutableDeclensions() {
        // Copies a frozen map once before it is first changed on this instance.
        if (!declensions_.isMutable()) {
            declensions_ = declensions_.mutableCopy();
        }
        return declensions_;
    }

    public int getDeclensionsCount() {
        return internalGetDeclensions().size();
    }

    public boolean containsDeclensions(
            int key) {
        // Keys are primitive ints, so no null check is made.
        return internalGetDeclensions().containsKey(key);
    }

    /**
     * Use {@link #getDeclensionsMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<Integer, String> getDeclensions() {
    return getDeclensionsMap();
    }

    public java.util.Map<Integer, String> getDeclensionsMap() {
        // Unmodifiable view; changes go through Builder.putDeclensions and related methods.
        return java.util.Collections.unmodifiableMap(
            internalGetDeclensions());
    }

    public java.lang.String getDeclensionsOrDefault(
            int key,
            java.lang.String defaultValue) {

        java.util.Map<Integer, String> map =
            internalGetDeclensions();
        // With {1 -> "ab"}, key 1 returns "ab" and key 2 returns defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public java.lang.String getDeclensionsOrThrow(
            int key) {


        java.util.Map<Integer, String> map =
            internalGetDeclensions();
        if (!map.containsKey(key)) {
        // Absent keys throw IllegalArgumentException.
        throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<Integer, String>
    getMutableDeclensionsMap() {
        return internalGetMutableDeclensions();
    }

    /**
     * Field 6 with wire type 2 gives tag 50.
     */
    public static final int PROPERTY_TYPES_COUNT_FIELD_NUMBER = 6;
    /**
     * Null means absent; has, writeTo and getSerializedSize test it directly.
     */
    public com.calbelor.api.proto.Location.PropertyTypesCount propertyTypesCount_;
    /**
     * <code>.PropertyTypesCount property_types_count = 6;</code>
     */
    public boolean hasPropertyTypesCount() {
        // An explicitly set empty PropertyTypesCount still counts as present and is written as a
        // zero-length message.
        return propertyTypesCount_ != null;
    }
    /**
     * <code>.PropertyTypesCount property_types_count = 6;</code>
     */
    public com.calbelor.api.proto.Location.PropertyTypesCount getPropertyTypesCount() {
        // Never returns null; an unset field yields the shared default, whose map is empty and
        // total is 0.
        return propertyTypesCount_ == null ? com.calbelor.api.proto.Location.PropertyTypesCount.getDefaultInstance() : propertyTypesCount_;
    }
    /**
     * <code>.PropertyTypesCount property_types_count = 6;</code>
     */
    private void setPropertyTypesCount(com.calbelor.api.proto.Location.PropertyTypesCount value) {
        if (value == null) {
            // Null is refused; clearPropertyTypesCount is the way to unset.
            throw new NullPointerException();
        }
        propertyTypesCount_ = value;

    }
    /**
     * <code>.PropertyTypesCount property_types_count = 6;</code>
     */
    private void setPropertyTypesCount(
            com.calbelor.api.proto.Location.PropertyTypesCount.Builder builderForValue) {
        // Takes a snapshot of the builder; later builder changes do not reach this field.
        propertyTypesCount_ = builderForValue.build();

    }
    /**
     * <code>.PropertyTypesCount property_types_count = 6;</code>
     */
    private void mergePropertyTypesCount(com.calbelor.api.proto.Location.PropertyTypesCount value) {
        // Merges into a stored non-default value, else replaces it. For example, stored {total 5,
        // byTypes {1 -> 2}} merged with {total 0, byTypes {1 -> 7, 3 -> 1}} gives total 5 and
        // byTypes {1 -> 7, 3 -> 1}, because a zero total counts as unset.
        if (propertyTypesCount_ != null && propertyTypesCount_ != com.calbelor.api.proto.Location.PropertyTypesCount.getDefaultInstance()) {
        propertyTypesCount_ =
            com.calbelor.api.proto.Location.PropertyTypesCount.newBuilder(propertyTypesCount_).mergeFrom(value).buildPartial();
        } else {
        propertyTypesCount_ = value;
        }

    }
    /**
     * <code>.PropertyTypesCount property_types_count = 6;</code>
     */
    private void clearPropertyTypesCount() {  propertyTypesCount_ = null;

    }

    /**
     * Field 7 with wire type 2 gives tag 58.
     */
    public static final int TIMEZONE_FIELD_NUMBER = 7;
    public java.lang.String timezone_ = "";
    public java.lang.String getTimezone() {
        return timezone_;
    }
    public com.google.protobuf.ByteString
        getTimezoneBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(timezone_);
    }
    private void setTimezone(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        timezone_ = value;
    }
    private void clearTimezone() {

        // Resets to empty, so timezone is dropped from the output.
        timezone_ = getDefaultInstance().getTimezone();
    }
    private void setTimezoneBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws IllegalArgumentException before the field changes.
        checkByteStringIsUtf8(value);
        timezone_ = value.toStringUtf8();

    }

    /**
     * Field 8 with wire type 2 gives tag 66; each element is written as its own tagged string,
     * because strings cannot be packed.
     */
    public static final int IATAS_FIELD_NUMBER = 8;
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    public com.google.protobuf.Internal.ProtobufList<java.lang.String> iatas_ =
            com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    @Override
    public java.util.List<java.lang.String>
    getIatasList() {
        // Returns the backing list itself; Builder.getIatasList wraps it in an unmodifiable view,
        // and on a built message the list has been frozen by MAKE_IMMUTABLE.
        return iatas_;
    }
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    public int getIatasCount() {
        // Counts the elements of the backing list.
        return iatas_.size();
    }
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    public java.lang.String getIatas(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
        return iatas_.get(index);
    }
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    public com.google.protobuf.ByteString
        getIatasBytes(int index) {
        // Encodes the chosen element to UTF-8 on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(
            iatas_.get(index));
    }
    private void ensureIatasIsMutable() {
        // A frozen or shared list is replaced by a modifiable copy before any write, so a built
        // message keeps its list.
        if (!iatas_.isModifiable()) {
            iatas_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(iatas_);
         }
    }
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    private void setIatas(
            int index, java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIatasIsMutable();
        // Replaces an existing element; the index must already exist, so this cannot grow the
        // list.
        iatas_.set(index, value);
    }
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    private void addIatas(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIatasIsMutable();
        // Appends at the end; duplicates are kept in order.
        iatas_.add(value);
    }
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    private void addAllIatas(
            java.lang.Iterable<java.lang.String> values) {
        ensureIatasIsMutable();
        // Appends each element of values in order; the library refuses null elements with a
        // NullPointerException.
        com.google.protobuf.AbstractMessageLite.addAll(
            values, iatas_);
    }
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    private void clearIatas() {
        // Points at the shared empty list instead of clearing in place, so a list still shared
        // with a built message is not emptied.
        iatas_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <pre>
     * Airport codes
     * </pre>
     *
     * <code>repeated string iatas = 8;</code>
     */
    private void addIatasBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 before the list is copied or changed.
        checkByteStringIsUtf8(value);
        ensureIatasIsMutable();
        iatas_.add(value.toStringUtf8());
    }

    /**
     * Field 9 with wire type 2 gives tag 74.
     */
    public static final int CENTER_COORDS_FIELD_NUMBER = 9;
    /**
     * Null means absent; only a non-null value is written.
     */
    public com.calbelor.api.proto.Coords centerCoords_;
    /**
     * <pre>
     * Location center coordinates
     * </pre>
     *
     * <code>.Coords center_coords = 9;</code>
     */
    public boolean hasCenterCoords() {
        return centerCoords_ != null;
    }
    /**
     * <pre>
     * Location center coordinates
     * </pre>
     *
     * <code>.Coords center_coords = 9;</code>
     */
    public com.calbelor.api.proto.Coords getCenterCoords() {
        // Never returns null; an unset field yields Coords.getDefaultInstance().
        return centerCoords_ == null ? com.calbelor.api.proto.Coords.getDefaultInstance() : centerCoords_;
    }
    /**
     * <pre>
     * Location center coordinates
     * </pre>
     *
     * <code>.Coords center_coords = 9;</code>
     */
    private void setCenterCoords(com.calbelor.api.proto.Coords value) {
        if (value == null) {
            // Null is refused; use clearCenterCoords to unset.
            throw new NullPointerException();
        }
        centerCoords_ = value;

    }
    /**
     * <pre>
     * Location center coordinates
     * </pre>
     *
     * <code>.Coords center_coords = 9;</code>
     */
    private void setCenterCoords(
            com.calbelor.api.proto.Coords.Builder builderForValue) {
        // Stores a snapshot built from builderForValue at this moment.
        centerCoords_ = builderForValue.build();

    }
    /**
     * <pre>
     * Location center coordinates
     * </pre>
     *
     * <code>.Coords center_coords = 9;</code>
     */
    private void mergeCenterCoords(com.calbelor.api.proto.Coords value) {
        // Merges through Coords.Builder.mergeFrom when a real, non-default value is stored;
        // otherwise the incoming value replaces it.
        if (centerCoords_ != null && centerCoords_ != com.calbelor.api.proto.Coords.getDefaultInstance()) {
        centerCoords_ =
            com.calbelor.api.proto.Coords.newBuilder(centerCoords_).mergeFrom(value).buildPartial();
        } else {
        centerCoords_ = value;
        }

    }
    /**
     * <pre>
     * Location center coordinates
     * </pre>
     *
     * <code>.Coords center_coords = 9;</code>
     */
    private void clearCenterCoords() {  centerCoords_ = null;

    }

    /**
     * Field 10 with wire type 2 gives tag 82.
     */
    public static final int FULL_NAME_FIELD_NUMBER = 10;
    public java.lang.String fullName_ = "";
    /**
     * <code>string full_name = 10;</code>
     */
    public java.lang.String getFullName() {
        return fullName_;
    }
    /**
     * <code>string full_name = 10;</code>
     */
    public com.google.protobuf.ByteString
        getFullNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fullName_);
    }
    /**
     * <code>string full_name = 10;</code>
     */
    private void setFullName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        fullName_ = value;
    }
    /**
     * <code>string full_name = 10;</code>
     */
    private void clearFullName() {

        // Resets to empty so full_name is not written.
        fullName_ = getDefaultInstance().getFullName();
    }
    /**
     * <code>string full_name = 10;</code>
     */
    private void setFullNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as the other byte setters.
        checkByteStringIsUtf8(value);
        fullName_ = value.toStringUtf8();

    }

    /**
     * Field 11 is written packed under tag 90 = (11 << 3) | 2; the parser also accepts the
     * unpacked tag 88 = (11 << 3) | 0.
     */
    public static final int POIS_IDS_FIELD_NUMBER = 11;
    /**
     * An IntList stores primitive ints, so reads through getPoisIds avoid boxing.
     */
    public com.google.protobuf.Internal.IntList poisIds_ =
            com.google.protobuf.GeneratedMessageLite.emptyIntList();
    /**
     * <code>repeated uint32 pois_ids = 11;</code>
     */
    @Override
    public java.util.List<java.lang.Integer>
    getPoisIdsList() {
        // Returns the backing list; Builder.getPoisIdsList wraps it as unmodifiable.
        return poisIds_;
    }
    /**
     * <code>repeated uint32 pois_ids = 11;</code>
     */
    public int getPoisIdsCount() {
        return poisIds_.size();
    }
    /**
     * <code>repeated uint32 pois_ids = 11;</code>
     */
    public int getPoisIds(int index) {
        // getInt reads the primitive value directly; an index out of range throws
        // IndexOutOfBoundsException.
        return poisIds_.getInt(index);
    }
    private void ensurePoisIdsIsMutable() {
        if (!poisIds_.isModifiable()) {
            // Copies a frozen or shared list before the first change on this instance.
            poisIds_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(poisIds_);
         }
    }
    /**
     * <code>repeated uint32 pois_ids = 11;</code>
     */
    private void setPoisIds(
            int index, int value) {
        ensurePoisIdsIsMutable();
        // No null check is needed for a primitive; the index must already exist.
        poisIds_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 pois_ids = 11;</code>
     */
    private void addPoisIds(int value) {
        ensurePoisIdsIsMutable();
        poisIds_.addInt(value);
    }
    /**
     * <code>repeated uint32 pois_ids = 11;</code>
     */
    private void addAllPoisIds(
            java.lang.Iterable<? extends java.lang.Integer> values) {
        ensurePoisIdsIsMutable();
        // Appends in order; duplicates are kept.
        com.google.protobuf.AbstractMessageLite.addAll(
            values, poisIds_);
    }
    /**
     * <code>repeated uint32 pois_ids = 11;</code>
     */
    private void clearPoisIds() {
        // Replaces the list with the shared empty one rather than clearing a possibly shared list.
        poisIds_ = emptyIntList();
    }
    /**
     * Byte count of the packed pois_ids payload without tag or length; -1 until getSerializedSize
     * runs, which sets it every time it computes a size. writeTo writes this value as the length
     * prefix.
     */
    public int poisIdsMemoizedSerializedSize = -1;

    /**
     * Field 12 with wire type 2 gives tag 98.
     */
    public static final int LATIN_NAME_FIELD_NUMBER = 12;
    public java.lang.String latinName_ = "";
    /**
     * <code>string latin_name = 12;</code>
     */
    public java.lang.String getLatinName() {
        return latinName_;
    }
    /**
     * <code>string latin_name = 12;</code>
     */
    public com.google.protobuf.ByteString
        getLatinNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(latinName_);
    }
    /**
     * <code>string latin_name = 12;</code>
     */
    private void setLatinName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        latinName_ = value;
    }
    /**
     * <code>string latin_name = 12;</code>
     */
    private void clearLatinName() {

        // Back to empty, so latin_name drops out of the output.
        latinName_ = getDefaultInstance().getLatinName();
    }
    /**
     * <code>string latin_name = 12;</code>
     */
    private void setLatinNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        latinName_ = value.toStringUtf8();

    }

    /**
     * Field 13 with wire type 2 gives tag 106.
     */
    public static final int LATIN_COUNTRY_NAME_FIELD_NUMBER = 13;
    public java.lang.String latinCountryName_ = "";
    /**
     * <code>string latin_country_name = 13;</code>
     */
    public java.lang.String getLatinCountryName() {
        return latinCountryName_;
    }
    /**
     * <code>string latin_country_name = 13;</code>
     */
    public com.google.protobuf.ByteString
        getLatinCountryNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(latinCountryName_);
    }
    /**
     * <code>string latin_country_name = 13;</code>
     */
    private void setLatinCountryName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        latinCountryName_ = value;
    }
    /**
     * <code>string latin_country_name = 13;</code>
     */
    private void clearLatinCountryName() {

        // Back to empty, so latin_country_name is not written.
        latinCountryName_ = getDefaultInstance().getLatinCountryName();
    }
    /**
     * <code>string latin_country_name = 13;</code>
     */
    private void setLatinCountryNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        latinCountryName_ = value.toStringUtf8();

    }

    /**
     * Field 14 with varint wire type 0 gives tag 112.
     */
    public static final int ID_FIELD_NUMBER = 14;
    /**
     * A uint32 held in an int; zero means unset and is omitted.
     */
    public int id_;
    public int getId() {
        return id_;
    }
    private void setId(int value) {

        // No range check; negative ints are written as unsigned values.
        id_ = value;
    }
    private void clearId() {

        id_ = 0;
    }

    /**
     * Field 15 with wire type 2 gives tag 122; like iatas, each string is written with its own
     * tag.
     */
    public static final int ZONES_FIELD_NUMBER = 15;
    public com.google.protobuf.Internal.ProtobufList<java.lang.String> zones_ =
            com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    /**
     * <code>repeated string zones = 15;</code>
     */
    @Override
    public java.util.List<java.lang.String>
    getZonesList() {
        return zones_;
    }
    /**
     * <code>repeated string zones = 15;</code>
     */
    public int getZonesCount() {
        return zones_.size();
    }
    /**
     * <code>repeated string zones = 15;</code>
     */
    public java.lang.String getZones(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return zones_.get(index);
    }
    /**
     * <code>repeated string zones = 15;</code>
     */
    public com.google.protobuf.ByteString
        getZonesBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
            zones_.get(index));
    }
    private void ensureZonesIsMutable() {
        // Copies a frozen or shared list before the first write.
        if (!zones_.isModifiable()) {
            zones_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(zones_);
         }
    }
    /**
     * <code>repeated string zones = 15;</code>
     */
    private void setZones(
            int index, java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureZonesIsMutable();
        // Replaces an element that already exists; it cannot append.
        zones_.set(index, value);
    }
    /**
     * <code>repeated string zones = 15;</code>
     */
    private void addZones(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureZonesIsMutable();
        zones_.add(value);
    }
    /**
     * <code>repeated string zones = 15;</code>
     */
    private void addAllZones(
            java.lang.Iterable<java.lang.String> values) {
        ensureZonesIsMutable();
        // Appends every element; the library refuses nulls inside values.
        com.google.protobuf.AbstractMessageLite.addAll(
            values, zones_);
    }
    /**
     * <code>repeated string zones = 15;</code>
     */
    private void clearZones() {
        // Reassigns the shared empty list rather than clearing in place.
        zones_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string zones = 15;</code>
     */
    private void addZonesBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 before copying or changing the list.
        checkByteStringIsUtf8(value);
        ensureZonesIsMutable();
        zones_.add(value.toStringUtf8());
    }

    /**
     * Field 16 with wire type 2 gives tag (16 << 3) | 2 = 130, which at 128 or more needs a
     * two-byte varint; fields 16 to 22 all have two-byte tags.
     */
    public static final int STATE_CODE_FIELD_NUMBER = 16;
    public java.lang.String stateCode_ = "";
    public java.lang.String getStateCode() {
        return stateCode_;
    }
    public com.google.protobuf.ByteString
        getStateCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(stateCode_);
    }
    private void setStateCode(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        stateCode_ = value;
    }
    private void clearStateCode() {

        // Back to empty, so state_code is not written.
        stateCode_ = getDefaultInstance().getStateCode();
    }
    private void setStateCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        stateCode_ = value.toStringUtf8();

    }

    /**
     * Field 17 gives tag 138.
     */
    public static final int CODE_FIELD_NUMBER = 17;
    public java.lang.String code_ = "";
    public java.lang.String getCode() {
        return code_;
    }
    public com.google.protobuf.ByteString
        getCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(code_);
    }
    private void setCode(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        code_ = value;
    }
    private void clearCode() {

        // Back to empty, so code drops from the output.
        code_ = getDefaultInstance().getCode();
    }
    private void setCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        code_ = value.toStringUtf8();

    }

    /**
     * Field 18 gives tag 146.
     */
    public static final int COUNTRY_CODE_FIELD_NUMBER = 18;
    public java.lang.String countryCode_ = "";
    public java.lang.String getCountryCode() {
        return countryCode_;
    }
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    private void setCountryCode(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        countryCode_ = value;
    }
    private void clearCountryCode() {

        // Back to empty, so country_code is not written.
        countryCode_ = getDefaultInstance().getCountryCode();
    }
    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();

    }

    /**
     * Field 19 gives tag 154.
     */
    public static final int LATIN_FULL_NAME_FIELD_NUMBER = 19;
    public java.lang.String latinFullName_ = "";
    public java.lang.String getLatinFullName() {
        return latinFullName_;
    }
    public com.google.protobuf.ByteString
        getLatinFullNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(latinFullName_);
    }
    private void setLatinFullName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        latinFullName_ = value;
    }
    private void clearLatinFullName() {

        // Back to empty, so latin_full_name is omitted.
        latinFullName_ = getDefaultInstance().getLatinFullName();
    }
    private void setLatinFullNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        latinFullName_ = value.toStringUtf8();

    }

    /**
     * Field 20 gives tag 162.
     */
    public static final int PATH_FIELD_NUMBER = 20;
    public java.lang.String path_ = "";
    public java.lang.String getPath() {
        return path_;
    }
    public com.google.protobuf.ByteString
        getPathBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(path_);
    }
    private void setPath(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        path_ = value;
    }
    private void clearPath() {

        // Back to empty, so path is not written.
        path_ = getDefaultInstance().getPath();
    }
    private void setPathBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        path_ = value.toStringUtf8();

    }

    /**
     * Field 21 gives tag 170.
     */
    public static final int PARENTS_NAMES_FIELD_NUMBER = 21;
    public java.lang.String parentsNames_ = "";
    public java.lang.String getParentsNames() {
        return parentsNames_;
    }
    public com.google.protobuf.ByteString
        getParentsNamesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(parentsNames_);
    }
    private void setParentsNames(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        parentsNames_ = value;
    }
    private void clearParentsNames() {

        // Back to empty, so parents_names is omitted.
        parentsNames_ = getDefaultInstance().getParentsNames();
    }
    private void setParentsNamesBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        parentsNames_ = value.toStringUtf8();

    }

    /**
     * Field 22 gives tag 178, the highest tag this message parses.
     */
    public static final int TYPE_FIELD_NUMBER = 22;
    public java.lang.String type_ = "";
    public java.lang.String getType() {
        return type_;
    }
    public com.google.protobuf.ByteString
        getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    private void setType(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        type_ = value;
    }
    private void clearType() {

        // Back to empty, so type is not written.
        type_ = getDefaultInstance().getType();
    }
    private void setTypeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();

    }

    /**
     * Writes every field in field-number order with the same skip rules that getSerializedSize
     * uses, so the byte count it reports matches the output.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
        // Run first for its side effect: it fills poisIdsMemoizedSerializedSize, which the packed
        // pois_ids block below writes as its length. Without it the length prefix could still be
        // -1.
        getSerializedSize();
        for (java.util.Map.Entry<String, com.calbelor.api.proto.Location.Season> entry
                : internalGetSeasons().entrySet()) {
            // Each seasons entry is a nested message holding key field 1 and value field 2,
            // written under tag 10.
            SeasonsDefaultEntryHolder.defaultEntry.serializeTo(
                output, 1, entry.getKey(), entry.getValue());
        }
        if (!this.name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!this.countryName_.isEmpty()) {
            output.writeString(3, getCountryName());
        }
        // Zero is treated as unset and skipped.
        if (countryId_ != 0) {
            output.writeUInt32(4, countryId_);
        }
        for (java.util.Map.Entry<Integer, String> entry
                : internalGetDeclensions().entrySet()) {
            // Each declensions entry is written under field 5 as its own nested message.
            DeclensionsDefaultEntryHolder.defaultEntry.serializeTo(
                output, 5, entry.getKey(), entry.getValue());
        }
        if (propertyTypesCount_ != null) {
            output.writeMessage(6, getPropertyTypesCount());
        }
        if (!this.timezone_.isEmpty()) {
            output.writeString(7, getTimezone());
        }
        // One tag-66 string per element, so an empty list writes nothing.
        for (int i = 0; i < iatas_.size(); i++) {
            output.writeString(8, iatas_.get(i));
        }
        if (centerCoords_ != null) {
            output.writeMessage(9, getCenterCoords());
        }
        if (!this.fullName_.isEmpty()) {
            output.writeString(10, getFullName());
        }
        // Packed field 11: tag 90 followed by the payload length.
        if (getPoisIdsList().size() > 0) {
            output.writeUInt32NoTag(90);
            // With values 5 and 300 the payload is 1 + 2 = 3 bytes, so this writes 3 after the
            // tag.
            output.writeUInt32NoTag(poisIdsMemoizedSerializedSize);
        }
        // Values follow the length with no tags of their own; an empty list skips both the header
        // above and this loop.
        for (int i = 0; i < poisIds_.size(); i++) {
            output.writeUInt32NoTag(poisIds_.getInt(i));
        }
        if (!this.latinName_.isEmpty()) {
            output.writeString(12, getLatinName());
        }
        if (!this.latinCountryName_.isEmpty()) {
            output.writeString(13, getLatinCountryName());
        }
        if (id_ != 0) {
            output.writeUInt32(14, id_);
        }
        // One tag-122 string per element.
        for (int i = 0; i < zones_.size(); i++) {
            output.writeString(15, zones_.get(i));
        }
        if (!this.stateCode_.isEmpty()) {
            // From field 16 on, writeString emits a two-byte tag.
            output.writeString(16, getStateCode());
        }
        if (!this.code_.isEmpty()) {
            output.writeString(17, getCode());
        }
        if (!this.countryCode_.isEmpty()) {
            output.writeString(18, getCountryCode());
        }
        if (!this.latinFullName_.isEmpty()) {
            output.writeString(19, getLatinFullName());
        }
        if (!this.path_.isEmpty()) {
            output.writeString(20, getPath());
        }
        if (!this.parentsNames_.isEmpty()) {
            output.writeString(21, getParentsNames());
        }
        if (!this.type_.isEmpty()) {
            output.writeString(22, getType());
        }
        // Unknown fields kept while parsing are written back last.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; afterwards the cached total is returned and
        // poisIdsMemoizedSerializedSize keeps the value stored on that first pass.
        if (size != -1) return size;

        size = 0;
        for (java.util.Map.Entry<String, com.calbelor.api.proto.Location.Season> entry
                : internalGetSeasons().entrySet()) {
            // Per entry: tag, length and entry body with both key and value always counted, so
            // even {"" -> empty Season} costs bytes.
            size += SeasonsDefaultEntryHolder.defaultEntry
                .computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        if (!this.name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(2, getName());
        }
        if (!this.countryName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(3, getCountryName());
        }
        if (countryId_ != 0) {
            // A uint32 of 300 adds a 1-byte tag plus a 2-byte varint, 3 bytes; a negative int
            // costs 1 + 5 = 6.
            size += com.google.protobuf.CodedOutputStream
                .computeUInt32Size(4, countryId_);
        }
        for (java.util.Map.Entry<Integer, String> entry
                : internalGetDeclensions().entrySet()) {
            // With {1 -> "ab"} the entry body is 2 + 4 = 6 bytes, so this adds 1 + 1 + 6 = 8.
            size += DeclensionsDefaultEntryHolder.defaultEntry
                .computeMessageSize(5, entry.getKey(), entry.getValue());
        }
        if (propertyTypesCount_ != null) {
            // computeMessageSize asks the nested message for its own size and adds tag and length.
            size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(6, getPropertyTypesCount());
        }
        if (!this.timezone_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(7, getTimezone());
        }
        {
            // Counts only length prefix and UTF-8 bytes here; tags are added after the loop.
            int dataSize = 0;
            for (int i = 0; i < iatas_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                .computeStringSizeNoTag(iatas_.get(i));
            }
            size += dataSize;
            // Tag 66 fits in one byte, so each element adds 1. For two 3-character strings this
            // block adds (1 + 3) * 2 + 2 = 10.
            size += 1 * getIatasList().size();
        }
        if (centerCoords_ != null) {
            size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(9, getCenterCoords());
        }
        if (!this.fullName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(10, getFullName());
        }
        {
            // Payload bytes only: values 5 and 300 give 1 + 2 = 3.
            int dataSize = 0;
            for (int i = 0; i < poisIds_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                .computeUInt32SizeNoTag(poisIds_.getInt(i));
            }
            size += dataSize;
            // An empty list adds neither tag nor length, matching writeTo, which skips the header
            // too.
            if (!getPoisIdsList().isEmpty()) {
                size += 1;
                // One byte for tag 90 plus the varint length: for the 3-byte payload this adds 1 +
                // 1, making the field 5 bytes in all.
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32SizeNoTag(dataSize);
             }
            // Stored even when zero, so writeTo always reads a fresh payload length from the most
            // recent computation.
            poisIdsMemoizedSerializedSize = dataSize;
        }
        if (!this.latinName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(12, getLatinName());
        }
        if (!this.latinCountryName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(13, getLatinCountryName());
        }
        if (id_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                .computeUInt32Size(14, id_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < zones_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                .computeStringSizeNoTag(zones_.get(i));
            }
            size += dataSize;
            // Tag 122 fits in one byte, so each zones element adds 1 on top of its length and
            // text.
            size += 1 * getZonesList().size();
        }
        if (!this.stateCode_.isEmpty()) {
            // computeStringSize counts the two-byte tag here: "ab" as field 16 takes 2 + 1 + 2 = 5
            // bytes.
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(16, getStateCode());
        }
        if (!this.code_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(17, getCode());
        }
        if (!this.countryCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(18, getCountryCode());
        }
        if (!this.latinFullName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(19, getLatinFullName());
        }
        if (!this.path_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(20, getPath());
        }
        if (!this.parentsNames_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(21, getParentsNames());
        }
        if (!this.type_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                .computeStringSize(22, getType());
        }
        // Unknown fields are counted last, as writeTo writes them last.
        size += unknownFields.getSerializedSize();
        // Cached so that later calls, including the one at the start of writeTo, return at once.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload parses with DEFAULT_INSTANCE as the prototype and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static com.calbelor.api.proto.Location parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static com.calbelor.api.proto.Location parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calbelor.api.proto.Location parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static com.calbelor.api.proto.Location parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.calbelor.api.proto.Location parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static com.calbelor.api.proto.Location parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one Location.
     */
    public static com.calbelor.api.proto.Location parseFrom(java.io.InputStream input)
        throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.Location parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint byte length first and then that many bytes, so length-prefixed messages can
     * follow one another on one stream.
     */
    public static com.calbelor.api.proto.Location parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.Location parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.calbelor.api.proto.Location parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.calbelor.api.proto.Location parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins empty, zero or absent.
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.calbelor.api.proto.Location prototype) {
        // Starts with the prototype's values; changes to the builder leave the prototype
        // unchanged.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Front end for building a Location: getters read the held instance, and every setter, adder
     * or clearer calls copyOnWrite and then the instance's private method.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                com.calbelor.api.proto.Location, Builder> implements
            com.calbelor.api.proto.LocationOrBuilder {
        private Builder() {
            // The base class gets a new mutable Location through NEW_MUTABLE_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        public int getSeasonsCount() {
            // Reads the instance map without copying it.
            return instance.getSeasonsMap().size();
        }
        /**
         * <code>map&lt;string, Season&gt; seasons = 1;</code>
         */
        @Override
        public boolean containsSeasons(
                String key) {
            // Null keys are refused before the lookup, matching putSeasons.
            if (key == null) { throw new NullPointerException(); }
            return instance.getSeasonsMap().containsKey(key);
        }

        public Builder clearSeasons() {
            copyOnWrite();
            // copyOnWrite comes before getMutableSeasonsMap so the builder's own copy is cleared,
            // not a map shared with a built message.
            instance.getMutableSeasonsMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, Season&gt; seasons = 1;</code>
         */

        public Builder removeSeasons(
                String key) {
            // The null check runs before copyOnWrite, so a null key leaves the builder untouched.
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableSeasonsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getSeasonsMap()} instead.
         */
        @java.lang.Deprecated
        public java.util.Map<String, com.calbelor.api.proto.Location.Season> getSeasons() {
        // Deprecated alias that returns the same unmodifiable view as getSeasonsMap.
        return getSeasonsMap();
        }
        /**
         * <code>map&lt;string, Season&gt; seasons = 1;</code>
         */
        @Override

        public java.util.Map<String, com.calbelor.api.proto.Location.Season> getSeasonsMap() {
            // The view reads the map of the instance held at call time; after later writes on this
            // builder, take a fresh view.
            return java.util.Collections.unmodifiableMap(
                instance.getSeasonsMap());
        }
        /**
         * <code>map&lt;string, Season&gt; seasons = 1;</code>
         */
        @Override

        public com.calbelor.api.proto.Location.Season getSeasonsOrDefault(
                String key,
                com.calbelor.api.proto.Location.Season defaultValue) {
            if (key == null) { throw new NullPointerException(); }

            java.util.Map<String, com.calbelor.api.proto.Location.Season> map =
                instance.getSeasonsMap();
            // Absent keys return defaultValue; a null key throws before any lookup.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, Season&gt; seasons = 1;</code>
         */
        @Override

        public com.calbelor.api.proto.Location.Season getSeasonsOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }

            java.util.Map<String, com.calbelor.api.proto.Location.Season> map =
                instance.getSeasonsMap();
            if (!map.containsKey(key)) {
            // Absent keys throw IllegalArgumentException.
            throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder putSeasons(
                String key,
                com.calbelor.api.proto.Location.Season value) {
            // Both checks run before copyOnWrite, so a rejected put leaves the builder as it was.
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }

            copyOnWrite();
            // An existing key has its Season replaced, not merged.
            instance.getMutableSeasonsMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, Season&gt; seasons = 1;</code>
         */

        public Builder putAllSeasons(
            java.util.Map<String, com.calbelor.api.proto.Location.Season> values) {
            copyOnWrite();
            // Entries replace ones with equal keys; keys not in values stay.
            instance.getMutableSeasonsMap().putAll(values);
            return this;
        }


        /**
         * <code>string name = 2;</code>
         */
        @Override
        public java.lang.String getName() {
        return instance.getName();
        }
        /**
         * <code>string name = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            // A null value throws inside the instance setter, leaving name unchanged.
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            // Resets name to empty, so it is omitted when written.
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 throw IllegalArgumentException from the instance
            // setter.
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string country_name = 3;</code>
         */
        @Override
        public java.lang.String getCountryName() {
        return instance.getCountryName();
        }
        /**
         * <code>string country_name = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getCountryNameBytes() {
            return instance.getCountryNameBytes();
        }
        /**
         * <code>string country_name = 3;</code>
         */
        public Builder setCountryName(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setCountryName(value);
            return this;
        }
        /**
         * <code>string country_name = 3;</code>
         */
        public Builder clearCountryName() {
            copyOnWrite();
            instance.clearCountryName();
            return this;
        }
        /**
         * <code>string country_name = 3;</code>
         */
        public Builder setCountryNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws IllegalArgumentException before the field changes.
            instance.setCountryNameBytes(value);
            return this;
        }

        /**
         * <code>uint32 country_id = 4;</code>
         */
        @Override
        public int getCountryId() {
            return instance.getCountryId();
        }
        /**
         * <code>uint32 country_id = 4;</code>
         */
        public Builder setCountryId(int value) {
            copyOnWrite();
            // No range check; negative values are written as large unsigned numbers.
            instance.setCountryId(value);
            return this;
        }
        /**
         * <code>uint32 country_id = 4;</code>
         */
        public Builder clearCountryId() {
            copyOnWrite();
            // Zero again, so field 4 drops out of the output.
            instance.clearCountryId();
            return this;
        }

        public int getDeclensionsCount() {
            // Reads the instance map without copying.
            return instance.getDeclensionsMap().size();
        }
        /**
         * <code>map&lt;uint32, string&gt; declensions = 5;</code>
         */
        @Override
        public boolean containsDeclensions(
                int key) {
            return instance.getDeclensionsMap().containsKey(key);
        }

        public Builder clearDeclensions() {
            copyOnWrite();
            // Clears the builder's copy after copyOnWrite, leaving built messages untouched.
            instance.getMutableDeclensionsMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, string&gt; declensions = 5;</code>
         */

        public Builder removeDeclensions(
                int key) {
            copyOnWrite();
            // Removing an absent key has no effect.
            instance.getMutableDeclensionsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getDeclensionsMap()} instead.
         */
        @java.lang.Deprecated
        public java.util.Map<Integer, String> getDeclensions() {
        return getDeclensionsMap();
        }
        /**
         * <code>map&lt;uint32, string&gt; declensions = 5;</code>
         */
        @Override

        public java.util.Map<Integer, String> getDeclensionsMap() {
            return java.util.Collections.unmodifiableMap(
                instance.getDeclensionsMap());
        }
        /**
         * <code>map&lt;uint32, string&gt; declensions = 5;</code>
         */
        @Override

        public java.lang.String getDeclensionsOrDefault(
                int key,
                java.lang.String defaultValue) {

            java.util.Map<Integer, String> map =
                instance.getDeclensionsMap();
            // Absent keys return defaultValue.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;uint32, string&gt; declensions = 5;</code>
         */
        @Override

        public java.lang.String getDeclensionsOrThrow(
                int key) {


            java.util.Map<Integer, String> map =
                instance.getDeclensionsMap();
            if (!map.containsKey(key)) {
            // Absent keys throw IllegalArgumentException.
            throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder putDeclensions(
                int key,
                java.lang.String value) {
            // Values may not be null; keys are primitive ints and need no check.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            // Putting an existing key replaces its string.
            instance.getMutableDeclensionsMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;uint32, string&gt; declensions = 5;</code>
         */

        public Builder putAllDeclensions(
            java.util.Map<Integer, String> values) {
            copyOnWrite();
            // Entries replace ones with equal keys.
            instance.getMutableDeclensionsMap().putAll(values);
            return this;
        }


        /**
         * <code>.PropertyTypesCount property_types_count = 6;</code>
         */
        @Override
        public boolean hasPropertyTypesCount() {
            return instance.hasPropertyTypesCount();
        }
        /**
         * <code>.PropertyTypesCount property_types_count = 6;</code>
         */
        @Override
        public com.calbelor.api.proto.Location.PropertyTypesCount getPropertyTypesCount() {
            return instance.getPropertyTypesCount();
        }
        /**
         * <code>.PropertyTypesCount property_types_count = 6;</code>
         */
        public Builder setPropertyTypesCount(com.calbelor.api.proto.Location.PropertyTypesCount value) {
            copyOnWrite();
            // A null value throws inside the instance setter.
            instance.setPropertyTypesCount(value);
            return this;
        }
        /**
         * <code>.PropertyTypesCount property_types_count = 6;</code>
         */
        public Builder setPropertyTypesCount(
                com.calbelor.api.proto.Location.PropertyTypesCount.Builder builderForValue) {
            copyOnWrite();
            // Stores a snapshot built from builderForValue.
            instance.setPropertyTypesCount(builderForValue);
            return this;
        }
        /**
         * <code>.PropertyTypesCount property_types_count = 6;</code>
         */
        public Builder mergePropertyTypesCount(com.calbelor.api.proto.Location.PropertyTypesCount value) {
            copyOnWrite();
            // Merges into a stored non-default value, else replaces it; see the instance's
            // mergePropertyTypesCount.
            instance.mergePropertyTypesCount(value);
            return this;
        }
        /**
         * <code>.PropertyTypesCount property_types_count = 6;</code>
         */
        public Builder clearPropertyTypesCount() {
            copyOnWrite();
            // Sets the field to null, so hasPropertyTypesCount becomes false.
            instance.clearPropertyTypesCount();
            return this;
        }

        /**
         * <code>string timezone = 7;</code>
         */
        @Override
        public java.lang.String getTimezone() {
        return instance.getTimezone();
        }
        /**
         * <code>string timezone = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getTimezoneBytes() {
            return instance.getTimezoneBytes();
        }
        /**
         * <code>string timezone = 7;</code>
         */
        public Builder setTimezone(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setTimezone(value);
            return this;
        }
        /**
         * <code>string timezone = 7;</code>
         */
        public Builder clearTimezone() {
            copyOnWrite();
            instance.clearTimezone();
            return this;
        }
        /**
         * <code>string timezone = 7;</code>
         */
        public Builder setTimezoneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws IllegalArgumentException.
            instance.setTimezoneBytes(value);
            return this;
        }

        /**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        @Override
        public java.util.List<java.lang.String>
        getIatasList() {
            // Unmodifiable wrapper over the instance list; add and set go through the builder
            // methods below.
            return java.util.Collections.unmodifiableList(
                instance.getIatasList());
        }
        /**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        @Override
        public int getIatasCount() {
            return instance.getIatasCount();
        }/**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        @Override
        public java.lang.String getIatas(int index) {
            return instance.getIatas(index);
        }
        /**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getIatasBytes(int index) {
            return instance.getIatasBytes(index);
        }
        /**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        public Builder setIatas(
                int index, java.lang.String value) {
            copyOnWrite();
            // The index must already exist; a null value throws NullPointerException.
            instance.setIatas(index, value);
            return this;
        }
        /**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        public Builder addIatas(
                java.lang.String value) {
            copyOnWrite();
            // Appends one code after copyOnWrite; null throws.
            instance.addIatas(value);
            return this;
        }
        /**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        public Builder addAllIatas(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            // Appends every element in order; null elements are refused by the library.
            instance.addAllIatas(values);
            return this;
        }
        /**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        public Builder clearIatas() {
            copyOnWrite();
            // Swaps in the shared empty list on the builder's copy.
            instance.clearIatas();
            return this;
        }
        /**
         * <pre>
         * Airport codes
         * </pre>
         *
         * <code>repeated string iatas = 8;</code>
         */
        public Builder addIatasBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Validates UTF-8 and appends the decoded string.
            instance.addIatasBytes(value);
            return this;
        }

        /**
         * <pre>
         * Location center coordinates
         * </pre>
         *
         * <code>.Coords center_coords = 9;</code>
         */
        @Override
        public boolean hasCenterCoords() {
            return instance.hasCenterCoords();
        }
        /**
         * <pre>
         * Location center coordinates
         * </pre>
         *
         * <code>.Coords center_coords = 9;</code>
         */
        @Override
        public com.calbelor.api.proto.Coords getCenterCoords() {
            return instance.getCenterCoords();
        }
        /**
         * <pre>
         * Location center coordinates
         * </pre>
         *
         * <code>.Coords center_coords = 9;</code>
         */
        public Builder setCenterCoords(com.calbelor.api.proto.Coords value) {
            copyOnWrite();
            // Null is refused by the instance setter.
            instance.setCenterCoords(value);
            return this;
        }
        /**
         * <pre>
         * Location center coordinates
         * </pre>
         *
         * <code>.Coords center_coords = 9;</code>
         */
        public Builder setCenterCoords(
                com.calbelor.api.proto.Coords.Builder builderForValue) {
            copyOnWrite();
            // Stores a snapshot of the given Coords builder.
            instance.setCenterCoords(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Location center coordinates
         * </pre>
         *
         * <code>.Coords center_coords = 9;</code>
         */
        public Builder mergeCenterCoords(com.calbelor.api.proto.Coords value) {
            copyOnWrite();
            // Merges into a stored non-default Coords, else replaces it.
            instance.mergeCenterCoords(value);
            return this;
        }
        /**
         * <pre>
         * Location center coordinates
         * </pre>
         *
         * <code>.Coords center_coords = 9;</code>
         */
        public Builder clearCenterCoords() {
            copyOnWrite();
            // Null makes hasCenterCoords false and drops field 9.
            instance.clearCenterCoords();
            return this;
        }

        /**
         * <code>string full_name = 10;</code>
         */
        @Override
        public java.lang.String getFullName() {
        return instance.getFullName();
        }
        /**
         * <code>string full_name = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getFullNameBytes() {
            return instance.getFullNameBytes();
        }
        /**
         * <code>string full_name = 10;</code>
         */
        public Builder setFullName(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setFullName(value);
            return this;
        }
        /**
         * <code>string full_name = 10;</code>
         */
        public Builder clearFullName() {
            copyOnWrite();
            instance.clearFullName();
            return this;
        }
        /**
         * <code>string full_name = 10;</code>
         */
        public Builder setFullNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFullNameBytes(value);
            return this;
        }

        /**
         * <code>repeated uint32 pois_ids = 11;</code>
         */
        @Override
        public java.util.List<java.lang.Integer>
        getPoisIdsList() {
            // Unmodifiable wrapper; the values are boxed Integers in this view.
            return java.util.Collections.unmodifiableList(
                instance.getPoisIdsList());
        }
        /**
         * <code>repeated uint32 pois_ids = 11;</code>
         */
        @Override
        public int getPoisIdsCount() {
            return instance.getPoisIdsCount();
        }/**
         * <code>repeated uint32 pois_ids = 11;</code>
         */
        @Override
        public int getPoisIds(int index) {
            return instance.getPoisIds(index);
        }
        /**
         * <code>repeated uint32 pois_ids = 11;</code>
         */
        public Builder setPoisIds(
                int index, int value) {
            copyOnWrite();
            // Replaces an existing element; an index outside the list throws.
            instance.setPoisIds(index, value);
            return this;
        }
        /**
         * <code>repeated uint32 pois_ids = 11;</code>
         */
        public Builder addPoisIds(int value) {
            copyOnWrite();
            // Appends one id; duplicates are kept.
            instance.addPoisIds(value);
            return this;
        }
        /**
         * <code>repeated uint32 pois_ids = 11;</code>
         */
        public Builder addAllPoisIds(
                java.lang.Iterable<? extends java.lang.Integer> values) {
            copyOnWrite();
            // Appends every value in order.
            instance.addAllPoisIds(values);
            return this;
        }
        /**
         * <code>repeated uint32 pois_ids = 11;</code>
         */
        public Builder clearPoisIds() {
            copyOnWrite();
            // Empties the list, so field 11 writes neither tag nor length.
            instance.clearPoisIds();
            return this;
        }

        /**
         * <code>string latin_name = 12;</code>
         */
        @Override
        public java.lang.String getLatinName() {
        return instance.getLatinName();
        }
        /**
         * <code>string latin_name = 12;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getLatinNameBytes() {
            return instance.getLatinNameBytes();
        }
        /**
         * <code>string latin_name = 12;</code>
         */
        public Builder setLatinName(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setLatinName(value);
            return this;
        }
        /**
         * <code>string latin_name = 12;</code>
         */
        public Builder clearLatinName() {
            copyOnWrite();
            instance.clearLatinName();
            return this;
        }
        /**
         * <code>string latin_name = 12;</code>
         */
        public Builder setLatinNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLatinNameBytes(value);
            return this;
        }

        /**
         * <code>string latin_country_name = 13;</code>
         */
        @Override
        public java.lang.String getLatinCountryName() {
        return instance.getLatinCountryName();
        }
        /**
         * <code>string latin_country_name = 13;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getLatinCountryNameBytes() {
            return instance.getLatinCountryNameBytes();
        }
        /**
         * <code>string latin_country_name = 13;</code>
         */
        public Builder setLatinCountryName(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setLatinCountryName(value);
            return this;
        }
        /**
         * <code>string latin_country_name = 13;</code>
         */
        public Builder clearLatinCountryName() {
            copyOnWrite();
            instance.clearLatinCountryName();
            return this;
        }
        /**
         * <code>string latin_country_name = 13;</code>
         */
        public Builder setLatinCountryNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLatinCountryNameBytes(value);
            return this;
        }

        /**
         * <code>uint32 id = 14;</code>
         */
        @Override
        public int getId() {
            return instance.getId();
        }
        /**
         * <code>uint32 id = 14;</code>
         */
        public Builder setId(int value) {
            copyOnWrite();
            // No range check; zero counts as unset when written.
            instance.setId(value);
            return this;
        }
        /**
         * <code>uint32 id = 14;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>repeated string zones = 15;</code>
         */
        @Override
        public java.util.List<java.lang.String>
        getZonesList() {
            // Unmodifiable wrapper over the instance's zones list.
            return java.util.Collections.unmodifiableList(
                instance.getZonesList());
        }
        /**
         * <code>repeated string zones = 15;</code>
         */
        @Override
        public int getZonesCount() {
            return instance.getZonesCount();
        }/**
         * <code>repeated string zones = 15;</code>
         */
        @Override
        public java.lang.String getZones(int index) {
            return instance.getZones(index);
        }
        /**
         * <code>repeated string zones = 15;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getZonesBytes(int index) {
            return instance.getZonesBytes(index);
        }
        /**
         * <code>repeated string zones = 15;</code>
         */
        public Builder setZones(
                int index, java.lang.String value) {
            copyOnWrite();
            // Replaces an existing element; null or an out-of-range index throws.
            instance.setZones(index, value);
            return this;
        }
        /**
         * <code>repeated string zones = 15;</code>
         */
        public Builder addZones(
                java.lang.String value) {
            copyOnWrite();
            // Appends one zone; null throws NullPointerException.
            instance.addZones(value);
            return this;
        }
        /**
         * <code>repeated string zones = 15;</code>
         */
        public Builder addAllZones(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            // Appends all elements in order; null elements are refused.
            instance.addAllZones(values);
            return this;
        }
        /**
         * <code>repeated string zones = 15;</code>
         */
        public Builder clearZones() {
            copyOnWrite();
            instance.clearZones();
            return this;
        }
        /**
         * <code>repeated string zones = 15;</code>
         */
        public Builder addZonesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Validates UTF-8, then appends the decoded string.
            instance.addZonesBytes(value);
            return this;
        }

        /**
         * <code>string state_code = 16;</code>
         */
        @Override
        public java.lang.String getStateCode() {
        return instance.getStateCode();
        }
        /**
         * <code>string state_code = 16;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getStateCodeBytes() {
            return instance.getStateCodeBytes();
        }
        /**
         * <code>string state_code = 16;</code>
         */
        public Builder setStateCode(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setStateCode(value);
            return this;
        }
        /**
         * <code>string state_code = 16;</code>
         */
        public Builder clearStateCode() {
            copyOnWrite();
            instance.clearStateCode();
            return this;
        }
        /**
         * <code>string state_code = 16;</code>
         */
        public Builder setStateCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStateCodeBytes(value);
            return this;
        }

        /**
         * <code>string code = 17;</code>
         */
        @Override
        public java.lang.String getCode() {
        return instance.getCode();
        }
        /**
         * <code>string code = 17;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getCodeBytes() {
            return instance.getCodeBytes();
        }
        /**
         * <code>string code = 17;</code>
         */
        public Builder setCode(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setCode(value);
            return this;
        }
        /**
         * <code>string code = 17;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }
        /**
         * <code>string code = 17;</code>
         */
        public Builder setCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCodeBytes(value);
            return this;
        }

        /**
         * <code>string country_code = 18;</code>
         */
        @Override
        public java.lang.String getCountryCode() {
        return instance.getCountryCode();
        }
        /**
         * <code>string country_code = 18;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }
        /**
         * <code>string country_code = 18;</code>
         */
        public Builder setCountryCode(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setCountryCode(value);
            return this;
        }
        /**
         * <code>string country_code = 18;</code>
         */
        public Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }
        /**
         * <code>string country_code = 18;</code>
         */
        public Builder setCountryCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryCodeBytes(value);
            return this;
        }

        /**
         * <code>string latin_full_name = 19;</code>
         */
        @Override
        public java.lang.String getLatinFullName() {
        return instance.getLatinFullName();
        }
        /**
         * <code>string latin_full_name = 19;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getLatinFullNameBytes() {
            return instance.getLatinFullNameBytes();
        }
        /**
         * <code>string latin_full_name = 19;</code>
         */
        public Builder setLatinFullName(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setLatinFullName(value);
            return this;
        }
        /**
         * <code>string latin_full_name = 19;</code>
         */
        public Builder clearLatinFullName() {
            copyOnWrite();
            instance.clearLatinFullName();
            return this;
        }
        /**
         * <code>string latin_full_name = 19;</code>
         */
        public Builder setLatinFullNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLatinFullNameBytes(value);
            return this;
        }

        /**
         * <code>string path = 20;</code>
         */
        @Override
        public java.lang.String getPath() {
        return instance.getPath();
        }
        /**
         * <code>string path = 20;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getPathBytes() {
            return instance.getPathBytes();
        }
        /**
         * <code>string path = 20;</code>
         */
        public Builder setPath(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setPath(value);
            return this;
        }
        /**
         * <code>string path = 20;</code>
         */
        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }
        /**
         * <code>string path = 20;</code>
         */
        public Builder setPathBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }

        /**
         * <code>string parents_names = 21;</code>
         */
        @Override
        public java.lang.String getParentsNames() {
        return instance.getParentsNames();
        }
        /**
         * <code>string parents_names = 21;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getParentsNamesBytes() {
            return instance.getParentsNamesBytes();
        }
        /**
         * <code>string parents_names = 21;</code>
         */
        public Builder setParentsNames(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setParentsNames(value);
            return this;
        }
        /**
         * <code>string parents_names = 21;</code>
         */
        public Builder clearParentsNames() {
            copyOnWrite();
            instance.clearParentsNames();
            return this;
        }
        /**
         * <code>string parents_names = 21;</code>
         */
        public Builder setParentsNamesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParentsNamesBytes(value);
            return this;
        }

        /**
         * <code>string type = 22;</code>
         */
        @Override
        public java.lang.String getType() {
        return instance.getType();
        }
        /**
         * <code>string type = 22;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getTypeBytes() {
            return instance.getTypeBytes();
        }
        /**
         * <code>string type = 22;</code>
         */
        public Builder setType(
                java.lang.String value) {
            copyOnWrite();
            // Null throws NullPointerException inside the instance setter.
            instance.setType(value);
            return this;
        }
        /**
         * <code>string type = 22;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }
        /**
         * <code>string type = 22;</code>
         */
        public Builder setTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws IllegalArgumentException from the instance setter.
            instance.setTypeBytes(value);
            return this;
        }
    }
    /**
     * Dispatcher the protobuf-lite base class uses for instance creation, freezing, builder
     * creation, visiting, stream parsing and parser lookup on Location.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable Location for builders and parsers to fill.
                return new com.calbelor.api.proto.Location();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports initialized; Location has no required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Each map and list is frozen so a built or default message cannot be changed
                // through it; a later builder write copies first.
                seasons_.makeImmutable();
                declensions_.makeImmutable();
                iatas_.makeImmutable();
                poisIds_.makeImmutable();
                zones_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor in arg0 decides whether this compares or merges against other.
                Visitor visitor = (Visitor) arg0;
                com.calbelor.api.proto.Location other = (com.calbelor.api.proto.Location) arg1;
                // Under a merge, other's season entries are added and replace entries with the
                // same key.
                seasons_ = visitor.visitMap(seasons_, other.internalGetSeasons());
                // Strings pass non-emptiness as presence, so a merge takes other's value only when
                // it is non-empty; this rule repeats for every string field below.
                name_ = visitor.visitString(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                countryName_ = visitor.visitString(
                        !countryName_.isEmpty(), countryName_,
                        !other.countryName_.isEmpty(), other.countryName_);
                // Zero counts as unset, so a merge keeps this value when other's is 0.
                countryId_ = visitor.visitInt(countryId_ != 0, countryId_, other.countryId_ != 0, other.countryId_);
                declensions_ = visitor.visitMap(declensions_, other.internalGetDeclensions());
                // Nested messages are merged when both are present, or the non-null one is kept.
                propertyTypesCount_ = visitor.visitMessage(propertyTypesCount_, other.propertyTypesCount_);
                timezone_ = visitor.visitString(
                        !timezone_.isEmpty(), timezone_,
                        !other.timezone_.isEmpty(), other.timezone_);
                // Under a merge, other's codes are appended after this list's, duplicates
                // included.
                iatas_= visitor.visitList(iatas_, other.iatas_);
                centerCoords_ = visitor.visitMessage(centerCoords_, other.centerCoords_);
                fullName_ = visitor.visitString(
                        !fullName_.isEmpty(), fullName_,
                        !other.fullName_.isEmpty(), other.fullName_);
                // Appends other's ids after these ones.
                poisIds_= visitor.visitIntList(poisIds_, other.poisIds_);
                latinName_ = visitor.visitString(
                        !latinName_.isEmpty(), latinName_,
                        !other.latinName_.isEmpty(), other.latinName_);
                latinCountryName_ = visitor.visitString(
                        !latinCountryName_.isEmpty(), latinCountryName_,
                        !other.latinCountryName_.isEmpty(), other.latinCountryName_);
                id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                // Appends other's zones after these ones.
                zones_= visitor.visitList(zones_, other.zones_);
                stateCode_ = visitor.visitString(
                        !stateCode_.isEmpty(), stateCode_,
                        !other.stateCode_.isEmpty(), other.stateCode_);
                code_ = visitor.visitString(
                        !code_.isEmpty(), code_,
                        !other.code_.isEmpty(), other.code_);
                countryCode_ = visitor.visitString(
                        !countryCode_.isEmpty(), countryCode_,
                        !other.countryCode_.isEmpty(), other.countryCode_);
                latinFullName_ = visitor.visitString(
                        !latinFullName_.isEmpty(), latinFullName_,
                        !other.latinFullName_.isEmpty(), other.latinFullName_);
                path_ = visitor.visitString(
                        !path_.isEmpty(), path_,
                        !other.path_.isEmpty(), other.path_);
                parentsNames_ = visitor.visitString(
                        !parentsNames_.isEmpty(), parentsNames_,
                        !other.parentsNames_.isEmpty(), other.parentsNames_);
                type_ = visitor.visitString(
                        !type_.isEmpty(), type_,
                        !other.type_.isEmpty(), other.type_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Under a merge, set bits from other are added to this message's bitField0_.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tag after tag into this instance until readTag returns 0 or parseUnknownField
            // meets an end-group tag.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                    (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                    (com.google.protobuf.ExtensionRegistryLite) arg1;
                // The registry is passed down to nested and map parses and must not be null.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are kept in unknownFields and written back by
                                // writeTo; false ends this message at an end-group tag.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Tag 10 carries one seasons entry; a frozen map is copied before
                                // parseInto adds to it, and a repeated key overwrites the earlier
                                // Season.
                                if (!seasons_.isMutable()) {
                                    seasons_ = seasons_.mutableCopy();
                                }
                                SeasonsDefaultEntryHolder.defaultEntry.parseInto(
                                    seasons_, input, extensionRegistry);
                                break;
                            }
                            case 18: {
                                // Tag 18 is name; invalid UTF-8 throws, and a later occurrence
                                // wins.
                                java.lang.String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 26: {
                                java.lang.String s = input.readStringRequireUtf8();

                                countryName_ = s;
                                break;
                            }
                            case 32: {

                                // Tag 32 is the varint country_id; the last occurrence wins.
                                countryId_ = input.readUInt32();
                                break;
                            }
                            case 42: {
                                // Tag 42 carries one declensions entry; a repeated key overwrites
                                // the earlier string.
                                if (!declensions_.isMutable()) {
                                    declensions_ = declensions_.mutableCopy();
                                }
                                DeclensionsDefaultEntryHolder.defaultEntry.parseInto(
                                    declensions_, input, extensionRegistry);
                                break;
                            }
                            case 50: {
                                // A second occurrence of field 6 is merged into the first rather
                                // than replacing it, as protobuf requires for message fields.
                                com.calbelor.api.proto.Location.PropertyTypesCount.Builder subBuilder = null;
                                if (propertyTypesCount_ != null) {
                                    subBuilder = propertyTypesCount_.toBuilder();
                                }
                                propertyTypesCount_ = input.readMessage(com.calbelor.api.proto.Location.PropertyTypesCount.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(propertyTypesCount_);
                                    propertyTypesCount_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 58: {
                                java.lang.String s = input.readStringRequireUtf8();

                                timezone_ = s;
                                break;
                            }
                            case 66: {
                                // Tag 66 appends one airport code; the list is copied first if
                                // frozen.
                                java.lang.String s = input.readStringRequireUtf8();
                                if (!iatas_.isModifiable()) {
                                    iatas_ =
                                        com.google.protobuf.GeneratedMessageLite.mutableCopy(iatas_);
                                }
                                iatas_.add(s);
                                break;
                            }
                            case 74: {
                                // Repeated occurrences of field 9 are merged into the stored
                                // Coords.
                                com.calbelor.api.proto.Coords.Builder subBuilder = null;
                                if (centerCoords_ != null) {
                                    subBuilder = centerCoords_.toBuilder();
                                }
                                centerCoords_ = input.readMessage(com.calbelor.api.proto.Coords.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(centerCoords_);
                                    centerCoords_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 82: {
                                java.lang.String s = input.readStringRequireUtf8();

                                fullName_ = s;
                                break;
                            }
                            // Tag 88 is the unpacked form of pois_ids, one varint per tag;
                            // accepting it lets data written either way be read.
                            case 88: {
                                if (!poisIds_.isModifiable()) {
                                    poisIds_ =
                                        com.google.protobuf.GeneratedMessageLite.mutableCopy(poisIds_);
                                }
                                poisIds_.addInt(input.readUInt32());
                                break;
                            }
                            // Tag 90 is the packed form: a byte length followed by varints with no
                            // tags.
                            case 90: {
                                int length = input.readRawVarint32();
                                // pushLimit stops readUInt32 at the end of the packed block; for a
                                // length of 3 holding 5 and 300 the loop below reads exactly two
                                // values.
                                int limit = input.pushLimit(length);
                                // The list is copied only when there is at least one value to add,
                                // so a zero-length block leaves a shared empty list in place.
                                if (!poisIds_.isModifiable() &&
                                    input.getBytesUntilLimit() > 0) {
                                    poisIds_ =
                                        com.google.protobuf.GeneratedMessageLite.mutableCopy(poisIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    poisIds_.addInt(input.readUInt32());
                                }
                                // Restores the outer limit so parsing continues with the fields
                                // after the block.
                                input.popLimit(limit);
                                break;
                            }
                            case 98: {
                                java.lang.String s = input.readStringRequireUtf8();

                                latinName_ = s;
                                break;
                            }
                            case 106: {
                                java.lang.String s = input.readStringRequireUtf8();

                                latinCountryName_ = s;
                                break;
                            }
                            case 112: {

                                // Tag 112 is the varint id; the last occurrence wins.
                                id_ = input.readUInt32();
                                break;
                            }
                            case 122: {
                                // Tag 122 appends one zone after copying a frozen list.
                                java.lang.String s = input.readStringRequireUtf8();
                                if (!zones_.isModifiable()) {
                                    zones_ =
                                        com.google.protobuf.GeneratedMessageLite.mutableCopy(zones_);
                                }
                                zones_.add(s);
                                break;
                            }
                            case 130: {
                                // Tag 130 is field 16, the first two-byte tag; string fields 16 to
                                // 22 follow the same last-one-wins rule.
                                java.lang.String s = input.readStringRequireUtf8();

                                stateCode_ = s;
                                break;
                            }
                            case 138: {
                                java.lang.String s = input.readStringRequireUtf8();

                                code_ = s;
                                break;
                            }
                            case 146: {
                                java.lang.String s = input.readStringRequireUtf8();

                                countryCode_ = s;
                                break;
                            }
                            case 154: {
                                java.lang.String s = input.readStringRequireUtf8();

                                latinFullName_ = s;
                                break;
                            }
                            case 162: {
                                java.lang.String s = input.readStringRequireUtf8();

                                path_ = s;
                                break;
                            }
                            case 170: {
                                java.lang.String s = input.readStringRequireUtf8();

                                parentsNames_ = s;
                                break;
                            }
                            case 178: {
                                // Tag 178 is field 22, type.
                                java.lang.String s = input.readStringRequireUtf8();

                                type_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions; the partly
                    // filled message is attached for diagnosis.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // A plain IOException becomes an InvalidProtocolBufferException with the same
                    // message, so every parse failure has one type.
                    throw new RuntimeException(
                        new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking creates at most one parser; volatile on PARSER makes it
                // visible to other threads.
                if (PARSER == null) {    synchronized (com.calbelor.api.proto.Location.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                                DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The initialized flag is always 1 because Location has no required fields.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out of the
        // switch.
        return DEFAULT_INSTANCE;
    }


    public static final com.calbelor.api.proto.Location DEFAULT_INSTANCE;
    static {
        // Created once at class load; every parser and new builder starts from it.
        DEFAULT_INSTANCE = new Location();
        // Frozen so the maps and lists shared by the default instance can never be changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.calbelor.api.proto.Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by GET_PARSER and reused by every later parser() call.
     */
    public static volatile com.google.protobuf.Parser<Location> PARSER;

    public static com.google.protobuf.Parser<Location> parser() {
        // getParserForType reaches GET_PARSER, which creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
