// Stand-in for Firebase Messaging's MessagingClientEventExtension: an already-encoded message.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    private final byte[] encoded;

    public MessagingClientEventExtension(byte[] encoded) {
        this.encoded = encoded;
    }

    /** A copy of the encoded bytes. */
    public byte[] toByteArray() {
        return encoded.clone();
    }
}
