package com.google.firebase.crashlytics;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the crash reporter's holder of its native component, once provided. */
public final class NativeComponentHolder
{
	public final AtomicReference<NativeComponent> available = new AtomicReference<>();
}
