package com.pelrevan.saraframe_klive

class WebViewActivityes : BaseActivity()
