/*
 * Shows a four-digit keypad that either sets a new PIN or checks the entered one against the
 * "safePassword" value in the "myPrefs" preferences. Digit keys fill four EditTexts left to right,
 * and the back key clears them right to left. A watcher on the fourth box enables the next button
 * only while that box holds text. onViewCreated reads the "isFirstTime" flag and the
 * changePassword argument to pick a mode, and the next branch of onClick acts on it: it navigates
 * on to setting a password, saves a changed one, or compares the digits and then opens the next
 * screen or vibrates and warns.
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
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velvatra.fileexplorer.filebrowser.R
import com.velvatra.fileexplorer.filebrowser.databinding.FragmentPasswordBinding
import com.google.android.material.card.MaterialCardView
import vibration.VibrationPatterns
import app.fileops.PasswordFragmentArgs

class PasswordFragment : Fragment(), View.OnClickListener, TextWatcher, Toolbar.OnMenuItemClickListener{

    /**
     * Assigned only in onAttach when the host context is an Activity; onViewCreated looks up the
     * toolbar through it, so a non-Activity host would make that lookup throw.
     */
    private lateinit var activity: Activity
    /**
     * Replaced in onViewCreated by the stored "isFirstTime" flag; when true, the next key forwards
     * the digits instead of verifying them.
     */
    var firstTime = true
    /**
     * Copied from the changePassword argument; when true and firstTime is false, the next key
     * stores the digits as the new password.
     */
    var hasSafePassword = false
    private lateinit var fragmentContext: Context
    private val args : PasswordFragmentArgs by navArgs()
    private lateinit var binding : FragmentPasswordBinding
    private lateinit var tbPassword: Toolbar
    private lateinit var tvPassword : TextView
    private lateinit var etFirstDigit : EditText
    private lateinit var etSecondDigit : EditText
    private lateinit var etThirdDigit : EditText
    private lateinit var etFourthDigit : EditText
    private lateinit var tvForgotPassword : TextView
    private lateinit var tvOne : TextView
    private lateinit var tvTwo : TextView
    private lateinit var tvThree : TextView
    private lateinit var tvFour : TextView
    private lateinit var tvFive : TextView
    private lateinit var tvSix : TextView
    private lateinit var tvSeven : TextView
    private lateinit var tvEight : TextView
    private lateinit var tvNine : TextView
    private lateinit var ivBack : ImageView
    private lateinit var tvZero : TextView
    private lateinit var mcvNext : MaterialCardView
    private lateinit var ivNext : ImageView
    /**
     * The context is kept for the preferences, colors, toasts and system services used after the
     * view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.fragmentContext = context
        if (context is Activity){
            activity = context
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // No container is passed, so the root is not attached here and is returned for the
         // fragment to attach.
         binding = FragmentPasswordBinding.inflate(layoutInflater)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for this
        // fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.password, menu)
    }

    /**
     * findItem gives null when the inflated menu lacks an id, and ?. skips that item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_create_file)?.isVisible = false
        menu.findItem(R.id.menu_create_folder)?.isVisible = false
        menu.findItem(R.id.menu_copy_mode)?.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.apply {
            // The toolbar lives in the activity layout, not this binding; the listener set later
            // replaces any menu listener already on it.
            tbPassword = activity.findViewById(R.id.toolbar)
            tvPassword = password
            etFirstDigit = FirstDig
            etSecondDigit = SecondDig
            etThirdDigit = ThirdDig
            etFourthDigit = FourthDig
            tvForgotPassword = forgotedPassword
            tvOne = FNum
            tvTwo = SNum
            tvThree = ThNum
            tvFour = FoNum
            tvFive = FiNum
            tvSix = SiNum
            tvSeven = SevNum
            tvEight = EiNum
            tvNine = NiNum
            ivBack = back
            // The view bound as Save acts as the 0 key in onClick.
            tvZero = Save
            mcvNext = nextContainer
            ivNext = next

        }

        // The default of true means a missing flag is treated as a first visit.
        firstTime = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isFirstTime", true)
        hasSafePassword = args.changePassword

        // Either mode shows the set-new prompt and hides the forgot link; INVISIBLE keeps its
        // space so the layout does not shift.
        if (hasSafePassword or firstTime){
            tvPassword.text = getString(R.string.set_new_password)
            tvForgotPassword.visibility = View.INVISIBLE
        } else{
            tvPassword.text = getString(R.string.enter_password)
        }

        tbPassword.setOnMenuItemClickListener(this)

        // Set up listeners for the EditText fields and buttons here
        etFourthDigit.addTextChangedListener(this)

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

    /**
     * Only the security item is handled; returning false for others leaves them to other handlers.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when(item?.itemId){
            R.id.menu_security -> {
                val action = PasswordFragmentDirections.actionPasswordToSecurity()
                findNavController().navigate(action)
                true
            }
            else-> false
        }
    }

    /**
     * Forgot-password is tested first; back and next return early, so only digit keys reach
     * enterDigit.
     */
    override fun onClick(view: View?){

        if (view == tvForgotPassword) {

            val action = PasswordFragmentDirections.actionPasswordVerificationToChangePassword(forgotPassword = true )
            findNavController().navigate(action)

        } else{


            val clickedDigit = when (view) {
                tvOne -> "1"
                tvTwo -> "2"
                tvThree -> "3"
                tvFour -> "4"
                tvFive -> "5"
                tvSix -> "6"
                tvSeven -> "7"
                tvEight -> "8"
                tvNine -> "9"
                ivBack -> {

                    // Picks the rightmost non-empty box. With boxes 1, 2, 3 and an empty fourth,
                    // the third is cleared. If the second through fourth are empty, the first is
                    // cleared even when it is already empty.
                    val targetEditText = when {
                        etFourthDigit.text.toString().trim() != "" -> etFourthDigit
                        etThirdDigit.text.toString().trim() != "" -> etThirdDigit
                        etSecondDigit.text.toString().trim() != "" -> etSecondDigit
                        else -> etFirstDigit
                    }

                    // Clearing the fourth box fires onTextChanged, which disables next again.
                    targetEditText.setText("")
                    return
                }
                tvZero -> "0"
                ivNext -> {
                    // Raw box texts are joined without trimming; boxes 1, 2, 3, 4 give "1234".
                    val v = etFirstDigit.text.toString() + etSecondDigit.text.toString() + etThirdDigit.text.toString() + etFourthDigit.text.toString()

                    // firstTime is checked before hasSafePassword, so first-visit routing wins
                    // even when the changePassword argument is true.
                    if (firstTime) {

                        val action = PasswordFragmentDirections.actionPasswordVerificationToChangePassword(password = v)
                        findNavController().navigate(action)

                    } else {

                        if (hasSafePassword){


                            // apply writes in the background; popBackStack then returns to the
                            // screen that opened this one.
                            val editor = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                            editor.putString("safePassword", v)
                            editor.apply()
                            Toast.makeText(fragmentContext,"Password changed successfully", Toast.LENGTH_SHORT).show()
                            findNavController().popBackStack()

                        } else{

                            // getString falls back to "" when the key is absent, and ?: covers a
                            // null result before the string comparison.
                            val savedPassword = fragmentContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("safePassword", "")
                            if((savedPassword ?: "") == v){



                                val action = PasswordFragmentDirections.actionPasswordVerificationToSafe()
                                findNavController().navigate(action)

                            } else {

                                // VibratorManager exists from API 31; older versions use the
                                // deprecated Vibrator service with a 500 ms buzz.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    val vibratorManager =
                                        fragmentContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                                    val vibrator = vibratorManager.defaultVibrator

                                    vibrator.vibrate(VibrationPatterns.getDefault())
                                } else {
                                    @Suppress("DEPRECATION")
                                    val vibrator: Vibrator = fragmentContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                    @Suppress("DEPRECATION")
                                    vibrator.vibrate(500)
                                }

                                // The boxes keep their digits after a mismatch, so next stays
                                // enabled.
                                Toast.makeText(fragmentContext, "Wrong password!", Toast.LENGTH_LONG).show()

                            }
                        }
                    }
                    return
                }
                else -> return
            }
            enterDigit(clickedDigit)
        }
    }

    /**
     * Fills the first box whose trimmed text is empty. With "7" in the first box, pressing 3 sets
     * the second. When all four hold text, no branch matches and the digit is dropped, so at most
     * four are entered.
     */
    private fun enterDigit(v: String) {

        when {
            etFirstDigit.text.toString().trim() == "" -> etFirstDigit.setText(v)

            etSecondDigit.text.toString().trim() == "" -> etSecondDigit.setText(v)

            etThirdDigit.text.toString().trim() == "" -> etThirdDigit.setText(v)

            etFourthDigit.text.toString().trim() == "" -> etFourthDigit.setText(v)
        }

    }

    /**
     * Required by TextWatcher; only onTextChanged does work.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Non-empty text colors the card primary, makes it clickable and attaches ivNext's
        // listener. Empty text reverses all three, so next clicks reach onClick only while the
        // fourth box has text.
        if (s.toString().trim() != "") {
            mcvNext.setCardBackgroundColor(fragmentContext.getColor(R.color.primary))
            mcvNext.isFocusable = true
            mcvNext.isClickable = true
            ivNext.setOnClickListener(this)

        } else {
            mcvNext.setCardBackgroundColor(fragmentContext.getColor(R.color.tint_color))
            mcvNext.isFocusable = false
            mcvNext.isClickable = false
            ivNext.setOnClickListener(null)
        }
    }
    /**
     * Required by TextWatcher; nothing happens after the edit.
     */
    override fun afterTextChanged(s: Editable?) {}

}
