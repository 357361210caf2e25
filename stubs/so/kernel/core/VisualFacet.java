// Stand-in for the kernel's so.kernel.core.VisualFacet: a binding between a component and a DataField.
package so.kernel.core;

import javax.swing.JComponent;

public interface VisualFacet {

	/** Shows the field's current content in the component. */
	void display();

	/** Takes an edit still pending in the component into the field. */
	default void commit() {
	}

	DataField getDataField();

	JComponent getComponent();
}
