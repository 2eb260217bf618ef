/*
 * Holds one badge's settings (a flag, a text code and a float score) and converts them to and from
 * the protobuf binary wire format. Changes go through Builder, which copies its wrapped instance
 * on write and then calls the private setters. Every parseFrom overload hands DEFAULT_INSTANCE to
 * an inherited helper, and the bytes are then read in dynamicMethod's MERGE_FROM_STREAM case.
 * writeTo and getSerializedSize both skip fields that hold their default value. The instances
 * share a frozen DEFAULT_INSTANCE and a lazily created PARSER, and each one caches its own encoded
 * size.
 */
package com.calbelor.api.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The private setters are reached through Builder, and parsing writes the fields directly; the
 * size cache in getSerializedSize assumes fields do not change after it is first filled.
 */
public final class BadgeSettings extends
    GeneratedMessageLite<BadgeSettings, BadgeSettings.Builder> implements
    BadgeSettingsOrBuilder {
  public BadgeSettings() {
    // code_ starts as an empty string rather than null, so writeTo, getSerializedSize and VISIT
    // can call isEmpty on it; setCode and setCodeBytes keep that rule by rejecting null.
    code_ = "";
  }
  /**
   * A field number and wire type combine into the tags matched in MERGE_FROM_STREAM: field 1 as a
   * varint gives (1 << 3) | 0 = 8.
   */
  public static final int SHOW_ON_SEARCH_CARD_FIELD_NUMBER = 1;
  public boolean showOnSearchCard_;
  /**
   * <code>bool show_on_search_card = 1;</code>
   */
  public boolean getShowOnSearchCard() {
    return showOnSearchCard_;
  }
  /**
   * <code>bool show_on_search_card = 1;</code>
   */
  private void setShowOnSearchCard(boolean value) {
    
    showOnSearchCard_ = value;
  }
  /**
   * <code>bool show_on_search_card = 1;</code>
   */
  private void clearShowOnSearchCard() {
    
    showOnSearchCard_ = false;
  }

  public static final int CODE_FIELD_NUMBER = 2;
  public String code_;
  /**
   * <code>string code = 2;</code>
   */
  public String getCode() {
    return code_;
  }
  /**
   * <code>string code = 2;</code>
   */
  public ByteString
      getCodeBytes() {
    // Encodes the string again on every call and returns a new ByteString each time; a code of
    // "ab" yields two bytes.
    return ByteString.copyFromUtf8(code_);
  }
  /**
   * <code>string code = 2;</code>
   */
  private void setCode(
      String value) {
    // Null must never reach code_, because the serialization and merge code dereferences it.
    if (value == null) {
    throw new NullPointerException();
  }
  
    code_ = value;
  }
  /**
   * <code>string code = 2;</code>
   */
  private void clearCode() {
    
    // Resets to the default instance's code, which that instance's constructor set to an empty
    // string.
    code_ = getDefaultInstance().getCode();
  }
  /**
   * <code>string code = 2;</code>
   */
  private void setCodeBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8 before code_ is assigned,
  // so a failed call leaves the old value in place.
  AbstractMessageLite.checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();
  }

  /**
   * Field 3 is a 32-bit float with wire type 5, so its tag is (3 << 3) | 5 = 29 and its value
   * always takes four bytes.
   */
  public static final int POPULARITY_FIELD_NUMBER = 3;
  public float popularity_;
  /**
   * <code>float popularity = 3;</code>
   */
  public float getPopularity() {
    return popularity_;
  }
  /**
   * <code>float popularity = 3;</code>
   */
  private void setPopularity(float value) {
    
    popularity_ = value;
  }
  /**
   * <code>float popularity = 3;</code>
   */
  private void clearPopularity() {
    
    popularity_ = 0F;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
      // Only non-default values are written: a false flag, an empty code or a zero popularity
      // produce no bytes, so an all-default message with no unknown fields encodes to zero bytes.
      if (showOnSearchCard_ != false) {
        output.writeBool(1, showOnSearchCard_);
      }
      if (!code_.isEmpty()) {
        output.writeString(2, getCode());
      }
      // Java's != treats -0.0F as equal to 0F, so negative zero is skipped just like zero, while
      // NaN compares unequal and is written.
      if (popularity_ != 0F) {
        output.writeFloat(3, popularity_);
      }
      // Fields read earlier under unrecognized tags are written back out after the known fields.
      unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet; after that the cached value is returned
    // without checking whether any field has changed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: flag true (1 tag byte + 1 byte), code "ab" (1 tag + 1 length + 2 bytes) and
    // popularity 1.5F (1 tag + 4 bytes) give 2 + 4 + 5 = 11 bytes.
    size = 0;
      if (showOnSearchCard_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, showOnSearchCard_);
      }
      if (!code_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getCode());
      }
      if (popularity_ != 0F) {
        size += CodedOutputStream
          .computeFloatSize(3, popularity_);
      }
      size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the inherited
   * helper, which fills a fresh mutable instance through MERGE_FROM_STREAM; the delimited forms
   * first read a varint length prefix and then read only that many bytes.
   */
  public static BadgeSettings parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BadgeSettings parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BadgeSettings parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BadgeSettings parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BadgeSettings parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BadgeSettings parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BadgeSettings parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BadgeSettings parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BadgeSettings parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BadgeSettings parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BadgeSettings parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BadgeSettings parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance; the prototype form also merges the prototype's non-default
    // fields into the new builder.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BadgeSettings prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code BadgeSettings}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BadgeSettings, Builder> implements
      BadgeSettingsOrBuilder {
    // Construct using com.calbelor.api.proto.BadgeSettings.newBuilder()
    private Builder() {
      // Reads go straight to the wrapped instance. Each setter or clear calls copyOnWrite first,
      // so a message already returned by build is not changed by later edits.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>bool show_on_search_card = 1;</code>
     */
    public boolean getShowOnSearchCard() {
      return instance.getShowOnSearchCard();
    }
    /**
     * <code>bool show_on_search_card = 1;</code>
     */
    public Builder setShowOnSearchCard(boolean value) {
      copyOnWrite();
      instance.setShowOnSearchCard(value);
      return this;
    }
    /**
     * <code>bool show_on_search_card = 1;</code>
     */
    public Builder clearShowOnSearchCard() {
      copyOnWrite();
      instance.clearShowOnSearchCard();
      return this;
    }

    /**
     * <code>string code = 2;</code>
     */
    public String getCode() {
      return instance.getCode();
    }
    /**
     * <code>string code = 2;</code>
     */
    public ByteString
        getCodeBytes() {
      return instance.getCodeBytes();
    }
    /**
     * <code>string code = 2;</code>
     */
    public Builder setCode(
        String value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>string code = 2;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }
    /**
     * <code>string code = 2;</code>
     */
    public Builder setCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCodeBytes(value);
      return this;
    }

    /**
     * <code>float popularity = 3;</code>
     */
    public float getPopularity() {
      return instance.getPopularity();
    }
    /**
     * <code>float popularity = 3;</code>
     */
    public Builder setPopularity(float value) {
      copyOnWrite();
      instance.setPopularity(value);
      return this;
    }
    /**
     * <code>float popularity = 3;</code>
     */
    public Builder clearPopularity() {
      copyOnWrite();
      instance.clearPopularity();
      return this;
    }
  }
  /**
   * Single entry point through which the protobuf base class asks for construction, merging,
   * parsing and parser lookup; arg0 and arg1 mean something different in each case.
   */
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BadgeSettings();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        BadgeSettings other = (BadgeSettings) arg1;
        // For each field the visitor learns whether this message and other hold non-default
        // values. In a merge, a non-default value in other replaces this one, and a default in
        // other leaves this field as it is.
        showOnSearchCard_ = visitor.visitBoolean(showOnSearchCard_ != false,
            showOnSearchCard_, other.showOnSearchCard_ != false, other.showOnSearchCard_);
        code_ = visitor.visitString(!code_.isEmpty(), code_,
            !other.code_.isEmpty(), other.code_);
        popularity_ = visitor.visitFloat(popularity_ != 0F, popularity_,
            other.popularity_ != 0F, other.popularity_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // A registry is required here even though this message declares no extensions.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          // Reads until readTag returns 0 at the end of input, or until parseUnknownField returns
          // false on an end-group tag; a field that appears twice keeps its last value.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any tag not listed below, including a known field number sent with an unexpected
                // wire type, is kept in unknownFields so that writeTo can echo it back.
                if (!parseUnknownField(
                    tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {

                showOnSearchCard_ = input.readBool();
                break;
              }
              case 18: {
                // Invalid UTF-8 raises InvalidProtocolBufferException here, so code_ only ever
                // receives decoded valid text.
                String s = input.readStringRequireUtf8();

                code_ = s;
                break;
              }
              case 29: {

                popularity_ = input.readFloat();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Errors leave as unchecked exceptions carrying the partly filled message; a plain
          // IOException is first wrapped in an InvalidProtocolBufferException with the same
          // message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
        // a fully built parser, and the lock is taken only while it is still null.
        if (PARSER == null) {    synchronized (BadgeSettings.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<BadgeSettings>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // The message has no required fields, so it always reports itself as initialized.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final BadgeSettings DEFAULT_INSTANCE;
  static {
    // Created and frozen once when the class loads; clearCode, newBuilder and every parseFrom
    // overload depend on it already existing.
    DEFAULT_INSTANCE = new BadgeSettings();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static BadgeSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<BadgeSettings> PARSER;

  public static Parser<BadgeSettings> parser() {
    // Goes through dynamicMethod's GET_PARSER case, which creates the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
