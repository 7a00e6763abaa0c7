package com.pelrevan.saraframe_klive

class DoublePannaActivity : BaseActivity()
