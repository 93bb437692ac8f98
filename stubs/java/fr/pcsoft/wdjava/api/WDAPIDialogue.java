// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): message dialogs, shown as
// Android AlertDialogs. Android cannot wait for a click on the thread that asks, so ouiNon answers
// with the answer queued by repondre (the stand-in's own call, for tests and the start), else with
// the default button that the call names.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.ArrayDeque;

public class WDAPIDialogue
{
	private static final ArrayDeque<Integer> mtabReponse = new ArrayDeque<>();

	/**
	 * Queues the answers of the next ouiNon calls: 1 for Oui, 0 for Non.
	 */
	public static void repondre(int... tabReponse)
	{
		for (int nReponse : tabReponse)
		{
			mtabReponse.add(nReponse);
		}
	}

	public static void info(String sMessage, String... tabLigne)
	{
		afficher(false, sMessage, tabLigne);
	}

	public static void erreur(String sMessage, String... tabLigne)
	{
		afficher(false, sMessage, tabLigne);
	}

	/**
	 * Oui is the default button when the call names none.
	 */
	public static WDObjet ouiNon(String... tabLigne)
	{
		return ouiNon(new WDEntier(1), tabLigne);
	}

	/**
	 * Answers 1 for Oui, 0 for Non.
	 */
	public static WDObjet ouiNon(WDObjet boutonParDefaut, String... tabLigne)
	{
		afficher(true, String.join("\n", tabLigne));
		Integer nReponse = mtabReponse.poll();
		return new WDEntier(nReponse != null ? nReponse : boutonParDefaut.getInt());
	}

	private static void afficher(boolean bOuiNon, String sMessage, String... tabLigne)
	{
		StringBuilder sTexte = new StringBuilder(sMessage);
		for (String sLigne : tabLigne)
		{
			sTexte.append('\n').append(sLigne);
		}
		AlertDialog.Builder dialogue = new AlertDialog.Builder(WDContexte.getActivite()).setTitle(WDAPIFenetre.prendreTitreSuivant()).setMessage(sTexte);
		if (bOuiNon)
		{
			dialogue.setPositiveButton("Oui", null).setNegativeButton("Non", null);
		}
		else
		{
			dialogue.setPositiveButton("OK", null);
		}
		dialogue.show();
	}
}
