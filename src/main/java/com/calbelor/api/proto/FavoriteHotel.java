/*
 * Holds a favorite hotel as three unsigned 32-bit numbers (fields 1, 2 and 3) and converts it to
 * and from the protobuf wire format through the lite runtime. Writing and size calculation both
 * skip fields equal to zero, so a zero value and an absent field read back the same. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the runtime, which then drives dynamicMethod to
 * create a mutable instance and fill it from the stream. Values are set through Builder, whose
 * setters copy the wrapped message before calling the private setters.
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

public final class FavoriteHotel extends GeneratedMessageLite<
        FavoriteHotel, FavoriteHotel.Builder> implements
        FavoriteHotelOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds a uint32 in a Java int, so values above 2147483647 read back as negative numbers; zero
   * means unset on the wire.
   */
  public int id_;
  /**
   * <code>uint32 id = 1;</code>
   */

  @Override
  public int getId() {
    return id_;
  }
  /**
   * <code>uint32 id = 1;</code>
   */
  private void setId(int value) {

    id_ = value;
  }
  /**
   * <code>uint32 id = 1;</code>
   */
  private void clearId() {

    id_ = 0;
  }

  public static final int HOTEL_ID_FIELD_NUMBER = 2;
  public int hotelId_;
  /**
   * <code>uint32 hotel_id = 2;</code>
   */

  @Override
  public int getHotelId() {
    return hotelId_;
  }
  /**
   * <code>uint32 hotel_id = 2;</code>
   */
  private void setHotelId(int value) {

    hotelId_ = value;
  }
  /**
   * <code>uint32 hotel_id = 2;</code>
   */
  private void clearHotelId() {

    hotelId_ = 0;
  }

  public static final int LOCATION_ID_FIELD_NUMBER = 3;
  public int locationId_;
  /**
   * <code>uint32 location_id = 3;</code>
   */

  @Override
  public int getLocationId() {
    return locationId_;
  }
  /**
   * <code>uint32 location_id = 3;</code>
   */
  private void setLocationId(int value) {

    locationId_ = value;
  }
  /**
   * <code>uint32 location_id = 3;</code>
   */
  private void clearLocationId() {

    locationId_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when non-zero; e.g. id_ 5, hotelId_ 0,
    // locationId_ 9 emits field 1 and field 3 only.
    if (id_ != 0) {
      output.writeUInt32(1, id_);
    }
    if (hotelId_ != 0) {
      output.writeUInt32(2, hotelId_);
    }
    if (locationId_ != 0) {
      output.writeUInt32(3, locationId_);
    }
    // Fields kept from parsing that this class does not recognize are written back after the known
    // ones, so a round trip preserves them.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks that no size has been cached yet; once a size is stored, later calls return it
    // without recomputing, so the fields must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0) {
      // Counts the tag and the varint together: id_ 300 costs 1 tag byte plus 2 value bytes, 3
      // bytes in all, while id_ 1 costs 2.
      size += CodedOutputStream
        .computeUInt32Size(1, id_);
    }
    if (hotelId_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(2, hotelId_);
    }
    if (locationId_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(3, locationId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime builds a new
   * instance from it and fills it through MERGE_FROM_STREAM.
   */
  public static FavoriteHotel parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FavoriteHotel parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoriteHotel parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FavoriteHotel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoriteHotel parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FavoriteHotel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoriteHotel parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FavoriteHotel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static FavoriteHotel parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FavoriteHotel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FavoriteHotel parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FavoriteHotel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FavoriteHotel prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Single entry point the lite runtime calls for creation, merging, parsing and parser lookup,
   * choosing the action by method; a value with no case below throws
   * UnsupportedOperationException.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FavoriteHotel();
      }
      case IS_INITIALIZED: {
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
        FavoriteHotel other = (FavoriteHotel) arg1;
        // Each call passes whether the field is non-zero on both sides, so the visitor can treat
        // zero as unset; when merging, a non-zero value from other replaces this one and a zero
        // leaves this one unchanged.
        id_ = visitor.visitInt(id_ != 0, id_,
            other.id_ != 0, other.id_);
        hotelId_ = visitor.visitInt(hotelId_ != 0, hotelId_,
            other.hotelId_ != 0, other.hotelId_);
        locationId_ = visitor.visitInt(locationId_ != 0, locationId_,
            other.locationId_ != 0, other.locationId_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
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
            // A tag packs field number and wire type as number*8 + type; readTag returns 0 at end
            // of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are stored as unknown fields; parseUnknownField returning
                // false stops the loop as well.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (varint), i.e. 1*8 + 0; 16 and 24 follow the
              // same rule for fields 2 and 3. A repeated tag simply overwrites, so the last value
              // wins.
              case 8: {

                id_ = input.readUInt32();
                break;
              }
              case 16: {

                hotelId_ = input.readUInt32();
                break;
              }
              case 24: {

                locationId_ = input.readUInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
          // RuntimeException with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException carrying the same
          // message, so callers see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // After the parse loop ends, control falls through from MERGE_FROM_STREAM into this case and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the outer null test skips the lock once PARSER exists, and the
        // inner test stops two threads that both saw null from each creating one; PARSER is
        // volatile so the finished parser is visible to other threads.
        if (PARSER == null) {    synchronized (FavoriteHotel.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<FavoriteHotel>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returns 1 unconditionally: with no required fields the message counts as initialized in
        // every state.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final FavoriteHotel DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and frozen, so builders, parsers and the clear methods can
    // share it without it changing.
    DEFAULT_INSTANCE = new FavoriteHotel();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static FavoriteHotel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<FavoriteHotel> PARSER;

  public static Parser<FavoriteHotel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Getters read the wrapped instance, and each setter or clear calls copyOnWrite first, so a
   * shared instance such as DEFAULT_INSTANCE or an already built message is copied before it is
   * changed; calls return this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FavoriteHotel, Builder> implements
      FavoriteHotelOrBuilder {
    // Construct using com.calbelor.api.proto.FavoriteHotel.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 id = 1;</code>
     */
    @Override
    public int getId() {
      return instance.getId();
    }
    /**
     * <code>uint32 id = 1;</code>
     */
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>uint32 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>uint32 hotel_id = 2;</code>
     */
    @Override
    public int getHotelId() {
      return instance.getHotelId();
    }
    /**
     * <code>uint32 hotel_id = 2;</code>
     */
    public Builder setHotelId(int value) {
      copyOnWrite();
      instance.setHotelId(value);
      return this;
    }
    /**
     * <code>uint32 hotel_id = 2;</code>
     */
    public Builder clearHotelId() {
      copyOnWrite();
      instance.clearHotelId();
      return this;
    }

    /**
     * <code>uint32 location_id = 3;</code>
     */
    @Override
    public int getLocationId() {
      return instance.getLocationId();
    }
    /**
     * <code>uint32 location_id = 3;</code>
     */
    public Builder setLocationId(int value) {
      copyOnWrite();
      instance.setLocationId(value);
      return this;
    }
    /**
     * <code>uint32 location_id = 3;</code>
     */
    public Builder clearLocationId() {
      copyOnWrite();
      instance.clearLocationId();
      return this;
    }
  }
}
