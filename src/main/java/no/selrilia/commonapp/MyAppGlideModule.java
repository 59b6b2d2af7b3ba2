package no.selrilia.commonapp;

import com.bumptech.glide.module.AppGlideModule;

/**
 * No overrides; all behaviour comes from AppGlideModule.
 */
public final class MyAppGlideModule extends AppGlideModule {
}
