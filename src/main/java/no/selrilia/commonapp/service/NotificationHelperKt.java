/*
 * Returns the part after the colon when the string splits into exactly two parts, so "a:b" gives
 * "b" and both "a" and "a:b:c" give null.
 */
package no.selrilia.commonapp.service;

import java.util.List;

import kotlin.text.StringsKt;

public final class NotificationHelperKt {

    public static final String extractArticleId(String str) {
        List<String> parts = str != null ? StringsKt.split(str, new String[]{":"}, false, 0) : null;
        if (parts != null && parts.size() == 2) {
            return parts.get(1);
        }
        return null;
    }
}
