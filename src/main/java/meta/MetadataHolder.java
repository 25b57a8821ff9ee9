/*
 * Exposes the kotlin.Metadata annotation class and a shared plain object usable as a lock.
 */
package meta;

import kotlin.Metadata;

public final class MetadataHolder {
    public static final Class<Metadata> metadataClass = Metadata.class;

    public static final Object lock = new Object();
}
