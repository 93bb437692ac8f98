// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the base of the procedure
// collections, and the call of a procedure by its name.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Normalizer;

public abstract class WDCollProcAndroid
{
	/**
	 * Marks the start of a procedure's run; nothing here needs to follow it.
	 */
	protected static void initExecProcGlobale(String sNomProcedure)
	{
	}

	protected static void finExecProcGlobale()
	{
	}

	public static Activity getActiviteEnCours()
	{
		return WDContexte.getActivite();
	}

	/**
	 * Calls a procedure of the project's collections by its name, "Proc" or "COL_X.Proc": procedure
	 * DBSauveToken of collection COL_Dropbox is the method fWD_dBSauveToken of class
	 * GWDCPCOL_Dropbox. Plain Java arguments become WD values.
	 */
	public static WDObjet appelProcedureWL(String sNom, Object... tabParametre)
	{
		WDObjet[] tabValeur = new WDObjet[tabParametre.length];
		for (int i = 0; i < tabParametre.length; i++)
		{
			Object parametre = tabParametre[i];
			tabValeur[i] = parametre instanceof WDObjet ? (WDObjet) parametre : parametre instanceof Boolean ? new WDBooleen((Boolean) parametre)
					: parametre instanceof Number ? new WDEntier(((Number) parametre).longValue()) : new WDChaineA(WDObjet.chaine(parametre));
		}
		int nPoint = sNom.indexOf('.');
		String[] tabCollection = nPoint < 0 ? WDProjet.getProjet().getNomCollectionProcedure() : new String[] { "GWDCP" + sNom.substring(0, nPoint) };
		String sProcedure = sNom.substring(nPoint + 1);
		String sMethode = Normalizer.normalize("fWD_" + Character.toLowerCase(sProcedure.charAt(0)) + sProcedure.substring(1), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		try
		{
			for (String sCollection : tabCollection)
			{
				for (Method methode : Class.forName(WDProjet.getProjet().getClass().getPackage().getName() + "." + sCollection).getDeclaredMethods())
				{
					if (methode.getName().equals(sMethode) && methode.getParameterCount() == tabValeur.length)
					{
						methode.setAccessible(true);
						return (WDObjet) methode.invoke(null, (Object[]) tabValeur);
					}
				}
			}
		}
		catch (InvocationTargetException e)
		{
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("Procédure inconnue : " + sNom, e);
		}
		throw new IllegalArgumentException("Procédure inconnue : " + sNom);
	}

	public static String appelProcedureWL_String(String sNom, Object... tabParametre)
	{
		return appelProcedureWL(sNom, tabParametre).getString();
	}
}
