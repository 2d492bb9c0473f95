package storage

/**
 * A query answering a result of type R for a parameter of type P; EventRecordQuery is the one
 * that answers the event records for a String key. Nothing calls a member of it yet, so it
 * declares none.
 */
interface Query<R, P>
