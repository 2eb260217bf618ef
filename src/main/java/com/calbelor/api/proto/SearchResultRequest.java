package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SearchResultRequest extends
        GeneratedMessageLite<SearchResultRequest, SearchResultRequest.Builder> implements
        SearchResultRequestOrBuilder {
  /**
   * Every field starts at its proto3 default, so a new instance serializes to zero bytes apart
   * from unknown fields.
   */
  public SearchResultRequest() {
    searchId_ = "";
    hotelsIds_ = emptyIntList();
    receivedGatesIds_ = emptyIntList();
    fields_ = "";
    forceAbMobile_ = "";
  }
  public int bitField0_;
  public static final int SEARCH_ID_FIELD_NUMBER = 1;
  public java.lang.String searchId_;
  /**
   * <pre>
   * ID зафиксированного поиска
   * </pre>
   *
   * <code>string search_id = 1;</code>
   */
  public java.lang.String getSearchId() {
    return searchId_;
  }
  /**
   * <pre>
   * ID зафиксированного поиска
   * </pre>
   *
   * <code>string search_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getSearchIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(searchId_);
  }
  /**
   * <pre>
   * ID зафиксированного поиска
   * </pre>
   *
   * <code>string search_id = 1;</code>
   */
  private void setSearchId(String value) {
    // Null is rejected because serialization calls isEmpty on these strings; use clearSearchId to
    // reset instead.
    if (value == null) { throw new NullPointerException(); }

    searchId_ = value;
  }
  /**
   * <pre>
   * ID зафиксированного поиска
   * </pre>
   *
   * <code>string search_id = 1;</code>
   */
  private void clearSearchId() {

    searchId_ = getDefaultInstance().getSearchId();
  }
  /**
   * <pre>
   * ID зафиксированного поиска
   * </pre>
   *
   * <code>string search_id = 1;</code>
   */
  private void setSearchIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // UTF-8 is checked before conversion, so bytes that could not round-trip are refused here
    // rather than on the wire.
    checkByteStringIsUtf8(value);
    searchId_ = value.toStringUtf8();

  }

  public static final int HOTELS_IDS_FIELD_NUMBER = 2;
  public com.google.protobuf.Internal.IntList hotelsIds_;
  /**
   * <pre>
   * Массив id отелей
   * </pre>
   *
   * <code>repeated uint32 hotels_ids = 2;</code>
   */
  public java.util.List<java.lang.Integer>
      getHotelsIdsList() {
    return hotelsIds_;
  }
  /**
   * <pre>
   * Массив id отелей
   * </pre>
   *
   * <code>repeated uint32 hotels_ids = 2;</code>
   */
  public int getHotelsIdsCount() {
    return hotelsIds_.size();
  }
  /**
   * <pre>
   * Массив id отелей
   * </pre>
   *
   * <code>repeated uint32 hotels_ids = 2;</code>
   */
  public int getHotelsIds(int index) {
    return hotelsIds_.getInt(index);
  }
  /**
   * -1 means not yet computed; getSerializedSize sets it to the packed payload length of
   * hotels_ids.
   */
  public int hotelsIdsMemoizedSerializedSize = -1;
  private void ensureHotelsIdsIsMutable() {
    // Lists can be the shared immutable empty list or a frozen list from a built message, so they
    // are copied before the first write.
    if (!hotelsIds_.isModifiable()) {
      hotelsIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(hotelsIds_);
    }
  }
  /**
   * <pre>
   * Массив id отелей
   * </pre>
   *
   * <code>repeated uint32 hotels_ids = 2;</code>
   */
  private void setHotelsIds(
      int index, int value) {
    ensureHotelsIdsIsMutable();
    // setInt throws if the index is outside 0 to count-1; it never grows the list.
    hotelsIds_.setInt(index, value);
  }
  /**
   * <pre>
   * Массив id отелей
   * </pre>
   *
   * <code>repeated uint32 hotels_ids = 2;</code>
   */
  private void addHotelsIds(int value) {
    ensureHotelsIdsIsMutable();
    hotelsIds_.addInt(value);
  }
  /**
   * <pre>
   * Массив id отелей
   * </pre>
   *
   * <code>repeated uint32 hotels_ids = 2;</code>
   */
  private void addAllHotelsIds(
      Iterable<? extends Integer> values) {
    ensureHotelsIdsIsMutable();
    // addAll is expected to reject null elements; values are stored as ints, and uint32 ids above
    // 2^31-1 appear negative in Java.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, hotelsIds_);
  }
  /**
   * <pre>
   * Массив id отелей
   * </pre>
   *
   * <code>repeated uint32 hotels_ids = 2;</code>
   */
  private void clearHotelsIds() {
    // Resetting points back to the shared empty list instead of clearing in place, which could
    // touch a list other messages share.
    hotelsIds_ = emptyIntList();
  }

  public static final int LAST_REQUEST_FAILED_FIELD_NUMBER = 3;
  public boolean lastRequestFailed_;
  /**
   * <pre>
   * true - Запрос был отправлен сразу после неудачной попытки запроса к серверу с searchId данного повторяемого поиска.
   * </pre>
   *
   * <code>bool last_request_failed = 3;</code>
   */
  public boolean getLastRequestFailed() {
    return lastRequestFailed_;
  }
  /**
   * <pre>
   * true - Запрос был отправлен сразу после неудачной попытки запроса к серверу с searchId данного повторяемого поиска.
   * </pre>
   *
   * <code>bool last_request_failed = 3;</code>
   */
  private void setLastRequestFailed(boolean value) {

    lastRequestFailed_ = value;
  }
  /**
   * <pre>
   * true - Запрос был отправлен сразу после неудачной попытки запроса к серверу с searchId данного повторяемого поиска.
   * </pre>
   *
   * <code>bool last_request_failed = 3;</code>
   */
  private void clearLastRequestFailed() {

    lastRequestFailed_ = false;
  }

  public static final int RECEIVED_GATES_IDS_FIELD_NUMBER = 4;
  public com.google.protobuf.Internal.IntList receivedGatesIds_;
  /**
   * <pre>
   * Массив идентификаторов гейтов, уже полученных в этой сессии.
   * </pre>
   *
   * <code>repeated uint32 received_gates_ids = 4;</code>
   */
  public java.util.List<java.lang.Integer>
      getReceivedGatesIdsList() {
    return receivedGatesIds_;
  }
  /**
   * <pre>
   * Массив идентификаторов гейтов, уже полученных в этой сессии.
   * </pre>
   *
   * <code>repeated uint32 received_gates_ids = 4;</code>
   */
  public int getReceivedGatesIdsCount() {
    return receivedGatesIds_.size();
  }
  /**
   * <pre>
   * Массив идентификаторов гейтов, уже полученных в этой сессии.
   * </pre>
   *
   * <code>repeated uint32 received_gates_ids = 4;</code>
   */
  public int getReceivedGatesIds(int index) {
    return receivedGatesIds_.getInt(index);
  }
  public int receivedGatesIdsMemoizedSerializedSize = -1;
  private void ensureReceivedGatesIdsIsMutable() {
    if (!receivedGatesIds_.isModifiable()) {
      receivedGatesIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(receivedGatesIds_);
    }
  }
  /**
   * <pre>
   * Массив идентификаторов гейтов, уже полученных в этой сессии.
   * </pre>
   *
   * <code>repeated uint32 received_gates_ids = 4;</code>
   */
  private void setReceivedGatesIds(
      int index, int value) {
    ensureReceivedGatesIdsIsMutable();
    receivedGatesIds_.setInt(index, value);
  }
  /**
   * <pre>
   * Массив идентификаторов гейтов, уже полученных в этой сессии.
   * </pre>
   *
   * <code>repeated uint32 received_gates_ids = 4;</code>
   */
  private void addReceivedGatesIds(int value) {
    ensureReceivedGatesIdsIsMutable();
    receivedGatesIds_.addInt(value);
  }
  /**
   * <pre>
   * Массив идентификаторов гейтов, уже полученных в этой сессии.
   * </pre>
   *
   * <code>repeated uint32 received_gates_ids = 4;</code>
   */
  private void addAllReceivedGatesIds(
      Iterable<? extends Integer> values) {
    ensureReceivedGatesIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, receivedGatesIds_);
  }
  /**
   * <pre>
   * Массив идентификаторов гейтов, уже полученных в этой сессии.
   * </pre>
   *
   * <code>repeated uint32 received_gates_ids = 4;</code>
   */
  private void clearReceivedGatesIds() {
    receivedGatesIds_ = emptyIntList();
  }

  public static final int FIELDS_FIELD_NUMBER = 5;
  public java.lang.String fields_;
  /**
   * <pre>
   * Пользовательские тэги
   * </pre>
   *
   * <code>string fields = 5;</code>
   */
  public java.lang.String getFields() {
    return fields_;
  }
  /**
   * <pre>
   * Пользовательские тэги
   * </pre>
   *
   * <code>string fields = 5;</code>
   */
  public com.google.protobuf.ByteString
      getFieldsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fields_);
  }
  /**
   * <pre>
   * Пользовательские тэги
   * </pre>
   *
   * <code>string fields = 5;</code>
   */
  private void setFields(String value) {
    if (value == null) { throw new NullPointerException(); }

    fields_ = value;
  }
  /**
   * <pre>
   * Пользовательские тэги
   * </pre>
   *
   * <code>string fields = 5;</code>
   */
  private void clearFields() {

    fields_ = getDefaultInstance().getFields();
  }
  /**
   * <pre>
   * Пользовательские тэги
   * </pre>
   *
   * <code>string fields = 5;</code>
   */
  private void setFieldsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    fields_ = value.toStringUtf8();

  }

  public static final int FORCE_AB_MOBILE_FIELD_NUMBER = 6;
  public java.lang.String forceAbMobile_;
  /**
   * <pre>
   * Параметр для ручного выбора A/B-теста
   * </pre>
   *
   * <code>string force_ab_mobile = 6;</code>
   */
  public java.lang.String getForceAbMobile() {
    return forceAbMobile_;
  }
  /**
   * <pre>
   * Параметр для ручного выбора A/B-теста
   * </pre>
   *
   * <code>string force_ab_mobile = 6;</code>
   */
  public com.google.protobuf.ByteString
      getForceAbMobileBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(forceAbMobile_);
  }
  /**
   * <pre>
   * Параметр для ручного выбора A/B-теста
   * </pre>
   *
   * <code>string force_ab_mobile = 6;</code>
   */
  private void setForceAbMobile(String value) {
    if (value == null) { throw new NullPointerException(); }

    forceAbMobile_ = value;
  }
  /**
   * <pre>
   * Параметр для ручного выбора A/B-теста
   * </pre>
   *
   * <code>string force_ab_mobile = 6;</code>
   */
  private void clearForceAbMobile() {

    forceAbMobile_ = getDefaultInstance().getForceAbMobile();
  }
  /**
   * <pre>
   * Параметр для ручного выбора A/B-теста
   * </pre>
   *
   * <code>string force_ab_mobile = 6;</code>
   */
  private void setForceAbMobileBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    forceAbMobile_ = value.toStringUtf8();

  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called first for its side effect: it fills hotelsIdsMemoizedSerializedSize and
    // receivedGatesIdsMemoizedSerializedSize, which the packed length prefixes below depend on.
    // Removing it would write stale or -1 lengths.
    getSerializedSize();
    if (!searchId_.isEmpty()) {
      output.writeString(1, getSearchId());
    }
    if (getHotelsIdsList().size() > 0) {
      // 18 is the tag for field 2 with wire type 2 (2 << 3 | 2), so the ids go out as one packed,
      // length-delimited block instead of one tag per value.
      output.writeUInt32NoTag(18);
      // This is the byte length of the packed values only, not the count. For ids 1 and 300 it is
      // 1 + 2 = 3 bytes.
      output.writeUInt32NoTag(hotelsIdsMemoizedSerializedSize);
    }
    // No tags are written inside the loop. An empty list writes nothing, because the header above
    // is skipped and the loop does not run.
    for (int i = 0; i < hotelsIds_.size(); i++) {
      output.writeUInt32NoTag(hotelsIds_.getInt(i));
    }
    // A false bool is the proto3 default, so it is left off the wire. The same applies to empty
    // strings and empty lists.
    if (lastRequestFailed_ != false) {
      output.writeBool(3, lastRequestFailed_);
    }
    if (getReceivedGatesIdsList().size() > 0) {
      // 34 is the tag for field 4 with wire type 2 (4 << 3 | 2), the packed form of
      // received_gates_ids.
      output.writeUInt32NoTag(34);
      output.writeUInt32NoTag(receivedGatesIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < receivedGatesIds_.size(); i++) {
      output.writeUInt32NoTag(receivedGatesIds_.getInt(i));
    }
    if (!fields_.isEmpty()) {
      output.writeString(5, getFields());
    }
    if (!forceAbMobile_.isEmpty()) {
      output.writeString(6, getForceAbMobile());
    }
    // Unknown fields kept from parsing are written back last, so data from newer schemas survives
    // a round trip.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // The cached total is reused once computed. This is only valid because a built message is not
    // mutated afterwards; the private setters are reached only through the builder's copyOnWrite.
    int size = memoizedSerializedSize;
    // Returning early also skips refreshing the per-list memoized sizes. writeTo therefore relies
    // on the first call having set them.
    if (size != -1) return size;

    size = 0;
    if (!searchId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getSearchId());
    }
    {
      // The payload size is the sum of the varint sizes of the values. A value from 0 to 127 takes
      // 1 byte, and a uint32 stored in a negative int takes 5 bytes.
      int dataSize = 0;
      for (int i = 0; i < hotelsIds_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(hotelsIds_.getInt(i));
      }
      size += dataSize;
      // For a non-empty list, add 1 byte for tag 18 plus the varint of the payload length. An
      // empty list adds nothing, which matches writeTo.
      if (!getHotelsIdsList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty (0), so writeTo never sees the initial -1 after this
      // method has run.
      hotelsIdsMemoizedSerializedSize = dataSize;
    }
    if (lastRequestFailed_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, lastRequestFailed_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < receivedGatesIds_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(receivedGatesIds_.getInt(i));
      }
      size += dataSize;
      if (!getReceivedGatesIdsList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // This holds the packed payload length of received_gates_ids for writeTo; it is 0 when the
      // list is empty.
      receivedGatesIdsMemoizedSerializedSize = dataSize;
    }
    if (!fields_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getFields());
    }
    if (!forceAbMobile_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getForceAbMobile());
    }
    // Unknown fields are counted so the cached size matches what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static com.calbelor.api.proto.SearchResultRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.SearchResultRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the shared default instance and copy it on the first write.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.calbelor.api.proto.SearchResultRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.calbelor.api.proto.SearchResultRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.calbelor.api.proto.SearchResultRequest, Builder> implements
      com.calbelor.api.proto.SearchResultRequestOrBuilder {
    // Construct using com.calbelor.api.proto.SearchResultRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * ID зафиксированного поиска
     * </pre>
     *
     * <code>string search_id = 1;</code>
     */
    public java.lang.String getSearchId() {
      return instance.getSearchId();
    }
    /**
     * <pre>
     * ID зафиксированного поиска
     * </pre>
     *
     * <code>string search_id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getSearchIdBytes() {
      return instance.getSearchIdBytes();
    }
    /**
     * <pre>
     * ID зафиксированного поиска
     * </pre>
     *
     * <code>string search_id = 1;</code>
     */
    public Builder setSearchId(
        java.lang.String value) {
      // copyOnWrite gives the builder its own instance before mutation, so messages already built
      // from it stay unchanged.
      copyOnWrite();
      instance.setSearchId(value);
      return this;
    }
    /**
     * <pre>
     * ID зафиксированного поиска
     * </pre>
     *
     * <code>string search_id = 1;</code>
     */
    public Builder clearSearchId() {
      copyOnWrite();
      instance.clearSearchId();
      return this;
    }
    /**
     * <pre>
     * ID зафиксированного поиска
     * </pre>
     *
     * <code>string search_id = 1;</code>
     */
    public Builder setSearchIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSearchIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Массив id отелей
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 2;</code>
     */
    public java.util.List<java.lang.Integer>
        getHotelsIdsList() {
      // The builder wraps the list read-only, so callers cannot change the instance without
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getHotelsIdsList());
    }
    /**
     * <pre>
     * Массив id отелей
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 2;</code>
     */
    public int getHotelsIdsCount() {
      return instance.getHotelsIdsCount();
    }
    /**
     * <pre>
     * Массив id отелей
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 2;</code>
     */
    public int getHotelsIds(int index) {
      return instance.getHotelsIds(index);
    }
    /**
     * <pre>
     * Массив id отелей
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 2;</code>
     */
    public Builder setHotelsIds(
        int index, int value) {
      copyOnWrite();
      instance.setHotelsIds(index, value);
      return this;
    }
    /**
     * <pre>
     * Массив id отелей
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 2;</code>
     */
    public Builder addHotelsIds(int value) {
      copyOnWrite();
      instance.addHotelsIds(value);
      return this;
    }
    /**
     * <pre>
     * Массив id отелей
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 2;</code>
     */
    public Builder addAllHotelsIds(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllHotelsIds(values);
      return this;
    }
    /**
     * <pre>
     * Массив id отелей
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 2;</code>
     */
    public Builder clearHotelsIds() {
      copyOnWrite();
      instance.clearHotelsIds();
      return this;
    }

    /**
     * <pre>
     * true - Запрос был отправлен сразу после неудачной попытки запроса к серверу с searchId данного повторяемого поиска.
     * </pre>
     *
     * <code>bool last_request_failed = 3;</code>
     */
    public boolean getLastRequestFailed() {
      return instance.getLastRequestFailed();
    }
    /**
     * <pre>
     * true - Запрос был отправлен сразу после неудачной попытки запроса к серверу с searchId данного повторяемого поиска.
     * </pre>
     *
     * <code>bool last_request_failed = 3;</code>
     */
    public Builder setLastRequestFailed(boolean value) {
      copyOnWrite();
      instance.setLastRequestFailed(value);
      return this;
    }
    /**
     * <pre>
     * true - Запрос был отправлен сразу после неудачной попытки запроса к серверу с searchId данного повторяемого поиска.
     * </pre>
     *
     * <code>bool last_request_failed = 3;</code>
     */
    public Builder clearLastRequestFailed() {
      copyOnWrite();
      instance.clearLastRequestFailed();
      return this;
    }

    /**
     * <pre>
     * Массив идентификаторов гейтов, уже полученных в этой сессии.
     * </pre>
     *
     * <code>repeated uint32 received_gates_ids = 4;</code>
     */
    public java.util.List<java.lang.Integer>
        getReceivedGatesIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getReceivedGatesIdsList());
    }
    /**
     * <pre>
     * Массив идентификаторов гейтов, уже полученных в этой сессии.
     * </pre>
     *
     * <code>repeated uint32 received_gates_ids = 4;</code>
     */
    public int getReceivedGatesIdsCount() {
      return instance.getReceivedGatesIdsCount();
    }
    /**
     * <pre>
     * Массив идентификаторов гейтов, уже полученных в этой сессии.
     * </pre>
     *
     * <code>repeated uint32 received_gates_ids = 4;</code>
     */
    public int getReceivedGatesIds(int index) {
      return instance.getReceivedGatesIds(index);
    }
    /**
     * <pre>
     * Массив идентификаторов гейтов, уже полученных в этой сессии.
     * </pre>
     *
     * <code>repeated uint32 received_gates_ids = 4;</code>
     */
    public Builder setReceivedGatesIds(
        int index, int value) {
      copyOnWrite();
      instance.setReceivedGatesIds(index, value);
      return this;
    }
    /**
     * <pre>
     * Массив идентификаторов гейтов, уже полученных в этой сессии.
     * </pre>
     *
     * <code>repeated uint32 received_gates_ids = 4;</code>
     */
    public Builder addReceivedGatesIds(int value) {
      copyOnWrite();
      instance.addReceivedGatesIds(value);
      return this;
    }
    /**
     * <pre>
     * Массив идентификаторов гейтов, уже полученных в этой сессии.
     * </pre>
     *
     * <code>repeated uint32 received_gates_ids = 4;</code>
     */
    public Builder addAllReceivedGatesIds(
        Iterable<? extends Integer> values) {
      copyOnWrite();
      instance.addAllReceivedGatesIds(values);
      return this;
    }
    /**
     * <pre>
     * Массив идентификаторов гейтов, уже полученных в этой сессии.
     * </pre>
     *
     * <code>repeated uint32 received_gates_ids = 4;</code>
     */
    public Builder clearReceivedGatesIds() {
      copyOnWrite();
      instance.clearReceivedGatesIds();
      return this;
    }

    /**
     * <pre>
     * Пользовательские тэги
     * </pre>
     *
     * <code>string fields = 5;</code>
     */
    public java.lang.String getFields() {
      return instance.getFields();
    }
    /**
     * <pre>
     * Пользовательские тэги
     * </pre>
     *
     * <code>string fields = 5;</code>
     */
    public com.google.protobuf.ByteString
        getFieldsBytes() {
      return instance.getFieldsBytes();
    }
    /**
     * <pre>
     * Пользовательские тэги
     * </pre>
     *
     * <code>string fields = 5;</code>
     */
    public Builder setFields(
        java.lang.String value) {
      copyOnWrite();
      instance.setFields(value);
      return this;
    }
    /**
     * <pre>
     * Пользовательские тэги
     * </pre>
     *
     * <code>string fields = 5;</code>
     */
    public Builder clearFields() {
      copyOnWrite();
      instance.clearFields();
      return this;
    }
    /**
     * <pre>
     * Пользовательские тэги
     * </pre>
     *
     * <code>string fields = 5;</code>
     */
    public Builder setFieldsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFieldsBytes(value);
      return this;
    }

    /**
     * <pre>
     * Параметр для ручного выбора A/B-теста
     * </pre>
     *
     * <code>string force_ab_mobile = 6;</code>
     */
    public java.lang.String getForceAbMobile() {
      return instance.getForceAbMobile();
    }
    /**
     * <pre>
     * Параметр для ручного выбора A/B-теста
     * </pre>
     *
     * <code>string force_ab_mobile = 6;</code>
     */
    public com.google.protobuf.ByteString
        getForceAbMobileBytes() {
      return instance.getForceAbMobileBytes();
    }
    /**
     * <pre>
     * Параметр для ручного выбора A/B-теста
     * </pre>
     *
     * <code>string force_ab_mobile = 6;</code>
     */
    public Builder setForceAbMobile(
        java.lang.String value) {
      copyOnWrite();
      instance.setForceAbMobile(value);
      return this;
    }
    /**
     * <pre>
     * Параметр для ручного выбора A/B-теста
     * </pre>
     *
     * <code>string force_ab_mobile = 6;</code>
     */
    public Builder clearForceAbMobile() {
      copyOnWrite();
      instance.clearForceAbMobile();
      return this;
    }
    /**
     * <pre>
     * Параметр для ручного выбора A/B-теста
     * </pre>
     *
     * <code>string force_ab_mobile = 6;</code>
     */
    public Builder setForceAbMobileBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setForceAbMobileBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.calbelor.api.proto.SearchResultRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The lists are frozen so shared instances cannot be changed; later edits go through
        // mutableCopy.
        hotelsIds_.makeImmutable();
        receivedGatesIds_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        com.calbelor.api.proto.SearchResultRequest other = (com.calbelor.api.proto.SearchResultRequest) arg1;
        // For proto3 strings, non-empty means present, so a merge keeps this value unless other
        // holds a non-empty one.
        searchId_ = visitor.visitString(!searchId_.isEmpty(), searchId_,
            !other.searchId_.isEmpty(), other.searchId_);
        // Repeated fields are combined by the visitor; for a merge this concatenates other's ids
        // after ours.
        hotelsIds_= visitor.visitIntList(hotelsIds_, other.hotelsIds_);
        lastRequestFailed_ = visitor.visitBoolean(lastRequestFailed_ != false, lastRequestFailed_,
            other.lastRequestFailed_ != false, other.lastRequestFailed_);
        receivedGatesIds_= visitor.visitIntList(receivedGatesIds_, other.receivedGatesIds_);
        fields_ = visitor.visitString(!fields_.isEmpty(), fields_,
            !other.fields_.isEmpty(), other.fields_);
        forceAbMobile_ = visitor.visitString(!forceAbMobile_.isEmpty(), forceAbMobile_,
            !other.forceAbMobile_.isEmpty(), other.forceAbMobile_);
        // The presence bits are merged only for a real merge; other visitors leave bitField0_ as
        // it is.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the end of input.
              case 0:
                done = true;
                break;
              default: {
                // An unknown tag is stored for re-serialization. A false result marks an end-group
                // tag and stops this message.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Strings must be valid UTF-8; invalid bytes raise InvalidProtocolBufferException
                // instead of being replaced.
                String s = input.readStringRequireUtf8();

                searchId_ = s;
                break;
              }
              // Tag 16 is field 2 in unpacked varint form. Parsers must accept both packed and
              // unpacked encodings of a repeated scalar, so both append to the same list.
              case 16: {
                if (!hotelsIds_.isModifiable()) {
                  hotelsIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(hotelsIds_);
                }
                hotelsIds_.addInt(input.readUInt32());
                break;
              }
              // Tag 18 is the packed form. The length prefix bounds the reads, so values are read
              // until the limit is reached, then the outer limit is restored.
              case 18: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // The list is copied only if there are bytes to read, so a zero-length packed
                // block leaves a shared immutable list untouched.
                if (!hotelsIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  hotelsIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(hotelsIds_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  hotelsIds_.addInt(input.readUInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 24: {

                lastRequestFailed_ = input.readBool();
                break;
              }
              // Tag 32 is field 4 unpacked and tag 34 is field 4 packed; both are handled the same
              // way as hotels_ids.
              case 32: {
                if (!receivedGatesIds_.isModifiable()) {
                  receivedGatesIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(receivedGatesIds_);
                }
                receivedGatesIds_.addInt(input.readUInt32());
                break;
              }
              case 34: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!receivedGatesIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  receivedGatesIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(receivedGatesIds_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  receivedGatesIds_.addInt(input.readUInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                fields_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                forceAbMobile_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Exceptions are wrapped in RuntimeException because dynamicMethod cannot throw checked
          // ones. The partly filled message is attached for callers that want it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy init; PARSER is volatile, so the unlocked first read sees a fully
        // built parser.
        if (PARSER == null) {    synchronized (com.calbelor.api.proto.SearchResultRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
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


  public static final com.calbelor.api.proto.SearchResultRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SearchResultRequest();
    // The default instance is immutable and shared; clear* methods read their defaults (empty
    // strings) from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.calbelor.api.proto.SearchResultRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<SearchResultRequest> PARSER;

  public static com.google.protobuf.Parser<SearchResultRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
