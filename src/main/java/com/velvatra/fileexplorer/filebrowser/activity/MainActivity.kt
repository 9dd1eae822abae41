/*
 * Sets up the main screen in onCreate: the toolbar becomes the action bar, a drawer toggle links
 * it to the drawer, and the navigation host supplies the NavController used for Up and by drawer
 * items. Most drawer items get a DrawerMenuClickListener, while Home and the safe folder get
 * listeners that act on the NavController first. An activity-scoped StarValue view model and a
 * companion-held binding are created along the way.
 */
package com.velvatra.fileexplorer.filebrowser.activity

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.listeners.DrawerMenuClickListener
import c1.w_2
import com.google.android.material.navigation.NavigationView
import com.velvatra.fileexplorer.filebrowser.R
import rating.StarValue

/**
 * The launcher activity: a drawer around the main toolbar and the navigation host, whose graph
 * starts at the splash screen.
 */
class MainActivity : AppCompatActivity() {
    lateinit var dlMain: DrawerLayout
    lateinit var navController: NavController
    lateinit var starValue: StarValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        dlMain = findViewById(R.id.drawer_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Held in the companion, so it outlives this instance and each new onCreate replaces it;
        // reading it before the first onCreate throws UninitializedPropertyAccessException.
        binding = w_2(dlMain, null, null, toolbar, 0)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        val toggle = ActionBarDrawerToggle(this, dlMain, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        dlMain.addDrawerListener(toggle)
        toggle.syncState()
        starValue = ViewModelProvider(this)[StarValue::class.java]
        val menu = findViewById<NavigationView>(R.id.nav_view).menu
        val items = intArrayOf(R.id.nav_language, R.id.nav_rate, R.id.nav_privacy, R.id.nav_share, R.id.nav_home_item, R.id.nav_folders, R.id.nav_version, R.id.nav_recents)
        // The array position becomes the listener's kind, so reordering the array changes what
        // each item does: nav_language gets 0 and nav_recents gets 7.
        items.forEachIndexed { kind, id -> menu.findItem(id).setOnMenuItemClickListener(DrawerMenuClickListener(this, kind)) }
        // Home (kind 4) only closes the drawer; opened from another screen, it first goes back to Home.
        menu.findItem(R.id.nav_home_item).setOnMenuItemClickListener { navController.popBackStack(R.id.nav_home, false); DrawerMenuClickListener(this, 4).onMenuItemClick(it) }
        // Returning true consumes the click; nav_safe_folder is not in the array, so this is its
        // only listener.
        menu.findItem(R.id.nav_safe_folder).setOnMenuItemClickListener { navController.navigate(R.id.passwordFragment); dlMain.closeDrawers(); true }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    companion object : w_2() {
        lateinit var binding: w_2
    }
}
