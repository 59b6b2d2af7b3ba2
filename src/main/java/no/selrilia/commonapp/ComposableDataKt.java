package no.selrilia.commonapp;

import ea.c_2;

import fa.a_2;
import fa.b_2;
import fa.f_2;
import fa.g_2;
import fa.h_2;
import fa.i_2;

/**
 * Static fields initialise top to bottom, so the three library entries must stay declared above
 * testLibs, or testLibs would capture nulls.
 */
public final class ComposableDataKt {
    /**
     * This entry uses placeholder names and example URLs, so anything rendering it shows sample
     * data rather than a real dependency.
     */
    private static final f_2 testLibrary = new f_2("lib-001", "1.0.0", "Test Library", "A sample library for testing.", "https://example.com", zb.a_2.b(new a_2[]{new a_2("Alice", "www.example.com")}), new h_2("Test Org", "https://org.com"), null, zb.a_2.d(new g_2[]{new g_2("Apache-2.0", "https://www.apache.org/licenses/LICENSE-2.0", null, null, null, "asdf1234", 28, null)}), zb.a_2.d(new b_2[]{new b_2("GitHub Sponsors", "https://github.com/sponsors/test")}), "testing");
    private static final f_2 activityLibrary = new f_2("androidx.activity:activity", "1.12.0", "Activity", "Provides the base Activity subclass and the relevant hooks to build a composable structure on top.", "https://developer.android.com/jetpack/androidx/releases/activity#1.12.0", zb.a_2.b(new a_2[]{new a_2("The Android Open Source Project", null)}), new h_2("The Android Open Source Project", null), new i_2("scm:git:https://android.googlesource.com/platform/frameworks/support", null, "https://cs.android.com/androidx/platform/frameworks/support"), zb.a_2.d(new g_2[]{new g_2("Apache-2.0", "https://spdx.org/licenses/Apache-2.0.html", null, null, null, "Apache-2.0", 28, null)}), zb.a_2.c(), null);
    private static final f_2 gsonLibrary = new f_2("com.google.code.gson:gson", "2.13.2", "Gson", "Gson JSON library", "https://github.com/google/gson", zb.a_2.b(new a_2[]{new a_2(null, "https://www.google.com")}), null, new i_2("scm:git:https://github.com/google/gson.git", "scm:git:git@github.com:google/gson.git", "https://github.com/google/gson/"), zb.a_2.d(new g_2[]{new g_2("Apache-2.0", "https://spdx.org/licenses/Apache-2.0.html", null, null, null, "Apache-2.0", 28, null)}), zb.a_2.c(), null);

    /**
     * The list order here (testLibrary, activityLibrary, gsonLibrary) is the order handed to c_2.
     */
    private static final c_2 testLibs = new c_2(zb.a_2.b(new f_2[]{testLibrary, activityLibrary, gsonLibrary}), zb.a_2.c());

    public static final f_2 getActivityLibrary() {
        return activityLibrary;
    }

    public static final f_2 getGsonLibrary() {
        return gsonLibrary;
    }

    public static final f_2 getTestLibrary() {
        return testLibrary;
    }

    public static final c_2 getTestLibs() {
        return testLibs;
    }
}
