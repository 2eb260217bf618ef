/*
 * Encodes and decodes, in the protobuf lite wire format, a message with a uint32 adults value and
 * a repeated uint32 children list. The static parseFrom methods and the MERGE_FROM_STREAM branch
 * of dynamicMethod fill a fresh instance from bytes. writeTo and getSerializedSize turn an
 * instance back into bytes, writing children packed under one length-prefixed tag. Builder is the
 * only public way to change values: each of its setters calls copyOnWrite and then a private
 * setter on the instance it wraps.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class Room extends
    GeneratedMessageLite<Room, Room.Builder> implements
    // @@protoc_insertion_point(message_implements:Room)
    RoomOrBuilder {
  public Room() {
    children_ = emptyIntList();
  }
  public int bitField0_;
  public static final int ADULTS_FIELD_NUMBER = 1;
  /**
   * Zero serves as both the default and the unset value: writeTo and getSerializedSize skip it, so
   * an explicit 0 never reaches the wire. A uint32 above 2147483647 reads back in Java as a
   * negative int.
   */
  public int adults_;
  /**
   * <code>uint32 adults = 1;</code>
   */
  @java.lang.Override
  public int getAdults() {
    return adults_;
  }
  /**
   * <code>uint32 adults = 1;</code>
   */
  private void setAdults(int value) {
    
    adults_ = value;
  }
  /**
   * <code>uint32 adults = 1;</code>
   */
  private void clearAdults() {
    
    adults_ = 0;
  }

  public static final int CHILDREN_FIELD_NUMBER = 2;
  /**
   * May be the shared empty list or a list frozen by MAKE_IMMUTABLE; each method that adds or sets
   * an element first makes it modifiable by copying it.
   */
  public Internal.IntList children_;
  /**
   * <code>repeated uint32 children = 2;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getChildrenList() {
    return children_;
  }
  /**
   * <code>repeated uint32 children = 2;</code>
   */
  @java.lang.Override
  public int getChildrenCount() {
    return children_.size();
  }
  /**
   * <code>repeated uint32 children = 2;</code>
   */
  @java.lang.Override
  public int getChildren(int index) {
    return children_.getInt(index);
  }
  /**
   * Swaps in a modifiable copy when the current list is frozen or shared, so a change never
   * reaches the default instance or a message already made immutable.
   */
  private void ensureChildrenIsMutable() {
    if (!children_.isModifiable()) {
      children_ =
          GeneratedMessageLite.mutableCopy(children_);
     }
  }
  /**
   * <code>repeated uint32 children = 2;</code>
   */
  private void setChildren(
      int index, int value) {
    ensureChildrenIsMutable();
    children_.setInt(index, value);
  }
  /**
   * <code>repeated uint32 children = 2;</code>
   */
  private void addChildren(int value) {
    ensureChildrenIsMutable();
    children_.addInt(value);
  }
  /**
   * <code>repeated uint32 children = 2;</code>
   */
  private void addAllChildren(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureChildrenIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, children_);
  }
  /**
   * <code>repeated uint32 children = 2;</code>
   */
  private void clearChildren() {
    // Assigns the shared empty list instead of clearing in place, leaving any list held elsewhere
    // untouched; the next add copies it again.
    children_ = emptyIntList();
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect: it sets childrenMemoizedSerializedSize, the byte count written
    // as the packed length prefix below. Without this call that prefix could be stale or -1.
    getSerializedSize();
    if (adults_ != 0) {
      output.writeUInt32(1, adults_);
    }
    if (getChildrenList().size() > 0) {
      // 18 is field number 2 shifted left three bits, plus wire type 2 (length-delimited). This is
      // the packed form of children.
      output.writeUInt32NoTag(18);
      output.writeUInt32NoTag(childrenMemoizedSerializedSize);
    }
    // Values follow the prefix with no tags of their own. For an empty list the header above is
    // skipped and this loop writes nothing, so the field is absent.
    for (int i = 0; i < children_.size(); i++) {
      output.writeUInt32NoTag(children_.getInt(i));
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. After the first call the cached total is returned, so the fields
    // must not change once a size has been taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (adults_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, adults_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < children_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(children_.getInt(i));
      }
      size += dataSize;
      // Worked example: children [1, 300] gives dataSize 1 + 2 = 3, plus one tag byte and one byte
      // for the length 3, so 5 bytes. Adults 2 adds a 1-byte tag and a 1-byte value, for 7 bytes
      // before unknown fields.
      if (!getChildrenList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      childrenMemoizedSerializedSize = dataSize;
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  /**
   * Payload byte count of the packed children, without tag or length prefix; stays -1 until
   * getSerializedSize first runs.
   */
  public int childrenMemoizedSerializedSize = -1;

  public static Room parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE to the lite runtime as the template for a
    // new message and throws InvalidProtocolBufferException on malformed bytes.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Room parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Room parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Room parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Room parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Room parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Room parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Room parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Room parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one Room, so messages
    // can be read back to back from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Room parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Room parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Room parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Room prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Room}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Room, Builder> implements
      // @@protoc_insertion_point(builder_implements:Room)
      RoomOrBuilder {
    // Construct using com.calbelor.api.proto.Room.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 adults = 1;</code>
     */
    @java.lang.Override
    public int getAdults() {
      return instance.getAdults();
    }
    /**
     * <code>uint32 adults = 1;</code>
     */
    public Builder setAdults(int value) {
      // copyOnWrite must come before each change so that a message already returned by build keeps
      // its values.
      copyOnWrite();
      instance.setAdults(value);
      return this;
    }
    /**
     * <code>uint32 adults = 1;</code>
     */
    public Builder clearAdults() {
      copyOnWrite();
      instance.clearAdults();
      return this;
    }

    /**
     * <code>repeated uint32 children = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getChildrenList() {
      // Wrapped read-only so callers cannot edit the instance's list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getChildrenList());
    }
    /**
     * <code>repeated uint32 children = 2;</code>
     */
    @java.lang.Override
    public int getChildrenCount() {
      return instance.getChildrenCount();
    }
    /**
     * <code>repeated uint32 children = 2;</code>
     */
    @java.lang.Override
    public int getChildren(int index) {
      return instance.getChildren(index);
    }
    /**
     * <code>repeated uint32 children = 2;</code>
     */
    public Builder setChildren(
        int index, int value) {
      copyOnWrite();
      instance.setChildren(index, value);
      return this;
    }
    /**
     * <code>repeated uint32 children = 2;</code>
     */
    public Builder addChildren(int value) {
      copyOnWrite();
      instance.addChildren(value);
      return this;
    }
    /**
     * <code>repeated uint32 children = 2;</code>
     */
    public Builder addAllChildren(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllChildren(values);
      return this;
    }
    /**
     * <code>repeated uint32 children = 2;</code>
     */
    public Builder clearChildren() {
      copyOnWrite();
      instance.clearChildren();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Room)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // The lite runtime calls this single entry point for creating, freezing, merging and parsing
    // instances and for getting the parser, choosing the branch by MethodToInvoke.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Room();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        children_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Room other = (Room) arg1;
        // The boolean arguments mark each side as set when it is non-zero, so merging in a zero
        // other.adults_ keeps the current value.
        adults_ = visitor.visitInt(adults_ != 0, adults_,
            other.adults_ != 0, other.adults_);
        children_= visitor.visitIntList(children_, other.children_);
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
                // Unknown tags are kept in unknownFields and written back by writeTo. A false
                // return means an end-group tag, which also ends this message.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint. If it occurs again it overwrites, so the last value
              // wins.
              case 8: {

                adults_ = input.readUInt32();
                break;
              }
              // Tag 16 is children sent one value per tag (unpacked). It is accepted alongside the
              // packed form that writeTo emits.
              case 16: {
                if (!children_.isModifiable()) {
                  children_ =
                      mutableCopy(children_);
                }
                children_.addInt(input.readUInt32());
                break;
              }
              case 18: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // The copy is made only when the packed run holds at least one byte, so an empty
                // run leaves the shared list in place.
                if (!children_.isModifiable() &&
                    input.getBytesUntilLimit() > 0) {
                  children_ =
                      mutableCopy(children_);
                }
                // pushLimit makes getBytesUntilLimit count down within the declared length, so
                // reading stops at the end of this run and not at the end of the message.
                while (input.getBytesUntilLimit() > 0) {
                  children_.addInt(input.readUInt32());
                }
                input.popLimit(limit);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Both failures attach the fields read so far to the exception, then surface as an
          // unchecked exception.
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
        // Double-checked locking on the volatile PARSER creates at most one parser even when
        // several threads ask at once.
        if (PARSER == null) {    
          synchronized (Room.class) {
            if (PARSER == null) {
              PARSER = 
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Room>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returns 1 for every call, so any instance counts as initialized; neither field is
        // required.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:Room)
  public static final Room DEFAULT_INSTANCE;
  static {
    // Built and frozen once at class load. Parsers and builders use it as their template, so it
    // must stay unmodified.
    DEFAULT_INSTANCE = new Room();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Room getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<Room> PARSER;

  public static com.google.protobuf.Parser<Room> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
