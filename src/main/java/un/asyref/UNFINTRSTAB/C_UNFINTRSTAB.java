/*
 * Empty marker interface with no members, implemented by D_UNFINTRSTAB.
 */
package un.asyref.UNFINTRSTAB;

public interface C_UNFINTRSTAB {
}
