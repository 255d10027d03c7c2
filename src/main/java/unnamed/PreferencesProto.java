/*
 * Holds every stored preference in insertion order and converts it to and from protocol buffer
 * bytes. Each map pair is written as one length-delimited entry holding the key as field 1 and a
 * PreferenceValue as field 2. getSerializedSize counts the same bytes through the same entrySize
 * helper. Reading loads the whole stream into memory and walks it with the nested Reader, which
 * narrows to its own byte range for each length-delimited field.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences file as a protocol buffer message: field 1 is a map from names to PreferenceValue.
 */
public final class PreferencesProto extends GeneratedBase {
    /**
     * LinkedHashMap keeps insertion order, so entries are written in the order they were put;
     * mutablePreferencesMap hands out this same map for edits.
     */
    public final LinkedHashMap preferences = new LinkedHashMap();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferencesProto());
    }

    public static Map mutablePreferencesMap(PreferencesProto proto) {
        return proto.preferences;
    }

    public final Map getPreferencesMap() {
        return java.util.Collections.unmodifiableMap(this.preferences);
    }

    /**
     * Length of one entry's body, without its own tag and length prefix, shared by writeTo and
     * getSerializedSize so both count the same bytes.
     */
    private static int entrySize(String key, PreferenceValue value) {
        return CodedOutput.sizeOfString(1, key) + CodedOutput.sizeOfMessage(2, value);
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        for (Object o : this.preferences.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            int length = entrySize((String) entry.getKey(), (PreferenceValue) entry.getValue());
            // One byte for the entry tag (field 1, wire type 2 is 10), then the body length as a
            // varint, then the body; e.g. a 200-byte body costs 1 + 2 + 200 = 203.
            size += 1 + CodedOutput.sizeOfVarint(length) + length;
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        for (Object o : this.preferences.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            PreferenceValue value = (PreferenceValue) entry.getValue();
            output.writeTag(1, 2);
            // The length must equal the bytes the two fields below write, or readers lose their
            // place.
            output.writeVarint(entrySize(key, value));
            output.writeString(1, key);
            output.writeMessage(2, value);
        }
    }

    public static PreferencesProto parseFrom(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        // Drains the whole stream before parsing; a read returning fewer bytes just loops, and
        // only -1 ends it.
        while ((n = stream.read(chunk)) != -1) {
            bytes.write(chunk, 0, n);
        }
        byte[] data = bytes.toByteArray();
        PreferencesProto proto = new PreferencesProto();
        Reader reader = new Reader(data, 0, data.length);
        while (!reader.atEnd()) {
            int tag = (int) reader.varint();
            // tag >>> 3 is the field number and tag & 7 the wire type; only length-delimited field
            // 1 is a map entry, and any other field is skipped.
            if (tag >>> 3 == 1 && (tag & 7) == 2) {
                Reader entry = reader.sub();
                // An entry missing its key or value keeps these defaults: an empty key and an
                // unset PreferenceValue.
                String key = "";
                PreferenceValue value = new PreferenceValue();
                while (!entry.atEnd()) {
                    int entryTag = (int) entry.varint();
                    if (entryTag == ((1 << 3) | 2)) {
                        key = entry.string();
                    } else if (entryTag == ((2 << 3) | 2)) {
                        value = readValue(entry.sub());
                    } else {
                        entry.skip(entryTag & 7);
                    }
                }
                // A repeated key replaces the earlier value but keeps the key's first position in
                // the map.
                proto.preferences.put(key, value);
            } else {
                reader.skip(tag & 7);
            }
        }
        return proto;
    }

    /**
     * When several value fields appear, the last one read wins, since each setter overwrites
     * valueCase and value.
     */
    private static PreferenceValue readValue(Reader reader) throws ProtoParseException {
        PreferenceValue value = new PreferenceValue();
        while (!reader.atEnd()) {
            int tag = (int) reader.varint();
            // Tags are matched together with their expected wire type, so a known field number
            // with any other wire type falls to default and is skipped.
            switch (tag) {
                case (1 << 3): PreferenceValue.setBoolean(value, reader.varint() != 0); break;
                case (2 << 3) | 5: PreferenceValue.setFloat(value, Float.intBitsToFloat((int) reader.fixed(4))); break;
                // The cast keeps the low 32 bits, e.g. a varint of 2^32 + 5 reads as 5.
                case (3 << 3): PreferenceValue.setInteger(value, (int) reader.varint()); break;
                case (4 << 3): PreferenceValue.setLong(value, reader.varint()); break;
                case (5 << 3) | 2: PreferenceValue.setString(value, reader.string()); break;
                case (6 << 3) | 2: {
                    Reader set = reader.sub();
                    StringSetBuilder builder = StringSetProto.newBuilder();
                    while (!set.atEnd()) {
                        int setTag = (int) set.varint();
                        if (setTag == ((1 << 3) | 2)) {
                            ((StringSetProto) builder.instance).strings.add(set.string());
                        } else {
                            set.skip(setTag & 7);
                        }
                    }
                    PreferenceValue.setStringSet(value, builder);
                    break;
                }
                case (7 << 3) | 1: PreferenceValue.setDouble(value, Double.longBitsToDouble(reader.fixed(8))); break;
                default: reader.skip(tag & 7);
            }
        }
        return value;
    }

    /**
     * Reads protocol buffer fields from a range of a byte array.
     */
    private static final class Reader {
        private final byte[] data;
        private int position;
        /**
         * Exclusive end of this reader's range; sub-readers share data and only narrow position
         * and end.
         */
        private final int end;

        Reader(byte[] data, int position, int end) {
            this.data = data;
            this.position = position;
            this.end = end;
        }

        boolean atEnd() {
            return this.position >= this.end;
        }

        private int next() throws ProtoParseException {
            if (this.position >= this.end) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            return this.data[this.position++] & 0xFF;
        }

        long varint() throws ProtoParseException {
            long result = 0;
            // Seven payload bits per byte, low group first, at most ten bytes; e.g. 0xAC 0x02 give
            // 44 + (2 << 7) = 300.
            for (int shift = 0; shift < 64; shift += 7) {
                int b = next();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
        }

        long fixed(int size) throws ProtoParseException {
            long result = 0;
            for (int i = 0; i < size; i++) {
                // Little-endian: byte i lands at bits 8i, so fixed(4) rebuilds a float's 32 raw
                // bits.
                result |= (long) next() << (8 * i);
            }
            return result;
        }

        Reader sub() throws ProtoParseException {
            int length = (int) varint();
            // A negative length, as from a varint past int range, or one running beyond end is
            // rejected before any byte is used.
            if (length < 0 || this.position + length > this.end) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            Reader reader = new Reader(this.data, this.position, this.position + length);
            // This reader moves past the range whether or not the caller parses the sub-reader,
            // which is how skip consumes a length-delimited field.
            this.position += length;
            return reader;
        }

        String string() throws ProtoParseException {
            Reader sub = sub();
            return new String(this.data, sub.position, sub.end - sub.position, StandardCharsets.UTF_8);
        }

        void skip(int wireType) throws ProtoParseException {
            switch (wireType) {
                case 0: varint(); return;
                case 1: fixed(8); return;
                case 2: sub(); return;
                case 5: fixed(4); return;
                // Wire types other than 0, 1, 2 and 5, groups included, end parsing here.
                default: throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
    }
}
