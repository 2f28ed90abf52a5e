package com.zoho.backstage.organizer.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class PrintersConnectedActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent, so content draws behind the system bars from the first frame.
        enableEdgeToEdge()
        setContent(content = {})
    }
}
