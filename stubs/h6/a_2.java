package h6;

/** Stand-in: a library callback type that no served package holds. */
public interface a_2
{
	interface a_3
	{
		void f(b_2 task);
	}
}
