/*
 * Defines a protobuf-lite message whose only field, number 1, is a repeated list of nested
 * Dependency messages. Each Dependency carries an unsigned gate id and five repeated UTF-8 string
 * lists numbered 2 to 6. The GeneratedMessageLite base calls dynamicMethod on both types for
 * parsing, merging, freezing and parser lookup. Mutators on the messages are private and are
 * reached through the nested Builders, which call copyOnWrite before every change and then
 * delegate to the instance they wrap. Lists begin as a shared immutable empty list and are copied
 * into a mutable one on first write, and each type's default instance is built and frozen in a
 * static block and serves as the prototype for parsing and building.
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Top-level response message. Instances that come from a parse method or from Builder.build are
 * frozen, so its private mutators only run on a copy a Builder owns or while parsing fills a fresh
 * instance.
 */
public final class GatesAdsFiltrationDependenciesResponse extends GeneratedMessageLite<
        GatesAdsFiltrationDependenciesResponse, GatesAdsFiltrationDependenciesResponse.Builder> implements
        GatesAdsFiltrationDependenciesResponseOrBuilder {
    /**
     * Starts with the shared immutable empty list, so a fresh instance allocates no list until the
     * first add; both NEW_MUTABLE_INSTANCE and the static block create instances through here.
     */
    private GatesAdsFiltrationDependenciesResponse() {
        this.dependencies_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Read-only view shared by Dependency and Dependency.Builder, so code that only reads can
     * accept either. Each of the five string lists has four accessors: the whole list, its size,
     * one element by index, and that element encoded as UTF-8 bytes. Indexed accessors follow
     * List.get and throw IndexOutOfBoundsException outside 0..count-1.
     */
    public interface DependencyOrBuilder extends MessageLiteOrBuilder {
        /**
         * Returns 0 when the gate id was never set; zero is also the value that writeTo leaves off
         * the wire, so the two cases cannot be told apart.
         */
        int getGateId();

        List<String> getConfirmationUrlIcuRegexpsList();

        int getConfirmationUrlIcuRegexpsCount();

        String getConfirmationUrlIcuRegexps(int i);

        ByteString getConfirmationUrlIcuRegexpsBytes(int i);

        List<String> getAdblockJsList();

        int getAdblockJsCount();

        String getAdblockJs(int i);

        ByteString getAdblockJsBytes(int i);

        List<String> getReviewsJsList();

        int getReviewsJsCount();

        String getReviewsJs(int i);

        ByteString getReviewsJsBytes(int i);

        List<String> getBookingJsList();

        int getBookingJsCount();

        String getBookingJs(int i);

        ByteString getBookingJsBytes(int i);

        List<String> getTrackingJsList();

        int getTrackingJsCount();

        String getTrackingJs(int i);

        ByteString getTrackingJsBytes(int i);
    }

    /**
     * Each call returns a new, independent builder that starts from the default instance, that is,
     * an empty dependency list.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the internal list itself, not a copy; on a built or parsed message it has been made
     * immutable, so writes through it throw UnsupportedOperationException.
     */
    public List<Dependency> getDependenciesList() {
        return this.dependencies_;
    }

    /**
     * Same list typed as the read-only view, for callers that accept either messages or builders.
     */
    public List<? extends DependencyOrBuilder> getDependenciesOrBuilderList() {
        return this.dependencies_;
    }

    public int getDependenciesCount() {
        return this.dependencies_.size();
    }

    /**
     * Index must lie in 0..getDependenciesCount()-1, otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public Dependency getDependencies(int i) {
        return (Dependency) this.dependencies_.get(i);
    }

    public DependencyOrBuilder getDependenciesOrBuilder(int i) {
        return (DependencyOrBuilder) this.dependencies_.get(i);
    }

    /**
     * Copy-before-write guard used by every in-place mutator: the current list may be the shared
     * empty list or one frozen by MAKE_IMMUTABLE, and writing to either would throw, so it is
     * replaced by a mutable copy with the same elements. Once the list is modifiable the check
     * does nothing.
     */
    private void ensureDependenciesIsMutable() {
        if (!this.dependencies_.isModifiable()) {
            this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
        }
    }

    /**
     * A null dependency reaches throw null, a NullPointerException, before the list is copied or
     * touched, so a failed call leaves the message as it was.
     */
    private void setDependencies(int i, Dependency dependency) {
        if (dependency != null) {
            ensureDependenciesIsMutable();
            this.dependencies_.set(i, dependency);
            return;
        }
        throw null;
    }

    /**
     * Stores the result of builder.build(), a snapshot, so later edits to that builder do not
     * reach this list.
     */
    private void setDependencies(int i, Dependency.Builder builder) {
        ensureDependenciesIsMutable();
        this.dependencies_.set(i, (Dependency) builder.build());
    }

    /**
     * Appends at the end; order matters because writeTo emits the elements by index and parsing
     * appends them back in the same order.
     */
    private void addDependencies(Dependency dependency) {
        if (dependency != null) {
            ensureDependenciesIsMutable();
            this.dependencies_.add(dependency);
            return;
        }
        throw null;
    }

    /**
     * Inserts before position i and shifts later elements up; i equal to the count appends, and a
     * larger i throws IndexOutOfBoundsException.
     */
    private void addDependencies(int i, Dependency dependency) {
        if (dependency != null) {
            ensureDependenciesIsMutable();
            this.dependencies_.add(i, dependency);
            return;
        }
        throw null;
    }

    private void addDependencies(Dependency.Builder builder) {
        ensureDependenciesIsMutable();
        this.dependencies_.add((Dependency) builder.build());
    }

    private void addDependencies(int i, Dependency.Builder builder) {
        ensureDependenciesIsMutable();
        this.dependencies_.add(i, (Dependency) builder.build());
    }

    /**
     * Makes the list mutable first, then appends every element of the iterable after the existing
     * ones, in iteration order.
     */
    private void addAllDependencies(Iterable<? extends Dependency> iterable) {
        ensureDependenciesIsMutable();
        AbstractMessageLite.addAll(iterable, this.dependencies_);
    }

    /**
     * Replaces the list with the shared empty one instead of clearing it in place; no copy is
     * made, and a later add goes through ensureDependenciesIsMutable again.
     */
    private void clearDependencies() {
        this.dependencies_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Removes element i and shifts later ones down; i outside the current range throws
     * IndexOutOfBoundsException.
     */
    private void removeDependencies(int i) {
        ensureDependenciesIsMutable();
        this.dependencies_.remove(i);
    }

    /**
     * Writes each dependency as field 1 in list order, each one length-prefixed by writeMessage,
     * then re-emits the unrecognised fields kept from parsing so they survive a parse-and-write
     * round trip. An empty list writes only those unknown fields, which for a fresh message is
     * nothing.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.dependencies_.size(); i++) {
            codedOutputStream.writeMessage(1, this.dependencies_.get(i));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Caches the size in memoizedSerializedSize, where -1 means not yet computed; a cached value
     * is returned as is, so the message must not change after the first call. Each element costs
     * computeMessageSize: one tag byte, a varint length and the nested size, so a dependency whose
     * own size is 5 adds 1 + 1 + 5 = 7 bytes.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.dependencies_.size(); i3++) {
            i2 += CodedOutputStream
                    .computeMessageSize(1, this.dependencies_.get(i3));
        }
        int serializedSize = i2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype; a new
     * mutable instance is created from it and filled through MERGE_FROM_STREAM, and malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static GatesAdsFiltrationDependenciesResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer);
    }

    /**
     * Passes the caller's registry down to MERGE_FROM_STREAM, which rejects a null one; the
     * overloads without a registry use the empty registry, so they never hit that check.
     */
    public static GatesAdsFiltrationDependenciesResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer, extensionRegistryLite);
    }

    public static GatesAdsFiltrationDependenciesResponse parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    public static GatesAdsFiltrationDependenciesResponse parseFrom(ByteString byteString,
                                                                   ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString, extensionRegistryLite);
    }

    public static GatesAdsFiltrationDependenciesResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                bArr);
    }

    public static GatesAdsFiltrationDependenciesResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                bArr, extensionRegistryLite);
    }

    /**
     * Reads the stream to its end, so it cannot read several messages one after another from the
     * same stream; parseDelimitedFrom handles that case.
     */
    public static GatesAdsFiltrationDependenciesResponse parseFrom(InputStream inputStream) throws IOException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static GatesAdsFiltrationDependenciesResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream; at end of stream it returns null instead of throwing.
     */
    public static GatesAdsFiltrationDependenciesResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static GatesAdsFiltrationDependenciesResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    /**
     * Consumes the coded stream from its current position up to its end or the limit currently
     * pushed on it.
     */
    public static GatesAdsFiltrationDependenciesResponse parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static GatesAdsFiltrationDependenciesResponse parseFrom(CodedInputStream codedInputStream,
                                                                   ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GatesAdsFiltrationDependenciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream, extensionRegistryLite);
    }

    /**
     * Returns a builder pre-filled by merging the given message into a copy of the default, so the
     * argument itself is left unchanged.
     */
    public static Builder newBuilder(GatesAdsFiltrationDependenciesResponse gatesAdsFiltrationDependenciesResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(gatesAdsFiltrationDependenciesResponse);
    }

    /**
     * Single entry point through which the GeneratedMessageLite base asks for type-specific
     * behaviour. The enum value picks the action, and obj and obj2 carry arguments whose types
     * depend on that value.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = false;
        switch (methodToInvoke) {
            // Blank instance that parsing and builders write into.
            case NEW_MUTABLE_INSTANCE:
                return new GatesAdsFiltrationDependenciesResponse();
            // The message declares no required fields, so this answers the same way for every
            // message: with the default instance.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes the only field so that later writes throw. Nested Dependency objects are
            // frozen on their own when they are built or parsed.
            case MAKE_IMMUTABLE:
                this.dependencies_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Field-by-field visit: the visitor gets this list and the other message's list and
            // returns the list to keep. With the merge visitor, the other message's elements end
            // up after this message's own.
            case VISIT:
                this.dependencies_ = ((Visitor) obj).visitList(this.dependencies_,
                        ((GatesAdsFiltrationDependenciesResponse) obj2)
                                .dependencies_);
                return this;
            // Streaming merge: reads tags until the end of input and appends each field-1 record,
            // so elements already present are kept and repeated records accumulate.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // A null registry skips the loop and reaches throw null, a NullPointerException;
                // the parse overloads that take no registry supply the empty one.
                if (extensionRegistryLite != null) {
                    while (!z) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // readTag returns 0 at the end of input or at the current limit, which
                            // ends the loop.
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag != 10) {
                                if (!parseUnknownField(readTag, codedInputStream)) {
                                    z = true;
                                }
                            } else {
                                // Parsing can start on the shared empty list, so the
                                // copy-before-write step of ensureDependenciesIsMutable is
                                // repeated inline here.
                                if (!this.dependencies_.isModifiable()) {
                                    this.dependencies_ = GeneratedMessageLite
                                            .mutableCopy(this.dependencies_);
                                }
                                // readMessage reads a varint length and parses exactly that many
                                // bytes with the Dependency parser, so a nested record cannot run
                                // past its own bytes.
                                this.dependencies_.add((Dependency) codedInputStream
                                        .readMessage(Dependency.parser(), extensionRegistryLite));
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the error is
                            // wrapped in a RuntimeException with the partly filled message
                            // attached. The base class's parse methods unwrap it back into an
                            // InvalidProtocolBufferException for callers.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain I/O error is first turned into an
                            // InvalidProtocolBufferException that carries the same message text,
                            // so callers see one exception type for both cases.
                            throw new RuntimeException(new InvalidProtocolBufferException(
                                    e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Leaves the switch once all input has been merged into this instance, then
                    // falls through to the final return.
                    break;
                }
                throw null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked lazy creation: the volatile PARSER is read once without a lock, and
            // the second check under the class lock ensures that concurrent first calls still
            // create only one parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GatesAdsFiltrationDependenciesResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Constant 1 because there are no required fields whose result would need caching; the
            // matching setter ignores its argument.
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only from MERGE_FROM_STREAM after its loop ends.
        return DEFAULT_INSTANCE;
    }

    public static GatesAdsFiltrationDependenciesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser built by GET_PARSER, which every caller shares once it exists.
     */
    public static Parser<GatesAdsFiltrationDependenciesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Edits a private instance of the message. Every mutator calls copyOnWrite first so that a
     * message already returned by build() is never changed afterwards, then delegates to the
     * instance's private method of the same name and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GatesAdsFiltrationDependenciesResponse, GatesAdsFiltrationDependenciesResponse.Builder> implements GatesAdsFiltrationDependenciesResponseOrBuilder {
        /**
         * Starts from the default instance; the first mutation copies it before any write.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Wraps the list read-only because the wrapped instance's list may be mutable between
         * edits; changes must go through the builder's own methods.
         */
        public List<Dependency> getDependenciesList() {
            return Collections.unmodifiableList(((GatesAdsFiltrationDependenciesResponse) this.instance).getDependenciesList());
        }

        public int getDependenciesCount() {
            return ((GatesAdsFiltrationDependenciesResponse) this.instance).getDependenciesCount();
        }

        public Dependency getDependencies(int i) {
            return ((GatesAdsFiltrationDependenciesResponse) this.instance).getDependencies(i);
        }

        /**
         * A null dependency throws NullPointerException after copyOnWrite has run, so the builder
         * may already hold its own copy, but the contents stay as they were.
         */
        public Builder setDependencies(int i, Dependency dependency) {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).setDependencies(i, dependency);
            return this;
        }

        /**
         * Builds the given builder immediately; the element stored is that snapshot.
         */
        public Builder setDependencies(int i, Dependency.Builder builder) {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).setDependencies(i, builder);
            return this;
        }

        public Builder addDependencies(Dependency dependency) {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).addDependencies(dependency);
            return this;
        }

        /**
         * Insert position follows List.add(int, E): anything from 0 to the current count is valid.
         */
        public Builder addDependencies(int i, Dependency dependency) {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).addDependencies(i, dependency);
            return this;
        }

        public Builder addDependencies(Dependency.Builder builder) {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).addDependencies(builder);
            return this;
        }

        public Builder addDependencies(int i, Dependency.Builder builder) {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).addDependencies(i, builder);
            return this;
        }

        /**
         * Appends in iteration order after the current elements.
         */
        public Builder addAllDependencies(Iterable<? extends Dependency> iterable) {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).addAllDependencies(iterable);
            return this;
        }

        /**
         * Empties only the builder's copy; a message built earlier keeps its own list.
         */
        public Builder clearDependencies() {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).clearDependencies();
            return this;
        }

        /**
         * Index must be valid for the current list, otherwise IndexOutOfBoundsException.
         */
        public Builder removeDependencies(int i) {
            copyOnWrite();
            ((GatesAdsFiltrationDependenciesResponse) this.instance).removeDependencies(i);
            return this;
        }
    }

    static {
        // Class initialisation builds the shared default instance and freezes it; parse methods
        // and new builders all start from it, so it must never be written to.
        GatesAdsFiltrationDependenciesResponse gatesAdsFiltrationDependenciesResponse = new GatesAdsFiltrationDependenciesResponse();
        DEFAULT_INSTANCE = gatesAdsFiltrationDependenciesResponse;
        gatesAdsFiltrationDependenciesResponse.makeImmutable();
    }

    /**
     * Nested message for one gate: a uint32 gate id as field 1 and five repeated strings as fields
     * 2 to 6, each kept in its own ProtobufList. Its fields are public, but every mutation in this
     * class goes through Dependency.Builder, which keeps the copy-before-write rules.
     */
    public static final class Dependency extends GeneratedMessageLite<Dependency, Dependency.Builder> implements DependencyOrBuilder {
        /**
         * Wire field numbers. A tag is number << 3 | wire type, so field 3 sent as a string
         * becomes tag 26, the value MERGE_FROM_STREAM checks for.
         */
        public static final int ADBLOCK_JS_FIELD_NUMBER = 3;
        public static final int BOOKING_JS_FIELD_NUMBER = 5;
        public static final int CONFIRMATION_URL_ICU_REGEXPS_FIELD_NUMBER = 2;
        public static final int GATE_ID_FIELD_NUMBER = 1;
        public static final int REVIEWS_JS_FIELD_NUMBER = 4;
        public static final int TRACKING_JS_FIELD_NUMBER = 6;
        public static final Dependency DEFAULT_INSTANCE;
        /**
         * Created lazily by GET_PARSER; volatile so the double-checked creation there publishes a
         * fully constructed parser to other threads.
         */
        public static volatile Parser<Dependency> PARSER;
        /**
         * Only the merge branch of VISIT touches it, by ORing in the other message's bits.
         */
        public int bitField0_;
        /**
         * Each repeated field starts as the shared immutable empty list and is replaced with a
         * mutable copy on first write.
         */
        public Internal.ProtobufList<String> adblockJs_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> bookingJs_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> confirmationUrlIcuRegexps_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * Held as a Java int but written as an unsigned varint, so a negative value still
         * round-trips, at the cost of the full 5 varint bytes.
         */
        public int gateId_;
        public Internal.ProtobufList<String> reviewsJs_ = GeneratedMessageLite.emptyProtobufList();
        public Internal.ProtobufList<String> trackingJs_ = GeneratedMessageLite.emptyProtobufList();

        static {
            // Creates and freezes the nested default instance, the prototype for Dependency's
            // parse methods and builders.
            Dependency dependency = new Dependency();
            DEFAULT_INSTANCE = dependency;
            dependency.makeImmutable();
        }

        /**
         * Field initialisers have already set every list to the empty list, so the constructor has
         * nothing left to do.
         */
        private Dependency() {}

        /**
         * Same copy-on-write pattern as the outer Builder, applied to a Dependency instance:
         * readers delegate straight to the instance, and writers call copyOnWrite first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Dependency, Builder> implements DependencyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getGateId() {
                return ((Dependency) this.instance).getGateId();
            }

            /**
             * Any int is accepted; 0 has the same effect as clearGateId, since zero is never
             * written.
             */
            public Builder setGateId(int i) {
                copyOnWrite();
                ((Dependency) this.instance).setGateId(i);
                return this;
            }

            public Builder clearGateId() {
                copyOnWrite();
                ((Dependency) this.instance).clearGateId();
                return this;
            }

            /**
             * Read-only wrapper, so the list cannot be changed behind copyOnWrite.
             */
            public List<String> getConfirmationUrlIcuRegexpsList() {
                return Collections.unmodifiableList(((Dependency) this.instance).getConfirmationUrlIcuRegexpsList());
            }

            public int getConfirmationUrlIcuRegexpsCount() {
                return ((Dependency) this.instance).getConfirmationUrlIcuRegexpsCount();
            }

            public String getConfirmationUrlIcuRegexps(int i) {
                return ((Dependency) this.instance).getConfirmationUrlIcuRegexps(i);
            }

            public ByteString getConfirmationUrlIcuRegexpsBytes(int i) {
                return ((Dependency) this.instance).getConfirmationUrlIcuRegexpsBytes(i);
            }

            /**
             * Overwrites position i. A null str throws NullPointerException, and an i outside
             * 0..count-1 throws IndexOutOfBoundsException.
             */
            public Builder setConfirmationUrlIcuRegexps(int i, String str) {
                copyOnWrite();
                ((Dependency) this.instance).setConfirmationUrlIcuRegexps(i, str);
                return this;
            }

            public Builder addConfirmationUrlIcuRegexps(String str) {
                copyOnWrite();
                ((Dependency) this.instance).addConfirmationUrlIcuRegexps(str);
                return this;
            }

            public Builder addAllConfirmationUrlIcuRegexps(Iterable<String> iterable) {
                copyOnWrite();
                ((Dependency) this.instance).addAllConfirmationUrlIcuRegexps(iterable);
                return this;
            }

            public Builder clearConfirmationUrlIcuRegexps() {
                copyOnWrite();
                ((Dependency) this.instance).clearConfirmationUrlIcuRegexps();
                return this;
            }

            /**
             * Takes raw bytes but stores a String: the bytes must be valid UTF-8, otherwise
             * IllegalArgumentException, and they are decoded before being appended.
             */
            public Builder addConfirmationUrlIcuRegexpsBytes(ByteString byteString) {
                copyOnWrite();
                ((Dependency) this.instance).addConfirmationUrlIcuRegexpsBytes(byteString);
                return this;
            }

            /**
             * Adblock accessors delegate to the instance and wrap the list read-only, exactly as
             * the confirmation-regexp group does.
             */
            public List<String> getAdblockJsList() {
                return Collections.unmodifiableList(((Dependency) this.instance).getAdblockJsList());
            }

            public int getAdblockJsCount() {
                return ((Dependency) this.instance).getAdblockJsCount();
            }

            public String getAdblockJs(int i) {
                return ((Dependency) this.instance).getAdblockJs(i);
            }

            public ByteString getAdblockJsBytes(int i) {
                return ((Dependency) this.instance).getAdblockJsBytes(i);
            }

            public Builder setAdblockJs(int i, String str) {
                copyOnWrite();
                ((Dependency) this.instance).setAdblockJs(i, str);
                return this;
            }

            public Builder addAdblockJs(String str) {
                copyOnWrite();
                ((Dependency) this.instance).addAdblockJs(str);
                return this;
            }

            public Builder addAllAdblockJs(Iterable<String> iterable) {
                copyOnWrite();
                ((Dependency) this.instance).addAllAdblockJs(iterable);
                return this;
            }

            public Builder clearAdblockJs() {
                copyOnWrite();
                ((Dependency) this.instance).clearAdblockJs();
                return this;
            }

            /**
             * The UTF-8 check happens in the instance method, after copyOnWrite, so invalid bytes
             * leave the copied list unchanged.
             */
            public Builder addAdblockJsBytes(ByteString byteString) {
                copyOnWrite();
                ((Dependency) this.instance).addAdblockJsBytes(byteString);
                return this;
            }

            /**
             * Reviews group, same delegation pattern; field 4 on the wire.
             */
            public List<String> getReviewsJsList() {
                return Collections.unmodifiableList(((Dependency) this.instance).getReviewsJsList());
            }

            public int getReviewsJsCount() {
                return ((Dependency) this.instance).getReviewsJsCount();
            }

            public String getReviewsJs(int i) {
                return ((Dependency) this.instance).getReviewsJs(i);
            }

            public ByteString getReviewsJsBytes(int i) {
                return ((Dependency) this.instance).getReviewsJsBytes(i);
            }

            public Builder setReviewsJs(int i, String str) {
                copyOnWrite();
                ((Dependency) this.instance).setReviewsJs(i, str);
                return this;
            }

            public Builder addReviewsJs(String str) {
                copyOnWrite();
                ((Dependency) this.instance).addReviewsJs(str);
                return this;
            }

            public Builder addAllReviewsJs(Iterable<String> iterable) {
                copyOnWrite();
                ((Dependency) this.instance).addAllReviewsJs(iterable);
                return this;
            }

            public Builder clearReviewsJs() {
                copyOnWrite();
                ((Dependency) this.instance).clearReviewsJs();
                return this;
            }

            public Builder addReviewsJsBytes(ByteString byteString) {
                copyOnWrite();
                ((Dependency) this.instance).addReviewsJsBytes(byteString);
                return this;
            }

            /**
             * Booking group, same pattern; field 5 on the wire.
             */
            public List<String> getBookingJsList() {
                return Collections.unmodifiableList(((Dependency) this.instance).getBookingJsList());
            }

            public int getBookingJsCount() {
                return ((Dependency) this.instance).getBookingJsCount();
            }

            public String getBookingJs(int i) {
                return ((Dependency) this.instance).getBookingJs(i);
            }

            public ByteString getBookingJsBytes(int i) {
                return ((Dependency) this.instance).getBookingJsBytes(i);
            }

            public Builder setBookingJs(int i, String str) {
                copyOnWrite();
                ((Dependency) this.instance).setBookingJs(i, str);
                return this;
            }

            public Builder addBookingJs(String str) {
                copyOnWrite();
                ((Dependency) this.instance).addBookingJs(str);
                return this;
            }

            public Builder addAllBookingJs(Iterable<String> iterable) {
                copyOnWrite();
                ((Dependency) this.instance).addAllBookingJs(iterable);
                return this;
            }

            public Builder clearBookingJs() {
                copyOnWrite();
                ((Dependency) this.instance).clearBookingJs();
                return this;
            }

            public Builder addBookingJsBytes(ByteString byteString) {
                copyOnWrite();
                ((Dependency) this.instance).addBookingJsBytes(byteString);
                return this;
            }

            /**
             * Tracking group, field 6, the last field writeTo emits before unknown fields.
             */
            public List<String> getTrackingJsList() {
                return Collections.unmodifiableList(((Dependency) this.instance).getTrackingJsList());
            }

            public int getTrackingJsCount() {
                return ((Dependency) this.instance).getTrackingJsCount();
            }

            public String getTrackingJs(int i) {
                return ((Dependency) this.instance).getTrackingJs(i);
            }

            public ByteString getTrackingJsBytes(int i) {
                return ((Dependency) this.instance).getTrackingJsBytes(i);
            }

            public Builder setTrackingJs(int i, String str) {
                copyOnWrite();
                ((Dependency) this.instance).setTrackingJs(i, str);
                return this;
            }

            public Builder addTrackingJs(String str) {
                copyOnWrite();
                ((Dependency) this.instance).addTrackingJs(str);
                return this;
            }

            public Builder addAllTrackingJs(Iterable<String> iterable) {
                copyOnWrite();
                ((Dependency) this.instance).addAllTrackingJs(iterable);
                return this;
            }

            public Builder clearTrackingJs() {
                copyOnWrite();
                ((Dependency) this.instance).clearTrackingJs();
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException after copyOnWrite has already run; the
             * tracking list itself is left unchanged.
             */
            public Builder addTrackingJsBytes(ByteString byteString) {
                copyOnWrite();
                ((Dependency) this.instance).addTrackingJsBytes(byteString);
                return this;
            }
        }

        /**
         * Plain field read with no presence method, so an unset id and an id of 0 look the same.
         */
        public int getGateId() {
            return this.gateId_;
        }

        private void setGateId(int i) {
            this.gateId_ = i;
        }

        /**
         * Zero is the default, so clearing also drops the field from the next serialization.
         */
        private void clearGateId() {
            this.gateId_ = 0;
        }

        public List<String> getConfirmationUrlIcuRegexpsList() {
            return this.confirmationUrlIcuRegexps_;
        }

        public int getConfirmationUrlIcuRegexpsCount() {
            return this.confirmationUrlIcuRegexps_.size();
        }

        public String getConfirmationUrlIcuRegexps(int i) {
            return this.confirmationUrlIcuRegexps_.get(i);
        }

        /**
         * Encodes the stored String into a new ByteString on every call; callers that only need
         * text should use getConfirmationUrlIcuRegexps.
         */
        public ByteString getConfirmationUrlIcuRegexpsBytes(int i) {
            return ByteString.copyFromUtf8(this.confirmationUrlIcuRegexps_.get(i));
        }

        /**
         * Runs before every in-place write to this list, for the same reason as
         * ensureDependenciesIsMutable.
         */
        private void ensureConfirmationUrlIcuRegexpsIsMutable() {
            if (!this.confirmationUrlIcuRegexps_.isModifiable()) {
                this.confirmationUrlIcuRegexps_ = GeneratedMessageLite.mutableCopy(this.confirmationUrlIcuRegexps_);
            }
        }

        /**
         * Null is rejected before the list is copied, so a failed call changes nothing.
         */
        private void setConfirmationUrlIcuRegexps(int i, String str) {
            if (str != null) {
                ensureConfirmationUrlIcuRegexpsIsMutable();
                this.confirmationUrlIcuRegexps_.set(i, str);
                return;
            }
            throw null;
        }

        private void addConfirmationUrlIcuRegexps(String str) {
            if (str != null) {
                ensureConfirmationUrlIcuRegexpsIsMutable();
                this.confirmationUrlIcuRegexps_.add(str);
                return;
            }
            throw null;
        }

        /**
         * Makes the list mutable first, then appends in iteration order.
         */
        private void addAllConfirmationUrlIcuRegexps(Iterable<String> iterable) {
            ensureConfirmationUrlIcuRegexpsIsMutable();
            AbstractMessageLite.addAll(iterable, this.confirmationUrlIcuRegexps_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place; the next add copies it
         * again.
         */
        private void clearConfirmationUrlIcuRegexps() {
            this.confirmationUrlIcuRegexps_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Validates, then copies, then appends: checkByteStringIsUtf8 throws
         * IllegalArgumentException for malformed UTF-8 before the list is touched.
         */
        private void addConfirmationUrlIcuRegexpsBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                ensureConfirmationUrlIcuRegexpsIsMutable();
                this.confirmationUrlIcuRegexps_.add(byteString.toStringUtf8());
                return;
            }
            throw null;
        }

        /**
         * The backing list is returned directly; it is frozen on built or parsed messages.
         */
        public List<String> getAdblockJsList() {
            return this.adblockJs_;
        }

        public int getAdblockJsCount() {
            return this.adblockJs_.size();
        }

        public String getAdblockJs(int i) {
            return this.adblockJs_.get(i);
        }

        /**
         * Produces a new UTF-8 encoding on each call.
         */
        public ByteString getAdblockJsBytes(int i) {
            return ByteString.copyFromUtf8(this.adblockJs_.get(i));
        }

        private void ensureAdblockJsIsMutable() {
            if (!this.adblockJs_.isModifiable()) {
                this.adblockJs_ = GeneratedMessageLite.mutableCopy(this.adblockJs_);
            }
        }

        private void setAdblockJs(int i, String str) {
            if (str != null) {
                ensureAdblockJsIsMutable();
                this.adblockJs_.set(i, str);
                return;
            }
            throw null;
        }

        /**
         * Null is rejected before any copy of the list is made.
         */
        private void addAdblockJs(String str) {
            if (str != null) {
                ensureAdblockJsIsMutable();
                this.adblockJs_.add(str);
                return;
            }
            throw null;
        }

        private void addAllAdblockJs(Iterable<String> iterable) {
            ensureAdblockJsIsMutable();
            AbstractMessageLite.addAll(iterable, this.adblockJs_);
        }

        private void clearAdblockJs() {
            this.adblockJs_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Same order as the other Bytes adders: UTF-8 check, then a mutable copy if needed, then
         * the decoded String is appended.
         */
        private void addAdblockJsBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                ensureAdblockJsIsMutable();
                this.adblockJs_.add(byteString.toStringUtf8());
                return;
            }
            throw null;
        }

        public List<String> getReviewsJsList() {
            return this.reviewsJs_;
        }

        public int getReviewsJsCount() {
            return this.reviewsJs_.size();
        }

        public String getReviewsJs(int i) {
            return this.reviewsJs_.get(i);
        }

        public ByteString getReviewsJsBytes(int i) {
            return ByteString.copyFromUtf8(this.reviewsJs_.get(i));
        }

        private void ensureReviewsJsIsMutable() {
            if (!this.reviewsJs_.isModifiable()) {
                this.reviewsJs_ = GeneratedMessageLite.mutableCopy(this.reviewsJs_);
            }
        }

        private void setReviewsJs(int i, String str) {
            if (str != null) {
                ensureReviewsJsIsMutable();
                this.reviewsJs_.set(i, str);
                return;
            }
            throw null;
        }

        private void addReviewsJs(String str) {
            if (str != null) {
                ensureReviewsJsIsMutable();
                this.reviewsJs_.add(str);
                return;
            }
            throw null;
        }

        private void addAllReviewsJs(Iterable<String> iterable) {
            ensureReviewsJsIsMutable();
            AbstractMessageLite.addAll(iterable, this.reviewsJs_);
        }

        /**
         * Resets by swapping in the shared empty list.
         */
        private void clearReviewsJs() {
            this.reviewsJs_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addReviewsJsBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                ensureReviewsJsIsMutable();
                this.reviewsJs_.add(byteString.toStringUtf8());
                return;
            }
            throw null;
        }

        public List<String> getBookingJsList() {
            return this.bookingJs_;
        }

        public int getBookingJsCount() {
            return this.bookingJs_.size();
        }

        public String getBookingJs(int i) {
            return this.bookingJs_.get(i);
        }

        public ByteString getBookingJsBytes(int i) {
            return ByteString.copyFromUtf8(this.bookingJs_.get(i));
        }

        private void ensureBookingJsIsMutable() {
            if (!this.bookingJs_.isModifiable()) {
                this.bookingJs_ = GeneratedMessageLite.mutableCopy(this.bookingJs_);
            }
        }

        private void setBookingJs(int i, String str) {
            if (str != null) {
                ensureBookingJsIsMutable();
                this.bookingJs_.set(i, str);
                return;
            }
            throw null;
        }

        private void addBookingJs(String str) {
            if (str != null) {
                ensureBookingJsIsMutable();
                this.bookingJs_.add(str);
                return;
            }
            throw null;
        }

        private void addAllBookingJs(Iterable<String> iterable) {
            ensureBookingJsIsMutable();
            AbstractMessageLite.addAll(iterable, this.bookingJs_);
        }

        private void clearBookingJs() {
            this.bookingJs_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Same validate-then-append order as the other Bytes adders, so malformed bytes never
         * reach the list.
         */
        private void addBookingJsBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                ensureBookingJsIsMutable();
                this.bookingJs_.add(byteString.toStringUtf8());
                return;
            }
            throw null;
        }

        public List<String> getTrackingJsList() {
            return this.trackingJs_;
        }

        public int getTrackingJsCount() {
            return this.trackingJs_.size();
        }

        public String getTrackingJs(int i) {
            return this.trackingJs_.get(i);
        }

        public ByteString getTrackingJsBytes(int i) {
            return ByteString.copyFromUtf8(this.trackingJs_.get(i));
        }

        private void ensureTrackingJsIsMutable() {
            if (!this.trackingJs_.isModifiable()) {
                this.trackingJs_ = GeneratedMessageLite.mutableCopy(this.trackingJs_);
            }
        }

        private void setTrackingJs(int i, String str) {
            if (str != null) {
                ensureTrackingJsIsMutable();
                this.trackingJs_.set(i, str);
                return;
            }
            throw null;
        }

        /**
         * Appends one string at the end; null throws NullPointerException.
         */
        private void addTrackingJs(String str) {
            if (str != null) {
                ensureTrackingJsIsMutable();
                this.trackingJs_.add(str);
                return;
            }
            throw null;
        }

        private void addAllTrackingJs(Iterable<String> iterable) {
            ensureTrackingJsIsMutable();
            AbstractMessageLite.addAll(iterable, this.trackingJs_);
        }

        private void clearTrackingJs() {
            this.trackingJs_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addTrackingJsBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                ensureTrackingJsIsMutable();
                this.trackingJs_.add(byteString.toStringUtf8());
                return;
            }
            throw null;
        }

        /**
         * Writes fields in ascending number order: the gate id only when non-zero, as a varint
         * under field 1, then each string list element by element under its own field number, then
         * the retained unknown fields. Empty lists write nothing, so an all-default Dependency
         * serializes to nothing beyond its unknown fields.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int i = this.gateId_;
            if (i != 0) {
                codedOutputStream.writeUInt32(1, i);
            }
            for (int i2 = 0; i2 < this.confirmationUrlIcuRegexps_.size(); i2++) {
                codedOutputStream.writeString(2, this.confirmationUrlIcuRegexps_.get(i2));
            }
            for (int i3 = 0; i3 < this.adblockJs_.size(); i3++) {
                codedOutputStream.writeString(3, this.adblockJs_.get(i3));
            }
            for (int i4 = 0; i4 < this.reviewsJs_.size(); i4++) {
                codedOutputStream.writeString(4, this.reviewsJs_.get(i4));
            }
            for (int i5 = 0; i5 < this.bookingJs_.size(); i5++) {
                codedOutputStream.writeString(5, this.bookingJs_.get(i5));
            }
            for (int i6 = 0; i6 < this.trackingJs_.size(); i6++) {
                codedOutputStream.writeString(6, this.trackingJs_.get(i6));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Cached like the outer size, with -1 meaning not yet computed; the sum must match writeTo
         * exactly, because the outer message uses it as the length prefix.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = this.gateId_;
            // A zero gate id costs nothing, matching writeTo. Otherwise the cost is one tag byte
            // plus the varint: id 300 needs 2 varint bytes, giving 3.
            int computeUInt32Size = i2 != 0 ? CodedOutputStream.computeUInt32Size(1, i2) + 0 : 0;
            int i3 = 0;
            for (int i4 = 0; i4 < this.confirmationUrlIcuRegexps_.size(); i4++) {
                // computeStringSizeNoTag counts the varint length prefix plus the UTF-8 byte
                // count, so "abc" gives 1 + 3 = 4.
                i3 += CodedOutputStream.computeStringSizeNoTag(this.confirmationUrlIcuRegexps_.get(i4));
            }
            // Adds one tag byte per element, because every field number from 1 to 15 fits a
            // one-byte tag. Two regexps "abc" and "de" give 4 + 3 + 2 = 9 bytes.
            int size = computeUInt32Size + i3 + (getConfirmationUrlIcuRegexpsList().size() * 1);
            int i5 = 0;
            for (int i6 = 0; i6 < this.adblockJs_.size(); i6++) {
                i5 += CodedOutputStream.computeStringSizeNoTag(this.adblockJs_.get(i6));
            }
            int size2 = size + i5 + (getAdblockJsList().size() * 1);
            int i7 = 0;
            for (int i8 = 0; i8 < this.reviewsJs_.size(); i8++) {
                i7 += CodedOutputStream.computeStringSizeNoTag(this.reviewsJs_.get(i8));
            }
            int size3 = size2 + i7 + (getReviewsJsList().size() * 1);
            int i9 = 0;
            for (int i10 = 0; i10 < this.bookingJs_.size(); i10++) {
                i9 += CodedOutputStream.computeStringSizeNoTag(this.bookingJs_.get(i10));
            }
            int size4 = size3 + i9 + (getBookingJsList().size() * 1);
            int i11 = 0;
            for (int i12 = 0; i12 < this.trackingJs_.size(); i12++) {
                i11 += CodedOutputStream.computeStringSizeNoTag(this.trackingJs_.get(i12));
            }
            // Unknown fields kept from parsing are counted last, so the total matches what writeTo
            // emits.
            int size5 = size4 + i11 + (getTrackingJsList().size() * 1) + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size5;
            return size5;
        }

        /**
         * Same parse entry points as the outer message, with Dependency's own default instance as
         * prototype; the outer parser reads nested records through Dependency.parser() instead.
         */
        public static Dependency parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Dependency parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Dependency parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Dependency parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Dependency parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Dependency parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Dependency parseFrom(InputStream inputStream) throws IOException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Dependency parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Length-prefixed read that returns null at end of stream.
         */
        public static Dependency parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Dependency) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Dependency parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Dependency) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Dependency parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Dependency parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Dependency) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Fresh builder starting from an empty Dependency.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Builder that begins with a merged copy of dependency; its edits leave the argument as it
         * is.
         */
        public static Builder newBuilder(Dependency dependency) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(dependency);
        }

        /**
         * Same dispatch as the outer dynamicMethod, extended to the six fields of this type.
         */
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            boolean z = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Dependency();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes all five lists; gateId_ is a primitive and needs nothing.
                case MAKE_IMMUTABLE:
                    this.confirmationUrlIcuRegexps_.makeImmutable();
                    this.adblockJs_.makeImmutable();
                    this.reviewsJs_.makeImmutable();
                    this.bookingJs_.makeImmutable();
                    this.trackingJs_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    Dependency dependency = (Dependency) obj2;
                    // Presence is taken to mean non-zero. Under the merge visitor, a non-zero id
                    // in dependency replaces this one, and a zero id never overwrites.
                    this.gateId_ = visitor.visitInt(this.gateId_ != 0, this.gateId_, dependency.gateId_ != 0, dependency.gateId_);
                    this.confirmationUrlIcuRegexps_ = visitor.visitList(this.confirmationUrlIcuRegexps_, dependency.confirmationUrlIcuRegexps_);
                    this.adblockJs_ = visitor.visitList(this.adblockJs_, dependency.adblockJs_);
                    this.reviewsJs_ = visitor.visitList(this.reviewsJs_, dependency.reviewsJs_);
                    this.bookingJs_ = visitor.visitList(this.bookingJs_, dependency.bookingJs_);
                    this.trackingJs_ = visitor.visitList(this.trackingJs_, dependency.trackingJs_);
                    // Bits are combined only when merging; other visitors leave bitField0_ alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= dependency.bitField0_;
                    }
                    return this;
                // Same tag loop as the outer message. Tag 8 is field 1 as a varint; 18, 26, 34, 42
                // and 50 are fields 2 to 6 as length-delimited strings, e.g. 34 = 4 << 3 | 2. A
                // repeated gate id keeps the last value read, and strings are appended in input
                // order.
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    // A null registry skips to throw null, a NullPointerException; otherwise the
                    // registry goes unused here, because no field of this type reads a nested
                    // message.
                    if (((ExtensionRegistryLite) obj2) != null) {
                        while (!z) {
                            try {
                                int readTag = codedInputStream.readTag();
                                if (readTag == 0) {
                                    z = true;
                                } else if (readTag == 8) {
                                    this.gateId_ = codedInputStream.readUInt32();
                                } else if (readTag == 18) {
                                    // readStringRequireUtf8 rejects malformed UTF-8 with an
                                    // InvalidProtocolBufferException, which is caught below and
                                    // wrapped with the partial message.
                                    String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                                    // Inline form of ensureConfirmationUrlIcuRegexpsIsMutable; the
                                    // same copy step repeats for each list below.
                                    if (!this.confirmationUrlIcuRegexps_.isModifiable()) {
                                        this.confirmationUrlIcuRegexps_ = GeneratedMessageLite.mutableCopy(this.confirmationUrlIcuRegexps_);
                                    }
                                    this.confirmationUrlIcuRegexps_.add(readStringRequireUtf8);
                                } else if (readTag == 26) {
                                    String readStringRequireUtf82 = codedInputStream.readStringRequireUtf8();
                                    if (!this.adblockJs_.isModifiable()) {
                                        this.adblockJs_ = GeneratedMessageLite.mutableCopy(this.adblockJs_);
                                    }
                                    this.adblockJs_.add(readStringRequireUtf82);
                                } else if (readTag == 34) {
                                    String readStringRequireUtf83 = codedInputStream.readStringRequireUtf8();
                                    if (!this.reviewsJs_.isModifiable()) {
                                        this.reviewsJs_ = GeneratedMessageLite.mutableCopy(this.reviewsJs_);
                                    }
                                    this.reviewsJs_.add(readStringRequireUtf83);
                                } else if (readTag == 42) {
                                    String readStringRequireUtf84 = codedInputStream.readStringRequireUtf8();
                                    if (!this.bookingJs_.isModifiable()) {
                                        this.bookingJs_ = GeneratedMessageLite.mutableCopy(this.bookingJs_);
                                    }
                                    this.bookingJs_.add(readStringRequireUtf84);
                                } else if (readTag == 50) {
                                    String readStringRequireUtf85 = codedInputStream.readStringRequireUtf8();
                                    if (!this.trackingJs_.isModifiable()) {
                                        this.trackingJs_ = GeneratedMessageLite.mutableCopy(this.trackingJs_);
                                    }
                                    this.trackingJs_.add(readStringRequireUtf85);
                                } else if (!parseUnknownField(readTag, codedInputStream)) {
                                    z = true;
                                }
                            } catch (InvalidProtocolBufferException e2) {
                                // Wrapped because dynamicMethod throws no checked exceptions; the
                                // partial message travels with the error.
                                throw new RuntimeException(e2.setUnfinishedMessage(this));
                            } catch (IOException e3) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        break;
                    }
                    throw null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Created once under the Dependency class lock; the outer GET_PARSER locks on its
                // own class, so the two never contend.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Dependency.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Constant because there are no required fields to check.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only after the MERGE_FROM_STREAM loop ends.
            return DEFAULT_INSTANCE;
        }

        public static Dependency getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The outer MERGE_FROM_STREAM reads each nested record with this parser.
         */
        public static Parser<Dependency> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Wire number of the dependencies list; it matches the 1 used in writeTo and the tag 10
     * checked while parsing.
     */
    public static final int DEPENDENCIES_FIELD_NUMBER = 1;
    /**
     * Final without an initializer, so the static block is its only write.
     */
    public static final GatesAdsFiltrationDependenciesResponse DEFAULT_INSTANCE;

    /**
     * Backing store for field 1. The reference is swapped for a mutable copy whenever the current
     * list is not yet modifiable, instead of the list being written in place.
     */
    public Internal.ProtobufList<Dependency> dependencies_;
    /**
     * Set lazily by GET_PARSER; volatile so the double-checked locking there hands other threads a
     * fully constructed parser.
     */
    public static volatile Parser<GatesAdsFiltrationDependenciesResponse> PARSER;
}
