// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a boolean value, "1" or "0"
// as a string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean mbValeur;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean bValeur)
	{
		mbValeur = bValeur;
	}

	public String getString()
	{
		return mbValeur ? "1" : "0";
	}

	public void setValeur(Object valeur)
	{
		mbValeur = valeur instanceof Boolean ? (Boolean) valeur : vrai(chaine(valeur));
	}

	@Override
	protected boolean isNumerique()
	{
		return true;
	}
}
