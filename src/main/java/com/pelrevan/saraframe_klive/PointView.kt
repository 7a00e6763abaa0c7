package com.pelrevan.saraframe_klive

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.pelrevan.saraframe_klive.storage.ShareprefManager

import dev.shreyaspatil.easyupipayment.EasyUpiPayment

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class PointView : BaseActivity() {
    var easyUpiPayment: EasyUpiPayment? = null

    var amount: EditText? = null
    var mobile: String? = null
    var status: String? = null
    var utr: EditText? = null
    var transactionId: String? = null
    var transcId: String? = null
    var TAG: String = "APP_DEBUG_LOG"
    var output: String = "NULL"
    var token: String? = null
    var adminupi: String = "0000000002@paytm"

    @Throws(IOException::class)
    fun takeScreenshot() {
        // Captures whatever is drawn in the view with id abc; the drawing cache is switched on
        // only around the capture.
        val rootView = findViewById<View>(R.id.abc)
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        saveScreenshot(bitmap)
    }

    @Throws(IOException::class)
    private fun saveScreenshot(bitmap: Bitmap) {
        // The name has only second precision, so two captures in the same second share a filename,
        // and the later FileOutputStream overwrites the earlier file.
        val timestamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val filename = "Screenshot_$timestamp.png"
        // Save the bitmap to a file (you may need to handle directories and permissions)
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/Screenshots"
        )
        // An existing directory skips mkdirs; a failed mkdirs shows a toast and returns without
        // writing anything.
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                Log.e(TAG, "Failed to create directory for screenshots")
                Toast.makeText(this, "Failed to save screenshot", Toast.LENGTH_SHORT).show()
                return
            }
        }
        val file = File(directory, filename)
        try {
            // use closes the stream even when compress or the toast throws; an IOException from
            // opening or writing the file is caught below.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                Toast.makeText(this, "QR CODE DOWNLOADED  ", Toast.LENGTH_LONG).show()
                // The media scan makes the new PNG visible to gallery apps; its callback only logs
                // through onScanned.
                MediaScannerConnection.scanFile(
                    this, arrayOf<String>(file.absolutePath), null
                ) { path, uri -> onScanned(path, uri) }
            }
        } catch (e: IOException) {
            Log.e(TAG, "Error saving screenshot", e)
            Toast.makeText(this, "Error saving screenshot", Toast.LENGTH_SHORT).show()
        }
    }

    fun onScanned(path: String, uri: Uri) {
        Log.d(TAG, "Scanned $path:")
        Log.d(TAG, "-> uri=$uri")
    }

    var ORDERID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pointview)
        val screens = findViewById<Button>(R.id.screens)
        // Set click listener for the button
        screens.setOnClickListener(View.OnClickListener {
            // An IOException escaping takeScreenshot is rethrown unchecked, so it crashes the
            // click handler rather than being reported.
            try {
                takeScreenshot() // Take a screenshot
            } catch (e: IOException) {
                throw java.lang.RuntimeException(e)
            }
        })


        // Each call creates a new SessionManager over this context; token and mobile are read once
        // per onCreate.
        token = SessionManager(this).getToken()
        mobile = SessionManager(this).getUsername()
        utr = findViewById<EditText>(R.id.utr)


        // paymethod becomes the pa (payee address) parameter of both the chooser link and the QR
        // text below.
        val paymethod = SessionManager(this).getExtra1()
        val paymenttext = findViewById<TextView>(R.id.paymenttext)
        paymenttext.text = "₹ " + intent.getStringExtra("amount")
        val payment = findViewById<ImageView>(R.id.payment)
        val UPI2 =
            "upi://pay?pa=" + paymethod + "&pn=" + getString(R.string.app_name) + "&am=" + intent
                .getStringExtra("amount")

        val id1 = findViewById<RelativeLayout>(R.id.id1)
        val id2 = findViewById<RelativeLayout>(R.id.id2)
        val id3 = findViewById<RelativeLayout>(R.id.id3)
        val id4 = findViewById<RelativeLayout>(R.id.id4)

        id1.setOnClickListener(View.OnClickListener {
        })
        id2.setOnClickListener(View.OnClickListener {
        })
        id3.setOnClickListener(View.OnClickListener {
        })
        id4.setOnClickListener(View.OnClickListener {
            // Any installed app that handles the upi scheme can be picked; request code 1 is not
            // one that onActivityResult acts on.
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(UPI2))
            val chooser = Intent.createChooser(intent, "Pay with...")
            startActivityForResult(chooser, 1, null)
        })

        val submitt = findViewById<Button>(R.id.submitt)
        submitt.setOnClickListener {
            try {
                // The message carries the intent amount and the number from getUcall, then is
                // URL-encoded as UTF-8 into the api.whatsapp.com link, with +91 prefixed to the
                // stored WhatsApp number.
                val messages =
                    "Hello, I Deposit " + "" + intent.getStringExtra("amount") + "\n My Number is " + SessionManager(this).getUcall()
                val url =
                    "https://api.whatsapp.com/send?phone=" + "+91" + SessionManager(this).getWhatsapp() + "&text=" + URLEncoder.encode(messages, "UTF-8")
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                val pm = packageManager
                // When com.whatsapp is absent the intent targets com.whatsapp.w4b instead; if that
                // is missing too, startActivity throws ActivityNotFoundException, which is only
                // printed.
                if (isAppInstalled("com.whatsapp", pm)) {
                    i.setPackage("com.whatsapp")
                    startActivity(i)
                } else {
                    i.setPackage("com.whatsapp.w4b")
                    startActivity(i)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: PackageManager.NameNotFoundException) {
                // isAppInstalled catches NameNotFoundException itself and returns false, so this
                // branch only runs if that changes.
                throw java.lang.RuntimeException(e)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }


        Log.d("aaaaaaaaa", "" + paymethod)
        // The screen size in pixels sets the QR bitmap size; the encode call below uses the full
        // width and height.
        val manager: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val display: Display = manager.getDefaultDisplay()
        val point = Point()
        display.getSize(point)
        val width = point.x
        val height = point.y
        // dimen is the shorter side, e.g. 1080 for a 1080x2340 screen, giving qrDimen 810.
        val dimen = if (width < height) width else height
        val qrDimen = dimen * 3 / 4
        val text =
            "upi://pay?pa=" + paymethod + "&pn=" + getString(R.string.app_name) + "&am=" + intent
                .getStringExtra("amount")
        val writer = MultiFormatWriter()
        // A WriterException is swallowed, leaving the ImageView without a QR code.
        try {
            val hints = HashMap<EncodeHintType, Any>()
            // A one-module quiet zone keeps the code close to the bitmap edges while still
            // scannable.
            hints[EncodeHintType.MARGIN] = 1
            val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints)
            // Getting QR-Code as Bitmap
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            // One setPixel call per pixel, e.g. about 2.5 million for 1080x2340, all on the main
            // thread during onCreate.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            // Setting Bitmap to ImageView
            payment.setImageBitmap(bitmap)
        } catch (e: WriterException) {
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1001 with RESULT_OK and non-null data is handled; every other result stops
        // after super.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            val selectedImageUri = data.data
            if (selectedImageUri != null) {

                try {
                    val filePathColumn =
                        arrayOf(MediaStore.Images.Media.DATA)
                    val contentResolver = contentResolver
                    // The MediaStore DATA column supplies a filesystem path for photoOptionPath;
                    // the !! requires query to return a cursor.
                    val cursor = contentResolver.query(
                        selectedImageUri,
                        filePathColumn, null, null, null
                    )!!
                    cursor.moveToFirst()
                    // getColumnIndex returns -1 when the provider lacks the column.
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    photoOptionPath = cursor.getString(columnIndex)
                    cursor.close()


                    // The image is decoded from the content URI itself, not from photoOptionPath;
                    // decodeStream returns null for undecodable data, which the !! turns into an
                    // exception.
                    val inputStream = contentResolver.openInputStream(selectedImageUri)
                    val bitmap = BitmapFactory.decodeStream(inputStream)!!
                    recognizeText(bitmap)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // A missing file clears any UTR already entered.
                    utr!!.setText("")
                    Toast.makeText(this, "Error loading image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    var photoOptionPath: String = ""

    fun openApp(packageName: String) {
        val pm = packageManager
        // A null launch intent means no launchable activity for the package, which triggers the
        // Play Store fallback.
        val intent = pm.getLaunchIntentForPackage(packageName)

        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            // If the app is not installed, take the user to the Play Store
            Toast.makeText(this, "App not installed. Redirecting to Play Store.", Toast.LENGTH_SHORT).show()
            try {
                // Tries the market: scheme first; if no app handles it, the same package page
                // opens over https instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                // If Play Store is not available, open the Play Store in a web browser
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
    }

    private fun recognizeText(bitmap: Bitmap) {
        val textRecognizer = TextRecognizer.Builder(applicationContext).build()

        // When the recognizer cannot run on this device, the user is asked to type the UTR and the
        // field is cleared.
        if (!textRecognizer.isOperational) {
            Toast.makeText(this, "Please Enter UTR NO Manually", Toast.LENGTH_SHORT)
                .show()
            utr!!.setText("")
            return
        }

        val frame = Frame.Builder().setBitmap(bitmap).build()
        val textBlocks = textRecognizer.detect(frame)

        val stringBuilder = StringBuilder()
        // Blocks are joined in SparseArray order with no separator, so a block "Ref" followed by
        // "123456789012" becomes "Ref123456789012", and the word-boundary pattern in extractUTR no
        // longer matches.
        for (i in 0 until textBlocks.size()) {
            val textBlock = textBlocks.valueAt(i)
            stringBuilder.append(textBlock.value)
        }

        val extractedText = stringBuilder.toString()

        // Use regular expression to extract UTR
        extractUTR(extractedText)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes 1 and 2 only confirm a grant with a toast; a denial produces no feedback.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
            // Permission granted
            Toast.makeText(this@PointView, "Permission Done", Toast.LENGTH_SHORT).show()
        }
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
            // Permission granted
            Toast.makeText(this@PointView, "Permission Done", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Wraps a non-empty string as a multipart/form-data body; null or empty input yields null, so
     * callers must allow for a missing part.
     */
    private fun requestBody(rr: String?): RequestBody? {
        if (!rr.isNullOrEmpty()) {
            return RequestBody.create("multipart/form-data".toMediaTypeOrNull(), rr)
        }
        return null
    }

    private fun extractUTR(text: String) {
        var utrr: String? = null
        // Matches exactly 12 digits between word boundaries: a 13-digit run or digits glued to
        // letters do not match, and only the first match is kept.
        val pattern: Pattern = Pattern.compile("\\b\\d{12}\\b")
        val matcher: Matcher = pattern.matcher(text)

        if (matcher.find()) {
            utrr = matcher.group()

        }

        // When the stored case1 flag equals "1", any occurrence of "failed", in any letter case,
        // clears the field even if a 12-digit number was found.
        val case1 = ShareprefManager.getExamData("case1", this)
        if (!TextUtils.isEmpty(case1) && case1 == "1") {
            val text1 =
                text.lowercase(Locale.getDefault())

            if (text1.contains("failed")) {
                Toast.makeText(this, "Failed Transaction Found !", Toast.LENGTH_SHORT).show()
                utr!!.setText("")
                return
            }
        }

        // Runs only if the failure check did not return, so a found number is written; otherwise
        // the user sees a toast and the field is cleared.
        if (utrr != null) {
            utr!!.setText(utrr)
        } else {
            Toast.makeText(this, "No Payment Found", Toast.LENGTH_SHORT).show()
            utr!!.setText("")
        }
    }

    var tid1: String = ""

    @Throws(PackageManager.NameNotFoundException::class)
    fun isAppInstalled(packageName: String?, packageManager: PackageManager): Boolean {
        return try {
            // The !! means a null package name throws NullPointerException instead of returning
            // false; only NameNotFoundException is turned into false.
            packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    var txnref: String = ""

    companion object {
        private const val REQUEST_ID_MULTIPLE_PERMISSIONS = 2000
        private const val UPI = "0000000001@ybl"
    }
}
