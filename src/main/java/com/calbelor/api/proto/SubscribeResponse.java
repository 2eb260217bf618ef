/*
 * Holds one message with three fields: a map of location messages keyed by unsigned 32-bit numbers
 * (field 1), a map of hotel messages with the same kind of key (field 2), and an optional single
 * subscription message (field 3). A message instance is read-only once built. Changes go through
 * Builder, which copies the instance it wraps before each write and then calls the private setters
 * and map accessors here. Wire input is read by the MERGE_FROM_STREAM branch of dynamicMethod, and
 * output is written by writeTo. getSerializedSize caches the byte count that writeTo will produce.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SubscribeResponse extends
    GeneratedMessageLite<
        SubscribeResponse, SubscribeResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:com.calbelor.api.proto.SubscribeResponse)
    SubscribeResponseOrBuilder {
  /**
   * Presence bits for the message; the only code here that changes them is the VISIT branch, which
   * ORs in another message's bits during a merge.
   */
  public int bitField0_;
  public static final int LOCATIONS_FIELD_NUMBER = 1;
  /**
   * Describes how each locations pair is encoded: a uint32 key and a message value, with 0 and the
   * default location as the defaults. Both writeTo and the stream parser use this entry, so the
   * key and value types must stay in step with field 1.
   */
  public static final class LocationsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        java.lang.Integer, com.calbelor.api.proto.SubscriptionLocation> defaultEntry =
            com.google.protobuf.MapEntryLite.<
        java.lang.Integer, com.calbelor.api.proto.SubscriptionLocation>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.UINT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.calbelor.api.proto.SubscriptionLocation.getDefaultInstance());
  }
  /**
   * Starts as the shared empty map, which cannot be written to. Callers that write must go through
   * internalGetMutableLocations, or through the parser's own copy step, so the shared empty map is
   * never changed.
   */
  public com.google.protobuf.MapFieldLite<
      java.lang.Integer, com.calbelor.api.proto.SubscriptionLocation> locations_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<Integer, com.calbelor.api.proto.SubscriptionLocation>
  internalGetLocations() {
    return locations_;
  }
  /**
   * Swaps in a private writable copy only the first time a write is needed, or after
   * MAKE_IMMUTABLE has frozen the map. Later calls return the same copy, so repeated puts do not
   * copy again.
   */
  private com.google.protobuf.MapFieldLite<Integer, com.calbelor.api.proto.SubscriptionLocation>
  internalGetMutableLocations() {
    if (!locations_.isMutable()) {
      locations_ = locations_.mutableCopy();
    }
    return locations_;
  }
  /**
   * Counts distinct keys only: a key that appears twice on the wire keeps the later value, so it
   * adds one entry.
   */
  public int getLocationsCount() {
    return internalGetLocations().size();
  }
  /**
   * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
   */

  public boolean containsLocations(
      int key) {

    // The key is a Java int, so a uint32 key above 2147483647 is matched by its negative int form;
    // for example, wire key 4294967295 is looked up as -1.
    return internalGetLocations().containsKey(key);
  }
  /**
   * Use {@link #getLocationsMap()} instead.
   */
  @Deprecated
  public java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> getLocations() {
    return getLocationsMap();
  }
  /**
   * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
   */

  public java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> getLocationsMap() {
    // Callers get a read-only view of the live map, not a snapshot.
    return java.util.Collections.unmodifiableMap(
        internalGetLocations());
  }
  /**
   * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
   */

  public com.calbelor.api.proto.SubscriptionLocation getLocationsOrDefault(
      int key,
      com.calbelor.api.proto.SubscriptionLocation defaultValue) {

    java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> map =
        internalGetLocations();
    // When the key is absent, the caller's defaultValue is returned as given, including null.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
   */

  public com.calbelor.api.proto.SubscriptionLocation getLocationsOrThrow(
      int key) {

    java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> map =
        internalGetLocations();
    if (!map.containsKey(key)) {
      // An absent key raises an exception with no message text, so callers should use
      // containsLocations first when a missing key is expected.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation>
  getMutableLocationsMap() {
    return internalGetMutableLocations();
  }
  /**
   * The hotels field below follows the same pattern as locations: a uint32 key, a message value,
   * copy-on-first-write storage and the same lookup rules.
   */
  public static final int HOTELS_FIELD_NUMBER = 2;
  public static final class HotelsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        java.lang.Integer, com.calbelor.api.proto.SubscriptionHotel> defaultEntry =
            com.google.protobuf.MapEntryLite.<
        java.lang.Integer, com.calbelor.api.proto.SubscriptionHotel>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.UINT32,
                0,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                com.calbelor.api.proto.SubscriptionHotel.getDefaultInstance());
  }
  /**
   * Shares the same empty-map start as locations_, so every write must pass through
   * internalGetMutableHotels or the parser's copy step.
   */
  public com.google.protobuf.MapFieldLite<
      java.lang.Integer, com.calbelor.api.proto.SubscriptionHotel> hotels_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<Integer, com.calbelor.api.proto.SubscriptionHotel>
  internalGetHotels() {
    return hotels_;
  }
  /**
   * Replaces a frozen or shared map with a writable copy once; a later MAKE_IMMUTABLE freezes it
   * again.
   */
  private com.google.protobuf.MapFieldLite<Integer, com.calbelor.api.proto.SubscriptionHotel>
  internalGetMutableHotels() {
    if (!hotels_.isMutable()) {
      hotels_ = hotels_.mutableCopy();
    }
    return hotels_;
  }
  public int getHotelsCount() {
    return internalGetHotels().size();
  }
  /**
   * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
   */

  public boolean containsHotels(
      int key) {

    return internalGetHotels().containsKey(key);
  }
  /**
   * Use {@link #getHotelsMap()} instead.
   */
  @Deprecated
  public java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> getHotels() {
    return getHotelsMap();
  }
  /**
   * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
   */

  public java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> getHotelsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetHotels());
  }
  /**
   * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
   */

  public com.calbelor.api.proto.SubscriptionHotel getHotelsOrDefault(
      int key,
      com.calbelor.api.proto.SubscriptionHotel defaultValue) {

    java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> map =
        internalGetHotels();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
   */

  public com.calbelor.api.proto.SubscriptionHotel getHotelsOrThrow(
      int key) {

    java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> map =
        internalGetHotels();
    if (!map.containsKey(key)) {
      // As with locations, a missing hotel key throws without a message.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel>
  getMutableHotelsMap() {
    return internalGetMutableHotels();
  }
  public static final int SUBSCRIPTION_FIELD_NUMBER = 3;
  /**
   * Null means the field was never set. This is different from holding the default Subscription,
   * and only the null case is skipped when writing.
   */
  public com.calbelor.api.proto.Subscription subscription_;
  /**
   * .com.calbelor.api.proto.Subscription subscription = 3;
   */
  public boolean hasSubscription() {
    // Reports presence from the null check alone, so a field explicitly set to the default
    // instance still counts as present and is still written.
    return subscription_ != null;
  }
  /**
   * .com.calbelor.api.proto.Subscription subscription = 3;
   */
  public com.calbelor.api.proto.Subscription getSubscription() {
    // Unset fields read as the shared default instance, so callers never receive null from this
    // getter.
    return subscription_ == null ? com.calbelor.api.proto.Subscription.getDefaultInstance() : subscription_;
  }
  /**
   * .com.calbelor.api.proto.Subscription subscription = 3;
   */
  private void setSubscription(com.calbelor.api.proto.Subscription value) {
    // Null is rejected here; clearSubscription is the only way to return to the unset state.
    if (value == null) {
      throw new NullPointerException();
    }
    subscription_ = value;

  }
  /**
   * .com.calbelor.api.proto.Subscription subscription = 3;
   */
  private void setSubscription(
      com.calbelor.api.proto.Subscription.Builder builderForValue) {
    // Stores a snapshot built from the given builder, so later changes to that builder do not
    // reach this message.
    subscription_ = builderForValue.build();

  }
  /**
   * .com.calbelor.api.proto.Subscription subscription = 3;
   */
  private void mergeSubscription(com.calbelor.api.proto.Subscription value) {
    // Merges field by field only when a real value is already held. When the field is unset or
    // holds the default instance, the incoming value is stored directly, because merging into an
    // empty message would give the same fields.
    if (subscription_ != null &&
        subscription_ != com.calbelor.api.proto.Subscription.getDefaultInstance()) {
      subscription_ =
        com.calbelor.api.proto.Subscription.newBuilder(subscription_).mergeFrom(value).buildPartial();
    } else {
      subscription_ = value;
    }

  }
  /**
   * .com.calbelor.api.proto.Subscription subscription = 3;
   */
  private void clearSubscription() {  subscription_ = null;

  }

  /**
   * Writes fields in number order: every locations entry as field 1, every hotels entry as field
   * 2, then the subscription if one is set, then any fields kept from parsing that this type does
   * not know. This order and these checks must match getSerializedSize, or the cached size will be
   * wrong.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each map entry is written as its own nested record under field 1, so a map with three keys
    // writes three field-1 records.
    for (java.util.Map.Entry<java.lang.Integer, com.calbelor.api.proto.SubscriptionLocation> entry
         : internalGetLocations().entrySet()) {
      LocationsDefaultEntryHolder.defaultEntry
          .serializeTo(output, 1, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<java.lang.Integer, com.calbelor.api.proto.SubscriptionHotel> entry
         : internalGetHotels().entrySet()) {
      HotelsDefaultEntryHolder.defaultEntry
          .serializeTo(output, 2, entry.getKey(), entry.getValue());
    }
    // The null check, not hasSubscription, controls output; getSubscription then returns the
    // stored value.
    if (subscription_ != null) {
      output.writeMessage(3, getSubscription());
    }
    // Unknown fields read during parsing are written back out after the known ones, so they
    // survive a read-and-write round trip.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 means not yet computed; any other value is returned at once without walking the maps
    // again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Adds up the same pieces, with the same conditions, that writeTo emits, so the total equals
    // the number of bytes writeTo produces.
    size = 0;
    for (java.util.Map.Entry<java.lang.Integer, com.calbelor.api.proto.SubscriptionLocation> entry
         : internalGetLocations().entrySet()) {
      size += LocationsDefaultEntryHolder.defaultEntry
          .computeMessageSize(1, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<java.lang.Integer, com.calbelor.api.proto.SubscriptionHotel> entry
         : internalGetHotels().entrySet()) {
      size += HotelsDefaultEntryHolder.defaultEntry
          .computeMessageSize(2, entry.getKey(), entry.getValue());
    }
    if (subscription_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getSubscription());
    }
    size += unknownFields.getSerializedSize();
    // The result is cached on the instance. This relies on a built message not changing
    // afterwards.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the inherited
   * helper, which uses it as the template for the message it returns.
   */
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited forms first read a varint length and then parse exactly that many bytes, so
   * several messages can be read one after another from one stream.
   */
  public static com.calbelor.api.proto.SubscribeResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calbelor.api.proto.SubscribeResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts a builder that wraps a fresh, empty message.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Starts a builder whose message begins with the prototype's field values, which later setters
   * then change.
   */
  public static Builder newBuilder(com.calbelor.api.proto.SubscribeResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.calbelor.api.proto.SubscribeResponse}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.calbelor.api.proto.SubscribeResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.calbelor.api.proto.SubscribeResponse)
      com.calbelor.api.proto.SubscribeResponseOrBuilder {
    // Construct using com.calbelor.api.proto.SubscribeResponse.newBuilder()
    private Builder() {
      // Passes the default instance as the builder's template; the builder's own working instance
      // is made from it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
     */
    public int getLocationsCount() {
      // Reads never call copyOnWrite, so a count or lookup does not copy the instance.
      return instance.getLocationsMap().size();
    }
    /**
     * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
     */

    public boolean containsLocations(
        int key) {

      return instance.getLocationsMap().containsKey(key);
    }

    /**
     * copyOnWrite runs before each change so a message already returned from build() is not
     * altered by later builder calls.
     */
    public Builder clearLocations() {
      copyOnWrite();
      instance.getMutableLocationsMap().clear();
      return this;
    }
    /**
     * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
     */

    public Builder removeLocations(
        int key) {
      // Removing a key that is not present leaves the map unchanged but still copies the instance.
      copyOnWrite();
      instance.getMutableLocationsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getLocationsMap()} instead.
     */
    @Deprecated
    public java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> getLocations() {
      return getLocationsMap();
    }
    /**
     * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
     */
    public java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> getLocationsMap() {
      // This wraps the instance's view a second time; the result is still read-only and follows
      // later puts on this builder.
      return java.util.Collections.unmodifiableMap(
          instance.getLocationsMap());
    }
    /**
     * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
     */

    public com.calbelor.api.proto.SubscriptionLocation getLocationsOrDefault(
        int key,
        com.calbelor.api.proto.SubscriptionLocation defaultValue) {

      java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> map =
          instance.getLocationsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * map&lt;uint32, SubscriptionLocation&gt; locations = 1;
     */

    public com.calbelor.api.proto.SubscriptionLocation getLocationsOrThrow(
        int key) {

      java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> map =
          instance.getLocationsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putLocations(
        int key,
        com.calbelor.api.proto.SubscriptionLocation value) {
      // The null check comes before copyOnWrite, so a rejected put leaves the builder as it was.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableLocationsMap().put(key, value);
      return this;
    }

    public Builder putAllLocations(
        java.util.Map<Integer, com.calbelor.api.proto.SubscriptionLocation> values) {
      // Unlike putLocations, no null check is made here; existing keys take the new values.
      copyOnWrite();
      instance.getMutableLocationsMap().putAll(values);
      return this;
    }

    /**
     * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
     */
    public int getHotelsCount() {
      return instance.getHotelsMap().size();
    }
    /**
     * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
     */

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
     * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
     */

    public Builder removeHotels(
        int key) {
      copyOnWrite();
      instance.getMutableHotelsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getHotelsMap()} instead.
     */
    @Deprecated
    public java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> getHotels() {
      return getHotelsMap();
    }
    /**
     * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
     */
    public java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> getHotelsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getHotelsMap());
    }
    /**
     * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
     */

    public com.calbelor.api.proto.SubscriptionHotel getHotelsOrDefault(
        int key,
        com.calbelor.api.proto.SubscriptionHotel defaultValue) {

      java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> map =
          instance.getHotelsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * map&lt;uint32, SubscriptionHotel&gt; hotels = 2;
     */

    public com.calbelor.api.proto.SubscriptionHotel getHotelsOrThrow(
        int key) {

      java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> map =
          instance.getHotelsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putHotels(
        int key,
        com.calbelor.api.proto.SubscriptionHotel value) {
      // Hotels writes follow the same checks and copy-before-write order as the locations methods
      // above.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableHotelsMap().put(key, value);
      return this;
    }

    public Builder putAllHotels(
        java.util.Map<Integer, com.calbelor.api.proto.SubscriptionHotel> values) {
      copyOnWrite();
      instance.getMutableHotelsMap().putAll(values);
      return this;
    }

    /**
     * .com.calbelor.api.proto.Subscription subscription = 3;
     */
    public boolean hasSubscription() {
      return instance.hasSubscription();
    }
    /**
     * .com.calbelor.api.proto.Subscription subscription = 3;
     */
    public com.calbelor.api.proto.Subscription getSubscription() {
      return instance.getSubscription();
    }
    /**
     * .com.calbelor.api.proto.Subscription subscription = 3;
     */
    public Builder setSubscription(com.calbelor.api.proto.Subscription value) {
      // Null is rejected by the instance's setter, which runs after the copy.
      copyOnWrite();
      instance.setSubscription(value);
      return this;
      }
    /**
     * .com.calbelor.api.proto.Subscription subscription = 3;
     */
    public Builder setSubscription(
        com.calbelor.api.proto.Subscription.Builder builderForValue) {
      copyOnWrite();
      instance.setSubscription(builderForValue);
      return this;
    }
    /**
     * .com.calbelor.api.proto.Subscription subscription = 3;
     */
    public Builder mergeSubscription(com.calbelor.api.proto.Subscription value) {
      // The merge rules are those of the instance's mergeSubscription: either a field-by-field
      // merge, or a direct store when the field is unset.
      copyOnWrite();
      instance.mergeSubscription(value);
      return this;
    }
    /**
     * .com.calbelor.api.proto.Subscription subscription = 3;
     */
    public Builder clearSubscription() {  copyOnWrite();
      instance.clearSubscription();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.calbelor.api.proto.SubscribeResponse)
  }
  /**
   * Single entry point the base message class calls for creation, merging, parsing, freezing and
   * parser lookup. Each case returns its result directly, except MERGE_FROM_STREAM, which falls
   * through to GET_DEFAULT_INSTANCE when its loop ends.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.calbelor.api.proto.SubscribeResponse();
      }
      // Nothing is checked here; returning a non-null value reports the message as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both maps so later writes are refused unless a mutable copy is made first.
        // subscription_ needs no step because it is replaced rather than changed in place.
        locations_.makeImmutable();
        hotels_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides how each field pair combines. For maps and messages during a merge,
        // entries from other are added on top of this message's.
        Visitor visitor = (Visitor) arg0;
        SubscribeResponse other = (SubscribeResponse) arg1;
        locations_= visitor.visitMap(locations_, other.internalGetLocations());
        hotels_= visitor.visitMap(hotels_, other.internalGetHotels());
        subscription_ = visitor.visitMessage(subscription_, other.subscription_);
        // Presence bits are combined only when merging; other visitors leave bitField0_ as it is.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
           bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        // Parsing requires a registry object, even an empty one; passing null fails before any
        // bytes are read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        boolean done = false;
        while (!done) {
          try {
            // Each tag packs field number and wire type as number times 8 plus type. A tag of 0
            // means the input has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 is field 1 with wire type 2 (1*8+2), a length-prefixed locations entry. The map
              // is copied first if it is still the shared empty or frozen one.
              case 10: {
                if (!locations_.isMutable()) {
                  locations_ =
                      locations_.mutableCopy();
                }
                LocationsDefaultEntryHolder.defaultEntry.parseInto(
                    locations_, input, extensionRegistry);

                break;
              }
              // 18 is field 2 with wire type 2 (2*8+2), a hotels entry; it is handled the same way
              // as locations.
              case 18: {
                if (!hotels_.isMutable()) {
                  hotels_ =
                      hotels_.mutableCopy();
                }
                HotelsDefaultEntryHolder.defaultEntry.parseInto(
                    hotels_, input, extensionRegistry);

                break;
              }
              // 26 is field 3 with wire type 2 (3*8+2). If the subscription appears twice, the
              // earlier value is turned into a builder and the new one is merged on top, so fields
              // from both occurrences are kept.
              case 26: {
                com.calbelor.api.proto.Subscription.Builder subBuilder = null;
                if (subscription_ != null) {
                  subBuilder = (com.calbelor.api.proto.Subscription.Builder) subscription_.toBuilder();
                }
                subscription_ = input.readMessage(com.calbelor.api.proto.Subscription.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(subscription_);
                  subscription_ = subBuilder.buildPartial();
                }

                break;
              }
              // Unrecognised tags are kept as unknown fields. Parsing stops when parseUnknownField
              // returns false, for example on a tag that closes a group.
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave through an unchecked exception that still carries this partly
            // filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other IO errors are first turned into a protocol-buffer exception so callers receive
            // the same wrapped form.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checked once without the lock and again inside it, so only one parser is created even
        // under concurrent first calls; the volatile field makes the new parser visible to other
        // threads.
        if (PARSER == null) {    synchronized (SubscribeResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<SubscribeResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized, and the matching SET case stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached only by a method kind that none of the cases above handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.calbelor.api.proto.SubscribeResponse)
  public static final com.calbelor.api.proto.SubscribeResponse DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and frozen at once, so its maps can never be written. This
    // is why every writer works on a copy.
    DEFAULT_INSTANCE = new SubscribeResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.calbelor.api.proto.SubscribeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER case and shared by all callers afterwards.
   */
  public static volatile com.google.protobuf.Parser<SubscribeResponse> PARSER;

  public static com.google.protobuf.Parser<SubscribeResponse> parser() {
    // Goes through the default instance so the lazily created parser from GET_PARSER is the one
    // returned.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
