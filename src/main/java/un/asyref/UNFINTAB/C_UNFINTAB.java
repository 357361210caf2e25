/*
 * Empty marker interface with no members, implemented by D_UNFINTAB.
 */
package un.asyref.UNFINTAB;

public interface C_UNFINTAB {
}
