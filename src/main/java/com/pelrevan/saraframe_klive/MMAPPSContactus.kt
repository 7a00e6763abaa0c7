/*
 * Shows the support contact screen. Labels are localized from LanguageData, contact numbers come
 * from SessionManager, and each icon starts an action. The two phone icons place a direct call
 * once CALL_PHONE is granted, and the chat label opens ChatActivity. The WhatsApp icon opens a
 * prefilled chat link in whichever WhatsApp package is installed. Tap handlers read the numbers
 * from the session at tap time, while the labels keep the values read in onCreate.
 */
package com.pelrevan.saraframe_klive

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.pelrevan.saraframe_klive.utils.LanguageData

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Arrays

class MMAPPSContactus : BaseActivity() {
    /**
     * Created with the application context at construction; it is the only source of the call and
     * WhatsApp numbers used below.
     */
    private val sessionManager = SessionManager(AppContext.context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contactus)
        GetSession.loginGo(this@MMAPPSContactus, this@MMAPPSContactus)
        val mnobiletxt = findViewById<TextView>(R.id.mnobiletxt)
        val contactusstext = findViewById<TextView>(R.id.contactusstext)
        val contactusstext2 = findViewById<TextView>(R.id.contactusstext2)
        val whatsapptext = findViewById<TextView>(R.id.whatsapptext)
        // The key's index in row 0 selects the entry in the row for the saved language. Each key
        // must therefore be present in row 0, and getLanguage() must parse as an Int. Both
        // contact-us labels use the same key.
        whatsapptext.text = "" + (LanguageData.oLanguages[sessionManager.getLanguage().toInt()])[Arrays.asList(*(LanguageData.oLanguages[0])).indexOf("Whatsapp")]
        contactusstext2.text = "" + (LanguageData.oLanguages[sessionManager.getLanguage().toInt()])[Arrays.asList(*(LanguageData.oLanguages[0])).indexOf("Contact Us")]
        contactusstext.text = "" + (LanguageData.oLanguages[sessionManager.getLanguage().toInt()])[Arrays.asList(*(LanguageData.oLanguages[0])).indexOf("Contact Us")]
        mnobiletxt.text = "" + (LanguageData.oLanguages[sessionManager.getLanguage().toInt()])[Arrays.asList(*(LanguageData.oLanguages[0])).indexOf("Mobile No.")]

        val ob = findViewById<RelativeLayout>(R.id.back)
        ob.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }
        val txt = findViewById<TextView>(R.id.call)
        val txt2 = findViewById<TextView>(R.id.call2)
        val txt3 = findViewById<TextView>(R.id.email)
        val txt4 = findViewById<TextView>(R.id.whatsapp)

        // Both call labels show the same stored number.
        txt.text = sessionManager.getCall()
        txt2.text = sessionManager.getCall()
        txt3.text = ""
        txt4.text = sessionManager.getWhatsapp()
        val txt5 = findViewById<TextView>(R.id.chat)

        txt5.setOnClickListener {
            val intent = Intent(this@MMAPPSContactus, ChatActivity::class.java)
            startActivity(intent)
        }

        val ob2 = findViewById<ImageView>(R.id.img1)
        ob2.setOnClickListener {
            // With no stored number the tap does nothing.
            if (!TextUtils.isEmpty(sessionManager.getCall())) {
                // ACTION_CALL dials directly without the dialer's confirmation step, which is why
                // CALL_PHONE must be granted before starting it.
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:" + sessionManager.getCall())
                val checkCall = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                if (checkCall != PackageManager.PERMISSION_GRANTED) {
                    // This returns true only after an earlier denial without "don't ask again",
                    // and then the system dialog is shown. It returns false both before the first
                    // request and after a permanent denial; in those cases the user gets a toast
                    // and is sent to this app's settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
                    } else {
                        val show = "Enable CALL permission from App Settings"
                        Toast.makeText(this, show, Toast.LENGTH_LONG).show()
                        val i = Intent()
                        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val packageUri: Uri = Uri.fromParts("package", packageName, null)
                        i.data = packageUri
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                    }
                } else {
                    startActivity(callIntent)
                }
            }
        }


        val ob3 = findViewById<ImageView>(R.id.img2)
        ob3!!.setOnClickListener {
            if (!TextUtils.isEmpty(sessionManager.getCall())) {
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:" + sessionManager.getCall())
                // Unlike the first call icon, this one asks for the permission directly with
                // request code 1 whenever it is missing, with no settings fallback. The call is
                // placed only on a tap made while the permission is held.
                val checkCall = ContextCompat.checkSelfPermission(applicationContext,
                    Manifest.permission.CALL_PHONE)
                if (checkCall == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent)
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE),
                        1)
                }
            }
        }

        val ob5 = findViewById<ImageView>(R.id.img3)
        ob5.setOnClickListener {
            if (!TextUtils.isEmpty("")) {
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "" + R.string.app_name)
                startActivity(Intent.createChooser(emailIntent, null))
            }
        }

        val ob10 = findViewById<ImageView>(R.id.img4)
        ob10.setOnClickListener {
            try {
                // getUcall supplies the user's own number for the message text, while getWhatsapp
                // is the support number the link targets. The message is URL-encoded so its spaces
                // and newline survive in the query string.
                val message = "Hello, I want support.\n My Number is ${sessionManager.getUcall()}"
                val url = "https://api.whatsapp.com/send?phone=+91${sessionManager.getWhatsapp()}&text=${URLEncoder.encode(message, "UTF-8")}"
                val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val pm = packageManager

                // Tries the standard WhatsApp package first and otherwise targets the business
                // package without checking for it. If that is absent too, startActivity throws
                // ActivityNotFoundException, which is only logged, so the tap has no visible
                // effect.
                if (isAppInstalled("com.whatsapp", pm)) {
                    sendIntent.setPackage("com.whatsapp")
                    startActivity(sendIntent)
                } else {
                    sendIntent.setPackage("com.whatsapp.w4b")
                    startActivity(sendIntent)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Treats a successful getPackageInfo lookup as installed and a NameNotFoundException as not
     * installed; the returned package info is discarded.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
