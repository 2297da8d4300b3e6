/*
 * Walks a list by an external index that callers read and advance themselves; hasNext is true
 * while index is below the list's current size.
 */
package flexbox.layout;

import java.util.ArrayList;
import java.util.List;

public final class ListCursor {
    public List items;
    public int index;

    public ListCursor(ArrayList items) {
        this.items = items;
    }

    public final boolean hasNext() {
        return this.index < this.items.size();
    }
}
