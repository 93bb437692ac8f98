// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): binary arithmetic.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIMath
{
	public static WDObjet ouExclusifBinaire(int nValeur1, int nValeur2)
	{
		return new WDEntier(nValeur1 ^ nValeur2);
	}
}
