/*
 * Holds a message with three string fields, slug, name and category, and moves it to and from the
 * Protocol Buffers wire format through the protobuf lite runtime. Callers build values through
 * Builder, whose setters copy the wrapped instance before changing it and then call the private
 * setters here. writeTo and getSerializedSize skip empty strings, so a message whose fields are
 * all empty encodes to only its unknown fields. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to the runtime, which then calls dynamicMethod to make instances, merge streams
 * and fetch the shared parser.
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

public final class Amenity extends GeneratedMessageLite<Amenity, Amenity.Builder>
    implements AmenityOrBuilder {
  /**
   * Field numbers 1 to 3 are combined with wire type 2 to form the tags 10, 18 and 26 that the
   * stream parser matches.
   */
  public static final int SLUG_FIELD_NUMBER = 1;
  /**
   * Starts empty, and an empty value counts as absent, so writeTo and getSerializedSize leave it
   * out.
   */
  public String slug_ = "";
  /**
   * <code>string slug = 1;</code>
   */
  @java.lang.Override
  public String getSlug() {
    return slug_;
  }
  /**
   * <code>string slug = 1;</code>
   */
  @java.lang.Override
  public ByteString
      getSlugBytes() {
    // Encodes the current string on each call, so every call returns a new UTF-8 ByteString.
    return ByteString.copyFromUtf8(slug_);
  }
  /**
   * <code>string slug = 1;</code>
   */
  private void setSlug(
      String value) {
    // Null is refused rather than stored, because writeTo, getSerializedSize and the merge code
    // all call isEmpty on this field.
    if (value == null) {
      throw new NullPointerException();
    }
    slug_ = value;
  }
  /**
   * <code>string slug = 1;</code>
   */
  private void clearSlug() {

    // DEFAULT_INSTANCE is built with every field empty, so this resets slug_ to the empty string.
    slug_ = getDefaultInstance().getSlug();
  }
  /**
   * <code>string slug = 1;</code>
   */
  private void setSlugBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws before the assignment when the bytes are not valid UTF-8, so slug_ keeps its old
    // value in that case.
    checkByteStringIsUtf8(value);
    slug_ = value.toStringUtf8();

  }

  public static final int NAME_FIELD_NUMBER = 2;
  public String name_ = "";
  /**
   * <code>string name = 2;</code>
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   */
  private void setName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {

    // Same reset as clearSlug: the default instance's name is empty.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // As in setSlugBytes, invalid UTF-8 fails here and leaves name_ unchanged.
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int CATEGORY_FIELD_NUMBER = 3;
  public String category_ = "";
  /**
   * <code>string category = 3;</code>
   */
  @java.lang.Override
  public String getCategory() {
    return category_;
  }
  /**
   * <code>string category = 3;</code>
   */
  @java.lang.Override
  public ByteString
      getCategoryBytes() {
    return ByteString.copyFromUtf8(category_);
  }
  /**
   * <code>string category = 3;</code>
   */
  private void setCategory(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    category_ = value;
  }
  /**
   * <code>string category = 3;</code>
   */
  private void clearCategory() {

    category_ = getDefaultInstance().getCategory();
  }
  /**
   * <code>string category = 3;</code>
   */
  private void setCategoryBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // As in setSlugBytes, invalid UTF-8 fails here and leaves category_ unchanged.
    checkByteStringIsUtf8(value);
    category_ = value.toStringUtf8();

  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when non-empty. For example, slug "spa"
    // with the other two fields empty writes only tag 10, length 3 and the three bytes.
    if (!slug_.isEmpty()) {
      output.writeString(1, getSlug());
    }
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    if (!category_.isEmpty()) {
      output.writeString(3, getCategory());
    }
    // Unknown fields kept during parsing are written back after the known ones, so they survive a
    // round trip.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Once a total is stored, later calls
    // return it without looking at the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!slug_.isEmpty()) {
      // Example: slug "spa" adds 1 tag byte, 1 length byte and 3 data bytes, 5 bytes in all.
      size += CodedOutputStream.computeStringSize(1, getSlug());
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getName());
    }
    if (!category_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getCategory());
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload passes DEFAULT_INSTANCE as the prototype. The runtime fills a new instance
   * through the MERGE_FROM_STREAM case of dynamicMethod and throws InvalidProtocolBufferException
   * on malformed input.
   */
  public static Amenity parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Amenity parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Amenity parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Amenity parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Amenity parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Amenity parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Amenity parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Amenity parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from the same stream.
   */
  public static Amenity parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Amenity parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Amenity parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Amenity parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * The builder starts with the prototype's field values, and its setters change only the
   * builder's own copy.
   */
  public static Builder newBuilder(Amenity prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Wraps a single Amenity in instance. Getters read straight from it, and each mutator calls
   * copyOnWrite first, so a message already returned by build keeps its values.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Amenity, Builder> implements
      AmenityOrBuilder {
    // Construct using com.calbelor.api.proto.Amenity.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string slug = 1;</code>
     */
    @java.lang.Override
    public String getSlug() {
      return instance.getSlug();
    }
    /**
     * <code>string slug = 1;</code>
     */
    @java.lang.Override
    public ByteString
        getSlugBytes() {
      return instance.getSlugBytes();
    }
    /**
     * <code>string slug = 1;</code>
     */
    public Builder setSlug(
        String value) {
      copyOnWrite();
      instance.setSlug(value);
      return this;
    }
    /**
     * <code>string slug = 1;</code>
     */
    public Builder clearSlug() {
      copyOnWrite();
      instance.clearSlug();
      return this;
    }
    /**
     * <code>string slug = 1;</code>
     */
    public Builder setSlugBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSlugBytes(value);
      return this;
    }

    /**
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 2;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string category = 3;</code>
     */
    @java.lang.Override
    public String getCategory() {
      return instance.getCategory();
    }
    /**
     * <code>string category = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getCategoryBytes() {
      return instance.getCategoryBytes();
    }
    /**
     * <code>string category = 3;</code>
     */
    public Builder setCategory(
        String value) {
      copyOnWrite();
      instance.setCategory(value);
      return this;
    }
    /**
     * <code>string category = 3;</code>
     */
    public Builder clearCategory() {
      copyOnWrite();
      instance.clearCategory();
      return this;
    }
    /**
     * <code>string category = 3;</code>
     */
    public Builder setCategoryBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCategoryBytes(value);
      return this;
    }
  }
  /**
   * The lite runtime calls this one entry point to create instances and builders, visit fields,
   * merge from a stream and look up the parser. Any MethodToInvoke that has no case here reaches
   * the UnsupportedOperationException at the end.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Amenity();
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
        // Each field is passed to the visitor together with a flag that is true when that side is
        // non-empty. The visitor picks the resulting value from those flags, so when merging, a
        // non-empty other.slug_ replaces slug_.
        Visitor visitor = (Visitor) arg0;
        Amenity other = (Amenity) arg1;
        slug_ = visitor.visitString(
            !slug_.isEmpty(), slug_,
            !other.slug_.isEmpty(), other.slug_);
        name_ = visitor.visitString(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        category_ = visitor.visitString(
            !category_.isEmpty(), category_,
            !other.category_.isEmpty(), other.category_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        // A null registry is refused up front, even though none of the cases below reads from it.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of the input, and that ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // The default label comes first, but Java matches case labels by value, so tags 10,
              // 18 and 26 still reach their own cases. Any other tag is stored as an unknown
              // field. When parseUnknownField returns false, the loop also stops.
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); tags 18 and 26 follow the same
              // rule for fields 2 and 3. If a tag repeats, it overwrites the earlier value, so the
              // last occurrence wins.
              case 10: {
                // Input that is not valid UTF-8 makes this throw, and the catch below handles it.
                String s = input.readStringRequireUtf8();

                slug_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                category_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Failures leave this case as an unchecked exception that carries this partly filled
            // message, so the caller can see what was read before the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
      }
      // Reached either directly or by falling through once a stream merge has finished.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: once PARSER exists, the volatile read skips the lock, and the
        // second check inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (Amenity.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returns 1 on every call, because this message has no required fields to check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Built with all fields empty and made immutable in the static block below. Parsing, newBuilder
   * and every clear method start from it.
   */
  public static final Amenity DEFAULT_INSTANCE = new Amenity();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Amenity getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stays null until the first GET_PARSER request creates it.
   */
  public static volatile com.google.protobuf.Parser<Amenity> PARSER;

  /**
   * Goes through the default instance, which ends up in the GET_PARSER case of dynamicMethod.
   */
  public static Parser<Amenity> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
