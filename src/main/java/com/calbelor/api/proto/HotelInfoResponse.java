/*
 * Holds one response made of eight maps and moves it to and from the protobuf binary wire format.
 * Seven maps are keyed by unsigned 32-bit integers and one by strings, and each maps to a nested
 * message. Reads go straight to the map fields through the internalGet helpers. All changes go
 * through the nested Builder, which moves onto an instance of its own with copyOnWrite and then
 * reaches the private getMutable helpers; these swap a frozen map for a writable copy. Encoding
 * walks the maps in field-number order, parsing runs in the stream case of dynamicMethod, and both
 * use the per-field entry descriptors in the holder classes. One frozen default instance, built
 * when the class loads, is the prototype for every builder, parser and parseFrom call.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * Once MAKE_IMMUTABLE has run on an instance its maps reject writes, so every change is made on
 * the separate instance that a Builder holds rather than on a message handed out to callers.
 */
public final class HotelInfoResponse extends
        GeneratedMessageLite<
                HotelInfoResponse, HotelInfoResponse.Builder> implements
        HotelInfoResponseOrBuilder {
    /**
     * Every map starts as the library's shared empty MapFieldLite, which is immutable, so no
     * storage is allocated until the first write; at that point the matching internalGetMutable
     * helper or the parse loop replaces the field with a mutable copy.
     */
    public HotelInfoResponse() {
        hotels_ = MapFieldLite.emptyMapField();
        trustyou_ = MapFieldLite.emptyMapField();
        districts_ = MapFieldLite.emptyMapField();
        pois_ = MapFieldLite.emptyMapField();
        locations_ = MapFieldLite.emptyMapField();
        hotelsAmenities_ = MapFieldLite.emptyMapField();
        badges_ = MapFieldLite.emptyMapField();
        poiScores_ = MapFieldLite.emptyMapField();
    }

    /**
     * Field number 1 on the wire. writeTo and getSerializedSize pass the literal 1 rather than
     * this constant, and the parse loop matches the field as tag 10, that is 1 shifted left by 3
     * plus wire type 2.
     */
    public static final int HOTELS_FIELD_NUMBER = 1;
    /**
     * Describes how one entry of field 1 is encoded: the key as UINT32 with default 0, and the
     * value as an embedded message whose default is the value type's default instance. As a nested
     * class it is initialized on first use, and its defaultEntry is the single object that
     * serializes, sizes and parses every entry of field 1.
     */
    public static final class HotelsDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Integer, Hotel> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, Hotel>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                Hotel.getDefaultInstance());
    }
    /**
     * Current storage for field 1. The field is reassigned rather than changed in place whenever a
     * frozen map has to be copied, so a reference taken before a write may no longer be the map
     * the message holds afterwards.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, Hotel> hotels_;
    /**
     * Returns the live field without copying. Every getter, writeTo and getSerializedSize read
     * through here, so they see exactly what was last stored or parsed.
     */
    private com.google.protobuf.MapFieldLite<Integer, Hotel>
    internalGetHotels() {
        return hotels_;
    }
    /**
     * Copy on first write. While hotels_ is immutable, either as the shared empty map after
     * construction or as a map frozen by MAKE_IMMUTABLE, the field is replaced by a mutable copy
     * holding the same entries, and later calls return that same copy. Writing into the frozen map
     * directly would be rejected by the library.
     */
    private com.google.protobuf.MapFieldLite<Integer, Hotel>
    internalGetMutableHotels() {
        if (!hotels_.isMutable()) {
            hotels_ = hotels_.mutableCopy();
        }
        return hotels_;
    }
    /**
     * Number of distinct keys in field 1; this is zero for a fresh instance and for the default
     * instance.
     */
    @java.lang.Override

    public int getHotelsCount() {
        return internalGetHotels().size();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
     */
    @java.lang.Override

    public boolean containsHotels(
            int key) {


        // The int key is boxed to Integer for the lookup. Because a uint32 key is held in a Java
        // int, a wire key above 2147483647 is stored as a negative number; for example 4294967295
        // becomes -1, and callers must pass that same signed value.
        return internalGetHotels().containsKey(key);
    }
    /**
     * Use {@link #getHotelsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, Hotel> getHotels() {
        // Kept for older callers; it returns the same read-only view as getHotelsMap.
        return getHotelsMap();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
     */
    @java.lang.Override

    public java.util.Map<Integer, Hotel> getHotelsMap() {
        // Wraps the current map in a read-only view instead of copying it. A put or remove on the
        // result throws UnsupportedOperationException, and the view is cheap to create on every
        // call.
        return java.util.Collections.unmodifiableMap(
                internalGetHotels());
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
     */

    public Hotel getHotelsOrDefault(
            int key,
            Hotel defaultValue) {

        // Looks the key up twice, once with containsKey and once with get. For a key that is not
        // present, say 42 in an empty map, the caller's defaultValue is returned unchanged even if
        // it is null; a present key yields its stored value.
        java.util.Map<Integer, Hotel> map =
                internalGetHotels();
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
     */

    public Hotel getHotelsOrThrow(
            int key) {

        // A missing key raises IllegalArgumentException with no message. Callers that must tell a
        // missing key from a present one without an exception can check containsHotels first or
        // use the OrDefault form.
        java.util.Map<Integer, Hotel> map =
                internalGetHotels();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Private, but reachable from the nested Builder. Callers must have run copyOnWrite on the
     * builder first, so that the instance being changed belongs to that builder alone.
     */
    private java.util.Map<Integer, Hotel>
    getMutableHotelsMap() {
        return internalGetMutableHotels();
    }

    /**
     * Field 2 is a uint32-to-message map like field 1; its entries appear on the wire with tag 18,
     * which is 2 times 8 plus 2.
     */
    public static final int TRUSTYOU_FIELD_NUMBER = 2;
    /**
     * Entry descriptor for field 2. The key is encoded as for field 1, with the field-2 value
     * type's default instance as the value default, and the descriptor is shared by writeTo,
     * getSerializedSize and the parse case for tag 18.
     */
    public static final class TrustyouDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Integer, Trustyou> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, Trustyou>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                Trustyou.getDefaultInstance());
    }
    /**
     * Storage for field 2, replaced by a copy whenever a frozen map has to be written.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, Trustyou> trustyou_;
    private com.google.protobuf.MapFieldLite<Integer, Trustyou>
    internalGetTrustyou() {
        return trustyou_;
    }
    /**
     * Follows the same copy-on-first-write rule as field 1. After construction or MAKE_IMMUTABLE
     * the map is frozen, so a mutable copy takes its place before the first write.
     */
    private com.google.protobuf.MapFieldLite<Integer, Trustyou>
    internalGetMutableTrustyou() {
        if (!trustyou_.isMutable()) {
            trustyou_ = trustyou_.mutableCopy();
        }
        return trustyou_;
    }
    @java.lang.Override

    public int getTrustyouCount() {
        // Counts keys in field 2 without copying the map.
        return internalGetTrustyou().size();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
     */
    @java.lang.Override

    public boolean containsTrustyou(
            int key) {


        // Keys are matched as for containsHotels, using the signed int form of the uint32 key.
        return internalGetTrustyou().containsKey(key);
    }
    /**
     * Use {@link #getTrustyouMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, Trustyou> getTrustyou() {
        return getTrustyouMap();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
     */
    @java.lang.Override

    public java.util.Map<Integer, Trustyou> getTrustyouMap() {
        // Read-only view of field 2, created anew on each call.
        return java.util.Collections.unmodifiableMap(
                internalGetTrustyou());
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
     */

    public Trustyou getTrustyouOrDefault(
            int key,
            Trustyou defaultValue) {

        java.util.Map<Integer, Trustyou> map =
                internalGetTrustyou();
        // An absent key returns defaultValue as given, and no entry is added to the map.
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
     */

    public Trustyou getTrustyouOrThrow(
            int key) {

        java.util.Map<Integer, Trustyou> map =
                internalGetTrustyou();
        // A missing key raises IllegalArgumentException rather than returning null.
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Called only by Builder methods after copyOnWrite.
     */
    private java.util.Map<Integer, Trustyou>
    getMutableTrustyouMap() {
        return internalGetMutableTrustyou();
    }

    /**
     * Field 3 appears on the wire with tag 26, which is 3 times 8 plus 2.
     */
    public static final int DISTRICTS_FIELD_NUMBER = 3;
    /**
     * Entry descriptor for field 3, with a UINT32 key defaulting to 0 and the District default
     * instance as the value default.
     */
    public static final class DistrictsDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Integer, District> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, District>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                District.getDefaultInstance());
    }
    /**
     * Storage for field 3. It holds the shared empty map until it is first written or parsed into.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, District> districts_;
    private com.google.protobuf.MapFieldLite<Integer, District>
    internalGetDistricts() {
        return districts_;
    }
    private com.google.protobuf.MapFieldLite<Integer, District>
    internalGetMutableDistricts() {
        // A map that is still mutable is returned as is, so repeated writes within one builder
        // session reuse a single copy.
        if (!districts_.isMutable()) {
            districts_ = districts_.mutableCopy();
        }
        return districts_;
    }
    @java.lang.Override

    public int getDistrictsCount() {
        return internalGetDistricts().size();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
     */
    @java.lang.Override

    public boolean containsDistricts(
            int key) {


        // A negative key is a legal lookup, since it may be the signed form of a large uint32 key.
        return internalGetDistricts().containsKey(key);
    }
    /**
     * Use {@link #getDistrictsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, District> getDistricts() {
        return getDistrictsMap();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
     */
    @java.lang.Override

    public java.util.Map<Integer, District> getDistrictsMap() {
        // Read-only wrapper; changes to field 3 go through Builder.putDistricts, removeDistricts
        // or clearDistricts.
        return java.util.Collections.unmodifiableMap(
                internalGetDistricts());
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
     */

    public District getDistrictsOrDefault(
            int key,
            District defaultValue) {

        java.util.Map<Integer, District> map =
                internalGetDistricts();
        // For a key that is present, the stored District is returned in place of defaultValue.
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
     */

    public District getDistrictsOrThrow(
            int key) {

        java.util.Map<Integer, District> map =
                internalGetDistricts();
        // A missing key throws IllegalArgumentException and nothing is inserted.
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * No copy is made here; any copying happens inside internalGetMutableDistricts.
     */
    private java.util.Map<Integer, District>
    getMutableDistrictsMap() {
        return internalGetMutableDistricts();
    }

    /**
     * Field 4 appears on the wire with tag 34, which is 4 times 8 plus 2.
     */
    public static final int POIS_FIELD_NUMBER = 4;
    /**
     * Entry descriptor for field 4, with the Poi default instance standing in for an entry whose
     * value is missing on the wire.
     */
    public static final class PoisDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Integer, Poi> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, Poi>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                Poi.getDefaultInstance());
    }
    /**
     * Storage for field 4, swapped for a copy when a frozen map must be written.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, Poi> pois_;
    private com.google.protobuf.MapFieldLite<Integer, Poi>
    internalGetPois() {
        return pois_;
    }
    private com.google.protobuf.MapFieldLite<Integer, Poi>
    internalGetMutablePois() {
        // The first write after construction or freezing replaces pois_ with a mutable copy.
        if (!pois_.isMutable()) {
            pois_ = pois_.mutableCopy();
        }
        return pois_;
    }
    @java.lang.Override

    public int getPoisCount() {
        // Entry count of field 4; an empty map gives 0.
        return internalGetPois().size();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
     */
    @java.lang.Override

    public boolean containsPois(
            int key) {


        // Looks up the boxed int key in field 4.
        return internalGetPois().containsKey(key);
    }
    /**
     * Use {@link #getPoisMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, Poi> getPois() {
        return getPoisMap();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
     */
    @java.lang.Override

    public java.util.Map<Integer, Poi> getPoisMap() {
        // Unmodifiable view over field 4; the entries are not copied.
        return java.util.Collections.unmodifiableMap(
                internalGetPois());
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
     */

    public Poi getPoisOrDefault(
            int key,
            Poi defaultValue) {

        java.util.Map<Integer, Poi> map =
                internalGetPois();
        // Returns defaultValue when field 4 lacks the key.
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
     */

    public Poi getPoisOrThrow(
            int key) {

        java.util.Map<Integer, Poi> map =
                internalGetPois();
        // An absent key in field 4 throws IllegalArgumentException.
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Builder-only write path for field 4.
     */
    private java.util.Map<Integer, Poi>
    getMutablePoisMap() {
        return internalGetMutablePois();
    }

    /**
     * Field 5 appears on the wire with tag 42, which is 5 times 8 plus 2.
     */
    public static final int LOCATIONS_FIELD_NUMBER = 5;
    /**
     * Entry descriptor for field 5; a parsed entry without a key gets 0 and one without a value
     * gets the Location default instance.
     */
    public static final class LocationsDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Integer, Location> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, Location>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                Location.getDefaultInstance());
    }
    /**
     * Storage for field 5.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, Location> locations_;
    private com.google.protobuf.MapFieldLite<Integer, Location>
    internalGetLocations() {
        return locations_;
    }
    private com.google.protobuf.MapFieldLite<Integer, Location>
    internalGetMutableLocations() {
        // Copies the frozen map before the first write, so the shared empty map and frozen
        // messages are never changed.
        if (!locations_.isMutable()) {
            locations_ = locations_.mutableCopy();
        }
        return locations_;
    }
    @java.lang.Override

    public int getLocationsCount() {
        // Size of field 5 as currently stored.
        return internalGetLocations().size();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
     */
    @java.lang.Override

    public boolean containsLocations(
            int key) {


        // Key lookup in field 5 using the signed int form of the uint32 key.
        return internalGetLocations().containsKey(key);
    }
    /**
     * Use {@link #getLocationsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, Location> getLocations() {
        return getLocationsMap();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
     */
    @java.lang.Override

    public java.util.Map<Integer, Location> getLocationsMap() {
        // Read-only view over field 5.
        return java.util.Collections.unmodifiableMap(
                internalGetLocations());
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
     */

    public Location getLocationsOrDefault(
            int key,
            Location defaultValue) {

        java.util.Map<Integer, Location> map =
                internalGetLocations();
        // Falls back to the caller's defaultValue when field 5 lacks the key.
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
     */

    public Location getLocationsOrThrow(
            int key) {

        java.util.Map<Integer, Location> map =
                internalGetLocations();
        // A missing key in field 5 throws IllegalArgumentException.
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Used by Builder writes on field 5 after copyOnWrite.
     */
    private java.util.Map<Integer, Location>
    getMutableLocationsMap() {
        return internalGetMutableLocations();
    }

    /**
     * Field 6 appears on the wire with tag 50, which is 6 times 8 plus 2.
     */
    public static final int HOTELS_AMENITIES_FIELD_NUMBER = 6;
    /**
     * Entry descriptor for field 6, with a UINT32 key and the Amenity default instance as the
     * value default.
     */
    public static final class HotelsAmenitiesDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Integer, Amenity> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, Amenity>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                Amenity.getDefaultInstance());
    }
    /**
     * Storage for field 6.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, Amenity> hotelsAmenities_;
    private com.google.protobuf.MapFieldLite<Integer, Amenity>
    internalGetHotelsAmenities() {
        return hotelsAmenities_;
    }
    private com.google.protobuf.MapFieldLite<Integer, Amenity>
    internalGetMutableHotelsAmenities() {
        // Same freeze check as the other maps: an immutable map is replaced by a writable copy
        // before the caller writes.
        if (!hotelsAmenities_.isMutable()) {
            hotelsAmenities_ = hotelsAmenities_.mutableCopy();
        }
        return hotelsAmenities_;
    }
    @java.lang.Override

    public int getHotelsAmenitiesCount() {
        // Entry count of field 6.
        return internalGetHotelsAmenities().size();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
     */
    @java.lang.Override

    public boolean containsHotelsAmenities(
            int key) {


        // Boxed int lookup in field 6.
        return internalGetHotelsAmenities().containsKey(key);
    }
    /**
     * Use {@link #getHotelsAmenitiesMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, Amenity> getHotelsAmenities() {
        return getHotelsAmenitiesMap();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
     */
    @java.lang.Override

    public java.util.Map<Integer, Amenity> getHotelsAmenitiesMap() {
        // Read-only view over field 6.
        return java.util.Collections.unmodifiableMap(
                internalGetHotelsAmenities());
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
     */

    public Amenity getHotelsAmenitiesOrDefault(
            int key,
            Amenity defaultValue) {

        java.util.Map<Integer, Amenity> map =
                internalGetHotelsAmenities();
        // Returns the stored Amenity for a present key, otherwise defaultValue.
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
     */

    public Amenity getHotelsAmenitiesOrThrow(
            int key) {

        java.util.Map<Integer, Amenity> map =
                internalGetHotelsAmenities();
        // A missing key in field 6 throws IllegalArgumentException.
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Builder-only write path for field 6.
     */
    private java.util.Map<Integer, Amenity>
    getMutableHotelsAmenitiesMap() {
        return internalGetMutableHotelsAmenities();
    }

    /**
     * Field 7 is the only map keyed by strings; it appears on the wire with tag 58, which is 7
     * times 8 plus 2.
     */
    public static final int BADGES_FIELD_NUMBER = 7;
    /**
     * Entry descriptor with a STRING key and the Badge default instance as the value default. The
     * key default given here is used when a parsed entry carries no key.
     */
    public static final class BadgesDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                String, Badge> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, Badge>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                Badge.getDefaultInstance());
    }
    /**
     * Storage for the string-keyed field 7.
     */
    public com.google.protobuf.MapFieldLite<
            String, Badge> badges_;
    private com.google.protobuf.MapFieldLite<String, Badge>
    internalGetBadges() {
        return badges_;
    }
    private com.google.protobuf.MapFieldLite<String, Badge>
    internalGetMutableBadges() {
        // Same copy-on-first-write step as the integer-keyed maps.
        if (!badges_.isMutable()) {
            badges_ = badges_.mutableCopy();
        }
        return badges_;
    }
    @java.lang.Override

    public int getBadgesCount() {
        // Entry count of field 7.
        return internalGetBadges().size();
    }
    /**
     * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
     */
    @java.lang.Override

    public boolean containsBadges(
            String key) {
        // String keys are checked up front, so a null key throws NullPointerException here instead
        // of returning false. The int-keyed maps need no such check because a primitive cannot be
        // null.
        if (key == null) { throw new NullPointerException(); }

        return internalGetBadges().containsKey(key);
    }
    /**
     * Use {@link #getBadgesMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, Badge> getBadges() {
        return getBadgesMap();
    }
    /**
     * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
     */
    @java.lang.Override

    public java.util.Map<String, Badge> getBadgesMap() {
        // Read-only view over field 7.
        return java.util.Collections.unmodifiableMap(
                internalGetBadges());
    }
    /**
     * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
     */

    public Badge getBadgesOrDefault(
            String key,
            Badge defaultValue) {
        // A null key fails before the lookup; otherwise this behaves like the other OrDefault
        // methods.
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, Badge> map =
                internalGetBadges();
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
     */

    public Badge getBadgesOrThrow(
            String key) {
        // A null key gives NullPointerException and an absent key gives IllegalArgumentException.
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, Badge> map =
                internalGetBadges();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Builder-only write path for field 7.
     */
    private java.util.Map<String, Badge>
    getMutableBadgesMap() {
        return internalGetMutableBadges();
    }

    /**
     * Field 8 appears on the wire with tag 66, which is 8 times 8 plus 2.
     */
    public static final int POI_SCORES_FIELD_NUMBER = 8;
    /**
     * Entry descriptor for field 8, whose values are HotelPoiScores messages.
     */
    public static final class PoiScoresDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                Integer, HotelPoiScores> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, HotelPoiScores>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                HotelPoiScores.getDefaultInstance());
    }
    /**
     * Storage for field 8.
     */
    public com.google.protobuf.MapFieldLite<
            Integer, HotelPoiScores> poiScores_;
    private com.google.protobuf.MapFieldLite<Integer, HotelPoiScores>
    internalGetPoiScores() {
        return poiScores_;
    }
    private com.google.protobuf.MapFieldLite<Integer, HotelPoiScores>
    internalGetMutablePoiScores() {
        // An immutable map is replaced by a mutable copy before the write.
        if (!poiScores_.isMutable()) {
            poiScores_ = poiScores_.mutableCopy();
        }
        return poiScores_;
    }
    @java.lang.Override

    public int getPoiScoresCount() {
        // Entry count of field 8.
        return internalGetPoiScores().size();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
     */
    @java.lang.Override

    public boolean containsPoiScores(
            int key) {


        // Boxed int lookup in field 8.
        return internalGetPoiScores().containsKey(key);
    }
    /**
     * Use {@link #getPoiScoresMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, HotelPoiScores> getPoiScores() {
        return getPoiScoresMap();
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
     */
    @java.lang.Override

    public java.util.Map<Integer, HotelPoiScores> getPoiScoresMap() {
        // Read-only view over field 8.
        return java.util.Collections.unmodifiableMap(
                internalGetPoiScores());
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
     */

    public HotelPoiScores getPoiScoresOrDefault(
            int key,
            HotelPoiScores defaultValue) {

        java.util.Map<Integer, HotelPoiScores> map =
                internalGetPoiScores();
        // Returns defaultValue when field 8 lacks the key.
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
     */

    public HotelPoiScores getPoiScoresOrThrow(
            int key) {

        java.util.Map<Integer, HotelPoiScores> map =
                internalGetPoiScores();
        // A missing key in field 8 throws IllegalArgumentException.
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Builder-only write path for field 8.
     */
    private java.util.Map<Integer, HotelPoiScores>
    getMutablePoiScoresMap() {
        return internalGetMutablePoiScores();
    }

    /**
     * Writes each map entry as its own length-delimited record tagged with its field number.
     * Fields go in ascending order from 1 to 8, and entries go in each map's iteration order,
     * which MapFieldLite keeps as insertion order because it extends LinkedHashMap. An empty map
     * writes nothing. The byte count matches getSerializedSize because both walk the same maps
     * with the same entry descriptors.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {

        for (java.util.Map.Entry<Integer, Hotel> entry
                : internalGetHotels().entrySet()) {
            // serializeTo writes the tag, the length, the key and the value of one entry.
            HotelsDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 1, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, Trustyou> entry
                : internalGetTrustyou().entrySet()) {
            TrustyouDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 2, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, District> entry
                : internalGetDistricts().entrySet()) {
            DistrictsDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 3, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, Poi> entry
                : internalGetPois().entrySet()) {
            PoisDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 4, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, Location> entry
                : internalGetLocations().entrySet()) {
            LocationsDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 5, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, Amenity> entry
                : internalGetHotelsAmenities().entrySet()) {
            HotelsAmenitiesDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 6, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<String, Badge> entry
                : internalGetBadges().entrySet()) {
            BadgesDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 7, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, HotelPoiScores> entry
                : internalGetPoiScores().entrySet()) {
            PoiScoresDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 8, entry.getKey(), entry.getValue());
        }
        // Unknown fields kept from parsing are written last, so fields this type does not know
        // survive a parse-and-write round trip.
        unknownFields.writeTo(output);
    }

    /**
     * Sums the encoded size of every entry across the eight maps plus the unknown fields, and
     * caches the total.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Any value other than -1 is a size cached by an earlier call and is returned at once. The
        // cache is never cleared here, so it relies on the maps not changing after the first call.
        if (size != -1) return size;

        // Switches from the -1 marker to a running total of 0 before summing.
        size = 0;
        for (java.util.Map.Entry<Integer, Hotel> entry
                : internalGetHotels().entrySet()) {
            // computeMessageSize counts the tag, length prefix, key and value of one entry; for
            // field 1 the tag takes one byte.
            size += HotelsDefaultEntryHolder.defaultEntry.computeMessageSize(
                    1, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, Trustyou> entry
                : internalGetTrustyou().entrySet()) {
            size += TrustyouDefaultEntryHolder.defaultEntry.computeMessageSize(
                    2, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, District> entry
                : internalGetDistricts().entrySet()) {
            size += DistrictsDefaultEntryHolder.defaultEntry.computeMessageSize(
                    3, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, Poi> entry
                : internalGetPois().entrySet()) {
            size += PoisDefaultEntryHolder.defaultEntry.computeMessageSize(
                    4, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, Location> entry
                : internalGetLocations().entrySet()) {
            size += LocationsDefaultEntryHolder.defaultEntry.computeMessageSize(
                    5, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, Amenity> entry
                : internalGetHotelsAmenities().entrySet()) {
            size += HotelsAmenitiesDefaultEntryHolder.defaultEntry.computeMessageSize(
                    6, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<String, Badge> entry
                : internalGetBadges().entrySet()) {
            size += BadgesDefaultEntryHolder.defaultEntry.computeMessageSize(
                    7, entry.getKey(), entry.getValue());
        }
        for (java.util.Map.Entry<Integer, HotelPoiScores> entry
                : internalGetPoiScores().entrySet()) {
            size += PoiScoresDefaultEntryHolder.defaultEntry.computeMessageSize(
                    8, entry.getKey(), entry.getValue());
        }
        // Unknown fields count toward the size because writeTo emits them.
        size += unknownFields.getSerializedSize();
        // Stored so that later calls skip the walk over all maps.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands its input and DEFAULT_INSTANCE to the base class. The base
     * class creates a new instance through NEW_MUTABLE_INSTANCE, fills it through
     * MERGE_FROM_STREAM and freezes it; malformed bytes surface as InvalidProtocolBufferException.
     */
    public static HotelInfoResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to the stream case of dynamicMethod, which refuses a null
     * registry.
     */
    public static HotelInfoResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the whole ByteString as one message.
     */
    public static HotelInfoResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HotelInfoResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The whole array must hold exactly one message.
     */
    public static HotelInfoResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static HotelInfoResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message; several messages on one stream need
     * parseDelimitedFrom.
     */
    public static HotelInfoResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HotelInfoResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can follow
     * one another on a single stream. The library returns null when the stream is already at its
     * end.
     */
    public static HotelInfoResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Same as above, with the given registry passed to the parse step.
     */
    public static HotelInfoResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until the input ends.
     */
    public static HotelInfoResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static HotelInfoResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * createBuilder asks dynamicMethod for NEW_BUILDER, and the result is cast to this Builder
     * type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder starts from DEFAULT_INSTANCE and then merges the prototype's maps into its own
     * copy, so later changes to the builder never touch the prototype.
     */
    public static Builder newBuilder(HotelInfoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Protobuf type {@code com.calbelor.api.proto.HotelInfoResponse}
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    HotelInfoResponse, Builder> implements

            HotelInfoResponseOrBuilder {
        // Construct using com.calbelor.api.proto.HotelInfoResponse.newBuilder()
        private Builder() {
            // The builder first points at the frozen default instance. The first mutating call
            // runs copyOnWrite, which moves the builder onto an instance of its own before any map
            // is changed.
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override

        public int getHotelsCount() {
            // Reads go through the instance's read-only view, so counting makes no copy.
            return instance.getHotelsMap().size();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
         */
        @java.lang.Override

        public boolean containsHotels(
                int key) {


            // Looks the key up in whichever instance the builder currently holds.
            return instance.getHotelsMap().containsKey(key);
        }

        /**
         * copyOnWrite must come before getMutableHotelsMap. Without it the clear would hit an
         * instance shared with the default or with a message already built.
         */
        public Builder clearHotels() {
            copyOnWrite();
            instance.getMutableHotelsMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
         */

        public Builder removeHotels(
                int key) {


            // Removing a key that is not present still triggers copyOnWrite but leaves the map
            // unchanged.
            copyOnWrite();
            instance.getMutableHotelsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getHotelsMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<Integer, Hotel> getHotels() {
            // Deprecated alias for getHotelsMap.
            return getHotelsMap();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
         */
        @java.lang.Override

        public java.util.Map<Integer, Hotel> getHotelsMap() {
            // Wraps the read-only view from the instance. It tracks only the map object current at
            // call time, and a later write can replace that map or the builder's instance.
            return java.util.Collections.unmodifiableMap(
                    instance.getHotelsMap());
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
         */

        public Hotel getHotelsOrDefault(
                int key,
                Hotel defaultValue) {

            java.util.Map<Integer, Hotel> map =
                    instance.getHotelsMap();
            // Same two-step lookup as on the message, run against the builder's current instance.
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Hotel&gt; hotels = 1;</code>
         */

        public Hotel getHotelsOrThrow(
                int key) {

            java.util.Map<Integer, Hotel> map =
                    instance.getHotelsMap();
            // A missing key throws IllegalArgumentException and the builder is left unchanged.
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putHotels(
                int key,
                Hotel value) {
            // A null value is refused before copyOnWrite, so a failed put leaves the builder
            // untouched. Putting a key that is already present replaces its value: putHotels(5, a)
            // followed by putHotels(5, b) leaves one entry whose value is b.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableHotelsMap().put(key, value);
            return this;
        }

        public Builder putAllHotels(
                java.util.Map<Integer, Hotel> values) {
            // Entries from values are added in that map's iteration order, and keys already
            // present are overwritten by the incoming value.
            copyOnWrite();
            instance.getMutableHotelsMap().putAll(values);
            return this;
        }


        @java.lang.Override

        public int getTrustyouCount() {
            // Counts field 2 on the builder's current instance.
            return instance.getTrustyouMap().size();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
         */
        @java.lang.Override

        public boolean containsTrustyou(
                int key) {


            return instance.getTrustyouMap().containsKey(key);
        }

        /**
         * Copies the instance first, so clearing never empties a built message.
         */
        public Builder clearTrustyou() {
            copyOnWrite();
            instance.getMutableTrustyouMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
         */

        public Builder removeTrustyou(
                int key) {


            // A missing key is a no-op apart from the copy.
            copyOnWrite();
            instance.getMutableTrustyouMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getTrustyouMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<Integer, Trustyou> getTrustyou() {
            return getTrustyouMap();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
         */
        @java.lang.Override

        public java.util.Map<Integer, Trustyou> getTrustyouMap() {
            // Read-only view of field 2 on the current instance.
            return java.util.Collections.unmodifiableMap(
                    instance.getTrustyouMap());
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
         */

        public Trustyou getTrustyouOrDefault(
                int key,
                Trustyou defaultValue) {

            java.util.Map<Integer, Trustyou> map =
                    instance.getTrustyouMap();
            // Returns defaultValue when the builder's field 2 lacks the key.
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Trustyou&gt; trustyou = 2;</code>
         */

        public Trustyou getTrustyouOrThrow(
                int key) {

            java.util.Map<Integer, Trustyou> map =
                    instance.getTrustyouMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putTrustyou(
                int key,
                Trustyou value) {
            // Refuses null values and replaces any existing entry with the same key.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableTrustyouMap().put(key, value);
            return this;
        }

        public Builder putAllTrustyou(
                java.util.Map<Integer, Trustyou> values) {
            // Adds every entry of values to field 2, with incoming values winning on equal keys.
            copyOnWrite();
            instance.getMutableTrustyouMap().putAll(values);
            return this;
        }


        @java.lang.Override

        public int getDistrictsCount() {
            // Counts field 3 on the builder's current instance.
            return instance.getDistrictsMap().size();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
         */
        @java.lang.Override

        public boolean containsDistricts(
                int key) {


            return instance.getDistrictsMap().containsKey(key);
        }

        /**
         * The copy comes first, then field 3 is emptied.
         */
        public Builder clearDistricts() {
            copyOnWrite();
            instance.getMutableDistrictsMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
         */

        public Builder removeDistricts(
                int key) {


            // Removes one key from field 3; an absent key leaves the map as it was.
            copyOnWrite();
            instance.getMutableDistrictsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getDistrictsMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<Integer, District> getDistricts() {
            return getDistrictsMap();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
         */
        @java.lang.Override

        public java.util.Map<Integer, District> getDistrictsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getDistrictsMap());
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
         */

        public District getDistrictsOrDefault(
                int key,
                District defaultValue) {

            java.util.Map<Integer, District> map =
                    instance.getDistrictsMap();
            // Field 3 lookup on the builder's instance, with the caller's fallback.
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.District&gt; districts = 3;</code>
         */

        public District getDistrictsOrThrow(
                int key) {

            java.util.Map<Integer, District> map =
                    instance.getDistrictsMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putDistricts(
                int key,
                District value) {
            // Null values are refused before anything is copied; an existing key is overwritten.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableDistrictsMap().put(key, value);
            return this;
        }

        public Builder putAllDistricts(
                java.util.Map<Integer, District> values) {
            // Merges values into field 3; incoming entries overwrite matching keys.
            copyOnWrite();
            instance.getMutableDistrictsMap().putAll(values);
            return this;
        }


        @java.lang.Override

        public int getPoisCount() {
            return instance.getPoisMap().size();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
         */
        @java.lang.Override

        public boolean containsPois(
                int key) {


            return instance.getPoisMap().containsKey(key);
        }

        /**
         * The instance is copied, then field 4 is cleared.
         */
        public Builder clearPois() {
            copyOnWrite();
            instance.getMutablePoisMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
         */

        public Builder removePois(
                int key) {


            // Removes one key from field 4.
            copyOnWrite();
            instance.getMutablePoisMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getPoisMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<Integer, Poi> getPois() {
            return getPoisMap();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
         */
        @java.lang.Override

        public java.util.Map<Integer, Poi> getPoisMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getPoisMap());
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
         */

        public Poi getPoisOrDefault(
                int key,
                Poi defaultValue) {

            java.util.Map<Integer, Poi> map =
                    instance.getPoisMap();
            // Field 4 lookup with the caller's fallback.
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Poi&gt; pois = 4;</code>
         */

        public Poi getPoisOrThrow(
                int key) {

            java.util.Map<Integer, Poi> map =
                    instance.getPoisMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putPois(
                int key,
                Poi value) {
            // Rejects null, then stores or replaces the entry for key in field 4.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutablePoisMap().put(key, value);
            return this;
        }

        public Builder putAllPois(
                java.util.Map<Integer, Poi> values) {
            // Merges values into field 4.
            copyOnWrite();
            instance.getMutablePoisMap().putAll(values);
            return this;
        }


        @java.lang.Override

        public int getLocationsCount() {
            return instance.getLocationsMap().size();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
         */
        @java.lang.Override

        public boolean containsLocations(
                int key) {


            return instance.getLocationsMap().containsKey(key);
        }

        /**
         * The instance is copied, then field 5 is cleared.
         */
        public Builder clearLocations() {
            copyOnWrite();
            instance.getMutableLocationsMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
         */

        public Builder removeLocations(
                int key) {


            // Removes one key from field 5.
            copyOnWrite();
            instance.getMutableLocationsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getLocationsMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<Integer, Location> getLocations() {
            return getLocationsMap();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
         */
        @java.lang.Override

        public java.util.Map<Integer, Location> getLocationsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getLocationsMap());
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
         */

        public Location getLocationsOrDefault(
                int key,
                Location defaultValue) {

            java.util.Map<Integer, Location> map =
                    instance.getLocationsMap();
            // Field 5 lookup with the caller's fallback.
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Location&gt; locations = 5;</code>
         */

        public Location getLocationsOrThrow(
                int key) {

            java.util.Map<Integer, Location> map =
                    instance.getLocationsMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putLocations(
                int key,
                Location value) {
            // Rejects null, then stores or replaces the entry for key in field 5.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableLocationsMap().put(key, value);
            return this;
        }

        public Builder putAllLocations(
                java.util.Map<Integer, Location> values) {
            // Merges values into field 5.
            copyOnWrite();
            instance.getMutableLocationsMap().putAll(values);
            return this;
        }


        @java.lang.Override

        public int getHotelsAmenitiesCount() {
            return instance.getHotelsAmenitiesMap().size();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
         */
        @java.lang.Override

        public boolean containsHotelsAmenities(
                int key) {


            return instance.getHotelsAmenitiesMap().containsKey(key);
        }

        /**
         * The instance is copied, then field 6 is cleared.
         */
        public Builder clearHotelsAmenities() {
            copyOnWrite();
            instance.getMutableHotelsAmenitiesMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
         */

        public Builder removeHotelsAmenities(
                int key) {


            // Removes one key from field 6.
            copyOnWrite();
            instance.getMutableHotelsAmenitiesMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getHotelsAmenitiesMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<Integer, Amenity> getHotelsAmenities() {
            return getHotelsAmenitiesMap();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
         */
        @java.lang.Override

        public java.util.Map<Integer, Amenity> getHotelsAmenitiesMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getHotelsAmenitiesMap());
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
         */

        public Amenity getHotelsAmenitiesOrDefault(
                int key,
                Amenity defaultValue) {

            java.util.Map<Integer, Amenity> map =
                    instance.getHotelsAmenitiesMap();
            // Field 6 lookup with the caller's fallback.
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.Amenity&gt; hotels_amenities = 6;</code>
         */

        public Amenity getHotelsAmenitiesOrThrow(
                int key) {

            java.util.Map<Integer, Amenity> map =
                    instance.getHotelsAmenitiesMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putHotelsAmenities(
                int key,
                Amenity value) {
            // Rejects null, then stores or replaces the entry for key in field 6.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableHotelsAmenitiesMap().put(key, value);
            return this;
        }

        public Builder putAllHotelsAmenities(
                java.util.Map<Integer, Amenity> values) {
            // Merges values into field 6.
            copyOnWrite();
            instance.getMutableHotelsAmenitiesMap().putAll(values);
            return this;
        }


        @java.lang.Override

        public int getBadgesCount() {
            return instance.getBadgesMap().size();
        }
        /**
         * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
         */
        @java.lang.Override

        public boolean containsBadges(
                String key) {
            // A null key is rejected before the lookup, matching the message-side containsBadges.
            if (key == null) { throw new NullPointerException(); }
            return instance.getBadgesMap().containsKey(key);
        }

        /**
         * The instance is copied, then field 7 is cleared.
         */
        public Builder clearBadges() {
            copyOnWrite();
            instance.getMutableBadgesMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
         */

        public Builder removeBadges(
                String key) {
            // The null check runs before copyOnWrite, so a rejected call does not copy the
            // instance.
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableBadgesMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getBadgesMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<String, Badge> getBadges() {
            return getBadgesMap();
        }
        /**
         * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
         */
        @java.lang.Override

        public java.util.Map<String, Badge> getBadgesMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getBadgesMap());
        }
        /**
         * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
         */

        public Badge getBadgesOrDefault(
                String key,
                Badge defaultValue) {
            // A null key is refused; otherwise this returns the stored Badge or defaultValue.
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<String, Badge> map =
                    instance.getBadgesMap();
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;string, .com.calbelor.api.proto.Badge&gt; badges = 7;</code>
         */

        public Badge getBadgesOrThrow(
                String key) {
            // A null key gives NullPointerException and an absent key gives
            // IllegalArgumentException.
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<String, Badge> map =
                    instance.getBadgesMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putBadges(
                String key,
                Badge value) {
            // Both key and value are checked before the copy, because field 7 is the only map
            // whose key is an object.
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableBadgesMap().put(key, value);
            return this;
        }

        public Builder putAllBadges(
                java.util.Map<String, Badge> values) {
            // Merges values into field 7, overwriting entries with equal keys.
            copyOnWrite();
            instance.getMutableBadgesMap().putAll(values);
            return this;
        }


        @java.lang.Override

        public int getPoiScoresCount() {
            return instance.getPoiScoresMap().size();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
         */
        @java.lang.Override

        public boolean containsPoiScores(
                int key) {


            return instance.getPoiScoresMap().containsKey(key);
        }

        /**
         * The instance is copied, then field 8 is cleared.
         */
        public Builder clearPoiScores() {
            copyOnWrite();
            instance.getMutablePoiScoresMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
         */

        public Builder removePoiScores(
                int key) {


            // Removes one key from field 8.
            copyOnWrite();
            instance.getMutablePoiScoresMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getPoiScoresMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated

        public java.util.Map<Integer, HotelPoiScores> getPoiScores() {
            return getPoiScoresMap();
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
         */
        @java.lang.Override

        public java.util.Map<Integer, HotelPoiScores> getPoiScoresMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getPoiScoresMap());
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
         */

        public HotelPoiScores getPoiScoresOrDefault(
                int key,
                HotelPoiScores defaultValue) {

            java.util.Map<Integer, HotelPoiScores> map =
                    instance.getPoiScoresMap();
            // Field 8 lookup with the caller's fallback.
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        /**
         * <code>map&lt;uint32, .com.calbelor.api.proto.HotelPoiScores&gt; poi_scores = 8;</code>
         */

        public HotelPoiScores getPoiScoresOrThrow(
                int key) {

            java.util.Map<Integer, HotelPoiScores> map =
                    instance.getPoiScoresMap();
            // A missing key in field 8 throws IllegalArgumentException.
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putPoiScores(
                int key,
                HotelPoiScores value) {
            // Rejects null, then stores or replaces the entry for key in field 8.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutablePoiScoresMap().put(key, value);
            return this;
        }

        public Builder putAllPoiScores(
                java.util.Map<Integer, HotelPoiScores> values) {
            // Merges values into field 8.
            copyOnWrite();
            instance.getMutablePoiScoresMap().putAll(values);
            return this;
        }
    }

    /**
     * Single entry point through which the library base classes create instances and builders,
     * freeze, merge, parse and fetch the parser. Each MethodToInvoke constant selects one case,
     * and arg0 and arg1 carry that case's inputs.
     */
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance whose eight maps are the shared empty map; it is the target of
                // parsing and of builder copies.
                return new HotelInfoResponse();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the library the message is initialized. With only map
                // fields there are no required fields to check, so this case always returns a
                // non-null object.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes each map in place, so afterwards every write path must go through a
                // mutableCopy. All eight maps have to be listed, since a map left out would stay
                // writable on a message treated as frozen.
                hotels_.makeImmutable();
                trustyou_.makeImmutable();
                districts_.makeImmutable();
                pois_.makeImmutable();
                locations_.makeImmutable();
                hotelsAmenities_.makeImmutable();
                badges_.makeImmutable();
                poiScores_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // New builder backed by DEFAULT_INSTANCE.
                return new Builder();
            }
            case VISIT: {
                // The visitor decides how each pair of maps combines; for a merge the other
                // message's entries are added to this one's, and its values win on equal keys.
                // Each field is reassigned because the visitor may return a different map object
                // than the one it received.
                Visitor visitor = (Visitor) arg0;
                HotelInfoResponse other = (HotelInfoResponse) arg1;
                hotels_= visitor.visitMap(
                        hotels_, other.internalGetHotels());
                trustyou_= visitor.visitMap(
                        trustyou_, other.internalGetTrustyou());
                districts_= visitor.visitMap(
                        districts_, other.internalGetDistricts());
                pois_= visitor.visitMap(
                        pois_, other.internalGetPois());
                locations_= visitor.visitMap(
                        locations_, other.internalGetLocations());
                hotelsAmenities_= visitor.visitMap(
                        hotelsAmenities_, other.internalGetHotelsAmenities());
                badges_= visitor.visitMap(
                        badges_, other.internalGetBadges());
                poiScores_= visitor.visitMap(
                        poiScores_, other.internalGetPoiScores());
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                // Returns this instance with the visited maps in place.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // A null registry is refused before any bytes are read.
                if (extensionRegistry == null) {
                    throw new java.lang.NullPointerException();
                }
                // Reads tag by tag until the input ends or an end-group tag stops it. Fields may
                // arrive in any order, and the entries of one map need not be contiguous.
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which case 0 treats as done.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2. The map is copied first if it is
                            // frozen, then parseInto reads one length-delimited entry and stores
                            // it; a key seen twice keeps the value parsed last.
                            case 10: {
                                if (!hotels_.isMutable()) {
                                    hotels_ =
                                            hotels_.mutableCopy();
                                }
                                HotelsDefaultEntryHolder.defaultEntry.parseInto(hotels_, input, extensionRegistry);
                                break;
                            }
                            // Tag 18 is field 2, handled with the same copy-then-parse step.
                            case 18: {
                                if (!trustyou_.isMutable()) {
                                    trustyou_ =
                                            trustyou_.mutableCopy();
                                }
                                TrustyouDefaultEntryHolder.defaultEntry.parseInto(trustyou_, input, extensionRegistry);
                                break;
                            }
                            // Tag 26 is field 3.
                            case 26: {
                                if (!districts_.isMutable()) {
                                    districts_ =
                                            districts_.mutableCopy();
                                }
                                DistrictsDefaultEntryHolder.defaultEntry.parseInto(districts_, input, extensionRegistry);
                                break;
                            }
                            // Tag 34 is field 4.
                            case 34: {
                                if (!pois_.isMutable()) {
                                    pois_ =
                                            pois_.mutableCopy();
                                }
                                PoisDefaultEntryHolder.defaultEntry.parseInto(pois_, input, extensionRegistry);
                                break;
                            }
                            // Tag 42 is field 5.
                            case 42: {
                                if (!locations_.isMutable()) {
                                    locations_ =
                                            locations_.mutableCopy();
                                }
                                LocationsDefaultEntryHolder.defaultEntry.parseInto(locations_, input, extensionRegistry);
                                break;
                            }
                            // Tag 50 is field 6.
                            case 50: {
                                if (!hotelsAmenities_.isMutable()) {
                                    hotelsAmenities_ =
                                            hotelsAmenities_.mutableCopy();
                                }
                                HotelsAmenitiesDefaultEntryHolder.defaultEntry.parseInto(hotelsAmenities_, input, extensionRegistry);
                                break;
                            }
                            // Tag 58 is field 7; an entry that arrives without a key takes the
                            // descriptor's default key.
                            case 58: {
                                if (!badges_.isMutable()) {
                                    badges_ =
                                            badges_.mutableCopy();
                                }
                                BadgesDefaultEntryHolder.defaultEntry.parseInto(badges_, input, extensionRegistry);
                                break;
                            }
                            // Tag 66 is field 8.
                            case 66: {
                                if (!poiScores_.isMutable()) {
                                    poiScores_ =
                                            poiScores_.mutableCopy();
                                }
                                PoiScoresDefaultEntryHolder.defaultEntry.parseInto(poiScores_, input, extensionRegistry);
                                break;
                            }
                            // Every other tag is kept as an unknown field, including a known field
                            // number sent with a different wire type, such as 8 (field 1 as a
                            // varint). parseUnknownField returns false for an end-group tag, which
                            // ends the loop.
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The checked exception is wrapped in a RuntimeException because
                        // dynamicMethod cannot throw it. The partly filled message is attached so
                        // the base class can unwrap the cause and report what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException carrying the
                        // original message text, wrapped the same way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls into
            // this case and the call returns DEFAULT_INSTANCE. The base class keeps the instance
            // it parsed into.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without a lock, and only
                // when it is null is the class lock taken and the field checked again, so at most
                // one parser is created even when the first calls run at the same time.
                if (PARSER == null) {    synchronized (HotelInfoResponse.class) {
                    if (PARSER == null) {
                        // The parser uses DEFAULT_INSTANCE as its prototype, so each parse runs
                        // through NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM above.
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports 1, meaning initialized, with no cached state, since there are no
                // required fields.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is cached, so a request to store the result is accepted and dropped.
                return null;
            }
        }
        // Reached by any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * Created once in the static block and frozen there, so every caller shares it as a read-only
     * prototype.
     */
    public static final com.calbelor.api.proto.HotelInfoResponse DEFAULT_INSTANCE;
    static {
        // Built with the public constructor, so all eight maps start as the shared empty map.
        HotelInfoResponse defaultInstance = new HotelInfoResponse();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the default instance's maps through MAKE_IMMUTABLE, so builders that start from
        // it must copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared frozen instance. Its eight maps are empty, so every count is 0 and every
     * lookup misses.
     */
    public static HotelInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds the lazily built parser; it is volatile so the unlocked read in GET_PARSER sees a
     * fully published object.
     */
    public static volatile com.google.protobuf.Parser<HotelInfoResponse> PARSER;
    public static com.google.protobuf.Parser<HotelInfoResponse> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, which creates the parser on the
        // first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
