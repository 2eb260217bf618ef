package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SearchCreateRequest extends
        GeneratedMessageLite<SearchCreateRequest, SearchCreateRequest.Builder> implements
        SearchCreateRequestOrBuilder {
    /**
     * Every string starts as "" and every list or map starts empty, so getters never return null.
     */
    public SearchCreateRequest() {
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
        flags_ = MapFieldLite.emptyMapField();
        fields_ = "";
        forceAbMobile_ = "";
        engine_ = "";
    }

    /**
     * Combined with other.bitField0_ on merge. No field sets it in the code shown here.
     */
    public int bitField0_;
    public static final int HOTELS_IDS_FIELD_NUMBER = 1;
    public Internal.IntList hotelsIds_;

    /**
     * <pre>
     * Список ID отелей для которых нужно найти данные
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    @Override
    public List<Integer> getHotelsIdsList() {
        return hotelsIds_;
    }

    /**
     * <pre>
     * Список ID отелей для которых нужно найти данные
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    @Override
    public int getHotelsIdsCount() {
        return hotelsIds_.size();
    }

    /**
     * <pre>
     * Список ID отелей для которых нужно найти данные
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    @Override
    public int getHotelsIds(int index) {
        return hotelsIds_.getInt(index);
    }

    /**
     * Byte length of the packed hotels_ids payload, set by getSerializedSize. -1 until that first
     * runs.
     */
    public int hotelsIdsMemoizedSerializedSize = -1;

    /**
     * <pre>
     * Список ID отелей для которых нужно найти данные
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    private void ensureHotelsIdsIsMutable() {
        // Lists that are shared or frozen by makeImmutable are copied before any write. This keeps
        // other messages that share the list unchanged.
        if (!hotelsIds_.isModifiable()) {
            hotelsIds_ =
                    GeneratedMessageLite.mutableCopy(hotelsIds_);
        }
    }

    /**
     * <pre>
     * Список ID отелей для которых нужно найти данные
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    private void setHotelsIds(
            int index, int value) {
        ensureHotelsIdsIsMutable();
        hotelsIds_.setInt(index, value);
    }

    /**
     * <pre>
     * Список ID отелей для которых нужно найти данные
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    private void addHotelsIds(int value) {
        ensureHotelsIdsIsMutable();
        hotelsIds_.addInt(value);
    }

    /**
     * <pre>
     * Список ID отелей для которых нужно найти данные
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    private void addAllHotelsIds(
            Iterable<? extends Integer> values) {
        ensureHotelsIdsIsMutable();
        AbstractMessageLite.addAll(
                values, hotelsIds_);
    }

    /**
     * <pre>
     * Список ID отелей для которых нужно найти данные
     * </pre>
     *
     * <code>repeated uint32 hotels_ids = 1;</code>
     */
    private void clearHotelsIds() {
        hotelsIds_ = emptyIntList();
    }

    public static final int CHECK_IN_FIELD_NUMBER = 2;
    public String checkIn_;

    /**
     * <pre>
     * Дата заезда
     * </pre>
     *
     * <code>string check_in = 2;</code>
     */
    @Override
    public String getCheckIn() {
        return checkIn_;
    }

    /**
     * <pre>
     * Дата заезда
     * </pre>
     *
     * <code>string check_in = 2;</code>
     */
    @Override
    public ByteString
    getCheckInBytes() {
        // A new ByteString is encoded from the String on every call. It is not cached.
        return ByteString.copyFromUtf8(checkIn_);
    }

    /**
     * <pre>
     * Дата заезда
     * </pre>
     *
     * <code>string check_in = 2;</code>
     */
    private void setCheckIn(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        checkIn_ = value;
    }

    /**
     * <pre>
     * Дата заезда
     * </pre>
     *
     * <code>string check_in = 2;</code>
     */
    private void clearCheckIn() {

        // Resets to the default instance's value, which is the empty string set in the
        // constructor. An empty value is also left out when writing.
        checkIn_ = getDefaultInstance().getCheckIn();
    }

    /**
     * <pre>
     * Дата заезда
     * </pre>
     *
     * <code>string check_in = 2;</code>
     */
    private void setCheckInBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8, so every string field always holds text that
        // readStringRequireUtf8 would accept.
        checkByteStringIsUtf8(value);

        checkIn_ = value.toStringUtf8();
    }

    public static final int CHECK_OUT_FIELD_NUMBER = 3;
    public String checkOut_;

    /**
     * <pre>
     * Дата выезда
     * </pre>
     *
     * <code>string check_out = 3;</code>
     */
    @Override
    public String getCheckOut() {
        return checkOut_;
    }

    /**
     * <pre>
     * Дата выезда
     * </pre>
     *
     * <code>string check_out = 3;</code>
     */
    @Override
    public ByteString
    getCheckOutBytes() {
        return ByteString.copyFromUtf8(checkOut_);
    }

    /**
     * <pre>
     * Дата выезда
     * </pre>
     *
     * <code>string check_out = 3;</code>
     */
    private void setCheckOut(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        checkOut_ = value;
    }

    /**
     * <pre>
     * Дата выезда
     * </pre>
     *
     * <code>string check_out = 3;</code>
     */
    private void clearCheckOut() {

        checkOut_ = getDefaultInstance().getCheckOut();
    }

    /**
     * <pre>
     * Дата выезда
     * </pre>
     *
     * <code>string check_out = 3;</code>
     */
    private void setCheckOutBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        checkOut_ = value.toStringUtf8();
    }

    public static final int CURRENCY_FIELD_NUMBER = 4;
    public String currency_;

    /**
     * <pre>
     * ISO код валюты
     * </pre>
     *
     * <code>string currency = 4;</code>
     */
    @Override
    public String getCurrency() {
        return currency_;
    }

    /**
     * <pre>
     * ISO код валюты
     * </pre>
     *
     * <code>string currency = 4;</code>
     */
    @Override
    public ByteString
    getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);
    }

    /**
     * <pre>
     * ISO код валюты
     * </pre>
     *
     * <code>string currency = 4;</code>
     */
    private void setCurrency(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        currency_ = value;
    }

    /**
     * <pre>
     * ISO код валюты
     * </pre>
     *
     * <code>string currency = 4;</code>
     */
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }

    /**
     * <pre>
     * ISO код валюты
     * </pre>
     *
     * <code>string currency = 4;</code>
     */
    private void setCurrencyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        currency_ = value.toStringUtf8();
    }

    public static final int LOCALE_FIELD_NUMBER = 5;
    public String locale_;

    /**
     * <pre>
     * ISO код языка
     * </pre>
     *
     * <code>string locale = 5;</code>
     */
    @Override
    public String getLocale() {
        return locale_;
    }

    /**
     * <pre>
     * ISO код языка
     * </pre>
     *
     * <code>string locale = 5;</code>
     */
    @Override
    public ByteString
    getLocaleBytes() {
        return ByteString.copyFromUtf8(locale_);
    }

    /**
     * <pre>
     * ISO код языка
     * </pre>
     *
     * <code>string locale = 5;</code>
     */
    private void setLocale(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        locale_ = value;
    }

    /**
     * <pre>
     * ISO код языка
     * </pre>
     *
     * <code>string locale = 5;</code>
     */
    private void clearLocale() {

        locale_ = getDefaultInstance().getLocale();
    }

    /**
     * <pre>
     * ISO код языка
     * </pre>
     *
     * <code>string locale = 5;</code>
     */
    private void setLocaleBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        locale_ = value.toStringUtf8();
    }

    public static final int MARKER_FIELD_NUMBER = 6;
    public String marker_;

    /**
     * <pre>
     * Маркер партнера
     * </pre>
     *
     * <code>string marker = 6;</code>
     */
    @Override
    public String getMarker() {
        return marker_;
    }

    /**
     * <pre>
     * Маркер партнера
     * </pre>
     *
     * <code>string marker = 6;</code>
     */
    @Override
    public ByteString
    getMarkerBytes() {
        return ByteString.copyFromUtf8(marker_);
    }

    /**
     * <pre>
     * Маркер партнера
     * </pre>
     *
     * <code>string marker = 6;</code>
     */
    private void setMarker(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        marker_ = value;
    }

    /**
     * <pre>
     * Маркер партнера
     * </pre>
     *
     * <code>string marker = 6;</code>
     */
    private void clearMarker() {

        marker_ = getDefaultInstance().getMarker();
    }

    /**
     * <pre>
     * Маркер партнера
     * </pre>
     *
     * <code>string marker = 6;</code>
     */
    private void setMarkerBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        marker_ = value.toStringUtf8();
    }

    public static final int HOST_FIELD_NUMBER = 7;
    public String host_;

    /**
     * <pre>
     * Домен партнера
     * </pre>
     *
     * <code>string host = 7;</code>
     */
    @Override
    public String getHost() {
        return host_;
    }

    /**
     * <pre>
     * Домен партнера
     * </pre>
     *
     * <code>string host = 7;</code>
     */
    @Override
    public ByteString
    getHostBytes() {
        return ByteString.copyFromUtf8(host_);
    }

    /**
     * <pre>
     * Домен партнера
     * </pre>
     *
     * <code>string host = 7;</code>
     */
    private void setHost(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        host_ = value;
    }

    /**
     * <pre>
     * Домен партнера
     * </pre>
     *
     * <code>string host = 7;</code>
     */
    private void clearHost() {

        host_ = getDefaultInstance().getHost();
    }

    /**
     * <pre>
     * Domain of the partner
     * </pre>
     *
     * <code>string host = 7;</code>
     */
    private void setHostBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        host_ = value.toStringUtf8();
    }

    public static final int LOCATIONS_IDS_FIELD_NUMBER = 8;
    public Internal.IntList locationsIds_;

    /**
     * <pre>
     * Access to calbelor_api.Location::Id
     * </pre>
     *
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    @Override
    public List<Integer> getLocationsIdsList() {
        return locationsIds_;
    }

    /**
     * <pre>
     * Access to calbelor_api.Location::Id
     * </pre>
     *
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    @Override
    public int getLocationsIdsCount() {
        return locationsIds_.size();
    }

    /**
     * <pre>
     * Access to calbelor_api.Location::Id
     * </pre>
     *
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    @Override
    public int getLocationsIds(int index) {
        return locationsIds_.getInt(index);
    }

    /**
     * Byte length of the packed locations_ids payload, set by getSerializedSize. -1 until that
     * first runs.
     */
    public int locationsIdsMemoizedSerializedSize = -1;

    /**
     * <pre>
     * Access to calbelor_api.Location::Id
     * </pre>
     *
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    private void ensureLocationsIdsIsMutable() {
        // The same copy-before-write rule as for hotels_ids.
        if (!locationsIds_.isModifiable()) {
            locationsIds_ =
                    GeneratedMessageLite.mutableCopy(locationsIds_);
        }
    }

    /**
     * <pre>
     * Access to calbelor_api.Location::Id
     * </pre>
     *
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    private void setLocationsIds(
            int index, int value) {
        ensureLocationsIdsIsMutable();
        locationsIds_.setInt(index, value);
    }

    /**
     * <pre>
     * Access to calbelor_api.Location::Id
     * </pre>
     *
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    private void addLocationsIds(int value) {
        ensureLocationsIdsIsMutable();
        locationsIds_.addInt(value);
    }

    /**
     * <pre>
     * Access to calbelor_api.Location::Id
     * </pre>
     *
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    private void addAllLocationsIds(
            Iterable<? extends Integer> values) {
        ensureLocationsIdsIsMutable();
        AbstractMessageLite.addAll(
                values, locationsIds_);
    }

    /**
     * <pre>
     * Access to calbelor_api.Location::Id
     * </pre>
     *
     * <code>repeated uint32 locations_ids = 8;</code>
     */
    private void clearLocationsIds() {
        locationsIds_ = emptyIntList();
    }

    public static final int MOBILE_TOKEN_FIELD_NUMBER = 9;
    public String mobileToken_;

    /**
     * <pre>
     * Мобильный токен пользователя
     * </pre>
     *
     * <code>string mobile_token = 9;</code>
     */
    @Override
    public String getMobileToken() {
        return mobileToken_;
    }

    /**
     * <pre>
     * Мобильный токен пользователя
     * </pre>
     *
     * <code>string mobile_token = 9;</code>
     */
    @Override
    public ByteString
    getMobileTokenBytes() {
        return ByteString.copyFromUtf8(mobileToken_);
    }

    /**
     * <pre>
     * Мобильный токен пользователя
     * </pre>
     *
     * <code>string mobile_token = 9;</code>
     */
    private void setMobileToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        mobileToken_ = value;
    }

    /**
     * <pre>
     * Мобильный токен пользователя
     * </pre>
     *
     * <code>string mobile_token = 9;</code>
     */
    private void clearMobileToken() {

        mobileToken_ = getDefaultInstance().getMobileToken();
    }

    /**
     * <pre>
     * Мобильный токен пользователя
     * </pre>
     *
     * <code>string mobile_token = 9;</code>
     */
    private void setMobileTokenBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        mobileToken_ = value.toStringUtf8();
    }

    public static final int ALLOW_EN_FIELD_NUMBER = 10;
    public boolean allowEn_;

    /**
     * <pre>
     * Позволяет возвращать результаты на английском
     * </pre>
     *
     * <code>bool allow_en = 10;</code>
     */
    @Override
    public boolean getAllowEn() {
        return allowEn_;
    }

    /**
     * <pre>
     * Позволяет возвращать результаты на английском
     * </pre>
     *
     * <code>bool allow_en = 10;</code>
     */
    private void setAllowEn(boolean value) {

        allowEn_ = value;
    }

    /**
     * <pre>
     * Позволяет возвращать результаты на английском
     * </pre>
     *
     * <code>bool allow_en = 10;</code>
     */
    private void clearAllowEn() {

        allowEn_ = false;
    }

    public static final int UUID_FIELD_NUMBER = 11;
    public String uuid_;

    /**
     * <pre>
     * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
     * </pre>
     *
     * <code>string uuid = 11;</code>
     */
    @Override
    public String getUuid() {
        return uuid_;
    }

    /**
     * <pre>
     * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
     * </pre>
     *
     * <code>string uuid = 11;</code>
     */
    @Override
    public ByteString
    getUuidBytes() {
        return ByteString.copyFromUtf8(uuid_);
    }

    /**
     * <pre>
     * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
     * </pre>
     *
     * <code>string uuid = 11;</code>
     */
    private void setUuid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        uuid_ = value;
    }

    /**
     * <pre>
     * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
     * </pre>
     *
     * <code>string uuid = 11;</code>
     */
    private void clearUuid() {

        uuid_ = getDefaultInstance().getUuid();
    }

    /**
     * <pre>
     * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
     * </pre>
     *
     * <code>string uuid = 11;</code>
     */
    private void setUuidBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        uuid_ = value.toStringUtf8();
    }

    public static final int ROOMS_FIELD_NUMBER = 12;
    public Internal.ProtobufList<Room> rooms_;

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    @Override
    public List<Room> getRoomsList() {
        return rooms_;
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    public List<? extends RoomOrBuilder>
    getRoomsOrBuilderList() {
        return rooms_;
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    @Override
    public int getRoomsCount() {
        return rooms_.size();
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    @Override
    public Room getRooms(int index) {
        return rooms_.get(index);
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    public RoomOrBuilder getRoomsOrBuilder(
            int index) {
        return rooms_.get(index);
    }

    /**
     * The same copy-before-write rule for the rooms list.
     */
    private void ensureRoomsIsMutable() {
        if (!rooms_.isModifiable()) {
            rooms_ =
                    GeneratedMessageLite.mutableCopy(rooms_);
        }
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void setRooms(
            int index, Room value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRoomsIsMutable();
        rooms_.set(index, value);
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void setRooms(
            int index, Room.Builder builderForValue) {
        // A null builder gives a NullPointerException from build() rather than from an explicit
        // check.
        ensureRoomsIsMutable();
        rooms_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void addRooms(Room value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRoomsIsMutable();
        rooms_.add(value);
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void addRooms(
            int index, Room value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRoomsIsMutable();
        rooms_.add(index, value);
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void addRooms(
            Room.Builder builderForValue) {
        ensureRoomsIsMutable();
        // Each call adds a separate message built at this moment.
        rooms_.add(builderForValue.build());
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void addRooms(
            int index, Room.Builder builderForValue) {
        ensureRoomsIsMutable();
        rooms_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void addAllRooms(
            Iterable<? extends Room> values) {
        ensureRoomsIsMutable();
        AbstractMessageLite.addAll(
                values, rooms_);
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void clearRooms() {
        rooms_ = emptyProtobufList();
    }

    /**
     * <pre>
     * Уточнение по занимаемым номерам
     * </pre>
     *
     * <code>repeated .calbelor_api.Room rooms = 12;</code>
     */
    private void removeRooms(int index) {
        ensureRoomsIsMutable();
        rooms_.remove(index);
    }

    public static final int FLAGS_FIELD_NUMBER = 13;

    /**
     * Holds the entry prototype in its own class, so it is only created when flags are first read
     * or written. Both key and value default to "".
     */
    public static final class FlagsDefaultEntryHolder {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }

    public MapFieldLite<
            String, String> flags_;

    private MapFieldLite<String, String>
    internalGetFlags() {
        return flags_;
    }

    private MapFieldLite<String, String>
    internalGetMutableFlags() {
        // The flags map is copied on first write, so a frozen map that is shared with another
        // message is never changed in place.
        if (!flags_.isMutable()) {
            flags_ = flags_.mutableCopy();
        }
        return flags_;
    }

    @Override
    public int getFlagsCount() {
        return internalGetFlags().size();
    }

    /**
     * <pre>
     * Специальные флаги для отладки
     * </pre>
     *
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */

    @Override
    public boolean containsFlags(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }

        return internalGetFlags().containsKey(key);
    }

    /**
     * Use {@link #getFlagsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getFlags() {
        return getFlagsMap();
    }

    /**
     * <pre>
     * Специальные флаги для отладки
     * </pre>
     *
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */
    @Override
    public Map<String, String> getFlagsMap() {
        // A read-only view, so callers cannot change the map without going through the builder.
        return java.util.Collections.unmodifiableMap(
                internalGetFlags());
    }

    /**
     * <pre>
     * Специальные флаги для отладки
     * </pre>
     *
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */
    @Override
    public String getFlagsOrDefault(
            String key,
            String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetFlags();
        // containsKey is checked before get, so a key that is absent gives defaultValue. Map
        // values can never be null, because putFlags rejects null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * Специальные флаги для отладки
     * </pre>
     *
     * <code>map&lt;string, string&gt; flags = 13;</code>
     */
    @Override
    public String getFlagsOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetFlags();
        // An absent key throws IllegalArgumentException, not NullPointerException. The null check
        // above covers a null key.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableFlagsMap() {
        return internalGetMutableFlags();
    }

    /**
     * Zero means unset, and it is never written to the wire.
     */
    public static final int RESULT_CHUNK_SIZE_FIELD_NUMBER = 14;
    public int resultChunkSize_;

    /**
     * <pre>
     * Число отелей, обработанных на сервере, по достижении которого будет возвращен промежуточный ответ
     * </pre>
     *
     * <code>uint32 result_chunk_size = 14;</code>
     */
    @Override
    public int getResultChunkSize() {
        return resultChunkSize_;
    }

    /**
     * <pre>
     * Число отелей, обработанных на сервере, по достижении которого будет возвращен промежуточный ответ
     * </pre>
     *
     * <code>uint32 result_chunk_size = 14;</code>
     */
    private void setResultChunkSize(int value) {

        resultChunkSize_ = value;
    }

    /**
     * <pre>
     * Число отелей, обработанных на сервере, по достижении которого будет возвращен промежуточный ответ
     * </pre>
     *
     * <code>uint32 result_chunk_size = 14;</code>
     */
    private void clearResultChunkSize() {

        resultChunkSize_ = 0;
    }

    public static final int FIELDS_FIELD_NUMBER = 15;
    public String fields_;

    /**
     * <pre>
     * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
     * </pre>
     *
     * <code>string fields = 15;</code>
     */
    @Override
    public String getFields() {
        return fields_;
    }

    /**
     * <pre>
     * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
     * </pre>
     *
     * <code>string fields = 15;</code>
     */
    @Override
    public ByteString
    getFieldsBytes() {
        return ByteString.copyFromUtf8(fields_);
    }

    /**
     * <pre>
     * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
     * </pre>
     *
     * <code>string fields = 15;</code>
     */
    private void setFields(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        fields_ = value;
    }

    /**
     * <pre>
     * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
     * </pre>
     *
     * <code>string fields = 15;</code>
     */
    private void clearFields() {

        fields_ = getDefaultInstance().getFields();
    }

    /**
     * <pre>
     * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
     * </pre>
     *
     * <code>string fields = 15;</code>
     */
    private void setFieldsBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        fields_ = value.toStringUtf8();
    }

    public static final int FORCE_AB_MOBILE_FIELD_NUMBER = 16;
    public String forceAbMobile_;

    /**
     * <pre>
     * Параметр для АБ тестирования на мобильном
     * </pre>
     *
     * <code>string force_ab_mobile = 16;</code>
     */
    @Override
    public String getForceAbMobile() {
        return forceAbMobile_;
    }

    /**
     * <pre>
     * Параметр для АБ тестирования на мобильном
     * </pre>
     *
     * <code>string force_ab_mobile = 16;</code>
     */
    @Override
    public ByteString
    getForceAbMobileBytes() {
        return ByteString.copyFromUtf8(forceAbMobile_);
    }

    /**
     * <pre>
     * Параметр для АБ тестирования на мобильном
     * </pre>
     *
     * <code>string force_ab_mobile = 16;</code>
     */
    private void setForceAbMobile(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        forceAbMobile_ = value;
    }

    /**
     * <pre>
     * Параметр для АБ тестирования на мобильном
     * </pre>
     *
     * <code>string force_ab_mobile = 16;</code>
     */
    private void clearForceAbMobile() {

        forceAbMobile_ = getDefaultInstance().getForceAbMobile();
    }

    /**
     * <pre>
     * Параметр для АБ тестирования на мобильном
     * </pre>
     *
     * <code>string force_ab_mobile = 16;</code>
     */
    private void setForceAbMobileBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        forceAbMobile_ = value.toStringUtf8();
    }

    /**
     * Zero means unset, and it is never written.
     */
    public static final int TARGET_LOCATION_ID_FIELD_NUMBER = 17;
    public int targetLocationId_;

    /**
     * <pre>
     * При использовании `locations_ids` необходимо указать целевой location_id
     * </pre>
     *
     * <code>uint32 target_location_id = 17;</code>
     */
    @Override
    public int getTargetLocationId() {
        return targetLocationId_;
    }

    /**
     * <pre>
     * При использовании `locations_ids` необходимо указать целевой location_id
     * </pre>
     *
     * <code>uint32 target_location_id = 17;</code>
     */
    private void setTargetLocationId(int value) {

        targetLocationId_ = value;
    }

    /**
     * <pre>
     * При использовании `locations_ids` необходимо указать целевой location_id
     * </pre>
     *
     * <code>uint32 target_location_id = 17;</code>
     */
    private void clearTargetLocationId() {

        targetLocationId_ = 0;
    }

    public static final int COORDS_FIELD_NUMBER = 18;
    public Coords coords_;

    /**
     * <pre>
     * Поиск в радиусе по заданным параметрам
     * </pre>
     *
     * <code>.calbelor_api.Coords coords = 18;</code>
     */
    @Override
    public boolean hasCoords() {
        // Presence of coords is the only thing tracked by reference. Scalar fields have no "has"
        // test.
        return coords_ != null;
    }

    /**
     * <pre>
     * Поиск в радиусе по заданным параметрам
     * </pre>
     *
     * <code>.calbelor_api.Coords coords = 18;</code>
     */
    @Override
    public Coords getCoords() {
        // When unset, this returns the shared default instance instead of null, so callers never
        // see null. hasCoords tells the two apart.
        return coords_ == null ? Coords.getDefaultInstance() : coords_;
    }

    /**
     * <pre>
     * Поиск в радиусе по заданным параметрам
     * </pre>
     *
     * <code>.calbelor_api.Coords coords = 18;</code>
     */
    private void setCoords(Coords value) {
        if (value == null) {
            throw new NullPointerException();
        }
        coords_ = value;
    }

    /**
     * <pre>
     * Поиск в радиусе по заданным параметрам
     * </pre>
     *
     * <code>.calbelor_api.Coords coords = 18;</code>
     */
    private void setCoords(
            Coords.Builder builderForValue) {
        // The builder is built at once, so later changes to it do not reach this message.
        coords_ = builderForValue.build();
    }

    /**
     * <pre>
     * Поиск в радиусе по заданным параметрам
     * </pre>
     *
     * <code>.calbelor_api.Coords coords = 18;</code>
     */
    private void mergeCoords(Coords value) {
        // Merging into an empty or default coords would change nothing, so the value is taken as
        // is. Otherwise its set fields are laid over the existing ones.
        if (coords_ != null &&
                coords_ != Coords.getDefaultInstance()) {
            coords_ =
                    Coords.newBuilder(coords_).mergeFrom(value).buildPartial();
        } else {
            coords_ = value;
        }
    }

    /**
     * <pre>
     * Поиск в радиусе по заданным параметрам
     * </pre>
     *
     * <code>.calbelor_api.Coords coords = 18;</code>
     */
    private void clearCoords() {
        // Presence is cleared by null, not by the default instance, so hasCoords turns false
        // again.
        coords_ = null;
    }

    /**
     * Zero means unset, and it is never written.
     */
    public static final int TARGET_HOTEL_ID_FIELD_NUMBER = 19;
    public int targetHotelId_;

    /**
     * <pre>
     * Указание целевого hotel_id
     * </pre>
     *
     * <code>uint32 target_hotel_id = 19;</code>
     */
    @Override
    public int getTargetHotelId() {
        return targetHotelId_;
    }

    /**
     * <pre>
     * Указание целевого hotel_id
     * </pre>
     *
     * <code>uint32 target_hotel_id = 19;</code>
     */
    private void setTargetHotelId(int value) {

        targetHotelId_ = value;
    }

    /**
     * <pre>
     * Указание целевого hotel_id
     * </pre>
     *
     * <code>uint32 target_hotel_id = 19;</code>
     */
    private void clearTargetHotelId() {

        targetHotelId_ = 0;
    }

    public static final int ENGINE_FIELD_NUMBER = 20;
    public String engine_;

    /**
     * <pre>
     * Ключ для выбора engine
     * </pre>
     *
     * <code>string engine = 20;</code>
     */
    @Override
    public String getEngine() {
        return engine_;
    }

    /**
     * <pre>
     * Ключ для выбора engine
     * </pre>
     *
     * <code>string engine = 20;</code>
     */
    @Override
    public ByteString
    getEngineBytes() {
        return ByteString.copyFromUtf8(engine_);
    }

    /**
     * <pre>
     * Ключ для выбора engine
     * </pre>
     *
     * <code>string engine = 20;</code>
     */
    private void setEngine(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        engine_ = value;
    }

    /**
     * <pre>
     * Ключ для выбора engine
     * </pre>
     *
     * <code>string engine = 20;</code>
     */
    private void clearEngine() {

        engine_ = getDefaultInstance().getEngine();
    }

    /**
     * <pre>
     * Ключ для выбора engine
     * </pre>
     *
     * <code>string engine = 20;</code>
     */
    private void setEngineBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        engine_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // This call must run first. It fills hotelsIdsMemoizedSerializedSize and
        // locationsIdsMemoizedSerializedSize, which the packed length prefixes below rely on.
        // Without it, a stale -1 would be written as the length.
        getSerializedSize();
        if (getHotelsIdsList().size() > 0) {
            // 10 is the packed tag for field 1 (1 << 3 | 2). It is written raw because the length
            // and the values follow as bare varints.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(hotelsIdsMemoizedSerializedSize);
        }
        // Nothing is written for an empty list. The header above is skipped too, so no empty
        // packed block reaches the wire.
        for (int i = 0; i < hotelsIds_.size(); i++) {
            output.writeUInt32NoTag(hotelsIds_.getInt(i));
        }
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
        if (getLocationsIdsList().size() > 0) {
            // 66 is the packed tag for field 8 (8 << 3 | 2).
            output.writeUInt32NoTag(66);
            output.writeUInt32NoTag(locationsIdsMemoizedSerializedSize);
        }
        for (int i = 0; i < locationsIds_.size(); i++) {
            output.writeUInt32NoTag(locationsIds_.getInt(i));
        }
        if (!mobileToken_.isEmpty()) {
            output.writeString(9, getMobileToken());
        }
        // Only true is written. Like the empty strings and zero ints, false is the default and is
        // left off the wire.
        if (allowEn_) {
            output.writeBool(10, allowEn_);
        }
        if (!uuid_.isEmpty()) {
            output.writeString(11, getUuid());
        }
        for (int i = 0; i < rooms_.size(); i++) {
            output.writeMessage(12, rooms_.get(i));
        }
        // Each map entry is written as its own field-13 submessage. Map iteration order sets the
        // byte order, but not the meaning.
        for (Map.Entry<String, String> entry
                : internalGetFlags().entrySet()) {
            FlagsDefaultEntryHolder.defaultEntry.serializeTo(output, 13, entry.getKey(), entry.getValue());
        }
        // uint32 is held in a Java int. Values above 2^31 - 1 show as negative here but are
        // encoded as unsigned.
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
        // coords is written whenever it is set, even to an empty Coords. Presence is kept for it,
        // unlike the scalar fields.
        if (coords_ != null) {
            output.writeMessage(18, getCoords());
        }
        if (targetHotelId_ != 0) {
            output.writeUInt32(19, targetHotelId_);
        }
        if (!engine_.isEmpty()) {
            output.writeString(20, getEngine());
        }
        // Unknown fields kept from parsing are written last, so the output size must count them
        // too, as getSerializedSize does.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means "not computed". The cached total is returned as is after that, and it relies on
        // setters only ever running on a fresh copy made by the builder.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        {
            // dataSize is the payload of the packed block only. For example, ids 1 and 300 take 1
            // + 2 = 3 bytes, plus 1 tag byte and 1 length byte, for 5 in all.
            int dataSize = 0;
            for (int i = 0; i < hotelsIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(hotelsIds_.getInt(i));
            }
            size += dataSize;
            if (!getHotelsIdsList().isEmpty()) {
                // One byte for tag 10, since field numbers below 16 with any wire type fit into a
                // single varint byte.
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // The payload size is stored even when the list is empty, for writeTo to use as the
            // length prefix.
            hotelsIdsMemoizedSerializedSize = dataSize;
        }
        if (!checkIn_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getCheckIn());
        }
        if (!checkOut_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getCheckOut());
        }
        if (!currency_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getCurrency());
        }
        if (!locale_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getLocale());
        }
        if (!marker_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getMarker());
        }
        if (!host_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getHost());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < locationsIds_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(locationsIds_.getInt(i));
            }
            size += dataSize;
            if (!getLocationsIdsList().isEmpty()) {
                // One byte for tag 66, the same as for field 1.
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // This is kept for writeTo's length prefix of field 8.
            locationsIdsMemoizedSerializedSize = dataSize;
        }
        if (!mobileToken_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getMobileToken());
        }
        if (allowEn_) {
            size += CodedOutputStream
                    .computeBoolSize(10, allowEn_);
        }
        if (!uuid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(11, getUuid());
        }
        for (int i = 0; i < rooms_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(12, rooms_.get(i));
        }
        for (Map.Entry<String, String> entry
                : internalGetFlags().entrySet()) {
            size += FlagsDefaultEntryHolder.defaultEntry.computeMessageSize(13, entry.getKey(), entry.getValue());
        }
        if (resultChunkSize_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(14, resultChunkSize_);
        }
        if (!fields_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(15, getFields());
        }
        if (!forceAbMobile_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(16, getForceAbMobile());
        }
        if (targetLocationId_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(17, targetLocationId_);
        }
        if (coords_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(18, getCoords());
        }
        if (targetHotelId_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(19, targetHotelId_);
        }
        if (!engine_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(20, getEngine());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload starts from DEFAULT_INSTANCE and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static SearchCreateRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchCreateRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchCreateRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchCreateRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchCreateRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchCreateRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchCreateRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchCreateRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads a varint length first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static SearchCreateRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchCreateRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchCreateRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchCreateRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the frozen default instance. The first change makes a private copy.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts from the fields of prototype. The prototype itself is never changed.
     */
    public static Builder newBuilder(SearchCreateRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.calbelor.api.proto.SearchCreateRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchCreateRequest,
                    Builder> implements
            SearchCreateRequestOrBuilder {
        // Construct using com.calbelor.api.proto.SearchCreateRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Список ID отелей для которых нужно найти данные
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1;</code>
         */
        @Override
        public List<Integer>
        getHotelsIdsList() {
            // Wrapped read-only, so the list cannot be changed around copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getHotelsIdsList());
        }

        /**
         * <pre>
         * Список ID отелей для которых нужно найти данные
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1;</code>
         */
        @Override
        public int getHotelsIdsCount() {
            return instance.getHotelsIdsCount();
        }

        /**
         * <pre>
         * Список ID отелей для которых нужно найти данные
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1;</code>
         */
        @Override
        public int getHotelsIds(int index) {
            return instance.getHotelsIds(index);
        }

        /**
         * <pre>
         * Список ID отелей для которых нужно найти данные
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1;</code>
         */
        public Builder setHotelsIds(
                int index, int value) {
            // copyOnWrite must come before the change. Without it, a message returned by an
            // earlier build() would change too.
            copyOnWrite();
            instance.setHotelsIds(index, value);
            return this;
        }

        /**
         * <pre>
         * Список ID отелей для которых нужно найти данные
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1;</code>
         */
        public Builder addHotelsIds(int value) {
            copyOnWrite();
            instance.addHotelsIds(value);
            return this;
        }

        /**
         * <pre>
         * Список ID отелей для которых нужно найти данные
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1;</code>
         */
        public Builder addAllHotelsIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllHotelsIds(values);
            return this;
        }

        /**
         * <pre>
         * Список ID отелей для которых нужно найти данные
         * </pre>
         *
         * <code>repeated uint32 hotels_ids = 1;</code>
         */
        public Builder clearHotelsIds() {
            copyOnWrite();
            instance.clearHotelsIds();
            return this;
        }

        /**
         * <pre>
         * Дата заезда
         * </pre>
         *
         * <code>string check_in = 2;</code>
         */
        @Override
        public String getCheckIn() {
            return instance.getCheckIn();
        }

        /**
         * <pre>
         * Дата заезда
         * </pre>
         *
         * <code>string check_in = 2;</code>
         */
        @Override
        public ByteString
        getCheckInBytes() {
            return instance.getCheckInBytes();
        }

        /**
         * <pre>
         * Дата заезда
         * </pre>
         *
         * <code>string check_in = 2;</code>
         */
        public Builder setCheckIn(
                String value) {
            copyOnWrite();
            instance.setCheckIn(value);
            return this;
        }

        /**
         * <pre>
         * Дата заезда
         * </pre>
         *
         * <code>string check_in = 2;</code>
         */
        public Builder clearCheckIn() {
            copyOnWrite();
            instance.clearCheckIn();
            return this;
        }

        /**
         * <pre>
         * Дата заезда
         * </pre>
         *
         * <code>string check_in = 2;</code>
         */
        public Builder setCheckInBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCheckInBytes(value);
            return this;
        }

        /**
         * <pre>
         * Дата выезда
         * </pre>
         *
         * <code>string check_out = 3;</code>
         */
        @Override
        public String getCheckOut() {
            return instance.getCheckOut();
        }

        /**
         * <pre>
         * Дата выезда
         * </pre>
         *
         * <code>string check_out = 3;</code>
         */
        @Override
        public ByteString
        getCheckOutBytes() {
            return instance.getCheckOutBytes();
        }

        /**
         * <pre>
         * Дата выезда
         * </pre>
         *
         * <code>string check_out = 3;</code>
         */
        public Builder setCheckOut(
                String value) {
            copyOnWrite();
            instance.setCheckOut(value);
            return this;
        }

        /**
         * <pre>
         * Дата выезда
         * </pre>
         *
         * <code>string check_out = 3;</code>
         */
        public Builder clearCheckOut() {
            copyOnWrite();
            instance.clearCheckOut();
            return this;
        }

        /**
         * <pre>
         * Дата выезда
         * </pre>
         *
         * <code>string check_out = 3;</code>
         */
        public Builder setCheckOutBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCheckOutBytes(value);
            return this;
        }

        /**
         * <pre>
         * ISO код валюты
         * </pre>
         *
         * <code>string currency = 4;</code>
         */
        @Override
        public String getCurrency() {
            return instance.getCurrency();
        }

        /**
         * <pre>
         * ISO код валюты
         * </pre>
         *
         * <code>string currency = 4;</code>
         */
        @Override
        public ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }

        /**
         * <pre>
         * ISO код валюты
         * </pre>
         *
         * <code>string currency = 4;</code>
         */
        public Builder setCurrency(
                String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        /**
         * <pre>
         * ISO код валюты
         * </pre>
         *
         * <code>string currency = 4;</code>
         */
        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        /**
         * <pre>
         * ISO код валюты
         * </pre>
         *
         * <code>string currency = 4;</code>
         */
        public Builder setCurrencyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }

        /**
         * <pre>
         * ISO код языка
         * </pre>
         *
         * <code>string locale = 5;</code>
         */
        @Override
        public String getLocale() {
            return instance.getLocale();
        }

        /**
         * <pre>
         * ISO код языка
         * </pre>
         *
         * <code>string locale = 5;</code>
         */
        @Override
        public ByteString
        getLocaleBytes() {
            return instance.getLocaleBytes();
        }

        /**
         * <pre>
         * ISO код языка
         * </pre>
         *
         * <code>string locale = 5;</code>
         */
        public Builder setLocale(
                String value) {
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }

        /**
         * <pre>
         * ISO код языка
         * </pre>
         *
         * <code>string locale = 5;</code>
         */
        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }

        /**
         * <pre>
         * ISO код языка
         * </pre>
         *
         * <code>string locale = 5;</code>
         */
        public Builder setLocaleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLocaleBytes(value);
            return this;
        }

        /**
         * <pre>
         * Маркер партнера
         * </pre>
         *
         * <code>string marker = 6;</code>
         */
        @Override
        public String getMarker() {
            return instance.getMarker();
        }

        /**
         * <pre>
         * Маркер партнера
         * </pre>
         *
         * <code>string marker = 6;</code>
         */
        @Override
        public ByteString
        getMarkerBytes() {
            return instance.getMarkerBytes();
        }

        /**
         * <pre>
         * Маркер партнера
         * </pre>
         *
         * <code>string marker = 6;</code>
         */
        public Builder setMarker(
                String value) {
            copyOnWrite();
            instance.setMarker(value);
            return this;
        }

        /**
         * <pre>
         * Маркер партнера
         * </pre>
         *
         * <code>string marker = 6;</code>
         */
        public Builder clearMarker() {
            copyOnWrite();
            instance.clearMarker();
            return this;
        }

        /**
         * <pre>
         * Маркер партнера
         * </pre>
         *
         * <code>string marker = 6;</code>
         */
        public Builder setMarkerBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMarkerBytes(value);
            return this;
        }

        /**
         * <pre>
         * Домен партнера
         * </pre>
         *
         * <code>string host = 7;</code>
         */
        @Override
        public String getHost() {
            return instance.getHost();
        }

        /**
         * <pre>
         * Домен партнера
         * </pre>
         *
         * <code>string host = 7;</code>
         */
        @Override
        public ByteString
        getHostBytes() {
            return instance.getHostBytes();
        }

        /**
         * <pre>
         * Домен партнера
         * </pre>
         *
         * <code>string host = 7;</code>
         */
        public Builder setHost(
                String value) {
            copyOnWrite();
            instance.setHost(value);
            return this;
        }

        /**
         * <pre>
         * Домен партнера
         * </pre>
         *
         * <code>string host = 7;</code>
         */
        public Builder clearHost() {
            copyOnWrite();
            instance.clearHost();
            return this;
        }

        /**
         * <pre>
         * Домен партнера
         * </pre>
         *
         * <code>string host = 7;</code>
         */
        public Builder setHostBytes(
                ByteString value) {
            copyOnWrite();
            instance.setHostBytes(value);
            return this;
        }

        /**
         * <pre>
         * Access to calbelor_api.Location::Id
         * </pre>
         *
         * <code>repeated uint32 locations_ids = 8;</code>
         */
        @Override
        public List<Integer>
        getLocationsIdsList() {
            return Collections.unmodifiableList(
                    instance.getLocationsIdsList());
        }

        /**
         * <pre>
         * Access to calbelor_api.Location::Id
         * </pre>
         *
         * <code>repeated uint32 locations_ids = 8;</code>
         */
        @Override
        public int getLocationsIdsCount() {
            return instance.getLocationsIdsCount();
        }

        /**
         * <pre>
         * Access to calbelor_api.Location::Id
         * </pre>
         *
         * <code>repeated uint32 locations_ids = 8;</code>
         */
        @Override
        public int getLocationsIds(int index) {
            return instance.getLocationsIds(index);
        }

        /**
         * <pre>
         * Access to calbelor_api.Location::Id
         * </pre>
         *
         * <code>repeated uint32 locations_ids = 8;</code>
         */
        public Builder setLocationsIds(
                int index, int value) {
            copyOnWrite();
            instance.setLocationsIds(index, value);
            return this;
        }

        /**
         * <pre>
         * Access to calbelor_api.Location::Id
         * </pre>
         *
         * <code>repeated uint32 locations_ids = 8;</code>
         */
        public Builder addLocationsIds(int value) {
            copyOnWrite();
            instance.addLocationsIds(value);
            return this;
        }

        /**
         * <pre>
         * Access to calbelor_api.Location::Id
         * </pre>
         *
         * <code>repeated uint32 locations_ids = 8;</code>
         */
        public Builder addAllLocationsIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllLocationsIds(values);
            return this;
        }

        /**
         * <pre>
         * Access to calbelor_api.Location::Id
         * </pre>
         *
         * <code>repeated uint32 locations_ids = 8;</code>
         */
        public Builder clearLocationsIds() {
            copyOnWrite();
            instance.clearLocationsIds();
            return this;
        }

        /**
         * <pre>
         * Мобильный токен пользователя
         * </pre>
         *
         * <code>string mobile_token = 9;</code>
         */
        @Override
        public String getMobileToken() {
            return instance.getMobileToken();
        }

        /**
         * <pre>
         * Мобильный токен пользователя
         * </pre>
         *
         * <code>string mobile_token = 9;</code>
         */
        @Override
        public ByteString
        getMobileTokenBytes() {
            return instance.getMobileTokenBytes();
        }

        /**
         * <pre>
         * Мобильный токен пользователя
         * </pre>
         *
         * <code>string mobile_token = 9;</code>
         */
        public Builder setMobileToken(
                String value) {
            copyOnWrite();
            instance.setMobileToken(value);
            return this;
        }

        /**
         * <pre>
         * Мобильный токен пользователя
         * </pre>
         *
         * <code>string mobile_token = 9;</code>
         */
        public Builder clearMobileToken() {
            copyOnWrite();
            instance.clearMobileToken();
            return this;
        }

        /**
         * <pre>
         * Мобильный токен пользователя
         * </pre>
         *
         * <code>string mobile_token = 9;</code>
         */
        public Builder setMobileTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMobileTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         * Позволяет возвращать результаты на английском
         * </pre>
         *
         * <code>bool allow_en = 10;</code>
         */
        @Override
        public boolean getAllowEn() {
            return instance.getAllowEn();
        }

        /**
         * <pre>
         * Позволяет возвращать результаты на английском
         * </pre>
         *
         * <code>bool allow_en = 10;</code>
         */
        public Builder setAllowEn(boolean value) {
            copyOnWrite();
            instance.setAllowEn(value);
            return this;
        }

        /**
         * <pre>
         * Позволяет возвращать результаты на английском
         * </pre>
         *
         * <code>bool allow_en = 10;</code>
         */
        public Builder clearAllowEn() {
            copyOnWrite();
            instance.clearAllowEn();
            return this;
        }

        /**
         * <pre>
         * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
         * </pre>
         *
         * <code>string uuid = 11;</code>
         */
        @Override
        public String getUuid() {
            return instance.getUuid();
        }

        /**
         * <pre>
         * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
         * </pre>
         *
         * <code>string uuid = 11;</code>
         */
        @Override
        public ByteString
        getUuidBytes() {
            return instance.getUuidBytes();
        }

        /**
         * <pre>
         * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
         * </pre>
         *
         * <code>string uuid = 11;</code>
         */
        public Builder setUuid(
                String value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }

        /**
         * <pre>
         * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
         * </pre>
         *
         * <code>string uuid = 11;</code>
         */
        public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
        }

        /**
         * <pre>
         * Идентификатор группы поиска. Если задан, то будет привязывать запросы к одной группе
         * </pre>
         *
         * <code>string uuid = 11;</code>
         */
        public Builder setUuidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUuidBytes(value);
            return this;
        }

        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        @Override
        public List<Room> getRoomsList() {
            return Collections.unmodifiableList(
                    instance.getRoomsList());
        }

        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        @Override
        public int getRoomsCount() {
            return instance.getRoomsCount();
        }/**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        @Override
        public Room getRooms(int index) {
            return instance.getRooms(index);
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder setRooms(
                int index, Room value) {
            copyOnWrite();
            instance.setRooms(index, value);
            return this;
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder setRooms(
                int index, Room.Builder builderForValue) {
            copyOnWrite();
            instance.setRooms(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder addRooms(Room value) {
            copyOnWrite();
            instance.addRooms(value);
            return this;
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder addRooms(
                int index, Room value) {
            copyOnWrite();
            instance.addRooms(index, value);
            return this;
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder addRooms(
                Room.Builder builderForValue) {
            copyOnWrite();
            instance.addRooms(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder addRooms(
                int index, Room.Builder builderForValue) {
            copyOnWrite();
            instance.addRooms(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder addAllRooms(
                Iterable<? extends Room> values) {
            copyOnWrite();
            instance.addAllRooms(values);
            return this;
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder clearRooms() {
            copyOnWrite();
            instance.clearRooms();
            return this;
        }
        /**
         * <pre>
         * Уточнение по занимаемым номерам
         * </pre>
         *
         * <code>repeated .calbelor_api.Room rooms = 12;</code>
         */
        public Builder removeRooms(int index) {
            copyOnWrite();
            instance.removeRooms(index);
            return this;
        }


        @Override
        public int getFlagsCount() {
            // This counts through the read-only view, which gives the same size as the stored map.
            return instance.getFlagsMap().size();
        }
        /**
         * <pre>
         * Специальные флаги для отладки
         * </pre>
         *
         * <code>map&lt;string, string&gt; flags = 13;</code>
         */
        @Override
        public boolean containsFlags(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }

            return instance.getFlagsMap().containsKey(key);
        }
        public Builder clearFlags() {
            copyOnWrite();
            // Goes through getMutableFlagsMap so that a frozen, shared map is copied before it is
            // cleared.
            instance.getMutableFlagsMap().clear();
            return this;
        }
        /**
         * <pre>
         * Специальные флаги для отладки
         * </pre>
         *
         * <code>map&lt;string, string&gt; flags = 13;</code>
         */

        public Builder removeFlags(
                String key) {
            // The null check comes before copyOnWrite, so a rejected call never copies the
            // instance.
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableFlagsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getFlagsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getFlags() {
            return getFlagsMap();
        }
        /**
         * <pre>
         * Специальные флаги для отладки
         * </pre>
         *
         * <code>map&lt;string, string&gt; flags = 13;</code>
         */
        @Override
        public Map<String, String> getFlagsMap() {
            return Collections.unmodifiableMap(
                    instance.getFlagsMap());
        }
        /**
         * <pre>
         * Специальные флаги для отладки
         * </pre>
         *
         * <code>map&lt;string, string&gt; flags = 13;</code>
         */
        @Override
        public String getFlagsOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getFlagsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Специальные флаги для отладки
         * </pre>
         *
         * <code>map&lt;string, string&gt; flags = 13;</code>
         */
        @Override
        public String getFlagsOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getFlagsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putFlags(
                String key,
                String value) {
            // Both the key and the value must be non-null. Checking them before copyOnWrite leaves
            // the builder untouched when a call is rejected.
            if (key == null) { throw new NullPointerException(); }
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableFlagsMap().put(key, value);
            return this;
        }
        /**
         * <pre>
         * Специальные флаги для отладки
         * </pre>
         *
         * <code>map&lt;string, string&gt; flags = 13;</code>
         */

        public Builder putAllFlags(
                Map<String, String> values) {
            copyOnWrite();
            // Unlike putFlags, the entries in values are not checked here one by one.
            instance.getMutableFlagsMap().putAll(values);
            return this;
        }


        /**
         * <pre>
         * Число отелей, обработанных на сервере, по достижении которого будет возвращен промежуточный ответ
         * </pre>
         *
         * <code>uint32 result_chunk_size = 14;</code>
         */
        @Override
        public int getResultChunkSize() {
            return instance.getResultChunkSize();
        }
        /**
         * <pre>
         * Число отелей, обработанных на сервере, по достижении которого будет возвращен промежуточный ответ
         * </pre>
         *
         * <code>uint32 result_chunk_size = 14;</code>
         */
        public Builder setResultChunkSize(int value) {
            copyOnWrite();
            instance.setResultChunkSize(value);
            return this;
        }
        /**
         * <pre>
         * Число отелей, обработанных на сервере, по достижении которого будет возвращен промежуточный ответ
         * </pre>
         *
         * <code>uint32 result_chunk_size = 14;</code>
         */
        public Builder clearResultChunkSize() {
            copyOnWrite();
            instance.clearResultChunkSize();
            return this;
        }


        /**
         * <pre>
         * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
         * </pre>
         *
         * <code>string fields = 15;</code>
         */
        @Override
        public String getFields() {
            return instance.getFields();
        }
        /**
         * <pre>
         * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
         * </pre>
         *
         * <code>string fields = 15;</code>
         */
        @Override
        public ByteString
        getFieldsBytes() {
            return instance.getFieldsBytes();
        }
        /**
         * <pre>
         * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
         * </pre>
         *
         * <code>string fields = 15;</code>
         */
        public Builder setFields(
                String value) {
            copyOnWrite();
            instance.setFields(value);
            return this;
        }
        /**
         * <pre>
         * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
         * </pre>
         *
         * <code>string fields = 15;</code>
         */
        public Builder clearFields() {
            copyOnWrite();
            instance.clearFields();
            return this;
        }
        /**
         * <pre>
         * Передача списка необходимых полей (calbelor.api.Hotel.* - поля аналогичные хотам)
         * </pre>
         *
         * <code>string fields = 15;</code>
         */
        public Builder setFieldsBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFieldsBytes(value);
            return this;
        }


        /**
         * <pre>
         * Параметр для АБ тестирования на мобильном
         * </pre>
         *
         * <code>string force_ab_mobile = 16;</code>
         */
        @Override
        public String getForceAbMobile() {
            return instance.getForceAbMobile();
        }
        /**
         * <pre>
         * Параметр для АБ тестирования на мобильном
         * </pre>
         *
         * <code>string force_ab_mobile = 16;</code>
         */
        @Override
        public ByteString
        getForceAbMobileBytes() {
            return instance.getForceAbMobileBytes();
        }
        /**
         * <pre>
         * Параметр для АБ тестирования на мобильном
         * </pre>
         *
         * <code>string force_ab_mobile = 16;</code>
         */
        public Builder setForceAbMobile(
                String value) {
            copyOnWrite();
            instance.setForceAbMobile(value);
            return this;
        }
        /**
         * <pre>
         * Параметр для АБ тестирования на мобильном
         * </pre>
         *
         * <code>string force_ab_mobile = 16;</code>
         */
        public Builder clearForceAbMobile() {
            copyOnWrite();
            instance.clearForceAbMobile();
            return this;
        }
        /**
         * <pre>
         * Параметр для АБ тестирования на мобильном
         * </pre>
         *
         * <code>string force_ab_mobile = 16;</code>
         */
        public Builder setForceAbMobileBytes(
                ByteString value) {
            copyOnWrite();
            instance.setForceAbMobileBytes(value);
            return this;
        }


        /**
         * <pre>
         * При использовании `locations_ids` необходимо указать целевой location_id
         * </pre>
         *
         * <code>uint32 target_location_id = 17;</code>
         */
        @Override
        public int getTargetLocationId() {
            return instance.getTargetLocationId();
        }
        /**
         * <pre>
         * При использовании `locations_ids` необходимо указать целевой location_id
         * </pre>
         *
         * <code>uint32 target_location_id = 17;</code>
         */
        public Builder setTargetLocationId(int value) {
            copyOnWrite();
            instance.setTargetLocationId(value);
            return this;
        }
        /**
         * <pre>
         * При использовании `locations_ids` необходимо указать целевой location_id
         * </pre>
         *
         * <code>uint32 target_location_id = 17;</code>
         */
        public Builder clearTargetLocationId() {
            copyOnWrite();
            instance.clearTargetLocationId();
            return this;
        }


        /**
         * <pre>
         * Поиск в радиусе по заданным параметрам
         * </pre>
         *
         * <code>.calbelor_api.Coords coords = 18;</code>
         */
        @Override
        public boolean hasCoords() {
            return instance.hasCoords();
        }
        /**
         * <pre>
         * Поиск в радиусе по заданным параметрам
         * </pre>
         *
         * <code>.calbelor_api.Coords coords = 18;</code>
         */
        @Override
        public Coords getCoords() {
            return instance.getCoords();
        }
        /**
         * <pre>
         * Поиск в радиусе по заданным параметрам
         * </pre>
         *
         * <code>.calbelor_api.Coords coords = 18;</code>
         */
        public Builder setCoords(Coords value) {
            copyOnWrite();
            instance.setCoords(value);
            return this;
        }
        /**
         * <pre>
         * Поиск в радиусе по заданным параметрам
         * </pre>
         *
         * <code>.calbelor_api.Coords coords = 18;</code>
         */
        public Builder setCoords(
                Coords.Builder builderForValue) {
            copyOnWrite();
            instance.setCoords(builderForValue);
            return this;
        }
        /**
         * <pre>
         * Поиск в радиусе по заданным параметрам
         * </pre>
         *
         * <code>.calbelor_api.Coords coords = 18;</code>
         */
        public Builder mergeCoords(Coords value) {
            copyOnWrite();
            instance.mergeCoords(value);
            return this;
        }
        /**
         * <pre>
         * Поиск в радиусе по заданным параметрам
         * </pre>
         *
         * <code>.calbelor_api.Coords coords = 18;</code>
         */
        public Builder clearCoords() {
            copyOnWrite();
            instance.clearCoords();
            return this;
        }


        /**
         * <pre>
         * Указание целевого hotel_id
         * </pre>
         *
         * <code>uint32 target_hotel_id = 19;</code>
         */
        @Override
        public int getTargetHotelId() {
            return instance.getTargetHotelId();
        }
        /**
         * <pre>
         * Указание целевого hotel_id
         * </pre>
         *
         * <code>uint32 target_hotel_id = 19;</code>
         */
        public Builder setTargetHotelId(int value) {
            copyOnWrite();
            instance.setTargetHotelId(value);
            return this;
        }
        /**
         * <pre>
         * Указание целевого hotel_id
         * </pre>
         *
         * <code>uint32 target_hotel_id = 19;</code>
         */
        public Builder clearTargetHotelId() {
            copyOnWrite();
            instance.clearTargetHotelId();
            return this;
        }


        /**
         * <pre>
         * Ключ для выбора engine
         * </pre>
         *
         * <code>string engine = 20;</code>
         */
        @Override
        public String getEngine() {
            return instance.getEngine();
        }
        /**
         * <pre>
         * Ключ для выбора engine
         * </pre>
         *
         * <code>string engine = 20;</code>
         */
        @Override
        public ByteString
        getEngineBytes() {
            return instance.getEngineBytes();
        }
        /**
         * <pre>
         * Ключ для выбора engine
         * </pre>
         *
         * <code>string engine = 20;</code>
         */
        public Builder setEngine(
                String value) {
            copyOnWrite();
            instance.setEngine(value);
            return this;
        }
        /**
         * <pre>
         * Ключ для выбора engine
         * </pre>
         *
         * <code>string engine = 20;</code>
         */
        public Builder clearEngine() {
            copyOnWrite();
            instance.clearEngine();
            return this;
        }
        /**
         * <pre>
         * Ключ для выбора engine
         * </pre>
         *
         * <code>string engine = 20;</code>
         */
        public Builder setEngineBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEngineBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.calbelor.api.proto.SearchCreateRequest)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchCreateRequest();
            }
            // This returns a non-null value, which the runtime takes as "initialized". There are
            // no required fields to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes the lists and the map so that the default instance, or a built message,
            // cannot be changed through shared references. Setters first make mutable copies.
            case MAKE_IMMUTABLE: {
                hotelsIds_.makeImmutable();
                locationsIds_.makeImmutable();
                rooms_.makeImmutable();
                flags_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // VISIT merges or compares field by field. For strings and ints, the "is set" flag is
            // a non-empty or non-zero check, so an empty string or a 0 in other never overwrites a
            // value here.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchCreateRequest other = (SearchCreateRequest) arg1;
                hotelsIds_= visitor.visitIntList(
                        hotelsIds_, other.hotelsIds_);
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
                locationsIds_= visitor.visitIntList(
                        locationsIds_, other.locationsIds_);
                mobileToken_ = visitor.visitString(
                        !mobileToken_.isEmpty(), mobileToken_,
                        !other.mobileToken_.isEmpty(), other.mobileToken_);
                // A boolean has no separate presence, so its own value serves as the "is set"
                // flag. This means false in other never clears true here.
                allowEn_ = visitor.visitBoolean(
                        allowEn_, allowEn_,
                        other.allowEn_, other.allowEn_);
                uuid_ = visitor.visitString(
                        !uuid_.isEmpty(), uuid_,
                        !other.uuid_.isEmpty(), other.uuid_);
                rooms_= visitor.visitList(
                        rooms_, other.rooms_);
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
                coords_ = visitor.visitMessage(coords_, other.coords_);
                targetHotelId_ = visitor.visitInt(
                        targetHotelId_ != 0, targetHotelId_,
                        other.targetHotelId_ != 0, other.targetHotelId_);
                engine_ = visitor.visitString(
                        !engine_.isEmpty(), engine_,
                        !other.engine_.isEmpty(), other.engine_);
                // Presence bits are only combined during a merge. Other visitors, such as equality
                // checks, leave bitField0_ alone.
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag packs the field number and wire type as (field << 3) | type.
                        // For example, 18 is field 2 with type 2 (length-delimited), 80 is field
                        // 10 with type 0 (varint), and 146 is field 18 with type 2. A tag of 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as an unpacked varint (1 << 3 | 0). Parsing accepts
                            // this form as well as the packed form in case 10, and both append to
                            // the same list.
                            case 8: {
                                if (!hotelsIds_.isModifiable()) {
                                    hotelsIds_ =
                                            GeneratedMessageLite.mutableCopy(hotelsIds_);
                                }
                                hotelsIds_.addInt(input.readUInt32());
                                break;
                            }
                            // Tag 10 is field 1 in packed form (1 << 3 | 2). A varint byte length
                            // comes first, then the values are read back to back until that limit
                            // is reached.
                            case 10: {
                                int length = input.readRawVarint32();
                                // pushLimit bounds the reads to this packed block. The value it
                                // returns is the outer limit, which popLimit must restore
                                // afterwards, or the rest of the message would be read under the
                                // wrong bound.
                                int limit = input.pushLimit(length);
                                // The mutable copy is made only when the packed block has bytes.
                                // An empty packed block therefore leaves a shared immutable list
                                // untouched.
                                if (!hotelsIds_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    hotelsIds_ =
                                            GeneratedMessageLite.mutableCopy(hotelsIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    hotelsIds_.addInt(input.readUInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                checkIn_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                checkOut_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                currency_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                locale_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                marker_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                host_ = s;
                                break;
                            }
                            // Tag 64 is field 8 as an unpacked varint (8 << 3 | 0). It is the
                            // unpacked twin of case 66.
                            case 64: {
                                if (!locationsIds_.isModifiable()) {
                                    locationsIds_ =
                                            GeneratedMessageLite.mutableCopy(locationsIds_);
                                }
                                locationsIds_.addInt(input.readUInt32());
                                break;
                            }
                            // Tag 66 is field 8 in packed form (8 << 3 | 2), handled the same way
                            // as case 10.
                            case 66: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!locationsIds_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    locationsIds_ =
                                            GeneratedMessageLite.mutableCopy(locationsIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    locationsIds_.addInt(input.readUInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                mobileToken_ = s;
                                break;
                            }
                            case 80: {

                                allowEn_ = input.readBool();
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                uuid_ = s;
                                break;
                            }
                            // Every occurrence of tag 98 appends another room, so repeated rooms
                            // on the wire keep their order.
                            case 98: {
                                if (!rooms_.isModifiable()) {
                                    rooms_ =
                                            GeneratedMessageLite.mutableCopy(rooms_);
                                }
                                rooms_.add(
                                        input.readMessage(Room.parser(), extensionRegistry));
                                break;
                            }
                            // Each tag 106 is one key/value entry of the flags map. A later entry
                            // with the same key replaces the earlier one.
                            case 106: {
                                if (!flags_.isMutable()) {
                                    flags_ = flags_.mutableCopy();
                                }
                                FlagsDefaultEntryHolder.defaultEntry.parseInto(flags_, input, extensionRegistry);
                                break;
                            }
                            case 112: {

                                resultChunkSize_ = input.readUInt32();
                                break;
                            }
                            case 122: {
                                String s = input.readStringRequireUtf8();

                                fields_ = s;
                                break;
                            }
                            // Tag 130 is field 16 with type 2 (16 << 3 | 2). It is the first field
                            // here whose tag needs two varint bytes.
                            case 130: {
                                String s = input.readStringRequireUtf8();

                                forceAbMobile_ = s;
                                break;
                            }
                            case 136: {

                                targetLocationId_ = input.readUInt32();
                                break;
                            }
                            // When coords was already set, the newly read message is merged into
                            // the existing one rather than replacing it. Two coords entries on the
                            // wire therefore combine.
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
                            case 162: {
                                String s = input.readStringRequireUtf8();

                                engine_ = s;
                                break;
                            }
                            // Unknown tags are kept in unknownFields, so writeTo sends them back
                            // out. parseUnknownField returning false, as for an end-group tag,
                            // stops the loop.
                            default: {
                                if (!parseUnknownField(
                                        tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException carrying this partly filled
                        // message. The parseFrom helpers are left to surface it to callers.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is turned into an InvalidProtocolBufferException so
                        // that callers see one error type, with the partial message attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own. Once its loop ends it falls into this
            // case and returns DEFAULT_INSTANCE, which the "fallthrough" suppression above allows
            // for.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once even when
                // threads race. The second null check inside the lock is what keeps it to a single
                // instance.
                if (PARSER == null) {    synchronized (SearchCreateRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<SearchCreateRequest>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            // Always 1: the message has no required fields, so it is always initialized.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Method kinds without a case above are rejected.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.calbelor.api.proto.SearchCreateRequest)
    public static final SearchCreateRequest DEFAULT_INSTANCE;

    static {
        // The default instance is built once and frozen. Every parse and newBuilder starts from
        // it.
        DEFAULT_INSTANCE = new SearchCreateRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchCreateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<SearchCreateRequest> PARSER;

    /**
     * The same lazily created parser as in GET_PARSER.
     */
    public static Parser<SearchCreateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
