/*
 * Stand-in for the client interface of Android's legacy Apache HTTP library, which the host's
 * android-all lacks; see ../LegacyHttp.kt. Volley's newRequestQueue names it on its branch for
 * Android before API 9, which never runs. Nothing calls it.
 */
package org.apache.http.client

interface HttpClient
