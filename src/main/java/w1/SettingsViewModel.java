/*
 * ViewModel subclass with no state or methods of its own.
 */
package w1;

public final class SettingsViewModel extends androidx.lifecycle.ViewModel
{
}
