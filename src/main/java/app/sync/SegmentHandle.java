package app.sync;

import kotlin.coroutines.Continuation;

/**
 * Implemented by SelectSegment; registerSelect takes an eb.e_2 and returns an untyped Object.
 */
public interface SegmentHandle {
    void clean();

    int getId();

    Object registerSelect(Continuation select);
}
