/*
 * Empty marker interface for the company view; it declares no members.
 */
package un.asyref.UNCMPTABView;

public interface C_UNCMPTABView {
}
