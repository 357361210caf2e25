// Stand-in for the module class un.asygate.taxation.TaxationParserEnvironment: the environment of the taxation rule parser (nothing here).
package un.asygate.taxation;

public class TaxationParserEnvironment {

	public TaxationParserEnvironment() {
	}
}
