/*
 * Immutable holder of the settings layout's views, one component per widget, read through
 * accessors such as button26(); SettingsFragment keeps one in its binding field, used by listeners
 * and tests.
 */
package p1;

import android.widget.Button;

import com.google.android.material.switchmaterial.SwitchMaterial;

public record FragmentSettingsBinding(android.widget.ScrollView rootView, Button blackListButton, SwitchMaterial blockHidden,
		Button button26, Button button32, Button button33, Button button34, Button button38, Button button39,
		Button button40, Button button55, Button buttonCache, Button buttonManageSubscription,
		SwitchMaterial switchIgnoreContacts, SwitchMaterial switchNotifyIfBlock,
		SwitchMaterial switchShowContacts, android.widget.TextView textView14, Button whiteListButton)
{
}
