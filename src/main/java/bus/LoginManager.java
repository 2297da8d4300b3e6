package bus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import events.Event;

/**
 * The app's event bus. Listeners register for int codes (session ready, logged in, member changed
 * ...). A code posted here, or a message sent through {@link #handler} with that code as what, is
 * delivered on the main looper to every listener registered for that code, in the order they
 * first registered, and to no other.
 */
public final class LoginManager {
    private static LoginManager instance;

    private final Map<EventListener, Set<Integer>> codes = new LinkedHashMap<>();

    /** The registered listeners. Removing one here drops all its codes; lock it while changing it. */
    public final Collection<EventListener> listeners = codes.keySet();

    public final Handler handler = new Handler(Looper.getMainLooper(), this::deliver);

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Registering the same listener twice for one code keeps one registration. */
    public void register(int code, EventListener listener) {
        synchronized (listeners) {
            Set<Integer> set = codes.get(listener);
            if (set == null) {
                set = new HashSet<>();
                codes.put(listener, set);
            }
            set.add(code);
        }
    }

    public void unregister(int code, EventListener listener) {
        synchronized (listeners) {
            Set<Integer> set = codes.get(listener);
            if (set != null && set.remove(code) && set.isEmpty()) {
                codes.remove(listener);
            }
        }
    }

    public void post(int code) {
        handler.sendMessage(handler.obtainMessage(code));
    }

    private boolean deliver(Message message) {
        List<EventListener> targets = new ArrayList<>();
        synchronized (listeners) {
            for (Map.Entry<EventListener, Set<Integer>> entry : codes.entrySet()) {
                if (entry.getValue().contains(message.what)) {
                    targets.add(entry.getKey());
                }
            }
        }
        Event event = new Event(message);
        for (EventListener listener : targets) {
            listener.onEvent(event);
        }
        return true;
    }
}
