package un.asyref.DSLACCNOTESTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.DSLACCNOTESTAB.C_DSLACCNOTESTAB;
import un.asyref.DSLACCNOTESTAB.D_DSLACCNOTESTAB;

//---------------------------------------------------------------------------------------------------------------------------
/**
 * Client-side component of the document. This class acts as a 
 *  container for business rules associated to the document.
 */
public class DC_DSLACCNOTESTAB extends ClientDocument implements C_DSLACCNOTESTAB 
{	// This class is the ClientComponent for that container document.

//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * Initializes the client side business rules for this document.<br/>
	 */
	void initRules(D_DSLACCNOTESTAB doc)
	{
	}
}
