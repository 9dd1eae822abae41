/*
 * Builds the Recents screen from fragment_recents: a ViewPager fed by a two-page
 * FragmentPagerAdapter, and a TabLayout whose tabs are generated from that pager.
 */
package com.velvatra.fileexplorer.filebrowser.recents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvatra.fileexplorer.filebrowser.R

/**
 * The drawer's Recents destination (R.id.recentsFragment): tabs holding the recent images grid
 * and the recent videos grid.
 */
class RecentsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_recents, container, false)
        val pager = view.findViewById<ViewPager>(R.id.recents_pager)
        // The child fragment manager ties the pages to this fragment's lifecycle; with this
        // behavior only the visible page is resumed, and the other stays started.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            // Called only when the adapter holds no fragment for that position yet; position 0 is
            // images and any other position is videos.
            override fun getItem(position: Int): Fragment =
                if (position == 0) RecentsAllImagesFragment() else RecentsaAllVideosFragment()
            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.recent_images else R.string.recent_videos)
        }
        view.findViewById<TabLayout>(R.id.recents_tabs).setupWithViewPager(pager)
        return view
    }
}
