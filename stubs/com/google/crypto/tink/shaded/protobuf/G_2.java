// Stand-in for Tink's shaded protobuf InvalidProtocolBufferException (shrunk name G_2): bytes that are not a valid message.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public final class G_2 extends IOException {
    public G_2(String message) {
        super(message);
    }
}
