package com.welrobex.app.videodownloader

import androidx.activity.ComponentActivity

class SettingActivity : ComponentActivity()
