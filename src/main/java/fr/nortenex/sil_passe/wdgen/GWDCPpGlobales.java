/*
 * Global procedures that keep the application's settings and its HF data files. init gives the two
 * shared globals their defaults, which chargeParametres and sauveParametres then move to and from
 * persisted parameters, together with the ArcAuto flag held by GWDPSil_Passe. creationFichiers
 * sets one access password on the parametres, motdepasse and categories files, creates any that
 * are missing and seeds default records. controleMotDePasseGlobal checks an entered password
 * against the single parametres record that creationFichiers seeds, so it relies on that record
 * existing. cbTimer empties the clipboard, and archiveAuto zips the data files into a timestamped
 * archive under the card path.
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Collection of static procedures only; each one wraps its body in initExecProcGlobale and
 * finExecProcGlobale inside try/finally, so the closing call runs even on an early return or an
 * exception.
 */
class GWDCPpGlobales extends WDCollProcAndroid
{
	/**
	 * Holds the unallocated placeholder until init replaces it with a boolean, so init must run
	 * before chargeParametres or sauveParametres touch it.
	 */
	public static WDObjet vWD_gbEffacePP=WDVarNonAllouee.ref;
	/**
	 * Generated length, defaulting to 8 in init and persisted under the key LONGEUR_GENEREE.
	 */
	public static WDObjet vWD_gnLgrGenere=WDVarNonAllouee.ref;
	public static void init()
	{
		
		vWD_gbEffacePP=new WDBooleen();
		vWD_gbEffacePP.setValeur(true);
		vWD_gnLgrGenere=new WDEntier();
		vWD_gnLgrGenere.setValeur(8);
	}
	public static void fWD_chargeParametres()
	{
		initExecProcGlobale("ChargeParamètres");
		try 
		{
			// chargeParametre takes a key and a default string; the defaults here match init's
			// values (true and 8), so a missing key leaves the same values a fresh init gives.
			vWD_gbEffacePP.setValeur(WDAPIPersist.chargeParametre(new WDChaineA("EFFACE_PRESSEPAPIER").getString(),new WDBooleen(true).getString()));
			vWD_gnLgrGenere.setValeur(WDAPIPersist.chargeParametre(new WDChaineA("LONGEUR_GENEREE").getString(),new WDEntier(8).getString()));
			// Although this flag is a GWDPSil_Passe global, it is loaded and saved here alongside
			// the two local settings.
			GWDPSil_Passe.vWD_gbArcAuto.setValeur(WDAPIPersist.chargeParametre(new WDChaineA("ArcAuto").getString(),new WDBooleen(true).getString()));
		} 
		finally 
		{
			finExecProcGlobale();
		}
	}
	public static void fWD_sauveParametres()
	{
		initExecProcGlobale("SauveParamètres");
		try 
		{
			// Keys must match those in chargeParametres exactly, or a saved value will not be
			// found on the next load.
			WDAPIPersist.sauveParametre(new WDChaineA("EFFACE_PRESSEPAPIER").getString(),vWD_gbEffacePP.getString());
			WDAPIPersist.sauveParametre(new WDChaineA("LONGEUR_GENEREE").getString(),vWD_gnLgrGenere.getString());
			WDAPIPersist.sauveParametre(new WDChaineA("ArcAuto").getString(),GWDPSil_Passe.vWD_gbArcAuto.getString());
		} 
		finally 
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Returns true when the entered password is accepted, either as a first-time setting or as a
	 * match with the stored global password, and false otherwise.
	 */
	public static WDObjet fWD_controleMotDePasseGlobal(WDObjet vWD_sMotDePasseSaisi)
	{
		WDObjet l_result=new WDBooleen();
		initExecProcGlobale("ControleMotDePasseGlobal");
		try 
		{
			
			WDObjet vWD_sMotDePasseGlobal=new WDChaineA();
			
			WDObjet sMotDePasseParametre = WDParametre.traiterParametre(vWD_sMotDePasseSaisi, 1, false, 19);
			// Only the first record of parametres is read; the procedure treats it as the one
			// settings record.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			vWD_sMotDePasseGlobal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("passegene"));
			// An empty stored password means none has been set yet: the entered value becomes the
			// global password, nbpasse is reset to 0, the record is rewritten and the check
			// succeeds.
			if(vWD_sMotDePasseGlobal.opEgalSouple(""))
			{
				
				WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("passegene").setValeur(sMotDePasseParametre);
				WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("nbpasse").setValeur(0);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
				l_result.setValeur(true);
				return l_result;
			}
			else if(vWD_sMotDePasseGlobal.opEgal(sMotDePasseParametre))
			{
				
				// Stored password count differs from the record count: recreate the password file
				if(WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("nbpasse").opDiff(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("motdepasse"))))
				{
					
					WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("motdepasse"));
				}
				l_result.setValeur(true);
				return l_result;
			}
			else
			{
				// Only the mismatch case reaches the final return, since both accepting branches
				// return early.
				l_result.setValeur(false);
			}
		} 
		finally 
		{
			finExecProcGlobale();
		}
		return l_result;
	}
	/**
	 * Timer callback that stops the system timer and then overwrites the clipboard with an empty
	 * string.
	 */
	public static void fWD_cbTimer()
	{
		initExecProcGlobale("cbTimer");
		try 
		{
			WDAPITimer.finTimerSys(0);
			WDAPIDiversSTD.versPressePapier(new WDChaineA(""));
		} 
		finally 
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Opens or creates the three data files. A failure on parametres or categories ends the
	 * program, while a failure on motdepasse lets the user either leave the procedure or end the
	 * program.
	 */
	public static void fWD_creationFichiers()
	{
		initExecProcGlobale("CreationFichiers");
		try 
		{
			
			WDObjet vWD_MonPasse=new WDChaineA();
			WDObjet vWD_nFiche=new WDEntier();
			vWD_MonPasse.setValeur("HF_FILE_PASSWORD_PLACEHOLDER");
			
			// hPasse must come before hCreationSiInexistant so the file is created or opened with
			// this password; all three files share the same value.
			WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("parametres"),vWD_MonPasse.getString());
			if(WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("parametres")).opEgal(false))
			{
				
				// The error text from hErreurInfo is shown before finProgramme ends the
				// application.
				WDAPIDialogue.info(new WDChaineA("Impossible de créer le fichier des paramètres.").getString(),new String[]{WDAPIHF.hErreurInfo(1070).getString()});
				WDAPIVM.finProgramme(new WDObjet[]{new WDBooleen(true)});
			}
			// Seeding one record with an empty passegene when parametres is empty lets
			// controleMotDePasseGlobal's hLitPremier find a record and take its first-use branch.
			vWD_nFiche.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametres")));
			if(vWD_nFiche.opEgal(0))
			{
				
				WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("passegene").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("nbpasse").setValeur(0);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
			}
			
			WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("motdepasse"),vWD_MonPasse.getString());
			if(WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(false))
			{
				
				// When the dialog returns 1 the procedure returns at once, so categories is
				// neither opened nor seeded; any other answer ends the program.
				if(WDAPIDialogue.ouiNon(new WDEntier(1),new String[]{new WDChaineA("Impossible de créer le fichier des mots de passe.").getString(),WDAPIHF.hErreurInfo(1070).getString(),new WDChaineA("Souhaitez-vous saisir un autre mot de passe général.").getString()}).opEgal(1))
				{
					return;
				}
				else
				{
					WDAPIVM.finProgramme(new WDObjet[]{new WDBooleen(true)});
				}
			}
			
			WDAPIHF.hPasse(WDAPIHF.getFichierSansCasseNiAccent("categories"),vWD_MonPasse.getString());
			if(WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("categories")).opEgal(false))
			{
				
				WDAPIDialogue.info(new WDChaineA("Impossible de créer le fichier des catégories.").getString(),new String[]{WDAPIHF.hErreurInfo(1070).getString()});
				WDAPIVM.finProgramme(new WDObjet[]{new WDBooleen(true)});
			}
			// The six default categories are added only when the file is empty, so running this
			// procedure again does not duplicate them.
			vWD_nFiche.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("categories")));
			if(vWD_nFiche.opEgal(0))
			{
				
				WDAPIHF.getFichierSansCasseNiAccent("categories").getRubriqueSansCasseNiAccent("categorie").setValeur("Banques");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categories"));
				WDAPIHF.getFichierSansCasseNiAccent("categories").getRubriqueSansCasseNiAccent("categorie").setValeur("Bases de données");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categories"));
				WDAPIHF.getFichierSansCasseNiAccent("categories").getRubriqueSansCasseNiAccent("categorie").setValeur("Boites eMail");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categories"));
				WDAPIHF.getFichierSansCasseNiAccent("categories").getRubriqueSansCasseNiAccent("categorie").setValeur("Logiciels");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categories"));
				WDAPIHF.getFichierSansCasseNiAccent("categories").getRubriqueSansCasseNiAccent("categorie").setValeur("Personnel");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categories"));
				WDAPIHF.getFichierSansCasseNiAccent("categories").getRubriqueSansCasseNiAccent("categorie").setValeur("Sites Web");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("categories"));
			}
		} 
		finally 
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Asks for confirmation, closes all data files, and writes the category, password and
	 * parameter files into one zip archive.
	 */
	public static void fWD_archiveAuto()
	{
		initExecProcGlobale("ArchiveAuto");
		try 
		{
			WDObjet vWD_ResAjoutFichier=new WDEntier();
			WDObjet vWD_sLeZip=new WDChaineA();
			// The name is gsCheminCarte + "Passe_" + an eight-digit year-month-day stamp + "_" + a
			// four-digit hour-minute stamp + ".zip", so it only changes once per minute.
			vWD_sLeZip.setValeur(GWDPSil_Passe.vWD_gsCheminCarte.opPlus("Passe_").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("AAAAMMJJ").getString())).opPlus("_").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),new WDChaineA("HHMM").getString())).opPlus(".zip"));
			
			WDAPIFenetre.titreSuivant(new WDChaineA("Sécurité Sil_Passe").getString());
			if(WDAPIDialogue.ouiNon(new WDChaineA("Voulez-vous créer une archive zip de la base ?").getString()).opEgal(1))
			{
				
				// Close all data files before archiving them
				WDAPIHF.hFerme(new WDChaineA("*"));
				// Removes any archive of the same name first, since two runs within one minute
				// produce an identical path.
				WDAPIFichier.fSupprime(vWD_sLeZip.getString());
				// zipCree returns 0 on success; on any other result no file is added and the
				// archive is not closed.
				if(WDAPIZip.zipCree(new WDChaineA("zipArc").getString(),vWD_sLeZip.getString()).opEgal(0))
				{
					
					// "zipArc" is the handle tying zipCree, every zipAjouteFichier and zipFerme
					// together. Each add returns 0 on success; a non-zero code is shown through
					// zipMsgErreur and the remaining files are still attempted.
					vWD_ResAjoutFichier.setValeur(WDAPIZip.zipAjouteFichier(new WDChaineA("zipArc").getString(),GWDPSil_Passe.vWD_gsCheminBase.opPlus("categories.fic").getString(),new WDEntier(0)));
					if(vWD_ResAjoutFichier.opDiff(0))
					{
						WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_ResAjoutFichier.getInt()).getString());
					}
					vWD_ResAjoutFichier.setValeur(WDAPIZip.zipAjouteFichier(new WDChaineA("zipArc").getString(),GWDPSil_Passe.vWD_gsCheminBase.opPlus("categories.ndx").getString(),new WDEntier(0)));
					if(vWD_ResAjoutFichier.opDiff(0))
					{
						WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_ResAjoutFichier.getInt()).getString());
					}
					vWD_ResAjoutFichier.setValeur(WDAPIZip.zipAjouteFichier(new WDChaineA("zipArc").getString(),GWDPSil_Passe.vWD_gsCheminBase.opPlus("motdepasse.fic").getString(),new WDEntier(0)));
					if(vWD_ResAjoutFichier.opDiff(0))
					{
						WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_ResAjoutFichier.getInt()).getString());
					}
					vWD_ResAjoutFichier.setValeur(WDAPIZip.zipAjouteFichier(new WDChaineA("zipArc").getString(),GWDPSil_Passe.vWD_gsCheminBase.opPlus("motdepasse.ndx").getString(),new WDEntier(0)));
					if(vWD_ResAjoutFichier.opDiff(0))
					{
						WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_ResAjoutFichier.getInt()).getString());
					}
					vWD_ResAjoutFichier.setValeur(WDAPIZip.zipAjouteFichier(new WDChaineA("zipArc").getString(),GWDPSil_Passe.vWD_gsCheminBase.opPlus("motdepasse.mmo").getString(),new WDEntier(0)));
					if(vWD_ResAjoutFichier.opDiff(0))
					{
						WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_ResAjoutFichier.getInt()).getString());
					}
					vWD_ResAjoutFichier.setValeur(WDAPIZip.zipAjouteFichier(new WDChaineA("zipArc").getString(),GWDPSil_Passe.vWD_gsCheminBase.opPlus("parametres.fic").getString(),new WDEntier(0)));
					if(vWD_ResAjoutFichier.opDiff(0))
					{
						WDAPIDialogue.erreur(WDAPIZip.zipMsgErreur(vWD_ResAjoutFichier.getInt()).getString());
					}
					
					// Reached only after a successful zipCree, and it runs whatever the individual
					// add results were.
					WDAPIZip.zipFerme(new WDChaineA("zipArc").getString());
				}
			}
		} 
		finally 
		{
			finExecProcGlobale();
		}
	}
	
}
