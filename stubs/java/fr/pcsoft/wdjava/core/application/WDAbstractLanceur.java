// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): the launcher activity, which
// initialises the project, opens its first window and goes away.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.context.WDContexte;

public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDContexte.ajouterActivite(this);
		WDContexte.executer(null, () ->
		{
			init();
			run();
		});
		WDContexte.retirerActivite(this);
		finish();
	}
}
