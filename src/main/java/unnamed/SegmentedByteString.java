/*
 * A ByteString whose bytes are spread over several arrays. Each array is used from a start
 * position for a run of bytes, and a directory of offsets locates the runs. Reads, comparisons,
 * hashing and writes to a Buffer find the first segment of a position with SegmentSearch.segment,
 * then step segment by segment and clip each run to the range requested. Results inherited from
 * plain ByteString are produced by copying the content into one array with joinSegments and
 * delegating to a ByteString built from that array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// The directory holds the cumulative end offset of every segment, followed by
// the start position of each segment inside its own array.
public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The parent gets the empty data; each override in this class reads segments and directory
        // instead.
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int getSize() {
        // The size is the end offset of the last segment. For example, segments of 3 and 5 bytes
        // give a directory of [3, 8, start0, start1] and a size of 8.
        int lastIndex = segments.length - 1;
        return directory[lastIndex];
    }

    @Override
    public final String b() {
        // b, g and toString build a contiguous ByteString from joinSegments and delegate to it,
        // which costs a full copy on each call.
        return new ByteString(this.joinSegments()).b();
    }

    @Override
    public final byte[] c() {
        return this.joinSegments();
    }

    @Override
    public final byte internalGet(int pos) {
        byte[][] segments = this.segments;
        int lastIndex = segments.length - 1;
        int[] directory = this.directory;
        // pos is checked with a count of 1 against the total size before any segment is indexed.
        CommonUtils.checkOffsetAndCount(directory[lastIndex], pos, 1L);
        int segment = SegmentSearch.segment(this, pos);
        // Example with segments of 3 and 5 bytes, the second starting at 2 in its array: pos 4 is
        // in segment 1, whose offset is 3, so the byte read is segments[1][4 - 3 + 2].
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];
        int segmentPos = directory[segments.length + segment];
        return segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override
    public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        boolean result = false;
        // Any range that does not fit inside both this string and other returns false before any
        // segment is touched.
        if (offset >= 0 && offset <= this.getSize() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int endOffset = byteCount + offset;
            int segment = SegmentSearch.segment(this, offset);
            while (offset < endOffset) {
                int[] directory = this.directory;
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = directory[segment - 1];
                }
                int segmentSize = directory[segment] - segmentOffset;
                byte[][] segments = this.segments;
                int segmentPos = directory[segments.length + segment];
                // Compares up to the end of the segment or the end of the range, whichever comes
                // first. Example: offset 2 and byteCount 4 over segments of 3 and 5 bytes compare
                // 1 byte in segment 0, then 3 bytes in segment 1.
                int bytesInSegment = Math.min(endOffset, segmentSize + segmentOffset) - offset;
                if (!CommonUtils.arrayRangeEquals(segments[segment], offset - segmentOffset + segmentPos, otherOffset, other, bytesInSegment)) {
                    return result;
                }
                otherOffset += bytesInSegment;
                offset += bytesInSegment;
                segment++;
            }
            return true;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof ByteString) {
                ByteString byteString = (ByteString) other;
                // Equal to any ByteString of the same size whose bytes all match, however either
                // side is split into segments.
                if (byteString.getSize() == this.getSize() && this.f(byteString, this.getSize())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final boolean f(ByteString other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the first byteCount bytes of this string with the start of other. It returns
        // false when byteCount is larger than this size, and leaves the bounds on other to
        // other.rangeEquals.
        int remaining = this.getSize() - byteCount;
        boolean result = false;
        if (remaining >= 0) {
            int segment = SegmentSearch.segment(this, 0);
            int offset = 0;
            int otherOffset = 0;
            while (offset < byteCount) {
                int[] directory = this.directory;
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = directory[segment - 1];
                }
                int segmentSize = directory[segment] - segmentOffset;
                byte[][] segments = this.segments;
                int segmentPos = directory[segments.length + segment];
                int bytesInSegment = Math.min(byteCount, segmentSize + segmentOffset) - offset;
                if (!other.rangeEquals(otherOffset, segments[segment], offset - segmentOffset + segmentPos, bytesInSegment)) {
                    return result;
                }
                otherOffset += bytesInSegment;
                offset += bytesInSegment;
                segment++;
            }
            return true;
        }
        return result;
    }

    @Override
    public final ByteString g() {
        return new ByteString(this.joinSegments()).g();
    }

    @Override
    public final int hashCode() {
        // 0 also means "not computed yet", so content whose hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            byte[][] segments = this.segments;
            int length = segments.length;
            int index = 0;
            result = 1;
            int segmentOffset = 0;
            while (index < length) {
                int[] directory = this.directory;
                int segmentPos = directory[length + index];
                int nextSegmentOffset = directory[index];
                byte[] data = segments[index];
                int limit = nextSegmentOffset - segmentOffset + segmentPos;
                for (; segmentPos < limit; segmentPos++) {
                    // Starting at 1 and taking result times 31 plus each signed byte equals
                    // Arrays.hashCode of the joined bytes, so segmentation does not change the
                    // result.
                    result = result * 31 + data[segmentPos];
                }
                index++;
                segmentOffset = nextSegmentOffset;
            }
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final void i(Buffer buffer, int byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int segment = SegmentSearch.segment(this, 0);
        int offset = 0;
        while (offset < byteCount) {
            int[] directory = this.directory;
            int segmentOffset;
            if (segment == 0) {
                segmentOffset = 0;
            } else {
                segmentOffset = directory[segment - 1];
            }
            int segmentSize = directory[segment] - segmentOffset;
            byte[][] segments = this.segments;
            int segmentStart = directory[segments.length + segment];
            int bytesInSegment = Math.min(byteCount, segmentSize + segmentOffset) - offset;
            int segmentPos = offset - segmentOffset + segmentStart;
            byte[] data = segments[segment];
            // Each new Segment covers only the part of this segment's array that lies inside the
            // range.
            Segment newSegment = new Segment(data, segmentPos, segmentPos + bytesInSegment, true);
            Segment head = buffer.head;
            // An empty buffer gets the segment as a one-element ring that points to itself;
            // otherwise the segment is pushed after the tail, which is head.prev.
            if (head == null) {
                newSegment.prev = newSegment;
                newSegment.next = newSegment;
                buffer.head = newSegment;
            } else {
                Segment tail = head.prev;
                Intrinsics.checkNotNull(tail);
                tail.push(newSegment);
            }
            offset += bytesInSegment;
            segment++;
        }
        // The buffer size grows by byteCount once, after all segments are linked.
        buffer.size += (long) byteCount;
    }

    public final byte[] joinSegments() {
        byte[] result = new byte[this.getSize()];
        byte[][] segments = this.segments;
        int length = segments.length;
        int index = 0;
        int segmentOffset = 0;
        int resultPos = 0;
        while (index < length) {
            int[] directory = this.directory;
            int segmentPos = directory[length + index];
            int nextSegmentOffset = directory[index];
            byte[] segment = segments[index];
            int segmentSize = nextSegmentOffset - segmentOffset;
            // Each segment's run is copied into the result in order; for example, segments of 3
            // and 5 bytes fill result[0..2] and then result[3..7].
            ArrayUtils.copyRange(segment, resultPos, segmentPos, result, segmentPos + segmentSize);
            resultPos += segmentSize;
            index++;
            segmentOffset = nextSegmentOffset;
        }
        return result;
    }

    @Override
    public final String toString() {
        return new ByteString(this.joinSegments()).toString();
    }
}
