/*
 * Small helpers around one shared Gson instance: JSON round trips that retype an object or flatten
 * it into a map, plus a LiveData observation that delivers one value only.
 */
package no.selrilia.commonapp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CustomFunctionsKt {
    private static final Gson gson = new Gson();

    /**
     * Serialises source to JSON and parses it back as the TypeToken's type, so only fields Gson
     * can write survive. A null source becomes "null" and comes back as null.
     */
    public static final <I, O> O convert(I source, TypeToken<O> typeToken) {
        String json = getGson().toJson(source);
        return (O) getGson().fromJson(json, typeToken.getType());
    }

    public static final Gson getGson() {
        return gson;
    }

    public static final <T> void observeOnce(final LiveData<T> liveData, LifecycleOwner lifecycleOwner, final Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Detaches itself after the first delivered value
        Observer<T> wrappedObserver = new Observer<T>() {
            @Override
            public void onChanged(T value) {
                observer.onChanged(value);
                // Removes the wrapper, which is the registered observer; the caller's observer is
                // never registered itself.
                liveData.removeObserver(this);
            }
        };
        liveData.observe(lifecycleOwner, wrappedObserver);
    }

    public static final <T> Map<String, Object> serializeToMap(T t) {
        String json = getGson().toJson(t);
        TypeToken<Map<String, ? extends Object>> mapType = new TypeToken<Map<String, ? extends Object>>() {
        };
        // Untyped values take Gson's default types, so an int field 5 comes back as the Double 5.0
        // and nested objects come back as maps.
        return (Map<String, Object>) getGson().fromJson(json, mapType.getType());
    }
}
