/*
 * Holds a favorite location as an unsigned 32-bit id (field 1) and a UTF-8 name (field 2) and
 * moves it to and from the protobuf wire format using the lite runtime. The static parse methods
 * give DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to make a fresh instance and
 * read tags into it; writeTo and getSerializedSize walk the same fields in the same order. A zero
 * id or empty name is left out of the output, so it reads back as the default. Values change only
 * through Builder, whose setters copy the wrapped message before calling the private setters.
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

public final class FavoriteLocation extends GeneratedMessageLite<
        FavoriteLocation, FavoriteLocation.Builder> implements
        FavoriteLocationOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Stored in a signed int; uint32 values past 2147483647 show up as negative.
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
   *
   * @param value The id to set.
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

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Starts as the empty string rather than null, and the setters reject null, so the isEmpty
   * checks below can be called directly.
   */
  public String name_ = "";
  /**
   * <code>string name = 2;</code>
   */

  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   */

  @Override
  public ByteString
      getNameBytes() {
    // Encodes the stored String on every call, returning a new ByteString each time.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   *
   * @param value The name to set.
   */
  private void setName(
      String value) {
    // Rejecting null here keeps later isEmpty calls and writes from failing on this field.
    if (value == null) {
      throw new NullPointerException();
    }

    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {

    // Resets to the empty string held by the frozen default instance.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   *
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte strings that are not valid UTF-8 before decoding, so name_ only holds text that
    // encodes back to the same bytes.
    AbstractMessageLite.checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (id_ != 0) {
      output.writeUInt32(1, id_);
    }
    // An empty name is skipped, matching the size calculation below; id_ is written first, so
    // output order follows field number.
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; afterwards the cached value is returned, so it is only correct if
    // the fields stay as they were at the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, id_);
    }
    if (!name_.isEmpty()) {
      // Counts tag, length prefix and UTF-8 bytes: name "Rome" is 1 + 1 + 4 = 6 bytes, and id_ 7
      // adds 2 more, giving 8 plus any unknown fields.
      size += CodedOutputStream
        .computeStringSize(2, getName());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom forms delegate to the runtime with DEFAULT_INSTANCE as prototype; malformed
   * input surfaces as InvalidProtocolBufferException, or IOException for streams.
   */
  public static FavoriteLocation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FavoriteLocation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoriteLocation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FavoriteLocation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoriteLocation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FavoriteLocation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoriteLocation parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FavoriteLocation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint byte count before the message and reads no further than that count.
   */
  public static FavoriteLocation parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FavoriteLocation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FavoriteLocation parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FavoriteLocation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FavoriteLocation prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Runtime dispatch for creating, merging, parsing and parser lookup; a method value with no case
   * reaches the UnsupportedOperationException at the end.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FavoriteLocation();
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
        FavoriteLocation other = (FavoriteLocation) arg1;
        id_ = visitor.visitInt(id_ != 0, id_,
            other.id_ != 0, other.id_);
        // The visitor is told whether each side is set, with 0 and the empty string meaning unset;
        // a merge keeps this name when other's is empty and takes other's otherwise.
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        // A null registry is refused even though none of these fields use it.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // A tag is field number times 8 plus the wire type; 0 signals end of input and stops
            // the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed are kept as unknown fields so writeTo can re-emit them; a false
                // result also ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // 8 is field 1 with wire type varint, 1*8 + 0.
              case 8: {

                id_ = input.readUInt32();
                break;
              }
              // 18 is field 2 with wire type length-delimited, 2*8 + 2; if the name appears twice,
              // the later one replaces the earlier.
              case 18: {
                // Invalid UTF-8 throws InvalidProtocolBufferException, which the catch below
                // wraps.
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the error is wrapped, with the
          // message read so far attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // Also reached by falling through when the parse loop in MERGE_FROM_STREAM completes.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy creation under a lock: the first check avoids locking once PARSER is set, the
        // second keeps two racing threads from each building one, and volatile publishes the
        // finished parser.
        if (PARSER == null) {    synchronized (FavoriteLocation.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<FavoriteLocation>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Hard-coded 1: there are no required fields, so no check is made.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final FavoriteLocation DEFAULT_INSTANCE;
  static {
    // Made once at class load and then frozen, so builders, parsers and clearName can share it
    // without it changing.
    DEFAULT_INSTANCE = new FavoriteLocation();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static FavoriteLocation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<FavoriteLocation> PARSER;

  public static Parser<FavoriteLocation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Getters read the wrapped instance directly; each mutator calls copyOnWrite first, so a shared
   * or already built message is copied before it changes, then returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FavoriteLocation, Builder> implements
      FavoriteLocationOrBuilder {
    // Construct using com.calbelor.api.proto.FavoriteLocation.newBuilder()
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
     *
     * @param value The id to set.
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
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 2;</code>
     *
     * @param value The name to set.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     *
     * @param value The bytes for name to set.
     */
    public Builder setNameBytes(
        ByteString value) {
      // The private setter's UTF-8 check applies here, so invalid bytes throw from this call after
      // the copy has been made.
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
  }
}
