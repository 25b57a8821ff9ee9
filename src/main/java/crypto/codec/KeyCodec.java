/*
 * Splits a string into two Base64 parts and builds a SignaturePair from them, the first part as
 * the private key and the second as the public key. It also raises Koin's checked
 * DefinitionOverrideException from a method that declares no checked exception.
 */
package crypto.codec;

import android.util.Base64;

import java.util.List;

import kotlin.text.StringsKt;

import org.koin.core.error.DefinitionOverrideException;

import address.SignaturePair;

import org.koin.core.definition.BeanDefinition;

public final class KeyCodec {

    /**
     * Decodes a string of two Base64 parts separated by ':'.
     */
    public static final SignaturePair decodeKeyPair(String encodedKeyPair) {
        // The limit of 0 means no limit on the number of parts, and any parts after the second are
        // ignored. An input without ':' gives one part, so parts.get(1) throws.
        List<String> parts = StringsKt.split(encodedKeyPair, new String[]{":"}, false, 0);
        byte[] privateKeyBytes = Base64.decode(parts.get(0), Base64.NO_WRAP);
        byte[] publicKeyBytes = Base64.decode(parts.get(1), Base64.NO_WRAP);
        return new SignaturePair(privateKeyBytes, publicKeyBytes);
    }

    /**
     * Always throws. The message names the definition's primary type and the given scope.
     */
    public static final void failOnDuplicateDefinition(BeanDefinition<?> $this$failOnDuplicateDefinition, String scopeName) {
        // The checked exception is thrown without being declared
        throw KeyCodec.<RuntimeException>rethrowUnchecked(new DefinitionOverrideException("Already existing definition for " + $this$failOnDuplicateDefinition.getPrimaryType() + " at " + scopeName));
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. T is
     * inferred as RuntimeException, so callers need no throws clause. The RuntimeException return
     * type lets callers write "throw", which is never reached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
