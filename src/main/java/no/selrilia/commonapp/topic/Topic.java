/*
 * Holds one topic as a serializable value: its id, an optional subscription flag, a title and a
 * description. Only the id and the flag can change after construction, and the id is checked
 * non-null both in the constructor and in its setter.
 */
package no.selrilia.commonapp.topic;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Topic implements Serializable {
    public static final int $stable = 8;
    private String id;
    /**
     * Nullable Boolean, so "not set" (null) stays distinct from false.
     */
    private Boolean subscribe;


    private final String title;


    private final String description;
    public Topic(String id, Boolean subscribe, String title, String description) {
        // Throws at once on a null id, so getId never returns null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.subscribe = subscribe;
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getSubscribe() {
        return this.subscribe;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setSubscribe(Boolean subscribe) {
        this.subscribe = subscribe;
    }

    @Override
    public String toString() {
        // Wraps subscribe in quotes, so an unset flag prints as subscribe='null'.
        return "Topic(id=" + this.id + ", subscribe='" + this.subscribe + "', title='" + this.title + "',  description='" + this.description + "')";
    }
}
