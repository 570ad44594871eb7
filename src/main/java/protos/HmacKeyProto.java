package protos;

import com.google.crypto.tink.shaded.protobuf.G_2;
import com.google.crypto.tink.shaded.protobuf.s_2;

/**
 * Tink's HmacKey message: 1 version, 2 params {1 hash, 2 tag_size}, 3 key_value.
 */
public final class HmacKeyProto {
    private final int version;
    private final HmacParamsProto params;
    private final binary.ByteSequence keyValue;

    private HmacKeyProto(int version, HmacParamsProto params, binary.ByteSequence keyValue) {
        this.version = version;
        this.params = params;
        this.keyValue = keyValue;
    }

    /** Absent fields are 0 or empty; unknown fields are skipped; a repeated params message merges. */
    public static HmacKeyProto parseFrom(byte[] data, s_2 registry) throws G_2 {
        WireReader in = new WireReader(data, 0, data.length);
        int version = 0, hash = 0, tagSize = 0;
        byte[] keyValue = new byte[0];
        while (!in.atEnd()) {
            int tag = in.readTag();
            if (tag == 8) {
                version = (int) in.readVarint();
            } else if (tag == 18) {
                WireReader params = in.readMessage();
                while (!params.atEnd()) {
                    int paramsTag = params.readTag();
                    if (paramsTag == 8) {
                        hash = (int) params.readVarint();
                    } else if (paramsTag == 16) {
                        tagSize = (int) params.readVarint();
                    } else {
                        params.skipField(paramsTag);
                    }
                }
            } else if (tag == 26) {
                keyValue = in.readBytes();
            } else {
                in.skipField(tag);
            }
        }
        return new HmacKeyProto(version, new HmacParamsProto(hash, tagSize), binary.ByteSequence.copyOf(keyValue));
    }

    public int getVersion() {
        return version;
    }

    public HmacParamsProto getParams() {
        return params;
    }

    public binary.ByteSequence getKeyValue() {
        return keyValue;
    }
}
