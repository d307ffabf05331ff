/*
 * Pairs the spoken card caller with a 4x4 board of random cards that the player can mark. The
 * caller is a callback chain: getRandom draws a card, pita adds its thumbnail and speaks it, and
 * the speech callbacks call getRandom again until the undrawn array is empty. fillBoard deals the
 * board at creation and on the change button, clean removes only the marks, and both reach each
 * cell's card and marker views by resource name.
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
import com.mk.laloteria.databinding.ActivityBarajaCartaBinding
import com.mk.laloteria.utils.LocalUtils
import android.content.SharedPreferences
import java.util.Random

class BarajaCartaActivity : AppCompatActivity(), TextToSpeech.OnInitListener {
    val random = Random()
    /**
     * Cards still available while fillBoard deals; separate from the caller's array.
     */
    var array2: IntArray = intArrayOf()
    var isRunning = false
    var array: IntArray = intArrayOf()
    /**
     * Set when a round starts, cleared when the ad is shown: press 1 starts a round and requests
     * an ad, press 2 shows it if it has loaded, otherwise press 2 starts another round.
     */
    var showBanner = false
    // TTS
    var tts: TextToSpeech? = null
    var sharedPref : SharedPreferences? = null
    private lateinit var binding: ActivityBarajaCartaBinding

    var vel: Float = 1.0f
    private var mInterstitialAd: InterstitialAd? = null
    val adRequest = AdRequest.Builder().build()
    private val TAG = "BarajaCartaActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityBarajaCartaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        initBanner()
        initTts()
        sharedPref = getSharedPreferences("tt", Context.MODE_PRIVATE)
        vel = sharedPref?.getFloat("vel", 1.0f)!!
        tts?.setSpeechRate(vel)
        fillBoard()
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
        binding.adView3.loadAd(adRequest)
    }

    fun initListeners(){
        binding.btnChangeBc.setOnClickListener{
            fillBoard()
        }
        binding.imgBtnCleanBc.setOnClickListener {
            clean()
        }
        binding.btnEcharBc.setOnClickListener {
            if (isRunning) {
                // Stopping only empties the array; the onDone of the card being spoken then draws
                // nothing and clears isRunning.
                isRunning = false
                array = intArrayOf()
            } else {
                init()
            }
        }
    }

    fun init(){
        // Alternate between showing the loaded interstitial and starting a new round
        if (showBanner && mInterstitialAd != null) {
            binding.llCartas2.removeAllViews()
            mInterstitialAd?.show(this)
            showBanner = false
        } else {
            isRunning = true
            binding.llCartas2.removeAllViews()
            array = Constants.arrayoriginal.clone()
            getRandom()
            showBanner = true
            // A fresh interstitial is requested at every round start, replacing any held one once
            // it loads.
            refresh()
        }
    }

    fun refresh(){
        InterstitialAd.load(this,getString(R.string.id_ads_banner_popup), adRequest, object : InterstitialAdLoadCallback() {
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

    fun getRandom() {
        // The last card is taken at index 0 without a random pick; either way the array becomes
        // LocalUtils.remove's result for the drawn index, and an empty array ends the round.
        if (array.size > 1) {
            val randomIndex = random.nextInt(array.size)
            val number = array[randomIndex]
            pita(number -1)
            array = LocalUtils.remove(array, randomIndex)
        }else if(array.size == 1){
            pita(array[0] -1)
            array = LocalUtils.remove(array, 0)
        }
        if (array.size == 0) {
            isRunning = false
        }
    }

    fun voz(t: String) {
        tts!!.speak(t, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    fun pita(number: Int) {
        val img1 = ImageView(this)
        val layoutParams = RelativeLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT)
        img1.layoutParams = layoutParams
        img1.setImageResource(Constants.arrayPic[number])
        binding.llCartas2.addView(img1)
        // Posted so fullScroll runs after the new thumbnail is laid out, with speech started last
        // so the next draw follows the scroll.
        binding.linearLayout3.post {
            binding.linearLayout3.fullScroll(ScrollView.FOCUS_RIGHT)
            voz(Constants.arrayVoz[number])
        }
    }

    // Fills the 4x4 board with distinct random cards and resets the markers
    fun fillBoard() {
        // Every deal starts from a full copy and needs at least 16 cards, since nextInt throws on
        // a bound of 0.
        array2 = Constants.arrayoriginal.clone()
        for (r in 1..4) {
            for (c in 1..4) {
                val randomIndex = random.nextInt(array2.size)
                val number = array2[randomIndex]
                // For r = 2, c = 3 this looks up "img_23_t", the marker overlay, and later
                // "img_23", the card; the layout must define all 16 pairs.
                val myImageView = findViewById<ImageView>(resources.getIdentifier("img_$r$c" + "_t", "id", packageName))
                myImageView.setImageResource(0)
                myImageView.setTag(R.id.TAG_ONLINE_ID, null)
                // A non-null TAG_ONLINE_ID tag means marked: a tap on a marked cell clears image
                // and tag, otherwise it stores 1 and shows the radio button drawable. Dealing
                // replaces the listener and resets the tag, so old marks do not carry over.
                myImageView.setOnClickListener {
                    if(myImageView.getTag(R.id.TAG_ONLINE_ID) != null ){
                        myImageView.setImageResource(0)
                        myImageView.setTag(R.id.TAG_ONLINE_ID, null)
                    } else {
                        myImageView.setTag(R.id.TAG_ONLINE_ID, 1)
                        myImageView.setImageResource(android.R.drawable.radiobutton_off_background)
                    }
                }
                val cardImage = findViewById<ImageView>(resources.getIdentifier("img_$r$c", "id", packageName))
                // Card values are 1-based while arrayPic is indexed from 0.
                cardImage.setImageResource(Constants.arrayPic[number-1])
                array2 = LocalUtils.remove(array2, randomIndex)
            }
        }
    }

    /**
     * Clears every mark but keeps the dealt cards and the listeners fillBoard installed.
     */
    fun clean(){
        for (r in 1..4) {
            for (c in 1..4) {
                val myImageView = findViewById<ImageView>(resources.getIdentifier("img_$r$c" + "_t", "id", packageName))
                myImageView.setImageResource(0)
                myImageView.setTag(R.id.TAG_ONLINE_ID, null)
            }
        }
    }

    override fun onInit(status: Int) {}
}
