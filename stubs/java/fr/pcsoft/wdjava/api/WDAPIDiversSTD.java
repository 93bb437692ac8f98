// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): random numbers and the
// clipboard.
package fr.pcsoft.wdjava.api;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.Random;

public class WDAPIDiversSTD
{
	private static Random mHasard = new Random();

	public static void initHasard()
	{
		mHasard = new Random();
	}

	/**
	 * A number from nMin to nMax inclusive.
	 */
	public static WDObjet hasard(int nMin, int nMax)
	{
		return new WDEntier(nMin + mHasard.nextInt(nMax - nMin + 1));
	}

	public static void versPressePapier(WDObjet valeur)
	{
		ClipboardManager pressePapier = (ClipboardManager) WDContexte.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		pressePapier.setPrimaryClip(ClipData.newPlainText("", valeur.getString()));
	}
}
