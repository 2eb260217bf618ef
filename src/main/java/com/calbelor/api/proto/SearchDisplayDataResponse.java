/*
 * Holds a search display response as a protocol buffer message for the lite runtime: an optional
 * BadgesInfo in field 1 and a map from uint32 to uint32 in field 2, named hotelsRank. BadgesInfo
 * in turn carries a string-keyed Badge map, a uint32-keyed BadgesCollection map, a repeated Filter
 * list and one optional filterVibe Filter, and each Filter is a label plus a repeated list of
 * badge strings. Each message type repeats one pattern: a frozen DEFAULT_INSTANCE seeds builders
 * and parsers, and each Builder changes a private copy through copyOnWrite and the message's
 * private setters. dynamicMethod answers the runtime's requests for creating, freezing, merging,
 * parsing and finding the parser. writeTo and getSerializedSize walk the fields in the same order
 * and must stay in step, because a parent sizes each nested message before it writes that message.
 */
package com.calbelor.api.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Top-level message with two fields, badgesInfo_ as field 1 and hotelsRank_ as field 2; the nested
 * types below define what badgesInfo_ holds and how it is built and parsed.
 */
public final class SearchDisplayDataResponse extends
        GeneratedMessageLite<
                SearchDisplayDataResponse,
                SearchDisplayDataResponse.Builder> implements SearchDisplayDataResponseOrBuilder {
    /**
     * Field numbers as written on the wire; the parse switch adds the length-delimited wire type 2
     * to them, so field 1 arrives as tag 10 (1 << 3 | 2) and field 2 as tag 18 (2 << 3 | 2).
     */
    public static final int BADGES_INFO_FIELD_NUMBER = 1;

    public static final int HOTELS_RANK_FIELD_NUMBER = 2;

    /**
     * Read-only view implemented by both BadgesInfo and its Builder, so code that only reads can
     * take either one.
     */
    public interface BadgesInfoOrBuilder extends MessageLiteOrBuilder {
        List<BadgesInfo.Filter> getFilterList();

        BadgesInfo.Filter getFilter(int index);

        int getFilterCount();

        boolean hasFilterVibe();

        BadgesInfo.Filter getFilterVibe();

        boolean containsBadges(String key);

        /**
         * Returns the same map as getBadgesMap and exists only under the older name.
         */
        @Deprecated
        Map<String, Badge> getBadges();

        Map<String, Badge> getBadgesMap();

        Badge getBadgesOrDefault(
                String key,
                Badge defaultValue);

        Badge getBadgesOrThrow(String key);

        int getBadgesCount();

        boolean containsBadgesAssignment(int key);

        @Deprecated
        Map<Integer, BadgesCollection> getBadgesAssignment();

        Map<Integer, BadgesCollection> getBadgesAssignmentMap();

        BadgesCollection getBadgesAssignmentOrDefault(
                int key,
                BadgesCollection defaultValue);

        BadgesCollection getBadgesAssignmentOrThrow(int key);

        int getBadgesAssignmentCount();
    }

    /**
     * Nested message with four fields: badges_ (1), badgesAssignment_ (2), the repeated filter_
     * list (3) and the optional filterVibe_ (4). All four are length-delimited, so its parse
     * switch matches them as tags 10, 18, 26 and 34.
     */
    public static final class BadgesInfo extends GeneratedMessageLite<
            BadgesInfo,
            BadgesInfo.Builder> implements BadgesInfoOrBuilder {
        public static final int BADGES_FIELD_NUMBER = 1;

        public static final int BADGES_ASSIGNMENT_FIELD_NUMBER = 2;

        public static final int FILTER_FIELD_NUMBER = 3;

        public static final int FILTER_VIBE_FIELD_NUMBER = 4;

        /**
         * Read-only view implemented by both Filter and Filter.Builder.
         */
        public interface FilterOrBuilder extends MessageLiteOrBuilder {
            String getLabel();

            ByteString getLabelBytes();

            List<String> getBadgeList();

            int getBadgeCount();

            String getBadge(int index);

            ByteString getBadgeBytes(int index);
        }

        /**
         * Smallest message here: a label string in field 1 and a repeated badge string in field 2,
         * read from the wire as tags 10 and 18.
         */
        public static final class Filter extends GeneratedMessageLite<
                Filter,
                Filter.Builder> implements FilterOrBuilder {
            public static final int LABEL_FIELD_NUMBER = 1;

            public static final int BADGE_FIELD_NUMBER = 2;

            /**
             * Holds the Filter under construction in the inherited instance field; every mutating
             * method calls copyOnWrite before delegating to a private setter, so a Filter already
             * returned by build() is copied rather than changed.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<
                    Filter,
                    Builder> implements FilterOrBuilder {
                // Construct using com.calbelor.api.proto.SearchDisplayDataResponse.BadgesInfo.Filter.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                /**
                 * Reads pass straight through to the instance being built and make no copy.
                 */
                public String getLabel() {
                    return instance.getLabel();
                }

                public ByteString getLabelBytes() {
                    return instance.getLabelBytes();
                }

                public Builder setLabel(String value) {
                    copyOnWrite();
                    instance.setLabel(value);
                    return this;
                }

                public Builder clearLabel() {
                    copyOnWrite();
                    instance.clearLabel();
                    return this;
                }

                public Builder setLabelBytes(ByteString value) {
                    copyOnWrite();
                    instance.setLabelBytes(value);
                    return this;
                }

                /**
                 * Wrapped unmodifiable so callers cannot change the list without passing through
                 * copyOnWrite.
                 */
                public List<String> getBadgeList() {
                    return Collections.unmodifiableList(
                            instance.getBadgeList());
                }

                public int getBadgeCount() {
                    return instance.getBadgeCount();
                }
                public String getBadge(int index) {
                    return instance.getBadge(index);
                }
                public ByteString getBadgeBytes(int index) {
                    return instance.getBadgeBytes(index);
                }
                /**
                 * Replaces the badge at index; index must be below getBadgeCount or the list
                 * throws, and a null value is rejected by the instance.
                 */
                public Builder setBadge(
                        int index, String value) {
                    copyOnWrite();
                    instance.setBadge(index, value);
                    return this;
                }
                public Builder addBadge(String value) {
                    copyOnWrite();
                    instance.addBadge(value);
                    return this;
                }
                /**
                 * Appends the values in iteration order after any badges already present.
                 */
                public Builder addAllBadge(
                        Iterable<String> values) {
                    copyOnWrite();
                    instance.addAllBadge(values);
                    return this;
                }
                /**
                 * Resets the list on the copied instance; see clearBadge on the message for how.
                 */
                public Builder clearBadge() {
                    copyOnWrite();
                    instance.clearBadge();
                    return this;
                }
                /**
                 * Takes raw bytes that must be valid UTF-8; the instance checks them before
                 * decoding and appending.
                 */
                public Builder addBadgeBytes(ByteString value) {
                    copyOnWrite();
                    instance.addBadgeBytes(value);
                    return this;
                }
            }
            /**
             * Single entry point the lite runtime calls for creating, freezing, merging and
             * parsing instances and for finding the parser; arg0 and arg1 mean different things in
             * each case, as the casts in each branch show.
             */
            @SuppressWarnings("unchecked")
            @Override
            public final Object dynamicMethod(
                    MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Filter();
                    }
                    // Returns a non-null value for every instance; no field of Filter is checked
                    // here.
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // Freezes the badge list so later changes must go through
                    // ensureBadgeIsMutable, which copies it; label_ is a String and needs no step.
                    case MAKE_IMMUTABLE: {
                        badge_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    // Serves several visitors; the boolean flags tell the visitor which side holds
                    // a non-empty label, so an empty label is treated as unset, and the badge
                    // lists of both sides are passed to visitList together.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Filter other = (Filter) arg1;
                        label_ = visitor.visitString(
                                !label_.isEmpty(), label_,
                                !other.label_.isEmpty(), other.label_);
                        badge_= visitor.visitList(badge_, other.badge_);
                        // The presence bits are combined only when merging, not when the same case
                        // serves another visitor.
                        if (visitor == MergeFromVisitor
                                .INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    // Reads fields until the input ends; arg0 is the stream and arg1 the extension
                    // registry, which must be non-null even though Filter has no extensions.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry =
                                (ExtensionRegistryLite) arg1;
                        if (extensionRegistry == null) {
                            throw new NullPointerException();
                        }
                        try {
                            boolean done = false;
                            while (!done) {
                                // readTag returns 0 at the end of the input, which the first case
                                // turns into the end of the loop.
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Any tag not matched below is kept as an unknown field and
                                    // written back by writeTo; parseUnknownField returns false on
                                    // an end-group tag, which also stops reading this message.
                                    default: {
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                    // Tag 10 is field 1 as length-delimited; a second occurrence
                                    // overwrites the first, so the last label in the input wins,
                                    // and readStringRequireUtf8 rejects bytes that are not valid
                                    // UTF-8.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        label_ = s;
                                        break;
                                    }
                                    // Tag 18 is field 2; each occurrence appends one badge, after
                                    // copying the list if it is the shared empty list or frozen.
                                    case 18: {
                                        String s = input.readStringRequireUtf8();
                                        if (!badge_.isModifiable()) {
                                            badge_ =
                                                    com.google.protobuf.GeneratedMessageLite.mutableCopy(badge_);
                                        }
                                        badge_.add(s);
                                        break;
                                    }
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Errors leave as unchecked exceptions wrapping
                            // InvalidProtocolBufferException, with this partly filled message
                            // attached as the unfinished message; a plain IOException is first
                            // wrapped into InvalidProtocolBufferException so callers see one
                            // exception type.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After a successful parse, control falls out of the try block into this case
                    // and returns DEFAULT_INSTANCE; the parsed fields live in this instance, not
                    // in the value returned.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Creates the parser lazily, once per type; PARSER is volatile, so the
                        // second check under the class lock keeps at most one parser and lets
                        // other threads see it fully built.
                        if (PARSER == null) {
                            synchronized (Filter.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<Filter>(
                                            DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        // Reports every instance as initialized (1); the set case below ignores
                        // what it is given.
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        return null;
                    }
                }
                // Reached only for a MethodToInvoke value that no case above handles.
                throw new UnsupportedOperationException();
            }


            /**
             * OR-ed with the other message's bits during a merge; nothing else in this class reads
             * it.
             */
            public int bitField0_;
            /**
             * Never null; an empty label counts as unset and is not written.
             */
            public String label_ = "";
            public String getLabel() {
                return label_;
            }
            public ByteString getLabelBytes() {
                // Encodes on each call, so each call returns a new ByteString.
                return ByteString.copyFromUtf8(label_);
            }
            /**
             * Rejects null with NullPointerException; an empty string is accepted and leaves the
             * label unwritten on the wire.
             */
            private void setLabel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                label_ = value;
            }
            private void clearLabel() {

                // Resets to the default instance's label, which is the field's initial value.
                label_ = getDefaultInstance().getLabel();
            }
            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before label_
             * is touched, so a failed call keeps the old label.
             */
            private void setLabelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                label_ = value.toStringUtf8();
            }

            /**
             * Starts as the shared empty list, which cannot be modified; every change goes through
             * ensureBadgeIsMutable first.
             */
            public Internal.ProtobufList<String> badge_ = GeneratedMessageLite.emptyProtobufList();
            public List<String> getBadgeList() {
                // Returns the backing list itself, which is frozen once MAKE_IMMUTABLE has run.
                return badge_;
            }
            public int getBadgeCount() {
                return badge_.size();
            }
            public String getBadge(int index) {
                return badge_.get(index);
            }
            public ByteString getBadgeBytes(int index) {
                return ByteString.copyFromUtf8(
                        badge_.get(index));
            }
            /**
             * Copies the list when it is not modifiable, as for the shared empty list or after
             * MAKE_IMMUTABLE, so a list that another message may hold is never changed in place.
             */
            private void ensureBadgeIsMutable() {
                if (!badge_.isModifiable()) {
                    badge_ =
                            GeneratedMessageLite.mutableCopy(badge_);
                }
            }
            private void setBadge(
                    int index, String value) {
                // The null check comes before the copy, so a rejected value leaves the list
                // untouched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBadgeIsMutable();
                badge_.set(index, value);
            }
            private void addBadge(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBadgeIsMutable();
                badge_.add(value);
            }
            private void addAllBadge(
                    Iterable<String> values) {
                // Copies first when needed, then appends every element of values in order.
                ensureBadgeIsMutable();
                addAll(values, badge_);
            }
            private void clearBadge() {
                // Swaps in the shared empty list rather than clearing in place, so a list another
                // frozen message still holds is left as it was; the next add copies again.
                badge_ = emptyProtobufList();
            }
            private void addBadgeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The UTF-8 check runs before ensureBadgeIsMutable, so bad input throws without
                // copying the list.
                checkByteStringIsUtf8(value);
                ensureBadgeIsMutable();
                badge_.add(value.toStringUtf8());
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Writes the label as field 1 only when non-empty, then each badge as field 2 in
                // list order, then the unknown fields; these conditions and this order must match
                // getSerializedSize.
                if (!label_.isEmpty()) {
                    output.writeString(1, getLabel());
                }
                // Badges are written even when empty, unlike the label, so an empty badge string
                // still round-trips.
                for (int i = 0; i < badge_.size(); i++) {
                    output.writeString(2, badge_.get(i));
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // A value of -1 means not yet computed; after the first call the cached size is
                // returned, so the fields must not change once the size has been taken.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                // Example: label "Pool" costs 1 tag byte, 1 length byte and 4 data bytes, 6 in
                // all.
                if (!label_.isEmpty()) {
                    size += CodedOutputStream
                            .computeStringSize(1, getLabel());
                }
                // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes, so badges
                // "ab" and "xyz" give 3 + 4 = 7, and adding one tag byte each brings the badges to
                // 9.
                int dataSize = 0;
                for (int i = 0; i < badge_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(badge_.get(i));
                }
                size += dataSize;
                // one tag byte per badge entry
                size += 1 * getBadgeList().size();
                // Unknown fields kept from parsing are counted too, as writeTo writes them.
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Every parseFrom overload delegates to the base class with DEFAULT_INSTANCE as the
             * prototype; the byte-based forms throw InvalidProtocolBufferException on bad input,
             * the stream-based forms IOException.
             */
            public static Filter parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Filter parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Filter parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Filter parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Filter parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Filter parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Filter parseFrom(InputStream input)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Filter parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            /**
             * Reads a varint length first and then only that many bytes, so several messages can
             * follow one another on one stream.
             */
            public static Filter parseDelimitedFrom(InputStream input)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Filter parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Filter parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Filter parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // Builders start from the frozen default; the prototype form below starts from a
                // copy of the given message's fields.
                return DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Filter prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            /**
             * Created and frozen once in the static block; serves as the value of an unset Filter
             * field, the seed of every builder and the prototype for parsing.
             */
            public static final Filter DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Filter();
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static Filter getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Filled lazily by the GET_PARSER case.
             */
            public static volatile Parser<Filter> PARSER;

            public static Parser<Filter> parser() {
                // Returns the same parser that GET_PARSER creates.
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<
                BadgesInfo,
                Builder> implements BadgesInfoOrBuilder {
            // Construct using com.calbelor.api.proto.SearchDisplayDataResponse.BadgesInfo.newBuilder()
            private Builder() {
                // Starts from the frozen default; the first change copies it through copyOnWrite.
                super(DEFAULT_INSTANCE);
            }

            public List<Filter> getFilterList() {
                // Wrapped unmodifiable so callers cannot change the filters without passing
                // through copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getFilterList());
            }

            public int getFilterCount() {
                return instance.getFilterCount();
            }

            public Filter getFilter(int index) {
                return instance.getFilter(index);
            }

            /**
             * Replaces the filter at an existing index; the instance rejects a null value.
             */
            public Builder setFilter(
                    int index, Filter value) {
                copyOnWrite();
                instance.setFilter(index, value);
                return this;
            }

            /**
             * Builds the given builder at call time, so later changes to that builder do not reach
             * this list.
             */
            public Builder setFilter(
                    int index, Filter.Builder builderForValue) {
                copyOnWrite();
                instance.setFilter(index, builderForValue);
                return this;
            }

            public Builder addFilter(Filter value) {
                copyOnWrite();
                instance.addFilter(value);
                return this;
            }

            /**
             * Inserts at index and shifts later filters right; index may equal getFilterCount to
             * append.
             */
            public Builder addFilter(
                    int index, Filter value) {
                copyOnWrite();
                instance.addFilter(index, value);
                return this;
            }

            public Builder addFilter(
                    Filter.Builder builderForValue) {
                copyOnWrite();
                instance.addFilter(builderForValue);
                return this;
            }

            public Builder addFilter(
                    int index, Filter.Builder builderForValue) {
                copyOnWrite();
                instance.addFilter(index, builderForValue);
                return this;
            }

            /**
             * Appends the values in iteration order after any filters already present.
             */
            public Builder addAllFilter(
                    Iterable<? extends Filter> values) {
                copyOnWrite();
                instance.addAllFilter(values);
                return this;
            }

            public Builder clearFilter() {
                copyOnWrite();
                instance.clearFilter();
                return this;
            }

            /**
             * Removes the filter at index and shifts later ones left.
             */
            public Builder removeFilter(int index) {
                copyOnWrite();
                instance.removeFilter(index);
                return this;
            }

            public boolean hasFilterVibe() {
                // Presence is tracked apart from content: a set but empty Filter still reports
                // true.
                return instance.hasFilterVibe();
            }

            public Filter getFilterVibe() {
                // Never null; returns the default Filter when unset.
                return instance.getFilterVibe();
            }

            public Builder setFilterVibe(Filter value) {
                copyOnWrite();
                instance.setFilterVibe(value);
                return this;
            }

            /**
             * Like the builder form of setFilter, this takes a snapshot of the builder at call
             * time.
             */
            public Builder setFilterVibe(Filter.Builder builderForValue) {
                copyOnWrite();
                instance.setFilterVibe(builderForValue);
                return this;
            }

            /**
             * Combines value with any existing filterVibe instead of replacing it; see
             * mergeFilterVibe on the message for the rule.
             */
            public Builder mergeFilterVibe(Filter value) {
                copyOnWrite();
                instance.mergeFilterVibe(value);
                return this;
            }

            public Builder clearFilterVibe() {
                copyOnWrite();
                instance.clearFilterVibe();
                return this;
            }

            public int getBadgesCount() {
                return instance.getBadgesMap().size();
            }

            /**
             * Null keys are rejected with NullPointerException before lookup, as in every
             * string-keyed method here; the int-keyed methods need no such check.
             */
            public boolean containsBadges(String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                return instance.getBadgesMap().containsKey(key);
            }

            public Builder clearBadges() {
                // Clears the map of the freshly copied instance; a message already built keeps its
                // own map.
                copyOnWrite();
                instance.getMutableBadgesMap().clear();
                return this;
            }

            public Builder removeBadges(String key) {
                // The null check comes before copyOnWrite, so a rejected call makes no copy.
                if (key == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.getMutableBadgesMap().remove(key);
                return this;
            }

            @Deprecated
            public Map<String, Badge> getBadges() {
                return getBadgesMap();
            }

            public Map<String, Badge> getBadgesMap() {
                return Collections.unmodifiableMap(
                        instance.getBadgesMap());
            }

            /**
             * Checks containsKey before get, so defaultValue is returned only when the key is
             * absent; with map {"a" to b}, key "c" returns defaultValue.
             */
            public Badge getBadgesOrDefault(
                    String key,
                    Badge defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, Badge> map = instance.getBadgesMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            /**
             * A missing key throws IllegalArgumentException rather than returning null.
             */
            public Badge getBadgesOrThrow(String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, Badge> map = instance.getBadgesMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * Key and value are both checked before the copy; an existing key has its value
             * replaced.
             */
            public Builder putBadges(
                    String key,
                    Badge value) {
                if (key == null) {
                    throw new NullPointerException();
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                copyOnWrite();
                instance.getMutableBadgesMap().put(key, value);
                return this;
            }

            /**
             * Copies, then puts each entry, overwriting values for keys already present.
             */
            public Builder putAllBadges(
                    Map<String, Badge> values) {
                copyOnWrite();
                instance.getMutableBadgesMap().putAll(values);
                return this;
            }

            public int getBadgesAssignmentCount() {
                return instance.getBadgesAssignmentMap().size();
            }

            public boolean containsBadgesAssignment(int key) {
                // The int key is boxed to Integer for the lookup.
                return instance.getBadgesAssignmentMap().containsKey(key);
            }

            public Builder clearBadgesAssignment() {
                copyOnWrite();
                instance.getMutableBadgesAssignmentMap().clear();
                return this;
            }

            public Builder removeBadgesAssignment(int key) {
                copyOnWrite();
                instance.getMutableBadgesAssignmentMap().remove(key);
                return this;
            }

            @Deprecated
            public Map<Integer, BadgesCollection> getBadgesAssignment() {
                return getBadgesAssignmentMap();
            }

            public Map<Integer, BadgesCollection> getBadgesAssignmentMap() {
                return Collections.unmodifiableMap(
                        instance.getBadgesAssignmentMap());
            }

            /**
             * Same contract as getBadgesOrDefault, with an int key and no null check.
             */
            public BadgesCollection getBadgesAssignmentOrDefault(
                    int key,
                    BadgesCollection defaultValue) {

                Map<Integer, BadgesCollection> map =
                        instance.getBadgesAssignmentMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            public BadgesCollection getBadgesAssignmentOrThrow(
                    int key) {

                Map<Integer, BadgesCollection> map =
                        instance.getBadgesAssignmentMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            /**
             * Only the value needs a null check, since the key is a primitive; an existing key has
             * its value replaced.
             */
            public Builder putBadgesAssignment(
                    int key,
                    BadgesCollection value) {
                if (value == null) { throw new NullPointerException(); }
                copyOnWrite();
                instance.getMutableBadgesAssignmentMap().put(key, value);
                return this;
            }

            public Builder putAllBadgesAssignment(
                    Map<Integer, BadgesCollection> values) {
                copyOnWrite();
                instance.getMutableBadgesAssignmentMap().putAll(values);
                return this;
            }
        }
        /**
         * Describes one badges map entry: a string key with an empty default and a Badge message
         * value defaulting to Badge's default instance; MERGE_FROM_STREAM parses entries with it
         * and writeTo and getSerializedSize write and size them with it.
         */
        public static final class BadgesDefaultEntryHolder {
            public static final MapEntryLite<
                    String, Badge> defaultEntry =
                    MapEntryLite
                            .<String, Badge>newDefaultInstance(
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.MESSAGE,
                                    Badge.getDefaultInstance());
        }
        /**
         * Same role for badgesAssignment entries: a uint32 key defaulting to 0 and a
         * BadgesCollection value defaulting to its default instance.
         */
        public static final class BadgesAssignmentDefaultEntryHolder {
            public static final MapEntryLite<
                    Integer, BadgesCollection> defaultEntry =
                    MapEntryLite
                            .<Integer, BadgesCollection>newDefaultInstance(
                                    WireFormat.FieldType.UINT32,
                                    0,
                                    WireFormat.FieldType.MESSAGE,
                                    BadgesCollection.getDefaultInstance());
        }
        /**
         * Dispatch point for BadgesInfo, with the same cases and argument meanings as Filter's
         * dynamicMethod.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BadgesInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes both maps and the filter list so later changes must copy them;
                    // filterVibe_ is a reference to another message and is left as it is.
                    badges_.makeImmutable();
                    badgesAssignment_.makeImmutable();
                    filter_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each field goes to the visitor with this and the other message's value;
                // filterVibe_ goes through visitMessage, so during a merge two present filters are
                // combined rather than one replacing the other.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BadgesInfo other = (BadgesInfo) arg1;
                    badges_ = visitor.visitMap(
                            badges_, other.internalGetBadges());
                    badgesAssignment_ = visitor.visitMap(
                            badgesAssignment_, other.internalGetBadgesAssignment());
                    filter_= visitor.visitList(filter_, other.filter_);
                    filterVibe_ = (Filter)
                            visitor.visitMessage(filterVibe_, other.filterVibe_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads fields until the input ends; the four known fields arrive as tags 10, 18,
                // 26 and 34, and anything else is kept as unknown.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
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
                                // Tag 10 is field 1: each occurrence is one map entry, which
                                // parseInto reads as key and value and puts into the map, so a
                                // repeated key replaces the earlier value; the map is copied first
                                // if frozen.
                                case 10: {
                                    if (!badges_.isMutable()) {
                                        badges_ =
                                                badges_.mutableCopy();
                                    }
                                    BadgesDefaultEntryHolder.defaultEntry.parseInto(badges_, input, extensionRegistry);
                                    break;
                                }
                                // Tag 18 is field 2, parsed the same way into badgesAssignment_
                                // with the uint32 key entry.
                                case 18: {
                                    if (!badgesAssignment_.isMutable()) {
                                        badgesAssignment_ =
                                                badgesAssignment_.mutableCopy();
                                    }
                                    BadgesAssignmentDefaultEntryHolder.defaultEntry.parseInto(badgesAssignment_, input, extensionRegistry);
                                    break;
                                }
                                // Tag 26 is field 3 (3 << 3 | 2): each occurrence is parsed as a
                                // whole Filter and appended in input order.
                                case 26: {
                                    if (!filter_.isModifiable()) {
                                        filter_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(filter_);
                                    }
                                    filter_.add(
                                            input.readMessage(Filter.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 34 is field 4 (4 << 3 | 2): when it appears more than once,
                                // the new Filter is merged into a builder of the earlier one, so
                                // their fields combine instead of the last one simply winning.
                                case 34: {
                                    Filter.Builder subBuilder = null;
                                    if (filterVibe_ != null) {
                                        subBuilder = filterVibe_.toBuilder();
                                    }
                                    filterVibe_ = input.readMessage(Filter.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(filterVibe_);
                                        filterVibe_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Same exception wrapping as in Filter: the partly parsed message travels
                        // with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A successful parse falls through to here and returns DEFAULT_INSTANCE; the
                // parsed data stays in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazy creation under the class lock, as in Filter, keeping at most one
                    // parser.
                    if (PARSER == null) {
                        synchronized (BadgesInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<BadgesInfo>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Reports every instance as initialized; the set case ignores its input.
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * OR-ed with the other message's bits during a merge; nothing else here reads it.
         */
        public int bitField0_;
        /**
         * Both maps start as the shared empty map field and are copied on the first write through
         * the internalGetMutable methods.
         */
        public MapFieldLite<String, Badge> badges_ =
                MapFieldLite.emptyMapField();
        public MapFieldLite<Integer, BadgesCollection> badgesAssignment_ =
                MapFieldLite.emptyMapField();
        private MapFieldLite<String, Badge>
        internalGetBadges() {
            // Returns the backing map without copying; callers use it only for reading.
            return badges_;
        }
        private MapFieldLite<String, Badge>
        internalGetMutableBadges() {
            // Copies when the map is frozen, as after MAKE_IMMUTABLE or for the shared empty map;
            // the copy replaces the field, so later calls reuse it.
            if (!badges_.isMutable()) {
                badges_ = badges_.mutableCopy();
            }
            return badges_;
        }public int getBadgesCount() {
            return internalGetBadges().size();
        }public boolean containsBadges(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return internalGetBadges().containsKey(key);
        }
        /**
         * Use {@link #getBadgesMap()} instead.
         */
        @Deprecated
        public Map<String, Badge> getBadges() {
            return getBadgesMap();
        }
        public Map<String, Badge> getBadgesMap() {
            // Unmodifiable view, so changes must go through the builder.
            return Collections.unmodifiableMap(
                    internalGetBadges());
        }
        public Badge getBadgesOrDefault(
                String key,
                Badge defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            // containsKey is checked before get, so defaultValue appears only for an absent key.
            MapFieldLite<String, Badge> map =
                    internalGetBadges();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        public Badge getBadgesOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            MapFieldLite<String, Badge> map =
                    internalGetBadges();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        private Map<String, Badge> getMutableBadgesMap() {
            // Used only by the Builder after copyOnWrite, so the map it returns belongs to the
            // builder's private instance.
            return internalGetMutableBadges();
        }
        private MapFieldLite<Integer, BadgesCollection>
        internalGetBadgesAssignment() {
            return badgesAssignment_;
        }
        private MapFieldLite<Integer, BadgesCollection>
        internalGetMutableBadgesAssignment() {
            if (!badgesAssignment_.isMutable()) {
                // Same copy-when-frozen rule as for badges_.
                badgesAssignment_ = badgesAssignment_.mutableCopy();
            }
            return badgesAssignment_;
        }public int getBadgesAssignmentCount() {
            return internalGetBadgesAssignment().size();
        }public boolean containsBadgesAssignment(
                int key) {

            return internalGetBadgesAssignment().containsKey(key);
        }
        /**
         * Use {@link #getBadgesAssignmentMap()} instead.
         */
        @Deprecated
        public Map<Integer, BadgesCollection> getBadgesAssignment() {
            return getBadgesAssignmentMap();
        }
        public Map<Integer, BadgesCollection> getBadgesAssignmentMap() {
            // Unmodifiable view of the int-keyed map.
            return Collections.unmodifiableMap(
                    internalGetBadgesAssignment());
        }
        public BadgesCollection getBadgesAssignmentOrDefault(
                int key,
                BadgesCollection defaultValue) {

            // Same contract as getBadgesOrDefault, with the key boxed for the lookup.
            MapFieldLite<Integer, BadgesCollection> map =
                    internalGetBadgesAssignment();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        public BadgesCollection getBadgesAssignmentOrThrow(
                int key) {

            MapFieldLite<Integer, BadgesCollection> map =
                    internalGetBadgesAssignment();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        private Map<Integer, BadgesCollection> getMutableBadgesAssignmentMap() {
            // Used only by the Builder after copyOnWrite.
            return internalGetMutableBadgesAssignment();
        }

        /**
         * Starts as the shared empty list; every change goes through ensureFilterIsMutable.
         */
        public Internal.ProtobufList<Filter> filter_ = GeneratedMessageLite.emptyProtobufList();
        public List<Filter> getFilterList() {
            return filter_;
        }
        public List<? extends FilterOrBuilder>
        getFilterOrBuilderList() {
            // Returns the same list typed as read-only views.
            return filter_;
        }
        public int getFilterCount() {
            return filter_.size();
        }
        public Filter getFilter(int index) {
            return filter_.get(index);
        }
        public FilterOrBuilder getFilterOrBuilder(
                int index) {
            return filter_.get(index);
        }
        private void ensureFilterIsMutable() {
            // Copies when the list is not modifiable, so a list another message may hold is never
            // changed in place.
            if (!filter_.isModifiable()) {
                filter_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(filter_);
            }
        }

        private void setFilter(
                int index, Filter value) {
            // The null check comes before the copy, so a rejected value leaves the list as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFilterIsMutable();
            filter_.set(index, value);
        }
        private void setFilter(
                int index, Filter.Builder builderForValue) {
            // Builds the builder at call time; later changes to it do not reach the list.
            ensureFilterIsMutable();
            filter_.set(index, builderForValue.build());
        }
        private void addFilter(Filter value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFilterIsMutable();
            filter_.add(value);
        }
        private void addFilter(
                int index, Filter value) {
            // Inserts at index, which may equal the current size, shifting later filters right.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFilterIsMutable();
            filter_.add(index, value);
        }
        private void addFilter(
                Filter.Builder builderForValue) {
            ensureFilterIsMutable();
            filter_.add(builderForValue.build());
        }
        private void addFilter(
                int index, Filter.Builder builderForValue) {
            ensureFilterIsMutable();
            filter_.add(index, builderForValue.build());
        }
        private void addAllFilter(
                Iterable<? extends Filter> values) {
            // Copies first when needed, then appends the values in order.
            ensureFilterIsMutable();
            addAll(values, filter_);
        }
        private void clearFilter() {
            // Swaps in the shared empty list rather than clearing in place; the next change copies
            // again.
            filter_ = emptyProtobufList();
        }
        private void removeFilter(int index) {
            // Removing shifts later filters left, so their indexes drop by one.
            ensureFilterIsMutable();
            filter_.remove(index);
        }

        /**
         * Null means unset; writeTo skips it and getFilterVibe returns the default Filter instead.
         */
        public Filter filterVibe_;
        public boolean hasFilterVibe() {
            return filterVibe_ != null;
        }
        public Filter getFilterVibe() {
            // Never returns null, so callers must use hasFilterVibe to tell unset from an empty
            // Filter.
            return filterVibe_ == null ? Filter.getDefaultInstance() : filterVibe_;
        }
        private void setFilterVibe(Filter value) {
            // Rejects null; clearFilterVibe is the way to unset.
            if (value == null) {
                throw new NullPointerException();
            }
            filterVibe_ = value;

        }
        private void setFilterVibe(
                Filter.Builder builderForValue) {
            filterVibe_ = builderForValue.build();

        }
        private void mergeFilterVibe(Filter value) {
            // When filterVibe_ is unset or the default instance, value simply replaces it;
            // otherwise a builder of the current filter is merged with value. Example: current
            // label "A" with badges ["x"], value label "" with badges ["y"]: since an empty label
            // counts as unset, the result keeps label "A" with badges ["x", "y"].
            if (filterVibe_ != null &&
                    filterVibe_ != Filter.getDefaultInstance()) {
                filterVibe_ =
                        Filter.newBuilder(filterVibe_).mergeFrom(value).buildPartial();
            } else {
                filterVibe_ = value;
            }

        }
        private void clearFilterVibe() {
            // Unsetting means hasFilterVibe turns false and field 4 is no longer written.
            filterVibe_ = null;

        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes fields in number order, 1 to 4, then unknown fields; each map entry is
            // written as its own occurrence of field 1 or 2, in the map's iteration order.
            for (Map.Entry<String, Badge> entry
                    : internalGetBadges().entrySet()) {
                BadgesDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
            }
            for (Map.Entry<Integer, BadgesCollection> entry
                    : internalGetBadgesAssignment().entrySet()) {
                BadgesAssignmentDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
            }
            for (int i = 0; i < filter_.size(); i++) {
                output.writeMessage(3, filter_.get(i));
            }
            // Written whenever set, even if the Filter is empty: an empty Filter costs 2 bytes,
            // tag 34 and a zero length.
            if (filterVibe_ != null) {
                output.writeMessage(4, getFilterVibe());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call, with -1 as the not-yet-computed value; must add up
            // exactly what writeTo writes.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (Map.Entry<String, Badge> entry
                    : internalGetBadges().entrySet()) {
                // computeMessageSize for an entry counts its tag, its length prefix and the
                // key-and-value body.
                size += BadgesDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
            }
            for (Map.Entry<Integer, BadgesCollection> entry
                    : internalGetBadgesAssignment().entrySet()) {
                size += BadgesAssignmentDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
            }
            for (int i = 0; i < filter_.size(); i++) {
                // Each filter costs a tag byte, a length varint and its body; a Filter holding
                // only label "Pool" has a 6-byte body, so it adds 1 + 1 + 6 = 8.
                size += CodedOutputStream
                        .computeMessageSize(3, filter_.get(i));
            }
            if (filterVibe_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getFilterVibe());
            }
            // Unknown fields kept from parsing are counted, as writeTo writes them.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All overloads delegate to the base class with DEFAULT_INSTANCE as the prototype, as for
         * Filter.
         */
        public static BadgesInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BadgesInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BadgesInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BadgesInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BadgesInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BadgesInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BadgesInfo parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BadgesInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first, then only that many bytes.
         */
        public static BadgesInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BadgesInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BadgesInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BadgesInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builders start from the frozen default; the prototype form starts from a copy of the
            // given message.
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(BadgesInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Created and frozen once in the static block; used as the unset value of badgesInfo_, the
         * seed of builders and the parsing prototype.
         */
        public static final BadgesInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BadgesInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BadgesInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled lazily by the GET_PARSER case.
         */
        public static volatile Parser<BadgesInfo> PARSER;

        public static Parser<BadgesInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }






    /**
     * OR-ed with the other message's bits during a merge; nothing else here reads it.
     */
    public int bitField0_;
    /**
     * Null means unset; writeTo then skips field 1 and getBadgesInfo returns the default instance.
     */
    public BadgesInfo badgesInfo_;
    public boolean hasBadgesInfo() {
        // Presence is tracked apart from content: a set but empty BadgesInfo reports true and is
        // still written, costing 2 bytes.
        return badgesInfo_ != null;
    }
    public BadgesInfo getBadgesInfo() {
        // Never returns null, so use hasBadgesInfo to tell unset from empty.
        return badgesInfo_ == null ? BadgesInfo.getDefaultInstance() : badgesInfo_;
    }
    private void setBadgesInfo(BadgesInfo value) {
        // Rejects null; clearBadgesInfo is the way to unset.
        if (value == null) {
            throw new NullPointerException();
        }
        badgesInfo_ = value;

    }
    private void setBadgesInfo(
            BadgesInfo.Builder builderForValue) {
        // Builds the builder at call time; later changes to it do not reach this field.
        badgesInfo_ = builderForValue.build();

    }
    private void mergeBadgesInfo(BadgesInfo value) {
        // When badgesInfo_ is unset or the default instance, value replaces it; otherwise a
        // builder of the current one is merged with value, so map entries from value are added
        // over matching keys and filter lists are joined.
        if (badgesInfo_ != null &&
                badgesInfo_ != BadgesInfo.getDefaultInstance()) {
            badgesInfo_ =
                    BadgesInfo.newBuilder(badgesInfo_).mergeFrom(value).buildPartial();
        } else {
            badgesInfo_ = value;
        }

    }
    private void clearBadgesInfo() {
        // Unsetting means hasBadgesInfo turns false and field 1 is no longer written.
        badgesInfo_ = null;

    }

    /**
     * Starts as the shared empty map field and is copied on the first write through
     * internalGetMutableHotelsRank.
     */
    public MapFieldLite<Integer, Integer> hotelsRank_ =
            MapFieldLite.emptyMapField();
    /**
     * Describes one hotelsRank entry with uint32 key and value, both defaulting to 0. Example: key
     * 5 and value 3 encode as key tag 8, byte 5, value tag 16, byte 3, a 4-byte body, which with
     * outer tag 18 and one length byte takes 6 bytes.
     */
    public static final class HotelsRankDefaultEntryHolder {
        public static final MapEntryLite<
                Integer, Integer> defaultEntry =
                MapEntryLite
                        .<Integer, Integer>newDefaultInstance(
                                WireFormat.FieldType.UINT32,
                                0,
                                WireFormat.FieldType.UINT32,
                                0);
    }
    private MapFieldLite<Integer, Integer>
    internalGetHotelsRank() {
        // Returns the backing map without copying; callers use it only for reading.
        return hotelsRank_;
    }
    private MapFieldLite<Integer, Integer>
    internalGetMutableHotelsRank() {
        // Copies when frozen, as after MAKE_IMMUTABLE or for the shared empty map; the copy
        // replaces the field.
        if (!hotelsRank_.isMutable()) {
            hotelsRank_ = hotelsRank_.mutableCopy();
        }
        return hotelsRank_;
    }public int getHotelsRankCount() {
        return internalGetHotelsRank().size();
    }public boolean containsHotelsRank(
            int key) {

        return internalGetHotelsRank().containsKey(key);
    }
    /**
     * Use {@link #getHotelsRankMap()} instead.
     */
    @Deprecated
    public Map<Integer, Integer> getHotelsRank() {
        return getHotelsRankMap();
    }
    public Map<Integer, Integer> getHotelsRankMap() {
        // Unmodifiable view, so changes must go through the builder.
        return Collections.unmodifiableMap(
                internalGetHotelsRank());
    }
    public int getHotelsRankOrDefault(
            int key,
            int defaultValue) {

        // containsKey is checked first, so the boxed value is unboxed only for a present key and
        // defaultValue is returned otherwise.
        MapFieldLite<Integer, Integer> map =
                internalGetHotelsRank();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    public int getHotelsRankOrThrow(
            int key) {

        MapFieldLite<Integer, Integer> map =
                internalGetHotelsRank();
        // A missing key throws IllegalArgumentException instead of returning a value.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    private Map<Integer, Integer> getMutableHotelsRankMap() {
        // Used only by the Builder after copyOnWrite.
        return internalGetMutableHotelsRank();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes field 1 only when set, then each rank entry as its own occurrence of field 2 in
        // map iteration order, then unknown fields; must match getSerializedSize.
        if (badgesInfo_ != null) {
            output.writeMessage(1, getBadgesInfo());
        }
        for (Map.Entry<Integer, Integer> entry
                : internalGetHotelsRank().entrySet()) {
            HotelsRankDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
        }
        unknownFields.writeTo(output);
    }


    public int getSerializedSize() {
        // Cached after the first call, with -1 as the not-yet-computed value; nested BadgesInfo
        // sizing calls its own getSerializedSize.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (badgesInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getBadgesInfo());
        }
        for (Map.Entry<Integer, Integer> entry
                : internalGetHotelsRank().entrySet()) {
            size += HotelsRankDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
        }
        // Unknown fields kept from parsing are counted, as writeTo writes them.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }


    /**
     * All overloads delegate to the base class with DEFAULT_INSTANCE as the prototype; byte-based
     * forms throw InvalidProtocolBufferException, stream-based forms IOException.
     */
    public static SearchDisplayDataResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchDisplayDataResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchDisplayDataResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchDisplayDataResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchDisplayDataResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchDisplayDataResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchDisplayDataResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDisplayDataResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first, then only that many bytes, so several responses can share one
     * stream.
     */
    public static SearchDisplayDataResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDisplayDataResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SearchDisplayDataResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchDisplayDataResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from the frozen default; the prototype form starts from a copy of the
        // given message.
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SearchDisplayDataResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.calbelor.api.proto.SearchDisplayDataResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchDisplayDataResponse, Builder>
            implements
            SearchDisplayDataResponseOrBuilder {
        // Construct using com.calbelor.api.proto.SearchDisplayDataResponse.newBuilder()
        private Builder() {
            // Starts from the frozen default; the first change makes a private copy through
            // copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        public boolean hasBadgesInfo() {
            // Reads pass straight through to the instance being built.
            return instance.hasBadgesInfo();
        }
        public BadgesInfo getBadgesInfo() {
            return instance.getBadgesInfo();
        }
        public Builder setBadgesInfo(BadgesInfo value) {
            copyOnWrite();
            instance.setBadgesInfo(value);
            return this;
        }
        public Builder setBadgesInfo(BadgesInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setBadgesInfo(builderForValue);
            return this;
        }
        /**
         * Combines value with any current badgesInfo instead of replacing it; see mergeBadgesInfo
         * on the message.
         */
        public Builder mergeBadgesInfo(BadgesInfo value) {
            copyOnWrite();
            instance.mergeBadgesInfo(value);
            return this;
        }
        public Builder clearBadgesInfo() {
            copyOnWrite();
            instance.clearBadgesInfo();
            return this;
        }

        public int getHotelsRankCount() {
            // Counts through the unmodifiable map of the current instance.
            return instance.getHotelsRankMap().size();
        }

        public boolean containsHotelsRank(int key) {

            // The int key is boxed to Integer for the lookup; no null check is needed.
            return instance.getHotelsRankMap().containsKey(key);
        }

        public Builder clearHotelsRank() {
            copyOnWrite();
            // Clears the map of the freshly copied instance; a response already built keeps its
            // own map.
            instance.getMutableHotelsRankMap().clear();
            return this;
        }

        public Builder removeHotelsRank(int key) {

            copyOnWrite();
            instance.getMutableHotelsRankMap().remove(key);
            return this;
        }

        @Deprecated
        public Map<Integer, Integer> getHotelsRank() {
            return getHotelsRankMap();
        }

        public Map<Integer, Integer> getHotelsRankMap() {
            // Unmodifiable view, so changes must go through this builder.
            return Collections.unmodifiableMap(
                    instance.getHotelsRankMap());
        }

        public int getHotelsRankOrDefault(
                int key,
                int defaultValue) {

            // Returns defaultValue only for an absent key; with map {7 to 2}, key 7 gives 2 and
            // key 8 gives defaultValue.
            Map<Integer, Integer> map =
                    instance.getHotelsRankMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public int getHotelsRankOrThrow(
                int key) {

            Map<Integer, Integer> map =
                    instance.getHotelsRankMap();
            // A missing key throws IllegalArgumentException rather than returning a value.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putHotelsRank(
                int key,
                int value) {

            // Both arguments are primitives, so there is nothing to null-check; an existing key
            // has its rank replaced.
            copyOnWrite();
            instance.getMutableHotelsRankMap().put(key, value);
            return this;
        }

        public Builder putAllHotelsRank(
                Map<Integer, Integer> values) {
            // Copies, then puts each entry, overwriting ranks for keys already present.
            copyOnWrite();
            instance.getMutableHotelsRankMap().putAll(values);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch point for the top-level message, with the same cases and argument meanings as
        // the nested types.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchDisplayDataResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the rank map; badgesInfo_ is a reference to another message and is
                // left as it is.
                hotelsRank_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchDisplayDataResponse other = (SearchDisplayDataResponse) arg1;
                // badgesInfo_ goes through visitMessage, so during a merge two present values are
                // combined; visitMap receives the rank maps of both sides.
                badgesInfo_ = (BadgesInfo) visitor.visitMessage(badgesInfo_, other.badgesInfo_);
                hotelsRank_= visitor.visitMap(
                        hotelsRank_, other.internalGetHotelsRank());
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads fields until the input ends; arg1 is the extension registry and must be
            // non-null.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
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
                            // Tag 10 is field 1: when it appears more than once, the new
                            // BadgesInfo is merged into a builder of the earlier one, so maps and
                            // filter lists combine across occurrences.
                            case 10: {
                                BadgesInfo.Builder subBuilder = null;
                                if (badgesInfo_ != null) {
                                    subBuilder = badgesInfo_.toBuilder();
                                }
                                badgesInfo_ = input.readMessage(BadgesInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(badgesInfo_);
                                    badgesInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is field 2: each occurrence is one rank entry put into the
                            // map, so a repeated key keeps the last value read; the map is copied
                            // first if frozen.
                            case 18: {
                                if (!hotelsRank_.isMutable()) {
                                    hotelsRank_ =
                                            hotelsRank_.mutableCopy();
                                }
                                HotelsRankDefaultEntryHolder.defaultEntry.parseInto(hotelsRank_, input, extensionRegistry);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly parsed response travels with the error as the unfinished message;
                    // a plain IOException is first wrapped into InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A successful parse falls through to here and returns DEFAULT_INSTANCE; the parsed
            // data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation under the class lock; the volatile PARSER lets other threads see
                // the single parser fully built.
                if (PARSER == null) {
                    synchronized (SearchDisplayDataResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<SearchDisplayDataResponse>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports every instance as initialized; the set case ignores its input.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached only for a MethodToInvoke value no case above handles.
        throw new UnsupportedOperationException();
    }


    /**
     * Created and frozen once in the static block; serves as the empty response, the seed of every
     * builder and the parsing prototype.
     */
    public static final SearchDisplayDataResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SearchDisplayDataResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchDisplayDataResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER case.
     */
    public static volatile Parser<SearchDisplayDataResponse> PARSER;

    public static Parser<SearchDisplayDataResponse> parser() {
        // Returns the same parser that GET_PARSER creates.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
