package h6;

/** Stand-in for a library callback type. */
public interface b_2
{
	Object get();
}
