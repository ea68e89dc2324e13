package k0;

import android.view.View;

/** Stand-in: a library callback type that no served package holds. */
public interface j_2
{
	boolean a(View v);
}
