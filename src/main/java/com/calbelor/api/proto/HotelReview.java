/*
 * Defines a protocol-buffers lite message for one review record, with an unsigned id, a signed
 * 64-bit number, five strings and a nested Rating message that holds one float, plus a nested Text
 * message that holds one string. Each message class keeps its values in public fields that only
 * private setters change, and the public Builder classes call those setters only after
 * copyOnWrite, so a message already built keeps its values. Encoding goes through writeTo and the
 * memoized getSerializedSize. Decoding goes through the static parseFrom overloads, which pass
 * DEFAULT_INSTANCE to the library, and the library calls back into dynamicMethod to create
 * instances, read fields from a stream and fetch the shared parser.
 */
package com.calbelor.api.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A zero number, an empty string and a null rating_ all count as unset and are left out of the
 * encoding, so a message built with no setters encodes to nothing but the unknown fields kept from
 * parsing.
 */
public final class HotelReview extends
    GeneratedMessageLite<HotelReview, HotelReview.Builder> implements
    HotelReviewOrBuilder {
  /**
   * Starts every string field at the empty string rather than null, because writeTo,
   * getSerializedSize and the VISIT merge call isEmpty() on these fields and would throw on null;
   * the numbers start at 0 and rating_ at null by Java defaults.
   */
  public HotelReview() {
    authorName_ = "";
    text_ = "";
    textPlus_ = "";
    textMinus_ = "";
    url_ = "";
  }
  /**
   * Protobuf type {@code HotelReview.Text}
   */
  public static final class Text extends
      GeneratedMessageLite<Text, Text.Builder> implements
      TextOrBuilder {
    /**
     * Has the same lifecycle as the outer class: val is set through the Builder, encoded only when
     * non-empty and parsed through dynamicMethod; val_ starts as the empty string so the isEmpty()
     * checks below never see null.
     */
    public Text() {
      val_ = "";
    }
    /**
     * Must match the field number that writeTo writes and the tag 10 accepted in
     * MERGE_FROM_STREAM, where 10 is (1 << 3) | 2 for a length-delimited field 1.
     */
    public static final int VAL_FIELD_NUMBER = 1;
    /**
     * The constructor, the setters and the parser shown here assign only non-null strings, and
     * every isEmpty() check on this field depends on that.
     */
    public String val_;
    /**
     * <code>string val = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getVal() {
      return val_;
    }
    /**
     * <code>string val = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValBytes() {
      // Encodes val_ as UTF-8 into a new ByteString on every call, so a caller that needs the
      // bytes repeatedly should keep the result; for example "héllo" gives 6 bytes, because é
      // takes two.
      return com.google.protobuf.ByteString.copyFromUtf8(val_);
    }
    /**
     * <code>string val = 1;</code>
     */
    private void setVal(
        java.lang.String value) {
      // Rejects null so val_ stays non-null; an empty string is accepted and simply makes the
      // field unset for encoding.
      if (value == null) {
        throw new NullPointerException();
      }
      
      val_ = value;
    }
    /**
     * <code>string val = 1;</code>
     */
    private void clearVal() {
      
      // Takes the default instance's value, the empty string set in its constructor, so a cleared
      // field and one never set encode the same way.
      val_ = getDefaultInstance().getVal();
    }
    /**
     * <code>string val = 1;</code>
     */
    private void setValBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before decoding them, and leaves val_ unchanged
      // when the check throws.
      checkByteStringIsUtf8(value);
      val_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // An empty val_ is skipped, so such an instance writes only its unknown fields.
      if (!val_.isEmpty()) {
        output.writeString(1, getVal());
      }
      // Appends fields kept from parsing whose tags matched no known field, so they survive a
      // parse and re-encode round trip.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Returns the size cached by an earlier call; -1 marks it as not yet computed, and the cache
      // holds only as long as the instance is not changed after its size is taken.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // For example, val_ = "abc" adds computeStringSize(1, "abc") = 1 tag byte + 1 length byte +
      // 3 data bytes = 5.
      if (!val_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getVal());
      }
      size += unknownFields.getSerializedSize();
      // Caches the total so that later calls, for instance when a length prefix is written, return
      // it without recomputing.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which creates a blank
     * instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM; malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static HotelReview.Text parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HotelReview.Text parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReview.Text parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HotelReview.Text parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReview.Text parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HotelReview.Text parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReview.Text parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HotelReview.Text parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can share one stream; the library returns null when the stream is already at its
     * end.
     */
    public static HotelReview.Text parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HotelReview.Text parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HotelReview.Text parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HotelReview.Text parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts an empty builder from the shared default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts a builder holding prototype's values; the setters change the builder's own instance,
     * not prototype.
     */
    public static Builder newBuilder(HotelReview.Text prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code HotelReview.Text}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HotelReview.Text, Builder> implements
        HotelReview.TextOrBuilder {
      // Construct using HotelReview.Text.newBuilder()
      private Builder() {
        // Hands DEFAULT_INSTANCE to the library builder, which takes its starting instance from
        // it; the setters below edit that instance only after copyOnWrite.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string val = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getVal() {
        return instance.getVal();
      }
      /**
       * <code>string val = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getValBytes() {
        return instance.getValBytes();
      }
      /**
       * <code>string val = 1;</code>
       */
      public Builder setVal(
          java.lang.String value) {
        // copyOnWrite runs before the private setter and copies the instance if build() has
        // already returned it, so a message built earlier from this builder keeps its old value.
        copyOnWrite();
        instance.setVal(value);
        return this;
      }
      /**
       * <code>string val = 1;</code>
       */
      public Builder clearVal() {
        copyOnWrite();
        instance.clearVal();
        return this;
      }
      /**
       * <code>string val = 1;</code>
       */
      public Builder setValBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValBytes(value);
        return this;
      }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // The library calls this single dispatch point for each per-message operation, and the
      // meaning of the returned Object depends on the operation.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a blank instance for parsing and builders to fill in place.
          return new HotelReview.Text();
        }
        case IS_INITIALIZED: {
          // Returns the non-null default whatever the field values are, so no instance of this
          // message reports itself uninitialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Does no work: the only field is an immutable String, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          // The Builder constructor is private, and this case, reached through createBuilder, is
          // where new builders come from.
          return new HotelReview.Text.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          HotelReview.Text other = (HotelReview.Text) arg1;
          // Merges other into this instance through the library visitor; with the merge visitor an
          // empty other.val_ leaves val_ alone and a non-empty one replaces it, so "a" merged with
          // "" stays "a" and "a" merged with "b" becomes "b".
          val_ = visitor.visitString(!val_.isEmpty(), val_,
              !other.val_.isEmpty(), other.val_);
          MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          // A null registry is rejected before anything is read; the parseFrom overloads that take
          // no registry hand the library's empty one down instead.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of the input or of the current length limit, and that
              // ends the loop.
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else {
                switch (tag) {
                  // Tag 10 is (field 1 << 3) | wire type 2; readStringRequireUtf8 throws on bytes
                  // that are not UTF-8, and a later copy of the same tag overwrites an earlier
                  // one.
                  case 10: {
                    java.lang.String s = input.readStringRequireUtf8();
                    val_ = s;
                    
                    break;
                  }
                  default: {
                    // Unknown tags are kept in unknownFields for re-encoding; a false return,
                    // which the library gives for an end-group tag, stops the loop.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wraps the checked exception so it can leave dynamicMethod, which declares none;
              // setUnfinishedMessage attaches the partly filled instance.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Turns other I/O errors into InvalidProtocolBufferException as well, so both catch
              // blocks throw the same wrapped type.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // When the parse loop ends, control falls through from MERGE_FROM_STREAM into this case;
        // the parsed values are in the instance dynamicMethod was called on, not in this return
        // value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the unlocked test skips the class lock once PARSER exists, the
          // second test inside the lock stops two threads from each creating a parser, and
          // volatile makes the published parser visible to every thread.
          if (PARSER == null) {    synchronized (HotelReview.Text.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<HotelReview.Text>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Reports initialized (1) without checking, which agrees with IS_INITIALIZED.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          // Nothing is cached, so the value the library passes in to store is ignored.
          return null;
        }
      }
      // Reached for any operation that has no case above.
      throw new UnsupportedOperationException();
    }


    /**
     * Created once at class load and then made immutable; the clear methods, the builders and the
     * parsers all start from this shared instance, so it must never be changed.
     */
    public static final HotelReview.Text DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Text();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HotelReview.Text getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until GET_PARSER first runs, so read it through parser() rather than directly.
     */
    public static volatile com.google.protobuf.Parser<Text> PARSER;

    public static com.google.protobuf.Parser<Text> parser() {
      // getParserForType goes through dynamicMethod with GET_PARSER, so the first call here
      // creates the shared parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Text and Text.Builder both implement this read-only view, so code that only reads val can
   * accept either one.
   */
  public interface TextOrBuilder extends MessageLiteOrBuilder {
    /**
     * <code>string val = 1;</code>
     */
    java.lang.String getVal();
    /**
     * <code>string val = 1;</code>
     */
    com.google.protobuf.ByteString getValBytes();
  }

  /**
   * Protobuf type {@code HotelReview.Rating}
   */
  public static final class Rating extends
      GeneratedMessageLite<Rating, Rating.Builder> implements
      RatingOrBuilder {
    /**
     * Sets nothing, because val_ starts at 0F by Java default, the same value clearVal assigns and
     * writeTo treats as unset.
     */
    public Rating() {
    }
    public static final int VAL_FIELD_NUMBER = 1;
    /**
     * Holds any float, including NaN and the infinities, since setVal does no range check.
     */
    public float val_;
    /**
     * <code>float val = 1;</code>
     */
    @java.lang.Override
    public float getVal() {
      return val_;
    }
    /**
     * <code>float val = 1;</code>
     */
    private void setVal(float value) {
      
      val_ = value;
    }
    /**
     * <code>float val = 1;</code>
     */
    private void clearVal() {
      
      // After clearing, val_ is 0F again, so writeTo leaves the field out.
      val_ = 0F;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Uses != 0F, so -0.0F counts as zero and is not written, while NaN compares unequal and is
      // written.
      if (val_ != 0F) {
        output.writeFloat(1, val_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (val_ != 0F) {
        // A set value always costs 5 bytes: the one-byte tag 13 plus 4 fixed bytes, whatever the
        // float is.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, val_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a Rating on its own; inside a HotelReview it is read instead through readMessage with
     * parser().
     */
    public static HotelReview.Rating parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HotelReview.Rating parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReview.Rating parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HotelReview.Rating parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReview.Rating parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HotelReview.Rating parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HotelReview.Rating parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HotelReview.Rating parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HotelReview.Rating parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HotelReview.Rating parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HotelReview.Rating parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HotelReview.Rating parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HotelReview.Rating prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code HotelReview.Rating}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          HotelReview.Rating, Builder> implements
        HotelReview.RatingOrBuilder {
      // Construct using HotelReview.Rating.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float val = 1;</code>
       */
      @java.lang.Override
      public float getVal() {
        return instance.getVal();
      }
      /**
       * <code>float val = 1;</code>
       */
      public Builder setVal(float value) {
        // copyOnWrite copies the instance if build() has already returned it, so a Rating built
        // earlier keeps its value.
        copyOnWrite();
        instance.setVal(value);
        return this;
      }
      /**
       * <code>float val = 1;</code>
       */
      public Builder clearVal() {
        copyOnWrite();
        instance.clearVal();
        return this;
      }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a blank Rating for parsing and builders to fill in place.
          return new HotelReview.Rating();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value for every instance, so a Rating always reports itself
          // initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Does no work, since a primitive float has nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new HotelReview.Rating.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          HotelReview.Rating other = (HotelReview.Rating) arg1;
          // The visitor tests against 0F just as writeTo does, so merging a rating of 0 into one
          // of 4.5 keeps 4.5, while merging 3.0 gives 3.0.
          val_ = visitor.visitFloat(val_ != 0F, val_,
              other.val_ != 0F, other.val_);
          MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else {
                switch (tag) {
                  // Tag 13 is (field 1 << 3) | wire type 5, a fixed 4-byte little-endian float.
                  case 13: {
                    val_ = input.readFloat();
                    
                    break;
                  }
                  default: {
                    // Unknown tags are kept for re-encoding; a false return from parseUnknownField
                    // ends the loop.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wraps the checked exception with the partly read Rating attached, since
              // dynamicMethod declares no checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // Parsing falls through into this case once its loop ends; the parsed value lives in the
        // instance that was called.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The same double-checked locking as in Text, on the Rating class lock, with volatile
          // PARSER for safe publication.
          if (PARSER == null) {    synchronized (HotelReview.Rating.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<HotelReview.Rating>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Always reports initialized, matching IS_INITIALIZED.
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Created once and made immutable; getRating returns it when rating_ is unset, so it must
     * never be changed.
     */
    public static final HotelReview.Rating DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Rating();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HotelReview.Rating getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<Rating> PARSER;

    public static com.google.protobuf.Parser<Rating> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by Rating and Rating.Builder.
   */
  public interface RatingOrBuilder extends MessageLiteOrBuilder {
    /**
     * <code>float val = 1;</code>
     */
    float getVal();
  }

  /**
   * writeTo, getSerializedSize and tag 8 in MERGE_FROM_STREAM all rely on this number.
   */
  public static final int GATE_ID_FIELD_NUMBER = 1;
  /**
   * Declared uint32 but held in a Java int, so values above 2147483647 read back as negative;
   * writeUInt32 and readUInt32 keep the same 32 bits, and 4294967295 is held as -1.
   */
  public int gateId_;
  /**
   * <code>uint32 gate_id = 1;</code>
   */
  @java.lang.Override
  public int getGateId() {
    return gateId_;
  }
  /**
   * <code>uint32 gate_id = 1;</code>
   */
  private void setGateId(int value) {
    
    // Accepts any int; 0 makes the field unset for encoding.
    gateId_ = value;
  }
  /**
   * <code>uint32 gate_id = 1;</code>
   */
  private void clearGateId() {
    
    gateId_ = 0;
  }

  public static final int CREATED_AT_FIELD_NUMBER = 2;
  /**
   * Holds any long; 0 means unset and is not written.
   */
  public long createdAt_;
  /**
   * <code>int64 created_at = 2;</code>
   */
  @java.lang.Override
  public long getCreatedAt() {
    return createdAt_;
  }
  /**
   * <code>int64 created_at = 2;</code>
   */
  private void setCreatedAt(long value) {
    
    createdAt_ = value;
  }
  /**
   * <code>int64 created_at = 2;</code>
   */
  private void clearCreatedAt() {
    
    createdAt_ = 0L;
  }

  public static final int AUTHOR_NAME_FIELD_NUMBER = 3;
  /**
   * Never null, under the same rules as Text's val_: the setters check, the constructor starts it
   * at "" and the parser gives a non-null string.
   */
  public String authorName_;
  /**
   * <code>string author_name = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getAuthorName() {
    return authorName_;
  }
  /**
   * <code>string author_name = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAuthorNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(authorName_);
  }
  /**
   * <code>string author_name = 3;</code>
   */
  private void setAuthorName(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // An empty string is accepted here and simply makes the field unset for encoding.
    authorName_ = value;
  }
  /**
   * <code>string author_name = 3;</code>
   */
  private void clearAuthorName() {
    
    authorName_ = getDefaultInstance().getAuthorName();
  }
  /**
   * <code>string author_name = 3;</code>
   */
  private void setAuthorNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // Decodes only after the UTF-8 check passes, so authorName_ stays unchanged when the check
    // throws.
    authorName_ = value.toStringUtf8();
  }

  public static final int RATING_FIELD_NUMBER = 4;
  /**
   * Presence is tracked by null rather than by a flag: null means unset, and any non-null Rating,
   * even one whose val is 0, counts as set and is written.
   */
  public HotelReview.Rating rating_;
  /**
   * <code>.HotelReview.Rating rating = 4;</code>
   */
  @java.lang.Override
  public boolean hasRating() {
    return rating_ != null;
  }
  /**
   * <code>.HotelReview.Rating rating = 4;</code>
   */
  @java.lang.Override
  public HotelReview.Rating getRating() {
    // Never returns null; an unset rating reads as the shared default Rating, so only hasRating
    // can tell unset apart from a rating of 0.
    return rating_ == null ? HotelReview.Rating.getDefaultInstance() : rating_;
  }
  /**
   * <code>.HotelReview.Rating rating = 4;</code>
   */
  private void setRating(HotelReview.Rating value) {
    if (value == null) {
      throw new NullPointerException();
    }
    rating_ = value;
    
  }
  /**
   * <code>.HotelReview.Rating rating = 4;</code>
   */
  private void setRating(
      HotelReview.Rating.Builder builderForValue) {
    // Stores the builder's result; if builderForValue is changed later, it copies its instance
    // first, so the change does not reach rating_.
    rating_ = builderForValue.build();
    
  }
  /**
   * <code>.HotelReview.Rating rating = 4;</code>
   */
  private void mergeRating(HotelReview.Rating value) {
    // Merges field by field only when a real value is stored; an unset field or the shared default
    // is simply replaced by value, so the immutable default is never used as a merge base.
    if (rating_ != null &&
        rating_ != HotelReview.Rating.getDefaultInstance()) {
      // For example, a stored rating of 4.5 merged with a value of 0 stays 4.5, while merged with
      // 3.0 it becomes 3.0.
      rating_ =
        HotelReview.Rating.newBuilder(rating_).mergeFrom(value).buildPartial();
    } else {
      rating_ = value;
    }
    
  }
  /**
   * <code>.HotelReview.Rating rating = 4;</code>
   */
  private void clearRating() {  rating_ = null;
    
  }

  public static final int TEXT_FIELD_NUMBER = 5;
  public String text_;
  /**
   * <code>string text = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getText() {
    return text_;
  }
  /**
   * <code>string text = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTextBytes() {
    // Encodes text_ afresh on every call; multi-byte characters make the byte count larger than
    // length().
    return com.google.protobuf.ByteString.copyFromUtf8(text_);
  }
  /**
   * <code>string text = 5;</code>
   */
  private void setText(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    text_ = value;
  }
  /**
   * <code>string text = 5;</code>
   */
  private void clearText() {
    
    text_ = getDefaultInstance().getText();
  }
  /**
   * <code>string text = 5;</code>
   */
  private void setTextBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // Decodes only after the UTF-8 check passes, so text_ is left unchanged on bad input.
    text_ = value.toStringUtf8();
  }

  public static final int TEXT_PLUS_FIELD_NUMBER = 6;
  public String textPlus_;
  /**
   * <code>string text_plus = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getTextPlus() {
    return textPlus_;
  }
  /**
   * <code>string text_plus = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTextPlusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(textPlus_);
  }
  /**
   * <code>string text_plus = 6;</code>
   */
  private void setTextPlus(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    textPlus_ = value;
  }
  /**
   * <code>string text_plus = 6;</code>
   */
  private void clearTextPlus() {
    
    textPlus_ = getDefaultInstance().getTextPlus();
  }
  /**
   * <code>string text_plus = 6;</code>
   */
  private void setTextPlusBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // The UTF-8 check comes before any assignment, so textPlus_ is left unchanged on bad input.
    textPlus_ = value.toStringUtf8();
  }

  public static final int TEXT_MINUS_FIELD_NUMBER = 7;
  public String textMinus_;
  /**
   * <code>string text_minus = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getTextMinus() {
    return textMinus_;
  }
  /**
   * <code>string text_minus = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTextMinusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(textMinus_);
  }
  /**
   * <code>string text_minus = 7;</code>
   */
  private void setTextMinus(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    textMinus_ = value;
  }
  /**
   * <code>string text_minus = 7;</code>
   */
  private void clearTextMinus() {
    
    textMinus_ = getDefaultInstance().getTextMinus();
  }
  /**
   * <code>string text_minus = 7;</code>
   */
  private void setTextMinusBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // The UTF-8 check comes before any assignment, so textMinus_ is left unchanged on bad input.
    textMinus_ = value.toStringUtf8();
  }

  public static final int URL_FIELD_NUMBER = 8;
  public String url_;
  /**
   * <code>string url = 8;</code>
   */
  @java.lang.Override
  public java.lang.String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 8;</code>
   */
  private void setUrl(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    url_ = value;
  }
  /**
   * <code>string url = 8;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 8;</code>
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    // The UTF-8 check comes before any assignment, so url_ is left unchanged on bad input.
    url_ = value.toStringUtf8();
  }

  /**
   * Writes the fields in ascending field-number order, each only when set, and then the unknown
   * fields; getSerializedSize repeats these same checks, and the two must change together or a
   * length prefix taken from the size will not match the written bytes.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (gateId_ != 0) {
      // An id that reads negative in Java, such as -1, is written as the unsigned 4294967295 in a
      // 5-byte varint.
      output.writeUInt32(1, gateId_);
    }
    if (createdAt_ != 0L) {
      // A negative value always takes the full 10-byte varint, because int64 is not
      // zigzag-encoded.
      output.writeInt64(2, createdAt_);
    }
    if (!authorName_.isEmpty()) {
      output.writeString(3, getAuthorName());
    }
    if (rating_ != null) {
      // Written as tag, length and nested bytes; a set but empty Rating still costs 2 bytes, the
      // tag 34 and a length of 0.
      output.writeMessage(4, getRating());
    }
    if (!text_.isEmpty()) {
      output.writeString(5, getText());
    }
    if (!textPlus_.isEmpty()) {
      output.writeString(6, getTextPlus());
    }
    if (!textMinus_.isEmpty()) {
      output.writeString(7, getTextMinus());
    }
    if (!url_.isEmpty()) {
      output.writeString(8, getUrl());
    }
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Returns the cached size if it has already been computed; -1 means it has not.
    if (size != -1) return size;

    size = 0;
    // For example, gateId_ = 300 adds 1 tag byte + 2 varint bytes = 3, and gateId_ = -1 adds 1 + 5
    // = 6.
    if (gateId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, gateId_);
    }
    if (createdAt_ != 0L) {
      // For example, createdAt_ = -1 adds 1 tag byte + 10 varint bytes = 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, createdAt_);
    }
    if (!authorName_.isEmpty()) {
      // For example, an author name of "Ann" adds 1 tag byte + 1 length byte + 3 data bytes = 5.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getAuthorName());
    }
    if (rating_ != null) {
      // computeMessageSize adds the tag, the length prefix and the nested Rating's own size, which
      // that Rating memoizes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getRating());
    }
    if (!text_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getText());
    }
    if (!textPlus_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getTextPlus());
    }
    if (!textMinus_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getTextMinus());
    }
    if (!url_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getUrl());
    }
    // Unknown fields kept from parsing count toward the size because writeTo writes them too.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload passes DEFAULT_INSTANCE to the library, which fills a new instance through
   * MERGE_FROM_STREAM and throws InvalidProtocolBufferException on malformed input.
   */
  public static HotelReview parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HotelReview parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelReview parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HotelReview parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelReview parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static HotelReview parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static HotelReview parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HotelReview parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed HotelReview, so many can be stored back to back in one stream; the
   * library gives null when the stream is already at its end.
   */
  public static HotelReview parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static HotelReview parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static HotelReview parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static HotelReview parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts an empty builder from the shared default instance.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Starts a builder holding prototype's values, including its rating reference; the setters
   * change only the builder's own instance.
   */
  public static Builder newBuilder(HotelReview prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code HotelReview}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        HotelReview, Builder> implements
      HotelReviewOrBuilder {
    // Construct using HotelReview.newBuilder()
    private Builder() {
      // Hands DEFAULT_INSTANCE to the library builder as its starting point; every setter below
      // calls copyOnWrite before writing.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>uint32 gate_id = 1;</code>
     */
    @java.lang.Override
    public int getGateId() {
      return instance.getGateId();
    }
    /**
     * <code>uint32 gate_id = 1;</code>
     */
    public Builder setGateId(int value) {
      // copyOnWrite copies the instance if build() has already returned it, so messages built
      // earlier keep their values while this builder is reused.
      copyOnWrite();
      instance.setGateId(value);
      return this;
    }
    /**
     * <code>uint32 gate_id = 1;</code>
     */
    public Builder clearGateId() {
      copyOnWrite();
      instance.clearGateId();
      return this;
    }

    /**
     * <code>int64 created_at = 2;</code>
     */
    @java.lang.Override
    public long getCreatedAt() {
      return instance.getCreatedAt();
    }
    /**
     * <code>int64 created_at = 2;</code>
     */
    public Builder setCreatedAt(long value) {
      copyOnWrite();
      instance.setCreatedAt(value);
      return this;
    }
    /**
     * <code>int64 created_at = 2;</code>
     */
    public Builder clearCreatedAt() {
      copyOnWrite();
      instance.clearCreatedAt();
      return this;
    }

    /**
     * <code>string author_name = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getAuthorName() {
      return instance.getAuthorName();
    }
    /**
     * <code>string author_name = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAuthorNameBytes() {
      return instance.getAuthorNameBytes();
    }
    /**
     * <code>string author_name = 3;</code>
     */
    public Builder setAuthorName(
        java.lang.String value) {
      copyOnWrite();
      // The private setter throws on null after copyOnWrite has run, so the builder is left
      // holding a copy in which no field has changed.
      instance.setAuthorName(value);
      return this;
    }
    /**
     * <code>string author_name = 3;</code>
     */
    public Builder clearAuthorName() {
      copyOnWrite();
      instance.clearAuthorName();
      return this;
    }
    /**
     * <code>string author_name = 3;</code>
     */
    public Builder setAuthorNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAuthorNameBytes(value);
      return this;
    }

    /**
     * <code>.HotelReview.Rating rating = 4;</code>
     */
    @java.lang.Override
    public boolean hasRating() {
      return instance.hasRating();
    }
    /**
     * <code>.HotelReview.Rating rating = 4;</code>
     */
    @java.lang.Override
    public HotelReview.Rating getRating() {
      return instance.getRating();
    }
    /**
     * <code>.HotelReview.Rating rating = 4;</code>
     */
    public Builder setRating(HotelReview.Rating value) {
      // Rejects null inside the private setter; use clearRating to unset the field.
      copyOnWrite();
      instance.setRating(value);
      return this;
    }
    /**
     * <code>.HotelReview.Rating rating = 4;</code>
     */
    public Builder setRating(
        HotelReview.Rating.Builder builderForValue) {
      // Stores builderForValue.build() at once, so changes made to that builder afterwards are not
      // seen here.
      copyOnWrite();
      instance.setRating(builderForValue);
      return this;
    }
    /**
     * <code>.HotelReview.Rating rating = 4;</code>
     */
    public Builder mergeRating(HotelReview.Rating value) {
      // Merges into an existing rating instead of replacing it; see the private mergeRating for
      // how an unset or default rating is handled.
      copyOnWrite();
      instance.mergeRating(value);
      return this;
    }
    /**
     * <code>.HotelReview.Rating rating = 4;</code>
     */
    public Builder clearRating() {  copyOnWrite();
      // Makes hasRating false again, after which getRating returns the default Rating.
      instance.clearRating();
      return this;
    }

    /**
     * <code>string text = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getText() {
      return instance.getText();
    }
    /**
     * <code>string text = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTextBytes() {
      return instance.getTextBytes();
    }
    /**
     * <code>string text = 5;</code>
     */
    public Builder setText(
        java.lang.String value) {
      copyOnWrite();
      instance.setText(value);
      return this;
    }
    /**
     * <code>string text = 5;</code>
     */
    public Builder clearText() {
      copyOnWrite();
      instance.clearText();
      return this;
    }
    /**
     * <code>string text = 5;</code>
     */
    public Builder setTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTextBytes(value);
      return this;
    }

    /**
     * <code>string text_plus = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getTextPlus() {
      return instance.getTextPlus();
    }
    /**
     * <code>string text_plus = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTextPlusBytes() {
      return instance.getTextPlusBytes();
    }
    /**
     * <code>string text_plus = 6;</code>
     */
    public Builder setTextPlus(
        java.lang.String value) {
      copyOnWrite();
      instance.setTextPlus(value);
      return this;
    }
    /**
     * <code>string text_plus = 6;</code>
     */
    public Builder clearTextPlus() {
      copyOnWrite();
      instance.clearTextPlus();
      return this;
    }
    /**
     * <code>string text_plus = 6;</code>
     */
    public Builder setTextPlusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTextPlusBytes(value);
      return this;
    }

    /**
     * <code>string text_minus = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getTextMinus() {
      return instance.getTextMinus();
    }
    /**
     * <code>string text_minus = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTextMinusBytes() {
      return instance.getTextMinusBytes();
    }
    /**
     * <code>string text_minus = 7;</code>
     */
    public Builder setTextMinus(
        java.lang.String value) {
      copyOnWrite();
      instance.setTextMinus(value);
      return this;
    }
    /**
     * <code>string text_minus = 7;</code>
     */
    public Builder clearTextMinus() {
      copyOnWrite();
      instance.clearTextMinus();
      return this;
    }
    /**
     * <code>string text_minus = 7;</code>
     */
    public Builder setTextMinusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTextMinusBytes(value);
      return this;
    }

    /**
     * <code>string url = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 8;</code>
     */
    public Builder setUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 8;</code>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 8;</code>
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

  }

  /**
   * The library calls this for every per-message operation, and each case returns an Object whose
   * meaning depends on the operation.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a blank instance for parsing and builders to fill in place.
        return new HotelReview();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value whatever the fields hold, so a HotelReview always reports
        // itself initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Does no work: the fields are Strings, primitives and a reference to a Rating, none of
        // which needs freezing here.
        return null;
      }
      case NEW_BUILDER: {
        // The private Builder constructor is reached from here through createBuilder.
        return new HotelReview.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        HotelReview other = (HotelReview) arg1;
        // Each scalar or string in other replaces ours only when other's is non-zero or non-empty;
        // for example, our gateId 5 merged with 0 stays 5 and merged with 7 becomes 7.
        gateId_ = visitor.visitInt(gateId_ != 0, gateId_,
            other.gateId_ != 0, other.gateId_);
        createdAt_ = visitor.visitLong(createdAt_ != 0L, createdAt_,
            other.createdAt_ != 0L, other.createdAt_);
        authorName_ = visitor.visitString(!authorName_.isEmpty(), authorName_,
            !other.authorName_.isEmpty(), other.authorName_);
        // The merge visitor merges the two Ratings when both are set and otherwise keeps whichever
        // one is non-null.
        rating_ = (HotelReview.Rating) visitor.visitMessage(rating_, other.rating_);
        text_ = visitor.visitString(!text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        textPlus_ = visitor.visitString(!textPlus_.isEmpty(), textPlus_,
            !other.textPlus_.isEmpty(), other.textPlus_);
        textMinus_ = visitor.visitString(!textMinus_.isEmpty(), textMinus_,
            !other.textMinus_.isEmpty(), other.textMinus_);
        url_ = visitor.visitString(!url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        // A null registry is rejected before anything is read; the overloads that take no registry
        // supply the library's empty one.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of the input, and that ends the loop.
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                // Tags combine (field number << 3) | wire type: 8 and 16 are varints for fields 1
                // and 2, and 26 to 66 in steps of 8 are length-delimited fields 3 to 8.
                case 8: {
                  // Reads the raw 32 bits into an int, so large unsigned ids come back as negative
                  // Java ints, just as setGateId holds them.
                  gateId_ = input.readUInt32();
                  
                  break;
                }
                case 16: {
                  createdAt_ = input.readInt64();
                  
                  break;
                }
                case 26: {
                  // Throws InvalidProtocolBufferException on bytes that are not UTF-8, and a later
                  // copy of this tag overwrites an earlier one.
                  java.lang.String s = input.readStringRequireUtf8();
                  authorName_ = s;
                  
                  break;
                }
                case 34: {
                  HotelReview.Rating.Builder subBuilder = null;
                  // When rating_ is already set, a second copy of field 4 in the same stream is
                  // merged into it rather than replacing it; {val 3.0} followed by {} leaves 3.0.
                  if (rating_ != null) {
                    subBuilder = rating_.toBuilder();
                  }
                  // readMessage reads a length prefix and parses only that many bytes with
                  // Rating's own parser.
                  rating_ = input.readMessage(HotelReview.Rating.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(rating_);
                    rating_ = subBuilder.buildPartial();
                  }
                  
                  break;
                }
                case 42: {
                  java.lang.String s = input.readStringRequireUtf8();
                  text_ = s;
                  
                  break;
                }
                case 50: {
                  java.lang.String s = input.readStringRequireUtf8();
                  textPlus_ = s;
                  
                  break;
                }
                case 58: {
                  java.lang.String s = input.readStringRequireUtf8();
                  textMinus_ = s;
                  
                  break;
                }
                case 66: {
                  java.lang.String s = input.readStringRequireUtf8();
                  url_ = s;
                  
                  break;
                }
                default: {
                  // Unknown tags are kept in unknownFields so writeTo can re-emit them; a false
                  // return ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the checked exception with the partly read message attached, since
            // dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors become InvalidProtocolBufferException first, so both catch blocks
            // throw the same wrapped type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM falls through into this case when its loop ends; the parsed values live
      // in the instance that was called.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking with volatile PARSER: at most one parser is created and
        // published, and later calls skip the lock.
        if (PARSER == null) {    synchronized (HotelReview.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<HotelReview>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports initialized (1) without checking, matching IS_INITIALIZED.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // There is no memoized flag to store, so the argument is ignored.
        return null;
      }
    }
    // Reached for any operation that has no case above.
    throw new UnsupportedOperationException();
  }


  public static final HotelReview DEFAULT_INSTANCE;
  static {
    // The clear methods, the builders and the parsers all start from this shared instance;
    // makeImmutable marks it so it is never changed afterwards.
    DEFAULT_INSTANCE = new HotelReview();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static HotelReview getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until GET_PARSER first runs, and volatile makes the parser created there visible to
   * all threads.
   */
  public static volatile com.google.protobuf.Parser<HotelReview> PARSER;

  public static com.google.protobuf.Parser<HotelReview> parser() {
    // The first call goes through GET_PARSER in dynamicMethod and creates the shared parser there.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
