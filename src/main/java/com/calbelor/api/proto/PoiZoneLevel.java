/*
 * Holds a protocol-buffers lite message with a depth string as field 1 and a repeated list of
 * polygon messages as field 2. Callers change a message only through the nested Builder, which
 * calls copyOnWrite and then hands the change to the private mutators on its instance. The static
 * parseFrom overloads pass DEFAULT_INSTANCE to the library, which calls dynamicMethod with
 * MERGE_FROM_STREAM to read tags. writeTo and getSerializedSize walk the fields in the same order
 * and skip an empty depth. The polygon list stays shared until a mutator calls
 * ensurePolygonsIsMutable, which copies it if it has been frozen.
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

public final class PoiZoneLevel extends GeneratedMessageLite<PoiZoneLevel, PoiZoneLevel.Builder> implements PoiZoneLevelOrBuilder {
   /**
    * The shared prototype behind every parse and newBuilder call; the static block freezes it, so
    * it must never be changed directly.
    */
   public static final PoiZoneLevel DEFAULT_INSTANCE = new PoiZoneLevel();
   public static final int DEPTH_FIELD_NUMBER = 1;
   /**
    * Only read in the VISIT merge, where the other message's bits are ORed in.
    */
   public int bitField0_;
   public String depth_ = "";
   public static final int POLYGONS_FIELD_NUMBER = 2;
   /**
    * Starts as the library's empty list, which can't be changed, so each mutator copies it first.
    */
   public Internal.ProtobufList<PoiZonePolygon> polygons_ = emptyProtobufList();
   public static volatile Parser<PoiZoneLevel> PARSER;

   @Override
   public String getDepth() {
      return this.depth_;
   }

   @Override
   public ByteString getDepthBytes() {
      // Encodes the string again on every call rather than caching the bytes.
      return ByteString.copyFromUtf8(this.depth_);
   }

   private void setDepth(String value) {
      if (value == null) {
         // Throwing null raises a NullPointerException, so a null depth is rejected before any
         // state changes.
         throw null;
      } else {
         this.depth_ = value;
      }
   }

   private void clearDepth() {
      // Resets to the default instance's depth, which is the field's initial empty string.
      this.depth_ = getDefaultInstance().getDepth();
   }

   private void setDepthBytes(ByteString value) {
      if (value == null) {
         throw null;
      } else {
         // Checks the bytes are valid UTF-8 first, so invalid input throws and leaves depth_
         // untouched.
         checkByteStringIsUtf8(value);
         this.depth_ = value.toStringUtf8();
      }
   }

   @Override
   public List<PoiZonePolygon> getPolygonsList() {
      return this.polygons_;
   }

   /**
    * Returns the same list object as getPolygonsList, viewed through the wider element type.
    */
   public List<? extends PoiZonePolygonOrBuilder> getPolygonsOrBuilderList() {
      return this.polygons_;
   }

   @Override
   public int getPolygonsCount() {
      return this.polygons_.size();
   }

   @Override
   public PoiZonePolygon getPolygons(int index) {
      return this.polygons_.get(index);
   }

   public PoiZonePolygonOrBuilder getPolygonsOrBuilder(int index) {
      return this.polygons_.get(index);
   }

   private void ensurePolygonsIsMutable() {
      Internal.ProtobufList<PoiZonePolygon> tmp = this.polygons_;
      // A list frozen by makeImmutable, or the shared empty list, is replaced by a copy, so other
      // holders of the old list never see the change.
      if (!tmp.isModifiable()) {
         this.polygons_ = mutableCopy(tmp);
      }
   }

   private void setPolygons(int index, PoiZonePolygon value) {
      if (value == null) {
         throw null;
      } else {
         this.ensurePolygonsIsMutable();
         this.polygons_.set(index, value);
      }
   }

   private void setPolygons(int index, PoiZonePolygon.Builder builderForValue) {
      this.ensurePolygonsIsMutable();
      this.polygons_.set(index, builderForValue.build());
   }

   private void addPolygons(PoiZonePolygon value) {
      if (value == null) {
         throw null;
      } else {
         this.ensurePolygonsIsMutable();
         this.polygons_.add(value);
      }
   }

   private void addPolygons(int index, PoiZonePolygon value) {
      if (value == null) {
         throw null;
      } else {
         this.ensurePolygonsIsMutable();
         this.polygons_.add(index, value);
      }
   }

   private void addPolygons(PoiZonePolygon.Builder builderForValue) {
      this.ensurePolygonsIsMutable();
      this.polygons_.add(builderForValue.build());
   }

   private void addPolygons(int index, PoiZonePolygon.Builder builderForValue) {
      this.ensurePolygonsIsMutable();
      this.polygons_.add(index, builderForValue.build());
   }

   private void addAllPolygons(Iterable<? extends PoiZonePolygon> values) {
      this.ensurePolygonsIsMutable();
      // The library helper adds the values one by one; a null element throws.
      AbstractMessageLite.addAll(values, this.polygons_);
   }

   private void clearPolygons() {
      // Swaps in a new empty list rather than clearing, so a list shared with another message is
      // left intact.
      this.polygons_ = emptyProtobufList();
   }

   private void removePolygons(int index) {
      this.ensurePolygonsIsMutable();
      this.polygons_.remove(index);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // An empty depth is the default and is not written, so a message with depth "" and no
      // polygons serializes to just its unknown fields.
      if (!this.depth_.isEmpty()) {
         output.writeString(1, this.getDepth());
      }

      // Each polygon goes out as its own length-delimited field 2 entry, in list order; parsing
      // adds them back in that order.
      for(int i = 0; i < this.polygons_.size(); ++i) {
         output.writeMessage(2, this.polygons_.get(i));
      }

      // Unknown fields kept from parsing are written last, so unknown data read in is not dropped
      // on output.
      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // -1 means no size is cached yet; after the first call the stored total is returned
      // unchanged.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.depth_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.getDepth());
         }

         for(int i = 0; i < this.polygons_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.polygons_.get(i));
         }

         size += this.unknownFields.getSerializedSize();
         // The cache is not reset by the private mutators here, so a size cached before a change
         // would be returned afterward.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static PoiZoneLevel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PoiZoneLevel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PoiZoneLevel parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PoiZoneLevel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PoiZoneLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PoiZoneLevel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PoiZoneLevel parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PoiZoneLevel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, so several messages can be read one after another from a
    * single stream.
    */
   public static PoiZoneLevel parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PoiZoneLevel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PoiZoneLevel parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PoiZoneLevel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      // Starts from the frozen default; the builder's first write makes its own copy.
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(PoiZoneLevel prototype) {
      // Seeds the builder with the prototype's fields, so changes go to a copy and the prototype
      // stays as it is.
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static PoiZoneLevel getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PoiZoneLevel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // The library calls this single switch for each message action instead of using separate
      // overridden methods.
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new PoiZoneLevel();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            // Only the polygon list needs freezing, since depth_ is an immutable String.
            this.polygons_.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new Builder();
         case VISIT:
            Visitor visitor = (Visitor)arg0;
            PoiZoneLevel other = (PoiZoneLevel)arg1;
            // Keeps this depth unless the other one is non-empty; with the merge visitor, merging
            // depth "B" into "A" gives "B", and merging "" into "A" keeps "A".
            this.depth_ = visitor.visitString(!this.depth_.isEmpty(), this.depth_, !other.depth_.isEmpty(), other.depth_);
            // For a merge, the other message's polygons are appended to this list.
            this.polygons_ = visitor.visitList(this.polygons_, other.polygons_);
            if (visitor == MergeFromVisitor.INSTANCE) {
               this.bitField0_ |= other.bitField0_;
            }

            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            // A null registry is rejected at once with a NullPointerException.
            if (extensionRegistry == null) {
               throw null;
            }

            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  switch (tag) {
                     // Tag 0 means the end of the input.
                     case 0:
                        done = true;
                        break;
                     // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10; a later
                     // occurrence overwrites an earlier depth.
                     case 10:
                        this.depth_ = input.readStringRequireUtf8();
                        break;
                     // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18; each
                     // occurrence appends one polygon.
                     case 18:
                        if (!this.polygons_.isModifiable()) {
                           this.polygons_ = mutableCopy(this.polygons_);
                        }

                        this.polygons_.add(input.readMessage(PoiZonePolygon.parser(), extensionRegistry));
                        break;
                     default:
                        // Other tags are kept as unknown fields; a false return means an end-group
                        // tag, which also stops the loop.
                        if (!this.parseUnknownField(tag, input)) {
                           done = true;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The library unwraps this RuntimeException later, and the partly filled message
                  // travels with it.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  // Plain I/O errors become protocol exceptions, so callers see a single kind of
                  // error carrying the partly filled message.
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
         // After the loop ends, control falls into this case, so a stream merge returns
         // DEFAULT_INSTANCE.
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked lazy creation; PARSER is volatile, so a thread that sees it non-null
            // sees a fully built parser.
            if (PARSER == null) {
               synchronized(PoiZoneLevel.class) {
                  if (PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         case GET_MEMOIZED_IS_INITIALIZED:
            // A value of 1 reports the message as initialized, since it declares no required
            // fields.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      // Runs when the class loads, so the shared default's list is frozen before any caller can
      // reach it.
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<PoiZoneLevel, PoiZoneLevel.Builder> implements PoiZoneLevelOrBuilder {
      /**
       * Private, so builders come only from newBuilder or the NEW_BUILDER action.
       */
      private Builder() {
         super(PoiZoneLevel.DEFAULT_INSTANCE);
      }

      @Override
      public String getDepth() {
         return ((PoiZoneLevel)this.instance).getDepth();
      }

      @Override
      public ByteString getDepthBytes() {
         return ((PoiZoneLevel)this.instance).getDepthBytes();
      }

      public PoiZoneLevel.Builder setDepth(String value) {
         // Copies the instance first if it is still shared, so messages already built are not
         // changed by later builder calls.
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).setDepth(value);
         return this;
      }

      public PoiZoneLevel.Builder clearDepth() {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).clearDepth();
         return this;
      }

      public PoiZoneLevel.Builder setDepthBytes(ByteString value) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).setDepthBytes(value);
         return this;
      }

      @Override
      public List<PoiZonePolygon> getPolygonsList() {
         // Wrapped so callers can't bypass copyOnWrite by editing the instance's list directly.
         return Collections.unmodifiableList(((PoiZoneLevel)this.instance).getPolygonsList());
      }

      @Override
      public int getPolygonsCount() {
         return ((PoiZoneLevel)this.instance).getPolygonsCount();
      }

      @Override
      public PoiZonePolygon getPolygons(int index) {
         return ((PoiZoneLevel)this.instance).getPolygons(index);
      }

      public PoiZoneLevel.Builder setPolygons(int index, PoiZonePolygon value) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).setPolygons(index, value);
         return this;
      }

      public PoiZoneLevel.Builder setPolygons(int index, PoiZonePolygon.Builder builderForValue) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).setPolygons(index, builderForValue);
         return this;
      }

      public PoiZoneLevel.Builder addPolygons(PoiZonePolygon value) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).addPolygons(value);
         return this;
      }

      public PoiZoneLevel.Builder addPolygons(int index, PoiZonePolygon value) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).addPolygons(index, value);
         return this;
      }

      public PoiZoneLevel.Builder addPolygons(PoiZonePolygon.Builder builderForValue) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).addPolygons(builderForValue);
         return this;
      }

      public PoiZoneLevel.Builder addPolygons(int index, PoiZonePolygon.Builder builderForValue) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).addPolygons(index, builderForValue);
         return this;
      }

      public PoiZoneLevel.Builder addAllPolygons(Iterable<? extends PoiZonePolygon> values) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).addAllPolygons(values);
         return this;
      }

      public PoiZoneLevel.Builder clearPolygons() {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).clearPolygons();
         return this;
      }

      public PoiZoneLevel.Builder removePolygons(int index) {
         this.copyOnWrite();
         ((PoiZoneLevel)this.instance).removePolygons(index);
         return this;
      }
   }
}
