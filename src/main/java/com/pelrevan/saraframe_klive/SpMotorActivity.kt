package com.pelrevan.saraframe_klive

class SpMotorActivity : BaseActivity()
