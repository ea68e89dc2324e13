package k0;

/** Stand-in: a library callback type that no served package holds. */
public interface j_2
{
	boolean a(android.view.View v);
}
