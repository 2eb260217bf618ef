/*
 * Holds one date string and one float price as a protobuf-lite message, encoding them as fields 1
 * and 2. Callers build instances through the nested Builder, whose public setters call copyOnWrite
 * and then the private setters on the wrapped instance. The static parseFrom overloads hand their
 * input and DEFAULT_INSTANCE to the library, which fills a fresh instance through dynamicMethod's
 * MERGE_FROM_STREAM branch. writeTo and getSerializedSize skip the same default values, so the
 * cached size matches the bytes written. DEFAULT_INSTANCE is built and frozen in the static block,
 * and PARSER is created from it on the first GET_PARSER request.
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

public final class MinPriceRpc extends
        GeneratedMessageLite<MinPriceRpc, MinPriceRpc.Builder> implements
        MinPriceRpcOrBuilder {

    public static final int DATE_FIELD_NUMBER = 1;
    /**
     * Starts as an empty string rather than null, so writeTo, getSerializedSize and the VISIT
     * branch can call isEmpty on it without a null check. The setters keep it non-null by
     * rejecting null.
     */
    public String date_ = "";

    public String getDate() {
        return date_;
    }

    /**
     * Builds a new UTF-8 ByteString from date_ on every call; nothing is cached, so repeated calls
     * encode the string again.
     */
    public ByteString getDateBytes() {
        return ByteString.copyFromUtf8(date_);
    }

    private void setDate(String value) {
        // throw null raises a NullPointerException, so a null value leaves date_ unchanged.
        if (value == null) {
            throw null;
        }

        date_ = value;
    }

    private void clearDate() {

        // Reads the frozen default instance's value, which is the field's initial value, so a
        // cleared date is again skipped by writeTo.
        date_ = getDefaultInstance().getDate();
    }

    private void setDateBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so date_ is left unchanged
        // for them.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        date_ = value.toStringUtf8();

    }

    public static final int PRICE_FIELD_NUMBER = 2;
    /**
     * 0F stands for absent: writeTo omits it, so a zero price and an unset price look the same
     * after a round trip.
     */
    public float price_;

    public float getPrice() {
        return price_;
    }

    private void setPrice(float value) {

        price_ = value;

    }

    private void clearPrice() {

        price_ = 0F;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to its default is not written, so a message with both fields at default
        // writes only its unknown fields.
        if (!date_.isEmpty()) {
            output.writeString(1, getDate());
        }
        // Java's != treats -0F as equal to 0F, so a negative-zero price is not written and parses
        // back as 0F. NaN is not equal to 0F, so it is written.
        if (price_ != 0F) {
            output.writeFloat(2, price_);
        }
        // Writes back the fields that parseUnknownField kept during MERGE_FROM_STREAM, so
        // unrecognised fields survive a parse followed by re-serialisation.
        unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; after that the stored total is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!date_.isEmpty()) {
            // Counts the tag byte, the length varint and the UTF-8 bytes: a three-character ASCII
            // date gives 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(1, getDate());
        }
        if (price_ != 0F) {
            // A written float always costs 5 bytes: one tag byte for field 2 and four fixed bytes.
            size += CodedOutputStream.computeFloatSize(2, price_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static MinPriceRpc parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // DEFAULT_INSTANCE tells the library which message type to create; the bytes themselves
        // are decoded by the MERGE_FROM_STREAM branch of dynamicMethod.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MinPriceRpc parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MinPriceRpc parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MinPriceRpc parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MinPriceRpc parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MinPriceRpc parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MinPriceRpc parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MinPriceRpc parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MinPriceRpc parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can be read
        // one after another from a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MinPriceRpc parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MinPriceRpc parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MinPriceRpc parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // createBuilder reaches dynamicMethod's NEW_BUILDER branch, so the builder starts out
        // wrapping DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MinPriceRpc prototype) {
        // The builder starts from prototype merged into its own instance, so later setters on it
        // leave prototype unchanged.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MinPriceRpc, Builder>
            implements
            MinPriceRpcOrBuilder {
        // Construct using MinPriceRpc.newBuilder()
        private Builder() {
            // Starts by wrapping the frozen default instance; copyOnWrite in each setter swaps in
            // a mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        public String getDate() {
            return instance.getDate();
        }

        public ByteString getDateBytes() {
            return instance.getDateBytes();
        }

        public Builder setDate(String value) {
            // copyOnWrite must run before the private setter, or the write would land on the
            // shared default or on an instance already handed out.
            copyOnWrite();
            instance.setDate(value);
            return this;
        }

        public Builder clearDate() {
            copyOnWrite();
            instance.clearDate();
            return this;
        }

        public Builder setDateBytes(ByteString value) {
            copyOnWrite();
            instance.setDateBytes(value);
            return this;
        }

        public float getPrice() {
            return instance.getPrice();
        }

        public Builder setPrice(float value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }

        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

    }

    /**
     * The protobuf-lite runtime calls this single entry point to create instances and builders,
     * merge, parse and look up the parser. The method argument picks the branch, and arg0 and arg1
     * carry that branch's inputs.
     */
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MinPriceRpc();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field is checked here.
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
                MinPriceRpc other = (MinPriceRpc) arg1;
                // Each field is passed with flags saying whether it is non-default on this message
                // and on other, and the visitor returns the value to keep. With the merge visitor,
                // a non-default value in other replaces this one.
                date_ = visitor.visitString(!date_.isEmpty(), date_,
                        !other.date_.isEmpty(), other.date_);
                price_ = visitor.visitFloat(price_ != 0F, price_,
                        other.price_ != 0F, other.price_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {

                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // A null registry ends parsing with a NullPointerException before any bytes are
                // read.
                if (extensionRegistry == null) {
                    throw null;
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 =
                            // 10.
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                date_ = s;
                                break;
                            }
                            // Tag 21 is field 2 with wire type 5, fixed 32-bit: (2 << 3) | 5 = 21.
                            // Field 2 sent with any other wire type falls to default. A repeated
                            // field keeps the last value read.
                            case 21: {

                                price_ = input.readFloat();
                                break;
                            }
                            default: {
                                // parseUnknownField stores the field in unknownFields and returns
                                // false at an end-group tag, which also stops the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in a RuntimeException carrying this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException so
                    // that callers see one error type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }

            }
            // MERGE_FROM_STREAM has no return of its own: after its loop it falls through here and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a parser.
                Parser<MinPriceRpc> parser = PARSER;
                if (parser == null) {
                    synchronized (MinPriceRpc.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<MinPriceRpc>(
                                            DEFAULT_INSTANCE);
                            parser = PARSER;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the cached initialization state as true on every call.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is stored, since GET_MEMOIZED_IS_INITIALIZED answers 1 regardless.
                return null;
            }
        }
        // Reached for any MethodToInvoke value not handled by a case above.
        throw new UnsupportedOperationException();
    }


    public static MinPriceRpc getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final MinPriceRpc DEFAULT_INSTANCE;

    static {
        // makeImmutable freezes the shared default, so the builders that start from it must copy
        // before they write.
        DEFAULT_INSTANCE = new MinPriceRpc();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile Parser<MinPriceRpc> PARSER;

    public static Parser<MinPriceRpc> parser() {
        // getParserForType goes through the GET_PARSER branch, so this returns the lazily created
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
