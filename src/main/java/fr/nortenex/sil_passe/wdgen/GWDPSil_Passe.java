/*
 * Defines the project object of an Android application built on the fr.pcsoft.wdjava runtime. A
 * single static instance, ms_Project, holds one object per window and registers each under its
 * name. It also exposes fixed settings such as version, package, screen metrics and bundled
 * resources. WDLanceur first calls init, which goes through GWDPSil_Passe_InitProjet to
 * initialiserProjet, and then run, which starts the project. initProjet fills the static globals,
 * which hold WDVarNonAllouee.ref until then: it loads the user identity from persisted parameters
 * and picks the data and storage-card paths.
 */
package fr.nortenex.sil_passe.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.nortenex.sil_passe.R;

public class GWDPSil_Passe extends WDProjet
{

		
  

  
  /**
   * Every global starts as the shared WDVarNonAllouee.ref marker. initProjet replaces each with a
   * typed WDChaineA, WDEntier or WDBooleen and registers it under its name without the vWD_
   * prefix, so code reading a field before initProjet sees the marker, not a value.
   */
  public static WDObjet vWD_gsUserIden = WDVarNonAllouee.ref;
   public static WDObjet vWD_gsUserMail = WDVarNonAllouee.ref;
   public static WDObjet vWD_gnVersion = WDVarNonAllouee.ref;
   public static WDObjet vWD_gbChangeUser = WDVarNonAllouee.ref;
   public static WDObjet vWD_gnDansPressePapier = WDVarNonAllouee.ref;
   public static WDObjet vWD_gbArcAuto = WDVarNonAllouee.ref;
   public static WDObjet vWD_gsCheminBase = WDVarNonAllouee.ref;
   public static WDObjet vWD_gsCheminCarte = WDVarNonAllouee.ref;
   public static WDObjet vWD_sRep = WDVarNonAllouee.ref;
   public static WDObjet vWD_nEtat = WDVarNonAllouee.ref;
   public static WDObjet vWD_gsRepDBSauvegarde = WDVarNonAllouee.ref;
  
/**
 * Created during static initialization before the static block below runs, because Java runs
 * static initializers in textual order; the block calls setters on it, so moving this line below
 * the block would make those calls fail on null.
 */
public static GWDPSil_Passe ms_Project = new GWDPSil_Passe();
  /**
   * Each window object is built as an instance field, before the constructor body runs, so every
   * ajouterFenetre call below receives an existing instance.
   */
  public GWDFFEN_Categories mWD_FEN_Categories = new GWDFFEN_Categories();
  public GWDFFEN_Dropbox mWD_FEN_Dropbox = new GWDFFEN_Dropbox();
  public GWDFFEN_EditionMotDePasse mWD_FEN_EditionMotDePasse = new GWDFFEN_EditionMotDePasse();
  public GWDFFEN_MotDePasseGeneral mWD_FEN_MotDePasseGeneral = new GWDFFEN_MotDePasseGeneral();
  public GWDFFEN_Options mWD_FEN_Options = new GWDFFEN_Options();
  public GWDFFEN_Principale mWD_FEN_Principale = new GWDFFEN_Principale();
  public GWDFFEN_Table_Passe mWD_FEN_Table_Passe = new GWDFFEN_Table_Passe();
  public GWDFFEN_ViderPP mWD_FEN_ViderPP = new GWDFFEN_ViderPP();
  public GWDFFEN_Policy mWD_FEN_Policy = new GWDFFEN_Policy();

  /**
   * Runs once when the class loads. It sets the project languages, the analysis name and two
   * file-handling flags, and names the three procedure collections by their class names.
   */
  static
          {
            ms_Project.setLangueProjet(new int[]
                    {
                            1
                    }, new int[]
                    {
                            0
                    }, 1, false);
            ms_Project.setNomAnalyseProjet("sil_passe");
            ms_Project.setModeGestionFichier(false);
            ms_Project.setCreationAutomatiqueFichierDonnees(false);
            ms_Project.setNomCollectionProcedure(new String[]
                    {"GWDCPCOL_Dropbox", "GWDCPCOL_PROTECT", "GWDCPpGlobales"});
          }

  /**
   * Registers each window under its runtime name, which can differ from the Java field name. For
   * example, FEN_Catégories and FEN_MotDePasseGénéral keep accented letters, while their fields
   * mWD_FEN_Categories and mWD_FEN_MotDePasseGeneral do not.
   */
  public GWDPSil_Passe()
          {
            ajouterFenetre("FEN_Catégories", mWD_FEN_Categories);
            ajouterFenetre("FEN_Dropbox", mWD_FEN_Dropbox);
            ajouterFenetre("FEN_EditionMotDePasse", mWD_FEN_EditionMotDePasse);
            ajouterFenetre("FEN_MotDePasseGénéral", mWD_FEN_MotDePasseGeneral);
            ajouterFenetre("FEN_Options", mWD_FEN_Options);
            ajouterFenetre("FEN_Principale", mWD_FEN_Principale);
            ajouterFenetre("FEN_Table_Passe", mWD_FEN_Table_Passe);
            ajouterFenetre("FEN_ViderPP", mWD_FEN_ViderPP);
            ajouterFenetre("FEN_Policy", mWD_FEN_Policy);

          }

  /**
   * Calls verifierOuverte before returning the single shared instance; each window getter below
   * follows the same two-step pattern on its own field.
   */
  public GWDFFEN_Categories getFEN_Categories()
          {
            mWD_FEN_Categories.verifierOuverte();
            return mWD_FEN_Categories;
          }

  public GWDFFEN_Dropbox getFEN_Dropbox()
          {
            mWD_FEN_Dropbox.verifierOuverte();
            return mWD_FEN_Dropbox;
          }

  public GWDFFEN_EditionMotDePasse getFEN_EditionMotDePasse()
          {
            mWD_FEN_EditionMotDePasse.verifierOuverte();
            return mWD_FEN_EditionMotDePasse;
          }

  public GWDFFEN_MotDePasseGeneral getFEN_MotDePasseGeneral()
          {
            mWD_FEN_MotDePasseGeneral.verifierOuverte();
            return mWD_FEN_MotDePasseGeneral;
          }

  public GWDFFEN_Options getFEN_Options()
          {
            mWD_FEN_Options.verifierOuverte();
            return mWD_FEN_Options;
          }

  public GWDFFEN_Principale getFEN_Principale()
          {
            mWD_FEN_Principale.verifierOuverte();
            return mWD_FEN_Principale;
          }

  public GWDFFEN_Table_Passe getFEN_Table_Passe()
          {
            mWD_FEN_Table_Passe.verifierOuverte();
            return mWD_FEN_Table_Passe;
          }

  public GWDFFEN_ViderPP getFEN_ViderPP()
          {
            mWD_FEN_ViderPP.verifierOuverte();
            return mWD_FEN_ViderPP;
          }

  public GWDFFEN_Policy getFEN_Policy()
          {
            mWD_FEN_Policy.verifierOuverte();
            return mWD_FEN_Policy;
          }

  /**
   * Order matters here. The random generator is seeded first, then the user and state globals are
   * built, then the two GWDCPpGlobales procedures run, then the path globals are built, and
   * Dropbox initialization comes last.
   */
  public void initProjet()
          {
//Initializes the Random

WDAPIDiversSTD .initHasard(  ) ;
vWD_gsUserIden= new WDChaineA( );
// Reads the persisted parameter stored under key UserIden, with the empty string as the default
// argument when nothing has been saved; the result goes into a fresh WDChaineA.
vWD_gsUserIden.setValeur(WDAPIPersist.chargeParametre((new WDChaineA("UserIden")).getString(),(new WDChaineA("")).getString()));
super.ajouterVariableGlobale("gsUserIden",vWD_gsUserIden);
vWD_gsUserMail= new WDChaineA( );
// Same pattern as gsUserIden, using key UserMail and an empty default.
vWD_gsUserMail.setValeur(WDAPIPersist.chargeParametre((new WDChaineA("UserMail")).getString(),(new WDChaineA("")).getString()));
super.ajouterVariableGlobale("gsUserMail",vWD_gsUserMail);
// gnVersion, gbChangeUser and gnDansPressePapier get explicit starting values of 0, false and 0;
// gbArcAuto below is created and registered with no explicit value.
vWD_gnVersion= new WDEntier( );
vWD_gnVersion.setValeur(0);
super.ajouterVariableGlobale("gnVersion",vWD_gnVersion);
vWD_gbChangeUser= new WDBooleen( );
vWD_gbChangeUser.setValeur(false);
super.ajouterVariableGlobale("gbChangeUser",vWD_gbChangeUser);
vWD_gnDansPressePapier= new WDEntier( );
vWD_gnDansPressePapier.setValeur(0);
super.ajouterVariableGlobale("gnDansPressePapier",vWD_gnDansPressePapier);
vWD_gbArcAuto= new WDBooleen( );
super.ajouterVariableGlobale("gbArcAuto",vWD_gbArcAuto);

// These two calls run after the first six globals are registered but before gsCheminBase,
// gsCheminCarte, sRep, nEtat and gsRepDBSauvegarde are created. At this point those static fields
// still hold WDVarNonAllouee.ref.
GWDCPpGlobales .fWD_creationFichiers(  ) ;
GWDCPpGlobales .fWD_chargeParametres(  ) ;
vWD_gsCheminBase= new WDChaineA( );
// completeRep gives the data directory a trailing separator, so the later concatenation with
// files/ forms a valid path. For a data directory /data/x this yields /data/x/, and the fallback
// below then gives /data/x/files/.
vWD_gsCheminBase.setValeur(WDAPIChaine .completeRep( WDAPIFichier .fRepDonnees(  ).getString()  ));

super.ajouterVariableGlobale("gsCheminBase",vWD_gsCheminBase);

// gsCheminCarte, sRep and nEtat are created empty and registered before the branch assigns them,
// so each one exists even on paths that leave it unset. For example, sRep and nEtat keep their
// empty starting values in test mode.
vWD_gsCheminCarte= new WDChaineA( );
super.ajouterVariableGlobale("gsCheminCarte",vWD_gsCheminCarte);
vWD_sRep= new WDChaineA( );
super.ajouterVariableGlobale("sRep",vWD_sRep);
vWD_nEtat= new WDEntier( );
super.ajouterVariableGlobale("nEtat",vWD_nEtat);

// In test mode the current directory, with a trailing separator, becomes gsCheminCarte directly,
// and no storage-card state is queried.
if ( WDAPIVM .enModeTest(  ).getBoolean()  )
  {
   vWD_gsCheminCarte.setValeur(WDAPIChaine .completeRep( WDAPIFichier .fRepEnCours(  ).getString()  ));

  }
else
  {
   // The storage-card state chooses the branch. Only the value 1 leads to the card directory; any
   // other value falls back to a folder under gsCheminBase.
   vWD_nEtat.setValeur(WDAPISys .sysEtatCarteStockage(  ));

   if ( vWD_nEtat.opEgal(1)  )
    {
     vWD_sRep.setValeur(WDAPISys .sysRepCarteStockage(  ));

     // Appends _Sil_Passe/ to the card directory after completeRep adds the separator. For
     // example, a card directory /sdcard becomes /sdcard/_Sil_Passe/.
     vWD_gsCheminCarte.setValeur( (WDAPIChaine .completeRep( vWD_sRep.getString()  )).opPlus("_Sil_Passe/")  );

     // fRepCree is tested on the full folder path. When it reports false, an error dialog is shown
     // and WDAPIFenetre.ferme is called; initProjet then continues with the lines after the
     // branch.
     if ( !WDAPIFichier .fRepCree( vWD_gsCheminCarte.getString()  ).getBoolean()  )
      {
       WDAPIDialogue .erreur((new WDChaineA("Problème d'accès à la carte mémoire")).getString());

       WDAPIFenetre .ferme(  );
      }

   }
  else
    {
     // Reuses gsCheminBase, which already ends with a separator, so no extra slash is needed. For
     // example, /data/x/ becomes /data/x/files/.
     vWD_gsCheminCarte.setValeur( vWD_gsCheminBase.opPlus("files/")  );

    }

  }

// Set to a fixed string whichever branch was taken above.
vWD_gsRepDBSauvegarde= new WDChaineA( );
vWD_gsRepDBSauvegarde.setValeur("/backup_base");
super.ajouterVariableGlobale("gsRepDBSauvegarde",vWD_gsRepDBSauvegarde);
// Runs last, once every global exists, passing two string arguments to
// GWDCPCOL_Dropbox.DBInitialise through getString.
GWDCPCOL_Dropbox .DBInitialise((new WDChaineA("YOUR_DROPBOX_APP_KEY")).getString(),(new WDChaineA("YOUR_DROPBOX_APP_SECRET")).getString());

          }

  public String getVersionApplication()
          {
            return "2.0.1.6";
          }

  public String getNomSociete()
          {
            return "examplesoft";
          }

  public String getNomAPK()
          {
            return "Sil_Passe";
          }

  public int getIdNomApplication()
          {
            return R.string.app_name;
          }

  /**
   * This getter and the boolean getters below return fixed answers that depend on no state or
   * argument.
   */
  public boolean isModeAnsi()
          {
            return true;
          }

  public boolean isAffectationTableauParCopie()
          {
            return true;
          }

  public boolean isAssistanceAutoHFActive()
          {
            return false;
          }

  public String getPackageRacine()
          {
            return "fr.nortenex.sil_passe";
          }

  public int getIdIconeApplication()
          {
            return R.drawable.i_c_o_n_e________2;
          }

  /**
   * Returns a fixed pixel value per requested metric. nNbPixel starts at 25, and only the two
   * bar-height cases that just break keep it. For example, HAUTEUR_BARRE_TITRE gives 25,
   * HAUTEUR_ACTION_BAR gives 48, HAUTEUR_ECRAN gives 640, LARGEUR_ECRAN gives 360, and any
   * constant not listed gives 0.
   */
  public int getInfoPlateforme(EWDInfoPlateforme vExpression)
          {
            int nNbPixel = 25;

            switch (vExpression)
            {
              case DPI_ECRAN :
                nNbPixel = 320;
                break;
              // Both cases fall through to a bare break, so they return the initial 25 rather than
              // a value of their own.
              case HAUTEUR_BARRE_SYSTEME :
              case HAUTEUR_BARRE_TITRE :
                break;
              case HAUTEUR_ACTION_BAR :
                nNbPixel = 48;
                break;
              case HAUTEUR_BARRE_BAS :
                nNbPixel = 0;
                break;
              case HAUTEUR_ECRAN :
                nNbPixel = 640;
                break;
              case LARGEUR_ECRAN :
                nNbPixel = 360;
                break;
              // Every constant not named above gets 0, not the initial 25.
              default :
                nNbPixel = 0;
                break;
            }
            return nNbPixel;
          }

  public boolean isActiveThemeMaterialDesign()
          {
            return true;
          }

  public boolean isIgnoreErreurCertificatHTTPS()
          {
            return false;
          }

  public boolean isUniteAffichageLogique()
          {
            return false;
          }

  /**
   * Pairs each source file name, including any suffix after the question mark, with a compiled
   * resource id through ajouterFichierAssocie, in a fixed sequence of calls.
   */
  protected void declarerRessources()
          {
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\EDITEFICHE.PNG", R.drawable.editefiche_53 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\COPIE2.PNG", R.drawable.copie2_52 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\TABLE.PNG", R.drawable.table_51 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_ADD_16_5.PNG?E5", R.drawable.activandroid_5_pict_add_16_5_50_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\90 WAVE0100.PNG?E5_3NP_8_8_10_10", R.drawable.a0_wave0100_49_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_ACTIONBAR.PNG?_3NP_4_4_4_4", R.drawable.activandroid_5_actionbar_48_np3_4_4_4_4 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_SLD_CURSOR.PNG", R.drawable.activandroid_5_sld_cursor_47 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_SLD_BCKGRD.PNG", R.drawable.activandroid_5_sld_bckgrd_46 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_MENU2.PNG?E5_3NP_8_8_10_10", R.drawable.activandroid_5_btn_menu2_45_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\ACTIVANDROID_PICT_REPAIR_16_5.GIF?E5", R.drawable.activandroid_pict_repair_16_5_44_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\ZIPPER.PNG", R.drawable.zipper_43 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\VALIDERUSER.PNG", R.drawable.valideruser_42 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\SUPPRIMER.GIF?E5", R.drawable.supprimer_41_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\RETOUR.PNG", R.drawable.retour_40 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\OK2.PNG", R.drawable.ok2_39 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\IMPORTERCSV.PNG", R.drawable.importercsv_38 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_CLOSE_16_5.PNG?E5", R.drawable.activandroid_5_pict_close_16_5_37_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_CLOSE_16_5.PNG?E5", R.drawable.activandroid_5_pict_close_16_5_37_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\EXTRAIRE.PNG", R.drawable.extraire_36 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\EXPORTERCSV.PNG", R.drawable.exportercsv_35 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\CA_80 ORANGE0080.PNG?E5_3NP_8_8_10_10", R.drawable.ca_80_orange0080_34_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\ARCHIVES.PNG", R.drawable.archives_33 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\ARCHIVER.PNG?E5_3NP_8_8_10_10", R.drawable.archiver_32_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\ACTIVE XP VERT0101.BMP?E5_3NP_8_8_10_10", R.drawable.active_xp_vert0101_31_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\90 EDITO0100.PNG?E5_3NP_8_8_10_10", R.drawable.a0_edito0100_30_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\80 SALAMENDER0101.PNG?E5_3NP_8_8_10_10", R.drawable.a0_salamender0101_29_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\POUBELLE.PNG?E5", R.drawable.poubelle_28_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\OK.PNG?E5", R.drawable.ok_27_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_REFRESH_16_5.PNG?E5", R.drawable.activandroid_5_pict_refresh_16_5_26_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_REFRESH_16_5.PNG?E5", R.drawable.activandroid_5_pict_refresh_16_5_26_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_REFRESH_16_5.PNG?E5", R.drawable.activandroid_5_pict_refresh_16_5_26_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_EDT_READONLY.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_readonly_25_np3_8_8_8_8_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_COMBO.PNG?E5_3NP_36_1_46_8", R.drawable.activandroid_5_combo_24_np3_36_1_46_8_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10", R.drawable.activandroid_5_btn_std_23_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\COPIE.PNG?E5", R.drawable.copie_22_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\ANNULER.PNG?E5", R.drawable.annuler_21_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BTN_STD.PNG?E5_3NP_8_8_10_10", R.drawable.activphone_5_btn_std_20_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4", R.drawable.activandroid_5_table_coltitle_19_np3_4_4_4_4_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_TABLE_COLPICT.PNG", R.drawable.activandroid_5_table_colpict_18 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_OK_16_5.PNG?E5", R.drawable.activandroid_5_pict_ok_16_5_17_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_OK_16_5.PNG?E5", R.drawable.activandroid_5_pict_ok_16_5_17_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_OK_16_5.PNG?E5", R.drawable.activandroid_5_pict_ok_16_5_17_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_OK_16_5.PNG?E5", R.drawable.activandroid_5_pict_ok_16_5_17_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_NEW_16_5.PNG?E5", R.drawable.activandroid_5_pict_new_16_5_16_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_NEW_16_5.PNG?E5", R.drawable.activandroid_5_pict_new_16_5_16_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_DELETE_16_5.PNG?E5", R.drawable.activandroid_5_pict_delete_16_5_15_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_PICT_CANCEL_16_5.PNG?E5", R.drawable.activandroid_5_pict_cancel_16_5_14_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_13_np3_8_8_8_8_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_CBOX_TABLE.PNG?E12_A6_Radio", R.drawable.activandroid_5_cbox_table_12_selector_anim , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BREAK_PICT.PNG?E2_", R.drawable.activandroid_5_break_pict_11_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BREAK.PNG", R.drawable.activandroid_5_break_10 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\CA_ACTIVANDROID.PNG?E5_3NP_20_10_10_10", R.drawable.ca_activandroid_9_np3_20_10_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\ACTIVE XP VERT0101.PNG?E5_3NP_8_8_10_10", R.drawable.active_xp_vert0101_8_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\90 LINER0101.PNG?E5_3NP_8_8_8_8", R.drawable.a0_liner0101_7_np3_8_8_8_8_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\90 LINER0101.PNG?E5_3NP_8_8_10_10", R.drawable.a0_liner0101_7_np3_8_8_10_10_selector , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\90 ACTUAL0101.PNG?E5_3NP_8_8_10_10", R.drawable.a0_actual0101_6_np3_8_8_10_10_selector , "");
            // Besides images, two library archives and a license text are registered here, against
            // raw resources instead of drawables.
            super.ajouterFichierAssocie("dropbox-android-sdk-1.5.4.jar", R.raw.dropbox_android_sdk_1_5_4_5 , "");
            super.ajouterFichierAssocie("JSON-SIMPLE-LICENSE.txt", R.raw.json_simple_license_4 , "");
            super.ajouterFichierAssocie("json_simple-1.1.jar", R.raw.json_simple_1_1_3 , "");
            super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\SIL_PASSE\\GABARITS\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_MEDIA_OK.PNG?E5_3NP_20_10_10_10", R.drawable.activandroid_5_btn_media_ok_54_np3_20_10_10_10_selector , "");

          }

  /**
   * Of the three collections named in the static block, only GWDCPpGlobales gets an init call
   * here.
   */
  public void initCollections()
          {
            GWDCPpGlobales.init();

          }

  /**
   * Passes the launch parameters through unchanged, together with the fixed project name and a
   * description string; WDLanceur.init supplies null.
   */
  static void GWDPSil_Passe_InitProjet(String[] vsParamApplication)
          {
            ms_Project.initialiserProjet("Sil_Passe", "Application Android", vsParamApplication);
          }

  /**
   * Clears the only project reference. After this, any call through ms_Project, including
   * WDLanceur.run and the window-registration path, throws NullPointerException, because nothing
   * assigns it again.
   */
  protected static void GWDPSil_Passe_TermineProjet()
          {
            ms_Project = null;
          }

  /**
   * init must come before run. run calls lancerProjet on ms_Project, which init prepares through
   * initialiserProjet.
   */
  public static class WDLanceur extends WDAbstractLanceur
  {
    public void init()
            {
              GWDPSil_Passe_InitProjet(null);
            }

    public void run()
            {
              ms_Project.lancerProjet();
            }
  }


}
