package com.google.firebase.crashlytics;

/** Stand-in for the crash reporter's native component. */
public interface NativeComponent
{
}
