package com.bravevio

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.bravevio.databinding.ActivityMainMenuBinding

const val ARG_OBJ = "object"

class MainMenuActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainMenuBinding
    private lateinit var adapter: PagerAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        loadPage(FilesList.currentFile)
        adapter = PagerAdapter(this)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        
    }
    
    override fun onResume() {
        binding.btnPev.setOnClickListener {
            FilesList.currentFile--
            loadPage(FilesList.currentFile)
        }
        binding.btnNext.setOnClickListener {
            FilesList.currentFile++
            loadPage(FilesList.currentFile)
        }
        binding.btnGames.setOnClickListener {
            openCCT("xyz")
        }
        super.onResume()
    }
    
    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
    
    private fun loadPage(index : Int) {
        val counter = "${FilesList.currentFile + 1}/${FilesList.htmlList.size}"
        binding.toolbarTitle.text = counter
        
        binding.btnPev.isEnabled = FilesList.currentFile > 0
        binding.btnNext.isEnabled = FilesList.currentFile < FilesList.htmlList.size - 1
        
        binding.viewPager.currentItem = index
    }
    
    private fun openCCT(id: String) {
        val intentBuilder = CustomTabsIntent.Builder()
        val customTabsIntent = intentBuilder.build()

        customTabsIntent.launchUrl(this, Uri.parse("https://www.gamezop.com/?id=$id"))
    }
}
