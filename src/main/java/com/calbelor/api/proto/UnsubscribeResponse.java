/*
 * Holds an unsubscribe response carrying one unsigned 32-bit subscription id, and converts it to
 * and from the protocol buffer wire format through the lite runtime. Callers set the id through
 * the nested Builder, which copies its wrapped message before each change. Parsing starts from the
 * shared immutable DEFAULT_INSTANCE and runs through the MERGE_FROM_STREAM case of dynamicMethod.
 * A zero id is never written, so a default response encodes only the unknown fields kept from
 * parsing.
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

public final class UnsubscribeResponse extends
    GeneratedMessageLite<UnsubscribeResponse, UnsubscribeResponse.Builder> implements
    UnsubscribeResponseOrBuilder {
  /**
   * Varint field 1, so its tag is (1 << 3) | 0 = 8, the value matched when parsing.
   */
  public static final int SUBSCRIPTION_ID_FIELD_NUMBER = 1;
  /**
   * Unsigned value in a signed int: ids above Integer.MAX_VALUE appear negative in Java, and zero
   * counts as unset.
   */
  public int subscriptionId_;
  /**
   * <code>uint32 subscription_id = 1;</code>
   * @return The subscriptionId.
   */
  @Override
  public int getSubscriptionId() {
    return subscriptionId_;
  }
  /**
   * <code>uint32 subscription_id = 1;</code>
   * @param value The subscriptionId to set.
   */
  private void setSubscriptionId(int value) {
    
    subscriptionId_ = value;
  }
  /**
   * <code>uint32 subscription_id = 1;</code>
   */
  private void clearSubscriptionId() {
    
    subscriptionId_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Zero is skipped because a reader that finds no field takes 0 anyway; unknown fields follow
    // the id.
    if (subscriptionId_ != 0) {
      output.writeUInt32(1, subscriptionId_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet. For example, id 5 gives 1 tag byte + 1
    // varint byte = 2, and id 300 gives 1 + 2 = 3.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (subscriptionId_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, subscriptionId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static UnsubscribeResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every overload hands DEFAULT_INSTANCE to the runtime as the prototype for the new instance.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnsubscribeResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscribeResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnsubscribeResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscribeResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnsubscribeResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnsubscribeResponse parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscribeResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnsubscribeResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, so several responses can share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscribeResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnsubscribeResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnsubscribeResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UnsubscribeResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Getters read the wrapped instance without copying; setters copy it first.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UnsubscribeResponse, Builder> implements
      UnsubscribeResponseOrBuilder {
    // Construct using com.calbelor.api.proto.UnsubscribeResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 subscription_id = 1;</code>
     * @return The subscriptionId.
     */
    @Override
    public int getSubscriptionId() {
      return instance.getSubscriptionId();
    }
    /**
     * <code>uint32 subscription_id = 1;</code>
     * @param value The subscriptionId to set.
     * @return This builder for chaining.
     */
    public Builder setSubscriptionId(int value) {
      // copyOnWrite protects the message the builder wrapped until now, such as the default
      // instance or an already built response, from the change.
      copyOnWrite();
      instance.setSubscriptionId(value);
      return this;
    }
    /**
     * <code>uint32 subscription_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubscriptionId() {
      copyOnWrite();
      instance.clearSubscriptionId();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Runtime dispatch point for creation, builders, merging, parsing and parser lookup.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnsubscribeResponse();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        UnsubscribeResponse other = (UnsubscribeResponse) arg1;
        // Presence is judged by non-zero because the field has no separate presence bit; the
        // visitor picks the value to keep from those flags.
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
            // A tag of 0 means the input is exhausted, and tag 8 is the id; the last occurrence of
            // the id wins.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                subscriptionId_ = input.readUInt32();
                break;
              }
              default: {
                // Other tags go into unknownFields and are written back out by writeTo; a false
                // result ends the loop at an end-group tag.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked exceptions are wrapped because dynamicMethod declares none, with the partly
            // parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished parse falls through to here; the data lives in this instance, and the return
        // value is just the default instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy creation with double-checked locking on the volatile field, so only one parser is
        // ever published.
        com.google.protobuf.Parser<UnsubscribeResponse> parser = PARSER;
        if (parser == null) {
          synchronized (UnsubscribeResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UnsubscribeResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // No required fields, so every instance reports as initialized.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final UnsubscribeResponse DEFAULT_INSTANCE;
  static {
    // Built and frozen during class initialization, before any parse or builder path can use it.
    DEFAULT_INSTANCE = new UnsubscribeResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UnsubscribeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<UnsubscribeResponse> PARSER;

  public static com.google.protobuf.Parser<UnsubscribeResponse> parser() {
    // Reaches the GET_PARSER case through getParserForType.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
