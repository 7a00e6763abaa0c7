/*
 * Stand-ins for types of Android's legacy Apache HTTP library (org.apache.http), which the host's
 * android-all lacks. Volley (MainGameBidFragment's request queue) names them in its stacks' code
 * for old Android, which never runs: a device's verifier lets the missing types pass, the JVM's
 * wants them to exist. Empty: nothing calls them.
 */
package org.apache.http

interface StatusLine

interface HttpEntity

interface Header

interface HttpResponse
