package com.pelrevan.saraframe_klive

class SinglePannaActivity : BaseActivity()
