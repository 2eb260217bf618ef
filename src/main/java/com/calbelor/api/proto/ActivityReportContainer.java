/*
 * Wraps one optional ActivityReport sub-message as field 1 and converts it to and from the
 * protobuf wire format on top of the lite runtime. Callers change it through the nested Builder,
 * whose public setters run copyOnWrite and then call the private mutators on the builder's working
 * instance. Parsing starts in the static parseFrom overloads, which pass DEFAULT_INSTANCE to the
 * runtime; the runtime then calls dynamicMethod to get a fresh instance and fills it in the tag
 * loop under MERGE_FROM_STREAM. Output goes through writeTo, and getSerializedSize caches its sum
 * in memoizedSerializedSize.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ActivityReportContainer extends
        GeneratedMessageLite<ActivityReportContainer,
            ActivityReportContainer.Builder> implements
        // @@protoc_insertion_point(message_implements:com.calbelor.api.proto.ActivityReportContainer)
        ActivityReportContainerOrBuilder {
  public ActivityReportContainer() {
  }
  /**
   * Field number 1. Combined with wire type 2 (length-delimited), it gives the tag byte 10 that
   * writeTo emits and MERGE_FROM_STREAM matches.
   */
  public static final int ACTIVITY_REPORT_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent. hasActivityReport, writeTo and getSerializedSize test this
   * reference instead of comparing with the default instance.
   */
  public com.calbelor.api.proto.ActivityReport activityReport_;
  /**
   * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
   */
  @java.lang.Override
  public boolean hasActivityReport() {
    // Presence is tracked only by nullness. Setting the field to ActivityReport's default instance
    // still counts as present, and it is written as an empty sub-message: a tag byte plus a zero
    // length, 2 bytes.
    return activityReport_ != null;
  }
  /**
   * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
   */
  @java.lang.Override
  public com.calbelor.api.proto.ActivityReport getActivityReport() {
    // Never returns null, because an absent field reads as the shared default ActivityReport.
    // Callers who must tell absent from empty need hasActivityReport.
    return activityReport_ == null ? com.calbelor.api.proto.ActivityReport.getDefaultInstance() : activityReport_;
  }
  /**
   * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
   */
  private void setActivityReport(com.calbelor.api.proto.ActivityReport value) {
    // Null is rejected because null is the absence marker, so emptying the field has to go through
    // clearActivityReport.
    if (value == null) {
      throw new NullPointerException();
    }
    activityReport_ = value;
    
    }
  /**
   * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
   */
  private void setActivityReport(
      com.calbelor.api.proto.ActivityReport.Builder builderForValue) {
    // The builder is built at call time, so later changes to builderForValue do not reach this
    // message. A null builder fails at the build() call.
    activityReport_ = builderForValue.build();
    
  }
  /**
   * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
   */
  private void mergeActivityReport(com.calbelor.api.proto.ActivityReport value) {
    // The two reports are combined field by field only when a real, non-default report is already
    // stored, and buildPartial skips the initialization check. Otherwise the incoming value
    // replaces the field, so merging into an absent field stores value itself.
    if (activityReport_ != null &&
        activityReport_ != com.calbelor.api.proto.ActivityReport.getDefaultInstance()) {
      activityReport_ =
        com.calbelor.api.proto.ActivityReport.newBuilder(activityReport_).mergeFrom(value).buildPartial();
    } else {
      activityReport_ = value;
    }
    
  }
  /**
   * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
   */
  private void clearActivityReport() {  activityReport_ = null;
    
  }

  /**
   * The field is written only when present, followed by the unknown fields kept from parsing. The
   * bytes written must add up to getSerializedSize(), so both methods have to change together.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (activityReport_ != null) {
      output.writeMessage(1, getActivityReport());
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other cached value is returned without walking the
    // field.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (activityReport_ != null) {
      // For example, a report whose own encoding is 5 bytes costs 1 tag byte + 1 length-varint
      // byte + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getActivityReport());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, and the runtime builds the
   * result through dynamicMethod. Malformed bytes raise InvalidProtocolBufferException.
   */
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * A varint length prefix is read first, then exactly that many bytes, so several messages can be
   * read one after another from one stream.
   */
  public static com.calbelor.api.proto.ActivityReportContainer parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.ActivityReportContainer parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Goes through dynamicMethod's NEW_BUILDER case, so the builder starts from an empty message.
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.calbelor.api.proto.ActivityReportContainer prototype) {
    // The new builder has prototype merged in, so it begins with a copy of prototype's field while
    // prototype itself stays unchanged.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.calbelor.api.proto.ActivityReportContainer}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.calbelor.api.proto.ActivityReportContainer, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.calbelor.api.proto.ActivityReportContainer)
      com.calbelor.api.proto.ActivityReportContainerOrBuilder {
    // Construct using com.calbelor.api.proto.ActivityReportContainer.newBuilder()
    private Builder() {
      // The inherited instance field holds the message being built, seeded from DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
     */
    @java.lang.Override
    public boolean hasActivityReport() {
      return instance.hasActivityReport();
    }
    /**
     * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
     */
    @java.lang.Override
    public com.calbelor.api.proto.ActivityReport getActivityReport() {
      return instance.getActivityReport();
    }
    /**
     * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
     */
    public Builder setActivityReport(com.calbelor.api.proto.ActivityReport value) {
      // copyOnWrite must run before each mutation. A message already returned by build() is then
      // copied rather than changed in place.
      copyOnWrite();
      instance.setActivityReport(value);
      return this;
      }
    /**
     * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
     */
    public Builder setActivityReport(
        com.calbelor.api.proto.ActivityReport.Builder builderForValue) {
      copyOnWrite();
      instance.setActivityReport(builderForValue);
      return this;
    }
    /**
     * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
     */
    public Builder mergeActivityReport(com.calbelor.api.proto.ActivityReport value) {
      copyOnWrite();
      // Delegates to the private merge. Merging into an empty builder stores value as is, while
      // merging into a stored report combines the two.
      instance.mergeActivityReport(value);
      return this;
    }
    /**
     * <code>.com.calbelor.api.proto.ActivityReport activity_report = 1;</code>
     */
    public Builder clearActivityReport() {  copyOnWrite();
      instance.clearActivityReport();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.calbelor.api.proto.ActivityReportContainer)
  }
  /**
   * The lite runtime uses this one entry point to create instances and builders, merge, parse
   * streams and look up the parser. Any MethodToInvoke not listed ends in
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.calbelor.api.proto.ActivityReportContainer();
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
        com.calbelor.api.proto.ActivityReportContainer other = (com.calbelor.api.proto.ActivityReportContainer) arg1;
        // The visitor picks the result from both sides. During a merge, other's report is combined
        // into this one when both are present, and otherwise the present one is kept.
        activityReport_ = visitor.visitMessage(activityReport_, other.activityReport_);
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
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2: (1 << 3) | 2.
              case 10: {
                com.calbelor.api.proto.ActivityReport.Builder subBuilder = null;
                // If field 1 already appeared earlier in the input, the new copy is merged into
                // the old one instead of replacing it. Two occurrences therefore combine, with
                // later scalar values winning.
                if (activityReport_ != null) {
                  subBuilder = activityReport_.toBuilder();
                }
                activityReport_ = input.readMessage(com.calbelor.api.proto.ActivityReport.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(activityReport_);
                  activityReport_ = subBuilder.buildPartial();
                }

                break;
              }
              default: {
                // Tags this class does not know are kept in unknownFields. A false return, which
                // comes from an end-group tag, stops parsing.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception. The RuntimeException wrapper
          // carries it out of dynamicMethod, which declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures become InvalidProtocolBufferException with the partial message
          // attached, so callers see one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A finished stream parse falls through into this case and returns DEFAULT_INSTANCE. The
      // parsed data sits in this instance, not in that return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile PARSER is read once without the lock and again inside it. Even if threads
        // race here, only one parser is ever stored.
        com.google.protobuf.Parser<com.calbelor.api.proto.ActivityReportContainer> parser = PARSER;
        if (parser == null) {
          synchronized (com.calbelor.api.proto.ActivityReportContainer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.calbelor.api.proto.ActivityReportContainer>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returns 1, meaning initialized, because no field here has a required check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.calbelor.api.proto.ActivityReportContainer)
  public static final com.calbelor.api.proto.ActivityReportContainer DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ActivityReportContainer();
    // The default is frozen at class load so it can serve as the shared empty value and as the
    // parsing prototype without being changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.calbelor.api.proto.ActivityReportContainer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<ActivityReportContainer> PARSER;

  public static com.google.protobuf.Parser<ActivityReportContainer> parser() {
    // Resolves through GET_PARSER in dynamicMethod, which creates PARSER on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
