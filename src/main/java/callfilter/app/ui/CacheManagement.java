package callfilter.app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Opened from UnsafeSettings; it has no content of its own. */
public class CacheManagement extends AppCompatActivity
{
}
