/*
 * Holds a response of nine maps and converts it to and from the protocol buffers wire format
 * through the GeneratedMessageLite base class. Eight maps use unsigned 32-bit integer keys, one
 * uses string keys, and every value is a nested message. Reads go through the internalGet
 * accessors, which return the current map field. Writes go through the nested Builder, which calls
 * copyOnWrite and then uses the private getMutable accessors; these swap a frozen or shared empty
 * map for a mutable copy. Parsing passes the shared DEFAULT_INSTANCE to the base class, which
 * calls back into dynamicMethod to create an instance and read tags into the maps. writeTo emits
 * the maps in field order, and getSerializedSize computes and caches the matching byte count.
 */
package com.calbelor.api.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class LocationInfoResponse extends GeneratedMessageLite<LocationInfoResponse, LocationInfoResponse.Builder>
        implements LocationInfoResponseOrBuilder {
    /**
     * Wire field numbers for the nine maps. They match the literals passed to serializeTo and
     * computeMessageSize, and the tags tested in MERGE_FROM_STREAM once shifted left by three with
     * wire type 2, so renumbering a field means changing all three places. Number 7 has no
     * constant, so a field 7 read from the wire ends up in unknownFields.
     */
    public static final int LOCATIONS_FIELD_NUMBER = 1;
    public static final int POIS_FIELD_NUMBER = 2;
    public static final int DISTRICTS_FIELD_NUMBER = 3;
    public static final int HOTELS_FIELD_NUMBER = 4;
    public static final int TRUSTYOU_FIELD_NUMBER = 5;
    public static final int HOTELS_KNOWN_GUESTS_FIELD_NUMBER = 6;
    public static final int HOTELS_AMENITIES_FIELD_NUMBER = 8;
    public static final int HOTELS_ROOM_PHOTOS_FIELD_NUMBER = 9;
    public static final int BADGES_FIELD_NUMBER = 10;
    /**
     * Built lazily under double-checked locking in GET_PARSER. It is volatile so that a thread
     * seeing a non-null value also sees a fully constructed parser.
     */
    public static volatile Parser<LocationInfoResponse> PARSER;
    /**
     * Shared empty message that acts as the prototype for every parseFrom overload, for newBuilder
     * and for parser creation. The static block freezes it so that its empty maps cannot be
     * changed through it.
     */
    public static final LocationInfoResponse DEFAULT_INSTANCE = new LocationInfoResponse();
    /**
     * Each map starts as the library's shared empty MapFieldLite. It is replaced by a mutable copy
     * on its first write, so a message whose maps are never written allocates none of its own.
     */
    public MapFieldLite<Integer, Location> locations_ = MapFieldLite.emptyMapField();
    public MapFieldLite<Integer, Poi> pois_ = MapFieldLite.emptyMapField();
    public MapFieldLite<Integer, District> districts_ = MapFieldLite.emptyMapField();
    public MapFieldLite<Integer, Hotel> hotels_ = MapFieldLite.emptyMapField();
    public MapFieldLite<Integer, Trustyou> trustyou_ = MapFieldLite.emptyMapField();
    public MapFieldLite<Integer, KnownGuests> hotelsKnownGuests_ = MapFieldLite.emptyMapField();
    public MapFieldLite<Integer, Amenity> hotelsAmenities_ = MapFieldLite.emptyMapField();
    public MapFieldLite<Integer, HotelRoomPhoto> hotelsRoomPhotos_ = MapFieldLite.emptyMapField();
    /**
     * The only map with string keys, which is why the badge accessors below check their key for
     * null while the int-keyed accessors need no check.
     */
    public MapFieldLite<String, Badge> badges_ = MapFieldLite.emptyMapField();

    static {
        // makeImmutable reaches the MAKE_IMMUTABLE branch of dynamicMethod, which freezes all nine
        // maps of the default instance before any caller can obtain it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Used by NEW_MUTABLE_INSTANCE. A fresh message points at the shared empty maps until
     * something writes to it.
     */
    public LocationInfoResponse() {
        super();
    }

    /**
     * Returns the live field, which may be frozen or shared, so it is only read. The public
     * accessors wrap it in an unmodifiable view.
     */
    private MapFieldLite<Integer, Location> internalGetLocations() {
        return locations_;
    }

    /**
     * Copy-on-write: a frozen or shared map is replaced by a mutable copy and stored back in the
     * field. Later writes then go to this instance's own map, while any other holder of the old
     * map keeps the old contents.
     */
    private MapFieldLite<Integer, Location> internalGetMutableLocations() {
        if (!locations_.isMutable()) {
            locations_ = locations_.mutableCopy();
        }
        return locations_;
    }

    @Override
    public int getLocationsCount() {
        // Counts entries in the current map. An untouched message reports 0 without allocating
        // anything.
        return internalGetLocations().size();
    }

    @Override
    public boolean containsLocations(int key) {
        return internalGetLocations().containsKey(key);
    }

    /**
     * Alias that only forwards to getLocationsMap and returns the same read-only view.
     */
    @Override
    @Deprecated
    public Map<Integer, Location> getLocations() {
        return getLocationsMap();
    }

    @Override
    public Map<Integer, Location> getLocationsMap() {
        // Read-only view: put or remove through it throws UnsupportedOperationException. It wraps
        // the map object held now, so it stops tracking this message once a write swaps in a copy.
        return Collections.unmodifiableMap(internalGetLocations());
    }

    @Override
    public Location getLocationsOrDefault(int key, Location defaultValue) {
        Map<Integer, Location> map = internalGetLocations();
        // containsKey is tested before get so that an absent key yields defaultValue. For example,
        // with only key 3 present, a lookup of 5 returns defaultValue and a lookup of 3 returns
        // the stored Location.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public Location getLocationsOrThrow(int key) {
        Map<Integer, Location> map = internalGetLocations();
        // An absent key throws IllegalArgumentException with no message. Callers that cannot rule
        // out absence should test containsLocations first or use the OrDefault form.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Although private, this is called by the nested Builder, which Java lets use its outer
     * class's private members. It must run only on the builder's own instance after copyOnWrite.
     */
    private Map<Integer, Location> getMutableLocationsMap() {
        return internalGetMutableLocations();
    }

    private MapFieldLite<Integer, Poi> internalGetPois() {
        return pois_;
    }

    /**
     * Same copy-on-write step as for locations. Without it, a write after makeImmutable would hit
     * a frozen map, and a write on a fresh message would hit the library's shared empty map.
     */
    private MapFieldLite<Integer, Poi> internalGetMutablePois() {
        if (!pois_.isMutable()) {
            pois_ = pois_.mutableCopy();
        }
        return pois_;
    }

    @Override
    public int getPoisCount() {
        return internalGetPois().size();
    }

    @Override
    public boolean containsPois(int key) {
        return internalGetPois().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, Poi> getPois() {
        return getPoisMap();
    }

    @Override
    public Map<Integer, Poi> getPoisMap() {
        // Unmodifiable wrapper over the current points-of-interest map. Callers that need to
        // change entries must go through the Builder.
        return Collections.unmodifiableMap(internalGetPois());
    }

    @Override
    public Poi getPoisOrDefault(int key, Poi defaultValue) {
        Map<Integer, Poi> map = internalGetPois();
        // Returns defaultValue only when key 2, say, is absent. A present key returns its stored
        // Poi even when defaultValue is given.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public Poi getPoisOrThrow(int key) {
        Map<Integer, Poi> map = internalGetPois();
        // Throws the same message-less IllegalArgumentException as the other OrThrow lookups when
        // the key is missing.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, Poi> getMutablePoisMap() {
        return internalGetMutablePois();
    }

    private MapFieldLite<Integer, District> internalGetDistricts() {
        return districts_;
    }

    private MapFieldLite<Integer, District> internalGetMutableDistricts() {
        // A write to districts copies only this map; the other eight fields keep pointing at
        // whatever map objects they already hold.
        if (!districts_.isMutable()) {
            districts_ = districts_.mutableCopy();
        }
        return districts_;
    }

    @Override
    public int getDistrictsCount() {
        return internalGetDistricts().size();
    }

    @Override
    public boolean containsDistricts(int key) {
        return internalGetDistricts().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, District> getDistricts() {
        return getDistrictsMap();
    }

    @Override
    public Map<Integer, District> getDistrictsMap() {
        // Read-only view of districts keyed by unsigned 32-bit integers. The Java key is a signed
        // int, so a wire value above Integer.MAX_VALUE shows up here as a negative key.
        return Collections.unmodifiableMap(internalGetDistricts());
    }

    @Override
    public District getDistrictsOrDefault(int key, District defaultValue) {
        Map<Integer, District> map = internalGetDistricts();
        // Absent key gives defaultValue. With districts {1, 4}, key 4 returns its District and key
        // 2 returns defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public District getDistrictsOrThrow(int key) {
        Map<Integer, District> map = internalGetDistricts();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, District> getMutableDistrictsMap() {
        return internalGetMutableDistricts();
    }

    private MapFieldLite<Integer, Hotel> internalGetHotels() {
        return hotels_;
    }

    private MapFieldLite<Integer, Hotel> internalGetMutableHotels() {
        // Copy-on-write guard for hotels. isMutable is false both for the shared empty map and
        // after MAKE_IMMUTABLE, and either case leads to a copy.
        if (!hotels_.isMutable()) {
            hotels_ = hotels_.mutableCopy();
        }
        return hotels_;
    }

    @Override
    public int getHotelsCount() {
        return internalGetHotels().size();
    }

    @Override
    public boolean containsHotels(int key) {
        return internalGetHotels().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, Hotel> getHotels() {
        return getHotelsMap();
    }

    @Override
    public Map<Integer, Hotel> getHotelsMap() {
        return Collections.unmodifiableMap(internalGetHotels());
    }

    @Override
    public Hotel getHotelsOrDefault(int key, Hotel defaultValue) {
        Map<Integer, Hotel> map = internalGetHotels();
        // Lookup order is containsKey then get, so a present key is served from the map and an
        // absent one from defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public Hotel getHotelsOrThrow(int key) {
        Map<Integer, Hotel> map = internalGetHotels();
        // Missing hotel keys throw IllegalArgumentException, so a caller iterating over keys from
        // another map must test containsHotels first.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, Hotel> getMutableHotelsMap() {
        return internalGetMutableHotels();
    }

    private MapFieldLite<Integer, Trustyou> internalGetTrustyou() {
        return trustyou_;
    }

    private MapFieldLite<Integer, Trustyou> internalGetMutableTrustyou() {
        // Swaps in a mutable copy before any write to this map, keeping frozen maps untouched.
        if (!trustyou_.isMutable()) {
            trustyou_ = trustyou_.mutableCopy();
        }
        return trustyou_;
    }

    @Override
    public int getTrustyouCount() {
        return internalGetTrustyou().size();
    }

    @Override
    public boolean containsTrustyou(int key) {
        return internalGetTrustyou().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, Trustyou> getTrustyou() {
        return getTrustyouMap();
    }

    @Override
    public Map<Integer, Trustyou> getTrustyouMap() {
        // Unmodifiable view of the map numbered 5. Its values are Trustyou messages keyed by
        // integers.
        return Collections.unmodifiableMap(internalGetTrustyou());
    }

    @Override
    public Trustyou getTrustyouOrDefault(int key, Trustyou defaultValue) {
        Map<Integer, Trustyou> map = internalGetTrustyou();
        // Returns the stored Trustyou for a present key, otherwise defaultValue exactly as passed.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public Trustyou getTrustyouOrThrow(int key) {
        Map<Integer, Trustyou> map = internalGetTrustyou();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, Trustyou> getMutableTrustyouMap() {
        return internalGetMutableTrustyou();
    }

    private MapFieldLite<Integer, KnownGuests> internalGetHotelsKnownGuests() {
        return hotelsKnownGuests_;
    }

    private MapFieldLite<Integer, KnownGuests> internalGetMutableHotelsKnownGuests() {
        // Copy-on-write for hotelsKnownGuests. The copy is stored back into the field, so later
        // reads see it.
        if (!hotelsKnownGuests_.isMutable()) {
            hotelsKnownGuests_ = hotelsKnownGuests_.mutableCopy();
        }
        return hotelsKnownGuests_;
    }

    @Override
    public int getHotelsKnownGuestsCount() {
        return internalGetHotelsKnownGuests().size();
    }

    @Override
    public boolean containsHotelsKnownGuests(int key) {
        return internalGetHotelsKnownGuests().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, KnownGuests> getHotelsKnownGuests() {
        return getHotelsKnownGuestsMap();
    }

    @Override
    public Map<Integer, KnownGuests> getHotelsKnownGuestsMap() {
        // Read-only view of the map written as field 6.
        return Collections.unmodifiableMap(internalGetHotelsKnownGuests());
    }

    @Override
    public KnownGuests getHotelsKnownGuestsOrDefault(int key, KnownGuests defaultValue) {
        Map<Integer, KnownGuests> map = internalGetHotelsKnownGuests();
        // With entries for keys 10 and 11, a request for 12 returns defaultValue and a request for
        // 10 returns its KnownGuests.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public KnownGuests getHotelsKnownGuestsOrThrow(int key) {
        Map<Integer, KnownGuests> map = internalGetHotelsKnownGuests();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, KnownGuests> getMutableHotelsKnownGuestsMap() {
        return internalGetMutableHotelsKnownGuests();
    }

    private MapFieldLite<Integer, Amenity> internalGetHotelsAmenities() {
        return hotelsAmenities_;
    }

    private MapFieldLite<Integer, Amenity> internalGetMutableHotelsAmenities() {
        // Copy-on-write for hotelsAmenities, the map carried on field number 8.
        if (!hotelsAmenities_.isMutable()) {
            hotelsAmenities_ = hotelsAmenities_.mutableCopy();
        }
        return hotelsAmenities_;
    }

    @Override
    public int getHotelsAmenitiesCount() {
        return internalGetHotelsAmenities().size();
    }

    @Override
    public boolean containsHotelsAmenities(int key) {
        return internalGetHotelsAmenities().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, Amenity> getHotelsAmenities() {
        return getHotelsAmenitiesMap();
    }

    @Override
    public Map<Integer, Amenity> getHotelsAmenitiesMap() {
        // Read-only view of amenities keyed by integer. Writes must use the Builder's
        // putHotelsAmenities or putAllHotelsAmenities.
        return Collections.unmodifiableMap(internalGetHotelsAmenities());
    }

    @Override
    public Amenity getHotelsAmenitiesOrDefault(int key, Amenity defaultValue) {
        Map<Integer, Amenity> map = internalGetHotelsAmenities();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public Amenity getHotelsAmenitiesOrThrow(int key) {
        Map<Integer, Amenity> map = internalGetHotelsAmenities();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, Amenity> getMutableHotelsAmenitiesMap() {
        return internalGetMutableHotelsAmenities();
    }

    private MapFieldLite<Integer, HotelRoomPhoto> internalGetHotelsRoomPhotos() {
        return hotelsRoomPhotos_;
    }

    private MapFieldLite<Integer, HotelRoomPhoto> internalGetMutableHotelsRoomPhotos() {
        // Copy-on-write for hotelsRoomPhotos, the map carried on field number 9.
        if (!hotelsRoomPhotos_.isMutable()) {
            hotelsRoomPhotos_ = hotelsRoomPhotos_.mutableCopy();
        }
        return hotelsRoomPhotos_;
    }

    @Override
    public int getHotelsRoomPhotosCount() {
        return internalGetHotelsRoomPhotos().size();
    }

    @Override
    public boolean containsHotelsRoomPhotos(int key) {
        return internalGetHotelsRoomPhotos().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<Integer, HotelRoomPhoto> getHotelsRoomPhotos() {
        return getHotelsRoomPhotosMap();
    }

    @Override
    public Map<Integer, HotelRoomPhoto> getHotelsRoomPhotosMap() {
        // Read-only view of room photos keyed by integer.
        return Collections.unmodifiableMap(internalGetHotelsRoomPhotos());
    }

    @Override
    public HotelRoomPhoto getHotelsRoomPhotosOrDefault(int key, HotelRoomPhoto defaultValue) {
        Map<Integer, HotelRoomPhoto> map = internalGetHotelsRoomPhotos();
        // A key absent from the room-photo map yields defaultValue. A present key yields the
        // stored HotelRoomPhoto.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public HotelRoomPhoto getHotelsRoomPhotosOrThrow(int key) {
        Map<Integer, HotelRoomPhoto> map = internalGetHotelsRoomPhotos();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, HotelRoomPhoto> getMutableHotelsRoomPhotosMap() {
        return internalGetMutableHotelsRoomPhotos();
    }

    private MapFieldLite<String, Badge> internalGetBadges() {
        return badges_;
    }

    private MapFieldLite<String, Badge> internalGetMutableBadges() {
        // Copy-on-write for badges, the string-keyed map on field number 10.
        if (!badges_.isMutable()) {
            badges_ = badges_.mutableCopy();
        }
        return badges_;
    }

    @Override
    public int getBadgesCount() {
        return internalGetBadges().size();
    }

    @Override
    public boolean containsBadges(String key) {
        // String keys are checked for null up front. Throwing null raises a NullPointerException,
        // so a null key fails here rather than inside the map.
        if (key == null) {
            throw null;
        }
        return internalGetBadges().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, Badge> getBadges() {
        return getBadgesMap();
    }

    @Override
    public Map<String, Badge> getBadgesMap() {
        // Read-only view of badges keyed by string.
        return Collections.unmodifiableMap(internalGetBadges());
    }

    @Override
    public Badge getBadgesOrDefault(String key, Badge defaultValue) {
        // The null key check runs before the map is read, so a null key throws
        // NullPointerException even when defaultValue is supplied.
        if (key == null) {
            throw null;
        }
        Map<String, Badge> map = internalGetBadges();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public Badge getBadgesOrThrow(String key) {
        // A null key throws NullPointerException, while a non-null key that is absent throws
        // IllegalArgumentException.
        if (key == null) {
            throw null;
        }
        Map<String, Badge> map = internalGetBadges();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, Badge> getMutableBadgesMap() {
        return internalGetMutableBadges();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes each map as repeated length-delimited entries, one per key/value pair, in field
        // order 1, 2, 3, 4, 5, 6, 8, 9, 10. serializeTo encodes the key as uint32 and the value as
        // a nested message inside each entry. Within a map, entries follow the map's iteration
        // order.
        for (Map.Entry<Integer, Location> entry : internalGetLocations().entrySet()) {
            LocationsDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Poi> entry : internalGetPois().entrySet()) {
            PoisDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, District> entry : internalGetDistricts().entrySet()) {
            DistrictsDefaultEntryHolder.defaultEntry.serializeTo(output, 3, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Hotel> entry : internalGetHotels().entrySet()) {
            HotelsDefaultEntryHolder.defaultEntry.serializeTo(output, 4, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Trustyou> entry : internalGetTrustyou().entrySet()) {
            TrustyouDefaultEntryHolder.defaultEntry.serializeTo(output, 5, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, KnownGuests> entry : internalGetHotelsKnownGuests().entrySet()) {
            HotelsKnownGuestsDefaultEntryHolder.defaultEntry.serializeTo(output, 6, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Amenity> entry : internalGetHotelsAmenities().entrySet()) {
            HotelsAmenitiesDefaultEntryHolder.defaultEntry.serializeTo(output, 8, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, HotelRoomPhoto> entry : internalGetHotelsRoomPhotos().entrySet()) {
            HotelsRoomPhotosDefaultEntryHolder.defaultEntry.serializeTo(output, 9, entry.getKey(), entry.getValue());
        }
        // Badge entries carry a string key instead of a uint32 one; otherwise they are encoded the
        // same way.
        for (Map.Entry<String, Badge> entry : internalGetBadges().entrySet()) {
            BadgesDefaultEntryHolder.defaultEntry.serializeTo(output, 10, entry.getKey(), entry.getValue());
        }
        // Appends fields kept unparsed during MERGE_FROM_STREAM, such as a field 7, so they
        // survive a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Any other value is returned as
        // is, so the summing below runs only when nothing is cached.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // computeMessageSize counts the tag, the length prefix and the encoded key and value of
        // each entry. The loops mirror writeTo, so the total equals the bytes writeTo emits.
        for (Map.Entry<Integer, Location> entry : internalGetLocations().entrySet()) {
            size += LocationsDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Poi> entry : internalGetPois().entrySet()) {
            size += PoisDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, District> entry : internalGetDistricts().entrySet()) {
            size += DistrictsDefaultEntryHolder.defaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Hotel> entry : internalGetHotels().entrySet()) {
            size += HotelsDefaultEntryHolder.defaultEntry.computeMessageSize(4, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Trustyou> entry : internalGetTrustyou().entrySet()) {
            size += TrustyouDefaultEntryHolder.defaultEntry.computeMessageSize(5, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, KnownGuests> entry : internalGetHotelsKnownGuests().entrySet()) {
            size += HotelsKnownGuestsDefaultEntryHolder.defaultEntry
                    .computeMessageSize(6, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, Amenity> entry : internalGetHotelsAmenities().entrySet()) {
            size += HotelsAmenitiesDefaultEntryHolder.defaultEntry
                    .computeMessageSize(8, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, HotelRoomPhoto> entry : internalGetHotelsRoomPhotos().entrySet()) {
            size += HotelsRoomPhotosDefaultEntryHolder.defaultEntry
                    .computeMessageSize(9, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Badge> entry : internalGetBadges().entrySet()) {
            size += BadgesDefaultEntryHolder.defaultEntry.computeMessageSize(10, entry.getKey(), entry.getValue());
        }
        // Stores and returns the total including unknown fields. For example, two location entries
        // sized 7 and 9 bytes, with nothing else present, give 16.
        return this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
    }

    public static LocationInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Every parseFrom overload uses DEFAULT_INSTANCE as the prototype for the base class.
        // Malformed bytes raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry form passes extensionRegistry on to MERGE_FROM_STREAM, which rejects a null
        // registry with NullPointerException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInfoResponse parseFrom(InputStream input) throws IOException {
        // Reads the stream as one message up to its end. I/O failures from the stream propagate as
        // IOException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint length before the message bytes, so several messages can follow one
        // another in one stream. If the stream is already at its end, it returns null.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInfoResponse parseFrom(CodedInputStream input) throws IOException {
        // Parses from a caller-owned CodedInputStream, reading from its current position.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInfoResponse.Builder newBuilder() {
        // Builder starting from the empty default instance. The first write copies it, so
        // DEFAULT_INSTANCE itself never changes.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LocationInfoResponse.Builder newBuilder(LocationInfoResponse prototype) {
        // Builder whose content starts as the given prototype's maps merged into a fresh instance.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point through which the base class requests type-specific behaviour, chosen
        // by method. arg0 and arg1 carry that operation's inputs. Branches that break instead of
        // returning end at the final return of DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance whose maps all point at the shared empty fields.
                return new LocationInfoResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes each map in place. A later write through an internalGetMutable accessor
                // then copies rather than changing the frozen map.
                locations_.makeImmutable();
                pois_.makeImmutable();
                districts_.makeImmutable();
                hotels_.makeImmutable();
                trustyou_.makeImmutable();
                hotelsKnownGuests_.makeImmutable();
                hotelsAmenities_.makeImmutable();
                hotelsRoomPhotos_.makeImmutable();
                badges_.makeImmutable();
                return null;
            case NEW_BUILDER:
                // Creates a builder that, like newBuilder, starts from the default instance.
                return new LocationInfoResponse.Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                LocationInfoResponse other = (LocationInfoResponse) arg1;
                // Each map is replaced by whatever the visitor returns for this map paired with
                // other's. The visitor therefore decides how other's entries combine with these,
                // one field at a time in field-number order.
                locations_ = visitor.visitMap(locations_, other.internalGetLocations());
                pois_ = visitor.visitMap(pois_, other.internalGetPois());
                districts_ = visitor.visitMap(districts_, other.internalGetDistricts());
                hotels_ = visitor.visitMap(hotels_, other.internalGetHotels());
                trustyou_ = visitor.visitMap(trustyou_, other.internalGetTrustyou());
                hotelsKnownGuests_ = visitor.visitMap(hotelsKnownGuests_, other.internalGetHotelsKnownGuests());
                hotelsAmenities_ = visitor.visitMap(hotelsAmenities_, other.internalGetHotelsAmenities());
                hotelsRoomPhotos_ = visitor.visitMap(hotelsRoomPhotos_, other.internalGetHotelsRoomPhotos());
                badges_ = visitor.visitMap(badges_, other.internalGetBadges());
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // A null registry throws NullPointerException before any bytes are read.
                if (extensionRegistry == null) {
                    throw null;
                }
                boolean done = false;
                while (!done) {
                    try {
                        // Each map field is length-delimited, so its tag is (field number << 3) | 2.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. The map
                            // is made mutable before parseInto because parsing may start on a
                            // frozen or shared empty map.
                            if (tag == 10) {
                                if (!locations_.isMutable()) {
                                    locations_ = locations_.mutableCopy();
                                }
                                // parseInto reads one entry and puts its key and value into the
                                // map, so a key seen twice keeps the later value.
                                LocationsDefaultEntryHolder.defaultEntry.parseInto(locations_, input, extensionRegistry);
                                continue;
                            }
                            // Tag 18 is field 2, since (2 << 3) | 2 = 18.
                            if (tag == 18) {
                                if (!pois_.isMutable()) {
                                    pois_ = pois_.mutableCopy();
                                }
                                PoisDefaultEntryHolder.defaultEntry.parseInto(pois_, input, extensionRegistry);
                                continue;
                            }
                            // Tag 26 is field 3, since (3 << 3) | 2 = 26.
                            if (tag == 26) {
                                if (!districts_.isMutable()) {
                                    districts_ = districts_.mutableCopy();
                                }
                                DistrictsDefaultEntryHolder.defaultEntry.parseInto(districts_, input, extensionRegistry);
                                continue;
                            }
                            // Tag 34 is field 4, since (4 << 3) | 2 = 34.
                            if (tag == 34) {
                                if (!hotels_.isMutable()) {
                                    hotels_ = hotels_.mutableCopy();
                                }
                                HotelsDefaultEntryHolder.defaultEntry.parseInto(hotels_, input, extensionRegistry);
                                continue;
                            }
                            // Tag 42 is field 5, since (5 << 3) | 2 = 42.
                            if (tag == 42) {
                                if (!trustyou_.isMutable()) {
                                    trustyou_ = trustyou_.mutableCopy();
                                }
                                TrustyouDefaultEntryHolder.defaultEntry.parseInto(trustyou_, input, extensionRegistry);
                                continue;
                            }
                            // Tag 50 is field 6, since (6 << 3) | 2 = 50.
                            if (tag == 50) {
                                if (!hotelsKnownGuests_.isMutable()) {
                                    hotelsKnownGuests_ = hotelsKnownGuests_.mutableCopy();
                                }
                                HotelsKnownGuestsDefaultEntryHolder.defaultEntry.parseInto(hotelsKnownGuests_,
                                        input, extensionRegistry);
                                continue;
                            }
                            // Tag 66 is field 8, since (8 << 3) | 2 = 66. Field 7 would use tag
                            // 58, which matches no branch and so goes to parseUnknownField.
                            if (tag == 66) {
                                if (!hotelsAmenities_.isMutable()) {
                                    hotelsAmenities_ = hotelsAmenities_.mutableCopy();
                                }
                                HotelsAmenitiesDefaultEntryHolder.defaultEntry.parseInto(hotelsAmenities_,
                                        input, extensionRegistry);
                                continue;
                            }
                            // Tag 74 is field 9, since (9 << 3) | 2 = 74.
                            if (tag == 74) {
                                if (!hotelsRoomPhotos_.isMutable()) {
                                    hotelsRoomPhotos_ = hotelsRoomPhotos_.mutableCopy();
                                }
                                HotelsRoomPhotosDefaultEntryHolder.defaultEntry.parseInto(hotelsRoomPhotos_,
                                        input, extensionRegistry);
                                continue;
                            }
                            // Tag 82 is field 10, since (10 << 3) | 2 = 82. Here parseInto reads a
                            // string key and a Badge value, and uses the entry defaults from
                            // BadgesDefaultEntryHolder for any part the entry omits.
                            if (tag == 82) {
                                if (!badges_.isMutable()) {
                                    badges_ = badges_.mutableCopy();
                                }
                                BadgesDefaultEntryHolder.defaultEntry.parseInto(badges_, input, extensionRegistry);
                                continue;
                            }
                            // Any other tag is kept as an unknown field and reading continues. A
                            // false result, such as for an end-group tag, falls through and stops
                            // the loop.
                            if (parseUnknownField(tag, input)) {
                                continue;
                            }
                        }
                        // Reached when readTag returns 0 at the end of input, or when the
                        // unknown-field handler declines the tag.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, carrying this partly filled message
                        // so the base class can report what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped as InvalidProtocolBufferException with the
                        // same message, so callers see a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Breaks to the shared final return, which yields DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test keeps the common path free of
                // synchronization, and the second test under the class lock makes sure only one
                // parser is ever stored.
                if (PARSER == null) {
                    synchronized (LocationInfoResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant 1 means every check sees the message as initialized.
                // SET_MEMOIZED_IS_INITIALIZED accordingly stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation not listed above is refused with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static LocationInfoResponse getDefaultInstance() {
        // Returns the frozen empty message. Writing to it requires a builder, which copies it
        // first.
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocationInfoResponse> parser() {
        // getParserForType goes through the GET_PARSER branch, so callers share the one lazily
        // built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front end over a LocationInfoResponse held in the base class's instance field. Every
     * write calls copyOnWrite first, so a message already returned by build is copied rather than
     * changed. It then edits the copy's maps through the enclosing class's private mutable
     * accessors. Reads use the instance's public views and never copy.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<LocationInfoResponse, LocationInfoResponse.Builder>
            implements LocationInfoResponseOrBuilder {
        private Builder() {
            // Starts from the frozen default instance. The first write copies it, so
            // DEFAULT_INSTANCE is never changed through a builder.
            super(LocationInfoResponse.DEFAULT_INSTANCE);
        }

        @Override
        public int getLocationsCount() {
            // Counts entries through the instance's public view, without copying anything.
            return instance.getLocationsMap().size();
        }

        @Override
        public boolean containsLocations(int key) {
            return instance.getLocationsMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearLocations() {
            // copyOnWrite must come before getMutableLocationsMap. Otherwise the clear could empty
            // a map still shared with an already built message.
            copyOnWrite();
            instance.getMutableLocationsMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removeLocations(int key) {
            copyOnWrite();
            // Removing an absent key leaves the map's entries as they were but still runs
            // copyOnWrite.
            instance.getMutableLocationsMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, Location> getLocations() {
            return getLocationsMap();
        }

        @Override
        public Map<Integer, Location> getLocationsMap() {
            // Wraps the instance's view again. It keeps reflecting the builder only until the next
            // write swaps in a new instance or map.
            return Collections.unmodifiableMap(instance.getLocationsMap());
        }

        @Override
        public Location getLocationsOrDefault(int key, Location defaultValue) {
            Map<Integer, Location> map = instance.getLocationsMap();
            // Same containsKey-then-get order as the message's lookup: an absent key returns
            // defaultValue.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public Location getLocationsOrThrow(int key) {
            Map<Integer, Location> map = instance.getLocationsMap();
            if (!map.containsKey(key)) {
                // A missing key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putLocations(int key, Location value) {
            // A null value is refused with NullPointerException before copyOnWrite, so a failed
            // put leaves the builder unchanged. An existing key has its value replaced.
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutableLocationsMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllLocations(Map<Integer, Location> values) {
            copyOnWrite();
            // Copies every entry of values into the mutable map. A key already present takes the
            // value from values.
            instance.getMutableLocationsMap().putAll(values);
            return this;
        }

        @Override
        public int getPoisCount() {
            return instance.getPoisMap().size();
        }

        @Override
        public boolean containsPois(int key) {
            return instance.getPoisMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearPois() {
            copyOnWrite();
            // Clears points of interest only after copyOnWrite has given the builder its own
            // instance.
            instance.getMutablePoisMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removePois(int key) {
            copyOnWrite();
            // Removes one point of interest by key. The other maps are not touched.
            instance.getMutablePoisMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, Poi> getPois() {
            return getPoisMap();
        }

        @Override
        public Map<Integer, Poi> getPoisMap() {
            return Collections.unmodifiableMap(instance.getPoisMap());
        }

        @Override
        public Poi getPoisOrDefault(int key, Poi defaultValue) {
            Map<Integer, Poi> map = instance.getPoisMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public Poi getPoisOrThrow(int key) {
            Map<Integer, Poi> map = instance.getPoisMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putPois(int key, Poi value) {
            // Null Poi values are refused before the instance is copied.
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutablePoisMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllPois(Map<Integer, Poi> values) {
            copyOnWrite();
            // Bulk insert into the points-of-interest map. For example, putting {1: a, 2: b} over
            // a map holding {2: c} leaves {1: a, 2: b}.
            instance.getMutablePoisMap().putAll(values);
            return this;
        }

        @Override
        public int getDistrictsCount() {
            return instance.getDistrictsMap().size();
        }

        @Override
        public boolean containsDistricts(int key) {
            return instance.getDistrictsMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearDistricts() {
            copyOnWrite();
            // Empties districts only, after copyOnWrite.
            instance.getMutableDistrictsMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removeDistricts(int key) {
            copyOnWrite();
            instance.getMutableDistrictsMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, District> getDistricts() {
            return getDistrictsMap();
        }

        @Override
        public Map<Integer, District> getDistrictsMap() {
            return Collections.unmodifiableMap(instance.getDistrictsMap());
        }

        @Override
        public District getDistrictsOrDefault(int key, District defaultValue) {
            Map<Integer, District> map = instance.getDistrictsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public District getDistrictsOrThrow(int key) {
            Map<Integer, District> map = instance.getDistrictsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putDistricts(int key, District value) {
            if (value == null) {
                // Null District values are refused before the instance is copied.
                throw null;
            }
            copyOnWrite();
            instance.getMutableDistrictsMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllDistricts(Map<Integer, District> values) {
            copyOnWrite();
            // Bulk insert into districts, after copyOnWrite.
            instance.getMutableDistrictsMap().putAll(values);
            return this;
        }

        @Override
        public int getHotelsCount() {
            return instance.getHotelsMap().size();
        }

        @Override
        public boolean containsHotels(int key) {
            return instance.getHotelsMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearHotels() {
            copyOnWrite();
            // Empties hotels only. Related maps such as hotelsAmenities or hotelsRoomPhotos keep
            // their entries, since nothing here links them.
            instance.getMutableHotelsMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removeHotels(int key) {
            copyOnWrite();
            instance.getMutableHotelsMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, Hotel> getHotels() {
            return getHotelsMap();
        }

        @Override
        public Map<Integer, Hotel> getHotelsMap() {
            return Collections.unmodifiableMap(instance.getHotelsMap());
        }

        @Override
        public Hotel getHotelsOrDefault(int key, Hotel defaultValue) {
            Map<Integer, Hotel> map = instance.getHotelsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public Hotel getHotelsOrThrow(int key) {
            Map<Integer, Hotel> map = instance.getHotelsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putHotels(int key, Hotel value) {
            // Null Hotel values are refused before the instance is copied. Reusing a key replaces
            // the earlier hotel.
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutableHotelsMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllHotels(Map<Integer, Hotel> values) {
            copyOnWrite();
            instance.getMutableHotelsMap().putAll(values);
            return this;
        }

        @Override
        public int getTrustyouCount() {
            return instance.getTrustyouMap().size();
        }

        @Override
        public boolean containsTrustyou(int key) {
            return instance.getTrustyouMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearTrustyou() {
            copyOnWrite();
            // Empties the map written as field 5, after copyOnWrite.
            instance.getMutableTrustyouMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removeTrustyou(int key) {
            copyOnWrite();
            instance.getMutableTrustyouMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, Trustyou> getTrustyou() {
            return getTrustyouMap();
        }

        @Override
        public Map<Integer, Trustyou> getTrustyouMap() {
            return Collections.unmodifiableMap(instance.getTrustyouMap());
        }

        @Override
        public Trustyou getTrustyouOrDefault(int key, Trustyou defaultValue) {
            Map<Integer, Trustyou> map = instance.getTrustyouMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public Trustyou getTrustyouOrThrow(int key) {
            Map<Integer, Trustyou> map = instance.getTrustyouMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putTrustyou(int key, Trustyou value) {
            // Null Trustyou values are refused before the instance is copied.
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutableTrustyouMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllTrustyou(Map<Integer, Trustyou> values) {
            copyOnWrite();
            instance.getMutableTrustyouMap().putAll(values);
            return this;
        }

        @Override
        public int getHotelsKnownGuestsCount() {
            return instance.getHotelsKnownGuestsMap().size();
        }

        @Override
        public boolean containsHotelsKnownGuests(int key) {
            return instance.getHotelsKnownGuestsMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearHotelsKnownGuests() {
            copyOnWrite();
            // Empties the known-guests map after copyOnWrite.
            instance.getMutableHotelsKnownGuestsMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removeHotelsKnownGuests(int key) {
            copyOnWrite();
            instance.getMutableHotelsKnownGuestsMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, KnownGuests> getHotelsKnownGuests() {
            return getHotelsKnownGuestsMap();
        }

        @Override
        public Map<Integer, KnownGuests> getHotelsKnownGuestsMap() {
            return Collections.unmodifiableMap(instance.getHotelsKnownGuestsMap());
        }

        @Override
        public KnownGuests getHotelsKnownGuestsOrDefault(int key, KnownGuests defaultValue) {
            Map<Integer, KnownGuests> map = instance.getHotelsKnownGuestsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public KnownGuests getHotelsKnownGuestsOrThrow(int key) {
            Map<Integer, KnownGuests> map = instance.getHotelsKnownGuestsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putHotelsKnownGuests(int key, KnownGuests value) {
            // Null KnownGuests values are refused before the instance is copied.
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutableHotelsKnownGuestsMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllHotelsKnownGuests(Map<Integer, KnownGuests> values) {
            copyOnWrite();
            instance.getMutableHotelsKnownGuestsMap().putAll(values);
            return this;
        }

        @Override
        public int getHotelsAmenitiesCount() {
            return instance.getHotelsAmenitiesMap().size();
        }

        @Override
        public boolean containsHotelsAmenities(int key) {
            return instance.getHotelsAmenitiesMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearHotelsAmenities() {
            copyOnWrite();
            // Empties the amenities map after copyOnWrite.
            instance.getMutableHotelsAmenitiesMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removeHotelsAmenities(int key) {
            copyOnWrite();
            instance.getMutableHotelsAmenitiesMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, Amenity> getHotelsAmenities() {
            return getHotelsAmenitiesMap();
        }

        @Override
        public Map<Integer, Amenity> getHotelsAmenitiesMap() {
            return Collections.unmodifiableMap(instance.getHotelsAmenitiesMap());
        }

        @Override
        public Amenity getHotelsAmenitiesOrDefault(int key, Amenity defaultValue) {
            Map<Integer, Amenity> map = instance.getHotelsAmenitiesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public Amenity getHotelsAmenitiesOrThrow(int key) {
            Map<Integer, Amenity> map = instance.getHotelsAmenitiesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putHotelsAmenities(int key, Amenity value) {
            // Null Amenity values are refused before the instance is copied.
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutableHotelsAmenitiesMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllHotelsAmenities(Map<Integer, Amenity> values) {
            copyOnWrite();
            instance.getMutableHotelsAmenitiesMap().putAll(values);
            return this;
        }

        @Override
        public int getHotelsRoomPhotosCount() {
            return instance.getHotelsRoomPhotosMap().size();
        }

        @Override
        public boolean containsHotelsRoomPhotos(int key) {
            return instance.getHotelsRoomPhotosMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearHotelsRoomPhotos() {
            copyOnWrite();
            // Empties the room-photo map after copyOnWrite.
            instance.getMutableHotelsRoomPhotosMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removeHotelsRoomPhotos(int key) {
            copyOnWrite();
            instance.getMutableHotelsRoomPhotosMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<Integer, HotelRoomPhoto> getHotelsRoomPhotos() {
            return getHotelsRoomPhotosMap();
        }

        @Override
        public Map<Integer, HotelRoomPhoto> getHotelsRoomPhotosMap() {
            return Collections.unmodifiableMap(instance.getHotelsRoomPhotosMap());
        }

        @Override
        public HotelRoomPhoto getHotelsRoomPhotosOrDefault(int key, HotelRoomPhoto defaultValue) {
            Map<Integer, HotelRoomPhoto> map = instance.getHotelsRoomPhotosMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public HotelRoomPhoto getHotelsRoomPhotosOrThrow(int key) {
            Map<Integer, HotelRoomPhoto> map = instance.getHotelsRoomPhotosMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putHotelsRoomPhotos(int key, HotelRoomPhoto value) {
            // Null HotelRoomPhoto values are refused before the instance is copied.
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutableHotelsRoomPhotosMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllHotelsRoomPhotos(Map<Integer, HotelRoomPhoto> values) {
            copyOnWrite();
            instance.getMutableHotelsRoomPhotosMap().putAll(values);
            return this;
        }

        @Override
        public int getBadgesCount() {
            return instance.getBadgesMap().size();
        }

        @Override
        public boolean containsBadges(String key) {
            // The string key is checked for null before the view is read, matching the message's
            // own containsBadges.
            if (key == null) {
                throw null;
            }
            return instance.getBadgesMap().containsKey(key);
        }

        public LocationInfoResponse.Builder clearBadges() {
            copyOnWrite();
            instance.getMutableBadgesMap().clear();
            return this;
        }

        public LocationInfoResponse.Builder removeBadges(String key) {
            // The null key check runs before copyOnWrite, so a rejected remove leaves the
            // builder's instance unchanged.
            if (key == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutableBadgesMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<String, Badge> getBadges() {
            return getBadgesMap();
        }

        @Override
        public Map<String, Badge> getBadgesMap() {
            return Collections.unmodifiableMap(instance.getBadgesMap());
        }

        @Override
        public Badge getBadgesOrDefault(String key, Badge defaultValue) {
            if (key == null) {
                throw null;
            }
            Map<String, Badge> map = instance.getBadgesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public Badge getBadgesOrThrow(String key) {
            if (key == null) {
                throw null;
            }
            Map<String, Badge> map = instance.getBadgesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public LocationInfoResponse.Builder putBadges(String key, Badge value) {
            // Both the key and the value are checked before any copy is made. A null in either
            // throws NullPointerException and leaves the builder unchanged.
            if (key == null) {
                throw null;
            }
            if (value == null) {
                throw null;
            }
            copyOnWrite();
            instance.getMutableBadgesMap().put(key, value);
            return this;
        }

        public LocationInfoResponse.Builder putAllBadges(Map<String, Badge> values) {
            copyOnWrite();
            // Bulk insert into badges. Keys already present take the new Badge from values.
            instance.getMutableBadgesMap().putAll(values);
            return this;
        }
    }

    /**
     * Describes a locations entry as a uint32 key defaulting to 0 and a Location value defaulting
     * to its empty instance. This one object drives serializeTo, computeMessageSize and parseInto
     * for field 1. Because it lives in its own nested class, it is built on first use of that
     * class rather than when the outer class loads.
     */
    public static final class LocationsDefaultEntryHolder {
        public static final MapEntryLite<Integer, Location> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, Location.getDefaultInstance());
    }

    /**
     * Entry description for the points-of-interest map: a uint32 key and a Poi message value.
     */
    public static final class PoisDefaultEntryHolder {
        public static final MapEntryLite<Integer, Poi> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, Poi.getDefaultInstance());
    }

    /**
     * Entry description for districts: a uint32 key and a District message value.
     */
    public static final class DistrictsDefaultEntryHolder {
        public static final MapEntryLite<Integer, District> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, District.getDefaultInstance());
    }

    /**
     * Entry description for hotels: a uint32 key and a Hotel message value.
     */
    public static final class HotelsDefaultEntryHolder {
        public static final MapEntryLite<Integer, Hotel> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, Hotel.getDefaultInstance());
    }

    /**
     * Entry description for field 5: a uint32 key and a Trustyou message value.
     */
    public static final class TrustyouDefaultEntryHolder {
        public static final MapEntryLite<Integer, Trustyou> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, Trustyou.getDefaultInstance());
    }

    /**
     * Entry description for known guests: a uint32 key and a KnownGuests message value.
     */
    public static final class HotelsKnownGuestsDefaultEntryHolder {
        public static final MapEntryLite<Integer, KnownGuests> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, KnownGuests.getDefaultInstance());
    }

    /**
     * Entry description for amenities: a uint32 key and an Amenity message value.
     */
    public static final class HotelsAmenitiesDefaultEntryHolder {
        public static final MapEntryLite<Integer, Amenity> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, Amenity.getDefaultInstance());
    }

    /**
     * Entry description for room photos: a uint32 key and a HotelRoomPhoto message value.
     */
    public static final class HotelsRoomPhotosDefaultEntryHolder {
        public static final MapEntryLite<Integer, HotelRoomPhoto> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, HotelRoomPhoto.getDefaultInstance());
    }

    /**
     * Entry description for badges: a string key and a Badge message value, used in writeTo,
     * getSerializedSize and the tag 82 branch of parsing.
     */
    public static final class BadgesDefaultEntryHolder {
        public static final MapEntryLite<String, Badge> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Badge.getDefaultInstance());
    }
}
