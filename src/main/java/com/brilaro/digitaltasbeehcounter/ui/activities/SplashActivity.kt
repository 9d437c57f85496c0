/*
 * Shows the splash layout and immediately passes control to HomeActivity through
 * Functions.startActivityWithFlags, with no delay and no other work.
 */
package com.brilaro.digitaltasbeehcounter.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brilaro.digitaltasbeehcounter.databinding.ActivitySplashBinding
import com.brilaro.digitaltasbeehcounter.utils.Functions

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        Functions.startActivityWithFlags(context, HomeActivity::class.java)
    }
}
