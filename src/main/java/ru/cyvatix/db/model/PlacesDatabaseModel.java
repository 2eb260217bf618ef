package ru.cyvatix.db.model;

import androidx.annotation.Nullable;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.cyvatix.api.places.params.PlaceParams;
import ru.cyvatix.db.exception.DatabaseException;
import ru.cyvatix.db.objects.DatabasePlaceData;
import timber.log.Timber;

/**
 * Queries of a places database. Every value that comes from outside is bound as a parameter.
 */
public class PlacesDatabaseModel extends CommonDatabaseModel<DatabasePlaceData, Long> {

    public static final String TYPE_CITY = "city";
    public static final String TYPE_AIRPORT = "airport";
    public static final String TYPE_COUNTRY = "country";

    /** How many places an autocomplete query returns at most. */
    public static final long AUTOCOMPLETE_LIMIT = 30;
    /** How many top cities of a country are listed. */
    public static final long TOP_CITIES_LIMIT = 10;

    public PlacesDatabaseModel(OrmLiteSqliteOpenHelper helper) throws DatabaseException {
        super(helper, DatabasePlaceData.class);
    }

    /**
     * Places of the given types whose names start with the query (a name word, or the code),
     * heaviest first.
     */
    public List<DatabasePlaceData> findPlaces(String[] types, String query, boolean inSearchableOnly) throws DatabaseException {
        // Lower-cased in the root locale to match the lower-case index column. A null or blank
        // query returns an empty list without querying.
        String normalized = normalize(query);
        if (normalized.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            QueryBuilder<DatabasePlaceData, Long> builder = getDao().queryBuilder();
            // The '|' before the query anchors it to the start of a name. For example, "mos"
            // becomes "%|mos%", which matches "|moscow|mow|" but not "|lamosa|".
            Where<DatabasePlaceData, Long> where = builder.where();
            where.in(DatabasePlaceData.COLUMN_TYPE, (Object[]) types)
                    .and()
                    .like(DatabasePlaceData.COLUMN_INDEX_STRINGS, new SelectArg("%|" + escapeLike(normalized) + "%"));
            // Without this condition, places that aren't searchable are returned too.
            if (inSearchableOnly) {
                where.and().eq(DatabasePlaceData.COLUMN_SEARCHABLE, true);
            }
            // Heaviest first, at most AUTOCOMPLETE_LIMIT (30) rows.
            return builder.orderBy(DatabasePlaceData.COLUMN_WEIGHT, false).limit(AUTOCOMPLETE_LIMIT).query();
        } catch (SQLException e) {
            throw databaseError(e);
        }
    }

    /**
     * Places of the given types whose names contain the query anywhere (for typos at the start),
     * heaviest first.
     */
    public List<DatabasePlaceData> findAirportsByFuzzySearching(String[] types, String query, boolean inSearchableOnly) throws DatabaseException {
        String normalized = normalize(query);
        if (normalized.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            QueryBuilder<DatabasePlaceData, Long> builder = getDao().queryBuilder();
            // There is no '|' anchor, so the query may match inside a name. For example, "scow"
            // becomes "%scow%" and still finds "|moscow|".
            Where<DatabasePlaceData, Long> where = builder.where();
            where.in(DatabasePlaceData.COLUMN_TYPE, (Object[]) types)
                    .and()
                    .like(DatabasePlaceData.COLUMN_INDEX_STRINGS, new SelectArg("%" + escapeLike(normalized) + "%"));
            if (inSearchableOnly) {
                where.and().eq(DatabasePlaceData.COLUMN_SEARCHABLE, true);
            }
            return builder.orderBy(DatabasePlaceData.COLUMN_WEIGHT, false).limit(AUTOCOMPLETE_LIMIT).query();
        } catch (SQLException e) {
            throw databaseError(e);
        }
    }

    public List<DatabasePlaceData> findTopCitiesForCountry(String countryCode) throws DatabaseException {
        try {
            // The ten heaviest cities of the country. The code is bound as given, with no
            // upper-casing as in findPlaceByCode.
            return getDao().queryBuilder()
                    .orderBy(DatabasePlaceData.COLUMN_WEIGHT, false)
                    .limit(TOP_CITIES_LIMIT)
                    .where()
                    .eq(DatabasePlaceData.COLUMN_TYPE, TYPE_CITY)
                    .and()
                    .eq(DatabasePlaceData.COLUMN_COUNTRY_CODE, new SelectArg(countryCode))
                    .query();
        } catch (SQLException e) {
            throw databaseError(e);
        }
    }

    public List<DatabasePlaceData> getCitiesInRange(long offset, long count) throws DatabaseException {
        return getTypeInRange(TYPE_CITY, offset, count);
    }

    public List<DatabasePlaceData> getCountriesInRange(long offset, long count) throws DatabaseException {
        return getTypeInRange(TYPE_COUNTRY, offset, count);
    }

    /**
     * Pages in name order. offset rows are skipped, then at most count are returned; for example,
     * offset 40 with count 20 gives the 41st to 60th.
     */
    private List<DatabasePlaceData> getTypeInRange(String type, long offset, long count) throws DatabaseException {
        try {
            return getDao().queryBuilder()
                    .orderBy(DatabasePlaceData.COLUMN_NAME, true)
                    .offset(offset)
                    .limit(count)
                    .where()
                    .eq(DatabasePlaceData.COLUMN_TYPE, type)
                    .query();
        } catch (SQLException e) {
            throw databaseError(e);
        }
    }

    public long getTotalCitiesCount() throws DatabaseException {
        return countOfType(TYPE_CITY);
    }

    public long getTotalCountriesCount() throws DatabaseException {
        return countOfType(TYPE_COUNTRY);
    }

    /**
     * Counts every place of the type regardless of searchable, matching what getTypeInRange pages
     * through.
     */
    private long countOfType(String type) throws DatabaseException {
        try {
            return getDao().queryBuilder().where().eq(DatabasePlaceData.COLUMN_TYPE, type).countOf();
        } catch (SQLException e) {
            throw databaseError(e);
        }
    }

    /**
     * The main (heaviest) airport of a city, or null.
     */
    @Nullable
    public DatabasePlaceData findAirportByCityIata(String cityIata) throws DatabaseException {
        try {
            // The heaviest airport comes first. queryForFirst gives null when the city has none.
            return getDao().queryBuilder()
                    .orderBy(DatabasePlaceData.COLUMN_WEIGHT, false)
                    .where()
                    .eq(DatabasePlaceData.COLUMN_TYPE, TYPE_AIRPORT)
                    .and()
                    .eq(DatabasePlaceData.COLUMN_CITY_CODE, new SelectArg(cityIata))
                    .queryForFirst();
        } catch (SQLException e) {
            throw databaseError(e);
        }
    }

    /**
     * The place with the code among the params' types (the heaviest when several), or null.
     */
    @Nullable
    public DatabasePlaceData findPlaceByCode(PlaceParams params) throws DatabaseException {
        // A null code returns null without a query.
        if (params.getCode() == null) {
            return null;
        }
        try {
            QueryBuilder<DatabasePlaceData, Long> builder = getDao().queryBuilder();
            Where<DatabasePlaceData, Long> where = builder.where();
            where.eq(DatabasePlaceData.COLUMN_CODE, new SelectArg(params.getCode().toUpperCase(Locale.ROOT)));
            // An empty types array adds no type condition, so any type matches.
            if (params.getTypes().length > 0) {
                where.and().in(DatabasePlaceData.COLUMN_TYPE, Arrays.asList((Object[]) params.getTypes()));
            }
            if (params.getInSearchableOnly()) {
                where.and().eq(DatabasePlaceData.COLUMN_SEARCHABLE, true);
            }
            // When several places share the code, the heaviest one wins.
            return builder.orderBy(DatabasePlaceData.COLUMN_WEIGHT, false).queryForFirst();
        } catch (SQLException e) {
            throw databaseError(e);
        }
    }

    private static String normalize(@Nullable String query) {
        // The root locale keeps lower-casing independent of the device language, for example the
        // Turkish dotted and dotless i.
        return query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The query goes in as a parameter; LIKE's wildcards in it are taken literally by dropping
     * them.
     */
    private static String escapeLike(String value) {
        // For example, "new_york%" becomes "newyork". Dropping '|' keeps the query from spanning
        // the separators of the index column.
        return value.replace("%", "").replace("_", "").replace("|", "");
    }

    private DatabaseException databaseError(SQLException e) {
        // Logged here, so the driver's exception is in the log even if the caller drops the
        // DatabaseException.
        Timber.tag(LOG_TAG_DATABASE_MODEL).e(e);
        return new DatabaseException(e);
    }
}
