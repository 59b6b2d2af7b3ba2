/*
 * Tests three helpers from CustomFunctionsKt without starting an activity. convert maps one
 * object, or a list of them, into another type by way of JSON. serializeToMap turns an object into
 * a string-keyed map. observeOnce hands over exactly one LiveData value and then removes its
 * observer.
 */
package no.selrilia.commonapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomFunctionsKtTest {
    /**
     * Source and Target share field names but not types, so an int 5 arriving as a long 5 shows
     * that fields are matched by name through the JSON form.
     */
    static class Source { int id = 5; String title = "News"; }
    static class Target { long id; String title; }

    /**
     * A hand-made lifecycle owner; it is moved to RESUMED so LiveData treats the observer as
     * active and delivers each setValue at once.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);
        @Override public Lifecycle getLifecycle() { return registry; }
    }

    @Test
    public void convertsThroughJsonAndSerializesToMap() {
        Target target = CustomFunctionsKt.convert(new Source(), TypeToken.get(Target.class));
        assertEquals(5L, target.id);
        assertEquals("News", target.title);
        List<Target> list = CustomFunctionsKt.convert(List.of(new Source()), new TypeToken<List<Target>>() { });
        assertEquals("News", list.get(0).title);

        Map<String, Object> map = CustomFunctionsKt.serializeToMap(new Source());
        // Numbers come back as the Double 5.0, not the int 5, since JSON numbers read into an
        // untyped map become doubles.
        assertEquals(5.0, map.get("id"));
        assertEquals("News", map.get("title"));
    }

    @Test
    public void observeOnceDeliversOneValueThenDetaches() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        MutableLiveData<String> data = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        CustomFunctionsKt.observeOnce(data, owner, seen::add);
        data.setValue("first");
        data.setValue("second");
        assertEquals(List.of("first"), seen);
        // The observer detached itself after the first value, so "second" was never delivered and
        // nothing is left observing.
        assertFalse(data.hasObservers());
    }
}
