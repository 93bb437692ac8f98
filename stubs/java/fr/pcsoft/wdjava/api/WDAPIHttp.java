// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): HTTP requests, made for real
// with java.net.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WDAPIHttp
{
	private static String msResultat = "";

	/**
	 * Posts sMessage as a form to sUrl; true when the server answered. sEntete, extra headers, is
	 * empty in this code.
	 */
	public static WDObjet HTTPRequete(String sUrl, String sAgent, WDObjet sEntete, WDObjet sMessage)
	{
		try
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(sUrl).openConnection();
			connexion.setConnectTimeout(20000);
			connexion.setReadTimeout(20000);
			connexion.setRequestProperty("User-Agent", sAgent);
			connexion.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connexion.setDoOutput(true);
			try (OutputStream envoi = connexion.getOutputStream())
			{
				envoi.write(sMessage.getString().getBytes(StandardCharsets.ISO_8859_1));
			}
			try (InputStream reponse = connexion.getInputStream())
			{
				msResultat = new String(reponse.readAllBytes(), StandardCharsets.ISO_8859_1);
			}
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			msResultat = "";
			return new WDBooleen(false);
		}
	}

	/**
	 * The body of the last answer.
	 */
	public static WDObjet HTTPDonneResultat()
	{
		return new WDChaineA(msResultat);
	}
}
