// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIChaine
{
	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier(chaine.getString().length());
	}

	/**
	 * The code of the first character, 0 for an empty string.
	 */
	public static WDObjet asc(WDObjet chaine)
	{
		String sChaine = chaine.getString();
		return new WDEntier(sChaine.isEmpty() ? 0 : sChaine.charAt(0));
	}

	public static WDObjet caract(int nCode)
	{
		return new WDChaineA(String.valueOf((char) nCode));
	}

	public static WDObjet val(WDObjet chaine)
	{
		return new WDEntier(WDObjet.entier(chaine.getString()));
	}

	/**
	 * With the format "x" the string is read as hexadecimal; what does not read gives 0.
	 */
	public static WDObjet val(WDObjet chaine, WDObjet format)
	{
		if (!format.getString().equalsIgnoreCase("x"))
		{
			return val(chaine);
		}
		try
		{
			return new WDEntier(Long.parseLong(chaine.getString().trim(), 16));
		}
		catch (NumberFormatException e)
		{
			return new WDEntier(0);
		}
	}

	public static WDObjet majuscule(WDObjet chaine)
	{
		return new WDChaineA(chaine.getString().toUpperCase());
	}

	/**
	 * Pads with spaces, or cuts, to nTaille characters.
	 */
	public static WDObjet complete(WDObjet chaine, int nTaille)
	{
		String sChaine = chaine.getString();
		return new WDChaineA(sChaine.length() >= nTaille ? sChaine.substring(0, nTaille) : sChaine + " ".repeat(nTaille - sChaine.length()));
	}

	/**
	 * Adds the separator at the end of a folder path when it is missing.
	 */
	public static WDObjet completeRep(String sRepertoire)
	{
		return new WDChaineA(sRepertoire.endsWith("/") ? sRepertoire : sRepertoire + "/");
	}

	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineA(chaine.getString().trim());
	}

	/**
	 * The nRang-th piece (from 1) between the separators, or "" past the last one.
	 */
	public static WDObjet extraitChaine(WDObjet chaine, int nRang, WDObjet separateur)
	{
		String sChaine = chaine.getString();
		String sSeparateur = separateur.getString();
		int nDebut = 0;
		for (int i = 1; i < nRang; i++)
		{
			nDebut = sChaine.indexOf(sSeparateur, nDebut);
			if (nDebut < 0)
			{
				return new WDChaineA("");
			}
			nDebut += sSeparateur.length();
		}
		int nFin = sChaine.indexOf(sSeparateur, nDebut);
		return new WDChaineA(nRang < 1 ? "" : sChaine.substring(nDebut, nFin < 0 ? sChaine.length() : nFin));
	}

	/**
	 * The position (from 1) of the first occurrence, 0 when absent.
	 */
	public static WDObjet position(WDObjet chaine, WDObjet recherche)
	{
		return new WDEntier(chaine.getString().indexOf(recherche.getString()) + 1);
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancienne, WDObjet nouvelle)
	{
		return new WDChaineA(chaine.getString().replace(ancienne.getString(), nouvelle.getString()));
	}

	/**
	 * Replaces %1, %2... by the values given.
	 */
	public static WDObjet chaineConstruit(WDObjet format, WDObjet... tabValeur)
	{
		String sChaine = format.getString();
		for (int i = tabValeur.length; i >= 1; i--)
		{
			sChaine = sChaine.replace("%" + i, tabValeur[i - 1].getString());
		}
		return new WDChaineA(sChaine);
	}
}
