package protos;

import com.google.crypto.tink.shaded.protobuf.G_2;
import com.google.crypto.tink.shaded.protobuf.s_2;

/**
 * Tink's AesCmacKey message: 1 version, 2 key_value, 3 params {1 tag_size}.
 */
public final class AesCmacKeyProto {
    private final int version;
    private final binary.ByteSequence keyValue;
    private final AesCmacParamsProto params;

    private AesCmacKeyProto(int version, binary.ByteSequence keyValue, AesCmacParamsProto params) {
        this.version = version;
        this.keyValue = keyValue;
        this.params = params;
    }

    /** Absent fields are 0 or empty; unknown fields are skipped; a repeated params message merges. */
    public static AesCmacKeyProto parseFrom(byte[] data, s_2 registry) throws G_2 {
        WireReader in = new WireReader(data, 0, data.length);
        int version = 0, tagSize = 0;
        byte[] keyValue = new byte[0];
        while (!in.atEnd()) {
            int tag = in.readTag();
            if (tag == 8) {
                version = (int) in.readVarint();
            } else if (tag == 18) {
                keyValue = in.readBytes();
            } else if (tag == 26) {
                WireReader params = in.readMessage();
                while (!params.atEnd()) {
                    int paramsTag = params.readTag();
                    if (paramsTag == 8) {
                        tagSize = (int) params.readVarint();
                    } else {
                        params.skipField(paramsTag);
                    }
                }
            } else {
                in.skipField(tag);
            }
        }
        return new AesCmacKeyProto(version, binary.ByteSequence.copyOf(keyValue), new AesCmacParamsProto(tagSize));
    }

    public int getVersion() {
        return version;
    }

    public binary.ByteSequence getKeyValue() {
        return keyValue;
    }

    public AesCmacParamsProto getParams() {
        return params;
    }
}
