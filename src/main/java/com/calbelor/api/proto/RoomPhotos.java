/*
 * Encodes and decodes, in the protobuf lite wire format, a message with a repeated uint64
 * photos_ids list (field 1) and a uint32 count (field 2). Bytes enter through the static parseFrom
 * methods, which reach the MERGE_FROM_STREAM branch of dynamicMethod and fill a fresh instance.
 * writeTo and getSerializedSize write the ids packed under one length-prefixed tag, followed by
 * count. Changes go only through Builder, whose setters call copyOnWrite and then a private setter
 * on the wrapped instance. writeTo relies on getSerializedSize having stored the packed payload
 * length first.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class RoomPhotos extends
    GeneratedMessageLite<RoomPhotos, RoomPhotos.Builder> implements
    // @@protoc_insertion_point(message_implements:RoomPhotos)
    RoomPhotosOrBuilder {
  /**
   * Starts with the shared empty long list, which is not modifiable, so the first append copies it
   * before writing.
   */
  public RoomPhotos() {
    photosIds_ = emptyLongList();
  }
  public int bitField0_;
  public static final int PHOTOS_IDS_FIELD_NUMBER = 1;
  /**
   * Holds each uint64 as a Java long: a value above 9223372036854775807 reads back negative and
   * takes 10 bytes on the wire.
   */
  public Internal.LongList photosIds_;
  /**
   * <code>repeated uint64 photos_ids = 1;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getPhotosIdsList() {
    return photosIds_;
  }
  /**
   * <code>repeated uint64 photos_ids = 1;</code>
   */
  @java.lang.Override
  public int getPhotosIdsCount() {
    return photosIds_.size();
  }
  /**
   * <code>repeated uint64 photos_ids = 1;</code>
   */
  @java.lang.Override
  public long getPhotosIds(int index) {
    return photosIds_.getLong(index);
  }
  /**
   * Replaces a frozen or shared list with a modifiable copy so edits never reach the default
   * instance or an already immutable message.
   */
  private void ensurePhotosIdsIsMutable() {
    if (!photosIds_.isModifiable()) {
      photosIds_ =
          GeneratedMessageLite.mutableCopy(photosIds_);
     }
  }
  /**
   * <code>repeated uint64 photos_ids = 1;</code>
   */
  private void setPhotosIds(
      int index, long value) {
    ensurePhotosIdsIsMutable();
    photosIds_.setLong(index, value);
  }
  /**
   * <code>repeated uint64 photos_ids = 1;</code>
   */
  private void addPhotosIds(long value) {
    ensurePhotosIdsIsMutable();
    photosIds_.addLong(value);
  }
  /**
   * <code>repeated uint64 photos_ids = 1;</code>
   */
  private void addAllPhotosIds(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensurePhotosIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, photosIds_);
  }
  /**
   * <code>repeated uint64 photos_ids = 1;</code>
   */
  private void clearPhotosIds() {
    // Points back at the shared empty list instead of clearing in place; a list held elsewhere is
    // left as it was.
    photosIds_ = emptyLongList();
  }

  public static final int COUNT_FIELD_NUMBER = 2;
  /**
   * Zero doubles as the default and the unset value, so both encoding methods skip it and an
   * explicit 0 is never written.
   */
  public int count_;
  /**
   * <code>uint32 count = 2;</code>
   */
  @java.lang.Override
  public int getCount() {
    return count_;
  }
  /**
   * <code>uint32 count = 2;</code>
   */
  private void setCount(int value) {
    
    count_ = value;
  }
  /**
   * <code>uint32 count = 2;</code>
   */
  private void clearCount() {
    
    count_ = 0;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Run for its side effect of filling photosIdsMemoizedSerializedSize, which becomes the length
    // prefix written just below.
    getSerializedSize();
    if (getPhotosIdsList().size() > 0) {
      // 10 is field number 1 shifted left three bits, plus wire type 2 (length-delimited), the
      // packed form of photos_ids.
      output.writeUInt32NoTag(10);
      output.writeUInt32NoTag(photosIdsMemoizedSerializedSize);
    }
    // Ids are written as bare varints after the prefix. An empty list skips the header, and this
    // loop does nothing, so the field is absent.
    for (int i = 0; i < photosIds_.size(); i++) {
      output.writeUInt64NoTag(photosIds_.getLong(i));
    }
    // Written after the ids so fields appear in field-number order, matching the size computed in
    // getSerializedSize.
    if (count_ != 0) {
      output.writeUInt32(2, count_);
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed; afterwards the cached value is returned unchanged,
    // so fields must stay fixed from then on.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < photosIds_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt64SizeNoTag(photosIds_.getLong(i));
      }
      size += dataSize;
      // Worked example: ids [5, 200] give dataSize 1 + 2 = 3, plus one tag byte and one byte for
      // the length 3, so 5 bytes. Count 2 adds a 1-byte tag and a 1-byte value, for 7 bytes before
      // unknown fields.
      if (!getPhotosIdsList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      photosIdsMemoizedSerializedSize = dataSize;
    }
    if (count_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, count_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  /**
   * Payload byte count of the packed ids, excluding tag and length prefix; stays -1 until
   * getSerializedSize first runs.
   */
  public int photosIdsMemoizedSerializedSize = -1;

  public static RoomPhotos parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload gives DEFAULT_INSTANCE to the lite runtime as the template for the
    // new message and throws InvalidProtocolBufferException on malformed bytes.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomPhotos parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomPhotos parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomPhotos parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomPhotos parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomPhotos parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomPhotos parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RoomPhotos parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomPhotos parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Expects a varint length prefix, then reads exactly that many bytes as one RoomPhotos, so
    // several can sit back to back in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomPhotos parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RoomPhotos parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RoomPhotos parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RoomPhotos prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code RoomPhotos}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoomPhotos, Builder> implements
      // @@protoc_insertion_point(builder_implements:RoomPhotos)
      RoomPhotosOrBuilder {
    // Construct using com.calbelor.api.proto.RoomPhotos.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated uint64 photos_ids = 1;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getPhotosIdsList() {
      // Returned read-only so a caller cannot alter the instance's list without the copyOnWrite
      // step the setters perform.
      return java.util.Collections.unmodifiableList(
          instance.getPhotosIdsList());
    }
    /**
     * <code>repeated uint64 photos_ids = 1;</code>
     */
    @java.lang.Override
    public int getPhotosIdsCount() {
      return instance.getPhotosIdsCount();
    }
    /**
     * <code>repeated uint64 photos_ids = 1;</code>
     */
    @java.lang.Override
    public long getPhotosIds(int index) {
      return instance.getPhotosIds(index);
    }
    /**
     * <code>repeated uint64 photos_ids = 1;</code>
     */
    public Builder setPhotosIds(
        int index, long value) {
      // copyOnWrite keeps a message already returned by build from seeing this change.
      copyOnWrite();
      instance.setPhotosIds(index, value);
      return this;
    }
    /**
     * <code>repeated uint64 photos_ids = 1;</code>
     */
    public Builder addPhotosIds(long value) {
      copyOnWrite();
      instance.addPhotosIds(value);
      return this;
    }
    /**
     * <code>repeated uint64 photos_ids = 1;</code>
     */
    public Builder addAllPhotosIds(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllPhotosIds(values);
      return this;
    }
    /**
     * <code>repeated uint64 photos_ids = 1;</code>
     */
    public Builder clearPhotosIds() {
      copyOnWrite();
      instance.clearPhotosIds();
      return this;
    }

    /**
     * <code>uint32 count = 2;</code>
     */
    @java.lang.Override
    public int getCount() {
      return instance.getCount();
    }
    /**
     * <code>uint32 count = 2;</code>
     */
    public Builder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }
    /**
     * <code>uint32 count = 2;</code>
     */
    public Builder clearCount() {
      copyOnWrite();
      instance.clearCount();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:RoomPhotos)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomPhotos();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the id list; count is a primitive and needs no step. Later edits must copy the
        // list first.
        photosIds_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RoomPhotos other = (RoomPhotos) arg1;
        photosIds_= visitor.visitLongList(photosIds_, other.photosIds_);
        // Each side counts as set when non-zero, so a zero other.count_ leaves the current count
        // in place during a merge.
        count_ = visitor.visitInt(count_ != 0, count_,
            other.count_ != 0, other.count_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = 
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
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
                // Unrecognised tags are kept in unknownFields for writeTo to emit again. A false
                // return signals an end-group tag and stops this message.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is photos_ids sent one value per tag (unpacked); the parser accepts it as
              // well as the packed form.
              case 8: {
                if (!photosIds_.isModifiable()) {
                  photosIds_ =
                      mutableCopy(photosIds_);
                }
                photosIds_.addLong(input.readUInt64());
                break;
              }
              // Tag 10 is the packed form: a varint byte length followed by back-to-back varint
              // ids.
              case 10: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // Copies only when the run is non-empty, so a zero-length run leaves the shared
                // list untouched.
                if (!photosIds_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  photosIds_ =
                      mutableCopy(photosIds_);
                }
                // Within the pushed limit getBytesUntilLimit counts down to zero at the end of
                // this run, which stops the loop before the next tag.
                while (input.getBytesUntilLimit() > 0) {
                  photosIds_.addLong(input.readUInt64());
                }
                // Restores the outer limit so tags after this run are read against the rest of the
                // message.
                input.popLimit(limit);
                break;
              }
              case 16: {

                // Tag 16 is field 2 as a varint. A repeated occurrence overwrites, so the last
                // count wins.
                count_ = input.readUInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Both failures attach the partly filled message, then rethrow unchecked.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
        // falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER and double-checked locking create at most one parser across threads.
        if (PARSER == null) {    
          synchronized (RoomPhotos.class) {
            if (PARSER == null) {
              PARSER = 
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RoomPhotos>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always 1: neither field is required, so any instance counts as initialized.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:RoomPhotos)
  public static final RoomPhotos DEFAULT_INSTANCE;
  static {
    // Built and frozen at class load. Parsers and builders copy from it, so it must never be
    // modified.
    DEFAULT_INSTANCE = new RoomPhotos();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RoomPhotos getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<RoomPhotos> PARSER;

  public static com.google.protobuf.Parser<RoomPhotos> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
