/*
 * Shows a four-digit keypad that checks the current password before the user can set a new one.
 * onCreateView inflates the binding and turns on options-menu callbacks. onViewCreated caches the
 * views and registers the fragment as the click listener for the keypad and as the text watcher on
 * the first field. onClick routes each key: digits fill the fields left to right through
 * enterDigit, and the back key clears them right to left. On Next, the joined digits are compared
 * with the safePassword preference; a match moves on to the new-password screen, and a mismatch
 * vibrates and shows a toast.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.velvatra.fileexplorer.filebrowser.R
import com.google.android.material.card.MaterialCardView
import U6.k
import vibration.VibrationPatterns
import databinding.ChangePasswordBinding
import androidx.fragment.app.Fragment

/**
 * Acts as its own click listener and text watcher, so a single onClick handles every key and the
 * Next image by comparing the clicked view with the cached fields.
 */
class ChangePasswordFragment : Fragment(), View.OnClickListener, TextWatcher {

    /**
     * Saved in onAttach before any view exists, and used later for colors, preferences and the
     * vibrator service.
     */
    lateinit var fragmentContext: Context
    /**
     * Set in onCreateView. Every view field below is read from it in onViewCreated, so none of
     * those fields may be touched before that.
     */
    lateinit var binding: ChangePasswordBinding
    lateinit var etFirstDigit: EditText
    lateinit var etSecondDigit: EditText
    lateinit var etThirdDigit: EditText
    lateinit var etFourthDigit: EditText
    lateinit var tvForgotPassword: TextView
    lateinit var tvOne: TextView
    lateinit var tvTwo: TextView
    lateinit var tvThree: TextView
    lateinit var tvFour: TextView
    lateinit var tvFive: TextView
    lateinit var tvSix: TextView
    lateinit var tvSeven: TextView
    lateinit var tvEight: TextView
    lateinit var tvNine: TextView
    lateinit var ivBack: ImageView
    lateinit var tvZero: TextView
    lateinit var mcvNext: MaterialCardView
    lateinit var ivNext: ImageView


    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.fragmentContext = context
        if (context is Activity) {
            val activity: Activity = context as Activity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = ChangePasswordBinding.inflate(layoutInflater)

        // Without this call, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Hides the disk usage, rename, share and send items each time the menu is prepared. An id not
     * found in the menu gives null from findItem and is skipped.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val optionsMenuIdsList =
            arrayListOf(
                R.id.menu_disk_usage,
                R.id.menu_rename,
                R.id.menu_share,
                R.id.menu_send,
            )
        for (optionsMenuItemId in optionsMenuIdsList) {
            val navDrawerItem = menu?.findItem(optionsMenuItemId)
            navDrawerItem?.isVisible = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are cached from the binding, which onCreateView created. So this runs after it.
        etFirstDigit = binding.etFirstDigit
        etSecondDigit = binding.etSecondDigit
        etThirdDigit = binding.etThirdDigit
        etFourthDigit = binding.etFourthDigit
        tvForgotPassword = binding.tvForgotPassword
        tvOne = binding.tvOne
        tvTwo = binding.tvTwo
        tvThree = binding.tvThree
        tvFour = binding.tvFour
        tvFive = binding.tvFive
        tvSix = binding.tvSix
        tvSeven = binding.tvSeven
        tvEight = binding.tvEight
        tvNine = binding.tvNine
        ivBack = binding.ivBack
        tvZero = binding.tvZero

        mcvNext = binding.mcvNext
        ivNext = binding.ivNext

        // Only the first field is watched, so the Next state follows that field alone. It turns on
        // once the first digit is entered and off again when that digit is cleared.
        etFirstDigit.addTextChangedListener(this)

        tvForgotPassword.setOnClickListener(this)
        tvOne.setOnClickListener(this)
        tvTwo.setOnClickListener(this)
        tvThree.setOnClickListener(this)
        tvFour.setOnClickListener(this)
        tvFive.setOnClickListener(this)
        tvSix.setOnClickListener(this)
        tvSeven.setOnClickListener(this)
        tvEight.setOnClickListener(this)
        tvNine.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        tvZero.setOnClickListener(this)
    }

    // Puts the digit into the first empty field; does nothing when all four are filled.
    fun enterDigit(digit: String) {
        // A field counts as free when its trimmed text is blank, so a field holding only spaces is
        // also overwritten. Example: with fields 3, 7, blank, blank, pressing 5 fills the third
        // field.
        if ((etFirstDigit.text.toString().trim()) == "") {
            etFirstDigit.setText(digit)
        } else if ((etSecondDigit.text.toString().trim()) == "") {
            etSecondDigit.setText(digit)
        } else if ((etThirdDigit.text.toString().trim()) == "") {
            etThirdDigit.setText(digit)
        } else if ((etFourthDigit.text.toString().trim()) == "") {
            etFourthDigit.setText(digit)
        }
    }

    /**
     * Matches the clicked view by equality against the cached views. A view not listed here, such
     * as mcvNext, falls through with no effect.
     */
    override fun onClick(view: View?) {
        when (view) {
            tvForgotPassword -> {
                val input = hashMapOf<String, Any?>()
                input["forgotPassword"] = true
                val navController = k.n(this)
                val bundle = Bundle()
                // input holds only forgotPassword, so the bundle gets forgotPassword true here.
                bundle.putBoolean(
                    "forgotPassword",
                    if (input.containsKey("forgotPassword")) input["forgotPassword"] as Boolean else false
                )
                // No password key is put into input in this branch, so the else runs and password
                // is set to the literal "empty".
                if (input.containsKey("password")) {
                    bundle.putString("password", input["password"] as String?)
                } else {
                    bundle.putString("password", "empty")
                }
                navController.m(R.id.action_changePowFrag_to_passwordFragment, bundle, null)
            }
            tvOne -> enterDigit("1")
            tvTwo -> enterDigit("2")
            tvThree -> enterDigit("3")
            tvFour -> enterDigit("4")
            tvFive -> enterDigit("5")
            tvSix -> enterDigit("6")
            tvSeven -> enterDigit("7")
            tvEight -> enterDigit("8")
            tvNine -> enterDigit("9")
            // Clears the last filled field, falling back to the first one.
            ivBack ->
                when {
                    ((etFourthDigit.text.toString().trim()) != "") -> etFourthDigit.setText("")
                    ((etThirdDigit.text.toString().trim()) != "") -> etThirdDigit.setText("")
                    ((etSecondDigit.text.toString().trim()) != "") -> etSecondDigit.setText("")
                    else -> etFirstDigit.setText("")
                }
            tvZero -> enterDigit("0")
            ivNext -> {
                // The texts are joined in field order without trimming. Fields holding 1, 2, 3 and
                // 4 give "1234", and blank later fields just make the result shorter.
                val enteredPassword = etFirstDigit.text.toString() + etSecondDigit.text.toString() + etThirdDigit.text.toString() + etFourthDigit.text.toString()
                val pref = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                // When no password has been stored, the default literal "empty" takes part in the
                // comparison.
                val safePassword = pref.getString("safePassword", "empty")
                if ((safePassword ?: "empty") != enteredPassword) {
                    // VibratorManager needs API level 31 (S). Older versions fall back to the
                    // single-duration vibrate call of 500 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        (fragmentContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator.vibrate(VibrationPatterns.getDefault())
                    } else {
                        (fragmentContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(500L)
                    }
                    // Shown only after the vibration. The fields are left as entered, so the user
                    // can correct them with the back key.
                    Toast.makeText(fragmentContext, "Wrong password!", Toast.LENGTH_SHORT).show()
                }
                else {
                    val input = hashMapOf<String, Any?>()
                    input["changePassword"] = true
                    val navController = k.n(this)
                    val bundle = Bundle()
                    // input was just given changePassword true, so the bundle carries true and the
                    // else branch is not reached.
                    if (input.containsKey("changePassword")) {
                        bundle.putBoolean("changePassword", input["changePassword"] as Boolean)
                    } else {
                        bundle.putBoolean("changePassword", false)
                    }
                    navController.m(R.id.action_changePowFrag_to_newPassFrag, bundle, null)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Runs on each edit of the first field. Non-blank text colors the Next card dark blue, makes
     * it focusable and clickable, and attaches the listener to ivNext. Blank text reverses all
     * three and removes the listener, so ivNext clicks are ignored until a digit is entered again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().trim() != "") {
            mcvNext.setCardBackgroundColor(fragmentContext.getColor(R.color.dark_blue))
            mcvNext.isFocusable = true
            mcvNext.isClickable = true
            ivNext.setOnClickListener(this)
        } else {
            mcvNext.setCardBackgroundColor(fragmentContext.getColor(R.color.white_focused))
            mcvNext.isFocusable = false
            mcvNext.isClickable = false
            ivNext.setOnClickListener(null)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
