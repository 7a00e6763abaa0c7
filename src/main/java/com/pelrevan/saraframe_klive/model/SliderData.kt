/*
 * Wraps one image URL in a reassignable property.
 */
package com.pelrevan.saraframe_klive.model

class SliderData(var imgUrl: String)
