// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the base of every value and
// control, with the operators that the generated code calls on them.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

public abstract class WDObjet
{
	public abstract String getString();

	/**
	 * Takes a String, a number, a boolean or another value; a control gives its own value.
	 */
	public abstract void setValeur(Object valeur);

	public int getInt()
	{
		return (int) entier(getString());
	}

	public boolean getBoolean()
	{
		return vrai(getString());
	}

	/**
	 * Integers and booleans are numeric; a string that reads as a number stays a string.
	 */
	protected boolean isNumerique()
	{
		return false;
	}

	public WDObjet opPlus(Object autre)
	{
		if (isNumerique() && nombre(chaine(autre)) != null)
		{
			return new WDEntier(entier(getString()) + entier(chaine(autre)));
		}
		return new WDChaineA(getString() + chaine(autre));
	}

	public WDObjet opMoinsUnaire()
	{
		return new WDEntier(-entier(getString()));
	}

	public void opInc()
	{
		setValeur(entier(getString()) + 1);
	}

	public boolean opEgal(Object autre)
	{
		return comparer(autre) == 0;
	}

	public boolean opDiff(Object autre)
	{
		return comparer(autre) != 0;
	}

	public boolean opInf(Object autre)
	{
		return comparer(autre) < 0;
	}

	public boolean opInfEgal(Object autre)
	{
		return comparer(autre) <= 0;
	}

	public boolean opSup(Object autre)
	{
		return comparer(autre) > 0;
	}

	public boolean opSupEgal(Object autre)
	{
		return comparer(autre) >= 0;
	}

	/**
	 * Case and outer spaces are ignored: " Abc " is equal to "aBC".
	 */
	public boolean opEgalSouple(Object autre)
	{
		return getString().trim().equalsIgnoreCase(chaine(autre).trim());
	}

	/**
	 * The character at position nPosition (from 1), or "" past the end.
	 */
	public WDObjet extraireChaine(int nPosition)
	{
		String sValeur = getString();
		return new WDChaineA(nPosition >= 1 && nPosition <= sValeur.length() ? sValeur.substring(nPosition - 1, nPosition) : "");
	}

	/**
	 * Replaces the character at position nPosition (from 1) in place.
	 */
	public void extraireChaine(int nPosition, Object valeur)
	{
		StringBuilder sValeur = new StringBuilder(getString());
		if (nPosition >= 1 && nPosition <= sValeur.length())
		{
			setValeur(sValeur.replace(nPosition - 1, nPosition, chaine(valeur)).toString());
		}
	}

	/**
	 * The characters from nDebut to nFin inclusive (from 1).
	 */
	public WDObjet extraireSousChaine(int nDebut, int nFin)
	{
		String sValeur = getString();
		int nFinBornee = Math.max(0, Math.min(nFin, sValeur.length()));
		return new WDChaineA(sValeur.substring(Math.max(0, Math.min(nDebut - 1, nFinBornee)), nFinBornee));
	}

	/**
	 * Numbers are compared as numbers when one side is numeric and both read as numbers;
	 * otherwise the strings are compared exactly, so "0123" is not equal to "123".
	 */
	private int comparer(Object autre)
	{
		Double nValeur = nombre(getString());
		Double nAutre = nombre(chaine(autre));
		boolean bNumerique = isNumerique() || autre instanceof Number || autre instanceof Boolean
				|| (autre instanceof WDObjet && ((WDObjet) autre).isNumerique());
		if (bNumerique && nValeur != null && nAutre != null)
		{
			return Double.compare(nValeur, nAutre);
		}
		return getString().compareTo(chaine(autre));
	}

	public static String chaine(Object valeur)
	{
		if (valeur instanceof WDObjet)
		{
			return ((WDObjet) valeur).getString();
		}
		if (valeur instanceof Boolean)
		{
			return (Boolean) valeur ? "1" : "0";
		}
		return valeur == null ? "" : valeur.toString();
	}

	/**
	 * The number that the string reads as, or null when it is not a number.
	 */
	public static Double nombre(String sValeur)
	{
		String sNombre = sValeur.trim();
		return sNombre.matches("[-+]?\\d+(\\.\\d+)?") ? Double.valueOf(sNombre) : null;
	}

	public static long entier(String sValeur)
	{
		Double nValeur = nombre(sValeur);
		return nValeur == null ? 0 : nValeur.longValue();
	}

	/**
	 * A string is true when it reads as a non-zero number.
	 */
	public static boolean vrai(String sValeur)
	{
		Double nValeur = nombre(sValeur);
		return nValeur != null && nValeur != 0;
	}
}
