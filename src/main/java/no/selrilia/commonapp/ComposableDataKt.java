/*
 * Holds three fixed AboutLibraries Library records and one Libs collection built from them, handed
 * out through static getters so every caller shares the same objects. Each record is assembled
 * from persistent immutable lists and sets. testLibs must stay declared after the three records
 * because its list reads them during static initialisation; moved above them, it would capture
 * nulls.
 */
package no.selrilia.commonapp;

import com.mikepenz.aboutlibraries.Libs;

import com.mikepenz.aboutlibraries.entity.Developer;
import com.mikepenz.aboutlibraries.entity.Funding;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;
import com.mikepenz.aboutlibraries.entity.Organization;
import com.mikepenz.aboutlibraries.entity.Scm;
import kotlinx.collections.immutable.ExtensionsKt;

public final class ComposableDataKt {
    /**
     * The only record with a funding entry and a non-null last argument; it passes null for the
     * Scm and has a single license.
     */
    private static final Library testLibrary = new Library("lib-001", "1.0.0", "Test Library", "A sample library for testing.", "https://example.com", ExtensionsKt.persistentListOf(new Developer[]{new Developer("Alice", "www.example.com")}), new Organization("Test Org", "https://org.com"), null, ExtensionsKt.persistentSetOf(new License[]{new License("Apache-2.0", "https://www.apache.org/licenses/LICENSE-2.0", null, null, null, "asdf1234")}), ExtensionsKt.persistentSetOf(new Funding[]{new Funding("GitHub Sponsors", "https://github.com/sponsors/test")}), "testing");
    /**
     * Has an Scm with a connection and a browse address but no developer connection, a named
     * Organization and an empty funding set.
     */
    private static final Library activityLibrary = new Library("androidx.activity:activity", "1.12.0", "Activity", "Provides the base Activity subclass and the relevant hooks to build a composable structure on top.", "https://developer.android.com/jetpack/androidx/releases/activity#1.12.0", ExtensionsKt.persistentListOf(new Developer[]{new Developer("The Android Open Source Project", null)}), new Organization("The Android Open Source Project", null), new Scm("scm:git:https://android.googlesource.com/platform/frameworks/support", null, "https://cs.android.com/androidx/platform/frameworks/support"), ExtensionsKt.persistentSetOf(new License[]{new License("Apache-2.0", "https://spdx.org/licenses/Apache-2.0.html", null, null, null, "Apache-2.0")}), ExtensionsKt.persistentSetOf(), null);
    /**
     * Unlike the other two, its developer has no name and its Organization is null, while both Scm
     * connections are filled in.
     */
    private static final Library gsonLibrary = new Library("com.google.code.gson:gson", "2.13.2", "Gson", "Gson JSON library", "https://github.com/google/gson", ExtensionsKt.persistentListOf(new Developer[]{new Developer(null, "https://www.google.com")}), null, new Scm("scm:git:https://github.com/google/gson.git", "scm:git:git@github.com:google/gson.git", "https://github.com/google/gson/"), ExtensionsKt.persistentSetOf(new License[]{new License("Apache-2.0", "https://spdx.org/licenses/Apache-2.0.html", null, null, null, "Apache-2.0")}), ExtensionsKt.persistentSetOf(), null);

    /**
     * The list order here (testLibrary, activityLibrary, gsonLibrary) is the order handed to Libs.
     */
    private static final Libs testLibs = new Libs(ExtensionsKt.persistentListOf(new Library[]{testLibrary, activityLibrary, gsonLibrary}), ExtensionsKt.persistentSetOf());

    /**
     * Returns the same static instance on every call; no new Library is built here.
     */
    public static final Library getActivityLibrary() {
        return activityLibrary;
    }

    public static final Library getGsonLibrary() {
        return gsonLibrary;
    }

    public static final Library getTestLibrary() {
        return testLibrary;
    }

    /**
     * The collection's second argument is an empty set, so it carries no licenses beyond those
     * inside each Library.
     */
    public static final Libs getTestLibs() {
        return testLibs;
    }
}
