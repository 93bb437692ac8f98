// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): opening and closing windows,
// and the title of the next dialog.
package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	private static String msTitreSuivant;

	public static void titreSuivant(String sTitre)
	{
		msTitreSuivant = sTitre;
	}

	/**
	 * The title given by titreSuivant, used once.
	 */
	static String prendreTitreSuivant()
	{
		String sTitre = msTitreSuivant;
		msTitreSuivant = null;
		return sTitre;
	}

	/**
	 * Closes the window of the control whose event is running, else the window on top.
	 */
	public static void ferme()
	{
		WDObjet moiMeme = WDContexte.getMoiMeme();
		if (moiMeme instanceof WDChamp && ((WDChamp) moiMeme).getFenetre() != null)
		{
			((WDChamp) moiMeme).getFenetre().fermer();
		}
		else
		{
			Activity activite = WDContexte.getActivite();
			if (activite != null)
			{
				activite.finish();
			}
		}
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}

	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir();
	}
}
