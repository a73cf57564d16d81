// Stand-in for an outside library class that can't be had here: only the check that
// app.util.StringHelper.getListItem calls, written from that caller.
package v.e.a.d.d;

import java.util.List;

public class k {
    /** Throws IllegalArgumentException, naming the operation, unless list holds exactly size items. */
    public static void b0(String operation, int size, List list) {
        if (list.size() != size) {
            throw new IllegalArgumentException(operation + ": expected " + size + " items, found " + list.size());
        }
    }
}
