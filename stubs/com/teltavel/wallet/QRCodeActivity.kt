package com.teltavel.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the camera QR scanner (the camera is a device this build has no access to). It
 * shows a text field for what a scanned code would hold ("Stealth:<address>?amount=<n>" or a bare
 * address) and a confirm button; confirming returns RESULT_OK with the text under "content", the
 * extra the callers (send step one, add and edit contact) read. Back returns RESULT_CANCELED.
 */
class QRCodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = EditText(this).apply {
            setHint(R.string.scan_or_paste)
        }
        val confirm = Button(this).apply {
            setText(R.string.confirm)
            setOnClickListener {
                setResult(Activity.RESULT_OK, Intent().putExtra("content", content.text.toString()))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(confirm)
        })
    }
}
