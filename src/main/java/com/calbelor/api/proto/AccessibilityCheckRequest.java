/*
 * Holds one UTF-8 string field, locale, as an immutable Protocol Buffers lite message and converts
 * it to and from the wire format. Callers build instances through the nested Builder, which copies
 * its wrapped instance before each change and then calls the private setters. The static parse
 * methods hand DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a fresh
 * instance and fill it from the stream. writeTo and getSerializedSize must agree on which fields
 * they emit, and the size is cached after its first computation.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class AccessibilityCheckRequest extends
    GeneratedMessageLite<
        AccessibilityCheckRequest, AccessibilityCheckRequest.Builder> implements
    AccessibilityCheckRequestOrBuilder {
  /**
   * Wire field number for locale. The tag 10 matched in MERGE_FROM_STREAM comes from it as (1 <<
   * 3) | 2, where wire type 2 means length-delimited.
   */
  public static final int LOCALE_FIELD_NUMBER = 1;
  /**
   * Never null: it starts as the empty string and each setter in this class throws on null, so the
   * isEmpty checks below need no null guard.
   */
  public String locale_ = "";
  /**
   * <code>string locale = 1;</code>
   * @return The locale.
   */
  @java.lang.Override
  public String getLocale() {
    return locale_;
  }
  /**
   * <code>string locale = 1;</code>
   * @return The bytes for locale.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    // Encodes the string into a new ByteString on every call; no byte form is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  /**
   * <code>string locale = 1;</code>
   * @param value The locale to set.
   */
  private void setLocale(
      String value) {
    // Rejects null to keep locale_ non-null; an empty string is accepted and behaves as unset on
    // the wire.
    if (value == null) {
      throw new NullPointerException();
    }

    locale_ = value;
  }
  /**
   * <code>string locale = 1;</code>
   */
  private void clearLocale() {

    // Resets to the default instance's value, the empty string, so writeTo no longer emits the
    // field.
    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * <code>string locale = 1;</code>
   * @param value The bytes for locale to set.
   */
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws before the assignment when the bytes are not valid UTF-8, so the old value stays in
    // place.
    checkByteStringIsUtf8(value);
    locale_ = value.toStringUtf8();

  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty locale is skipped entirely, so an empty value and a never-set value encode the same
    // and both parse back as the empty string.
    if (!locale_.isEmpty()) {
      output.writeString(1, getLocale());
    }
    // Re-emits fields that parsing did not recognise, so they survive a parse and write round
    // trip.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other value is returned as is.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For locale "en" this adds computeStringSize(1, "en") = 1 tag byte + 1 length byte + 2 data
    // bytes = 4.
    if (!locale_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getLocale());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype the library uses to create
   * and fill a new message; malformed input ends in InvalidProtocolBufferException.
   */
  public static AccessibilityCheckRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccessibilityCheckRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccessibilityCheckRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccessibilityCheckRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccessibilityCheckRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccessibilityCheckRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccessibilityCheckRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccessibilityCheckRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in one stream.
   */
  public static AccessibilityCheckRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccessibilityCheckRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccessibilityCheckRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccessibilityCheckRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A plain builder starts from the empty default; the prototype form starts with the prototype's
   * locale.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccessibilityCheckRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library routes its lifecycle and parsing steps through this switch; any operation not
    // listed reaches the throw at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccessibilityCheckRequest();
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
        AccessibilityCheckRequest other = (AccessibilityCheckRequest) arg1;
        // The isEmpty flags tell the visitor whether each side holds a value it can choose.
        locale_ = visitor.visitString(!locale_.isEmpty(), locale_, !other.locale_.isEmpty(), other.locale_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        boolean done = false;
        try {
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // If locale appears more than once in the input, each occurrence overwrites the
              // last, so the final one wins; readStringRequireUtf8 fails on invalid UTF-8.
              case 10: {
                String s = input.readStringRequireUtf8();

                locale_ = s;
                break;
              }
              default: {
                // Unrecognised tags are stored in unknownFields; a false result, as for an
                // end-group tag, stops parsing.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked with the partly filled message attached, so the
          // caller can unwrap both.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge falls through to here and returns DEFAULT_INSTANCE; the parsed
        // values stay in this object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, even when several
        // threads ask for it first at the same time.
        if (PARSER == null) {
          synchronized (AccessibilityCheckRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized, since the only field is a string with no required check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
    }
    throw new UnsupportedOperationException();
  }


  public static final AccessibilityCheckRequest DEFAULT_INSTANCE = new AccessibilityCheckRequest();
  static {
    // Marks the shared default immutable before builders and parsers use it as their starting
    // prototype.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AccessibilityCheckRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<AccessibilityCheckRequest> PARSER;

  public static com.google.protobuf.Parser<AccessibilityCheckRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          AccessibilityCheckRequest, Builder>
      implements
      AccessibilityCheckRequestOrBuilder {
    private Builder() {
      // Starts from the default; copyOnWrite in each setter makes a private copy before the first
      // change, so a message already returned by build is not altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string locale = 1;</code>
     * @return The locale.
     */
    @java.lang.Override
    public String getLocale() {
      return instance.getLocale();
    }
    /**
     * <code>string locale = 1;</code>
     * @return The bytes for locale.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    /**
     * <code>string locale = 1;</code>
     * @param value The locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocale(
        String value) {
      // Copies first, then delegates to the private setter, which throws on null.
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    /**
     * <code>string locale = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocale() {
      copyOnWrite();
      instance.clearLocale();
      return this;
    }
    /**
     * <code>string locale = 1;</code>
     * @param value The bytes for locale to set.
     * @return This builder for chaining.
     */
    public Builder setLocaleBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 throws from the instance setter after the copy, so the builder keeps its
      // previous locale.
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }
  }
}
