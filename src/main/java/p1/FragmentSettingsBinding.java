package p1;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding
{
	public final ScrollView rootView;
	public final Button blackListButton;
	public final SwitchMaterial blockHidden;
	public final Button button26;
	public final Button button32;
	public final Button button33;
	public final Button button34;
	public final Button button38;
	public final Button button39;
	public final Button button40;
	public final Button button55;
	public final Button buttonCache;
	public final Button buttonManageSubscription;
	public final SwitchMaterial switchIgnoreContacts;
	public final SwitchMaterial switchNotifyIfBlock;
	public final SwitchMaterial switchShowContacts;
	public final TextView textView14;
	public final Button whiteListButton;

	public FragmentSettingsBinding(ScrollView rootView, Button blackListButton, SwitchMaterial blockHidden,
			Button button26, Button button32, Button button33, Button button34, Button button38, Button button39,
			Button button40, Button button55, Button buttonCache, Button buttonManageSubscription,
			SwitchMaterial switchIgnoreContacts, SwitchMaterial switchNotifyIfBlock,
			SwitchMaterial switchShowContacts, TextView textView14, Button whiteListButton)
	{
		this.rootView = rootView;
		this.blackListButton = blackListButton;
		this.blockHidden = blockHidden;
		this.button26 = button26;
		this.button32 = button32;
		this.button33 = button33;
		this.button34 = button34;
		this.button38 = button38;
		this.button39 = button39;
		this.button40 = button40;
		this.button55 = button55;
		this.buttonCache = buttonCache;
		this.buttonManageSubscription = buttonManageSubscription;
		this.switchIgnoreContacts = switchIgnoreContacts;
		this.switchNotifyIfBlock = switchNotifyIfBlock;
		this.switchShowContacts = switchShowContacts;
		this.textView14 = textView14;
		this.whiteListButton = whiteListButton;
	}
}
