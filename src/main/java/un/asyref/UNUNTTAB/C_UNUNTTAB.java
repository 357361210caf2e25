/*
 * Empty marker interface with no members, implemented by D_UNUNTTAB.
 */
package un.asyref.UNUNTTAB;

public interface C_UNUNTTAB {
}
