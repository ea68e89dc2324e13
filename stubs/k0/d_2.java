package k0;

/** Stand-in: a library callback type that no served package holds. */
public interface d_2
{
	void onTouchExplorationStateChanged(boolean enabled);
}
