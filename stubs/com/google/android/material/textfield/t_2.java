package com.google.android.material.textfield;

import android.widget.Checkable;
import android.widget.EditText;

/** Stand-in for material's password toggle: f is the field, toggle its icon, checked while f shows text. */
public class t_2
{
	public final EditText f;
	public final Checkable toggle;

	public t_2(EditText f, Checkable toggle)
	{
		this.f = f;
		this.toggle = toggle;
	}

	public void q() {
		this.toggle.setChecked(!(this.f.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod));
	}
}
