// Stand-in for the kernel's so.hte.CellVerifierRule: a check run on a cell of the current row.
package so.hte;

public interface CellVerifierRule {

	void verify(Object value, RestrictedDataPage page, int row, int column);
}
