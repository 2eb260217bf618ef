/*
 * Holds a protobuf-lite message with a repeated list of Location messages (field 1) and an
 * optional nested MetaSearchRequiredItems message (field 2), which is itself a packed list of
 * unsigned 32-bit ids. Callers build instances through the Builder classes, whose setters copy the
 * working instance on write and then call the message's private mutators. Callers can also get
 * instances from the static parseFrom overloads, which pass the bytes to the library together with
 * DEFAULT_INSTANCE. The library then calls back into dynamicMethod to create empty instances,
 * merge wire data field by field, freeze lists and fetch the cached parser. getSerializedSize
 * caches its result, and the nested writeTo depends on that call having filled the packed length.
 */
package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Top-level response message; an instance gets its contents through the private mutators, which
 * are reached from Builder or from MERGE_FROM_STREAM while parsing.
 */
public final class NearestLocationsResponse extends
    GeneratedMessageLite<
        NearestLocationsResponse, NearestLocationsResponse.Builder> implements
    NearestLocationsResponseOrBuilder {
  /**
   * Read-only view shared by MetaSearchRequiredItems and its Builder, so code that only reads the
   * ids can accept either one.
   */
  public interface MetaSearchRequiredItemsOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    java.util.List<Integer> getLocationsIdsList();
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    int getLocationsIdsCount();
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    int getLocationsIds(int index);
  }
  /**
   * Nested message carrying only a repeated uint32 list; it is written in packed form, but both
   * packed and unpacked forms are accepted when parsing.
   */
  public static final class MetaSearchRequiredItems extends
      GeneratedMessageLite<
          MetaSearchRequiredItems, MetaSearchRequiredItems.Builder> implements
      MetaSearchRequiredItemsOrBuilder {
    public static final int LOCATIONS_IDS_FIELD_NUMBER = 1;
    // Byte length of the packed locations_ids payload, filled in by getSerializedSize()
    public int locationsIdsMemoizedSerializedSize = -1;
    /**
     * Starts as the library's shared empty list, which is not modifiable; uint32 values travel as
     * Java int bits, so ids above 2147483647 read back as negative ints.
     */
    public Internal.IntList locationsIds_ = emptyIntList();
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    @Override
    public java.util.List<Integer>
        getLocationsIdsList() {
      // Returns the backing list itself; once MAKE_IMMUTABLE has run, that list rejects changes,
      // so callers cannot edit a frozen message through it.
      return locationsIds_;
    }
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    @Override
    public int getLocationsIdsCount() {
      return locationsIds_.size();
    }
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    @Override
    public int getLocationsIds(int index) {
      // Index must lie in 0 to count minus 1; other values make the list throw
      // IndexOutOfBoundsException.
      return locationsIds_.getInt(index);
    }
    /**
     * Copy-on-first-write: the shared empty list and frozen lists report not modifiable, so every
     * mutator swaps in a mutable copy before writing instead of failing.
     */
    private void ensureLocationsIdsIsMutable() {
      if (!locationsIds_.isModifiable()) {
        locationsIds_ =
            GeneratedMessageLite.mutableCopy(locationsIds_);
       }
    }
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    private void setLocationsIds(
        int index, int value) {
      ensureLocationsIdsIsMutable();
      // setInt replaces an existing slot and does not grow the list, so the index must already
      // exist.
      locationsIds_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    private void addLocationsIds(int value) {
      ensureLocationsIdsIsMutable();
      locationsIds_.addInt(value);
    }
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    private void addAllLocationsIds(
        Iterable<? extends Integer> values) {
      ensureLocationsIdsIsMutable();
      // Appends the elements of values in iteration order after the current ids.
      AbstractMessageLite.addAll(values, locationsIds_);
    }
    /**
     * <code>repeated uint32 locations_ids = 1;</code>
     */
    private void clearLocationsIds() {
      // Points back at the shared empty list instead of clearing in place, so no storage is held
      // until the next add.
      locationsIds_ = emptyIntList();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it fills locationsIdsMemoizedSerializedSize, which the next
      // lines use as the length prefix; skipping it on a fresh message would leave that prefix at
      // -1.
      getSerializedSize();
      if (getLocationsIdsList().size() > 0) {
        // Tag 10 is field 1 with wire type 2 (length-delimited), i.e. packed encoding; the header
        // is written only for a non-empty list, so an empty list adds no bytes.
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(locationsIdsMemoizedSerializedSize);
      }
      // Each id follows as a bare varint with no per-element tag; for an empty list the loop does
      // nothing, which matches the skipped header.
      for (int i = 0; i < locationsIds_.size(); i++) {
        output.writeUInt32NoTag(locationsIds_.getInt(i));
      }
      // Fields kept as unknown during parsing are written back after the known ones.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A value other than -1 is a result cached by an earlier call and is returned without
      // recounting.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // Example: ids [1, 300] give dataSize 3, because 1 fits one varint byte and 300 needs two
        // (7 payload bits per byte).
        for (int i = 0; i < locationsIds_.size(); i++) {
          dataSize += CodedOutputStream
            .computeUInt32SizeNoTag(locationsIds_.getInt(i));
        }
        size += dataSize;
        // Only a non-empty list pays for the header: one byte for tag 10 plus the varint of
        // dataSize. For [1, 300] this adds 1 + 1, so the total is 5 before unknown fields.
        if (!getLocationsIdsList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when dataSize is 0, so writeTo always finds a computed value after this
        // call.
        locationsIdsMemoizedSerializedSize = dataSize;
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype. The library creates a new
     * instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static MetaSearchRequiredItems parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MetaSearchRequiredItems parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaSearchRequiredItems parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MetaSearchRequiredItems parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaSearchRequiredItems parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MetaSearchRequiredItems parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaSearchRequiredItems parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MetaSearchRequiredItems parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read from one stream; it returns null when the stream is already at its end.
     */
    public static MetaSearchRequiredItems parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MetaSearchRequiredItems parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaSearchRequiredItems parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MetaSearchRequiredItems parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder works on a mutable instance derived from DEFAULT_INSTANCE; the prototype
     * overload also merges in the given message's fields.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MetaSearchRequiredItems prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Each mutator first calls copyOnWrite, so a message already returned by build stays
     * unchanged. It then forwards to the private mutator of the same name on the working instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MetaSearchRequiredItems, Builder> implements
        MetaSearchRequiredItemsOrBuilder {
      // Construct using com.calbelor.api.proto.NearestLocationsResponse.MetaSearchRequiredItems.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated uint32 locations_ids = 1;</code>
       */
      @Override
      public java.util.List<Integer>
          getLocationsIdsList() {
        // Wrapped as unmodifiable so callers cannot bypass copyOnWrite by editing the list
        // directly.
        return java.util.Collections.unmodifiableList(
            instance.getLocationsIdsList());
      }
      /**
       * <code>repeated uint32 locations_ids = 1;</code>
       */
      @Override
      public int getLocationsIdsCount() {
        return instance.getLocationsIdsCount();
      }
      /**
       * <code>repeated uint32 locations_ids = 1;</code>
       */
      @Override
      public int getLocationsIds(int index) {
        return instance.getLocationsIds(index);
      }
      /**
       * <code>repeated uint32 locations_ids = 1;</code>
       */
      public Builder setLocationsIds(
          int index, int value) {
        // copyOnWrite must run before the change; without it the edit could reach a message this
        // builder has already built.
        copyOnWrite();
        instance.setLocationsIds(index, value);
        return this;
      }
      /**
       * <code>repeated uint32 locations_ids = 1;</code>
       */
      public Builder addLocationsIds(int value) {
        copyOnWrite();
        instance.addLocationsIds(value);
        return this;
      }
      /**
       * <code>repeated uint32 locations_ids = 1;</code>
       */
      public Builder addAllLocationsIds(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllLocationsIds(values);
        return this;
      }
      /**
       * <code>repeated uint32 locations_ids = 1;</code>
       */
      @SuppressWarnings("unused")
      public Builder clearLocationsIds() {
        copyOnWrite();
        instance.clearLocationsIds();
        return this;
      }
    }
    /**
     * The library calls this single entry point for every per-type operation, chosen by method;
     * what arg0 and arg1 hold depends on the case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // The new instance starts with the shared empty list and is filled afterwards, for
          // example by MERGE_FROM_STREAM.
          return new MetaSearchRequiredItems();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list in place; later mutators go through ensureLocationsIdsIsMutable and
          // so work on a copy.
          locationsIds_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // The visitor chooses how the two lists combine; a merge appends other's ids after this
          // message's ids.
          Visitor visitor = (Visitor) arg0;
          MetaSearchRequiredItems other = (MetaSearchRequiredItems) arg1;
          locationsIds_ = visitor.visitIntList(locationsIds_, other.locationsIds_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          // A registry is required even though no extension fields are read here.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which ends the loop through the first case.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with wire type 0: a single unpacked varint. Accepting it lets
                // data written without packing still parse.
                case 8: {
                  if (!locationsIds_.isModifiable()) {
                    locationsIds_ =
                        GeneratedMessageLite.mutableCopy(locationsIds_);
                  }
                  locationsIds_.addInt(input.readUInt32());
                  break;
                }
                case 10: {
                  // Packed encoding: a length-delimited run of varints
                  int length = input.readRawVarint32();
                  // pushLimit keeps reads inside the packed run, so the inner loop stops exactly
                  // at its end; for length 3 it reads the varints of [1, 300] and stops.
                  int limit = input.pushLimit(length);
                  // The copy is made only when the run has bytes, so a zero-length run leaves the
                  // shared empty list untouched.
                  if (!locationsIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    locationsIds_ =
                        GeneratedMessageLite.mutableCopy(locationsIds_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    locationsIds_.addInt(input.readUInt32());
                  }
                  // Restores the enclosing limit so fields after the packed run are read from the
                  // rest of the input.
                  input.popLimit(limit);
                  break;
                }
                default: {
                  // Unrecognised tags are kept in unknownFields and written back later; a false
                  // result, such as for an end-group tag, stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled instance is attached to the exception, so the caller can see what
            // was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are turned into InvalidProtocolBufferException with the same
            // message and the partial instance attached.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // A successful parse falls through to here; the parsed data is in this instance, and the
          // returned DEFAULT_INSTANCE is not it.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: PARSER is volatile, so other threads see a fully built
          // parser, and the second read inside the lock stops two parsers from being created.
          com.google.protobuf.Parser<MetaSearchRequiredItems> parser = PARSER;
          if (parser == null) {
            synchronized (MetaSearchRequiredItems.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MetaSearchRequiredItems>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports 1 (initialized), and the SET case stores nothing, so no field is checked
        // for presence before build.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared empty instance that parsing and builders start from; getters on an unset nested field
     * return it too.
     */
    public static final MetaSearchRequiredItems DEFAULT_INSTANCE = new MetaSearchRequiredItems();
    static {
      // Frozen when the class loads so the shared default can never be changed through its lists.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MetaSearchRequiredItems getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request fills it.
     */
    public static volatile Parser<MetaSearchRequiredItems> PARSER;

    public static com.google.protobuf.Parser<MetaSearchRequiredItems> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public static final int LOCATIONS_FIELD_NUMBER = 1;
  /**
   * Starts as the shared empty list; ensureLocationsIsMutable replaces it before the first change.
   */
  public Internal.ProtobufList<Location> locations_ =
      emptyProtobufList();
  /**
   * <code>repeated Location locations = 1;</code>
   */
  @Override
  public java.util.List<Location> getLocationsList() {
    // Returns the backing list itself, frozen once MAKE_IMMUTABLE has run.
    return locations_;
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  public java.util.List<? extends LocationOrBuilder>
      getLocationsOrBuilderList() {
    return locations_;
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  @Override
  public int getLocationsCount() {
    return locations_.size();
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  @Override
  public Location getLocations(int index) {
    return locations_.get(index);
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  public LocationOrBuilder getLocationsOrBuilder(
      int index) {
    return locations_.get(index);
  }
  /**
   * Same copy-on-first-write rule as for the nested ids: frozen or shared lists are copied before
   * any change.
   */
  private void ensureLocationsIsMutable() {
    if (!locations_.isModifiable()) {
      locations_ =
          GeneratedMessageLite.mutableCopy(locations_);
     }
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void setLocations(
      int index, Location value) {
    // A null is rejected before the copy is made, so a failed call leaves the list unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLocationsIsMutable();
    locations_.set(index, value);
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void setLocations(
      int index, Location.Builder builderForValue) {
    // build takes a snapshot of the builder, so later changes to builderForValue do not reach this
    // list.
    ensureLocationsIsMutable();
    locations_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void addLocations(Location value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLocationsIsMutable();
    locations_.add(value);
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void addLocations(
      int index, Location value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLocationsIsMutable();
    // Inserts at index and shifts later elements right; index may equal the current size, which
    // appends.
    locations_.add(index, value);
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void addLocations(
      Location.Builder builderForValue) {
    ensureLocationsIsMutable();
    locations_.add(builderForValue.build());
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void addLocations(
      int index, Location.Builder builderForValue) {
    ensureLocationsIsMutable();
    locations_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void addAllLocations(
      Iterable<? extends Location> values) {
    ensureLocationsIsMutable();
    // Appends all elements of values after the existing locations, in iteration order.
    AbstractMessageLite.addAll(values, locations_);
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void clearLocations() {
    // Returns to the shared empty list instead of clearing a copy.
    locations_ = emptyProtobufList();
  }
  /**
   * <code>repeated Location locations = 1;</code>
   */
  private void removeLocations(int index) {
    ensureLocationsIsMutable();
    // Removes the element at index and shifts later elements left; the index must already exist.
    locations_.remove(index);
  }

  public static final int META_SEARCH_REQUIRED_ITEMS_INFO_FIELD_NUMBER = 2;
  public int bitField0_;
  /**
   * Null means field 2 is unset: hasMetaSearchRequiredItemsInfo tests for null, and the getter
   * returns the default instance instead.
   */
  public MetaSearchRequiredItems metaSearchRequiredItemsInfo_;
  /**
   * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
   */
  @Override
  public boolean hasMetaSearchRequiredItemsInfo() {
    return metaSearchRequiredItemsInfo_ != null;
  }
  /**
   * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
   */
  @Override
  public MetaSearchRequiredItems getMetaSearchRequiredItemsInfo() {
    // Callers never get null here; an unset field and an empty one both read as an empty ids list,
    // so only the has method tells them apart.
    return metaSearchRequiredItemsInfo_ == null ? MetaSearchRequiredItems.getDefaultInstance() : metaSearchRequiredItemsInfo_;
  }
  /**
   * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
   */
  private void setMetaSearchRequiredItemsInfo(MetaSearchRequiredItems value) {
    if (value == null) {
      throw new NullPointerException();
    }
    metaSearchRequiredItemsInfo_ = value;
    
  }
  /**
   * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
   */
  private void setMetaSearchRequiredItemsInfo(
      MetaSearchRequiredItems.Builder builderForValue) {
    // builderForValue.build() yields a snapshot, so later edits to that builder leave this field
    // unchanged.
    metaSearchRequiredItemsInfo_ = builderForValue.build();
    
  }
  /**
   * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
   */
  private void mergeMetaSearchRequiredItemsInfo(MetaSearchRequiredItems value) {
    // When a real value is already set, the two are merged and repeated ids are appended. Example:
    // current [1, 2] merged with [3] gives [1, 2, 3]. Otherwise value simply replaces the field.
    if (metaSearchRequiredItemsInfo_ != null &&
        metaSearchRequiredItemsInfo_ != MetaSearchRequiredItems.getDefaultInstance()) {
      // buildPartial builds without an initialization check; the result becomes the new field
      // value.
      metaSearchRequiredItemsInfo_ =
        MetaSearchRequiredItems.newBuilder(metaSearchRequiredItemsInfo_).mergeFrom(value).buildPartial();
    } else {
      metaSearchRequiredItemsInfo_ = value;
    }
    
  }
  /**
   * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
   */
  private void clearMetaSearchRequiredItemsInfo() {  metaSearchRequiredItemsInfo_ = null;
    
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each location is written as its own field-1 entry (tag, length, body), so list order is kept
    // on the wire.
    for (int i = 0; i < locations_.size(); i++) {
      output.writeMessage(1, locations_.get(i));
    }
    // An unset field writes nothing; a set but empty nested message is still written as tag 18
    // with length 0.
    if (metaSearchRequiredItemsInfo_ != null) {
      output.writeMessage(2, getMetaSearchRequiredItemsInfo());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A value other than -1 was cached by an earlier call and is returned as is.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each location costs its tag byte, the varint of its body length and the body; a 20-byte body
    // adds 1 + 1 + 20 = 22.
    for (int i = 0; i < locations_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, locations_.get(i));
    }
    // With nested ids [1, 300] the nested body is 5 bytes, so this adds 1 + 1 + 5 = 7.
    if (metaSearchRequiredItemsInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getMetaSearchRequiredItemsInfo());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload passes DEFAULT_INSTANCE as the prototype; the library builds a new instance
   * through NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM.
   */
  public static NearestLocationsResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NearestLocationsResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NearestLocationsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NearestLocationsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NearestLocationsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NearestLocationsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NearestLocationsResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NearestLocationsResponse parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then that many bytes; it returns null when the stream is already
   * at its end.
   */
  public static NearestLocationsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NearestLocationsResponse parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NearestLocationsResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NearestLocationsResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The prototype overload starts the builder with a copy of the given message's fields.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NearestLocationsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before forwarding to the private mutator, so messages already
   * built stay unchanged.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        NearestLocationsResponse, Builder> implements
      NearestLocationsResponseOrBuilder {
    // Construct using com.calbelor.api.proto.NearestLocationsResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated Location locations = 1;</code>
     */
    @Override
    public java.util.List<Location> getLocationsList() {
      // Unmodifiable so callers cannot change the working instance's list without copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getLocationsList());
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    @Override
    public int getLocationsCount() {
      return instance.getLocationsCount();
    }/**
     * <code>repeated Location locations = 1;</code>
     */
    @Override
    public Location getLocations(int index) {
      return instance.getLocations(index);
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder setLocations(
        int index, Location value) {
      // The null check happens in the instance after the copy, so a null value throws
      // NullPointerException and the list stays as it was.
      copyOnWrite();
      instance.setLocations(index, value);
      return this;
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder setLocations(
        int index, Location.Builder builderForValue) {
      copyOnWrite();
      instance.setLocations(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder addLocations(Location value) {
      copyOnWrite();
      instance.addLocations(value);
      return this;
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder addLocations(
        int index, Location value) {
      copyOnWrite();
      instance.addLocations(index, value);
      return this;
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder addLocations(
        Location.Builder builderForValue) {
      copyOnWrite();
      instance.addLocations(builderForValue);
      return this;
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder addLocations(
        int index, Location.Builder builderForValue) {
      copyOnWrite();
      instance.addLocations(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder addAllLocations(
        Iterable<? extends Location> values) {
      copyOnWrite();
      instance.addAllLocations(values);
      return this;
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder clearLocations() {
      copyOnWrite();
      instance.clearLocations();
      return this;
    }
    /**
     * <code>repeated Location locations = 1;</code>
     */
    public Builder removeLocations(int index) {
      copyOnWrite();
      instance.removeLocations(index);
      return this;
    }

    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
     */
    @Override
    public boolean hasMetaSearchRequiredItemsInfo() {
      return instance.hasMetaSearchRequiredItemsInfo();
    }
    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
     */
    @Override
    public MetaSearchRequiredItems getMetaSearchRequiredItemsInfo() {
      return instance.getMetaSearchRequiredItemsInfo();
    }
    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
     */
    public Builder setMetaSearchRequiredItemsInfo(MetaSearchRequiredItems value) {
      // A null value throws NullPointerException from the instance's setter.
      copyOnWrite();
      instance.setMetaSearchRequiredItemsInfo(value);
      return this;
      }
    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
     */
    public Builder setMetaSearchRequiredItemsInfo(
        MetaSearchRequiredItems.Builder builderForValue) {
      copyOnWrite();
      instance.setMetaSearchRequiredItemsInfo(builderForValue);
      return this;
    }
    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
     */
    public Builder mergeMetaSearchRequiredItemsInfo(MetaSearchRequiredItems value) {
      // Follows the instance's merge rule: repeated ids are appended when a real value is already
      // set; otherwise value replaces it.
      copyOnWrite();
      instance.mergeMetaSearchRequiredItemsInfo(value);
      return this;
    }
    /**
     * <code>MetaSearchRequiredItems meta_search_required_items_info = 2;</code>
     */
    public Builder clearMetaSearchRequiredItemsInfo() {  copyOnWrite();
      // Sets the field back to null, so hasMetaSearchRequiredItemsInfo returns false afterwards.
      instance.clearMetaSearchRequiredItemsInfo();
      return this;
    }
  }
  /**
   * The library's per-type entry point, as in the nested class, with cases for field 2 added to
   * VISIT and MERGE_FROM_STREAM.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NearestLocationsResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the locations list in place; later mutators copy it first through
        // ensureLocationsIsMutable.
        locations_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        NearestLocationsResponse other = (NearestLocationsResponse) arg1;
        // The visitor combines both fields; in a merge, locations are appended and the nested
        // messages are merged.
        locations_ = visitor.visitList(locations_, other.locations_);
        metaSearchRequiredItemsInfo_ = visitor.visitMessage(metaSearchRequiredItemsInfo_, other.metaSearchRequiredItemsInfo_);
        // Presence bits are OR-ed only for a merge, so a field set on either side counts as set.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2: one length-delimited Location per occurrence,
              // appended in wire order.
              case 10: {
                if (!locations_.isModifiable()) {
                  locations_ =
                      GeneratedMessageLite.mutableCopy(locations_);
                }
                locations_.add(
                    input.readMessage(Location.parser(), extensionRegistry));
                break;
              }
              // Tag 18 is field 2 with wire type 2. If the field was already read, the new
              // occurrence is merged into the earlier one instead of replacing it; occurrences
              // with ids [1] and [2] give [1, 2].
              case 18: {
                MetaSearchRequiredItems.Builder subBuilder = null;
                if (metaSearchRequiredItemsInfo_ != null) {
                  subBuilder = metaSearchRequiredItemsInfo_.toBuilder();
                }
                metaSearchRequiredItemsInfo_ = input.readMessage(MetaSearchRequiredItems.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(metaSearchRequiredItemsInfo_);
                  metaSearchRequiredItemsInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached directly or by falling through after a parse; it returns the shared default, not
        // the parsed instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation under the class lock; PARSER is volatile so the published
        // parser is seen fully built.
        com.google.protobuf.Parser<NearestLocationsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (NearestLocationsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NearestLocationsResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    // Always reports 1 (initialized), and the SET case keeps nothing.
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    default:
      // Any operation not listed above is not supported.
      throw new UnsupportedOperationException();
    }
  }


  /**
   * Shared empty message that parsing and newBuilder start from.
   */
  public static final NearestLocationsResponse DEFAULT_INSTANCE = new NearestLocationsResponse();
  static {
    // Frozen when the class loads so the shared default cannot be changed.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NearestLocationsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<NearestLocationsResponse> PARSER;

  /**
   * Returns the parser cached by GET_PARSER, so repeated calls share one instance.
   */
  public static com.google.protobuf.Parser<NearestLocationsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
