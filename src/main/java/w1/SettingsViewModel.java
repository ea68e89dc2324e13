package w1;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel
{
}
