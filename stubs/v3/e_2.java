package v3;

/** Stand-in for a library callback type. */
public interface e_2
{
	void b(Object task);
}
