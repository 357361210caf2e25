/*
 * Empty marker interface with no members, implemented by D_UNUVLTAB.
 */
package un.asyref.UNUVLTAB;

public interface C_UNUVLTAB {
}
