package v3;

/** Stand-in for a library callback type that no served package holds under this name. */
public interface e_2
{
	void b(Object task);
}
