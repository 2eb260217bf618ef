/*
 * Implements DestinationHistoryDao over Room. The constructor prepares two reusable statements
 * against the shared RoomDatabase. One is an INSERT OR REPLACE adapter that flattens a
 * DestinationDataEntity and its optional hotel, hotel city, city, poi and airport parts into 82
 * bound columns; the other is a DELETE that keeps only the newest rows. insert and keepLatest each
 * run in their own transaction on the calling thread. observeAll returns a Flowable that re-runs
 * the SELECT whenever destination_data changes and rebuilds each entity, turning a block of
 * all-NULL columns back into a null part. Both directions share one Converters instance for the
 * JSON and enum columns.
 */
package com.calbelor.core.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calbelor.api.model.Amenities;
import com.calbelor.api.model.AmenityShort;
import com.calbelor.api.model.Badge;
import com.calbelor.api.model.Coordinates;
import com.calbelor.api.model.District;
import com.calbelor.api.model.Hotel;
import com.calbelor.api.model.HotelPoiScores;
import com.calbelor.api.model.KnownGuests;
import com.calbelor.api.model.PropertyType;
import com.calbelor.api.model.Season;
import com.calbelor.api.model.TrustYou;
import com.calbelor.core.db.Converters;
import com.calbelor.core.db.entity.DestinationDataEntity;
import com.calbelor.core.db.entity.embedded.AirportEntity;
import com.calbelor.core.db.entity.embedded.CityEntity;
import com.calbelor.core.db.entity.embedded.HotelEntity;
import com.calbelor.core.db.entity.embedded.PoiEntity;
import com.calbelor.sdk.model.params.DestinationType;
import io.reactivex.Flowable;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DestinationHistoryDao_Impl implements DestinationHistoryDao {
  // The database that every statement, transaction and Flowable here runs against. The same
  // instance goes to the insertion adapter, the shared DELETE and RxRoom, so they all see the same
  // connection and invalidation tracker.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call. It holds the INSERT text and
  // rebinds all 82 parameters for each entity it writes.
  private final EntityInsertionAdapter<DestinationDataEntity> __insertionAdapterOfDestinationDataEntity;

  // This DAO's own Converters and therefore its own Gson. The same instance is used by bind and by
  // the cursor reader, so a value written by a fromX method is read back by the matching toX
  // method.
  private final Converters __converters = new Converters();

  // Shared statement for keepLatest. keepLatest acquires and releases it around each call, so the
  // compiled DELETE can be reused rather than rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfKeepLatest;

  // Only prepares statements and stores the database. No SQL runs until insert or keepLatest is
  // called or someone subscribes to observeAll.
  public DestinationHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDestinationDataEntity = new EntityInsertionAdapter<DestinationDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the parameter positions that bind fills. Positions 1 to 4 are
        // the row's own fields, 5 to 42 the hotel, 43 to 58 the hotel's city, 59 to 74 the
        // destination's own city, 75 to 79 the poi and 80 to 82 the airport. OR REPLACE makes a
        // row that clashes on a unique or primary key replace the stored one instead of failing.
        return "INSERT OR REPLACE INTO `destination_data` (`id`,`type`,`meta_search_required`,`created_at`,`hotel_id`,`hotel_name`,`hotel_latin_name`,`hotel_full_name`,`hotel_latin_full_name`,`hotel_median_min_price`,`hotel_description`,`hotel_address`,`hotel_coordinates`,`hotel_check_in_time`,`hotel_check_out_time`,`hotel_popularity`,`hotel_popularity2`,`hotel_rating`,`hotel_stars`,`hotel_year_opened`,`hotel_year_renovated`,`hotel_room_count`,`hotel_reviews_count`,`hotel_rentals_type`,`hotel_trust_you`,`hotel_districts`,`hotel_known_guests`,`hotel_amenities_short`,`hotel_amenities_v2`,`hotel_photo_ids`,`hotel_photo_ids_by`,`hotel_property_type`,`hotel_extended_property_type`,`hotel_scoring`,`hotel_distance_to_center`,`hotel_pois`,`hotel_nearest_pois`,`hotel_badges`,`hotel_price_group`,`hotel_chain`,`hotel_poi_scores`,`hotel_trending_speed`,`hotel_city_id`,`hotel_city_code`,`hotel_city_name`,`hotel_city_latin_name`,`hotel_city_full_name`,`hotel_city_parent_names`,`hotel_city_latin_full_name`,`hotel_city_country_id`,`hotel_city_country_code`,`hotel_city_country_name`,`hotel_city_latin_country_name`,`hotel_city_center_coordinates`,`hotel_city_iatas`,`hotel_city_seasons`,`hotel_city_hotels_count`,`hotel_city_state_code`,`city_id`,`city_code`,`city_name`,`city_latin_name`,`city_full_name`,`city_parent_names`,`city_latin_full_name`,`city_country_id`,`city_country_code`,`city_country_name`,`city_latin_country_name`,`city_center_coordinates`,`city_iatas`,`city_seasons`,`city_hotels_count`,`city_state_code`,`poi_id`,`poi_name`,`poi_category`,`poi_coordinates`,`poi_distanceToHotel`,`airport_coordinates`,`airport_name`,`airport_latin_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DestinationDataEntity value) {
        // The id is a nullable String bound as text or NULL. keepLatest's subquery selects rows by
        // this column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Integer _tmp;
        // The destination type is bound as its ordinal through the converter, so the constant at
        // position 2 binds 2; a null type binds NULL.
        _tmp = __converters.fromDestinationType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        // A Boolean? becomes 1, 0 or NULL, so all three states survive the round trip. The reader
        // maps any non-zero value back to true.
        _tmp_1 = value.getMetaSearchRequired() == null ? null : (value.getMetaSearchRequired() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // createdAt is a primitive long and is always bound. keepLatest and observeAll both order
        // rows by this column, so it alone decides which rows count as newest.
        stmt.bindLong(4, value.getCreatedAt());
        // A present hotel fills positions 5 to 58, including its nested city. A null hotel binds
        // NULL to that whole block, and the reader uses the all-NULL block to rebuild a null
        // hotel.
        final HotelEntity _tmpHotel = value.getHotel();
        if(_tmpHotel != null) {
          // The hotel id is a primitive int with no null branch, so a present hotel always leaves
          // this column non-NULL and is always read back as a hotel, even when every nullable
          // field is null.
          stmt.bindLong(5, _tmpHotel.getId());
          if (_tmpHotel.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpHotel.getName());
          }
          if (_tmpHotel.getLatinName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpHotel.getLatinName());
          }
          if (_tmpHotel.getFullName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpHotel.getFullName());
          }
          if (_tmpHotel.getLatinFullName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpHotel.getLatinFullName());
          }
          // The median minimum price and, further down, the trending speed are primitive doubles
          // bound as REAL with no null branch.
          stmt.bindDouble(10, _tmpHotel.getMedianMinPrice());
          if (_tmpHotel.getDescription() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHotel.getDescription());
          }
          if (_tmpHotel.getAddress() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpHotel.getAddress());
          }
          final String _tmp_2;
          // Object and collection fields are bound as JSON text from the converter. A null field
          // gives a null string and binds NULL rather than the text null.
          _tmp_2 = __converters.fromCoordinates(_tmpHotel.getCoordinates());
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          if (_tmpHotel.getCheckInTime() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpHotel.getCheckInTime());
          }
          if (_tmpHotel.getCheckOutTime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpHotel.getCheckOutTime());
          }
          // Popularity, the second popularity, rating and stars are primitive ints that always
          // bind a value whenever the hotel exists, 0 included.
          stmt.bindLong(16, _tmpHotel.getPopularity());
          stmt.bindLong(17, _tmpHotel.getPopularity2());
          stmt.bindLong(18, _tmpHotel.getRating());
          stmt.bindLong(19, _tmpHotel.getStars());
          // The opening and renovation years are nullable Integers, so a missing year stays NULL
          // and is not stored as 0.
          if (_tmpHotel.getYearOpened() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpHotel.getYearOpened());
          }
          if (_tmpHotel.getYearRenovated() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpHotel.getYearRenovated());
          }
          stmt.bindLong(22, _tmpHotel.getRoomCount());
          stmt.bindLong(23, _tmpHotel.getRatingReviewsCount());
          final Integer _tmp_3;
          // The rentals type is bound as its ordinal, so the number stored here depends on the
          // order of the constants in Hotel.RentalsType.
          _tmp_3 = __converters.fromRentalsType(_tmpHotel.getRentalsType());
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = __converters.fromTrustYou(_tmpHotel.getTrustYou());
          if (_tmp_4 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = __converters.fromDistricts(_tmpHotel.getDistricts());
          if (_tmp_5 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_5);
          }
          final String _tmp_6;
          _tmp_6 = __converters.fromKnownGuests(_tmpHotel.getKnownGuests());
          if (_tmp_6 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __converters.fromAmenitiesShort(_tmpHotel.getAmenitiesShort());
          if (_tmp_7 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_7);
          }
          final String _tmp_8;
          _tmp_8 = __converters.fromAmenities(_tmpHotel.getAmenitiesV2());
          if (_tmp_8 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_8);
          }
          final String _tmp_9;
          // The photo id list is bound as a JSON array, such as [10,11]. The per-room-type map
          // below is bound as a JSON object with string keys.
          _tmp_9 = __converters.fromLongList(_tmpHotel.getPhotoIds());
          if (_tmp_9 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_9);
          }
          final String _tmp_10;
          _tmp_10 = __converters.fromPhotoIdsByRoomType(_tmpHotel.getPhotoIdsByRoomType());
          if (_tmp_10 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_10);
          }
          final Integer _tmp_11;
          // The simple and extended property types are two separate ordinal columns, and each can
          // be NULL on its own.
          _tmp_11 = __converters.fromSimplePropertyType(_tmpHotel.getPropertyType());
          if (_tmp_11 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_11);
          }
          final Integer _tmp_12;
          _tmp_12 = __converters.fromExtendedPropertyType(_tmpHotel.getExtendedPropertyType());
          if (_tmp_12 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmp_12);
          }
          final String _tmp_13;
          _tmp_13 = __converters.fromScoring(_tmpHotel.getScoring());
          if (_tmp_13 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_13);
          }
          // The distance to the center is a primitive int and is always bound when the hotel
          // exists.
          stmt.bindLong(35, _tmpHotel.getDistanceToCenter());
          final String _tmp_14;
          _tmp_14 = __converters.fromPois(_tmpHotel.getPois());
          if (_tmp_14 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_14);
          }
          final String _tmp_15;
          // The hotel's pois are stored in two JSON shapes: a list at position 36 and a map keyed
          // by category at 37, both holding PoiEntity values.
          _tmp_15 = __converters.fromPoisByCategory(_tmpHotel.getNearestPoisByCategory());
          if (_tmp_15 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_15);
          }
          final String _tmp_16;
          _tmp_16 = __converters.fromBadges(_tmpHotel.getBadges());
          if (_tmp_16 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_16);
          }
          // The price group is a nullable Integer, so NULL and 0 stay distinct.
          if (_tmpHotel.getPriceGroup() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmpHotel.getPriceGroup());
          }
          if (_tmpHotel.getChain() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpHotel.getChain());
          }
          final String _tmp_17;
          _tmp_17 = __converters.fromPoiScores(_tmpHotel.getPoiScores());
          if (_tmp_17 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_17);
          }
          stmt.bindDouble(42, _tmpHotel.getTrendingSpeed());
          // The hotel's nested city fills positions 43 to 58. If the hotel exists but its city is
          // null, only this block is NULL, and the reader turns it back into a hotel whose city is
          // null.
          final CityEntity _tmpCity_1 = _tmpHotel.getCity();
          if(_tmpCity_1 != null) {
            stmt.bindLong(43, _tmpCity_1.getId());
            if (_tmpCity_1.getCode() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpCity_1.getCode());
            }
            if (_tmpCity_1.getName() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpCity_1.getName());
            }
            if (_tmpCity_1.getLatinName() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpCity_1.getLatinName());
            }
            if (_tmpCity_1.getFullName() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpCity_1.getFullName());
            }
            if (_tmpCity_1.getParentNames() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpCity_1.getParentNames());
            }
            if (_tmpCity_1.getLatinFullName() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindString(49, _tmpCity_1.getLatinFullName());
            }
            // The city's country id is a primitive int with no null branch, like the city id
            // above.
            stmt.bindLong(50, _tmpCity_1.getCountryId());
            if (_tmpCity_1.getCountryCode() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmpCity_1.getCountryCode());
            }
            if (_tmpCity_1.getCountryName() == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindString(52, _tmpCity_1.getCountryName());
            }
            if (_tmpCity_1.getLatinCountryName() == null) {
              stmt.bindNull(53);
            } else {
              stmt.bindString(53, _tmpCity_1.getLatinCountryName());
            }
            final String _tmp_18;
            _tmp_18 = __converters.fromCoordinates(_tmpCity_1.getCenterCoordinates());
            if (_tmp_18 == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, _tmp_18);
            }
            final String _tmp_19;
            _tmp_19 = __converters.fromStringList(_tmpCity_1.getIatas());
            if (_tmp_19 == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmp_19);
            }
            final String _tmp_20;
            _tmp_20 = __converters.fromSeasons(_tmpCity_1.getSeasons());
            if (_tmp_20 == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindString(56, _tmp_20);
            }
            stmt.bindLong(57, _tmpCity_1.getHotelsCount());
            if (_tmpCity_1.getStateCode() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, _tmpCity_1.getStateCode());
            }
          } else {
            // All 16 city positions are cleared together. The reader builds a city as soon as any
            // one of them is non-NULL, so a single value left set would turn into a partly filled
            // city.
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
          }
        } else {
          // Positions 5 to 58 hold both the hotel's own fields and its nested city, so an absent
          // hotel nulls both blocks in one run.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        // The destination's own city is separate from the hotel's city. It uses the city_ columns
        // at positions 59 to 74, so a row can hold two different cities.
        final CityEntity _tmpCity = value.getCity();
        if(_tmpCity != null) {
          stmt.bindLong(59, _tmpCity.getId());
          if (_tmpCity.getCode() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpCity.getCode());
          }
          if (_tmpCity.getName() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpCity.getName());
          }
          if (_tmpCity.getLatinName() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpCity.getLatinName());
          }
          if (_tmpCity.getFullName() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpCity.getFullName());
          }
          if (_tmpCity.getParentNames() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCity.getParentNames());
          }
          if (_tmpCity.getLatinFullName() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpCity.getLatinFullName());
          }
          // As in the hotel's city, the country id is primitive and always bound once the city
          // exists.
          stmt.bindLong(66, _tmpCity.getCountryId());
          if (_tmpCity.getCountryCode() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpCity.getCountryCode());
          }
          if (_tmpCity.getCountryName() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpCity.getCountryName());
          }
          if (_tmpCity.getLatinCountryName() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpCity.getLatinCountryName());
          }
          final String _tmp_21;
          _tmp_21 = __converters.fromCoordinates(_tmpCity.getCenterCoordinates());
          if (_tmp_21 == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmp_21);
          }
          final String _tmp_22;
          _tmp_22 = __converters.fromStringList(_tmpCity.getIatas());
          if (_tmp_22 == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmp_22);
          }
          final String _tmp_23;
          _tmp_23 = __converters.fromSeasons(_tmpCity.getSeasons());
          if (_tmp_23 == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmp_23);
          }
          stmt.bindLong(73, _tmpCity.getHotelsCount());
          if (_tmpCity.getStateCode() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpCity.getStateCode());
          }
        } else {
          // An absent destination city nulls all of 59 to 74, which the reader maps back to a null
          // city.
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
        // The poi id is a primitive int, so a present poi always writes position 75. The distance
        // to the hotel is a nullable Integer that can be NULL even when the poi exists.
        final PoiEntity _tmpPoi = value.getPoi();
        if(_tmpPoi != null) {
          stmt.bindLong(75, _tmpPoi.getId());
          if (_tmpPoi.getName() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmpPoi.getName());
          }
          if (_tmpPoi.getCategory() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindString(77, _tmpPoi.getCategory());
          }
          final String _tmp_24;
          _tmp_24 = __converters.fromCoordinates(_tmpPoi.getCoordinates());
          if (_tmp_24 == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _tmp_24);
          }
          if (_tmpPoi.getDistanceToHotel() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindLong(79, _tmpPoi.getDistanceToHotel());
          }
        } else {
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
        }
        // The airport has no primitive field. An airport whose coordinates, name and latin name
        // are all null therefore binds three NULLs and reads back as a null airport rather than an
        // empty one.
        final AirportEntity _tmpAirport = value.getAirport();
        if(_tmpAirport != null) {
          final String _tmp_25;
          _tmp_25 = __converters.fromCoordinates(_tmpAirport.getCoordinates());
          if (_tmp_25 == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindString(80, _tmp_25);
          }
          if (_tmpAirport.getName() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpAirport.getName());
          }
          if (_tmpAirport.getLatinName() == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmpAirport.getLatinName());
          }
        } else {
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
        }
      }
    };
    // The count is bound to the LIMIT placeholder, so this one compiled DELETE serves any count.
    this.__preparedStmtOfKeepLatest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM destination_data WHERE id NOT IN (SELECT id FROM destination_data ORDER BY created_at DESC LIMIT ?)";
        return _query;
      }
    };
  }

  // Runs in its own transaction on the calling thread. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back. Nothing here
  // trims the table, so the history stays bounded only if keepLatest is also called after inserts.
  @Override
  public void insert(final DestinationDataEntity item) {
    // Room's assertion that the caller is not on a suspending transaction, checked before a
    // blocking transaction is opened on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDestinationDataEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void keepLatest(final int count) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfKeepLatest.acquire();
    int _argIndex = 1;
    // The LIMIT is the only placeholder, at index 1, and takes the count as a long.
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and this method does not use it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfKeepLatest.release(_stmt);
    }
  }

  @Override
  public Flowable<List<DestinationDataEntity>> observeAll() {
    final String _sql = "SELECT * FROM destination_data ORDER BY created_at DESC";
    // The query has no arguments, hence the 0. It is acquired once for the life of the Flowable,
    // not once per run, and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"destination_data"}, new Callable<List<DestinationDataEntity>>() {
      @Override
      public List<DestinationDataEntity> call() throws Exception {
        // Each run opens a new cursor and closes it in the finally below, also when a column
        // lookup or a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name because the query is SELECT *.
          // getColumnIndexOrThrow throws if a column is missing, for example when the table on
          // disk does not match the entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMetaSearchRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_search_required");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_name");
          final int _cursorIndexOfLatinName = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_latin_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_full_name");
          final int _cursorIndexOfLatinFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_latin_full_name");
          final int _cursorIndexOfMedianMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_median_min_price");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_description");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_address");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_coordinates");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_check_in_time");
          final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_check_out_time");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_popularity");
          final int _cursorIndexOfPopularity2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_popularity2");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_rating");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_stars");
          final int _cursorIndexOfYearOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_year_opened");
          final int _cursorIndexOfYearRenovated = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_year_renovated");
          final int _cursorIndexOfRoomCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_room_count");
          final int _cursorIndexOfRatingReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_reviews_count");
          final int _cursorIndexOfRentalsType = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_rentals_type");
          final int _cursorIndexOfTrustYou = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_trust_you");
          final int _cursorIndexOfDistricts = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_districts");
          final int _cursorIndexOfKnownGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_known_guests");
          final int _cursorIndexOfAmenitiesShort = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_amenities_short");
          final int _cursorIndexOfAmenitiesV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_amenities_v2");
          final int _cursorIndexOfPhotoIds = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_photo_ids");
          final int _cursorIndexOfPhotoIdsByRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_photo_ids_by");
          final int _cursorIndexOfPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_property_type");
          final int _cursorIndexOfExtendedPropertyType = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_extended_property_type");
          final int _cursorIndexOfScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_scoring");
          final int _cursorIndexOfDistanceToCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_distance_to_center");
          final int _cursorIndexOfPois = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_pois");
          final int _cursorIndexOfNearestPoisByCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_nearest_pois");
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_badges");
          final int _cursorIndexOfPriceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_price_group");
          final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_chain");
          final int _cursorIndexOfPoiScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_poi_scores");
          final int _cursorIndexOfTrendingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_trending_speed");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_code");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_name");
          final int _cursorIndexOfLatinName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_latin_name");
          final int _cursorIndexOfFullName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_full_name");
          final int _cursorIndexOfParentNames = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_parent_names");
          final int _cursorIndexOfLatinFullName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_latin_full_name");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_country_id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_country_code");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_country_name");
          final int _cursorIndexOfLatinCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_latin_country_name");
          final int _cursorIndexOfCenterCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_center_coordinates");
          final int _cursorIndexOfIatas = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_iatas");
          final int _cursorIndexOfSeasons = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_seasons");
          final int _cursorIndexOfHotelsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_hotels_count");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_state_code");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_code");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfLatinName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_latin_name");
          final int _cursorIndexOfFullName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_full_name");
          final int _cursorIndexOfParentNames_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_parent_names");
          final int _cursorIndexOfLatinFullName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_latin_full_name");
          final int _cursorIndexOfCountryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_country_id");
          final int _cursorIndexOfCountryCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_country_code");
          final int _cursorIndexOfCountryName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_country_name");
          final int _cursorIndexOfLatinCountryName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_latin_country_name");
          final int _cursorIndexOfCenterCoordinates_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_center_coordinates");
          final int _cursorIndexOfIatas_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_iatas");
          final int _cursorIndexOfSeasons_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_seasons");
          final int _cursorIndexOfHotelsCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_hotels_count");
          final int _cursorIndexOfStateCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "city_state_code");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_id");
          final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_category");
          final int _cursorIndexOfCoordinates_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_coordinates");
          final int _cursorIndexOfDistanceToHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_distanceToHotel");
          final int _cursorIndexOfCoordinates_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "airport_coordinates");
          final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "airport_name");
          final int _cursorIndexOfLatinName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "airport_latin_name");
          // The list is sized from the cursor's row count. An empty table gives an empty list, not
          // null.
          final List<DestinationDataEntity> _result = new ArrayList<DestinationDataEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DestinationDataEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final DestinationType _tmpType;
            final Integer _tmp;
            // The type is read as an Integer so that NULL reaches the converter as null. A stored
            // ordinal past the end of DestinationType makes the converter throw out of the
            // callable.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = __converters.toDestinationType(_tmp);
            final Boolean _tmpMetaSearchRequired;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetaSearchRequired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfMetaSearchRequired);
            }
            // Any non-zero integer reads back as true, so 1 and 2 both give true, and NULL gives
            // null.
            _tmpMetaSearchRequired = _tmp_1 == null ? null : _tmp_1 != 0;
            final long _tmpCreatedAt;
            // createdAt is read as a plain long with no null check, because bind always writes it.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final HotelEntity _tmpHotel;
            // The hotel is rebuilt unless all 54 columns from hotel_id through
            // hotel_city_state_code are NULL. A present hotel always writes its id and its other
            // primitives, so only an absent hotel produces the all-NULL case.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatinName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfLatinFullName) && _cursor.isNull(_cursorIndexOfMedianMinPrice) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCoordinates) && _cursor.isNull(_cursorIndexOfCheckInTime) && _cursor.isNull(_cursorIndexOfCheckOutTime) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfPopularity2) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfStars) && _cursor.isNull(_cursorIndexOfYearOpened) && _cursor.isNull(_cursorIndexOfYearRenovated) && _cursor.isNull(_cursorIndexOfRoomCount) && _cursor.isNull(_cursorIndexOfRatingReviewsCount) && _cursor.isNull(_cursorIndexOfRentalsType) && _cursor.isNull(_cursorIndexOfTrustYou) && _cursor.isNull(_cursorIndexOfDistricts) && _cursor.isNull(_cursorIndexOfKnownGuests) && _cursor.isNull(_cursorIndexOfAmenitiesShort) && _cursor.isNull(_cursorIndexOfAmenitiesV2) && _cursor.isNull(_cursorIndexOfPhotoIds) && _cursor.isNull(_cursorIndexOfPhotoIdsByRoomType) && _cursor.isNull(_cursorIndexOfPropertyType) && _cursor.isNull(_cursorIndexOfExtendedPropertyType) && _cursor.isNull(_cursorIndexOfScoring) && _cursor.isNull(_cursorIndexOfDistanceToCenter) && _cursor.isNull(_cursorIndexOfPois) && _cursor.isNull(_cursorIndexOfNearestPoisByCategory) && _cursor.isNull(_cursorIndexOfBadges) && _cursor.isNull(_cursorIndexOfPriceGroup) && _cursor.isNull(_cursorIndexOfChain) && _cursor.isNull(_cursorIndexOfPoiScores) && _cursor.isNull(_cursorIndexOfTrendingSpeed) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLatinName_1) && _cursor.isNull(_cursorIndexOfFullName_1) && _cursor.isNull(_cursorIndexOfParentNames) && _cursor.isNull(_cursorIndexOfLatinFullName_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfLatinCountryName) && _cursor.isNull(_cursorIndexOfCenterCoordinates) && _cursor.isNull(_cursorIndexOfIatas) && _cursor.isNull(_cursorIndexOfSeasons) && _cursor.isNull(_cursorIndexOfHotelsCount) && _cursor.isNull(_cursorIndexOfStateCode))) {
              final int _tmpId_1;
              // Primitive fields are read with no isNull check. They are non-NULL whenever bind
              // wrote the hotel block.
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpLatinName;
              _tmpLatinName = _cursor.getString(_cursorIndexOfLatinName);
              final String _tmpFullName;
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              final String _tmpLatinFullName;
              _tmpLatinFullName = _cursor.getString(_cursorIndexOfLatinFullName);
              final double _tmpMedianMinPrice;
              _tmpMedianMinPrice = _cursor.getDouble(_cursorIndexOfMedianMinPrice);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              final Coordinates _tmpCoordinates;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfCoordinates);
              // Each JSON column goes through its matching to-converter, and a NULL column reaches
              // the converter as null and yields null.
              _tmpCoordinates = __converters.toCoordinates(_tmp_2);
              final String _tmpCheckInTime;
              _tmpCheckInTime = _cursor.getString(_cursorIndexOfCheckInTime);
              final String _tmpCheckOutTime;
              _tmpCheckOutTime = _cursor.getString(_cursorIndexOfCheckOutTime);
              final int _tmpPopularity;
              _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
              final int _tmpPopularity2;
              _tmpPopularity2 = _cursor.getInt(_cursorIndexOfPopularity2);
              final int _tmpRating;
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
              final int _tmpStars;
              _tmpStars = _cursor.getInt(_cursorIndexOfStars);
              // Nullable Integer fields check isNull first, so NULL comes back as null instead of
              // 0.
              final Integer _tmpYearOpened;
              if (_cursor.isNull(_cursorIndexOfYearOpened)) {
                _tmpYearOpened = null;
              } else {
                _tmpYearOpened = _cursor.getInt(_cursorIndexOfYearOpened);
              }
              final Integer _tmpYearRenovated;
              if (_cursor.isNull(_cursorIndexOfYearRenovated)) {
                _tmpYearRenovated = null;
              } else {
                _tmpYearRenovated = _cursor.getInt(_cursorIndexOfYearRenovated);
              }
              final int _tmpRoomCount;
              _tmpRoomCount = _cursor.getInt(_cursorIndexOfRoomCount);
              final int _tmpRatingReviewsCount;
              _tmpRatingReviewsCount = _cursor.getInt(_cursorIndexOfRatingReviewsCount);
              final Hotel.RentalsType _tmpRentalsType;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRentalsType)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfRentalsType);
              }
              // The ordinal goes through toRentalsType, which throws for a number outside the
              // constants of Hotel.RentalsType.
              _tmpRentalsType = __converters.toRentalsType(_tmp_3);
              final TrustYou _tmpTrustYou;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfTrustYou);
              _tmpTrustYou = __converters.toTrustYou(_tmp_4);
              final List<District> _tmpDistricts;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfDistricts);
              _tmpDistricts = __converters.toDistricts(_tmp_5);
              final List<KnownGuests> _tmpKnownGuests;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfKnownGuests);
              _tmpKnownGuests = __converters.toKnownGuests(_tmp_6);
              final List<AmenityShort> _tmpAmenitiesShort;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfAmenitiesShort);
              _tmpAmenitiesShort = __converters.toAmenitiesShort(_tmp_7);
              final Amenities _tmpAmenitiesV2;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfAmenitiesV2);
              _tmpAmenitiesV2 = __converters.toAmenities(_tmp_8);
              final List<Long> _tmpPhotoIds;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfPhotoIds);
              // The type token inside Converters gives Gson the full List<Long> and HashMap<Int,
              // List<Long>> types. Ids therefore come back as Long, and map keys such as "3" come
              // back as Int 3.
              _tmpPhotoIds = __converters.toLongList(_tmp_9);
              final HashMap<Integer, List<Long>> _tmpPhotoIdsByRoomType;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfPhotoIdsByRoomType);
              _tmpPhotoIdsByRoomType = __converters.toPhotoIdsByRoomType(_tmp_10);
              final PropertyType.Simple _tmpPropertyType;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfPropertyType);
              }
              // The two property types decode separately, so either one can be null while the
              // other is set.
              _tmpPropertyType = __converters.toSimplePropertyType(_tmp_11);
              final PropertyType.Extended _tmpExtendedPropertyType;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfExtendedPropertyType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfExtendedPropertyType);
              }
              _tmpExtendedPropertyType = __converters.toExtendedPropertyType(_tmp_12);
              final Map<String, Integer> _tmpScoring;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfScoring);
              _tmpScoring = __converters.toScoring(_tmp_13);
              final int _tmpDistanceToCenter;
              _tmpDistanceToCenter = _cursor.getInt(_cursorIndexOfDistanceToCenter);
              final List<PoiEntity> _tmpPois;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfPois);
              _tmpPois = __converters.toPois(_tmp_14);
              final Map<String, PoiEntity> _tmpNearestPoisByCategory;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfNearestPoisByCategory);
              // Both poi shapes decode into PoiEntity, the same class used below for the
              // destination's single poi columns.
              _tmpNearestPoisByCategory = __converters.toPoisByCategory(_tmp_15);
              final List<Badge> _tmpBadges;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfBadges);
              _tmpBadges = __converters.toBadges(_tmp_16);
              final Integer _tmpPriceGroup;
              if (_cursor.isNull(_cursorIndexOfPriceGroup)) {
                _tmpPriceGroup = null;
              } else {
                _tmpPriceGroup = _cursor.getInt(_cursorIndexOfPriceGroup);
              }
              final String _tmpChain;
              _tmpChain = _cursor.getString(_cursorIndexOfChain);
              final HotelPoiScores _tmpPoiScores;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfPoiScores);
              _tmpPoiScores = __converters.toPoiScores(_tmp_17);
              final double _tmpTrendingSpeed;
              _tmpTrendingSpeed = _cursor.getDouble(_cursorIndexOfTrendingSpeed);
              final CityEntity _tmpCity;
              // The hotel's city is built from its 16 columns unless all of them are NULL, which
              // mirrors the bind branch that clears them when the hotel's city is null.
              if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLatinName_1) && _cursor.isNull(_cursorIndexOfFullName_1) && _cursor.isNull(_cursorIndexOfParentNames) && _cursor.isNull(_cursorIndexOfLatinFullName_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfLatinCountryName) && _cursor.isNull(_cursorIndexOfCenterCoordinates) && _cursor.isNull(_cursorIndexOfIatas) && _cursor.isNull(_cursorIndexOfSeasons) && _cursor.isNull(_cursorIndexOfHotelsCount) && _cursor.isNull(_cursorIndexOfStateCode))) {
                final int _tmpId_1_1;
                _tmpId_1_1 = _cursor.getInt(_cursorIndexOfId_2);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpLatinName_1;
                _tmpLatinName_1 = _cursor.getString(_cursorIndexOfLatinName_1);
                final String _tmpFullName_1;
                _tmpFullName_1 = _cursor.getString(_cursorIndexOfFullName_1);
                final String _tmpParentNames;
                _tmpParentNames = _cursor.getString(_cursorIndexOfParentNames);
                final String _tmpLatinFullName_1;
                _tmpLatinFullName_1 = _cursor.getString(_cursorIndexOfLatinFullName_1);
                final int _tmpCountryId;
                _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                final String _tmpCountryCode;
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                final String _tmpCountryName;
                _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                final String _tmpLatinCountryName;
                _tmpLatinCountryName = _cursor.getString(_cursorIndexOfLatinCountryName);
                final Coordinates _tmpCenterCoordinates;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfCenterCoordinates);
                _tmpCenterCoordinates = __converters.toCoordinates(_tmp_18);
                final List<String> _tmpIatas;
                final String _tmp_19;
                _tmp_19 = _cursor.getString(_cursorIndexOfIatas);
                _tmpIatas = __converters.toStringList(_tmp_19);
                final List<Season> _tmpSeasons;
                final String _tmp_20;
                _tmp_20 = _cursor.getString(_cursorIndexOfSeasons);
                _tmpSeasons = __converters.toSeasons(_tmp_20);
                final int _tmpHotelsCount;
                _tmpHotelsCount = _cursor.getInt(_cursorIndexOfHotelsCount);
                final String _tmpStateCode;
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
                _tmpCity = new CityEntity(_tmpId_1_1,_tmpCode,_tmpName_1,_tmpLatinName_1,_tmpFullName_1,_tmpParentNames,_tmpLatinFullName_1,_tmpCountryId,_tmpCountryCode,_tmpCountryName,_tmpLatinCountryName,_tmpCenterCoordinates,_tmpIatas,_tmpSeasons,_tmpHotelsCount,_tmpStateCode);
              }  else {
                _tmpCity = null;
              }
              // The hotel's city is passed as HotelEntity's last argument, null or not, so it
              // stays nested in the hotel and apart from the destination's own city.
              _tmpHotel = new HotelEntity(_tmpId_1,_tmpName,_tmpLatinName,_tmpFullName,_tmpLatinFullName,_tmpMedianMinPrice,_tmpDescription,_tmpAddress,_tmpCoordinates,_tmpCheckInTime,_tmpCheckOutTime,_tmpPopularity,_tmpPopularity2,_tmpRating,_tmpStars,_tmpYearOpened,_tmpYearRenovated,_tmpRoomCount,_tmpRatingReviewsCount,_tmpRentalsType,_tmpTrustYou,_tmpDistricts,_tmpKnownGuests,_tmpAmenitiesShort,_tmpAmenitiesV2,_tmpPhotoIds,_tmpPhotoIdsByRoomType,_tmpPropertyType,_tmpExtendedPropertyType,_tmpScoring,_tmpDistanceToCenter,_tmpPois,_tmpNearestPoisByCategory,_tmpBadges,_tmpPriceGroup,_tmpChain,_tmpPoiScores,_tmpTrendingSpeed,_tmpCity);
            }  else {
              _tmpHotel = null;
            }
            final CityEntity _tmpCity_1;
            // The same all-NULL rule applies to the city_ block. It does not depend on the hotel's
            // city, so a row can carry both cities, either one or neither.
            if (! (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfLatinName_2) && _cursor.isNull(_cursorIndexOfFullName_2) && _cursor.isNull(_cursorIndexOfParentNames_1) && _cursor.isNull(_cursorIndexOfLatinFullName_2) && _cursor.isNull(_cursorIndexOfCountryId_1) && _cursor.isNull(_cursorIndexOfCountryCode_1) && _cursor.isNull(_cursorIndexOfCountryName_1) && _cursor.isNull(_cursorIndexOfLatinCountryName_1) && _cursor.isNull(_cursorIndexOfCenterCoordinates_1) && _cursor.isNull(_cursorIndexOfIatas_1) && _cursor.isNull(_cursorIndexOfSeasons_1) && _cursor.isNull(_cursorIndexOfHotelsCount_1) && _cursor.isNull(_cursorIndexOfStateCode_1))) {
              final int _tmpId_1_1_1;
              _tmpId_1_1_1 = _cursor.getInt(_cursorIndexOfId_3);
              final String _tmpCode_1;
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
              final String _tmpName_1_1;
              _tmpName_1_1 = _cursor.getString(_cursorIndexOfName_2);
              final String _tmpLatinName_1_1;
              _tmpLatinName_1_1 = _cursor.getString(_cursorIndexOfLatinName_2);
              final String _tmpFullName_1_1;
              _tmpFullName_1_1 = _cursor.getString(_cursorIndexOfFullName_2);
              final String _tmpParentNames_1;
              _tmpParentNames_1 = _cursor.getString(_cursorIndexOfParentNames_1);
              final String _tmpLatinFullName_1_1;
              _tmpLatinFullName_1_1 = _cursor.getString(_cursorIndexOfLatinFullName_2);
              final int _tmpCountryId_1;
              _tmpCountryId_1 = _cursor.getInt(_cursorIndexOfCountryId_1);
              final String _tmpCountryCode_1;
              _tmpCountryCode_1 = _cursor.getString(_cursorIndexOfCountryCode_1);
              final String _tmpCountryName_1;
              _tmpCountryName_1 = _cursor.getString(_cursorIndexOfCountryName_1);
              final String _tmpLatinCountryName_1;
              _tmpLatinCountryName_1 = _cursor.getString(_cursorIndexOfLatinCountryName_1);
              final Coordinates _tmpCenterCoordinates_1;
              final String _tmp_21;
              _tmp_21 = _cursor.getString(_cursorIndexOfCenterCoordinates_1);
              _tmpCenterCoordinates_1 = __converters.toCoordinates(_tmp_21);
              final List<String> _tmpIatas_1;
              final String _tmp_22;
              _tmp_22 = _cursor.getString(_cursorIndexOfIatas_1);
              _tmpIatas_1 = __converters.toStringList(_tmp_22);
              final List<Season> _tmpSeasons_1;
              final String _tmp_23;
              _tmp_23 = _cursor.getString(_cursorIndexOfSeasons_1);
              _tmpSeasons_1 = __converters.toSeasons(_tmp_23);
              final int _tmpHotelsCount_1;
              _tmpHotelsCount_1 = _cursor.getInt(_cursorIndexOfHotelsCount_1);
              final String _tmpStateCode_1;
              _tmpStateCode_1 = _cursor.getString(_cursorIndexOfStateCode_1);
              _tmpCity_1 = new CityEntity(_tmpId_1_1_1,_tmpCode_1,_tmpName_1_1,_tmpLatinName_1_1,_tmpFullName_1_1,_tmpParentNames_1,_tmpLatinFullName_1_1,_tmpCountryId_1,_tmpCountryCode_1,_tmpCountryName_1,_tmpLatinCountryName_1,_tmpCenterCoordinates_1,_tmpIatas_1,_tmpSeasons_1,_tmpHotelsCount_1,_tmpStateCode_1);
            }  else {
              _tmpCity_1 = null;
            }
            final PoiEntity _tmpPoi;
            // The poi is present if any of its five columns is non-NULL. Its id is always written
            // for a present poi, so only an absent poi reads back as null.
            if (! (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfCoordinates_1) && _cursor.isNull(_cursorIndexOfDistanceToHotel))) {
              final int _tmpId_1_1_1_1;
              _tmpId_1_1_1_1 = _cursor.getInt(_cursorIndexOfId_4);
              final String _tmpName_1_1_1;
              _tmpName_1_1_1 = _cursor.getString(_cursorIndexOfName_3);
              final String _tmpCategory;
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              final Coordinates _tmpCoordinates_1;
              final String _tmp_24;
              _tmp_24 = _cursor.getString(_cursorIndexOfCoordinates_1);
              _tmpCoordinates_1 = __converters.toCoordinates(_tmp_24);
              final Integer _tmpDistanceToHotel;
              // The distance is checked for NULL, so a poi stored without a distance keeps a null
              // distance.
              if (_cursor.isNull(_cursorIndexOfDistanceToHotel)) {
                _tmpDistanceToHotel = null;
              } else {
                _tmpDistanceToHotel = _cursor.getInt(_cursorIndexOfDistanceToHotel);
              }
              _tmpPoi = new PoiEntity(_tmpId_1_1_1_1,_tmpName_1_1_1,_tmpCategory,_tmpCoordinates_1,_tmpDistanceToHotel);
            }  else {
              _tmpPoi = null;
            }
            final AirportEntity _tmpAirport;
            // This all-NULL test is the only thing that decides whether an airport exists, since
            // it has no always-written column.
            if (! (_cursor.isNull(_cursorIndexOfCoordinates_2) && _cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfLatinName_3))) {
              final Coordinates _tmpCoordinates_1_1;
              final String _tmp_25;
              _tmp_25 = _cursor.getString(_cursorIndexOfCoordinates_2);
              _tmpCoordinates_1_1 = __converters.toCoordinates(_tmp_25);
              final String _tmpName_1_1_1_1;
              _tmpName_1_1_1_1 = _cursor.getString(_cursorIndexOfName_4);
              final String _tmpLatinName_1_1_1;
              _tmpLatinName_1_1_1 = _cursor.getString(_cursorIndexOfLatinName_3);
              _tmpAirport = new AirportEntity(_tmpCoordinates_1_1,_tmpName_1_1_1_1,_tmpLatinName_1_1_1);
            }  else {
              _tmpAirport = null;
            }
            // The arguments follow the order of DestinationDataEntity's constructor: id, type,
            // hotel, city, poi, airport, metaSearchRequired, createdAt. That differs from the
            // column order of the INSERT, so this call depends on that constructor's parameter
            // order.
            _item = new DestinationDataEntity(_tmpId,_tmpType,_tmpHotel,_tmpCity_1,_tmpPoi,_tmpAirport,_tmpMetaSearchRequired,_tmpCreatedAt);
            _result.add(_item);
          }
          // The list is a snapshot of the table at this run. A later write starts a new run and
          // emits a new list rather than changing this one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room's pool only when the callable is garbage-collected,
        // which happens after the Flowable drops it. When that happens is up to the garbage
        // collector.
        _statement.release();
      }
    });
  }
}
