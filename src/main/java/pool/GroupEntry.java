package pool;

import java.util.ArrayList;

/** Glide's GroupedLinkedMap.LinkedEntry under the app's name: a node of a circular list, linked to itself when new. */
public final class GroupEntry {
    public final Object key;
    public ArrayList values;
    public GroupEntry prev = this;
    public GroupEntry next = this;

    public GroupEntry(Object key) {
        this.key = key;
    }
}
