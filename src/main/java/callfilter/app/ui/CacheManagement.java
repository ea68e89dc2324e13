/*
 * Activity with no behaviour beyond its base class.
 */
package callfilter.app.ui;

public class CacheManagement extends androidx.appcompat.app.AppCompatActivity
{
}
