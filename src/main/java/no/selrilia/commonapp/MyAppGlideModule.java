package no.selrilia.commonapp;

import h6.a_2;

/**
 * No overrides; all behaviour comes from h6.a_2.
 */
public final class MyAppGlideModule extends a_2 {
}
