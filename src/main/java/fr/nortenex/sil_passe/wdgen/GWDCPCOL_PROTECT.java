/*
 * Provides a reversible text encoding and a remote licence check built on it. Sil_Lancer encodes
 * text in three steps. Sil_Orgue XORs each character with a key chosen by its position. CaraHexa
 * writes the result as uppercase hex, and Sil_Debut swaps adjacent characters. Sil_Pause runs the
 * inverse steps in reverse order (Sil_Debut, HexaCara, Sil_Orgue), which works because the XOR and
 * the pair swap each undo themselves. LireLicence wraps its two parameters and random padding in
 * an encoded message, posts it over HTTP, decodes the reply and accepts it only when two marker
 * fields and a derived number match. No state is shared between the static functions.
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Every member is static, so callers use the procedures without creating an instance.
 */
class GWDCPCOL_PROTECT extends WDCollProcAndroid
{
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : CaraHexa
	public static WDObjet fWD_caraHexa(WDObjet vWD_UneChaine)
	{
		// Traduit chaque caractere en deux chiffres hexadecimaux majuscules
		// 		exemple "AB" -> "4142"

		initExecProcGlobale("CaraHexa") ;
		// The finally block makes finExecProcGlobale run after initExecProcGlobale whether the
		// function returns or throws; the other functions with a body follow the same pattern.
		try {
			WDObjet vWD_LaChaine =new WDChaineA();
			WDObjet vWD_i =new WDEntier();
			WDObjet vWD_t =new WDEntier();
			WDObjet valeurParam;
			
			valeurParam = WDParametre.traiterParametre(vWD_UneChaine, 1, false, 19);
			
			vWD_LaChaine.setValeur("");
			// Positions run from 1 to t inclusive; an empty input gives t = 0, skips the loop and
			// returns an empty string.
			vWD_t.setValeur(WDAPIChaine.taille(valeurParam));
			vWD_i.setValeur(1);
			while (vWD_i.opInfEgal(vWD_t))
			{
				// The "02x" format keeps a leading zero for codes below 16, so a tab (9) gives
				// "09". HexaCara relies on this, since it reads the digits back in fixed pairs.
				vWD_LaChaine.setValeur(vWD_LaChaine.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.asc(valeurParam.extraireChaine(vWD_i.getInt())),new WDChaineA("02x").getString())));
			vWD_i.opInc();
			}
			
			// Digits are produced lowercase and upper-cased once at the end, e.g. "z" (122)
			// becomes "7a" and then "7A".
			return WDAPIChaine.majuscule(vWD_LaChaine);
			
		} finally {
			finExecProcGlobale();
		}
	}
	
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : HexaCara
	public static WDObjet fWD_hexaCara(WDObjet vWD_UneChaine)
	{
		// Traduit une chaine hexadecimale "414243"
		// 		en caracteres sous la forme "ABC"
		// les blocs hexa sont obligatoirement des valeurs de 2 caracteres.

		initExecProcGlobale("HexaCara") ;
		WDObjet vWD_LaChaine=null;

		try {
			vWD_LaChaine =new WDChaineA();
			WDObjet vWD_i =new WDEntier();
			WDObjet vWD_t =new WDEntier();
			WDObjet valeurParam;
			
			valeurParam = WDParametre.traiterParametre(vWD_UneChaine, 1, false, 19);
			
			vWD_LaChaine.setValeur("");
			vWD_t.setValeur(WDAPIChaine.taille(valeurParam));
			vWD_i.setValeur(1);
			// Positions advance by two, so each pass consumes one hex pair. val with "x" reads the
			// pair as hexadecimal and caract turns the number back into a character, e.g. "7A"
			// gives 122, which is "z".
			while (vWD_i.opInfEgal(vWD_t))
			{
				// Extraction du hexa courant
				vWD_LaChaine.setValeur(vWD_LaChaine.opPlus(WDAPIChaine.caract(WDAPIChaine.val(valeurParam.extraireSousChaine(vWD_i.getInt(),vWD_i.opPlus(1).getInt()),new WDChaineA("x")).getInt())));
			vWD_i.setValeur(vWD_i.opPlus(2));
			}
			
		} finally {
			finExecProcGlobale();
		}
		return vWD_LaChaine;
	}
	
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : ChaineAleatoire
	public static WDObjet fWD_chaineAleatoire()
	{
		// Retourne une chaine de 5 a 15 caracteres : chiffres (2 a 9) et minuscules

		initExecProcGlobale("ChaineAleatoire") ;
		try {
			WDObjet vWD_xch =new WDChaineA();
			WDObjet vWD_xtira =new WDEntier();
			WDObjet vWD_xtir =new WDEntier();
			WDObjet vWD_zLong =new WDEntier();
			WDObjet vWD_i =new WDEntier();
			WDObjet vWD_xlong =new WDEntier();
			
			vWD_xch.setValeur("");
			// The target length is drawn between 5 and 15 inclusive, before any character is
			// generated.
			vWD_xlong.setValeur(WDAPIDiversSTD.hasard(5,15));
			do
			{
			// Each round appends 0 to 4 digits (codes 50..57 are '2'..'9') and then 2 to 4
			// lowercase letters (97..122). Because every round adds at least two characters, the
			// loop always ends.
			vWD_xtira.setValeur(WDAPIDiversSTD.hasard(0,4));
			vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(vWD_xtira))
				{
			vWD_xtir.setValeur(WDAPIDiversSTD.hasard(50,57));
			vWD_xch.setValeur(vWD_xch.opPlus(WDAPIChaine.caract(vWD_xtir.getInt())));
				vWD_i.opInc();
				}
			vWD_xtira.setValeur(WDAPIDiversSTD.hasard(2,4));
			vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(vWD_xtira))
				{
			vWD_xtir.setValeur(WDAPIDiversSTD.hasard(97,122));
			vWD_xch.setValeur(vWD_xch.opPlus(WDAPIChaine.caract(vWD_xtir.getInt())));
				vWD_i.opInc();
				}
			// Rounds repeat until the length reaches the target. E.g. with target 6, a first round
			// "37kq" (4 characters) is too short, and a second round adding "abz" makes 7.
			// complete then cuts the result back to "37kqab".
			vWD_zLong.setValeur(WDAPIChaine.taille(vWD_xch));
			}
			while (!((vWD_zLong.opSupEgal(vWD_xlong))));
			// Tronque la chaine a la longueur tiree
			return WDAPIChaine.complete(vWD_xch,vWD_xlong.getInt());
		} finally {
			finExecProcGlobale();
		}
	}
	
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : Sil_Orgue
	public static WDObjet fWD_sil_Orgue(WDObjet vWD_LaChaine)
	{
		// Chiffre ou dechiffre la chaine par OU exclusif avec la table de valeurs sTAscii

		initExecProcGlobale("Sil_Orgue") ;
		WDObjet vWD_ChaineRetour=null;

		try {
			WDObjet vWD_sTAscii =new WDChaineA();
			 vWD_ChaineRetour =new WDChaineA();
			WDObjet vWD_i =new WDEntier();
			WDObjet vWD_LaTaille =new WDEntier();
			WDObjet valeurParam;
			
			valeurParam = WDParametre.traiterParametre(vWD_LaChaine, 1, false, 19);
			
			// The key table is a comma-separated list of numbers held as text. Field n is the XOR
			// value for the character at position n, so the same character encodes differently at
			// different positions. Editing or reordering the list means strings encoded with the
			// old list no longer decode.
			vWD_sTAscii.setValeur("228, 191, 51, 86, 88, 218, 200, 239, 63, 196, 175, 251, 252, 248, 128, 133, 245, 176, 52, 85, 185, 95, 250, 229, 193, ");
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("43, 187, 33, 104, 234, 140, 173, 108, 178, 159, 241, 50, 195, 171, 93, 167, 80, 66, 83, 243, 232, 215, 84, 208, 99, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("183, 114, 118, 179, 117, 75, 58, 158, 152, 231, 214, 154, 228, 206, 45, 94, 151, 64, 213, 60, 122, 73, 216, 112, 68, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("212, 235, 194, 188, 125, 107, 79, 67, 136, 106, 247, 90, 113, 92, 225, 57, 44, 207, 120, 156, 41, 98, 153, 224, 78, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("162, 119, 217, 81, 42, 210, 219, 142, 202, 221, 59, 204, 220, 111, 76, 55, 35, 115, 170, 96, 169, 56, 165, 177, 249, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("124, 155, 116, 126, 38, 131, 72, 89, 137, 102, 49, 161, 109, 91, 238, 237, 65, 103, 100, 61, 150, 203, 101, 134, 189, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("226, 205, 69, 77, 209, 110, 138, 230, 70, 135, 82, 236, 37, 97, 227, 254, 253, 244, 222, 121, 168, 199, 71, 197, 190, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("40, 192, 74, 172, 54, 139, 47, 211, 255, 149, 242, 123, 105, 184, 181, 174, 240, 62, 132, 166, 36, 223, 186, 87, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("164, 163, 53, 182, 48, 233, 157, 46, 198, 246, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("187, 244, 151, 118, 224, 96, 58, 66, 168, 174, 242, 59, 150, 47, 169, 186, 246, 132, 88, 52, 76, 212, 255, 101, 115, 53, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("167, 176, 230, 227, 245, 149, 35, 192, 156, 223, 54, 94, 68, 79, 237, 112, 122, 188, 183, 93, 97, 254, 158, 226, 204, 164, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("216, 199, 179, 62, 206, 185, 214, 248, 126, 178, 201, 243, 81, 209, 231, 86, 239, 105, 210, 89, 193, 157, 251, 74, 87, 50, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("41, 234, 219, 154, 211, 49, 250, 73, 135, 182, 240, 233, 133, 113, 119, 37, 82, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("70, 139, 214, 181, 46, 244, 193, 90, 236, 212, 77, 88, 72, 36, 56, 167, 197, 105, 166, 133, 128, 61, 59, 230, 154, 224, 218, 63, 151, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("122, 119, 225, 150, 204, 239, 101, 202, 104, 186, 248, 226, 164, 192, 94, 68, 168, 156, 81, 199, 169, 222, 48, 71, 92, 79, 54, 205, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("138, 96, 221, 47, 125, 158, 182, 45, 159, 157, 40, 165, 35, 99, 253, 240, 41, 207, 113, 126, 175, 249, 170, 103, 177, 110, 213, 237, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("52, 203, 137, 219, 189, 163, 42, 152, 57, 178, 142, 206, 51, 67, 107, 179, 153, 117, 195, 136, 80, 198, 118, 100, 69, 196, 185, 108, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("210, 124, 246, 183, 194, 247, 87, 216, 252, 111, 50, 75, 211, 176, 238, 62, 234, 220, 171, 242, 55, 215, 60, 161, 82, 123, 131, 44, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("172, 231, 37, 114, 134, 115, 232, 120, 91, 174, 58, 200, 162, 86, 43, 97, 184, 116, 109, 209, 106, 155, 217, 78, 65, 121, 95, 241, 64, "));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("70, 112, 135, 38, 229, 190, 84, 73, 201, 235, 227, 89, 98, 173, 254, 223, 93, 33, 49, 243, 228, 250, 66, 53, 85, 208, 187, 251, 76, "));
			// The last segment has no trailing separator because each doubling below inserts ", "
			// between the two copies.
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus("102, 140, 245, 149, 255, 83, 233, 132, 191, 188"));
			// Doublement de la table pour couvrir les chaines longues
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus(new WDChaineA(", ").opPlus(vWD_sTAscii)));
			// Six doublings in all leave 64 copies of the base list, so the key repeats with the
			// base list's length as its period. The whole table is rebuilt on every call.
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus(new WDChaineA(", ").opPlus(vWD_sTAscii)));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus(new WDChaineA(", ").opPlus(vWD_sTAscii)));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus(new WDChaineA(", ").opPlus(vWD_sTAscii)));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus(new WDChaineA(", ").opPlus(vWD_sTAscii)));
			vWD_sTAscii.setValeur(vWD_sTAscii.opPlus(new WDChaineA(", ").opPlus(vWD_sTAscii)));
			
			// For each position, sansEspace strips the space that follows each comma, val reads
			// the field, and the character code is XORed with it. Since (c XOR k) XOR k = c, the
			// same function both encodes and decodes, as long as positions are counted from 1 in
			// both directions. An empty input returns an empty string.
			vWD_LaTaille.setValeur(WDAPIChaine.taille(valeurParam));
			vWD_ChaineRetour.setValeur("");
			vWD_i.setValeur(1);
			while (vWD_i.opInfEgal(vWD_LaTaille))
			{
				vWD_ChaineRetour.setValeur(vWD_ChaineRetour.opPlus(WDAPIChaine.caract(WDAPIMath.ouExclusifBinaire(WDAPIChaine.asc(valeurParam.extraireChaine(vWD_i.getInt())).getInt(),WDAPIChaine.val(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_sTAscii,vWD_i.getInt(),new WDChaineA(",")))).getInt()).getInt())));
			vWD_i.opInc();
			}
			
		} finally {
			finExecProcGlobale();
		}
		return vWD_ChaineRetour;
	}
	
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : Sil_Lancer
	public static WDObjet fWD_sil_Lancer(WDObjet vWD_x_Chaine)
	{
		// Retourne le code Sil_passe de la chaine :
		// chiffrement Sil_Orgue, puis conversion hexa, puis permutation Sil_Debut

		initExecProcGlobale("Sil_Lancer") ;
		WDObjet vWD_LeTexte=null;

		try {
			 vWD_LeTexte =new WDChaineA();
			WDObjet valeurParam;
			
			valeurParam = WDParametre.traiterParametre(vWD_x_Chaine, 1, false, 19);
			
			vWD_LeTexte.setValeur("");
			// The XOR runs first, then hex turns the bytes into printable digits, then the pair
			// swap exchanges the two digits of each byte, e.g. hex "4142" leaves as "1424". The
			// output has two characters per input character.
			vWD_LeTexte.setValeur(fWD_sil_Debut(fWD_caraHexa(fWD_sil_Orgue(valeurParam))));
			
		} finally {
			finExecProcGlobale();
		}
		return vWD_LeTexte;
	}
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : Sil_Lancer - surcharge sans paramètre
	public static WDObjet fWD_sil_Lancer()
	{
		// An empty string passes through every step unchanged and comes back empty.
		return fWD_sil_Lancer(new WDChaineA(""));
	}
		
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : Sil_Pause
	public static WDObjet fWD_sil_Pause(WDObjet vWD_x_Chaine)
	{
		// Traduit depuis le code Sil_passe (inverse de Sil_Lancer)

		initExecProcGlobale("Sil_Pause") ;
		WDObjet vWD_LeTexte=null;

		try {
			 vWD_LeTexte =new WDChaineA();
			WDObjet valeurParam;
			
			valeurParam = WDParametre.traiterParametre(vWD_x_Chaine, 1, false, 19);
			
			vWD_LeTexte.setValeur("");
			// The steps run in the reverse order of Sil_Lancer. Sil_Debut undoes itself on the
			// even-length hex text, and Sil_Orgue undoes its own XOR.
			vWD_LeTexte.setValeur(fWD_sil_Orgue(fWD_hexaCara(fWD_sil_Debut(valeurParam))));
			
		} finally {
			finExecProcGlobale();
		}
		return vWD_LeTexte;
	}
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : Sil_Pause
	public static WDObjet fWD_sil_Pause()
	{
		// This is the same as calling with an empty string, which gives an empty result.
		return fWD_sil_Pause(new WDChaineA(""));
	}
	
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : Sil_Debut
	public static WDObjet fWD_sil_Debut(WDObjet vWD_sCh)
	{
		// Permute les caracteres deux a deux (1<->2, 3<->4, ...)

		initExecProcGlobale("Sil_Debut") ;
		WDObjet vWD_sChRet=null;

		try {
			WDObjet vWD_i =new WDEntier();
			WDObjet vWD_nfT =new WDEntier();
			WDObjet vWD_sTmp =new WDChaineA();
			vWD_sChRet =new WDChaineA();
			
			// The parameter is copied into the result, which is then rearranged in place.
			vWD_sChRet.setValeur(WDParametre.traiterParametre(vWD_sCh,1,false,19));
			
			vWD_nfT.setValeur(WDAPIChaine.taille(vWD_sChRet));
			vWD_i.setValeur(1);
			// The strict less-than stops before a lone last character, so odd-length text keeps it
			// in place, e.g. "abcde" becomes "badce". Applying the function twice returns the
			// original.
			while (vWD_i.opInf(vWD_nfT))
			{
				// The character at i is saved before position i is overwritten with the one at
				// i+1, and the saved character is then written to i+1. The two-argument
				// extraireChaine calls write a character rather than read one.
				vWD_sTmp.setValeur(vWD_sChRet.extraireChaine(vWD_i.getInt()));
				vWD_sChRet.extraireChaine(vWD_i.getInt(),vWD_sChRet.extraireChaine(vWD_i.opPlus(1).getInt()));
				vWD_sChRet.extraireChaine(vWD_i.opPlus(1).getInt(),vWD_sTmp.extraireChaine(1));
			vWD_i.opInc();
			vWD_i.opInc();
			}
			
		} finally {
			finExecProcGlobale();
		}
		return vWD_sChRet;
	}
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : Sil_Debut
	public static WDObjet fWD_sil_Debut()
	{
		return fWD_sil_Debut(new WDChaineA(""));
	}
	
	
	////////////////////////////////////////////////////////////////////////////
	//  Fonction GLOBALE : LireLicence
	public static WDObjet fWD_lireLicence(WDObjet vWD_sFabr, WDObjet vWD_sCour)
	{
		// On success this returns the integer 54. Most failures return the string "0", but a
		// failed final number check returns the integer 0. The error and connection paths show a
		// dialog; the marker and number checks fail silently.
		initExecProcGlobale("LireLicence") ;
		try {
			WDObjet vWD_bOk =new WDBooleen();
			WDObjet vWD_bResultat =new WDBooleen();
			WDObjet vWD_sLeResultat =new WDChaineA();
			WDObjet vWD_sLeContenu =new WDChaineA();
			WDObjet vWD_sLim =new WDChaineA();
			WDObjet vWD_sRC =new WDChaineA();
			WDObjet vWD_sLeRetour =new WDChaineA();
			WDObjet vWD_sInfoMess =new WDChaineA();
			WDObjet vWD_sUrl =new WDChaineA();
			WDObjet nLicence =new WDEntier();
			WDObjet valeurFabr;
			WDObjet valeurCour;
			
			valeurFabr = WDParametre.traiterParametre(vWD_sFabr, 1, false, 19);
			
			valeurCour = WDParametre.traiterParametre(vWD_sCour, 2, false, 19);
			
			// ";" separates the outgoing fields and is later replaced by CRLF in the decoded reply
			// so that extraitChaine can split it.
			vWD_sLim.setValeur(";");
			vWD_sRC.setValeur("%0A");
			nLicence.setValeur(0);
			
			// Message : alea ; marqueur ; Fabr ; Cour ; alea ;  puis codage Sil_passe
			vWD_sLeContenu.setValeur(fWD_chaineAleatoire().opPlus(vWD_sLim).opPlus("#{(~&{si}#~||@[pa])}#&~{i}").opPlus(vWD_sLim).opPlus(valeurFabr).opPlus(vWD_sLim).opPlus(valeurCour).opPlus(vWD_sLim).opPlus(fWD_chaineAleatoire()).opPlus(vWD_sLim));
			// The random strings at both ends make the encoded message differ on every call, even
			// for the same parameters.
			vWD_sLeContenu.setValeur(fWD_sil_Lancer(vWD_sLeContenu));
			
			// On active le sablier
			WDAPIDivers.sablier(true);
			
			vWD_sUrl.setValeur("https://licence-server.example/api/check.php");
			
			// The encoded text goes in the request body as sil_spa=<text>; it contains only hex
			// digits, so no further escaping is applied. The result is true only when the request
			// succeeded.
			vWD_bResultat.setValeur(WDAPIHttp.HTTPRequete(vWD_sUrl.getString(),new WDChaineA("Sil_Passe - 2016.10..01A").getString(),new WDChaineA(""),new WDChaineA("sil_spa=").opPlus(vWD_sLeContenu)));
			if (vWD_bResultat.opEgal(true))
			{
				vWD_sLeResultat.setValeur(WDAPIHttp.HTTPDonneResultat());
				vWD_sLeResultat.setValeur(WDAPIChaine.sansEspace(vWD_sLeResultat));
				// The hourglass is switched off before any dialog can appear, and multitache(50)
				// briefly yields before the reply is examined.
				WDAPIDivers.sablier(false);
				WDAPIVM.multitache(50);
				// ERREUR dans le corps du message
				if (WDAPIChaine.position(vWD_sLeResultat,new WDChaineA("ERREUR")).opSup(0))
				{
					// Any occurrence of "ERREUR" counts, because position returns 0 only when the
					// word is absent; the raw reply is shown to the user.
					WDAPIFenetre.titreSuivant(new WDChaineA("R\u00e9ponse Erreur - 1").getString());
					WDAPIDialogue.info(vWD_sLeResultat.getString());
					return new WDChaineA("0");
				}
				else
				{
					vWD_sInfoMess.setValeur(vWD_sLeResultat);
					if (WDAPIChaine.sansEspace(vWD_sInfoMess).opEgal(""))
					{
						WDAPIFenetre.titreSuivant(new WDChaineA("Erreur - 2").getString());
						WDAPIDialogue.erreur(new WDChaineA("R\u00e9ponse vide").getString());
						return new WDChaineA("0");
					}
					else
					{
						// Suppression des espaces et retours chariot
						vWD_sLeResultat.setValeur(WDAPIChaine.remplace(vWD_sLeResultat,new WDChaineA(" "),new WDChaineA("")));
						// Inner spaces and CRLF are removed so that only hex digits reach
						// Sil_Pause, whose pair swap and hex reading depend on exact positions.
						vWD_sLeResultat.setValeur(WDAPIChaine.remplace(vWD_sLeResultat,new WDChaineA("\r\n"),new WDChaineA("")));
						vWD_bOk.setValeur(true);
						// bOk starts true and either marker check can clear it. The decoded
						// ";"-separated fields become CRLF-separated lines counted from 1 by
						// extraitChaine, so field 1 is never examined.
						vWD_sLeRetour.setValeur(WDAPIChaine.remplace(fWD_sil_Pause(vWD_sLeResultat),vWD_sLim,new WDChaineA("\r\n")));
					// Verification des marqueurs de la reponse
					if (WDAPIChaine.extraitChaine(vWD_sLeRetour,2,new WDChaineA("\r\n")).opDiff("#{(~&{si}#~||@[pa])}#&~{i}"))
					{
						vWD_bOk.setValeur(false);
					}
					// Field 4 must equal a second fixed marker. Both checks always run, so either
					// one failing rejects the reply.
					if (WDAPIChaine.extraitChaine(vWD_sLeRetour,4,new WDChaineA("\r\n")).opDiff("[!]#[sipa]#[!]#[sipa]#[!]"))
					{
						vWD_bOk.setValeur(false);
					}
					
					if (vWD_bOk.getBoolean())
					{
						// Field 3 is converted to an integer, negated and increased by 4, and only
						// a result of 54 is kept. E.g. "-50" gives 50 + 4 = 54, while "10" gives
						// -6 and is replaced by 0.
						nLicence.setValeur(WDAPIChaine.extraitChaine(vWD_sLeRetour,3,new WDChaineA("\r\n")));
						nLicence.setValeur(nLicence.opMoinsUnaire().opPlus(4));
					if (nLicence.opDiff(54))
					{
					nLicence.setValeur("0");
					}
					return nLicence;
					}
					else
					{
						return new WDChaineA("0");
					}
				}
			}
			}
			else
			{
				// Erreur de connexion
				WDAPIDivers.sablier(false);
				// This branch runs when HTTPRequete reports failure, so no reply is read; the
				// hourglass is switched off before the dialog appears.
				WDAPIFenetre.titreSuivant(new WDChaineA("Erreur - 3").getString());
				WDAPIDialogue.info(new WDChaineA("V\u00e9rifiez la connexion INTERNET").getString());
				return new WDChaineA("0");
			}
			
		} finally {
			finExecProcGlobale();
		}
	}
}
