// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the HF database engine. Each
// data file is NAME.fic in the application's data folder, holding its records (NAME.ndx and
// NAME.mmo are made beside it, as the real engine's index and memo files), with a record buffer
// whose fields are read and written by name.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;

public class WDAPIHF
{
	private static final HashMap<String, WDFichierHF> mtabFichier = new HashMap<>();
	private static String msErreur = "";

	public static class WDFichierHF
	{
		private final File mFichier;
		private final HashMap<String, WDObjet> mtabRubrique = new HashMap<>();
		private ArrayList<HashMap<String, String>> mtabEnregistrement;
		private int mnEnCours = -1;
		private String msMotDePasse;

		WDFichierHF(File fichier)
		{
			mFichier = fichier;
		}

		/**
		 * A field of the record buffer; a field never set reads "".
		 */
		public WDObjet getRubriqueSansCasseNiAccent(String sRubrique)
		{
			return mtabRubrique.computeIfAbsent(sansCasseNiAccent(sRubrique), sNom -> new WDChaineA());
		}

		@SuppressWarnings("unchecked")
		private ArrayList<HashMap<String, String>> getEnregistrements() throws IOException
		{
			if (mtabEnregistrement == null)
			{
				mtabEnregistrement = new ArrayList<>();
				if (mFichier.exists())
				{
					try (ObjectInputStream lecture = new ObjectInputStream(new FileInputStream(mFichier)))
					{
						mtabEnregistrement = (ArrayList<HashMap<String, String>>) lecture.readObject();
					}
					catch (ClassNotFoundException e)
					{
						throw new IOException(e);
					}
				}
			}
			return mtabEnregistrement;
		}

		private HashMap<String, String> getBuffer()
		{
			HashMap<String, String> tabEnregistrement = new HashMap<>();
			mtabRubrique.forEach((sNom, valeur) -> tabEnregistrement.put(sNom, valeur.getString()));
			return tabEnregistrement;
		}

		private void ecrire() throws IOException
		{
			try (ObjectOutputStream ecriture = new ObjectOutputStream(new FileOutputStream(mFichier)))
			{
				ecriture.writeObject(getEnregistrements());
			}
			String sBase = mFichier.getPath().substring(0, mFichier.getPath().length() - 4);
			new File(sBase + ".ndx").createNewFile();
			new File(sBase + ".mmo").createNewFile();
		}
	}

	static String sansCasseNiAccent(String sNom)
	{
		return Normalizer.normalize(sNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	/**
	 * One object for each data file of the data folder, whatever the case and accents of its name.
	 */
	public static WDFichierHF getFichierSansCasseNiAccent(String sNom)
	{
		File fichier = new File(WDAPIFichier.fRepDonnees().getString(), sansCasseNiAccent(sNom) + ".fic");
		return mtabFichier.computeIfAbsent(fichier.getPath(), sChemin -> new WDFichierHF(fichier));
	}

	/**
	 * Only records the password: the stand-in does not encrypt the files.
	 */
	public static void hPasse(WDFichierHF fichier, String sMotDePasse)
	{
		fichier.msMotDePasse = sMotDePasse;
	}

	/**
	 * Makes the file anew, empty.
	 */
	public static WDObjet hCreation(WDFichierHF fichier)
	{
		fichier.mtabEnregistrement = new ArrayList<>();
		fichier.mnEnCours = -1;
		return ecrire(fichier);
	}

	public static WDObjet hCreationSiInexistant(WDFichierHF fichier)
	{
		return fichier.mFichier.exists() ? new WDBooleen(true) : hCreation(fichier);
	}

	/**
	 * Loads the first record into the buffer; an empty file clears the buffer.
	 */
	public static WDObjet hLitPremier(WDFichierHF fichier)
	{
		fichier.mtabRubrique.clear();
		try
		{
			ArrayList<HashMap<String, String>> tabEnregistrement = fichier.getEnregistrements();
			fichier.mnEnCours = tabEnregistrement.isEmpty() ? -1 : 0;
			if (fichier.mnEnCours == 0)
			{
				tabEnregistrement.get(0).forEach((sNom, sValeur) -> fichier.mtabRubrique.put(sNom, new WDChaineA(sValeur)));
			}
			return new WDBooleen(fichier.mnEnCours == 0);
		}
		catch (IOException e)
		{
			msErreur = e.toString();
			return new WDBooleen(false);
		}
	}

	/**
	 * Writes the buffer over the current record.
	 */
	public static WDObjet hModifie(WDFichierHF fichier)
	{
		if (fichier.mnEnCours < 0)
		{
			msErreur = "Aucun enregistrement en cours dans " + fichier.mFichier.getName();
			return new WDBooleen(false);
		}
		fichier.mtabEnregistrement.set(fichier.mnEnCours, fichier.getBuffer());
		return ecrire(fichier);
	}

	/**
	 * Adds the buffer as a new record, which becomes the current one.
	 */
	public static WDObjet hAjoute(WDFichierHF fichier)
	{
		try
		{
			fichier.getEnregistrements().add(fichier.getBuffer());
			fichier.mnEnCours = fichier.mtabEnregistrement.size() - 1;
			return ecrire(fichier);
		}
		catch (IOException e)
		{
			msErreur = e.toString();
			return new WDBooleen(false);
		}
	}

	public static WDObjet hNbEnr(WDFichierHF fichier)
	{
		try
		{
			return new WDEntier(fichier.getEnregistrements().size());
		}
		catch (IOException e)
		{
			msErreur = e.toString();
			return new WDEntier(0);
		}
	}

	/**
	 * "*" closes every file: the next use reads it again from the disk.
	 */
	public static void hFerme(WDObjet sFichiers)
	{
		// Any argument closes every file, unlike HFerme, which closes only the files it names.
		mtabFichier.clear();
	}

	/**
	 * The text of the last error.
	 */
	public static WDObjet hErreurInfo(int nInfo)
	{
		// nInfo is ignored and the whole text always comes back, unlike HErreurInfo, which gives
		// the detail its constant asks for.
		return new WDChaineA(msErreur);
	}

	private static WDObjet ecrire(WDFichierHF fichier)
	{
		try
		{
			fichier.ecrire();
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			msErreur = e.toString();
			return new WDBooleen(false);
		}
	}
}
