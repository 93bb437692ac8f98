// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the activity that shows one
// window. It runs the window's closing code when it finishes, and the window's
// desactivationApplication when the user leaves the application.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDContexte.ajouterActivite(this);
		setContentView(getFenetre().construire(this));
	}

	@Override
	protected void onUserLeaveHint()
	{
		super.onUserLeaveHint();
		WDFenetre fenetre = getFenetre();
		WDContexte.executer(fenetre, fenetre::desactivationApplication);
	}

	@Override
	public void finish()
	{
		if (!isFinishing())
		{
			WDFenetre fenetre = getFenetre();
			WDContexte.executer(fenetre, fenetre::fermeture);
			WDContexte.retirerActivite(this);
			fenetre.detacher(this);
		}
		super.finish();
	}
}
