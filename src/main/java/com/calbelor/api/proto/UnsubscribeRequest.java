/*
 * Holds an unsubscribe request made of two strings and an unsigned 32-bit id, and converts it to
 * and from the protocol buffer wire format through the lite runtime. Callers fill it in through
 * the nested Builder, which copies its wrapped message before each change and then calls the
 * private setters. The static parse methods all start from the shared immutable DEFAULT_INSTANCE,
 * and parsing itself runs through the MERGE_FROM_STREAM case of dynamicMethod, which reads fields
 * tag by tag. writeTo and getSerializedSize must emit the same fields: both skip an empty string
 * and a zero id, so an all-default message encodes only the unknown fields kept from parsing.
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

public final class UnsubscribeRequest extends
    GeneratedMessageLite<UnsubscribeRequest, UnsubscribeRequest.Builder> implements
    UnsubscribeRequestOrBuilder {
  /**
   * Field 1 is length-delimited, so its tag is (1 << 3) | 2 = 10, the value matched in
   * MERGE_FROM_STREAM.
   */
  public static final int SOURCE_FIELD_NUMBER = 1;
  public String source_ = "";
  /**
   * <code>string source = 1;</code>
   * @return The source.
   */
  @Override
  public String getSource() {
    return source_;
  }
  /**
   * <code>string source = 1;</code>
   * @return The bytes for source.
   */
  @Override
  public ByteString
      getSourceBytes() {
    // Encodes the string again on every call; nothing is cached, so each call allocates a new
    // ByteString.
    return ByteString.copyFromUtf8(
        source_);
  }
  /**
   * <code>string source = 1;</code>
   * @param value The source to set.
   */
  private void setSource(
      String value) {
    // Null is refused; an unset value is the empty string, which writeTo leaves off the wire.
    if (value == null) { throw new NullPointerException(); }
    source_ = value;
  }
  /**
   * <code>string source = 1;</code>
   */
  private void clearSource() {

    // Resets to the empty string that the default instance gets from its field initializer.
    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 1;</code>
   * @param value The bytes for source to set.
   */
  private void setSourceBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Bytes that are not valid UTF-8 are rejected before decoding, which matches the
    // readStringRequireUtf8 check applied when parsing.
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  /**
   * Tag (2 << 3) | 2 = 18 is matched in MERGE_FROM_STREAM.
   */
  public static final int APPLICATION_FIELD_NUMBER = 2;
  public String application_ = "";
  /**
   * <code>string application = 2;</code>
   * @return The application.
   */
  @Override
  public String getApplication() {
    return application_;
  }
  /**
   * <code>string application = 2;</code>
   * @return The bytes for application.
   */
  @Override
  public ByteString
      getApplicationBytes() {
    return ByteString.copyFromUtf8(
        application_);
  }
  /**
   * <code>string application = 2;</code>
   * @param value The application to set.
   */
  private void setApplication(
      String value) {
    // Null is refused here too; clearApplication is the way to unset.
    if (value == null) { throw new NullPointerException(); }
    application_ = value;
  }
  /**
   * <code>string application = 2;</code>
   */
  private void clearApplication() {

    application_ = getDefaultInstance().getApplication();
  }
  /**
   * <code>string application = 2;</code>
   * @param value The bytes for application to set.
   */
  private void setApplicationBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    // Decoding runs only after the UTF-8 check, so invalid input never reaches this field.
    application_ = value.toStringUtf8();

  }

  /**
   * Varint field, so its tag is (3 << 3) | 0 = 24.
   */
  public static final int SUBSCRIPTION_ID_FIELD_NUMBER = 3;
  /**
   * Holds an unsigned 32-bit value in a signed Java int, so values above Integer.MAX_VALUE read
   * back as negative, for example 4294967295 as -1; zero counts as unset.
   */
  public int subscriptionId_;
  /**
   * <code>uint32 subscription_id = 3;</code>
   * @return The subscriptionId.
   */
  @Override
  public int getSubscriptionId() {
    return subscriptionId_;
  }
  /**
   * <code>uint32 subscription_id = 3;</code>
   * @param value The subscriptionId to set.
   */
  private void setSubscriptionId(int value) {
    
    subscriptionId_ = value;
  }
  /**
   * <code>uint32 subscription_id = 3;</code>
   */
  private void clearSubscriptionId() {
    
    subscriptionId_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in number order, and only when they differ from the proto3 default; a
    // reader that sees no field falls back to the same default, so nothing is lost.
    if (!source_.isEmpty()) {
      output.writeString(1, getSource());
    }
    if (!application_.isEmpty()) {
      output.writeString(2, getApplication());
    }
    if (subscriptionId_ != 0) {
      output.writeUInt32(3, subscriptionId_);
    }
    // Unknown fields kept from an earlier parse are written after the known ones, so fields this
    // class does not know survive a round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet; after the first call the stored total is
    // returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!source_.isEmpty()) {
      // For example, source "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
      size += CodedOutputStream
        .computeStringSize(1, getSource());
    }
    if (!application_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getApplication());
    }
    if (subscriptionId_ != 0) {
      // For example, id 300 needs a two-byte varint plus one tag byte, 3 bytes in all.
      size += CodedOutputStream
        .computeUInt32Size(3, subscriptionId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static UnsubscribeRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parse overload passes DEFAULT_INSTANCE as the prototype that the runtime uses to
    // create and fill a new instance.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnsubscribeRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscribeRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnsubscribeRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscribeRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnsubscribeRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscribeRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscribeRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnsubscribeRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and stops after that many bytes, so several messages can
    // follow one another on the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscribeRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnsubscribeRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscribeRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance; the prototype overload starts from the prototype's field
    // values instead.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UnsubscribeRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Getters read the wrapped instance directly, and each setter first calls copyOnWrite so that
   * the message it currently wraps is copied and left unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UnsubscribeRequest, Builder> implements
      UnsubscribeRequestOrBuilder {
    // Construct using com.calbelor.api.proto.UnsubscribeRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string source = 1;</code>
     * @return The source.
     */
    @Override
    public String getSource() {
      return instance.getSource();
    }
    /**
     * <code>string source = 1;</code>
     * @return The bytes for source.
     */
    @Override
    public ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    /**
     * <code>string source = 1;</code>
     * @param value The source to set.
     * @return This builder for chaining.
     */
    public Builder setSource(
        String value) {
      // Copying before the write keeps the default instance, and any message already built,
      // unchanged.
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * <code>string source = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    /**
     * <code>string source = 1;</code>
     * @param value The bytes for source to set.
     * @return This builder for chaining.
     */
    public Builder setSourceBytes(
        ByteString value) {
      copyOnWrite();
      // Null or invalid UTF-8 is rejected by the instance setter, after the copy has been made.
      instance.setSourceBytes(value);
      return this;
    }

    /**
     * <code>string application = 2;</code>
     * @return The application.
     */
    @Override
    public String getApplication() {
      return instance.getApplication();
    }
    /**
     * <code>string application = 2;</code>
     * @return The bytes for application.
     */
    @Override
    public ByteString
        getApplicationBytes() {
      return instance.getApplicationBytes();
    }
    /**
     * <code>string application = 2;</code>
     * @param value The application to set.
     * @return This builder for chaining.
     */
    public Builder setApplication(
        String value) {
      copyOnWrite();
      instance.setApplication(value);
      return this;
    }
    /**
     * <code>string application = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearApplication() {
      copyOnWrite();
      instance.clearApplication();
      return this;
    }
    /**
     * <code>string application = 2;</code>
     * @param value The bytes for application to set.
     * @return This builder for chaining.
     */
    public Builder setApplicationBytes(
        ByteString value) {
      copyOnWrite();
      instance.setApplicationBytes(value);
      return this;
    }

    /**
     * <code>uint32 subscription_id = 3;</code>
     * @return The subscriptionId.
     */
    @Override
    public int getSubscriptionId() {
      return instance.getSubscriptionId();
    }
    /**
     * <code>uint32 subscription_id = 3;</code>
     * @param value The subscriptionId to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionId(int value) {
      copyOnWrite();
      instance.setSubscriptionId(value);
      return this;
    }
    /**
     * <code>uint32 subscription_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubscriptionId() {
      copyOnWrite();
      instance.clearSubscriptionId();
      return this;
    }
  }
  /**
   * Single entry point that the lite runtime calls for instance creation, builders, merging,
   * parsing and parser lookup, chosen by the method constant.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnsubscribeRequest();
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
      // The visitor gets a presence flag for each side, with empty or zero standing for absent
      // because these proto3 fields have no separate presence bit, and decides which value to
      // keep.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        UnsubscribeRequest other = (UnsubscribeRequest) arg1;
        source_ = visitor.visitString(!source_.isEmpty(), source_,
            !other.source_.isEmpty(), other.source_);
        application_ = visitor.visitString(!application_.isEmpty(), application_,
            !other.application_.isEmpty(), other.application_);
        subscriptionId_ = visitor.visitInt(subscriptionId_ != 0, subscriptionId_,
            other.subscriptionId_ != 0, other.subscriptionId_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // A null registry is rejected even though this message reads no extensions.
        if (extensionRegistry == null) { throw new NullPointerException(); }
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // If a field appears more than once, the later value overwrites the earlier one.
                source_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                application_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                subscriptionId_ = input.readUInt32();
                break;
              }
              default: {
                // Unrecognized tags are stored in unknownFields so that writeTo emits them again;
                // a false result means an end-group tag was reached and parsing stops.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse failures are wrapped in
            // RuntimeException with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a parse finishes, control falls into this case; the parsed data is already in this
        // instance, so the value returned here is only the default instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field is read once, then read again under the class
        // lock, so concurrent first calls still create only one parser.
        com.google.protobuf.Parser<UnsubscribeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (UnsubscribeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UnsubscribeRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always 1, because the message has no required fields and so every instance counts as
      // initialized.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Made immutable once, during class initialization, before any parse or builder path can use it.
   */
  public static final UnsubscribeRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UnsubscribeRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UnsubscribeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<UnsubscribeRequest> PARSER;

  public static com.google.protobuf.Parser<UnsubscribeRequest> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and creates PARSER lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
