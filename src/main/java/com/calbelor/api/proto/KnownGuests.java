/*
 * Holds a list of rooms, each with a count of adults and of children, as protocol buffer lite
 * messages that can be built, parsed and written in the wire format. Callers build instances
 * through the Builder classes. Each builder copies its underlying message before every change and
 * then calls that message's private mutators. The parseFrom and parseDelimitedFrom methods pass
 * bytes through the shared parser into the MERGE_FROM_STREAM case of dynamicMethod. writeTo and
 * getSerializedSize walk the same fields in the same order, and the size is cached once it has
 * been computed. Each class keeps one frozen DEFAULT_INSTANCE that serves as the empty message,
 * the starting point for builders, and the seed for its lazily created PARSER.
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
 * Top-level message whose only field is number 1, a repeated Room; bytes it does not recognize are
 * kept in unknownFields and written back out unchanged.
 */
public final class KnownGuests extends
    GeneratedMessageLite<KnownGuests, KnownGuests.Builder> implements
    KnownGuestsOrBuilder {
  public static final int ROOMS_FIELD_NUMBER = 1;
  /**
   * Starts as the shared empty list, which cannot be modified; mutators swap in a modifiable copy
   * on the first write, and MAKE_IMMUTABLE freezes it again.
   */
  public Internal.ProtobufList<Room> rooms_ = emptyProtobufList();
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  @Override
  public List<Room> getRoomsList() {
    // Returns the backing list itself, not a copy; on a built or parsed message that list has been
    // frozen by MAKE_IMMUTABLE, so it can't be edited through this view.
    return rooms_;
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  public List<? extends RoomOrBuilder> 
      getRoomsOrBuilderList() {
    // Same list as getRoomsList, typed as the read-only interface; each Room serves as its own
    // RoomOrBuilder.
    return rooms_;
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  @Override
  public int getRoomsCount() {
    return rooms_.size();
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  @Override
  public Room getRooms(int index) {
    // Throws IndexOutOfBoundsException unless index is from 0 to getRoomsCount() minus one.
    return rooms_.get(index);
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  public RoomOrBuilder getRoomsOrBuilder(
      int index) {
    return rooms_.get(index);
  }
  private void ensureRoomsIsMutable() {
    // The shared empty list and any list frozen by makeImmutable report false here, so the first
    // write copies it; this keeps the DEFAULT_INSTANCE list and lists of built messages from
    // changing.
    if (!rooms_.isModifiable()) {
      rooms_ = 
          GeneratedMessageLite.mutableCopy(rooms_);
     }
  }

  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void setRooms(
      int index, Room value) {
    // Null is rejected before the copy is made, so a failed call leaves the list as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRoomsIsMutable();
    rooms_.set(index, value);
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void setRooms(
      int index, Room.Builder builderForValue) {
    ensureRoomsIsMutable();
    // The builder is built at this point, so later edits to that builder do not reach the stored
    // room.
    rooms_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void addRooms(Room value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRoomsIsMutable();
    rooms_.add(value);
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void addRooms(
      int index, Room value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRoomsIsMutable();
    // Inserting at index shifts the room there and all later rooms up by one; index may equal the
    // size to append.
    rooms_.add(index, value);
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void addRooms(
      Room.Builder builderForValue) {
    ensureRoomsIsMutable();
    rooms_.add(builderForValue.build());
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void addRooms(
      int index, Room.Builder builderForValue) {
    ensureRoomsIsMutable();
    rooms_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void addAllRooms(
      Iterable<? extends Room> values) {
    ensureRoomsIsMutable();
    // Appends the values in iteration order after the existing rooms.
    AbstractMessageLite.addAll(
        values, rooms_);
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void clearRooms() {
    // Assigns the shared empty list instead of clearing in place, so nothing is copied; a later
    // add goes through ensureRoomsIsMutable and gets a fresh list.
    rooms_ = emptyProtobufList();
  }
  /**
   * <code>repeated Room rooms = 1;</code>
   */
  private void removeRooms(int index) {
    ensureRoomsIsMutable();
    // Later rooms shift down by one, so indexes above the removed one change.
    rooms_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each room is written as field 1, length-delimited: tag byte 10, the room's size as a varint,
    // then its bytes. An empty list writes nothing for this field.
    for (int i = 0; i < rooms_.size(); i++) {
      output.writeMessage(1, rooms_.get(i));
    }
    // Unknown fields go last, so data read from a newer schema survives a parse and rewrite.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed; the cached size holds because a built message no
    // longer changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < rooms_.size(); i++) {
      // Adds tag, length prefix and body per room; for example, a room with adults 2 and children
      // 1 has a 4-byte body, so it adds 1 + 1 + 4 = 6.
      size += CodedOutputStream
        .computeMessageSize(1, rooms_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static KnownGuests parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload parses through the parser of DEFAULT_INSTANCE and throws
    // InvalidProtocolBufferException when the input is not a valid message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KnownGuests parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KnownGuests parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KnownGuests parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KnownGuests parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KnownGuests parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KnownGuests parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KnownGuests parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KnownGuests parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another in a single stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KnownGuests parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KnownGuests parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KnownGuests parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts out sharing the frozen default instance; the first mutating call makes
    // its private copy.
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(KnownGuests prototype) {
    // The new builder starts with the fields of prototype merged into an empty message.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code KnownGuests}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KnownGuests, Builder> implements
      KnownGuestsOrBuilder {
    // Construct using KnownGuests.newBuilder()
    private Builder() {
      // instance refers to DEFAULT_INSTANCE until copyOnWrite replaces it with a mutable copy.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated Room rooms = 1;</code>
     */
    @Override
    public List<Room> getRoomsList() {
      // Wrapped as unmodifiable so that every change must go through the builder methods, which
      // call copyOnWrite first.
      return Collections.unmodifiableList(
          instance.getRoomsList());
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    @Override
    public int getRoomsCount() {
      return instance.getRoomsCount();
    }/**
     * <code>repeated Room rooms = 1;</code>
     */
    @Override
    public Room getRooms(int index) {
      return instance.getRooms(index);
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder setRooms(
        int index, Room value) {
      // copyOnWrite runs before each mutation so that a message already returned by build() is not
      // changed by later builder calls.
      copyOnWrite();
      instance.setRooms(index, value);
      return this;
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder setRooms(
        int index, Room.Builder builderForValue) {
      copyOnWrite();
      instance.setRooms(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder addRooms(Room value) {
      copyOnWrite();
      instance.addRooms(value);
      return this;
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder addRooms(
        int index, Room value) {
      copyOnWrite();
      instance.addRooms(index, value);
      return this;
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder addRooms(
        Room.Builder builderForValue) {
      copyOnWrite();
      instance.addRooms(builderForValue);
      return this;
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder addRooms(
        int index, Room.Builder builderForValue) {
      copyOnWrite();
      instance.addRooms(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder addAllRooms(
        Iterable<? extends Room> values) {
      copyOnWrite();
      instance.addAllRooms(values);
      return this;
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder clearRooms() {
      copyOnWrite();
      // Clears only this builder's copy; a message built earlier keeps its rooms.
      instance.clearRooms();
      return this;
    }
    /**
     * <code>repeated Room rooms = 1;</code>
     */
    public Builder removeRooms(int index) {
      copyOnWrite();
      instance.removeRooms(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library routes construction, freezing, merging, parsing and parser lookup for this type
    // through this switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KnownGuests();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; with no required fields, this is
        // returned in every case.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the room list so the message can be shared; later writes have to copy it first.
        rooms_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        KnownGuests other = (KnownGuests) arg1;
        // The visitor decides how the two lists combine and returns the list to keep.
        rooms_= visitor.visitList(rooms_, other.rooms_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // A tag packs the field number and wire type as number times 8 plus type; readTag
            // returns 0 at the end of the input, which stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are stored as unknown fields; a false return ends parsing.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 (rooms) with wire type 2, length-delimited: 1 times 8 plus 2.
              case 10: {
                // The list may still be the frozen empty list, so it is copied before the first
                // add.
                if (!rooms_.isModifiable()) {
                  rooms_ = 
                      GeneratedMessageLite.mutableCopy(rooms_);
                }
                // Each occurrence of tag 10 appends one Room, so repeated entries keep the order
                // they have on the wire.
                rooms_.add(
                    input.readMessage(Room.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached so callers can see what was read before the
          // failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // IOException is converted so that both failure paths carry an
          // InvalidProtocolBufferException.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to here; the parsed data
      // lives in this object, not in the returned value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without the lock, and the second
        // check under the lock makes sure only one parser is created.
        if (PARSER == null) {        synchronized (KnownGuests.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<KnownGuests>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // 1 means initialized; with no required fields there is nothing to work out or store, so
        // the SET case below does nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached only for a method value that has no case above.
    throw new UnsupportedOperationException();
  }


  /**
   * The empty message: no rooms. Each parse and builder starts from it.
   */
  public static final KnownGuests DEFAULT_INSTANCE = new KnownGuests();
  static {
    // Freezes the room list of the default instance so it can be shared across all callers.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static KnownGuests getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created on first use in GET_PARSER; volatile so that other threads see the fully constructed
   * parser.
   */
  public static volatile com.google.protobuf.Parser<KnownGuests> PARSER;

  public static com.google.protobuf.Parser<KnownGuests> parser() {
    // Goes through dynamicMethod's GET_PARSER case, creating the parser on the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Read-only view of a room, implemented by both Room and its Builder.
   */
  public interface RoomOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>uint32 adults = 1;</code>
     */
    int getAdults();

    /**
     * <code>uint32 children = 2;</code>
     */
    int getChildren();
  }
  /**
   * Protobuf type {@code KnownGuests.Room}
   */
  public static final class Room extends
      GeneratedMessageLite<Room, Room.Builder> implements
      RoomOrBuilder {
    /**
     * Field numbers match the parse tags below: adults is field 1 (tag 8) and children is field 2
     * (tag 16).
     */
    public static final int ADULTS_FIELD_NUMBER = 1;
    /**
     * Holds a uint32 in a signed int, so values above 2147483647 read back as negative numbers.
     */
    public int adults_;
    /**
     * <code>uint32 adults = 1;</code>
     */
    @Override
    public int getAdults() {
      return adults_;
    }
    /**
     * <code>uint32 adults = 1;</code>
     */
    private void setAdults(int value) {
      
      // No range check is made; any int is stored, and a negative one is written as its unsigned
      // 32-bit value.
      adults_ = value;
    }
    /**
     * <code>uint32 adults = 1;</code>
     */
    private void clearAdults() {

      adults_ = 0;
    }

    public static final int CHILDREN_FIELD_NUMBER = 2;
    public int children_;
    /**
     * <code>uint32 children = 2;</code>
     */
    @Override
    public int getChildren() {
      return children_;
    }
    /**
     * <code>uint32 children = 2;</code>
     */
    private void setChildren(int value) {
      
      children_ = value;
    }
    /**
     * <code>uint32 children = 2;</code>
     */
    private void clearChildren() {

      children_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Zero counts as unset and is not written, so a room with 0 adults and 0 children serializes
      // to no bytes apart from unknown fields.
      if (adults_ != 0) {
        output.writeUInt32(1, adults_);
      }
      if (children_ != 0) {
        output.writeUInt32(2, children_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (adults_ != 0) {
        // Tag byte plus varint length; adults 2 adds 1 + 1 = 2, and adults 300 adds 1 + 2 = 3.
        size += CodedOutputStream
          .computeUInt32Size(1, adults_);
      }
      if (children_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, children_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Room parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Room parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Room parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Room parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Room parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Room parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Room parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Room parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Room parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Room parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Room parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Room parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Room prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code KnownGuests.Room}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Room, Builder> implements
        RoomOrBuilder {
      // Construct using KnownGuests.Room.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 adults = 1;</code>
       */
      @Override
      public int getAdults() {
        return instance.getAdults();
      }
      /**
       * <code>uint32 adults = 1;</code>
       */
      public Builder setAdults(int value) {
        // Same copy-then-change pattern as the outer builder, so earlier built rooms stay as they
        // were.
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
       * <code>uint32 children = 2;</code>
       */
      @Override
      public int getChildren() {
        return instance.getChildren();
      }
      /**
       * <code>uint32 children = 2;</code>
       */
      public Builder setChildren(int value) {
        copyOnWrite();
        instance.setChildren(value);
        return this;
      }
      /**
       * <code>uint32 children = 2;</code>
       */
      public Builder clearChildren() {
        copyOnWrite();
        instance.clearChildren();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Room();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // A room has no lists, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Room other = (Room) arg1;
          // The nonzero test stands in for presence, since zero means unset; the visitor picks
          // which value to keep.
          adults_ = visitor.visitInt(adults_ != 0, adults_,
              other.adults_ != 0, other.adults_);
          children_ = visitor.visitInt(children_ != 0, children_,
              other.children_ != 0, other.children_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                // Tag 8 is field 1 with wire type 0, varint: 1 times 8 plus 0.
                case 8: {

                  adults_ = input.readUInt32();
                  break;
                }
                // Tag 16 is field 2 with wire type 0: 2 times 8 plus 0.
                case 16: {

                  children_ = input.readUInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as in the outer message, locked on Room.class.
          if (PARSER == null) {        synchronized (Room.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Room>(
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
      }
      throw new UnsupportedOperationException();
    }


      /**
       * The empty room, with both counts 0, serving as the starting point for Room builders and
       * parses.
       */
      public static final Room DEFAULT_INSTANCE = new Room();
    static {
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

  }
