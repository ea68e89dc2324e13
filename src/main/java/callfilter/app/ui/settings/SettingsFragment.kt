/*
 * Runs a settings screen whose switches mirror boolean flags in the "Settings" shared preferences
 * and write those flags back when changed. onCreateView inflates the layout, looks up each
 * required view and packs them into the binding. onViewCreated then copies the stored flags into
 * the switches, attaches listener objects that each receive this fragment, and registers a
 * receiver that unchecks both contact switches when a "CONTACTS_NOT_GRANTED" broadcast arrives.
 * onDestroyView unregisters that receiver. Turning on either contact option stores its flag only
 * when READ_CONTACTS is already granted; otherwise it requests the permission and leaves the flag
 * unwritten.
 */
package callfilter.app.ui.settings

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import callfilter.app.R
import p1.FragmentSettingsBinding
import w1.SettingsClickListener
import w1.SettingsTapListener
import w1.SettingsOnClickListener
import w1.SettingsActionListener
import w1.SettingsPressListener
import w1.SettingsLongClickListener
import w1.SettingsViewModel
import app.listeners.ActionListener
import app.listeners.MultiClickListener
import app.listeners.ToggleListener
import app.listeners.ToggleStateListener
import app.listeners.ContactsToggleListener
import app.listeners.ShowContactsListener

class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView and read from onViewCreated onward. Reading it before onCreateView
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding
    /**
     * Created in onViewCreated and unregistered in onDestroyView. If onViewCreated never ran, the
     * lateinit read in onDestroyView throws.
     */
    private lateinit var noContacts: BroadcastReceiver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no context, sharedPref is null. The three checks using == true are then false, and
        // their switches keep their layout state.
        val sharedPref = context?.applicationContext?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // A missing key defaults to true, so the notify switch starts checked on first run. These
        // blocks only ever set true and never uncheck a switch.
        if (sharedPref?.getBoolean("notifyIfBlocking", true) == true) {
            binding.switchNotifyIfBlock.isChecked = true
        }
        if (sharedPref?.getBoolean("ignoreContacts", false) == true) {
            binding.switchIgnoreContacts.isChecked = true
        }
        if (sharedPref?.getBoolean("showContacts", false) == true) {
            binding.switchShowContacts.isChecked = true
        }
        // Written as != false, so both a missing key and a null sharedPref check the switch. For
        // example, with context == null, null != false is true.
        if (sharedPref?.getBoolean("blockHiddenSet", true) != false) {
            binding.blockHidden.isChecked = true
        }

        binding.blackListButton.setOnClickListener(SettingsClickListener(this, 0))

        binding.whiteListButton.setOnClickListener(SettingsTapListener(this, 1))

        // When a future "disable" deadline is stored, the button shows the sSettingsTurnOnSec text
        // instead of its layout text.
        if (isTemporarilyDisabled()) {
            binding.button26.text = getString(R.string.sSettingsTurnOnSec)
        }

        binding.textView14.text = "1.10.4"
        binding.buttonCache?.setOnClickListener(SettingsOnClickListener(this, 1))
        binding.textView14.setOnLongClickListener(SettingsLongClickListener(this))
        binding.button26.setOnClickListener(SettingsActionListener(this, 1))
        binding.button32.setOnClickListener(SettingsPressListener(this, 1))
        // Change listeners are attached only after the stored states have been applied above. That
        // way the initial isChecked assignments do not fire them.
        binding.switchNotifyIfBlock.setOnCheckedChangeListener(ToggleListener(1, this))
        binding.blockHidden.setOnCheckedChangeListener(ToggleStateListener(1, this))
        binding.switchIgnoreContacts.setOnCheckedChangeListener(ContactsToggleListener(3, this))
        binding.switchShowContacts.setOnCheckedChangeListener(ShowContactsListener(1, this))
        binding.button33.setOnClickListener(SettingsTapListener(this, 0))
        binding.button55.setOnClickListener(SettingsOnClickListener(this, 0))
        binding.button38.setOnClickListener(ActionListener(8, this))
        binding.button39.setOnClickListener(SettingsActionListener(this, 0))
        binding.button40.setOnClickListener(SettingsPressListener(this, 0))
        binding.buttonManageSubscription.setOnClickListener(MultiClickListener(8, this))
        binding.button34.setOnClickListener(SettingsClickListener(this, 1))
        // The receiver writes to binding, so it is tied to the view's lifetime. It is removed
        // again in onDestroyView.
        noContacts = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                binding.switchIgnoreContacts.isChecked = false
                binding.switchShowContacts.isChecked = false
            }
        }
        // The receiver only reacts to this app's "CONTACTS_NOT_GRANTED" action.
        ContextCompat.registerReceiver(
            requireContext(),
            noContacts,
            IntentFilter("CONTACTS_NOT_GRANTED"),
            null,
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated. A recreated view registers a fresh
        // receiver after this one is removed.
        requireContext().unregisterReceiver(noContacts)
    }

    /**
     * "disable" holds an epoch-millisecond deadline. A stored 0 or missing key gives false. A
     * stored value of now + 60000 gives true for one minute. A value in the past gives false. With
     * no context, pref is null, so the first test passes, disableDeadline is null and the result
     * is false.
     */
    fun isTemporarilyDisabled(): Boolean {
        val pref = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        return if (pref?.getLong("disable", 0) != 0L) {
            val disableDeadline = pref?.getLong("disable", 0)
            disableDeadline != null && disableDeadline > System.currentTimeMillis()
        } else {
            false
        }
    }

    /**
     * apply() commits the change asynchronously. When the fragment has no context, nothing is
     * written.
     */
    fun setBlockHidden(checked: Boolean) {
        val sharedPref = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val edit = sharedPref?.edit()
        edit?.putBoolean("blockHiddenSet", checked)
        edit?.apply()
    }

    /**
     * Turning on requires READ_CONTACTS. If the permission is missing, only a request with code 61
     * is made and "ignoreContacts" keeps its old value. Turning off writes false without any
     * permission check.
     */
    fun setIgnoreContacts(checked: Boolean) {
        if (checked) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Check for rationale
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    // The request goes through the hosting activity, so its result reaches the
                    // activity's onRequestPermissionsResult with request code 61.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        61
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        61
                    )
                }
            } else {
                val sharedPref = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                val edit = sharedPref?.edit()
                edit?.putBoolean("ignoreContacts", checked)
                edit?.apply()
            }
        } else {
            val sharedPref = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            val edit = sharedPref?.edit()
            edit?.putBoolean("ignoreContacts", checked)
            edit?.apply()
        }
    }

    /**
     * Stores the flag read back at startup with a default of true. It has no permission check.
     */
    fun setNotifyIfBlocking(checked: Boolean) {
        val sharedPref = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val edit = sharedPref?.edit()
        edit?.putBoolean("notifyIfBlocking", checked)
        edit?.apply()
    }

    /**
     * Same flow as setIgnoreContacts, but for the "showContacts" key. It uses request code 62, so
     * the result handler can tell the two requests apart.
     */
    fun setShowContacts(checked: Boolean) {
        if (checked) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Check for rationale
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        62
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        62
                    )
                }
            } else {
                // Reached only when the permission is already held, so a stored true always
                // follows a successful permission check.
                val sharedPref = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                val edit = sharedPref?.edit()
                edit?.putBoolean("showContacts", checked)
                edit?.apply()
            }
        } else {
            val sharedPref = context?.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            val edit = sharedPref?.edit()
            edit?.putBoolean("showContacts", checked)
            edit?.apply()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val settingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        // Inflated with a null parent and attachToRoot false. The returned root becomes the
        // fragment's view.
        val root = layoutInflater.inflate(R.layout.fragment_settings, null, false)

        // Looks up a view of the layout, failing when it is missing
        fun <T : View> findRequired(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val blackListButton = findRequired<Button>(R.id.blackListButton)
        val blockHidden = findRequired<SwitchMaterial>(R.id.blockHidden)
        val button26 = findRequired<Button>(R.id.button26)
        val button32 = findRequired<Button>(R.id.button32)
        val button33 = findRequired<Button>(R.id.button33)
        val button34 = findRequired<Button>(R.id.button34)
        val button38 = findRequired<Button>(R.id.button38)
        val button39 = findRequired<Button>(R.id.button39)
        val button40 = findRequired<Button>(R.id.button40)
        val button55 = findRequired<Button>(R.id.button55)
        val buttonCache = findRequired<Button>(R.id.buttonCache)
        val buttonManageSubscription = findRequired<Button>(R.id.buttonManageSubscription)
        val switchIgnoreContacts = findRequired<SwitchMaterial>(R.id.switchIgnoreContacts)
        val switchNotifyIfBlock = findRequired<SwitchMaterial>(R.id.switchNotifyIfBlock)
        val switchShowContacts = findRequired<SwitchMaterial>(R.id.switchShowContacts)
        val textBlockHidden = findRequired<TextView>(R.id.textBlockHidden)
        val textIgnoreContactHelper = findRequired<TextView>(R.id.textIgnoreContactHelper)
        val textShowContactHelper = findRequired<TextView>(R.id.textShowContactHelper)
        val textView = findRequired<TextView>(R.id.textView)
        val textView14 = findRequired<TextView>(R.id.textView14)
        val whiteListButton = findRequired<Button>(R.id.whiteListButton)

        // The cast requires the layout's root element to be a ScrollView, otherwise a
        // ClassCastException is thrown. The arguments follow the binding constructor's parameter
        // order, so reordering them would bind the wrong views.
        binding = FragmentSettingsBinding(root as ScrollView, blackListButton, blockHidden, button26, button32, button33, button34, button38, button39, button40, button55, buttonCache, buttonManageSubscription, switchIgnoreContacts, switchNotifyIfBlock, switchShowContacts, textView14, whiteListButton)
        return root
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
