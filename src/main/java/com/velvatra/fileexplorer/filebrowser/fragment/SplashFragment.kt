/*
 * Shows a splash screen while the action bar is hidden and the navigation drawer is locked, then
 * moves on to the home destination. onCreateView binds the logo, text and timer views.
 * onViewCreated hides the timer, loads a fade-in animation, posts a task that runs after one
 * second and starts a five-second countdown with the App instance. navigateToMain performs the
 * move to home, and onStop restores the action bar and drawer for the next screen.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import ads.InterstitialHelper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import bindings.ConfirmDialogBinding
import com.velvatra.fileexplorer.filebrowser.R
import com.velvatra.fileexplorer.filebrowser.activity.App
import app.fileops.SplashCountdownTimer
import app.callbacks.TaskRunnable

class SplashFragment : Fragment() {
    lateinit var binding: ConfirmDialogBinding
    lateinit var splashLogo: ImageView
    lateinit var splashText: TextView
    lateinit var fragmentContext: Context
    /**
     * Assigned only if the attached context is an Activity; onResume and onStop cast it to
     * AppCompatActivity and look up the drawer through it.
     */
    private lateinit var activity: Activity
    lateinit var fadeAnimation: Animation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentContext = context
        if (context is Activity) {
            activity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = layoutInflater.inflate(R.layout.fragment_splash, null, false)
        // i holds the id being looked up, so the exception below names the first required view
        // that is missing.
        var i = R.id.splash_logo
        val logo = InterstitialHelper.findChildViewById(inflate, R.id.splash_logo) as ImageView?
        if (logo != null) {
            i = R.id.splash_text
            val splashText = InterstitialHelper.findChildViewById(inflate, R.id.splash_text) as TextView?
            if (splashText != null) {
                i = R.id.timer
                val timer = InterstitialHelper.findChildViewById(inflate, R.id.timer) as TextView?
                if (timer != null) {
                    binding = ConfirmDialogBinding(inflate as ConstraintLayout, logo, splashText, timer, 20)
                    setHasOptionsMenu(true)
                    return binding.root as ConstraintLayout
                }
            }
        }
        val concat = "Missing required view with ID: " + inflate.resources.getResourceName(i)
        throw NullPointerException(concat)
    }

    override fun onResume() {
        super.onResume()
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.hide()
        // Lock mode 1 (locked closed) keeps the drawer shut while the splash shows; onStop sets 0
        // (unlocked).
        val drawer = activity.findViewById<View>(R.id.drawer_layout)
        (drawer as DrawerLayout).setDrawerLockMode(1)
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onResume, so the screen that follows gets its action bar and a usable drawer
        // back.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.show()
        val drawer = activity.findViewById<View>(R.id.drawer_layout)
        (drawer as DrawerLayout).setDrawerLockMode(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.timer as TextView).visibility = View.GONE
        splashLogo = binding.splashLogo as ImageView
        splashText = binding.splashText as TextView
        fadeAnimation = AnimationUtils.loadAnimation(fragmentContext, R.anim.fade_in)
        // The posted task runs on the main thread one second after the view is created.
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this, 18), 1000L)
        val application = requireActivity().application
        // A safe cast: if the application is not an App, the countdown receives null.
        val app1 = application as? App
        // 5 * 1000L makes the countdown last five seconds.
        val splashCountdownTimer = SplashCountdownTimer(this, app1, 5 * 1000L)
        splashCountdownTimer.start()
    }

    companion object {
        // Navigates on only while the fragment is added and its view is shown
        @JvmStatic
        fun navigateToMain(splashFragment: SplashFragment) {
            val actionOnlyNavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_nav_home)
            if (splashFragment.isAdded && splashFragment.isAdded() && !splashFragment.isHidden) {
                val view = splashFragment.view
                // A null view or a null window token means the view is gone or detached, so the
                // call does nothing rather than navigate from a stale fragment.
                if (view != null && view.windowToken != null && view.visibility == View.VISIBLE) {
                    splashFragment.findNavController().navigate(actionOnlyNavDirections)
                }
            }
        }
    }
}
