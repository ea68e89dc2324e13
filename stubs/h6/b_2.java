package h6;

/** Stand-in for a library callback type that no served package holds under this name. */
public interface b_2
{
	Object get();
}
