/*
 * Holds one request message with four optional fields: a locale string, a LocationObject, a Coords
 * value and an engine string, serialized in the protobuf binary wire format through the lite
 * runtime. Each instance keeps its field values directly, and the private setters change them in
 * place. Callers build instances through the nested Builder, whose public setters call copyOnWrite
 * and then delegate to those private setters. Encoding runs through writeTo and getSerializedSize.
 * Decoding runs through the static parse methods, which reach the MERGE_FROM_STREAM case of
 * dynamicMethod. A single immutable DEFAULT_INSTANCE is the prototype for builders, parsers and
 * empty sub-message reads.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class NearestLocationsRequest extends
    GeneratedMessageLite<NearestLocationsRequest, NearestLocationsRequest.Builder> implements
    NearestLocationsRequestOrBuilder {
  /**
   * Each field number here becomes the high bits of that field's wire tag: tag = (number << 3) |
   * wire type. With wire type 2 for strings and messages, fields 1 to 4 give tags 10, 18, 26 and
   * 34, the cases matched in MERGE_FROM_STREAM.
   */
  public static final int LOCALE_FIELD_NUMBER = 1;
  /**
   * Starts as "" and never becomes null, because every setter rejects null and clearLocale
   * restores the default. writeTo and getSerializedSize call isEmpty on it without a null check.
   */
  public java.lang.String locale_ = "";
  /**
   * <code>string locale = 1;</code>
   */
  public java.lang.String getLocale() {
    return locale_;
  }
  /**
   * <code>string locale = 1;</code>
   */
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    // Encodes the string to UTF-8 again on every call, so a caller that needs the bytes more than
    // once should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  /**
   * <code>string locale = 1;</code>
   */
  private void setLocale(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    locale_ = value;
  }
  /**
   * <code>string locale = 1;</code>
   */
  private void clearLocale() {
    
    // The default instance never has its locale set, so this restores "". On the wire that is the
    // same as never setting the field.
    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * <code>string locale = 1;</code>
   */
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on malformed UTF-8 before the assignment, so a failed call leaves locale_ unchanged.
    checkByteStringIsUtf8(value);
    
    locale_ = value.toStringUtf8();
  }

  public static final int LOCATION_OBJECT_FIELD_NUMBER = 2;
  /**
   * Null means absent. A present message equal to the default instance still counts as set for
   * hasLocationObject and writeTo.
   */
  public LocationObject locationObject_;
  /**
   * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
   */
  public boolean hasLocationObject() {
    return locationObject_ != null;
  }
  /**
   * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
   */
  public LocationObject getLocationObject() {
    // Reading an absent field never yields null: it yields the empty default message, so use
    // hasLocationObject to tell unset from empty.
    return locationObject_ == null ? LocationObject.getDefaultInstance() : locationObject_;
  }
  /**
   * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
   */
  private void setLocationObject(LocationObject value) {
    if (value == null) {
      throw new NullPointerException();
    }
    locationObject_ = value;
    
    }
  /**
   * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
   */
  private void setLocationObject(
      LocationObject.Builder builderForValue) {
    // The builder is built once, at this moment. Later changes to builderForValue do not reach
    // this field.
    locationObject_ = builderForValue.build();
    
  }
  /**
   * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
   */
  private void mergeLocationObject(LocationObject value) {
    // Merges field by field only when a non-default value is already present. Otherwise the
    // incoming value simply replaces the field; in that case a null argument would leave the field
    // absent.
    if (locationObject_ != null &&
        locationObject_ != LocationObject.getDefaultInstance()) {
      locationObject_ =
        LocationObject.newBuilder(locationObject_).mergeFrom(value).buildPartial();
    } else {
      locationObject_ = value;
    }
    
  }
  /**
   * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
   */
  private void clearLocationObject() {  locationObject_ = null;
    
  }

  public static final int COORDS_FIELD_NUMBER = 3;
  /**
   * Follows the same null-means-absent rule as locationObject_.
   */
  public Coords coords_;
  /**
   * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
   */
  public boolean hasCoords() {
    return coords_ != null;
  }
  /**
   * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
   */
  public Coords getCoords() {
    return coords_ == null ? Coords.getDefaultInstance() : coords_;
  }
  /**
   * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
   */
  private void setCoords(Coords value) {
    if (value == null) {
      throw new NullPointerException();
    }
    coords_ = value;
    
    }
  /**
   * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
   */
  private void setCoords(
      Coords.Builder builderForValue) {
    coords_ = builderForValue.build();
    
  }
  /**
   * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
   */
  private void mergeCoords(Coords value) {
    // For example, if coords_ already holds a non-default value and value sets only some fields,
    // the result keeps coords_'s other fields and takes the fields that value sets.
    if (coords_ != null &&
        coords_ != Coords.getDefaultInstance()) {
      coords_ =
        Coords.newBuilder(coords_).mergeFrom(value).buildPartial();
    } else {
      coords_ = value;
    }
    
  }
  /**
   * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
   */
  private void clearCoords() {  coords_ = null;
    
  }

  public static final int ENGINE_FIELD_NUMBER = 4;
  /**
   * Same rules as locale_: never null, starts as "", and is left out of the encoding when empty.
   */
  public java.lang.String engine_ = "";
  /**
   * <code>string engine = 4;</code>
   */
  public java.lang.String getEngine() {
    return engine_;
  }
  /**
   * <code>string engine = 4;</code>
   */
  public com.google.protobuf.ByteString
      getEngineBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(engine_);
  }
  /**
   * <code>string engine = 4;</code>
   */
  private void setEngine(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    engine_ = value;
  }
  /**
   * <code>string engine = 4;</code>
   */
  private void clearEngine() {
    
    engine_ = getDefaultInstance().getEngine();
  }
  /**
   * <code>string engine = 4;</code>
   */
  private void setEngineBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    engine_ = value.toStringUtf8();
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Empty strings are not written, so an empty string and an unset string decode identically.
    // Fields go out in ascending field-number order.
    if (!locale_.isEmpty()) {
      output.writeString(1, getLocale());
    }
    if (locationObject_ != null) {
      output.writeMessage(2, getLocationObject());
    }
    if (coords_ != null) {
      output.writeMessage(3, getCoords());
    }
    if (!engine_.isEmpty()) {
      output.writeString(4, getEngine());
    }
    // Fields with numbers this message does not know, kept during parsing, are written back out
    // after the known ones.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet. Any other value is returned as is, so the
    // cached size assumes the fields do not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!locale_.isEmpty()) {
      // For example, locale "en" adds one tag byte, one length byte and two data bytes: 4 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getLocale());
    }
    if (locationObject_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getLocationObject());
    }
    if (coords_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getCoords());
    }
    if (!engine_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getEngine());
    }
    size += unknownFields.getSerializedSize();
    // Caches the total so that repeated writeTo calls, which need the length of nested messages,
    // do not walk the fields again.
    memoizedSerializedSize = size;
    return size;
  }

  public static NearestLocationsRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype and throws
    // InvalidProtocolBufferException on malformed or truncated input.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NearestLocationsRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NearestLocationsRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NearestLocationsRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NearestLocationsRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NearestLocationsRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NearestLocationsRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NearestLocationsRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NearestLocationsRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then only that many bytes, so several messages can
    // follow one another on the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NearestLocationsRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NearestLocationsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NearestLocationsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from DEFAULT_INSTANCE, so every field begins empty or absent.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NearestLocationsRequest prototype) {
    // Begins with the prototype's field values. Changes made through the builder do not alter the
    // prototype itself.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.calbelor.api.proto.NearestLocationsRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        NearestLocationsRequest, Builder> implements
      NearestLocationsRequestOrBuilder {
    // Construct using com.calbelor.api.proto.NearestLocationsRequest.newBuilder()
    private Builder() {
      // Starting from the shared immutable default is what makes the copyOnWrite call in each
      // setter necessary before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string locale = 1;</code>
     */
    public java.lang.String getLocale() {
      return instance.getLocale();
    }
    /**
     * <code>string locale = 1;</code>
     */
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    /**
     * <code>string locale = 1;</code>
     */
    public Builder setLocale(
        java.lang.String value) {
      // copyOnWrite must run before the change: it gives the builder an instance of its own, so
      // the shared default and any message already returned by build() are not modified.
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    /**
     * <code>string locale = 1;</code>
     */
    public Builder clearLocale() {
      copyOnWrite();
      // The null check in the private setter runs after copyOnWrite, so a rejected value still
      // leaves the builder's fields unchanged.
      instance.clearLocale();
      return this;
    }
    /**
     * <code>string locale = 1;</code>
     */
    public Builder setLocaleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }

    /**
     * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
     */
    public boolean hasLocationObject() {
      return instance.hasLocationObject();
    }
    /**
     * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
     */
    public LocationObject getLocationObject() {
      return instance.getLocationObject();
    }
    /**
     * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
     */
    public Builder setLocationObject(LocationObject value) {
      copyOnWrite();
      instance.setLocationObject(value);
      return this;
      }
    /**
     * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
     */
    public Builder setLocationObject(
        LocationObject.Builder builderForValue) {
      copyOnWrite();
      // Builds the given builder immediately, so later edits to builderForValue are not seen.
      instance.setLocationObject(builderForValue);
      return this;
    }
    /**
     * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
     */
    public Builder mergeLocationObject(LocationObject value) {
      copyOnWrite();
      // Follows the instance-level merge rule: a field-by-field merge only onto a non-default
      // existing value.
      instance.mergeLocationObject(value);
      return this;
    }
    /**
     * <code>.com.calbelor.api.proto.LocationObject location_object = 2;</code>
     */
    public Builder clearLocationObject() {  copyOnWrite();
      instance.clearLocationObject();
      return this;
    }

    /**
     * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
     */
    public boolean hasCoords() {
      return instance.hasCoords();
    }
    /**
     * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
     */
    public Coords getCoords() {
      return instance.getCoords();
    }
    /**
     * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
     */
    public Builder setCoords(Coords value) {
      copyOnWrite();
      instance.setCoords(value);
      return this;
      }
    /**
     * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
     */
    public Builder setCoords(
        Coords.Builder builderForValue) {
      copyOnWrite();
      instance.setCoords(builderForValue);
      return this;
    }
    /**
     * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
     */
    public Builder mergeCoords(Coords value) {
      copyOnWrite();
      instance.mergeCoords(value);
      return this;
    }
    /**
     * <code>.com.calbelor.api.proto.Coords coords = 3;</code>
     */
    public Builder clearCoords() {  copyOnWrite();
      instance.clearCoords();
      return this;
    }

    /**
     * <code>string engine = 4;</code>
     */
    public java.lang.String getEngine() {
      return instance.getEngine();
    }
    /**
     * <code>string engine = 4;</code>
     */
    public com.google.protobuf.ByteString
        getEngineBytes() {
      return instance.getEngineBytes();
    }
    /**
     * <code>string engine = 4;</code>
     */
    public Builder setEngine(
        java.lang.String value) {
      copyOnWrite();
      instance.setEngine(value);
      return this;
    }
    /**
     * <code>string engine = 4;</code>
     */
    public Builder clearEngine() {
      copyOnWrite();
      instance.clearEngine();
      return this;
    }
    /**
     * <code>string engine = 4;</code>
     */
    public Builder setEngineBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEngineBytes(value);
      return this;
    }

  }
  /**
   * The lite runtime calls this single entry point for object creation, visiting, stream parsing
   * and parser lookup, choosing the behavior by the MethodToInvoke value.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the runtime a fresh, empty, mutable instance to copy into or parse into.
        return new NearestLocationsRequest();
      }
      case IS_INITIALIZED: {
        // Returning a non-null object reports the message as initialized. The message declares no
        // required fields, so no check is needed.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No field holds a mutable collection, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        NearestLocationsRequest other = (NearestLocationsRequest) arg1;
        // The visitor receives a presence flag for each side, derived from emptiness. When
        // merging, a non-empty value from other replaces this one, and an empty value leaves this
        // one as it is.
        locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
            !other.locale_.isEmpty(), other.locale_);
        // Message fields are combined by the visitor itself. For a merge, absent sides are null
        // and present ones are merged.
        locationObject_ = (LocationObject) visitor.visitMessage(locationObject_, other.locationObject_);
        coords_ = (Coords) visitor.visitMessage(coords_, other.coords_);
        engine_ = visitor.visitString(!engine_.isEmpty(), engine_,
            !other.engine_.isEmpty(), other.engine_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // A registry is required even though the message has no extensions, because the
        // sub-message reads below pass it on.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are kept as unknown fields. parseUnknownField returns false on
                // an end-group tag, which also stops the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Rejects bytes that are not valid UTF-8 and throws, which the catch below wraps.
                java.lang.String s = input.readStringRequireUtf8();

                locale_ = s;
                break;
              }
              case 18: {
                LocationObject.Builder subBuilder = null;
                // If the field already occurred earlier in the same input, the existing value is
                // kept so that the new occurrence can be merged into it rather than replacing it.
                if (locationObject_ != null) {
                  subBuilder = locationObject_.toBuilder();
                }
                locationObject_ = input.readMessage(LocationObject.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(locationObject_);
                  // For example, an input carrying tag 18 twice ends with one LocationObject that
                  // combines both occurrences. buildPartial skips any initialization check.
                  locationObject_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                Coords.Builder subBuilder = null;
                if (coords_ != null) {
                  subBuilder = coords_.toBuilder();
                }
                // Same merge-on-repeat handling as tag 18, for field 3.
                coords_ = input.readMessage(Coords.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(coords_);
                  coords_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                engine_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Exceptions are wrapped unchecked to pass through dynamicMethod's signature. The
            // partially filled message travels with the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException first, so callers
            // see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own. After its loop finishes, control falls into
      // this case, and the runtime ignores the returned default.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets the unlocked first check see a fully
        // constructed parser, and the lock keeps two threads from creating two parsers.
        if (PARSER == null) {    synchronized (NearestLocationsRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reported as 1, meaning initialized, consistent with IS_INITIALIZED above.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Serves as the prototype for builders and parsers, and as the value that clearLocale and
   * clearEngine copy from.
   */
  public static final NearestLocationsRequest DEFAULT_INSTANCE = new NearestLocationsRequest();
  static {
    // Freezing runs once at class initialization, before any builder can start from this instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NearestLocationsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request, which fills it lazily.
   */
  public static volatile com.google.protobuf.Parser<NearestLocationsRequest> PARSER;

  public static com.google.protobuf.Parser<NearestLocationsRequest> parser() {
    // Goes through the runtime's GET_PARSER path, so this returns the single cached parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
