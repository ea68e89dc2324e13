package callfilter.app.ui;

import androidx.appcompat.app.AppCompatActivity;

public class CacheManagement extends AppCompatActivity
{
}
