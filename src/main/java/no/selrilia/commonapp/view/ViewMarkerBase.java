/*
 * Abstract class with no members; subclasses inherit nothing from it.
 */
package no.selrilia.commonapp.view;

public abstract class ViewMarkerBase {
}
