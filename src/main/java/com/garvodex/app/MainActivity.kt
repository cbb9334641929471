/*
 * Every tab press builds a new fragment and replaces whatever the nav host container holds.
 * Neither tab keeps its instance or view state across switches, and the first Home is added only
 * on a fresh start.
 */
package com.garvodex.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garvodex.app.ui.home.HomeFragment
import com.garvodex.app.ui.trends.TrendsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.green.monitor.bpg.R

/**
 * Hosts Home and Trends and switches between them with the bottom navigation; Home comes first.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navView = findViewById<BottomNavigationView>(R.id.main_nav_view)
        // Returning true marks the pressed item as selected. An unknown id returns false, so the
        // bar keeps its previous selection.
        navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> show(HomeFragment())
                R.id.navigation_dashboard -> show(TrendsFragment())
                else -> return@setOnItemSelectedListener false
            }
            true
        }
        // After recreation the fragment manager restores the fragment that was showing. Adding
        // Home here as well would replace a restored Trends tab.
        if (savedInstanceState == null) {
            show(HomeFragment())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_activity_main, fragment)
            .commit()
    }
}
