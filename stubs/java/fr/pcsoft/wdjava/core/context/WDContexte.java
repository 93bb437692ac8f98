// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): what is running now, the
// control of the current event and the open activities, the last one on top.
package fr.pcsoft.wdjava.core.context;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;

public class WDContexte
{
	private static final ArrayList<Activity> mtabActivite = new ArrayList<>();
	private static Context mApplication;
	private static WDObjet mMoiMeme;

	/**
	 * Thrown by finProgramme: it ends the event that is running, after every window has closed.
	 */
	public static class FinProgramme extends RuntimeException
	{
	}

	public static WDObjet getMoiMeme()
	{
		return mMoiMeme;
	}

	/**
	 * Runs an event's code with moiMeme as MoiMême; the end of the program stops it there.
	 */
	public static void executer(WDObjet moiMeme, Runnable code)
	{
		WDObjet ancien = mMoiMeme;
		mMoiMeme = moiMeme;
		try
		{
			code.run();
		}
		catch (FinProgramme e)
		{
			// Every window is closed already: nothing more of this event runs.
		}
		finally
		{
			mMoiMeme = ancien;
		}
	}

	public static void ajouterActivite(Activity activite)
	{
		mApplication = activite.getApplicationContext();
		mtabActivite.add(activite);
	}

	public static void retirerActivite(Activity activite)
	{
		mtabActivite.remove(activite);
	}

	public static List<Activity> getActivites()
	{
		return new ArrayList<>(mtabActivite);
	}

	public static Activity getActivite()
	{
		return mtabActivite.isEmpty() ? null : mtabActivite.get(mtabActivite.size() - 1);
	}

	public static Context getApplication()
	{
		return mApplication;
	}
}
