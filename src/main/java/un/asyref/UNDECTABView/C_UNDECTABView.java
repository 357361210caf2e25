/*
 * Empty marker interface for the declarant view; it declares no members.
 */
package un.asyref.UNDECTABView;

public interface C_UNDECTABView {
}
