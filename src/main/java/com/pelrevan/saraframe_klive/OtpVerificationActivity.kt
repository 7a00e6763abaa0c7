package com.pelrevan.saraframe_klive

/**
 * Declares the class with no base type, members or body.
 */
class OtpVerificationActivity
