// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the placeholder of a variable
// that is not allocated yet; reading or writing it is an error.
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDObjet ref = new WDVarNonAllouee();

	public String getString()
	{
		throw new IllegalStateException("Variable non allouée");
	}

	public void setValeur(Object valeur)
	{
		throw new IllegalStateException("Variable non allouée");
	}
}
