/*
 * Reads one protobuf wire-format field whose tag was just read and stores its value in an
 * UnknownFields set. The value is keyed by a tag rebuilt from the field number and the wire type.
 * A group recurses into a new set until its end-group tag. That tag is then checked, and the group
 * is frozen before it is stored.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads a single field, given its tag value, into the unknown field set.
 *
 * @return {@code false} if the tag is an end-group tag, in which case nothing is read. Otherwise,
 * returns {@code true}.
 */
public final class UnknownFieldSkipper {
    public static boolean skipField(Object unknownFields, FieldReader input) throws IOException {
        int tag = input.lastTag();
        // The low three bits are the wire type and the rest is the field number; tag 26 gives
        // field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        UnknownFields fields;

        if(wireType != 0) {
            if(wireType != 1) {
                if(wireType != 2) {
                    if(wireType != 3) {
                        if (wireType != 4) {
                            if (wireType != 5) {
                                // Wire types 6 and 7 are rejected with an invalid-wire-type error.
                                throw InvalidMessageException.invalidWireType();
                            }
                            int fixed32 = input.readFixed32();
                            fields = (UnknownFields) unknownFields;
                            fields.store(fieldNumber << 3 | 5, fixed32);
                            return true;
                        }

                        // An end-group tag stores nothing and returns false, which ends the
                        // enclosing group's loop.
                        return false;

                    }
                    else {
                        UnknownFields group = UnknownFields.newInstance();
                        int tagBase = fieldNumber << 3;
                        int endTag = tagBase | 4;
                        int done = 2147483647;
                        // Nested fields are read until readFieldNumber returns Integer.MAX_VALUE
                        // or a field returns false on an end-group tag.
                        while (input.readFieldNumber() != done && UnknownFieldSkipper.skipField(group, input)) {
                        }
                        // For field 5 the start tag is 43, so the last tag must be 44; any other
                        // value throws.
                        if (endTag != input.lastTag()) {
                            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                        }
                        else {
                            // The group is made immutable before it is stored under its
                            // start-group tag.
                            group.mutable = false;
                            fields = (UnknownFields) unknownFields;
                            fields.store(tagBase | 3, group);
                        }
                        return true;
                    }
                }
                else {
                    okio.ByteString bytes = input.readBytes();
                    fields = (UnknownFields) unknownFields;
                    fields.store(fieldNumber << 3 | 2, bytes);
                    return true;
                }
            }
            else {
                long fixed64 = input.readFixed64();
                fields = (UnknownFields) unknownFields;
                fields.store(fieldNumber << 3 | 1, fixed64);
                return true;
            }
        }
        else {
            long varint = input.readInt64();
            fields = (UnknownFields) unknownFields;
            // A varint is stored under the field number shifted left, which is the tag with wire
            // type 0.
            fields.store(fieldNumber << 3, varint);
            return true;
        }
    }


    public static UnknownFields newUnknownFields() {
        return UnknownFields.newInstance();
    }
}
