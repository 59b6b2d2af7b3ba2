/*
 * Empty abstract class with no members; it only declares the type.
 */
package no.selrilia.commonapp.broadcast;

public abstract class BroadcastStubOne {
}
