/*
 * Holds one point-of-interest record (a title, an unsigned distance, and latitude and longitude as
 * floats) and converts it to and from the protobuf binary wire format. Instances change only
 * through the nested Builder, whose setters call copyOnWrite before reaching the private setters
 * here. Serialization writes each field only when it differs from its default, then appends any
 * unknown fields kept from parsing. Parsing runs through dynamicMethod: the static parseFrom
 * methods hand DEFAULT_INSTANCE to the library, which uses dynamicMethod to create instances and
 * fill them from the stream.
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

public final class HotelPoi extends GeneratedMessageLite<HotelPoi, HotelPoi.Builder>
  implements HotelPoiOrBuilder {
  public static final int LOCALIZED_TITLE_FIELD_NUMBER = 1;
  /**
   * Never null, because the setters reject null and parsing assigns a string it has read, so the
   * empty string stands for an unset title and is what writeTo skips.
   */
  public String localizedTitle_ = "";
  /**
   * <code>string localized_title = 1;</code>
   */
  public String getLocalizedTitle() {
    return localizedTitle_;
  }
  /**
   * <code>string localized_title = 1;</code>
   */
  public ByteString
      getLocalizedTitleBytes() {
    // Encodes the stored String to UTF-8 on every call, so each call builds a new ByteString.
    return ByteString.copyFromUtf8(localizedTitle_);
  }
  /**
   * <code>string localized_title = 1;</code>
   */
  private void setLocalizedTitle(
      String value) {
    // Null is refused here so the field stays non-null, which writeTo and getSerializedSize rely
    // on when they call isEmpty.
    if (value == null) {
    throw new NullPointerException();
  }
  
    localizedTitle_ = value;
  }
  /**
   * <code>string localized_title = 1;</code>
   */
  private void clearLocalizedTitle() {
    
    // The default instance keeps its initial empty title, so this resets the field to the empty
    // string, which writeTo then omits.
    localizedTitle_ = getDefaultInstance().getLocalizedTitle();
  }
  /**
   * <code>string localized_title = 1;</code>
   */
  private void setLocalizedTitleBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on bytes that are not valid UTF-8 before anything is stored, so an invalid value
    // leaves the old title in place.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    
    localizedTitle_ = value.toStringUtf8();
  }

  public static final int DISTANCE_FIELD_NUMBER = 2;
  /**
   * Holds a uint32 in a Java int, so wire values above 2147483647 come back from getDistance as
   * negative numbers; for example, 4294967295 reads as -1.
   */
  public int distance_;
  /**
   * <code>uint32 distance = 2;</code>
   */
  public int getDistance() {
    return distance_;
  }
  /**
   * <code>uint32 distance = 2;</code>
   */
  private void setDistance(int value) {
    
    distance_ = value;
  }
  /**
   * <code>uint32 distance = 2;</code>
   */
  private void clearDistance() {
    
    distance_ = 0;
  }

  public static final int LAT_FIELD_NUMBER = 3;
  public float lat_;
  /**
   * <pre>
   * latitude
   * </pre>
   *
   * <code>float lat = 3;</code>
   */
  public float getLat() {
    return lat_;
  }
  /**
   * <pre>
   * latitude
   * </pre>
   *
   * <code>float lat = 3;</code>
   */
  private void setLat(float value) {
    
    lat_ = value;
  }
  /**
   * <pre>
   * latitude
   * </pre>
   *
   * <code>float lat = 3;</code>
   */
  private void clearLat() {
    
    lat_ = 0F;
  }

  public static final int LON_FIELD_NUMBER = 4;
  public float lon_;
  /**
   * <pre>
   * longitude
   * </pre>
   *
   * <code>float lon = 4;</code>
   */
  public float getLon() {
    return lon_;
  }
  /**
   * <pre>
   * longitude
   * </pre>
   *
   * <code>float lon = 4;</code>
   */
  private void setLon(float value) {
    
    lon_ = value;
  }
  /**
   * <pre>
   * longitude
   * </pre>
   *
   * <code>float lon = 4;</code>
   */
  private void clearLon() {
    
    lon_ = 0F;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when non-default, so a message with all
    // defaults and no unknown fields serializes to zero bytes.
    if (!localizedTitle_.isEmpty()) {
      output.writeString(1, getLocalizedTitle());
    }
    if (distance_ != 0) {
      output.writeUInt32(2, distance_);
    }
    // Because -0.0F == 0F in Java, negative zero is skipped like zero, while NaN compares unequal
    // and is written.
    if (lat_ != 0F) {
      output.writeFloat(3, lat_);
    }
    if (lon_ != 0F) {
      output.writeFloat(4, lon_);
    }
    // Fields this class does not recognize are appended after the known ones, so they survive a
    // parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 means no size is cached yet, and after the first call the stored total is returned
    // without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: title "Inn" takes 1 tag byte, 1 length byte and 3 bytes, so 5 in all; distance 300
    // takes 1 tag byte and 2 varint bytes, so 3; each nonzero float takes 1 tag byte and 4 bytes,
    // so 5; all four fields together come to 18 bytes.
    if (!localizedTitle_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getLocalizedTitle());
    }
    if (distance_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(2, distance_);
    }
    if (lat_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(3, lat_);
    }
    if (lon_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(4, lon_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static HotelPoi parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype the library uses to obtain
    // new instances; malformed input surfaces as InvalidProtocolBufferException, and stream read
    // failures surface as IOException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HotelPoi parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelPoi parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HotelPoi parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelPoi parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static HotelPoi parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelPoi parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HotelPoi parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HotelPoi parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from the same stream.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HotelPoi parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HotelPoi parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static HotelPoi parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder wraps its own instance started from DEFAULT_INSTANCE, and its setters change
    // only that instance.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HotelPoi prototype) {
    // The builder starts with the prototype's field values merged in, and the prototype itself is
    // not modified.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.calbelor.api.proto.HotelPoi}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        HotelPoi, Builder>
      implements
      HotelPoiOrBuilder {
    // Construct using com.calbelor.api.proto.HotelPoi.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string localized_title = 1;</code>
     */
    public String getLocalizedTitle() {
      // Reads go straight to the wrapped instance and need no copy.
      return instance.getLocalizedTitle();
    }
    /**
     * <code>string localized_title = 1;</code>
     */
    public ByteString
        getLocalizedTitleBytes() {
      return instance.getLocalizedTitleBytes();
    }
    /**
     * <code>string localized_title = 1;</code>
     */
    public Builder setLocalizedTitle(
        String value) {
      // copyOnWrite must run before the set so that a message already returned from this builder
      // is not mutated; the library gives the builder a fresh copy to change instead.
      copyOnWrite();
      instance.setLocalizedTitle(value);
      return this;
    }
    /**
     * <code>string localized_title = 1;</code>
     */
    public Builder clearLocalizedTitle() {
      copyOnWrite();
      instance.clearLocalizedTitle();
      return this;
    }
    /**
     * <code>string localized_title = 1;</code>
     */
    public Builder setLocalizedTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLocalizedTitleBytes(value);
      return this;
    }

    /**
     * <code>uint32 distance = 2;</code>
     */
    public int getDistance() {
      return instance.getDistance();
    }
    /**
     * <code>uint32 distance = 2;</code>
     */
    public Builder setDistance(int value) {
      copyOnWrite();
      // Any int is accepted and round-trips unchanged, while the wire form treats it as unsigned.
      instance.setDistance(value);
      return this;
    }
    /**
     * <code>uint32 distance = 2;</code>
     */
    public Builder clearDistance() {
      copyOnWrite();
      instance.clearDistance();
      return this;
    }

    /**
     * <pre>
     * latitude
     * </pre>
     *
     * <code>float lat = 3;</code>
     */
    public float getLat() {
      return instance.getLat();
    }
    /**
     * <pre>
     * latitude
     * </pre>
     *
     * <code>float lat = 3;</code>
     */
    public Builder setLat(float value) {
      copyOnWrite();
      instance.setLat(value);
      return this;
    }
    /**
     * <pre>
     * latitude
     * </pre>
     *
     * <code>float lat = 3;</code>
     */
    public Builder clearLat() {
      copyOnWrite();
      instance.clearLat();
      return this;
    }

    /**
     * <pre>
     * longitude
     * </pre>
     *
     * <code>float lon = 4;</code>
     */
    public float getLon() {
      return instance.getLon();
    }
    /**
     * <pre>
     * longitude
     * </pre>
     *
     * <code>float lon = 4;</code>
     */
    public Builder setLon(float value) {
      copyOnWrite();
      instance.setLon(value);
      return this;
    }
    /**
     * <pre>
     * longitude
     * </pre>
     *
     * <code>float lon = 4;</code>
     */
    public Builder clearLon() {
      copyOnWrite();
      instance.clearLon();
      return this;
    }

  }
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library drives each lifecycle step through this one switch, selected by the
    // MethodToInvoke value: creating instances and builders, merging, stream parsing and parser
    // lookup.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HotelPoi();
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
        // VISIT works field by field: each call passes whether this message and other hold a
        // non-default value, and the visitor returns the value to keep.
        Visitor visitor = (Visitor) arg0;
        HotelPoi other = (HotelPoi) arg1;
        localizedTitle_ = visitor.visitString(!localizedTitle_.isEmpty(), localizedTitle_,
            !other.localizedTitle_.isEmpty(), other.localizedTitle_);
        distance_ = visitor.visitInt(distance_ != 0, distance_,
            other.distance_ != 0, other.distance_);
        lat_ = visitor.visitFloat(lat_ != 0F, lat_,
            other.lat_ != 0F, other.lat_);
        lon_ = visitor.visitFloat(lon_ != 0F, lon_,
            other.lon_ != 0F, other.lon_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // A registry is required here even though no field of this message reads from it.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // A tag is field number * 8 + wire type, so 10 is field 1 length-delimited, 16 is
            // field 2 varint, and 29 and 37 are fields 3 and 4 fixed 32-bit; a tag of 0 means the
            // input has ended.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are stored in unknownFields, and a false return (an end-group
                // tag) also stops the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A title that is not valid UTF-8 fails the parse with
                // InvalidProtocolBufferException instead of being stored.
                String s = input.readStringRequireUtf8();

                // A field that appears more than once in the input is simply reassigned, so the
                // last occurrence wins.
                localizedTitle_ = s;
                break;
              }
              case 16: {

                distance_ = input.readUInt32();
                break;
              }
              case 29: {

                lat_ = input.readFloat();
                break;
              }
              case 37: {

                lon_ = input.readFloat();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked with the partly filled message attached, so the
          // values read before the failure can still be inspected.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are first wrapped in InvalidProtocolBufferException, so both failure
          // kinds leave in the same form.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // after merging from the stream, falls through to return the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without the lock, and the lock
        // plus the second check make sure only one parser is created even when threads race here.
        if (PARSER == null) {
          synchronized (HotelPoi.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<HotelPoi>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Every instance counts as initialized, because 1 is returned without inspecting any
        // field.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached only for MethodToInvoke values that none of the cases above handles.
    throw new UnsupportedOperationException();
  }


  public static final HotelPoi DEFAULT_INSTANCE = new HotelPoi();
  static {
    // The shared default is made immutable once at class load, before any parser or builder can
    // use it as a template.
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  public static HotelPoi getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<HotelPoi> PARSER;

  public static Parser<HotelPoi> parser() {
    // Goes through GET_PARSER in dynamicMethod, so the parser is created lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
