package com.pelrevan.saraframe_klive

class webactivity : BaseActivity()
