/*
 * Holds one request message in the protocol-buffers lite format. Its contents are hotel and
 * location id lists, check-in, check-out and other text fields, a list of rooms, a
 * string-to-string flags map, several unsigned counters and ids, and an optional coordinates
 * sub-message. Callers fill it through the nested Builder, whose public setters call copyOnWrite
 * and then the private mutators on the builder's own instance; MAKE_IMMUTABLE freezes the
 * collections of built and default messages. getSerializedSize computes and caches the encoded
 * length, including the packed-list payload sizes that writeTo needs for its length prefixes, so
 * writeTo always calls it first. The static parseFrom overloads feed bytes into the
 * MERGE_FROM_STREAM case of dynamicMethod, which dispatches on each wire tag.
 */
package com.calbelor.api.proto;

/**
 * Extends the lite message base class, which supplies copyOnWrite, memoizedSerializedSize,
 * unknownFields and the parse helpers used below. Each per-type operation the base needs goes
 * through dynamicMethod near the end of the class.
 */
public final class SearchlessDisplayDataRequest extends
        com.google.protobuf.GeneratedMessageLite<
                SearchlessDisplayDataRequest, SearchlessDisplayDataRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.calbelor.api.proto.SearchlessDisplayDataRequest)
        SearchlessDisplayDataRequestOrBuilder {
  /**
   * Gives every string and list a non-null empty starting value, so isEmpty and size checks in
   * writeTo and getSerializedSize never meet null. coords_ is not assigned and stays null, which
   * hasCoords reads as absent; the numeric and boolean fields keep Java's zero and false.
   */
  private SearchlessDisplayDataRequest() {
    hotelsIds_ = emptyIntList();
    checkIn_ = "";
    checkOut_ = "";
    currency_ = "";
    locale_ = "";
    marker_ = "";
    host_ = "";
    locationsIds_ = emptyIntList();
    mobileToken_ = "";
    uuid_ = "";
    rooms_ = emptyProtobufList();
    fields_ = "";
    forceAbMobile_ = "";
  }
  public int bitField0_;
  /**
   * Each field number fixes the tag used on the wire: the tag is the number shifted left by three
   * bits, ORed with the wire type. For field 1 that gives 8 for a single varint and 10 for a
   * packed, length-delimited run, the two values the parser accepts.
   */
  public static final int HOTELS_IDS_FIELD_NUMBER = 1;
  /**
   * Stores uint32 values in Java ints, so an id of 2^31 or more reads back as a negative int but
   * still encodes as an unsigned varint. The reference holds either a shared unmodifiable list
   * (the empty default, or one frozen by MAKE_IMMUTABLE) or a private modifiable copy.
   */
  public com.google.protobuf.Internal.IntList hotelsIds_;
  /**
   * <code>repeated uint32 hotels_ids = 1;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getHotelsIdsList() {
    // Returns the backing list itself rather than a copy; on a built message it has been frozen,
    // so callers cannot change it through this reference.
    return hotelsIds_;
  }
  /**
   * <code>repeated uint32 hotels_ids = 1;</code>
   */
  @java.lang.Override
  public int getHotelsIdsCount() {
    // Counts the current values; 0 for a never-set list, and then writeTo emits nothing for field
    // 1.
    return hotelsIds_.size();
  }
  /**
   * <code>repeated uint32 hotels_ids = 1;</code>
   */
  @java.lang.Override
  public int getHotelsIds(int index) {
    // Reads one unboxed value; an index outside 0 to count minus one fails inside the list.
    return hotelsIds_.getInt(index);
  }
  /**
   * Byte length of the packed hotel id payload, excluding its tag and its length prefix, left here
   * by getSerializedSize. writeTo emits it as the length prefix, so it is valid only after a size
   * computation on the current contents; -1 means not yet computed.
   */
  public int hotelsIdsMemoizedSerializedSize = -1;
  /**
   * <code>repeated uint32 hotels_ids = 1;</code>
   */
  private void ensureHotelsIdsIsMutable() {
    // The shared empty default and frozen lists are unmodifiable, so the first write swaps in a
    // modifiable copy; later writes find the copy modifiable and skip this step.
    if (!hotelsIds_.isModifiable()) {
      hotelsIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(hotelsIds_);
    }
  }
  /**
   * <code>repeated uint32 hotels_ids = 1;</code>
   */
  private void setHotelsIds(
      int index, int value) {
    // The copy step is needed even for an in-place set, because setInt on a frozen list would
    // fail.
    ensureHotelsIdsIsMutable();
    hotelsIds_.setInt(index, value);
  }
  /**
   * <code>repeated uint32 hotels_ids = 1;</code>
   */
  private void addHotelsIds(int value) {
    ensureHotelsIdsIsMutable();
    // Appends after the existing values; the list keeps insertion order, which is also the order
    // writeTo emits.
    hotelsIds_.addInt(value);
  }
  /**
   * <code>repeated uint32 hotels_ids = 1;</code>
   */
  private void addAllHotelsIds(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureHotelsIdsIsMutable();
    // The library helper appends every element of values after the existing ones; nothing already
    // in the list is removed.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, hotelsIds_);
  }
  /**
   * <code>repeated uint32 hotels_ids = 1;</code>
   */
  private void clearHotelsIds() {
    // Points the field back at the shared empty list instead of clearing in place, so a list
    // another message may share is never emptied under it.
    hotelsIds_ = emptyIntList();
  }

  public static final int CHECK_IN_FIELD_NUMBER = 2;
  /**
   * The constructor, both setters and the parser each store a non-null string, which writeTo and
   * getSerializedSize rely on when they call isEmpty.
   */
  public java.lang.String checkIn_;
  /**
   * <code>string check_in = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getCheckIn() {
    // Returns the stored string as is; an unset field gives the same value the constructor
    // assigns.
    return checkIn_;
  }
  /**
   * <code>string check_in = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCheckInBytes() {
    // Encodes a new UTF-8 ByteString on every call; nothing is cached, so repeated calls repeat
    // the conversion.
    return com.google.protobuf.ByteString.copyFromUtf8(checkIn_);
  }
  /**
   * <code>string check_in = 2;</code>
   */
  private void setCheckIn(
      java.lang.String value) {
    // Rejects null so the non-null rule on checkIn_ holds; an empty string is how the field is
    // left unset, since writeTo skips empty strings.
    if (value == null) {
    throw new NullPointerException();
  }

    checkIn_ = value;
  }
  /**
   * <code>string check_in = 2;</code>
   */
  private void clearCheckIn() {

    // Takes the value from the shared default instance, the same value the constructor assigns, so
    // a cleared field and a never-set field encode identically.
    checkIn_ = getDefaultInstance().getCheckIn();
  }
  /**
   * <code>string check_in = 2;</code>
   */
  private void setCheckInBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not well-formed UTF-8 before decoding, so the stored string always
    // round-trips to the bytes that were given.
    checkByteStringIsUtf8(value);
    checkIn_ = value.toStringUtf8();
  }

  public static final int CHECK_OUT_FIELD_NUMBER = 3;
  public java.lang.String checkOut_;
  /**
   * <code>string check_out = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getCheckOut() {
    return checkOut_;
  }
  /**
   * <code>string check_out = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCheckOutBytes() {
    // Like getCheckInBytes, this builds a new ByteString from the UTF-8 encoding on every call.
    return com.google.protobuf.ByteString.copyFromUtf8(checkOut_);
  }
  /**
   * <code>string check_out = 3;</code>
   */
  private void setCheckOut(
      java.lang.String value) {
    // Null is refused here; the Builder calls copyOnWrite before reaching this check, so its
    // instance may already be a fresh copy when the exception is thrown.
    if (value == null) {
    throw new NullPointerException();
  }

    checkOut_ = value;
  }
  /**
   * <code>string check_out = 3;</code>
   */
  private void clearCheckOut() {

    // Clearing restores the default, after which writeTo leaves field 3 out of the output.
    checkOut_ = getDefaultInstance().getCheckOut();
  }
  /**
   * <code>string check_out = 3;</code>
   */
  private void setCheckOutBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Malformed UTF-8 throws before checkOut_ is touched, so the old value survives a rejected
    // call.
    checkByteStringIsUtf8(value);
    checkOut_ = value.toStringUtf8();
  }

  public static final int CURRENCY_FIELD_NUMBER = 4;
  public java.lang.String currency_;
  /**
   * <code>string currency = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getCurrency() {
    return currency_;
  }
  /**
   * <code>string currency = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    // A fresh byte copy per call; callers that need the bytes repeatedly can keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }
  /**
   * <code>string currency = 4;</code>
   */
  private void setCurrency(
      java.lang.String value) {
    // The null check keeps currency_ usable by the isEmpty tests in writeTo and getSerializedSize.
    if (value == null) {
    throw new NullPointerException();
  }

    currency_ = value;
  }
  /**
   * <code>string currency = 4;</code>
   */
  private void clearCurrency() {

    currency_ = getDefaultInstance().getCurrency();
  }
  /**
   * <code>string currency = 4;</code>
   */
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validation happens before assignment, so a failed call leaves currency_ unchanged.
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
  }

  public static final int LOCALE_FIELD_NUMBER = 5;
  public java.lang.String locale_;
  /**
   * <code>string locale = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getLocale() {
    return locale_;
  }
  /**
   * <code>string locale = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  /**
   * <code>string locale = 5;</code>
   */
  private void setLocale(
      java.lang.String value) {
    // Same null rule as the other string setters; an empty value means the locale is unset on the
    // wire.
    if (value == null) {
    throw new NullPointerException();
  }

    locale_ = value;
  }
  /**
   * <code>string locale = 5;</code>
   */
  private void clearLocale() {

    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * <code>string locale = 5;</code>
   */
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The byte form is checked for UTF-8 validity and then decoded into the stored String.
    checkByteStringIsUtf8(value);
    locale_ = value.toStringUtf8();
  }

  public static final int MARKER_FIELD_NUMBER = 6;
  public java.lang.String marker_;
  /**
   * <code>string marker = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getMarker() {
    return marker_;
  }
  /**
   * <code>string marker = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMarkerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(marker_);
  }
  /**
   * <code>string marker = 6;</code>
   */
  private void setMarker(
      java.lang.String value) {
    // Null is rejected; to drop the marker, clearMarker or an empty string leaves field 6 out of
    // the output.
    if (value == null) {
    throw new NullPointerException();
  }

    marker_ = value;
  }
  /**
   * <code>string marker = 6;</code>
   */
  private void clearMarker() {

    marker_ = getDefaultInstance().getMarker();
  }
  /**
   * <code>string marker = 6;</code>
   */
  private void setMarkerBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is refused before decoding, so marker_ never holds replacement characters from
    // bad input.
    checkByteStringIsUtf8(value);
    marker_ = value.toStringUtf8();
  }

  public static final int HOST_FIELD_NUMBER = 7;
  public java.lang.String host_;
  /**
   * <code>string host = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getHost() {
    return host_;
  }
  /**
   * <code>string host = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getHostBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(host_);
  }
  /**
   * <code>string host = 7;</code>
   */
  private void setHost(
      java.lang.String value) {
    // Null is rejected here, keeping host_ non-null like the other string fields.
    if (value == null) {
    throw new NullPointerException();
  }

    host_ = value;
  }
  /**
   * <code>string host = 7;</code>
   */
  private void clearHost() {

    host_ = getDefaultInstance().getHost();
  }
  /**
   * <code>string host = 7;</code>
   */
  private void setHostBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Checked for UTF-8 validity before decoding into host_.
    checkByteStringIsUtf8(value);
    host_ = value.toStringUtf8();
  }

  public static final int LOCATIONS_IDS_FIELD_NUMBER = 8;
  /**
   * Same storage rules as hotelsIds_: uint32 values in Java ints, either a shared frozen list or a
   * private modifiable copy.
   */
  public com.google.protobuf.Internal.IntList locationsIds_;
  /**
   * <code>repeated uint32 locations_ids = 8;</code>
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getLocationsIdsList() {
    // Hands out the backing list directly; the Builder wraps it in an unmodifiable view instead.
    return locationsIds_;
  }
  /**
   * <code>repeated uint32 locations_ids = 8;</code>
   */
  @java.lang.Override
  public int getLocationsIdsCount() {
    return locationsIds_.size();
  }
  /**
   * <code>repeated uint32 locations_ids = 8;</code>
   */
  @java.lang.Override
  public int getLocationsIds(int index) {
    return locationsIds_.getInt(index);
  }
  /**
   * Packed payload size of locations_ids in bytes, excluding tag and length prefix, cached by
   * getSerializedSize for writeTo's length prefix; -1 until first computed.
   */
  public int locationsIdsMemoizedSerializedSize = -1;
  /**
   * <code>repeated uint32 locations_ids = 8;</code>
   */
  private void ensureLocationsIdsIsMutable() {
    // Copies a shared or frozen list before the first write; later writes reuse the copy.
    if (!locationsIds_.isModifiable()) {
      locationsIds_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(locationsIds_);
    }
  }
  /**
   * <code>repeated uint32 locations_ids = 8;</code>
   */
  private void setLocationsIds(
      int index, int value) {
    // setInt replaces the value at an existing position only; an index equal to the count fails
    // rather than appending.
    ensureLocationsIdsIsMutable();
    locationsIds_.setInt(index, value);
  }
  /**
   * <code>repeated uint32 locations_ids = 8;</code>
   */
  private void addLocationsIds(int value) {
    ensureLocationsIdsIsMutable();
    locationsIds_.addInt(value);
  }
  /**
   * <code>repeated uint32 locations_ids = 8;</code>
   */
  private void addAllLocationsIds(
      java.lang.Iterable<? extends java.lang.Integer> values) {
    ensureLocationsIdsIsMutable();
    // Appends each element after the current ones in iteration order.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, locationsIds_);
  }
  /**
   * <code>repeated uint32 locations_ids = 8;</code>
   */
  private void clearLocationsIds() {
    // Reassigns the shared empty list rather than emptying a list that might be shared.
    locationsIds_ = emptyIntList();
  }

  public static final int MOBILE_TOKEN_FIELD_NUMBER = 9;
  /**
   * Non-null like the other string fields; the empty value counts as unset and is skipped when
   * writing.
   */
  public java.lang.String mobileToken_;
  /**
   * <code>string mobile_token = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getMobileToken() {
    return mobileToken_;
  }
  /**
   * <code>string mobile_token = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMobileTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mobileToken_);
  }
  /**
   * <code>string mobile_token = 9;</code>
   */
  private void setMobileToken(
      java.lang.String value) {
    // The null check keeps mobileToken_ non-null for the isEmpty tests used during serialization.
    if (value == null) {
    throw new NullPointerException();
  }

    mobileToken_ = value;
  }
  /**
   * <code>string mobile_token = 9;</code>
   */
  private void clearMobileToken() {

    mobileToken_ = getDefaultInstance().getMobileToken();
  }
  /**
   * <code>string mobile_token = 9;</code>
   */
  private void setMobileTokenBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Refuses bytes that are not valid UTF-8 before storing the decoded string.
    checkByteStringIsUtf8(value);
    mobileToken_ = value.toStringUtf8();
  }

  public static final int ALLOW_EN_FIELD_NUMBER = 10;
  /**
   * False counts as unset: writeTo and getSerializedSize skip it, and the VISIT case passes it as
   * not present.
   */
  public boolean allowEn_;
  /**
   * <code>bool allow_en = 10;</code>
   */
  @java.lang.Override
  public boolean getAllowEn() {
    return allowEn_;
  }
  /**
   * <code>bool allow_en = 10;</code>
   */
  private void setAllowEn(boolean value) {

    allowEn_ = value;
  }
  /**
   * <code>bool allow_en = 10;</code>
   */
  private void clearAllowEn() {

    // Resetting to false removes field 10 from the encoded output entirely.
    allowEn_ = false;
  }

  public static final int UUID_FIELD_NUMBER = 11;
  /**
   * Non-null string; empty means field 11 is omitted on the wire.
   */
  public java.lang.String uuid_;
  /**
   * <code>string uuid = 11;</code>
   */
  @java.lang.Override
  public java.lang.String getUuid() {
    return uuid_;
  }
  /**
   * <code>string uuid = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(uuid_);
  }
  /**
   * <code>string uuid = 11;</code>
   */
  private void setUuid(
      java.lang.String value) {
    // Null is refused; the stored text is not checked for any particular format.
    if (value == null) {
    throw new NullPointerException();
  }

    uuid_ = value;
  }
  /**
   * <code>string uuid = 11;</code>
   */
  private void clearUuid() {

    uuid_ = getDefaultInstance().getUuid();
  }
  /**
   * <code>string uuid = 11;</code>
   */
  private void setUuidBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Decodes only after the bytes pass the UTF-8 check.
    checkByteStringIsUtf8(value);
    uuid_ = value.toStringUtf8();
  }

  public static final int ROOMS_FIELD_NUMBER = 12;
  /**
   * Rooms are kept as built Room messages, not builders; readers get this list directly and
   * mutators first copy it through ensureRoomsIsMutable.
   */
  public com.google.protobuf.Internal.ProtobufList<Room> rooms_;
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  @java.lang.Override
  public java.util.List<Room> getRoomsList() {
    return rooms_;
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  public java.util.List<? extends RoomOrBuilder>
      getRoomsOrBuilderList() {
    // Returns the same list as getRoomsList, typed for callers that accept either messages or
    // builders.
    return rooms_;
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  @java.lang.Override
  public int getRoomsCount() {
    return rooms_.size();
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  @java.lang.Override
  public Room getRooms(int index) {
    // Returns the stored message at that position; an out-of-range index fails inside the list.
    return rooms_.get(index);
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  public RoomOrBuilder getRoomsOrBuilder(
      int index) {
    return rooms_.get(index);
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void ensureRoomsIsMutable() {
    // Shared or frozen room lists are copied before the first change so no other message sees the
    // edit.
    if (!rooms_.isModifiable()) {
      rooms_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(rooms_);
      }
    }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void setRooms(
      int index, Room value) {
    // Null rooms are refused here, before the list is touched, rather than failing later when
    // writeTo reaches them.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRoomsIsMutable();
    rooms_.set(index, value);
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void setRooms(
      int index, Room.Builder builderForValue) {
    ensureRoomsIsMutable();
    // The builder is built right away, so the list keeps a finished message rather than the
    // builder; a null builder fails in the build call itself.
    rooms_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void addRooms(Room value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRoomsIsMutable();
    // Appends to the end, which is also the order the rooms are written as separate field 12
    // records.
    rooms_.add(value);
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void addRooms(
      int index, Room value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRoomsIsMutable();
    // Inserts at index and shifts later rooms up by one; index may equal the count to append at
    // the end.
    rooms_.add(index, value);
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void addRooms(
      Room.Builder builderForValue) {
    ensureRoomsIsMutable();
    rooms_.add(builderForValue.build());
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void addRooms(
      int index, Room.Builder builderForValue) {
    ensureRoomsIsMutable();
    rooms_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void addAllRooms(
      java.lang.Iterable<? extends Room> values) {
    ensureRoomsIsMutable();
    // Appends every room of values after the current ones.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, rooms_);
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void clearRooms() {
    // Reassigns the shared empty list instead of clearing a list that may be shared.
    rooms_ = emptyProtobufList();
  }
  /**
   * <code>repeated .sl.Room rooms = 12;</code>
   */
  private void removeRooms(int index) {
    ensureRoomsIsMutable();
    // Removes by position and shifts later rooms down by one; an invalid index fails inside the
    // list.
    rooms_.remove(index);
  }

  public static final int FLAGS_FIELD_NUMBER = 13;
  /**
   * Describes one flags entry as a small nested record with a string key and a string value.
   * writeTo, getSerializedSize and the parser all use it to encode, size and decode each entry.
   */
  public static final class FlagsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  /**
   * Starts as the library's shared empty map, which is immutable; internalGetMutableFlags swaps in
   * a private copy before the first write.
   */
  public com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> flags_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetFlags() {
    // Read access only; the returned map may be shared and must not be written through.
    return flags_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableFlags() {
    // Copies a shared or frozen map once, so edits never reach the default instance or a built
    // message.
    if (!flags_.isMutable()) {
      flags_ = flags_.mutableCopy();
    }
    return flags_;
  }

  @java.lang.Override
  public int getFlagsCount() {
    // Counts the entries of the current map, whether shared or privately copied.
    return internalGetFlags().size();
  }
  /**
   * <code>map&lt;string, string&gt; flags = 13;</code>
   */

  @java.lang.Override
  public boolean containsFlags(
      java.lang.String key) {
    // A null key throws NullPointerException instead of returning false.
    if (key == null) { throw new NullPointerException(); }
    return internalGetFlags().containsKey(key);
  }
  /**
   * Use {@link #getFlagsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getFlags() {
    return getFlagsMap();
  }
  /**
   * <code>map&lt;string, string&gt; flags = 13;</code>
   */

  @java.lang.Override
  public java.util.Map<java.lang.String, java.lang.String> getFlagsMap() {
    // The unmodifiable wrapper keeps callers from writing into the message's map through the
    // returned view.
    return java.util.Collections.unmodifiableMap(
        internalGetFlags());
  }
  /**
   * <code>map&lt;string, string&gt; flags = 13;</code>
   */

  @java.lang.Override
  public java.lang.String getFlagsOrDefault(
      java.lang.String key,
      java.lang.String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetFlags();
    // containsKey is tested before get so that absence, not a null lookup result, selects
    // defaultValue. For example, with only key a stored, asking for b with default x returns x.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; flags = 13;</code>
   */

  @java.lang.Override
  public java.lang.String getFlagsOrThrow(
      java.lang.String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetFlags();
    if (!map.containsKey(key)) {
      // A missing key is reported with IllegalArgumentException rather than a null return.
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<java.lang.String, java.lang.String>
  getMutableFlagsMap() {
      // The single route for writes to flags; the Builder calls it only after copyOnWrite.
      return internalGetMutableFlags();
  }

  public static final int RESULT_CHUNK_SIZE_FIELD_NUMBER = 14;
  /**
   * uint32 stored in a Java int; zero means unset and is left out of the encoded output.
   */
  public int resultChunkSize_;
  /**
   * <code>uint32 result_chunk_size = 14;</code>
   */
  @java.lang.Override
  public int getResultChunkSize() {
    return resultChunkSize_;
  }
  /**
   * <code>uint32 result_chunk_size = 14;</code>
   */
  private void setResultChunkSize(int value) {

    // Any int is accepted; negative values encode as the unsigned number with the same 32 bits.
    resultChunkSize_ = value;
  }
  /**
   * <code>uint32 result_chunk_size = 14;</code>
   */
  private void clearResultChunkSize() {

    resultChunkSize_ = 0;
  }

  public static final int FIELDS_FIELD_NUMBER = 15;
  /**
   * Non-null string; empty means field 15 is omitted.
   */
  public java.lang.String fields_;
  /**
   * <code>string fields = 15;</code>
   */
  @java.lang.Override
  public java.lang.String getFields() {
    return fields_;
  }
  /**
   * <code>string fields = 15;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFieldsBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fields_);
  }
  /**
   * <code>string fields = 15;</code>
   */
  private void setFields(
      java.lang.String value) {
    // Null is rejected so fields_ stays safe for the isEmpty tests during serialization.
    if (value == null) {
    throw new NullPointerException();
  }

    fields_ = value;
  }
  /**
   * <code>string fields = 15;</code>
   */
  private void clearFields() {

    fields_ = getDefaultInstance().getFields();
  }
  /**
   * <code>string fields = 15;</code>
   */
  private void setFieldsBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is refused before the decoded text replaces fields_.
    checkByteStringIsUtf8(value);
    fields_ = value.toStringUtf8();
  }

  public static final int FORCE_AB_MOBILE_FIELD_NUMBER = 16;
  /**
   * Non-null string; empty means field 16 is omitted.
   */
  public java.lang.String forceAbMobile_;
  /**
   * <code>string force_ab_mobile = 16;</code>
   */
  @java.lang.Override
  public java.lang.String getForceAbMobile() {
    return forceAbMobile_;
  }
  /**
   * <code>string force_ab_mobile = 16;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getForceAbMobileBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(forceAbMobile_);
  }
  /**
   * <code>string force_ab_mobile = 16;</code>
   */
  private void setForceAbMobile(
      java.lang.String value) {
    // Null is rejected here, like every other string setter in this class.
    if (value == null) {
    throw new NullPointerException();
  }

    forceAbMobile_ = value;
  }
  /**
   * <code>string force_ab_mobile = 16;</code>
   */
  private void clearForceAbMobile() {

    forceAbMobile_ = getDefaultInstance().getForceAbMobile();
  }
  /**
   * <code>string force_ab_mobile = 16;</code>
   */
  private void setForceAbMobileBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes are checked for UTF-8 validity before decoding.
    checkByteStringIsUtf8(value);
    forceAbMobile_ = value.toStringUtf8();
  }

  public static final int TARGET_LOCATION_ID_FIELD_NUMBER = 17;
  /**
   * uint32 in a Java int; zero is the unset value and is not written.
   */
  public int targetLocationId_;
  /**
   * <code>uint32 target_location_id = 17;</code>
   */
  @java.lang.Override
  public int getTargetLocationId() {
    return targetLocationId_;
  }
  /**
   * <code>uint32 target_location_id = 17;</code>
   */
  private void setTargetLocationId(int value) {

    targetLocationId_ = value;
  }
  /**
   * <code>uint32 target_location_id = 17;</code>
   */
  private void clearTargetLocationId() {

    targetLocationId_ = 0;
  }

  public static final int COORDS_FIELD_NUMBER = 18;
  /**
   * Null means the sub-message is absent; hasCoords tests exactly that, and getCoords substitutes
   * the default Coords so readers never receive null.
   */
  public Coords coords_;
  /**
   * <code>.sl.Coords coords = 18;</code>
   */
  @java.lang.Override
  public boolean hasCoords() {
    return coords_ != null;
  }
  /**
   * <code>.sl.Coords coords = 18;</code>
   */
  @java.lang.Override
  public Coords getCoords() {
    // Absent coordinates read as the shared default Coords, so callers must use hasCoords to tell
    // absent from an all-default value.
    return coords_ == null ? Coords.getDefaultInstance() : coords_;
  }
  /**
   * <code>.sl.Coords coords = 18;</code>
   */
  private void setCoords(Coords value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the given message itself; once set, hasCoords is true even if every field of value is
    // at its default.
    coords_ = value;

  }
  /**
   * <code>.sl.Coords coords = 18;</code>
   */
  private void setCoords(
      Coords.Builder builderForValue) {
    // Builds the sub-message immediately; a null builder fails in the build call itself.
    coords_ = builderForValue.build();

  }
  /**
   * <code>.sl.Coords coords = 18;</code>
   */
  private void mergeCoords(Coords value) {
    // Merges field by field only when a real Coords is already present; if the field is null or
    // holds the shared default, value is stored as is, since merging into an empty message gives
    // the same content. buildPartial returns the merged result without an initialization check.
    if (coords_ != null &&
        coords_ != Coords.getDefaultInstance()) {
      coords_ =
        Coords.newBuilder(coords_).mergeFrom(value).buildPartial();
    } else {
      coords_ = value;

    }
  }
  /**
   * <code>.sl.Coords coords = 18;</code>
   */
  private void clearCoords() {
    // Back to null, so hasCoords turns false and writeTo leaves field 18 out.
    coords_ = null;

  }

  public static final int TARGET_HOTEL_ID_FIELD_NUMBER = 19;
  public int targetHotelId_;
  /**
   * <code>uint32 target_hotel_id = 19;</code>
   */
  @java.lang.Override
  public int getTargetHotelId() {
    // uint32 in a Java int; zero means unset.
    return targetHotelId_;
  }
  /**
   * <code>uint32 target_hotel_id = 19;</code>
   */
  private void setTargetHotelId(int value) {

    targetHotelId_ = value;
  }
  /**
   * <code>uint32 target_hotel_id = 19;</code>
   */
  private void clearTargetHotelId() {

    targetHotelId_ = 0;
  }

  /**
   * Writes fields in ascending field-number order with proto defaults omitted, then appends any
   * unknown fields kept from parsing.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the two packed-list payload sizes read below; without this call the length prefixes
    // could be -1 or belong to older contents.
    getSerializedSize();
    // Tag and length go out only for a non-empty list; for an empty list the loop below also runs
    // zero times, so field 1 writes nothing.
    if (getHotelsIdsList().size() > 0) {
      // packed tag of field 1, followed by the payload length
      output.writeUInt32NoTag(10);
      output.writeUInt32NoTag(hotelsIdsMemoizedSerializedSize);
    }
    // Each value is a bare varint with no tag of its own, which is what makes the run packed.
    for (int i = 0; i < hotelsIds_.size(); i++) {
      output.writeUInt32NoTag(hotelsIds_.getInt(i));
    }
    // Strings are written only when non-empty; the empty default is omitted, so a reader sees the
    // field as unset.
    if (!checkIn_.isEmpty()) {
      output.writeString(2, getCheckIn());
    }
    if (!checkOut_.isEmpty()) {
      output.writeString(3, getCheckOut());
    }
    if (!currency_.isEmpty()) {
      output.writeString(4, getCurrency());
    }
    if (!locale_.isEmpty()) {
      output.writeString(5, getLocale());
    }
    if (!marker_.isEmpty()) {
      output.writeString(6, getMarker());
    }
    if (!host_.isEmpty()) {
      output.writeString(7, getHost());
    }
    // Same packed layout as field 1, using the length cached for locations_ids by the size pass.
    if (getLocationsIdsList().size() > 0) {
      // packed tag of field 8, followed by the payload length
      output.writeUInt32NoTag(66);
      output.writeUInt32NoTag(locationsIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < locationsIds_.size(); i++) {
      output.writeUInt32NoTag(locationsIds_.getInt(i));
    }
    if (!mobileToken_.isEmpty()) {
      output.writeString(9, getMobileToken());
    }
    // Only a true value is written; false is the default and costs no bytes.
    if (allowEn_ != false) {
      output.writeBool(10, allowEn_);
    }
    if (!uuid_.isEmpty()) {
      output.writeString(11, getUuid());
    }
    // Rooms are not packed: each one becomes its own length-delimited field 12 record, in list
    // order.
    for (int i = 0; i < rooms_.size(); i++) {
      output.writeMessage(12, rooms_.get(i));
    }
    // Each map entry goes out as a separate field 13 record holding key and value, in the map's
    // iteration order.
    for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
         : internalGetFlags().entrySet()) {
      FlagsDefaultEntryHolder.defaultEntry.serializeTo(
          output, 13, entry.getKey(), entry.getValue());
    }
    // A zero counter is the default and is omitted.
    if (resultChunkSize_ != 0) {
      output.writeUInt32(14, resultChunkSize_);
    }
    if (!fields_.isEmpty()) {
      output.writeString(15, getFields());
    }
    if (!forceAbMobile_.isEmpty()) {
      output.writeString(16, getForceAbMobile());
    }
    if (targetLocationId_ != 0) {
      output.writeUInt32(17, targetLocationId_);
    }
    // A present Coords is written even when it equals the default, because presence is tracked by
    // null rather than by content.
    if (coords_ != null) {
      output.writeMessage(18, getCoords());
    }
    if (targetHotelId_ != 0) {
      output.writeUInt32(19, targetHotelId_);
    }
    // Fields read from input that this class has no case for are kept in unknownFields and written
    // back last, so they survive a parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  /**
   * Sums the encoded size of every field that writeTo would emit, using the same skip rules, and
   * caches both the total and the two packed payload sizes.
   */
  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until first computed; after that the cached total is returned
    // without rechecking the fields, which holds only while the message is not changed after the
    // first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      // Packed payload example: hotel ids 1 and 300 take 1 and 2 varint bytes, so dataSize is 3;
      // with the one-byte tag and a one-byte length prefix the field costs 5 bytes.
      for (int i = 0; i < hotelsIds_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(hotelsIds_.getInt(i));
      }
      size += dataSize;
      // The fixed 1 is the tag byte, since 10 fits in one varint byte; the length prefix grows
      // with dataSize, for example to 2 bytes once it reaches 128.
      if (!getHotelsIdsList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
    // Stored even for an empty list, where it is 0; writeTo reads it only when the list is
    // non-empty.
    hotelsIdsMemoizedSerializedSize = dataSize;
    }

    if (!checkIn_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getCheckIn());
    }
    if (!checkOut_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getCheckOut());
    }
    if (!currency_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getCurrency());
    }
    if (!locale_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getLocale());
    }
    if (!marker_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getMarker());
    }
    if (!host_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getHost());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < locationsIds_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(locationsIds_.getInt(i));
      }
      size += dataSize;
      // Tag 66 is below 128 and so also fits in one byte, hence the fixed 1 again.
      if (!getLocationsIdsList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
    locationsIdsMemoizedSerializedSize = dataSize;
    }

    if (!mobileToken_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getMobileToken());
    }
    if (allowEn_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(10, allowEn_);
    }
    if (!uuid_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(11, getUuid());
    }
    // Each room's size includes its own tag, its length prefix and its encoded body.
    for (int i = 0; i < rooms_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, rooms_.get(i));
    }
    for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
         : internalGetFlags().entrySet()) {
      // Each entry is sized as a complete field 13 record, tag and length prefix included.
      size += FlagsDefaultEntryHolder.defaultEntry
          .computeMessageSize(13, entry.getKey(), entry.getValue());
    }
    if (resultChunkSize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(14, resultChunkSize_);
    }
    if (!fields_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(15, getFields());
    }
    if (!forceAbMobile_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(16, getForceAbMobile());
    }
    if (targetLocationId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(17, targetLocationId_);
    }
    // Sized whenever the reference is non-null, matching the presence test in writeTo.
    if (coords_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(18, getCoords());
    }
    if (targetHotelId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(19, targetHotelId_);
    }
    // Unknown fields kept from parsing count toward the total because writeTo appends them.
    size += unknownFields.getSerializedSize();
    // Caches the total for the next call and for writeTo, which re-enters this method.
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a new mutable
   * instance, merges the input into it through MERGE_FROM_STREAM and returns it; failures surface
   * as the declared exceptions.
   */
  public static SearchlessDisplayDataRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchlessDisplayDataRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The registry is passed down to Room and Coords parsing and must not be null, which
    // MERGE_FROM_STREAM checks.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchlessDisplayDataRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchlessDisplayDataRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchlessDisplayDataRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchlessDisplayDataRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchlessDisplayDataRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchlessDisplayDataRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can be read one after another from one stream; the library returns null when the
   * stream is already at its end.
   */
  public static SearchlessDisplayDataRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchlessDisplayDataRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchlessDisplayDataRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchlessDisplayDataRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Asks the default instance for a builder through dynamicMethod's NEW_BUILDER case; the cast
   * narrows the base class's generic builder type.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Starts a builder and merges prototype into the builder's own instance, so prototype itself is
   * not changed.
   */
  public static Builder newBuilder(SearchlessDisplayDataRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.calbelor.api.proto.SearchlessDisplayDataRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SearchlessDisplayDataRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.calbelor.api.proto.SearchlessDisplayDataRequest)
      SearchlessDisplayDataRequestOrBuilder {
    // Construct using com.calbelor.api.proto.SearchlessDisplayDataRequest.newBuilder()
    private Builder() {
      // The base builder keeps DEFAULT_INSTANCE as its template and creates its working instance
      // through NEW_MUTABLE_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getHotelsIdsList() {
      // Wrapped because the builder's instance may hold a modifiable list that must change only
      // through the setters below.
      return java.util.Collections.unmodifiableList(
          instance.getHotelsIdsList());
    }
    /**
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    @java.lang.Override
    public int getHotelsIdsCount() {
      return instance.getHotelsIdsCount();
    }
    /**
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    @java.lang.Override
    public int getHotelsIds(int index) {
      return instance.getHotelsIds(index);
    }
    /**
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    public Builder setHotelsIds(
        int index, int value) {
      // copyOnWrite runs before each mutation so a message already returned by build keeps its
      // contents; only then is the private setter called on the builder's own instance.
      copyOnWrite();
      instance.setHotelsIds(index, value);
      return this;
    }
    /**
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    public Builder addHotelsIds(int value) {
      copyOnWrite();
      // Returns this so calls can be chained, as every setter in this Builder does.
      instance.addHotelsIds(value);
      return this;
    }
    /**
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    public Builder addAllHotelsIds(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      // The values are appended in iteration order after copyOnWrite.
      instance.addAllHotelsIds(values);
      return this;
    }
    /**
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    public Builder clearHotelsIds() {
      copyOnWrite();
      // Resets the instance's list to the shared empty list.
      instance.clearHotelsIds();
      return this;
    }

    /**
     * <code>string check_in = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getCheckIn() {
      return instance.getCheckIn();
    }
    /**
     * <code>string check_in = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCheckInBytes() {
      return instance.getCheckInBytes();
    }
    /**
     * <code>string check_in = 2;</code>
     */
    public Builder setCheckIn(
        java.lang.String value) {
      copyOnWrite();
      // A null value passes copyOnWrite and then fails in the instance setter with
      // NullPointerException.
      instance.setCheckIn(value);
      return this;
    }
    /**
     * <code>string check_in = 2;</code>
     */
    public Builder clearCheckIn() {
      copyOnWrite();
      instance.clearCheckIn();
      return this;
    }
    /**
     * <code>string check_in = 2;</code>
     */
    public Builder setCheckInBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected inside the instance setter, after copyOnWrite has already run.
      instance.setCheckInBytes(value);
      return this;
    }

    /**
     * <code>string check_out = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getCheckOut() {
      return instance.getCheckOut();
    }
    /**
     * <code>string check_out = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCheckOutBytes() {
      return instance.getCheckOutBytes();
    }
    /**
     * <code>string check_out = 3;</code>
     */
    public Builder setCheckOut(
        java.lang.String value) {
      copyOnWrite();
      instance.setCheckOut(value);
      return this;
    }
    /**
     * <code>string check_out = 3;</code>
     */
    public Builder clearCheckOut() {
      copyOnWrite();
      instance.clearCheckOut();
      return this;
    }
    /**
     * <code>string check_out = 3;</code>
     */
    public Builder setCheckOutBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCheckOutBytes(value);
      return this;
    }

    /**
     * <code>string currency = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getCurrency() {
      return instance.getCurrency();
    }
    /**
     * <code>string currency = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCurrencyBytes() {
      return instance.getCurrencyBytes();
    }
    /**
     * <code>string currency = 4;</code>
     */
    public Builder setCurrency(
        java.lang.String value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }
    /**
     * <code>string currency = 4;</code>
     */
    public Builder clearCurrency() {
      copyOnWrite();
      instance.clearCurrency();
      return this;
    }
    /**
     * <code>string currency = 4;</code>
     */
    public Builder setCurrencyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCurrencyBytes(value);
      return this;
    }

    /**
     * <code>string locale = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getLocale() {
      return instance.getLocale();
    }
    /**
     * <code>string locale = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    /**
     * <code>string locale = 5;</code>
     */
    public Builder setLocale(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    /**
     * <code>string locale = 5;</code>
     */
    public Builder clearLocale() {
      copyOnWrite();
      instance.clearLocale();
      return this;
    }
    /**
     * <code>string locale = 5;</code>
     */
    public Builder setLocaleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }

    /**
     * <code>string marker = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getMarker() {
      return instance.getMarker();
    }
    /**
     * <code>string marker = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMarkerBytes() {
      return instance.getMarkerBytes();
    }
    /**
     * <code>string marker = 6;</code>
     */
    public Builder setMarker(
        java.lang.String value) {
      copyOnWrite();
      instance.setMarker(value);
      return this;
    }
    /**
     * <code>string marker = 6;</code>
     */
    public Builder clearMarker() {
      copyOnWrite();
      instance.clearMarker();
      return this;
    }
    /**
     * <code>string marker = 6;</code>
     */
    public Builder setMarkerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkerBytes(value);
      return this;
    }

    /**
     * <code>string host = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getHost() {
      return instance.getHost();
    }
    /**
     * <code>string host = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getHostBytes() {
      return instance.getHostBytes();
    }
    /**
     * <code>string host = 7;</code>
     */
    public Builder setHost(
        java.lang.String value) {
      copyOnWrite();
      instance.setHost(value);
      return this;
    }
    /**
     * <code>string host = 7;</code>
     */
    public Builder clearHost() {
      copyOnWrite();
      instance.clearHost();
      return this;
    }
    /**
     * <code>string host = 7;</code>
     */
    public Builder setHostBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHostBytes(value);
      return this;
    }

    /**
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getLocationsIdsList() {
      // Read-only view, for the same reason as the hotel id list.
      return java.util.Collections.unmodifiableList(
          instance.getLocationsIdsList());
    }
    /**
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    @java.lang.Override
    public int getLocationsIdsCount() {
      return instance.getLocationsIdsCount();
    }
    /**
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    @java.lang.Override
    public int getLocationsIds(int index) {
      return instance.getLocationsIds(index);
    }
    /**
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    public Builder setLocationsIds(
        int index, int value) {
      copyOnWrite();
      instance.setLocationsIds(index, value);
      return this;
    }
    /**
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    public Builder addLocationsIds(int value) {
      copyOnWrite();
      instance.addLocationsIds(value);
      return this;
    }
    /**
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    public Builder addAllLocationsIds(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      copyOnWrite();
      instance.addAllLocationsIds(values);
      return this;
    }
    /**
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    public Builder clearLocationsIds() {
      copyOnWrite();
      instance.clearLocationsIds();
      return this;
    }

    /**
     * <code>string mobile_token = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getMobileToken() {
      return instance.getMobileToken();
    }
    /**
     * <code>string mobile_token = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMobileTokenBytes() {
      return instance.getMobileTokenBytes();
    }
    /**
     * <code>string mobile_token = 9;</code>
     */
    public Builder setMobileToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setMobileToken(value);
      return this;
    }
    /**
     * <code>string mobile_token = 9;</code>
     */
    public Builder clearMobileToken() {
      copyOnWrite();
      instance.clearMobileToken();
      return this;
    }
    /**
     * <code>string mobile_token = 9;</code>
     */
    public Builder setMobileTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMobileTokenBytes(value);
      return this;
    }

    /**
     * <code>bool allow_en = 10;</code>
     */
    @java.lang.Override
    public boolean getAllowEn() {
      return instance.getAllowEn();
    }
    /**
     * <code>bool allow_en = 10;</code>
     */
    public Builder setAllowEn(boolean value) {
      copyOnWrite();
      instance.setAllowEn(value);
      return this;
    }
    /**
     * <code>bool allow_en = 10;</code>
     */
    public Builder clearAllowEn() {
      copyOnWrite();
      instance.clearAllowEn();
      return this;
    }

    /**
     * <code>string uuid = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getUuid() {
      return instance.getUuid();
    }
    /**
     * <code>string uuid = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUuidBytes() {
      return instance.getUuidBytes();
    }
    /**
     * <code>string uuid = 11;</code>
     */
    public Builder setUuid(
        java.lang.String value) {
      copyOnWrite();
      instance.setUuid(value);
      return this;
    }
    /**
     * <code>string uuid = 11;</code>
     */
    public Builder clearUuid() {
      copyOnWrite();
      instance.clearUuid();
      return this;
    }
    /**
     * <code>string uuid = 11;</code>
     */
    public Builder setUuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUuidBytes(value);
      return this;
    }

    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    @java.lang.Override
    public java.util.List<Room> getRoomsList() {
      // Read-only view over the room list of the builder's instance.
      return java.util.Collections.unmodifiableList(
          instance.getRoomsList());
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    @java.lang.Override
    public int getRoomsCount() {
      return instance.getRoomsCount();
    }/**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    @java.lang.Override
    public Room getRooms(int index) {
      return instance.getRooms(index);
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder setRooms(
        int index, Room value) {
      copyOnWrite();
      instance.setRooms(index, value);
      return this;
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder setRooms(
        int index, Room.Builder builderForValue) {
      copyOnWrite();
      // The builder argument is built inside the instance method, so later edits to that builder
      // do not change this list.
      instance.setRooms(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder addRooms(Room value) {
      copyOnWrite();
      instance.addRooms(value);
      return this;
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder addRooms(
        int index, Room value) {
      copyOnWrite();
      instance.addRooms(index, value);
      return this;
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder addRooms(
        Room.Builder builderForValue) {
      copyOnWrite();
      instance.addRooms(builderForValue);
      return this;
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder addRooms(
        int index, Room.Builder builderForValue) {
      copyOnWrite();
      instance.addRooms(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder addAllRooms(
        java.lang.Iterable<? extends Room> values) {
      copyOnWrite();
      instance.addAllRooms(values);
      return this;
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder clearRooms() {
      copyOnWrite();
      instance.clearRooms();
      return this;
    }
    /**
     * <code>repeated .sl.Room rooms = 12;</code>
     */
    public Builder removeRooms(int index) {
      copyOnWrite();
      // An invalid index fails inside the instance after copyOnWrite has already run.
      instance.removeRooms(index);
      return this;
    }


    /**
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */
    @java.lang.Override
    public int getFlagsCount() {
      // Counts through the instance's read-only map view.
      return instance.getFlagsMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */

    @java.lang.Override
    public boolean containsFlags(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      // The null check comes first, so a null key never reaches the map lookup.
      return instance.getFlagsMap().containsKey(key);
    }

    public Builder clearFlags() {
      copyOnWrite();
      // getMutableFlagsMap makes a private copy if the map is still shared, so clear never empties
      // a map another message holds.
      instance.getMutableFlagsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */

    public Builder removeFlags(
        java.lang.String key) {
      // The key is checked before copyOnWrite, so a rejected call leaves the builder as it was.
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      // Removing a key that is not present changes nothing.
      instance.getMutableFlagsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getFlagsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getFlags() {
      return getFlagsMap();
    }
    /**
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getFlagsMap() {
      // Wraps the instance's already unmodifiable view once more; callers cannot write through it
      // either way.
      return java.util.Collections.unmodifiableMap(
          instance.getFlagsMap());
    }
    /**
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */
    @java.lang.Override

    public java.lang.String getFlagsOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getFlagsMap();
      // Same lookup rule as the message's own getFlagsOrDefault: absence, not a null value, picks
      // defaultValue.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */
    @java.lang.Override

    public java.lang.String getFlagsOrThrow(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getFlagsMap();
      if (!map.containsKey(key)) {
        // A missing key throws IllegalArgumentException instead of returning null.
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }


    public Builder putFlags(
        java.lang.String key,
        java.lang.String value) {
      // Key and value are both checked before copyOnWrite, so a rejected call changes nothing; an
      // existing key has its value replaced.
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableFlagsMap().put(key, value);
      return this;
    }

    public Builder putAllFlags(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      // Copies every entry of values into the private map, replacing values for keys already
      // present.
      instance.getMutableFlagsMap().putAll(values);
      return this;
    }


    /**
     * <code>uint32 result_chunk_size = 14;</code>
     */
    @java.lang.Override
    public int getResultChunkSize() {
      return instance.getResultChunkSize();
    }
    /**
     * <code>uint32 result_chunk_size = 14;</code>
     */
    public Builder setResultChunkSize(int value) {
      copyOnWrite();
      // Any int is stored; zero is treated as unset when the message is written.
      instance.setResultChunkSize(value);
      return this;
    }
    /**
     * <code>uint32 result_chunk_size = 14;</code>
     */
    public Builder clearResultChunkSize() {
      copyOnWrite();
      instance.clearResultChunkSize();
      return this;
    }

    /**
     * <code>string fields = 15;</code>
     */
    @java.lang.Override
    public java.lang.String getFields() {
      return instance.getFields();
    }
    /**
     * <code>string fields = 15;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFieldsBytes() {
      return instance.getFieldsBytes();
    }
    /**
     * <code>string fields = 15;</code>
     */
    public Builder setFields(
        java.lang.String value) {
      copyOnWrite();
      instance.setFields(value);
      return this;
    }
    /**
     * <code>string fields = 15;</code>
     */
    public Builder clearFields() {
      copyOnWrite();
      instance.clearFields();
      return this;
    }
    /**
     * <code>string fields = 15;</code>
     */
    public Builder setFieldsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFieldsBytes(value);
      return this;
    }

    /**
     * <code>string force_ab_mobile = 16;</code>
     */
    @java.lang.Override
    public java.lang.String getForceAbMobile() {
      return instance.getForceAbMobile();
    }
    /**
     * <code>string force_ab_mobile = 16;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getForceAbMobileBytes() {
      return instance.getForceAbMobileBytes();
    }
    /**
     * <code>string force_ab_mobile = 16;</code>
     */
    public Builder setForceAbMobile(
        java.lang.String value) {
      copyOnWrite();
      instance.setForceAbMobile(value);
      return this;
    }
    /**
     * <code>string force_ab_mobile = 16;</code>
     */
    public Builder clearForceAbMobile() {
      copyOnWrite();
      instance.clearForceAbMobile();
      return this;
    }
    /**
     * <code>string force_ab_mobile = 16;</code>
     */
    public Builder setForceAbMobileBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setForceAbMobileBytes(value);
      return this;
    }

    /**
     * <code>uint32 target_location_id = 17;</code>
     */
    @java.lang.Override
    public int getTargetLocationId() {
      return instance.getTargetLocationId();
    }
    /**
     * <code>uint32 target_location_id = 17;</code>
     */
    public Builder setTargetLocationId(int value) {
      copyOnWrite();
      // Stored as given; zero later means the field is omitted.
      instance.setTargetLocationId(value);
      return this;
    }
    /**
     * <code>uint32 target_location_id = 17;</code>
     */
    public Builder clearTargetLocationId() {
      copyOnWrite();
      instance.clearTargetLocationId();
      return this;
    }

    /**
     * <code>.sl.Coords coords = 18;</code>
     */
    @java.lang.Override
    public boolean hasCoords() {
      return instance.hasCoords();
    }
    /**
     * <code>.sl.Coords coords = 18;</code>
     */
    @java.lang.Override
    public Coords getCoords() {
      // Returns the default Coords when none is set, never null.
      return instance.getCoords();
    }
    /**
     * <code>.sl.Coords coords = 18;</code>
     */
    public Builder setCoords(Coords value) {
      copyOnWrite();
      // A null value fails in the instance setter after copyOnWrite.
      instance.setCoords(value);
      return this;
    }
    /**
     * <code>.sl.Coords coords = 18;</code>
     */
    public Builder setCoords(
        Coords.Builder builderForValue) {
      copyOnWrite();
      instance.setCoords(builderForValue);
      return this;
    }
    /**
     * <code>.sl.Coords coords = 18;</code>
     */
    public Builder mergeCoords(Coords value) {
      copyOnWrite();
      // Uses the instance rule: merge into a real existing value, otherwise take value as is.
      instance.mergeCoords(value);
      return this;
    }
    /**
     * <code>.sl.Coords coords = 18;</code>
     */
    public Builder clearCoords() {  copyOnWrite();
      // After this, hasCoords on the builder reports false.
      instance.clearCoords();
      return this;
    }

    /**
     * <code>uint32 target_hotel_id = 19;</code>
     */
    @java.lang.Override
    public int getTargetHotelId() {
      return instance.getTargetHotelId();
    }
    /**
     * <code>uint32 target_hotel_id = 19;</code>
     */
    public Builder setTargetHotelId(int value) {
      copyOnWrite();
      // Stored as given; zero means unset on the wire.
      instance.setTargetHotelId(value);
      return this;
    }
    /**
     * <code>uint32 target_hotel_id = 19;</code>
     */
    public Builder clearTargetHotelId() {
      copyOnWrite();
      instance.clearTargetHotelId();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.calbelor.api.proto.SearchlessDisplayDataRequest)
  }
  /**
   * Single dispatch point the lite base class calls for each type-specific operation; method picks
   * the case, and arg0 and arg1 carry case-specific inputs.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with default field values, used by builders and by parsing as the
        // target to fill.
        return new SearchlessDisplayDataRequest();
      }
      case IS_INITIALIZED: {
        // A non-null result tells the library the message is initialized; no required-field check
        // is made for this type.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the four collections so a built or default message cannot be changed through
        // them; the ensure-mutable helpers then see the frozen state and copy before writing.
        hotelsIds_.makeImmutable();
        locationsIds_.makeImmutable();
        rooms_.makeImmutable();
        flags_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        // The Builder constructor attaches itself to a new working instance.
        return new Builder();
      }
      case VISIT: {
        // Applies a visitor across every field against another message of this type; the library
        // uses this for merging, equality and hashing.
        Visitor visitor = (Visitor) arg0;
        SearchlessDisplayDataRequest other = (SearchlessDisplayDataRequest) arg1;
        hotelsIds_= visitor.visitIntList(hotelsIds_, other.hotelsIds_);
        // String presence is judged by non-emptiness, so an empty string on either side is passed
        // to the visitor as not set.
        checkIn_ = visitor.visitString(
            !checkIn_.isEmpty(), checkIn_,
            !other.checkIn_.isEmpty(), other.checkIn_);
        checkOut_ = visitor.visitString(
            !checkOut_.isEmpty(), checkOut_,
            !other.checkOut_.isEmpty(), other.checkOut_);
        currency_ = visitor.visitString(
            !currency_.isEmpty(), currency_,
            !other.currency_.isEmpty(), other.currency_);
        locale_ = visitor.visitString(
            !locale_.isEmpty(), locale_,
            !other.locale_.isEmpty(), other.locale_);
        marker_ = visitor.visitString(
            !marker_.isEmpty(), marker_,
            !other.marker_.isEmpty(), other.marker_);
        host_ = visitor.visitString(
            !host_.isEmpty(), host_,
            !other.host_.isEmpty(), other.host_);
        locationsIds_= visitor.visitIntList(locationsIds_, other.locationsIds_);
        mobileToken_ = visitor.visitString(
            !mobileToken_.isEmpty(), mobileToken_,
            !other.mobileToken_.isEmpty(), other.mobileToken_);
        allowEn_ = visitor.visitBoolean(
            allowEn_ != false, allowEn_,
            other.allowEn_ != false, other.allowEn_);
        uuid_ = visitor.visitString(
            !uuid_.isEmpty(), uuid_,
            !other.uuid_.isEmpty(), other.uuid_);
        // Repeated fields and the map are handed over whole, so the visitor decides how the two
        // collections combine.
        rooms_= visitor.visitList(rooms_, other.rooms_);
        flags_ = visitor.visitMap(
            flags_, other.internalGetFlags());
        resultChunkSize_ = visitor.visitInt(
            resultChunkSize_ != 0, resultChunkSize_,
            other.resultChunkSize_ != 0, other.resultChunkSize_);
        fields_ = visitor.visitString(
            !fields_.isEmpty(), fields_,
            !other.fields_.isEmpty(), other.fields_);
        forceAbMobile_ = visitor.visitString(
            !forceAbMobile_.isEmpty(), forceAbMobile_,
            !other.forceAbMobile_.isEmpty(), other.forceAbMobile_);
        targetLocationId_ = visitor.visitInt(
            targetLocationId_ != 0, targetLocationId_,
            other.targetLocationId_ != 0, other.targetLocationId_);
        // Passes the raw references, so null on either side stands for an absent sub-message.
        coords_ = visitor.visitMessage(coords_, other.coords_);
        targetHotelId_ = visitor.visitInt(
            targetHotelId_ != 0, targetHotelId_,
            other.targetHotelId_ != 0, other.targetHotelId_);
        // The identity check picks out the merge visitor; only then are the other message's
        // presence bits ORed into this one.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // A null registry is refused before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        boolean done = false;
        // Reads tag by tag until end of input or an end-group tag; each case below handles one
        // field in one wire form.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 sent unpacked, one varint per tag; accepting it beside the packed
              // tag 10 lets either encoding parse into the same list.
              case 8: {
                if (!hotelsIds_.isModifiable()) {
                  hotelsIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(hotelsIds_);
                }
                hotelsIds_.addInt(input.readUInt32());
                break;
              }
              case 10: {
                // Packed run: the varint length bounds the values; pushLimit makes
                // getBytesUntilLimit count down to zero at the run's end, and popLimit restores
                // the enclosing limit afterwards.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // Copies the list only when the run holds bytes, so an empty packed run leaves a
                // shared list untouched.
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
              // A repeated occurrence of a string field replaces the earlier value, so the last
              // one in the input wins; readStringRequireUtf8 fails on invalid UTF-8.
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                checkIn_ = s;
                break;
              }
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                checkOut_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                currency_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                locale_ = s;
                break;
              }
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();

                marker_ = s;
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                host_ = s;
                break;
              }
              // Tag 64 is field 8 sent unpacked, 8 shifted left by three with wire type 0.
              case 64: {
                if (!locationsIds_.isModifiable()) {
                  locationsIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(locationsIds_);
                }
                locationsIds_.addInt(input.readUInt32());
                break;
              }
              // Tag 66 is field 8 as a packed run, handled like field 1 above.
              case 66: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                if (!locationsIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  locationsIds_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(locationsIds_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  locationsIds_.addInt(input.readUInt32());
                }
                input.popLimit(limit);
                break;
              }
              case 74: {
                java.lang.String s = input.readStringRequireUtf8();

                mobileToken_ = s;
                break;
              }
              case 80: {

                // Tag 80 is field 10 as a varint; a later occurrence overwrites the earlier value.
                allowEn_ = input.readBool();
                break;
              }
              case 90: {
                java.lang.String s = input.readStringRequireUtf8();

                uuid_ = s;
                break;
              }
              // Tag 98 is field 12, length-delimited; each occurrence appends one Room parsed with
              // the same registry.
              case 98: {
                if (!rooms_.isModifiable()) {
                  rooms_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(rooms_);
                }
                rooms_.add(
                    input.readMessage(Room.parser(), extensionRegistry));
                break;
              }
              // Tag 106 is field 13; each entry record is decoded into the map, and a key seen
              // again overwrites its earlier value.
              case 106: {
                if (!flags_.isMutable()) {
                  flags_ = flags_.mutableCopy();
                }
                FlagsDefaultEntryHolder.defaultEntry.parseInto(
                    flags_, input, extensionRegistry);
                break;
              }
              // Tag 112 is field 14 as a varint; the last occurrence wins.
              case 112: {

                resultChunkSize_ = input.readUInt32();
                break;
              }
              case 122: {
                java.lang.String s = input.readStringRequireUtf8();

                fields_ = s;
                break;
              }
              // Tag 130 is field 16 with wire type 2; at 128 or more the tag needs two varint
              // bytes, which readTag handles.
              case 130: {
                java.lang.String s = input.readStringRequireUtf8();

                forceAbMobile_ = s;
                break;
              }
              case 136: {

                targetLocationId_ = input.readUInt32();
                break;
              }
              // Tag 146 is field 18: when coords_ already holds a value, a later occurrence is
              // merged onto it instead of replacing it, by starting a builder from the old value
              // and merging the new one in.
              case 146: {
                Coords.Builder subBuilder = null;
                if (coords_ != null) {
                  subBuilder = coords_.toBuilder();
                }
                coords_ = input.readMessage(Coords.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(coords_);
                  coords_ = subBuilder.buildPartial();
                }

                break;
              }
              case 152: {

                targetHotelId_ = input.readUInt32();
                break;
              }
              // Tags with no case are kept as unknown fields; parseUnknownField returns false on
              // an end-group tag, which ends this message.
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so each failure is wrapped unchecked,
            // carrying the partly filled message through setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // The merge has filled this instance in place; control falls to the final return below.
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the unsynchronized test skips the lock
        // once set, and the second test inside the lock ensures only one parser is created even
        // under concurrent first calls.
        if (PARSER == null) {    synchronized (SearchlessDisplayDataRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<SearchlessDisplayDataRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports the cached initialized state as 1, matching IS_INITIALIZED, which never fails
        // for this type; the setter case below ignores its input.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        // Any other operation kind is not supported by this message.
        throw new UnsupportedOperationException();
    }
    // Reached only through MERGE_FROM_STREAM's break; every other case returns or throws.
    return DEFAULT_INSTANCE;
  }


  // @@protoc_insertion_point(class_scope:com.calbelor.api.proto.SearchlessDisplayDataRequest)
  public static final SearchlessDisplayDataRequest DEFAULT_INSTANCE;
  static {
    // Builds the shared default once when the class loads and freezes its collections, so every
    // empty list and map shared from it stays unchanged.
    DEFAULT_INSTANCE = new SearchlessDisplayDataRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SearchlessDisplayDataRequest getDefaultInstance() {
    // The same frozen instance on every call; clearX methods read their reset values from it.
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so a parser published by one thread is seen fully built by others in the
   * double-checked GET_PARSER case.
   */
  public static volatile com.google.protobuf.Parser<SearchlessDisplayDataRequest> PARSER;

  public static com.google.protobuf.Parser<SearchlessDisplayDataRequest> parser() {
    // Goes through the default instance, whose getParserForType reaches the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
