/*
 * Checks under Robolectric that the ServiceBinder singleton keeps each connection it binds in its
 * bindings map and forgets it on unbind. It also checks that the map holds nothing for a bind that
 * is refused or that throws. The shadow application acts as the system: it lists bound and unbound
 * connections, and it can be told to refuse a component or to throw from bindService.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {
    /**
     * The callbacks are empty, because the test only needs separate connection objects to use as
     * map keys.
     */
    private static ServiceConnection connection() {
        return new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder service) { }
            @Override public void onServiceDisconnected(ComponentName name) { }
        };
    }

    @Test
    public void tracksBindingsUnbindsTheSameConnectionAndDropsFailedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        ServiceBinder binder = ServiceBinder.getInstance();
        ServiceConnection bound = connection();
        Intent intent = new Intent().setComponent(new ComponentName(app, "test.Service"));

        // The shadow accepts this bind, so true comes back and the connection must now be both in
        // bindings and in the shadow's bound list.
        assertTrue(binder.bindService(app, intent, bound, Context.BIND_AUTO_CREATE));
        assertTrue(binder.bindings.containsKey(bound));
        assertEquals(List.of(bound), shadow.getBoundServiceConnections());
        // The unbind must reach the shadow with the same connection object that was bound.
        binder.unbindService(app, bound);
        assertEquals(List.of(bound), shadow.getUnboundServiceConnections());
        assertFalse(binder.bindings.containsKey(bound));

        ServiceConnection refused = connection();
        // With test.Refused declared unbindable, the shadow's bindService returns false, and the
        // binder must not keep the refused connection.
        shadow.declareComponentUnbindable(new ComponentName(app, "test.Refused"));
        Intent refusedIntent = new Intent().setComponent(new ComponentName(app, "test.Refused"));
        assertFalse(binder.bindService(app, refusedIntent, refused, Context.BIND_AUTO_CREATE));
        assertFalse(binder.bindings.containsKey(refused));

        ServiceConnection thrown = connection();
        // From here on, every bindService call in the shadow throws. The exception must reach the
        // caller unchanged, and the connection must not stay in bindings.
        shadow.setThrowInBindService(new SecurityException("denied"));
        assertThrows(SecurityException.class, () -> binder.bindService(app, intent, thrown, Context.BIND_AUTO_CREATE));
        assertFalse(binder.bindings.containsKey(thrown));
    }
}
