package com.calbelor.api.proto;

public final class HotelsBestRequest extends
        com.google.protobuf.GeneratedMessageLite<
                HotelsBestRequest, HotelsBestRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:com.calbelor.api.proto.HotelsBestRequest)
        HotelsBestRequestOrBuilder {
  public HotelsBestRequest() {
    // String fields start empty, never null. The isEmpty checks in writeTo, getSerializedSize and
    // the visitor rely on this.
    iata_ = "";
    dateTo_ = "";
    dateFrom_ = "";
    locale_ = "";
    currency_ = "";
    marker_ = "";
    channel_ = "";
    utmSource_ = "";
    utmCampaign_ = "";
    utmTerm_ = "";
    utmName_ = "";
    utmMedium_ = "";
    engine_ = "";
  }
  public static final int MIN_COUNT_FIELD_NUMBER = 1;
  public int minCount_;
  /**
   * <pre>
   *    Минимальное число отелей в одном городе
   * </pre>
   *
   * <code>uint32 min_count = 1;</code>
   */
  @java.lang.Override
  public int getMinCount() {
    return minCount_;
  }
  /**
   * <pre>
   *    Минимальное число отелей в одном городе
   * </pre>
   *
   * <code>uint32 min_count = 1;</code>
   */
  private void setMinCount(int value) {
    
    // Any int is accepted. Negative ints are encoded as large unsigned values, because the field
    // is uint32 on the wire.
    minCount_ = value;
  }
  /**
   * <pre>
   *    Минимальное число отелей в одном городе
   * </pre>
   *
   * <code>uint32 min_count = 1;</code>
   */
  private void clearMinCount() {
    
    // Zero is the default, so a cleared count is omitted from serialized output.
    minCount_ = 0;
  }

  public static final int MAX_COUNT_FIELD_NUMBER = 2;
  public int maxCount_;
  /**
   * <pre>
   *    Максимальное число отелей в одном городе
   * </pre>
   *
   * <code>uint32 max_count = 2;</code>
   */
  @java.lang.Override
  public int getMaxCount() {
    return maxCount_;
  }
  /**
   * <pre>
   *    Максимальное число отелей в одном городе
   * </pre>
   *
   * <code>uint32 max_count = 2;</code>
   */
  private void setMaxCount(int value) {
    
    maxCount_ = value;
  }
  /**
   * <pre>
   *    Максимальное число отелей в одном городе
   * </pre>
   *
   * <code>uint32 max_count = 2;</code>
   */
  private void clearMaxCount() {
    
    maxCount_ = 0;
  }

  public static final int ADULTS_FIELD_NUMBER = 3;
  public int adults_;
  /**
   * <pre>
   *    Количество взрослых в номере
   * </pre>
   *
   * <code>uint32 adults = 3;</code>
   */
  @java.lang.Override
  public int getAdults() {
    return adults_;
  }
  /**
   * <pre>
   *    Количество взрослых в номере
   * </pre>
   *
   * <code>uint32 adults = 3;</code>
   */
  private void setAdults(int value) {
    
    adults_ = value;
  }
  /**
   * <pre>
   *    Количество взрослых в номере
   * </pre>
   *
   * <code>uint32 adults = 3;</code>
   */
  private void clearAdults() {
    
    adults_ = 0;
  }

  public static final int CHILDREN_FIELD_NUMBER = 4;
  public int children_;
  /**
   * <pre>
   *    Количество детей в номере
   * </pre>
   *
   * <code>uint32 children = 4;</code>
   */
  @java.lang.Override
  public int getChildren() {
    return children_;
  }
  /**
   * <pre>
   *    Количество детей в номере
   * </pre>
   *
   * <code>uint32 children = 4;</code>
   */
  private void setChildren(int value) {
    
    children_ = value;
  }
  /**
   * <pre>
   *    Количество детей в номере
   * </pre>
   *
   * <code>uint32 children = 4;</code>
   */
  private void clearChildren() {
    
    children_ = 0;
  }

  public static final int INFANTS_FIELD_NUMBER = 5;
  public int infants_;
  /**
   * <pre>
   *    Количество младенцев в номере
   * </pre>
   *
   * <code>uint32 infants = 5;</code>
   */
  @java.lang.Override
  public int getInfants() {
    return infants_;
  }
  /**
   * <pre>
   *    Количество младенцев в номере
   * </pre>
   *
   * <code>uint32 infants = 5;</code>
   */
  private void setInfants(int value) {
    
    infants_ = value;
  }
  /**
   * <pre>
   *    Количество младенцев в номере
   * </pre>
   *
   * <code>uint32 infants = 5;</code>
   */
  private void clearInfants() {
    
    infants_ = 0;
  }

  public static final int IATA_FIELD_NUMBER = 6;
  public java.lang.String iata_;
  /**
   * <pre>
   *    Код аэропорта, из которого ищем отели
   * </pre>
   *
   * <code>string iata = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getIata() {
    return iata_;
  }
  /**
   * <pre>
   *    Код аэропорта, из которого ищем отели
   * </pre>
   *
   * <code>string iata = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIataBytes() {
    // Every call encodes the string anew into a fresh ByteString. Callers in a loop should keep
    // the result instead of calling this repeatedly.
    return com.google.protobuf.ByteString.copyFromUtf8(iata_);
  }
  /**
   * <pre>
   *    Код аэропорта, из которого ищем отели
   * </pre>
   *
   * <code>string iata = 6;</code>
   */
  private void setIata(
      java.lang.String value) {
    // Null is rejected because proto3 strings have no null state. An empty string is the "unset"
    // value and is never sent.
    if (value == null) { throw new NullPointerException(); }
    
    iata_ = value;
  }
  /**
   * <pre>
   *    Код аэропорта, из которого ищем отели
   * </pre>
   *
   * <code>string iata = 6;</code>
   */
  private void clearIata() {
    
    // The default instance's value is an empty string, so the field is omitted from output after
    // clearing.
    iata_ = getDefaultInstance().getIata();
  }
  /**
   * <pre>
   *    Код аэропорта, из которого ищем отели
   * </pre>
   *
   * <code>string iata = 6;</code>
   */
  private void setIataBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Bytes that are not valid UTF-8 are rejected here, so the stored String always decodes back
    // to the same bytes.
    checkByteStringIsUtf8(value);
    iata_ = value.toStringUtf8();
    
  }

  public static final int DATE_TO_FIELD_NUMBER = 7;
  public java.lang.String dateTo_;
  /**
   * <pre>
   *    Дата выезда (в формате 2016-06-18)
   * </pre>
   *
   * <code>string date_to = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getDateTo() {
    return dateTo_;
  }
  /**
   * <pre>
   *    Дата выезда (в формате 2016-06-18)
   * </pre>
   *
   * <code>string date_to = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDateToBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dateTo_);
  }
  /**
   * <pre>
   *    Дата выезда (в формате 2016-06-18)
   * </pre>
   *
   * <code>string date_to = 7;</code>
   */
  private void setDateTo(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    dateTo_ = value;
  }
  /**
   * <pre>
   *    Дата выезда (в формате 2016-06-18)
   * </pre>
   *
   * <code>string date_to = 7;</code>
   */
  private void clearDateTo() {
    
    dateTo_ = getDefaultInstance().getDateTo();
  }
  /**
   * <pre>
   *    Дата выезда (в формате 2016-06-18)
   * </pre>
   *
   * <code>string date_to = 7;</code>
   */
  private void setDateToBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    dateTo_ = value.toStringUtf8();
    
  }

  public static final int DATE_FROM_FIELD_NUMBER = 8;
  public java.lang.String dateFrom_;
  /**
   * <pre>
   *    Дата заезда (в формате 2016-06-17)
   * </pre>
   *
   * <code>string date_from = 8;</code>
   */
  @java.lang.Override
  public java.lang.String getDateFrom() {
    return dateFrom_;
  }
  /**
   * <pre>
   *    Дата заезда (в формате 2016-06-17)
   * </pre>
   *
   * <code>string date_from = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDateFromBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dateFrom_);
  }
  /**
   * <pre>
   *    Дата заезда (в формате 2016-06-17)
   * </pre>
   *
   * <code>string date_from = 8;</code>
   */
  private void setDateFrom(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    dateFrom_ = value;
  }
  /**
   * <pre>
   *    Дата заезда (в формате 2016-06-17)
   * </pre>
   *
   * <code>string date_from = 8;</code>
   */
  private void clearDateFrom() {
    
    dateFrom_ = getDefaultInstance().getDateFrom();
  }
  /**
   * <pre>
   *    Дата заезда (в формате 2016-06-17)
   * </pre>
   *
   * <code>string date_from = 8;</code>
   */
  private void setDateFromBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    dateFrom_ = value.toStringUtf8();
    
  }

  public static final int LOCALE_FIELD_NUMBER = 9;
  public java.lang.String locale_;
  /**
   * <pre>
   *    Локаль
   * </pre>
   *
   * <code>string locale = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getLocale() {
    return locale_;
  }
  /**
   * <pre>
   *    Локаль
   * </pre>
   *
   * <code>string locale = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  /**
   * <pre>
   *    Локаль
   * </pre>
   *
   * <code>string locale = 9;</code>
   */
  private void setLocale(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    locale_ = value;
  }
  /**
   * <pre>
   *    Локаль
   * </pre>
   *
   * <code>string locale = 9;</code>
   */
  private void clearLocale() {
    
    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * <pre>
   *    Локаль
   * </pre>
   *
   * <code>string locale = 9;</code>
   */
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    locale_ = value.toStringUtf8();
    
  }

  public static final int CURRENCY_FIELD_NUMBER = 10;
  public java.lang.String currency_;
  /**
   * <pre>
   *    Код валюты
   * </pre>
   *
   * <code>string currency = 10;</code>
   */
  @java.lang.Override
  public java.lang.String getCurrency() {
    return currency_;
  }
  /**
   * <pre>
   *    Код валюты
   * </pre>
   *
   * <code>string currency = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }
  /**
   * <pre>
   *    Код валюты
   * </pre>
   *
   * <code>string currency = 10;</code>
   */
  private void setCurrency(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    currency_ = value;
  }
  /**
   * <pre>
   *    Код валюты
   * </pre>
   *
   * <code>string currency = 10;</code>
   */
  private void clearCurrency() {
    
    currency_ = getDefaultInstance().getCurrency();
  }
  /**
   * <pre>
   *    Код валюты
   * </pre>
   *
   * <code>string currency = 10;</code>
   */
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
    
  }

  public static final int MARKER_FIELD_NUMBER = 11;
  public java.lang.String marker_;
  /**
   * <pre>
   *    Id аффилиата
   * </pre>
   *
   * <code>string marker = 11;</code>
   */
  @java.lang.Override
  public java.lang.String getMarker() {
    return marker_;
  }
  /**
   * <pre>
   *    Id аффилиата
   * </pre>
   *
   * <code>string marker = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMarkerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(marker_);
  }
  /**
   * <pre>
   *    Id аффилиата
   * </pre>
   *
   * <code>string marker = 11;</code>
   */
  private void setMarker(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    marker_ = value;
  }
  /**
   * <pre>
   *    Id аффилиата
   * </pre>
   *
   * <code>string marker = 11;</code>
   */
  private void clearMarker() {
    
    marker_ = getDefaultInstance().getMarker();
  }
  /**
   * <pre>
   *    Id аффилиата
   * </pre>
   *
   * <code>string marker = 11;</code>
   */
  private void setMarkerBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    marker_ = value.toStringUtf8();
    
  }

  public static final int CHANNEL_FIELD_NUMBER = 12;
  public java.lang.String channel_;
  /**
   * <pre>
   *    Канал аффилиата
   * </pre>
   *
   * <code>string channel = 12;</code>
   */
  @java.lang.Override
  public java.lang.String getChannel() {
    return channel_;
  }
  /**
   * <pre>
   *    Канал аффилиата
   * </pre>
   *
   * <code>string channel = 12;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channel_);
  }
  /**
   * <pre>
   *    Канал аффилиата
   * </pre>
   *
   * <code>string channel = 12;</code>
   */
  private void setChannel(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    channel_ = value;
  }
  /**
   * <pre>
   *    Канал аффилиата
   * </pre>
   *
   * <code>string channel = 12;</code>
   */
  private void clearChannel() {
    
    channel_ = getDefaultInstance().getChannel();
  }
  /**
   * <pre>
   *    Канал аффилиата
   * </pre>
   *
   * <code>string channel = 12;</code>
   */
  private void setChannelBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    channel_ = value.toStringUtf8();
    
  }

  public static final int PHOTO_WIDTH_FIELD_NUMBER = 13;
  public int photoWidth_;
  /**
   * <pre>
   *   Ширина фото
   * </pre>
   *
   * <code>uint32 photo_width = 13;</code>
   */
  @java.lang.Override
  public int getPhotoWidth() {
    return photoWidth_;
  }
  /**
   * <pre>
   *   Ширина фото
   * </pre>
   *
   * <code>uint32 photo_width = 13;</code>
   */
  private void setPhotoWidth(int value) {
    
    photoWidth_ = value;
  }
  /**
   * <pre>
   *   Ширина фото
   * </pre>
   *
   * <code>uint32 photo_width = 13;</code>
   */
  private void clearPhotoWidth() {
    
    photoWidth_ = 0;
  }

  public static final int PHOTO_HEIGHT_FIELD_NUMBER = 14;
  public int photoHeight_;
  /**
   * <pre>
   *    Высота фото
   * </pre>
   *
   * <code>uint32 photo_height = 14;</code>
   */
  @java.lang.Override
  public int getPhotoHeight() {
    return photoHeight_;
  }
  /**
   * <pre>
   *    Высота фото
   * </pre>
   *
   * <code>uint32 photo_height = 14;</code>
   */
  private void setPhotoHeight(int value) {
    
    photoHeight_ = value;
  }
  /**
   * <pre>
   *    Высота фото
   * </pre>
   *
   * <code>uint32 photo_height = 14;</code>
   */
  private void clearPhotoHeight() {
    
    photoHeight_ = 0;
  }

  public static final int PHOTO_SHOW_HOTEL_NAME_FIELD_NUMBER = 15;
  /**
   * false is the default and is never written, so "not set" and "false" cannot be told apart on
   * the receiving side.
   */
  public boolean photoShowHotelName_;
  /**
   * <pre>
   *   Показывать ли на фото название отеля
   * </pre>
   *
   * <code>bool photo_show_hotel_name = 15;</code>
   */
  @java.lang.Override
  public boolean getPhotoShowHotelName() {
    return photoShowHotelName_;
  }
  /**
   * <pre>
   *   Показывать ли на фото название отеля
   * </pre>
   *
   * <code>bool photo_show_hotel_name = 15;</code>
   */
  private void setPhotoShowHotelName(boolean value) {
    
    photoShowHotelName_ = value;
  }
  /**
   * <pre>
   *   Показывать ли на фото название отеля
   * </pre>
   *
   * <code>bool photo_show_hotel_name = 15;</code>
   */
  private void clearPhotoShowHotelName() {
    
    photoShowHotelName_ = false;
  }

  public static final int PHOTO_SHOW_STARS_FIELD_NUMBER = 16;
  public boolean photoShowStars_;
  /**
   * <pre>
   *    Показывать ли на фото звезды отеля
   * </pre>
   *
   * <code>bool photo_show_stars = 16;</code>
   */
  @java.lang.Override
  public boolean getPhotoShowStars() {
    return photoShowStars_;
  }
  /**
   * <pre>
   *    Показывать ли на фото звезды отеля
   * </pre>
   *
   * <code>bool photo_show_stars = 16;</code>
   */
  private void setPhotoShowStars(boolean value) {
    
    photoShowStars_ = value;
  }
  /**
   * <pre>
   *    Показывать ли на фото звезды отеля
   * </pre>
   *
   * <code>bool photo_show_stars = 16;</code>
   */
  private void clearPhotoShowStars() {
    
    photoShowStars_ = false;
  }

  public static final int PHOTO_SHOW_RATING_FIELD_NUMBER = 17;
  public boolean photoShowRating_;
  /**
   * <pre>
   *    Показывать ли на фото рейтинг отеля
   * </pre>
   *
   * <code>bool photo_show_rating = 17;</code>
   */
  @java.lang.Override
  public boolean getPhotoShowRating() {
    return photoShowRating_;
  }
  /**
   * <pre>
   *    Показывать ли на фото рейтинг отеля
   * </pre>
   *
   * <code>bool photo_show_rating = 17;</code>
   */
  private void setPhotoShowRating(boolean value) {
    
    photoShowRating_ = value;
  }
  /**
   * <pre>
   *    Показывать ли на фото рейтинг отеля
   * </pre>
   *
   * <code>bool photo_show_rating = 17;</code>
   */
  private void clearPhotoShowRating() {
    
    photoShowRating_ = false;
  }

  public static final int PHOTO_SHOW_PRICE_FROM_FIELD_NUMBER = 18;
  public boolean photoShowPriceFrom_;
  /**
   * <pre>
   *    Показывать ли на фото цену за ночь в отеле
   * </pre>
   *
   * <code>bool photo_show_price_from = 18;</code>
   */
  @java.lang.Override
  public boolean getPhotoShowPriceFrom() {
    return photoShowPriceFrom_;
  }
  /**
   * <pre>
   *    Показывать ли на фото цену за ночь в отеле
   * </pre>
   *
   * <code>bool photo_show_price_from = 18;</code>
   */
  private void setPhotoShowPriceFrom(boolean value) {
    
    photoShowPriceFrom_ = value;
  }
  /**
   * <pre>
   *    Показывать ли на фото цену за ночь в отеле
   * </pre>
   *
   * <code>bool photo_show_price_from = 18;</code>
   */
  private void clearPhotoShowPriceFrom() {
    
    photoShowPriceFrom_ = false;
  }

  public static final int PHOTO_SHOW_CATEGORY_FIELD_NUMBER = 19;
  public boolean photoShowCategory_;
  /**
   * <pre>
   *    Показывать ли на фото Абсолют категорию
   * </pre>
   *
   * <code>bool photo_show_category = 19;</code>
   */
  @java.lang.Override
  public boolean getPhotoShowCategory() {
    return photoShowCategory_;
  }
  /**
   * <pre>
   *    Показывать ли на фото Абсолют категорию
   * </pre>
   *
   * <code>bool photo_show_category = 19;</code>
   */
  private void setPhotoShowCategory(boolean value) {
    
    photoShowCategory_ = value;
  }
  /**
   * <pre>
   *    Показывать ли на фото Абсолют категорию
   * </pre>
   *
   * <code>bool photo_show_category = 19;</code>
   */
  private void clearPhotoShowCategory() {
    
    photoShowCategory_ = false;
  }

  public static final int PHOTO_WORKAROUND_ZERO_STARS_FIELD_NUMBER = 20;
  public boolean photoWorkaroundZeroStars_;
  /**
   * <pre>
   *    Заглушка для отелей с 0 звезд (показывать или шаблон или ничего)
   * </pre>
   *
   * <code>bool photo_workaround_zero_stars = 20;</code>
   */
  @java.lang.Override
  public boolean getPhotoWorkaroundZeroStars() {
    return photoWorkaroundZeroStars_;
  }
  /**
   * <pre>
   *    Заглушка для отелей с 0 звезд (показывать или шаблон или ничего)
   * </pre>
   *
   * <code>bool photo_workaround_zero_stars = 20;</code>
   */
  private void setPhotoWorkaroundZeroStars(boolean value) {
    
    photoWorkaroundZeroStars_ = value;
  }
  /**
   * <pre>
   *    Заглушка для отелей с 0 звезд (показывать или шаблон или ничего)
   * </pre>
   *
   * <code>bool photo_workaround_zero_stars = 20;</code>
   */
  private void clearPhotoWorkaroundZeroStars() {
    
    photoWorkaroundZeroStars_ = false;
  }

  public static final int UTM_SOURCE_FIELD_NUMBER = 21;
  public java.lang.String utmSource_;
  /**
   * <pre>
   *   UTM-метка: домен
   * </pre>
   *
   * <code>string utm_source = 21;</code>
   */
  @java.lang.Override
  public java.lang.String getUtmSource() {
    return utmSource_;
  }
  /**
   * <pre>
   *   UTM-метка: домен
   * </pre>
   *
   * <code>string utm_source = 21;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUtmSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(utmSource_);
  }
  /**
   * <pre>
   *   UTM-метка: домен
   * </pre>
   *
   * <code>string utm_source = 21;</code>
   */
  private void setUtmSource(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    utmSource_ = value;
  }
  /**
   * <pre>
   *   UTM-метка: домен
   * </pre>
   *
   * <code>string utm_source = 21;</code>
   */
  private void clearUtmSource() {
    
    utmSource_ = getDefaultInstance().getUtmSource();
  }
  /**
   * <pre>
   *   UTM-метка: домен
   * </pre>
   *
   * <code>string utm_source = 21;</code>
   */
  private void setUtmSourceBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    utmSource_ = value.toStringUtf8();
    
  }

  public static final int UTM_CAMPAIGN_FIELD_NUMBER = 22;
  public java.lang.String utmCampaign_;
  /**
   * <pre>
   *    UTM-метка: название кампании
   * </pre>
   *
   * <code>string utm_campaign = 22;</code>
   */
  @java.lang.Override
  public java.lang.String getUtmCampaign() {
    return utmCampaign_;
  }
  /**
   * <pre>
   *    UTM-метка: название кампании
   * </pre>
   *
   * <code>string utm_campaign = 22;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUtmCampaignBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(utmCampaign_);
  }
  /**
   * <pre>
   *    UTM-метка: название кампании
   * </pre>
   *
   * <code>string utm_campaign = 22;</code>
   */
  private void setUtmCampaign(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    utmCampaign_ = value;
  }
  /**
   * <pre>
   *    UTM-метка: название кампании
   * </pre>
   *
   * <code>string utm_campaign = 22;</code>
   */
  private void clearUtmCampaign() {
    
    utmCampaign_ = getDefaultInstance().getUtmCampaign();
  }
  /**
   * <pre>
   *    UTM-метка: название кампании
   * </pre>
   *
   * <code>string utm_campaign = 22;</code>
   */
  private void setUtmCampaignBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    utmCampaign_ = value.toStringUtf8();
    
  }

  public static final int UTM_TERM_FIELD_NUMBER = 23;
  public java.lang.String utmTerm_;
  /**
   * <pre>
   *    UTM-метка: идентификация рекламного объявления
   * </pre>
   *
   * <code>string utm_term = 23;</code>
   */
  @java.lang.Override
  public java.lang.String getUtmTerm() {
    return utmTerm_;
  }
  /**
   * <pre>
   *    UTM-метка: идентификация рекламного объявления
   * </pre>
   *
   * <code>string utm_term = 23;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUtmTermBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(utmTerm_);
  }
  /**
   * <pre>
   *    UTM-метка: идентификация рекламного объявления
   * </pre>
   *
   * <code>string utm_term = 23;</code>
   */
  private void setUtmTerm(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    utmTerm_ = value;
  }
  /**
   * <pre>
   *    UTM-метка: идентификация рекламного объявления
   * </pre>
   *
   * <code>string utm_term = 23;</code>
   */
  private void clearUtmTerm() {
    
    utmTerm_ = getDefaultInstance().getUtmTerm();
  }
  /**
   * <pre>
   *    UTM-метка: идентификация рекламного объявления
   * </pre>
   *
   * <code>string utm_term = 23;</code>
   */
  private void setUtmTermBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    utmTerm_ = value.toStringUtf8();
    
  }

  public static final int UTM_NAME_FIELD_NUMBER = 24;
  public java.lang.String utmName_;
  /**
   * <pre>
   *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
   * </pre>
   *
   * <code>string utm_name = 24;</code>
   */
  @java.lang.Override
  public java.lang.String getUtmName() {
    return utmName_;
  }
  /**
   * <pre>
   *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
   * </pre>
   *
   * <code>string utm_name = 24;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUtmNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(utmName_);
  }
  /**
   * <pre>
   *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
   * </pre>
   *
   * <code>string utm_name = 24;</code>
   */
  private void setUtmName(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    utmName_ = value;
  }
  /**
   * <pre>
   *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
   * </pre>
   *
   * <code>string utm_name = 24;</code>
   */
  private void clearUtmName() {
    
    utmName_ = getDefaultInstance().getUtmName();
  }
  /**
   * <pre>
   *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
   * </pre>
   *
   * <code>string utm_name = 24;</code>
   */
  private void setUtmNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    utmName_ = value.toStringUtf8();
    
  }

  public static final int UTM_MEDIUM_FIELD_NUMBER = 25;
  public java.lang.String utmMedium_;
  /**
   * <pre>
   *    UTM-метка: тип трафика
   * </pre>
   *
   * <code>string utm_medium = 25;</code>
   */
  @java.lang.Override
  public java.lang.String getUtmMedium() {
    return utmMedium_;
  }
  /**
   * <pre>
   *    UTM-метка: тип трафика
   * </pre>
   *
   * <code>string utm_medium = 25;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUtmMediumBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(utmMedium_);
  }
  /**
   * <pre>
   *    UTM-метка: тип трафика
   * </pre>
   *
   * <code>string utm_medium = 25;</code>
   */
  private void setUtmMedium(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    utmMedium_ = value;
  }
  /**
   * <pre>
   *    UTM-метка: тип трафика
   * </pre>
   *
   * <code>string utm_medium = 25;</code>
   */
  private void clearUtmMedium() {
    
    utmMedium_ = getDefaultInstance().getUtmMedium();
  }
  /**
   * <pre>
   *    UTM-метка: тип трафика
   * </pre>
   *
   * <code>string utm_medium = 25;</code>
   */
  private void setUtmMediumBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    utmMedium_ = value.toStringUtf8();
    
  }

  public static final int ENGINE_FIELD_NUMBER = 26;
  public java.lang.String engine_;
  /**
   * <code>string engine = 26;</code>
   */
  @java.lang.Override
  public java.lang.String getEngine() {
    return engine_;
  }
  /**
   * <code>string engine = 26;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEngineBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(engine_);
  }
  /**
   * <code>string engine = 26;</code>
   */
  private void setEngine(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException(); }
    
    engine_ = value;
  }
  /**
   * <code>string engine = 26;</code>
   */
  private void clearEngine() {
    
    engine_ = getDefaultInstance().getEngine();
  }
  /**
   * <code>string engine = 26;</code>
   */
  private void setEngineBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    engine_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields at their default (0, empty string or false) are never written, so a field explicitly
    // set to its default is indistinguishable on the wire from one never set. The conditions here
    // must stay identical to those in getSerializedSize, or the size given to the stream will not
    // match the bytes written.
    if (minCount_ != 0) {
      output.writeUInt32(1, minCount_);
    }
    if (maxCount_ != 0) {
      output.writeUInt32(2, maxCount_);
    }
    if (adults_ != 0) {
      output.writeUInt32(3, adults_);
    }
    if (children_ != 0) {
      output.writeUInt32(4, children_);
    }
    if (infants_ != 0) {
      output.writeUInt32(5, infants_);
    }
    if (!iata_.isEmpty()) {
      output.writeString(6, getIata());
    }
    if (!dateTo_.isEmpty()) {
      output.writeString(7, getDateTo());
    }
    if (!dateFrom_.isEmpty()) {
      output.writeString(8, getDateFrom());
    }
    if (!locale_.isEmpty()) {
      output.writeString(9, getLocale());
    }
    if (!currency_.isEmpty()) {
      output.writeString(10, getCurrency());
    }
    if (!marker_.isEmpty()) {
      output.writeString(11, getMarker());
    }
    if (!channel_.isEmpty()) {
      output.writeString(12, getChannel());
    }
    if (photoWidth_ != 0) {
      output.writeUInt32(13, photoWidth_);
    }
    if (photoHeight_ != 0) {
      output.writeUInt32(14, photoHeight_);
    }
    if (photoShowHotelName_ != false) {
      output.writeBool(15, photoShowHotelName_);
    }
    if (photoShowStars_ != false) {
      output.writeBool(16, photoShowStars_);
    }
    if (photoShowRating_ != false) {
      output.writeBool(17, photoShowRating_);
    }
    if (photoShowPriceFrom_ != false) {
      output.writeBool(18, photoShowPriceFrom_);
    }
    if (photoShowCategory_ != false) {
      output.writeBool(19, photoShowCategory_);
    }
    if (photoWorkaroundZeroStars_ != false) {
      output.writeBool(20, photoWorkaroundZeroStars_);
    }
    if (!utmSource_.isEmpty()) {
      output.writeString(21, getUtmSource());
    }
    if (!utmCampaign_.isEmpty()) {
      output.writeString(22, getUtmCampaign());
    }
    if (!utmTerm_.isEmpty()) {
      output.writeString(23, getUtmTerm());
    }
    if (!utmName_.isEmpty()) {
      output.writeString(24, getUtmName());
    }
    if (!utmMedium_.isEmpty()) {
      output.writeString(25, getUtmMedium());
    }
    if (!engine_.isEmpty()) {
      output.writeString(26, getEngine());
    }
    // Unknown fields kept from parsing are written back after the known ones, so a round trip
    // through this class preserves fields it does not recognise.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Once computed, the value is cached and never
    // recomputed. This is sound only because a built message is not changed afterwards; every
    // change goes through the Builder's copyOnWrite.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each check mirrors the matching one in writeTo, so only non-default fields are counted.
    if (minCount_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, minCount_);
    }
    if (maxCount_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, maxCount_);
    }
    if (adults_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(3, adults_);
    }
    if (children_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(4, children_);
    }
    if (infants_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(5, infants_);
    }
    if (!iata_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getIata());
    }
    if (!dateTo_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getDateTo());
    }
    if (!dateFrom_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getDateFrom());
    }
    if (!locale_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getLocale());
    }
    if (!currency_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, getCurrency());
    }
    if (!marker_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(11, getMarker());
    }
    if (!channel_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(12, getChannel());
    }
    if (photoWidth_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(13, photoWidth_);
    }
    if (photoHeight_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(14, photoHeight_);
    }
    if (photoShowHotelName_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(15, photoShowHotelName_);
    }
    if (photoShowStars_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(16, photoShowStars_);
    }
    if (photoShowRating_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(17, photoShowRating_);
    }
    if (photoShowPriceFrom_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(18, photoShowPriceFrom_);
    }
    if (photoShowCategory_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(19, photoShowCategory_);
    }
    if (photoWorkaroundZeroStars_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(20, photoWorkaroundZeroStars_);
    }
    if (!utmSource_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(21, getUtmSource());
    }
    if (!utmCampaign_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(22, getUtmCampaign());
    }
    if (!utmTerm_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(23, getUtmTerm());
    }
    if (!utmName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(24, getUtmName());
    }
    if (!utmMedium_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(25, getUtmMedium());
    }
    if (!engine_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(26, getEngine());
    }
    // Unknown fields count toward the size because writeTo emits them too.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static HotelsBestRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HotelsBestRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelsBestRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HotelsBestRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelsBestRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HotelsBestRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelsBestRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HotelsBestRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a length prefix first and then exactly that many bytes. This lets several messages be
   * read one after another from one stream.
   */
  public static HotelsBestRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HotelsBestRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HotelsBestRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HotelsBestRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast holds because the NEW_BUILDER case in dynamicMethod always returns this class's
    // Builder.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(HotelsBestRequest prototype) {
    // The builder starts as a copy of the prototype's field values. Later edits do not touch the
    // prototype, because copyOnWrite copies before the first change.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.calbelor.api.proto.HotelsBestRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HotelsBestRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.calbelor.api.proto.HotelsBestRequest)
        HotelsBestRequestOrBuilder {
    // Construct using com.calbelor.api.proto.HotelsBestRequest.newBuilder()
    private Builder() {
      // The builder starts from the shared default instance. copyOnWrite in each setter replaces
      // it with a private mutable copy before the first change, so the default instance itself is
      // never altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *    Минимальное число отелей в одном городе
     * </pre>
     *
     * <code>uint32 min_count = 1;</code>
     */
    @java.lang.Override
    public int getMinCount() {
      return instance.getMinCount();
    }
    /**
     * <pre>
     *    Минимальное число отелей в одном городе
     * </pre>
     *
     * <code>uint32 min_count = 1;</code>
     */
    public Builder setMinCount(int value) {
      // Copy first, so that a message already returned by build() keeps its values when this
      // builder is changed afterwards.
      copyOnWrite();
      instance.setMinCount(value);
      return this;
    }
    /**
     * <pre>
     *    Минимальное число отелей в одном городе
     * </pre>
     *
     * <code>uint32 min_count = 1;</code>
     */
    public Builder clearMinCount() {
      copyOnWrite();
      instance.clearMinCount();
      return this;
    }

    /**
     * <pre>
     *    Максимальное число отелей в одном городе
     * </pre>
     *
     * <code>uint32 max_count = 2;</code>
     */
    @java.lang.Override
    public int getMaxCount() {
      return instance.getMaxCount();
    }
    /**
     * <pre>
     *    Максимальное число отелей в одном городе
     * </pre>
     *
     * <code>uint32 max_count = 2;</code>
     */
    public Builder setMaxCount(int value) {
      copyOnWrite();
      instance.setMaxCount(value);
      return this;
    }
    /**
     * <pre>
     *    Максимальное число отелей в одном городе
     * </pre>
     *
     * <code>uint32 max_count = 2;</code>
     */
    public Builder clearMaxCount() {
      copyOnWrite();
      instance.clearMaxCount();
      return this;
    }

    /**
     * <pre>
     *    Количество взрослых в номере
     * </pre>
     *
     * <code>uint32 adults = 3;</code>
     */
    @java.lang.Override
    public int getAdults() {
      return instance.getAdults();
    }
    /**
     * <pre>
     *    Количество взрослых в номере
     * </pre>
     *
     * <code>uint32 adults = 3;</code>
     */
    public Builder setAdults(int value) {
      copyOnWrite();
      instance.setAdults(value);
      return this;
    }
    /**
     * <pre>
     *    Количество взрослых в номере
     * </pre>
     *
     * <code>uint32 adults = 3;</code>
     */
    public Builder clearAdults() {
      copyOnWrite();
      instance.clearAdults();
      return this;
    }

    /**
     * <pre>
     *    Количество детей в номере
     * </pre>
     *
     * <code>uint32 children = 4;</code>
     */
    @java.lang.Override
    public int getChildren() {
      return instance.getChildren();
    }
    /**
     * <pre>
     *    Количество детей в номере
     * </pre>
     *
     * <code>uint32 children = 4;</code>
     */
    public Builder setChildren(int value) {
      copyOnWrite();
      instance.setChildren(value);
      return this;
    }
    /**
     * <pre>
     *    Количество детей в номере
     * </pre>
     *
     * <code>uint32 children = 4;</code>
     */
    public Builder clearChildren() {
      copyOnWrite();
      instance.clearChildren();
      return this;
    }

    /**
     * <pre>
     *    Количество младенцев в номере
     * </pre>
     *
     * <code>uint32 infants = 5;</code>
     */
    @java.lang.Override
    public int getInfants() {
      return instance.getInfants();
    }
    /**
     * <pre>
     *    Количество младенцев в номере
     * </pre>
     *
     * <code>uint32 infants = 5;</code>
     */
    public Builder setInfants(int value) {
      copyOnWrite();
      instance.setInfants(value);
      return this;
    }
    /**
     * <pre>
     *    Количество младенцев в номере
     * </pre>
     *
     * <code>uint32 infants = 5;</code>
     */
    public Builder clearInfants() {
      copyOnWrite();
      instance.clearInfants();
      return this;
    }

    /**
     * <pre>
     *    Код аэропорта, из которого ищем отели
     * </pre>
     *
     * <code>string iata = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getIata() {
      return instance.getIata();
    }
    /**
     * <pre>
     *    Код аэропорта, из которого ищем отели
     * </pre>
     *
     * <code>string iata = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIataBytes() {
      return instance.getIataBytes();
    }
    /**
     * <pre>
     *    Код аэропорта, из которого ищем отели
     * </pre>
     *
     * <code>string iata = 6;</code>
     */
    public Builder setIata(
        java.lang.String value) {
      copyOnWrite();
      instance.setIata(value);
      return this;
    }
    /**
     * <pre>
     *    Код аэропорта, из которого ищем отели
     * </pre>
     *
     * <code>string iata = 6;</code>
     */
    public Builder clearIata() {
      copyOnWrite();
      instance.clearIata();
      return this;
    }
    /**
     * <pre>
     *    Код аэропорта, из которого ищем отели
     * </pre>
     *
     * <code>string iata = 6;</code>
     */
    public Builder setIataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIataBytes(value);
      return this;
    }

    /**
     * <pre>
     *    Дата выезда (в формате 2016-06-18)
     * </pre>
     *
     * <code>string date_to = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getDateTo() {
      return instance.getDateTo();
    }
    /**
     * <pre>
     *    Дата выезда (в формате 2016-06-18)
     * </pre>
     *
     * <code>string date_to = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDateToBytes() {
      return instance.getDateToBytes();
    }
    /**
     * <pre>
     *    Дата выезда (в формате 2016-06-18)
     * </pre>
     *
     * <code>string date_to = 7;</code>
     */
    public Builder setDateTo(
        java.lang.String value) {
      copyOnWrite();
      instance.setDateTo(value);
      return this;
    }
    /**
     * <pre>
     *    Дата выезда (в формате 2016-06-18)
     * </pre>
     *
     * <code>string date_to = 7;</code>
     */
    public Builder clearDateTo() {
      copyOnWrite();
      instance.clearDateTo();
      return this;
    }
    /**
     * <pre>
     *    Дата выезда (в формате 2016-06-18)
     * </pre>
     *
     * <code>string date_to = 7;</code>
     */
    public Builder setDateToBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDateToBytes(value);
      return this;
    }

    /**
     * <pre>
     *    Дата заезда (в формате 2016-06-17)
     * </pre>
     *
     * <code>string date_from = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getDateFrom() {
      return instance.getDateFrom();
    }
    /**
     * <pre>
     *    Дата заезда (в формате 2016-06-17)
     * </pre>
     *
     * <code>string date_from = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDateFromBytes() {
      return instance.getDateFromBytes();
    }
    /**
     * <pre>
     *    Дата заезда (в формате 2016-06-17)
     * </pre>
     *
     * <code>string date_from = 8;</code>
     */
    public Builder setDateFrom(
        java.lang.String value) {
      copyOnWrite();
      instance.setDateFrom(value);
      return this;
    }
    /**
     * <pre>
     *    Дата заезда (в формате 2016-06-17)
     * </pre>
     *
     * <code>string date_from = 8;</code>
     */
    public Builder clearDateFrom() {
      copyOnWrite();
      instance.clearDateFrom();
      return this;
    }
    /**
     * <pre>
     *    Дата заезда (в формате 2016-06-17)
     * </pre>
     *
     * <code>string date_from = 8;</code>
     */
    public Builder setDateFromBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDateFromBytes(value);
      return this;
    }

    /**
     * <pre>
     *    Локаль
     * </pre>
     *
     * <code>string locale = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getLocale() {
      return instance.getLocale();
    }
    /**
     * <pre>
     *    Локаль
     * </pre>
     *
     * <code>string locale = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      return instance.getLocaleBytes();
    }
    /**
     * <pre>
     *    Локаль
     * </pre>
     *
     * <code>string locale = 9;</code>
     */
    public Builder setLocale(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocale(value);
      return this;
    }
    /**
     * <pre>
     *    Локаль
     * </pre>
     *
     * <code>string locale = 9;</code>
     */
    public Builder clearLocale() {
      copyOnWrite();
      instance.clearLocale();
      return this;
    }
    /**
     * <pre>
     *    Локаль
     * </pre>
     *
     * <code>string locale = 9;</code>
     */
    public Builder setLocaleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocaleBytes(value);
      return this;
    }

    /**
     * <pre>
     *    Код валюты
     * </pre>
     *
     * <code>string currency = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getCurrency() {
      return instance.getCurrency();
    }
    /**
     * <pre>
     *    Код валюты
     * </pre>
     *
     * <code>string currency = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCurrencyBytes() {
      return instance.getCurrencyBytes();
    }
    /**
     * <pre>
     *    Код валюты
     * </pre>
     *
     * <code>string currency = 10;</code>
     */
    public Builder setCurrency(
        java.lang.String value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }
    /**
     * <pre>
     *    Код валюты
     * </pre>
     *
     * <code>string currency = 10;</code>
     */
    public Builder clearCurrency() {
      copyOnWrite();
      instance.clearCurrency();
      return this;
    }
    /**
     * <pre>
     *    Код валюты
     * </pre>
     *
     * <code>string currency = 10;</code>
     */
    public Builder setCurrencyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCurrencyBytes(value);
      return this;
    }

    /**
     * <pre>
     *    Id аффилиата
     * </pre>
     *
     * <code>string marker = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getMarker() {
      return instance.getMarker();
    }
    /**
     * <pre>
     *    Id аффилиата
     * </pre>
     *
     * <code>string marker = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMarkerBytes() {
      return instance.getMarkerBytes();
    }
    /**
     * <pre>
     *    Id аффилиата
     * </pre>
     *
     * <code>string marker = 11;</code>
     */
    public Builder setMarker(
        java.lang.String value) {
      copyOnWrite();
      instance.setMarker(value);
      return this;
    }
    /**
     * <pre>
     *    Id аффилиата
     * </pre>
     *
     * <code>string marker = 11;</code>
     */
    public Builder clearMarker() {
      copyOnWrite();
      instance.clearMarker();
      return this;
    }
    /**
     * <pre>
     *    Id аффилиата
     * </pre>
     *
     * <code>string marker = 11;</code>
     */
    public Builder setMarkerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkerBytes(value);
      return this;
    }

    /**
     * <pre>
     *    Канал аффилиата
     * </pre>
     *
     * <code>string channel = 12;</code>
     */
    @java.lang.Override
    public java.lang.String getChannel() {
      return instance.getChannel();
    }
    /**
     * <pre>
     *    Канал аффилиата
     * </pre>
     *
     * <code>string channel = 12;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelBytes() {
      return instance.getChannelBytes();
    }
    /**
     * <pre>
     *    Канал аффилиата
     * </pre>
     *
     * <code>string channel = 12;</code>
     */
    public Builder setChannel(
        java.lang.String value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <pre>
     *    Канал аффилиата
     * </pre>
     *
     * <code>string channel = 12;</code>
     */
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }
    /**
     * <pre>
     *    Канал аффилиата
     * </pre>
     *
     * <code>string channel = 12;</code>
     */
    public Builder setChannelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setChannelBytes(value);
      return this;
    }

    /**
     * <pre>
     *   Ширина фото
     * </pre>
     *
     * <code>uint32 photo_width = 13;</code>
     */
    @java.lang.Override
    public int getPhotoWidth() {
      return instance.getPhotoWidth();
    }
    /**
     * <pre>
     *   Ширина фото
     * </pre>
     *
     * <code>uint32 photo_width = 13;</code>
     */
    public Builder setPhotoWidth(int value) {
      copyOnWrite();
      instance.setPhotoWidth(value);
      return this;
    }
    /**
     * <pre>
     *   Ширина фото
     * </pre>
     *
     * <code>uint32 photo_width = 13;</code>
     */
    public Builder clearPhotoWidth() {
      copyOnWrite();
      instance.clearPhotoWidth();
      return this;
    }

    /**
     * <pre>
     *    Высота фото
     * </pre>
     *
     * <code>uint32 photo_height = 14;</code>
     */
    @java.lang.Override
    public int getPhotoHeight() {
      return instance.getPhotoHeight();
    }
    /**
     * <pre>
     *    Высота фото
     * </pre>
     *
     * <code>uint32 photo_height = 14;</code>
     */
    public Builder setPhotoHeight(int value) {
      copyOnWrite();
      instance.setPhotoHeight(value);
      return this;
    }
    /**
     * <pre>
     *    Высота фото
     * </pre>
     *
     * <code>uint32 photo_height = 14;</code>
     */
    public Builder clearPhotoHeight() {
      copyOnWrite();
      instance.clearPhotoHeight();
      return this;
    }

    /**
     * <pre>
     *   Показывать ли на фото название отеля
     * </pre>
     *
     * <code>bool photo_show_hotel_name = 15;</code>
     */
    @java.lang.Override
    public boolean getPhotoShowHotelName() {
      return instance.getPhotoShowHotelName();
    }
    /**
     * <pre>
     *   Показывать ли на фото название отеля
     * </pre>
     *
     * <code>bool photo_show_hotel_name = 15;</code>
     */
    public Builder setPhotoShowHotelName(boolean value) {
      copyOnWrite();
      instance.setPhotoShowHotelName(value);
      return this;
    }
    /**
     * <pre>
     *   Показывать ли на фото название отеля
     * </pre>
     *
     * <code>bool photo_show_hotel_name = 15;</code>
     */
    public Builder clearPhotoShowHotelName() {
      copyOnWrite();
      instance.clearPhotoShowHotelName();
      return this;
    }

    /**
     * <pre>
     *    Показывать ли на фото звезды отеля
     * </pre>
     *
     * <code>bool photo_show_stars = 16;</code>
     */
    @java.lang.Override
    public boolean getPhotoShowStars() {
      return instance.getPhotoShowStars();
    }
    /**
     * <pre>
     *    Показывать ли на фото звезды отеля
     * </pre>
     *
     * <code>bool photo_show_stars = 16;</code>
     */
    public Builder setPhotoShowStars(boolean value) {
      copyOnWrite();
      instance.setPhotoShowStars(value);
      return this;
    }
    /**
     * <pre>
     *    Показывать ли на фото звезды отеля
     * </pre>
     *
     * <code>bool photo_show_stars = 16;</code>
     */
    public Builder clearPhotoShowStars() {
      copyOnWrite();
      instance.clearPhotoShowStars();
      return this;
    }

    /**
     * <pre>
     *    Показывать ли на фото рейтинг отеля
     * </pre>
     *
     * <code>bool photo_show_rating = 17;</code>
     */
    @java.lang.Override
    public boolean getPhotoShowRating() {
      return instance.getPhotoShowRating();
    }
    /**
     * <pre>
     *    Показывать ли на фото рейтинг отеля
     * </pre>
     *
     * <code>bool photo_show_rating = 17;</code>
     */
    public Builder setPhotoShowRating(boolean value) {
      copyOnWrite();
      instance.setPhotoShowRating(value);
      return this;
    }
    /**
     * <pre>
     *    Показывать ли на фото рейтинг отеля
     * </pre>
     *
     * <code>bool photo_show_rating = 17;</code>
     */
    public Builder clearPhotoShowRating() {
      copyOnWrite();
      instance.clearPhotoShowRating();
      return this;
    }

    /**
     * <pre>
     *    Показывать ли на фото цену за ночь в отеле
     * </pre>
     *
     * <code>bool photo_show_price_from = 18;</code>
     */
    @java.lang.Override
    public boolean getPhotoShowPriceFrom() {
      return instance.getPhotoShowPriceFrom();
    }
    /**
     * <pre>
     *    Показывать ли на фото цену за ночь в отеле
     * </pre>
     *
     * <code>bool photo_show_price_from = 18;</code>
     */
    public Builder setPhotoShowPriceFrom(boolean value) {
      copyOnWrite();
      instance.setPhotoShowPriceFrom(value);
      return this;
    }
    /**
     * <pre>
     *    Показывать ли на фото цену за ночь в отеле
     * </pre>
     *
     * <code>bool photo_show_price_from = 18;</code>
     */
    public Builder clearPhotoShowPriceFrom() {
      copyOnWrite();
      instance.clearPhotoShowPriceFrom();
      return this;
    }

    /**
     * <pre>
     *    Показывать ли на фото Абсолют категорию
     * </pre>
     *
     * <code>bool photo_show_category = 19;</code>
     */
    @java.lang.Override
    public boolean getPhotoShowCategory() {
      return instance.getPhotoShowCategory();
    }
    /**
     * <pre>
     *    Показывать ли на фото Абсолют категорию
     * </pre>
     *
     * <code>bool photo_show_category = 19;</code>
     */
    public Builder setPhotoShowCategory(boolean value) {
      copyOnWrite();
      instance.setPhotoShowCategory(value);
      return this;
    }
    /**
     * <pre>
     *    Показывать ли на фото Абсолют категорию
     * </pre>
     *
     * <code>bool photo_show_category = 19;</code>
     */
    public Builder clearPhotoShowCategory() {
      copyOnWrite();
      instance.clearPhotoShowCategory();
      return this;
    }

    /**
     * <pre>
     *    Заглушка для отелей с 0 звезд (показывать или шаблон или ничего)
     * </pre>
     *
     * <code>bool photo_workaround_zero_stars = 20;</code>
     */
    @java.lang.Override
    public boolean getPhotoWorkaroundZeroStars() {
      return instance.getPhotoWorkaroundZeroStars();
    }
    /**
     * <pre>
     *    Заглушка для отелей с 0 звезд (показывать или шаблон или ничего)
     * </pre>
     *
     * <code>bool photo_workaround_zero_stars = 20;</code>
     */
    public Builder setPhotoWorkaroundZeroStars(boolean value) {
      copyOnWrite();
      instance.setPhotoWorkaroundZeroStars(value);
      return this;
    }
    /**
     * <pre>
     *    Заглушка для отелей с 0 звезд (показывать или шаблон или ничего)
     * </pre>
     *
     * <code>bool photo_workaround_zero_stars = 20;</code>
     */
    public Builder clearPhotoWorkaroundZeroStars() {
      copyOnWrite();
      instance.clearPhotoWorkaroundZeroStars();
      return this;
    }

    /**
     * <pre>
     *   UTM-метка: домен
     * </pre>
     *
     * <code>string utm_source = 21;</code>
     */
    @java.lang.Override
    public java.lang.String getUtmSource() {
      return instance.getUtmSource();
    }
    /**
     * <pre>
     *   UTM-метка: домен
     * </pre>
     *
     * <code>string utm_source = 21;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtmSourceBytes() {
      return instance.getUtmSourceBytes();
    }
    /**
     * <pre>
     *   UTM-метка: домен
     * </pre>
     *
     * <code>string utm_source = 21;</code>
     */
    public Builder setUtmSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setUtmSource(value);
      return this;
    }
    /**
     * <pre>
     *   UTM-метка: домен
     * </pre>
     *
     * <code>string utm_source = 21;</code>
     */
    public Builder clearUtmSource() {
      copyOnWrite();
      instance.clearUtmSource();
      return this;
    }
    /**
     * <pre>
     *   UTM-метка: домен
     * </pre>
     *
     * <code>string utm_source = 21;</code>
     */
    public Builder setUtmSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUtmSourceBytes(value);
      return this;
    }

    /**
     * <pre>
     *    UTM-метка: название кампании
     * </pre>
     *
     * <code>string utm_campaign = 22;</code>
     */
    @java.lang.Override
    public java.lang.String getUtmCampaign() {
      return instance.getUtmCampaign();
    }
    /**
     * <pre>
     *    UTM-метка: название кампании
     * </pre>
     *
     * <code>string utm_campaign = 22;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtmCampaignBytes() {
      return instance.getUtmCampaignBytes();
    }
    /**
     * <pre>
     *    UTM-метка: название кампании
     * </pre>
     *
     * <code>string utm_campaign = 22;</code>
     */
    public Builder setUtmCampaign(
        java.lang.String value) {
      copyOnWrite();
      instance.setUtmCampaign(value);
      return this;
    }
    /**
     * <pre>
     *    UTM-метка: название кампании
     * </pre>
     *
     * <code>string utm_campaign = 22;</code>
     */
    public Builder clearUtmCampaign() {
      copyOnWrite();
      instance.clearUtmCampaign();
      return this;
    }
    /**
     * <pre>
     *    UTM-метка: название кампании
     * </pre>
     *
     * <code>string utm_campaign = 22;</code>
     */
    public Builder setUtmCampaignBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUtmCampaignBytes(value);
      return this;
    }

    /**
     * <pre>
     *    UTM-метка: идентификация рекламного объявления
     * </pre>
     *
     * <code>string utm_term = 23;</code>
     */
    @java.lang.Override
    public java.lang.String getUtmTerm() {
      return instance.getUtmTerm();
    }
    /**
     * <pre>
     *    UTM-метка: идентификация рекламного объявления
     * </pre>
     *
     * <code>string utm_term = 23;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtmTermBytes() {
      return instance.getUtmTermBytes();
    }
    /**
     * <pre>
     *    UTM-метка: идентификация рекламного объявления
     * </pre>
     *
     * <code>string utm_term = 23;</code>
     */
    public Builder setUtmTerm(
        java.lang.String value) {
      copyOnWrite();
      instance.setUtmTerm(value);
      return this;
    }
    /**
     * <pre>
     *    UTM-метка: идентификация рекламного объявления
     * </pre>
     *
     * <code>string utm_term = 23;</code>
     */
    public Builder clearUtmTerm() {
      copyOnWrite();
      instance.clearUtmTerm();
      return this;
    }
    /**
     * <pre>
     *    UTM-метка: идентификация рекламного объявления
     * </pre>
     *
     * <code>string utm_term = 23;</code>
     */
    public Builder setUtmTermBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUtmTermBytes(value);
      return this;
    }

    /**
     * <pre>
     *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
     * </pre>
     *
     * <code>string utm_name = 24;</code>
     */
    @java.lang.Override
    public java.lang.String getUtmName() {
      return instance.getUtmName();
    }
    /**
     * <pre>
     *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
     * </pre>
     *
     * <code>string utm_name = 24;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtmNameBytes() {
      return instance.getUtmNameBytes();
    }
    /**
     * <pre>
     *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
     * </pre>
     *
     * <code>string utm_name = 24;</code>
     */
    public Builder setUtmName(
        java.lang.String value) {
      copyOnWrite();
      instance.setUtmName(value);
      return this;
    }
    /**
     * <pre>
     *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
     * </pre>
     *
     * <code>string utm_name = 24;</code>
     */
    public Builder clearUtmName() {
      copyOnWrite();
      instance.clearUtmName();
      return this;
    }
    /**
     * <pre>
     *    UTM-метка: формат блока, идентификация поста в соцсетях, название баннера
     * </pre>
     *
     * <code>string utm_name = 24;</code>
     */
    public Builder setUtmNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUtmNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *    UTM-метка: тип трафика
     * </pre>
     *
     * <code>string utm_medium = 25;</code>
     */
    @java.lang.Override
    public java.lang.String getUtmMedium() {
      return instance.getUtmMedium();
    }
    /**
     * <pre>
     *    UTM-метка: тип трафика
     * </pre>
     *
     * <code>string utm_medium = 25;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtmMediumBytes() {
      return instance.getUtmMediumBytes();
    }
    /**
     * <pre>
     *    UTM-метка: тип трафика
     * </pre>
     *
     * <code>string utm_medium = 25;</code>
     */
    public Builder setUtmMedium(
        java.lang.String value) {
      copyOnWrite();
      instance.setUtmMedium(value);
      return this;
    }
    /**
     * <pre>
     *    UTM-метка: тип трафика
     * </pre>
     *
     * <code>string utm_medium = 25;</code>
     */
    public Builder clearUtmMedium() {
      copyOnWrite();
      instance.clearUtmMedium();
      return this;
    }
    /**
     * <pre>
     *    UTM-метка: тип трафика
     * </pre>
     *
     * <code>string utm_medium = 25;</code>
     */
    public Builder setUtmMediumBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUtmMediumBytes(value);
      return this;
    }

    /**
     * <code>string engine = 26;</code>
     */
    @java.lang.Override
    public java.lang.String getEngine() {
      return instance.getEngine();
    }
    /**
     * <code>string engine = 26;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEngineBytes() {
      return instance.getEngineBytes();
    }
    /**
     * <code>string engine = 26;</code>
     */
    public Builder setEngine(
        java.lang.String value) {
      copyOnWrite();
      instance.setEngine(value);
      return this;
    }
    /**
     * <code>string engine = 26;</code>
     */
    public Builder clearEngine() {
      copyOnWrite();
      instance.clearEngine();
      return this;
    }
    /**
     * <code>string engine = 26;</code>
     */
    public Builder setEngineBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEngineBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.calbelor.api.proto.HotelsBestRequest)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // A single dispatch point through which the protobuf runtime asks for instances, builders,
    // merging, parsing and parsers. Any operation not handled here ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new HotelsBestRequest();
      }
      case IS_INITIALIZED: {
        // A non-null result means "initialized". There are no required fields, so every instance
        // qualifies.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing is returned here because all fields are plain values or immutable Strings, and
        // there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Used for merging and comparing. A field counts as present only when it is not at its
      // default. With the merge visitor, a non-zero, non-empty or true value from other replaces
      // this one, and a default value from other leaves this one unchanged.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        HotelsBestRequest other = (HotelsBestRequest) arg1;
        minCount_ = visitor.visitInt(minCount_ != 0, minCount_,
            other.minCount_ != 0, other.minCount_);
        maxCount_ = visitor.visitInt(maxCount_ != 0, maxCount_,
            other.maxCount_ != 0, other.maxCount_);
        adults_ = visitor.visitInt(adults_ != 0, adults_,
            other.adults_ != 0, other.adults_);
        children_ = visitor.visitInt(children_ != 0, children_,
            other.children_ != 0, other.children_);
        infants_ = visitor.visitInt(infants_ != 0, infants_,
            other.infants_ != 0, other.infants_);
        iata_ = visitor.visitString(!iata_.isEmpty(), iata_,
            !other.iata_.isEmpty(), other.iata_);
        dateTo_ = visitor.visitString(!dateTo_.isEmpty(), dateTo_,
            !other.dateTo_.isEmpty(), other.dateTo_);
        dateFrom_ = visitor.visitString(!dateFrom_.isEmpty(), dateFrom_,
            !other.dateFrom_.isEmpty(), other.dateFrom_);
        locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
            !other.locale_.isEmpty(), other.locale_);
        currency_ = visitor.visitString(!currency_.isEmpty(), currency_,
            !other.currency_.isEmpty(), other.currency_);
        marker_ = visitor.visitString(!marker_.isEmpty(), marker_,
            !other.marker_.isEmpty(), other.marker_);
        channel_ = visitor.visitString(!channel_.isEmpty(), channel_,
            !other.channel_.isEmpty(), other.channel_);
        photoWidth_ = visitor.visitInt(photoWidth_ != 0, photoWidth_,
            other.photoWidth_ != 0, other.photoWidth_);
        photoHeight_ = visitor.visitInt(photoHeight_ != 0, photoHeight_,
            other.photoHeight_ != 0, other.photoHeight_);
        // For booleans the value itself doubles as the presence flag. Merging a false therefore
        // never clears a true already held here.
        photoShowHotelName_ = visitor.visitBoolean(
            photoShowHotelName_, photoShowHotelName_,
            other.photoShowHotelName_, other.photoShowHotelName_);
        photoShowStars_ = visitor.visitBoolean(
            photoShowStars_, photoShowStars_,
            other.photoShowStars_, other.photoShowStars_);
        photoShowRating_ = visitor.visitBoolean(
            photoShowRating_, photoShowRating_,
            other.photoShowRating_, other.photoShowRating_);
        photoShowPriceFrom_ = visitor.visitBoolean(
            photoShowPriceFrom_, photoShowPriceFrom_,
            other.photoShowPriceFrom_, other.photoShowPriceFrom_);
        photoShowCategory_ = visitor.visitBoolean(
            photoShowCategory_, photoShowCategory_,
            other.photoShowCategory_, other.photoShowCategory_);
        photoWorkaroundZeroStars_ = visitor.visitBoolean(
            photoWorkaroundZeroStars_, photoWorkaroundZeroStars_,
            other.photoWorkaroundZeroStars_, other.photoWorkaroundZeroStars_);
        utmSource_ = visitor.visitString(!utmSource_.isEmpty(), utmSource_,
            !other.utmSource_.isEmpty(), other.utmSource_);
        utmCampaign_ = visitor.visitString(!utmCampaign_.isEmpty(), utmCampaign_,
            !other.utmCampaign_.isEmpty(), other.utmCampaign_);
        utmTerm_ = visitor.visitString(!utmTerm_.isEmpty(), utmTerm_,
            !other.utmTerm_.isEmpty(), other.utmTerm_);
        utmName_ = visitor.visitString(!utmName_.isEmpty(), utmName_,
            !other.utmName_.isEmpty(), other.utmName_);
        utmMedium_ = visitor.visitString(!utmMedium_.isEmpty(), utmMedium_,
            !other.utmMedium_.isEmpty(), other.utmMedium_);
        engine_ = visitor.visitString(!engine_.isEmpty(), engine_,
            !other.engine_.isEmpty(), other.engine_);
        // The body is empty because this message has no repeated or nested fields that need extra
        // merge work.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // The registry must be non-null even though this message declares no extensions. Callers
        // pass an empty registry rather than null.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          // Fields may arrive in any order, and a field seen twice keeps its last value. Each tag
          // is the field number shifted left by 3, ORed with the wire type. For example, 8 =
          // 1<<3|0 (varint min_count), 50 = 6<<3|2 (length-delimited iata), and 210 = 26<<3|2
          // (engine).
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input has ended.
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised fields are kept for re-serialisation. A false result means an
                // end-group tag was reached, which also ends this message.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // uint32 is held in a Java int, so values above 2147483647 read back as negative
                // numbers.
                minCount_ = input.readUInt32();
                break;
              }
              case 16: {

                maxCount_ = input.readUInt32();
                break;
              }
              case 24: {

                adults_ = input.readUInt32();
                break;
              }
              case 32: {

                children_ = input.readUInt32();
                break;
              }
              case 40: {

                infants_ = input.readUInt32();
                break;
              }
              case 50: {
                // Bytes that are not valid UTF-8 make parsing fail instead of producing a damaged
                // string.
                java.lang.String s = input.readStringRequireUtf8();

                iata_ = s;
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                dateTo_ = s;
                break;
              }
              case 66: {
                java.lang.String s = input.readStringRequireUtf8();

                dateFrom_ = s;
                break;
              }
              case 74: {
                java.lang.String s = input.readStringRequireUtf8();

                locale_ = s;
                break;
              }
              case 82: {
                java.lang.String s = input.readStringRequireUtf8();

                currency_ = s;
                break;
              }
              case 90: {
                java.lang.String s = input.readStringRequireUtf8();

                marker_ = s;
                break;
              }
              case 98: {
                java.lang.String s = input.readStringRequireUtf8();

                channel_ = s;
                break;
              }
              case 104: {

                photoWidth_ = input.readUInt32();
                break;
              }
              case 112: {

                photoHeight_ = input.readUInt32();
                break;
              }
              case 120: {

                photoShowHotelName_ = input.readBool();
                break;
              }
              // Field 16 is the first one whose tag needs two varint bytes (16<<3 = 128). Nothing
              // changes for the reader.
              case 128: {

                photoShowStars_ = input.readBool();
                break;
              }
              case 136: {

                photoShowRating_ = input.readBool();
                break;
              }
              case 144: {

                photoShowPriceFrom_ = input.readBool();
                break;
              }
              case 152: {

                photoShowCategory_ = input.readBool();
                break;
              }
              case 160: {

                photoWorkaroundZeroStars_ = input.readBool();
                break;
              }
              case 170: {
                java.lang.String s = input.readStringRequireUtf8();

                utmSource_ = s;
                break;
              }
              case 178: {
                java.lang.String s = input.readStringRequireUtf8();

                utmCampaign_ = s;
                break;
              }
              case 186: {
                java.lang.String s = input.readStringRequireUtf8();

                utmTerm_ = s;
                break;
              }
              case 194: {
                java.lang.String s = input.readStringRequireUtf8();

                utmName_ = s;
                break;
              }
              case 202: {
                java.lang.String s = input.readStringRequireUtf8();

                utmMedium_ = s;
                break;
              }
              case 210: {
                java.lang.String s = input.readStringRequireUtf8();

                engine_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception so callers can inspect what was
          // read. The RuntimeException wrapper is unwrapped by the parseFrom helpers in the
          // runtime.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are turned into InvalidProtocolBufferException so that callers see
          // one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The PARSER field is volatile, so a thread that sees it non-null
        // also sees a fully built parser. At most one parser is created even when several threads
        // ask at once.
        if (PARSER == null) {    synchronized (HotelsBestRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always 1 ("initialized") because no field is required, so no check is ever cached or
        // needed.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.calbelor.api.proto.HotelsBestRequest)
  public static final HotelsBestRequest DEFAULT_INSTANCE;
  static {
    // This must run before any clear method is called. Clearing a string field copies the value
    // from this instance, which is an empty string.
    DEFAULT_INSTANCE = new HotelsBestRequest();
    // Once frozen, this shared instance serves as the template for new builders and as the parse
    // target, so it must never be changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static HotelsBestRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The field is public and mutable, but it is assigned only under the class lock in GET_PARSER.
   */
  public static volatile com.google.protobuf.Parser<HotelsBestRequest> PARSER;

  public static com.google.protobuf.Parser<HotelsBestRequest> parser() {
    // The parser is created lazily on first request through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
