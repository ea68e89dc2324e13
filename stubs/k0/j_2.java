package k0;

/** Stand-in for a library callback type. */
public interface j_2
{
	boolean a(android.view.View v);
}
