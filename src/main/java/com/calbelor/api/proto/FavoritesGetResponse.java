/*
 * Holds a protocol buffer message with two maps keyed by unsigned 32-bit integers:
 * FavoriteLocation values as field 1 and FavoriteHotel values as field 2. It converts the message
 * to and from the wire format. Each map starts as the shared immutable empty map and is copied
 * into a mutable one on the first write, whether that write comes from the Builder or from stream
 * parsing. The Builder edits its working instance through copy-on-write and reaches the private
 * mutable-map accessors directly. Parsing, builder creation and the parser all start from the
 * frozen DEFAULT_INSTANCE, and the library dispatches them through dynamicMethod.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class FavoritesGetResponse extends
		GeneratedMessageLite<FavoritesGetResponse, FavoritesGetResponse.Builder> implements
		FavoritesGetResponseOrBuilder {
	public static final int LOCATIONS_FIELD_NUMBER = 1;
	/**
	 * Encodes one locations map entry as a nested message: a uint32 key with default 0, and a
	 * message value whose default is FavoriteLocation's default instance. writeTo,
	 * getSerializedSize and stream parsing all use this single prototype entry.
	 */
	public static final class LocationsDefaultEntryHolder {
		public static final MapEntryLite<Integer, FavoriteLocation> defaultEntry =
				MapEntryLite
				.<Integer, FavoriteLocation>newDefaultInstance(
						com.google.protobuf.WireFormat.FieldType.UINT32,
						0,
						com.google.protobuf.WireFormat.FieldType.MESSAGE,
						FavoriteLocation.getDefaultInstance());
	}
	/**
	 * Starts as the library's shared empty map, which is immutable, so every write must go through
	 * internalGetMutableLocations or an equivalent copy.
	 */
	public MapFieldLite<Integer, FavoriteLocation> locations_ =
			MapFieldLite.emptyMapField();
	private MapFieldLite<Integer, FavoriteLocation>
	internalGetLocations() {
		return locations_;
	}
	private MapFieldLite<Integer, FavoriteLocation>
	internalGetMutableLocations() {
		// Replaces an immutable map with a mutable copy once, and later calls return that same
		// copy. Without this check, writing to the shared empty map or to a map frozen by
		// MAKE_IMMUTABLE would fail.
		if (!locations_.isMutable()) {
			locations_ = locations_.mutableCopy();
		}
		return locations_;
	}

	public int getLocationsCount() {
		return internalGetLocations().size();
	}

	public boolean containsLocations(
			int key) {

		return internalGetLocations().containsKey(key);
	}
	@Deprecated
	public java.util.Map<Integer, FavoriteLocation> getLocations() {
		return getLocationsMap();
	}

	public java.util.Map<Integer, FavoriteLocation> getLocationsMap() {
		// Returns a read-only view, so callers cannot edit the message's map through the returned
		// object.
		return java.util.Collections.unmodifiableMap(
				internalGetLocations());
	}

	public FavoriteLocation getLocationsOrDefault(
			int key,
			FavoriteLocation defaultValue) {

		java.util.Map<Integer, FavoriteLocation> map =
				internalGetLocations();
		// Checks containsKey before get, so a present key returns its stored value and an absent
		// key returns defaultValue, which may itself be null.
		return map.containsKey(key) ? map.get(key) : defaultValue;
	}

	public FavoriteLocation getLocationsOrThrow(
			int key) {

		java.util.Map<Integer, FavoriteLocation> map =
				internalGetLocations();
		// An absent key throws IllegalArgumentException with no message instead of returning null.
		if (!map.containsKey(key)) {
			throw new IllegalArgumentException();
		}
		return map.get(key);
	}

	/**
	 * Used by the Builder's mutating methods, which call copyOnWrite first so only the builder's
	 * own working instance is changed.
	 */
	private java.util.Map<Integer, FavoriteLocation>
	getMutableLocationsMap() {
		return internalGetMutableLocations();
	}
	public static final int FAVORITE_HOTELS_FIELD_NUMBER = 2;
	/**
	 * Same entry encoding as the locations holder: uint32 keys with default 0, but FavoriteHotel
	 * message values.
	 */
	public static final class FavoriteHotelsDefaultEntryHolder {
		public static final MapEntryLite<Integer, FavoriteHotel> defaultEntry =
				MapEntryLite
				.<Integer, FavoriteHotel>newDefaultInstance(
						com.google.protobuf.WireFormat.FieldType.UINT32,
						0,
						com.google.protobuf.WireFormat.FieldType.MESSAGE,
						FavoriteHotel.getDefaultInstance());
	}
	/**
	 * Same rule as locations_: it begins as the immutable shared empty map and is copied before
	 * the first write.
	 */
	public MapFieldLite<Integer, FavoriteHotel> favoriteHotels_ =
			MapFieldLite.emptyMapField();
	private MapFieldLite<Integer, FavoriteHotel>
	internalGetFavoriteHotels() {
		return favoriteHotels_;
	}
	private MapFieldLite<Integer, FavoriteHotel>
	internalGetMutableFavoriteHotels() {
		if (!favoriteHotels_.isMutable()) {
			favoriteHotels_ = favoriteHotels_.mutableCopy();
		}
		return favoriteHotels_;
	}

	public int getFavoriteHotelsCount() {
		return internalGetFavoriteHotels().size();
	}

	public boolean containsFavoriteHotels(
			int key) {

		return internalGetFavoriteHotels().containsKey(key);
	}
	@Deprecated
	public java.util.Map<Integer, FavoriteHotel> getFavoriteHotels() {
		return getFavoriteHotelsMap();
	}

	public java.util.Map<Integer, FavoriteHotel> getFavoriteHotelsMap() {
		return java.util.Collections.unmodifiableMap(
				internalGetFavoriteHotels());
	}

	public FavoriteHotel getFavoriteHotelsOrDefault(
			int key,
			FavoriteHotel defaultValue) {

		java.util.Map<Integer, FavoriteHotel> map =
				internalGetFavoriteHotels();
		return map.containsKey(key) ? map.get(key) : defaultValue;
	}

	public FavoriteHotel getFavoriteHotelsOrThrow(
			int key) {

		java.util.Map<Integer, FavoriteHotel> map =
				internalGetFavoriteHotels();
		if (!map.containsKey(key)) {
			throw new IllegalArgumentException();
		}
		return map.get(key);
	}

	private java.util.Map<Integer, FavoriteHotel>
	getMutableFavoriteHotelsMap() {
		return internalGetMutableFavoriteHotels();
	}

	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		// Writes every locations entry as field 1, then every hotel entry as field 2, each as a
		// length-delimited key/value message in the map's iteration order. Fields that were not
		// recognised during parsing are written back last, so they survive a round trip.
		for (java.util.Map.Entry<Integer, FavoriteLocation> entry
				: internalGetLocations().entrySet()) {
			LocationsDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
		}
		for (java.util.Map.Entry<Integer, FavoriteHotel> entry
				: internalGetFavoriteHotels().entrySet()) {
			FavoriteHotelsDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
		}
		unknownFields.writeTo(output);
	}

	public int getSerializedSize() {
		// A value of -1 in memoizedSerializedSize means not yet computed. Any other value is
		// returned as is, which relies on the Builder copying before it writes rather than
		// changing a built message.
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		// Example: one location entry, no hotels and no unknown fields gives just that entry's
		// computeMessageSize. That size covers the tag byte 10, the length varint and the key and
		// value body.
		size = 0;
		for (java.util.Map.Entry<Integer, FavoriteLocation> entry
				: internalGetLocations().entrySet()) {
			size += LocationsDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
		}
		for (java.util.Map.Entry<Integer, FavoriteHotel> entry
				: internalGetFavoriteHotels().entrySet()) {
			size += FavoriteHotelsDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
		}
		size += unknownFields.getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Every parseFrom overload passes DEFAULT_INSTANCE to the library, which creates a fresh
	 * instance and fills it through MERGE_FROM_STREAM. The overloads differ only in input type and
	 * the optional extension registry.
	 */
	public static FavoritesGetResponse parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static FavoritesGetResponse parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static FavoritesGetResponse parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static FavoritesGetResponse parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static FavoritesGetResponse parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static FavoritesGetResponse parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static FavoritesGetResponse parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static FavoritesGetResponse parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix first, then exactly that many bytes as one message, so several
	 * messages can be read one after another from a single stream.
	 */
	public static FavoritesGetResponse parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static FavoritesGetResponse parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static FavoritesGetResponse parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static FavoritesGetResponse parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * A plain builder starts from the empty DEFAULT_INSTANCE; the prototype overload starts with a
	 * copy of the prototype's fields.
	 */
	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static Builder newBuilder(FavoritesGetResponse prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Reads go through the working instance's read-only map views. Each write calls copyOnWrite
	 * first, so a message already returned by build() is not altered by later builder calls.
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					FavoritesGetResponse, Builder> implements
			FavoritesGetResponseOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public int getLocationsCount() {
			return instance.getLocationsMap().size();
		}
		public boolean containsLocations(
				int key) {
			return instance.getLocationsMap().containsKey(key);
		}
		/**
		 * The mutable accessor swaps in a copy of any immutable map before clear runs, so clearing
		 * never touches the shared empty map.
		 */
		public Builder clearLocations() {
			copyOnWrite();
			instance.getMutableLocationsMap().clear();
			return this;
		}

		public Builder removeLocations(
				int key) {
			copyOnWrite();
			// Removing an absent key leaves the map unchanged, and the builder is still returned
			// for chaining.
			instance.getMutableLocationsMap().remove(key);
			return this;
		}
		@Deprecated
		public java.util.Map<Integer, FavoriteLocation> getLocations() {
			return getLocationsMap();
		}
		public java.util.Map<Integer, FavoriteLocation> getLocationsMap() {
			return java.util.Collections.unmodifiableMap(
					instance.getLocationsMap());
		}
		public FavoriteLocation getLocationsOrDefault(
				int key,
				FavoriteLocation defaultValue) {

			java.util.Map<Integer, FavoriteLocation> map =
					instance.getLocationsMap();
			return map.containsKey(key) ? map.get(key) : defaultValue;
		}
		public FavoriteLocation getLocationsOrThrow(
				int key) {

			java.util.Map<Integer, FavoriteLocation> map =
					instance.getLocationsMap();
			if (!map.containsKey(key)) {
				throw new IllegalArgumentException();
			}
			return map.get(key);
		}
		public Builder putLocations(
				int key,
				FavoriteLocation value) {
			// A null value is rejected before copyOnWrite, so a failed put leaves builder state
			// untouched. Putting an existing key replaces its value.
			if (value == null) { throw new NullPointerException(); }
			copyOnWrite();
			instance.getMutableLocationsMap().put(key, value);
			return this;
		}

		public Builder putAllLocations(
				java.util.Map<Integer, FavoriteLocation> values) {
			copyOnWrite();
			// Copies entries into the mutable map, overwriting values for keys that are already
			// present.
			instance.getMutableLocationsMap().putAll(values);
			return this;
		}

		public int getFavoriteHotelsCount() {
			return instance.getFavoriteHotelsMap().size();
		}
		public boolean containsFavoriteHotels(
				int key) {
			return instance.getFavoriteHotelsMap().containsKey(key);
		}
		/**
		 * Works like clearLocations but on the hotels map.
		 */
		public Builder clearFavoriteHotels() {
			copyOnWrite();
			instance.getMutableFavoriteHotelsMap().clear();
			return this;
		}

		public Builder removeFavoriteHotels(
				int key) {
			copyOnWrite();
			instance.getMutableFavoriteHotelsMap().remove(key);
			return this;
		}
		@Deprecated
		public java.util.Map<Integer, FavoriteHotel> getFavoriteHotels() {
			return getFavoriteHotelsMap();
		}
		public java.util.Map<Integer, FavoriteHotel> getFavoriteHotelsMap() {
			return java.util.Collections.unmodifiableMap(
					instance.getFavoriteHotelsMap());
		}
		public FavoriteHotel getFavoriteHotelsOrDefault(
				int key,
				FavoriteHotel defaultValue) {

			java.util.Map<Integer, FavoriteHotel> map =
					instance.getFavoriteHotelsMap();
			return map.containsKey(key) ? map.get(key) : defaultValue;
		}
		public FavoriteHotel getFavoriteHotelsOrThrow(
				int key) {

			java.util.Map<Integer, FavoriteHotel> map =
					instance.getFavoriteHotelsMap();
			if (!map.containsKey(key)) {
				throw new IllegalArgumentException();
			}
			return map.get(key);
		}
		public Builder putFavoriteHotels(
				int key,
				FavoriteHotel value) {
			// Same null rule as putLocations: rejected before any copy is made.
			if (value == null) { throw new NullPointerException(); }
			copyOnWrite();
			instance.getMutableFavoriteHotelsMap().put(key, value);
			return this;
		}

		public Builder putAllFavoriteHotels(
				java.util.Map<Integer, FavoriteHotel> values) {
			copyOnWrite();
			instance.getMutableFavoriteHotelsMap().putAll(values);
			return this;
		}
	}
	/**
	 * A single entry point that the library calls with a MethodToInvoke to create instances and
	 * builders, freeze, visit and parse this message. arg0 and arg1 are cast differently per case.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new FavoritesGetResponse();
			}
			// Returns a non-null value, meaning initialized. No field is checked here, so every
			// instance counts as initialized.
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			// Freezes both maps so later writes must first take a mutable copy. The static block
			// calls this on DEFAULT_INSTANCE.
			case MAKE_IMMUTABLE: {
				locations_.makeImmutable();
				favoriteHotels_.makeImmutable();
				return null;
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case VISIT: {
				// The visitor decides how this message's maps combine with those of other, and its
				// result replaces each field. arg0 must be a Visitor and arg1 a
				// FavoritesGetResponse.
				Visitor visitor = (Visitor) arg0;
				FavoritesGetResponse other = (FavoritesGetResponse) arg1;
				locations_ = visitor.visitMap(
						locations_, other.internalGetLocations());
				favoriteHotels_ = visitor.visitMap(
						favoriteHotels_, other.internalGetFavoriteHotels());
				return this;
			}
			case MERGE_FROM_STREAM: {
				com.google.protobuf.CodedInputStream input =
						(com.google.protobuf.CodedInputStream) arg0;
				com.google.protobuf.ExtensionRegistryLite extensionRegistry =
						(com.google.protobuf.ExtensionRegistryLite) arg1;
				// A null registry is rejected before any bytes are read.
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				boolean done = false;
				// parse errors are rethrown unchecked, carrying the partially parsed message
				try {
					while (!done) {
						// A tag is the field number shifted left by 3, ORed with the wire type.
						// readTag returns 0 at the end of input, which ends the loop.
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							default: {
								// Unmatched tags are kept as unknown fields. parseUnknownField
								// returns false on an end-group tag, which also ends this message.
								if (!parseUnknownField(tag, input)) {
									done = true;
								}
								break;
							}
							// 10 = (1 << 3) | 2 means field 1, length-delimited: one locations
							// entry. Each entry adds or replaces a single key, so a repeated key
							// keeps the last value read.
							case 10: {
								// The map may still be the shared empty one or a frozen map, so it
								// is copied before parseInto writes into it.
								if (!locations_.isMutable()) {
									locations_ =
											locations_.mutableCopy();
								}
								LocationsDefaultEntryHolder.defaultEntry.parseInto(locations_,
										input, extensionRegistry);
								break;
							}
							// 18 = (2 << 3) | 2 means field 2, length-delimited: one favorite
							// hotel entry, handled like case 10.
							case 18: {
								if (!favoriteHotels_.isMutable()) {
									favoriteHotels_ =
											favoriteHotels_.mutableCopy();
								}
								FavoriteHotelsDefaultEntryHolder.defaultEntry.parseInto(favoriteHotels_,
										input, extensionRegistry);
								break;
							}
						}
					}
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (java.io.IOException e) {
					// Plain I/O errors are first turned into InvalidProtocolBufferException
					// keeping their message text, so both catch paths raise the same wrapped type.
					throw new RuntimeException(
							new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
									.setUnfinishedMessage(this));
				}
				break;
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking. The outer check skips the lock once PARSER exists, and
				// the inner check stops two threads from each creating a parser. Because PARSER is
				// volatile, other threads see it fully built.
				if (PARSER == null) {    synchronized (FavoritesGetResponse.class) {
					if (PARSER == null) {
						PARSER = new DefaultInstanceBasedParser<FavoritesGetResponse>(
								DEFAULT_INSTANCE);
					}
				}
				}
				return PARSER;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				// The constant 1 reports the message as initialized, and the SET case ignores its
				// argument, since nothing is ever checked.
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
			// Any operation not handled above throws instead of returning a value.
			default:
				throw new UnsupportedOperationException();
		}
		// Only MERGE_FROM_STREAM reaches this line, because every other case returns or throws.
		// That case has already filled this instance in place.
		return DEFAULT_INSTANCE;
	}

	/**
	 * Created and frozen in the static block before any use. It is shared by the parse overloads,
	 * newBuilder and getDefaultInstance.
	 */
	public static final FavoritesGetResponse DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new FavoritesGetResponse();
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static FavoritesGetResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Stays null until the first GET_PARSER request creates it under the class lock.
	 */
	public static volatile com.google.protobuf.Parser<FavoritesGetResponse> PARSER;

	public static com.google.protobuf.Parser<FavoritesGetResponse> parser() {
		// Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so creates
		// PARSER lazily.
		return DEFAULT_INSTANCE.getParserForType();
	}
}
