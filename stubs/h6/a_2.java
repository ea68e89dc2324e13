package h6;

/** Stand-in for a library callback type. */
public interface a_2
{
	interface a_3
	{
		void f(b_2 task);
	}
}
