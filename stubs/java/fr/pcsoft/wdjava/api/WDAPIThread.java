// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a procedure run on a thread
// of its own.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIThread
{
	/**
	 * sProcedure is "COL_X.Proc" or a procedure's name, as WDCollProcAndroid.appelProcedureWL
	 * takes it.
	 */
	public static void threadExecute(String sNom, int nMode, WDObjet sProcedure, WDObjet[] tabParametre)
	{
		String sNomProcedure = sProcedure.getString();
		new Thread(() -> WDCollProcAndroid.appelProcedureWL(sNomProcedure, (Object[]) tabParametre), sNom).start();
	}
}
