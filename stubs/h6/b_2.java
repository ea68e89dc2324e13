package h6;

/** Stand-in: a library callback type that no served package holds. */
public interface b_2
{
	Object get();
}
