/*
 * Holds a protobuf lite message with three fields: a source string (field 1), an application
 * string (field 2) and an optional AccountSettings message (field 3). It also converts the message
 * to and from the wire format. Callers change values only through Builder, whose setters first
 * call copyOnWrite and then the private setters on the builder's own instance. writeTo and
 * getSerializedSize emit only non-empty strings and a non-null settings field, and the size is
 * cached after the first computation. The static parse methods hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which reaches this class's field handling through dynamicMethod, where
 * MERGE_FROM_STREAM reads the tags.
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

public final class SettingsActualizeRequest extends
    GeneratedMessageLite<
        SettingsActualizeRequest, SettingsActualizeRequest.Builder> implements
    SettingsActualizeRequestOrBuilder {
  /**
   * Starts both strings empty rather than null, so writeTo, getSerializedSize and the VISIT case
   * can call isEmpty on them without a null check; settings_ stays null, meaning absent.
   */
  public SettingsActualizeRequest() {
    source_ = "";
    application_ = "";
  }
  /**
   * Each field number feeds the wire tag as (number << 3) | 2 for these length-delimited fields: 1
   * gives 10, 2 gives 18 and 3 gives 26, the values matched in MERGE_FROM_STREAM.
   */
  public static final int SOURCE_FIELD_NUMBER = 1;
  public String source_;
  /**
   * <code>string source = 1;</code>
   */
  public String getSource() {
    return source_;
  }
  /**
   * <code>string source = 1;</code>
   */
  public ByteString
      getSourceBytes() {
    // Encodes the string afresh on every call, so each call returns a new UTF-8 ByteString.
    return ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 1;</code>
   */
  private void setSource(
      String value) {
    // Rejects null so source_ keeps the non-null state that writeTo and getSerializedSize rely on.
    if (value == null) {
      throw new NullPointerException();
    }

    source_ = value;
  }
  /**
   * <code>string source = 1;</code>
   */
  private void clearSource() {

    // Resets to the default instance's value, set by its constructor, so a cleared field is then
    // skipped by writeTo like one never set.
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
    // Throws for bytes that are not valid UTF-8, so malformed input is refused instead of being
    // decoded with replacement characters.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static final int APPLICATION_FIELD_NUMBER = 2;
  public String application_;
  /**
   * <code>string application = 2;</code>
   */
  public String getApplication() {
    return application_;
  }
  /**
   * <code>string application = 2;</code>
   */
  public ByteString
      getApplicationBytes() {
    return ByteString.copyFromUtf8(application_);
  }
  /**
   * <code>string application = 2;</code>
   */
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
    AbstractMessageLite.checkByteStringIsUtf8(value);
    application_ = value.toStringUtf8();

  }

  public static final int SETTINGS_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is absent; hasSettings reports that, while getSettings hides it behind the
   * default instance.
   */
  public AccountSettings settings_;
  /**
   * <code>AccountSettings settings = 3;</code>
   */
  public boolean hasSettings() {
    return settings_ != null;
  }
  /**
   * <code>AccountSettings settings = 3;</code>
   */
  public AccountSettings getSettings() {
    // Returns the shared default instead of null, so callers can read nested values without a
    // check; use hasSettings to tell an unset field from an empty one.
    return settings_ == null ? AccountSettings.getDefaultInstance() : settings_;
  }
  /**
   * <code>AccountSettings settings = 3;</code>
   */
  private void setSettings(AccountSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    settings_ = value;

  }
  /**
   * <code>AccountSettings settings = 3;</code>
   */
  private void setSettings(
      AccountSettings.Builder builderForValue) {
    // Captures the builder's state at call time; later changes to that builder do not reach this
    // field.
    settings_ = builderForValue.build();

  }
  /**
   * <code>AccountSettings settings = 3;</code>
   */
  private void mergeSettings(AccountSettings value) {
    // Merges only into an existing real value: when settings_ is null or the shared default, the
    // argument replaces it outright, so the default instance is never used as a merge base.
    // Otherwise fields set in value override those in settings_ and the rest are kept.
    if (settings_ != null &&
        settings_ != AccountSettings.getDefaultInstance()) {
      settings_ =
        AccountSettings.newBuilder(settings_).mergeFrom(value).buildPartial();
    } else {
      settings_ = value;
    }

  }
  /**
   * <code>AccountSettings settings = 3;</code>
   */
  private void clearSettings() {
    // Back to null, so hasSettings turns false and writeTo omits field 3.
    settings_ = null;

  }

  /**
   * Writes fields in number order, each only when it differs from its empty state, then appends
   * unknown fields kept from parsing so they survive a round trip.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (!source_.isEmpty()) {
      output.writeString(1, getSource());
    }
    if (!application_.isEmpty()) {
      output.writeString(2, getApplication());
    }
    if (settings_ != null) {
      output.writeMessage(3, getSettings());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks that no size is cached yet; after the first call the stored sum is reused, which
    // assumes the message is not changed afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each term counts tag, length prefix and payload: a source of "ab" adds 1 + 1 + 2 = 4 bytes.
    if (!source_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getSource());
    }
    if (!application_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getApplication());
    }
    if (settings_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getSettings());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom overloads pass DEFAULT_INSTANCE as the prototype; those taking an
   * ExtensionRegistryLite forward it for nested parsing, and malformed data is reported as
   * InvalidProtocolBufferException.
   */
  public static SettingsActualizeRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SettingsActualizeRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SettingsActualizeRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SettingsActualizeRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SettingsActualizeRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SettingsActualizeRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SettingsActualizeRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SettingsActualizeRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, so several messages can be read one
   * after another from one stream.
   */
  public static SettingsActualizeRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SettingsActualizeRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SettingsActualizeRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SettingsActualizeRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * A new builder starts from DEFAULT_INSTANCE; the prototype overload starts from the given
   * message's values.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SettingsActualizeRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Holds a mutable instance that each setter copies via copyOnWrite before changing, so a message
   * already returned by build is not altered by later builder calls; getters read the instance
   * without copying.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SettingsActualizeRequest, Builder> implements
      SettingsActualizeRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string source = 1;</code>
     */
    public String getSource() {
      return instance.getSource();
    }
    /**
     * <code>string source = 1;</code>
     */
    public ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    /**
     * <code>string source = 1;</code>
     */
    public Builder setSource(
        String value) {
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
    public String getApplication() {
      return instance.getApplication();
    }
    /**
     * <code>string application = 2;</code>
     */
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
     * <code>AccountSettings settings = 3;</code>
     */
    public boolean hasSettings() {
      return instance.hasSettings();
    }
    /**
     * <code>AccountSettings settings = 3;</code>
     */
    public AccountSettings getSettings() {
      return instance.getSettings();
    }
    /**
     * <code>AccountSettings settings = 3;</code>
     */
    public Builder setSettings(AccountSettings value) {
      copyOnWrite();
      instance.setSettings(value);
      return this;
      }
    /**
     * <code>AccountSettings settings = 3;</code>
     */
    public Builder setSettings(
        AccountSettings.Builder builderForValue) {
      copyOnWrite();
      // A null builderForValue fails with NullPointerException when the private setter calls build
      // on it.
      instance.setSettings(builderForValue);
      return this;
    }
    /**
     * <code>AccountSettings settings = 3;</code>
     */
    public Builder mergeSettings(AccountSettings value) {
      // Follows the private mergeSettings rule: replaces when unset or default, merges field by
      // field otherwise.
      copyOnWrite();
      instance.mergeSettings(value);
      return this;
    }
    /**
     * <code>AccountSettings settings = 3;</code>
     */
    public Builder clearSettings() {  copyOnWrite();
      instance.clearSettings();
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Single dispatch point through which GeneratedMessageLite asks for new instances, builders,
    // merging, parsing and the parser; any operation not listed reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SettingsActualizeRequest();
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
        SettingsActualizeRequest other = (SettingsActualizeRequest) arg1;
        // Each string counts as present only when non-empty, and the visitor chooses between this
        // value and other's using those flags.
        source_ = visitor.visitString(
            !source_.isEmpty(), source_,
            !other.source_.isEmpty(), other.source_);
        application_ = visitor.visitString(
            !application_.isEmpty(), application_,
            !other.application_.isEmpty(), other.application_);
        // The nested message is passed to the visitor, which decides whether to keep, replace or
        // merge it.
        settings_ = (AccountSettings) visitor.visitMessage(settings_, other.settings_);
        if (visitor == MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // Loops until tag 0, meaning end of input, or until parseUnknownField returns false, which
        // happens on an end-group tag.
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags are stored in unknownFields, which writeTo later re-emits; the
                // default label sits before the numbered cases, but Java matches case labels
                // regardless of their order.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Fails the parse on invalid UTF-8 instead of substituting characters.
                String s = input.readStringRequireUtf8();

                source_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                application_ = s;
                break;
              }
              case 26: {
                AccountSettings.Builder subBuilder = null;
                // When field 3 occurs more than once, the later occurrence is merged into the
                // earlier one rather than replacing it, as protobuf requires for singular message
                // fields.
                if (settings_ != null) {
                  subBuilder = settings_.toBuilder();
                }
                settings_ = input.readMessage(AccountSettings.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(settings_);
                  settings_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the error in a RuntimeException, attaching this partly filled message so it
          // stays reachable through getUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are converted to InvalidProtocolBufferException so both failure paths
          // carry the same exception type inside the RuntimeException.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER field lets the unsynchronized first check
        // see a fully built parser, and the lock ensures only one parser is created when threads
        // race.
        if (PARSER == null) {
          synchronized (SettingsActualizeRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returns 1 without examining any field.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final SettingsActualizeRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen with makeImmutable; it seeds builders, the parser and
    // the clear methods, so it must not be changed.
    DEFAULT_INSTANCE = new SettingsActualizeRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SettingsActualizeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<SettingsActualizeRequest> PARSER;

  public static Parser<SettingsActualizeRequest> parser() {
    // Goes through dynamicMethod's GET_PARSER case, which creates the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
