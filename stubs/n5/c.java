package n5;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the crash reporter's holder of its native component, once provided. */
public final class c
{
	public final AtomicReference<a_2> b = new AtomicReference<>();
}
