/*
 * Holds the reply to a search-creation call as a protobuf-lite message: a search id, a default
 * result lifetime, three packed lists of gate ids, four maps keyed by gate id, and an optional
 * MobileMeta sub-message. Code outside the class can't call the setters, so values are built
 * through the nested Builder, which copies the message on write and then calls those private
 * setters. Bytes are read through the static parseFrom methods, which reach the MERGE_FROM_STREAM
 * loop in dynamicMethod. Writing depends on getSerializedSize running before writeTo, because it
 * stores the byte lengths that writeTo emits as the prefixes of the packed lists. The shared
 * DEFAULT_INSTANCE is frozen when the class loads, so its collections are copied before they are
 * changed.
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

/**
 * The message itself exposes only getters. The private mutators are reached through Builder, and
 * dynamicMethod is the single hook the protobuf runtime calls to create, merge, parse and freeze
 * instances. Field numbers here decide the wire tags, so changing one breaks compatibility with
 * bytes that are already encoded.
 */
public final class SearchCreateResponse extends GeneratedMessageLite<SearchCreateResponse, SearchCreateResponse.Builder> implements SearchCreateResponseOrBuilder {
    /**
     * Each field number combines with a wire type into the tag written before the value, as tag =
     * number << 3 | type. For this field, length-delimited type 2 gives (10 << 3) | 2 = 82, which
     * is the tag MERGE_FROM_STREAM matches for gatesInfo_.
     */
    public static final int GATES_INFO_FIELD_NUMBER = 10;
    public static final int GATES_LIST_FIELD_NUMBER = 3;
    public static final int GATES_NAMES_FIELD_NUMBER = 4;
    public static final int GATES_SORTED_ORDER_FIELD_NUMBER = 5;
    public static final int GATES_TO_SHOW_USER_FIELD_NUMBER = 6;
    /**
     * This empty, shared prototype backs getDefaultInstance, newBuilder and every static
     * parseFrom. The static block at the end of the class freezes its lists and maps, so code must
     * not mutate it directly.
     */
    public static final SearchCreateResponse DEFAULT_INSTANCE = new SearchCreateResponse();
    public static final int MOBILE_META_FIELD_NUMBER = 8;
    /**
     * The parser is created lazily under a lock in the GET_PARSER case. The field is volatile so
     * that the unlocked first read in that double-checked pattern sees a fully published parser.
     */
    public static volatile Parser<SearchCreateResponse> PARSER = null;
    public static final int RESULTS_TTL_BY_GATE_FIELD_NUMBER = 9;
    public static final int RESULTS_TTL_FIELD_NUMBER = 2;
    public static final int ROOM_TYPES_FIELD_NUMBER = 7;
    public static final int SEARCH_ID_FIELD_NUMBER = 1;
    /**
     * In the code shown, this field is only OR-ed with the other message's value in the VISIT case
     * when the visitor is the merge visitor. Nothing shown reads it back.
     */
    public int bitField0_;
    public MapFieldLite<Integer, GateInfo> gatesInfo_ = MapFieldLite.emptyMapField();
    /**
     * This holds the byte length of the packed gatesList_ payload, excluding its tag and length
     * prefix. It is -1 until getSerializedSize fills it, and writeTo writes it as the length
     * prefix, so a stale value would corrupt the output.
     */
    public int gatesListMemoizedSerializedSize = -1;
    /**
     * The list starts as the library's shared empty, immutable list. The first add or set swaps in
     * a mutable copy through ensureGatesListIsMutable.
     */
    public Internal.IntList gatesList_ = emptyIntList();
    public MapFieldLite<Integer, String> gatesNames_ = MapFieldLite.emptyMapField();
    /**
     * This is the packed payload length for gatesSortedOrder_. It follows the same rule as
     * gatesListMemoizedSerializedSize: getSerializedSize writes it and writeTo reads it.
     */
    public int gatesSortedOrderMemoizedSerializedSize = -1;
    public Internal.IntList gatesSortedOrder_ = emptyIntList();
    /**
     * This is the packed payload length for gatesToShowUser_. getSerializedSize sets it and
     * writeTo emits it after tag 50.
     */
    public int gatesToShowUserMemoizedSerializedSize = -1;
    public Internal.IntList gatesToShowUser_ = emptyIntList();
    /**
     * A null value means the sub-message is absent. hasMobileMeta tests for that, and writeTo and
     * getSerializedSize skip field 8 entirely when it is null.
     */
    public MobileMeta mobileMeta_;
    public MapFieldLite<Integer, Integer> resultsTtlByGate_ = MapFieldLite.emptyMapField();
    /**
     * This is a proto3 scalar, so 0 doubles as "unset". writeTo and getSerializedSize leave field
     * 2 out when the value is 0, and the parse loop leaves it at 0 when tag 16 is absent.
     */
    public int resultsTtl_;
    public MapFieldLite<Integer, RoomType> roomTypes_ = MapFieldLite.emptyMapField();
    /**
     * The empty string is the unset value. writeTo omits field 1 when searchId_ is empty, so an
     * empty id and a missing id can't be told apart after a round trip.
     */
    public String searchId_ = "";

    /**
     * This is the read-only view shared by GateInfo and its Builder, so code can read a gate's
     * name and flag without knowing which of the two it holds.
     */
    public interface GateInfoOrBuilder extends MessageLiteOrBuilder {
        boolean getImportant();

        String getName();

        ByteString getNameBytes();
    }

    /**
     * This is the read-only view shared by MobileMeta and its Builder. It exposes both strings
     * either as Java strings or as UTF-8 bytes.
     */
    public interface MobileMetaOrBuilder extends MessageLiteOrBuilder {
        String getAbGroup();

        ByteString getAbGroupBytes();

        String getAbName();

        ByteString getAbNameBytes();
    }

    public String getSearchId() {
        return this.searchId_;
    }

    /**
     * The string is encoded to UTF-8 again on every call and nothing is cached, so callers that
     * need the bytes repeatedly should keep the result.
     */
    public ByteString getSearchIdBytes() {
        return ByteString.copyFromUtf8(this.searchId_);
    }

    /**
     * The getClass call is a plain null check: a null argument throws NullPointerException before
     * the field is changed.
     */
    private void setSearchId(String str) {
        str.getClass();
        this.searchId_ = str;
    }

    private void clearSearchId() {
        // Reading from the default instance resets the field to the empty string, which writeTo
        // then treats as unset.
        this.searchId_ = getDefaultInstance().getSearchId();
    }

    /**
     * The bytes are checked for valid UTF-8 before they are decoded, so a malformed sequence is
     * rejected instead of being stored as replacement characters.
     */
    private void setSearchIdBytes(ByteString byteString) {
        byteString.getClass();
        checkByteStringIsUtf8(byteString);
        this.searchId_ = byteString.toStringUtf8();
    }

    public int getResultsTtl() {
        return this.resultsTtl_;
    }

    /**
     * Any int is accepted. Negative values are written as unsigned 32-bit varints, which take five
     * bytes, and readUInt32 returns the same bit pattern when the message is read back.
     */
    private void setResultsTtl(int i) {
        this.resultsTtl_ = i;
    }

    private void clearResultsTtl() {
        this.resultsTtl_ = 0;
    }

    /**
     * This returns the field itself, not a copy. On a built message the list has been frozen by
     * MAKE_IMMUTABLE, while the Builder variant wraps it in an unmodifiable view.
     */
    public List<Integer> getGatesListList() {
        return this.gatesList_;
    }

    public int getGatesListCount() {
        return this.gatesList_.size();
    }

    /**
     * The index must satisfy 0 <= i < getGatesListCount(); otherwise the underlying IntList throws
     * IndexOutOfBoundsException.
     */
    public int getGatesList(int i) {
        return this.gatesList_.getInt(i);
    }

    /**
     * The list may be the shared empty list or a frozen list from a built message. Copying it
     * first keeps those shared instances unchanged, and every mutator below runs this check before
     * it writes.
     */
    private void ensureGatesListIsMutable() {
        if (!this.gatesList_.isModifiable()) {
            this.gatesList_ = GeneratedMessageLite.mutableCopy(this.gatesList_);
        }
    }

    /**
     * This replaces an existing element, so the index must already be in range. It never grows the
     * list; use addGatesList to append.
     */
    private void setGatesList(int i, int i2) {
        ensureGatesListIsMutable();
        this.gatesList_.setInt(i, i2);
    }

    private void addGatesList(int i) {
        ensureGatesListIsMutable();
        this.gatesList_.addInt(i);
    }

    /**
     * Elements are appended after any existing ones, in the iterable's order. Duplicates are kept,
     * because the field is a list and not a set.
     */
    private void addAllGatesList(Iterable<? extends Integer> iterable) {
        ensureGatesListIsMutable();
        AbstractMessageLite.addAll(iterable, this.gatesList_);
    }

    /**
     * This swaps in the shared empty list instead of clearing in place, so any frozen list still
     * held elsewhere is left untouched.
     */
    private void clearGatesList() {
        this.gatesList_ = emptyIntList();
    }

    /**
     * This is the read path for the map. It returns the current field without forcing a mutable
     * copy, so lookups on a built message allocate nothing.
     */
    private MapFieldLite<Integer, String> internalGetGatesNames() {
        return this.gatesNames_;
    }

    /**
     * The map is copied on first write in the same way as the lists. After this call gatesNames_
     * is mutable, and the Builder's put, remove and clear act on it through
     * getMutableGatesNamesMap.
     */
    private MapFieldLite<Integer, String> internalGetMutableGatesNames() {
        if (!this.gatesNames_.isMutable()) {
            this.gatesNames_ = this.gatesNames_.mutableCopy();
        }
        return this.gatesNames_;
    }

    @Deprecated
    public int getGatesNamesCount() {
        return internalGetGatesNames().size();
    }

    @Deprecated
    public boolean containsGatesNames(int i) {
        return internalGetGatesNames().containsKey(Integer.valueOf(i));
    }

    /**
     * This method is deprecated and just delegates to getGatesNamesMap, which returns the same
     * unmodifiable view.
     */
    @Deprecated
    public Map<Integer, String> getGatesNames() {
        return getGatesNamesMap();
    }

    @Deprecated
    public Map<Integer, String> getGatesNamesMap() {
        // The result is a read-only view over the live field, not a snapshot. Calling put on it
        // throws UnsupportedOperationException.
        return Collections.unmodifiableMap(internalGetGatesNames());
    }

    /**
     * This returns str only when the key is absent. For example, with {3: "A"}, a call with (3,
     * "x") returns "A" and a call with (4, "x") returns "x".
     */
    @Deprecated
    public String getGatesNamesOrDefault(int i, String str) {
        Map<Integer, String> internalGetGatesNames = internalGetGatesNames();
        return internalGetGatesNames.containsKey(Integer.valueOf(i)) ? internalGetGatesNames.get(Integer.valueOf(i)) : str;
    }

    /**
     * An absent key throws IllegalArgumentException with no message. Use containsGatesNames first,
     * or the OrDefault variant, to avoid it.
     */
    @Deprecated
    public String getGatesNamesOrThrow(int i) {
        Map<Integer, String> internalGetGatesNames = internalGetGatesNames();
        if (internalGetGatesNames.containsKey(Integer.valueOf(i))) {
            return internalGetGatesNames.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    /**
     * The Builder's map mutators go through this method. It hands back the mutable field, so the
     * caller must already have called copyOnWrite.
     */
    private Map<Integer, String> getMutableGatesNamesMap() {
        return internalGetMutableGatesNames();
    }

    /**
     * The list is returned as stored. Nothing in this class sorts it or checks its order, and
     * entries keep the order in which they were added or parsed.
     */
    public List<Integer> getGatesSortedOrderList() {
        return this.gatesSortedOrder_;
    }

    public int getGatesSortedOrderCount() {
        return this.gatesSortedOrder_.size();
    }

    public int getGatesSortedOrder(int i) {
        return this.gatesSortedOrder_.getInt(i);
    }

    /**
     * This copies a shared or frozen list before the first write, in the same way as
     * ensureGatesListIsMutable.
     */
    private void ensureGatesSortedOrderIsMutable() {
        if (!this.gatesSortedOrder_.isModifiable()) {
            this.gatesSortedOrder_ = GeneratedMessageLite.mutableCopy(this.gatesSortedOrder_);
        }
    }

    /**
     * The index must already exist; out-of-range values throw from the IntList.
     */
    private void setGatesSortedOrder(int i, int i2) {
        ensureGatesSortedOrderIsMutable();
        this.gatesSortedOrder_.setInt(i, i2);
    }

    private void addGatesSortedOrder(int i) {
        ensureGatesSortedOrderIsMutable();
        this.gatesSortedOrder_.addInt(i);
    }

    /**
     * All elements are appended in iteration order, and any existing elements are kept.
     */
    private void addAllGatesSortedOrder(Iterable<? extends Integer> iterable) {
        ensureGatesSortedOrderIsMutable();
        AbstractMessageLite.addAll(iterable, this.gatesSortedOrder_);
    }

    /**
     * This resets the field to the shared empty list without clearing it in place.
     */
    private void clearGatesSortedOrder() {
        this.gatesSortedOrder_ = emptyIntList();
    }

    /**
     * This returns the stored list as it is. After build it is the frozen list, which rejects
     * changes.
     */
    public List<Integer> getGatesToShowUserList() {
        return this.gatesToShowUser_;
    }

    public int getGatesToShowUserCount() {
        return this.gatesToShowUser_.size();
    }

    public int getGatesToShowUser(int i) {
        return this.gatesToShowUser_.getInt(i);
    }

    /**
     * This ensures the list is private to this instance before addInt or setInt changes it.
     */
    private void ensureGatesToShowUserIsMutable() {
        if (!this.gatesToShowUser_.isModifiable()) {
            this.gatesToShowUser_ = GeneratedMessageLite.mutableCopy(this.gatesToShowUser_);
        }
    }

    /**
     * This replaces the element at index i, which must already exist.
     */
    private void setGatesToShowUser(int i, int i2) {
        ensureGatesToShowUserIsMutable();
        this.gatesToShowUser_.setInt(i, i2);
    }

    private void addGatesToShowUser(int i) {
        ensureGatesToShowUserIsMutable();
        this.gatesToShowUser_.addInt(i);
    }

    /**
     * Values are appended after the existing ones, in iteration order.
     */
    private void addAllGatesToShowUser(Iterable<? extends Integer> iterable) {
        ensureGatesToShowUserIsMutable();
        AbstractMessageLite.addAll(iterable, this.gatesToShowUser_);
    }

    /**
     * This swaps in the shared empty list.
     */
    private void clearGatesToShowUser() {
        this.gatesToShowUser_ = emptyIntList();
    }

    private MapFieldLite<Integer, RoomType> internalGetRoomTypes() {
        return this.roomTypes_;
    }

    /**
     * The map is copied only if it is still the shared or frozen instance. Later calls then return
     * the same mutable map.
     */
    private MapFieldLite<Integer, RoomType> internalGetMutableRoomTypes() {
        if (!this.roomTypes_.isMutable()) {
            this.roomTypes_ = this.roomTypes_.mutableCopy();
        }
        return this.roomTypes_;
    }

    /**
     * A gate id appears at most once, so this is the number of distinct keys.
     */
    public int getRoomTypesCount() {
        return internalGetRoomTypes().size();
    }

    public boolean containsRoomTypes(int i) {
        return internalGetRoomTypes().containsKey(Integer.valueOf(i));
    }

    /**
     * This method is deprecated and just delegates to getRoomTypesMap.
     */
    @Deprecated
    public Map<Integer, RoomType> getRoomTypes() {
        return getRoomTypesMap();
    }

    /**
     * This returns a read-only view of the live map.
     */
    public Map<Integer, RoomType> getRoomTypesMap() {
        return Collections.unmodifiableMap(internalGetRoomTypes());
    }

    /**
     * The fallback is used only when the key is missing. With {2: r}, getRoomTypesOrDefault(2, d)
     * returns r, and getRoomTypesOrDefault(5, d) returns d.
     */
    public RoomType getRoomTypesOrDefault(int i, RoomType roomType) {
        Map<Integer, RoomType> internalGetRoomTypes = internalGetRoomTypes();
        return internalGetRoomTypes.containsKey(Integer.valueOf(i)) ? internalGetRoomTypes.get(Integer.valueOf(i)) : roomType;
    }

    /**
     * A missing key throws IllegalArgumentException with no message.
     */
    public RoomType getRoomTypesOrThrow(int i) {
        Map<Integer, RoomType> internalGetRoomTypes = internalGetRoomTypes();
        if (internalGetRoomTypes.containsKey(Integer.valueOf(i))) {
            return internalGetRoomTypes.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    /**
     * This is the Builder's route for put, remove and clear, and it is valid only after
     * copyOnWrite.
     */
    private Map<Integer, RoomType> getMutableRoomTypesMap() {
        return internalGetMutableRoomTypes();
    }

    /**
     * Presence here is whether a reference is set, not whether its strings are empty. After
     * setMobileMeta with an empty MobileMeta, this returns true.
     */
    public boolean hasMobileMeta() {
        return this.mobileMeta_ != null;
    }

    /**
     * A null field is masked by the shared default, so callers can read abGroup and abName without
     * a null check. Use hasMobileMeta to tell a missing field from an empty one.
     */
    public MobileMeta getMobileMeta() {
        return this.mobileMeta_ == null ? MobileMeta.getDefaultInstance() : this.mobileMeta_;
    }

    /**
     * The null check rejects a null argument, so only clearMobileMeta can make the field absent
     * again.
     */
    private void setMobileMeta(MobileMeta mobileMeta) {
        mobileMeta.getClass();
        this.mobileMeta_ = mobileMeta;
    }

    /**
     * This builds the builder's current state immediately. Later changes to that builder do not
     * reach this message.
     */
    private void setMobileMeta(com.calbelor.api.proto.SearchCreateResponse.MobileMeta.Builder builder) {
        this.mobileMeta_ = (MobileMeta) builder.build();
    }

    /**
     * The argument replaces the field when there is nothing to merge into. Otherwise its non-empty
     * strings are merged onto a copy of the existing value, following the VISIT rules of
     * MobileMeta. For example, existing {abGroup "a", abName "n"} merged with {abGroup "b", abName
     * ""} gives {abGroup "b", abName "n"}.
     */
    private void mergeMobileMeta(MobileMeta mobileMeta) {
        if (this.mobileMeta_ == null || this.mobileMeta_ == MobileMeta.getDefaultInstance()) {
            this.mobileMeta_ = mobileMeta;
        } else {
            this.mobileMeta_ = (MobileMeta) ((com.calbelor.api.proto.SearchCreateResponse.MobileMeta.Builder) MobileMeta.newBuilder(this.mobileMeta_).mergeFrom(mobileMeta)).buildPartial();
        }
    }

    /**
     * Setting null makes the field absent: hasMobileMeta turns false and serialization skips field
     * 8.
     */
    private void clearMobileMeta() {
        this.mobileMeta_ = null;
    }

    private MapFieldLite<Integer, Integer> internalGetResultsTtlByGate() {
        return this.resultsTtlByGate_;
    }

    /**
     * The map is copied before the first write so that the frozen map of a built message is never
     * changed.
     */
    private MapFieldLite<Integer, Integer> internalGetMutableResultsTtlByGate() {
        if (!this.resultsTtlByGate_.isMutable()) {
            this.resultsTtlByGate_ = this.resultsTtlByGate_.mutableCopy();
        }
        return this.resultsTtlByGate_;
    }

    /**
     * This counts the gates with an explicit lifetime. A gate missing here has no entry, which is
     * not the same as a stored 0.
     */
    public int getResultsTtlByGateCount() {
        return internalGetResultsTtlByGate().size();
    }

    public boolean containsResultsTtlByGate(int i) {
        return internalGetResultsTtlByGate().containsKey(Integer.valueOf(i));
    }

    /**
     * This method is deprecated and just delegates to getResultsTtlByGateMap.
     */
    @Deprecated
    public Map<Integer, Integer> getResultsTtlByGate() {
        return getResultsTtlByGateMap();
    }

    /**
     * This returns a read-only view over the live map.
     */
    public Map<Integer, Integer> getResultsTtlByGateMap() {
        return Collections.unmodifiableMap(internalGetResultsTtlByGate());
    }

    /**
     * The default is returned only when the gate has no entry. With {7: 30},
     * getResultsTtlByGateOrDefault(7, 60) gives 30, and getResultsTtlByGateOrDefault(8, 60) gives
     * 60; a stored 0 is returned as 0.
     */
    public int getResultsTtlByGateOrDefault(int i, int i2) {
        Map<Integer, Integer> internalGetResultsTtlByGate = internalGetResultsTtlByGate();
        return internalGetResultsTtlByGate.containsKey(Integer.valueOf(i)) ? ((Integer) internalGetResultsTtlByGate.get(Integer.valueOf(i))).intValue() : i2;
    }

    /**
     * A gate without an entry throws IllegalArgumentException.
     */
    public int getResultsTtlByGateOrThrow(int i) {
        Map<Integer, Integer> internalGetResultsTtlByGate = internalGetResultsTtlByGate();
        if (internalGetResultsTtlByGate.containsKey(Integer.valueOf(i))) {
            return ((Integer) internalGetResultsTtlByGate.get(Integer.valueOf(i))).intValue();
        }
        throw new IllegalArgumentException();
    }

    /**
     * This is the mutable path used by the Builder's put, remove and clear.
     */
    private Map<Integer, Integer> getMutableResultsTtlByGateMap() {
        return internalGetMutableResultsTtlByGate();
    }

    private MapFieldLite<Integer, GateInfo> internalGetGatesInfo() {
        return this.gatesInfo_;
    }

    /**
     * This copies the shared or frozen map on first write, in the same way as the other maps.
     */
    private MapFieldLite<Integer, GateInfo> internalGetMutableGatesInfo() {
        if (!this.gatesInfo_.isMutable()) {
            this.gatesInfo_ = this.gatesInfo_.mutableCopy();
        }
        return this.gatesInfo_;
    }

    public int getGatesInfoCount() {
        return internalGetGatesInfo().size();
    }

    /**
     * This tests the key only; the GateInfo values themselves are not examined.
     */
    public boolean containsGatesInfo(int i) {
        return internalGetGatesInfo().containsKey(Integer.valueOf(i));
    }

    /**
     * This method is deprecated and delegates to getGatesInfoMap.
     */
    @Deprecated
    public Map<Integer, GateInfo> getGatesInfo() {
        return getGatesInfoMap();
    }

    public Map<Integer, GateInfo> getGatesInfoMap() {
        return Collections.unmodifiableMap(internalGetGatesInfo());
    }

    /**
     * The fallback applies only to a missing key. A stored empty GateInfo is returned as is.
     */
    public GateInfo getGatesInfoOrDefault(int i, GateInfo gateInfo) {
        Map<Integer, GateInfo> internalGetGatesInfo = internalGetGatesInfo();
        return internalGetGatesInfo.containsKey(Integer.valueOf(i)) ? internalGetGatesInfo.get(Integer.valueOf(i)) : gateInfo;
    }

    /**
     * A missing key throws IllegalArgumentException with no message.
     */
    public GateInfo getGatesInfoOrThrow(int i) {
        Map<Integer, GateInfo> internalGetGatesInfo = internalGetGatesInfo();
        if (internalGetGatesInfo.containsKey(Integer.valueOf(i))) {
            return internalGetGatesInfo.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    /**
     * This is the Builder's route for changing gatesInfo_, valid only after copyOnWrite.
     */
    private Map<Integer, GateInfo> getMutableGatesInfoMap() {
        return internalGetMutableGatesInfo();
    }

    /**
     * Fields are written in field-number order, with the unknown fields carried from parsing
     * appended last. The packed lists rely on the length fields that getSerializedSize memoizes.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The result is discarded. The call is needed for its side effect of filling the three
        // packed-length fields used below; without it, writeTo could write -1 or a stale length.
        getSerializedSize();
        // A proto3 string is written only when it is non-empty, matching the check in
        // getSerializedSize so that the computed size and the written bytes agree.
        if (!this.searchId_.isEmpty()) {
            codedOutputStream.writeString(1, getSearchId());
        }
        if (this.resultsTtl_ != 0) {
            codedOutputStream.writeUInt32(2, this.resultsTtl_);
        }
        // Tag 26 is field 3 with length-delimited wire type 2, (3 << 3) | 2. It is followed by the
        // payload byte count, and then by the bare varints written in the loop below.
        if (getGatesListList().size() > 0) {
            codedOutputStream.writeUInt32NoTag(26);
            codedOutputStream.writeUInt32NoTag(this.gatesListMemoizedSerializedSize);
        }
        for (int i = 0; i < this.gatesList_.size(); i++) {
            codedOutputStream.writeUInt32NoTag(this.gatesList_.getInt(i));
        }
        // Each map entry is written as its own field-4 record holding key field 1 and value field
        // 2. Entries come out in the map's iteration order.
        for (Map.Entry<Integer, String> entry : internalGetGatesNames().entrySet()) {
            GatesNamesDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 4, entry.getKey(), entry.getValue());
        }
        // Tag 42 is (5 << 3) | 2, the packed form of field 5. Its length prefix comes from
        // gatesSortedOrderMemoizedSerializedSize.
        if (getGatesSortedOrderList().size() > 0) {
            codedOutputStream.writeUInt32NoTag(42);
            codedOutputStream.writeUInt32NoTag(this.gatesSortedOrderMemoizedSerializedSize);
        }
        for (int i2 = 0; i2 < this.gatesSortedOrder_.size(); i2++) {
            codedOutputStream.writeUInt32NoTag(this.gatesSortedOrder_.getInt(i2));
        }
        // Tag 50 is (6 << 3) | 2, the packed form of field 6, prefixed by
        // gatesToShowUserMemoizedSerializedSize.
        if (getGatesToShowUserList().size() > 0) {
            codedOutputStream.writeUInt32NoTag(50);
            codedOutputStream.writeUInt32NoTag(this.gatesToShowUserMemoizedSerializedSize);
        }
        for (int i3 = 0; i3 < this.gatesToShowUser_.size(); i3++) {
            codedOutputStream.writeUInt32NoTag(this.gatesToShowUser_.getInt(i3));
        }
        // Each room type entry is written under field 7, with a uint32 key and a nested RoomType
        // message as its value.
        for (Map.Entry<Integer, RoomType> entry2 : internalGetRoomTypes().entrySet()) {
            RoomTypesDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 7, entry2.getKey(), entry2.getValue());
        }
        // This tests the raw field and not getMobileMeta, so an absent sub-message writes nothing,
        // while a present but empty one writes tag 66 followed by length 0.
        if (this.mobileMeta_ != null) {
            codedOutputStream.writeMessage(8, getMobileMeta());
        }
        // Each entry is written under field 9 as a pair of uint32 varints.
        for (Map.Entry<Integer, Integer> entry3 : internalGetResultsTtlByGate().entrySet()) {
            ResultsTtlByGateDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 9, entry3.getKey(), entry3.getValue());
        }
        // Each entry is written under field 10, with a uint32 key and a nested GateInfo message as
        // its value.
        for (Map.Entry<Integer, GateInfo> entry4 : internalGetGatesInfo().entrySet()) {
            GatesInfoDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 10, entry4.getKey(), entry4.getValue());
        }
        // Fields that the parser did not recognise are written back unchanged, so a round trip
        // keeps data from newer senders.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * The total byte count is cached in memoizedSerializedSize after the first call. The call also
     * records each packed list's payload length for writeTo. Example: gatesList_ [5, 300] takes 1
     * + 2 = 3 payload bytes, plus 1 tag byte and 1 length byte, so field 3 adds 5 bytes.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // Once the total is cached, the method returns early and the packed-length fields keep the
        // values set on the first run. This works because the frozen collections of a built
        // message no longer change.
        if (i != -1) {
            return i;
        }
        // The local variable's name is misleading: from here on it is the running total for all
        // fields, not just the string.
        int computeStringSize = !this.searchId_.isEmpty() ? CodedOutputStream.computeStringSize(1, getSearchId()) + 0 : 0;
        if (this.resultsTtl_ != 0) {
            computeStringSize += CodedOutputStream.computeUInt32Size(2, this.resultsTtl_);
        }
        // i2 accumulates the varint sizes of the list elements only. Tag and length bytes are
        // added separately below.
        int i2 = 0;
        for (int i3 = 0; i3 < this.gatesList_.size(); i3++) {
            i2 += CodedOutputStream.computeUInt32SizeNoTag(this.gatesList_.getInt(i3));
        }
        computeStringSize += i2;
        // The constant 1 is the one-byte tag 26. computeInt32SizeNoTag(i2) is the size of the
        // length prefix, for example 1 byte when the payload is under 128 bytes. An empty list
        // adds nothing at all.
        if (!getGatesListList().isEmpty()) {
            computeStringSize = (computeStringSize + 1) + CodedOutputStream.computeInt32SizeNoTag(i2);
        }
        // This is stored even when the list is empty, in which case the value is 0 and writeTo
        // skips the field.
        this.gatesListMemoizedSerializedSize = i2;
        for (Map.Entry<Integer, String> entry : internalGetGatesNames().entrySet()) {
            computeStringSize += GatesNamesDefaultEntryHolder.defaultEntry.computeMessageSize(4, entry.getKey(), entry.getValue());
        }
        // i2 is reused for the next packed list, so it must be reset to zero here or the previous
        // list's bytes would be counted twice.
        i2 = 0;
        for (int i3 = 0; i3 < this.gatesSortedOrder_.size(); i3++) {
            i2 += CodedOutputStream.computeUInt32SizeNoTag(this.gatesSortedOrder_.getInt(i3));
        }
        computeStringSize += i2;
        // This adds one byte for tag 42 plus the varint size of the payload length, and only when
        // the list has elements.
        if (!getGatesSortedOrderList().isEmpty()) {
            computeStringSize = (computeStringSize + 1) + CodedOutputStream.computeInt32SizeNoTag(i2);
        }
        this.gatesSortedOrderMemoizedSerializedSize = i2;
        // i2 is reset again before the third packed list.
        i2 = 0;
        for (int i3 = 0; i3 < this.gatesToShowUser_.size(); i3++) {
            i2 += CodedOutputStream.computeUInt32SizeNoTag(this.gatesToShowUser_.getInt(i3));
        }
        computeStringSize += i2;
        // This adds tag 50 and the length prefix, only when gatesToShowUser_ is non-empty.
        if (!getGatesToShowUserList().isEmpty()) {
            computeStringSize = (computeStringSize + 1) + CodedOutputStream.computeInt32SizeNoTag(i2);
        }
        this.gatesToShowUserMemoizedSerializedSize = i2;
        // The total moves into i, which from here on collects the remaining map, message and
        // unknown-field sizes.
        i = computeStringSize;
        for (Map.Entry<Integer, RoomType> entry2 : internalGetRoomTypes().entrySet()) {
            i += RoomTypesDefaultEntryHolder.defaultEntry.computeMessageSize(7, entry2.getKey(), entry2.getValue());
        }
        // The size of the nested message includes its own tag and length prefix.
        // computeMessageSize calls MobileMeta.getSerializedSize, which caches its own total.
        if (this.mobileMeta_ != null) {
            i += CodedOutputStream.computeMessageSize(8, getMobileMeta());
        }
        for (Map.Entry<Integer, Integer> entry3 : internalGetResultsTtlByGate().entrySet()) {
            i += ResultsTtlByGateDefaultEntryHolder.defaultEntry.computeMessageSize(9, entry3.getKey(), entry3.getValue());
        }
        for (Map.Entry<Integer, GateInfo> entry4 : internalGetGatesInfo().entrySet()) {
            i += GatesInfoDefaultEntryHolder.defaultEntry.computeMessageSize(10, entry4.getKey(), entry4.getValue());
        }
        // Unknown fields kept from parsing count toward the total because writeTo emits them.
        i += this.unknownFields.getSerializedSize();
        // This caches the total so that later calls, including the one at the start of writeTo,
        // skip the recomputation.
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * Each parseFrom overload delegates to GeneratedMessageLite with the default instance as the
     * prototype. Malformed input surfaces as InvalidProtocolBufferException, and the overloads
     * that take streams also declare IOException.
     */
    public static SearchCreateResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SearchCreateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SearchCreateResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SearchCreateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SearchCreateResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SearchCreateResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SearchCreateResponse parseFrom(InputStream inputStream) throws IOException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchCreateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * The delimited form first reads a varint byte count and then parses exactly that many bytes,
     * so several messages can be read one after another from a single stream.
     */
    public static SearchCreateResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SearchCreateResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchCreateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SearchCreateResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchCreateResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SearchCreateResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SearchCreateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * The builder starts from the empty default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts as a copy of the given message's values, which the builder's own setters
     * can then overwrite.
     */
    public static Builder newBuilder(SearchCreateResponse searchCreateResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(searchCreateResponse);
    }

    /**
     * The protobuf-lite runtime calls this single method for every type-specific operation. obj
     * and obj2 mean different things in each case: a visitor and the other message for VISIT, and
     * a stream and an extension registry for MERGE_FROM_STREAM.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = false;
        switch (methodToInvoke) {
            // This returns a fresh, empty, mutable instance; the runtime fills it during parsing
            // and building.
            case NEW_MUTABLE_INSTANCE:
                return new SearchCreateResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // This freezes all seven collections so that a built or default message rejects
            // changes. Mutators elsewhere check isModifiable or isMutable and copy before writing.
            case MAKE_IMMUTABLE:
                this.gatesList_.makeImmutable();
                this.gatesNames_.makeImmutable();
                this.gatesSortedOrder_.makeImmutable();
                this.gatesToShowUser_.makeImmutable();
                this.roomTypes_.makeImmutable();
                this.resultsTtlByGate_.makeImmutable();
                this.gatesInfo_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // This merges field by field from obj2 into this. For scalars and strings, the boolean
            // arguments mark whether each side holds a non-default value, so that, for example, a
            // merge keeps the current string when the incoming one is empty.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                SearchCreateResponse searchCreateResponse = (SearchCreateResponse) obj2;
                boolean z2 = false;
                // Presence for the string is defined as non-empty, both for this message and for
                // the incoming one.
                this.searchId_ = visitor.visitString(!this.searchId_.isEmpty(), this.searchId_, !searchCreateResponse.searchId_.isEmpty(), searchCreateResponse.searchId_);
                if (this.resultsTtl_ != 0) {
                    z = true;
                }
                if (searchCreateResponse.resultsTtl_ != 0) {
                    z2 = true;
                }
                // A resultsTtl_ of 0 counts as absent on either side, so a merge from a message
                // with 0 keeps the current lifetime.
                this.resultsTtl_ = visitor.visitInt(z, this.resultsTtl_, z2, searchCreateResponse.resultsTtl_);
                // Lists and maps are handed to the visitor whole. For a merge this appends the
                // incoming list elements and puts the incoming map entries, which overwrite
                // entries with equal keys.
                this.gatesList_ = visitor.visitIntList(this.gatesList_, searchCreateResponse.gatesList_);
                this.gatesNames_ = visitor.visitMap(this.gatesNames_, searchCreateResponse.internalGetGatesNames());
                this.gatesSortedOrder_ = visitor.visitIntList(this.gatesSortedOrder_, searchCreateResponse.gatesSortedOrder_);
                this.gatesToShowUser_ = visitor.visitIntList(this.gatesToShowUser_, searchCreateResponse.gatesToShowUser_);
                this.roomTypes_ = visitor.visitMap(this.roomTypes_, searchCreateResponse.internalGetRoomTypes());
                this.mobileMeta_ = (MobileMeta) visitor.visitMessage(this.mobileMeta_, searchCreateResponse.mobileMeta_);
                this.resultsTtlByGate_ = visitor.visitMap(this.resultsTtlByGate_, searchCreateResponse.internalGetResultsTtlByGate());
                this.gatesInfo_ = visitor.visitMap(this.gatesInfo_, searchCreateResponse.internalGetGatesInfo());
                // The presence bits are combined only when the visitor is the merge visitor; other
                // visitors leave them as they are.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= searchCreateResponse.bitField0_;
                }
                return this;
            // This reads tags until the end of input or an end-group marker, and stores each known
            // field. Repeated fields append, scalar fields take the last value seen, and
            // MobileMeta occurrences merge together.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // A null registry ends in NullPointerException instead of parsing. The public
                // parseFrom overloads without a registry go through library methods that supply
                // one.
                if (extensionRegistryLite != null) {
                    while (!z) {
                        try {
                            int readTag = codedInputStream.readTag();
                            int pushLimit;
                            switch (readTag) {
                                // Tag 0 means the input has ended; the break leaves the inner
                                // switch and sets the flag that ends the loop.
                                case 0:
                                    break;
                                // Tag 10 is field 1 with wire type 2. The string must be valid
                                // UTF-8, or InvalidProtocolBufferException is thrown.
                                case 10:
                                    this.searchId_ = codedInputStream.readStringRequireUtf8();
                                    continue;
                                // Tag 16 is field 2 as a varint. A second occurrence overwrites
                                // the first.
                                case 16:
                                    this.resultsTtl_ = codedInputStream.readUInt32();
                                    continue;
                                // Tag 24 is field 3 in unpacked varint form, one value per tag. It
                                // is accepted next to the packed form so that both encodings
                                // parse.
                                case 24:
                                    if (!this.gatesList_.isModifiable()) {
                                        this.gatesList_ = GeneratedMessageLite.mutableCopy(this.gatesList_);
                                    }
                                    this.gatesList_.addInt(codedInputStream.readUInt32());
                                    continue;
                                // Tag 26 is the packed form of field 3. A limit is pushed at the
                                // declared length, varints are read until that limit is reached,
                                // and the old limit is then restored, so the next tag is read from
                                // the right place.
                                case 26:
                                    pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                    // No copy is made for an empty packed run, so zero-length
                                    // input does not allocate.
                                    if (!this.gatesList_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                        this.gatesList_ = GeneratedMessageLite.mutableCopy(this.gatesList_);
                                    }
                                    while (codedInputStream.getBytesUntilLimit() > 0) {
                                        this.gatesList_.addInt(codedInputStream.readUInt32());
                                    }
                                    // Restoring the outer limit is required; without it the rest
                                    // of the message would be cut off at this run's end.
                                    codedInputStream.popLimit(pushLimit);
                                    continue;
                                // Tag 34 is one gatesNames_ entry. The map is copied before the
                                // first insert, and a repeated key replaces the earlier value.
                                case 34:
                                    if (!this.gatesNames_.isMutable()) {
                                        this.gatesNames_ = this.gatesNames_.mutableCopy();
                                    }
                                    GatesNamesDefaultEntryHolder.defaultEntry.parseInto(this.gatesNames_, codedInputStream, extensionRegistryLite);
                                    continue;
                                // Tag 40 is field 5 unpacked, and tag 42 below is the same field
                                // packed.
                                case 40:
                                    if (!this.gatesSortedOrder_.isModifiable()) {
                                        this.gatesSortedOrder_ = GeneratedMessageLite.mutableCopy(this.gatesSortedOrder_);
                                    }
                                    this.gatesSortedOrder_.addInt(codedInputStream.readUInt32());
                                    continue;
                                // The packed gatesSortedOrder_ run is read up to the pushed length
                                // limit; the appended values follow the ones already present.
                                case 42:
                                    pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                    if (!this.gatesSortedOrder_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                        this.gatesSortedOrder_ = GeneratedMessageLite.mutableCopy(this.gatesSortedOrder_);
                                    }
                                    while (codedInputStream.getBytesUntilLimit() > 0) {
                                        this.gatesSortedOrder_.addInt(codedInputStream.readUInt32());
                                    }
                                    codedInputStream.popLimit(pushLimit);
                                    continue;
                                // Tag 48 is field 6 unpacked, and tag 50 below is its packed form.
                                case 48:
                                    if (!this.gatesToShowUser_.isModifiable()) {
                                        this.gatesToShowUser_ = GeneratedMessageLite.mutableCopy(this.gatesToShowUser_);
                                    }
                                    this.gatesToShowUser_.addInt(codedInputStream.readUInt32());
                                    continue;
                                // The packed gatesToShowUser_ run is read within a pushed limit,
                                // and that limit is popped afterwards.
                                case 50:
                                    pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                    if (!this.gatesToShowUser_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                        this.gatesToShowUser_ = GeneratedMessageLite.mutableCopy(this.gatesToShowUser_);
                                    }
                                    while (codedInputStream.getBytesUntilLimit() > 0) {
                                        this.gatesToShowUser_.addInt(codedInputStream.readUInt32());
                                    }
                                    codedInputStream.popLimit(pushLimit);
                                    continue;
                                // Tag 58 is one roomTypes_ entry, a nested message with a key and
                                // a RoomType value.
                                case 58:
                                    if (!this.roomTypes_.isMutable()) {
                                        this.roomTypes_ = this.roomTypes_.mutableCopy();
                                    }
                                    RoomTypesDefaultEntryHolder.defaultEntry.parseInto(this.roomTypes_, codedInputStream, extensionRegistryLite);
                                    continue;
                                // Tag 66 is field 8. The current value is captured as a builder
                                // before it is replaced, so that the new value can be merged onto
                                // it.
                                case 66:
                                    MobileMeta.Builder builder = null;
                                    if (this.mobileMeta_ != null) {
                                        builder = (MobileMeta.Builder) this.mobileMeta_.toBuilder();
                                    }
                                    this.mobileMeta_ = (MobileMeta) codedInputStream.readMessage(MobileMeta.parser(), extensionRegistryLite);
                                    // When field 8 appears more than once, the later occurrence is
                                    // merged onto the earlier one instead of replacing it,
                                    // following the MobileMeta merge rules.
                                    if (builder != null) {
                                        builder.mergeFrom(this.mobileMeta_);
                                        this.mobileMeta_ = (MobileMeta) builder.buildPartial();
                                    }
                                    continue;
                                // Tag 74 is one resultsTtlByGate_ entry; a repeated gate key keeps
                                // the last value read.
                                case 74:
                                    if (!this.resultsTtlByGate_.isMutable()) {
                                        this.resultsTtlByGate_ = this.resultsTtlByGate_.mutableCopy();
                                    }
                                    ResultsTtlByGateDefaultEntryHolder.defaultEntry.parseInto(this.resultsTtlByGate_, codedInputStream, extensionRegistryLite);
                                    continue;
                                // Tag 82 is one gatesInfo_ entry; a repeated gate key keeps the
                                // last value read.
                                case 82:
                                    if (!this.gatesInfo_.isMutable()) {
                                        this.gatesInfo_ = this.gatesInfo_.mutableCopy();
                                    }
                                    GatesInfoDefaultEntryHolder.defaultEntry.parseInto(this.gatesInfo_, codedInputStream, extensionRegistryLite);
                                    continue;
                                // Any other tag is stored as an unknown field so that writeTo can
                                // emit it again. A false result means an end-group tag, which ends
                                // this message.
                                default:
                                    if (!parseUnknownField(readTag, codedInputStream)) {
                                        break;
                                    }
                                    continue;
                            }
                            // Only the breaks from tag 0 or an end-group tag reach this point;
                            // every handled field continues the loop instead.
                            z = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                throw new NullPointerException();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The first request creates a parser tied to DEFAULT_INSTANCE. The second read inside
            // the lock stops two threads from each installing their own parser.
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchCreateResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // The constant 1 reports the message as always initialized, since none of its fields
            // is required.
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * This returns the shared frozen prototype, not a new instance. Its collections reject
     * changes.
     */
    public static SearchCreateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This returns the lazily created parser that is shared by all callers.
     */
    public static Parser<SearchCreateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // This freezes the prototype's collections once, at class load, before any builder or
        // parser can copy from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * This nested message holds two strings, abGroup and abName. An empty string means unset, and
     * its writeTo, getSerializedSize, VISIT and parse steps follow the same pattern as the outer
     * class, using fields 1 and 2.
     */
    public static final class MobileMeta extends GeneratedMessageLite<MobileMeta, MobileMeta.Builder> implements MobileMetaOrBuilder {
        public static final int AB_GROUP_FIELD_NUMBER = 1;
        public static final int AB_NAME_FIELD_NUMBER = 2;
        /**
         * This is the immutable empty prototype used by MobileMeta.getDefaultInstance, its parsers
         * and its builders.
         */
        public static final MobileMeta DEFAULT_INSTANCE = new MobileMeta();
        public static volatile Parser<MobileMeta> PARSER;
        /**
         * Both strings default to empty and are left out of the output while empty.
         */
        public String abGroup_ = "";
        public String abName_ = "";

        /**
         * Every setter calls copyOnWrite before it changes anything, so a MobileMeta already
         * returned by build keeps its values.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MobileMeta, Builder> implements MobileMetaOrBuilder {
            private Builder() {
                super(MobileMeta.DEFAULT_INSTANCE);
            }

            public String getAbGroup() {
                return ((MobileMeta) this.instance).getAbGroup();
            }

            public ByteString getAbGroupBytes() {
                return ((MobileMeta) this.instance).getAbGroupBytes();
            }

            /**
             * The setter throws NullPointerException for a null argument, through the message's
             * own null check.
             */
            public Builder setAbGroup(String str) {
                copyOnWrite();
                ((MobileMeta) this.instance).setAbGroup(str);
                return this;
            }

            public Builder clearAbGroup() {
                copyOnWrite();
                ((MobileMeta) this.instance).clearAbGroup();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are rejected before abGroup_ is changed.
             */
            public Builder setAbGroupBytes(ByteString byteString) {
                copyOnWrite();
                ((MobileMeta) this.instance).setAbGroupBytes(byteString);
                return this;
            }

            public String getAbName() {
                return ((MobileMeta) this.instance).getAbName();
            }

            public ByteString getAbNameBytes() {
                return ((MobileMeta) this.instance).getAbNameBytes();
            }

            /**
             * A null argument throws NullPointerException and the field keeps its old value.
             */
            public Builder setAbName(String str) {
                copyOnWrite();
                ((MobileMeta) this.instance).setAbName(str);
                return this;
            }

            public Builder clearAbName() {
                copyOnWrite();
                ((MobileMeta) this.instance).clearAbName();
                return this;
            }

            /**
             * The bytes are checked for valid UTF-8 and then decoded into abName_.
             */
            public Builder setAbNameBytes(ByteString byteString) {
                copyOnWrite();
                ((MobileMeta) this.instance).setAbNameBytes(byteString);
                return this;
            }
        }

        public String getAbGroup() {
            return this.abGroup_;
        }

        /**
         * The string is re-encoded on each call; no cached copy is kept.
         */
        public ByteString getAbGroupBytes() {
            return ByteString.copyFromUtf8(this.abGroup_);
        }

        /**
         * A null argument is rejected by the getClass call.
         */
        private void setAbGroup(String str) {
            str.getClass();
            this.abGroup_ = str;
        }

        private void clearAbGroup() {
            this.abGroup_ = getDefaultInstance().getAbGroup();
        }

        /**
         * The bytes are checked for valid UTF-8 and then decoded into abGroup_.
         */
        private void setAbGroupBytes(ByteString byteString) {
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.abGroup_ = byteString.toStringUtf8();
        }

        public String getAbName() {
            return this.abName_;
        }

        public ByteString getAbNameBytes() {
            return ByteString.copyFromUtf8(this.abName_);
        }

        /**
         * A null argument is rejected by the getClass call.
         */
        private void setAbName(String str) {
            str.getClass();
            this.abName_ = str;
        }

        private void clearAbName() {
            this.abName_ = getDefaultInstance().getAbName();
        }

        /**
         * The bytes are checked for valid UTF-8 and then decoded into abName_.
         */
        private void setAbNameBytes(ByteString byteString) {
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.abName_ = byteString.toStringUtf8();
        }

        /**
         * Field 1 and field 2 are each written only when non-empty, so an all-empty MobileMeta
         * encodes to zero bytes plus any unknown fields.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.abGroup_.isEmpty()) {
                codedOutputStream.writeString(1, getAbGroup());
            }
            if (!this.abName_.isEmpty()) {
                codedOutputStream.writeString(2, getAbName());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * The total is cached in memoizedSerializedSize. For example, an abGroup of "ab" costs 1
         * tag byte, 1 length byte and 2 data bytes, giving 4.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (!this.abGroup_.isEmpty()) {
                i = 0 + CodedOutputStream.computeStringSize(1, getAbGroup());
            }
            if (!this.abName_.isEmpty()) {
                i += CodedOutputStream.computeStringSize(2, getAbName());
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        public static MobileMeta parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static MobileMeta parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static MobileMeta parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MobileMeta parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MobileMeta parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MobileMeta parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static MobileMeta parseFrom(InputStream inputStream) throws IOException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MobileMeta parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MobileMeta parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (MobileMeta) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MobileMeta parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MobileMeta) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MobileMeta parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MobileMeta parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (MobileMeta) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MobileMeta mobileMeta) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(mobileMeta);
        }

        /**
         * The layout of cases matches the outer dynamicMethod, except that MAKE_IMMUTABLE has no
         * collections to freeze. After a successful parse, the break leads to the final return of
         * DEFAULT_INSTANCE.
         */
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new MobileMeta();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    MobileMeta mobileMeta = (MobileMeta) obj2;
                    // An empty string on either side counts as absent, so a merge overwrites a
                    // field only with a non-empty incoming value.
                    this.abGroup_ = visitor.visitString(!this.abGroup_.isEmpty(), this.abGroup_, !mobileMeta.abGroup_.isEmpty(), mobileMeta.abGroup_);
                    this.abName_ = visitor.visitString(!this.abName_.isEmpty(), this.abName_, !mobileMeta.abName_.isEmpty(), mobileMeta.abName_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    // A null registry ends in NullPointerException, matching the outer message.
                    if (extensionRegistryLite != null) {
                        boolean z = false;
                        while (!z) {
                            try {
                                int readTag = codedInputStream.readTag();
                                // Tag 0 means end of input. Tag 10 is field 1 and tag 18 is field
                                // 2, both length-delimited UTF-8 strings; a repeated field keeps
                                // its last value.
                                if (readTag != 0) {
                                    if (readTag == 10) {
                                        this.abGroup_ = codedInputStream.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (readTag == 18) {
                                        this.abName_ = codedInputStream.readStringRequireUtf8();
                                        continue;
                                    }
                                    // Unrecognised tags are kept for writeTo. A false result means
                                    // an end-group tag, and the loop stops.
                                    if (parseUnknownField(readTag, codedInputStream)) {
                                        continue;
                                    }
                                }
                                // Reaching this point means end of input or an end-group tag,
                                // which ends the loop.
                                z = true;
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // This leaves the switch for the shared return below instead of falling
                        // into the next case.
                        break;
                    }
                    throw new NullPointerException();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // The parser is created lazily, with the same double-checked lock on the
                // MobileMeta class as the outer message.
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (MobileMeta.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static MobileMeta getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MobileMeta> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // This freezes the MobileMeta prototype at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Each mutator calls copyOnWrite first so that a message returned earlier by build() stays
     * unchanged. Getters read the builder's current instance without copying it.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SearchCreateResponse, Builder> implements SearchCreateResponseOrBuilder {
        private Builder() {
            super(SearchCreateResponse.DEFAULT_INSTANCE);
        }

        public String getSearchId() {
            return ((SearchCreateResponse) this.instance).getSearchId();
        }

        public ByteString getSearchIdBytes() {
            return ((SearchCreateResponse) this.instance).getSearchIdBytes();
        }

        /**
         * This returns the builder itself so calls can be chained. A null string throws
         * NullPointerException from the message's own check.
         */
        public Builder setSearchId(String str) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).setSearchId(str);
            return this;
        }

        public Builder clearSearchId() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).clearSearchId();
            return this;
        }

        public Builder setSearchIdBytes(ByteString byteString) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).setSearchIdBytes(byteString);
            return this;
        }

        public int getResultsTtl() {
            return ((SearchCreateResponse) this.instance).getResultsTtl();
        }

        public Builder setResultsTtl(int i) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).setResultsTtl(i);
            return this;
        }

        public Builder clearResultsTtl() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).clearResultsTtl();
            return this;
        }

        /**
         * The wrapper keeps callers from changing the list through the builder; changes go through
         * setGatesList, addGatesList and the related methods.
         */
        public List<Integer> getGatesListList() {
            return Collections.unmodifiableList(((SearchCreateResponse) this.instance).getGatesListList());
        }

        public int getGatesListCount() {
            return ((SearchCreateResponse) this.instance).getGatesListCount();
        }

        public int getGatesList(int i) {
            return ((SearchCreateResponse) this.instance).getGatesList(i);
        }

        public Builder setGatesList(int i, int i2) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).setGatesList(i, i2);
            return this;
        }

        public Builder addGatesList(int i) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).addGatesList(i);
            return this;
        }

        public Builder addAllGatesList(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).addAllGatesList(iterable);
            return this;
        }

        public Builder clearGatesList() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).clearGatesList();
            return this;
        }

        /**
         * This reads through the public map view instead of the internal field; the result is the
         * same as on the message.
         */
        @Deprecated
        public int getGatesNamesCount() {
            return ((SearchCreateResponse) this.instance).getGatesNamesMap().size();
        }

        @Deprecated
        public boolean containsGatesNames(int i) {
            return ((SearchCreateResponse) this.instance).getGatesNamesMap().containsKey(Integer.valueOf(i));
        }

        /**
         * copyOnWrite runs first, then the mutable map is cleared, so a message already built
         * keeps its entries.
         */
        @Deprecated
        public Builder clearGatesNames() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableGatesNamesMap().clear();
            return this;
        }

        /**
         * Removing a key that is not present leaves the map unchanged and raises no error.
         */
        @Deprecated
        public Builder removeGatesNames(int i) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableGatesNamesMap().remove(Integer.valueOf(i));
            return this;
        }

        @Deprecated
        public Map<Integer, String> getGatesNames() {
            return getGatesNamesMap();
        }

        @Deprecated
        public Map<Integer, String> getGatesNamesMap() {
            return Collections.unmodifiableMap(((SearchCreateResponse) this.instance).getGatesNamesMap());
        }

        @Deprecated
        public String getGatesNamesOrDefault(int i, String str) {
            Map gatesNamesMap = ((SearchCreateResponse) this.instance).getGatesNamesMap();
            return gatesNamesMap.containsKey(Integer.valueOf(i)) ? (String) gatesNamesMap.get(Integer.valueOf(i)) : str;
        }

        @Deprecated
        public String getGatesNamesOrThrow(int i) {
            Map gatesNamesMap = ((SearchCreateResponse) this.instance).getGatesNamesMap();
            if (gatesNamesMap.containsKey(Integer.valueOf(i))) {
                return (String) gatesNamesMap.get(Integer.valueOf(i));
            }
            throw new IllegalArgumentException();
        }

        /**
         * A null value is rejected with NullPointerException before any copy is made. A key
         * already present has its value replaced.
         */
        @Deprecated
        public Builder putGatesNames(int i, String str) {
            if (str != null) {
                copyOnWrite();
                ((SearchCreateResponse) this.instance).getMutableGatesNamesMap().put(Integer.valueOf(i), str);
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * This puts every entry of the given map. Keys already present take the incoming value,
         * and unlike putGatesNames, values are not checked for null here.
         */
        @Deprecated
        public Builder putAllGatesNames(Map<Integer, String> map) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableGatesNamesMap().putAll(map);
            return this;
        }

        /**
         * The list is returned as an unmodifiable view over the builder's current instance.
         */
        public List<Integer> getGatesSortedOrderList() {
            return Collections.unmodifiableList(((SearchCreateResponse) this.instance).getGatesSortedOrderList());
        }

        public int getGatesSortedOrderCount() {
            return ((SearchCreateResponse) this.instance).getGatesSortedOrderCount();
        }

        public int getGatesSortedOrder(int i) {
            return ((SearchCreateResponse) this.instance).getGatesSortedOrder(i);
        }

        public Builder setGatesSortedOrder(int i, int i2) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).setGatesSortedOrder(i, i2);
            return this;
        }

        public Builder addGatesSortedOrder(int i) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).addGatesSortedOrder(i);
            return this;
        }

        public Builder addAllGatesSortedOrder(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).addAllGatesSortedOrder(iterable);
            return this;
        }

        public Builder clearGatesSortedOrder() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).clearGatesSortedOrder();
            return this;
        }

        /**
         * The list is returned as an unmodifiable view; changes go through the builder methods.
         */
        public List<Integer> getGatesToShowUserList() {
            return Collections.unmodifiableList(((SearchCreateResponse) this.instance).getGatesToShowUserList());
        }

        public int getGatesToShowUserCount() {
            return ((SearchCreateResponse) this.instance).getGatesToShowUserCount();
        }

        public int getGatesToShowUser(int i) {
            return ((SearchCreateResponse) this.instance).getGatesToShowUser(i);
        }

        public Builder setGatesToShowUser(int i, int i2) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).setGatesToShowUser(i, i2);
            return this;
        }

        public Builder addGatesToShowUser(int i) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).addGatesToShowUser(i);
            return this;
        }

        public Builder addAllGatesToShowUser(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).addAllGatesToShowUser(iterable);
            return this;
        }

        public Builder clearGatesToShowUser() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).clearGatesToShowUser();
            return this;
        }

        /**
         * The count comes from the public map view of the current instance.
         */
        public int getRoomTypesCount() {
            return ((SearchCreateResponse) this.instance).getRoomTypesMap().size();
        }

        public boolean containsRoomTypes(int i) {
            return ((SearchCreateResponse) this.instance).getRoomTypesMap().containsKey(Integer.valueOf(i));
        }

        /**
         * The map is copied on write before it is cleared, so a built message keeps its room
         * types.
         */
        public Builder clearRoomTypes() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableRoomTypesMap().clear();
            return this;
        }

        public Builder removeRoomTypes(int i) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableRoomTypesMap().remove(Integer.valueOf(i));
            return this;
        }

        @Deprecated
        public Map<Integer, RoomType> getRoomTypes() {
            return getRoomTypesMap();
        }

        public Map<Integer, RoomType> getRoomTypesMap() {
            return Collections.unmodifiableMap(((SearchCreateResponse) this.instance).getRoomTypesMap());
        }

        public RoomType getRoomTypesOrDefault(int i, RoomType roomType) {
            Map roomTypesMap = ((SearchCreateResponse) this.instance).getRoomTypesMap();
            return roomTypesMap.containsKey(Integer.valueOf(i)) ? (RoomType) roomTypesMap.get(Integer.valueOf(i)) : roomType;
        }

        public RoomType getRoomTypesOrThrow(int i) {
            Map roomTypesMap = ((SearchCreateResponse) this.instance).getRoomTypesMap();
            if (roomTypesMap.containsKey(Integer.valueOf(i))) {
                return (RoomType) roomTypesMap.get(Integer.valueOf(i));
            }
            throw new IllegalArgumentException();
        }

        /**
         * A null RoomType throws NullPointerException. An existing key is overwritten.
         */
        public Builder putRoomTypes(int i, RoomType roomType) {
            if (roomType != null) {
                copyOnWrite();
                ((SearchCreateResponse) this.instance).getMutableRoomTypesMap().put(Integer.valueOf(i), roomType);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putAllRoomTypes(Map<Integer, RoomType> map) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableRoomTypesMap().putAll(map);
            return this;
        }

        public boolean hasMobileMeta() {
            return ((SearchCreateResponse) this.instance).hasMobileMeta();
        }

        public MobileMeta getMobileMeta() {
            return ((SearchCreateResponse) this.instance).getMobileMeta();
        }

        /**
         * A null MobileMeta throws NullPointerException from the message's setter after
         * copyOnWrite has run.
         */
        public Builder setMobileMeta(MobileMeta mobileMeta) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).setMobileMeta(mobileMeta);
            return this;
        }

        /**
         * The given builder is built at this call; later changes to it are not seen.
         */
        public Builder setMobileMeta(com.calbelor.api.proto.SearchCreateResponse.MobileMeta.Builder builder) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).setMobileMeta(builder);
            return this;
        }

        /**
         * A missing or default sub-message is replaced; otherwise the two are merged as described
         * on the message's mergeMobileMeta.
         */
        public Builder mergeMobileMeta(MobileMeta mobileMeta) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).mergeMobileMeta(mobileMeta);
            return this;
        }

        /**
         * This makes the sub-message absent, so hasMobileMeta returns false afterwards.
         */
        public Builder clearMobileMeta() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).clearMobileMeta();
            return this;
        }

        /**
         * The count comes from the read-only view of the current instance.
         */
        public int getResultsTtlByGateCount() {
            return ((SearchCreateResponse) this.instance).getResultsTtlByGateMap().size();
        }

        public boolean containsResultsTtlByGate(int i) {
            return ((SearchCreateResponse) this.instance).getResultsTtlByGateMap().containsKey(Integer.valueOf(i));
        }

        /**
         * The map is copied on write and then emptied, which removes every per-gate lifetime.
         */
        public Builder clearResultsTtlByGate() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableResultsTtlByGateMap().clear();
            return this;
        }

        public Builder removeResultsTtlByGate(int i) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableResultsTtlByGateMap().remove(Integer.valueOf(i));
            return this;
        }

        @Deprecated
        public Map<Integer, Integer> getResultsTtlByGate() {
            return getResultsTtlByGateMap();
        }

        public Map<Integer, Integer> getResultsTtlByGateMap() {
            return Collections.unmodifiableMap(((SearchCreateResponse) this.instance).getResultsTtlByGateMap());
        }

        public int getResultsTtlByGateOrDefault(int i, int i2) {
            Map resultsTtlByGateMap = ((SearchCreateResponse) this.instance).getResultsTtlByGateMap();
            return resultsTtlByGateMap.containsKey(Integer.valueOf(i)) ? ((Integer) resultsTtlByGateMap.get(Integer.valueOf(i))).intValue() : i2;
        }

        public int getResultsTtlByGateOrThrow(int i) {
            Map resultsTtlByGateMap = ((SearchCreateResponse) this.instance).getResultsTtlByGateMap();
            if (resultsTtlByGateMap.containsKey(Integer.valueOf(i))) {
                return ((Integer) resultsTtlByGateMap.get(Integer.valueOf(i))).intValue();
            }
            throw new IllegalArgumentException();
        }

        /**
         * Both key and value are primitive ints, so no null check is needed. An existing gate's
         * lifetime is replaced.
         */
        public Builder putResultsTtlByGate(int i, int i2) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableResultsTtlByGateMap().put(Integer.valueOf(i), Integer.valueOf(i2));
            return this;
        }

        /**
         * This adds all the given entries, replacing the lifetimes of gates that are already
         * present.
         */
        public Builder putAllResultsTtlByGate(Map<Integer, Integer> map) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableResultsTtlByGateMap().putAll(map);
            return this;
        }

        /**
         * The count comes from the read-only view of the current instance.
         */
        public int getGatesInfoCount() {
            return ((SearchCreateResponse) this.instance).getGatesInfoMap().size();
        }

        public boolean containsGatesInfo(int i) {
            return ((SearchCreateResponse) this.instance).getGatesInfoMap().containsKey(Integer.valueOf(i));
        }

        public Builder clearGatesInfo() {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableGatesInfoMap().clear();
            return this;
        }

        public Builder removeGatesInfo(int i) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableGatesInfoMap().remove(Integer.valueOf(i));
            return this;
        }

        @Deprecated
        public Map<Integer, GateInfo> getGatesInfo() {
            return getGatesInfoMap();
        }

        public Map<Integer, GateInfo> getGatesInfoMap() {
            return Collections.unmodifiableMap(((SearchCreateResponse) this.instance).getGatesInfoMap());
        }

        public GateInfo getGatesInfoOrDefault(int i, GateInfo gateInfo) {
            Map gatesInfoMap = ((SearchCreateResponse) this.instance).getGatesInfoMap();
            return gatesInfoMap.containsKey(Integer.valueOf(i)) ? (GateInfo) gatesInfoMap.get(Integer.valueOf(i)) : gateInfo;
        }

        public GateInfo getGatesInfoOrThrow(int i) {
            Map gatesInfoMap = ((SearchCreateResponse) this.instance).getGatesInfoMap();
            if (gatesInfoMap.containsKey(Integer.valueOf(i))) {
                return (GateInfo) gatesInfoMap.get(Integer.valueOf(i));
            }
            throw new IllegalArgumentException();
        }

        /**
         * A null GateInfo throws NullPointerException before the builder is copied. An existing
         * key is overwritten.
         */
        public Builder putGatesInfo(int i, GateInfo gateInfo) {
            if (gateInfo != null) {
                copyOnWrite();
                ((SearchCreateResponse) this.instance).getMutableGatesInfoMap().put(Integer.valueOf(i), gateInfo);
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * This copies all the given entries into the mutable map; entries with equal keys are
         * replaced.
         */
        public Builder putAllGatesInfo(Map<Integer, GateInfo> map) {
            copyOnWrite();
            ((SearchCreateResponse) this.instance).getMutableGatesInfoMap().putAll(map);
            return this;
        }
    }

    /**
     * This holds how each gatesInfo_ entry is encoded: a uint32 key in field 1 and a GateInfo
     * message in field 2, with defaults of 0 and the empty GateInfo. writeTo, getSerializedSize
     * and the parse loop all use this instance.
     */
    public static final class GatesInfoDefaultEntryHolder {
        public static final MapEntryLite<Integer, GateInfo> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, GateInfo.getDefaultInstance());
    }

    /**
     * This nested message holds a gate's name and an important flag. An empty name and a false
     * flag are the unset values and are left out of the output.
     */
    public static final class GateInfo extends GeneratedMessageLite<GateInfo, GateInfo.Builder> implements GateInfoOrBuilder {
        public static final GateInfo DEFAULT_INSTANCE = new GateInfo();
        public static final int IMPORTANT_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        public static volatile Parser<GateInfo> PARSER;
        /**
         * The false default doubles as unset: writeTo writes field 2 only when the flag is true.
         */
        public boolean important_;
        public String name_ = "";

        /**
         * Each setter calls copyOnWrite before changing the instance, so GateInfo values already
         * built stay unchanged.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GateInfo, Builder> implements GateInfoOrBuilder {
            private Builder() {
                super(GateInfo.DEFAULT_INSTANCE);
            }

            public String getName() {
                return ((GateInfo) this.instance).getName();
            }

            public ByteString getNameBytes() {
                return ((GateInfo) this.instance).getNameBytes();
            }

            /**
             * A null name throws NullPointerException from the message's null check.
             */
            public Builder setName(String str) {
                copyOnWrite();
                ((GateInfo) this.instance).setName(str);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((GateInfo) this.instance).clearName();
                return this;
            }

            /**
             * The bytes are checked for valid UTF-8 before the name is replaced.
             */
            public Builder setNameBytes(ByteString byteString) {
                copyOnWrite();
                ((GateInfo) this.instance).setNameBytes(byteString);
                return this;
            }

            public boolean getImportant() {
                return ((GateInfo) this.instance).getImportant();
            }

            /**
             * No check is needed because the argument is a primitive boolean.
             */
            public Builder setImportant(boolean z) {
                copyOnWrite();
                ((GateInfo) this.instance).setImportant(z);
                return this;
            }

            public Builder clearImportant() {
                copyOnWrite();
                ((GateInfo) this.instance).clearImportant();
                return this;
            }
        }

        public String getName() {
            return this.name_;
        }

        /**
         * The name is encoded to UTF-8 again on every call.
         */
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        /**
         * A null name is rejected by the getClass call.
         */
        private void setName(String str) {
            str.getClass();
            this.name_ = str;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        /**
         * The bytes are checked for valid UTF-8 before decoding.
         */
        private void setNameBytes(ByteString byteString) {
            byteString.getClass();
            checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
        }

        public boolean getImportant() {
            return this.important_;
        }

        private void setImportant(boolean z) {
            this.important_ = z;
        }

        private void clearImportant() {
            this.important_ = false;
        }

        /**
         * The name is written as field 1 and the flag as field 2, each only when it is not at its
         * default. A default GateInfo therefore encodes to zero bytes plus any unknown fields.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!this.name_.isEmpty()) {
                codedOutputStream.writeString(1, getName());
            }
            // A false flag is not written, so after a round trip false and unset look the same.
            if (this.important_) {
                codedOutputStream.writeBool(2, this.important_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * The total is cached after the first call. For example, a name of "x" with the flag set
         * costs (1 + 1 + 1) for the string plus (1 + 1) for the bool, which is 5 bytes.
         */
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (!this.name_.isEmpty()) {
                i = 0 + CodedOutputStream.computeStringSize(1, getName());
            }
            if (this.important_) {
                i += CodedOutputStream.computeBoolSize(2, this.important_);
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        public static GateInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GateInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static GateInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GateInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static GateInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static GateInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static GateInfo parseFrom(InputStream inputStream) throws IOException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GateInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GateInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (GateInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GateInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GateInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GateInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static GateInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (GateInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GateInfo gateInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(gateInfo);
        }

        /**
         * The structure matches MobileMeta's dynamicMethod, including the break to the final
         * return after parsing and an empty MAKE_IMMUTABLE.
         */
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GateInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    GateInfo gateInfo = (GateInfo) obj2;
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !gateInfo.name_.isEmpty(), gateInfo.name_);
                    // The flag's own value is passed as its presence marker, so during a merge a
                    // true value on the incoming side sets the flag, and a false one leaves the
                    // current value in place.
                    this.important_ = visitor.visitBoolean(this.important_, this.important_, gateInfo.important_, gateInfo.important_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    if (extensionRegistryLite != null) {
                        boolean z = false;
                        while (!z) {
                            try {
                                int readTag = codedInputStream.readTag();
                                if (readTag != 0) {
                                    // Tag 10 carries the name as a UTF-8 string, and a repeated
                                    // occurrence keeps the last value.
                                    if (readTag == 10) {
                                        this.name_ = codedInputStream.readStringRequireUtf8();
                                        continue;
                                    }
                                    // Tag 16 is field 2 as a varint; readBool treats any non-zero
                                    // value as true.
                                    if (readTag == 16) {
                                        this.important_ = codedInputStream.readBool();
                                        continue;
                                    }
                                    // Unknown tags are kept for writeTo. A false result means an
                                    // end-group tag, which stops the loop.
                                    if (parseUnknownField(readTag, codedInputStream)) {
                                        continue;
                                    }
                                }
                                z = true;
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    }
                    throw new NullPointerException();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // The GateInfo parser is created lazily under a lock on the GateInfo class, as in
                // the outer message.
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GateInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static GateInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GateInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // This freezes the GateInfo prototype when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * This holds how each resultsTtlByGate_ entry is encoded: a uint32 key in field 1 and a uint32
     * value in field 2, both defaulting to 0.
     */
    public static final class ResultsTtlByGateDefaultEntryHolder {
        public static final MapEntryLite<Integer, Integer> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.UINT32, Integer.valueOf(0));
    }

    /**
     * This holds how each roomTypes_ entry is encoded: a uint32 key with a default of 0 and a
     * RoomType message value, with its default instance as the placeholder.
     */
    public static final class RoomTypesDefaultEntryHolder {
        public static final MapEntryLite<Integer, RoomType> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, RoomType.getDefaultInstance());
    }

    /**
     * This holds how each gatesNames_ entry is encoded: a uint32 key and a string value, with
     * defaults of 0 and the empty string.
     */
    public static final class GatesNamesDefaultEntryHolder {
        public static final MapEntryLite<Integer, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.STRING, "");
    }
}
