package no.selrilia.commonapp.cnp;

/**
 * Declares no members. It is abstract, so it cannot be instantiated directly.
 */
public abstract class CnpStubFour {
}
