// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the project, which records its
// windows, globals and resources, initialises itself and opens its first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.HashMap;

public abstract class WDProjet
{
	private static WDProjet msProjet;
	private final HashMap<String, WDFenetre> mtabFenetre = new HashMap<>();
	private final HashMap<String, WDObjet> mtabVariableGlobale = new HashMap<>();
	private final HashMap<String, Integer> mtabFichierAssocie = new HashMap<>();
	private String[] mtabCollection = {};

	protected WDProjet()
	{
		msProjet = this;
	}

	public static WDProjet getProjet()
	{
		return msProjet;
	}

	public void setLangueProjet(int[] tabLangue, int[] tabValeur, int nNbLangue, boolean bUnicode) {}
	public void setNomAnalyseProjet(String sNomAnalyse) {}
	public void setModeGestionFichier(boolean bMode) {}
	public void setCreationAutomatiqueFichierDonnees(boolean bCreation) {}

	public void setNomCollectionProcedure(String[] tabCollection)
	{
		mtabCollection = tabCollection;
	}

	public String[] getNomCollectionProcedure()
	{
		return mtabCollection;
	}

	public void ajouterFenetre(String sNom, WDFenetre fenetre)
	{
		mtabFenetre.put(sNom, fenetre);
	}

	public void ajouterVariableGlobale(String sNom, WDObjet valeur)
	{
		mtabVariableGlobale.put(sNom, valeur);
	}

	public void ajouterFichierAssocie(String sFichier, int nIdRessource, String sOption)
	{
		mtabFichierAssocie.put(sFichier, nIdRessource);
	}

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void initProjet();

	/**
	 * Runs at each launch of the application, so a later launch initialises the project again.
	 */
	public void initialiserProjet(String sNom, String sDescription, String[] tabParametre)
	{
		declarerRessources();
		initCollections();
		initProjet();
	}

	/**
	 * Opens the first window, named by the launcher activity's "premiere_fenetre" meta-data.
	 */
	public void lancerProjet()
	{
		Activity lanceur = WDContexte.getActivite();
		try
		{
			String sPremiereFenetre = lanceur.getPackageManager().getActivityInfo(lanceur.getComponentName(), PackageManager.GET_META_DATA).metaData.getString("premiere_fenetre");
			mtabFenetre.get(sPremiereFenetre).ouvrir();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
