/*
 * Holds an ordered list of BadgeSettings messages and converts it to and from the protobuf binary
 * wire format, writing each entry as a nested length-delimited message. The list starts as a
 * shared unmodifiable empty list and is copied into a modifiable one before the first change, both
 * in the private mutators and in stream parsing. Builder calls copyOnWrite and then these
 * mutators, so messages it has already built keep their contents. Parsing follows the same path as
 * in BadgeSettings, through dynamicMethod, and each nested entry is read with BadgeSettings' own
 * parser. Freezing the default instance also freezes its list.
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

/**
 * The list is the only state besides what the base class holds; the size cache in
 * getSerializedSize assumes it does not change after the first call.
 */
public final class BadgesCollection extends
    GeneratedMessageLite<BadgesCollection, BadgesCollection.Builder> implements
    BadgesCollectionOrBuilder {
  public BadgesCollection() {
  }
  /**
   * Field 2 carries length-delimited messages, so its tag is (2 << 3) | 2 = 18; this message
   * declares no field 1.
   */
  public static final int BADGES_FIELD_NUMBER = 2;
  /**
   * Mutators must call ensureBadgesIsMutable before changing this list, because it may be the
   * shared empty list or a frozen one.
   */
  public Internal.ProtobufList<BadgeSettings> badges_ = emptyProtobufList();
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  public List<BadgeSettings> getBadgesList() {
    // Returns the internal list itself rather than a copy; the Builder's version wraps it
    // read-only.
    return badges_;
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  public List<? extends BadgeSettingsOrBuilder>
      getBadgesOrBuilderList() {
    return badges_;
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  public int getBadgesCount() {
    return badges_.size();
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  public BadgeSettings getBadges(int index) {
    // index must be between 0 and count - 1, or the list throws IndexOutOfBoundsException.
    return badges_.get(index);
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  public BadgeSettingsOrBuilder getBadgesOrBuilder(
      int index) {
    return badges_.get(index);
  }
  /**
   * Replaces the list only when it rejects changes, so a run of edits on the same instance makes
   * at most one copy.
   */
  private void ensureBadgesIsMutable() {
    if (!badges_.isModifiable()) {
      badges_ =
          GeneratedMessageLite.mutableCopy(badges_);
     }
  }

  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void setBadges(
      int index, BadgeSettings value) {
    // Null elements are rejected up front, because writeTo and getSerializedSize serialize every
    // entry.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBadgesIsMutable();
    badges_.set(index, value);
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void setBadges(
      int index, BadgeSettings.Builder builderForValue) {
    // A null builder fails on its build call before anything is stored.
    ensureBadgesIsMutable();
    badges_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void addBadges(BadgeSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBadgesIsMutable();
    badges_.add(value);
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void addBadges(
      int index, BadgeSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureBadgesIsMutable();
    badges_.add(index, value);
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void addBadges(
      BadgeSettings.Builder builderForValue) {
    ensureBadgesIsMutable();
    badges_.add(builderForValue.build());
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void addBadges(
      int index, BadgeSettings.Builder builderForValue) {
    ensureBadgesIsMutable();
    badges_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void addAllBadges(
      Iterable<? extends BadgeSettings> values) {
    ensureBadgesIsMutable();
    // Appends the values in iteration order after the existing entries.
    AbstractMessageLite.addAll(
        values, badges_);
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void clearBadges() {
    // Swaps in the shared empty list rather than clearing in place, which also works when the
    // current list is frozen.
    badges_ = emptyProtobufList();
  }
  /**
   * <code>repeated .BadgeSettings badges = 2;</code>
   */
  private void removeBadges(int index) {
    ensureBadgesIsMutable();
    badges_.remove(index);
  }

  public void writeTo(CodedOutputStream output) throws IOException {
      // Entries are written in list order, each as tag 18, a varint length and then the badge's
      // own encoded bytes; an empty list writes nothing.
      for (int i = 0; i < badges_.size(); i++) {
        output.writeMessage(2, badges_.get(i));
      }
      unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
      // Example: two badges that each hold only popularity 1.5F have 5-byte bodies, so each costs
      // 1 tag + 1 length + 5 = 7 bytes, for 14 in total.
      for (int i = 0; i < badges_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, badges_.get(i));
      }
      size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload passes DEFAULT_INSTANCE to the inherited helper, which fills a fresh instance
   * through MERGE_FROM_STREAM; the delimited forms first read a varint length prefix.
   */
  public static BadgesCollection parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BadgesCollection parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BadgesCollection parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BadgesCollection parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BadgesCollection parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BadgesCollection parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BadgesCollection parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BadgesCollection parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BadgesCollection parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BadgesCollection parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BadgesCollection parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BadgesCollection parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance; the prototype form also merges the prototype's badges into
    // the new builder.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BadgesCollection prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code BadgesCollection}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BadgesCollection, Builder> implements
      BadgesCollectionOrBuilder {
    // Construct using com.calbelor.api.proto.BadgesCollection.newBuilder()
    private Builder() {
      // Reads go straight to the wrapped instance, and every mutator calls copyOnWrite first, so
      // lists held by messages already built stay unchanged.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public List<BadgeSettings> getBadgesList() {
      // Wrapped read-only so callers cannot change the list without going through copyOnWrite.
      return Collections.unmodifiableList(
          instance.getBadgesList());
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public int getBadgesCount() {
      return instance.getBadgesCount();
    }/**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public BadgeSettings getBadges(int index) {
      return instance.getBadges(index);
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder setBadges(
        int index, BadgeSettings value) {
      // The index rules and null checks of the private mutators apply to this method and to the
      // set, add and remove methods below.
      copyOnWrite();
      instance.setBadges(index, value);
      return this;
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder setBadges(
        int index, BadgeSettings.Builder builderForValue) {
      copyOnWrite();
      instance.setBadges(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder addBadges(BadgeSettings value) {
      copyOnWrite();
      instance.addBadges(value);
      return this;
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder addBadges(
        int index, BadgeSettings value) {
      copyOnWrite();
      instance.addBadges(index, value);
      return this;
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder addBadges(
        BadgeSettings.Builder builderForValue) {
      copyOnWrite();
      instance.addBadges(builderForValue);
      return this;
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder addBadges(
        int index, BadgeSettings.Builder builderForValue) {
      copyOnWrite();
      instance.addBadges(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder addAllBadges(
        Iterable<? extends BadgeSettings> values) {
      copyOnWrite();
      instance.addAllBadges(values);
      return this;
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder clearBadges() {
      copyOnWrite();
      instance.clearBadges();
      return this;
    }
    /**
     * <code>repeated .BadgeSettings badges = 2;</code>
     */
    public Builder removeBadges(int index) {
      copyOnWrite();
      instance.removeBadges(index);
      return this;
    }
  }
  /**
   * Entry point through which the protobuf base class asks for construction, merging, parsing and
   * parser lookup; arg0 and arg1 change meaning from case to case.
   */
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BadgesCollection();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the message also freezes its list, so later changes through getBadgesList are
        // refused, and ensureBadgesIsMutable copies the list before any edit.
        badges_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        BadgesCollection other = (BadgesCollection) arg1;
        // In a merge, the visitor appends other's badges after this message's own, so merging two
        // messages with 2 and 3 badges yields 5 in that order.
        badges_= visitor.visitList(badges_, other.badges_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // Required here because it is passed on to each nested readMessage call.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        try {
          boolean done = false;
          // Stops at tag 0, the end of input, or when parseUnknownField returns false on an
          // end-group tag.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags, including field 2 sent with a wire type other than
                // length-delimited, are kept in unknownFields and written back by writeTo.
                if (!parseUnknownField(
                    tag, input)) {
                  done = true;
                }
                break;
              }
              case 18: {
                // The first badge read into the shared empty list or a frozen list triggers a copy
                // before the add.
                if (!badges_.isModifiable()) {
                  badges_ =
                      GeneratedMessageLite.mutableCopy(badges_);
                }
                // Each entry is parsed with BadgeSettings' own parser and appended, so badges
                // build up in stream order, and parsing into an instance that already has badges
                // adds to them.
                badges_.add(
                    input.readMessage(BadgeSettings.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Errors leave as unchecked exceptions carrying the partly filled message; a plain
          // IOException is first wrapped in an InvalidProtocolBufferException.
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
        // Double-checked locking on the volatile PARSER: the lock is taken only while the parser
        // is still null, and at most one parser is stored.
        if (PARSER == null) {    synchronized (BadgesCollection.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<BadgesCollection>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Neither this message nor BadgeSettings has required fields, so the collection always
        // reports itself as initialized.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final BadgesCollection DEFAULT_INSTANCE;
  static {
    // Created once when the class loads; makeImmutable runs the MAKE_IMMUTABLE case, which also
    // freezes the empty list.
    DEFAULT_INSTANCE = new BadgesCollection();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static BadgesCollection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<BadgesCollection> PARSER;

  public static Parser<BadgesCollection> parser() {
    // Goes through dynamicMethod's GET_PARSER case, which creates the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
