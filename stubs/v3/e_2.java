package v3;

/** Stand-in: a library callback type that no served package holds. */
public interface e_2
{
	void b(Object task);
}
