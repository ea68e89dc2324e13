package k0;

import android.view.View;

/** Stand-in for a library callback type that no served package holds under this name. */
public interface j_2
{
	boolean a(View v);
}
