/*
 * Runs the intro walkthrough: on creation it asks for the runtime permissions this app needs, then
 * shows three intro pages in a ViewPager with a dots indicator. The permission set depends on the
 * API level, and only those not yet granted are requested, using the helper's request code, which
 * onRequestPermissionsResult matches before reacting. An "introScreen" flag in the "VoiceChanger"
 * preferences decides whether the skip layout is shown, and both the layout binding and the page
 * change listener are given this activity.
 */
package com.gallanex.girl_voiceeffects_voiceeditor_male_female.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.gallanex.girl_voiceeffects_voiceeditor_male_female.R

import adapters.IntroPagerAdapter

import app.databinding.IntroScreenBinding

import fragments.IntroFirstFragment
import fragments.IntroSecondFragment
import fragments.IntroThirdFragment

import app.listeners.IntroPageChangeListener

import permissions.PermissionsHelper

class IntroScreens : AppCompatActivity() {
    lateinit var binding: IntroScreenBinding
    lateinit var adapter: IntroPagerAdapter
    /**
     * JvmField exposes this as a plain field; it is false until onCreate reads the stored flag,
     * and stays false when the key is absent.
     */
    @JvmField var introScreenSeen: Boolean = false
    private lateinit var permissionsHelper: PermissionsHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_screens)
        binding.setLifecycleOwner(this)
        binding.setIntroScreens(this)
        permissionsHelper = PermissionsHelper(this)
        // On Android 13 and later the storage permissions are left out and notification posting is
        // asked for instead; RECORD_AUDIO is asked for on every version.
        val permissionsToCheck = mutableListOf<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.RECORD_AUDIO)
                add(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.RECORD_AUDIO)

            }
        }
        // Only permissions not yet granted are requested, so when all are granted no dialog
        // appears.
        val deniedPermissions = permissionsToCheck.filter { permission ->
            ContextCompat.checkSelfPermission(
                permissionsHelper.context,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        }
        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                permissionsHelper.context as AppCompatActivity,
                deniedPermissions.toTypedArray(),
                permissionsHelper.requestCode
            )
        }

        // Get the SharedPreferences instance
        val sharedPreferences = applicationContext.getSharedPreferences("VoiceChanger", MODE_PRIVATE)

        // Retrieve the boolean value from SharedPreferences
        introScreenSeen = sharedPreferences.getBoolean("introScreen", false)
        binding.backgroundImage.setImageResource(R.drawable.main_background)
        // Pages appear in the order the fragments are added, and they are added before setAdapter
        // so the pager sees all three.
        adapter = IntroPagerAdapter(supportFragmentManager)
        adapter.fragments.add(IntroFirstFragment())
        adapter.fragments.add(IntroSecondFragment())
        adapter.fragments.add(IntroThirdFragment())
        binding.viewPager.setAdapter(adapter)
        binding.dotsIndicator.attachTo(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(IntroPageChangeListener(this))

        // The skip option shows only when the stored flag says the intro was seen before.
        if (introScreenSeen) {
            binding.skipLayout.visibility = View.VISIBLE
        } else {
            binding.skipLayout.visibility = View.GONE
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionsHelper.requestCode) {
            val deniedPermissions = mutableListOf<String>()
            // grantResults lines up index by index with permissions; a cancelled request gives
            // empty arrays, so nothing counts as denied and no toast shows.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i])
                }
            }
            if (deniedPermissions.isNotEmpty()) {
                var showPermissionSetting = false
                for (permission in deniedPermissions) {
                    val activity = permissionsHelper.context as AppCompatActivity
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        // Denied, but the permission can still be requested again
                        showPermissionSetting = true
                        break
                    }
                }

                val context = permissionsHelper.context
                // One toast per result: permission_required when at least one denied permission
                // can still be asked for, permissions_error otherwise, for example when every
                // denial was final.
                if (showPermissionSetting) {
                    Toast.makeText(context, context.getString(R.string.permission_required), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, context.getString(R.string.permissions_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
