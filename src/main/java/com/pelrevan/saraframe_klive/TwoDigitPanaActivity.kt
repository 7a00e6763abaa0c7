package com.pelrevan.saraframe_klive

class TwoDigitPanaActivity : BaseActivity()
