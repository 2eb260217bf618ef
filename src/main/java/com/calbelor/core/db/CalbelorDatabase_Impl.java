/*
 * Defines the SQLite schema for three tables, checks that an existing database still matches it,
 * and hands out the two DAO objects that work on those tables. Opening flows through
 * createOpenHelper, which wraps a RoomOpenHelper delegate: a fresh file gets createAllTables then
 * onCreate, and every open runs onValidateSchema before onOpen stores the database and starts
 * change tracking. createInvalidationTracker names the same three tables so that observers are
 * told when writes touch them. clearAllTables empties all three in one transaction and then
 * compacts the file. Each DAO accessor builds its object once on first use and returns that same
 * object afterwards.
 */
package com.calbelor.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calbelor.core.db.dao.DestinationHistoryDao;
import com.calbelor.core.db.dao.DestinationHistoryDao_Impl;
import com.calbelor.core.db.dao.FavoritesDao;
import com.calbelor.core.db.dao.FavoritesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class used at runtime in place of the abstract CalbelorDatabase. It fills in
 * that type's hooks for opening, tracking, clearing and DAO access. Every table name used here
 * must match across the create, drop, validate, tracker and clear steps, because each step lists
 * the tables again on its own.
 */
@SuppressWarnings("unchecked")
public final class CalbelorDatabase_Impl extends CalbelorDatabase {
  /**
   * Cached DAO instance, null until destinationHistoryDao is first called. It is volatile so that
   * a thread reading it outside the lock sees either null or a fully built object, never one that
   * is only partly set up.
   */
  public volatile DestinationHistoryDao _destinationHistoryDao;

  /**
   * Cached favorites DAO, filled lazily by favoritesDao. It is volatile for the same unlocked-read
   * reason as the history DAO field.
   */
  public volatile FavoritesDao _favoritesDao;

  /**
   * Builds the open helper that the base database uses for every connection. The delegate below
   * carries schema version 9 and two hash strings, which RoomOpenHelper compares with the database
   * on disk to decide whether it must create tables, migrate, or refuse to open.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 is the schema version. When the file on disk has a lower version, RoomOpenHelper runs
    // the migrations set up in the configuration, or falls back to dropAllTables and
    // createAllTables if the configuration allows destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only when the database file has no schema yet. The statements use IF NOT EXISTS, so
      // running them against tables that are already present leaves those tables and their rows in
      // place.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per text id. Only id, type and created_at are NOT NULL, so a row can fill any
        // mix of the hotel_, city_, poi_ and airport_ column groups and leave the rest null. The
        // column list and its types must stay identical to the map built in onValidateSchema, or
        // every open after a change will fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `destination_data` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `meta_search_required` INTEGER, `created_at` INTEGER NOT NULL, `hotel_id` INTEGER, `hotel_name` TEXT, `hotel_latin_name` TEXT, `hotel_full_name` TEXT, `hotel_latin_full_name` TEXT, `hotel_median_min_price` REAL, `hotel_description` TEXT, `hotel_address` TEXT, `hotel_coordinates` TEXT, `hotel_check_in_time` TEXT, `hotel_check_out_time` TEXT, `hotel_popularity` INTEGER, `hotel_popularity2` INTEGER, `hotel_rating` INTEGER, `hotel_stars` INTEGER, `hotel_year_opened` INTEGER, `hotel_year_renovated` INTEGER, `hotel_room_count` INTEGER, `hotel_reviews_count` INTEGER, `hotel_rentals_type` INTEGER, `hotel_trust_you` TEXT, `hotel_districts` TEXT, `hotel_known_guests` TEXT, `hotel_amenities_short` TEXT, `hotel_amenities_v2` TEXT, `hotel_photo_ids` TEXT, `hotel_photo_ids_by` TEXT, `hotel_property_type` INTEGER, `hotel_extended_property_type` INTEGER, `hotel_scoring` TEXT, `hotel_distance_to_center` INTEGER, `hotel_pois` TEXT, `hotel_nearest_pois` TEXT, `hotel_badges` TEXT, `hotel_price_group` INTEGER, `hotel_chain` TEXT, `hotel_poi_scores` TEXT, `hotel_trending_speed` REAL, `hotel_city_id` INTEGER, `hotel_city_code` TEXT, `hotel_city_name` TEXT, `hotel_city_latin_name` TEXT, `hotel_city_full_name` TEXT, `hotel_city_parent_names` TEXT, `hotel_city_latin_full_name` TEXT, `hotel_city_country_id` INTEGER, `hotel_city_country_code` TEXT, `hotel_city_country_name` TEXT, `hotel_city_latin_country_name` TEXT, `hotel_city_center_coordinates` TEXT, `hotel_city_iatas` TEXT, `hotel_city_seasons` TEXT, `hotel_city_hotels_count` INTEGER, `hotel_city_state_code` TEXT, `city_id` INTEGER, `city_code` TEXT, `city_name` TEXT, `city_latin_name` TEXT, `city_full_name` TEXT, `city_parent_names` TEXT, `city_latin_full_name` TEXT, `city_country_id` INTEGER, `city_country_code` TEXT, `city_country_name` TEXT, `city_latin_country_name` TEXT, `city_center_coordinates` TEXT, `city_iatas` TEXT, `city_seasons` TEXT, `city_hotels_count` INTEGER, `city_state_code` TEXT, `poi_id` INTEGER, `poi_name` TEXT, `poi_category` TEXT, `poi_coordinates` TEXT, `poi_distanceToHotel` INTEGER, `airport_coordinates` TEXT, `airport_name` TEXT, `airport_latin_name` TEXT, PRIMARY KEY(`id`))");
        // One row per hotel_id, because that column is the primary key. Unlike the hotel_ columns
        // in destination_data, most of these are NOT NULL. The few nullable ones include rank,
        // server_id, the year columns, trust_you, known_guests, price_group, poi_scores and
        // city_parent_names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_hotels` (`badges` TEXT NOT NULL, `rank` INTEGER, `server_id` INTEGER, `hotel_id` INTEGER NOT NULL, `hotel_name` TEXT NOT NULL, `hotel_latin_name` TEXT NOT NULL, `hotel_full_name` TEXT NOT NULL, `hotel_latin_full_name` TEXT NOT NULL, `hotel_median_min_price` REAL NOT NULL, `hotel_description` TEXT NOT NULL, `hotel_address` TEXT NOT NULL, `hotel_coordinates` TEXT NOT NULL, `hotel_check_in_time` TEXT NOT NULL, `hotel_check_out_time` TEXT NOT NULL, `hotel_popularity` INTEGER NOT NULL, `hotel_popularity2` INTEGER NOT NULL, `hotel_rating` INTEGER NOT NULL, `hotel_stars` INTEGER NOT NULL, `hotel_year_opened` INTEGER, `hotel_year_renovated` INTEGER, `hotel_room_count` INTEGER NOT NULL, `hotel_reviews_count` INTEGER NOT NULL, `hotel_rentals_type` INTEGER NOT NULL, `hotel_trust_you` TEXT, `hotel_districts` TEXT NOT NULL, `hotel_known_guests` TEXT, `hotel_amenities_short` TEXT NOT NULL, `hotel_amenities_v2` TEXT NOT NULL, `hotel_photo_ids` TEXT NOT NULL, `hotel_photo_ids_by` TEXT NOT NULL, `hotel_property_type` INTEGER NOT NULL, `hotel_extended_property_type` INTEGER NOT NULL, `hotel_scoring` TEXT NOT NULL, `hotel_distance_to_center` INTEGER NOT NULL, `hotel_pois` TEXT NOT NULL, `hotel_nearest_pois` TEXT NOT NULL, `hotel_badges` TEXT NOT NULL, `hotel_price_group` INTEGER, `hotel_chain` TEXT NOT NULL, `hotel_poi_scores` TEXT, `hotel_trending_speed` REAL NOT NULL, `hotel_city_id` INTEGER NOT NULL, `hotel_city_code` TEXT NOT NULL, `hotel_city_name` TEXT NOT NULL, `hotel_city_latin_name` TEXT NOT NULL, `hotel_city_full_name` TEXT NOT NULL, `hotel_city_parent_names` TEXT, `hotel_city_latin_full_name` TEXT NOT NULL, `hotel_city_country_id` INTEGER NOT NULL, `hotel_city_country_code` TEXT NOT NULL, `hotel_city_country_name` TEXT NOT NULL, `hotel_city_latin_country_name` TEXT NOT NULL, `hotel_city_center_coordinates` TEXT NOT NULL, `hotel_city_iatas` TEXT NOT NULL, `hotel_city_seasons` TEXT NOT NULL, `hotel_city_hotels_count` INTEGER NOT NULL, `hotel_city_state_code` TEXT NOT NULL, PRIMARY KEY(`hotel_id`))");
        // Keyed by city_id, so the table holds at most one saved parameter set per city. Every
        // column is NOT NULL, and kids is stored as TEXT rather than a count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_search_params` (`city_id` INTEGER NOT NULL, `check_in` TEXT NOT NULL, `check_out` TEXT NOT NULL, `adults` INTEGER NOT NULL, `kids` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`city_id`))");
        // Bookkeeping table that holds the schema hash. RoomOpenHelper reads it on later opens to
        // detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one row in this table. The
        // hash written here must equal the first hash string passed to RoomOpenHelper after the
        // delegate, otherwise the next open would see a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72109d557934f85522570119fc557e8e')");
      }

      // Used when a migration is destructive. It drops the three data tables but leaves
      // room_master_table in place, and createAllTables then rebuilds them. Every row in the
      // dropped tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `destination_data`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_hotels`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_search_params`");
        // mCallbacks is null when no callbacks were registered on the builder, so the loop is
        // guarded. Callbacks run in list order, and each one learns that its data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file. Registered callbacks get their onCreate
      // in list order, so they can seed rows into the tables that now exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after creation or migration and validation are done.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker is initialised and before the callbacks
        // run. Both rely on the base class already holding a usable database.
        mDatabase = _db;
        // Sets up the tracking that lets the invalidation tracker from createInvalidationTracker
        // notice writes to the three tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the triggers that keep full-text-search tables
      // in sync, so that migrations can change tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected layout of each table with the one actually in the file. Tables are
      // checked in a fixed order: destination_data, then favorite_hotels, then
      // favorite_search_params. The first mismatch returns a failed result whose message holds
      // both layouts, and RoomOpenHelper then refuses to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The initial capacity of 82 equals the column count: 4 leading columns, 54 hotel_, 16
        // city_, 5 poi_ and 3 airport_ columns.
        final HashMap<String, TableInfo.Column> _columnsDestinationData = new HashMap<String, TableInfo.Column>(82);
        // Column arguments are name, type affinity, whether the column is NOT NULL, its position
        // in the primary key, and its default value. A position of 1 marks id as the only key
        // column, and 0 means the column is not part of the key.
        _columnsDestinationData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("meta_search_required", new TableInfo.Column("meta_search_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every hotel_ column in this table is nullable, matching the CREATE statement. A row that
        // describes a city, a point of interest or an airport therefore simply leaves these null.
        _columnsDestinationData.put("hotel_id", new TableInfo.Column("hotel_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_name", new TableInfo.Column("hotel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_latin_name", new TableInfo.Column("hotel_latin_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_full_name", new TableInfo.Column("hotel_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_latin_full_name", new TableInfo.Column("hotel_latin_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_median_min_price", new TableInfo.Column("hotel_median_min_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_description", new TableInfo.Column("hotel_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_address", new TableInfo.Column("hotel_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_coordinates", new TableInfo.Column("hotel_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_check_in_time", new TableInfo.Column("hotel_check_in_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_check_out_time", new TableInfo.Column("hotel_check_out_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_popularity", new TableInfo.Column("hotel_popularity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_popularity2", new TableInfo.Column("hotel_popularity2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_rating", new TableInfo.Column("hotel_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_stars", new TableInfo.Column("hotel_stars", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_year_opened", new TableInfo.Column("hotel_year_opened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_year_renovated", new TableInfo.Column("hotel_year_renovated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_room_count", new TableInfo.Column("hotel_room_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_reviews_count", new TableInfo.Column("hotel_reviews_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_rentals_type", new TableInfo.Column("hotel_rentals_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_trust_you", new TableInfo.Column("hotel_trust_you", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_districts", new TableInfo.Column("hotel_districts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_known_guests", new TableInfo.Column("hotel_known_guests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_amenities_short", new TableInfo.Column("hotel_amenities_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_amenities_v2", new TableInfo.Column("hotel_amenities_v2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_photo_ids", new TableInfo.Column("hotel_photo_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_photo_ids_by", new TableInfo.Column("hotel_photo_ids_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_property_type", new TableInfo.Column("hotel_property_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_extended_property_type", new TableInfo.Column("hotel_extended_property_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_scoring", new TableInfo.Column("hotel_scoring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_distance_to_center", new TableInfo.Column("hotel_distance_to_center", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_pois", new TableInfo.Column("hotel_pois", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_nearest_pois", new TableInfo.Column("hotel_nearest_pois", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_badges", new TableInfo.Column("hotel_badges", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_price_group", new TableInfo.Column("hotel_price_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_chain", new TableInfo.Column("hotel_chain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_poi_scores", new TableInfo.Column("hotel_poi_scores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_trending_speed", new TableInfo.Column("hotel_trending_speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The hotel_city_ columns describe the hotel's own city inside the same row. They are kept
        // apart from the city_ group further down, which is used when the row itself stands for a
        // city.
        _columnsDestinationData.put("hotel_city_id", new TableInfo.Column("hotel_city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_code", new TableInfo.Column("hotel_city_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_name", new TableInfo.Column("hotel_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_latin_name", new TableInfo.Column("hotel_city_latin_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_full_name", new TableInfo.Column("hotel_city_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_parent_names", new TableInfo.Column("hotel_city_parent_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_latin_full_name", new TableInfo.Column("hotel_city_latin_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_country_id", new TableInfo.Column("hotel_city_country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_country_code", new TableInfo.Column("hotel_city_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_country_name", new TableInfo.Column("hotel_city_country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_latin_country_name", new TableInfo.Column("hotel_city_latin_country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_center_coordinates", new TableInfo.Column("hotel_city_center_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_iatas", new TableInfo.Column("hotel_city_iatas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_seasons", new TableInfo.Column("hotel_city_seasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_hotels_count", new TableInfo.Column("hotel_city_hotels_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("hotel_city_state_code", new TableInfo.Column("hotel_city_state_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The city_ group carries the same fields as the hotel_city_ group, again all nullable.
        _columnsDestinationData.put("city_id", new TableInfo.Column("city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_code", new TableInfo.Column("city_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_latin_name", new TableInfo.Column("city_latin_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_full_name", new TableInfo.Column("city_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_parent_names", new TableInfo.Column("city_parent_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_latin_full_name", new TableInfo.Column("city_latin_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_country_id", new TableInfo.Column("city_country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_country_code", new TableInfo.Column("city_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_country_name", new TableInfo.Column("city_country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_latin_country_name", new TableInfo.Column("city_latin_country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_center_coordinates", new TableInfo.Column("city_center_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_iatas", new TableInfo.Column("city_iatas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_seasons", new TableInfo.Column("city_seasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_hotels_count", new TableInfo.Column("city_hotels_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("city_state_code", new TableInfo.Column("city_state_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The poi_ group. poi_distanceToHotel is the only column in the table with mixed case, and
        // the validator matches names exactly as written.
        _columnsDestinationData.put("poi_id", new TableInfo.Column("poi_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("poi_name", new TableInfo.Column("poi_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("poi_category", new TableInfo.Column("poi_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("poi_coordinates", new TableInfo.Column("poi_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("poi_distanceToHotel", new TableInfo.Column("poi_distanceToHotel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The airport_ group has just three text columns and no numeric id.
        _columnsDestinationData.put("airport_coordinates", new TableInfo.Column("airport_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("airport_name", new TableInfo.Column("airport_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestinationData.put("airport_latin_name", new TableInfo.Column("airport_latin_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign key set and an empty index set are part of the expected layout. If an
        // index were added to the real table but not here, the equality check would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDestinationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDestinationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDestinationData = new TableInfo("destination_data", _columnsDestinationData, _foreignKeysDestinationData, _indicesDestinationData);
        // Reads the table's real columns, keys and indices from the open database, so that equals
        // compares like with like.
        final TableInfo _existingDestinationData = TableInfo.read(db, "destination_data");
        // TableInfo equality covers the columns, the foreign keys and the indices. A single
        // changed type, nullability or key position is enough to end validation here.
        if (! _infoDestinationData.equals(_existingDestinationData)) {
          // The message names the table and its entity class, then prints the expected and the
          // found layouts one after the other so the difference can be read off.
          return new RoomOpenHelper.ValidationResult(false, "destination_data(com.calbelor.core.db.entity.DestinationDataEntity).\n"
                  + " Expected:\n" + _infoDestinationData + "\n"
                  + " Found:\n" + _existingDestinationData);
        }
        // Capacity 57 matches the number of columns added below, one put for each column in the
        // favorite_hotels CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFavoriteHotels = new HashMap<String, TableInfo.Column>(57);
        // badges is NOT NULL here, while hotel_badges further down is a separate column and is
        // also NOT NULL. A row needs both set.
        _columnsFavoriteHotels.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hotel_id has key position 1, so it alone is the primary key and also carries NOT NULL.
        _columnsFavoriteHotels.put("hotel_id", new TableInfo.Column("hotel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_name", new TableInfo.Column("hotel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_latin_name", new TableInfo.Column("hotel_latin_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_full_name", new TableInfo.Column("hotel_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_latin_full_name", new TableInfo.Column("hotel_latin_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_median_min_price", new TableInfo.Column("hotel_median_min_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_description", new TableInfo.Column("hotel_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_address", new TableInfo.Column("hotel_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_coordinates", new TableInfo.Column("hotel_coordinates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_check_in_time", new TableInfo.Column("hotel_check_in_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_check_out_time", new TableInfo.Column("hotel_check_out_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_popularity", new TableInfo.Column("hotel_popularity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_popularity2", new TableInfo.Column("hotel_popularity2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_rating", new TableInfo.Column("hotel_rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_stars", new TableInfo.Column("hotel_stars", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two year columns stay nullable even though most hotel_ columns in this table are NOT
        // NULL. Nullability here must mirror the CREATE statement column by column.
        _columnsFavoriteHotels.put("hotel_year_opened", new TableInfo.Column("hotel_year_opened", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_year_renovated", new TableInfo.Column("hotel_year_renovated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_room_count", new TableInfo.Column("hotel_room_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_reviews_count", new TableInfo.Column("hotel_reviews_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_rentals_type", new TableInfo.Column("hotel_rentals_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_trust_you", new TableInfo.Column("hotel_trust_you", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_districts", new TableInfo.Column("hotel_districts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_known_guests", new TableInfo.Column("hotel_known_guests", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_amenities_short", new TableInfo.Column("hotel_amenities_short", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_amenities_v2", new TableInfo.Column("hotel_amenities_v2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_photo_ids", new TableInfo.Column("hotel_photo_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_photo_ids_by", new TableInfo.Column("hotel_photo_ids_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_property_type", new TableInfo.Column("hotel_property_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_extended_property_type", new TableInfo.Column("hotel_extended_property_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_scoring", new TableInfo.Column("hotel_scoring", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_distance_to_center", new TableInfo.Column("hotel_distance_to_center", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_pois", new TableInfo.Column("hotel_pois", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_nearest_pois", new TableInfo.Column("hotel_nearest_pois", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_badges", new TableInfo.Column("hotel_badges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_price_group", new TableInfo.Column("hotel_price_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_chain", new TableInfo.Column("hotel_chain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_poi_scores", new TableInfo.Column("hotel_poi_scores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_trending_speed", new TableInfo.Column("hotel_trending_speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_id", new TableInfo.Column("hotel_city_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_code", new TableInfo.Column("hotel_city_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_name", new TableInfo.Column("hotel_city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_latin_name", new TableInfo.Column("hotel_city_latin_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_full_name", new TableInfo.Column("hotel_city_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_parent_names", new TableInfo.Column("hotel_city_parent_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_latin_full_name", new TableInfo.Column("hotel_city_latin_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_country_id", new TableInfo.Column("hotel_city_country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_country_code", new TableInfo.Column("hotel_city_country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_country_name", new TableInfo.Column("hotel_city_country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_latin_country_name", new TableInfo.Column("hotel_city_latin_country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_center_coordinates", new TableInfo.Column("hotel_city_center_coordinates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_iatas", new TableInfo.Column("hotel_city_iatas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_seasons", new TableInfo.Column("hotel_city_seasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_hotels_count", new TableInfo.Column("hotel_city_hotels_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteHotels.put("hotel_city_state_code", new TableInfo.Column("hotel_city_state_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As with destination_data, favorite_hotels expects no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteHotels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteHotels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteHotels = new TableInfo("favorite_hotels", _columnsFavoriteHotels, _foreignKeysFavoriteHotels, _indicesFavoriteHotels);
        final TableInfo _existingFavoriteHotels = TableInfo.read(db, "favorite_hotels");
        // If the first table passed but this one fails, the method returns here and the search
        // params table is never checked.
        if (! _infoFavoriteHotels.equals(_existingFavoriteHotels)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_hotels(com.calbelor.core.db.entity.HotelDataEntity).\n"
                  + " Expected:\n" + _infoFavoriteHotels + "\n"
                  + " Found:\n" + _existingFavoriteHotels);
        }
        // Capacity 6 matches the six columns of favorite_search_params.
        final HashMap<String, TableInfo.Column> _columnsFavoriteSearchParams = new HashMap<String, TableInfo.Column>(6);
        // city_id is the single key column, so it carries position 1. Every other column has 0.
        _columnsFavoriteSearchParams.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSearchParams.put("check_in", new TableInfo.Column("check_in", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSearchParams.put("check_out", new TableInfo.Column("check_out", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSearchParams.put("adults", new TableInfo.Column("adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSearchParams.put("kids", new TableInfo.Column("kids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSearchParams.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteSearchParams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteSearchParams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteSearchParams = new TableInfo("favorite_search_params", _columnsFavoriteSearchParams, _foreignKeysFavoriteSearchParams, _indicesFavoriteSearchParams);
        // Last table read. If it matches, validation falls through to the success result below.
        final TableInfo _existingFavoriteSearchParams = TableInfo.read(db, "favorite_search_params");
        if (! _infoFavoriteSearchParams.equals(_existingFavoriteSearchParams)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_search_params(com.calbelor.core.db.entity.SearchParamsEntity).\n"
                  + " Expected:\n" + _infoFavoriteSearchParams + "\n"
                  + " Found:\n" + _existingFavoriteSearchParams);
        }
        // Reached only when all three tables matched. Passing null as the message signals a clean
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migrations. The triggers removed in onPreMigrate are restored by
      // the tracker setup that runs in onOpen.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "72109d557934f85522570119fc557e8e", "7c5858c9302605ed82bf6179fd1f56fb");
    // Binds the database file name from the configuration to the callback built above, so every
    // open of that file goes through this delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so the SQLite backend is chosen
    // by whoever built the configuration, not by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes are reported to observers. The shadow table map and the view map
   * are empty, which means only these three tables are watched and nothing maps onto them. A table
   * left out of this list would never notify its observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "destination_data","favorite_hotels","favorite_search_params");
  }

  /**
   * Deletes every row from the three tables but keeps the tables and the schema hash.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, the checkpoint and the VACUUM can
    // all block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction. If any of them throws, none of the deletions is
      // kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `destination_data`");
      _db.execSQL("DELETE FROM `favorite_hotels`");
      _db.execSQL("DELETE FROM `favorite_search_params`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a delete fails. In that case the
      // transaction is rolled back because it was never marked successful.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies pending pages into the main file so that VACUUM
      // can shrink it. The cursor the query returns is closed at once because nothing is read from
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, it is still open here, so the compaction is skipped and the deleted rows stay
      // empty but not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single history DAO for this database, built on the first call. Later calls from
   * any thread get that same object.
   */
  @Override
  public DestinationHistoryDao destinationHistoryDao() {
    // Fast path that reads the volatile field without taking a lock once the DAO exists.
    if (_destinationHistoryDao != null) {
      return _destinationHistoryDao;
    } else {
      synchronized(this) {
        // Checks again under the lock. Two threads that both saw null outside the lock then create
        // only one instance, because the second finds it already set.
        if(_destinationHistoryDao == null) {
          _destinationHistoryDao = new DestinationHistoryDao_Impl(this);
        }
        return _destinationHistoryDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as the history DAO. It locks on this database object, so the
   * two accessors can briefly wait on each other while either is first being built.
   */
  @Override
  public FavoritesDao favoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps a second thread from replacing an instance the first
        // thread already stored and may have handed out.
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDao_Impl(this);
        }
        return _favoritesDao;
      }
    }
  }
}
