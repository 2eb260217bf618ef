/*
 * Holds a response made of three maps keyed by unsigned 32-bit integers (locations, hotels and
 * subscriptions) and converts it to and from the protobuf wire format. Getters read the maps held
 * in fields directly. Builder writes first call copyOnWrite and then swap a frozen map for a
 * mutable copy before editing it. Parsing fills the same maps entry by entry inside dynamicMethod,
 * while writeTo and getSerializedSize walk them in field order and append unknown fields. The
 * frozen DEFAULT_INSTANCE serves as the prototype for every builder and parser.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class GetSubscriptionsResponse extends
        GeneratedMessageLite<GetSubscriptionsResponse, GetSubscriptionsResponse.Builder> implements
        GetSubscriptionsResponseOrBuilder {
  /**
   * Field number 1; combined with wire type 2 (length-delimited), it gives the tag 1 << 3 | 2 = 10
   * that the stream parser matches.
   */
  public static final int LOCATIONS_FIELD_NUMBER = 1;
  /**
   * Describes how one locations entry is encoded: the key as uint32 defaulting to 0, and the value
   * as a message defaulting to SubscriptionLocation's default instance. writeTo, getSerializedSize
   * and stream parsing all share this one descriptor.
   */
  public static final class LocationsDefaultEntryHolder {
    public static final MapEntryLite<
        Integer, SubscriptionLocation> defaultEntry =
            MapEntryLite
            .<Integer, SubscriptionLocation>newDefaultInstance(
                WireFormat.FieldType.UINT32,
                0,
                WireFormat.FieldType.MESSAGE,
                SubscriptionLocation.getDefaultInstance());
  }
  /**
   * Starts as the shared empty map field, which is not mutable, so the first write must go through
   * internalGetMutableLocations or the mutable-copy step in stream parsing.
   */
  public MapFieldLite<
      Integer, SubscriptionLocation> locations_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<Integer, SubscriptionLocation> internalGetLocations() {
    return locations_;
  }
  /**
   * Copy-on-write: a map frozen by makeImmutable, or the shared empty one, is replaced by a
   * mutable copy before anyone edits it. An already mutable map is returned as is, so repeated
   * edits copy only once.
   */
  private MapFieldLite<Integer, SubscriptionLocation> internalGetMutableLocations() {
    if (!locations_.isMutable()) {
      locations_ = locations_.mutableCopy();
    }
    return locations_;
  }

  @java.lang.Override
  public int getLocationsCount() {
    return internalGetLocations().size();
  }
  /**
   * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
   */
  @java.lang.Override
  public boolean containsLocations(
      int key) {
    // The int key is boxed to Integer for lookup. A uint32 key above 2147483647 shows up here as a
    // negative int.
    return internalGetLocations().containsKey(key);
  }
  /**
   * Use {@link #getLocationsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<Integer, SubscriptionLocation> getLocations() {
    return getLocationsMap();
  }
  /**
   * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
   */
  @java.lang.Override
  public java.util.Map<Integer, SubscriptionLocation> getLocationsMap() {
    // Returns a read-only view rather than a copy, so callers cannot write through it, but they
    // see any later change made to the same underlying map object.
    return java.util.Collections.unmodifiableMap(
        internalGetLocations());
  }
  /**
   * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
   */
  @java.lang.Override
  public SubscriptionLocation getLocationsOrDefault(
      int key,
      SubscriptionLocation defaultValue) {

    java.util.Map<Integer, SubscriptionLocation> map =
        internalGetLocations();
    // containsKey is checked before get, so the default is returned only when the key is absent.
    // For example, if key 7 is missing, the caller's defaultValue (which may be null) comes back
    // unchanged.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
   */
  @java.lang.Override
  public SubscriptionLocation getLocationsOrThrow(
      int key) {

    java.util.Map<Integer, SubscriptionLocation> map =
        internalGetLocations();
    if (!map.containsKey(key)) {
      // Missing keys raise an exception without a message; use containsLocations or
      // getLocationsOrDefault to avoid it.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Called only by the Builder, which has already run copyOnWrite, so the map it unfreezes belongs
   * to the builder's private instance.
   */
  private java.util.Map<Integer, SubscriptionLocation>
  getMutableLocationsMap() {
    return internalGetMutableLocations();
  }

  /**
   * Field number 2; with wire type 2 this becomes tag 18 in the stream parser.
   */
  public static final int HOTELS_FIELD_NUMBER = 2;
  /**
   * Entry descriptor for hotels: uint32 keys defaulting to 0 and SubscriptionHotel values
   * defaulting to that type's default instance.
   */
  public static final class HotelsDefaultEntryHolder {
    public static final MapEntryLite<
        Integer, SubscriptionHotel> defaultEntry =
            MapEntryLite
            .<Integer, SubscriptionHotel>newDefaultInstance(
                WireFormat.FieldType.UINT32,
                0,
                WireFormat.FieldType.MESSAGE,
                SubscriptionHotel.getDefaultInstance());
  }
  public MapFieldLite<
      Integer, SubscriptionHotel> hotels_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<Integer, SubscriptionHotel> internalGetHotels() {
    return hotels_;
  }
  /**
   * Same copy-on-write rule as for locations. The three maps are copied independently, so editing
   * hotels leaves the other two frozen.
   */
  private MapFieldLite<Integer, SubscriptionHotel> internalGetMutableHotels() {
    if (!hotels_.isMutable()) {
      hotels_ = hotels_.mutableCopy();
    }
    return hotels_;
  }

  @java.lang.Override
  public int getHotelsCount() {
    return internalGetHotels().size();
  }
  /**
   * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
   */
  @java.lang.Override
  public boolean containsHotels(
      int key) {
    return internalGetHotels().containsKey(key);
  }
  /**
   * Use {@link #getHotelsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<Integer, SubscriptionHotel> getHotels() {
    return getHotelsMap();
  }
  /**
   * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
   */
  @java.lang.Override
  public java.util.Map<Integer, SubscriptionHotel> getHotelsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetHotels());
  }
  /**
   * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
   */
  @java.lang.Override
  public SubscriptionHotel getHotelsOrDefault(
      int key,
      SubscriptionHotel defaultValue) {

    java.util.Map<Integer, SubscriptionHotel> map =
        internalGetHotels();
    // Example: with hotels {3: h}, key 3 returns h and key 4 returns defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
   */
  @java.lang.Override
  public SubscriptionHotel getHotelsOrThrow(
      int key) {

    java.util.Map<Integer, SubscriptionHotel> map =
        internalGetHotels();
    if (!map.containsKey(key)) {
      // Thrown for any key not present, including 0, since a key is never implied by default.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<Integer, SubscriptionHotel>
  getMutableHotelsMap() {
    return internalGetMutableHotels();
  }

  /**
   * Field number 3; with wire type 2 this becomes tag 26 in the stream parser.
   */
  public static final int SUBSCRIPTIONS_FIELD_NUMBER = 3;
  /**
   * Entry descriptor for subscriptions: uint32 keys defaulting to 0 and Subscription values
   * defaulting to Subscription's default instance.
   */
  public static final class SubscriptionsDefaultEntryHolder {
    public static final MapEntryLite<
        Integer, Subscription> defaultEntry =
            MapEntryLite
            .<Integer, Subscription>newDefaultInstance(
                WireFormat.FieldType.UINT32,
                0,
                WireFormat.FieldType.MESSAGE,
                Subscription.getDefaultInstance());
  }
  public MapFieldLite<
      Integer, Subscription> subscriptions_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<Integer, Subscription> internalGetSubscriptions() {
    return subscriptions_;
  }
  /**
   * Same copy-on-write rule; only the Builder and stream parsing reach this mutable path.
   */
  private MapFieldLite<Integer, Subscription> internalGetMutableSubscriptions() {
    if (!subscriptions_.isMutable()) {
      subscriptions_ = subscriptions_.mutableCopy();
    }
    return subscriptions_;
  }

  @java.lang.Override
  public int getSubscriptionsCount() {
    return internalGetSubscriptions().size();
  }
  /**
   * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
   */
  @java.lang.Override
  public boolean containsSubscriptions(
      int key) {
    return internalGetSubscriptions().containsKey(key);
  }
  /**
   * Use {@link #getSubscriptionsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<Integer, Subscription> getSubscriptions() {
    return getSubscriptionsMap();
  }
  /**
   * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
   */
  @java.lang.Override
  public java.util.Map<Integer, Subscription> getSubscriptionsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetSubscriptions());
  }
  /**
   * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
   */
  @java.lang.Override
  public Subscription getSubscriptionsOrDefault(
      int key,
      Subscription defaultValue) {

    java.util.Map<Integer, Subscription> map =
        internalGetSubscriptions();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
   */
  @java.lang.Override
  public Subscription getSubscriptionsOrThrow(
      int key) {

    java.util.Map<Integer, Subscription> map =
        internalGetSubscriptions();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<Integer, Subscription>
  getMutableSubscriptionsMap() {
    return internalGetMutableSubscriptions();
  }

  /**
   * Writes every entry of each map as its own length-delimited record, in field order 1, 2, 3.
   * Within a map, entries follow that map's iteration order.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    for (java.util.Map.Entry<java.lang.Integer, SubscriptionLocation> entry
         : internalGetLocations().entrySet()) {
      // An empty map writes nothing for its field. With two locations, two separate field-1
      // records are written.
      LocationsDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<java.lang.Integer, SubscriptionHotel> entry
         : internalGetHotels().entrySet()) {
      HotelsDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<java.lang.Integer, Subscription> entry
         : internalGetSubscriptions().entrySet()) {
      SubscriptionsDefaultEntryHolder.defaultEntry.serializeTo(output, 3, entry.getKey(), entry.getValue());
    }
    // Unknown fields kept from parsing are written last, so data for fields this type does not
    // know survives a parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; any other value is returned at once without walking
    // the maps.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (java.util.Map.Entry<java.lang.Integer, SubscriptionLocation> entry
         : internalGetLocations().entrySet()) {
      // Each entry's size includes its tag, its length prefix and the encoded key and value, so
      // the sum matches exactly what writeTo produces.
      size += LocationsDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<java.lang.Integer, SubscriptionHotel> entry
         : internalGetHotels().entrySet()) {
      size += HotelsDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<java.lang.Integer, Subscription> entry
         : internalGetSubscriptions().entrySet()) {
      size += SubscriptionsDefaultEntryHolder.defaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
    }
    size += unknownFields.getSerializedSize();
    // Later calls return this cached total and do not notice map changes made afterwards on the
    // same object.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype. The
   * base class creates a fresh instance from it and fills it through the MERGE_FROM_STREAM case of
   * dynamicMethod.
   */
  public static GetSubscriptionsResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSubscriptionsResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSubscriptionsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSubscriptionsResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSubscriptionsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSubscriptionsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSubscriptionsResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetSubscriptionsResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses only that many bytes, so several messages
   * can follow one another on one stream.
   */
  public static GetSubscriptionsResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSubscriptionsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSubscriptionsResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetSubscriptionsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The cast is needed because createBuilder returns the generic base builder type; NEW_BUILDER in
   * dynamicMethod produces this Builder.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetSubscriptionsResponse prototype) {
    // Starts a builder whose contents are merged from prototype, so the builder's edits never
    // touch prototype itself.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Each setter runs copyOnWrite before editing, so a message already handed out by the builder is
   * never changed afterwards. Getters read through to the builder's current instance.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetSubscriptionsResponse, Builder> implements
      GetSubscriptionsResponseOrBuilder {
    // Construct using com.calbelor.api.proto.GetSubscriptionsResponse.newBuilder()
    private Builder() {
      // Starts from the frozen default instance. The first mutating call replaces it with a
      // private copy.
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getLocationsCount() {
      // Reads through the instance's read-only view; this needs no copyOnWrite because nothing is
      // modified.
      return instance.getLocationsMap().size();
    }
    /**
     * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
     */
    @java.lang.Override
    public boolean containsLocations(
        int key) {
      return instance.getLocationsMap().containsKey(key);
    }

    public Builder clearLocations() {
      // copyOnWrite must come first: without it the builder could clear a map belonging to a
      // shared or previously built message.
      copyOnWrite();
      instance.getMutableLocationsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
     */

    public Builder removeLocations(
        int key) {
      copyOnWrite();
      // Removing a key that is absent leaves the map as it was but still copies the instance and
      // map if they were frozen.
      instance.getMutableLocationsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getLocationsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, SubscriptionLocation> getLocations() {
      return getLocationsMap();
    }
    /**
     * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
     */
    @java.lang.Override
    public java.util.Map<Integer, SubscriptionLocation> getLocationsMap() {
      // Wraps an already unmodifiable view a second time; the result is still read-only and still
      // reflects later puts on this builder.
      return java.util.Collections.unmodifiableMap(
          instance.getLocationsMap());
    }
    /**
     * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
     */
    @java.lang.Override

    public SubscriptionLocation getLocationsOrDefault(
        int key,
        SubscriptionLocation defaultValue) {

      java.util.Map<Integer, SubscriptionLocation> map =
          instance.getLocationsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
     */
    @java.lang.Override

    public SubscriptionLocation getLocationsOrThrow(
        int key) {

      java.util.Map<Integer, SubscriptionLocation> map =
          instance.getLocationsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putLocations(
        int key,
        SubscriptionLocation value) {
      // A null value is rejected before copyOnWrite runs, so a failed call leaves the builder's
      // state exactly as it was.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      // Replaces any existing value for the key. For example, putLocations(5, a) followed by
      // putLocations(5, b) leaves one entry, 5 to b.
      instance.getMutableLocationsMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;uint32, SubscriptionLocation&gt; locations = 1;</code>
     */

    public Builder putAllLocations(
        java.util.Map<Integer, SubscriptionLocation> values) {
      // Entries in values overwrite same-keyed entries already present. Keys not mentioned in
      // values are kept.
      copyOnWrite();
      instance.getMutableLocationsMap().putAll(values);
      return this;
    }


    @java.lang.Override
    public int getHotelsCount() {
      return instance.getHotelsMap().size();
    }
    /**
     * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
     */
    @java.lang.Override
    public boolean containsHotels(
        int key) {
      return instance.getHotelsMap().containsKey(key);
    }

    public Builder clearHotels() {
      copyOnWrite();
      instance.getMutableHotelsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
     */

    public Builder removeHotels(
        int key) {
      // As with locations, the instance is copied before the hotels map is edited.
      copyOnWrite();
      instance.getMutableHotelsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getHotelsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, SubscriptionHotel> getHotels() {
      return getHotelsMap();
    }
    /**
     * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
     */
    @java.lang.Override
    public java.util.Map<Integer, SubscriptionHotel> getHotelsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getHotelsMap());
    }
    /**
     * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
     */
    @java.lang.Override

    public SubscriptionHotel getHotelsOrDefault(
        int key,
        SubscriptionHotel defaultValue) {

      java.util.Map<Integer, SubscriptionHotel> map =
          instance.getHotelsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
     */
    @java.lang.Override

    public SubscriptionHotel getHotelsOrThrow(
        int key) {

      java.util.Map<Integer, SubscriptionHotel> map =
          instance.getHotelsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putHotels(
        int key,
        SubscriptionHotel value) {
      // Same null rule as putLocations: checked before copying, so nothing changes on failure.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableHotelsMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;uint32, SubscriptionHotel&gt; hotels = 2;</code>
     */

    public Builder putAllHotels(
        java.util.Map<Integer, SubscriptionHotel> values) {
      copyOnWrite();
      // Merges key by key; an empty argument map changes nothing apart from the copy.
      instance.getMutableHotelsMap().putAll(values);
      return this;
    }


    @java.lang.Override
    public int getSubscriptionsCount() {
      return instance.getSubscriptionsMap().size();
    }
    /**
     * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
     */
    @java.lang.Override
    public boolean containsSubscriptions(
        int key) {
      return instance.getSubscriptionsMap().containsKey(key);
    }

    public Builder clearSubscriptions() {
      copyOnWrite();
      // Clears only subscriptions; locations and hotels keep their entries.
      instance.getMutableSubscriptionsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
     */

    public Builder removeSubscriptions(
        int key) {
      copyOnWrite();
      instance.getMutableSubscriptionsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getSubscriptionsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Integer, Subscription> getSubscriptions() {
      return getSubscriptionsMap();
    }
    /**
     * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
     */
    @java.lang.Override
    public java.util.Map<Integer, Subscription> getSubscriptionsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getSubscriptionsMap());
    }
    /**
     * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
     */
    @java.lang.Override

    public Subscription getSubscriptionsOrDefault(
        int key,
        Subscription defaultValue) {

      java.util.Map<Integer, Subscription> map =
          instance.getSubscriptionsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
     */
    @java.lang.Override

    public Subscription getSubscriptionsOrThrow(
        int key) {

      java.util.Map<Integer, Subscription> map =
          instance.getSubscriptionsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putSubscriptions(
        int key,
        Subscription value) {
      // Null rejection happens before copyOnWrite, as in the other put methods.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableSubscriptionsMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;uint32, Subscription&gt; subscriptions = 3;</code>
     */

    public Builder putAllSubscriptions(
        java.util.Map<Integer, Subscription> values) {
      copyOnWrite();
      // Existing keys are replaced by the values from the argument map.
      instance.getMutableSubscriptionsMap().putAll(values);
      return this;
    }

  }
  /**
   * Single dispatch point that the lite runtime calls for creation, freezing, merging, parsing and
   * parser lookup. Each case reads its own meaning from arg0 and arg1.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance starts with the three shared empty map fields, which become mutable
        // only when first written.
        return new GetSubscriptionsResponse();
      }
      case IS_INITIALIZED: {
        // Any non-null result is read as initialized. This type declares only map fields, so there
        // is nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes all three maps so later writes must go through mutableCopy. The static
        // initializer relies on this to keep DEFAULT_INSTANCE unchanged.
        locations_.makeImmutable();
        hotels_.makeImmutable();
        subscriptions_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the message being merged or compared. Each map field is
        // replaced by whatever visitMap returns.
        Visitor visitor = (Visitor) arg0;
        GetSubscriptionsResponse other = (GetSubscriptionsResponse) arg1;
        locations_ = visitor.visitMap(
            locations_, other.internalGetLocations());
        hotels_ = visitor.visitMap(
            hotels_, other.internalGetHotels());
        subscriptions_ = visitor.visitMap(
            subscriptions_, other.internalGetSubscriptions());
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // A registry is required even though this message has no extensions; the parse overloads
        // without one supply a default.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at end of input, which ends the loop.
            int tag = input.readTag();
            if (tag != 0) {
              // Each tag is the field number shifted left by 3 plus wire type 2, so 10, 18 and 26
              // select locations, hotels and subscriptions. For example, field 2 gives 2 << 3 | 2
              // = 18.
              if (tag == 10) {
                if (!locations_.isMutable()) {
                  locations_ =
                      locations_.mutableCopy();
                }
                // Parses one entry and puts it into the map; a later entry with the same key
                // replaces an earlier one.
                LocationsDefaultEntryHolder.defaultEntry.parseInto(
                          locations_, input, extensionRegistry);
              } else if (tag == 18) {
                if (!hotels_.isMutable()) {
                  hotels_ =
                      hotels_.mutableCopy();
                }
                HotelsDefaultEntryHolder.defaultEntry.parseInto(
                          hotels_, input, extensionRegistry);
              } else if (tag == 26) {
                if (!subscriptions_.isMutable()) {
                  subscriptions_ =
                      subscriptions_.mutableCopy();
                }
                SubscriptionsDefaultEntryHolder.defaultEntry.parseInto(
                          subscriptions_, input, extensionRegistry);
              } else {
                // Stores the unrecognized field for later rewriting. A false result ends the loop,
                // as for an end-group tag.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
              }
            } else {
              done = true;
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The checked exception is wrapped so it can pass through dynamicMethod's signature,
            // and the partly filled message is attached for callers that want it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are converted to InvalidProtocolBufferException, keeping their
            // message, before being wrapped the same way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // After a successful parse, control falls through from MERGE_FROM_STREAM to this case and
      // returns DEFAULT_INSTANCE. The parsed data lives in this instance, not in the return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is created at most once under the class
        // lock, and later calls skip synchronization.
        if (PARSER == null) {        synchronized (GetSubscriptionsResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized, because there are no required fields to track.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // Nothing to store, since the initialized state is fixed.
        return null;
      }
    }
    // Reached for any MethodToInvoke value that no case above returns for.
    throw new UnsupportedOperationException();
  }


  public static final GetSubscriptionsResponse DEFAULT_INSTANCE;
  static {
    // Built in the static initializer so that newBuilder, the parsers and getDefaultInstance all
    // share one instance.
    DEFAULT_INSTANCE = new GetSubscriptionsResponse();
    // Freezing it makes its maps immutable, so every builder or parse that starts from it must
    // copy before writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetSubscriptionsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by the GET_PARSER case; volatile so the double-checked creation publishes a
   * fully built parser.
   */
  public static volatile com.google.protobuf.Parser<GetSubscriptionsResponse> PARSER;

  public static com.google.protobuf.Parser<GetSubscriptionsResponse> parser() {
    // Goes through the default instance, which reaches the GET_PARSER case and creates PARSER on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
