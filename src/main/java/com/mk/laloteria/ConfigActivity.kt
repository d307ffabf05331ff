/*
 * Lets the user pick a speed level on a seek bar, showing its label while dragging. When the drag
 * ends, it stores a matching rate as the float "vel" in the private "tt" preferences. On opening,
 * the stored rate is turned back into a seek position.
 */
package com.mk.laloteria

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.mk.laloteria.databinding.ActivityConfigBinding

class ConfigActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConfigBinding
    private var sharedPref: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPref = getSharedPreferences("tt", Context.MODE_PRIVATE)
        initListener()
    }

    fun initListener() {
        // Rounding inverts save: 0.4→0, 1.0→1, 1.8→2, 2.6→3. A missing value defaults to 1f, which
        // gives the normal level.
        binding.seekBar.progress = Math.round(sharedPref?.getFloat("vel", 1f)!!)
        binding.tvValue.text = getValue(binding.seekBar.progress)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    binding.tvValue.text = getValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                save(seekBar!!.progress)
            }

        })
    }

    /**
     * Any position above 2 gets the fastest label.
     */
    fun getValue(v:Int):String = when(v) {
        0 -> getString(R.string.txt_lento)
        1 -> getString(R.string.txt_normal)
        2 -> getString(R.string.txt_rapido)
        else -> getString(R.string.txt_muy_rapido)
    }

    /**
     * Called only when a touch drag stops. Position 0, like any value not listed, stores 0.4f.
     */
    fun save(v:Int) {
        val rate = when(v) {
            1 -> 1.0f
            2 -> 1.8f
            3 -> 2.6f
            else -> 0.4f
        }
        sharedPref?.edit()?.putFloat("vel", rate)?.apply()
    }
}
