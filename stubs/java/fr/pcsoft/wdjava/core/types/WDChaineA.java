// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a string value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDObjet
{
	private String msValeur = "";

	public WDChaineA()
	{
	}

	public WDChaineA(String sValeur)
	{
		msValeur = sValeur;
	}

	public String getString()
	{
		return msValeur;
	}

	public void setValeur(Object valeur)
	{
		msValeur = chaine(valeur);
	}
}
