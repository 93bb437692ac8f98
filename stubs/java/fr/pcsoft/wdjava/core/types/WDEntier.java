// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): an integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
	private long mnValeur;

	public WDEntier()
	{
	}

	public WDEntier(long nValeur)
	{
		mnValeur = nValeur;
	}

	public String getString()
	{
		return Long.toString(mnValeur);
	}

	/**
	 * A string that does not read as a number gives 0.
	 */
	public void setValeur(Object valeur)
	{
		mnValeur = valeur instanceof Number ? ((Number) valeur).longValue() : entier(chaine(valeur));
	}

	@Override
	protected boolean isNumerique()
	{
		return true;
	}
}
