/*
 * Empty marker interface with no members, implemented by D_DSLOGADEC.
 */
package un.asyref.DSLOGADEC;

public interface C_DSLOGADEC {
}
