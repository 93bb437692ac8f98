/*
 * Builds the settings window and ties its controls to shared program state. The window lets the
 * user edit a switch labelled for clearing the clipboard, a slider for the generated password
 * length and a switch for archiving on close. It also opens the categories window, recreates the
 * parameter and password files, and clears the stored user name and mail. creerChamps instantiates
 * each control, initialiserObjet configures and registers them, and declarerGlobale then copies
 * the current globals from GWDCPpGlobales and GWDPSil_Passe.ms_Project into them. The archive
 * switch writes its global on every change, the other two values go back only through BTN_OK, and
 * BTN_UserChange raises the project's change-user flag before closing.
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif;

public class GWDFFEN_Options extends WDFenetre
{

	/**
	 * Activity wrapper whose getFenetre hands back the single window instance stored on
	 * GWDPSil_Passe.ms_Project, so the activity and the rest of the program work on the same
	 * controls and values.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPSil_Passe.ms_Project.mWD_FEN_Options;
		}

	}

	/**
	 * Empty at window level because the window itself reacts to no input. Controls that need
	 * events register their own listeners in their own activerEcoute overrides.
	 */
	@Override
	public void activerEcoute() {
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// The order of these steps matters: the slider receives the stored length before the label
		// is built from it, so the label shows the loaded value and not the design-time "5". For
		// example, if vWD_gnLgrGenere holds 12, chaineConstruit puts 12 in place of %1 and the
		// label reads "Longueur du mot de passe : 12".
		mWD_INT_OptionSecurite.setValeur(GWDCPpGlobales.vWD_gbEffacePP);
		mWD_POT_Longueur.setValeur(GWDCPpGlobales.vWD_gnLgrGenere);
		mWD_LIB_LongueurLibelle.setValeur(WDAPIChaine.chaineConstruit(new WDChaineA("Longueur du mot de passe : %1"), mWD_POT_Longueur));
		// Loads the archive switch from the project global. From here on the switch's modification
		// handler keeps that global in step with each toggle.
		mWD_INT_OptionArcAuto.setValeur(GWDPSil_Passe.ms_Project.vWD_gbArcAuto);
		// Lowered every time the window opens. Within this window only BTN_UserChange raises it
		// again, so the flag is true at close only when the user left through that button.
		GWDPSil_Passe.ms_Project.vWD_gbChangeUser.setValeur(false);

	}

	@Override
	public void desactivationApplication() 
	{
		// The base deactivation runs first. Then the main window is closed as well, so
		// deactivating the application while settings are shown leaves neither window open.
		super.desactivationApplication();
		WDAPIFenetre.ferme(GWDPSil_Passe.ms_Project.mWD_FEN_Principale);
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the control objects; none is configured here. initialiserObjet
		// dereferences every one of these fields, so this method must have run before it.
		// GR_AjouterCate is a plain group with no generated subclass.
		mWD_GR_AjouterCate = new WDGroupe();
		mWD_INT_OptionSecurite = new GWDINT_OptionSecurite();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_LIB_OptionsGenerales = new GWDLIB_OptionsGenerales();
		mWD_LIB_OptionsGeneration = new GWDLIB_OptionsGeneration();
		mWD_LIB_LongueurLibelle = new GWDLIB_LongueurLibelle();
		mWD_POT_Longueur = new GWDPOT_Longueur();
		mWD_LIB_OptionsCategories = new GWDLIB_OptionsCategories();
		mWD_BTN_CATEGO = new GWDBTN_CATEGO();
		mWD_BTN_Reinitialiser = new GWDBTN_Reinitialiser();
		mWD_INT_OptionArcAuto = new GWDINT_OptionArcAuto();
		mWD_LIB_OptionsUtilisateur = new GWDLIB_OptionsUtilisateur();
		mWD_BTN_UserChange = new GWDBTN_UserChange();

	}

	@Override
	public void initialiserObjet()
	{
		// Window-level properties, such as the 360 by 310 initial size, title and colours, are set
		// before any control is added.
		super.setQuid(2639392252492726504L);
		super.setChecksum("630525398");
		super.setNom("FEN_Options");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 310);
		super.setTitre("Sil Passe : Paramètres");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(false);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);

		// Calls the empty window-level override, so no listener is attached to the window itself.
		this.activerEcoute();

		// The group only gets init with its name, because it has no subclass with its own
		// initialiserObjet. Every other control is first initialised and then registered with
		// ajouter under the same name it gives itself through setNom.
		mWD_GR_AjouterCate.init("GR_AjouterCate");
		this.ajouter("GR_AjouterCate", mWD_GR_AjouterCate);

		mWD_INT_OptionSecurite.initialiserObjet();
		super.ajouter("INT_OptionSecurite", mWD_INT_OptionSecurite);

		mWD_BTN_OK.initialiserObjet();
		super.ajouter("BTN_OK", mWD_BTN_OK);

		mWD_LIB_OptionsGenerales.initialiserObjet();
		super.ajouter("LIB_OptionsGénérales", mWD_LIB_OptionsGenerales);

		mWD_LIB_OptionsGeneration.initialiserObjet();
		super.ajouter("LIB_OptionsGénération", mWD_LIB_OptionsGeneration);

		mWD_LIB_LongueurLibelle.initialiserObjet();
		super.ajouter("LIB_LongueurLibellé", mWD_LIB_LongueurLibelle);

		mWD_POT_Longueur.initialiserObjet();
		super.ajouter("POT_Longueur", mWD_POT_Longueur);

		mWD_LIB_OptionsCategories.initialiserObjet();
		super.ajouter("LIB_OptionsCatégories", mWD_LIB_OptionsCategories);

		mWD_BTN_CATEGO.initialiserObjet();
		super.ajouter("BTN_CATEGO", mWD_BTN_CATEGO);

		mWD_BTN_Reinitialiser.initialiserObjet();
		super.ajouter("BTN_Reinitialiser", mWD_BTN_Reinitialiser);

		mWD_INT_OptionArcAuto.initialiserObjet();
		super.ajouter("INT_OptionArcAuto", mWD_INT_OptionArcAuto);

		mWD_LIB_OptionsUtilisateur.initialiserObjet();
		super.ajouter("LIB_OptionsUtilisateur", mWD_LIB_OptionsUtilisateur);

		mWD_BTN_UserChange.initialiserObjet();
		super.ajouter("BTN_UserChange", mWD_BTN_UserChange);

		// Closes the window setup once every control has been registered. declarerGlobale then
		// fills the registered controls with the stored settings.
		super.terminerInitialisation();
	}

	//mWD_GR_AjouterCate
	public WDGroupe mWD_GR_AjouterCate;

	//mWD_INT_OptionSecurite
	public GWDINT_OptionSecurite mWD_INT_OptionSecurite;
	/**
	 * Switch holding a single checkbox option. declarerGlobale loads it from vWD_gbEffacePP and
	 * BTN_OK copies it back. It has no listener, so toggling it changes nothing global until OK is
	 * clicked.
	 */
	class GWDINT_OptionSecurite extends WDInterrupteur
	{
		@Override
		public void activerEcoute() {
		}
		/**
		 * Created together with the switch, so the option already exists when
		 * initialiserSousObjets attaches it.
		 */
		public GWDINT_OptionSecurite_Option_0 mWD_INT_OptionSecurite_Option_0 = new GWDINT_OptionSecurite_Option_0();
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The option must be added before positionnerOptions lays the options out. Adding it
			// afterwards would leave it unplaced.
			this.ajouterOption(mWD_INT_OptionSecurite_Option_0);
			this.positionnerOptions();
		}
		class GWDINT_OptionSecurite_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Effacer automatiquement le presse papier après une minute");
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0x333333, creerPolice_GEN("Roboto", -9, 0));
				super.terminerInitialisation();
			}
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 348, 53);
			super.setQuid(2639392252492857576L);
			super.setChecksum("627198741");
			super.setNom("INT_OptionSecurite");
			super.setType(5);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-157, -124);
			super.setTailleInitiale(348, 53);
			// Design-time unchecked state. declarerGlobale overwrites it with the global once the
			// window is set up.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setPersistant(false);
			super.setParamOptions(true, 1, true, true, false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x333333, creerPolice_GEN("Roboto", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(18, 19, 300);
			super.setParamAnimationChamp(19, 20, 300);
			super.setImageCoche("D:\\Mes Projets Mobile\\Sil_Passe\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_CBox_Table@dpi1x.png?E12_A6_Radio", 6);
			this.activerEcoute();
			// Sub-objects are initialised after the switch's own properties and listener are set,
			// and before terminerInitialisation ends the setup.
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
	}

	//mWD_BTN_OK
	public GWDBTN_OK mWD_BTN_OK;
	/**
	 * Confirmation button and the only path that writes the clipboard and length settings back to
	 * the globals.
	 */
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only the security switch and the slider are copied to globals here. The archive switch
			// writes its global directly on every change, and fWD_sauveParametres saves all three.
			GWDCPpGlobales.vWD_gbEffacePP.setValeur(mWD_INT_OptionSecurite);
			GWDCPpGlobales.vWD_gnLgrGenere.setValeur(mWD_POT_Longueur);
			// Persists the values copied just above. Calling it before those two assignments would
			// save the old settings.
			GWDCPpGlobales.fWD_sauveParametres();
			// With no argument, ferme closes this settings window.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(2639392252493185256L);
			super.setChecksum("627525965");
			super.setNom("BTN_OK");
			super.setType(4);
			super.setLibelle("Terminer");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(97, 6);
			super.setTailleInitiale(167, 40);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 500, 1000, 500, 1000);
			super.setNumTab(2);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\Sil_Passe\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Pict_ok_16_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xe8c6b0, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\Sil_Passe\\ACTIVE XP VERT0101.png?E5_3NP_8_8_10_10", 1, 0, 1, 1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_LIB_OptionsGenerales
	public GWDLIB_OptionsGenerales mWD_LIB_OptionsGenerales;
	/**
	 * Static section heading with no listener and no value bound to any setting.
	 */
	class GWDLIB_OptionsGenerales extends WDLibelle
	{
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(3132643554132606628L);
			super.setChecksum("930555571");
			super.setNom("LIB_OptionsGénérales");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Options générales");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 49);
			super.setTailleInitiale(348, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xd2ba00, -1, creerPolice_GEN("Roboto", -9, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(25, 0xd2ba00, 0x523a00, -1, 4, 4, 1, 1));
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_LIB_OptionsGeneration
	public GWDLIB_OptionsGeneration mWD_LIB_OptionsGeneration;
	/**
	 * Heading of the generation section. Like the length label and slider, it starts hidden and is
	 * placed at a negative offset.
	 */
	class GWDLIB_OptionsGeneration extends WDLibelle
	{
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(3132643889150357879L);
			super.setChecksum("940857812");
			super.setNom("LIB_OptionsGénération");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Options de génération");
			super.setNote("");
			super.setEtatInitial(1);
			super.setPositionInitiale(263, -164);
			super.setTailleInitiale(348, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xd2ba00, -1, creerPolice_GEN("Roboto", -9, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(25, 0xd2ba00, 0x523a00, -1, 4, 4, 1, 1));
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_LIB_LongueurLibelle
	public GWDLIB_LongueurLibelle mWD_LIB_LongueurLibelle;
	/**
	 * Shows the current slider value. Its design-time text is replaced both in declarerGlobale and
	 * in the slider's modification handler.
	 */
	class GWDLIB_LongueurLibelle extends WDLibelle
	{
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(2483567527640776607L);
			super.setChecksum("657501305");
			super.setNom("LIB_LongueurLibellé");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Longueur du mot de passe : 5");
			super.setNote("");
			super.setEtatInitial(1);
			super.setPositionInitiale(263, -135);
			super.setTailleInitiale(348, 26);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x333333, -1, creerPolice_GEN("Roboto", -9, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 4, 4, 1, 1));
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_POT_Longueur
	public GWDPOT_Longueur mWD_POT_Longueur;
	/**
	 * Slider for the generated password length. It starts hidden, yet its value is still loaded
	 * from vWD_gnLgrGenere at opening and written back to it by BTN_OK.
	 */
	class GWDPOT_Longueur extends WDPotentiometreNatif
	{
		@Override
		public void activerEcoute() {
			// Registers a modification listener, so modification() runs each time the user moves
			// the slider.
			super.activerEcouteurModification();
		}
		@Override
		public void modification()
		{
			super.modification();
			// getMoiMeme returns the control whose event is running, here the slider, so the label
			// follows every move. For example, dragging the slider to 20 makes the label read
			// "Longueur du mot de passe : 20". The global itself is not touched here.
			mWD_LIB_LongueurLibelle.setValeur(WDAPIChaine.chaineConstruit(new WDChaineA("Longueur du mot de passe : %1"), WDContexte.getMoiMeme()));
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(2483565126708410049L);
			super.setChecksum("611856756");
			super.setNom("POT_Longueur");
			super.setType(12);
			super.setLibelle("Nombre de caractères");
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(258, -100);
			super.setTailleInitiale(348, 36);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 500);
			super.setNumTab(3);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setParamPotar(5, 30, 5, true);
			super.setStyleLibelle(0x333333, creerPolice_GEN("Roboto", -9, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 4, 4, 1, 1));
			super.setPersistant(false);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_LIB_OptionsCategories
	public GWDLIB_OptionsCategories mWD_LIB_OptionsCategories;
	/**
	 * Static heading above the categories button; it has no listener.
	 */
	class GWDLIB_OptionsCategories extends WDLibelle
	{
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(2638072769953175450L);
			super.setChecksum("760016423");
			super.setNom("LIB_OptionsCatégories");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Catégories");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 163);
			super.setTailleInitiale(348, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xd2ba00, -1, creerPolice_GEN("Roboto", -9, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(25, 0xd2ba00, 0x523a00, -1, 4, 4, 1, 1));
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_BTN_CATEGO
	public GWDBTN_CATEGO mWD_BTN_CATEGO;
	/**
	 * Button that opens the categories window.
	 */
	class GWDBTN_CATEGO extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the categories window as a child of this one. The handler neither waits for it
			// nor reads anything back from it.
			WDAPIFenetre.ouvreFille(GWDPSil_Passe.ms_Project.mWD_FEN_Categories);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(2638263054151042292L);
			super.setChecksum("726846041");
			super.setNom("BTN_CATEGO");
			super.setType(4);
			super.setLibelle("Éditer les catégories");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 188);
			super.setTailleInitiale(352, 45);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\Sil_Passe\\ActivAndroid_Pict_Repair_16_5.gif?E5", 0, 2);
			super.setStyleLibelleRepos(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xe8c6b0, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\Sil_Passe\\90 Actual0101.png?E5_3NP_8_8_10_10", 1, 0, 1, 1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_BTN_Reinitialiser
	public GWDBTN_Reinitialiser mWD_BTN_Reinitialiser;
	/**
	 * Reset button. Two yes/no confirmations must both be accepted before any file is touched.
	 */
	class GWDBTN_Reinitialiser extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// titreSuivant sets the title of the next dialog only, so each of the two
			// confirmations carries its own heading.
			WDAPIFenetre.titreSuivant(new WDChaineA("A T T E N T I O N").getString());
			// opEgal(1) tests for a Yes answer. Any other answer ends the handler with nothing
			// changed.
			if (WDAPIDialogue.ouiNon(new WDEntier(0), new String[] { new WDChaineA("Voulez-vous réinitialiser le mot de passe général et effacer le fichier des mots de passe ?").getString() }).opEgal(1)) {
				WDAPIFenetre.titreSuivant(new WDChaineA("C O N F I R M A T I O N").getString());
				// A No on the second confirmation takes the empty branch, so no file is recreated.
				// Only a Yes reaches the else block.
				if (WDAPIDialogue.ouiNon(new WDEntier(0), new String[] { new WDChaineA("Le mot de passe général va être réinitialisé !\r\n\r\nTOUS LES MOTS DE PASSE SERONT EFFACÉS !").getString() }).opEgal(0))
				{} else {
					// hCreation creates the parametres file anew. If that fails, the user sees the
					// error detail and the program ends, so none of the later steps run.
					if ( WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("parametres")).opEgal(false)) {
						WDAPIDialogue.info(new WDChaineA("Impossible de créer le fichier des paramètres.").getString(), 
								new String[] { WDAPIHF.hErreurInfo(1070).getString() });
						WDAPIVM.finProgramme(new WDObjet[] { new WDBooleen(true) });
					}
					// Counts the records of the newly created file. Only when the count is 0 does
					// the code add one record whose passegene is an empty string. A file that
					// still holds records gets no second one.
					WDObjet vWD_nFiche = new WDEntier();
					vWD_nFiche.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametres")));
					if (vWD_nFiche.opEgal(0)) {
						WDAPIHF.getFichierSansCasseNiAccent("parametres").getRubriqueSansCasseNiAccent("passegene").setValeur("");
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametres"));
					}
					// Same creation for the password file. A failure here only shows an error and
					// leaves the window open, unlike a failure on parametres, which ends the
					// program.
					if ( WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("motdepasse")).opEgal(false)) {
						WDAPIDialogue.erreur("Impossible de réinitialiser la base des mots de passe", 
								new String[] { WDAPIHF.hErreurInfo(1070).getString() });
					}
					else {
						// Success path: a short toast confirms the reset, then this window closes.
						WDAPIToast.toastAffiche("La base a été réinitialisée", 0, 1, 1);
						WDAPIFenetre.ferme();
					}
				}
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(2638264115009193551L);
			super.setChecksum("728075435");
			super.setNom("BTN_Reinitialiser");
			super.setType(4);
			super.setLibelle("Réinitialiser le mot de passe général");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 107);
			super.setTailleInitiale(348, 58);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\Sil_Passe\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Pict_Refresh_16_5.png?E5", 0, 1);
			super.setStyleLibelleRepos(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xe8c6b0, 4, 4, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 1, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("D:\\Mes Projets Mobile\\Sil_Passe\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_Btn_Menu2.png?E5_3NP_8_8_10_10", 1, 0, 1, 1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_INT_OptionArcAuto
	public GWDINT_OptionArcAuto mWD_INT_OptionArcAuto;
	/**
	 * Archive switch. Unlike the clipboard switch, it writes its global immediately on every
	 * change.
	 */
	class GWDINT_OptionArcAuto extends WDInterrupteur
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		@Override
		public void modification()
		{
			super.modification();
			// this is the switch itself, so vWD_gbArcAuto takes its current value on each toggle.
			// The change stands even if the window is then left without clicking OK.
			GWDPSil_Passe.ms_Project.vWD_gbArcAuto.setValeur(this);
		}

		public GWDINT_OptionArcAuto_Option_0 mWD_INT_OptionArcAuto_Option_0 = new GWDINT_OptionArcAuto_Option_0();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The single option is attached before positionnerOptions, the same sequence as the
			// clipboard switch.
			this.ajouterOption(mWD_INT_OptionArcAuto_Option_0);
			this.positionnerOptions();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 348, 32);
			super.setQuid(2708482569596823846L);
			super.setChecksum("650012826");
			super.setNom("INT_OptionArcAuto");
			super.setType(5);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 72);
			super.setTailleInitiale(348, 32);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setLettreAppel(0xffff);
			super.setPersistant(false);
			super.setParamOptions(true, 1, true, true, false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			// Uses a lighter, smaller font than the clipboard switch's label, and its option text
			// uses size -8 instead of -9.
			super.setStyleLibelle(0x333333, creerPolice_GEN("Roboto Light", -7, 0), -1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 4, 4, 1, 1));
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 4, 4, 1, 1));
			super.setParamAnimationChamp(18, 19, 300);
			super.setParamAnimationChamp(19, 20, 300);
			super.setImageCoche("D:\\Mes Projets Mobile\\Sil_Passe\\Gabarits\\WM\\200 ActivAndroid 5\\ActivAndroid 5_CBox_Table@dpi1x.png?E12_A6_Radio", 6);
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

		class GWDINT_OptionArcAuto_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Proposer un archivage à la fermeture");
				super.setHauteurOption(0);
				super.setStyleLibelleOption(0x333333, creerPolice_GEN("Roboto", -8, 0));
				super.terminerInitialisation();
			}
		}
	}

	//mWD_LIB_OptionsUtilisateur
	public GWDLIB_OptionsUtilisateur mWD_LIB_OptionsUtilisateur;
	/**
	 * Static heading above the user button; it has no listener.
	 */
	class GWDLIB_OptionsUtilisateur extends WDLibelle
	{
		@Override
		public void activerEcoute() {
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(2883240403831560695L);
			super.setChecksum("812806958");
			super.setNom("LIB_OptionsUtilisateur");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Utilisateur");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 239);
			super.setTailleInitiale(348, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(8, 1000, 1000, 1000, 500);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xd2ba00, -1, creerPolice_GEN("Roboto", -9, 0), 3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(25, 0xd2ba00, 0x523a00, -1, 4, 4, 1, 1));
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	//mWD_BTN_UserChange
	public GWDBTN_UserChange mWD_BTN_UserChange;
	/**
	 * Button that optionally clears the stored user identity, then always closes the window with
	 * the change-user flag raised.
	 */
	class GWDBTN_UserChange extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only a Yes clears the name and mail, both in memory and in the persisted parameters
			// under the keys UserIden and UserMail. Those keys then hold empty strings, because
			// the just-emptied globals are what gets saved.
			if (WDAPIDialogue.ouiNon(new WDEntier(1), new String[] { new WDChaineA("Effacer les références de l'utilisateur actuel (nom et mail) ?").getString() }).opEgal(1)) {
				GWDPSil_Passe.ms_Project.vWD_gsUserIden.setValeur("");
				GWDPSil_Passe.ms_Project.vWD_gsUserMail.setValeur("");
				WDAPIPersist.sauveParametre(new WDChaineA("UserIden").getString(), GWDPSil_Passe.ms_Project.vWD_gsUserIden.getString());
				WDAPIPersist.sauveParametre(new WDChaineA("UserMail").getString(), GWDPSil_Passe.ms_Project.vWD_gsUserMail.getString());
			}
			// Raised on both answers, so closing through this button always signals a user change,
			// whether or not the identity was cleared.
			GWDPSil_Passe.ms_Project.vWD_gbChangeUser.setValeur(true);
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Options.this.getWDFenetreThis());
			super.setQuid(2883240803272656339L);
			super.setChecksum("821944623");
			super.setNom("BTN_UserChange");
			super.setType(4);
			super.setLibelle("Indiquer l'utilisateur");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(99, 260);
			super.setTailleInitiale(243, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(7);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 1);
			super.setStyleLibelleRepos(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setStyleLibelleSurvol(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setStyleLibelleEnfonce(0x333333, creerPolice_GEN("Roboto", -9, 0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, 0xbfbfbf, 0xd4bc00, 4, 4, 0, 1));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Returns false, so the window does not use logical display units.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Action bar mode 0 for this window.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	/**
	 * The window opens maximised.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * The window keeps its title bar, which shows the title set in initialiserObjet.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * System bar mode 1 for this window.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * No automatic scrollbar, so content beyond the window height is not scrolled into view.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * Light theme, consistent with the white background and dark text colours set above.
	 */
	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * The action bar is not hidden automatically.
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Name of the template the window is styled with, returned as a constant string.
	 */
	@Override
	public String getNomGabarit()
	{
		return "200 ActivAndroid 5";
	}
}
