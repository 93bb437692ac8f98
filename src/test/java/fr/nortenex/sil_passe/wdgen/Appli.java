package fr.nortenex.sil_passe.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part, as Android would: starts the launcher, then each window activity that the
 * application asks for.
 */
final class Appli
{
	/**
	 * Starts the application from its launcher and gives the first window's activity.
	 */
	static Activity demarrer()
	{
		// setup() takes the launcher through its lifecycle; the launcher then asks for the first
		// window's activity, which suivante starts.
		Robolectric.buildActivity(GWDPSil_Passe.WDLanceur.class).setup();
		return suivante();
	}

	/**
	 * Starts the activity that the application asked for last.
	 */
	static Activity suivante()
	{
		// Each call consumes one started intent. If nothing was started this is null, and
		// getComponent() then throws a NullPointerException.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		try
		{
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		}
		catch (ClassNotFoundException e)
		{
			// An unknown activity class fails the test instead of being declared by every caller.
			throw new AssertionError(e);
		}
	}

	/**
	 * The number of records of a data file.
	 */
	static int nbEnr(String sFichier)
	{
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(sFichier)).getInt();
	}

	/**
	 * Every view of the window's content.
	 */
	static List<View> vues(Activity activite)
	{
		List<View> tabVue = new ArrayList<>();
		tabVue.add(activite.findViewById(android.R.id.content));
		// This is a breadth-first walk. The list grows while it is read, so size() is evaluated
		// again on each pass.
		for (int i = 0; i < tabVue.size(); i++)
		{
			if (tabVue.get(i) instanceof ViewGroup)
			{
				ViewGroup groupe = (ViewGroup) tabVue.get(i);
				for (int j = 0; j < groupe.getChildCount(); j++)
				{
					tabVue.add(groupe.getChildAt(j));
				}
			}
		}
		return tabVue;
	}

	/**
	 * The first view of that type whose text starts with sTexte.
	 */
	static <T extends TextView> T vue(Activity activite, Class<T> type, String sTexte)
	{
		for (View vue : vues(activite))
		{
			if (type.isInstance(vue) && ((TextView) vue).getText().toString().startsWith(sTexte))
			{
				return type.cast(vue);
			}
		}
		// No match fails the test instead of returning null, so callers can chain on the result.
		throw new AssertionError("Aucune vue « " + sTexte + " »");
	}
}
