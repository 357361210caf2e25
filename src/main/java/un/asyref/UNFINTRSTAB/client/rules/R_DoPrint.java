/*
 * Opens the reference-table report for a D_UNFINTRSTAB document and starts its printing. apply
 * finds the shortcut registered for D_RefTab_Report and checks that the user has valid operations
 * on it. It then takes operation 257, starts a user transaction binder and fills the title and the
 * PA1–PA3 parameters. Finally it fires event 3024 on the PAR data set.
 */
package un.asyref.UNFINTRSTAB.client.rules;

import java.util.Enumeration;

import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.client.VisualBinder;
import so.kernel.client.VisualBinderManager;
import so.kernel.core.BinderShortcut;
import so.kernel.core.ClientBinderInfo;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Operation;
import so.kernel.core.Rule;
import so.swing.KOptionPane;

import un.asyref.UNFINTRSTAB.D_UNFINTRSTAB;

/**
 * Build an operation for the browse the rows and print
 * 
 */
public class R_DoPrint extends Rule 
{

	public void apply(KernelEvent e) 
	{
		// Events carrying any other data type are ignored silently, with no dialog.
		if(e.getData() instanceof D_UNFINTRSTAB)
		{
			D_UNFINTRSTAB doc = (D_UNFINTRSTAB) e.getData();

			//Set shortcut id
			int shortcutId = 0;
			/** Report */
			Enumeration en = ClientBinderInfo.getAllShortcutIdsForClass("un.asyref.reports.D_RefTab_Report");
			// Every registered id is read, so the last one enumerated is used; with none
			// registered, shortcutId stays 0.
			while (en.hasMoreElements())
			{
				shortcutId = ((Integer) en.nextElement()).intValue();
			}

			/** Forbidden operations */
			if(ClientBinderInfo.getValidOperations(shortcutId) == null)
			{
				KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("You do not have access rights"));
				return;
			}

			Operation operation = ClientBinderInfo.getValidOperations(shortcutId).get(257);
			BinderShortcut shortcut = ClientBinderInfo.createBinderShortcut(shortcutId);
			/** Start transaction */
			VisualBinder vb = VisualBinderManager.startUserTransactionVisualBinder(shortcut, operation); 

			// A null binder means the transaction did not start, and the same rights message is
			// shown as for a null operations map.
			if (vb != null)
			{
				/** Retrieving DataSet */
				DataSet params = vb.getBinder().ds("PAR");

				/** Set Header parameters */
				vb.getBinder().de("TLE").setString(lng("Reference database")+" ");
				params.de("PA1").setString(lng("Report"));
				params.de("PA2").setString("");
				params.de("PA3").setString("");

				/** Fire the report event on the parameters */
				params.fire(new KernelEvent(params, 3024));

			}
			else
			{
				KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("You do not have access rights"));
			}
		}
	}

	/**
	 * Localizes a key from the un.asyref message bundle.
	 */
	private static String lng(String property) 
	{
		return IntlObj.createMessage("un.asyref", property);
	}

}
