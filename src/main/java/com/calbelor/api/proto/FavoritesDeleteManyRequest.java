/*
 * Holds a lite protocol buffer message with two strings, source and application, and a repeated
 * list of unsigned 32-bit hotel ids, and converts it to and from the binary wire format. The
 * nested Builder copies its instance on write and then calls the message's private setters.
 * Serialization calls getSerializedSize first, which caches both the total size and the packed id
 * payload length that writeTo then writes. Parsing passes through the static parseFrom overloads
 * into the library, which calls dynamicMethod with MERGE_FROM_STREAM to read tags into the fields.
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
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class FavoritesDeleteManyRequest extends
        GeneratedMessageLite<FavoritesDeleteManyRequest, FavoritesDeleteManyRequest.Builder> implements
        FavoritesDeleteManyRequestOrBuilder {
    public int bitField0_;

    public static final int SOURCE_FIELD_NUMBER = 1;
    /**
     * The empty string is the unset value, so an empty source is never written to the wire and
     * reads back as empty.
     */
    public String source_ = "";
    /**
     * <code>string source = 1;</code>
     */
    @Override
    public String getSource() {
        return source_;
    }

    /**
     * <code>string source = 1;</code>
     */
    @Override
    public ByteString
        getSourceBytes() {
      // Encodes the string to UTF-8 again on each call, returning a new ByteString rather than a
      // cached one.
      return ByteString.copyFromUtf8(source_);
    }

    /**
     * Rejects null so that source_ is never null, which isEmpty checks in sizing, writing and
     * merging rely on.
     */
    private void setSource(
            String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      source_ = value;
    }

    /**
     * <code>string source = 1;</code>
     */
    private void clearSource() {

      // The default instance's source is the empty string, so this returns the field to its unset
      // state.
      source_ = getDefaultInstance().getSource();
    }

    /**
     * <code>string source = 1;</code>
     */
    private void setSourceBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8, so malformed text is never decoded into the field.
  checkByteStringIsUtf8(value);

      source_ = value.toStringUtf8();
    }

    public static final int APPLICATION_FIELD_NUMBER = 2;
    public String application_ = "";
    /**
     * <code>string application = 2;</code>
     */
    @Override
    public String getApplication() {
        return application_;
    }

    /**
     * <code>string application = 2;</code>
     */
    @Override
    public ByteString
        getApplicationBytes() {
      return ByteString.copyFromUtf8(application_);
    }

    private void setApplication(
            String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      application_ = value;
    }

    /**
     * <code>string application = 2;</code>
     */
    private void clearApplication() {

      application_ = getDefaultInstance().getApplication();
    }

    /**
     * <code>string application = 2;</code>
     */
    private void setApplicationBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      // Mirrors setSourceBytes: null and invalid UTF-8 are rejected before the field changes.
      application_ = value.toStringUtf8();
    }

    public static final int FAVORITE_HOTEL_IDS_FIELD_NUMBER = 3;
    /**
     * Starts as the shared empty list, which cannot be modified. A uint32 is held in a Java int,
     * so ids above 2147483647 read back as negative numbers, though their wire encoding is
     * unchanged.
     */
    public Internal.IntList favoriteHotelIds_ = emptyIntList();
    /**
     * <code>repeated uint32 favorite_hotel_ids = 3;</code>
     */
    @Override
    public List<Integer>
        getFavoriteHotelIdsList() {
      return favoriteHotelIds_;
    }

    /**
     * <code>repeated uint32 favorite_hotel_ids = 3;</code>
     */
    @Override
    public int getFavoriteHotelIdsCount() {
      return favoriteHotelIds_.size();
    }
    /**
     * <code>repeated uint32 favorite_hotel_ids = 3;</code>
     */
    @Override
    public int getFavoriteHotelIds(int index) {
      return favoriteHotelIds_.getInt(index);
    }
    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so any change must
     * first swap in a modifiable copy.
     */
    private void ensureFavoriteHotelIdsIsMutable() {
      if (!favoriteHotelIds_.isModifiable()) {
        favoriteHotelIds_ =
            GeneratedMessageLite.mutableCopy(favoriteHotelIds_);
       }
    }

    /**
     * <code>repeated uint32 favorite_hotel_ids = 3;</code>
     */
    private void setFavoriteHotelIds(
        int index, int value) {
      ensureFavoriteHotelIdsIsMutable();
      // The index must already exist (0 up to count minus 1); this replaces an id and does not
      // grow the list.
      favoriteHotelIds_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 favorite_hotel_ids = 3;</code>
     */
    private void addFavoriteHotelIds(int value) {
      ensureFavoriteHotelIdsIsMutable();
      favoriteHotelIds_.addInt(value);
    }
    /**
     * <code>repeated uint32 favorite_hotel_ids = 3;</code>
     */
    private void addAllFavoriteHotelIds(
        Iterable<? extends Integer> values) {
      ensureFavoriteHotelIdsIsMutable();
      AbstractMessageLite.addAll(
          values, favoriteHotelIds_);
    }
    /**
     * <code>repeated uint32 favorite_hotel_ids = 3;</code>
     */
    private void clearFavoriteHotelIds() {
      // Swaps in the empty list instead of clearing in place, so a list returned earlier by
      // getFavoriteHotelIdsList keeps its old contents.
      favoriteHotelIds_ = emptyIntList();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it fills favoriteHotelIdsMemoizedSerializedSize, which the
      // length prefix below needs before any id bytes are written.
      getSerializedSize();
      if (!source_.isEmpty()) {
        output.writeString(1, getSource());
      }
      if (!application_.isEmpty()) {
        output.writeString(2, getApplication());
      }
      // The tag is 26 because field 3 shifted left by 3 is 24, plus wire type 2 for
      // length-delimited data.
      if (getFavoriteHotelIdsList().size() > 0) {
        // packed tag of field 3, then the payload length
        output.writeUInt32NoTag(26);
        output.writeUInt32NoTag(favoriteHotelIdsMemoizedSerializedSize);
      }
      // Ids follow the length with no per-element tags; with an empty list neither the tag nor any
      // ids are written.
      for (int i = 0; i < favoriteHotelIds_.size(); i++) {
        output.writeUInt32NoTag(favoriteHotelIds_.getInt(i));
      }
      // Fields with unknown tags that were kept during parsing are written back out after the
      // known fields.
      unknownFields.writeTo(output);
    }

    /**
     * Byte count of the packed id values alone, without tag or length prefix; stays -1 until
     * getSerializedSize runs.
     */
    public int favoriteHotelIdsMemoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A size already computed is returned as is, so later changes to the public fields are not
      // reflected in it.
      if (size != -1) return size;

      size = 0;
      if (!source_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getSource());
      }
      if (!application_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getApplication());
      }
      {
        // For ids 1 and 300, the varint sizes are 1 and 2 bytes, so dataSize is 3; the block then
        // adds 1 tag byte and 1 length byte, for 5 bytes in all.
        int dataSize = 0;
        for (int i = 0; i < favoriteHotelIds_.size(); i++) {
          dataSize += CodedOutputStream
            .computeUInt32SizeNoTag(favoriteHotelIds_.getInt(i));
        }
        size += dataSize;
        if (!getFavoriteHotelIdsList().isEmpty()) {
          // One byte for the tag value 26, which fits in a single varint byte.
          size += 1;
          // Adds the size of the varint length prefix, which is 1 byte for payloads under 128
          // bytes and more beyond that.
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty (as 0), but writeTo only uses it when there are ids.
        favoriteHotelIdsMemoizedSerializedSize = dataSize;
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static FavoritesDeleteManyRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      // Each parseFrom overload hands the input and the default instance to the library, which
      // builds a new message through dynamicMethod.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FavoritesDeleteManyRequest parseFrom(
            ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FavoritesDeleteManyRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FavoritesDeleteManyRequest parseFrom(
            ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FavoritesDeleteManyRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static FavoritesDeleteManyRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FavoritesDeleteManyRequest parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FavoritesDeleteManyRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FavoritesDeleteManyRequest parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads a varint length first and then exactly that many bytes as one message, so several
      // messages can share a stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FavoritesDeleteManyRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FavoritesDeleteManyRequest parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static FavoritesDeleteManyRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Each builder starts from the default instance and copies it on the first write, so the
      // shared default is never changed.
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FavoritesDeleteManyRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Getters read through to the wrapped instance; every mutator calls copyOnWrite first so an
     * instance already handed out by build is not altered.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FavoritesDeleteManyRequest, Builder> implements
        FavoritesDeleteManyRequestOrBuilder {
      // Construct using com.calbelor.api.proto.FavoritesDeleteManyRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string source = 1;</code>
       */
      @Override
      public String getSource() {
        return instance.getSource();
      }
      /**
       * <code>string source = 1;</code>
       */
      @Override
      public ByteString
          getSourceBytes() {
        return instance.getSourceBytes();
      }
      /**
       * <code>string source = 1;</code>
       */
      public Builder setSource(
          String value) {
        // A null value throws from the message setter after the copy has already been made.
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      /**
       * <code>string source = 1;</code>
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }
      /**
       * <code>string source = 1;</code>
       */
      public Builder setSourceBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSourceBytes(value);
        return this;
      }

      /**
       * <code>string application = 2;</code>
       */
      @Override
      public String getApplication() {
        return instance.getApplication();
      }
      /**
       * <code>string application = 2;</code>
       */
      @Override
      public ByteString
          getApplicationBytes() {
        return instance.getApplicationBytes();
      }
      /**
       * <code>string application = 2;</code>
       */
      public Builder setApplication(
          String value) {
        copyOnWrite();
        instance.setApplication(value);
        return this;
      }
      /**
       * <code>string application = 2;</code>
       */
      public Builder clearApplication() {
        copyOnWrite();
        instance.clearApplication();
        return this;
      }
      /**
       * <code>string application = 2;</code>
       */
      public Builder setApplicationBytes(
          ByteString value) {
        copyOnWrite();
        instance.setApplicationBytes(value);
        return this;
      }

      /**
       * <code>repeated uint32 favorite_hotel_ids = 3;</code>
       */
      @Override
      public List<Integer>
          getFavoriteHotelIdsList() {
        // Wrapped as read-only so callers cannot change the builder's list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(
            instance.getFavoriteHotelIdsList());
      }
      /**
       * <code>repeated uint32 favorite_hotel_ids = 3;</code>
       */
      @Override
      public int getFavoriteHotelIdsCount() {
        return instance.getFavoriteHotelIdsCount();
      }
      /**
       * <code>repeated uint32 favorite_hotel_ids = 3;</code>
       */
      @Override
      public int getFavoriteHotelIds(int index) {
        return instance.getFavoriteHotelIds(index);
      }
      /**
       * <code>repeated uint32 favorite_hotel_ids = 3;</code>
       */
      public Builder setFavoriteHotelIds(
          int index, int value) {
        copyOnWrite();
        instance.setFavoriteHotelIds(index, value);
        return this;
      }
      /**
       * <code>repeated uint32 favorite_hotel_ids = 3;</code>
       */
      public Builder addFavoriteHotelIds(int value) {
        copyOnWrite();
        instance.addFavoriteHotelIds(value);
        return this;
      }
      /**
       * <code>repeated uint32 favorite_hotel_ids = 3;</code>
       */
      public Builder addAllFavoriteHotelIds(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllFavoriteHotelIds(values);
        return this;
      }
      /**
       * <code>repeated uint32 favorite_hotel_ids = 3;</code>
       */
      public Builder clearFavoriteHotelIds() {
        copyOnWrite();
        instance.clearFavoriteHotelIds();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // The library drives creation, merging, parsing, freezing and parser lookup through this
      // single switch; the method constant selects the case.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FavoritesDeleteManyRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the id list needs freezing; the two strings are Java strings and cannot change.
          favoriteHotelIds_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          FavoritesDeleteManyRequest other = (FavoritesDeleteManyRequest) arg1;
          // The visitor picks between this value and the other one, given whether each is
          // non-empty.
          source_ = visitor.visitString(
              !source_.isEmpty(), source_,
              !other.source_.isEmpty(), other.source_);
          application_ = visitor.visitString(
              !application_.isEmpty(), application_,
              !other.application_.isEmpty(), other.application_);
          favoriteHotelIds_= visitor.visitIntList(favoriteHotelIds_, other.favoriteHotelIds_);
          // The bit field is combined only when merging, not for other visitor kinds.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // A null registry is refused before any bytes are read.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of the input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2; readStringRequireUtf8 throws on invalid
                // UTF-8.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  source_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  application_ = s;
                  break;
                }
                // Tag 24 is field 3 with wire type 0, a single unpacked id; both this form and the
                // packed form under 26 are accepted and append to the same list.
                case 24: {
                  if (!favoriteHotelIds_.isModifiable()) {
                    favoriteHotelIds_ =
                        GeneratedMessageLite.mutableCopy(favoriteHotelIds_);
                  }
                  favoriteHotelIds_.addInt(input.readUInt32());
                  break;
                }
                case 26: {
                  // For the bytes 26, 3, 1, 172, 2 the length is 3; pushLimit stops reads after
                  // those 3 bytes, the loop adds ids 1 and 300, and popLimit restores the outer
                  // limit.
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // A copy is made only if the payload has bytes, so an empty packed run leaves
                  // the shared list untouched.
                  if (!favoriteHotelIds_.isModifiable() &&
                      input.getBytesUntilLimit() > 0) {
                    favoriteHotelIds_ =
                        GeneratedMessageLite.mutableCopy(favoriteHotelIds_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    favoriteHotelIds_.addInt(input.readUInt32());
                  }
                  input.popLimit(limit);
                  break;
                }
                default: {
                  // Unknown tags are kept for writeTo; a false result ends parsing.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches the partly filled message to the exception before wrapping it in an
              // unchecked one.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // fall through
        }
        // Reached by fall-through once a stream merge ends, so that case also returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile field lets threads see a fully built parser, and
          // the lock keeps more than one from being created.
          if (PARSER == null) {
            synchronized (FavoritesDeleteManyRequest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Returns 1 unconditionally, as no field here is required and there is nothing to check.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final
    FavoritesDeleteManyRequest DEFAULT_INSTANCE;
    static {
      // Built once when the class loads and frozen at once; parsing, builders and clear methods
      // all start from it.
      DEFAULT_INSTANCE = new FavoritesDeleteManyRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FavoritesDeleteManyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<FavoritesDeleteManyRequest> PARSER;

    public static Parser<FavoritesDeleteManyRequest> parser() {
      // Returns PARSER through GET_PARSER, creating it on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
