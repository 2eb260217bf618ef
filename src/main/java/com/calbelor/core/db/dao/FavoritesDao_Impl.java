/*
 * Stores favorite hotels and saved favorite search parameters in two Room tables, favorite_hotels
 * and favorite_search_params, and reads them back. Writes go through insertion adapters whose bind
 * methods flatten a FavoriteHotelEntity into 57 numbered placeholders, including its nested
 * HotelEntity and that hotel's CityEntity. Lists, maps and model objects are turned into text or
 * integer codes by one shared Converters instance. Reads map cursor columns back into objects with
 * the matching converter calls. They either run once on the caller's thread or run inside RxJava
 * Flowables that RxRoom re-runs whenever a named table is invalidated. Each synchronous method
 * asserts it is not inside a suspending transaction, and each write runs in its own begin,
 * mark-successful, end transaction.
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
import com.calbelor.core.db.entity.FavoriteHotelEntity;
import com.calbelor.core.db.entity.SearchParamsEntity;
import com.calbelor.core.db.entity.embedded.CityEntity;
import com.calbelor.core.db.entity.embedded.HotelEntity;
import com.calbelor.core.db.entity.embedded.PoiEntity;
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

/**
 * Implements FavoritesDao on top of one RoomDatabase. The constructor builds the two insertion
 * adapters and the delete statement once, and every later call reuses them rather than recreating
 * them. The suppressed warnings cover unchecked generic operations and deprecated Room calls used
 * in the body, such as the finalize overrides on the query callables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  // Database that every transaction, query and invalidation subscription in this class goes
  // through. The adapters and the shared statement built in the constructor are all tied to it, so
  // they must not be used with another database.
  private final RoomDatabase __db;

  // Writer for favorite_hotels. It compiles the INSERT from createQuery once and rebinds it for
  // each entity, so the order of bind calls in its bind method must match the column list position
  // for position. A mismatch would store values in the wrong columns without any error from SQLite
  // as long as the types are accepted.
  private final EntityInsertionAdapter<FavoriteHotelEntity> __insertionAdapterOfFavoriteHotelEntity;

  // One converter instance shared by both insertion adapters and by every read callback. Each
  // fromX call used while binding has a toX partner used while reading the same column. The two
  // must stay inverse to each other, otherwise a favorite written by insertHotel would not read
  // back equal through the observe methods.
  private final Converters __converters = new Converters();

  // Writer for favorite_search_params, following the same pattern as the hotel adapter but with
  // six columns and placeholders.
  private final EntityInsertionAdapter<SearchParamsEntity> __insertionAdapterOfSearchParamsEntity;

  // Reusable compiled DELETE keyed by hotel id. SharedSQLiteStatement hands the compiled statement
  // out through acquire and takes it back through release, so deleteHotel has to release what it
  // acquired, even on failure, or later callers get a fresh statement each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHotel;

  // Only stores the database and builds the three writers; no SQL runs here. Room compiles each
  // statement the first time it is acquired, so a syntax problem in one of these queries surfaces
  // on the first write or delete, not at construction.
  public FavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteHotelEntity = new EntityInsertionAdapter<FavoriteHotelEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a primary or
        // unique key and insert the new one, so saving a favorite again overwrites all 57 stored
        // columns instead of throwing a constraint error. The 57 question marks pair one-to-one
        // with the column list: adding a column needs a new placeholder here and a bind at the
        // same position below.
        return "INSERT OR REPLACE INTO `favorite_hotels` (`badges`,`rank`,`server_id`,`hotel_id`,`hotel_name`,`hotel_latin_name`,`hotel_full_name`,`hotel_latin_full_name`,`hotel_median_min_price`,`hotel_description`,`hotel_address`,`hotel_coordinates`,`hotel_check_in_time`,`hotel_check_out_time`,`hotel_popularity`,`hotel_popularity2`,`hotel_rating`,`hotel_stars`,`hotel_year_opened`,`hotel_year_renovated`,`hotel_room_count`,`hotel_reviews_count`,`hotel_rentals_type`,`hotel_trust_you`,`hotel_districts`,`hotel_known_guests`,`hotel_amenities_short`,`hotel_amenities_v2`,`hotel_photo_ids`,`hotel_photo_ids_by`,`hotel_property_type`,`hotel_extended_property_type`,`hotel_scoring`,`hotel_distance_to_center`,`hotel_pois`,`hotel_nearest_pois`,`hotel_badges`,`hotel_price_group`,`hotel_chain`,`hotel_poi_scores`,`hotel_trending_speed`,`hotel_city_id`,`hotel_city_code`,`hotel_city_name`,`hotel_city_latin_name`,`hotel_city_full_name`,`hotel_city_parent_names`,`hotel_city_latin_full_name`,`hotel_city_country_id`,`hotel_city_country_code`,`hotel_city_country_name`,`hotel_city_latin_country_name`,`hotel_city_center_coordinates`,`hotel_city_iatas`,`hotel_city_seasons`,`hotel_city_hotels_count`,`hotel_city_state_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of the column list. Numbers 1 to 3 hold the
      // favorite's own fields, 4 to 41 the embedded hotel, and 42 to 57 the hotel's embedded city.
      // Every index is bound on every path, either with a value or with bindNull, so a reused
      // compiled statement never carries a value over from the previous entity.
      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteHotelEntity value) {
        final String _tmp;
        // The favorite's badge list is turned into one text value. Whenever the converter returns
        // null the column is stored as SQL NULL rather than as text, and the reader later passes
        // that null back into toBadges.
        _tmp = __converters.fromBadges(value.getBadges());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Rank and server id are nullable Integers. Testing for null before bindLong keeps null
        // apart from 0, and it also avoids unboxing a null Integer, which would throw a
        // NullPointerException. The readers restore the null with an isNull check.
        if (value.getRank() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRank());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServerId());
        }
        // A favorite may hold no hotel at all. In that case the else branch binds NULL to all 54
        // hotel and city placeholders, 4 through 57, which is exactly the pattern the readers test
        // for to rebuild the favorite with a null hotel.
        final HotelEntity _tmpHotel = value.getHotel();
        if(_tmpHotel != null) {
          // The hotel id is a primitive and is bound without a null branch, so every present hotel
          // stores an id, including 0 if that is its value. deleteHotel and observeHotel both
          // match on this column.
          stmt.bindLong(4, _tmpHotel.getId());
          if (_tmpHotel.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpHotel.getName());
          }
          if (_tmpHotel.getLatinName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpHotel.getLatinName());
          }
          if (_tmpHotel.getFullName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpHotel.getFullName());
          }
          if (_tmpHotel.getLatinFullName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpHotel.getLatinFullName());
          }
          // Median minimum price is a primitive double and is always bound when a hotel is
          // present. The readers get it back with getDouble, which yields 0.0 for a NULL column.
          stmt.bindDouble(9, _tmpHotel.getMedianMinPrice());
          if (_tmpHotel.getDescription() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHotel.getDescription());
          }
          if (_tmpHotel.getAddress() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHotel.getAddress());
          }
          final String _tmp_1;
          // Hotel coordinates are flattened into text by the converter. The city centre at
          // placeholder 53 goes through the same fromCoordinates method, so both columns share one
          // text format and one decoder.
          _tmp_1 = __converters.fromCoordinates(_tmpHotel.getCoordinates());
          if (_tmp_1 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_1);
          }
          if (_tmpHotel.getCheckInTime() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpHotel.getCheckInTime());
          }
          if (_tmpHotel.getCheckOutTime() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpHotel.getCheckOutTime());
          }
          // Both popularity values, rating and stars are primitives and are bound without null
          // checks. The same holds for room count, review count, distance to centre and trending
          // speed further down. None of these columns can hold NULL while a hotel is present.
          stmt.bindLong(15, _tmpHotel.getPopularity());
          stmt.bindLong(16, _tmpHotel.getPopularity2());
          stmt.bindLong(17, _tmpHotel.getRating());
          stmt.bindLong(18, _tmpHotel.getStars());
          // Year opened and year renovated are nullable Integers, so an unknown year is stored as
          // NULL rather than 0. The readers keep the distinction by checking isNull before getInt.
          if (_tmpHotel.getYearOpened() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpHotel.getYearOpened());
          }
          if (_tmpHotel.getYearRenovated() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpHotel.getYearRenovated());
          }
          stmt.bindLong(21, _tmpHotel.getRoomCount());
          stmt.bindLong(22, _tmpHotel.getRatingReviewsCount());
          final Integer _tmp_2;
          // Rentals type is stored as an integer code, not as text, and the converter may return
          // null. The reader pairs this with toRentalsType after its own isNull check, so a NULL
          // column reaches the converter as null rather than as 0.
          _tmp_2 = __converters.fromRentalsType(_tmpHotel.getRentalsType());
          if (_tmp_2 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmp_2);
          }
          final String _tmp_3;
          _tmp_3 = __converters.fromTrustYou(_tmpHotel.getTrustYou());
          if (_tmp_3 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_3);
          }
          final String _tmp_4;
          // Districts, known guests, short amenities and the v2 amenities each have their own
          // converter to text, stored in placeholders 25 to 28. Each fromX here needs the matching
          // toX on read for the value to come back intact.
          _tmp_4 = __converters.fromDistricts(_tmpHotel.getDistricts());
          if (_tmp_4 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = __converters.fromKnownGuests(_tmpHotel.getKnownGuests());
          if (_tmp_5 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_5);
          }
          final String _tmp_6;
          _tmp_6 = __converters.fromAmenitiesShort(_tmpHotel.getAmenitiesShort());
          if (_tmp_6 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = __converters.fromAmenities(_tmpHotel.getAmenitiesV2());
          if (_tmp_7 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_7);
          }
          final String _tmp_8;
          // The flat photo id list and the per-room-type photo map are stored as two separate text
          // columns, 29 and 30. The map's column is named hotel_photo_ids_by, and the readers look
          // it up under that exact name.
          _tmp_8 = __converters.fromLongList(_tmpHotel.getPhotoIds());
          if (_tmp_8 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_8);
          }
          final String _tmp_9;
          _tmp_9 = __converters.fromPhotoIdsByRoomType(_tmpHotel.getPhotoIdsByRoomType());
          if (_tmp_9 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_9);
          }
          final Integer _tmp_10;
          // Simple and extended property types are both integer codes, each with its own converter
          // and column, 31 and 32. Both may be null, and each is decoded separately on read.
          _tmp_10 = __converters.fromSimplePropertyType(_tmpHotel.getPropertyType());
          if (_tmp_10 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp_10);
          }
          final Integer _tmp_11;
          _tmp_11 = __converters.fromExtendedPropertyType(_tmpHotel.getExtendedPropertyType());
          if (_tmp_11 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_11);
          }
          final String _tmp_12;
          _tmp_12 = __converters.fromScoring(_tmpHotel.getScoring());
          if (_tmp_12 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_12);
          }
          stmt.bindLong(34, _tmpHotel.getDistanceToCenter());
          final String _tmp_13;
          _tmp_13 = __converters.fromPois(_tmpHotel.getPois());
          if (_tmp_13 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_13);
          }
          final String _tmp_14;
          // The nearest-POI map keyed by category and the plain POI list both hold PoiEntity
          // values, but they use different converters and separate columns, 36 and 35. One cannot
          // be read with the other's decoder.
          _tmp_14 = __converters.fromPoisByCategory(_tmpHotel.getNearestPoisByCategory());
          if (_tmp_14 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_14);
          }
          final String _tmp_15;
          // The hotel's own badges go to hotel_badges at placeholder 37, separate from the
          // favorite's badges at placeholder 1. Both use fromBadges, so the two lists share one
          // text format, but they are stored and read independently.
          _tmp_15 = __converters.fromBadges(_tmpHotel.getBadges());
          if (_tmp_15 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_15);
          }
          if (_tmpHotel.getPriceGroup() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmpHotel.getPriceGroup());
          }
          if (_tmpHotel.getChain() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpHotel.getChain());
          }
          final String _tmp_16;
          _tmp_16 = __converters.fromPoiScores(_tmpHotel.getPoiScores());
          if (_tmp_16 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_16);
          }
          stmt.bindDouble(41, _tmpHotel.getTrendingSpeed());
          // A present hotel can still lack a city. In that case the sixteen city placeholders 42
          // to 57 are all bound NULL. observeHotels(int) then never returns that favorite, because
          // hotel_city_id = ? is not true when the column is NULL.
          final CityEntity _tmpCity_1 = _tmpHotel.getCity();
          if(_tmpCity_1 != null) {
            // City id, country id and hotels count are primitives bound without null checks. A
            // present city therefore always stores numbers in these three columns, and the readers
            // use getInt for them.
            stmt.bindLong(42, _tmpCity_1.getId());
            if (_tmpCity_1.getCode() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpCity_1.getCode());
            }
            if (_tmpCity_1.getName() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpCity_1.getName());
            }
            if (_tmpCity_1.getLatinName() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpCity_1.getLatinName());
            }
            if (_tmpCity_1.getFullName() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpCity_1.getFullName());
            }
            if (_tmpCity_1.getParentNames() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpCity_1.getParentNames());
            }
            if (_tmpCity_1.getLatinFullName() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpCity_1.getLatinFullName());
            }
            stmt.bindLong(49, _tmpCity_1.getCountryId());
            if (_tmpCity_1.getCountryCode() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindString(50, _tmpCity_1.getCountryCode());
            }
            if (_tmpCity_1.getCountryName() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmpCity_1.getCountryName());
            }
            if (_tmpCity_1.getLatinCountryName() == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindString(52, _tmpCity_1.getLatinCountryName());
            }
            final String _tmp_17;
            _tmp_17 = __converters.fromCoordinates(_tmpCity_1.getCenterCoordinates());
            if (_tmp_17 == null) {
              stmt.bindNull(53);
            } else {
              stmt.bindString(53, _tmp_17);
            }
            final String _tmp_18;
            // IATA codes are a string list stored as one text column through fromStringList.
            // Seasons follow at 55 with their own converter.
            _tmp_18 = __converters.fromStringList(_tmpCity_1.getIatas());
            if (_tmp_18 == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, _tmp_18);
            }
            final String _tmp_19;
            _tmp_19 = __converters.fromSeasons(_tmpCity_1.getSeasons());
            if (_tmp_19 == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmp_19);
            }
            stmt.bindLong(56, _tmpCity_1.getHotelsCount());
            if (_tmpCity_1.getStateCode() == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindString(57, _tmpCity_1.getStateCode());
            }
          } else {
            // Writes NULL to all sixteen city placeholders. A later read then sees every city
            // column empty and builds the hotel with a null city instead of a city full of zeros.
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
          }
        } else {
          // No hotel: all 54 placeholders from 4 to 57 become NULL. This includes columns that are
          // primitives in the object model, such as the id, stars and median price. Only badges,
          // rank and server id at 1 to 3 can carry data for such a row.
          stmt.bindNull(4);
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
        }
      }
    };
    // Writer for favorite_search_params. It is compiled once and rebound per entity, like the
    // hotel adapter above.
    this.__insertionAdapterOfSearchParamsEntity = new EntityInsertionAdapter<SearchParamsEntity>(__db) {
      @Override
      public String createQuery() {
        // Six columns and six placeholders in the same order as the bind calls below. INSERT OR
        // REPLACE overwrites a saved search that conflicts on the table's key instead of failing.
        return "INSERT OR REPLACE INTO `favorite_search_params` (`city_id`,`check_in`,`check_out`,`adults`,`kids`,`currency`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchParamsEntity value) {
        // City id and adults are primitives, bound without a null branch, so they are never NULL
        // in rows written here. Check-in, check-out and currency are nullable strings and get
        // bindNull when absent.
        stmt.bindLong(1, value.getCityId());
        if (value.getCheckIn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckIn());
        }
        if (value.getCheckOut() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckOut());
        }
        stmt.bindLong(4, value.getAdults());
        final String _tmp;
        // The kids list is flattened to text by fromIntList. A null result becomes SQL NULL, and
        // the reader hands that null back to toIntList.
        _tmp = __converters.fromIntList(value.getKids());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrency());
        }
      }
    };
    this.__preparedStmtOfDeleteHotel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // hotel_id is the embedded hotel's id column. A favorite saved without a hotel stores NULL
        // there, so this statement does not match it for any id.
        final String _query = "DELETE FROM favorite_hotels WHERE hotel_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertHotel(final FavoriteHotelEntity hotel) {
    // Room check that throws when this blocking method is reached from inside a suspending Room
    // transaction, before any connection is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteHotelEntity.insert(hotel);
      // Marks the transaction for commit. Without this call endTransaction would roll the insert
      // back even though it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the connection
      // is not left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insertSearchParams(final SearchParamsEntity searchParams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchParamsEntity.insert(searchParams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHotel(final int hotelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHotel.acquire();
    // Placeholders are 1-based, and the single ? in the DELETE is index 1. Binding happens before
    // beginTransaction, so a bind failure never opens a transaction.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, hotelId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and that number is discarded, so
      // this method reports nothing about whether a row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement to the SharedSQLiteStatement. It comes after endTransaction
      // so the statement is not handed on while the transaction that used it is still open.
      __preparedStmtOfDeleteHotel.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FavoriteHotelEntity>> observeHotels() {
    // Columns are looked up by name below, so the order in which SELECT * returns them does not
    // matter to the mapping.
    final String _sql = "SELECT * FROM favorite_hotels";
    // Takes a pooled query object with 0 bound arguments. Pooling lets later calls reuse query
    // objects once they have been released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable is not wrapped in a transaction. The table array is what Room's
    // invalidation tracker watches, and only favorite_hotels is listed, so writes to
    // favorite_search_params never cause a re-run here.
    return RxRoom.createFlowable(__db, false, new String[]{"favorite_hotels"}, new Callable<List<FavoriteHotelEntity>>() {
      @Override
      public List<FavoriteHotelEntity> call() throws Exception {
        // Runs the query on whatever thread RxRoom calls this callable on. false asks for a plain
        // cursor rather than a copied one, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is resolved by name with getColumnIndexOrThrow, which throws if the column
          // is missing, so a schema that lost a column fails here instead of reading the wrong
          // data. Names with a _1 suffix belong to the second column for a repeated field name,
          // such as hotel_badges beside badges or hotel_city_id beside hotel_id.
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_id");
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
          final int _cursorIndexOfBadges_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_badges");
          final int _cursorIndexOfPriceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_price_group");
          final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_chain");
          final int _cursorIndexOfPoiScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_poi_scores");
          final int _cursorIndexOfTrendingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_trending_speed");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_id");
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
          // Capacity comes from the row count so the list does not grow while filling. The list is
          // returned even when empty, so a table with no favorites emits an empty list.
          final List<FavoriteHotelEntity> _result = new ArrayList<FavoriteHotelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteHotelEntity _item;
            final List<Badge> _tmpBadges;
            final String _tmp;
            // Favorite badges are read and decoded even when the column is NULL. getString then
            // returns null, and toBadges decides what a null string becomes.
            _tmp = _cursor.getString(_cursorIndexOfBadges);
            _tmpBadges = __converters.toBadges(_tmp);
            final Integer _tmpRank;
            // isNull is checked first because getInt returns 0 for a NULL column, which would turn
            // a missing rank into rank 0. Server id below uses the same check.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final HotelEntity _tmpHotel;
            // The hotel counts as absent only when all 54 hotel and city columns are NULL, the
            // pattern bind writes for a null hotel. If even one is non-NULL, for example only
            // hotel_name, a HotelEntity is built, and NULL primitive columns such as hotel_id,
            // stars or median price come back as 0 or 0.0 from getInt and getDouble.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatinName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfLatinFullName) && _cursor.isNull(_cursorIndexOfMedianMinPrice) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCoordinates) && _cursor.isNull(_cursorIndexOfCheckInTime) && _cursor.isNull(_cursorIndexOfCheckOutTime) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfPopularity2) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfStars) && _cursor.isNull(_cursorIndexOfYearOpened) && _cursor.isNull(_cursorIndexOfYearRenovated) && _cursor.isNull(_cursorIndexOfRoomCount) && _cursor.isNull(_cursorIndexOfRatingReviewsCount) && _cursor.isNull(_cursorIndexOfRentalsType) && _cursor.isNull(_cursorIndexOfTrustYou) && _cursor.isNull(_cursorIndexOfDistricts) && _cursor.isNull(_cursorIndexOfKnownGuests) && _cursor.isNull(_cursorIndexOfAmenitiesShort) && _cursor.isNull(_cursorIndexOfAmenitiesV2) && _cursor.isNull(_cursorIndexOfPhotoIds) && _cursor.isNull(_cursorIndexOfPhotoIdsByRoomType) && _cursor.isNull(_cursorIndexOfPropertyType) && _cursor.isNull(_cursorIndexOfExtendedPropertyType) && _cursor.isNull(_cursorIndexOfScoring) && _cursor.isNull(_cursorIndexOfDistanceToCenter) && _cursor.isNull(_cursorIndexOfPois) && _cursor.isNull(_cursorIndexOfNearestPoisByCategory) && _cursor.isNull(_cursorIndexOfBadges_1) && _cursor.isNull(_cursorIndexOfPriceGroup) && _cursor.isNull(_cursorIndexOfChain) && _cursor.isNull(_cursorIndexOfPoiScores) && _cursor.isNull(_cursorIndexOfTrendingSpeed) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLatinName_1) && _cursor.isNull(_cursorIndexOfFullName_1) && _cursor.isNull(_cursorIndexOfParentNames) && _cursor.isNull(_cursorIndexOfLatinFullName_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfLatinCountryName) && _cursor.isNull(_cursorIndexOfCenterCoordinates) && _cursor.isNull(_cursorIndexOfIatas) && _cursor.isNull(_cursorIndexOfSeasons) && _cursor.isNull(_cursorIndexOfHotelsCount) && _cursor.isNull(_cursorIndexOfStateCode))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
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
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCoordinates);
              // Coordinates text goes back through toCoordinates, the inverse of fromCoordinates
              // used in bind. A NULL column reaches the converter as null.
              _tmpCoordinates = __converters.toCoordinates(_tmp_1);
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
              final Integer _tmpYearOpened;
              // Year opened stays null when stored as NULL instead of becoming 0, matching the
              // null branch in bind. Year renovated and price group use the same check.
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
              final Integer _tmp_2;
              // The rentals code is first read as a nullable Integer, so toRentalsType receives
              // null for a NULL column rather than 0. The property-type columns below follow the
              // same two-step pattern.
              if (_cursor.isNull(_cursorIndexOfRentalsType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfRentalsType);
              }
              _tmpRentalsType = __converters.toRentalsType(_tmp_2);
              final TrustYou _tmpTrustYou;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfTrustYou);
              _tmpTrustYou = __converters.toTrustYou(_tmp_3);
              final List<District> _tmpDistricts;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfDistricts);
              _tmpDistricts = __converters.toDistricts(_tmp_4);
              final List<KnownGuests> _tmpKnownGuests;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfKnownGuests);
              _tmpKnownGuests = __converters.toKnownGuests(_tmp_5);
              final List<AmenityShort> _tmpAmenitiesShort;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfAmenitiesShort);
              _tmpAmenitiesShort = __converters.toAmenitiesShort(_tmp_6);
              final Amenities _tmpAmenitiesV2;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfAmenitiesV2);
              _tmpAmenitiesV2 = __converters.toAmenities(_tmp_7);
              final List<Long> _tmpPhotoIds;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfPhotoIds);
              _tmpPhotoIds = __converters.toLongList(_tmp_8);
              // The per-room-type photo map is decoded into a HashMap keyed by Integer, the type
              // HotelEntity's constructor takes for that argument.
              final HashMap<Integer, List<Long>> _tmpPhotoIdsByRoomType;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfPhotoIdsByRoomType);
              _tmpPhotoIdsByRoomType = __converters.toPhotoIdsByRoomType(_tmp_9);
              final PropertyType.Simple _tmpPropertyType;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfPropertyType);
              }
              _tmpPropertyType = __converters.toSimplePropertyType(_tmp_10);
              final PropertyType.Extended _tmpExtendedPropertyType;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfExtendedPropertyType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfExtendedPropertyType);
              }
              _tmpExtendedPropertyType = __converters.toExtendedPropertyType(_tmp_11);
              final Map<String, Integer> _tmpScoring;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfScoring);
              _tmpScoring = __converters.toScoring(_tmp_12);
              final int _tmpDistanceToCenter;
              _tmpDistanceToCenter = _cursor.getInt(_cursorIndexOfDistanceToCenter);
              final List<PoiEntity> _tmpPois;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfPois);
              _tmpPois = __converters.toPois(_tmp_13);
              final Map<String, PoiEntity> _tmpNearestPoisByCategory;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfNearestPoisByCategory);
              _tmpNearestPoisByCategory = __converters.toPoisByCategory(_tmp_14);
              final List<Badge> _tmpBadges_1;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfBadges_1);
              _tmpBadges_1 = __converters.toBadges(_tmp_15);
              final Integer _tmpPriceGroup;
              if (_cursor.isNull(_cursorIndexOfPriceGroup)) {
                _tmpPriceGroup = null;
              } else {
                _tmpPriceGroup = _cursor.getInt(_cursorIndexOfPriceGroup);
              }
              final String _tmpChain;
              _tmpChain = _cursor.getString(_cursorIndexOfChain);
              final HotelPoiScores _tmpPoiScores;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfPoiScores);
              _tmpPoiScores = __converters.toPoiScores(_tmp_16);
              final double _tmpTrendingSpeed;
              _tmpTrendingSpeed = _cursor.getDouble(_cursorIndexOfTrendingSpeed);
              final CityEntity _tmpCity;
              // The same rule applies one level down. The city is null only when all sixteen city
              // columns are NULL. Because bind writes all of them NULL for a missing city, a hotel
              // saved without a city reads back with a null city.
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLatinName_1) && _cursor.isNull(_cursorIndexOfFullName_1) && _cursor.isNull(_cursorIndexOfParentNames) && _cursor.isNull(_cursorIndexOfLatinFullName_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfLatinCountryName) && _cursor.isNull(_cursorIndexOfCenterCoordinates) && _cursor.isNull(_cursorIndexOfIatas) && _cursor.isNull(_cursorIndexOfSeasons) && _cursor.isNull(_cursorIndexOfHotelsCount) && _cursor.isNull(_cursorIndexOfStateCode))) {
                final int _tmpId_1;
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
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
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfCenterCoordinates);
                _tmpCenterCoordinates = __converters.toCoordinates(_tmp_17);
                final List<String> _tmpIatas;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfIatas);
                _tmpIatas = __converters.toStringList(_tmp_18);
                final List<Season> _tmpSeasons;
                final String _tmp_19;
                _tmp_19 = _cursor.getString(_cursorIndexOfSeasons);
                _tmpSeasons = __converters.toSeasons(_tmp_19);
                final int _tmpHotelsCount;
                _tmpHotelsCount = _cursor.getInt(_cursorIndexOfHotelsCount);
                final String _tmpStateCode;
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
                // The constructor arguments are positional, so their order must match CityEntity's
                // constructor. Swapping two values of the same type, such as code and name, would
                // still compile and put the data in the wrong fields.
                _tmpCity = new CityEntity(_tmpId_1,_tmpCode,_tmpName_1,_tmpLatinName_1,_tmpFullName_1,_tmpParentNames,_tmpLatinFullName_1,_tmpCountryId,_tmpCountryCode,_tmpCountryName,_tmpLatinCountryName,_tmpCenterCoordinates,_tmpIatas,_tmpSeasons,_tmpHotelsCount,_tmpStateCode);
              }  else {
                _tmpCity = null;
              }
              // Thirty-nine positional arguments, ending with the possibly null city. The order
              // must match HotelEntity's constructor, and same-typed neighbours such as the two
              // popularity ints cannot be told apart by the compiler.
              _tmpHotel = new HotelEntity(_tmpId,_tmpName,_tmpLatinName,_tmpFullName,_tmpLatinFullName,_tmpMedianMinPrice,_tmpDescription,_tmpAddress,_tmpCoordinates,_tmpCheckInTime,_tmpCheckOutTime,_tmpPopularity,_tmpPopularity2,_tmpRating,_tmpStars,_tmpYearOpened,_tmpYearRenovated,_tmpRoomCount,_tmpRatingReviewsCount,_tmpRentalsType,_tmpTrustYou,_tmpDistricts,_tmpKnownGuests,_tmpAmenitiesShort,_tmpAmenitiesV2,_tmpPhotoIds,_tmpPhotoIdsByRoomType,_tmpPropertyType,_tmpExtendedPropertyType,_tmpScoring,_tmpDistanceToCenter,_tmpPois,_tmpNearestPoisByCategory,_tmpBadges_1,_tmpPriceGroup,_tmpChain,_tmpPoiScores,_tmpTrendingSpeed,_tmpCity);
            }  else {
              _tmpHotel = null;
            }
            // The favorite is built last, from its three own columns plus the hotel, which may be
            // null.
            _item = new FavoriteHotelEntity(_tmpBadges,_tmpRank,_tmpServerId,_tmpHotel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when a converter throws. The query
          // object stays alive for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FavoriteHotelEntity>> observeHotels(final int cityId) {
    final String _sql = "SELECT * FROM favorite_hotels WHERE hotel_city_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The city id is bound once here and stays bound across every re-run, because the same query
    // object is reused until finalize releases it.
    _statement.bindLong(_argIndex, cityId);
    return RxRoom.createFlowable(__db, false, new String[]{"favorite_hotels"}, new Callable<List<FavoriteHotelEntity>>() {
      @Override
      public List<FavoriteHotelEntity> call() throws Exception {
        // Each invalidation runs the filtered query again with the argument bound above. A fresh
        // cursor is opened for every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_id");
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
          final int _cursorIndexOfBadges_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_badges");
          final int _cursorIndexOfPriceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_price_group");
          final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_chain");
          final int _cursorIndexOfPoiScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_poi_scores");
          final int _cursorIndexOfTrendingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_trending_speed");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_id");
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
          // Sized from the filtered row count. A city with no favorites yields an empty list
          // rather than no emission.
          final List<FavoriteHotelEntity> _result = new ArrayList<FavoriteHotelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteHotelEntity _item;
            final List<Badge> _tmpBadges;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBadges);
            _tmpBadges = __converters.toBadges(_tmp);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final HotelEntity _tmpHotel;
            // The same all-NULL test as the unfiltered reader. In practice a row reaching here has
            // a non-NULL hotel_city_id, since the WHERE clause needs it, so the hotel is always
            // built for these rows.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatinName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfLatinFullName) && _cursor.isNull(_cursorIndexOfMedianMinPrice) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCoordinates) && _cursor.isNull(_cursorIndexOfCheckInTime) && _cursor.isNull(_cursorIndexOfCheckOutTime) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfPopularity2) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfStars) && _cursor.isNull(_cursorIndexOfYearOpened) && _cursor.isNull(_cursorIndexOfYearRenovated) && _cursor.isNull(_cursorIndexOfRoomCount) && _cursor.isNull(_cursorIndexOfRatingReviewsCount) && _cursor.isNull(_cursorIndexOfRentalsType) && _cursor.isNull(_cursorIndexOfTrustYou) && _cursor.isNull(_cursorIndexOfDistricts) && _cursor.isNull(_cursorIndexOfKnownGuests) && _cursor.isNull(_cursorIndexOfAmenitiesShort) && _cursor.isNull(_cursorIndexOfAmenitiesV2) && _cursor.isNull(_cursorIndexOfPhotoIds) && _cursor.isNull(_cursorIndexOfPhotoIdsByRoomType) && _cursor.isNull(_cursorIndexOfPropertyType) && _cursor.isNull(_cursorIndexOfExtendedPropertyType) && _cursor.isNull(_cursorIndexOfScoring) && _cursor.isNull(_cursorIndexOfDistanceToCenter) && _cursor.isNull(_cursorIndexOfPois) && _cursor.isNull(_cursorIndexOfNearestPoisByCategory) && _cursor.isNull(_cursorIndexOfBadges_1) && _cursor.isNull(_cursorIndexOfPriceGroup) && _cursor.isNull(_cursorIndexOfChain) && _cursor.isNull(_cursorIndexOfPoiScores) && _cursor.isNull(_cursorIndexOfTrendingSpeed) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLatinName_1) && _cursor.isNull(_cursorIndexOfFullName_1) && _cursor.isNull(_cursorIndexOfParentNames) && _cursor.isNull(_cursorIndexOfLatinFullName_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfLatinCountryName) && _cursor.isNull(_cursorIndexOfCenterCoordinates) && _cursor.isNull(_cursorIndexOfIatas) && _cursor.isNull(_cursorIndexOfSeasons) && _cursor.isNull(_cursorIndexOfHotelsCount) && _cursor.isNull(_cursorIndexOfStateCode))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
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
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCoordinates);
              _tmpCoordinates = __converters.toCoordinates(_tmp_1);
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
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRentalsType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfRentalsType);
              }
              _tmpRentalsType = __converters.toRentalsType(_tmp_2);
              final TrustYou _tmpTrustYou;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfTrustYou);
              _tmpTrustYou = __converters.toTrustYou(_tmp_3);
              final List<District> _tmpDistricts;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfDistricts);
              _tmpDistricts = __converters.toDistricts(_tmp_4);
              final List<KnownGuests> _tmpKnownGuests;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfKnownGuests);
              _tmpKnownGuests = __converters.toKnownGuests(_tmp_5);
              final List<AmenityShort> _tmpAmenitiesShort;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfAmenitiesShort);
              _tmpAmenitiesShort = __converters.toAmenitiesShort(_tmp_6);
              final Amenities _tmpAmenitiesV2;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfAmenitiesV2);
              _tmpAmenitiesV2 = __converters.toAmenities(_tmp_7);
              final List<Long> _tmpPhotoIds;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfPhotoIds);
              _tmpPhotoIds = __converters.toLongList(_tmp_8);
              final HashMap<Integer, List<Long>> _tmpPhotoIdsByRoomType;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfPhotoIdsByRoomType);
              _tmpPhotoIdsByRoomType = __converters.toPhotoIdsByRoomType(_tmp_9);
              final PropertyType.Simple _tmpPropertyType;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfPropertyType);
              }
              _tmpPropertyType = __converters.toSimplePropertyType(_tmp_10);
              final PropertyType.Extended _tmpExtendedPropertyType;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfExtendedPropertyType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfExtendedPropertyType);
              }
              _tmpExtendedPropertyType = __converters.toExtendedPropertyType(_tmp_11);
              final Map<String, Integer> _tmpScoring;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfScoring);
              _tmpScoring = __converters.toScoring(_tmp_12);
              final int _tmpDistanceToCenter;
              _tmpDistanceToCenter = _cursor.getInt(_cursorIndexOfDistanceToCenter);
              final List<PoiEntity> _tmpPois;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfPois);
              _tmpPois = __converters.toPois(_tmp_13);
              final Map<String, PoiEntity> _tmpNearestPoisByCategory;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfNearestPoisByCategory);
              _tmpNearestPoisByCategory = __converters.toPoisByCategory(_tmp_14);
              final List<Badge> _tmpBadges_1;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfBadges_1);
              _tmpBadges_1 = __converters.toBadges(_tmp_15);
              final Integer _tmpPriceGroup;
              if (_cursor.isNull(_cursorIndexOfPriceGroup)) {
                _tmpPriceGroup = null;
              } else {
                _tmpPriceGroup = _cursor.getInt(_cursorIndexOfPriceGroup);
              }
              final String _tmpChain;
              _tmpChain = _cursor.getString(_cursorIndexOfChain);
              final HotelPoiScores _tmpPoiScores;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfPoiScores);
              _tmpPoiScores = __converters.toPoiScores(_tmp_16);
              final double _tmpTrendingSpeed;
              _tmpTrendingSpeed = _cursor.getDouble(_cursorIndexOfTrendingSpeed);
              final CityEntity _tmpCity;
              // The city-level all-NULL test. Rows returned by this filtered query always have a
              // non-NULL hotel_city_id, so this branch always builds a CityEntity here.
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLatinName_1) && _cursor.isNull(_cursorIndexOfFullName_1) && _cursor.isNull(_cursorIndexOfParentNames) && _cursor.isNull(_cursorIndexOfLatinFullName_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfLatinCountryName) && _cursor.isNull(_cursorIndexOfCenterCoordinates) && _cursor.isNull(_cursorIndexOfIatas) && _cursor.isNull(_cursorIndexOfSeasons) && _cursor.isNull(_cursorIndexOfHotelsCount) && _cursor.isNull(_cursorIndexOfStateCode))) {
                final int _tmpId_1;
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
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
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfCenterCoordinates);
                _tmpCenterCoordinates = __converters.toCoordinates(_tmp_17);
                final List<String> _tmpIatas;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfIatas);
                _tmpIatas = __converters.toStringList(_tmp_18);
                final List<Season> _tmpSeasons;
                final String _tmp_19;
                _tmp_19 = _cursor.getString(_cursorIndexOfSeasons);
                _tmpSeasons = __converters.toSeasons(_tmp_19);
                final int _tmpHotelsCount;
                _tmpHotelsCount = _cursor.getInt(_cursorIndexOfHotelsCount);
                final String _tmpStateCode;
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
                _tmpCity = new CityEntity(_tmpId_1,_tmpCode,_tmpName_1,_tmpLatinName_1,_tmpFullName_1,_tmpParentNames,_tmpLatinFullName_1,_tmpCountryId,_tmpCountryCode,_tmpCountryName,_tmpLatinCountryName,_tmpCenterCoordinates,_tmpIatas,_tmpSeasons,_tmpHotelsCount,_tmpStateCode);
              }  else {
                _tmpCity = null;
              }
              _tmpHotel = new HotelEntity(_tmpId,_tmpName,_tmpLatinName,_tmpFullName,_tmpLatinFullName,_tmpMedianMinPrice,_tmpDescription,_tmpAddress,_tmpCoordinates,_tmpCheckInTime,_tmpCheckOutTime,_tmpPopularity,_tmpPopularity2,_tmpRating,_tmpStars,_tmpYearOpened,_tmpYearRenovated,_tmpRoomCount,_tmpRatingReviewsCount,_tmpRentalsType,_tmpTrustYou,_tmpDistricts,_tmpKnownGuests,_tmpAmenitiesShort,_tmpAmenitiesV2,_tmpPhotoIds,_tmpPhotoIdsByRoomType,_tmpPropertyType,_tmpExtendedPropertyType,_tmpScoring,_tmpDistanceToCenter,_tmpPois,_tmpNearestPoisByCategory,_tmpBadges_1,_tmpPriceGroup,_tmpChain,_tmpPoiScores,_tmpTrendingSpeed,_tmpCity);
            }  else {
              _tmpHotel = null;
            }
            // Each favorite keeps its own badges, rank and server id next to the rebuilt hotel.
            _item = new FavoriteHotelEntity(_tmpBadges,_tmpRank,_tmpServerId,_tmpHotel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes this run's cursor only. The bound query is kept for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FavoriteHotelEntity>> observeHotel(final int hotelId) {
    final String _sql = "SELECT * FROM favorite_hotels WHERE hotel_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The hotel id is bound once and reused for every re-run. A favorite saved without a hotel has
    // NULL in hotel_id, so it never appears here.
    _statement.bindLong(_argIndex, hotelId);
    return RxRoom.createFlowable(__db, false, new String[]{"favorite_hotels"}, new Callable<List<FavoriteHotelEntity>>() {
      @Override
      public List<FavoriteHotelEntity> call() throws Exception {
        // Opens a new cursor on each invalidation. Only rows whose hotel_id equals the bound id
        // come back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_id");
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
          final int _cursorIndexOfBadges_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_badges");
          final int _cursorIndexOfPriceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_price_group");
          final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_chain");
          final int _cursorIndexOfPoiScores = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_poi_scores");
          final int _cursorIndexOfTrendingSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_trending_speed");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel_city_id");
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
          // Empty when the hotel is not among the favorites. That empty list is still emitted, so
          // a subscriber learns that a removal happened.
          final List<FavoriteHotelEntity> _result = new ArrayList<FavoriteHotelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteHotelEntity _item;
            final List<Badge> _tmpBadges;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBadges);
            _tmpBadges = __converters.toBadges(_tmp);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            final Integer _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
            }
            final HotelEntity _tmpHotel;
            // Rows returned here have a non-NULL hotel_id, because the WHERE clause needs it, so
            // the hotel object is always built for them.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatinName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfLatinFullName) && _cursor.isNull(_cursorIndexOfMedianMinPrice) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCoordinates) && _cursor.isNull(_cursorIndexOfCheckInTime) && _cursor.isNull(_cursorIndexOfCheckOutTime) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfPopularity2) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfStars) && _cursor.isNull(_cursorIndexOfYearOpened) && _cursor.isNull(_cursorIndexOfYearRenovated) && _cursor.isNull(_cursorIndexOfRoomCount) && _cursor.isNull(_cursorIndexOfRatingReviewsCount) && _cursor.isNull(_cursorIndexOfRentalsType) && _cursor.isNull(_cursorIndexOfTrustYou) && _cursor.isNull(_cursorIndexOfDistricts) && _cursor.isNull(_cursorIndexOfKnownGuests) && _cursor.isNull(_cursorIndexOfAmenitiesShort) && _cursor.isNull(_cursorIndexOfAmenitiesV2) && _cursor.isNull(_cursorIndexOfPhotoIds) && _cursor.isNull(_cursorIndexOfPhotoIdsByRoomType) && _cursor.isNull(_cursorIndexOfPropertyType) && _cursor.isNull(_cursorIndexOfExtendedPropertyType) && _cursor.isNull(_cursorIndexOfScoring) && _cursor.isNull(_cursorIndexOfDistanceToCenter) && _cursor.isNull(_cursorIndexOfPois) && _cursor.isNull(_cursorIndexOfNearestPoisByCategory) && _cursor.isNull(_cursorIndexOfBadges_1) && _cursor.isNull(_cursorIndexOfPriceGroup) && _cursor.isNull(_cursorIndexOfChain) && _cursor.isNull(_cursorIndexOfPoiScores) && _cursor.isNull(_cursorIndexOfTrendingSpeed) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLatinName_1) && _cursor.isNull(_cursorIndexOfFullName_1) && _cursor.isNull(_cursorIndexOfParentNames) && _cursor.isNull(_cursorIndexOfLatinFullName_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfLatinCountryName) && _cursor.isNull(_cursorIndexOfCenterCoordinates) && _cursor.isNull(_cursorIndexOfIatas) && _cursor.isNull(_cursorIndexOfSeasons) && _cursor.isNull(_cursorIndexOfHotelsCount) && _cursor.isNull(_cursorIndexOfStateCode))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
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
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCoordinates);
              _tmpCoordinates = __converters.toCoordinates(_tmp_1);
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
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRentalsType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfRentalsType);
              }
              _tmpRentalsType = __converters.toRentalsType(_tmp_2);
              final TrustYou _tmpTrustYou;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfTrustYou);
              _tmpTrustYou = __converters.toTrustYou(_tmp_3);
              final List<District> _tmpDistricts;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfDistricts);
              _tmpDistricts = __converters.toDistricts(_tmp_4);
              final List<KnownGuests> _tmpKnownGuests;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfKnownGuests);
              _tmpKnownGuests = __converters.toKnownGuests(_tmp_5);
              final List<AmenityShort> _tmpAmenitiesShort;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfAmenitiesShort);
              _tmpAmenitiesShort = __converters.toAmenitiesShort(_tmp_6);
              final Amenities _tmpAmenitiesV2;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfAmenitiesV2);
              _tmpAmenitiesV2 = __converters.toAmenities(_tmp_7);
              final List<Long> _tmpPhotoIds;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfPhotoIds);
              _tmpPhotoIds = __converters.toLongList(_tmp_8);
              final HashMap<Integer, List<Long>> _tmpPhotoIdsByRoomType;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfPhotoIdsByRoomType);
              _tmpPhotoIdsByRoomType = __converters.toPhotoIdsByRoomType(_tmp_9);
              final PropertyType.Simple _tmpPropertyType;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfPropertyType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfPropertyType);
              }
              _tmpPropertyType = __converters.toSimplePropertyType(_tmp_10);
              final PropertyType.Extended _tmpExtendedPropertyType;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfExtendedPropertyType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfExtendedPropertyType);
              }
              _tmpExtendedPropertyType = __converters.toExtendedPropertyType(_tmp_11);
              final Map<String, Integer> _tmpScoring;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfScoring);
              _tmpScoring = __converters.toScoring(_tmp_12);
              final int _tmpDistanceToCenter;
              _tmpDistanceToCenter = _cursor.getInt(_cursorIndexOfDistanceToCenter);
              final List<PoiEntity> _tmpPois;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfPois);
              _tmpPois = __converters.toPois(_tmp_13);
              final Map<String, PoiEntity> _tmpNearestPoisByCategory;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfNearestPoisByCategory);
              _tmpNearestPoisByCategory = __converters.toPoisByCategory(_tmp_14);
              final List<Badge> _tmpBadges_1;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfBadges_1);
              _tmpBadges_1 = __converters.toBadges(_tmp_15);
              final Integer _tmpPriceGroup;
              if (_cursor.isNull(_cursorIndexOfPriceGroup)) {
                _tmpPriceGroup = null;
              } else {
                _tmpPriceGroup = _cursor.getInt(_cursorIndexOfPriceGroup);
              }
              final String _tmpChain;
              _tmpChain = _cursor.getString(_cursorIndexOfChain);
              final HotelPoiScores _tmpPoiScores;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfPoiScores);
              _tmpPoiScores = __converters.toPoiScores(_tmp_16);
              final double _tmpTrendingSpeed;
              _tmpTrendingSpeed = _cursor.getDouble(_cursorIndexOfTrendingSpeed);
              final CityEntity _tmpCity;
              // The city can still be null here. A favorite hotel saved without a city matches on
              // hotel_id and comes back with every city column NULL.
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfLatinName_1) && _cursor.isNull(_cursorIndexOfFullName_1) && _cursor.isNull(_cursorIndexOfParentNames) && _cursor.isNull(_cursorIndexOfLatinFullName_1) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfLatinCountryName) && _cursor.isNull(_cursorIndexOfCenterCoordinates) && _cursor.isNull(_cursorIndexOfIatas) && _cursor.isNull(_cursorIndexOfSeasons) && _cursor.isNull(_cursorIndexOfHotelsCount) && _cursor.isNull(_cursorIndexOfStateCode))) {
                final int _tmpId_1;
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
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
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfCenterCoordinates);
                _tmpCenterCoordinates = __converters.toCoordinates(_tmp_17);
                final List<String> _tmpIatas;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfIatas);
                _tmpIatas = __converters.toStringList(_tmp_18);
                final List<Season> _tmpSeasons;
                final String _tmp_19;
                _tmp_19 = _cursor.getString(_cursorIndexOfSeasons);
                _tmpSeasons = __converters.toSeasons(_tmp_19);
                final int _tmpHotelsCount;
                _tmpHotelsCount = _cursor.getInt(_cursorIndexOfHotelsCount);
                final String _tmpStateCode;
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
                _tmpCity = new CityEntity(_tmpId_1,_tmpCode,_tmpName_1,_tmpLatinName_1,_tmpFullName_1,_tmpParentNames,_tmpLatinFullName_1,_tmpCountryId,_tmpCountryCode,_tmpCountryName,_tmpLatinCountryName,_tmpCenterCoordinates,_tmpIatas,_tmpSeasons,_tmpHotelsCount,_tmpStateCode);
              }  else {
                _tmpCity = null;
              }
              _tmpHotel = new HotelEntity(_tmpId,_tmpName,_tmpLatinName,_tmpFullName,_tmpLatinFullName,_tmpMedianMinPrice,_tmpDescription,_tmpAddress,_tmpCoordinates,_tmpCheckInTime,_tmpCheckOutTime,_tmpPopularity,_tmpPopularity2,_tmpRating,_tmpStars,_tmpYearOpened,_tmpYearRenovated,_tmpRoomCount,_tmpRatingReviewsCount,_tmpRentalsType,_tmpTrustYou,_tmpDistricts,_tmpKnownGuests,_tmpAmenitiesShort,_tmpAmenitiesV2,_tmpPhotoIds,_tmpPhotoIdsByRoomType,_tmpPropertyType,_tmpExtendedPropertyType,_tmpScoring,_tmpDistanceToCenter,_tmpPois,_tmpNearestPoisByCategory,_tmpBadges_1,_tmpPriceGroup,_tmpChain,_tmpPoiScores,_tmpTrendingSpeed,_tmpCity);
            }  else {
              _tmpHotel = null;
            }
            // Each matched row becomes one favorite with its rebuilt hotel.
            _item = new FavoriteHotelEntity(_tmpBadges,_tmpRank,_tmpServerId,_tmpHotel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Integer>> observeHotelsIds() {
    final String _sql = "SELECT hotel_id FROM favorite_hotels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"favorite_hotels"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One Integer per favorite row, in cursor order. The table is empty → empty list.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Index 0 is the only selected column. A NULL id, which bind writes for a favorite
            // without a hotel, is kept as a null element rather than being read as 0 by getInt.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Held until garbage collection, for the same reason as in the other Flowable callables:
        // the query runs again on every change.
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> hotelsIds() {
    final String _sql = "SELECT hotel_id FROM favorite_hotels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is acquired before this check, and a throw here does not reach the try, so the
    // acquired object is not released on that path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same mapping as the stream variant: one element per row, with nulls kept for rows without
      // a hotel.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to the pool. The pool may hand the same
      // query object to another caller, so it must not be touched after this call.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SearchParamsEntity>> observeSearchParams() {
    final String _sql = "SELECT * FROM favorite_search_params";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"favorite_search_params"}, new Callable<List<SearchParamsEntity>>() {
      @Override
      public List<SearchParamsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Six name lookups matching the six columns written by the search-params adapter. Each
          // throws if its column is missing.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCheckIn = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in");
          final int _cursorIndexOfCheckOut = CursorUtil.getColumnIndexOrThrow(_cursor, "check_out");
          final int _cursorIndexOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "adults");
          final int _cursorIndexOfKids = CursorUtil.getColumnIndexOrThrow(_cursor, "kids");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final List<SearchParamsEntity> _result = new ArrayList<SearchParamsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchParamsEntity _item;
            final int _tmpCityId;
            // City id and adults are read with getInt, so a NULL in either column would read back
            // as 0. Rows written by this class always bind real numbers there.
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpCheckIn;
            _tmpCheckIn = _cursor.getString(_cursorIndexOfCheckIn);
            final String _tmpCheckOut;
            _tmpCheckOut = _cursor.getString(_cursorIndexOfCheckOut);
            final int _tmpAdults;
            _tmpAdults = _cursor.getInt(_cursorIndexOfAdults);
            final List<Integer> _tmpKids;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfKids);
            // The kids text is decoded by toIntList, the inverse of fromIntList in the adapter. A
            // NULL column reaches it as null.
            _tmpKids = __converters.toIntList(_tmp);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            // The arguments are positional and must follow SearchParamsEntity's constructor order.
            // Check-in and check-out are both strings, so swapping them would compile and reverse
            // the dates.
            _item = new SearchParamsEntity(_tmpCityId,_tmpCheckIn,_tmpCheckOut,_tmpAdults,_tmpKids,_tmpCurrency);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns this stream's pooled query once its callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
