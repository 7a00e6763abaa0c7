package com.pelrevan.saraframe_klive

class DpMotorActivity : BaseActivity()
