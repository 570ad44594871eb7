/*
 * Gathers many single-method callbacks in one class, keyed by the final int tag given at
 * construction. accept, apply, parseKey, extract, run(IScope) and then switch on tag to pick a
 * branch, so one instance always takes the same branch. evaluate, run(View), the two-argument
 * accept and createPrimitive ignore the tag. parseKey turns serialized AES-CMAC or HMAC key data
 * into key objects, and most other methods forward their argument to library helpers.
 */
package app.dispatch2;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.flutter.util.ViewUtils;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryUUID;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;
import io.sentry.util.LazyEvaluator;
import io.sentry.util.TracingUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class TaskRouter implements common.Action, serialization.KeyParseFunction, serialization.PrimitiveFunction,
        LibraryVersionComponent.VersionExtractor, Continuation, transform.Mapper, hooks.ValueHook, hooks.TypedValueHook,
        ViewUtils.ViewVisitor, ScopeCallback, LazyEvaluator.Evaluator, HintUtils.SentryHintFallback,
        HintUtils.SentryConsumer, iofunc.IoAction, iofunc.IoMapper, iofunc.IoSink {
    public final int tag;

    public TaskRouter(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object createPrimitive(crypto.CryptoKey key) throws GeneralSecurityException {
        // key must be an HmacPrfKey, or the cast throws ClassCastException. The engine is built
        // before the b_2.c(2) check, and a false result becomes a GeneralSecurityException.
        mac.HmacPrfKey prfKey = (mac.HmacPrfKey) key;
        prf.PrfEngine engine = new prf.PrfEngine();
        if (!com.google.android.gms.internal.play_billing.b_2.c(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        return engine;
    }

    @Override
    public final void accept(Object obj) {
        // Any failure from the switch, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            switch (this.tag) {
                // Tag 22 has no return of its own, so after HintUtils.d it falls through to the
                // return of tag 25.
                case 22:
                    HintUtils.d(obj);
                case 25:
                    return;
                // Tag 24 first requires a Chunk and then always throws IllegalArgumentException,
                // with Integer.MAX_VALUE formatted with grouping separators.
                case 24:
                    streams.Chunk chunk = (streams.Chunk) obj;
                    throw new IllegalArgumentException(String.format("Cannot read more than %,d into a byte array", Integer.MAX_VALUE));
                // Any other tag throws obj as an IOException. Another type fails the cast with
                // ClassCastException, and null makes the throw raise NullPointerException.
                default:
                    throw ((IOException) obj);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.tag) {
            // Tag 13 returns the protobuf bytes of the event extension. Every other tag requires a
            // Chunk and returns the shared ChunkDefaults instance, whatever the chunk holds.
            case 13:
                return ((MessagingClientEventExtension) obj).toByteArray();
            default:
                streams.Chunk chunk = (streams.Chunk) obj;
                return streams.ChunkDefaults.INSTANCE;
        }
    }

    @Override
    public final crypto.CryptoKey parseKey(serialization.SerializedData data) throws GeneralSecurityException {
        int tag = this.tag;
        serialization.ProtoKeyData keyData = (serialization.ProtoKeyData) data;
        // Tag 1 parses AES-CMAC keys and every other tag parses HMAC keys. Both check the type
        // URL, parse with an empty extension registry and require version 0. They then build
        // parameters, and from those, the key bytes and the id requirement, the key.
        switch (tag) {
            case 1:
                if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        com.google.crypto.tink.proto.AesCmacKey proto = com.google.crypto.tink.proto.AesCmacKey.parseFrom(keyData.value, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        // This GeneralSecurityException is not a caught type, so it leaves the
                        // method unchanged rather than being reworded by the catch below.
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        keys.KeyBuilder paramsBuilder = new keys.KeyBuilder((keys.AesCmacParamsTag) null);
                        // Key size is the byte length of the stored key value, and tag size comes
                        // from the proto's params. The output-prefix type selects the variant.
                        paramsBuilder.setKeySize(proto.getKeyValue().size());
                        paramsBuilder.setTagSize(proto.getParams().getTagSize());
                        paramsBuilder.option = mac.AesCmacSerialization.variantOf(keyData.prefixType);
                        mac.AesCmacParams params = paramsBuilder.buildAesCmacParams();
                        keys.KeyBuilder keyBuilder = new keys.KeyBuilder((keys.AesCmacKeyTag) null);
                        keyBuilder.params = params;
                        byte[] bs = proto.getKeyValue().toByteArray();
                        keyBuilder.secret = new holders.Holder(binary.ByteSequence.copyOf(bs), 25);
                        keyBuilder.option = keyData.idRequirement;
                        return keyBuilder.buildAesCmacKey();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                        throw new GeneralSecurityException("Parsing AesCmacKey failed");
                    }
                }
                // A wrong type URL is thrown outside the try, so it stays an
                // IllegalArgumentException.
                throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
            default:
                if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        HmacKey proto = HmacKey.parseFrom(keyData.value, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        hmacparams.HmacParamsBuilder paramsBuilder = new hmacparams.HmacParamsBuilder((hmacparams.HmacParamsTag) null);
                        paramsBuilder.keySize = proto.getKeyValue().size();
                        paramsBuilder.tagSize = proto.getParams().getTagSize();
                        // Unlike AES-CMAC, HMAC parameters also carry the hash type taken from the
                        // proto's params.
                        paramsBuilder.hashType = mac.HmacSerialization.hashTypeOf(proto.getParams().getHash());
                        paramsBuilder.variant = mac.HmacSerialization.variantOf(keyData.prefixType);
                        mac.HmacParams params = paramsBuilder.build();
                        keys.KeyBuilder keyBuilder = new keys.KeyBuilder((keys.HmacKeyTag) null);
                        keyBuilder.params = params;
                        byte[] bs = proto.getKeyValue().toByteArray();
                        keyBuilder.secret = new holders.Holder(binary.ByteSequence.copyOf(bs), 25);
                        keyBuilder.option = keyData.idRequirement;
                        return keyBuilder.buildHmacKey();
                    } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                        throw new GeneralSecurityException("Parsing HmacKey failed");
                    }
                }
                throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
    }

    @Override
    public final Object evaluate() {
        // Ignores tag; each call runs generateSentryId again, and nothing is cached.
        return SentryUUID.generateSentryId();
    }

    @Override
    public final String extract(Object obj) {
        // obj must be a Context. Tags 7, 8 and 9 pick c, b and d of FirebaseCommonRegistrar, and
        // any other tag uses a.
        switch (this.tag) {
            case 7:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 8:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 9:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The tag 0 case and every other tag both end in a throw, so invoke never returns
        // normally.
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        switch (this.tag) {
            case 0:
                throw null;
        }
        throw null;
    }

    @Override
    public final void run(IScope scope) {
        // Tag 19 goes to SessionCaptureStrategy, and every other tag to TracingUtils.
        switch (this.tag) {
            case 19:
                SessionCaptureStrategy.a(scope);
                return;
            default:
                TracingUtils.f(scope);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // Tag 11 continues the task through d, and any other tag through c.
        switch (this.tag) {
            case 11:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    public TaskRouter(KeyParams keyParams, playback.EventInfo eventInfo, int tag) {
        this.tag = tag;
    }

    @Override
    public final boolean run(View view) {
        // Returns ViewUtils.a's result for the view whatever the tag.
        return ViewUtils.a(view);
    }

    @Override
    public final void accept(Object obj, Class cls) {
        // Forwards to HintUtils.c regardless of tag.
        HintUtils.c(obj, cls);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
