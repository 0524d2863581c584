/*
 * A four-digit code screen with three modes, chosen by the "styleScreen" intent extra: "newPass"
 * takes the code twice and saves it if both entries match, "changePass" checks the entry against
 * the saved code and clears it, and "login" checks the entry and returns RESULT_OK. Digit buttons
 * and the eraser edit the view model's mPass LiveData. Two observers react to each change: one
 * repaints the four dots, and the other acts once four digits are in. The code is kept in
 * SharePrefDB under "HavePass".
 */
package com.evvoria.scaner.activity.password

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.evvoria.scaner.R
import com.evvoria.scaner.database.SharePrefDB
import com.evvoria.scaner.utils.Utils
import com.evvoria.scaner.viewModel.VMPassWord

class PassWord : AppCompatActivity() {
    /**
     * True while the first entry of a new code is awaited, and false during the confirmation step
     * that follows createPass.
     */
    private var isFirstCreatePass = true
    private lateinit var styleScreen: String
    private lateinit var sharePrefDB: SharePrefDB
    private lateinit var mVMPassWord: VMPassWord
    /**
     * Holds the first entry; it is set only by createPass and read only by confirmPass, which
     * cannot run before createPass.
     */
    private lateinit var pass: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pass_word)
        // initData must come first, because initView and handleEvents read the lateinit view model
        // and styleScreen and would throw if these were unset.
        initData()
        initView()
        handleEvents()
    }

    private fun handleEvents() {
        findViewById<TextView>(R.id.bnt1).setOnClickListener {
            setDataPass("1")
        }
        findViewById<TextView>(R.id.bnt2).setOnClickListener {
            setDataPass("2")
        }
        findViewById<TextView>(R.id.bnt3).setOnClickListener {
            setDataPass("3")
        }
        findViewById<TextView>(R.id.bnt4).setOnClickListener {
            setDataPass("4")
        }
        findViewById<TextView>(R.id.bnt5).setOnClickListener {
            setDataPass("5")
        }
        findViewById<TextView>(R.id.bnt6).setOnClickListener {
            setDataPass("6")
        }
        findViewById<TextView>(R.id.bnt7).setOnClickListener {
            setDataPass("7")
        }
        findViewById<TextView>(R.id.bnt8).setOnClickListener {
            setDataPass("8")
        }
        findViewById<TextView>(R.id.bnt9).setOnClickListener {
            setDataPass("9")
        }
        findViewById<TextView>(R.id.bnt0).setOnClickListener {
            setDataPass("0")
        }
        // The eraser drops the last digit, so "123" becomes "12" and "1" becomes "". An empty
        // entry is left as it is.
        findViewById<ImageView>(R.id.bntClean).setOnClickListener {
            when {
                mVMPassWord.mPass.value.toString().length == 1 -> {
                    mVMPassWord.mPass.value = ""
                }
                mVMPassWord.mPass.value.toString().length != 0 -> {
                    mVMPassWord.mPass.value = mVMPassWord.mPass.value.toString()
                        .substring(0, mVMPassWord.mPass.value.toString().length - 1)
                    Log.d("TAG", mVMPassWord.mPass.value.toString().length.toString())
                    Log.d("TAG", mVMPassWord.mPass.value.toString().length.toString())

                }
            }
        }
        // This observer is registered after the dot observer in initView, so on each change the
        // dots are repainted before the four-digit check runs.
        mVMPassWord.mPass.observe(this) {
            listenerPassWord(it)
        }
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            // In the confirmation step, closing goes back to the first step and clears the entry
            // instead of leaving the screen.
            if (isFirstCreatePass) {
                finish()
            } else {
                isFirstCreatePass = true
                mVMPassWord.mPass.value = ""
                findViewById<TextView>(R.id.tvConfirm).text = this.getString(R.string.create_new_password)
            }
        }
    }

    /**
     * Acts only at exactly four characters, the most setDataPass allows. Shorter entries wait for
     * more digits.
     */
    private fun listenerPassWord(password: String) {
        when {
            password.length == 4 -> {
                when (styleScreen) {
                    "newPass" -> {
                        if (isFirstCreatePass) {
                            // createPass runs 500 ms later, so the fourth filled dot stays visible
                            // until the entry is cleared.
                            Handler().postDelayed({
                                createPass()
                            }, 500)
                        } else {
                            confirmPass()
                        }
                    }
                }
                // Any styleScreen other than the three handled here does nothing when four digits
                // are entered.
                if (styleScreen == "changePass") {
                    removePass(password)
                }
                if (styleScreen == "login"){
                    loginApp()
                }
            }
            else -> {
            }
        }
    }

    private fun createPass() {
        // For example, typing 1, 2, 3, 4 stores "1234" here. Clearing mPass resets the dots, and
        // the next four digits go to confirmPass.
        pass = mVMPassWord.mPass.value.toString()
        mVMPassWord.mPass.value = ""
        findViewById<TextView>(R.id.tvConfirm).visibility = View.VISIBLE
        isFirstCreatePass = false
    }

    private fun confirmPass() {
        val item = mVMPassWord.mPass.value.toString()
        // On a mismatch, pass is kept and the screen stays in the confirmation step, so the user
        // can try the second entry again.
        if (item == pass) {
            Toast.makeText(this, "Password generated successfully", Toast.LENGTH_SHORT).show()
            sharePrefDB.setValueString("HavePass", pass)
            finish()
        }else {
            passFalse()
        }
    }

    private fun removePass(item: String) {
        if (item == sharePrefDB.getValueString("HavePass").toString()) {
            // Writes "0" in place of the stored code rather than deleting the key.
            sharePrefDB.setValueString("HavePass", "0")
            Toast.makeText(this, "Password removed successfully", Toast.LENGTH_SHORT).show()
            finish()
        }else {
           passFalse()
        }
    }

    private fun loginApp(){
        val savedPass = sharePrefDB.getValueString("HavePass")
        // Here the stored value is compared as returned, without the toString used in removePass.
        if (savedPass == mVMPassWord.mPass.value.toString()){
            // Only the right code reports RESULT_OK; closing the screen leaves RESULT_CANCELED.
            setResult(RESULT_OK)
            finish()
        } else {
            passFalse()
        }
    }
    /**
     * Shows tvConfirm, shakes lock_view and clears the entry after 500 ms. The clearing goes
     * through mPass, so the dots reset and the user can retry.
     */
    fun passFalse() {
        findViewById<TextView>(R.id.tvConfirm).visibility = View.VISIBLE
        Handler().postDelayed({
            mVMPassWord.mPass.value = ""
        }, 500)
        val animation = AnimationUtils.loadAnimation(this, R.anim.translate)
        findViewById<LinearLayout>(R.id.lock_view).startAnimation(animation)
    }

    /**
     * Extra taps after four digits are ignored: "1234" stays "1234" when 5 is pressed.
     */
    fun setDataPass(item: String) {
        if (mVMPassWord.mPass.value.toString().length < 4) {
            mVMPassWord.mPass.value = mVMPassWord.mPass.value.toString() + item
        }
    }

    fun resetPassDots() {
        findViewById<ImageView>(R.id.imv_pass_1).setImageResource(R.drawable.bg_empty_password)
        findViewById<ImageView>(R.id.imv_pass_2).setImageResource(R.drawable.bg_empty_password)
        findViewById<ImageView>(R.id.imv_pass_3).setImageResource(R.drawable.bg_empty_password)
        findViewById<ImageView>(R.id.imv_pass_4).setImageResource(R.drawable.bg_empty_password)
    }

    private fun initView() {
        Utils.setStatusBar(this, false)
        // Each case below four first empties all dots and then fills one dot per digit. Four
        // digits fill every dot, so no reset is needed there.
        mVMPassWord.mPass.observe(this) { item ->
            when (item.length) {
                0 -> {
                    resetPassDots()
                }
                1 -> {
                    resetPassDots()
                    findViewById<ImageView>(R.id.imv_pass_1).setImageResource(R.drawable.bg_password)
                }
                2 -> {
                    resetPassDots()
                    findViewById<ImageView>(R.id.imv_pass_1).setImageResource(R.drawable.bg_password)
                    findViewById<ImageView>(R.id.imv_pass_2).setImageResource(R.drawable.bg_password)
                }
                3 -> {
                    resetPassDots()
                    findViewById<ImageView>(R.id.imv_pass_1).setImageResource(R.drawable.bg_password)
                    findViewById<ImageView>(R.id.imv_pass_2).setImageResource(R.drawable.bg_password)
                    findViewById<ImageView>(R.id.imv_pass_3).setImageResource(R.drawable.bg_password)
                }
                4 -> {
                    findViewById<ImageView>(R.id.imv_pass_1).setImageResource(R.drawable.bg_password)
                    findViewById<ImageView>(R.id.imv_pass_2).setImageResource(R.drawable.bg_password)
                    findViewById<ImageView>(R.id.imv_pass_3).setImageResource(R.drawable.bg_password)
                    findViewById<ImageView>(R.id.imv_pass_4).setImageResource(R.drawable.bg_password)
                }
            }
        }
        // In remove mode the identity prompt is shown from the start, because the code must be
        // checked before anything else happens.
        if (styleScreen == "changePass"){
            findViewById<TextView>(R.id.tvConfirm).text = this.getString(R.string.confirm_identity)
            findViewById<TextView>(R.id.tvConfirm).visibility = View.VISIBLE
        }

    }

    private fun initData() {
        mVMPassWord = ViewModelProvider(this).get(VMPassWord::class.java)
        // ViewModelProvider keeps the same view model across configuration changes, so this line
        // also throws away a partly typed code when the activity is re-created.
        mVMPassWord.mPass.value = ""
        sharePrefDB = SharePrefDB(this)
        // If the extra is missing, toString yields "null", which matches no mode.
        styleScreen = intent.getStringExtra("styleScreen").toString()
    }
}
