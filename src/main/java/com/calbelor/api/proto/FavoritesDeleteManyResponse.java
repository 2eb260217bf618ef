/*
 * Holds the reply to a batch delete of favorites as a protobuf-lite message with one repeated
 * field (number 1) of FavoritesDeleteResponse entries. Readers use the public getters on a
 * message, while changes go through the Builder, which calls copyOnWrite and then the matching
 * private mutator on its own instance. Each mutator first makes sure the list is modifiable,
 * copying it if needed. writeTo and getSerializedSize walk the list in the same order. Parsing
 * enters through the static parse methods and reaches dynamicMethod's MERGE_FROM_STREAM case,
 * which appends one entry per field-1 record.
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

public  final class FavoritesDeleteManyResponse extends
    GeneratedMessageLite<
        FavoritesDeleteManyResponse, FavoritesDeleteManyResponse.Builder> implements
    FavoritesDeleteManyResponseOrBuilder {
  public static final int DELETED_FAVORITES_FIELD_NUMBER = 1;
  /**
   * Starts as the empty protobuf list; the getters below return this field itself, not a copy, so
   * on a message frozen by MAKE_IMMUTABLE callers receive a list they cannot change.
   */
  public Internal.ProtobufList<FavoritesDeleteResponse> deletedFavorites_ = emptyProtobufList();
  public List<FavoritesDeleteResponse> getDeletedFavoritesList() {
    return deletedFavorites_;
  }
  public List<? extends FavoritesDeleteResponseOrBuilder>
      getDeletedFavoritesOrBuilderList() {
    return deletedFavorites_;
  }
  public int getDeletedFavoritesCount() {
    return deletedFavorites_.size();
  }
  public FavoritesDeleteResponse getDeletedFavorites(int index) {
    return deletedFavorites_.get(index);
  }
  public FavoritesDeleteResponseOrBuilder getDeletedFavoritesOrBuilder(
      int index) {
    return deletedFavorites_.get(index);
  }
  private void ensureDeletedFavoritesIsMutable() {
    // The initial empty list and any list frozen by MAKE_IMMUTABLE report not modifiable, so the
    // first change after either swaps in a modifiable copy and leaves the old list untouched.
    if (!deletedFavorites_.isModifiable()) {
      deletedFavorites_ =
          GeneratedMessageLite.mutableCopy(deletedFavorites_);
     }
  }

  private void setDeletedFavorites(
      int index, FavoritesDeleteResponse value) {
    // The null check runs before the list is touched, so a rejected value leaves the list
    // unchanged; an index outside 0..size-1 throws from set.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDeletedFavoritesIsMutable();
    deletedFavorites_.set(index, value);
  }
  /**
   * Has no explicit null check; build() takes a snapshot of the given builder, so later edits to
   * that builder do not reach the stored entry.
   */
  private void setDeletedFavorites(
      int index, FavoritesDeleteResponse.Builder builderForValue) {
    ensureDeletedFavoritesIsMutable();
    deletedFavorites_.set(index, builderForValue.build());
  }
  private void addDeletedFavorites(FavoritesDeleteResponse value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDeletedFavoritesIsMutable();
    deletedFavorites_.add(value);
  }
  private void addDeletedFavorites(
      int index, FavoritesDeleteResponse value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureDeletedFavoritesIsMutable();
    deletedFavorites_.add(index, value);
  }
  private void addDeletedFavorites(
      FavoritesDeleteResponse.Builder builderForValue) {
    ensureDeletedFavoritesIsMutable();
    deletedFavorites_.add(builderForValue.build());
  }
  private void addDeletedFavorites(
      int index, FavoritesDeleteResponse.Builder builderForValue) {
    ensureDeletedFavoritesIsMutable();
    deletedFavorites_.add(index, builderForValue.build());
  }
  private void addAllDeletedFavorites(
      Iterable<? extends FavoritesDeleteResponse> values) {
    ensureDeletedFavoritesIsMutable();
    AbstractMessageLite.addAll(
        values, deletedFavorites_);
  }
  /**
   * Assigns a fresh empty list instead of clearing in place, so no modifiable copy is needed and
   * any other holder of the old list keeps its entries.
   */
  private void clearDeletedFavorites() {
    deletedFavorites_ = emptyProtobufList();
  }
  private void removeDeletedFavorites(int index) {
    ensureDeletedFavoritesIsMutable();
    deletedFavorites_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each entry goes out as its own field-1 record in list order, and unknown fields are written
    // after them so that data read earlier but not understood is kept on output.
    for (int i = 0; i < deletedFavorites_.size(); i++) {
      output.writeMessage(1, deletedFavorites_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks "not yet computed". Example: two entries whose bodies are 5 bytes each cost 1 tag
    // byte + 1 length byte + 5 = 7 each, giving 14 plus the unknown-field bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < deletedFavorites_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, deletedFavorites_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parseFrom overloads pass DEFAULT_INSTANCE to the library helper, which builds a new
   * message from it and fills it through MERGE_FROM_STREAM; malformed input raises
   * InvalidProtocolBufferException.
   */
  public static FavoritesDeleteManyResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FavoritesDeleteManyResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoritesDeleteManyResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FavoritesDeleteManyResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoritesDeleteManyResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FavoritesDeleteManyResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FavoritesDeleteManyResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FavoritesDeleteManyResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Unlike parseFrom, reads a varint length prefix first and then parses only that many bytes, so
   * several messages can follow one another on one stream.
   */
  public static FavoritesDeleteManyResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FavoritesDeleteManyResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FavoritesDeleteManyResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FavoritesDeleteManyResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Both factories ask DEFAULT_INSTANCE for a builder; the prototype form starts from a copy of
   * the given message's fields.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FavoritesDeleteManyResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        FavoritesDeleteManyResponse, Builder> implements
      FavoritesDeleteManyResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * Wraps the instance's list so callers cannot bypass copyOnWrite by editing it directly.
     */
    public List<FavoritesDeleteResponse> getDeletedFavoritesList() {
      return Collections.unmodifiableList(
          ((FavoritesDeleteManyResponse) instance).getDeletedFavoritesList());
    }
    public int getDeletedFavoritesCount() {
      return ((FavoritesDeleteManyResponse) instance).getDeletedFavoritesCount();
    }
    public FavoritesDeleteResponse getDeletedFavorites(int index) {
      return ((FavoritesDeleteManyResponse) instance).getDeletedFavorites(index);
    }
    public Builder setDeletedFavorites(
        int index, FavoritesDeleteResponse value) {
      // copyOnWrite, from the library builder, makes the builder's instance a private copy before
      // the change, so a message already returned by build() is not changed afterwards.
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).setDeletedFavorites(index, value);
      return this;
    }
    public Builder setDeletedFavorites(
        int index, FavoritesDeleteResponse.Builder builderForValue) {
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).setDeletedFavorites(index, builderForValue);
      return this;
    }
    public Builder addDeletedFavorites(FavoritesDeleteResponse value) {
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).addDeletedFavorites(value);
      return this;
    }
    public Builder addDeletedFavorites(
        int index, FavoritesDeleteResponse value) {
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).addDeletedFavorites(index, value);
      return this;
    }
    public Builder addDeletedFavorites(
        FavoritesDeleteResponse.Builder builderForValue) {
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).addDeletedFavorites(builderForValue);
      return this;
    }
    public Builder addDeletedFavorites(
        int index, FavoritesDeleteResponse.Builder builderForValue) {
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).addDeletedFavorites(index, builderForValue);
      return this;
    }
    public Builder addAllDeletedFavorites(
        Iterable<? extends FavoritesDeleteResponse> values) {
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).addAllDeletedFavorites(values);
      return this;
    }
    public Builder clearDeletedFavorites() {
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).clearDeletedFavorites();
      return this;
    }
    public Builder removeDeletedFavorites(int index) {
      copyOnWrite();
      ((FavoritesDeleteManyResponse) instance).removeDeletedFavorites(index);
      return this;
    }

  }
  /**
   * Single entry point through which the protobuf-lite runtime asks for instances, builders,
   * merging, freezing and the parser; the request is chosen by the MethodToInvoke value.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FavoritesDeleteManyResponse();
      }
      // Returns a non-null object whatever the field values are, so no initialization check on
      // this message fails.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so that later mutators must copy it through
        // ensureDeletedFavoritesIsMutable.
        deletedFavorites_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        FavoritesDeleteManyResponse other = (FavoritesDeleteManyResponse) arg1;
        // The visitor decides how this list and the other message's list are combined, and the
        // result replaces the field.
        deletedFavorites_= visitor.visitList(deletedFavorites_, other.deletedFavorites_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        // A null registry is rejected up front, before any bytes are read.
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
              default: {
                // Fields other than number 1 are stored as unknown fields; a false result, such as
                // at an end-group tag, stops this message's parsing.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // field 1, length-delimited: one deleted favorite
              case 10: {
                // Mirrors ensureDeletedFavoritesIsMutable inline, so a frozen or shared empty list
                // is copied before the first entry read from the stream is appended.
                if (!deletedFavorites_.isModifiable()) {
                  deletedFavorites_ =
                      GeneratedMessageLite.mutableCopy(deletedFavorites_);
                }
                deletedFavorites_.add(
                    input.readMessage(FavoritesDeleteResponse.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Read errors are rethrown unchecked with this partly filled message attached, so the
            // library's parse methods can unwrap them and expose what was read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own: after its loop ends, control falls into this
      // case, so a merge also returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, paired with the volatile PARSER field, creates the
        // parser once even when several threads ask for it first at the same time.
        if (PARSER == null) {    synchronized (FavoritesDeleteManyResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports 1, so the message counts as initialized, and the matching SET request
        // stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached only for a MethodToInvoke value that none of the cases handles.
    throw new UnsupportedOperationException();
  }


  public static final FavoritesDeleteManyResponse DEFAULT_INSTANCE = new FavoritesDeleteManyResponse();
  static {
    // Freezes the shared default instance's list, so no caller can change the object every parse
    // method and builder starts from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static FavoritesDeleteManyResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<FavoritesDeleteManyResponse> PARSER;

  /**
   * Goes through DEFAULT_INSTANCE, so the parser comes from the GET_PARSER case and is the same
   * PARSER object on every call.
   */
  public static Parser<FavoritesDeleteManyResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
