package com.google.android.material.textfield;

import android.widget.Checkable;
import android.widget.EditText;

/** Stand-in for material's password toggle: checked while its field shows the text. */
public class PasswordToggle
{
	public final EditText editText;
	public final Checkable toggle;

	public PasswordToggle(EditText editText, Checkable toggle)
	{
		this.editText = editText;
		this.toggle = toggle;
	}

	public void refreshIconState() {
		this.toggle.setChecked(!(this.editText.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod));
	}
}
