/*
 * Carries the result of an accessibility check as an immutable Protocol Buffers lite message: an
 * optional BoolValue verdict plus two UTF-8 strings, reasonCode and reason. The BoolValue wrapper
 * lets a reader tell an absent verdict (null field) from an explicit false, while the strings use
 * the empty string as their unset value. The nested Builder copies its wrapped instance before
 * each change and delegates to the private setters. The static parse methods pass DEFAULT_INSTANCE
 * to the library, which calls dynamicMethod to create and fill a new instance. writeTo and
 * getSerializedSize emit the same fields in field-number order, and the size is cached.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class AccessibilityCheckResponse extends
    GeneratedMessageLite<
        AccessibilityCheckResponse, AccessibilityCheckResponse.Builder> implements
    AccessibilityCheckResponseOrBuilder {
  public static final int ACCESSIBLE_FIELD_NUMBER = 1;
  /**
   * null means the verdict was never set; this is the only field here whose absence stays distinct
   * from its default value.
   */
  public com.google.protobuf.BoolValue accessible_;
  /**
   * <code>.google.protobuf.BoolValue accessible = 1;</code>
   */
  @java.lang.Override
  public boolean hasAccessible() {
    // True even when the held BoolValue wraps false, since presence is tracked by the reference
    // alone.
    return accessible_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue accessible = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getAccessible() {
    // An unset field reads as BoolValue's default, whose value is false, so callers must call
    // hasAccessible to tell absent from false.
    return accessible_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : accessible_;
  }
  /**
   * <code>.google.protobuf.BoolValue accessible = 1;</code>
   */
  private void setAccessible(com.google.protobuf.BoolValue value) {
    // Rejects null; clearAccessible is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    accessible_ = value;

  }
  /**
   * <code>.google.protobuf.BoolValue accessible = 1;</code>
   */
  private void setAccessible(
      com.google.protobuf.BoolValue.Builder builderForValue) {
    // Builds from the builder's state at the moment of the call; later changes to that builder do
    // not reach this field.
    accessible_ = builderForValue.build();

  }
  /**
   * <code>.google.protobuf.BoolValue accessible = 1;</code>
   */
  private void mergeAccessible(com.google.protobuf.BoolValue value) {
    // When a non-default value is present, the two are merged under proto3 rules, where a false in
    // value does not overwrite: existing true merged with false stays true, and existing false
    // merged with true becomes true. If the field is null or holds the default instance, value
    // replaces it outright.
    if (accessible_ != null &&
        accessible_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      accessible_ =
        com.google.protobuf.BoolValue.newBuilder(accessible_).mergeFrom(value).buildPartial();
    } else {
      accessible_ = value;
    }

  }
  /**
   * <code>.google.protobuf.BoolValue accessible = 1;</code>
   */
  private void clearAccessible() {  accessible_ = null;

  }

  public static final int REASON_CODE_FIELD_NUMBER = 2;
  /**
   * Never null: it starts empty and each setter rejects null, as with reason_ below.
   */
  public String reasonCode_ = "";
  /**
   * <code>string reasonCode = 2;</code>
   * @return The reasonCode.
   */
  @java.lang.Override
  public String getReasonCode() {
    return reasonCode_;
  }
  /**
   * <code>string reasonCode = 2;</code>
   * @return The bytes for reasonCode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReasonCodeBytes() {
    // Encodes to a new ByteString on every call.
    return com.google.protobuf.ByteString.copyFromUtf8(reasonCode_);
  }
  /**
   * <code>string reasonCode = 2;</code>
   * @param value The reasonCode to set.
   */
  private void setReasonCode(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    reasonCode_ = value;
  }
  /**
   * <code>string reasonCode = 2;</code>
   */
  private void clearReasonCode() {

    // Resets to the empty string from the default instance, which stops the field from being
    // written.
    reasonCode_ = getDefaultInstance().getReasonCode();
  }
  /**
   * <code>string reasonCode = 2;</code>
   * @param value The bytes for reasonCode to set.
   */
  private void setReasonCodeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on invalid UTF-8 before the assignment, keeping the old reasonCode.
    checkByteStringIsUtf8(value);
    reasonCode_ = value.toStringUtf8();

  }

  public static final int REASON_FIELD_NUMBER = 3;
  /**
   * Never null; the empty string means unset and is not written.
   */
  public String reason_ = "";
  /**
   * <code>string reason = 3;</code>
   * @return The reason.
   */
  @java.lang.Override
  public String getReason() {
    return reason_;
  }
  /**
   * <code>string reason = 3;</code>
   * @return The bytes for reason.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reason_);
  }
  /**
   * <code>string reason = 3;</code>
   * @param value The reason to set.
   */
  private void setReason(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    reason_ = value;
  }
  /**
   * <code>string reason = 3;</code>
   */
  private void clearReason() {

    // Resets to the empty string, so writeTo skips field 3.
    reason_ = getDefaultInstance().getReason();
  }
  /**
   * <code>string reason = 3;</code>
   * @param value The bytes for reason to set.
   */
  private void setReasonBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws on invalid UTF-8 before the assignment, keeping the old reason.
    checkByteStringIsUtf8(value);
    reason_ = value.toStringUtf8();

  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Written whenever the field object exists, even if it wraps false, because presence carries
    // the meaning; only null is skipped.
    if (accessible_ != null) {
      output.writeMessage(1, getAccessible());
    }
    // Empty strings are omitted, so they parse back as empty.
    if (!reasonCode_.isEmpty()) {
      output.writeString(2, getReasonCode());
    }
    if (!reason_.isEmpty()) {
      output.writeString(3, getReason());
    }
    // Re-emits unrecognised fields kept from parsing.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; any other value is the cached result.
    if (size != -1) return size;

    size = 0;
    if (accessible_ != null) {
      // BoolValue omits its own false value, so an explicit false costs 1 tag byte + 1 zero-length
      // byte = 2 bytes, while true costs 1 + 1 + 2 inner bytes = 4.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getAccessible());
    }
    if (!reasonCode_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getReasonCode());
    }
    if (!reason_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getReason());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype for a new
   * message; malformed input ends in InvalidProtocolBufferException.
   */
  public static AccessibilityCheckResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccessibilityCheckResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccessibilityCheckResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccessibilityCheckResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccessibilityCheckResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccessibilityCheckResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccessibilityCheckResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccessibilityCheckResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes, so several responses can share one
   * stream.
   */
  public static AccessibilityCheckResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccessibilityCheckResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccessibilityCheckResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccessibilityCheckResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A plain builder starts with no verdict and empty strings; the prototype form starts from the
   * prototype's values.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccessibilityCheckResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library routes its lifecycle and parsing steps through this switch; any operation not
    // listed reaches the final throw.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccessibilityCheckResponse();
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
        AccessibilityCheckResponse other = (AccessibilityCheckResponse) arg1;
        // visitMessage receives both references, including nulls, so the visitor decides presence
        // for the wrapped verdict.
        accessible_ = visitor.visitMessage(accessible_, other.accessible_);
        // The isEmpty flags tell the visitor which side holds a string it can take.
        reasonCode_ = visitor.visitString(!reasonCode_.isEmpty(), reasonCode_, !other.reasonCode_.isEmpty(), other.reasonCode_);
        reason_ = visitor.visitString(!reason_.isEmpty(), reason_, !other.reason_.isEmpty(), other.reason_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // A null registry is rejected before reading, since it is passed on to the nested
        // BoolValue parse.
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
              // Tag 10 is field 1 with wire type 2. If a verdict is already held, the newly read
              // BoolValue is merged into it, so a repeated field 1 combines rather than replaces.
              case 10: {
                com.google.protobuf.BoolValue.Builder subBuilder = null;
                if (accessible_ != null) {
                  subBuilder = accessible_.toBuilder();
                }
                accessible_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(accessible_);
                  accessible_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 18 is field 2 with wire type 2; a later occurrence overwrites the earlier
              // string.
              case 18: {
                String s = input.readStringRequireUtf8();

                reasonCode_ = s;
                break;
              }
              // Tag 26 is field 3 with wire type 2; the last occurrence wins.
              case 26: {
                String s = input.readStringRequireUtf8();

                reason_ = s;
                break;
              }
              default: {
                // Unrecognised tags go to unknownFields; a false result, as for an end-group tag,
                // stops parsing.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked with the partly filled message attached.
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
        // Double-checked locking on the volatile PARSER creates the parser once, even under
        // concurrent first calls.
        if (PARSER == null) {
          synchronized (AccessibilityCheckResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized; no field here has a required check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
    }
    throw new UnsupportedOperationException();
  }


  public static final AccessibilityCheckResponse DEFAULT_INSTANCE = new AccessibilityCheckResponse();
  static {
    // Marks the shared default immutable before builders and parsers use it as their prototype.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AccessibilityCheckResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<AccessibilityCheckResponse> PARSER;

  public static com.google.protobuf.Parser<AccessibilityCheckResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          AccessibilityCheckResponse, Builder>
      implements
      AccessibilityCheckResponseOrBuilder {
    private Builder() {
      // Starts from the default; each mutator calls copyOnWrite first, so messages already
      // returned by build keep their values.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.google.protobuf.BoolValue accessible = 1;</code>
     */
    @java.lang.Override
    public boolean hasAccessible() {
      return instance.hasAccessible();
    }
    /**
     * <code>.google.protobuf.BoolValue accessible = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.BoolValue getAccessible() {
      return instance.getAccessible();
    }
    /**
     * <code>.google.protobuf.BoolValue accessible = 1;</code>
     */
    public Builder setAccessible(com.google.protobuf.BoolValue value) {
      // Copies first, then delegates to the private setter, which throws on null.
      copyOnWrite();
      instance.setAccessible(value);
      return this;
      }
    /**
     * <code>.google.protobuf.BoolValue accessible = 1;</code>
     */
    public Builder setAccessible(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      // The builder is built at this call, not tracked afterwards.
      copyOnWrite();
      instance.setAccessible(builderForValue);
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue accessible = 1;</code>
     */
    public Builder mergeAccessible(com.google.protobuf.BoolValue value) {
      // Follows the merge rule of the private mergeAccessible: a held true is not turned back to
      // false.
      copyOnWrite();
      instance.mergeAccessible(value);
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue accessible = 1;</code>
     */
    public Builder clearAccessible() {  copyOnWrite();
      // Sets the field to null, so hasAccessible becomes false and writeTo skips field 1.
      instance.clearAccessible();
      return this;
    }

    /**
     * <code>string reasonCode = 2;</code>
     * @return The reasonCode.
     */
    @java.lang.Override
    public String getReasonCode() {
      return instance.getReasonCode();
    }
    /**
     * <code>string reasonCode = 2;</code>
     * @return The bytes for reasonCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReasonCodeBytes() {
      return instance.getReasonCodeBytes();
    }
    /**
     * <code>string reasonCode = 2;</code>
     * @param value The reasonCode to set.
     * @return This builder for chaining.
     */
    public Builder setReasonCode(
        String value) {
      copyOnWrite();
      // Delegates after copying; the instance setter throws on null.
      instance.setReasonCode(value);
      return this;
    }
    /**
     * <code>string reasonCode = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearReasonCode() {
      copyOnWrite();
      instance.clearReasonCode();
      return this;
    }
    /**
     * <code>string reasonCode = 2;</code>
     * @param value The bytes for reasonCode to set.
     * @return This builder for chaining.
     */
    public Builder setReasonCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from the instance setter after the copy, leaving reasonCode as it
      // was.
      instance.setReasonCodeBytes(value);
      return this;
    }

    /**
     * <code>string reason = 3;</code>
     * @return The reason.
     */
    @java.lang.Override
    public String getReason() {
      return instance.getReason();
    }
    /**
     * <code>string reason = 3;</code>
     * @return The bytes for reason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReasonBytes() {
      return instance.getReasonBytes();
    }
    /**
     * <code>string reason = 3;</code>
     * @param value The reason to set.
     * @return This builder for chaining.
     */
    public Builder setReason(
        String value) {
      copyOnWrite();
      // Delegates after copying; the instance setter throws on null.
      instance.setReason(value);
      return this;
    }
    /**
     * <code>string reason = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearReason() {
      copyOnWrite();
      instance.clearReason();
      return this;
    }
    /**
     * <code>string reason = 3;</code>
     * @param value The bytes for reason to set.
     * @return This builder for chaining.
     */
    public Builder setReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from the instance setter after the copy, leaving reason as it was.
      instance.setReasonBytes(value);
      return this;
    }
  }
}
