/*
 * Wraps the Dropbox Android client behind procedures for linking an account, uploading,
 * downloading, listing, creating folders and deleting paths. DBInitialise has to run first. It
 * builds the shared static session in mApi from the app keys and from any tokens read back by
 * procedure name, and it creates the list of pending uploads. DBConnecte starts authentication and
 * DBVérifieConnexion completes it, saving the tokens through DBSauveToken; DBDéconnecte unlinks
 * the session and blanks those tokens. Each operation reports failure as false, 0 or an empty
 * string, and leaves a message in the shared mErrorMsg that DBErreur returns. Asynchronous uploads
 * run on a separate thread, report progress through DBCallbackEnvoie, and can be aborted by
 * identifier with DBEnvoieAnnule.
 */
package fr.nortenex.sil_passe.wdgen;

import android.util.Log;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.ProgressListener;
import com.dropbox.client2.RESTUtility;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.exception.DropboxFileSizeException;
import com.dropbox.client2.exception.DropboxIOException;
import com.dropbox.client2.exception.DropboxParseException;
import com.dropbox.client2.exception.DropboxPartialFileException;
import com.dropbox.client2.exception.DropboxServerException;
import com.dropbox.client2.exception.DropboxUnlinkedException;
import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Every field is static, so all callers share one session, one login flag, one error message and
 * one list of pending uploads. The fWD_ methods take WDObjet parameters, and those with a body of
 * their own wrap it between initExecProcGlobale and finExecProcGlobale. The other public methods
 * take plain Java values.
 */
class GWDCPCOL_Dropbox extends WDCollProcAndroid
{

  static final String TAG = "Android Dropbox";   

  // Valeurs remplacées par DBInitialise
  private static String APP_KEY = "APP KEY";
  private static String APP_SECRET = "APP SECRET";

  /**
   * Assigned only in DBInitialise. The Dropbox operations dereference it without a check, so each
   * of them needs DBInitialise to have run.
   */
  static DropboxAPI<AndroidAuthSession> mApi;
  private static final String ACCESS_KEY_NAME = "";
  private static final String ACCESS_SECRET_NAME = "";
  /**
   * Both session constructors in DBInitialise receive this same access type.
   */
  private final static Session.AccessType ACCESS_TYPE = Session.AccessType.APP_FOLDER;
  /**
   * Cached login flag. DBVérifieConnexion and DBEstConnecté set it to true, DBDéconnecte sets it
   * to false, and DBConnecte and DBDéconnecte decide whether to act by reading it.
   */
  static boolean mLoggedIn = false;
  /**
   * Holds the message of the last failure. No success path clears it, so DBErreur can still return
   * the message of an earlier failure after a later call succeeded.
   */
  private static String mErrorMsg;
  
  /**
   * Holds uploads that are currently blocked in upload(). Every access to it happens under the
   * class lock, through the synchronized blocks and the synchronized DBEnvoieAnnule.
   */
  private static ArrayList<RequeteEnAttente> mtabRequetesEnAttente;
  
  // ----------------------------------------------------------------------------------------------------
  public static void DBConnecte()
  {
    // Does nothing when already logged in. The outcome of the authentication started here is
    // collected later by DBVérifieConnexion, which must be called afterwards.
    if(!mLoggedIn) { mApi.getSession().startAuthentication(getActiviteEnCours()); }
  }
  
  
  // ----------------------------------------------------------------------------------------------------
  private static void setLoggedIn(boolean omLoggedIn) 
  {
    mLoggedIn = omLoggedIn;
  }
  
  
  // ----------------------------------------------------------------------------------------------------
  public static void DBInitialise(String sAppKey, String sAppSecret)
  {
    APP_KEY = sAppKey;
    APP_SECRET= sAppSecret;
    
    Log.d(TAG,"Initialisation de Dropbox");
    
    // Each call starts with a new, empty list of pending uploads.
    mtabRequetesEnAttente = new ArrayList<RequeteEnAttente>();
    AppKeyPair appKeys = new AppKeyPair(APP_KEY, APP_SECRET);
    AndroidAuthSession session;
    // When getKeys returns a pair, the session is built already holding those tokens; otherwise it
    // is a bare session that needs DBConnecte and DBVérifieConnexion.
    String[] stored = getKeys();
    if (stored != null) 
    {
      AccessTokenPair accessToken = new AccessTokenPair(stored[0], stored[1]);
      session = new AndroidAuthSession(appKeys, ACCESS_TYPE, accessToken);
    } 
    else { session = new AndroidAuthSession(appKeys, ACCESS_TYPE); }

    mApi = new DropboxAPI<AndroidAuthSession>(session);
    
    // DBEstConnecté may set mLoggedIn to true at this point, so a stored, non-empty key restores
    // the logged-in state without a new authentication.
    if(DBEstConnecté()) {  Log.d(TAG,"Déjà connecté à Dropbox"); }

    Log.d(TAG,"Initialisation terminé");

  }
  
  // ----------------------------------------------------------------------------------------------------
  private static String[] getKeys() 
  {
    // Both values are fetched by procedure name, the same names under which fWD_dBDonneTokenKey
    // and fWD_dBDonneTokenSecret run. If either value is null, the whole result is null and no
    // token pair is built.
    String key = appelProcedureWL_String("DBDonneTokenKey");
    String secret = appelProcedureWL_String("DBDonneTokenSecret");
    if (key != null && secret != null) { return new String[] {key, secret}; } 
    else { return null; }
  }
  
  // ----------------------------------------------------------------------------------------------------
  public static boolean DBVérifieConnexion()
  {
    // Returns true only on the call that completes a successful authentication. When the session
    // reports no successful authentication, it returns false and leaves mLoggedIn unchanged.
    boolean bConnecte = false;
    if (mApi.getSession().authenticationSuccessful()) 
    {
      try 
      {
        // Completion de l'identification
        mApi.getSession().finishAuthentication();

        // The token pair is saved through DBSauveToken so that the next DBInitialise can rebuild a
        // session holding it through getKeys.
        AccessTokenPair tokens = mApi.getSession().getAccessTokenPair();
        
        // On sauve le token
        appelProcedureWL("DBSauveToken", tokens.key, tokens.secret);
        bConnecte = true;
        setLoggedIn(bConnecte);
        
      } 
      catch (IllegalStateException e) 
      {
        // If finishAuthentication throws, nothing is saved, the flag is untouched and false is
        // returned.
        Log.e(TAG, "Impossible de se connecter avec Dropbox:" + e.getLocalizedMessage());
      }
    }
    
    return bConnecte;
  }
  
  // ----------------------------------------------------------------------------------------------------
  public static void fWD_dBSauveToken(WDObjet ovWD_sKey, WDObjet ovWD_sSecret)
  {
    // Stores the key and secret as the persistent parameters ACCESS_KEY and ACCESS_SECRET, the
    // names that fWD_dBDonneTokenKey and fWD_dBDonneTokenSecret read back. DBDéconnecte passes two
    // empty strings here to blank them.
    initExecProcGlobale("DBSauveToken");
    try                   
    { 
      WDObjet vWD_sKey = WDParametre.traiterParametre(ovWD_sKey, 1, false,
                                                 19);
      WDObjet vWD_sSecret = WDParametre.traiterParametre(ovWD_sSecret, 2, false,
                                                 19);
     
      WDAPIPersist.sauveParametre((new WDChaineA("ACCESS_KEY")).getString(),vWD_sKey.getString());
      WDAPIPersist.sauveParametre((new WDChaineA("ACCESS_SECRET")).getString(), vWD_sSecret.getString());    
    }
    finally {  finExecProcGlobale(); }
  }
  
  
  // ----------------------------------------------------------------------------------------------------
  public static boolean DBEstConnecté()
  {
    if (!mLoggedIn) 
    {
      // Once true, the flag stays true until DBDéconnecte. While false, it is raised only if the
      // session is linked and the stored key is not empty, and an empty key is what DBDéconnecte
      // leaves behind.
      if((mApi.getSession().isLinked()) && (!"".equals(appelProcedureWL_String("DBDonneTokenKey")))) { mLoggedIn = true; }
    }
    return mLoggedIn;
  }
  
  // ----------------------------------------------------------------------------------------------------
  public static WDObjet fWD_dBDonneTokenKey()
  {
    initExecProcGlobale("DBDonneTokenKey");
    try     
    { 
      // Loads the value persisted under ACCESS_KEY, or returns the second argument when nothing
      // was saved under that name.
      return WDAPIPersist.chargeParametre((new WDChaineA("ACCESS_KEY")).getString(), (new WDChaineA("")).getString());
    }
    finally { finExecProcGlobale(); }
  }
  
  
  // ----------------------------------------------------------------------------------------------------
  public static WDObjet fWD_dBDonneTokenSecret()
  {
    initExecProcGlobale("DBDonneTokenSecret");
    try     
    {  
      // Same lookup as fWD_dBDonneTokenKey, but for the persisted ACCESS_SECRET.
      return WDAPIPersist.chargeParametre((new WDChaineA("ACCESS_SECRET")).getString(), (new WDChaineA("")).getString());
    }
    finally { finExecProcGlobale();  }
  }
  
  
  // ----------------------------------------------------------------------------------------------------
  public static boolean DBEnvoieFichierSynchrone(String sChemin, String sCheminDestination)
  {
    // Uploads in the calling thread and overwrites any file already at the destination. Returns
    // true once the server answers; otherwise it returns false and sets mErrorMsg.
    File mFile;
    FileInputStream mInputStream = null;
    
    try 
    {
      mFile = new File(sChemin);
      mInputStream = new FileInputStream(mFile);

      Log.d(TAG,"Envoi de "+sChemin+" vers "+sCheminDestination);
      
      // The size passed is the local file's length, read before sending. The null in the last
      // position, where the asynchronous upload passes its ProgressListener, means no progress is
      // reported.
      DropboxAPI.Entry response = mApi.putFileOverwrite(sCheminDestination, mInputStream, mFile.length(), null);
      
      Log.i(TAG, sCheminDestination + " -  rev : " + response.rev);
      
      return true;
    } 
    catch (DropboxUnlinkedException e) { mErrorMsg = "L'application n'est pas autorisé à accéder à Dropbox."; } 
    catch (DropboxFileSizeException e) { mErrorMsg = "Le fichier est trop volumineux."; } 
    catch (DropboxPartialFileException e) { mErrorMsg = "Upload annulé."; } 
    catch (DropboxServerException e) { 
      // For a server error, the message meant for the user is preferred, and the technical error
      // text is used when none is given.
      mErrorMsg = e.body.userError;   
      if(mErrorMsg==null) { mErrorMsg =e.body.error; }
    } 
    catch (DropboxIOException e) { mErrorMsg = "Problème réseau. Veuillez réessayer."; } 
    catch (DropboxParseException e) { mErrorMsg = "Problème chez Dropbox. Veuillez réessayer."; } 
    catch (DropboxException e) { mErrorMsg = "Erreur inconnue. Veuillez réessayer."; } 
    catch (FileNotFoundException e) { mErrorMsg = "Fichier introuvable : " + sChemin; }
    finally { fermer(mInputStream); }
    
    // Reached only through one of the catches, after the finally block has closed the stream. The
    // specific Dropbox exceptions are caught before DropboxException, their base type, so each
    // keeps its own message.
    return false;    
  }
    
  // ----------------------------------------------------------------------------------------------------
  private static void fermer(Closeable oFlux)
  {
    // Once the transfer is over a failed close changes nothing for the caller.
    try { if(oFlux != null) { oFlux.close(); } } catch (IOException e) {}
  }
  
  // ----------------------------------------------------------------------------------------------------
  public static String DBErreur()
  {
    return mErrorMsg;
  }
  // ----------------------------------------------------------------------------------------------------
  public static String DBListeFichierJava(String sChemin, boolean bInformationsCompletes)
  {
    // Returns one line per entry of the directory. With bInformationsCompletes false a line is
    // just the path; with it true, a line holds path, size in bytes, modification date and
    // directory flag, separated by tabs.
    Log.d(TAG,"Listing du répertoire : "+sChemin);
    DropboxAPI.Entry response;
    try 
    {
        // The fourth argument, true, asks for the directory contents. Any DropboxException ends
        // the call with a message and an empty string.
        response = mApi.metadata(sChemin, 0, null, true, null);
          
        String sInfoFichier;
        String sListe = "";
        String sDate;
        // A path that names a file, or a directory without listed contents, counts as a failure:
        // the message is set and an empty string is returned. A directory whose contents list is
        // empty passes this test and returns an empty string without setting a message.
        if ((response.isDir) && (response.contents != null) ){
          for(DropboxAPI.Entry ent : response.contents ){
            
            if(bInformationsCompletes)
            {
              try {
                  Date date = RESTUtility.parseDate(ent.modified); 
                  // The pattern uses HH, hours 0 to 23; for example 14:05:09 on 3 March 2013 becomes
                  // 20130303140509.
                  SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                  sDate = sdf.format(date);
              } catch(Exception e) {
                    Log.e(TAG, e.toString()+" "+ent.modified);
                    sDate="";
              }
              // For example, a 20480-byte file modified at 14:05:09 on 3 March 2013 gives
              // /photos/a.jpg, 20480, 20130303140509 and false, separated by tabs.
              sInfoFichier = ent.path+"\t"+ent.bytes +"\t"+ sDate+"\t"+ ent.isDir;
            }
            else 
            {
              sInfoFichier = ent.path;
            }
            // The first entry is added on its own and each later one after a CRLF, so the result
            // has no trailing separator.
            if(sListe=="") { sListe = sListe + sInfoFichier; } else { sListe = sListe + "\r\n"+ sInfoFichier; }
            
          }
        }
        else 
        {
          mErrorMsg = "Fichier ou répertoire vide";
          return "";
        }   
 
      return sListe;
    } 
      catch (DropboxException e) { mErrorMsg = "Erreur lors du listing des fichiers : "+e.toString(); } 
    return "";   
  }
   
    
  // ----------------------------------------------------------------------------------------------------
  public static boolean DBTéléchargeFichier(String sChemin, String sFichierDestination)
  {
    // Downloads sChemin to sFichierDestination. Returns true once the file is in place; otherwise
    // it returns false and sets mErrorMsg.
    File mFichierDestination;
    File mFichierTemporaire = null;
    FileOutputStream mOutputStream = null;
    
    try 
    {
      mFichierDestination = new File(sFichierDestination);
      // The download is written to a temporary file beside the destination, which replaces it only
      // once the whole file has arrived, so a failed download leaves the destination as it was.
      mFichierTemporaire = new File(sFichierDestination + ".tmp");
      // If the temporary file cannot be created, the resulting FileNotFoundException, a kind of
      // IOException, produces the write-error message.
      mOutputStream = new FileOutputStream(mFichierTemporaire);

      Log.d(TAG,"Récupération de "+sChemin+" vers "+sFichierDestination);
      
      DropboxAPI.DropboxFileInfo tInfos = mApi.getFile(sChemin, null, mOutputStream, null);
      // The stream is closed before the rename so that every byte is in the temporary file when it
      // takes the destination's name. The second close in the finally block has no effect on an
      // already closed stream.
      mOutputStream.close();
      // A failed rename is turned into an IOException so that it ends with the write-error
      // message, like any other local write failure.
      if(!mFichierTemporaire.renameTo(mFichierDestination)) { throw new IOException(sFichierDestination); }
      
      Log.i(TAG,  sFichierDestination + " -  rev : " + tInfos.getMetadata().rev);
      
      return true;
    } 
    catch (DropboxUnlinkedException e) { mErrorMsg = "L'application n'est pas autorisé à accéder à Dropbox."; } 
    catch (DropboxPartialFileException e) { mErrorMsg = "Téléchargement annulé."; } 
    catch (DropboxServerException e) { 
      mErrorMsg = e.body.userError;   
      if(mErrorMsg==null) { mErrorMsg =e.body.error; }    
    } 
    catch (DropboxIOException e) { mErrorMsg = "Problème de réseau."; } 
    catch (DropboxParseException e) { mErrorMsg = "Erreur chez Dropbox."; } 
    catch (DropboxException e) { mErrorMsg = "Erreur inconnue."; } 
    catch (IOException e) { mErrorMsg = "Impossible d'écrire le fichier : " + sFichierDestination; }
    finally 
    {
      fermer(mOutputStream);
      // After a successful rename the temporary path no longer exists and delete does nothing.
      // After any failure, delete removes the partial download.
      if(mFichierTemporaire != null) { mFichierTemporaire.delete(); }
    }
    
    return false;    
  }
 
  // ----------------------------------------------------------------------------------------------------
  public static boolean DBRepCrée (String sChemin)
  {
    // Catches any exception, stores its toString as the error message and returns false.
    try {
      mApi.createFolder(sChemin);
      return true;
    } catch(Exception e) {
      mErrorMsg = e.toString();
    }
    return false;
  }
  
  // ----------------------------------------------------------------------------------------------------
  public static boolean DBSupprime (String sChemin)
  {
    try {
      // Follows the same pattern as DBRepCrée: true on success, otherwise the exception text goes
      // into mErrorMsg and false is returned.
      mApi.delete(sChemin);
      return true;
    } catch(Exception e) {
      mErrorMsg = e.toString();
    }
    return false;
  }
  
  
  
  // ----------------------------------------------------------------------------------------------------
  public static void DBDéconnecte()
  {
    // Acts only when logged in. It unlinks the session, blanks both stored tokens through
    // DBSauveToken so that DBEstConnecté no longer finds a key, and clears the flag.
    if(mLoggedIn)
    {
      mApi.getSession().unlink();
      appelProcedureWL("DBSauveToken", "", "");
      setLoggedIn(false);
    }
  }


  // * ENVOI FICHIER *************************************************************************************************************************************
  public static class RequeteEnAttente
  {
    /**
     * Pairs an upload request with the identifier that was returned to the caller, so
     * DBEnvoieAnnule can find and abort the request by that identifier.
     */
    DropboxAPI.UploadRequest mRequete;
    int mIdentifiant;
    public RequeteEnAttente(DropboxAPI.UploadRequest pRequete, int pIdentifiant)
    {
      mRequete = pRequete;
      mIdentifiant = pIdentifiant;
    }
  }

  // ***** CALLBACKS

  // ----------------------------------------------------------------------------------------------------
  public static void fWD_dBCallbackEnvoie(WDObjet ovWD_sCallbackAAppeler, 
                                          WDObjet ovWD_nEnvoye, WDObjet ovWD_nTotal,
                                          WDObjet ovWD_nIdentifiant)
  {
    // Receives the progress reports from DBEnvoieFichierAsynchroneJava. It passes the user's
    // callback name, the bytes sent, the total bytes and the upload identifier to
    // WDAPIVM.executeThreadPrincipal.
    initExecProcGlobale("DBCallbackEnvoie");
     try                
    {
      WDAPIVM.executeThreadPrincipal(WDParametre.traiterParametre(ovWD_sCallbackAAppeler, 1, false,
                                                            19), new WDObjet[]{
    		  													WDParametre.traiterParametre(ovWD_nEnvoye, 2, false,
                                                            8),
    		  													WDParametre.traiterParametre(ovWD_nTotal, 3, false,
    		                                                        8),
    		  													WDParametre.traiterParametre(ovWD_nIdentifiant, 4, false,
        		                                                        8)});
     }
     finally  { finExecProcGlobale(); }

  }

 
 // ----------------------------------------------------------------------------------------------------
 public static WDObjet fWD_dBEnvoieFichier(WDObjet ovWD_sChemin, WDObjet ovWD_sCheminDestination, 
                                           WDObjet ovWD_sCallback, WDObjet ovWD_nDelaiAppelCallback)
 {

    // A non-empty callback selects the asynchronous path, which returns an upload identifier. An
    // empty callback uploads in the current thread and returns 1 on success or 0 on failure.
    initExecProcGlobale("DBEnvoieFichier");
    try       
    {   
      
      WDObjet vWD_sChemin = WDParametre.traiterParametre(ovWD_sChemin, 1, false,
                                                 19);
      WDObjet vWD_sCheminDestination = WDParametre.traiterParametre(ovWD_sCheminDestination, 2, false,
                                                    19);
      WDObjet vWD_sCallback = WDParametre.traiterParametre(ovWD_sCallback, 3, false,
                                               19);
      WDObjet vWD_nDelaiAppelCallback = WDParametre.traiterParametre(ovWD_nDelaiAppelCallback, 4, false,
                                                         8);

      if(vWD_sCallback.opDiff(""))  // ASYNCHRONE
      {
        // This identifier is the one passed to the thread, repeated in every progress callback,
        // and accepted by DBEnvoieAnnule.
        WDObjet ivWD_nIdentifiant = new WDEntier();
        ivWD_nIdentifiant.setValeur(WDAPIDivers.donneIdentifiant());
        // The thread runs the procedure COL_Dropbox.DBEnvoieFichierAsynchrone with the five values
        // in this order, matching the parameters of fWD_dBEnvoieFichierAsynchrone. The upload's
        // outcome reaches the caller only through the callback and DBErreur.
        WDAPIThread.threadExecute(new WDChaineA("Upload").opPlus(WDAPIDivers.donneIdentifiant()).getString(), 0,new WDChaineA("COL_Dropbox.DBEnvoieFichierAsynchrone"), (new WDObjet[]{vWD_sChemin, 
                                                                                                            vWD_sCheminDestination, 
                                                                                                            vWD_sCallback, 
                                                                                                            vWD_nDelaiAppelCallback,                                
                                                                                                            ivWD_nIdentifiant}));
        return ivWD_nIdentifiant;
      }
      else   // SYNCHRONE
      {
        if (DBEnvoieFichierSynchrone(vWD_sChemin.getString(), vWD_sCheminDestination.getString())) {
          return new WDEntier(1);
        } else {
          return new WDEntier(0);
        }
      }
    }
    finally  { finExecProcGlobale(); }
  }
 
 // ----------------------------------------------------------------------------------------------------
  public static WDObjet fWD_dBEnvoieFichier(WDObjet ovWD_sChemin, 
                                            WDObjet ovWD_sCheminDestination)
  {
    // With an empty callback this overload always takes the synchronous path and returns 1 or 0.
    return fWD_dBEnvoieFichier( ovWD_sChemin,ovWD_sCheminDestination, (new WDChaineA("")), (new WDEntier(500)));
  }
  
  // ----------------------------------------------------------------------------------------------------
  public static WDObjet fWD_dBEnvoieFichier(WDObjet ovWD_sChemin, 
                                            WDObjet ovWD_sCheminDestination, 
                                            WDObjet ovWD_sCallback)
  {
    // Keeps the given callback and uses 500 as the interval that the progress listener returns
    // from progressInterval.
    return fWD_dBEnvoieFichier( ovWD_sChemin,ovWD_sCheminDestination,ovWD_sCallback, (new WDEntier(500)));
  }
    
  // ----------------------------------------------------------------------------------------------------
  public static boolean DBEnvoieFichierAsynchroneJava(String sChemin, String sCheminDestination, String sCallback, int nIntervalleAppelCallback, int nIdentifiant)
  {
    // Runs on the upload thread. It builds an overwriting upload request with a progress listener,
    // lists the request so it can be cancelled, blocks in upload() and then sends a final progress
    // report.
    Log.d(TAG,"Envoi de "+sChemin+" vers "+sCheminDestination);
    FileInputStream mInputStream = null;
    File mFile;
    RequeteEnAttente treq = null;
    // Final copies let the anonymous listener capture the callback name, the identifier and the
    // interval.
    final String  sfCallback = sCallback;
    final int     nfIdentifiant = nIdentifiant;
    final int     nIntervalle = nIntervalleAppelCallback;
    
    try 
    {
      mFile = new File(sChemin);
      mInputStream = new FileInputStream(mFile);
      
      DropboxAPI.UploadRequest mRequete = mApi.putFileOverwriteRequest(sCheminDestination, mInputStream, mFile.length(), new ProgressListener() 
      {
        
        @Override
        public long progressInterval() { return nIntervalle;      }

        @Override
        public void onProgress(long bytes, long total) 
        {
            // Each progress report goes through the DBCallbackEnvoie procedure, carrying the bytes
            // sent so far and the total given by the library.
            appelProcedureWL("DBCallbackEnvoie", sfCallback, bytes, total, nfIdentifiant);
        }});
      
      if(mRequete!=null)
      {
        treq = new RequeteEnAttente(mRequete, nIdentifiant);
        // The request is listed only while upload() blocks, so DBEnvoieAnnule can reach it; it is
        // taken off the list however the upload ends. The upload threads and DBEnvoieAnnule share
        // the list under the class lock.
        synchronized(GWDCPCOL_Dropbox.class) { mtabRequetesEnAttente.add(treq); }
        mRequete.upload();
        Log.d(TAG,"Fin de l'envoi de : "+nfIdentifiant);
        // The final report uses the file length for both counts, for example 1000 and 1000 for a
        // 1000-byte file, so the callback can see that the upload is complete.
        appelProcedureWL("DBCallbackEnvoie", sfCallback, mFile.length(), mFile.length(), nfIdentifiant);
        return true;
      } 
      else {
        // A null request means nothing was sent. False is returned without setting a message.
        return false;
      }
      
    } 
    catch (DropboxUnlinkedException e) { mErrorMsg = "L'application n'est pas autorisé à accéder à Dropbox."; } 
    catch (DropboxFileSizeException e) { mErrorMsg = "Le fichier est trop volumineux."; } 
    catch (DropboxPartialFileException e) { mErrorMsg = "Upload annulé."; } 
    catch (DropboxServerException e) { 
      mErrorMsg = e.body.userError;   
      if(mErrorMsg==null) { mErrorMsg =e.body.error; }
    } 
    catch (DropboxIOException e) { mErrorMsg = "Problème réseau. Veuillez réessayer."; } 
    catch (DropboxParseException e) { mErrorMsg = "Problème chez Dropbox. Veuillez réessayer."; } 
    catch (DropboxException e) { mErrorMsg = "Erreur inconnue. Veuillez réessayer."; } 
    catch (FileNotFoundException e) { mErrorMsg = "Fichier introuvable : " + sChemin; }
    finally 
    {
      fermer(mInputStream);
      // treq is still null when the call failed or returned before the request was listed. remove
      // then finds no null entry and leaves the list unchanged.
      synchronized(GWDCPCOL_Dropbox.class) { mtabRequetesEnAttente.remove(treq); }
    }
    
    return false;    
  }
  
  // ----------------------------------------------------------------------------------------------------
  public static void fWD_dBEnvoieFichierAsynchrone(WDObjet ovWD_sChemin, 
                                                   WDObjet ovWD_sCheminDestination, 
                                                   WDObjet ovWD_sCallback, 
                                                   WDObjet ovWD_nIntervalleAppelCallback,
                                                   WDObjet ovWD_nIdentifiant)
  {
    // Its name matches the procedure that fWD_dBEnvoieFichier starts in a thread. It converts the
    // five parameters to Java values and discards the boolean result, so a failure shows only
    // through DBErreur.
    initExecProcGlobale("DBEnvoieFichierAsynchrone");
    try       
    {   
      
      WDObjet vWD_sChemin = WDParametre.traiterParametre(ovWD_sChemin, 1, false,
                                                 19);
      WDObjet vWD_sCheminDestination = WDParametre.traiterParametre(ovWD_sCheminDestination, 2, false,
                                                    19);
      WDObjet vWD_sCallback = WDParametre.traiterParametre(ovWD_sCallback, 3, false,
                                               19);
      WDObjet vWD_nIntervalleAppel = WDParametre.traiterParametre(ovWD_nIntervalleAppelCallback, 4, false,
                                                         8);
      WDObjet vWD_nIdentifiant = WDParametre.traiterParametre(ovWD_nIdentifiant, 5, false,
                                                         8);

      DBEnvoieFichierAsynchroneJava(vWD_sChemin.getString(), vWD_sCheminDestination.getString(), vWD_sCallback.getString(), vWD_nIntervalleAppel.getInt(), vWD_nIdentifiant.getInt());
      
    }
    finally  { finExecProcGlobale(); }
  }

  // ----------------------------------------------------------------------------------------------------
  public static synchronized boolean DBEnvoieAnnule(int nIdentifiant)
  {
    // Synchronized on the class, which is the same lock as the list updates in
    // DBEnvoieFichierAsynchroneJava, so the list cannot change during the search. Returns false
    // when no entry has the identifier, for example before the request is listed or after the
    // upload has ended.
    for(int i=0; i<mtabRequetesEnAttente.size(); i++)
    {
      if(mtabRequetesEnAttente.get(i).mIdentifiant == nIdentifiant)
      {
        // abort() is called on this thread while upload() blocks on the other thread. The entry
        // stays listed until that thread's finally block removes it.
        mtabRequetesEnAttente.get(i).mRequete.abort();
        return true;
      }
    }
    return false;
  }
  
 
  
  // ----------------------------------------------------------------------------------------------------
  public static WDObjet fWD_dBListeFichier(WDObjet ovWD_sChemin, WDObjet ovWD_bInformationsCompletes)
  {
    initExecProcGlobale("DBListeFichier");
    WDObjet vWD_sListe;
    try       
    {   
      WDObjet vWD_sCheminFormate = new WDChaineA();
      vWD_sListe = new WDChaineA();
      WDObjet vWD_sChemin = WDParametre.traiterParametre(ovWD_sChemin, 1, false,
                                                 19);
      WDObjet vWD_bInformationsCompletes = WDParametre.traiterParametre(ovWD_bInformationsCompletes, 2, false,
                                                             1);

      // Test du premier caractère, il faut que ce soit un /
      if((vWD_sChemin.extraireChaine(1)).opDiff("/")) { vWD_sCheminFormate.setValeur((new WDChaineA("/")).opPlus(vWD_sChemin)); } 
      else { vWD_sCheminFormate.setValeur(vWD_sChemin); }
      // The path is made absolute before listing, so "docs" becomes "/docs" while "/docs" is
      // passed unchanged. The result is the listing string, empty on failure, with the reason
      // available from DBErreur.
      vWD_sListe.setValeur(DBListeFichierJava(vWD_sCheminFormate.getString(), vWD_bInformationsCompletes.getBoolean()));
    }
    finally  { finExecProcGlobale(); }
    
    return vWD_sListe;    
  }

    
  // ----------------------------------------------------------------------------------------------------
  public static WDObjet fWD_dBListeFichier(WDObjet ovWD_sChemin)
  {
    // Defaults to listing paths only, one per line.
    return fWD_dBListeFichier(ovWD_sChemin, new WDBooleen(false));
  }

}
