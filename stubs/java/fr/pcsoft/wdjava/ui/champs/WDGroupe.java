// Stand-in for the runtime of the generated code (fr.pcsoft.wdjava): a group of controls, which
// shows nothing by itself.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

public class WDGroupe extends WDChamp
{
	public void init(String sNom)
	{
		setNom(sNom);
	}

	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}
}
