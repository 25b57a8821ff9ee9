/*
 * Exposes Kotlin's sequence helper functions through an empty subclass.
 */
package app.util.sequence;

import kotlin.sequences.SequencesKt__SequencesKt;

public class SequenceHelpers extends SequencesKt__SequencesKt {
}
