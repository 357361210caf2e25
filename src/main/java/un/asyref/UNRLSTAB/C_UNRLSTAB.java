/*
 * Empty marker interface with no members, implemented by D_UNRLSTAB.
 */
package un.asyref.UNRLSTAB;

public interface C_UNRLSTAB {
}
