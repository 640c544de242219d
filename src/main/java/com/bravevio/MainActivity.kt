package com.bravevio

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.bravevio.databinding.ActivityMainBinding

@SuppressLint("CustomSplashScreen")
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val handler = Handler()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
    
    override fun onResume() {
        super.onResume()
        
        val imageView = binding.appIcon
        val animation = AnimationUtils.loadAnimation(applicationContext, R.animator.zoom_app)
        imageView.startAnimation(animation)
        imageView.animation.repeatCount = ObjectAnimator.INFINITE
        
        val textView = binding.appNameTextview
        val animationText= AnimationUtils.loadAnimation(applicationContext, R.animator.zoom_app)
        textView.startAnimation(animationText)
        textView.animation.repeatCount = ObjectAnimator.INFINITE
        handler.postDelayed({
            val intent = Intent(applicationContext, MainMenuActivity::class.java)
            startActivity(intent)
        }, 1500)
        FilesList.htmlList.clear()
        resources.assets.list("")?.forEach {
            if (it.contains(".html")) {
                FilesList.htmlList.add(it)
            }
        }
    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }
}
