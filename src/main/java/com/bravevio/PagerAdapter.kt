package com.bravevio

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = FilesList.htmlList.size

    override fun createFragment(position: Int): Fragment {
        val fragment = WebViewFragment()
        fragment.arguments = Bundle().apply {
            putInt(ARG_OBJ, position)
        }
        return fragment
    }

}
