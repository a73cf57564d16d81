// Stand-in for an outside library enum that can't be had here: app.util.StringHelper.getListItem
// only reads a constant's name, which names the operation in b0's error.
package v.e.a.d.g.f;

public enum l0 {
    GET_LIST_ITEM
}
