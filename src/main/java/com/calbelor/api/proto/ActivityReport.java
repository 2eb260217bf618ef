/*
 * Holds one activity record as a protobuf-lite message of five fields and converts it to and from
 * the protobuf wire format. The fields are an int32 id, three UTF-8 strings and an int64
 * timestamp. Callers read values through public getters and change them only through Builder,
 * whose setters call copyOnWrite and then the message's private setters. Serialization runs
 * through writeTo and the memoized getSerializedSize. Parsing enters through the static parseFrom
 * overloads, which pass the shared DEFAULT_INSTANCE to the library, and the library calls back
 * into dynamicMethod to create instances, read tags and obtain the parser.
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

public final class ActivityReport extends GeneratedMessageLite<ActivityReport, ActivityReport.Builder> implements ActivityReportOrBuilder {
   /**
    * Each field-number constant matches the number written in writeTo and the tag decoded in
    * MERGE_FROM_STREAM, so changing one breaks compatibility with bytes that are already encoded.
    */
   public static final int CREATED_AT_FIELD_NUMBER = 4;
   public static final int CREATION_TIMESTAMP_FIELD_NUMBER = 5;
   /**
    * Shared prototype from which every builder and every parse starts; the static block at the end
    * freezes it.
    */
   public static final ActivityReport DEFAULT_INSTANCE = new ActivityReport();
   public static final int FILE_ID_FIELD_NUMBER = 3;
   public static final int ID_FIELD_NUMBER = 1;
   /**
    * Created lazily under the GET_PARSER case of dynamicMethod; volatile lets the double-checked
    * locking there publish a fully built parser to other threads.
    */
   public static volatile Parser<ActivityReport> PARSER = null;
   public static final int STATE_FIELD_NUMBER = 2;
   /**
    * String fields start as "" rather than null; writeTo, getSerializedSize and VISIT call isEmpty
    * on them, so every setter refuses null to keep that rule.
    */
   public String createdAt_ = "";
   public long creationTimestamp_;
   public String fileId_ = "";
   public int id_;
   public String state_ = "";

   /**
    * Wraps a working instance that starts as the default; copyOnWrite runs before each change so
    * that a message already returned from this builder is not altered by later setter calls.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ActivityReport, Builder> implements ActivityReportOrBuilder {
      /**
       * Private; callers get one through newBuilder, and the library creates one through the
       * NEW_BUILDER case of dynamicMethod.
       */
      private Builder() {
         super(ActivityReport.DEFAULT_INSTANCE);
      }

      /**
       * createdAt is marked deprecated on both classes, but its setters still work and a non-empty
       * value is still written as field 4.
       */
      @Deprecated
      public Builder setCreatedAt(String str) {
         copyOnWrite();
         ((ActivityReport) this.instance).setCreatedAt(str);
         return this;
      }

      @Deprecated
      public Builder clearCreatedAt() {
         copyOnWrite();
         ((ActivityReport) this.instance).clearCreatedAt();
         return this;
      }

      @Deprecated
      public Builder setCreatedAtBytes(ByteString byteString) {
         copyOnWrite();
         ((ActivityReport) this.instance).setCreatedAtBytes(byteString);
         return this;
      }

      public int getId() {
         // Getters read the builder's current working instance directly, so they see every setter
         // call made so far.
         return this.instance.getId();
      }

      public Builder setId(int id) {
         copyOnWrite();
         ((ActivityReport) this.instance).setId(id);
         return this;
      }

      public Builder clearId() {
         copyOnWrite();
         ((ActivityReport) this.instance).clearId();
         return this;
      }

      public String getState() {
         return this.instance.getState();
      }

      public ByteString getStateBytes() {
         return this.instance.getStateBytes();
      }

      public Builder setState(String str) {
         copyOnWrite();
         ((ActivityReport) this.instance).setState(str);
         return this;
      }

      public Builder clearState() {
         copyOnWrite();
         ((ActivityReport) this.instance).clearState();
         return this;
      }

      public Builder setStateBytes(ByteString byteString) {
         copyOnWrite();
         ((ActivityReport) this.instance).setStateBytes(byteString);
         return this;
      }

      public String getFileId() {
         return this.instance.getFileId();
      }

      public ByteString getFileIdBytes() {
         return this.instance.getFileIdBytes();
      }

      public Builder setFileId(String str) {
         copyOnWrite();
         ((ActivityReport) this.instance).setFileId(str);
         return this;
      }

      public Builder clearFileId() {
         copyOnWrite();
         ((ActivityReport) this.instance).clearFileId();
         return this;
      }

      public Builder setFileIdBytes(ByteString byteString) {
         copyOnWrite();
         ((ActivityReport) this.instance).setFileIdBytes(byteString);
         return this;
      }

      @Deprecated
      public String getCreatedAt() {
         return this.instance.getCreatedAt();
      }

      @Deprecated
      public ByteString getCreatedAtBytes() {
         return this.instance.getCreatedAtBytes();
      }

      public long getCreationTimestamp() {
         return this.instance.getCreationTimestamp();
      }

      public Builder setCreationTimestamp(long timestamp) {
         copyOnWrite();
         ((ActivityReport) this.instance).setCreationTimestamp(timestamp);
         return this;
      }

      public Builder clearCreationTimestamp() {
         copyOnWrite();
         ((ActivityReport) this.instance).clearCreationTimestamp();
         return this;
      }
   }

   public static ActivityReport getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ActivityReport> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public int getId() {
      return this.id_;
   }

   private void setId(int id) {
      this.id_ = id;
   }

   private void clearId() {
      this.id_ = 0;
   }

   public String getState() {
      return this.state_;
   }

   public ByteString getStateBytes() {
      // Encodes the string to UTF-8 afresh on every call instead of caching the bytes.
      return ByteString.copyFromUtf8(this.state_);
   }

   private void setState(String str) {
      // A null argument reaches throw null, which raises a NullPointerException and leaves state_
      // unchanged.
      if (str != null) {
         this.state_ = str;
         return;
      }
      throw null;
   }

   private void clearState() {
      // Resets to the default's value, which is "", so writeTo then skips the field.
      this.state_ = getDefaultInstance().getState();
   }

   private void setStateBytes(ByteString byteString) {
      if (byteString != null) {
         // Refuses byte strings that are not valid UTF-8 before decoding them, so malformed bytes
         // are not silently converted.
         checkByteStringIsUtf8(byteString);
         this.state_ = byteString.toStringUtf8();
         return;
      }
      throw null;
   }

   public String getFileId() {
      return this.fileId_;
   }

   public ByteString getFileIdBytes() {
      return ByteString.copyFromUtf8(this.fileId_);
   }

   private void setFileId(String str) {
      if (str != null) {
         this.fileId_ = str;
         return;
      }
      throw null;
   }

   private void clearFileId() {
      this.fileId_ = getDefaultInstance().getFileId();
   }

   private void setFileIdBytes(ByteString byteString) {
      if (byteString != null) {
         checkByteStringIsUtf8(byteString);
         this.fileId_ = byteString.toStringUtf8();
         return;
      }
      throw null;
   }

   @Deprecated
   public String getCreatedAt() {
      return this.createdAt_;
   }

   @Deprecated
   public ByteString getCreatedAtBytes() {
      return ByteString.copyFromUtf8(this.createdAt_);
   }

   private void setCreatedAt(String str) {
      if (str != null) {
         this.createdAt_ = str;
         return;
      }
      throw null;
   }

   private void clearCreatedAt() {
      this.createdAt_ = getDefaultInstance().getCreatedAt();
   }

   private void setCreatedAtBytes(ByteString byteString) {
      if (byteString != null) {
         checkByteStringIsUtf8(byteString);
         this.createdAt_ = byteString.toStringUtf8();
         return;
      }
      throw null;
   }

   public long getCreationTimestamp() {
      return this.creationTimestamp_;
   }

   /**
    * Any long is accepted; 0 counts as unset and is neither written nor merged.
    */
   private void setCreationTimestamp(long timestamp) {
      this.creationTimestamp_ = timestamp;
   }

   private void clearCreationTimestamp() {
      this.creationTimestamp_ = 0;
   }

   /**
    * Fields are written in ascending field-number order, and each one is skipped when it is 0 or
    * "". Unknown fields kept from parsing are appended last, so they survive a parse-and-write
    * round trip.
    */
   public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
      int id = this.id_;
      if (id != 0) {
         // A negative id is written as a ten-byte varint.
         codedOutputStream.writeInt32(1, id);
      }
      if (!this.state_.isEmpty()) {
         codedOutputStream.writeString(2, getState());
      }
      if (!this.fileId_.isEmpty()) {
         codedOutputStream.writeString(3, getFileId());
      }
      if (!this.createdAt_.isEmpty()) {
         codedOutputStream.writeString(4, getCreatedAt());
      }
      long creationTimestamp = this.creationTimestamp_;
      if (creationTimestamp != 0) {
         codedOutputStream.writeInt64(5, creationTimestamp);
      }
      this.unknownFields.writeTo(codedOutputStream);
   }

   public int getSerializedSize() {
      // -1 means the size has not been computed yet; after the first call the cached total is
      // returned.
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      }
      int id = this.id_;
      // Example: id 150 costs 1 tag byte plus 2 varint bytes, giving 3; adding state "ok" (1 tag +
      // 1 length + 2 bytes = 4) makes 7 before unknown fields.
      int size = id != 0 ? 0 + CodedOutputStream.computeInt32Size(1, id) : 0;
      if (!this.state_.isEmpty()) {
         size += CodedOutputStream.computeStringSize(2, getState());
      }
      if (!this.fileId_.isEmpty()) {
         size += CodedOutputStream.computeStringSize(3, getFileId());
      }
      if (!this.createdAt_.isEmpty()) {
         size += CodedOutputStream.computeStringSize(4, getCreatedAt());
      }
      long creationTimestamp = this.creationTimestamp_;
      if (creationTimestamp != 0) {
         size += CodedOutputStream.computeInt64Size(5, creationTimestamp);
      }
      // Unknown fields are counted because writeTo emits them too, so the size matches the bytes
      // that are actually written.
      int serializedSize = size + this.unknownFields.getSerializedSize();
      this.memoizedSerializedSize = serializedSize;
      return serializedSize;
   }

   /**
    * Each parseFrom overload hands DEFAULT_INSTANCE and the input to GeneratedMessageLite;
    * malformed input raises InvalidProtocolBufferException.
    */
   public static ActivityReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
   }

   public static ActivityReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
   }

   public static ActivityReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
   }

   public static ActivityReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
   }

   public static ActivityReport parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static ActivityReport parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
   }

   public static ActivityReport parseFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
   }

   public static ActivityReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
   }

   /**
    * Reads a varint length prefix first, so several messages can follow one another in one stream.
    */
   public static ActivityReport parseDelimitedFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
   }

   public static ActivityReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
   }

   public static ActivityReport parseFrom(CodedInputStream codedInputStream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
   }

   public static ActivityReport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
   }

   /**
    * Starts from all-default values; the overload that takes a message starts from that message's
    * values instead.
    */
   public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(ActivityReport activityReport) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(activityReport);
   }

   /**
    * Single entry point through which the protobuf runtime asks this class for instances,
    * builders, merging, parsing and its parser.
    */
   public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke) {
         case NEW_MUTABLE_INSTANCE:
            return new ActivityReport();
         case IS_INITIALIZED:
            // A non-null result reports the message as initialized; no field here is required.
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            // Nothing needs freezing because the message holds only scalar and string fields.
            return null;
         case NEW_BUILDER:
            return new Builder();
         case VISIT:
            // obj is the visitor and obj2 is the other message. For each field, presence is taken
            // as non-zero or non-empty, and the visitor returns the value to keep; for example,
            // state "" gives hasState false.
            Visitor visitor = (Visitor) obj;
            ActivityReport activityReport = (ActivityReport) obj2;
            int id = this.id_;
            boolean hasId = id != 0;
            boolean otherHasId = activityReport.id_ != 0;
            int otherId = activityReport.id_;
            this.id_ = visitor.visitInt(hasId, id, otherHasId, otherId);
            String state = this.state_;
            boolean hasState = !state.isEmpty();
            boolean otherHasState = !activityReport.state_.isEmpty();
            String otherState = activityReport.state_;
            this.state_ = visitor.visitString(hasState, state, otherHasState, otherState);
            String fileId = this.fileId_;
            boolean hasFileId = !fileId.isEmpty();
            boolean otherHasFileId = !activityReport.fileId_.isEmpty();
            String otherFileId = activityReport.fileId_;
            this.fileId_ = visitor.visitString(hasFileId, fileId, otherHasFileId, otherFileId);
            String createdAt = this.createdAt_;
            boolean hasCreatedAt = !createdAt.isEmpty();
            boolean otherHasCreatedAt = !activityReport.createdAt_.isEmpty();
            String otherCreatedAt = activityReport.createdAt_;
            this.createdAt_ = visitor.visitString(hasCreatedAt, createdAt, otherHasCreatedAt, otherCreatedAt);
            long creationTimestamp = this.creationTimestamp_;
            boolean hasCreationTimestamp = creationTimestamp != 0;
            boolean otherHasCreationTimestamp = activityReport.creationTimestamp_ != 0;
            long otherCreationTimestamp = activityReport.creationTimestamp_;
            this.creationTimestamp_ = visitor.visitLong(hasCreationTimestamp, creationTimestamp, otherHasCreationTimestamp, otherCreationTimestamp);
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream codedInputStream = (CodedInputStream) obj;
            ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
            // The extension registry must be non-null; a null registry reaches throw null and
            // raises a NullPointerException.
            if (extensionRegistryLite != null) {
               boolean done = false;
               while (!done) {
                  try {
                     // readTag returns 0 at end of input. Each tag is field number times 8 plus
                     // wire type: 8 is field 1 varint, 18, 26 and 34 are fields 2 to 4
                     // length-delimited, and 40 is field 5 varint.
                     int readTag = codedInputStream.readTag();
                     if (readTag == 0) {
                        done = true;
                     } else if (readTag == 8) {
                        // When a field appears more than once in the input, the last value read
                        // wins because each one overwrites the field.
                        this.id_ = codedInputStream.readInt32();
                     } else if (readTag == 18) {
                        // Input that is not valid UTF-8 raises InvalidProtocolBufferException,
                        // which the catch below wraps.
                        this.state_ = codedInputStream.readStringRequireUtf8();
                     } else if (readTag == 26) {
                        this.fileId_ = codedInputStream.readStringRequireUtf8();
                     } else if (readTag == 34) {
                        this.createdAt_ = codedInputStream.readStringRequireUtf8();
                     } else if (readTag == 40) {
                        this.creationTimestamp_ = codedInputStream.readInt64();
                     } else if (!parseUnknownField(readTag, codedInputStream)) {
                        done = true;
                     }
                  } catch (InvalidProtocolBufferException e) {
                     // The partly merged message is attached to the exception before it is
                     // wrapped, so it stays reachable from the thrown error.
                     throw new RuntimeException(e.setUnfinishedMessage(this));
                  } catch (IOException e) {
                     // A plain IOException is first turned into an InvalidProtocolBufferException,
                     // so both failure paths carry the same exception type with the partial
                     // message.
                     throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                  }
               }
               break;
            } else {
               throw null;
            }
         case GET_DEFAULT_INSTANCE:
            // Breaks out to the final return, which yields DEFAULT_INSTANCE.
            break;
         case GET_PARSER:
            // The first check avoids taking the lock after the parser exists; the second check,
            // inside the lock, stops two threads from each creating one.
            if (PARSER == null) {
               synchronized (ActivityReport.class) {
                  if (PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }
            return PARSER;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always 1, meaning initialized, because no field is required.
            return Byte.valueOf((byte) 1);
         case SET_MEMOIZED_IS_INITIALIZED:
            // Nothing to record, since the initialized state never changes.
            return null;
         default:
            throw new UnsupportedOperationException();
      }
      // Reached from the MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE cases, which both break out of
      // the switch.
      return DEFAULT_INSTANCE;
   }

   static {
      // Marked immutable once, at class load, because every builder and parse starts from this
      // shared instance.
      DEFAULT_INSTANCE.makeImmutable();
   }
}
