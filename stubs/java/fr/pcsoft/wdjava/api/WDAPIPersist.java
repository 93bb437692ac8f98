// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): saved values by name, kept
// across starts in the application's SharedPreferences.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIPersist
{
	private static SharedPreferences getParametres()
	{
		return WDContexte.getApplication().getSharedPreferences("WDAPIPersist", Context.MODE_PRIVATE);
	}

	/**
	 * The saved value, or sDefaut when none is saved under that name.
	 */
	public static WDObjet chargeParametre(String sNom, String sDefaut)
	{
		return new WDChaineA(getParametres().getString(sNom, sDefaut));
	}

	public static void sauveParametre(String sNom, String sValeur)
	{
		getParametres().edit().putString(sNom, sValeur).commit();
	}
}
