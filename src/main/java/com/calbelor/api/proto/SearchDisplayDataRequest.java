/*
 * Holds a request message of four string fields, numbered 1 to 4, and converts it to and from the
 * protocol buffer wire format through the protobuf-lite runtime. The setters are private and are
 * reached through Builder, which gets its own working copy before each change. writeTo and
 * getSerializedSize emit only non-empty strings, so an empty string and an unset field look the
 * same on the wire. Each parseFrom overload hands DEFAULT_INSTANCE to the runtime, which calls
 * back into dynamicMethod to create a fresh instance and fill it in the tag loop of
 * MERGE_FROM_STREAM.
 */
package com.calbelor.api.proto;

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
 * The four fields share one pattern of get, set, clear and set-from-bytes; each Bytes getter
 * encodes the stored string as UTF-8 anew on every call rather than caching it.
 */
public final class SearchDisplayDataRequest extends
    GeneratedMessageLite<SearchDisplayDataRequest, SearchDisplayDataRequest.Builder> implements
    SearchDisplayDataRequestOrBuilder {

  /**
   * Combined with wire type 2 for length-delimited data, field 1 gives tag 10 (1 << 3 | 2), the
   * value matched in MERGE_FROM_STREAM.
   */
  public static final int SEARCH_ID_FIELD_NUMBER = 1;
  /**
   * Starts as the empty string, which writeTo treats as absent.
   */
  public String searchId_ = "";
  @Override
  public String getSearchId() {
    return searchId_;
  }
  @Override
  public ByteString
      getSearchIdBytes() {
    return ByteString.copyFromUtf8(searchId_);
  }
  private void setSearchId(
      String value) {
    if (value == null) {
      // throw null raises a NullPointerException, so a null never replaces the current value.
      throw null;
    }
    searchId_ = value;
  }
  private void clearSearchId() {
    // The default instance keeps its initial empty string, so this restores "".
    searchId_ = getDefaultInstance().getSearchId();
  }
  private void setSearchIdBytes(
      ByteString value) {
    if (value == null) {
      throw null;
    }
    // Rejects bytes that are not valid UTF-8 before decoding, so the stored string always encodes
    // back to the same bytes.
    checkByteStringIsUtf8(value);
    searchId_ = value.toStringUtf8();
  }

  /**
   * Tag for this field is 18 (2 << 3 | 2).
   */
  public static final int FIELDS_FIELD_NUMBER = 2;
  public String fields_ = "";
  @Override
  public String getFields() {
    return fields_;
  }
  @Override
  public ByteString
      getFieldsBytes() {
    return ByteString.copyFromUtf8(fields_);
  }
  private void setFields(
      String value) {
    if (value == null) {
      throw null;
    }
    fields_ = value;
  }
  private void clearFields() {
    fields_ = getDefaultInstance().getFields();
  }
  private void setFieldsBytes(
      ByteString value) {
    if (value == null) {
      throw null;
    }
    checkByteStringIsUtf8(value);
    fields_ = value.toStringUtf8();
  }

  /**
   * Tag for this field is 26 (3 << 3 | 2).
   */
  public static final int FORCE_AB_MOBILE_FIELD_NUMBER = 3;
  public String forceAbMobile_ = "";
  @Override
  public String getForceAbMobile() {
    return forceAbMobile_;
  }
  @Override
  public ByteString
      getForceAbMobileBytes() {
    return ByteString.copyFromUtf8(forceAbMobile_);
  }
  private void setForceAbMobile(
      String value) {
    if (value == null) {
      throw null;
    }
    forceAbMobile_ = value;
  }
  private void clearForceAbMobile() {
    forceAbMobile_ = getDefaultInstance().getForceAbMobile();
  }
  private void setForceAbMobileBytes(
      ByteString value) {
    if (value == null) {
      throw null;
    }
    checkByteStringIsUtf8(value);
    forceAbMobile_ = value.toStringUtf8();
  }

  /**
   * Tag for this field is 34 (4 << 3 | 2).
   */
  public static final int ENGINE_FIELD_NUMBER = 4;
  public String engine_ = "";
  @Override
  public String getEngine() {
    return engine_;
  }
  @Override
  public ByteString
      getEngineBytes() {
    return ByteString.copyFromUtf8(engine_);
  }
  private void setEngine(
      String value) {
    if (value == null) {
      throw null;
    }
    engine_ = value;
  }
  private void clearEngine() {
    engine_ = getDefaultInstance().getEngine();
  }
  private void setEngineBytes(
      ByteString value) {
    if (value == null) {
      throw null;
    }
    checkByteStringIsUtf8(value);
    engine_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and skipped when empty, so a message with all four
    // strings empty serializes to only its unknown fields.
    if (!searchId_.isEmpty()) {
      output.writeString(1, getSearchId());
    }
    if (!fields_.isEmpty()) {
      output.writeString(2, getFields());
    }
    if (!forceAbMobile_.isEmpty()) {
      output.writeString(3, getForceAbMobile());
    }
    if (!engine_.isEmpty()) {
      output.writeString(4, getEngine());
    }
    // Unknown fields kept during parsing are written last, so they survive a parse-and-write round
    // trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once computed it is cached in memoizedSerializedSize
    // and returned directly on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!searchId_.isEmpty()) {
      // For searchId "ab" this adds 4: one tag byte, one length byte and two data bytes.
      size += CodedOutputStream
        .computeStringSize(1, getSearchId());
    }
    if (!fields_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getFields());
    }
    if (!forceAbMobile_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getForceAbMobile());
    }
    if (!engine_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getEngine());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * The parseFrom overloads all delegate with DEFAULT_INSTANCE as the prototype and fail with
   * InvalidProtocolBufferException on malformed input.
   */
  public static SearchDisplayDataRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchDisplayDataRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchDisplayDataRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchDisplayDataRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchDisplayDataRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchDisplayDataRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchDisplayDataRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchDisplayDataRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * A delimited read first takes a varint length prefix and then exactly that many bytes, so
   * several messages can follow one another on one stream.
   */
  public static SearchDisplayDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (SearchDisplayDataRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchDisplayDataRequest parseDelimitedFrom(InputStream input) throws IOException {
    return (SearchDisplayDataRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchDisplayDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (SearchDisplayDataRequest) parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchDisplayDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (SearchDisplayDataRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Starts from the default instance; the prototype overload starts from a copy of the given
   * message's values.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SearchDisplayDataRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SearchDisplayDataRequest, Builder> implements
      SearchDisplayDataRequestOrBuilder {
    // Construct using com.calbelor.api.proto.SearchDisplayDataRequest.newBuilder()
    private Builder() {
      // The builder begins on the shared default instance; copyOnWrite swaps in a private mutable
      // copy before any change.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getSearchId() {
      return instance.getSearchId();
    }
    @Override
    public ByteString
        getSearchIdBytes() {
      return instance.getSearchIdBytes();
    }
    public Builder setSearchId(
        String value) {
      // copyOnWrite must come before the change, or the write would reach the shared default
      // instance or a message already handed out by build.
      copyOnWrite();
      instance.setSearchId(value);
      return this;
    }
    public Builder clearSearchId() {
      copyOnWrite();
      instance.clearSearchId();
      return this;
    }
    public Builder setSearchIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSearchIdBytes(value);
      return this;
    }

    @Override
    public String getFields() {
      return instance.getFields();
    }
    @Override
    public ByteString
        getFieldsBytes() {
      return instance.getFieldsBytes();
    }
    public Builder setFields(
        String value) {
      copyOnWrite();
      instance.setFields(value);
      return this;
    }
    public Builder clearFields() {
      copyOnWrite();
      instance.clearFields();
      return this;
    }
    public Builder setFieldsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFieldsBytes(value);
      return this;
    }

    @Override
    public String getForceAbMobile() {
      return instance.getForceAbMobile();
    }
    @Override
    public ByteString
        getForceAbMobileBytes() {
      return instance.getForceAbMobileBytes();
    }
    public Builder setForceAbMobile(
        String value) {
      copyOnWrite();
      instance.setForceAbMobile(value);
      return this;
    }
    public Builder clearForceAbMobile() {
      copyOnWrite();
      instance.clearForceAbMobile();
      return this;
    }
    public Builder setForceAbMobileBytes(
        ByteString value) {
      copyOnWrite();
      instance.setForceAbMobileBytes(value);
      return this;
    }

    @Override
    public String getEngine() {
      return instance.getEngine();
    }
    @Override
    public ByteString
        getEngineBytes() {
      return instance.getEngineBytes();
    }
    public Builder setEngine(
        String value) {
      copyOnWrite();
      instance.setEngine(value);
      return this;
    }
    public Builder clearEngine() {
      copyOnWrite();
      instance.clearEngine();
      return this;
    }
    public Builder setEngineBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEngineBytes(value);
      return this;
    }

  }
  /**
   * The lite runtime routes creation, merging, parsing and parser lookup through this single
   * switch instead of separate overridden methods.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // The runtime fills this blank instance when parsing or building.
        return new SearchDisplayDataRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, as every field is an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SearchDisplayDataRequest other = (SearchDisplayDataRequest) arg1;
        // Each call passes whether this side and the other side hold a non-empty value, treating
        // empty as unset just as writeTo does, and stores what the visitor returns.
        searchId_ = visitor.visitString(
            !searchId_.isEmpty(), searchId_,
            !other.searchId_.isEmpty(),
             other.searchId_);
        fields_ = visitor.visitString(
            !fields_.isEmpty(), fields_,
            !other.fields_.isEmpty(),
             other.fields_);
        forceAbMobile_ = visitor.visitString(
            !forceAbMobile_.isEmpty(), forceAbMobile_,
            !other.forceAbMobile_.isEmpty(),
             other.forceAbMobile_);
        engine_ = visitor.visitString(
            !engine_.isEmpty(), engine_,
            !other.engine_.isEmpty(),
             other.engine_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        // A null registry raises a NullPointerException before any input is read.
        if (extensionRegistry == null) {
          throw null;
        }
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below are kept for writeTo to re-emit; when parseUnknownField
                // returns false, parsing stops.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Reading assigns rather than appends, so if field 1 appears twice the second
                // value is the one kept; invalid UTF-8 throws and is caught below.
                searchId_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                fields_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                forceAbMobile_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                engine_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached to the exception before it is wrapped, so
            // callers can see what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are turned into InvalidProtocolBufferException so both failure
            // kinds reach the caller in the same form.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // When the parse loop ends, control falls through from MERGE_FROM_STREAM into this case and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking builds the parser at most once; the inner null check stops a
        // second thread that waited on the lock from replacing it.
        if (PARSER == null) {    synchronized (SearchDisplayDataRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports the message as initialized unconditionally, since no required-field check
        // exists; the matching SET case stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached only for a method value that none of the cases above handles.
    throw new UnsupportedOperationException();
  }


  public static final SearchDisplayDataRequest DEFAULT_INSTANCE;
  static {
    // Built in the static initializer so it exists before any parseFrom, newBuilder or clear call
    // uses it, and made immutable because it is shared by all of them.
    DEFAULT_INSTANCE = new SearchDisplayDataRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SearchDisplayDataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so a parser published inside the lock is seen fully by threads that read it outside
   * the lock.
   */
  public static volatile Parser<SearchDisplayDataRequest> PARSER;

  public static Parser<SearchDisplayDataRequest> parser() {
    // getParserForType reaches the GET_PARSER case above, creating the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
