/*
 * Calls cards aloud: the start button either begins a round over a fresh copy of
 * Constants.arrayoriginal or, every few rounds, shows a loaded interstitial ad. A round is a
 * callback chain, not a loop: getRandom draws a card, pita shows and speaks it through voz, and
 * the speech listener's onDone or onError calls getRandom for the next. The chain ends once the
 * undrawn array is empty.
 */
package com.mk.laloteria

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mk.laloteria.databinding.ActivityBarajaBinding
import com.mk.laloteria.utils.LocalUtils
import android.content.SharedPreferences
import java.util.Random

class BarajaActivity : AppCompatActivity(), TextToSpeech.OnInitListener {
    val random = Random()
    var isRunning = false
    private lateinit var binding: ActivityBarajaBinding
    /**
     * Undrawn card numbers for the current round; they are 1-based, so pita gets number - 1.
     */
    var array: IntArray = intArrayOf()
    // TTS
    var tts: TextToSpeech? = null
    var vel: Float = 1.0f
    var sharedPref : SharedPreferences? = null
    // AdMob
    private var mInterstitialAd: InterstitialAd? = null
    val adRequest = AdRequest.Builder().build()
    private val TAG = "BarajaActivity"
    /**
     * Ad rotation counter for init: starting from 1, three rounds start before the fourth press
     * can show the ad; after the reset to 0, the ad can show on every fifth press.
     */
    private var count: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityBarajaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        initBanner()
        initTts()
        sharedPref = getSharedPreferences("tt", Context.MODE_PRIVATE)
        vel = sharedPref?.getFloat("vel", 1.0f)!!
        tts?.setSpeechRate(vel)
    }

    fun initListeners() {
        binding.btnStart.setOnClickListener {
            if (isRunning) {
                // Stopping only empties the deck, so the onDone of the card still being spoken
                // draws nothing.
                isRunning = false
                array = intArrayOf()
            } else {
                init()
            }
        }
        binding.btnStart.isEnabled = true
    }

    fun initTts(){
        tts = TextToSpeech(this, this)
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            override fun onDone(utteranceId: String?) {
                // Draw the next card once the current one has been spoken
                runOnUiThread {
                    getRandom()
                }
            }

            override fun onError(utteranceId: String?) {
                // A card that could not be spoken does not stop the round
                runOnUiThread {
                    getRandom()
                }
            }
        })
    }

    override fun onDestroy() {
        tts?.shutdown()
        super.onDestroy()
    }

    fun initBanner() {
        binding.adView.loadAd(adRequest)
    }

    fun init(){
        // Every few rounds, show the loaded interstitial instead of starting a new round
        if (mInterstitialAd != null && count > 3) {
            binding.llCartas.removeAllViews()
            binding.imageView.setImageResource(0)
            mInterstitialAd?.show(this)
            // This press starts no round; dropping the shown ad makes the next round request a new
            // one.
            mInterstitialAd = null
            count = 0
        } else {
            if (mInterstitialAd == null)
                refresh()
            isRunning = true
            binding.llCartas.removeAllViews()
            array = Constants.arrayoriginal.clone()
            getRandom()
            count++
        }
    }

    fun refresh(){
        InterstitialAd.load(this,getString(R.string.id_ads_banner_popup), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                adError.message?.let { Log.d(TAG, it) }
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }

    fun voz(t: String) {
        // QUEUE_FLUSH drops any pending speech; the listener does not look at the empty utterance
        // id.
        tts!!.speak(t, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    fun pita(number: Int) {
        val img1 = ImageView(this)
        val layoutParams = RelativeLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT)
        img1.layoutParams = layoutParams
        img1.setImageResource(Constants.arrayPic[number])
        binding.llCartas.addView(img1)
        binding.imageView.setImageResource(Constants.arrayPic[number])
        // Posted so fullScroll runs after the new thumbnail is laid out; speaking last keeps the
        // next draw behind the scroll.
        binding.linearLayout.post {
            binding.linearLayout.fullScroll(ScrollView.FOCUS_RIGHT)
            voz(Constants.arrayVoz[number])
        }
    }

    fun getRandom() {
        // With 5 cards left, nextInt(5) picks an index from 0 to 4; the last card needs no random
        // pick. The array is then replaced by LocalUtils.remove's result for that index.
        if (array.size > 1) {
            val randomIndex = random.nextInt(array.size)
            val number = array[randomIndex]
            pita(number -1)
            array = LocalUtils.remove(array, randomIndex)
        }else if(array.size == 1){
            pita(array[0] -1)
            array = LocalUtils.remove(array, 0)
        }
        // Also true after a stop, so a late onDone only clears the flag.
        if (array.size == 0) {
            isRunning = false
        }
    }

    override fun onInit(status: Int) {}
}
