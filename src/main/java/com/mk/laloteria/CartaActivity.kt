/*
 * Shows a 4x4 board of randomly drawn cards, each with an overlay tile the player taps to toggle a
 * marker. The change button redraws the board and the clean button clears the markers. Clearing
 * also starts loading an interstitial ad through refresh. Once enough clears have happened and an
 * ad is loaded, a press shows the ad instead of clearing. showBanner and count are shared state
 * between the clean listener and this ad logic.
 */
package com.mk.laloteria

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mk.laloteria.databinding.ActivityCartaBinding
import com.mk.laloteria.utils.LocalUtils
import java.util.Random

class CartaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCartaBinding
    /**
     * Set only by the load callback in refresh: null until a load succeeds, or after one fails.
     */
    private var mInterstitialAd: InterstitialAd? = null
    var showBanner = false
    val random = Random()
    var array = intArrayOf()
    val adRequest = AdRequest.Builder().build()
    private val TAG = "CartaActivity"
    private var count = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityCartaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        fillBoard()
        initBanner()

    }

    fun initBanner() {
        binding.adView2.loadAd(adRequest)
    }

    fun initListeners() {
        binding.btnChange.setOnClickListener {
            fillBoard()
        }
        binding.imgBtnClean.setOnClickListener {

            // Trace from count 1: presses one to three clear and raise count to 4. The fourth, if
            // an ad is loaded, shows it, sets count to 0 and leaves the marks in place. After
            // that, four clears come before the next ad.
            if (showBanner) {
                if (mInterstitialAd != null) {
                    if (count > 3) {
                        showBanner = false
                        mInterstitialAd?.show(this)
                        count = 0
                        return@setOnClickListener
                    }
                }
            }
            clean()
            showBanner = true
            // Each clearing press starts a fresh load, replacing the held ad when the load
            // finishes.
            refresh()
            count++
        }
    }

    fun refresh() {
        InterstitialAd.load(this, getString(R.string.id_ads_banner_popup), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                adError.message?.let { Log.d(TAG, it) }
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }

    // Fills the 4x4 board with distinct random cards and clears the marks
    fun fillBoard() {
        // Works on a copy of the 54 card numbers, so every board draws from the full set.
        array = Constants.arrayoriginal.clone()
        for (i in 1..4) {
            for (j in 1..4) {
                val position = random.nextInt(array.size)
                val item = array[position]
                // Ids are built from the loop indexes: for i=2, j=3 this finds overlay img_23_t,
                // and below it the card image img_23.
                val card = findViewById<ImageView>(resources.getIdentifier("img_" + i + j + "_t", "id", packageName))
                card.setImageResource(0)
                // A non-null tag under TAG_ONLINE_ID marks the tile, and the listener toggles the
                // tag together with the marker image.
                card.setTag(R.id.TAG_ONLINE_ID, null)
                card.setOnClickListener {
                    if (card.getTag(R.id.TAG_ONLINE_ID) != null) {
                        card.setImageResource(0)
                        card.setTag(R.id.TAG_ONLINE_ID, null)
                    } else {
                        card.setTag(R.id.TAG_ONLINE_ID, 1)
                        card.setImageResource(android.R.drawable.radiobutton_off_background)
                    }
                }
                val imgBtn = findViewById<ImageView>(resources.getIdentifier("img_$i$j", "id", packageName))
                // Card numbers start at 1, so card 1 shows arrayPic[0].
                imgBtn.setImageResource(Constants.arrayPic[item - 1])
                array = LocalUtils.remove(array, position)
            }
        }
    }

    /**
     * Resets every overlay to unmarked as fillBoard does, keeping the cards and their listeners.
     */
    fun clean() {
        for (i in 1..4) {
            for (j in 1..4) {
                val card = findViewById<ImageView>(resources.getIdentifier("img_" + i + j + "_t", "id", packageName))
                card.setImageResource(0)
                card.setTag(R.id.TAG_ONLINE_ID, null)
            }
        }
    }


}
