/*
 * Holds a protobuf-lite message with two scalar fields, a 64-bit integer before_ (field 1) and a
 * float fee_ (field 2), along with its Builder. Values get into a message in one of two ways. The
 * Builder setters copy on write and then call the private setters. The parseFrom overloads hand
 * the bytes to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype, and the library calls
 * back into dynamicMethod to create a fresh instance and fill it from the stream. writeTo and
 * getSerializedSize emit a field only when it is nonzero, so a message with both fields zero
 * carries only its unknown fields.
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

public final class Refund extends GeneratedMessageLite<Refund, Refund.Builder> implements RefundOrBuilder {
    public static final int BEFORE_FIELD_NUMBER = 1;
    public static final int FEE_FIELD_NUMBER = 2;
    /**
     * Shared prototype for every parseFrom overload, both newBuilder methods and the Builder
     * constructor; the static block below freezes it when the class loads.
     */
    public static final Refund DEFAULT_INSTANCE = new Refund();
    /**
     * Created lazily by the GET_PARSER case of dynamicMethod; volatile so that the double-checked
     * locking there hands other threads a fully built parser.
     */
    public static volatile Parser<Refund> PARSER;
    public long before_;
    /**
     * Zero counts as absent, and writeTo skips it. Because -0.0f == 0.0f in Java, a negative zero
     * is not written either, while NaN compares unequal to zero and is written.
     */
    public float fee_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public long getBefore() {
        return this.before_;
    }

    private void setBefore(long value) {
        this.before_ = value;
    }

    private void clearBefore() {
        // Zero is also the value writeTo omits, so a cleared field and a never-set field serialize
        // identically.
        this.before_ = 0;
    }

    @Override
    public float getFee() {
        return this.fee_;
    }

    private void setFee(float value) {
        this.fee_ = value;
    }

    private void clearFee() {
        this.fee_ = 0.0f;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Any nonzero value, negatives included, goes out as a varint under field number 1; a
        // negative long takes ten bytes.
        long before = this.before_;
        if (before != 0) {
            output.writeInt64(1, before);
        }
        float fee = this.fee_;
        if (fee != 0.0f) {
            output.writeFloat(2, fee);
        }
        // Fields this class does not recognise are kept during parsing and written back after the
        // known ones, so they survive a parse-and-write round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size;
        // -1 marks a size not yet computed; once it is stored, later calls return it without
        // looking at the fields again.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        long before = this.before_;
        if (before != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, before);
        } else {
            size = 0;
        }
        float fee = this.fee_;
        if (fee != 0.0f) {
            size += CodedOutputStream.computeFloatSize(2, fee);
        }
        // Example: before_ = 300 costs 1 tag byte plus a 2-byte varint, 3 bytes; a nonzero fee_
        // costs 1 tag byte plus 4 fixed bytes, 5 bytes; with no unknown fields the total is 8.
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Each parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype; the library reaches back into dynamicMethod to create and fill the new message,
     * and malformed bytes surface as InvalidProtocolBufferException.
     */
    public static Refund parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Refund parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Refund parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Refund parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Refund parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Refund parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static Refund parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Refund parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Refund parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Refund parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Refund parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Refund parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    /**
     * The builder starts from DEFAULT_INSTANCE, or from the prototype's field values when one is
     * passed.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Refund prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new Refund();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Refund other = (Refund) arg1;
                // Presence is taken as nonzero, matching writeTo, so the visitor can tell which of
                // the two messages holds a value for each field.
                this.before_ = visitor.visitLong(this.before_ != 0, this.before_, other.before_ != 0, other.before_);
                this.fee_ = visitor.visitFloat(this.fee_ != 0.0f, this.fee_, other.fee_ != 0.0f, other.fee_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                if (((ExtensionRegistryLite) arg1) != null) {
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number << 3 | wire type. 8 is field 1 as a varint
                            // (1<<3|0), and 21 is field 2 as a fixed 32-bit value (2<<3|5). A tag
                            // of 0 means the input is exhausted, and a repeated tag overwrites the
                            // earlier value.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.before_ = input.readInt64();
                                    continue;
                                } else if (tag == 21) {
                                    this.fee_ = input.readFloat();
                                    continue;
                                } else if (parseUnknownField(tag, input)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave the loop wrapped in RuntimeException, with this
                            // partly filled message attached as the unfinished message; plain I/O
                            // errors are first turned into InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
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
                if (PARSER == null) {
                    synchronized (Refund.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Refund getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Refund> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Refund, Builder> implements RefundOrBuilder {
        private Builder() {
            super(Refund.DEFAULT_INSTANCE);
        }

        @Override // com.calbelor.api.proto.RefundOrBuilder
        public long getBefore() {
            return this.instance.getBefore();
        }

        public Builder setBefore(long value) {
            // copyOnWrite gives the builder its own mutable instance before the change, so a
            // message already built from this builder keeps its values.
            copyOnWrite();
            ((Refund) this.instance).setBefore(value);
            return this;
        }

        public Builder clearBefore() {
            copyOnWrite();
            ((Refund) this.instance).clearBefore();
            return this;
        }

        @Override // com.calbelor.api.proto.RefundOrBuilder
        public float getFee() {
            return this.instance.getFee();
        }

        public Builder setFee(float value) {
            copyOnWrite();
            ((Refund) this.instance).setFee(value);
            return this;
        }

        public Builder clearFee() {
            copyOnWrite();
            ((Refund) this.instance).clearFee();
            return this;
        }
    }
}
