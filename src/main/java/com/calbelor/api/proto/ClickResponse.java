package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ClickResponse extends GeneratedMessageLite<ClickResponse, ClickResponse.Builder> implements
    ClickResponseOrBuilder {
  public int bitField0_;
  public static final int DEEPLINK_FIELD_NUMBER = 1;
  public String deeplink_ = "";
  /**
   * <code>string deeplink = 1;</code>
   * @return The deeplink.
   */
  @Override
  public String getDeeplink() {
    return deeplink_;
  }
  /**
   * <code>string deeplink = 1;</code>
   * @return The bytes for deeplink.
   */
  @Override
  public ByteString
      getDeeplinkBytes() {
    // Builds a new UTF-8 encoding on every call, since only the String form is stored.
    return ByteString.copyFromUtf8(deeplink_);
  }
  /**
   * <code>string deeplink = 1;</code>
   * @param value The deeplink to set.
   */
  private void setDeeplink(
      String value) {
    // Null is rejected here because proto3 strings have no null state. An empty string is how a
    // value is left unset.
    if (value == null) {
      throw new NullPointerException();
    }

    deeplink_ = value;
  }
  /**
   * <code>string deeplink = 1;</code>
   */
  private void clearDeeplink() {

    // Resets to "" taken from the default instance, which is then left out of the output.
    deeplink_ = getDefaultInstance().getDeeplink();
  }
  /**
   * <code>string deeplink = 1;</code>
   * @param value The bytes for deeplink to set.
   */
  private void setDeeplinkBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8, so the field only ever holds text that encodes back
    // to the same bytes.
    checkByteStringIsUtf8(value);
    deeplink_ = value.toStringUtf8();

  }

  public static final int PRICE_FIELD_NUMBER = 2;
  public float price_;
  /**
   * <code>float price = 2;</code>
   * @return The price.
   */
  @Override
  public float getPrice() {
    return price_;
  }
  /**
   * <code>float price = 2;</code>
   * @param value The price to set.
   */
  private void setPrice(float value) {

    price_ = value;
  }
  /**
   * <code>float price = 2;</code>
   */
  private void clearPrice() {

    price_ = 0F;
  }

  public static final int GATE_NAME_FIELD_NUMBER = 3;
  public String gateName_ = "";
  /**
   * <code>string gate_name = 3;</code>
   * @return The gateName.
   */
  @Override
  public String getGateName() {
    return gateName_;
  }
  /**
   * <code>string gate_name = 3;</code>
   * @return The bytes for gateName.
   */
  @Override
  public ByteString
      getGateNameBytes() {
    return ByteString.copyFromUtf8(gateName_);
  }
  /**
   * <code>string gate_name = 3;</code>
   * @param value The gateName to set.
   */
  private void setGateName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    gateName_ = value;
  }
  /**
   * <code>string gate_name = 3;</code>
   */
  private void clearGateName() {

    gateName_ = getDefaultInstance().getGateName();
  }
  /**
   * <code>string gate_name = 3;</code>
   * @param value The bytes for gateName to set.
   */
  private void setGateNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    gateName_ = value.toStringUtf8();

  }

  public static final int OFFICIAL_WEBSITE_FIELD_NUMBER = 4;
  public boolean officialWebsite_;
  /**
   * <code>bool official_website = 4;</code>
   * @return The officialWebsite.
   */
  @Override
  public boolean getOfficialWebsite() {
    return officialWebsite_;
  }
  /**
   * <code>bool official_website = 4;</code>
   * @param value The officialWebsite to set.
   */
  private void setOfficialWebsite(boolean value) {

    officialWebsite_ = value;
  }
  /**
   * <code>bool official_website = 4;</code>
   */
  private void clearOfficialWebsite() {

    officialWebsite_ = false;
  }

  public static final int WEBVIEWJS_FIELD_NUMBER = 5;
  public Internal.ProtobufList<String> webviewjs_ = GeneratedMessageLite.emptyProtobufList();
  /**
   * <code>repeated string webviewjs = 5;</code>
   * @return A list containing the webviewjs.
   */
  @Override
  public List<String>
      getWebviewjsList() {
    return webviewjs_;
  }
  /**
   * <code>repeated string webviewjs = 5;</code>
   * @return The count of webviewjs.
   */
  @Override
  public int getWebviewjsCount() {
    return webviewjs_.size();
  }
  /**
   * <code>repeated string webviewjs = 5;</code>
   * @param index The index of the element to return.
   * @return The webviewjs at the given index.
   */
  @Override
  public String getWebviewjs(int index) {
    // An index out of range throws IndexOutOfBoundsException from the list.
    return webviewjs_.get(index);
  }
  /**
   * <code>repeated string webviewjs = 5;</code>
   * @param index The index of the value to return.
   * @return The bytes of the webviewjs at the given index.
   */
  @Override
  public ByteString
      getWebviewjsBytes(int index) {
    return ByteString.copyFromUtf8(webviewjs_.get(index));
  }
  private void ensureWebviewjsIsMutable() {
    // Lists that are shared or frozen, such as the empty default or one from a built message, are
    // copied before any write. That way the write cannot reach another instance.
    if (!webviewjs_.isModifiable()) {
      webviewjs_ =
          GeneratedMessageLite.mutableCopy(webviewjs_);
    }
  }
  /**
   * <code>repeated string webviewjs = 5;</code>
   * @param index The index to set the value at.
   * @param value The webviewjs to set.
   */
  private void setWebviewjs(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureWebviewjsIsMutable();
    webviewjs_.set(index, value);
  }
  /**
   * <code>repeated string webviewjs = 5;</code>
   * @param value The webviewjs to add.
   */
  private void addWebviewjs(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureWebviewjsIsMutable();
    webviewjs_.add(value);
  }
  /**
   * <code>repeated string webviewjs = 5;</code>
   * @param values The webviewjs to add.
   */
  private void addAllWebviewjs(
      Iterable<String> values) {
    // If values is null or holds a null element, addAll throws. Elements added before the failure
    // may remain in the list.
    ensureWebviewjsIsMutable();
    AbstractMessageLite.addAll(
        values, webviewjs_);
  }
  /**
   * <code>repeated string webviewjs = 5;</code>
   */
  private void clearWebviewjs() {
    // Replaces the list with the shared empty list instead of clearing it in place. A list already
    // handed out by getWebviewjsList keeps its elements.
    webviewjs_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string webviewjs = 5;</code>
   * @param value The bytes of the webviewjs to add.
   */
  private void addWebviewjsBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    ensureWebviewjsIsMutable();
    webviewjs_.add(value.toStringUtf8());
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, followed by any unknown fields kept from parsing.
    if (!deeplink_.isEmpty()) {
      output.writeString(1, getDeeplink());
    }
    // 0F and -0F compare equal here, so a price of -0F is not written and reads back as 0F. NaN is
    // not equal to 0F, so it is written.
    if (price_ != 0F) {
      output.writeFloat(2, price_);
    }
    if (!gateName_.isEmpty()) {
      output.writeString(3, getGateName());
    }
    if (officialWebsite_ != false) {
      output.writeBool(4, officialWebsite_);
    }
    for (int i = 0; i < webviewjs_.size(); i++) {
      output.writeString(5, webviewjs_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Once computed, the size is cached
    // and never recomputed, so this is only sound while the instance can no longer change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Proto3 scalars equal to their default ("" , 0F, false) are not written at all. This check
    // must stay identical to the one in writeTo, or the computed size will not match the bytes
    // actually written.
    if (!deeplink_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getDeeplink());
    }
    if (price_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(2, price_);
    }
    if (!gateName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getGateName());
    }
    if (officialWebsite_ != false) {
      size += CodedOutputStream
        .computeBoolSize(4, officialWebsite_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < webviewjs_.size(); i++) {
        dataSize += CodedOutputStream.computeStringSizeNoTag(webviewjs_.get(i));
      }
      size += dataSize;
      // Every element of field 5 carries its own one-byte tag, because 42 is below 128 and fits in
      // a single varint byte. For example, elements "a" and "bc" take 1+1 and 1+2 data bytes plus
      // 2 tag bytes, 7 bytes in total. Changing the field number to 16 or higher would make each
      // tag two bytes.
      size += 1 * getWebviewjsList().size();
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static ClickResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ClickResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClickResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ClickResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClickResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ClickResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ClickResponse parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ClickResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ClickResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ClickResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ClickResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ClickResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ClickResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ClickResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ClickResponse, Builder> implements
      ClickResponseOrBuilder {
    // Construct using ClickResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string deeplink = 1;</code>
     * @return The deeplink.
     */
    @Override
    public String getDeeplink() {
      return instance.getDeeplink();
    }
    /**
     * <code>string deeplink = 1;</code>
     * @return The bytes for deeplink.
     */
    @Override
    public ByteString
        getDeeplinkBytes() {
      return instance.getDeeplinkBytes();
    }
    /**
     * <code>string deeplink = 1;</code>
     * @param value The deeplink to set.
     * @return This builder for chaining.
     */
    public Builder setDeeplink(
        String value) {
      // copyOnWrite gives the builder its own instance before the change, so messages already
      // built from this builder are not affected.
      copyOnWrite();
      instance.setDeeplink(value);
      return this;
    }
    /**
     * <code>string deeplink = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeeplink() {
      copyOnWrite();
      instance.clearDeeplink();
      return this;
    }
    /**
     * <code>string deeplink = 1;</code>
     * @param value The bytes for deeplink to set.
     * @return This builder for chaining.
     */
    public Builder setDeeplinkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDeeplinkBytes(value);
      return this;
    }

    /**
     * <code>float price = 2;</code>
     * @return The price.
     */
    @Override
    public float getPrice() {
      return instance.getPrice();
    }
    /**
     * <code>float price = 2;</code>
     * @param value The price to set.
     * @return This builder for chaining.
     */
    public Builder setPrice(float value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    /**
     * <code>float price = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    /**
     * <code>string gate_name = 3;</code>
     * @return The gateName.
     */
    @Override
    public String getGateName() {
      return instance.getGateName();
    }
    /**
     * <code>string gate_name = 3;</code>
     * @return The bytes for gateName.
     */
    @Override
    public ByteString
        getGateNameBytes() {
      return instance.getGateNameBytes();
    }
    /**
     * <code>string gate_name = 3;</code>
     * @param value The gateName to set.
     * @return This builder for chaining.
     */
    public Builder setGateName(
        String value) {
      copyOnWrite();
      instance.setGateName(value);
      return this;
    }
    /**
     * <code>string gate_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearGateName() {
      copyOnWrite();
      instance.clearGateName();
      return this;
    }
    /**
     * <code>string gate_name = 3;</code>
     * @param value The bytes for gateName to set.
     * @return This builder for chaining.
     */
    public Builder setGateNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGateNameBytes(value);
      return this;
    }

    /**
     * <code>bool official_website = 4;</code>
     * @return The officialWebsite.
     */
    @Override
    public boolean getOfficialWebsite() {
      return instance.getOfficialWebsite();
    }
    /**
     * <code>bool official_website = 4;</code>
     * @param value The officialWebsite to set.
     * @return This builder for chaining.
     */
    public Builder setOfficialWebsite(boolean value) {
      copyOnWrite();
      instance.setOfficialWebsite(value);
      return this;
    }
    /**
     * <code>bool official_website = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOfficialWebsite() {
      copyOnWrite();
      instance.clearOfficialWebsite();
      return this;
    }

    /**
     * <code>repeated string webviewjs = 5;</code>
     * @return A list containing the webviewjs.
     */
    @Override
    public List<String>
        getWebviewjsList() {
      // Wrapped so that callers cannot add or remove elements behind the builder's copy-on-write
      // step.
      return Collections.unmodifiableList(
          instance.getWebviewjsList());
    }
    /**
     * <code>repeated string webviewjs = 5;</code>
     * @return The count of webviewjs.
     */
    @Override
    public int getWebviewjsCount() {
      return instance.getWebviewjsCount();
    }
    /**
     * <code>repeated string webviewjs = 5;</code>
     * @param index The index of the element to return.
     * @return The webviewjs at the given index.
     */
    @Override
    public String getWebviewjs(int index) {
      return instance.getWebviewjs(index);
    }
    /**
     * <code>repeated string webviewjs = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the webviewjs at the given index.
     */
    @Override
    public ByteString
        getWebviewjsBytes(int index) {
      return instance.getWebviewjsBytes(index);
    }
    /**
     * <code>repeated string webviewjs = 5;</code>
     * @param index The index to set the value at.
     * @param value The webviewjs to set.
     * @return This builder for chaining.
     */
    public Builder setWebviewjs(
        int index, String value) {
      copyOnWrite();
      instance.setWebviewjs(index, value);
      return this;
    }
    /**
     * <code>repeated string webviewjs = 5;</code>
     * @param value The webviewjs to add.
     * @return This builder for chaining.
     */
    public Builder addWebviewjs(
        String value) {
      copyOnWrite();
      instance.addWebviewjs(value);
      return this;
    }
    /**
     * <code>repeated string webviewjs = 5;</code>
     * @param values The webviewjs to add.
     * @return This builder for chaining.
     */
    public Builder addAllWebviewjs(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllWebviewjs(values);
      return this;
    }
    /**
     * <code>repeated string webviewjs = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearWebviewjs() {
      copyOnWrite();
      instance.clearWebviewjs();
      return this;
    }
    /**
     * <code>repeated string webviewjs = 5;</code>
     * @param value The bytes of the webviewjs to add.
     * @return This builder for chaining.
     */
    public Builder addWebviewjsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addWebviewjsBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ClickResponse)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ClickResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the repeated field so later writes through the list fail. Setters reach the list
        // through ensureWebviewjsIsMutable, which copies it first.
        webviewjs_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ClickResponse other = (ClickResponse) arg1;
        // For each scalar, the flag says whether that side differs from its default. During a
        // merge this lets a non-default value from other overwrite this one, while a default value
        // in other leaves this one alone.
        deeplink_ = visitor.visitString(!deeplink_.isEmpty(), deeplink_,
            !other.deeplink_.isEmpty(), other.deeplink_);
        price_ = visitor.visitFloat(price_ != 0F, price_,
            other.price_ != 0F, other.price_);
        gateName_ = visitor.visitString(!gateName_.isEmpty(), gateName_,
            !other.gateName_.isEmpty(), other.gateName_);
        officialWebsite_ = visitor.visitBoolean(officialWebsite_, officialWebsite_,
            other.officialWebsite_, other.officialWebsite_);
        // During a merge the elements of other are appended after the existing ones rather than
        // replacing them.
        webviewjs_ = visitor.visitList(webviewjs_, other.webviewjs_);
        // Only a merge ORs in the other message's presence bits. Other visitors leave bitField0_
        // as it is.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        boolean done = false;
        while (!done) {
          try {
            // A tag packs the field number and wire type as (field << 3) | type, so each case
            // below matches exactly one field in one encoding. A known field number arriving with
            // a different wire type falls through to the default branch.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input has ended, which finishes the merge.
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Bytes
              // that are not valid UTF-8 cause an InvalidProtocolBufferException.
              case 10: {
                deeplink_ = input.readStringRequireUtf8();
                break;
              }
              // Tag 21 is field 2 with wire type 5 (fixed 32-bit): (2 << 3) | 5 = 21. The float
              // always takes four bytes on the wire.
              case 21: {
                price_ = input.readFloat();
                break;
              }
              // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
              case 26: {
                gateName_ = input.readStringRequireUtf8();
                break;
              }
              // Tag 32 is field 4 with wire type 0 (varint): (4 << 3) | 0 = 32.
              case 32: {
                officialWebsite_ = input.readBool();
                break;
              }
              // Tag 42 is field 5, length-delimited: (5 << 3) | 2 = 42. Each occurrence appends
              // one element, so the stream's order and any duplicates are kept.
              case 42: {
                String s = input.readStringRequireUtf8();
                ensureWebviewjsIsMutable();
                webviewjs_.add(s);
                break;
              }
              default: {
                // Fields this class does not know are kept in unknownFields, and writeTo writes
                // them back out. A false return means an end-group tag was read, which also stops
                // the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave this method as an unchecked exception that carries the partly
            // filled message. Fields read before the failure stay set on this instance.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ClickResponse> parser = PARSER;
        // Double-checked locking creates the parser once. This relies on PARSER being volatile, so
        // other threads see a fully built parser. Losing the race only re-reads the value set by
        // the winning thread.
        if (parser == null) {
          synchronized (ClickResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<ClickResponse>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports that the message is initialized, since no field of this message is
        // required.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }


  // @@protoc_insertion_point(class_scope:ClickResponse)
  public static final ClickResponse DEFAULT_INSTANCE;
  static {
    // The default instance is frozen before it is published, so every parseFrom and newBuilder
    // starts from an immutable template.
    ClickResponse defaultInstance = new ClickResponse();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static ClickResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<ClickResponse> PARSER;

  public static com.google.protobuf.Parser<ClickResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
