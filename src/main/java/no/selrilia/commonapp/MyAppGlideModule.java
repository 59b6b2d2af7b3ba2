package no.selrilia.commonapp;

import com.bumptech.glide.module.AppGlideModule;

/**
 * No overrides; all behaviour comes from h6.a_2.
 */
public final class MyAppGlideModule extends AppGlideModule {
}
