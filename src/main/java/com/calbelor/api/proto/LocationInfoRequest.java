package com.calbelor.api.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.ByteBuffer;

@SuppressWarnings("all")
public final class LocationInfoRequest extends
        com.google.protobuf.GeneratedMessageLite<
                LocationInfoRequest, LocationInfoRequest.Builder> implements
        LocationInfoRequestOrBuilder {
    public LocationInfoRequest() {
        locationsIds_ = emptyIntList();
        locale_ = "";
        fields_ = "";
        forceAbMobile_ = "";
        locationsIatas_ = emptyProtobufList();
        engine_ = "";
    }

    public int bitField0_;
    public static final int LOCATIONS_IDS_FIELD_NUMBER = 1;
    public com.google.protobuf.Internal.IntList locationsIds_;

    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     *
     * @return A list containing the locationsIds.
     */
    @Override
    public java.util.List<Integer>
    getLocationsIdsList() {
        return locationsIds_;
    }

    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     *
     * @return The count of locationsIds.
     */
    @Override
    public int getLocationsIdsCount() {
        return locationsIds_.size();
    }

    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     *
     * @param index The index of the element to return.
     * @return The locationsIds at the given index.
     */
    @Override
    public int getLocationsIds(int index) {
        return locationsIds_.getInt(index);
    }

    /**
     * Byte length of the packed ids data, excluding its tag and length prefix. getSerializedSize
     * fills it and writeTo reads it, with -1 meaning not computed yet.
     */
    public int locationsIdsMemoizedSerializedSize = -1;

    /**
     * The list may be the shared immutable empty list or a frozen one. A mutable copy is taken
     * before the first write, so other holders of the original never see the change.
     */
    private void ensureLocationsIdsIsMutable() {
        if (!locationsIds_.isModifiable()) {
            locationsIds_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(locationsIds_);
        }
    }

    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     *
     * @param index The index to set the value at.
     * @param value The locationsIds to set.
     */
    private void setLocationsIds(
            int index, int value) {
        ensureLocationsIdsIsMutable();
        locationsIds_.setInt(index, value);

    }

    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     *
     * @param value The locationsIds to add.
     */
    private void addLocationsIds(int value) {
        ensureLocationsIdsIsMutable();
        locationsIds_.addInt(value);
    }

    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     *
     * @param values The locationsIds to add.
     */
    private void addAllLocationsIds(
            Iterable<? extends Integer> values) {
        ensureLocationsIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, locationsIds_);
    }

    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    private void clearLocationsIds() {
        // This resets to the shared empty list rather than clearing in place, so a list that was
        // frozen is never modified.
        locationsIds_ = emptyIntList();
    }

    public static final int LOCALE_FIELD_NUMBER = 2;
    public String locale_;

    /**
     * <code>string locale = 2;</code>
     *
     * @return The locale.
     */
    @Override
    public String getLocale() {
        return locale_;
    }

    /**
     * <code>string locale = 2;</code>
     *
     * @return The bytes for locale.
     */
    @Override

    public com.google.protobuf.ByteString
    getLocaleBytes() {
        // A new ByteString is built from the string on every call. Callers that need it often
        // should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(locale_);
    }

    /**
     * <code>string locale = 2;</code>
     *
     * @param value The locale to set.
     */
    private void setLocale(
            String value) {
        // Null is rejected because proto3 strings have no null state; the empty string is the
        // unset value.
        if (value == null) {
            throw new NullPointerException();
        }

        locale_ = value;
    }

    /**
     * <code>string locale = 2;</code>
     */
    private void clearLocale() {

        // The default instance's locale is the empty string, so clearing makes the field unset and
        // omits it from output.
        locale_ = getDefaultInstance().getLocale();
    }

    /**
     * <code>string locale = 2;</code>
     *
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here, so the field always holds text that readStringRequireUtf8
        // would accept on the other side.
        checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();

    }

    public static final int FIELDS_FIELD_NUMBER = 3;
    public String fields_;

    /**
     * <code>string fields = 3;</code>
     *
     * @return The fields.
     */
    @Override
    public String getFields() {
        return fields_;
    }

    /**
     * <code>string fields = 3;</code>
     *
     * @return The bytes for fields.
     */
    @Override

    public com.google.protobuf.ByteString
    getFieldsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fields_);
    }

    /**
     * <code>string fields = 3;</code>
     *
     * @param value The fields to set.
     */
    private void setFields(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        fields_ = value;
    }

    /**
     * <code>string fields = 3;</code>
     */
    private void clearFields() {

        fields_ = getDefaultInstance().getFields();
    }

    /**
     * <code>string fields = 3;</code>
     *
     * @param value The bytes for fields to set.
     */
    private void setFieldsBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        fields_ = value.toStringUtf8();

    }

    public static final int HIDE_WITHOUT_MINPRICE_FIELD_NUMBER = 4;
    public boolean hideWithoutMinprice_;

    /**
     * <code>bool hide_without_minprice = 4;</code>
     *
     * @deprecated hide_without_minprice is deprecated.
     * @return The hideWithoutMinprice.
     */
    @Override
    @Deprecated
    public boolean getHideWithoutMinprice() {
        return hideWithoutMinprice_;
    }

    /**
     * <code>bool hide_without_minprice = 4;</code>
     *
     * @param value The hideWithoutMinprice to set.
     */
    private void setHideWithoutMinprice(boolean value) {

        hideWithoutMinprice_ = value;
    }

    /**
     * <code>bool hide_without_minprice = 4;</code>
     */
    private void clearHideWithoutMinprice() {

        // false is the proto3 default, so a cleared flag is not written by writeTo.
        hideWithoutMinprice_ = false;
    }

    public static final int USE_TRUSTYOU_RATING_FIELD_NUMBER = 5;
    public boolean useTrustyouRating_;

    /**
     * <code>bool use_trustyou_rating = 5;</code>
     *
     * @return The useTrustyouRating.
     */
    @Override
    @Deprecated
    public boolean getUseTrustyouRating() {
        return useTrustyouRating_;
    }

    /**
     * <code>bool use_trustyou_rating = 5;</code>
     *
     * @param value The useTrustyouRating to set.
     */
    private void setUseTrustyouRating(boolean value) {

        useTrustyouRating_ = value;
    }

    /**
     * <code>bool use_trustyou_rating = 5;</code>
     */
    private void clearUseTrustyouRating() {

        useTrustyouRating_ = false;
    }

    public static final int LAT_FIELD_NUMBER = 6;
    public float lat_;

    /**
     * <code>float lat = 6;</code>
     *
     * @return The lat.
     */
    @Override
    public float getLat() {
        return lat_;
    }

    /**
     * <code>float lat = 6;</code>
     *
     * @param value The lat to set.
     */
    private void setLat(float value) {

        lat_ = value;
    }

    /**
     * <code>float lat = 6;</code>
     */
    private void clearLat() {

        // 0F is the default and is not serialized, so a set value of exactly 0F, such as the
        // equator for lat, is indistinguishable from unset once sent.
        lat_ = 0F;
    }

    public static final int LON_FIELD_NUMBER = 7;
    public float lon_;

    /**
     * <code>float lon = 7;</code>
     *
     * @return The lon.
     */
    @Override
    public float getLon() {
        return lon_;
    }

    /**
     * <code>float lon = 7;</code>
     *
     * @param value The lon to set.
     */
    private void setLon(float value) {

        lon_ = value;
    }

    /**
     * <code>float lon = 7;</code>
     */
    private void clearLon() {

        lon_ = 0F;
    }

    public static final int RENTALS_FIELD_NUMBER = 8;
    public boolean rentals_;

    /**
     * <code>bool rentals = 8;</code>
     *
     * @return The rentals.
     */
    @Override
    public boolean getRentals() {
        return rentals_;
    }

    /**
     * <code>bool rentals = 8;</code>
     *
     * @param value The rentals to set.
     */
    private void setRentals(boolean value) {

        rentals_ = value;
    }

    /**
     * <code>bool rentals = 8;</code>
     */
    private void clearRentals() {

        rentals_ = false;
    }

    public static final int HIDE_POIS_WITHOUT_NAME_FIELD_NUMBER = 9;
    public boolean hidePoisWithoutName_;

    /**
     * <code>bool hide_pois_without_name = 9;</code>
     *
     * @return The hidePoisWithoutName.
     */
    @Override
    public boolean getHidePoisWithoutName() {
        return hidePoisWithoutName_;
    }

    /**
     * <code>bool hide_pois_without_name = 9;</code>
     *
     * @param value The hidePoisWithoutName to set.
     */
    private void setHidePoisWithoutName(boolean value) {

        hidePoisWithoutName_ = value;
    }

    /**
     * <code>bool hide_pois_without_name = 9;</code>
     */
    private void clearHidePoisWithoutName() {

        hidePoisWithoutName_ = false;
    }

    public static final int USER_KNOWS_ENGLISH_FIELD_NUMBER = 10;
    public boolean userKnowsEnglish_;

    /**
     * <code>bool user_knows_english = 10;</code>
     *
     * @return The userKnowsEnglish.
     */
    @Override
    public boolean getUserKnowsEnglish() {
        return userKnowsEnglish_;
    }

    /**
     * <code>bool user_knows_english = 10;</code>
     *
     * @param value The userKnowsEnglish to set.
     */
    private void setUserKnowsEnglish(boolean value) {

        userKnowsEnglish_ = value;
    }

    /**
     * <code>bool user_knows_english = 10;</code>
     */
    private void clearUserKnowsEnglish() {

        userKnowsEnglish_ = false;
    }

    public static final int FORCE_AB_MOBILE_FIELD_NUMBER = 11;
    public String forceAbMobile_;

    /**
     * <code>string force_ab_mobile = 11;</code>
     *
     * @return The forceAbMobile.
     */
    @Override
    public String getForceAbMobile() {
        return forceAbMobile_;
    }

    /**
     * <code>string force_ab_mobile = 11;</code>
     *
     * @return The bytes for forceAbMobile.
     */
    @Override

    public com.google.protobuf.ByteString
    getForceAbMobileBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(forceAbMobile_);
    }

    /**
     * <code>string force_ab_mobile = 11;</code>
     *
     * @param value The forceAbMobile to set.
     */
    private void setForceAbMobile(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        forceAbMobile_ = value;
    }

    /**
     * <code>string force_ab_mobile = 11;</code>
     */
    private void clearForceAbMobile() {

        forceAbMobile_ = getDefaultInstance().getForceAbMobile();
    }

    /**
     * <code>string force_ab_mobile = 11;</code>
     *
     * @param value The bytes for forceAbMobile to set.
     */
    private void setForceAbMobileBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        forceAbMobile_ = value.toStringUtf8();

    }

    public static final int LOCATIONS_IATAS_FIELD_NUMBER = 12;
    public com.google.protobuf.Internal.ProtobufList<String> locationsIatas_;

    /**
     * <code>repeated string locations_iatas = 12;</code>
     *
     * @return A list containing the locationsIatas.
     */
    @Override
    public java.util.List<String>
    getLocationsIatasList() {
        return locationsIatas_;
    }

    /**
     * <code>repeated string locations_iatas = 12;</code>
     *
     * @return The count of locationsIatas.
     */
    @Override
    public int getLocationsIatasCount() {
        return locationsIatas_.size();
    }

    /**
     * <code>repeated string locations_iatas = 12;</code>
     *
     * @param index The index of the element to return.
     * @return The locationsIatas at the given index.
     */
    @Override
    public String getLocationsIatas(int index) {
        return locationsIatas_.get(index);
    }

    /**
     * <code>repeated string locations_iatas = 12;</code>
     *
     * @param index The index of the element to return.
     * @return The bytes of the locationsIatas at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
    getLocationsIatasBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                locationsIatas_.get(index));
    }

    /**
     * This works the same way as ensureLocationsIdsIsMutable: a copy is taken before the first
     * write to a frozen or shared list.
     */
    private void ensureLocationsIatasIsMutable() {
        if (!locationsIatas_.isModifiable()) {
            locationsIatas_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(locationsIatas_);
        }
    }

    /**
     * <code>repeated string locations_iatas = 12;</code>
     *
     * @param index The index to set the value at.
     * @param value The locationsIatas to set.
     */
    private void setLocationsIatas(
            int index, String value) {
        // Null elements are refused before the list is copied, so a rejected call leaves the list
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLocationsIatasIsMutable();
        locationsIatas_.set(index, value);
    }

    /**
     * <code>repeated string locations_iatas = 12;</code>
     *
     * @param value The locationsIatas to add.
     */
    private void addLocationsIatas(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLocationsIatasIsMutable();
        locationsIatas_.add(value);
    }

    /**
     * <code>repeated string locations_iatas = 12;</code>
     *
     * @param values The locationsIatas to add.
     */
    private void addAllLocationsIatas(
            Iterable<String> values) {
        // No per-element null check happens here, so element validation is left to
        // AbstractMessageLite.addAll.
        ensureLocationsIatasIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, locationsIatas_);
    }

    /**
     * <code>repeated string locations_iatas = 12;</code>
     */
    private void clearLocationsIatas() {
        locationsIatas_ = emptyProtobufList();
    }

    /**
     * <code>repeated string locations_iatas = 12;</code>
     *
     * @param value The bytes of the locationsIatas to add.
     */
    private void addLocationsIatasBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // UTF-8 is checked before the list is copied or changed, so invalid bytes leave the list
        // as it was.
        checkByteStringIsUtf8(value);
        ensureLocationsIatasIsMutable();
        locationsIatas_.add(value.toStringUtf8());
    }

    public static final int ENGINE_FIELD_NUMBER = 13;
    public String engine_;

    /**
     * <code>string engine = 13;</code>
     *
     * @return The engine.
     */
    @Override
    public String getEngine() {
        return engine_;
    }

    /**
     * <code>string engine = 13;</code>
     *
     * @return The bytes for engine.
     */
    @Override

    public com.google.protobuf.ByteString
    getEngineBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(engine_);
    }

    /**
     * <code>string engine = 13;</code>
     *
     * @param value The engine to set.
     */
    private void setEngine(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        engine_ = value;
    }

    /**
     * <code>string engine = 13;</code>
     */
    private void clearEngine() {

        engine_ = getDefaultInstance().getEngine();
    }

    /**
     * <code>string engine = 13;</code>
     *
     * @param value The bytes for engine to set.
     */
    private void setEngineBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        engine_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computing the size first fills locationsIdsMemoizedSerializedSize. The packed header
        // below writes that value as the length prefix, so removing this call would write a stale
        // or -1 length.
        getSerializedSize();
        if (getLocationsIdsList().size() > 0) {
            // 10 is the tag for field 1 with wire type 2 (length-delimited): (1 << 3) | 2. The
            // packed ids follow as one block after their byte length. An empty list writes neither
            // tag nor length.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(locationsIdsMemoizedSerializedSize);
        }
        // The ids are written as bare varints with no per-element tag, because the single tag and
        // length above cover the whole packed block.
        for (int i = 0; i < locationsIds_.size(); i++) {
            output.writeUInt32NoTag(locationsIds_.getInt(i));
        }
        // Proto3 scalars equal to their default, such as an empty string, false or 0F, are left
        // out of the output. Each check here must match the matching check in getSerializedSize,
        // or the size would disagree with the bytes written.
        if (!locale_.isEmpty()) {
            output.writeString(2, getLocale());
        }
        if (!fields_.isEmpty()) {
            output.writeString(3, getFields());
        }
        if (hideWithoutMinprice_ != false) {
            output.writeBool(4, hideWithoutMinprice_);
        }
        if (useTrustyouRating_ != false) {
            output.writeBool(5, useTrustyouRating_);
        }
        if (lat_ != 0F) {
            output.writeFloat(6, lat_);
        }
        if (lon_ != 0F) {
            output.writeFloat(7, lon_);
        }
        if (rentals_ != false) {
            output.writeBool(8, rentals_);
        }
        if (hidePoisWithoutName_ != false) {
            output.writeBool(9, hidePoisWithoutName_);
        }
        if (userKnowsEnglish_ != false) {
            output.writeBool(10, userKnowsEnglish_);
        }
        if (!forceAbMobile_.isEmpty()) {
            output.writeString(11, getForceAbMobile());
        }
        // Repeated strings are not packed. Each element gets its own field-12 tag, so an empty
        // list writes nothing.
        for (int i = 0; i < locationsIatas_.size(); i++) {
            output.writeString(12, locationsIatas_.get(i));
        }
        if (!engine_.isEmpty()) {
            output.writeString(13, getEngine());
        }
        // Unknown fields kept from parsing are written back last, so data from newer schemas
        // survives a round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value is reused, which holds
        // only while the message is no longer changed. Builders work on a copy (copyOnWrite), so
        // built messages do not change after the size is cached.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            // Each id costs a varint of 1 to 5 bytes. For ids 5 and 300 that is 1 + 2 = 3 data
            // bytes.
            for (int i = 0; i < locationsIds_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeUInt32SizeNoTag(locationsIds_.getInt(i));
            }
            size += dataSize;
            // The tag byte and the length varint are counted only when the list is non-empty,
            // matching writeTo. For ids 5 and 300 the total is 1 tag + 1 length + 3 data = 5
            // bytes.
            if (!getLocationsIdsList().isEmpty()) {
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // The data size is cached for writeTo's packed length prefix. It is stored even when
            // the list is empty, and then it is 0.
            locationsIdsMemoizedSerializedSize = dataSize;
        }
        if (!locale_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getLocale());
        }
        if (!fields_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getFields());
        }
        if (hideWithoutMinprice_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(4, hideWithoutMinprice_);
        }
        if (useTrustyouRating_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, useTrustyouRating_);
        }
        if (lat_ != 0F) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(6, lat_);
        }
        if (lon_ != 0F) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(7, lon_);
        }
        if (rentals_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(8, rentals_);
        }
        if (hidePoisWithoutName_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(9, hidePoisWithoutName_);
        }
        if (userKnowsEnglish_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(10, userKnowsEnglish_);
        }
        if (!forceAbMobile_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(11, getForceAbMobile());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < locationsIatas_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(locationsIatas_.get(i));
            }
            size += dataSize;
            // Tag 98 for field 12 fits in one varint byte, so each element costs 1 tag byte plus
            // its length-prefixed data. A 3-character ASCII code costs 1 + 1 + 3 = 5 bytes.
            size += 1 * getLocationsIatasList().size();
        }
        if (!engine_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(13, getEngine());
        }
        // The size includes unknown fields so that it matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse overloads delegate to the shared default instance as the template. Invalid input
     * throws InvalidProtocolBufferException rather than returning a partial message.
     */
    public static LocationInfoRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInfoRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInfoRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInfoRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInfoRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfoRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited form reads a varint length first and then exactly that many bytes, so several
     * messages can follow each other on one stream.
     */
    public static LocationInfoRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfoRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInfoRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfoRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts with a copy of prototype's fields; later changes do not affect prototype.
     */
    public static Builder newBuilder(LocationInfoRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before changing the wrapped instance. Messages already built
     * from this builder therefore stay unchanged, and their cached sizes stay valid.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LocationInfoRequest, Builder> implements
            LocationInfoRequestOrBuilder {
        // Construct using com.calbelor.api.proto.LocationInfoRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated uint32 locations_ids = 1;</code>
         *
         * @return A list containing the locationsIds.
         */
        @Override
        public java.util.List<Integer>
        getLocationsIdsList() {
            // The list is wrapped read-only so callers cannot skip copyOnWrite by editing the
            // instance's list directly.
            return java.util.Collections.unmodifiableList(
                    instance.getLocationsIdsList());
        }

        /**
         * <code>repeated uint32 locations_ids = 1;</code>
         *
         * @return The count of locationsIds.
         */
        @Override
        public int getLocationsIdsCount() {
            return instance.getLocationsIdsCount();
        }

        /**
         * <code>repeated uint32 locations_ids = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The locationsIds at the given index.
         */
        @Override
        public int getLocationsIds(int index) {
            return instance.getLocationsIds(index);
        }

        /**
         * <code>repeated uint32 locations_ids = 1;</code>
         *
         * @param index The index to set the value at.
         * @param value The locationsIds to set.
         * @return This builder for chaining.
         */
        public Builder setLocationsIds(
                int index, int value) {
            // An out-of-range index throws from the list after the instance has already been
            // copied. The builder's values stay as they were.
            copyOnWrite();
            instance.setLocationsIds(index, value);
            return this;
        }

        /**
         * <code>repeated uint32 locations_ids = 1;</code>
         *
         * @param value The locationsIds to add.
         * @return This builder for chaining.
         */
        public Builder addLocationsIds(int value) {
            copyOnWrite();
            instance.addLocationsIds(value);
            return this;
        }

        /**
         * <code>repeated uint32 locations_ids = 1;</code>
         *
         * @param values The locationsIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllLocationsIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllLocationsIds(values);
            return this;
        }

        /**
         * <code>repeated uint32 locations_ids = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLocationsIds() {
            copyOnWrite();
            instance.clearLocationsIds();
            return this;
        }

        /**
         * <code>string locale = 2;</code>
         *
         * @return The locale.
         */
        @Override
        public String getLocale() {
            return instance.getLocale();
        }

        /**
         * <code>string locale = 2;</code>
         *
         * @return The bytes for locale.
         */
        @Override
        public com.google.protobuf.ByteString
        getLocaleBytes() {
            return instance.getLocaleBytes();
        }

        /**
         * <code>string locale = 2;</code>
         *
         * @param value The locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocale(
                String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }

        /**
         * <code>string locale = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }

        /**
         * <code>string locale = 2;</code>
         *
         * @param value The bytes for locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocaleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }

        /**
         * <code>string fields = 3;</code>
         *
         * @return The fields.
         */
        @Override
        public String getFields() {
            return instance.getFields();
        }

        /**
         * <code>string fields = 3;</code>
         *
         * @return The bytes for fields.
         */
        @Override
        public com.google.protobuf.ByteString
        getFieldsBytes() {
            return instance.getFieldsBytes();
        }

        /**
         * <code>string fields = 3;</code>
         *
         * @param value The fields to set.
         * @return This builder for chaining.
         */
        public Builder setFields(
                String value) {
            copyOnWrite();
            instance.setFields(value);
            return this;
        }

        /**
         * <code>string fields = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFields() {
            copyOnWrite();
            instance.clearFields();
            return this;
        }

        /**
         * <code>string fields = 3;</code>
         *
         * @param value The bytes for fields to set.
         * @return This builder for chaining.
         */
        public Builder setFieldsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFieldsBytes(value);
            return this;
        }

        /**
         * <code>bool hide_without_minprice = 4;</code>
         *
         * @return The hideWithoutMinprice.
         * @deprecated hide_without_minprice is deprecated.
         */
        @Override
        @Deprecated
        public boolean getHideWithoutMinprice() {
            return instance.getHideWithoutMinprice();
        }

        /**
         * <code>bool hide_without_minprice = 4;</code>
         *
         * @param value The hideWithoutMinprice to set.
         * @return This builder for chaining.
         * @deprecated hide_without_minprice is deprecated.
         */
        @Deprecated
        public Builder setHideWithoutMinprice(boolean value) {
            copyOnWrite();
            instance.setHideWithoutMinprice(value);
            return this;
        }

        /**
         * <code>bool hide_without_minprice = 4;</code>
         *
         * @return This builder for chaining.
         * @deprecated hide_without_minprice is deprecated.
         */
        @Deprecated
        public Builder clearHideWithoutMinprice() {
            copyOnWrite();
            instance.clearHideWithoutMinprice();
            return this;
        }

        /**
         * <code>bool use_trustyou_rating = 5;</code>
         *
         * @return The useTrustyouRating.
         */
        @Override
        @Deprecated
        public boolean getUseTrustyouRating() {
            return instance.getUseTrustyouRating();
        }

        /**
         * <code>bool use_trustyou_rating = 5;</code>
         *
         * @param value The useTrustyouRating to set.
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder setUseTrustyouRating(boolean value) {
            copyOnWrite();
            instance.setUseTrustyouRating(value);
            return this;
        }

        /**
         * <code>bool use_trustyou_rating = 5;</code>
         *
         * @return This builder for chaining.
         */
        @Deprecated
        public Builder clearUseTrustyouRating() {
            copyOnWrite();
            instance.clearUseTrustyouRating();
            return this;
        }

        /**
         * <code>float lat = 6;</code>
         *
         * @return The lat.
         */
        @Override
        public float getLat() {
            return instance.getLat();
        }

        /**
         * <code>float lat = 6;</code>
         *
         * @param value The lat to set.
         * @return This builder for chaining.
         */
        public Builder setLat(float value) {
            copyOnWrite();
            instance.setLat(value);
            return this;
        }

        /**
         * <code>float lat = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLat() {
            copyOnWrite();
            instance.clearLat();
            return this;
        }

        /**
         * <code>float lon = 7;</code>
         *
         * @return The lon.
         */
        @Override
        public float getLon() {
            return instance.getLon();
        }

        /**
         * <code>float lon = 7;</code>
         *
         * @param value The lon to set.
         * @return This builder for chaining.
         */
        public Builder setLon(float value) {
            copyOnWrite();
            instance.setLon(value);
            return this;
        }

        /**
         * <code>float lon = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLon() {
            copyOnWrite();
            instance.clearLon();
            return this;
        }

        /**
         * <code>bool rentals = 8;</code>
         *
         * @return The rentals.
         */
        @Override
        public boolean getRentals() {
            return instance.getRentals();
        }

        /**
         * <code>bool rentals = 8;</code>
         *
         * @param value The rentals to set.
         * @return This builder for chaining.
         */
        public Builder setRentals(boolean value) {
            copyOnWrite();
            instance.setRentals(value);
            return this;
        }

        /**
         * <code>bool rentals = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRentals() {
            copyOnWrite();
            instance.clearRentals();
            return this;
        }

        /**
         * <code>bool hide_pois_without_name = 9;</code>
         *
         * @return The hidePoisWithoutName.
         */
        @Override
        public boolean getHidePoisWithoutName() {
            return instance.getHidePoisWithoutName();
        }

        /**
         * <code>bool hide_pois_without_name = 9;</code>
         *
         * @param value The hidePoisWithoutName to set.
         * @return This builder for chaining.
         */
        public Builder setHidePoisWithoutName(boolean value) {
            copyOnWrite();
            instance.setHidePoisWithoutName(value);
            return this;
        }

        /**
         * <code>bool hide_pois_without_name = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHidePoisWithoutName() {
            copyOnWrite();
            instance.clearHidePoisWithoutName();
            return this;
        }

        /**
         * <code>bool user_knows_english = 10;</code>
         *
         * @return The userKnowsEnglish.
         */
        @Override
        public boolean getUserKnowsEnglish() {
            return instance.getUserKnowsEnglish();
        }

        /**
         * <code>bool user_knows_english = 10;</code>
         *
         * @param value The userKnowsEnglish to set.
         * @return This builder for chaining.
         */
        public Builder setUserKnowsEnglish(boolean value) {
            copyOnWrite();
            instance.setUserKnowsEnglish(value);
            return this;
        }

        /**
         * <code>bool user_knows_english = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserKnowsEnglish() {
            copyOnWrite();
            instance.clearUserKnowsEnglish();
            return this;
        }

        /**
         * <code>string force_ab_mobile = 11;</code>
         *
         * @return The forceAbMobile.
         */
        @Override
        public String getForceAbMobile() {
            return instance.getForceAbMobile();
        }

        /**
         * <code>string force_ab_mobile = 11;</code>
         *
         * @return The bytes for forceAbMobile.
         */
        @Override
        public com.google.protobuf.ByteString
        getForceAbMobileBytes() {
            return instance.getForceAbMobileBytes();
        }

        /**
         * <code>string force_ab_mobile = 11;</code>
         *
         * @param value The forceAbMobile to set.
         * @return This builder for chaining.
         */
        public Builder setForceAbMobile(
                String value) {
            copyOnWrite();
            instance.setForceAbMobile(value);
            return this;
        }

        /**
         * <code>string force_ab_mobile = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearForceAbMobile() {
            copyOnWrite();
            instance.clearForceAbMobile();
            return this;
        }

        /**
         * <code>string force_ab_mobile = 11;</code>
         *
         * @param value The bytes for forceAbMobile to set.
         * @return This builder for chaining.
         */
        public Builder setForceAbMobileBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setForceAbMobileBytes(value);
            return this;
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @return A list containing the locationsIatas.
         */
        @Override
        public java.util.List<String>
        getLocationsIatasList() {
            // This is a read-only view, like getLocationsIdsList, so changes must go through the
            // builder methods.
            return java.util.Collections.unmodifiableList(
                    instance.getLocationsIatasList());
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @return The count of locationsIatas.
         */
        @Override
        public int getLocationsIatasCount() {
            return instance.getLocationsIatasCount();
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @param index The index of the element to return.
         * @return The locationsIatas at the given index.
         */
        @Override
        public String getLocationsIatas(int index) {
            return instance.getLocationsIatas(index);
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @param index The index of the element to return.
         * @return The bytes of the locationsIatas at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getLocationsIatasBytes(int index) {
            return instance.getLocationsIatasBytes(index);
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @param index The index to set the value at.
         * @param value The locationsIatas to set.
         * @return This builder for chaining.
         */
        public Builder setLocationsIatas(
                int index, String value) {
            copyOnWrite();
            instance.setLocationsIatas(index, value);
            return this;
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @param value The locationsIatas to add.
         * @return This builder for chaining.
         */
        public Builder addLocationsIatas(
                String value) {
            copyOnWrite();
            instance.addLocationsIatas(value);
            return this;
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @param values The locationsIatas to add.
         * @return This builder for chaining.
         */
        public Builder addAllLocationsIatas(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllLocationsIatas(values);
            return this;
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLocationsIatas() {
            copyOnWrite();
            instance.clearLocationsIatas();
            return this;
        }

        /**
         * <code>repeated string locations_iatas = 12;</code>
         *
         * @param value The bytes of the locationsIatas to add.
         * @return This builder for chaining.
         */
        public Builder addLocationsIatasBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addLocationsIatasBytes(value);
            return this;
        }

        /**
         * <code>string engine = 13;</code>
         *
         * @return The engine.
         */
        @Override
        public String getEngine() {
            return instance.getEngine();
        }

        /**
         * <code>string engine = 13;</code>
         *
         * @return The bytes for engine.
         */
        @Override
        public com.google.protobuf.ByteString
        getEngineBytes() {
            return instance.getEngineBytes();
        }

        /**
         * <code>string engine = 13;</code>
         *
         * @param value The engine to set.
         * @return This builder for chaining.
         */
        public Builder setEngine(
                String value) {
            copyOnWrite();
            instance.setEngine(value);
            return this;
        }

        /**
         * <code>string engine = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEngine() {
            copyOnWrite();
            instance.clearEngine();
            return this;
        }

        /**
         * <code>string engine = 13;</code>
         *
         * @param value The bytes for engine to set.
         * @return This builder for chaining.
         */
        public Builder setEngineBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEngineBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime dispatches here for creation, freezing, merging, parsing and parser lookup.
        // Any method it does not handle throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocationInfoRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing both lists makes later mutators copy them first, through the
                // ensure...IsMutable methods, instead of changing an instance that may be shared.
                locationsIds_.makeImmutable();
                locationsIatas_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LocationInfoRequest other = (LocationInfoRequest) arg1;
                // Lists are combined by the visitor; for a merge that appends other's elements to
                // this list.
                locationsIds_ = visitor.visitIntList(locationsIds_, other.locationsIds_);
                // Each scalar passes a "has value" flag equal to "differs from the default".
                // During a merge, other's value replaces this one only when other's is
                // non-default, so an empty string or false in other never clears a set value.
                locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
                        !other.locale_.isEmpty(), other.locale_);
                fields_ = visitor.visitString(!fields_.isEmpty(), fields_,
                        !other.fields_.isEmpty(), other.fields_);
                hideWithoutMinprice_ = visitor.visitBoolean(hideWithoutMinprice_ != false, hideWithoutMinprice_,
                        other.hideWithoutMinprice_ != false, other.hideWithoutMinprice_);
                useTrustyouRating_ = visitor.visitBoolean(useTrustyouRating_ != false, useTrustyouRating_,
                        other.useTrustyouRating_ != false, other.useTrustyouRating_);
                lat_ = visitor.visitFloat(lat_ != 0F, lat_,
                        other.lat_ != 0F, other.lat_);
                lon_ = visitor.visitFloat(lon_ != 0F, lon_,
                        other.lon_ != 0F, other.lon_);
                rentals_ = visitor.visitBoolean(rentals_ != false, rentals_,
                        other.rentals_ != false, other.rentals_);
                hidePoisWithoutName_ = visitor.visitBoolean(hidePoisWithoutName_ != false, hidePoisWithoutName_,
                        other.hidePoisWithoutName_ != false, other.hidePoisWithoutName_);
                userKnowsEnglish_ = visitor.visitBoolean(userKnowsEnglish_ != false, userKnowsEnglish_,
                        other.userKnowsEnglish_ != false, other.userKnowsEnglish_);
                forceAbMobile_ = visitor.visitString(!forceAbMobile_.isEmpty(), forceAbMobile_,
                        !other.forceAbMobile_.isEmpty(), other.forceAbMobile_);
                locationsIatas_ = visitor.visitList(locationsIatas_, other.locationsIatas_);
                engine_ = visitor.visitString(!engine_.isEmpty(), engine_,
                        !other.engine_.isEmpty(), other.engine_);
                // Presence bits are combined only for merges; other visitors leave bitField0_
                // unchanged.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // A null registry is rejected up front, before any bytes are consumed.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    // Fields may arrive in any order and more than once. Scalars keep the last
                    // value read, and repeated fields append.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means end of input; a valid field tag is never 0.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0, the unpacked form: one id per
                            // tag. The parser accepts both this and the packed form, since writers
                            // may use either.
                            case 8: {
                                ensureLocationsIdsIsMutable();
                                locationsIds_.addInt(input.readUInt32());
                                break;
                            }
                            case 10: {
                                // packed form of locations_ids
                                int limit = input.pushLimit(input.readRawVarint32());
                                // A copy is made only when there is data to add, so an empty
                                // packed block leaves the shared empty list untouched.
                                if (!locationsIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    locationsIds_ = mutableCopy(locationsIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    locationsIds_.addInt(input.readUInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2, (2 << 3) | 2.
                            // readStringRequireUtf8 rejects invalid UTF-8 instead of replacing it.
                            case 18: {
                                locale_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                fields_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tags 32, 40, 64, 72 and 80 are fields 4, 5, 8, 9 and 10 with wire
                            // type 0, for example (4 << 3) | 0 = 32. If a field repeats, the last
                            // value read wins.
                            case 32: {
                                hideWithoutMinprice_ = input.readBool();
                                break;
                            }
                            case 40: {
                                useTrustyouRating_ = input.readBool();
                                break;
                            }
                            // Tag 53 is field 6 with wire type 5, (6 << 3) | 5. That means a fixed
                            // 4-byte float rather than a varint, so computeFloatSize always gives
                            // 5 bytes with the tag.
                            case 53: {
                                lat_ = input.readFloat();
                                break;
                            }
                            // Tag 61 is field 7 with wire type 5, (7 << 3) | 5, a fixed 4-byte
                            // float like lat.
                            case 61: {
                                lon_ = input.readFloat();
                                break;
                            }
                            case 64: {
                                rentals_ = input.readBool();
                                break;
                            }
                            case 72: {
                                hidePoisWithoutName_ = input.readBool();
                                break;
                            }
                            case 80: {
                                userKnowsEnglish_ = input.readBool();
                                break;
                            }
                            // Tag 90 is field 11 with wire type 2, (11 << 3) | 2. The value must
                            // be valid UTF-8, so invalid bytes throw and are not stored.
                            case 90: {
                                forceAbMobile_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 98 is field 12 with wire type 2. Each occurrence appends one
                            // element, so duplicates are kept in order.
                            case 98: {
                                String value = input.readStringRequireUtf8();
                                ensureLocationsIatasIsMutable();
                                locationsIatas_.add(value);
                                break;
                            }
                            // Tag 106 is field 13 with wire type 2, (13 << 3) | 2.
                            case 106: {
                                engine_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Fields with unrecognised tags are stored as unknown fields.
                                // Parsing stops only when parseUnknownField returns false, such as
                                // on an end-group tag.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message is attached to the exception so callers can
                    // inspect what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are wrapped as InvalidProtocolBufferException, so callers
                    // only have to handle one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LocationInfoRequest> parser = PARSER;
                // Double-checked lazy creation: PARSER is volatile and written inside the class
                // lock, so concurrent callers get exactly one parser instance.
                if (parser == null) {
                    synchronized (LocationInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<LocationInfoRequest>(
                                            DEFAULT_INSTANCE);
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


    public static final LocationInfoRequest DEFAULT_INSTANCE;

    static {
        // The default instance is frozen right after creation. It is shared by every parse and
        // newBuilder call, and its empty lists must not be changed.
        LocationInfoRequest defaultInstance = new LocationInfoRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static LocationInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<LocationInfoRequest> PARSER;

    /**
     * This returns the same lazily created parser as the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<LocationInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
