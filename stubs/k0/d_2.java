package k0;

/** Stand-in for a library callback type that no served package holds under this name. */
public interface d_2
{
	void onTouchExplorationStateChanged(boolean enabled);
}
