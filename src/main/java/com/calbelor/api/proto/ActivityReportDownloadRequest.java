/*
 * Carries three string fields (source, application and file id, numbered 1 to 3) and converts them
 * to and from the protobuf wire format on top of the lite runtime. Each field uses the empty
 * string both as its default and as its unset state. The constructor starts all three at "",
 * writeTo and getSerializedSize skip empty values, and the clear methods reset to the default
 * instance's empty value. Callers change fields through the nested Builder, which runs copyOnWrite
 * before calling the private setters on its working instance. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to the runtime, and the runtime fills a new instance in the MERGE_FROM_STREAM
 * loop of dynamicMethod.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ActivityReportDownloadRequest extends
        GeneratedMessageLite<ActivityReportDownloadRequest,
            ActivityReportDownloadRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.calbelor.api.proto.ActivityReportDownloadRequest)
        ActivityReportDownloadRequestOrBuilder {
  public ActivityReportDownloadRequest() {
    // Starting at "" rather than null lets writeTo, getSerializedSize and VISIT call isEmpty
    // without null checks, and the setters keep null out afterwards.
    source_ = "";
    application_ = "";
    fileId_ = "";
  }
  /**
   * Field 1. With wire type 2 it becomes tag 10 in MERGE_FROM_STREAM.
   */
  public static final int SOURCE_FIELD_NUMBER = 1;
  public java.lang.String source_;
  /**
   * <code>string source = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getSource() {
    // Never null, because the constructor, the setters and parsing store only non-null strings.
    return source_;
  }
  /**
   * <code>string source = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSourceBytes() {
    // The current string is encoded to UTF-8 on every call, so repeated reads of the bytes build a
    // new ByteString each time.
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 1;</code>
   */
  private void setSource(
      java.lang.String value) {
    // Null is rejected. An empty string is accepted but cannot be told apart from unset, because
    // it is not serialized.
    if (value == null) {
    throw new NullPointerException();
  }
  
    source_ = value;
  }
  /**
   * <code>string source = 1;</code>
   */
  private void clearSource() {
    
    // Resets to the default instance's value, which the constructor set to "".
    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 1;</code>
   */
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws IllegalArgumentException for bytes that are not valid UTF-8, before source_ is
    // touched. The old value is kept when that happens.
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();
    
  }

  /**
   * Field 2. Its tag is 18, which is (2 << 3) | 2.
   */
  public static final int APPLICATION_FIELD_NUMBER = 2;
  public java.lang.String application_;
  /**
   * <code>string application = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getApplication() {
    return application_;
  }
  /**
   * <code>string application = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getApplicationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(application_);
  }
  /**
   * <code>string application = 2;</code>
   */
  private void setApplication(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    application_ = value;
  }
  /**
   * <code>string application = 2;</code>
   */
  private void clearApplication() {
    
    // Reads the empty value from the default instance, the same way clearSource does.
    application_ = getDefaultInstance().getApplication();
  }
  /**
   * <code>string application = 2;</code>
   */
  private void setApplicationBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    application_ = value.toStringUtf8();
    
  }

  /**
   * Field 3. Its tag is 26, which is (3 << 3) | 2.
   */
  public static final int FILE_ID_FIELD_NUMBER = 3;
  public java.lang.String fileId_;
  /**
   * <code>string file_id = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getFileId() {
    return fileId_;
  }
  /**
   * <code>string file_id = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFileIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fileId_);
  }
  /**
   * <code>string file_id = 3;</code>
   */
  private void setFileId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    fileId_ = value;
  }
  /**
   * <code>string file_id = 3;</code>
   */
  private void clearFileId() {
    
    fileId_ = getDefaultInstance().getFileId();
  }
  /**
   * <code>string file_id = 3;</code>
   */
  private void setFileIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    fileId_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty string is skipped entirely. A message with all three fields empty writes only its
    // unknown fields, which may be zero bytes.
    if (!source_.isEmpty()) {
      output.writeString(1, getSource());
    }
    if (!application_.isEmpty()) {
      output.writeString(2, getApplication());
    }
    if (!fileId_.isEmpty()) {
      output.writeString(3, getFileId());
    }
    // Unknown fields picked up while parsing are written last, so fields this class does not know
    // survive a round trip.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed, and a cached size is returned without encoding any string again.
    if (size != -1) return size;

    size = 0;
    if (!source_.isEmpty()) {
      // For example, source "abc" costs 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5. Characters
      // outside ASCII count by their UTF-8 length, not by Java chars.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getSource());
    }
    if (!application_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getApplication());
    }
    if (!fileId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getFileId());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * The parse overloads differ only in input type. Each passes DEFAULT_INSTANCE as prototype, plus
   * the optional extension registry, to the runtime.
   */
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, the layout that writeDelimitedTo
   * produces.
   */
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.ActivityReportDownloadRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Routes through NEW_BUILDER in dynamicMethod, giving a builder over an empty message.
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.calbelor.api.proto.ActivityReportDownloadRequest prototype) {
    // The builder starts with prototype's three strings merged in, and prototype itself is not
    // modified.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.calbelor.api.proto.ActivityReportDownloadRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.calbelor.api.proto.ActivityReportDownloadRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.calbelor.api.proto.ActivityReportDownloadRequest)
      com.calbelor.api.proto.ActivityReportDownloadRequestOrBuilder {
    // Construct using com.calbelor.api.proto.ActivityReportDownloadRequest.newBuilder()
    private Builder() {
      // The inherited instance field holds the message under construction.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string source = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getSource() {
      // Builder getters read straight from the working instance, so they reflect every setter call
      // made so far.
      return instance.getSource();
    }
    /**
     * <code>string source = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    /**
     * <code>string source = 1;</code>
     */
    public Builder setSource(
        java.lang.String value) {
      // copyOnWrite comes before each mutation, so a message already returned by build() is copied
      // rather than changed.
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * <code>string source = 1;</code>
     */
    public Builder clearSource() {  copyOnWrite();
      // Clearing sets the field back to "", which is then left out of the output.
      instance.clearSource();
      return this;
    }
    /**
     * <code>string source = 1;</code>
     */
    public Builder setSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from the private setter after copyOnWrite has run, and the field
      // keeps its old value.
      instance.setSourceBytes(value);
      return this;
    }

    /**
     * <code>string application = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getApplication() {
      return instance.getApplication();
    }
    /**
     * <code>string application = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getApplicationBytes() {
      return instance.getApplicationBytes();
    }
    /**
     * <code>string application = 2;</code>
     */
    public Builder setApplication(
        java.lang.String value) {
      copyOnWrite();
      instance.setApplication(value);
      return this;
    }
    /**
     * <code>string application = 2;</code>
     */
    public Builder clearApplication() {  copyOnWrite();
      instance.clearApplication();
      return this;
    }
    /**
     * <code>string application = 2;</code>
     */
    public Builder setApplicationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setApplicationBytes(value);
      return this;
    }

    /**
     * <code>string file_id = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getFileId() {
      return instance.getFileId();
    }
    /**
     * <code>string file_id = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFileIdBytes() {
      return instance.getFileIdBytes();
    }
    /**
     * <code>string file_id = 3;</code>
     */
    public Builder setFileId(
        java.lang.String value) {
      copyOnWrite();
      instance.setFileId(value);
      return this;
    }
    /**
     * <code>string file_id = 3;</code>
     */
    public Builder clearFileId() {  copyOnWrite();
      instance.clearFileId();
      return this;
    }
    /**
     * <code>string file_id = 3;</code>
     */
    public Builder setFileIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFileIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.calbelor.api.proto.ActivityReportDownloadRequest)
  }
  /**
   * The lite runtime calls this dispatch point to create instances and builders, merge, parse
   * streams and look up the parser. Cases not listed reach UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.calbelor.api.proto.ActivityReportDownloadRequest();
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
        com.calbelor.api.proto.ActivityReportDownloadRequest other = (com.calbelor.api.proto.ActivityReportDownloadRequest) arg1;
        // During a merge, visitString returns other's value when it is non-empty and keeps this
        // one otherwise. Source "a" merged with "" stays "a", while merged with "b" it becomes
        // "b".
        source_ = visitor.visitString(!source_.isEmpty(), source_,
            !other.source_.isEmpty(), other.source_);
        application_ = visitor.visitString(!application_.isEmpty(), application_,
            !other.application_.isEmpty(), other.application_);
        fileId_ = visitor.visitString(!fileId_.isEmpty(), fileId_,
            !other.fileId_.isEmpty(), other.fileId_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // A null registry fails before anything is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // 0 marks the end of input and stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8,
                // the same rule setSourceBytes enforces.
                java.lang.String s = input.readStringRequireUtf8();

                // A repeated tag 10 overwrites the earlier value, so the last source in the input
                // wins.
                source_ = s;
                break;
              }
              // Tag 18 is field 2 with wire type 2.
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                application_ = s;
                break;
              }
              // Tag 26 is field 3 with wire type 2.
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                fileId_ = s;
                break;
              }
              default: {
                // Unknown tags are stored in unknownFields. A false return, from an end-group tag,
                // ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A RuntimeException carries the exception, with the partial message attached, out of
          // dynamicMethod, which declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other IOExceptions are rewrapped as InvalidProtocolBufferException keeping only their
          // message, so callers handle a single type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // This case is also reached by fall-through after a successful stream parse. The parsed
      // strings stay in this instance, not in the returned default.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is created lazily. The second read of the volatile PARSER inside the lock stops a
        // second parser from being stored when threads race.
        com.google.protobuf.Parser<com.calbelor.api.proto.ActivityReportDownloadRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.calbelor.api.proto.ActivityReportDownloadRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.calbelor.api.proto.ActivityReportDownloadRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized (1), since none of the three string fields has a required
        // check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.calbelor.api.proto.ActivityReportDownloadRequest)
  public static final com.calbelor.api.proto.ActivityReportDownloadRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ActivityReportDownloadRequest();
    // Made immutable at class load. The clear methods read their empty values from it, and parsers
    // use it as prototype.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.calbelor.api.proto.ActivityReportDownloadRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<ActivityReportDownloadRequest> PARSER;

  public static com.google.protobuf.Parser<ActivityReportDownloadRequest> parser() {
    // Goes through GET_PARSER, so the first call creates PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
