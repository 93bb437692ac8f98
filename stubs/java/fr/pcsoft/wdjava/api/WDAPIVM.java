// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the program itself.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIVM
{
	/**
	 * The application is never run from the editor here.
	 */
	public static WDObjet enModeTest()
	{
		return new WDBooleen(false);
	}

	/**
	 * Waits n hundredths of a second.
	 */
	public static void multitache(int nCentiemes)
	{
		try
		{
			Thread.sleep(nCentiemes * 10L);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Runs the procedure on the main thread, later.
	 */
	public static void executeThreadPrincipal(WDObjet sProcedure, WDObjet[] tabParametre)
	{
		String sNomProcedure = sProcedure.getString();
		new Handler(Looper.getMainLooper()).post(() -> WDCollProcAndroid.appelProcedureWL(sNomProcedure, (Object[]) tabParametre));
	}

	/**
	 * Closes every window, then ends the event that is running.
	 */
	public static void finProgramme(WDObjet[] tabParametre)
	{
		for (Activity activite : WDContexte.getActivites())
		{
			activite.finish();
		}
		throw new WDContexte.FinProgramme();
	}
}
