package k0;

/** Stand-in for a library callback type. */
public interface d_2
{
	void onTouchExplorationStateChanged(boolean enabled);
}
