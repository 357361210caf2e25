/*
 * Empty marker interface with no members, implemented by D_DSLACCNOTESTAB.
 */
package un.asyref.DSLACCNOTESTAB;

public interface C_DSLACCNOTESTAB {
}
