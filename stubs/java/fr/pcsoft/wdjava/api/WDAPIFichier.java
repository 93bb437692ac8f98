// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): files and folders.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;

public class WDAPIFichier
{
	/**
	 * The application's data folder, whose "files" folder is getFilesDir() (made when missing, as
	 * Android does).
	 */
	public static WDObjet fRepDonnees()
	{
		return new WDChaineA(WDContexte.getApplication().getFilesDir().getParent());
	}

	public static WDObjet fRepEnCours()
	{
		return new WDChaineA(System.getProperty("user.dir"));
	}

	/**
	 * True when the folder exists or was made, with its parents.
	 */
	public static WDObjet fRepCree(String sRepertoire)
	{
		File repertoire = new File(sRepertoire);
		return new WDBooleen(repertoire.isDirectory() || repertoire.mkdirs());
	}

	public static WDObjet fSupprime(String sFichier)
	{
		return new WDBooleen(new File(sFichier).delete());
	}
}
