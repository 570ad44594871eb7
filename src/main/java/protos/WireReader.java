package protos;

import com.google.crypto.tink.shaded.protobuf.G_2;

import java.util.Arrays;

/**
 * Reads the protobuf wire format from a byte range; any malformed input throws G_2.
 */
final class WireReader {
    private final byte[] buf;
    private int pos;
    private final int limit;
    private int groupDepth;

    WireReader(byte[] buf, int pos, int limit) {
        this.buf = buf;
        this.pos = pos;
        this.limit = limit;
    }

    boolean atEnd() {
        return pos >= limit;
    }

    /** A field tag: field number << 3 | wire type. Field number 0 is malformed. */
    int readTag() throws G_2 {
        int tag = (int) readVarint();
        if (tag >>> 3 == 0) {
            throw new G_2("tag with field number 0");
        }
        return tag;
    }

    long readVarint() throws G_2 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = buf[advance(1)];
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new G_2("varint longer than ten bytes");
    }

    /** Reads a length-delimited field and returns a reader over its contents. */
    WireReader readMessage() throws G_2 {
        int length = (int) readVarint();
        if (length < 0) {
            throw new G_2("negative field length");
        }
        int start = advance(length);
        return new WireReader(buf, start, start + length);
    }

    byte[] readBytes() throws G_2 {
        WireReader field = readMessage();
        return Arrays.copyOfRange(buf, field.pos, field.limit);
    }

    /** Skips the value of a field with the given tag (an unknown field, or a known one of another wire type). */
    void skipField(int tag) throws G_2 {
        switch (tag & 7) {
            case 0:
                readVarint();
                return;
            case 1:
                advance(8);
                return;
            case 2:
                readMessage();
                return;
            case 3:
                // A group: skip fields up to the end-group tag of the same field number.
                if (++groupDepth > 100) {
                    throw new G_2("groups nested too deep");
                }
                for (int inner = readTag(); inner != ((tag & ~7) | 4); inner = readTag()) {
                    skipField(inner);
                }
                groupDepth--;
                return;
            case 5:
                advance(4);
                return;
            default:
                throw new G_2("unknown wire type " + (tag & 7));
        }
    }

    /** Moves past count bytes and returns where they start. */
    private int advance(int count) throws G_2 {
        if (count > limit - pos) {
            throw new G_2("field runs past the end of the input");
        }
        pos += count;
        return pos - count;
    }
}
