package com.calbelor.api.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/** A badge */
public final class Badge extends
        GeneratedMessageLite<Badge, Badge.Builder> implements
        BadgeOrBuilder {
  /**
   * Every string field starts as "" and the list starts empty, never null. writeTo and
   * getSerializedSize call isEmpty and size on them without checking for null.
   */
  public Badge() {
    label_ = "";
    color_ = "";
    type_ = "";
    visibleWith_ = emptyProtobufList();
  }
  public int bitField0_;
  public static final int LABEL_FIELD_NUMBER = 1;
  public java.lang.String label_;
  /**
   * <code>string label = 1;</code>
   * @return The label.
   */
  @java.lang.Override
  public java.lang.String getLabel() {
    return label_;
  }
  /**
   * <code>string label = 1;</code>
   * @return The bytes for label.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLabelBytes() {
    // A new ByteString is encoded from the string on every call. Callers reading it repeatedly may
    // want to keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(label_);
  }
  /**
   * <code>string label = 1;</code>
   * @param value The label to set.
   */
  private void setLabel(
      java.lang.String value) {
    // The null check runs before the assignment, so a rejected value leaves the old label in
    // place.
    if (value == null) { throw new NullPointerException(); }
    
    label_ = value;
  }
  /**
   * <code>string label = 1;</code>
   */
  private void clearLabel() {
    
    // Clearing restores the default instance's value, an empty string, which writeTo then omits.
    label_ = getDefaultInstance().getLabel();
  }
  /**
   * <code>string label = 1;</code>
   * @param value The bytes for label to set.
   */
  private void setLabelBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Invalid UTF-8 throws here, before the assignment, so a failed call leaves label unchanged.
    checkByteStringIsUtf8(value);
    label_ = value.toStringUtf8();
    
  }

  public static final int COLOR_FIELD_NUMBER = 2;
  public java.lang.String color_;
  /**
   * <code>string color = 2;</code>
   * @return The color.
   */
  @java.lang.Override
  public java.lang.String getColor() {
    return color_;
  }
  /**
   * <code>string color = 2;</code>
   * @return The bytes for color.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(color_);
  }
  /**
   * <code>string color = 2;</code>
   * @param value The color to set.
   */
  private void setColor(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    color_ = value;
  }
  /**
   * <code>string color = 2;</code>
   */
  private void clearColor() {
    
    color_ = getDefaultInstance().getColor();
  }
  /**
   * <code>string color = 2;</code>
   * @param value The bytes for color to set.
   */
  private void setColorBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    color_ = value.toStringUtf8();
    
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  public java.lang.String type_;
  /**
   * <code>string type = 3;</code>
   * @return The type.
   */
  @java.lang.Override
  public java.lang.String getType() {
    return type_;
  }
  /**
   * <code>string type = 3;</code>
   * @return The bytes for type.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>string type = 3;</code>
   * @param value The type to set.
   */
  private void setType(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    type_ = value;
  }
  /**
   * <code>string type = 3;</code>
   */
  private void clearType() {
    
    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 3;</code>
   * @param value The bytes for type to set.
   */
  private void setTypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
    
  }

  public static final int SHOW_ON_SEARCH_CARD_FIELD_NUMBER = 4;
  public boolean showOnSearchCard_;
  /**
   * <code>bool show_on_search_card = 4 [deprecated = true];</code>
   * @return The showOnSearchCard.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean getShowOnSearchCard() {
    return showOnSearchCard_;
  }
  /**
   * <code>bool show_on_search_card = 4 [deprecated = true];</code>
   * @param value The showOnSearchCard to set.
   */
  private void setShowOnSearchCard(boolean value) {
    
    showOnSearchCard_ = value;
  }
  /**
   * <code>bool show_on_search_card = 4 [deprecated = true];</code>
   */
  private void clearShowOnSearchCard() {
    
    // false is the default, so a cleared flag is not serialized.
    showOnSearchCard_ = false;
  }

  public static final int CONFIG_FIELD_NUMBER = 5;
  public BadgeSettings config_;
  /**
   * <code>BadgeSettings config = 5 [deprecated = true];</code>
   * @return whether the config field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasConfig() {
    return config_ != null;
  }
  /**
   * <code>BadgeSettings config = 5 [deprecated = true];</code>
   * @return The config.
   */
  @java.lang.Override
  @java.lang.Deprecated public BadgeSettings getConfig() {
    // Never returns null. Use hasConfig to tell an absent config from one equal to the default.
    return config_ == null ? BadgeSettings.getDefaultInstance() : config_;
  }
  /**
   * <code>BadgeSettings config = 5 [deprecated = true];</code>
   */
  private void setConfig(BadgeSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    config_ = value;
    
  }
  /**
   * <code>BadgeSettings config = 5 [deprecated = true];</code>
   */
  private void setConfig(
      BadgeSettings.Builder builderForValue) {
    // builderForValue is built at the time of this call. Later changes to that builder do not
    // reach this message.
    config_ = builderForValue.build();
    
  }
  /**
   * <code>BadgeSettings config = 5 [deprecated = true];</code>
   */
  private void mergeConfig(BadgeSettings value) {
    // An unset or default config is replaced outright. Only a populated config is merged, and then
    // the fields set in value override those already present.
    if (config_ != null &&
        config_ != BadgeSettings.getDefaultInstance()) {
      config_ =
        BadgeSettings.newBuilder(config_).mergeFrom(value).buildPartial();
    } else {
      config_ = value;
    }
    
  }
  /**
   * <code>BadgeSettings config = 5 [deprecated = true];</code>
   */
  private void clearConfig() {  config_ = null;
    
  }

  public static final int ORDER_FIELD_NUMBER = 6;
  public int order_;
  /**
   * <code>uint32 order = 6;</code>
   * @return The order.
   */
  @java.lang.Override
  public int getOrder() {
    return order_;
  }
  /**
   * <code>uint32 order = 6;</code>
   * @param value The order to set.
   */
  private void setOrder(int value) {
    
    order_ = value;
  }
  /**
   * <code>uint32 order = 6;</code>
   */
  private void clearOrder() {
    
    // Zero is the default, so a cleared order is not serialized and reads back as 0.
    order_ = 0;
  }

  public static final int VISIBLE_WITH_FIELD_NUMBER = 7;
  public com.google.protobuf.Internal.ProtobufList<java.lang.String> visibleWith_;
  /**
   * <code>repeated string visible_with = 7;</code>
   * @return A list containing the visibleWith.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getVisibleWithList() {
    return visibleWith_;
  }
  /**
   * <code>repeated string visible_with = 7;</code>
   * @return The count of visibleWith.
   */
  @java.lang.Override
  public int getVisibleWithCount() {
    return visibleWith_.size();
  }
  /**
   * <code>repeated string visible_with = 7;</code>
   * @param index The index of the element to return.
   * @return The visibleWith at the given index.
   */
  @java.lang.Override
  public java.lang.String getVisibleWith(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
    return visibleWith_.get(index);
  }
  /**
   * <code>repeated string visible_with = 7;</code>
   * @param index The index of the value to return.
   * @return The bytes of the visibleWith at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVisibleWithBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        visibleWith_.get(index));
  }
  /**
   * Lists from emptyProtobufList or frozen by makeImmutable are unmodifiable. The copy happens
   * once, on the first write, and later writes reuse it.
   */
  private void ensureVisibleWithIsMutable() {
    if (!visibleWith_.isModifiable()) {
      visibleWith_ =
          GeneratedMessageLite.mutableCopy(visibleWith_);
     }
  }

  /**
   * <code>repeated string visible_with = 7;</code>
   * @param index The index to receive the value.
   * @param value The visibleWith to set.
   */
  private void setVisibleWith(
      int index, java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    ensureVisibleWithIsMutable();
    // set replaces an existing element only. The index must already exist; use addVisibleWith to
    // grow the list.
    visibleWith_.set(index, value);
  }
  /**
   * <code>repeated string visible_with = 7;</code>
   * @param value The visibleWith to add.
   */
  private void addVisibleWith(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    ensureVisibleWithIsMutable();
    visibleWith_.add(value);
  }
  /**
   * <code>repeated string visible_with = 7;</code>
   * @param values The visibleWith to add.
   */
  private void addAllVisibleWith(
      java.lang.Iterable<java.lang.String> values) {
    // The list is made mutable before addAll, because addAll writes straight into visibleWith_.
    ensureVisibleWithIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, visibleWith_);
  }
  /**
   * <code>repeated string visible_with = 7;</code>
   */
  private void clearVisibleWith() {
    // Resetting to the shared empty list, rather than clearing in place, leaves any list already
    // handed out untouched.
    visibleWith_ = emptyProtobufList();
  }
  /**
   * <code>repeated string visible_with = 7;</code>
   * @param value The bytes of the visibleWith to add.
   */
  private void addVisibleWithBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check comes before the list is copied or changed, so invalid bytes leave the list
    // as it was.
    checkByteStringIsUtf8(value);
    ensureVisibleWithIsMutable();
    visibleWith_.add(value.toStringUtf8());
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Empty strings, false, zero and a null config are not written, so a default value takes no
    // bytes. The same conditions must hold in getSerializedSize, or the cached size will disagree
    // with the bytes written.
    if (!label_.isEmpty()) {
      output.writeString(1, getLabel());
    }
    if (!color_.isEmpty()) {
      output.writeString(2, getColor());
    }
    if (!type_.isEmpty()) {
      output.writeString(3, getType());
    }
    boolean unused_showOnSearchCard = showOnSearchCard_;
    if (unused_showOnSearchCard != false) {
      output.writeBool(4, showOnSearchCard_);
    }
    if (config_ != null) {
      output.writeMessage(5, getConfig());
    }
    if (order_ != 0) {
      output.writeUInt32(6, order_);
    }
    // Every element is written with its own tag, including empty strings.
    for (int i = 0; i < visibleWith_.size(); i++) {
      output.writeString(7, visibleWith_.get(i));
    }
    // Unknown fields go last, after all known fields in field-number order.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed. Once computed, the value is cached, which is only valid
    // because a built message is not mutated afterwards.
    if (size != -1) return size;

    size = 0;
    if (!label_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getLabel());
    }
    if (!color_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getColor());
    }
    if (!type_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getType());
    }
    boolean unused_showOnSearchCard = showOnSearchCard_;
    if (unused_showOnSearchCard != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, showOnSearchCard_);
    }
    if (config_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getConfig());
    }
    if (order_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(6, order_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < visibleWith_.size(); i++) {
        dataSize += CodedOutputStream.computeStringSizeNoTag(visibleWith_.get(i));
      }
      size += dataSize;
      // Each element costs one tag byte, because tag 58 is below 128 and fits in a single varint
      // byte. A field number above 15 would need two bytes per element here.
      size += 1 * getVisibleWithList().size();
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static com.calbelor.api.proto.Badge parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.Badge parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.Badge parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.Badge parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.Badge parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.Badge parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.Badge parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.Badge parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calbelor.api.proto.Badge parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // share one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.Badge parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calbelor.api.proto.Badge parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.Badge parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Every builder starts from the frozen default instance and copies it on the first write.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.calbelor.api.proto.Badge prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.calbelor.api.proto.Badge, Builder> implements
      com.calbelor.api.proto.BadgeOrBuilder {
    // Construct using com.calbelor.api.proto.Badge.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string label = 1;</code>
     * @return The label.
     */
    @java.lang.Override
    public java.lang.String getLabel() {
      return instance.getLabel();
    }
    /**
     * <code>string label = 1;</code>
     * @return The bytes for label.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLabelBytes() {
      return instance.getLabelBytes();
    }
    /**
     * <code>string label = 1;</code>
     * @param value The label to set.
     * @return This builder for chaining.
     */
    public Builder setLabel(
        java.lang.String value) {
      // copyOnWrite gives the builder a private instance before the change. A message already
      // returned by build is therefore not altered by later setters.
      copyOnWrite();
      instance.setLabel(value);
      return this;
    }
    /**
     * <code>string label = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabel() {
      copyOnWrite();
      instance.clearLabel();
      return this;
    }
    /**
     * <code>string label = 1;</code>
     * @param value The bytes for label to set.
     * @return This builder for chaining.
     */
    public Builder setLabelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLabelBytes(value);
      return this;
    }

    /**
     * <code>string color = 2;</code>
     * @return The color.
     */
    @java.lang.Override
    public java.lang.String getColor() {
      return instance.getColor();
    }
    /**
     * <code>string color = 2;</code>
     * @return The bytes for color.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getColorBytes() {
      return instance.getColorBytes();
    }
    /**
     * <code>string color = 2;</code>
     * @param value The color to set.
     * @return This builder for chaining.
     */
    public Builder setColor(
        java.lang.String value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    /**
     * <code>string color = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
      return this;
    }
    /**
     * <code>string color = 2;</code>
     * @param value The bytes for color to set.
     * @return This builder for chaining.
     */
    public Builder setColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }

    /**
     * <code>string type = 3;</code>
     * @return The type.
     */
    @java.lang.Override
    public java.lang.String getType() {
      return instance.getType();
    }
    /**
     * <code>string type = 3;</code>
     * @return The bytes for type.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <code>string type = 3;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(
        java.lang.String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>string type = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <code>string type = 3;</code>
     * @param value The bytes for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }

    /**
     * <code>bool show_on_search_card = 4 [deprecated = true];</code>
     * @return The showOnSearchCard.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean getShowOnSearchCard() {
      return instance.getShowOnSearchCard();
    }
    /**
     * <code>bool show_on_search_card = 4 [deprecated = true];</code>
     * @param value The showOnSearchCard to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder setShowOnSearchCard(boolean value) {
      copyOnWrite();
      instance.setShowOnSearchCard(value);
      return this;
    }
    /**
     * <code>bool show_on_search_card = 4 [deprecated = true];</code>
     * @return This builder for chaining.
     */
    @java.lang.Deprecated public Builder clearShowOnSearchCard() {
      copyOnWrite();
      instance.clearShowOnSearchCard();
      return this;
    }

    /**
     * <code>BadgeSettings config = 5 [deprecated = true];</code>
     * @return whether the config field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasConfig() {
      return instance.hasConfig();
    }
    /**
     * <code>BadgeSettings config = 5 [deprecated = true];</code>
     * @return The config.
     */
    @java.lang.Override
    @java.lang.Deprecated public BadgeSettings getConfig() {
      return instance.getConfig();
    }
    /**
     * <code>BadgeSettings config = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setConfig(BadgeSettings value) {
      copyOnWrite();
      instance.setConfig(value);
      return this;
      }
    /**
     * <code>BadgeSettings config = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder setConfig(
        BadgeSettings.Builder builderForValue) {
      copyOnWrite();
      instance.setConfig(builderForValue);
      return this;
    }
    /**
     * <code>BadgeSettings config = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder mergeConfig(BadgeSettings value) {
      copyOnWrite();
      instance.mergeConfig(value);
      return this;
    }
    /**
     * <code>BadgeSettings config = 5 [deprecated = true];</code>
     */
    @java.lang.Deprecated public Builder clearConfig() {  copyOnWrite();
      instance.clearConfig();
      return this;
    }

    /**
     * <code>uint32 order = 6;</code>
     * @return The order.
     */
    @java.lang.Override
    public int getOrder() {
      return instance.getOrder();
    }
    /**
     * <code>uint32 order = 6;</code>
     * @param value The order to set.
     * @return This builder for chaining.
     */
    public Builder setOrder(int value) {
      copyOnWrite();
      instance.setOrder(value);
      return this;
    }
    /**
     * <code>uint32 order = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrder() {
      copyOnWrite();
      instance.clearOrder();
      return this;
    }

    /**
     * <code>repeated string visible_with = 7;</code>
     * @return A list containing the visibleWith.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getVisibleWithList() {
      // Wrapped so callers cannot change the builder's list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getVisibleWithList());
    }
    /**
     * <code>repeated string visible_with = 7;</code>
     * @return The count of visibleWith.
     */
    @java.lang.Override
    public int getVisibleWithCount() {
      return instance.getVisibleWithCount();
    }
    /**
     * <code>repeated string visible_with = 7;</code>
     * @param index The index of the element to return.
     * @return The visibleWith at the given index.
     */
    @java.lang.Override
    public java.lang.String getVisibleWith(int index) {
      return instance.getVisibleWith(index);
    }
    /**
     * <code>repeated string visible_with = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the visibleWith at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVisibleWithBytes(int index) {
      return instance.getVisibleWithBytes(index);
    }
    /**
     * <code>repeated string visible_with = 7;</code>
     * @param index The index to set the value at.
     * @param value The visibleWith to set.
     * @return This builder for chaining.
     */
    public Builder setVisibleWith(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setVisibleWith(index, value);
      return this;
    }
    /**
     * <code>repeated string visible_with = 7;</code>
     * @param value The visibleWith to add.
     * @return This builder for chaining.
     */
    public Builder addVisibleWith(
        java.lang.String value) {
      copyOnWrite();
      instance.addVisibleWith(value);
      return this;
    }
    /**
     * <code>repeated string visible_with = 7;</code>
     * @param values The visibleWith to add.
     * @return This builder for chaining.
     */
    public Builder addAllVisibleWith(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllVisibleWith(values);
      return this;
    }
    /**
     * <code>repeated string visible_with = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearVisibleWith() {
      copyOnWrite();
      instance.clearVisibleWith();
      return this;
    }
    /**
     * <code>repeated string visible_with = 7;</code>
     * @param value The bytes of the visibleWith to add.
     * @return This builder for chaining.
     */
    public Builder addVisibleWithBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addVisibleWithBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.calbelor.api.proto.Badge();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezing the list makes later writes go through ensureVisibleWithIsMutable, which copies
      // the list first. Without that copy, writes would fail instead of sharing state.
      case MAKE_IMMUTABLE: {
        visibleWith_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.calbelor.api.proto.Badge other = (com.calbelor.api.proto.Badge) arg1;
        label_ = visitor.visitString(!label_.isEmpty(), label_,
            !other.label_.isEmpty(), other.label_);
        color_ = visitor.visitString(!color_.isEmpty(), color_,
            !other.color_.isEmpty(), other.color_);
        type_ = visitor.visitString(!type_.isEmpty(), type_,
            !other.type_.isEmpty(), other.type_);
        showOnSearchCard_ = visitor.visitBoolean(showOnSearchCard_, showOnSearchCard_,
            other.showOnSearchCard_, other.showOnSearchCard_);
        config_ = visitor.visitMessage(config_, other.config_);
        order_ = visitor.visitInt(order_ != 0, order_,
            other.order_ != 0, other.order_);
        visibleWith_ = visitor.visitList(visibleWith_, other.visibleWith_);
        // Set bits are combined only when merging. Other visitors leave bitField0_ as it was.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // A null registry is rejected before any input is read, so the message is left unchanged.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by three, plus the wire type. For example,
            // 10 is field 1 as length-delimited (1<<3|2), 32 is field 4 as varint (4<<3|0), 42 is
            // field 5, 48 is field 6 and 58 is field 7. A renumbered field must change both its
            // constant and this case.
            switch (tag) {
              // A tag of 0 means the input is exhausted, which ends the merge normally.
              case 0:
                done = true;
                break;
              case 10:
                // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException,
                // which the catch below wraps.
                label_ = input.readStringRequireUtf8();
                break;
              case 18:
                color_ = input.readStringRequireUtf8();
                break;
              case 26:
                type_ = input.readStringRequireUtf8();
                break;
              case 32:
                showOnSearchCard_ = input.readBool();
                break;
              // When config appears more than once in the input, the occurrences are merged field
              // by field rather than the last one replacing the rest. The existing value is
              // captured before readMessage overwrites it.
              case 42: {
                BadgeSettings.Builder subBuilder = null;
                if (config_ != null) {
                  subBuilder = config_.toBuilder();
                }
                config_ = input.readMessage(BadgeSettings.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(config_);
                  config_ = subBuilder.buildPartial();
                }
                break;
              }
              case 48:
                // uint32 is held in a signed int, so values above 2147483647 read back as
                // negative. For example, 4294967295 becomes -1, and writeUInt32 turns it back into
                // the same unsigned varint.
                order_ = input.readUInt32();
                break;
              // Repeated entries are appended in wire order. An empty string is kept as an
              // element, unlike the scalar string fields.
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();
                ensureVisibleWithIsMutable();
                visibleWith_.add(s);
                break;
              }
              default:
                // parseUnknownField keeps unrecognised fields so that writeTo can emit them again.
                // It returns false on an end-group tag, which also stops the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures leave this object holding whatever fields were read so far. That
          // partial message is attached to the exception before it is wrapped.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.calbelor.api.proto.Badge> parser = PARSER;
        if (parser == null) {
          // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also
          // sees the constructed parser. The re-read inside the lock stops two threads from each
          // creating one.
          synchronized (com.calbelor.api.proto.Badge.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.calbelor.api.proto.Badge>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final com.calbelor.api.proto.Badge DEFAULT_INSTANCE = new Badge();
  static {
    // The shared default is frozen once at class load. An add through its list therefore cannot
    // change the empty default seen by every caller.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.calbelor.api.proto.Badge getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<Badge> PARSER;

  public static com.google.protobuf.Parser<Badge> parser() {
    // This returns the same lazily created parser as the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
