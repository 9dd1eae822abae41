package com.velvatra.fileexplorer.filebrowser.activity

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import c1.w_2
import com.velvatra.fileexplorer.filebrowser.R

/**
 * The launcher activity: a drawer around the main toolbar and the navigation host, whose graph
 * starts at the splash screen.
 */
class MainActivity : AppCompatActivity() {
    lateinit var dlMain: DrawerLayout
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        dlMain = findViewById(R.id.drawer_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        binding = w_2(dlMain, null, null, toolbar, 0)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        val toggle = ActionBarDrawerToggle(this, dlMain, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        dlMain.addDrawerListener(toggle)
        toggle.syncState()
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
