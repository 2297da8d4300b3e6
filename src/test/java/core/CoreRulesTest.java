/*
 * Runs under Robolectric with a bare Application, which setUp places in AppContextHolder.context
 * before each test. Two tests state what the free-use and first-run code expects of the key-value
 * store: plain values are present until removed, and a daily value counts as gone once its stored
 * expiry second has passed. The third test checks the LoginManager singleton. A posted code must
 * reach only the listeners registered for it, and only after the main looper runs. A listener
 * registered twice must be called once, and after unregistering it must not be called.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bus.EventListener;
import bus.LoginManager;
import config.AppContextHolder;

import static org.robolectric.Shadows.shadowOf;

/** The rules of the key-value store and the event bus that the free-use, first-run and start jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

    @Before
    public void setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void storePresenceAndRemoval() {
        assertFalse(d_2.m("mmkv_first_in"));
        d_2.u("mmkv_first_in", true);
        assertTrue(d_2.m("mmkv_first_in"));
        d_2.v("user_nation", "CN");
        assertEquals("CN", d_2.q("user_nation"));
        d_2.y("user_nation");
        assertFalse(d_2.m("user_nation"));
        assertNull(d_2.q("user_nation"));
    }

    @Test
    public void dailyValueExpiresAfterMidnight() {
        d_2.w("pop_free_usage", "1");
        assertTrue(d_2.m("pop_free_usage"));
        assertEquals("1", d_2.q("pop_free_usage"));
        // the day is over: its expiry time lies in the past
        d_2.n().putLong(d_2.o("pop_free_usage"), System.currentTimeMillis() / 1000L - 1).commit();
        assertFalse(d_2.m("pop_free_usage"));
        assertNull(d_2.q("pop_free_usage"));
        // Expects the expired read to drop the entry from the backing store too, not just report
        // it absent.
        assertFalse(d_2.p().contains("pop_free_usage"));
    }

    @Test
    public void busDeliversACodeToItsListenersOnly() {
        List<String> got = new ArrayList<>();
        EventListener ready = event -> got.add("ready:" + ((android.os.Message) event.payload).what);
        EventListener login = event -> got.add("login:" + ((android.os.Message) event.payload).what);
        LoginManager bus = LoginManager.getInstance();
        bus.register(100, ready);
        bus.register(100, ready);
        bus.register(101, login);
        bus.post(100);
        // Runs all that is queued on the paused main looper, so any delivery posted there happens
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ready:100"), got);

        bus.unregister(100, ready);
        bus.post(100);
        bus.post(101);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ready:100", "login:101"), got);
        // The bus is a process-wide singleton, so the listener is removed to leave nothing behind
        // for later tests.
        bus.unregister(101, login);
    }
}
