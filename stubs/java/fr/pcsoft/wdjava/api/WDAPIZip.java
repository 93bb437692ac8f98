// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): zip archives, made with
// java.util.zip. The functions answer 0 on success, else an error code for zipMsgErreur.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class WDAPIZip
{
	private static final String[] TAB_MESSAGE = { "", "Impossible de créer l'archive.", "Fichier introuvable ou illisible.", "Archive inconnue ou déjà fermée." };
	private static final HashMap<String, ZipOutputStream> mtabArchive = new HashMap<>();

	public static WDObjet zipCree(String sArchive, String sFichierZip)
	{
		try
		{
			mtabArchive.put(sArchive, new ZipOutputStream(new FileOutputStream(sFichierZip)));
			return new WDEntier(0);
		}
		catch (IOException e)
		{
			return new WDEntier(1);
		}
	}

	/**
	 * The file is stored under its name alone.
	 */
	public static WDObjet zipAjouteFichier(String sArchive, String sFichier, WDObjet nMode)
	{
		ZipOutputStream archive = mtabArchive.get(sArchive);
		File fichier = new File(sFichier);
		if (archive == null)
		{
			return new WDEntier(3);
		}
		if (!fichier.isFile())
		{
			return new WDEntier(2);
		}
		try
		{
			// nMode is ignored here; in the runtime it chooses how much of the file's path the
			// archive keeps.
			archive.putNextEntry(new ZipEntry(fichier.getName()));
			Files.copy(fichier.toPath(), archive);
			archive.closeEntry();
			return new WDEntier(0);
		}
		catch (IOException e)
		{
			return new WDEntier(2);
		}
	}

	public static WDObjet zipFerme(String sArchive)
	{
		ZipOutputStream archive = mtabArchive.remove(sArchive);
		if (archive == null)
		{
			return new WDEntier(3);
		}
		try
		{
			archive.close();
			return new WDEntier(0);
		}
		catch (IOException e)
		{
			return new WDEntier(1);
		}
	}

	public static WDObjet zipMsgErreur(int nErreur)
	{
		return new WDChaineA(nErreur > 0 && nErreur < TAB_MESSAGE.length ? TAB_MESSAGE[nErreur] : "");
	}
}
