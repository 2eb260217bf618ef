/*
 * Defines a lite protocol-buffer message that holds a list of HotelReview messages (field 2), a
 * map from uint32 keys to Gate (field 3), a map from uint32 keys to nested Stat counters (field 4)
 * and a list of HotelReviewDeeplink messages (field 5). Reads go straight to the message's fields.
 * Changes go through each Builder, which calls copyOnWrite and then a private mutator on its
 * wrapped instance, and that mutator first swaps a frozen list or map for a modifiable copy. Bytes
 * come in through the static parseFrom overloads, which the library's parser drives through the
 * MERGE_FROM_STREAM tag loop in dynamicMethod, and go out through writeTo. getSerializedSize must
 * walk the same fields as writeTo and caches its total in memoizedSerializedSize. The nested Stat
 * message follows the same pattern with a single uint32 count.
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
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReviewHotelResponse extends
    GeneratedMessageLite<
        ReviewHotelResponse, ReviewHotelResponse.Builder> implements
    ReviewHotelResponseOrBuilder {
  /**
   * Nested message with one uint32 counter, used as the value type of the gates_stat map in field
   * 4. It has its own parse overloads, Builder, dynamicMethod and frozen DEFAULT_INSTANCE,
   * mirroring the outer message on a smaller scale.
   */
  public static final class Stat extends
      GeneratedMessageLite<
          Stat, Stat.Builder> implements
      StatOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 1;
    /**
     * Holds the uint32 wire value in a Java int, so counts above 2147483647 read back negative;
     * for example 4294967295 on the wire becomes -1 here. Zero doubles as the unset value and is
     * not written out.
     */
    public int count_;
    /**
     * <code>uint32 count = 1;</code>
     */
    public int getCount() {
      return count_;
    }
    /**
     * <code>uint32 count = 1;</code>
     */
    private void setCount(int value) {
      
      // Reached only through Builder.setCount after copyOnWrite, so the instance being changed is
      // the builder's own.
      count_ = value;
    }
    /**
     * <code>uint32 count = 1;</code>
     */
    private void clearCount() {
      
      count_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // A zero count adds no bytes, so a Stat with count 0 and no unknown fields serializes to an
      // empty byte string.
      if (count_ != 0) {
        output.writeUInt32(1, count_);
      }
      // Unknown fields kept from parsing are written back after the known field, so data this
      // class does not recognise survives a read and rewrite.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A cached value of -1 means the size has not been computed yet; any other value is returned
      // at once without looking at the fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (count_ != 0) {
        // Adds one tag byte for field 1 plus the unsigned varint length of the value: count 300
        // gives 1 + 2 = 3 bytes, and count -1 (the uint32 4294967295) gives 1 + 5 = 6 bytes.
        size += CodedOutputStream
          .computeUInt32Size(1, count_);
      }
      size += unknownFields.getSerializedSize();
      // The first call fills the cache and every later call on this instance reuses it.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands its input to the library parser with DEFAULT_INSTANCE as the
     * type prototype. Malformed bytes surface as InvalidProtocolBufferException. The overloads
     * differ only in input type and in whether an extension registry is passed.
     */
    public static Stat parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Stat parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Stat parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Stat parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Stat parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Stat parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Stat parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Stat parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one Stat, so several
     * messages can sit back to back on one stream.
     */
    public static Stat parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Stat parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Stat parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Stat parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder over a fresh mutable copy of the empty default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The prototype's values are merged into the new builder's instance, so later builder changes
     * leave the prototype untouched.
     */
    public static Builder newBuilder(Stat prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ReviewHotelResponse.Stat}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Stat, Builder> implements
        StatOrBuilder {
      // Construct using com.calbelor.api.proto.ReviewHotelResponse.Stat.newBuilder()
      private Builder() {
        // The builder's working instance is made from DEFAULT_INSTANCE through
        // NEW_MUTABLE_INSTANCE rather than being the shared default itself.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 count = 1;</code>
       */
      @Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>uint32 count = 1;</code>
       */
      public Builder setCount(int value) {
        // copyOnWrite runs first so that, if build() has already handed out the current instance,
        // the change goes into a fresh copy instead of altering the built message.
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>uint32 count = 1;</code>
       */
      public Builder clearCount() {
        // Resets to 0, which cannot be told apart from a count that was never set, since zero is
        // not serialized.
        copyOnWrite();
        instance.clearCount();
        return this;
      }
    }
    /**
     * Single entry point the lite runtime calls for per-type operations such as creating,
     * freezing, merging and parsing an instance, or getting its parser. The MethodToInvoke value
     * picks the case, and arg0 and arg1 carry case-specific inputs.
     */
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a new, empty, mutable Stat for builders and parsing to fill.
          return new Stat();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing needs freezing because the only field is a primitive int.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Stat other = (Stat) arg1;
          // With the merge visitor, the boolean arguments treat a non-zero value as present. A
          // zero count in other keeps this count, and a non-zero one replaces it: this=5 with
          // other=0 stays 5, and this=5 with other=7 becomes 7.
          count_ = visitor.visitInt(count_ != 0, count_,
              other.count_ != 0, other.count_);
          GeneratedMessageLite.MergeFromVisitor merge = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          // A null registry is rejected before any bytes are read.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at end of input, which ends the loop. Any other value packs the
              // field number and wire type as (field << 3) | type.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are stored in unknownFields. parseUnknownField returns false on
                  // an end-group tag, which also stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                case 8: {

                  // If the field appears more than once in the input, the last value read wins
                  // because each read overwrites count_.
                  count_ = input.readUInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped in RuntimeException with the partly filled message
            // attached, so the library can unwrap them and report what was read before the
            // failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException carrying the
            // original message text, then wrapped the same way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached by falling through after MERGE_FROM_STREAM finishes its loop, so that
          // case returns DEFAULT_INSTANCE as well.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile PARSER is tested without the lock and again
          // inside it. Concurrent first calls therefore assign at most one parser, and later calls
          // skip synchronization.
          if (PARSER == null) {    synchronized (Stat.class) {        if (PARSER == null) {          PARSER =
                new GeneratedMessageLite.DefaultInstanceBasedParser<Stat>(
                    DEFAULT_INSTANCE);
        }
      }
    }
    return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Returns 1 for every instance, so the initialization check passes for every Stat.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      // Any MethodToInvoke value without a case above ends here.
      throw new UnsupportedOperationException();
    }


    public static final Stat DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Stat();
      // The shared default is frozen at class load. Builders and parsers start from it but make
      // their own instance before changing anything.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Stat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case; being volatile makes the double-checked assignment
     * visible to other threads.
     */
    public static volatile Parser<Stat> PARSER;

    /**
     * Returns the same lazily created parser as the GET_PARSER case, reached through the default
     * instance.
     */
    public static Parser<Stat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Stat and Stat.Builder, so code that only reads the count can accept
   * either.
   */
  public interface StatOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * <code>uint32 count = 1;</code>
     */
    int getCount();
  }

  public static final int REVIEWS_FIELD_NUMBER = 2;
  /**
   * Starts as the shared immutable empty list. The first add, set or remove swaps it for a
   * modifiable copy through ensureReviewsIsMutable, and MAKE_IMMUTABLE freezes it again.
   */
  public Internal.ProtobufList<HotelReview> reviews_ = emptyProtobufList();
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  @Override
  public List<HotelReview> getReviewsList() {
    // Returns the backing list itself, not a copy, so whether it can be changed follows the list's
    // own state.
    return reviews_;
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  public List<? extends HotelReviewOrBuilder>
      getReviewsOrBuilderList() {
    // Same list object as getReviewsList, typed for callers that accept HotelReviewOrBuilder.
    return reviews_;
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  @Override
  public int getReviewsCount() {
    return reviews_.size();
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  @Override
  public HotelReview getReviews(int index) {
    // Throws from the list when index is outside 0 to getReviewsCount() - 1.
    return reviews_.get(index);
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  public HotelReviewOrBuilder getReviewsOrBuilder(
      int index) {
    return reviews_.get(index);
  }
  /**
   * Copy-on-first-write guard: an unmodifiable list, either the shared empty one or one frozen by
   * MAKE_IMMUTABLE, is replaced by a modifiable copy before any change, so the original list
   * object is left as it was.
   */
  private void ensureReviewsIsMutable() {
    if (!reviews_.isModifiable()) {
      reviews_ =
          mutableCopy(reviews_);
     }
  }

  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void setReviews(
      int index, HotelReview value) {
    // Null elements are refused before the list is touched, so a failed call leaves reviews_
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureReviewsIsMutable();
    reviews_.set(index, value);
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void setReviews(
      int index, HotelReview.Builder builderForValue) {
    ensureReviewsIsMutable();
    // The builder is built at call time, so later edits to builderForValue do not reach the stored
    // element.
    reviews_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void addReviews(HotelReview value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureReviewsIsMutable();
    reviews_.add(value);
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void addReviews(
      int index, HotelReview value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureReviewsIsMutable();
    // Inserts before index and shifts later reviews right. index may equal the size to append, so
    // on a two-element list index 2 adds at the end.
    reviews_.add(index, value);
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void addReviews(
      HotelReview.Builder builderForValue) {
    ensureReviewsIsMutable();
    reviews_.add(builderForValue.build());
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void addReviews(
      int index, HotelReview.Builder builderForValue) {
    ensureReviewsIsMutable();
    reviews_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void addAllReviews(
      Iterable<? extends HotelReview> values) {
    ensureReviewsIsMutable();
    // Appends every element of values in iteration order after making the list modifiable.
    AbstractMessageLite.addAll(
        values, reviews_);
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void clearReviews() {
    // Assigns a fresh empty list instead of clearing in place, so no copy is needed and any list
    // object shared elsewhere is not emptied.
    reviews_ = emptyProtobufList();
  }
  /**
   * <code>repeated .HotelReview reviews = 2;</code>
   */
  private void removeReviews(int index) {
    // Removes the element at index and shifts later reviews left.
    ensureReviewsIsMutable();
    reviews_.remove(index);
  }

  public static final int GATES_FIELD_NUMBER = 3;
  public static final class GatesDefaultEntryHolder {
    /**
     * Template for one gates entry: a uint32 key defaulting to 0 and a Gate value defaulting to
     * Gate's default instance. serializeTo, computeMessageSize and parseInto use it to write, size
     * and read each entry as its own small message. The holder class keeps it from being created
     * until first use.
     */
    public static final MapEntryLite<
        Integer, Gate> defaultEntry =
            MapEntryLite
            .newDefaultInstance(
                WireFormat.FieldType.UINT32,
                0,
                WireFormat.FieldType.MESSAGE,
                Gate.getDefaultInstance());
  }
  /**
   * Starts as the shared empty, immutable map field. internalGetMutableGates or the parse loop
   * swaps in a mutable copy before the first write.
   */
  public MapFieldLite<
      Integer, Gate> gates_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<Integer, Gate> internalGetGates() {
    return gates_;
  }
  /**
   * Write access for the builder path: copies the map on the first write so a frozen or shared map
   * is not changed in place.
   */
  private MapFieldLite<Integer, Gate> internalGetMutableGates() {
    if (!gates_.isMutable()) {
      gates_ = gates_.mutableCopy();
    }
    return gates_;
  }
  /**
   * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
   */
  @Override
  public int getGatesCount() {
    return internalGetGates().size();
  }
  /**
   * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
   */
  @Override
  public boolean containsGates(
      int key) {
    
    // Keys are uint32 values held as Java int and boxed for the lookup, so a key above 2147483647
    // is looked up by its negative int form.
    return internalGetGates().containsKey(key);
  }
  /**
   * Use {@link #getGatesMap()} instead.
   */
  @Override
  @Deprecated
  public Map<Integer, Gate> getGates() {
    return getGatesMap();
  }
  /**
   * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
   */
  @Override
  public Map<Integer, Gate> getGatesMap() {
    // Callers get a read-only wrapper, so put or remove on the result throws
    // UnsupportedOperationException.
    return Collections.unmodifiableMap(
        internalGetGates());
  }
  /**
   * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
   */
  @Override
  public Gate getGatesOrDefault(
      int key,
      Gate defaultValue) {
    
    Map<Integer, Gate> map =
        internalGetGates();
    // Checks containsKey before get, so a missing key yields defaultValue. With gates {7: g}, key
    // 7 gives g and key 9 gives defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
   */
  @Override
  public Gate getGatesOrThrow(
      int key) {
    
    Map<Integer, Gate> map =
        internalGetGates();
    // A missing key throws IllegalArgumentException with no message instead of returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<Integer, Gate>
  getMutableGatesMap() {
    // Used only by the Builder, after copyOnWrite, to put, remove or clear entries.
    return internalGetMutableGates();
  }

  public static final int GATES_STAT_FIELD_NUMBER = 4;
  public static final class GatesStatDefaultEntryHolder {
    /**
     * Same entry template as for gates, with Stat as the value type; a Stat value defaults to a
     * count of 0.
     */
    public static final MapEntryLite<
        Integer, Stat> defaultEntry =
            MapEntryLite
            .newDefaultInstance(
                WireFormat.FieldType.UINT32,
                0,
                WireFormat.FieldType.MESSAGE,
                Stat.getDefaultInstance());
  }
  /**
   * Map from uint32 key to Stat, with the same immutable-until-first-write handling as gates_.
   */
  public MapFieldLite<
      Integer, Stat> gatesStat_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<Integer, Stat> internalGetGatesStat() {
    return gatesStat_;
  }
  private MapFieldLite<Integer, Stat> internalGetMutableGatesStat() {
    if (!gatesStat_.isMutable()) {
      gatesStat_ = gatesStat_.mutableCopy();
    }
    return gatesStat_;
  }
  /**
   * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
   */
  @Override
  public int getGatesStatCount() {
    return internalGetGatesStat().size();
  }
  /**
   * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
   */
  @Override
  public boolean containsGatesStat(
      int key) {
    
    return internalGetGatesStat().containsKey(key);
  }
  /**
   * Use {@link #getGatesStatMap()} instead.
   */
  @Override
  @Deprecated
  public Map<Integer, Stat> getGatesStat() {
    return getGatesStatMap();
  }
  /**
   * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
   */
  @Override
  public Map<Integer, Stat> getGatesStatMap() {
    return Collections.unmodifiableMap(
        internalGetGatesStat());
  }
  /**
   * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
   */
  @Override
  public Stat getGatesStatOrDefault(
      int key,
      Stat defaultValue) {
    
    Map<Integer, Stat> map =
        internalGetGatesStat();
    // Same lookup rule as getGatesOrDefault: a missing key returns defaultValue, and a present key
    // returns its Stat.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
   */
  @Override
  public Stat getGatesStatOrThrow(
      int key) {
    
    Map<Integer, Stat> map =
        internalGetGatesStat();
    // Absent keys throw IllegalArgumentException with no message.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<Integer, Stat>
  getMutableGatesStatMap() {
    return internalGetMutableGatesStat();
  }

  public static final int LINKS_FIELD_NUMBER = 5;
  /**
   * Same lifecycle as reviews_: it is the shared empty list at first, copied on the first change,
   * and frozen by MAKE_IMMUTABLE.
   */
  public Internal.ProtobufList<HotelReviewDeeplink> links_ = emptyProtobufList();
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  @Override
  public List<HotelReviewDeeplink> getLinksList() {
    return links_;
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  public List<? extends HotelReviewDeeplinkOrBuilder>
      getLinksOrBuilderList() {
    return links_;
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  @Override
  public int getLinksCount() {
    return links_.size();
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  @Override
  public HotelReviewDeeplink getLinks(int index) {
    return links_.get(index);
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  public HotelReviewDeeplinkOrBuilder getLinksOrBuilder(
      int index) {
    return links_.get(index);
  }
  /**
   * Same copy-on-first-write guard as ensureReviewsIsMutable, applied to links_.
   */
  private void ensureLinksIsMutable() {
    if (!links_.isModifiable()) {
      links_ =
          mutableCopy(links_);
     }
  }

  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void setLinks(
      int index, HotelReviewDeeplink value) {
    // Null is rejected before the list is made mutable.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLinksIsMutable();
    links_.set(index, value);
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void setLinks(
      int index, HotelReviewDeeplink.Builder builderForValue) {
    ensureLinksIsMutable();
    // Builds the value now, so the stored element does not follow later edits to the builder.
    links_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void addLinks(HotelReviewDeeplink value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLinksIsMutable();
    links_.add(value);
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void addLinks(
      int index, HotelReviewDeeplink value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureLinksIsMutable();
    links_.add(index, value);
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void addLinks(
      HotelReviewDeeplink.Builder builderForValue) {
    ensureLinksIsMutable();
    links_.add(builderForValue.build());
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void addLinks(
      int index, HotelReviewDeeplink.Builder builderForValue) {
    ensureLinksIsMutable();
    // Inserts at index with the same shifting rule as addReviews(int, HotelReview).
    links_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void addAllLinks(
      Iterable<? extends HotelReviewDeeplink> values) {
    ensureLinksIsMutable();
    AbstractMessageLite.addAll(
        values, links_);
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void clearLinks() {
    // Replaces links_ with a fresh empty list rather than clearing it in place.
    links_ = emptyProtobufList();
  }
  /**
   * <code>repeated .HotelReviewDeeplink links = 5;</code>
   */
  private void removeLinks(int index) {
    ensureLinksIsMutable();
    links_.remove(index);
  }

  /**
   * Writes fields in ascending field-number order (2, 3, 4, 5) and then unknown fields.
   * getSerializedSize walks the same fields so that the size and the output agree.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < reviews_.size(); i++) {
      // Each review goes out as tag 18 (field 2, length-delimited), then its byte length, then its
      // own serialized bytes.
      output.writeMessage(2, reviews_.get(i));
    }
    for (java.util.Map.Entry<Integer, Gate> entry
         : internalGetGates().entrySet()) {
      // Each map entry is written as a separate field-3 record holding the key and value as a
      // nested entry message, so entry order on the wire follows the map's iteration order.
      GatesDefaultEntryHolder.defaultEntry.serializeTo(output, 3, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<Integer, Stat> entry
         : internalGetGatesStat().entrySet()) {
      GatesStatDefaultEntryHolder.defaultEntry.serializeTo(output, 4, entry.getKey(), entry.getValue());
    }
    for (int i = 0; i < links_.size(); i++) {
      output.writeMessage(5, links_.get(i));
    }
    // Unknown fields from parsing go last, after every known field.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means the size has not been computed; otherwise the cached total is reused without
    // walking the lists or maps.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < reviews_.size(); i++) {
      // computeMessageSize counts the tag, the length varint and the nested bytes, so a 100-byte
      // review costs 1 + 1 + 100 = 102 bytes.
      size += CodedOutputStream
        .computeMessageSize(2, reviews_.get(i));
    }
    for (java.util.Map.Entry<Integer, Gate> entry
         : internalGetGates().entrySet()) {
      // Sized with the same entry template that writeTo uses, so each entry's tag, length and key
      // and value bytes match what serializeTo emits.
      size += GatesDefaultEntryHolder.defaultEntry
          .computeMessageSize(3, entry.getKey(), entry.getValue());
    }
    for (java.util.Map.Entry<Integer, Stat> entry
         : internalGetGatesStat().entrySet()) {
      size += GatesStatDefaultEntryHolder.defaultEntry
          .computeMessageSize(4, entry.getKey(), entry.getValue());
    }
    for (int i = 0; i < links_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, links_.get(i));
    }
    // Unknown-field bytes are included so the cached size matches what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The parseFrom overloads differ only in input type and optional extension registry. Each
   * delegates with DEFAULT_INSTANCE as the prototype and throws on malformed input.
   */
  public static ReviewHotelResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReviewHotelResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReviewHotelResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReviewHotelResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReviewHotelResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ReviewHotelResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ReviewHotelResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReviewHotelResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads one varint-length-prefixed ReviewHotelResponse and leaves the stream positioned after
   * it, ready for the next message.
   */
  public static ReviewHotelResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ReviewHotelResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ReviewHotelResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ReviewHotelResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Creates a builder over a new empty instance.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Seeds the builder by merging the prototype's fields: reviews and links are appended and map
   * entries are copied into the new instance.
   */
  public static Builder newBuilder(ReviewHotelResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ReviewHotelResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ReviewHotelResponse, Builder> implements
      ReviewHotelResponseOrBuilder {
    // Construct using com.calbelor.api.proto.ReviewHotelResponse.newBuilder()
    private Builder() {
      // The builder's working instance comes from DEFAULT_INSTANCE through NEW_MUTABLE_INSTANCE,
      // and each mutator below calls copyOnWrite before touching it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    @Override
    public List<HotelReview> getReviewsList() {
      // Wraps the instance's list read-only so callers cannot change it directly and skip
      // copyOnWrite.
      return Collections.unmodifiableList(
          instance.getReviewsList());
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    @Override
    public int getReviewsCount() {
      return instance.getReviewsCount();
    }/**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    @Override
    public HotelReview getReviews(int index) {
      return instance.getReviews(index);
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder setReviews(
        int index, HotelReview value) {
      // copyOnWrite runs before delegating so that, once build() has returned the current
      // instance, the change goes into a copy and the built message stays as it was. The private
      // instance method then does the null check and the mutable copy.
      copyOnWrite();
      instance.setReviews(index, value);
      return this;
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder setReviews(
        int index, HotelReview.Builder builderForValue) {
      copyOnWrite();
      instance.setReviews(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder addReviews(HotelReview value) {
      copyOnWrite();
      instance.addReviews(value);
      return this;
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder addReviews(
        int index, HotelReview value) {
      copyOnWrite();
      instance.addReviews(index, value);
      return this;
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder addReviews(
        HotelReview.Builder builderForValue) {
      copyOnWrite();
      instance.addReviews(builderForValue);
      return this;
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder addReviews(
        int index, HotelReview.Builder builderForValue) {
      copyOnWrite();
      instance.addReviews(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder addAllReviews(
        Iterable<? extends HotelReview> values) {
      copyOnWrite();
      instance.addAllReviews(values);
      return this;
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder clearReviews() {
      // Clears only the builder's instance; messages built earlier keep their reviews because
      // copyOnWrite runs first.
      copyOnWrite();
      instance.clearReviews();
      return this;
    }
    /**
     * <code>repeated .HotelReview reviews = 2;</code>
     */
    public Builder removeReviews(int index) {
      copyOnWrite();
      instance.removeReviews(index);
      return this;
    }

    /**
     * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
     */
    @Override
    public int getGatesCount() {
      // Counts through the read-only map view, giving the same result as the message's
      // getGatesCount.
      return instance.getGatesMap().size();
    }
    /**
     * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
     */
    @Override
    public boolean containsGates(
        int key) {
      return instance.getGatesMap().containsKey(key);
    }
    /**
     * Empties gates on the builder's instance after copyOnWrite. The mutable accessor copies a
     * frozen map before clear runs.
     */
    public Builder clearGates() {
      copyOnWrite();
      instance.getMutableGatesMap().clear();
      return this;
    }
    /**
     * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
     */
    public Builder removeGates(
        int key) {
      copyOnWrite();
      instance.getMutableGatesMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getGatesMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Integer, Gate> getGates() {
      return getGatesMap();
    }
    /**
     * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
     */
    @Override
    public Map<Integer, Gate> getGatesMap() {
      // The instance already returns an unmodifiable map, and the outer wrapper keeps the result
      // read-only.
      return Collections.unmodifiableMap(
          instance.getGatesMap());
    }
    /**
     * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
     */
    @Override
    public Gate getGatesOrDefault(
        int key,
        Gate defaultValue) {
      Map<Integer, Gate> map =
          instance.getGatesMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .Gate&gt; gates = 3;</code>
     */
    @Override
    public Gate getGatesOrThrow(
        int key) {
      Map<Integer, Gate> map =
          instance.getGatesMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder putGates(
        int key,
        Gate value) {
      // Null values are refused before copyOnWrite, so a rejected call leaves the builder
      // untouched. A put with an existing key replaces its Gate.
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.getMutableGatesMap().put(key, value);
      return this;
    }
    public Builder putAllGates(
        Map<Integer, Gate> values) {
      copyOnWrite();
      // Copies every entry of values into the mutable map, and keys already present take the new
      // value.
      instance.getMutableGatesMap().putAll(values);
      return this;
    }

    /**
     * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
     */
    @Override
    public int getGatesStatCount() {
      return instance.getGatesStatMap().size();
    }
    /**
     * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
     */
    @Override
    public boolean containsGatesStat(
        int key) {
      return instance.getGatesStatMap().containsKey(key);
    }
    public Builder clearGatesStat() {
      copyOnWrite();
      instance.getMutableGatesStatMap().clear();
      return this;
    }
    /**
     * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
     */
    public Builder removeGatesStat(
        int key) {
      copyOnWrite();
      instance.getMutableGatesStatMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getGatesStatMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Integer, Stat> getGatesStat() {
      return getGatesStatMap();
    }
    /**
     * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
     */
    @Override
    public Map<Integer, Stat> getGatesStatMap() {
      return Collections.unmodifiableMap(
          instance.getGatesStatMap());
    }
    /**
     * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
     */
    @Override
    public Stat getGatesStatOrDefault(
        int key,
        Stat defaultValue) {
      Map<Integer, Stat> map =
          instance.getGatesStatMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .ReviewHotelResponse.Stat&gt; gates_stat = 4;</code>
     */
    @Override
    public Stat getGatesStatOrThrow(
        int key) {
      Map<Integer, Stat> map =
          instance.getGatesStatMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder putGatesStat(
        int key,
        Stat value) {
      // Same rules as putGates: null is refused before copyOnWrite, and an existing key has its
      // Stat replaced.
      if (value == null) {
        throw new NullPointerException();
      }
      copyOnWrite();
      instance.getMutableGatesStatMap().put(key, value);
      return this;
    }
    public Builder putAllGatesStat(
        Map<Integer, Stat> values) {
      copyOnWrite();
      // Entries from values overwrite any Stat already stored under the same key.
      instance.getMutableGatesStatMap().putAll(values);
      return this;
    }

    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    @Override
    public List<HotelReviewDeeplink> getLinksList() {
      // Read-only wrapper over the instance's links list, matching getReviewsList.
      return Collections.unmodifiableList(
          instance.getLinksList());
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    @Override
    public int getLinksCount() {
      return instance.getLinksCount();
    }/**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    @Override
    public HotelReviewDeeplink getLinks(int index) {
      return instance.getLinks(index);
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder setLinks(
        int index, HotelReviewDeeplink value) {
      copyOnWrite();
      instance.setLinks(index, value);
      return this;
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder setLinks(
        int index, HotelReviewDeeplink.Builder builderForValue) {
      copyOnWrite();
      instance.setLinks(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder addLinks(HotelReviewDeeplink value) {
      copyOnWrite();
      instance.addLinks(value);
      return this;
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder addLinks(
        int index, HotelReviewDeeplink value) {
      copyOnWrite();
      instance.addLinks(index, value);
      return this;
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder addLinks(
        HotelReviewDeeplink.Builder builderForValue) {
      copyOnWrite();
      instance.addLinks(builderForValue);
      return this;
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder addLinks(
        int index, HotelReviewDeeplink.Builder builderForValue) {
      copyOnWrite();
      instance.addLinks(index,
          builderForValue);
      return this;
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder addAllLinks(
        Iterable<? extends HotelReviewDeeplink> values) {
      copyOnWrite();
      instance.addAllLinks(values);
      return this;
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder clearLinks() {
      copyOnWrite();
      instance.clearLinks();
      return this;
    }
    /**
     * <code>repeated .HotelReviewDeeplink links = 5;</code>
     */
    public Builder removeLinks(int index) {
      copyOnWrite();
      instance.removeLinks(index);
      return this;
    }
  }
  /**
   * Dispatcher for ReviewHotelResponse with the same cases as Stat's. It differs in freezing four
   * collections and in parsing four field tags.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReviewHotelResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes each list and map so the instance can be shared. Later builder changes go
        // through the mutable-copy guards instead of editing these objects.
        reviews_.makeImmutable();
        gates_.makeImmutable();
        gatesStat_.makeImmutable();
        links_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ReviewHotelResponse other = (ReviewHotelResponse) arg1;
        // With the merge visitor, lists are concatenated with this list first, so [a] merged with
        // [b, c] gives [a, b, c]. Map entries from other are added, replacing values under the
        // same key.
        reviews_= visitor.visitList(reviews_, other.reviews_);
        gates_ = visitor.visitMap(
            gates_, other.internalGetGates());
        gatesStat_ = visitor.visitMap(
            gatesStat_, other.internalGetGatesStat());
        links_= visitor.visitList(links_, other.links_);
        GeneratedMessageLite.MergeFromVisitor merge = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
      return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Tag 0 marks end of input, and every other tag is (field << 3) | wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised fields go to unknownFields and writeTo writes them back. A false
                // result means an end-group tag, which stops the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Each one carries one HotelReview,
              // appended so that repeated occurrences build up in input order.
              case 18: {
                // The list may still be the shared immutable empty one, so it is copied before the
                // first add.
                if (!reviews_.isModifiable()) {
                  reviews_ =
                      GeneratedMessageLite.mutableCopy(reviews_);
                }
                reviews_.add(
                    input.readMessage(HotelReview.parser(), extensionRegistry));
                break;
              }
              // Tag 26 is field 3, length-delimited, and carries one gates entry. The map field is
              // made mutable before the first entry goes in.
              case 26: {
                if (!gates_.isMutable()) {
                  gates_ = gates_.mutableCopy();
                }
                // Reads the entry's key and Gate value and puts them, so a later entry with the
                // same key replaces the earlier one.
                GatesDefaultEntryHolder.defaultEntry.parseInto(gates_, input, extensionRegistry);
                break;
              }
              // Tag 34 is field 4, length-delimited, and carries one gates_stat entry with a Stat
              // value, handled like tag 26.
              case 34: {
                if (!gatesStat_.isMutable()) {
                  gatesStat_ = gatesStat_.mutableCopy();
                }
                GatesStatDefaultEntryHolder.defaultEntry.parseInto(gatesStat_, input, extensionRegistry);
                break;
              }
              // Tag 42 is field 5, length-delimited, and carries one HotelReviewDeeplink appended
              // to links_.
              case 42: {
                if (!links_.isModifiable()) {
                  links_ =
                      GeneratedMessageLite.mutableCopy(links_);
                }
                links_.add(
                    input.readMessage(HotelReviewDeeplink.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the parse error with this partly filled message so what was read before the
          // failure can still be reported.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Non-protocol I/O errors are converted to InvalidProtocolBufferException with the same
          // message text before wrapping.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached directly or by falling through once MERGE_FROM_STREAM finishes.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Same double-checked lazy creation as in Stat, locked on this class.
        if (PARSER == null) {    synchronized (ReviewHotelResponse.class) {        if (PARSER == null) {          PARSER =
              new GeneratedMessageLite.DefaultInstanceBasedParser<ReviewHotelResponse>(
                  DEFAULT_INSTANCE);
      }
    }
  }
  return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Every instance reports itself as initialized.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final ReviewHotelResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReviewHotelResponse();
    // Freezes the shared default's four collections through MAKE_IMMUTABLE, so anything started
    // from it copies before changing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ReviewHotelResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Holds the lazily created parser; being volatile lets other threads see the assignment made in
   * GET_PARSER.
   */
  public static volatile Parser<ReviewHotelResponse> PARSER;

  /**
   * Returns the shared parser, created on first use through GET_PARSER.
   */
  public static Parser<ReviewHotelResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
