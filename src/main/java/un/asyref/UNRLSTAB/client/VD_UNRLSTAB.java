/*
 * Defines the client editor for release-order messages: three text columns for code, description
 * and text, each with a format name, an edit page from VP_UNRLSTAB, and captions from the
 * un.asyref bundle.
 */
package un.asyref.UNRLSTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * UNRLSTAB: Release order message
 */
public class VD_UNRLSTAB extends VD_AWHTE {
	private static final long serialVersionUID = 1L;
	
	public void defineClientEditor(){
		addColumnText("RLS_COD", lng("Release code"), "UN5");
		addColumnText("RLS_DSC", lng("Release description"), "X600");
		addColumnText("RLS_TXT", lng("Release text"), "X600");
	}
	
	@Override
	protected VP_AWHTE getVisualPage(){
		return new VP_UNRLSTAB(this);
	}
	
	@Override
	public String lng(String label) {
		return IntlObj.createMessage("un.asyref", label);
	}
}
