// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): receives a procedure's
// parameter as the type that the procedure declares.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDParametre
{
	/**
	 * nType: 19 string, 8 integer, 1 boolean. The value is copied into a new variable of that type.
	 */
	public static WDObjet traiterParametre(WDObjet valeur, int nRang, boolean bLocal, int nType)
	{
		// nRang and bLocal are ignored: the value is always copied, even where the runtime passes
		// a parameter by reference.
		WDObjet parametre = nType == 8 ? new WDEntier() : nType == 1 ? new WDBooleen() : new WDChaineA();
		parametre.setValeur(valeur);
		return parametre;
	}
}
